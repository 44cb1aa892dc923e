/*
 * Shows the logged-in user's payment transactions, newest first, in a list whose rows open a
 * detail screen. onCreate starts FillList, which shows a progress bar and runs FillValues on a
 * worker thread. FillValues queries App_PaymentTransaction by the saved user id and employee type.
 * It fills four text arrays plus parallel arrays of amount colour and icon. onPostExecute hides
 * the progress bar and binds those arrays through CustomAdaptor unless upflag is set or mvOrderId
 * was never filled.
 */
package com.ralmelia.svgcso;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.sql.ResultSet;
import java.sql.SQLException;

public class Tab1 extends Activity {
    ListView lst_Show;
    clsConnection c1 = new clsConnection(this);
    /**
     * myColor and ImgSrc run parallel to the four string arrays: for each row, the colour of the
     * amount text and the icon drawable id.
     */
    ResultSet rs; int[] myColor,ImgSrc;
    String[] mvParticular,mvTraDate,mvAmount,mvOrderId;private Boolean  upflag = false;
    public void onCreate(Bundle savedInstanceState) {        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab1);
        lst_Show=(ListView)findViewById(R.id.lst_PaymentHistory1);
        new FillList().execute();
    }

    private void FillValues() {
        SharedPreferences sp = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String mykey = sp.getString("IsLogin", null);
        String EmpType = sp.getString("EmpType", null);
        // upflag is cleared here and set only when the query returns zero rows.
        String clr;upflag = false;
        if (!c1.isNetworkConnected()) {
            c1.showMessage("Error", "Connect to internet to Search.");
        } else {
            // Ordering by Tid descending puts the newest transaction first; trans_date is
            // converted to an 11-character string for display.
            String Sq = "select Tid,order_id,particular,tracking_id,bank_ref_no,order_status,payment_mode,amount,cType,cUserId,CONVERT(VARCHAR(11),trans_date) as 'trans_date' from App_PaymentTransaction where cUserId='"+sqlLiteral(mykey) +"' and cType='"+ sqlLiteral(EmpType) +"' order by Tid desc";
            try {
                // Counts rows by moving to the last one and rewinding: 4 rows give getRow() = 4,
                // then beforeFirst() lets next() start at row 1.
                int Cout = 0;rs = c1.SelectDS(Sq);rs.last();      int totalrows = rs.getRow();  rs.beforeFirst();
                if (totalrows > 0) {

                    mvParticular = new String[totalrows];mvTraDate = new String[totalrows];mvAmount = new String[totalrows];
                    mvOrderId = new String[totalrows];myColor = new int[totalrows];ImgSrc = new int[totalrows];

                    while ( rs.next()) {
                        mvParticular[Cout]= rs.getString("particular");
                        mvTraDate[Cout]=  rs.getString("trans_date");
                        mvAmount[Cout]=  rs.getString("amount");
                        mvOrderId[Cout]=  rs.getString("order_id");
                        clr = rs.getString("particular");
                        // Rows whose particular starts with "Recharge" get a colour parsed from a
                        // fixed hex string and the indianrupee icon; all other rows get black and
                        // the rupes icon.
                        if (clr.startsWith("Recharge")) {
                            myColor[Cout] = Color.parseColor("#1B5E20");
                            ImgSrc[Cout]=R.drawable.indianrupee;}
                        else {
                            myColor[Cout] = Color.BLACK;
                            ImgSrc[Cout]=R.drawable.rupes;
                        }
                        Cout=Cout+1;
                           }}
                else
                {
                    upflag=true;
                }
            }
            catch (SQLException e) {
                c1.showMessage("System Error", e.getMessage().toString());
            }
            finally {
                SqlParams.close(rs);
                // rs is cleared after closing, so a later call starts without the old result set.
                rs = null;
            }
        }
    }

    private static String sqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * The order id array is what the base adapter holds, so its length sets the row count; the
     * other five arrays are read at the same position.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        Context myContext;
        String[] CParticular,CDate,CTraAmount,COrderId;int[] txtCo,ImgCo;
        public CustomAdaptor(Context context, String[] Particular,String[] Date,String[] Amount,String[] OrderId,int[] TxtCo,int[] Img) {
            super(context, R.layout.list_payment_history, OrderId);
            myContext = context;this.CParticular = Particular;this.CDate = Date;this.CTraAmount = Amount;this.COrderId = OrderId;
            this.txtCo = TxtCo;this.ImgCo = Img;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.list_payment_history, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.lbl_Particular.setText(CParticular[position]);
            viewHolder.lbl_TraDate.setText(CDate[position]);
            viewHolder.lbl_Amount.setText(CTraAmount[position]);
            viewHolder.lbl_OrderId.setText(COrderId[position]);
            viewHolder.ImgIcon.setImageResource(ImgCo[position]);
            viewHolder.lbl_Amount.setTextColor(txtCo[position]);
            // The order id is stored on the clickable row layout and read back in the listener, so
            // a recycled view always opens the order for the position it now shows.
            viewHolder.PayOrder.setTag(COrderId[position]);
            viewHolder.PayOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent j = new Intent(Tab1.this.getBaseContext(), PaymentHistoryDetails.class);
                    // The cast holds because the listener is set only on PayOrder, a LinearLayout;
                    // the id reaches PaymentHistoryDetails under the pNDh key.
                    j.putExtra("pNDh", ((LinearLayout) v).getTag().toString());
                    startActivity(j);
                    }
                });
            return convertView;
        }
    }
    public class ViewHolder{
        TextView lbl_Particular,lbl_TraDate,lbl_Amount,lbl_OrderId;ImageView ImgIcon;LinearLayout PayOrder;
        public ViewHolder(View view){
            lbl_Particular = (TextView) view.findViewById(R.id.lblParticular);
            lbl_TraDate= (TextView) view.findViewById(R.id.lblTraDate);
            lbl_Amount= (TextView) view.findViewById(R.id.lblTraAmount);
            lbl_OrderId= (TextView) view.findViewById(R.id.lblTraOrder);
            ImgIcon= (ImageView) view.findViewById(R.id.ImgRupeesIc);
            PayOrder= (LinearLayout) view.findViewById(R.id.PayOrderIdHistoryDetails);
        }
    }
    private class FillList extends AsyncTask<String, Integer, String> {
        /**
         * Looked up when the task object is created in onCreate, which happens after
         * setContentView, so the progress bar can be found.
         */
        ProgressBar  linlaProgress = (ProgressBar) findViewById(R.id.simpleProgressBar1);
        @Override
        protected String doInBackground(String... params) {
           try {
                // Any exception thrown here is dropped and onPostExecute still runs; a failure
                // before the arrays are built shows up there as mvOrderId being null.
                FillValues();
            } catch (Exception ignored) {}
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            linlaProgress.setVisibility(View.GONE);
            if (upflag || mvOrderId == null)
            {
                lst_Show.setAdapter(null);
            }
            else {
                upflag = true;
                lst_Show.setVisibility(View.VISIBLE);
                String[] L1, L2, L3, L4;int[] C1, C2;
                L1 = mvParticular;
                L2 = mvTraDate;
                L3 = mvAmount;
                L4 = mvOrderId;
                C1 = myColor;
                C2=ImgSrc;
                lst_Show.setAdapter(new CustomAdaptor(Tab1.this, L1, L2, L3, L4, C1, C2));
                }
        }

        @Override
        protected void onPreExecute() {
            linlaProgress.setVisibility(View.VISIBLE);
        }
    }



    }
