/*
 * On open, the screen lists the booking numbers of the employee's branch that have no POD image
 * and offers them in an autocomplete field. Either button first checks that the typed number is
 * one of those, remembers it in sAWN, and starts the camera or gallery with its request code. When
 * the result comes back, podImage turns it into Base64 JPEG text, which is written to that booking
 * row. The number is then dropped from the list, so Capture no longer accepts it.
 */
package com.ralmelia.svgcso;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.ralmelia.svgcso.databinding.ActivityEcarryPoduploadBookingBinding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * The photo of a booking slip (the booking POD), taken or picked for one of the bookings of the
 * employee's branch that has none yet.
 */
public class ecarry_podupload_booking extends AppCompatActivity {
    /**
     * These request codes are passed to startActivityForResult. podImage uses them to read a
     * camera result from its extras and a gallery result from its content URI.
     */
    static final int CAMERA = 1, GALLERY = 2;
    clsConnection1 c1 = new clsConnection1(this);
    ActivityEcarryPoduploadBookingBinding b;
    ArrayList<String> AWNNo = new ArrayList<String>();
    String sAWN;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = ActivityEcarryPoduploadBookingBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        SharedPreferences sp = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        b.lblEmployeeB1.setText("Employee :- " + sp.getString("EmpName", null));
        ResultSet rs = null;
        try {
            // Bookings are matched to the employee through ECarry_Staff by branch, so every
            // booking without a POD in any branch the employee is listed in appears. The
            // employeeid comes from the saved preferences.
            rs = c1.SelectDS("SELECT b.AWNNo FROM ECarry_Booking b JOIN ECarry_Staff s ON s.BranchId = b.BranchId"
                    + " WHERE s.EmpId = ? AND b.BookingPOD IS NULL ORDER BY b.AWNNo", sp.getString("employeeid", null));
            while (rs.next()) {
                AWNNo.add(rs.getString("AWNNo"));
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        } finally {
            SqlParams.close(rs);
        }
        b.fromstation.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, AWNNo));
        b.btnCapturePODBv1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Capture(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA);
            }
        });
        b.btnCapturePODGalleryBv1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Capture(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), GALLERY);
            }
        });
    }

    private void Capture(Intent intent, int requestCode) {
        // sAWN is kept in a field because the photo arrives later in onActivityResult, which
        // writes to this booking.
        sAWN = b.fromstation.getText().toString().trim();
        if (!AWNNo.contains(sAWN)) {
            c1.showMessage("Incorrect Data", "Please Select a Booked POD No");
        } else {
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String image = podImage(this, requestCode, resultCode, data, b.imgPreviewPODBv1);
        if (image != null) {
            try {
                // The UPDATE goes through SelectDS and its return value is not used. The list and
                // label change only when no SQLException is thrown.
                c1.SelectDS("UPDATE ECarry_Booking SET BookingPOD = ? WHERE AWNNo = ?", image, sAWN);
                AWNNo.remove(sAWN);
                b.fromstation.setText("");
                b.lblMsgShowBv1.setText("POD Uploaded for " + sAWN);
            } catch (SQLException e) {
                c1.showMessage("System Error", e.getMessage());
            }
        }
    }

    /** The photo a camera (its thumbnail) or gallery result carries, shown and Base64 JPEG; null if none. */
    static String podImage(Context context, int requestCode, int resultCode, Intent data, ImageView preview) {
        if (resultCode != RESULT_OK || data == null) {
            return null;
        }
        Bitmap bitmap = null;
        try {
            // The camera intent has no output URI, so the result carries only the small thumbnail
            // bitmap under the "data" extra.
            if (requestCode == CAMERA && data.getExtras() != null) {
                bitmap = (Bitmap) data.getExtras().get("data");
            } else if (requestCode == GALLERY && data.getData() != null) {
                InputStream in = context.getContentResolver().openInputStream(data.getData());
                try {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    if (in != null) {
                        in.close();
                    }
                }
            }
        } catch (IOException e) {
            bitmap = null;
        }
        if (bitmap == null) {
            return null;
        }
        preview.setImageBitmap(bitmap);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The JPEG quality is 70 of 100. NO_WRAP keeps the Base64 text on one line, with no line
        // breaks inside the stored value.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
