/*
 * Lets a signed-in user who is not a customer pay for the items in their cart from their wallet
 * balance. onCreate fills, in this order, the wallet balance into rupees, the cart total and item
 * count into FAmount and MQty, and the profile fields including OrderId; UpdatePaymentWallet later
 * reads these fields. C1_btn_Submit acts only when the wallet option is checked.
 * UpdatePaymentWallet refuses when the cart total exceeds the balance; otherwise it runs the
 * wallet payment procedure and opens the menu screen that matches the user type.
 */
package com.ralmelia.svgcso;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class PaymentOption extends CommonMenu {
    Toolbar toolbar;
    ResultSet rs;
    String NUid;
    private ConnectionDetector cd;
    RadioButton opt_SVG,opt_Online;
    TextView txtOrderAmount,MQty,txt_WAmount;
    String rUser,rType;
    String FullName,sMobile,Email,City,State,Address,sTypeShop,Zip,OrderId,rupee;
    clsConnection conn = new clsConnection(this);
    /**
     * FAmount is the cart total and rupees is the wallet balance, both parsed from query text.
     * They start at 0.0, so a query that never sets one leaves it at zero.
     */
    double QAmount=0.0,FAmount=0.0,rupees=0.0;
    int value=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_option);
        toolbar = (Toolbar) findViewById(R.id.apptoolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);

        txtOrderAmount=(TextView)findViewById(R.id.C1_OrderAmount);
        MQty=(TextView)findViewById(R.id.C1_ItemCount);

        // NUid is still null here; FillTotalAmount later overwrites this view's text with the cart
        // total.
        txtOrderAmount.setText(NUid);
        rupee = getResources().getString(R.string.Rs);
        SharedPreferences prf = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        rUser = prf.getString("IsLogin", null);
        rType = prf.getString("EmpType", null);

        txt_WAmount=(TextView)findViewById(R.id.C1_WalletAmount);
        opt_SVG=(RadioButton)findViewById(R.id.C1_RadTypeWallet);
        opt_Online=(RadioButton)findViewById(R.id.C1_RadTypePayOnline);

        // The wallet option starts checked, so submitting without changing it takes the wallet
        // path.
        opt_SVG.setChecked(true);
        // The three fills run on the main thread in this order. Each shows its own error, and on
        // an SQL error leaves the fields it would have set unchanged.
        FillWalletDetails();
        FillTotalAmount();
        FillCustomerDetails();
    }

    private void FillTotalAmount() {
        SharedPreferences prf = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String StrUid=prf.getString("IsLogin", null);
        String StrUType=prf.getString("EmpType", null);
        // With isnull and aggregates but no GROUP BY, the query returns exactly one row even for
        // an empty cart, giving totAm 0.0 and totCount 0.
        String sql="select isnull(sum(ItemTotal),0.0) as 'totAm',Count(*) as 'totCount' from App_AddToCart where UserId='"+sqlText(StrUid)+"' and UserType='"+sqlText(StrUType)+"' ";
        try {
            rs = conn.SelectDS(sql);
            if(rs != null && rs.next()){
                txtOrderAmount.setText(rupee+rs.getString("totAm"));
                MQty.setText(rs.getString("totCount"));
                // FAmount is parsed from the same text shown on screen; for example, totAm
                // "250.00" gives 250.0. This is the value compared with the wallet balance.
                FAmount=Double.valueOf(rs.getString("totAm"));
            }else{
                // Reached only when the result set is null, since the aggregate query otherwise
                // always returns a row.
                FAmount=0.0;
                MQty.setText("0");
                txtOrderAmount.setText(rupee+String.valueOf(0.0));
            }
        } catch (SQLException ex) {
            Toast.makeText(getApplicationContext(), ex.getMessage().toString(), Toast.LENGTH_LONG).show();
        }
    }

    private void FillWalletDetails() {
        if (!conn.isNetworkConnected()) {
            conn.showMessage("Error", "Connect to internet to Login.");
        } else {
            SharedPreferences prf = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String Prt_uid = prf.getString("IsLogin", null);
            String rutype = prf.getString("EmpType", null);

            // A "Customer" user type closes the screen. finish does not return early from
            // onCreate, which still goes on to the other two fills.
            if(rutype.equals("Customer")){
                finish();
            }else{
                // The wallet procedure takes user id and user type as quoted literals, with single
                // quotes doubled by sqlText.
                String sql = "App_EmployeeWallet '" + sqlText(Prt_uid) + "','"+sqlText(rutype)+"'";
                try {
                    rs = conn.SelectDS(sql);
                    if (rs != null && rs.next()) {
                        // The Balance column text is both parsed into rupees and shown after the
                        // rupee sign. With no row, the balance counts as 0.00.
                        rupees=Double.valueOf(rs.getString("Balance"));
                        txt_WAmount.setText(rupee+rs.getString("Balance"));
                    } else {
                        rupees=Double.valueOf("0.00");
                        txt_WAmount.setText(rupee+"0.00");
                    }
                }catch(SQLException ex){
                    Toast.makeText(getApplicationContext(), ex.getMessage().toString(), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    private void FillCustomerDetails() {
        if (!conn.isNetworkConnected()) {
            conn.showMessage("Error", "Connect to internet to Search.");
        } else {
            String sql = "App_GetUserProfile '" + sqlText(rUser) + "','" + sqlText(rType) + "'";
            try {
                rs = conn.SelectSP(sql);
                // Only the first profile row is read. OrderId comes from its "order" column and is
                // the order id sent with the wallet payment.
                if (rs.next()) {
                    FullName = rs.getString("FullName");
                    sMobile = rs.getString("Mobile");
                    Email = rs.getString("Email");
                    City = rs.getString("City");
                    State = rs.getString("State");
                    Address = rs.getString("Address");
                    Zip = rs.getString("PinCode");
                    OrderId = rs.getString("order");
                }
            } catch (SQLException e) {
                conn.showMessage("System Error", e.getMessage().toString());
            }
        }
    }

    public void C1_btn_Submit(View view) {
        Toast.makeText(getApplicationContext(), "Wait...", Toast.LENGTH_LONG).show();
        // Only the wallet option is handled here; with the online option checked, the button shows
        // only the "Wait..." toast.
        if(opt_SVG.isChecked()){
            UpdatePaymentWallet();
        }
    }
    private void UpdatePaymentWallet(){
        sTypeShop = "Courier Stationary Order";
        // Only a strictly greater total blocks the payment, so a total equal to the balance is
        // allowed. A total of 250.0 against a balance of 200.0 is refused; against 250.0 it goes
        // ahead.
        if(FAmount>rupees){
            conn.showMessage("Incorrect Data", "Insufficient balance in your wallet please add money");
        }else{
            // Arguments in order: user id, user type, item count as shown in MQty, the total as
            // Java's double text (for example 250.0), the fixed order kind and the profile order
            // id.
            String sql = "App_insertPaymentTransSVGWallet_CourierStationary '" + sqlText(rUser) + "','"+ sqlText(rType)+ "','"+MQty.getText().toString()+"','"+FAmount+"','"+sTypeShop+"','"+sqlText(OrderId)+"'";
            ResultSet order = conn.SelectSP(sql);
            // A null result from SelectSP is treated as a failed order; any non-null result counts
            // as success and is closed right away.
            if (order == null) {
                Toast.makeText(getApplicationContext(), "Order Not Done, Please Try Again...", Toast.LENGTH_LONG).show();
                return;
            }
            SqlParams.close(order);
            Toast.makeText(getApplicationContext(), "Order Done Successfully....", Toast.LENGTH_LONG).show();
            // After success, "Partner" users go to ShowMenu and every other type goes to
            // MerchantMenu.
            if(rType.equals("Partner")){
                startActivity(new Intent(PaymentOption.this, ShowMenu.class));
            }else{
                startActivity(new Intent(PaymentOption.this, MerchantMenu.class));
            }
        }
    }

    /**
     * Doubles single quotes so a value such as it's becomes it''s inside the quoted literal. Null
     * stays null and then appears as null in the statement text.
     */
    private static String sqlText(String s) {
        return s == null ? null : s.replace("'", "''");
    }
}
