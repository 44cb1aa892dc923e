/*
 * Records odometer readings for a running date. fillType asks sp_getFEKMReadingType which reading
 * is due for this mobile and date, writes Start, End or Done into lblType, and shows the route
 * plan field only for Start and the case count otherwise. save reads lblType to pick its checks
 * and sends the reading with sp_InsertFEKMReading. fillType runs when the screen opens and after
 * each pick from the date dialog.
 */
package com.ralmelia.svgcso;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The FE's odometer reading of a running date: the start reading with the day's route plan, then
 * the end reading with the cases done; a photo of the meter may go with it.
 */
public class ExecutiveKMDetails extends SvgPhotoActivity {

    clsConnection2 c1 = new clsConnection2(this);
    EditText txtDate, txtKM, txtRoute, txtCases;
    TextView lblType, lblPhoto;
    String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_executive_kmdetails);
        mobile = getSharedPreferences("IPSA", MODE_PRIVATE).getString("mobile", null);
        txtDate = findViewById(R.id.txtRunningDate);
        txtKM = findViewById(R.id.txlReadingKM);
        txtRoute = findViewById(R.id.txlRoutePlan);
        txtCases = findViewById(R.id.txlCaseCount);
        lblType = findViewById(R.id.txlReadingType);
        lblPhoto = findViewById(R.id.lbl_ImageReading);
        // The date uses Locale.US and yyyy-MM-dd so that it has the same form the picker writes
        // below.
        txtDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        findViewById(R.id.btn_RunningDateShow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                new DatePickerDialog(ExecutiveKMDetails.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // The picker's month is zero-based, so 1 is added and zero-padded: month 0
                        // and day 5 give "-01-05".
                        txtDate.setText(String.format(Locale.US, "%d-%02d-%02d", year, month + 1, day));
                        fillType();
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        findViewById(R.id.btnCapturePictureReading).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto((ImageView) findViewById(R.id.imgPreviewReading), lblPhoto);
            }
        });
        findViewById(R.id.btn_Reading).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        fillType();
    }

    /** Start, End or Done: which reading of the date is still due. */
    private void fillType() {
        try {
            ResultSet rs = c1.SelectDS("EXEC sp_getFEKMReadingType ?, ?", mobile, txtDate.getText().toString());
            // With no row the type becomes empty, which hides the route plan field the same way
            // End does.
            lblType.setText(rs.next() ? rs.getString("Value") : "");
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        }
        boolean start = lblType.getText().toString().equals("Start");
        txtRoute.setVisibility(start ? View.VISIBLE : View.GONE);
        txtCases.setVisibility(start ? View.GONE : View.VISIBLE);
    }

    private void save() {
        String type = lblType.getText().toString();
        String km = txtKM.getText().toString().trim();
        if (type.equals("Done")) {
            c1.showMessage("Error", "Both readings of this date are submitted");
        } else if (!km.matches("[0-9]+")) {
            c1.showMessage("Error", "Please Enter Reading KM");
        } else if (type.equals("Start") && txtRoute.getText().toString().trim().equals("")) {
            c1.showMessage("Error", "Please Enter Route Plan");
        } else if (type.equals("End") && !txtCases.getText().toString().trim().matches("[0-9]+")) {
            c1.showMessage("Error", "Please Enter Case Count");
        } else {
            try {
                // Both the route plan and the case count are sent whatever the type, each as its
                // current text.
                ResultSet rs = c1.SelectDS("EXEC sp_InsertFEKMReading ?, ?, ?, ?, ?, ?, ?", mobile, txtDate.getText().toString(),
                        type, km, txtRoute.getText().toString().trim(), txtCases.getText().toString().trim(), lblPhoto.getText().toString());
                String answer = rs.next() ? rs.getString("Value") : "";
                Toast.makeText(this, answer, Toast.LENGTH_LONG).show();
                // The screen closes only when the reply ends with "saved"; any other reply stays
                // visible as a toast and the form is kept.
                if (answer.endsWith("saved")) {
                    finish();
                }
            } catch (SQLException e) {
                c1.showMessage("System Error", e.getMessage());
            }
        }
    }
}
