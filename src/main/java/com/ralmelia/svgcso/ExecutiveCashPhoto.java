/*
 * Shows the FE's cash in hand from sp_getFECashInHand and, once a photo has been taken through
 * SvgPhotoActivity.takePhoto, saves it with sp_InsertFECashPhoto. The FE is identified by the
 * "mobile" value in the IPSA preferences. Whatever text takePhoto puts into lblPhoto is what gets
 * stored, and an empty label means no photo has been taken yet.
 */
package com.ralmelia.svgcso;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A photo of the cash the FE holds: what was collected and not yet deposited, shown here and
 * saved with the photo once the image service has it.
 */
public class ExecutiveCashPhoto extends SvgPhotoActivity {

    clsConnection2 c1 = new clsConnection2(this);
    TextView lblCash, lblPhoto;
    String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_executive_cash_photo);
        mobile = getSharedPreferences("IPSA", MODE_PRIVATE).getString("mobile", null);
        lblCash = findViewById(R.id.txlCashTypeUpload);
        lblPhoto = findViewById(R.id.lbl_ImageCashPhoto);
        findViewById(R.id.btnCapturePictureCashPhoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto((ImageView) findViewById(R.id.imgPreviewCashPhoto), lblPhoto);
            }
        });
        findViewById(R.id.btn_CashUpload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upload();
            }
        });
        ResultSet rs = null;
        try {
            rs = c1.SelectDS("EXEC sp_getFECashInHand ?", mobile);
            // When the procedure returns no row, the label shows 0.
            lblCash.setText("Cash In Hand - " + getString(R.string.Rs) + " " + (rs.next() ? rs.getString("Value") : "0"));
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        } finally {
            SqlParams.close(rs);
        }
    }

    private void upload() {
        if (lblPhoto.getText().toString().equals("")) {
            c1.showMessage("Error", "Please Capture Cash Photo");
            return;
        }
        ResultSet rs = null;
        try {
            rs = c1.SelectDS("EXEC sp_InsertFECashPhoto ?, ?", mobile, lblPhoto.getText().toString());
            // The procedure's Value text is shown as a toast (an empty toast when there is no
            // row), and the screen then closes whatever that text says.
            Toast.makeText(this, rs.next() ? rs.getString("Value") : "", Toast.LENGTH_LONG).show();
            finish();
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage());
        } finally {
            SqlParams.close(rs);
        }
    }
}
