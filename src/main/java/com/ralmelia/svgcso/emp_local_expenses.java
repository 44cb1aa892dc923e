/*
 * Gathers the date, process, kilometre readings and three photos; submit sends them with the
 * employee id through one stored procedure. Each photo passes through onActivityResult, which uses
 * request code 0, 1 or 2 as the slot index, shows the picture and uploads it with ImagePost.post.
 * The name that call returns is written to the slot's label at once, and that label is what submit
 * checks and sends. A text watcher on both meter fields keeps the total current. A successful
 * submit clears every field and slot for the next entry.
 */
package com.ralmelia.svgcso;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;

/**
 * Local conveyance of a day: the opening and closing meter readings with their photos and the
 * approval screen shot, sent to the image service as emp_tour_expenses sends its photos; the
 * kilometres run are closing less opening.
 */
public class emp_local_expenses extends AppCompatActivity {

    /** Index 0 is the placeholder submit refuses, as on the tour expenses screen. */
    String[] spiProcess = {"Select Process", "MDM", "RMSCL", "RCDF", "PDS", "AVCV", "HACA"};
    clsConnection connection = new clsConnection(this);
    EditText txtDate, txtOpeningKm, txtClosingKm, txtTotalKm, txtRemark;
    Spinner spi_process;
    /** Slot 0 opening meter, 1 closing meter, 2 approval screen shot: the photo and its name. */
    ImageView[] photos = new ImageView[3];
    TextView[] names = new TextView[3];
    /**
     * The dialog is not cancelable, so no other photo can be started while an upload runs. The
     * upload's callback dismisses it.
     */
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emp_local_expenses);
        txtDate = (EditText) findViewById(R.id.datePicker1);
        txtOpeningKm = (EditText) findViewById(R.id.OpeningKm);
        txtClosingKm = (EditText) findViewById(R.id.ClosingKm);
        txtTotalKm = (EditText) findViewById(R.id.TotalKm);
        txtRemark = (EditText) findViewById(R.id.Remark);
        // Letters in the remark are turned to upper case as they are typed or pasted.
        txtRemark.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
        spi_process = (Spinner) findViewById(R.id.spinner_1);
        spi_process.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, spiProcess));
        photos[0] = (ImageView) findViewById(R.id.imagePr);
        photos[1] = (ImageView) findViewById(R.id.imagePre);
        photos[2] = (ImageView) findViewById(R.id.imagePre1);
        names[0] = (TextView) findViewById(R.id.txtimgname1);
        names[1] = (TextView) findViewById(R.id.txtimgname2);
        names[2] = (TextView) findViewById(R.id.txtimgname3);

        TextWatcher total = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both readings are read again on any change to either field. Opening 1200 and
                // closing 1345 show 145. A closing of 1100, or either field blank, empties the
                // total. Equal readings show 0 here even though submit rejects them.
                long opening = km(txtOpeningKm), closing = km(txtClosingKm);
                txtTotalKm.setText(opening >= 0 && closing >= opening ? String.valueOf(closing - opening) : "");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        txtOpeningKm.addTextChangedListener(total);
        txtClosingKm.addTextChangedListener(total);

        findViewById(R.id.btn_RunningDateShow_emp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                DatePickerDialog dpd = new DatePickerDialog(emp_local_expenses.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, hence the +1. Neither month nor day is
                        // zero-padded, so the fifth of March ends in -3-5.
                        txtDate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dpd.setTitle("Please select date");
                // Today is the latest date the picker offers.
                dpd.getDatePicker().setMaxDate(System.currentTimeMillis());
                dpd.show();
            }
        });
        // meter photos from the camera, the approval screen shot from the gallery
        findViewById(R.id.OpeningKmPhoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request codes 0, 1 and 2 are the slot indexes that onActivityResult writes to.
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 0);
            }
        });
        findViewById(R.id.ClosingKmPhoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1);
            }
        });
        findViewById(R.id.ApprovedBY_sc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "Select Image"), 2);
            }
        });
        findViewById(R.id.btnsubmit_con).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /** The kilometres in the field, or -1 when it holds no number. */
    private static long km(EditText field) {
        try {
            return Long.parseLong(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes outside 0 to 2 are not this screen's photos and would fall outside the
        // three slot arrays.
        if (requestCode < 0 || requestCode > 2) {
            return;
        }
        if (resultCode != RESULT_OK) {
            Toast.makeText(getApplicationContext(), "Cancelled", Toast.LENGTH_SHORT).show();
            return;
        }
        // ImagePost.photo reads the picture for both camera and gallery results. Null means no
        // picture could be read.
        Bitmap photo = ImagePost.photo(this, data);
        if (photo == null) {
            Toast.makeText(getApplicationContext(), "Sorry! Failed to capture image", Toast.LENGTH_SHORT).show();
            return;
        }
        // The callback below needs a final copy of the slot, because it runs after this method
        // returns.
        final int slot = requestCode;
        photos[slot].setImageBitmap(photo);
        photos[slot].setVisibility(View.VISIBLE);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Wait for uploading....");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The returned name fills the label before the upload finishes, so submit treats the slot
        // as attached from this point.
        names[slot].setText(ImagePost.post(photo, "454", new ImagePost.Done() {
            @Override
            public void posted(String name, boolean stored) {
                progressDialog.dismiss();
                Toast.makeText(emp_local_expenses.this, stored ? "Upload successful" : "Upload failed", Toast.LENGTH_SHORT).show();
                // On failure the slot is cleared only if its label still holds this upload's name.
                // That way a failed earlier upload does not wipe a newer photo taken for the same
                // slot.
                if (!stored && name.equals(names[slot].getText().toString())) {
                    photos[slot].setImageBitmap(null);
                    photos[slot].setVisibility(View.GONE);
                    names[slot].setText("");
                }
            }
        }));
    }

    private void submit() {
        long opening = km(txtOpeningKm), closing = km(txtClosingKm);
        String sProcess = spi_process.getSelectedItem().toString();
        if (txtDate.getText().toString().equals("")) {
            Toast.makeText(this, "Please Select Date", Toast.LENGTH_SHORT).show();
        } else if (sProcess.equals("Select Process")) {
            Toast.makeText(this, "Please Select Process", Toast.LENGTH_SHORT).show();
        } else if (opening < 0) {
            Toast.makeText(this, "Please Enter Opening Km", Toast.LENGTH_SHORT).show();
        } else if (closing < 0) {
            Toast.makeText(this, "Please Enter Closing Km", Toast.LENGTH_SHORT).show();
        } else if (closing <= opening) {
            Toast.makeText(this, "Closing Km must be more than Opening Km", Toast.LENGTH_SHORT).show();
        } else if (names[0].getText().toString().equals("")) {
            Toast.makeText(this, "Please Attach Opening Km Photo", Toast.LENGTH_SHORT).show();
        } else if (names[1].getText().toString().equals("")) {
            Toast.makeText(this, "Please Attach Closing Km Photo", Toast.LENGTH_SHORT).show();
        } else if (names[2].getText().toString().equals("")) {
            Toast.makeText(this, "Please Attach Screen Shot Image", Toast.LENGTH_SHORT).show();
        } else {
            SharedPreferences sp = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            try {
                // The readings are sent as the parsed numbers, so a typed " 0120" goes as "120".
                // The three labels carry the uploaded image names.
                ResultSet rs = connection.SelectDS("EXEC insertLocalExpenses ?, ?, ?, ?, ?, ?, ?, ?, ?", txtDate.getText().toString(),
                        sProcess, String.valueOf(opening), String.valueOf(closing), txtRemark.getText().toString(),
                        names[0].getText().toString(), names[1].getText().toString(), names[2].getText().toString(),
                        sp.getString("employeeid", null));
                if (rs != null) {
                    SqlParams.close(rs);
                }
            } catch (SQLException ex) {
                connection.showMessage("System Error", ex.getMessage());
                // On a database error the form is kept as filled, so the user can try again.
                return;
            }
            Toast.makeText(this, "Your Local Conveyance Submit Successfully...", Toast.LENGTH_SHORT).show();
            // Clearing the meter fields fires the watcher, which blanks the total as well. The
            // total field itself is not in this list.
            for (EditText field : new EditText[] {txtDate, txtOpeningKm, txtClosingKm, txtRemark}) {
                field.setText("");
            }
            for (int i = 0; i < 3; i++) {
                photos[i].setImageBitmap(null);
                photos[i].setVisibility(View.GONE);
                names[i].setText("");
            }
            // The spinner goes back to the placeholder, so the next entry must pick a process
            // again.
            spi_process.setSelection(0);
        }
    }
}
