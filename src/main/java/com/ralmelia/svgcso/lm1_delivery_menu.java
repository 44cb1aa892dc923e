/*
 * Main delivery menu: each tile opens one delivery-workflow screen. Most tiles start their
 * activity with the new-task and multiple-task flags. Two tiles pass the name, type and id label
 * texts joined by commas as an extra. The gate-pass tile first checks that the stored mobile
 * number has a User_Master row. If it has none, the menu shows a refusal and closes itself.
 */
package com.ralmelia.svgcso;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class lm1_delivery_menu extends AppCompatActivity {
    /**
     * Tiles of the menu layout. Some are declared but never looked up here, so they stay null.
     */
    LinearLayout btnManifest,btnNDR,btn_Delivered,layMReceived,layGetPass,layGatpass;
    LinearLayout layRoot,layStock,laySubmitCh,layvExp,layChRHo,layTourExp,layGenTrip,layLedger,layCloseTrip,layDelivery;

    LinearLayout layRout,laySearch,layvMaster;

    /**
     * Header labels whose texts are joined, comma-separated, into the extras of the
     * manifest-received and ledger tiles.
     */
    TextView lblName,lblType,lblId;

    /**
     * Database helper used only by the gate-pass check.
     */
    clsConnection9 c1 = new clsConnection9(this);
    ResultSet rs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lm1_delivery_menu);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lblName =(TextView) findViewById(R.id.lm1_name_vc);
        lblType =(TextView) findViewById(R.id.lm1_type_vc);
        lblId =(TextView) findViewById(R.id.lm1_id_vc);

        layRout =(LinearLayout) findViewById(R.id.lm1_v_rout_chart);
        layStock = (LinearLayout) findViewById(R.id.lm1_m_manifest_stock);

        layGenTrip =(LinearLayout) findViewById(R.id.lm1_v_gentrip);
        layCloseTrip =(LinearLayout) findViewById(R.id.lm1_v_tripcloser);
        layDelivery =(LinearLayout) findViewById(R.id.lm1_v_deliveryup);
        layLedger =(LinearLayout) findViewById(R.id.lm1_v_ledger_m);

        btnManifest = (LinearLayout) findViewById(R.id.lm1_m_manifest);
        btnNDR = (LinearLayout) findViewById(R.id.lm1_v_Ndr_Receiving);
        layvExp =(LinearLayout) findViewById(R.id.lm1_m_manifest_Received_exp);

        layGatpass =(LinearLayout) findViewById(R.id.lm1_m_manifest_gate_pass);
        // Unlike the other tiles, this one does not start its screen directly. CheckGatePassByHo
        // decides whether it opens.
        layGatpass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CheckGatePassByHo();
            }
        });

        layRout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(lm1_delivery_menu.this, lm1_rout_chart.class);
                // FLAG_ACTIVITY_NEW_TASK together with FLAG_ACTIVITY_MULTIPLE_TASK makes Android
                // start the screen in a new task, even if one already exists.
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                startActivity(myIntent);
            }
        });

        layStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(lm1_delivery_menu.this, lm1_stock_check.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                startActivity(myIntent);
            }
        });

        layvExp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(lm1_delivery_menu.this, lm1_show_manifest_received.class);
                // The extra is the three label texts joined by commas, e.g. name A, type B and id
                // 7 give "A,B,7", so the values themselves must not contain commas if the receiver
                // splits on them.
                myIntent.putExtra("v1h_vmaster_rec", lblName.getText().toString() + "," + lblType.getText().toString() + "," + lblId.getText().toString());

                myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                startActivity(myIntent);
            }
        });

        layGenTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent myIntent = new Intent(lm1_delivery_menu.this, lm1_show_drs_data.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                startActivity(myIntent);
            }
        });

        layCloseTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent myIntent = new Intent(lm1_delivery_menu.this, lm1_show_open_trip.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                startActivity(myIntent);
            }
        });

        layDelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent myIntent = new Intent(lm1_delivery_menu.this, lm1_show_pending_delivery.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                startActivity(myIntent);

            }
        });

        layLedger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent myIntent = new Intent(lm1_delivery_menu.this, lm1_rejected_challan_show.class);
                myIntent.putExtra("v1h_vled_menu",lblName.getText().toString() + "," + lblType.getText().toString() + "," + lblId.getText().toString());
                // Only FLAG_ACTIVITY_NEW_TASK is set here, without the multiple-task flag used by
                // the other tiles.
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(myIntent);
            }
        });


        btnManifest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent myIntent = new Intent(lm1_delivery_menu.this, lm1_vehicle_manifest.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                startActivity(myIntent);

            }
        });

        btnNDR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent myIntent = new Intent(lm1_delivery_menu.this, lm1_ndr_received.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                startActivity(myIntent);

            }
        });

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    // Opens the gate pass screen only for users registered in User_Master
    private void CheckGatePassByHo()
    {
        // The lookup key is the mobile number saved under the IPSA preferences.
        SharedPreferences sharedPref= getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
        String mobile=sharedPref.getString("mobile", null);
        String EmpName=sharedPref.getString("EmpName", null);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String currentDateandTime = sdf.format(new Date());

        // Single quotes in the mobile number are doubled, so the value stays one SQL literal. A
        // missing number becomes the text null inside the quotes.
        String st="select * from User_Master where MobileNo= '" + quoteLiteral(mobile) + "'" ;

        try
        {
            rs=c1.SelectDS(st);
            // Any matching row is enough. The row's columns are not read.
            if(rs.next())
            {
                Intent myIntent = new Intent(lm1_delivery_menu.this, lm1_vehicle_gate_pass.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                startActivity(myIntent);
            }
            else
            {
                Toast.makeText(getApplicationContext(),"You are not authorised for this activity.....",Toast.LENGTH_LONG).show();
                // A refused user gets a toast, and the menu activity itself is closed, not just
                // the request.
                finish();
            }
        }
        catch(SQLException sqlEx)
        {
            c1.showMessage("System Error",sqlEx.getMessage().toString());
        }
        finally
        {
            // The cursor is closed and then cleared on every path, so the next check starts from
            // null.
            if(rs!=null)
            {
                SqlParams.close(rs);
                rs=null;
            }
        }
    }

    /**
     * Returns null for null and otherwise doubles each single quote, e.g. a'b becomes a''b.
     */
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

}
