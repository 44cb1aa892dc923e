/*
 * Shows the main menu of tiles and sends each tile to its screen. onCreate finds the header labels
 * and the tile layouts, then gives each looked-up tile its own click listener. Most tiles start
 * another activity with the NEW_TASK and MULTIPLE_TASK flags, two only show a "Coming Soon" toast,
 * and the received-manifest tile also passes the text of the header labels. No listener finishes
 * this activity, so the menu stays underneath the screens it starts.
 */
package com.ralmelia.svgcso;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;

public class icds_menu extends AppCompatActivity {

    /**
     * Each tile is a LinearLayout that acts as a button through its click listener; only the tiles
     * looked up in onCreate respond to clicks.
     */
    LinearLayout btnManifest,btnNDR,layvExp,layStock,
                layGenTrip,layCloseTrip,layDelivery, laySearch,layChRHo,layMReceived,
                layvMaster,layGetPass,layLedger,layTourExp,laySubmitCh,btn_Delivered,layRoot;
    TextView lblName,lblType,lblId;
    clsConnection10 connection= new clsConnection10(this);
    ResultSet rs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icds_menu);

        ActionBar actionBar=getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // These labels are read at click time by the received-manifest tile, which forwards their
        // text.
        lblName=(TextView)findViewById(R.id.icds1_name_vc);
        lblType=(TextView)findViewById(R.id.icds1_type_vc);
        lblId=(TextView)findViewById(R.id.icds1_id_vc);
        layStock=(LinearLayout)findViewById(R.id.icds1_m_manifest_stock);
        layGenTrip=(LinearLayout)findViewById(R.id.icds1_v_gentrip);
        layCloseTrip=(LinearLayout)findViewById(R.id.icds1_v_tripcloser);
        layDelivery=(LinearLayout)findViewById(R.id.icds1_v_deliveryup);
        layLedger=(LinearLayout)findViewById(R.id.icds1_v_ledger_m);
        btnManifest=(LinearLayout)findViewById(R.id.icds1_m_manifest);
        btnNDR=(LinearLayout)findViewById(R.id.icds1_v_Ndr_Receiving);
        layvExp=(LinearLayout)findViewById(R.id.icds1_m_manifest_Received_exp);
        layTourExp=(LinearLayout)findViewById(R.id.icds1_v_tour_expenses);
        laySubmitCh=(LinearLayout)findViewById(R.id.icds1_v_ch_dispatch_m);

        // The tour-expenses tile starts no screen and only shows a toast.
        layTourExp.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
                                              Toast toast = Toast.makeText(getApplicationContext(), "Coming Soon.....", Toast.LENGTH_LONG);
                                              toast.show();
                                          }
                                      }
        );

        laySubmitCh.setOnClickListener(new View.OnClickListener() {
                                               @Override
                                               public void onClick(View v) {
                                                   Intent intent = new Intent(icds_menu.this, icds1_rejected_challan_show.class);
                                                   // NEW_TASK combined with MULTIPLE_TASK makes Android
                                                   // start the screen in a new task even if one already
                                                   // exists, so repeated taps can open several copies.
                                                   intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                                                   startActivity(intent);
                                               }
                                           }
        );

        layStock.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
                                              Intent intent = new Intent(icds_menu.this, icds1_stock_check.class);
                                              intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK |
                                                      android.content.Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                                              startActivity(intent);

                                          }
                                      }
        );
        layvExp.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                           Intent intent = new Intent(icds_menu.this, icds1_show_manifest_received.class);
                                           // Joins the current text of the three labels with
                                           // commas: name A, type B and id 7 give "A,B,7". A comma
                                           // inside a value would look the same as a separator to
                                           // whatever splits this string.
                                           String data = lblName.getText().toString() + "," + lblType.getText().toString()
                                                   + "," + lblId.getText().toString();
                                           // The extra key must match the key the
                                           // received-manifest screen reads.
                                           intent.putExtra("v1h_vmaster_rec", data);
                                           intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK |
                                                   android.content.Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                                           startActivity(intent);
                                       }
                                   }
        );

        layGenTrip.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
                                              Intent intent = new Intent(icds_menu.this, icds1_show_drs_data.class);
                                              intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                                              startActivity(intent);
                                          }
                                      }
        );
        layCloseTrip.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(icds_menu.this, icds1_show_open_trip.class);
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                                                startActivity(intent);
                                            }
                                        }
        );
        layDelivery.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View v) {
                                               Intent intent = new Intent(icds_menu.this, icds1_show_pending_delivery.class);
                                               intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                                               startActivity(intent);
                                           }
                                       }
        );
        // The ledger tile starts no screen and only shows a toast, like the tour-expenses tile.
        layLedger.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
                                              Toast toast = Toast.makeText(getApplicationContext(), "Coming Soon.....", Toast.LENGTH_LONG);
                                              toast.show();
                                          }
                                      }
        );

        // Opens the vehicle manifest list; that list finishes itself once a manifest is picked, so
        // the user comes back to this menu.
        btnManifest.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View v) {
                                               Intent intent = new Intent(icds_menu.this, icds1_vehicle_manifest.class);
                                               intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                                               startActivity(intent);
                                           }
                                       }
        );
        btnNDR.setOnClickListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View v) {
                                          Intent intent = new Intent(icds_menu.this, icds1_ndr_received.class);
                                          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                                          startActivity(intent);
                                      }
                                  }
        );

    }

    /**
     * The Up button is routed to onBackPressed, so it closes the menu just like Back does.
     */
    @Override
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
     * No menu resource is inflated, so the options menu has no items.
     */
    @Override
    public  boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public void onBackPressed(){

        this.finish();
    }
}
