/*
 * Records the receiving of one manifest. The manifest number arrives in the MnoId extra and the
 * user types a remark. A4_btnManifestReceiving then sends the saved IsLogin value, the manifest
 * number and the remark to the UpdateAppManifestReceiving stored procedure. After the call it
 * shows a toast and starts ECarryManifest, and Back also starts ECarryManifest.
 */
package com.ralmelia.svgcso;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ECarryManifestReceiving extends AppCompatActivity {
    clsConnection1 connection = new clsConnection1(ECarryManifestReceiving.this);
    Toolbar toolbar;
    TextView txtManifestNo;
    EditText txtRemark;
    String SUser, SPassword, ManiNo, sRemark;
    private ConnectionDetector cd;

    ResultSet rs;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecarry_manifest_receiving);
        toolbar = (Toolbar) findViewById(R.id.apptoolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        txtManifestNo = (TextView)findViewById(R.id.A4_ManifestNo);
        txtRemark = (EditText)findViewById(R.id.A4_ManifestReceing);
        cd = new ConnectionDetector(getApplicationContext());
        Intent myIntent = getIntent();
        if (myIntent != null)
        {
            // ManiNo is read only when an intent is present and stays null if the extra is absent.
            ManiNo = myIntent.getStringExtra("MnoId");
        }
        txtManifestNo.setText("Manifest No :- " + ManiNo);
    }



    /**
     * Checks run in order: a manifest number that is blank after trimming stops the handler first,
     * then an empty remark does. Only when both checks pass is the update sent. The remark is
     * tested with isEmpty alone, so only a zero-length remark is rejected.
     */
    public void A4_btnManifestReceiving(View v)
    {
        SharedPreferences sharedPreferences1 =getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String login = sharedPreferences1.getString("IsLogin", null);
        sRemark = txtRemark.getText().toString();
        if (ManiNo.trim().isEmpty()) {
            connection.showMessage("Incorrect Data", "Manifest No Not Available");
            return;
        }
        else if (sRemark.isEmpty()) {
            connection.showMessage("Incorrect Data", "Please Enter Receiving Remark");
            return;
        }
        else {
            SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String BDate = s.format(new Date());
            // single quotes are doubled so the values stay inside their SQL string literals
            String query = "UpdateAppManifestReceiving '" + sqlLiteral(login) + "','" + sqlLiteral(ManiNo) + "','" + sqlLiteral(sRemark) + "'";
            // The procedure is run for its effect, and its result set is closed at once without
            // being read.
            rs = connection.SelectSP(query);
            SqlParams.close(rs);
            Toast.makeText(getApplicationContext(), "Manifest Packet Received..", Toast.LENGTH_LONG).show();
            // Returns to the manifest list by starting a new ECarryManifest, which reloads its
            // rows in onCreate.
            Intent myIntent1 = new Intent(ECarryManifestReceiving.this.getBaseContext(), ECarryManifest.class);
            startActivity(myIntent1);
        }
    }

    /**
     * Doubles single quotes so each argument stays inside its quoted SQL literal; for example,
     * it's becomes it''s. Null is returned as null.
     */
    private static String sqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Shows a dialog with the given title and text and a single Ok button that only dismisses it.
     */
    public void ShowMessage(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setNegativeButton("Ok", null);
        builder.create().show();
    }

    /**
     * Back opens ECarryManifest as a new activity instead of finishing this one.
     */
    @Override
    public void onBackPressed() {
        Intent myIntent1 = new Intent(ECarryManifestReceiving.this.getBaseContext(), ECarryManifest.class);
        startActivity(myIntent1);
    }
}
