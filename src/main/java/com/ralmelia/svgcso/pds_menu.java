/*
 * Acts as the menu screen of the PDS section: each tile in the layout gets a click listener that
 * starts one target activity, with no extras passed along. The other-expenses tile works
 * differently. It reads the logged-in mobile number from the "IPSA" shared preferences and queries
 * User_Master for an active account with one of seven supervisory user types. It opens the expense
 * submission screen only when a row comes back, and otherwise shows a toast.
 */
package com.ralmelia.svgcso;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class pds_menu extends AppCompatActivity {

    /**
     * Tile views from activity_pds_menu, looked up in onCreate after setContentView so
     * findViewById can find them in the inflated layout.
     */
    LinearLayout layVehicle,layExp,layDRS,LayGatepass,LayDPending;
    LinearLayout layVehicle_pri,layExp_pri,LayNDR,LayShReDel,LayTripClose,LayExpBC,LayIndTrip,LayRej;

    /**
     * Created when the activity is constructed, with the activity as its context; the expense
     * tile's role check runs its query through it.
     */
    clsConnection11 connection=new clsConnection11(this);
    ResultSet rs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pds_menu);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        layVehicle=(LinearLayout)findViewById(R.id.pds_m_vrec);
        // Each tile listener builds an explicit intent for a single target activity and starts it
        // without calling finish, so this menu stays on the back stack and Back returns here.
        layVehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(pds_menu.this,pds_primary_receive_godam.class);
                startActivity(i);
            }
        });

        layExp=(LinearLayout)findViewById(R.id.pds_m_vec_exp);
        layExp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(pds_menu.this,pds_primary_received_godam.class);
                startActivity(i);
            }
        });

        layDRS=(LinearLayout)findViewById(R.id.pds_m_gen_drs);
        layDRS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(pds_menu.this,pds_showdata_fordrs.class);
                startActivity(i);
            }
        });
        LayGatepass=(LinearLayout)findViewById(R.id.pds_m_vec_exp_pre_plac_v_rec);
        LayGatepass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(pds_menu.this,pds_vehicle_gate_pass.class);
                startActivity(i);
            }
        });
        LayDPending=(LinearLayout)findViewById(R.id.pds_m_del_pen);
        LayDPending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(pds_menu.this,pds_show_pending_delivery.class);
                startActivity(i);
            }
        });

        layVehicle_pri=(LinearLayout)findViewById(R.id.pds_m_vrec_pre);
        layVehicle_pri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(pds_menu.this,pds_primary_receive.class);
                startActivity(i);
            }
        });

        layExp_pri=(LinearLayout)findViewById(R.id.pds_m_vec_exp_pre);
        layExp_pri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(pds_menu.this,pds_primary_received.class);
                startActivity(i);
            }
        });



        LayNDR=(LinearLayout)findViewById(R.id.pds_v_Ndr_Receiving_m);
        LayNDR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(pds_menu.this,pds_ndr_received.class);
                startActivity(i);
            }
        });

        LayTripClose=(LinearLayout)findViewById(R.id.pds_v_tripcloser_m);
        LayTripClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(pds_menu.this,pds_show_open_trip.class);
                startActivity(i);
            }
        });
        LayExpBC=(LinearLayout)findViewById(R.id.pds_v_exp_other);
        LayExpBC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mobile number saved under "mobile" identifies the user for the role check;
                // if nothing was saved, getString returns the null default.
                SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
                String sMobile = pref.getString("mobile",null);
                String sSearch="";
                String EmpName=pref.getString("EmpName",null);
                String curDate="";
                Locale locale = Locale.getDefault();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
                curDate =sdf.format(new Date());
                // Matches only active users (bstatus=1) whose User_Type is one of the seven listed
                // roles; any other role, or a number with no account, gives an empty result.
                // escapeQuotes keeps a quote in the stored number from closing the SQL literal
                // early.
                sSearch = "select * from User_Master where MobileNo= '"+escapeQuotes(sMobile)+"' and (User_Type='District Coordinator' or User_Type='Team Leader' or User_Type='Godam Supervisor' or User_Type='Block Coordinator' or User_Type='Area Manager' or User_Type='Regional Manager' or User_Type='Manager' ) and bstatus=1";
                try
                {
                    rs = connection.SelectDS(sSearch);
                    // Only the existence of a first row matters and no column is read, so any
                    // single matching account is enough to open pds_expenses_submit_dc.
                    if(rs.next()){
                        Intent i = null;
                        i=new Intent(pds_menu.this,pds_expenses_submit_dc.class);
                        pds_menu.this.startActivity(i);
                    }
                    else
                        Toast.makeText(getApplicationContext(),"You are not authorised for other expenses.....",Toast.LENGTH_LONG).show();
                    // Runs on both the allowed and the refused path, but is skipped when next()
                    // throws, because control then jumps straight to the catch.
                    SqlParams.close(rs);
                }
                catch (SQLException e)
                {
                    // Any SQLException is shown in a "System Error" dialog and the user stays on
                    // the menu.
                    connection.showMessage("System Error", e.getMessage().toString());
                }
            }
        });
    }

    /**
     * Doubles every single quote so the value can sit inside a '...' SQL literal, for example ab'c
     * becomes ab''c. A null input returns null, which string concatenation then writes into the
     * query as the text null.
     */
    private static String escapeQuotes(String value)
    {
        return value == null ? null : value.replace("'","''");
    }

}
