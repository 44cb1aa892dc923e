/*
 * Shows a menu screen for the user whose mobile number is stored in the "IPSA" preferences. During
 * creation, FillValues calls a login-type stored procedure, writes the returned name, type and ID
 * into three labels, and closes the screen when no row comes back or its msg is "N". Each tile's
 * click listener reads those labels back, joins them as "name,type,id", and passes that string as
 * an extra to the activity it opens. Some tiles first check the type label and show a toast
 * instead of opening the activity. The labels are the only login data the handlers share, so
 * FillValues runs before any listener is attached.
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
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class mb1_mb_menu extends AppCompatActivity {
    /**
     * Database helper, built on this activity; it runs every query here and shows the error
     * dialogs.
     */
    clsConnection8 c1 = new clsConnection8(this);
    LinearLayout layGetPass,layStock,laySearch,layChRHo,layRoot,layMReceived;
    LinearLayout layvMaster,layGenTrip,layCloseTrip,layDelivery,layLedger;
    LinearLayout btnManifest,btnNDR,layvExp;
    TextView lblName,lblType,lblId;
    /**
     * Result set shared by FillValues and the two HO check methods, each of which closes it in its
     * finally block.
     */
    ResultSet rs;
    LinearLayout layTourExp,laySubmitCh,btn_Delivered;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mb1_mb_menu);
        // The Up arrow reaches onOptionsItemSelected as android.R.id.home, which routes it to
        // onBackPressed and so to finish.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lblName=(TextView)findViewById(R.id.mb1_name_vc);
        lblType=(TextView)findViewById(R.id.mb1_type_vc);
        lblId=(TextView)findViewById(R.id.mb1_id_vc);
        // Must come after the three labels are found, since it writes into them. A finish() inside
        // it does not stop the rest of onCreate, so the listeners below are still wired.
        FillValues();
        layvMaster=(LinearLayout)findViewById(R.id.mb1_v_master);
        layGenTrip=(LinearLayout)findViewById(R.id.mb1_v_gentrip);
        layCloseTrip=(LinearLayout)findViewById(R.id.mb1_v_tripcloser);
        layDelivery=(LinearLayout)findViewById(R.id.mb1_v_deliveryup);
        layLedger=(LinearLayout)findViewById(R.id.mb1_v_ledger_m);
        btnManifest=(LinearLayout)findViewById(R.id.mb1_m_manifest);
        btnNDR=(LinearLayout)findViewById(R.id.mb1_v_Ndr_Receiving);
        layvExp=(LinearLayout)findViewById(R.id.mb1_m_manifest_Received_exp);
        layTourExp=(LinearLayout)findViewById(R.id.mb1_v_tour_expenses);
        laySubmitCh=(LinearLayout)findViewById(R.id.mb1_v_ch_dispatch_m);

        layTourExp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        laySubmitCh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Opens the vehicle master only for type "DC" or "ADI"; a label reading, say, "X" shows
        // the toast instead.
        layvMaster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(lblType.getText().equals("DC") || lblType.getText().equals("ADI")){
                    Intent intent=new Intent(mb1_mb_menu.this, mb1_vehicle_master.class);
                    // The extra packs the three labels into one comma-joined string, e.g. name
                    // "A", type "DC", id "7" gives "A,DC,7".
                    intent.putExtra("mb1h_vmaster", lblName.getText().toString() + "," + lblType.getText().toString() + "," + lblId.getText().toString());
                    // NEW_TASK with MULTIPLE_TASK starts the target in a new task, even when a
                    // task for it already exists.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    startActivity(intent);
                }else{

                    Toast.makeText(getApplicationContext(), "You are not authorised for this activity.....", Toast.LENGTH_LONG).show();

                }

            }
        });


        layvExp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(lblType.getText().equals("DC") || lblType.getText().equals("ADI")){
                    Intent intent=new Intent(mb1_mb_menu.this, mb1_show_manifest_received.class);
                    intent.putExtra("mb1h_vmaster_rec", lblName.getText().toString() + "," + lblType.getText().toString() + "," + lblId.getText().toString());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    startActivity(intent);
                }else{

                    Toast.makeText(getApplicationContext(), "You are not authorised for this activity.....", Toast.LENGTH_LONG).show();

                }

            }
        });


        // No type check here; every login type can open trip generation, and the tiles below
        // behave the same way.
        layGenTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mb1_mb_menu.this, mb1_showdata_for_drs.class);
                intent.putExtra("mb1h_gdrs", lblName.getText().toString() + "," + lblType.getText().toString() + "," + lblId.getText().toString());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                startActivity(intent);
            }
        });

        layCloseTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mb1_mb_menu.this, mb1_show_tripcloser.class);
                intent.putExtra("mb1h_vcloser", lblName.getText().toString() + "," + lblType.getText().toString() + "," + lblId.getText().toString());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                startActivity(intent);
            }
        });

        layDelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mb1_mb_menu.this, mb1_show_pending_delivery.class);
                intent.putExtra("mb1h_vdelivery", lblName.getText().toString() + "," + lblType.getText().toString() + "," + lblId.getText().toString());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                startActivity(intent);
            }
        });


        layLedger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        btnManifest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mb1_mb_menu.this, mb1_vehicle_manifest.class);
                intent.putExtra("mb1m_pManifest", lblName.getText().toString() + "," + lblType.getText().toString() + "," + lblId.getText().toString());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                startActivity(intent);
            }
        });
        // NDR receiving is limited to type "DC" alone, and no name,type,id extra is passed to it.
        btnNDR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(lblType.getText().toString().equals("DC")){
                    Intent intent=new Intent(mb1_mb_menu.this, mb1_ndr_receive.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    startActivity(intent);
                }else{

                    Toast.makeText(getApplicationContext(), "You are not authorised for this activity.....", Toast.LENGTH_LONG).show();

                }
            }
        });
    }

    /**
     * Fills the three labels from the first row returned for the stored mobile number; it finishes
     * the activity on a missing row or a msg of "N".
     */
    private void FillValues(){
        // Look up the login type of the stored mobile number
        SharedPreferences sp1 = getApplicationContext().getSharedPreferences("IPSA",Context.MODE_PRIVATE);
        String Mobile=sp1.getString("mobile",null);
        String ELoginName=sp1.getString("EmpName",null);
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String formattedDate = df.format(new Date());
        // Builds the call as procedure name plus one quoted argument, with quotes doubled by
        // escapeLiteral, e.g. mobile 98'7 becomes '98''7'. With no stored mobile, string
        // concatenation writes the word null between the quotes.
        String query= "sp_GetAppLoginType '"+escapeLiteral(Mobile)+"'";
        try{
            rs = c1.SelectSP(query);
            // Only the first row is read; any further rows are ignored.
            if(rs.next()){
                // A msg column equal to "N" means the user is refused; any other value fills the
                // labels.
                if(rs.getString("msg").toString().equals("N")){
                    Toast.makeText(getApplicationContext(), "You are not authorised for this activity.....", Toast.LENGTH_LONG).show();
                    finish();
                }else{
                    lblName.setText(rs.getString("Name"));
                    lblType.setText(rs.getString("type"));
                    lblId.setText(rs.getString("ID"));
                }
            }else{

                Toast.makeText(getApplicationContext(), "You are not authorised for this activity.....", Toast.LENGTH_LONG).show();
                finish();

            }
        }
        catch (SQLException e) {
            // On a database error the labels keep their layout text and the screen stays open.
            c1.showMessage("System Error",e.getMessage().toString());
        }
        finally {
            // Runs on every path, including after finish() has been requested.
            SqlParams.close(rs);
        }
}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the options menu has no items.
        return true;
    }
    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal; null passes
     * through as null.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }
    /**
     * Opens the gate-pass screen with the same name,type,id extra when User_Master has any row for
     * the stored mobile. With no row it shows a toast and closes this menu.
     */
    private void CheckGatePassByHo(){
        SharedPreferences sp1 = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
        String Mobile = sp1.getString("mobile", null);
        String ELoginName = sp1.getString("EmpName", null);
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String formattedDate = df.format(new Date());

        String query1="select * from User_Master where MobileNo= '"+escapeLiteral(Mobile)+"'";
        try {
            // Uses SelectDS for a plain SELECT, where FillValues uses SelectSP for a stored
            // procedure call.
            rs = c1.SelectDS(query1);
            if(rs.next()){
                //show point to get gatepass
                Intent intent=new Intent(mb1_mb_menu.this, v1_vehicle_gate_pass.class);
                intent.putExtra("v1h_vmaster_rec_gate_pass", lblName.getText().toString() + "," + lblType.getText().toString() + "," + lblId.getText().toString());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                startActivity(intent);
            }else{

                Toast.makeText(getApplicationContext(), "You are not authorised for this activity.....", Toast.LENGTH_LONG).show();
                finish();

            }
        }
        catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage().toString());
        }
        finally {
            SqlParams.close(rs);
        }
    }
    /**
     * Same row check as CheckGatePassByHo, but it opens challan receiving by HO with its own extra
     * key.
     */
    private void CheckChallanReceiveByHo(){
        SharedPreferences sp1 = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
        String Mobile = sp1.getString("mobile", null);
        String ELoginName = sp1.getString("EmpName", null);
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String formattedDate = df.format(new Date());

        String query1="select * from User_Master where MobileNo= '"+escapeLiteral(Mobile)+"'";
        try {
            rs = c1.SelectDS(query1);
            if(rs.next()){
                Intent intent=new Intent(mb1_mb_menu.this, v1_challan_receiving_byHO.class);
                intent.putExtra("v1h_vmaster_rec_byho", lblName.getText().toString() + "," + lblType.getText().toString() + "," + lblId.getText().toString());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                startActivity(intent);
            }else{

                Toast.makeText(getApplicationContext(), "You are not authorised for this activity.....", Toast.LENGTH_LONG).show();
                finish();

            }
        }
        catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage().toString());
        }
        finally {
            SqlParams.close(rs);
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the Up arrow is handled; every other item goes straight to the superclass.
        if (id == android.R.id.home) {
            this.onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // Closes this menu without calling the superclass.
        finish();

    }
}
