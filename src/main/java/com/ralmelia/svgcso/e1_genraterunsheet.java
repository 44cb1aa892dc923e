/*
 * Lists the rows returned by GetUndeliveredRunsheetPOD_CSOAPP for the employee id stored in the
 * IPSA preferences, and lets each AWN number be sent to InsertAwnNoForRunsheet_CSOAPP. FillList
 * runs FillValues off the UI thread. FillValues copies each result row into parallel array fields,
 * which onPostExecute hands to CustomAdaptor. A row's button calls InsertDetails, which starts a
 * new FillList carrying the insert call, so the insert runs first and the list reloads after it.
 * upflag, shared by both threads, decides between showing rows and the empty-list toast.
 */
package com.ralmelia.svgcso;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class e1_genraterunsheet extends AppCompatActivity {
    clsConnection1 c1=new clsConnection1(this);
    ResultSet rs;
    private ProgressDialog pDialog;
    /**
     * doInBackground sets it true before each load. FillValues clears it when a query starts and
     * sets it again on a null result, zero rows or an SQLException. The no-network exit leaves it
     * true.
     */
    private Boolean upflag=false;

    ListView lst_Show;
    Button btnOld_List,btnShowList,btnGRunSheet;

    /**
     * Parallel arrays: index i of each holds one column of result row i.
     */
    String[] mvItem,AWNNo,BDate,BookingId,Consignor,Consignee,ProductName,BranchName,NoOfPacket,Weight,btnText;
    Spinner ddl_del_boy;
    Button txtAmountText;
    TextView lblWtCount,txtPCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e1_genraterunsheet);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lst_Show=(ListView) findViewById(R.id.e1_lstRunSheet);
        btnGRunSheet=(Button) findViewById(R.id.e1_btn_generate_run_sheet);
        btnGRunSheet.setOnClickListener(new View.OnClickListener() {
                                            public void onClick(View v) {
                                                Intent i=new Intent(getBaseContext(), e1_runsheet_delivery.class);
                                                // CLEAR_TOP brings an existing instance of the
                                                // target forward by closing the activities above it,
                                                // rather than stacking a second copy.
                                                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                startActivity(i);
                                            }
                                        });

        btnShowList=(Button) findViewById(R.id.e1_show_added_run_sheet);
        btnShowList.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i=new Intent(getBaseContext(), e1_addedRunSheet.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });

        new FillList().execute();


    }

    // Doubles single quotes so a value cannot break out of its SQL string literal
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Ignores a null reference and any SQLException from close, so cleanup never overrides the
     * outcome already reached.
     */
    private static void closeQuietly(ResultSet r) {
        if (r != null) {
            try {
                r.close();
            } catch (SQLException ignored) {
            }
        }
    }

    private void FillValues() {
        if (!c1.isNetworkConnected())
        {
            c1.showMessage("Error", "Connect to internet to Search.");
            return;
        }
        else
        {
            upflag=false;
            SharedPreferences myPref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String emp_Id = myPref.getString("employeeid", null);
            // Example: id a'b is sent as GetUndeliveredRunsheetPOD_CSOAPP 'a''b'. A null id is
            // concatenated as the text null inside the quotes.
            String Qry="GetUndeliveredRunsheetPOD_CSOAPP '"+ escapeSql(emp_Id) +"'";
            try
            {
                rs=c1.SelectSP(Qry);
                if (rs == null) { upflag = true; return; }
                // Counts rows by moving to the last one and reading its position, then rewinds so
                // the loop starts at row one; last() and beforeFirst() need a scrollable result
                // set. Example: 3 rows give getRow() 3 and arrays of length 3.
                rs.last();
                int rowcount=rs.getRow();
                rs.beforeFirst();
                // With zero rows getRow() returns 0; the previous arrays stay in place, but upflag
                // keeps them from being shown.
                if(rowcount>0)
                {
                    AWNNo=new String[rowcount];
                    BDate=new String[rowcount];
                    Consignor=new String[rowcount];
                    Consignee=new String[rowcount];
                    ProductName =new String[rowcount];
                    BranchName =new String[rowcount];
                    NoOfPacket=new String[rowcount];
                    Weight=new String[rowcount];
                    btnText=new String[rowcount];
                    int i=0;
                    while (rs.next()) {
                        AWNNo[i]=rs.getString("AWNNo");
                        BDate[i]=rs.getString("BookingDate");
                        Consignor[i]=rs.getString("ConsignorName");
                        Consignee[i]=rs.getString("ConsigneeName");
                        ProductName[i]=rs.getString("ProductName");
                        BranchName[i]=rs.getString("BranchName");
                        NoOfPacket[i]=rs.getString("NoOfPacket");
                        Weight[i]=rs.getString("Weight");
                        btnText[i]="ADD In List";
                        i++;
                    }
                }
                else
                {
                    upflag=true;
                }
            }
            catch (SQLException e)
            {
                upflag=true;
                c1.showMessage("System Error",e.getMessage().toString());
            }
            finally
            {
                // Also runs after the early return for a null result, which closeQuietly
                // tolerates.
                closeQuietly(rs);
            }
        }
    }
    /**
     * Hands the insert to a new FillList instead of running it here, which keeps the call off the
     * UI thread and reloads the list once it completes. Example: tId X1 and employee E give
     * InsertAwnNoForRunsheet_CSOAPP 'X1','E'.
     */
    private void InsertDetails(String tId) {
        SharedPreferences myPref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String emp_Id = myPref.getString("employeeid", null);
        String Qry="InsertAwnNoForRunsheet_CSOAPP '"+ escapeSql(tId) +"','"+ escapeSql(emp_Id) +"'";
        new  FillList().execute(Qry);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow goes through onBackPressed, which just finishes this screen.
        if(id==android.R.id.home){
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed()
    {
        finish();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds no items; returning true only lets the empty menu be displayed.
        return true;
    }
    class FillList extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(e1_genraterunsheet.this);
            pDialog.setMessage("Wait for Load");
            pDialog.setIndeterminate(false);
            // Back can dismiss the dialog while the task keeps running, which is why onPostExecute
            // checks isShowing first.
            pDialog.setCancelable(true);
            pDialog.show();



        }

        protected String doInBackground(String... urls) {

            upflag =true;
            if (urls.length > 0) {
                // With an argument, that call runs first and its result set is closed unread
                // before the reload below.
                closeQuietly(c1.SelectSP(urls[0]));
            }
            FillValues();

            return null;
        }

        @Override
        protected void onPostExecute(final String status) {

            if(pDialog.isShowing())
            {
                pDialog.dismiss();
            }

            if (upflag) {
                Toast.makeText(getApplicationContext(), "No data available..", Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            }
            else {

                String[] AWN=AWNNo;
                String[] Bd=BDate;
                String[] con_r=Consignor;
                String[] con_e=Consignee;
                String[] PN=ProductName;
                String[] BN=BranchName;
                String[] NOP=NoOfPacket;
                String[] W=Weight;
                String[] btn=btnText;

                // AWN backs the ArrayAdapter, so its length is the row count. The other arrays
                // match it because FillValues sized all of them from rowcount.
                CustomAdaptor adp=new CustomAdaptor(e1_genraterunsheet.this, AWN,Bd,con_r,con_e,PN,BN,NOP,W,btn);
                lst_Show.setAdapter(adp);
            }
        }
    }

    /**
     * Holds a row's child views so a recycled row skips repeated findViewById lookups.
     */
    public class ViewHolder {
        TextView lbl_AWNNo,lbl_BDate,lbl_Consignor,lbl_Consignee,lbl_ProductName,lbl_BranchName,lbl_NoOfPacket,lbl_Weight;
        Button Btn_add;
        public ViewHolder(View v) {
            lbl_AWNNo=(TextView) v.findViewById(R.id.lst_e3_podno);
            lbl_BDate=(TextView) v.findViewById(R.id.lst_e3_bid);
            lbl_Consignor=(TextView) v.findViewById(R.id.lst_e3_Consignor);
            lbl_Consignee=(TextView) v.findViewById(R.id.lst_e3_Consignee);
            lbl_ProductName=(TextView) v.findViewById(R.id.lst_e3_ProductName);
            lbl_BranchName=(TextView) v.findViewById(R.id.lst_e5_BranchName);
            lbl_NoOfPacket=(TextView) v.findViewById(R.id.lst_e5_NoOfPacket);
            lbl_Weight=(TextView) v.findViewById(R.id.lst_e5_Weight);
            Btn_add=(Button) v.findViewById(R.id.lst_e3_btn_add_list);

        }
    }
    /**
     * Only the AWN array goes to ArrayAdapter; the other arrays are read by position in getView.
     */
    public class CustomAdaptor extends ArrayAdapter<String>
    {
        Context myContext;
        String[] CsAWNNo,CsBDate,CsConsignor,CsConsignee,CsProductName,CsBranchName,CsNoOfPacket,CsWeight,CsbtnText;

        public CustomAdaptor(Context context,String[] AWN,String[] Bd,String[] con_r,String[] con_e,String[] PN,String[] BN,String[] NOP,String[] W,String[] btn)
        {
            super(context, R.layout.e1_lst_runsheet,AWN);
            this.myContext=context;
            CsAWNNo=AWN;
            CsBDate=Bd;
            CsConsignor=con_r;
            CsConsignee=con_e;
            CsProductName=PN;
            CsBranchName=BN;
            CsNoOfPacket=NOP;
            CsWeight=W;
            CsbtnText=btn;
        }
        public View getView(int position, View convertView, ViewGroup parent) {

            View row = convertView;
            ViewHolder holder = null;

            // A null convertView needs a fresh row with a ViewHolder stored as its tag. A recycled
            // row reuses its holder, and every field is overwritten below so no earlier values
            // show.
            if (row == null)
            {

                LayoutInflater mInflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                row = mInflater.inflate(R.layout.e1_lst_runsheet, parent, false);
                holder = new ViewHolder(row);
                row.setTag(holder);
            }
            else
            {
                holder = (ViewHolder) row.getTag();
            }
            holder.lbl_AWNNo.setText(CsAWNNo[position]);
            holder.lbl_BDate.setText(CsBDate[position]);
            holder.lbl_Consignor.setText(CsConsignor[position]);
            holder.lbl_Consignee.setText(CsConsignee[position]);
            holder.lbl_ProductName.setText(CsProductName[position]);
            holder.lbl_BranchName.setText(CsBranchName[position]);
            holder.lbl_NoOfPacket.setText(CsNoOfPacket[position]);
            holder.lbl_Weight.setText(CsWeight[position]);

            // The AWN number rides on the tag because recycled buttons are rebound to other
            // positions. The listener reads the tag at click time instead of capturing position,
            // and each bind replaces the listener.
            holder.Btn_add.setTag(CsAWNNo[position]);
            holder.Btn_add.setText(CsbtnText[position]);
            holder.Btn_add.setBackgroundColor(Color.parseColor("#512DA8"));


            holder.Btn_add.setOnClickListener(
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            Button btn=(Button) arg0;
                            String tid=btn.getTag().toString();
                            InsertDetails(tid);

                        }
                    });

            return row;
        }

    }

}
