/*
 * Shows the vehicle menu and decides what the signed-in user may open. The user is found by the
 * mobile number saved in the "IPSA" shared preferences. onCreate binds the name, type and ID
 * labels and calls FillValues, which fills them from sp_GetAppLoginType or closes the screen when
 * the lookup refuses the user. It then wires each tile to start another activity. Most tiles pass
 * the label texts joined as "name,type,id" under a screen-specific extra key. Some tiles open only
 * for the types "BC" or "ABI" (NDR receiving only for "BC"), and the gate-pass tile first checks
 * that the mobile number exists in User_Master.
 */
package com.ralmelia.svgcso;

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

public class v1_vehicle_menu extends AppCompatActivity {
    clsConnection6 c1=new clsConnection6(this);
    /**
     * Holds the result set of the latest lookup; FillValues and the gate-pass check each overwrite
     * it.
     */
    ResultSet rs;
    LinearLayout btnNDR,btn_Delivered;
    LinearLayout layvMaster,layGenTrip, layCloseTrip,
            layDelivery,layLedger, btnManifest,layvExp,layTourExp,laySubmitCh,layMReceived,layStock,layGetPass,layChRHo,laySearch,layRoot;
    /**
     * These labels are the only session state the tiles read: every type check and every
     * "name,type,id" extra is built from their current text.
     */
    TextView lblName,lblType,lblId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v1_vehicle_menu);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        lblName=(TextView)findViewById(R.id.v1_name_vc);
        lblType=(TextView)findViewById(R.id.v1_type_vc);
        lblId=(TextView)findViewById(R.id.v1_id_vc);
        // Runs after the labels are found, because it writes into them, and before the tiles are
        // wired. If it calls finish(), the rest of onCreate still runs, so the listeners are
        // attached anyway.
        FillValues();
        layStock=(LinearLayout) findViewById(R.id.v1_m_manifest_stock);

        layvMaster = (LinearLayout) findViewById(R.id.v1_v_master);
        layGenTrip = (LinearLayout) findViewById(R.id.v1_v_gentrip);
        layCloseTrip =(LinearLayout) findViewById(R.id.v1_v_tripcloser);

        layDelivery =(LinearLayout) findViewById(R.id.v1_v_deliveryup);
        layLedger = (LinearLayout) findViewById(R.id.v1_v_ledger_m);
        btnManifest = (LinearLayout) findViewById(R.id.v1_m_manifest);
        btnNDR = (LinearLayout) findViewById(R.id.v1_v_Ndr_Receiving);
        btn_Delivered = (LinearLayout) findViewById(R.id.v1_v_challan_receiving);
        layvExp = (LinearLayout) findViewById(R.id.v1_m_manifest_Received_exp);
        layTourExp = (LinearLayout) findViewById(R.id.v1_v_tour_expenses);
        laySubmitCh = (LinearLayout) findViewById(R.id.v1_v_ch_dispatch_m);
        // Opens the rejected-challan screen under the extra key "v1m_pManifest", the same key the
        // manifest tile uses.
        btn_Delivered.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 Intent a = new Intent(v1_vehicle_menu.this,v1_rejected_challan_show.class);
                // For example, name "Ram", type "BC" and ID "12" give the extra "Ram,BC,12".
                a.putExtra("v1m_pManifest", lblName.getText().toString()+","+ lblType.getText().toString() + "," + lblId.getText().toString());
                // NEW_TASK together with MULTIPLE_TASK starts the screen in a fresh task on every
                // tap, so repeated taps can open separate copies.
                a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                startActivity(a);
            }
        });
        layTourExp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the types BC and ABI reach tour expenses; any other type gets a toast and
                // stays on the menu.
                if(lblType.getText().equals("BC") || lblType.getText().equals("ABI"))
                { Intent a = new Intent(v1_vehicle_menu.this,v1_tour_expenses_bc.class);
                    // This tile sets no task flags, so the screen opens in the current task,
                    // unlike most tiles.
                    a.putExtra("v1h_user_tour", lblName.getText().toString()+","+ lblType.getText().toString() + "," + lblId.getText().toString());
                    startActivity(a);}
                else
                    Toast.makeText(getApplicationContext(), "You are not authorised for this activity.....", Toast.LENGTH_LONG).show();
            }
        });
        laySubmitCh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The challan dispatch screen gets no user extra; it must find the user by its own
                // means.
                Intent a = new Intent(v1_vehicle_menu.this,v1_challan_dispatched.class);

                a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                startActivity(a);
            }
        });
        layStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stock check screen also gets no user extra.
                Intent a = new Intent(v1_vehicle_menu.this,v1_vehicle_stock_check.class);

                a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                startActivity(a);
            }
        });
        layGetPass=(LinearLayout) findViewById(R.id.v1_m_manifest_gate_pass);
        layGetPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gate-pass screen is opened only after a server check of the saved mobile
                // number.
                CheckGatePassByHo();
            }
        });

        layvMaster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Vehicle master uses the same BC/ABI gate as tour expenses.
                if(lblType.getText().equals("BC") || lblType.getText().equals("ABI"))
                { Intent a = new Intent(v1_vehicle_menu.this,v1_vehicle_master.class);
                a.putExtra("v1h_vmaster", lblName.getText().toString()+","+ lblType.getText().toString() + "," + lblId.getText().toString());
                a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                startActivity(a);}
                else
                    Toast.makeText(getApplicationContext(), "You are not authorised for this activity.....", Toast.LENGTH_LONG).show();
            }
        });
        layvExp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The received-manifest screen uses the same BC/ABI gate.
                if(lblType.getText().equals("BC") || lblType.getText().equals("ABI"))
                { Intent a = new Intent(v1_vehicle_menu.this,v1_show_manifest_received.class);
                a.putExtra("v1h_vmaster_rec", lblName.getText().toString()+","+ lblType.getText().toString() + "," + lblId.getText().toString());
                a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                startActivity(a);}
                else
                    Toast.makeText(getApplicationContext(), "You are not authorised for this activity.....", Toast.LENGTH_LONG).show();
            }
        });
        // Trip generation has no type check, so every user the login lookup accepts can open it.
        layGenTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                { Intent a = new Intent(v1_vehicle_menu.this,v1_showdata_for_drs.class);
                    a.putExtra("v1h_gdrs", lblName.getText().toString()+","+ lblType.getText().toString() + "," + lblId.getText().toString());
                    a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    startActivity(a);}
            }
        });
        // Trip closing is also open to every type.
        layCloseTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                { Intent a = new Intent(v1_vehicle_menu.this,v1_show_tripcloser.class);
                    a.putExtra("v1h_vcloser", lblName.getText().toString()+","+ lblType.getText().toString() + "," + lblId.getText().toString());
                    a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    startActivity(a);}
            }
        });
        layDelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                {
                    // Pending deliveries get the user string under "v1h_vdelivery" with no type
                    // check.
                    Intent a = new Intent(v1_vehicle_menu.this, v1_show_pending_delivery.class);
                    a.putExtra("v1h_vdelivery", lblName.getText().toString() + "," + lblType.getText().toString() + "," + lblId.getText().toString());
                    a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    startActivity(a);
                }

            }
        });
        layLedger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ledger is open to every type.
                Intent a = new Intent(v1_vehicle_menu.this, v1_show_vehicle_ledger.class);
                a.putExtra("v1h_vled_menu", lblName.getText().toString()+","+ lblType.getText().toString() + "," + lblId.getText().toString());
                a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                startActivity(a);
            }
        });
        btnManifest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // The manifest screen reads the user string under "v1m_pManifest".
                 Intent a = new Intent(v1_vehicle_menu.this,v1_vehicle_manifest.class);
                a.putExtra("v1m_pManifest", lblName.getText().toString()+","+ lblType.getText().toString() + "," + lblId.getText().toString());
                a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                startActivity(a);
            }
        });
        btnNDR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NDR receiving is narrower than the other gated tiles: only "BC" passes, and
                // "ABI" gets the refusal toast.
                if(lblType.getText().toString().equals("BC"))
                { Intent a = new Intent(v1_vehicle_menu.this,v1_ndr_receive.class);

                a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                startActivity(a);}
                else Toast.makeText(getApplicationContext(), "You are not authorised for this activity.....", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Reads the saved mobile number, runs sp_GetAppLoginType with it, and copies Name, type and ID
     * from the first row only into the labels. No row at all, or a msg column equal to "N", means
     * the user is refused: a toast is shown and the activity finishes.
     */
    private  void FillValues(){

        SharedPreferences settings1= getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String sMobile= settings1.getString("mobile", null);
        String sEName= settings1.getString("EmpName", null);
        String sDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        // Single quotes are doubled so a quote in the stored number stays inside the SQL string
        // literal. String.valueOf turns a missing number (null) into the text "null", which is
        // then sent as the parameter.
        String sSql = "sp_GetAppLoginType '" + String.valueOf(sMobile).replace("'", "''") + "'";
        try {
            rs = c1.SelectSP(sSql);
            if (rs.next()) {
                if(rs.getString("msg").toString().equals("N"))
                {  Toast.makeText(getApplicationContext(), "You are not authorised for this activity.....", Toast.LENGTH_LONG).show();
                    finish();
                }
                else {
                    lblName.setText(rs.getString("Name"));
                    lblType.setText(rs.getString("type"));
                    lblId.setText(rs.getString("ID"));
                }
            } else {
                Toast.makeText(getApplicationContext(), "You are not authorised for this activity.....", Toast.LENGTH_LONG).show();
                finish();
            }
        } catch (SQLException e) {
            // SQL errors are shown in a "System Error" message, and the labels keep their layout
            // text.
            c1.showMessage("System Error", e.getMessage().toString());
        }

    }
    /**
     * Opens the gate-pass screen only when User_Master has a row whose MobileNo equals the saved
     * number. Otherwise it shows a toast and finish() closes the whole menu, not only this tile.
     */
    private  void CheckGatePassByHo(){
        SharedPreferences settings1= getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String sMobile= settings1.getString("mobile", null);
        String sEName= settings1.getString("EmpName", null);
        String sDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        // The same quote doubling and "null" handling as in FillValues apply to this query.
        String sSql = "select * from User_Master where MobileNo= '" + String.valueOf(sMobile).replace("'", "''") + "'";
        try {
            rs = c1.SelectDS(sSql);
            if (rs.next()) {
                { Intent a = new Intent(v1_vehicle_menu.this,v1_vehicle_gate_pass.class);
                    // The gate-pass screen receives the same "name,type,id" string under its own
                    // key.
                    a.putExtra("v1h_vmaster_rec_gate_pass", lblName.getText().toString()+","+ lblType.getText().toString() + "," + lblId.getText().toString());
                    a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    startActivity(a);
             }

            } else {
                Toast.makeText(getApplicationContext(), "You are not authorised for this activity.....", Toast.LENGTH_LONG).show();
                finish();
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage().toString());
        }

    }
    /**
     * Follows the same User_Master check as the gate-pass method, but opens the HO
     * challan-receiving screen on success.
     */
    private  void CheckChallanReceiveByHo(){
        SharedPreferences settings1= getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String sMobile= settings1.getString("mobile", null);
        String sEName= settings1.getString("EmpName", null);
        String sDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        String sSql = "select * from User_Master where MobileNo= '" + String.valueOf(sMobile).replace("'", "''") + "'";
        try {
            rs = c1.SelectDS(sSql);
            if (rs.next()) {
                { Intent a = new Intent(v1_vehicle_menu.this,v1_challan_receiving_byHO.class);
                    a.putExtra("v1h_vmaster_rec_byho", lblName.getText().toString()+","+ lblType.getText().toString() + "," + lblId.getText().toString());
                    a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    startActivity(a);
                }

            } else {
                Toast.makeText(getApplicationContext(), "You are not authorised for this activity.....", Toast.LENGTH_LONG).show();
                finish();
            }
        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage().toString());
        }

    }
    /**
     * The Up button is routed through onBackPressed, which finishes the screen; super is still
     * called afterwards.
     */
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                onBackPressed();
                break;

        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Back always just finishes this activity.
     */
    public void onBackPressed() {
        finish();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
