/*
 * Loads the deposit records for the mobile number stored in the "IPSA" preferences by calling a
 * stored procedure, and lists them with a background colour per verification status. FillList
 * shows a progress dialog, runs FillValues off the UI thread and then hands the results to the
 * list in onPostExecute. FillValues writes eight parallel String arrays and a colour array, all
 * indexed by row. The shared upflag tells onPostExecute whether any rows arrived. CustomAdaptor
 * and ViewHolder draw each row from those arrays.
 */
package com.ralmelia.svgcso;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class c1_myladger extends AppCompatActivity {
    /**
     * Connection helper bound to this activity, used here for the network check, the
     * stored-procedure call and error messages.
     */
    clsConnection2 c1=new clsConnection2(this);
    Button btnAnne;
    Button btnShowList;
    ListView lst_Show;
    String Ruppes;
    TextView txtAmount;
    Button txtAmountText;
    TextView RCount;
    int[] myColor;
    ResultSet rs;
    /**
     * Written by the background task and read in onPostExecute; true means there is nothing to
     * show.
     */
    private Boolean upflag=false;
    private ProgressDialog pDialog;

    /**
     * Parallel arrays: index i in each holds the same row. FillValues sizes all of them, plus
     * myColor, to the row count.
     */
    String[] AnnexureID ,Amount,TransactionNo,BankName, Remark ,UploadDate,VStatus,PaymentVerifyDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c1_myladger);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        lst_Show=(ListView)findViewById(R.id.CO3_list_myladger);
        Ruppes=getResources().getString(R.string.Rs);
        // The list stays empty until the task's onPostExecute sets an adapter.
        new FillList().execute();
    }
    class FillList extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(c1_myladger.this);
            pDialog.setMessage("Wait for Load");
            pDialog.setIndeterminate(false);
            // Cancelable only lets the user close the dialog; the task keeps running, which is why
            // onPostExecute checks isShowing before dismissing.
            pDialog.setCancelable(true);
            pDialog.show();
        }
        @Override
        protected String doInBackground(String... strings) {
            // Assume failure first. FillValues clears this only when the network is up and sets it
            // again when the query returns no rows or fails, so true here means offline, empty or failed.
            upflag = true;
            FillValues();
            return null;
        }
        @Override
        protected void onPostExecute(String s) {
            if(pDialog.isShowing())
                pDialog.dismiss();
            // Offline, a failed query and zero rows all end up here, so all show the same toast and
            // an empty list.
            if(upflag)
            {
                Toast.makeText(getApplicationContext(),"No data available..",Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            }
            else
            {
                // The adapter keeps references to the activity's arrays, so a later reload that
                // reassigns them does not change this adapter.
                CustomAdaptor customAdaptor=new CustomAdaptor(c1_myladger.this,AnnexureID ,Amount,TransactionNo,BankName, Remark ,UploadDate,VStatus,PaymentVerifyDate,myColor);
                lst_Show.setAdapter(customAdaptor);
            }
        }
    }
    private void FillValues() {
        // Offline leaves upflag true, as set in doInBackground, so onPostExecute shows the
        // empty-list toast.
        if(!c1.isNetworkConnected()){
            c1.showMessage("Error","Connect to internet to Search.");
        }else{
            upflag=false;
            // getString returns null when no mobile is saved; string concatenation then yields the
            // literal text null inside the quotes.
            String mobile=getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE).getString("mobile",null);
            // quotes are doubled so the value stays inside the SQL string literal
            String spassign="sp_getAnnexureDepostedData '"+ (mobile==null?null:mobile.replace("'","''"))+"'";
            int i=0;
            try {
                rs=c1.SelectSP(spassign);
                if(rs==null){upflag=true;return;}
                // The row count comes from jumping to the last row and reading its number, then
                // rewinding. This needs a scrollable result set. With zero rows getRow gives 0,
                // which takes the else branch. With 3 rows, each array gets length 3 and i runs 0
                // to 2.
                rs.last();
                int count=rs.getRow();
                rs.beforeFirst();
                if(count>0){AnnexureID = new String[count];Amount = new String[count];TransactionNo = new String[count];BankName = new String[count];Remark =new String[count];UploadDate = new String[count];VStatus =new String[count];PaymentVerifyDate =new String[count];myColor=new  int[count];
                  while (rs.next()){
                      AnnexureID[i]=rs.getString("AnnexureID");Amount[i]=rs.getString("Amount");TransactionNo[i]=rs.getString("TransactionNo");BankName[i]=rs.getString("BankName");Remark[i]=rs.getString("Remark");UploadDate[i]=rs.getString("UploadDate");VStatus[i]=rs.getString("VStatus");PaymentVerifyDate[i]=rs.getString("PaymentVerifyDate");
                      // Confirmed and Received share a colour. Any other status keeps the int
                      // default 0, which Android treats as transparent.
                      if(rs.getString("VStatus").equals("Pending")){myColor[i] =  Color.parseColor("#FFCC80");}
                      else if(rs.getString("VStatus").equals("Confirmed")){myColor[i] =  Color.parseColor("#C8E6C9");}
                      else if(rs.getString("VStatus").equals("Received")){myColor[i] =  Color.parseColor("#C8E6C9");}
                      else if(rs.getString("VStatus").equals("Cancel")){myColor[i] =  Color.parseColor("#EF9A9A");}
                      i++;
                    }
                }
                else{upflag=true;}
            }
            catch (SQLException e) {upflag=true;c1.showMessage("System Error",e.getMessage().toString());}
            finally {
                // Runs on the success, empty and failure paths. Clearing the field stops a later
                // run from seeing a closed set.
                SqlParams.close(rs);
                rs=null;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow acts as back, which finishes this screen.
        if (id == android.R.id.home)
        {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // Ends the activity directly instead of passing back handling to the superclass.
        finish();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the options menu is empty.
        return true;
    }
    /**
     * Row adapter over the parallel arrays. Every array must be at least as long as the AnnexureID
     * array.
     */
    public class  CustomAdaptor extends ArrayAdapter<String>
    {
       Context myContext;
       String CsAnnexureID[],CsAmount[],CsTransactionNo[],CsBankName[],CsRemark[],CsUploadDate[],CsVStatus[],CsPaymentVerifyDate[];int[]txtCo;
        public CustomAdaptor(Context context,String AnnexureID[],String Amount[],String TransactionNo[],String BankName[],String Remark[],String UploadDate[],String VStatus[],String PaymentVerifyDate[],int[]txtCo) {
            // Passing AnnexureID makes getCount equal its length, so positions never exceed that
            // array.
            super(context, R.layout.c1_deposited_details, AnnexureID);
            this.myContext=context;
            this.CsAnnexureID=AnnexureID;
            this.CsAmount=Amount;
            this.CsTransactionNo=TransactionNo;
            this.CsBankName=BankName;
            this.CsRemark=Remark;
            this.CsUploadDate=UploadDate;
            this.CsVStatus=VStatus;
            this.CsPaymentVerifyDate=PaymentVerifyDate;
            this.txtCo=txtCo;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // A new row is inflated only when none is offered for reuse. A recycled row gets its
            // cached holder back from the tag.
            if (convertView == null) {
                LayoutInflater layoutInflater = (LayoutInflater)myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = layoutInflater.inflate(R.layout.c1_deposited_details, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }else{
                viewHolder=(ViewHolder)convertView.getTag();
            }
            viewHolder.lbl_AnnexureID.setText(CsAnnexureID[position] );
            viewHolder.lbl_Amount.setText(CsAmount[position]);
            viewHolder.lbl_TransactionNo.setText(CsTransactionNo[position]);
            viewHolder.lbl_BankName.setText(CsBankName[position] );
            viewHolder.lbl_Remark.setText(CsRemark[position]);
            viewHolder.lbl_UploadDate.setText(CsUploadDate[position]);
            viewHolder.lbl_VStatus.setText(CsVStatus[position] );
            viewHolder.lbl_PaymentVerifyDate.setText(CsPaymentVerifyDate[position] );
            // Every column and the background are set on each call, so a recycled row never keeps
            // values from an earlier position.
            viewHolder.ly_lbl_AnnexureID.setBackgroundColor(txtCo[position]);
            return convertView;
        }
    }
    /**
     * Caches a row's child views once per inflated row, so scrolling does not repeat findViewById.
     */
    public class ViewHolder
    {
        TextView lbl_AnnexureID,lbl_Amount,lbl_TransactionNo        ,lbl_BankName,lbl_Remark, lbl_UploadDate ,lbl_VStatus,lbl_PaymentVerifyDate;
        LinearLayout ly_lbl_AnnexureID;
        public ViewHolder(View v)
        {
            ly_lbl_AnnexureID=(LinearLayout)v.findViewById(R.id.c3_Liy_id_sh);
            lbl_AnnexureID=(TextView)v.findViewById(R.id.lst_c2_annexure_no);
            lbl_Amount=(TextView)v.findViewById(R.id.lst_c2_deposited_amount);
            lbl_TransactionNo=(TextView)v.findViewById(R.id.lst_c2_transaction_no);
            lbl_BankName=(TextView)v.findViewById(R.id.lst_c2_deposit_bank);
            lbl_Remark=(TextView)v.findViewById(R.id.lst_c2_deposited_remark);
            lbl_UploadDate=(TextView)v.findViewById(R.id.lst_c2_transaction_date);
            lbl_VStatus=(TextView)v.findViewById(R.id.lst_c2_verify_status);
            lbl_PaymentVerifyDate=(TextView)v.findViewById(R.id.lst_c2_verify_date);
        }
    }
}
