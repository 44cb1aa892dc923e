/*
 * Uploads proof-of-delivery photos and records each one for the logged-in merchant or partner.
 * Both the camera and gallery buttons return to onActivityResult. It uploads the photo under a
 * newly generated name to the "pod" folder. Only when the upload succeeds does it insert an
 * App_PODUpload row with that name and the identity read from the IPSA preferences. After each
 * stored photo the preview, the name label and today's upload count are refreshed; the count is
 * also shown when the screen opens.
 */
package com.ralmelia.svgcso;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * POD scan (MerchantMenu, ShowMenu): a proof of delivery photographed or picked from the gallery
 * is uploaded at once and recorded for the logged-in merchant or partner.
 */
public class PODUpload extends AppCompatActivity {
    clsConnection dbConnection = new clsConnection(this);
    ResultSet rs;
    TextView lblEmployee, lblImage, lblMsg;
    ImageView imgPreview;
    /**
     * Read once in onCreate and used both to tag each new row and to filter the daily count.
     */
    String userId, userType, mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_podupload);
        Toolbar toolbar = (Toolbar) findViewById(R.id.apptoolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        lblEmployee = (TextView) findViewById(R.id.lbl_EmployeePOD);
        lblImage = (TextView) findViewById(R.id.lbl_ImagePOD);
        lblMsg = (TextView) findViewById(R.id.lbl_MsgShow);
        imgPreview = (ImageView) findViewById(R.id.imgPreviewPOD);
        SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        userId = pref.getString("IsLogin", null);
        userType = pref.getString("EmpType", null);
        mobile = pref.getString("mobile", null);
        lblEmployee.setText(pref.getString("EmpName", "") + " (" + mobile + ")");
        findViewById(R.id.btnCapturePOD).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera and gallery share request code 1, and onActivityResult treats both
                // results the same.
                PhotoUpload.camera(PODUpload.this, 1);
            }
        });
        findViewById(R.id.btnCapturePODGallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoUpload.gallery(PODUpload.this, 1);
            }
        });
        showCount("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or camera, or a result with no usable photo, uploads nothing.
        final Bitmap photo = resultCode == RESULT_OK ? PhotoUpload.photo(this, data) : null;
        if (photo == null) {
            return;
        }
        // The name is generated before the upload, so the stored file and the database row carry
        // the same name.
        final String name = PhotoUpload.newName();
        PhotoUpload.send("pod", name, photo, new PhotoUpload.Done() {
            @Override
            public void uploaded(boolean ok) {
                // A failed upload writes no row, so the count does not change.
                if (!ok) {
                    Toast.makeText(getApplicationContext(), "Upload failed", Toast.LENGTH_LONG).show();
                    return;
                }
                try {
                    dbConnection.SelectDS("INSERT INTO App_PODUpload (ImgName, UserId, UserType, MobileNo) VALUES (?, ?, ?, ?)",
                            name, userId, userType, mobile);
                    // The preview and label are updated only after the row is stored, so they show
                    // the last recorded POD.
                    imgPreview.setImageBitmap(photo);
                    lblImage.setText(name);
                    showCount("POD Uploaded Successfully. ");
                } catch (SQLException e) {
                    dbConnection.showMessage("System Error", e.getMessage());
                }
            }
        });
    }

    /**
     * Counts this user's rows whose UploadDate falls on the database's current date. The prefix is
     * placed before the count; for example, after an upload it reads "POD Uploaded Successfully.
     * PODs uploaded today: 3".
     */
    private void showCount(String prefix) {
        try {
            rs = dbConnection.SelectDS("SELECT COUNT(*) AS PODs FROM App_PODUpload WHERE UserId = ? AND UserType = ?"
                    + " AND CAST(UploadDate AS DATE) = CAST(GETDATE() AS DATE)", userId, userType);
            if (rs.next()) {
                lblMsg.setText(prefix + "PODs uploaded today: " + rs.getString("PODs"));
            }
        } catch (SQLException e) {
            dbConnection.showMessage("System Error", e.getMessage());
        } finally {
            SqlParams.close(rs);
        }
    }
}
