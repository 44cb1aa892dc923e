/*
 * Presents a menu of tappable layout tiles and routes each tap, all wired in onCreate. Six tiles
 * open other screens and four only show a "Coming Soon" toast; two of the opening tiles also set
 * new-task flags. The action bar's up arrow is routed through onOptionsItemSelected to
 * onBackPressed, which finishes the activity, the same as the back key.
 */
package com.ralmelia.svgcso;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;

public class SND_Menu extends AppCompatActivity {
    LinearLayout btnManifest, btnNDR;
    LinearLayout layvExp, layDelivery, layStock, layTourExp,laySubmitCh;
    TextView lblName, lblId, lblType;
    LinearLayout layRoot, layMReceived, layGetPass, layChRHo, layGenTrip, layCloseTrip, laySearch, layLedger;
    clsConnection_snd c1 = new clsConnection_snd(this);
    ResultSet rs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_snd_menu);
        // Shows the up arrow; its taps reach onOptionsItemSelected with the id android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Each tile is looked up before any listener is set, since setOnClickListener on a view
        // not found in the layout would throw a NullPointerException.
        this.layStock = (LinearLayout) findViewById(R.id.snd_m_manifest_stock);

        this.layGenTrip = (LinearLayout) findViewById(R.id.snd_v_gentrip);
        this.layCloseTrip = (LinearLayout) findViewById(R.id.snd_v_tripcloser);
        this.layDelivery = (LinearLayout) findViewById(R.id.snd_v_deliveryup);
        this.layLedger = (LinearLayout) findViewById(R.id.snd_v_ledger_m);
        this.btnManifest = (LinearLayout) findViewById(R.id.snd_m_manifest);
        this.btnNDR = (LinearLayout) findViewById(R.id.snd_v_Ndr_Receiving);
        this.layvExp = (LinearLayout) findViewById(R.id.snd_m_manifest_Received_exp);
        this.layTourExp = (LinearLayout) findViewById(R.id.snd_v_tour_expenses);
        this.laySubmitCh = (LinearLayout)findViewById(R.id.snd_v_ch_dispatch_m);

        // The tour-expense, stock, ledger and NDR tiles each only show the same long toast.
        layTourExp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                Toast.makeText(getApplicationContext(), "Coming Soon.....", Toast.LENGTH_LONG).show();
            }
        });

        laySubmitCh.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                Intent localIntent = new Intent(SND_Menu.this, v1_rejected_challan_show.class);
                // NEW_TASK together with MULTIPLE_TASK makes Android start this screen in a fresh
                // task on every tap instead of bringing an existing task forward; the manifest
                // tile does the same.
                localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                startActivity(localIntent);
            }
        });

        layStock.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                Toast.makeText(getApplicationContext(), "Coming Soon.....", Toast.LENGTH_LONG).show();
            }
        });
        // This tile and the trip, trip-closing and delivery tiles start their activity in the
        // current task, so back returns here.
        layvExp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                Intent localIntent = new Intent(SND_Menu.this, snd_vehicle_received.class);
                startActivity(localIntent);
            }
        });

        layGenTrip.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                Intent localIntent = new Intent(SND_Menu.this, snd_ShowDRS_Data.class);
                startActivity(localIntent);
            }
        });
        layCloseTrip.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                Intent localIntent = new Intent(SND_Menu.this, snd_show_open_trip.class);
                startActivity(localIntent);
            }
        });
        layDelivery.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                Intent localIntent = new Intent(SND_Menu.this, snd_show_pending_delivery.class);
                startActivity(localIntent);
            }
        });
        layLedger.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                Toast.makeText(getApplicationContext(), "Coming Soon.....", Toast.LENGTH_LONG).show();
            }
        });

        this.btnManifest.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                Intent localIntent = new Intent(SND_Menu.this, snd_vehicle_receiving.class);
                localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                startActivity(localIntent);
            }
        });
        this.btnNDR.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                Toast.makeText(getApplicationContext(), "Coming Soon.....", Toast.LENGTH_LONG).show();
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled; every item, handled or not, is still passed to the
        // superclass, whose result is returned.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // Finishes this menu instead of running the default back handling.
        finish();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu items are added; returning true still lets the options menu be shown, empty.
        return true;
    }
}
