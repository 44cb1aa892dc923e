/*
 * Lets the user capture or pick a POD image, starts its upload through ImagePost, and saves the
 * returned name against the consignment. ImagePost.post returns the name at once, and it goes into
 * lblImage. ImagePost then reports the outcome through posted, which clears the name when the
 * upload failed. Submitting checks that a name is present and that the network is up, then
 * SubmitPOD runs UpdatePODImage_CSOAPP in the background. pDialog is shared by the upload wait and
 * the save wait.
 */
package com.ralmelia.svgcso;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The POD photo of a delivered consignment (AWB in the extra Ecarry_ec1, from PODPending_emp's
 * list): taken or picked, sent to the image service, then saved against the consignment. Back to a
 * fresh pending list when saved.
 */
public class UploadPOD_emp extends AppCompatActivity implements ImagePost.Done {

    /**
     * onActivityResult does not check these codes; both results go through ImagePost.photo alike.
     */
    private static final int CAPTURE = 100;
    private static final int GALLERY = 2;
    clsConnection1 c1 = new clsConnection1(this);
    TextView lblPODNo, lblImage, lblMsg;
    ImageView imgPreview;
    String sAWNNo, sMsg;
    /**
     * uploaded and sMsg are written in doInBackground and read in onPostExecute.
     */
    int uploaded;
    private ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_pod_emp);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        lblPODNo = (TextView) findViewById(R.id.lbl_PODNo_emp);
        lblImage = (TextView) findViewById(R.id.lbl_ImagePOD__uploademp);
        lblMsg = (TextView) findViewById(R.id.lbl_MsgShow__uploademp);
        imgPreview = (ImageView) findViewById(R.id.imgPreviewPOD__uploademp);
        sAWNNo = getIntent().getStringExtra("Ecarry_ec1");
        lblPODNo.setText(sAWNNo);

        findViewById(R.id.btnCapturePOD__uploademp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAPTURE);
            }
        });
        findViewById(R.id.btnCapturePOD_Gallery_uploademp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "Select Image"), GALLERY);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, including backing out of the camera, only shows "Cancelled".
        if (resultCode != RESULT_OK) {
            Toast.makeText(getApplicationContext(), "Cancelled", Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap photo = ImagePost.photo(this, data);
        if (photo == null) {
            Toast.makeText(getApplicationContext(), "Sorry! Failed to capture image", Toast.LENGTH_SHORT).show();
            return;
        }
        imgPreview.setImageBitmap(photo);
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Wait for uploading....");
        pDialog.setCancelable(false);
        pDialog.show();
        // The name appears before the upload ends; the dialog cannot be cancelled, so submit waits
        // for posted.
        lblImage.setText(ImagePost.post(photo, "pod", this));
    }

    @Override
    public void posted(String name, boolean stored) {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
        // Only the reply for the name currently shown is applied, so a late reply for a replaced
        // photo does not touch the newer one. On failure the name is cleared, and submit then asks
        // for a new capture.
        if (name.equals(lblImage.getText().toString())) {
            lblMsg.setText(stored ? "Photo uploaded, submit the POD" : "Upload failed");
            if (!stored) {
                lblImage.setText("");
                imgPreview.setImageBitmap(null);
            }
        }
    }

    /**
     * Checks for an image name first, then the network, and shows only the first failure.
     */
    public void btn_SubmitPOD_emp(View v) {
        if (lblImage.getText().toString().equals("")) {
            c1.showMessage("Error", "Please Capture POD Image");
        } else if (!c1.isNetworkConnected()) {
            c1.showMessage("Error", "Connect to internet to Upload.");
        } else {
            new SubmitPOD().execute();
        }
    }

    class SubmitPOD extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(UploadPOD_emp.this);
            pDialog.setMessage("Saving POD");
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            // The employee id comes from the IPSA preferences and is null if it was never stored.
            SharedPreferences sp = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            // Both values are reset so that results from an earlier attempt do not carry over.
            uploaded = 0;
            sMsg = null;
            try {
                ResultSet rs = c1.SelectDS("EXEC UpdatePODImage_CSOAPP ?, ?, ?", sAWNNo,
                        lblImage.getText().toString(), sp.getString("employeeid", null));
                // With no row, uploaded stays 0 and the save is reported as refused.
                if (rs != null && rs.next()) {
                    uploaded = rs.getInt("Uploaded");
                }
                if (rs != null) {
                    SqlParams.close(rs);
                }
            } catch (SQLException ex) {
                sMsg = ex.getMessage();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            if (sMsg != null) {
                c1.showMessage("System Error", sMsg);
            } else if (uploaded == 0) {
                // 0 covers both an Uploaded value of 0 and no row at all.
                c1.showMessage("Error", "POD of " + sAWNNo + " is already uploaded or not delivered by you");
            } else {
                Toast.makeText(getApplicationContext(), "POD Uploaded Successfully", Toast.LENGTH_LONG).show();
                // Opens a fresh pending list and finishes this screen, so back does not return to
                // a POD that was already saved.
                startActivity(new Intent(UploadPOD_emp.this, PODPending_emp.class));
                finish();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow leads to onBackPressed, which finishes the screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
