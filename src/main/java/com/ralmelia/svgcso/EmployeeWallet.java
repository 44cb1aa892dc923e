/*
 * Shows the signed-in user's wallet balance, with links to add money and to the payment history
 * tab. onCreate reads the employee id and user type from shared preferences and closes at once for
 * customers. For other users it queries the balance when the network is up. onBackPressed sends
 * partners and merchants to their own menu screens instead of the default back behavior.
 */
package com.ralmelia.svgcso;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class EmployeeWallet extends AppCompatActivity {
    clsConnection dbConnection = new clsConnection(this);
    ResultSet rs;
    TextView txtTLName;
    TextView WRu;
    LinearLayout PayHistory;
    String SRe, SPre, sPay, sRecharge, SUser, SPassword, SEmp;
    LinearLayout PayRecharge;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_wallet);
        toolbar = (Toolbar) findViewById(R.id.apptoolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(0xFFFFFFFF);

        // Tapping the recharge area opens AddMoney; the history area opens TabBar with the TabAc
        // extra set to Payment to choose its tab.
        PayRecharge = (LinearLayout) findViewById(R.id.txtRecharge);
        PayRecharge.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                Intent nextScreen = new Intent(getBaseContext(), AddMoney.class);
                startActivity(nextScreen);
            }

        });
        PayHistory = (LinearLayout) findViewById(R.id.txtHistory);
        PayHistory.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                Intent nextScreen = new Intent(getBaseContext(), TabBar.class);
                nextScreen.putExtra("TabAc", "Payment");
                startActivity(nextScreen);
            }

        });

        WRu = (TextView) findViewById(R.id.txtRupees);
        // When offline, only the error is shown and WRu keeps its layout text.
        if (!dbConnection.isNetworkConnected()) {
            dbConnection.showMessage("Error", "Connect to internet to Login.");
        } else {
            SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String EmpID = sharedpreferences.getString("IsLogin", null);
            String UserType = sharedpreferences.getString("EmpType", null);

            // EmpType must have been stored, since equals is called on it. Customer users never
            // see this screen's balance.
            if (UserType.equals("Customer")) {
                this.finish();
            } else {
                String sqlCheck = "App_EmployeeWallet " + "'" + EmpID + "','" + UserType + "'";
                try {
                    // This screen uses SelectDS. The first row's Balance column is shown, and when
                    // there is no row the balance shows as 0.00.
                    rs = dbConnection.SelectDS(sqlCheck);
                    if (rs.next()) {
                        WRu.setText("Your Wallet Balance Rs. : " + rs.getString("Balance"));
                    } else {
                        WRu.setText("Your Wallet Balance Rs. : 0.00");
                    }
                } catch (SQLException e) {
                    Toast.makeText(getApplicationContext(), e.getMessage().toString(), Toast.LENGTH_LONG).show();
                } finally {
                    SqlParams.close(rs);
                }
            }
        }

    }

    @Override
    public void onBackPressed() {
        SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String EmpID = sharedpreferences.getString("IsLogin", null);
        String UserType = sharedpreferences.getString("EmpType", null);

        if (UserType.equals("Partner")) {
            Intent nextScreen = new Intent(this, ShowMenu.class);
            startActivity(nextScreen);
        } else if (UserType.equals("Merchant")) {
            Intent nextScreen = new Intent(this, MerchantMenu.class);
            startActivity(nextScreen);
        } else {
            this.finish();
        }
    }
}
