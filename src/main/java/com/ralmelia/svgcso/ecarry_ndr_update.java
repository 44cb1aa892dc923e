/*
 * Lets the user pick a non-delivery reason for one shipment number, records it through a
 * stored-procedure call, then returns to the screen it came from. onCreate reads the shipment
 * number and page type from the launching intent and fills the reason spinner. The update button
 * handler builds the call text from those fields plus a saved preference value, runs it, and
 * navigates based on the page type. The page type decides both which identifier is sent as the
 * third argument and where control goes afterward.
 */
package com.ralmelia.svgcso;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import java.sql.ResultSet;

public class ecarry_ndr_update extends AppCompatActivity {
    clsConnection1 dbConnection = new clsConnection1(ecarry_ndr_update.this);
    private ConnectionDetector cd;
    Toolbar toolbar;
    ResultSet rs;
    Spinner ddl_Reason;
    String pAWNNo,sReason,sTypeQ;
    /**
     * Index 0 is a placeholder that the button handler rejects by its exact text, so rewording it
     * must be matched there.
     */
    String[] Spi_Reason = { "Select Reason", "ADDRESS NOT FOUND", "ALTERNATE NUMBER REQUIRED", "CONSIGNEE NOT AVAILABLE",
            "HOLD DUE TO DAMAGE PACKET", "INCOMPLETE ADDRESS", "LOST IN TRANSIT", "MISROUTE", "MOBILE NUMBER NOT CONNECTED"
            ,"NO SUCH PERSON","NOT ATTEMPTED","PACKET LOST","PARTY SHIFTED","REFUSE TO ACCEPT THE PACKET","SELF-PICKUP REQUESTED BY CUSTOMER"
            ,"SHOP/HOUSE  LOCKED","WRONG ADDRESS"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecarry_ndr_update);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        cd = new ConnectionDetector(this.getApplicationContext());
        Intent intent = getIntent();

        if (intent != null) {
            // Either extra is null if absent; sTypeQ is later compared with equals, so the button
            // handler needs it set.
            pAWNNo = intent.getStringExtra("Ecarry_ndr1");
            sTypeQ=intent.getStringExtra("PageT");
        }
        ddl_Reason = (Spinner) findViewById(R.id.Spi_ndr_reasion);
        ArrayAdapter<String> adapter=new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, Spi_Reason);
        ddl_Reason.setAdapter(adapter);
    }

    // Doubles single quotes so a value cannot break out of its SQL string literal.
    private static String escapeSql(String value) {
        // Example: "O'Neil" becomes "O''Neil"; a null value passes through and concatenates as the
        // text null.
        return value == null ? null : value.replace("'", "''");
    }

    public void btn_ecarryndr_update(View view)
    {

        // A key missing from the IPSA preferences file yields null here.
        SharedPreferences mPreferences = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String employeeID = mPreferences.getString("employeeid", null);
        String EmpType = mPreferences.getString("EmpType", null);
        String sMobile = mPreferences.getString("mobile", null);
        sReason = ddl_Reason.getSelectedItem().toString();
        if(sReason.equals("Select Reason"))
        {
            Toast.makeText(getApplicationContext(),"Please Select Reason...", Toast.LENGTH_SHORT).show();
        }
        else
        {
            String query="";
            // RunSheet sends the stored mobile number as the third argument; any other page type
            // sends the employee ID.
            if (sTypeQ.equals("RunSheet"))
            {
                query = "UpdateNDRPODFrom_CSOApp '"+escapeSql(pAWNNo)+"','"+escapeSql(sReason)+"','"+escapeSql(sMobile)+"'";
            }
            else
            {
                query = "UpdateNDRPODFrom_CSOApp '"+escapeSql(pAWNNo)+"','"+escapeSql(sReason)+"','"+escapeSql(employeeID)+"'";
            }
            rs = dbConnection.SelectSP(query);
            // Nothing is read from the result; it is closed straight after the call.
            SqlParams.close(rs);
            // A page type other than RunSheet or Delivery still runs the update but leaves this
            // screen open.
            if (sTypeQ.equals("RunSheet")) {
                Intent intent = new Intent(ecarry_ndr_update.this, EcarryDeliveryShow.class);
                // Passes e1_delUser on from this activity's own launching intent so the
                // destination shows the same user.
                intent.putExtra("e1_delUser", getIntent().getStringExtra("e1_delUser"));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
            if (sTypeQ.equals("Delivery")) {
                Intent intent = new Intent(getBaseContext(), ecarry_ndr_pod.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // With no break, control falls through to the superclass handler after finishing.
            case android.R.id.home:
                onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu resource is inflated, so the action bar shows only the up button enabled in
        // onCreate.
        return true;
    }
}
