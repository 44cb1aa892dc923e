/*
 * Shows the signed-in user's payment transactions as a list, newest first, and opens one
 * transaction's details when a row is tapped. onCreate starts FillList, whose background step runs
 * FillValues to load the query result into six parallel arrays and to set upflag when there is
 * nothing to show. onPostExecute then either clears the list or wraps those arrays in a
 * CustomAdaptor. The arrays and upflag are the state shared between the background step and the UI
 * step, so FillValues must finish before onPostExecute reads them. Each row's order id is kept as
 * the tag of its tappable layout and sent to PaymentHistoryDetails as the "pNDh" extra.
 */
package com.ralmelia.svgcso;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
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

public class PaymentHistory extends CommonMenu {
    Toolbar toolbar;
    ListView lst_Show;
    ResultSet rs;
    /**
     * Parallel arrays with one slot per result row, filled by FillValues in query order. The same
     * index in each array describes the same transaction, so all six must have equal length.
     */
    String[] mvParticular;
    String[] mvTraDate;
    String[] mvAmount;
    String[] mvOrderId;
    int[] myColor;
    int[] ImgSrc;
    /**
     * Set to true by FillValues when there is nothing to show: offline, a null result, zero rows
     * or an SQL error. onPostExecute reads it to choose between clearing the list and binding the
     * adapter.
     */
    private Boolean upflag = false;
    clsConnection conn = new clsConnection(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_history);
        toolbar = (Toolbar) findViewById(R.id.apptoolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);

