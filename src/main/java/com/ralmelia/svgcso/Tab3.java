/*
 * Shows the signed-in user's payment transactions other than 'Recharge My Wallet' as a clickable
 * list, newest Tid first. FillList shows a progress bar, then calls FillValues off the UI thread.
 * FillValues reads the user id and type from the IPSA preferences, queries App_PaymentTransaction
 * and fills six parallel arrays kept in activity fields. onPostExecute either clears the list or
 * hands those arrays to CustomAdaptor. There, a ViewHolder caches each row's views and a tap on
 * the order area opens PaymentHistoryDetails for that order.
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

import android.util.Log;

import java.sql.ResultSet;
import java.sql.SQLException;

public class Tab3 extends Activity {
    clsConnection c1=new clsConnection(this);
    /**
     * This is true when there is nothing to show: no rows, or a failure caught in doInBackground;
     * onPostExecute also sets it once it has bound the list.
     */
    private Boolean upflag=false;
    ListView lst_Show;
    ResultSet rs;
    /**
     * These arrays are indexed in parallel, with one slot per result row in query order.
     */
    String[] mvParticular;
    String[] mvTraDate;
    String[] mvAmount;
    String[] mvOrderId;
    int myColor[];
    int ImgSrc[];
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab3);

        lst_Show=(ListView) findViewById(R.id.lst_PaymentHistory3);
        // The task's callbacks run on the UI thread, while the query runs on a worker thread.
        new FillList().execute();
    }
    private void FillValues(){
        int Counter=0;
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String cUserId = prefs.getString("IsLogin", null);
        // If either preference is missing, the text null takes its place in the query below.
        String cType = prefs.getString("EmpType", null);
        // Cleared at each load so only this run's outcome decides what onPostExecute shows.
        upflag=false;
        if (!c1.isNetworkConnected()){
            c1.showMessage("Error","Connect to internet to Search.");
        }else{
            // quotes are doubled so the values stay inside their SQL literals
            String SQuery= "select Tid,order_id,particular,tracking_id,bank_ref_no,order_status,payment_mode,amount,cType,cUserId,CONVERT(VARCHAR(11),trans_date) as 'trans_date' from App_PaymentTransaction where cUserId='"+String.valueOf(cUserId).replace("'", "''")+"' and cType='"+String.valueOf(cType).replace("'", "''")+"' and particular!='Recharge My Wallet' order by Tid desc";
            try{
                rs=c1.SelectDS(SQuery);
                // move to the last row to get the row count, then rewind
                rs.last();
                // An empty set gives 0 here; 5 rows give rowcount 5, and the loop below writes
                // slots 0 to 4.
                int rowcount = rs.getRow();
                rs.beforeFirst();
                if (rowcount >0) {
                    mvParticular = new String[rowcount];
                    mvTraDate = new String[rowcount];
                    mvAmount = new String[rowcount];
                    mvOrderId = new String[rowcount];
                    myColor = new int[rowcount];
                    ImgSrc = new int[rowcount];
                    while (rs.next()){
                        mvParticular[Counter]=rs.getString("particular");
                        // trans_date arrives as text converted in SQL, so no date formatting is
                        // needed here.
                        mvTraDate[Counter]=rs.getString("trans_date");
                        mvAmount[Counter]=rs.getString("amount");
                        mvOrderId[Counter]=rs.getString("order_id");
                        // startsWith works for any length of text; 'Recharge Mobile' gets green
                        // with indianrupee, and 'Bill Payment' gets black with rupes.
                        if (rs.getString("particular").startsWith("Recharge")) {
                            myColor[Counter] = Color.parseColor("#1B5E20");
                            ImgSrc[Counter]=R.drawable.indianrupee;
                        }else{myColor[Counter] = Color.BLACK;
                            ImgSrc[Counter]=R.drawable.rupes;
                        }

                        Counter++;
                    }
                }else{
                    // With no rows, the arrays keep their earlier contents and onPostExecute shows
                    // nothing.
                    upflag=true;
                }
            }catch(SQLException e){c1.showMessage("System Error",e.getMessage().toString());}
            finally{
                SqlParams.close(rs);
                // The field is cleared so the closed result set cannot be read again later.
                rs=null;
            }
        }

    }
    /**
     * Adapts the parallel arrays to list rows; the item count comes from the order id array given
     * to super.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        Context myContext;
        String CParticular[];
        String CDate[];
        String CTraAmount[];
        String COrderId[];
        int[] txtCo;
        int[] ImgCo;

        public CustomAdaptor(Context context, String[] Cparticular, String[] CTDate, String[] CAmount,String[] COrderid,int[] colors,int[] Icons) {
            super(context, R.layout.list_payment_history, COrderid);
            myContext= context;
            CParticular=Cparticular;
            CDate=CTDate;
            CTraAmount=CAmount;
            COrderId=COrderid;
            txtCo=colors;
            ImgCo=Icons;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent){

            ViewHolder holder = null;
            // New rows are inflated and tagged with a ViewHolder, while recycled rows reuse
            // theirs.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.list_payment_history, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }   else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.lbl_Particular.setText(CParticular[position]);
            holder.lbl_TraDate.setText(CDate[position]);
            holder.lbl_Amount.setText(CTraAmount[position]);
            holder.lbl_OrderId.setText(COrderId[position]);
            holder.ImgIcon.setImageResource(ImgCo[position]);
            holder.lbl_Amount.setTextColor(txtCo[position]);
            // Each bind rewrites this tag, so a recycled row opens the order it now displays.
            holder.PayOrder.setTag(COrderId[position]);
            holder.PayOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent Activity_PHD= new Intent(getBaseContext(),PaymentHistoryDetails.class);
                    // The tapped view's tag holds the order id, passed under the key pNDh.
                    Activity_PHD.putExtra("pNDh", ((LinearLayout) view).getTag().toString());
                    startActivity(Activity_PHD);
                }
            });
            return convertView;

        }
    }
    /**
     * Caches the six child views of one inflated row.
     */
    public class ViewHolder{
        TextView lbl_Particular;
        TextView lbl_TraDate;
        TextView lbl_Amount;
        TextView lbl_OrderId;
        ImageView ImgIcon;
        LinearLayout PayOrder;
        public ViewHolder(View v) {
            lbl_Particular = (TextView) v.findViewById(R.id.lblParticular);
            lbl_TraDate = (TextView) v.findViewById(R.id.lblTraDate);
            lbl_Amount = (TextView) v.findViewById(R.id.lblTraAmount);
            lbl_OrderId = (TextView) v.findViewById(R.id.lblTraOrder);
            ImgIcon = (ImageView) v.findViewById(R.id.ImgRupeesIc);
            PayOrder= (LinearLayout)v.findViewById(R.id.PayOrderIdHistoryDetails);
        }
    }
    private class FillList extends AsyncTask <String, Integer , String> {
        /**
         * This is resolved at construction in onCreate, after the layout is set.
         */
        ProgressBar linlaProgress = (ProgressBar) findViewById(R.id.simpleProgressBar3);
        @Override
        protected String doInBackground(String ... params) {
            try{
                FillValues();
            }catch (Exception e){
                // The failure is logged with its stack trace, and upflag makes onPostExecute clear
                // the list rather than bind arrays that may be only partly filled.
                Log.e("Tab3", "Loading payment history failed", e);
                upflag=true;
            }
            return null;
        }
        @Override
        protected void onPostExecute(String s) {
            linlaProgress.setVisibility(View.GONE);
            // A null mvOrderId means the arrays were never allocated, for example when there was
            // no network.
            if (upflag==true || mvOrderId==null){
                lst_Show.setAdapter(null);
            }else{
                upflag=true;
                lst_Show.setVisibility(View.VISIBLE);
                String CPT[]   = mvParticular;
                String CPH[] = mvTraDate;
                String CPA[]   = mvAmount;
                String CPOID[]  = mvOrderId;
                int TC[]   = myColor;
                int ImC[]   = ImgSrc;
                CustomAdaptor tab2CAP = new CustomAdaptor (Tab3.this,CPT,CPH,CPA,CPOID,TC,ImC);
                lst_Show.setAdapter(tab2CAP);
            }
        }
        @Override
        protected void onPreExecute() {
            linlaProgress.setVisibility(View.VISIBLE);
        }
    }
}
