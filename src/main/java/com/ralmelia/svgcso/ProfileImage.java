/*
 * Lets the merchant pick a profile photo, uploads it to the "uploads" folder of the image API, and
 * then saves its name in App_MerchantRegistration.ImgSrc for the mobile number stored in "IPSA". A
 * successful pick keeps the bitmap and shows a freshly generated name in lblName. upload reads
 * that same name back, so the name sent with the file and the name written to the row always
 * match. The database is updated only inside the upload callback, and only after a successful
 * upload.
 */
package com.ralmelia.svgcso;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.SQLException;

/** The merchant's profile photo (drawer "Profile Photo", the photo of the drawer header). */
public class ProfileImage extends AppCompatActivity {
    clsConnection dbConnection = new clsConnection(this);
    ImageView viewImage;
    TextView lblName;
    /**
     * Null until a pick returns a readable image; upload refuses to run while it is null.
     */
    Bitmap photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_image);
        viewImage = (ImageView) findViewById(R.id.viewImage);
        lblName = (TextView) findViewById(R.id.p1_p_image_name);
        findViewById(R.id.btnSelectPhoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera and gallery both use request code 1. onActivityResult never checks the
                // code, because PhotoUpload.photo handles both kinds of result.
                PhotoUpload.choose(ProfileImage.this, 1);
            }
        });
        findViewById(R.id.imgcancelbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.imguploadbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upload();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or unreadable result leaves the earlier photo and name untouched.
        Bitmap picked = resultCode == RESULT_OK ? PhotoUpload.photo(this, data) : null;
        if (picked != null) {
            photo = picked;
            viewImage.setImageBitmap(photo);
            // Each successful pick gets a new name, and upload later uses the name shown here.
            lblName.setText(PhotoUpload.newName());
        }
    }

    private void upload() {
        if (photo == null) {
            dbConnection.showMessage("Incorrect Data", "Please Select Photo...");
            return;
        }
        // The name is read on the main thread before the background send starts, and held as a
        // final value for the callback.
        final String name = lblName.getText().toString();
        PhotoUpload.send("uploads", name, photo, new PhotoUpload.Done() {
            @Override
            public void uploaded(boolean ok) {
                if (!ok) {
                    Toast.makeText(getApplicationContext(), "Upload failed", Toast.LENGTH_LONG).show();
                    return;
                }
                SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
                try {
                    // This runs from the upload callback on the main thread, so the row is changed
                    // only after the image API reported success.
                    dbConnection.SelectDS("UPDATE App_MerchantRegistration SET ImgSrc = ? WHERE MobileNo = ?",
                            name, pref.getString("mobile", null));
                    Toast.makeText(getApplicationContext(), "Profile Photo Updated Successfully...", Toast.LENGTH_LONG).show();
                    startActivity(new Intent(ProfileImage.this, MerchantMenu.class));
                } catch (SQLException e) {
                    dbConnection.showMessage("System Error", e.getMessage());
                }
            }
        });
    }
}