        lst_Show = findViewById(R.id.lst_PaymentHistory);
        // The query runs off the main thread through FillList, and the list is filled only in
        // onPostExecute.
        new FillList().execute();
    }

    private void FillValues(){
        // User id and user type come from the "IPSA" preferences under "IsLogin" and "EmpType",
        // and are bound as the two query parameters.
        SharedPreferences prf = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String rUser = prf.getString("IsLogin", null);
        String rType = prf.getString("EmpType", null);
        // Reset first so that a flag left over from an earlier run does not hide fresh results.
        upflag=false;
        if (!conn.isNetworkConnected()) {
            conn.showMessage("Error", "Connect to internet to Search.");
            upflag=true;
        } else {
            // CONVERT(VARCHAR(6), trans_date) keeps only the first six characters of the date's
            // text form. Ordering by Tid descending puts the latest transaction at index 0.
            String sql = "select Tid,order_id,particular,tracking_id,bank_ref_no,order_status,payment_mode,amount,cType,cUserId,CONVERT(VARCHAR(6),trans_date) as 'trans_date' from App_PaymentTransaction where cUserId=? and cType=? order by Tid desc";
            try {
                rs = conn.SelectDS(sql, rUser, rType);
                if (rs == null) {
                    upflag=true;
                    return;
                }
                // Moving to the last row and reading its number gives the row count used to size
                // the arrays. This needs a scrollable result set, and beforeFirst rewinds it so
                // the while loop starts at row one. For 3 rows, getRow returns 3 and indexes 0 to
                // 2 are filled.
                rs.last();
                int rowCount = rs.getRow();
                rs.beforeFirst();
                int i=0;
                if (rowCount > 0) {
                    mvParticular=new String[rowCount];
                    mvTraDate=new String[rowCount];
                    mvAmount=new String[rowCount];
                    mvOrderId=new String[rowCount];
                    myColor=new int[rowCount];
                    ImgSrc=new int[rowCount];
                    while (rs.next()) {
                        mvParticular[i]=rs.getString("particular");
                        mvTraDate[i]=rs.getString("trans_date");
                        mvAmount[i]=rs.getString("amount");
                        mvOrderId[i]=rs.getString("order_id");
                        // Rows whose particular starts with "Recharge" get a dark green amount and
                        // the indianrupee icon; all others get black text and the rupes icon. For
                        // example, "Recharge wallet" is shown in green and "Order payment" in
                        // black.
                        if(rs.getString("particular").startsWith("Recharge")){
                            myColor[i]= Color.parseColor("#1B5E20");
                            ImgSrc[i]=R.drawable.indianrupee;
                        }else{
                            myColor[i]=Color.BLACK;
                            ImgSrc[i]=R.drawable.rupes;
                        }
                        i++;
                    }

                }else {
                    upflag=true;
                }
            } catch (SQLException e) {
                upflag=true;
                conn.showMessage("System Error", e.getMessage().toString());
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
    /**
     * Adapter over the parallel arrays. Each getView call reads index position from every array,
     * so all of them must be at least as long as COrderId, which sets the item count.
     */
    public class CustomAdaptor extends ArrayAdapter<String>{
        Context myContext;
        String[] CParticular;
        String[] CDate;
        String[] CTraAmount;
        String[] COrderId;
        int[] txtCo;
        int[] ImgCo;

        public CustomAdaptor(Context ctx,
                             String[] Particular,
                             String[] TraDate,
                             String[] TraAmount,
                             String[] COrderId,
                             int[] txtCo,
                             int[] imgCo){
            // COrderId is passed to ArrayAdapter as its backing data, so getCount equals the
            // number of order ids.
            super(ctx, R.layout.list_payment_history,COrderId);
            this.myContext= ctx;
            this.CParticular=Particular;
            this.CDate=TraDate;
            this.CTraAmount=TraAmount;
            this.COrderId=COrderId;
            this.txtCo=txtCo;
            this.ImgCo=imgCo;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            ViewHolder holder = null;
            View vi = view;
            // A recycled row already carries its ViewHolder in its tag, so inflation and view
            // lookup happen only for new rows. Every field is still set below, because a recycled
            // row would otherwise show an older item's values.
            if (view == null){
                LayoutInflater inflater= (LayoutInflater)myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                vi=inflater.inflate(R.layout.list_payment_history,parent,false);
                holder=new ViewHolder(vi);
                vi.setTag(holder);
            }else{holder=(ViewHolder)vi.getTag();}

            holder.lbl_Particular.setText(this.CParticular[position]);
            holder.lbl_TraDate.setText(this.CDate[position]);
            holder.lbl_Amount.setText(this.CTraAmount[position]);
            holder.lbl_OrderId.setText(this.COrderId[position]);
            holder.ImgIcon.setImageResource(this.ImgCo[position]);
            holder.lbl_Amount.setTextColor(this.txtCo[position]);

            // The listener reads the order id back from the clicked view's tag rather than from
            // position.
            holder.PayOrder.setTag(this.COrderId[position]);
            // Opens the payment details for the order id stored in the tag
            holder.PayOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getBaseContext(), PaymentHistoryDetails.class);
                    // The cast holds because the listener is attached only to PayOrder, which is a
                    // LinearLayout.
                    LinearLayout lin = (LinearLayout) view;
                    final String strCallText = lin.getTag().toString();
                    intent.putExtra("pNDh", strCallText);
                    startActivity(intent);
                }
            });
            return vi;

        }
    }

    /**
     * Holds a row's child views, looked up once per inflated row in the constructor.
     */
    public class ViewHolder{
        TextView lbl_Particular;
        TextView lbl_TraDate;
        TextView lbl_Amount;
        TextView lbl_OrderId;
        ImageView ImgIcon;
        LinearLayout PayOrder;

        public ViewHolder(View view){
            lbl_Particular = (TextView) view.findViewById(R.id.lblParticular);
            lbl_TraDate = (TextView) view.findViewById(R.id.lblTraDate);
            lbl_Amount = (TextView) view.findViewById(R.id.lblTraAmount);
            lbl_OrderId = (TextView) view.findViewById(R.id.lblTraOrder);
            ImgIcon=(ImageView)view.findViewById(R.id.ImgRupeesIc);
            PayOrder = (LinearLayout) view.findViewById(R.id.PayOrderIdHistoryDetails);
        }
    }


    private class FillList extends AsyncTask<String, Integer, String> {
        /**
         * Looked up when FillList is constructed, which happens in onCreate after setContentView,
         * so the view already exists.
         */
        ProgressBar linlaProgress = (ProgressBar) findViewById(R.id.simpleProgressBar);
        @Override
        protected String doInBackground(String... aurl) {
            try {
                FillValues();
            } catch (Exception e) {
                // Errors are ignored
            }
            return null;

        }

        /**
         * Runs on the main thread after doInBackground. When upflag is true, the adapter is
         * removed so no old rows stay visible.
         */
        protected void onPostExecute( String unused ) {
            linlaProgress.setVisibility(View.GONE);
            if(upflag==true){
                lst_Show.setAdapter(null);
            }else {
                upflag=true;
                lst_Show.setVisibility(View.VISIBLE);
                String[] CParticular=mvParticular;
                String[] CDate=mvTraDate;
                String[] CAmount=mvAmount;
                String[] COrderId=mvOrderId;
                int[] txtCol=myColor;
                int[] ImgCol=ImgSrc;
                // The local names only alias the fields, so the adapter holds the same arrays that
                // FillValues filled.
                CustomAdaptor customL=new CustomAdaptor(PaymentHistory.this,CParticular,CDate,CAmount,COrderId,txtCol,ImgCol);
                lst_Show.setAdapter(customL);
            }
        }

        /**
         * Shows the spinner before the background query starts; onPostExecute hides it.
         */
        protected void onPreExecute() {
            linlaProgress.setVisibility(View.VISIBLE);
        }

    }
}
