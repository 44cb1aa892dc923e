/*
 * Shows the accounts menu and sends each of its five tiles to another screen. The input and
 * advance tiles first look up the stored mobile number in Inputer_Master with Inputter_Type App,
 * and open their web view screens only when a row matches. The authorize and approve tiles compare
 * the stored mobile number with one fixed value; on any other value they show a message pointing
 * the user to the web portal. The history tile opens its screen with no check. Every check reads
 * the mobile number from the IPSA preferences.
 */
package com.ralmelia.svgcso;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import java.sql.SQLException;

public class ac1_account_menu extends AppCompatActivity {

    clsConnection7 c1 = new clsConnection7(this);

    ResultSet rs;
    LinearLayout layInput,layAuth,layApprov,layHistory,layAdvance;
    TextView lblName,lblType,lblId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac1_account_menu);


        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        layInput =(LinearLayout)findViewById(R.id.btn_ac1_billsubmit);
        layAuth= (LinearLayout)findViewById(R.id.btn_ac1_authorizer);
        layApprov =(LinearLayout)findViewById(R.id.btn_ac1_approver);
        layHistory= (LinearLayout)findViewById(R.id.btn_ac1_history);
        layAdvance= (LinearLayout)findViewById(R.id.btn_ac1_advance);

        layInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CheckInputer();


            }
        });

        layAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
                String myusername = sharedpreferences.getString("mobile", null);

                // The constant is on the left, so a missing mobile number simply fails the match
                // instead of throwing.
                if("5550000000".equals(myusername)) {
                    Intent x6 = new Intent(ac1_account_menu.this, ac1_PaymentAuthorize_Show.class);
                    startActivity(x6);
                }else{
                    c1.showMessage("! INFORMATION", "Authorizer window has been closed on CSO App kindly open web portal and authorize the same.");
                }
            }
        });

        layApprov.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
                String myusername = sharedpreferences.getString("mobile", null);

                // Same gate as the authorize tile, leading to the approver list instead.
                if("5550000000".equals(myusername)) {
                    Intent x6 = new Intent(ac1_account_menu.this, ac1_PaymentApprover_Show.class);
                    startActivity(x6);
                }else{
                    c1.showMessage("! INFORMATION","Approver window has been closed on CSO App kindly open web portal and approve the same.");
                }
            }
        });

        layHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // History opens with no permission check.
                Intent x6 = new Intent(ac1_account_menu.this, ac1_history.class);
                startActivity(x6);
            }
        });

        layAdvance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CheckInputer_Advance();
            }
        });



    }

    /**
     * Runs the lookup synchronously on the calling UI thread. One matching row is enough to open
     * the screen, and no matching row gives a not authorised toast.
     */
    private void CheckInputer() {

        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
        String myusername = sharedpreferences.getString("mobile", null);
        // double any quote so the value stays inside the SQL literal
        if (myusername != null) myusername = myusername.replace("'", "''");

        // A missing mobile number becomes the text null inside the quoted literal.
        String Query = "select * from Inputer_Master where MobileNo='" + myusername + "' and Inputter_Type='App'";

        try {
            rs = c1.SelectDS(Query);

            // Only whether a first row exists matters; none of its columns are read.
            if (rs.next()) {

                Intent x6 = new Intent(ac1_account_menu.this, ac1_load_webview.class);
                startActivity(x6);



            } else {

                Toast.makeText(getApplicationContext(), "You are not authorised for this activity.....", Toast.LENGTH_LONG).show();

            }


        } catch (SQLException e) {
            // Database errors are shown in a dialog, and no screen is opened.
            c1.showMessage("System Error", e.getMessage().toString());
        }



    }

    /**
     * The same query and outcome as CheckInputer, except that a match opens
     * ac1_input_bill_webview.
     */
    private void CheckInputer_Advance() {

        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
        String myusername = sharedpreferences.getString("mobile", null);
        // double any quote so the value stays inside the SQL literal
        if (myusername != null) myusername = myusername.replace("'", "''");

        String Query = "select * from Inputer_Master where MobileNo='" + myusername + "' and Inputter_Type='App'";

        try {
            rs = c1.SelectDS(Query);

            if (rs.next()) {

                Intent x6 = new Intent(ac1_account_menu.this, ac1_input_bill_webview.class);
                startActivity(x6);



            } else {

                Toast.makeText(getApplicationContext(), "You are not authorised for this activity.....", Toast.LENGTH_LONG).show();

            }


        } catch (SQLException e) {
            c1.showMessage("System Error", e.getMessage().toString());
        }



    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        // Only the home (up) button is handled; it finishes the activity through onBackPressed.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returns true without inflating anything, so the menu has no items.
        return true;
    }
}
