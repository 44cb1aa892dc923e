/*
 * Records the delivery of one shipment: the receiver's name and relation, the delivery date, a
 * remark, an optional POD image and, for OTP shipments, an OTP check. The "Ecarry_ec1" extra is
 * split on commas: index 0 is the AWB and index 1 the consignee mobile, and a fourth value of
 * "OTP" turns the OTP step on. SendOTP generates a code, keeps it in lblHotpE1 and sends it by SMS
 * in the background; UpdateDelivery then compares that code with what was typed into lblOtpE1. The
 * POD image arrives through onActivityResult and is kept in sImage until the update is submitted.
 */
package com.ralmelia.svgcso;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Toast;

import com.ralmelia.svgcso.databinding.ActivityEcarryDeliveryUpdateBinding;

import java.security.SecureRandom;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The delivery of one shipment: who received it, when, and the photo of the signed POD. The
 * caller gives "Ecarry_ec1" (AWB, consignee mobile, consignor code, delivery code) and "PageType":
 * RunSheet (a delivery boy's list, EcarryDeliveryShow) or POD (the branch's, EcarryUnDeliverPOD_emp).
 * A shipment whose delivery code is OTP is handed over against an OTP sent to the consignee.
 */
public class EcarryDeliveryUpdate extends AppCompatActivity {
    clsConnection1 connection = new clsConnection1(this);
    ActivityEcarryDeliveryUpdateBinding b;
    /**
     * sImage stays null until an image is attached and is passed as it is to the update procedure.
     */
    String sAWN, sMobile, sPageType, sImage;
    /**
     * Index 0 is a prompt, and UpdateDelivery rejects a selection at position 0.
     */
    String[] Spi_Relation = {"Select Relation", "Self", "Family Member", "Neighbour", "Security Guard", "Office Staff", "Other"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = ActivityEcarryDeliveryUpdateBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        // The extra must hold at least two comma-separated values. For example,
        // "AWB1,9876543210,C01,OTP" shows the OTP layout, while a string with no fourth value
        // hides it.
        String[] booking = getIntent().getStringExtra("Ecarry_ec1").split(",");
        sAWN = booking[0];
        sMobile = booking[1];
        sPageType = getIntent().getStringExtra("PageType");
        b.lblAWNNoE1.setText("AWB No :- " + sAWN);
        b.lblPhoneNoE1.setText(sMobile);
        b.SpiRelationE1.setAdapter(new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, Spi_Relation));
        // The date starts at connection.CurrentDate(), and the picker replaces it with a date in
        // dd-MMM-yyyy format.
        b.txtDeliveryDate.setText(connection.CurrentDate());
        b.layoutOtpEc.setVisibility(booking.length > 3 && booking[3].equals("OTP") ? View.VISIBLE : View.GONE);
        b.btnDeliveryDateShow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                new DatePickerDialog(EcarryDeliveryUpdate.this, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        Calendar d = Calendar.getInstance();
                        // The picker's month is zero-based, like Calendar's, so it is passed
                        // straight to set.
                        d.set(year, month, day);
                        b.txtDeliveryDate.setText(new SimpleDateFormat("dd-MMM-yyyy").format(d.getTime()));
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        b.ecSendotp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SendOTP();
            }
        });
        b.btnCapturePODE1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The request codes come from ecarry_podupload_booking, and the same class
                // interprets the result in onActivityResult.
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), ecarry_podupload_booking.CAMERA);
            }
        });
        b.btnCapturePODGalleryE1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), ecarry_podupload_booking.GALLERY);
            }
        });
        b.btnLogin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                UpdateDelivery();
            }
        });
    }

    private void SendOTP() {
        // 100000 plus a value from 0 to 899999 gives a code from 100000 to 999999, so it always
        // has six digits.
        String otp = String.valueOf(100000 + new SecureRandom().nextInt(900000));
        // Each press creates a new code and overwrites the previous one, so only the most recently
        // sent code will match.
        b.lblHotpE1.setText(otp);
        // The consignee mobile and the message text go to the SMS service as a single string,
        // joined by a comma.
        final String sms = sMobile + ",Dear Customer, the OTP for the delivery of your shipment " + sAWN + " is " + otp
                + ". Share it with the delivery person only.";
        // The service's reply is ignored, and the confirmation label below is set without waiting
        // for the background task.
        new AsyncTask<String, Void, String>() {
            @Override
            protected String doInBackground(String... params) {
                return WebService1.invokeHelloWorldWS(sms, "SendAPISMS");
            }
        }.execute();
        b.ec1SendmsgView.setText("OTP sent to " + sMobile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // podImage returns null when nothing usable came back; in that case any image attached
        // earlier is kept.
        String image = ecarry_podupload_booking.podImage(this, requestCode, resultCode, data, b.imgPreviewPODE1);
        if (image != null) {
            sImage = image;
            b.lblMsgShowE1.setText("POD image attached");
        }
    }

    private void UpdateDelivery() {
        String sName = b.lblReceiverNameE1.getText().toString().trim();
        String sOTP = b.lblHotpE1.getText().toString();
        // Whether OTP is required is read from the layout's visibility, which onCreate sets once
        // from the booking's fourth value.
        boolean byOTP = b.layoutOtpEc.getVisibility() == View.VISIBLE;
        if (sName.isEmpty()) {
            connection.showMessage("Incorrect Data", "Please Enter Receiver Name");
        } else if (b.SpiRelationE1.getSelectedItemPosition() == 0) {
            connection.showMessage("Incorrect Data", "Please Select Relation");
        } else if (b.txtDeliveryDate.getText().toString().isEmpty()) {
            connection.showMessage("Incorrect Data", "Please Select Delivery Date");
        } else if (byOTP && sOTP.isEmpty()) {
            connection.showMessage("Incorrect Data", "Please Send OTP to the Consignee");
        } else if (byOTP && !sOTP.equals(b.lblOtpE1.getText().toString().trim())) {
            connection.showMessage("Incorrect Data", "OTP Not Match...");
        } else {
            SharedPreferences sp = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            // a delivery boy is known by his mobile number, the branch staff by their id
            String user = "RunSheet".equals(sPageType) ? sp.getString("mobile", null) : sp.getString("employeeid", null);
            ResultSet rs = null;
            try {
                // The eight procedure arguments are the AWB, receiver name, relation, phone label,
                // remark, delivery date, image and acting user.
                rs = connection.SelectDS("EXEC UpdateDeliveryPODFrom_CSOApp ?, ?, ?, ?, ?, ?, ?, ?", sAWN, sName,
                        b.SpiRelationE1.getSelectedItem().toString(), b.lblPhoneNoE1.getText().toString().trim(),
                        b.lblRemarkE1.getText().toString().trim(), b.txtDeliveryDate.getText().toString(), sImage, user);
                rs.next();
                // A Value of 0 from the procedure means the shipment is already delivered; the
                // screen stays open and nothing else happens.
                if (rs.getInt("Value") == 0) {
                    connection.showMessage("Incorrect Data", "Shipment Already Delivered");
                    return;
                }
                Toast.makeText(getApplicationContext(), "Delivery Updated - " + sAWN, Toast.LENGTH_LONG).show();
                // FLAG_ACTIVITY_CLEAR_TOP brings back an existing list screen and removes the
                // screens above it. e1_delUser is forwarded unchanged from this screen's own
                // intent.
                Intent i = new Intent(this, "RunSheet".equals(sPageType) ? EcarryDeliveryShow.class : EcarryUnDeliverPOD_emp.class);
                i.putExtra("e1_delUser", getIntent().getStringExtra("e1_delUser"));
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
            } catch (SQLException e) {
                connection.showMessage("System Error", e.getMessage());
            } finally {
                // The result set is closed on every path, including the early return for an
                // already delivered shipment.
                SqlParams.close(rs);
            }
        }
    }
}
