/*
 * Shows the full record of one payment transaction, whose order id arrives in the "pNDh" intent
 * extra sent by PaymentHistory. onCreate binds the eleven text views, reads the extra into NUid
 * and then calls FillBooking. FillBooking runs the detail stored procedure on the calling thread
 * and writes each column into its view behind a label prefix.
 */
package com.ralmelia.svgcso;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class PaymentHistoryDetails extends CommonMenu {

    Toolbar toolbar;
    TextView FullNamePayH, MobileNoPayH, OrderIdPayH, CusTypePayH, AmountPayH, ParticularPayH, OrderStatusPayH, CardNamePayH, PaymentModePayH, QtyPayH, TraDatePayH;
    String txt_FullNamePayH, txt_MobileNoPayH, txt_OrderIdPayH, txt_CusTypePayH, txt_AmountPayH, txt_ParticularPayH, txt_OrderStatusPayH, txt_CardNamePayH, txt_PaymentModePayH, txt_QtyPayH;
    /**
     * NUid holds the order id from the launching intent and stays null when the extra is missing.
     */
    String NUid,PODSrc;
    ResultSet rs;
    private ProgressDialog pDialog;
    // Connection detector class
    private ConnectionDetector cd;
    private Boolean upflag = false;
    clsConnection conn = new clsConnection(this);
    String Login;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_history_details);
        toolbar = (Toolbar) findViewById(R.id.apptoolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);

        FullNamePayH = (TextView) findViewById(R.id.txt_FullNamePayH);
        MobileNoPayH  = (TextView) findViewById(R.id.txt_MobileNoPayH);
        OrderIdPayH = (TextView) findViewById(R.id.txt_OrderIdPayH);
        CusTypePayH = (TextView) findViewById(R.id.txt_CusTypePayH);
        AmountPayH = (TextView) findViewById(R.id.txt_AmountPayH);
        ParticularPayH = (TextView) findViewById(R.id.txt_ParticularPayH);
        OrderStatusPayH = (TextView) findViewById(R.id.txt_OrderStatusPayH);
        CardNamePayH = (TextView) findViewById(R.id.txt_CardNamePayH);
        PaymentModePayH = (TextView) findViewById(R.id.txt_PaymentModePayH);
        QtyPayH = (TextView) findViewById(R.id.txt_QtyPayH);
        TraDatePayH = (TextView) findViewById(R.id.txt_TraDatePayH);

        cd = new ConnectionDetector(getApplicationContext());

        Intent intent = getIntent();
        if (intent != null) {
            NUid = intent.getStringExtra("pNDh");
        }

        SharedPreferences prf = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        prf.getString("IsLogin", null);
        prf.getString("EmpType", null);
        // FillBooking needs NUid and every text view set, so it must stay after the lookups above.
        FillBooking();
    }

    private void FillBooking() {
        // The order id is embedded as a quoted literal after any single quote is doubled. A null
        // NUid puts the text null inside the quotes, since Java string concatenation renders null
        // as "null".
        String sql = "App_GetPaymentHistoryDetailByOrderId '" + escapeLiteral(NUid) + "'";
        try {
            rs = conn.SelectSP(sql);
            // Only the first row is shown. With no row or a null result, a "Not found..." toast
            // appears and the views keep their layout text.
            if (rs != null && rs.next()) {
                // Each view shows a fixed label followed by the column value; for example, "Amount
                // -" plus "500.00" gives "Amount -500.00", and a null column appears as "null".
                FullNamePayH.setText("Name -"+rs.getString("Name"));
                MobileNoPayH.setText("Mobile -"+rs.getString("mobile"));
                OrderIdPayH.setText("Order Id -"+rs.getString("order_id"));
                CusTypePayH.setText("Type -"+rs.getString("cType"));
                AmountPayH.setText("Amount -"+rs.getString("amount"));
                ParticularPayH.setText("Particular -"+rs.getString("particular"));
                OrderStatusPayH.setText("Order Status -"+rs.getString("order_status"));
                CardNamePayH.setText("Card Name -"+rs.getString("card_name"));
                PaymentModePayH.setText("Payment Mode -"+rs.getString("payment_mode"));
                QtyPayH.setText("Quantity -"+rs.getString("Qty"));
                TraDatePayH.setText("Transaction Date -"+rs.getString("trans_date"));
            } else {
                Toast.makeText(getApplicationContext(), "Not found...", Toast.LENGTH_LONG).show();
            }
            // The result set is handed to SqlParams.close once reading is done, on both the found
            // and the not-found path.
            SqlParams.close(rs);
        } catch (SQLException e) {
            Toast.makeText(getApplicationContext(), e.getMessage().toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Doubles each single quote so the value stays one SQL string literal; for example, it's
     * becomes it''s. A null value passes through unchanged.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
