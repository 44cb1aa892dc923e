/*
 * Shows the run-sheet entries already added for the signed-in employee and lets each one be
 * removed. FillList shows a progress dialog, runs FillValues on a background thread to fill nine
 * parallel arrays from a stored procedure, then binds them through CustomAdaptor or shows a toast.
 * upflag carries the outcome between the two threads, true meaning there is nothing to show. A
 * row's DELETE button calls InsertDetails, which starts a new FillList that runs the delete
 * procedure and then reloads, and two buttons open other screens with FLAG_ACTIVITY_CLEAR_TOP.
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

public class e1_addedRunSheet extends AppCompatActivity {
    clsConnection1 c1 = new clsConnection1(this);
    ListView lst_Show;
    /**
     * Result of the last load; closed in FillValues' finally block once the arrays are filled.
     */
    ResultSet rs;
    Button btnGRunSheet;
    /**
     * True when the last load found no network, got no result, returned zero rows or threw;
     * FillList.onPostExecute reads it to choose between toast and list.
     */
    private Boolean upflag = false;

    /**
     * Parallel arrays sized to the same row count, so index i refers to the same entry in every
     * array.
     */
    String[] AWNNo,BDate,Consignor,Consignee,ProductName,BranchName,NoOfPacket,Weight,btnText;
    Spinner ddl_del_boy;
    Button txtAmountText;
    Button btnShowList;
    Button btnOld_List;
    TextView txtPCount,lblWtCount;
    private ProgressDialog pDialog;

    String [] mvItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e1_added_run_sheet);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        lst_Show = (ListView) findViewById(R.id.e1_lstAddedRunSheet);

        btnGRunSheet= (Button) findViewById(R.id.e2_btn_generate_run_sheet);
        btnGRunSheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i= new Intent(getBaseContext(),e1_runsheet_delivery.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });

        btnShowList= (Button) findViewById(R.id.e1_show_pending_run_sheet);
        btnShowList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i= new Intent(getBaseContext(),e1_genraterunsheet.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });

        // First load with no parameters, so only the list query runs.
        new FillList().execute();
    }

    // Doubles single quotes so a value stays inside its T-SQL string literal
    private static String sqlQuote(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    private static void closeQuietly(ResultSet r) {
        if (r != null) {
            try {
                r.close();
            } catch (SQLException ignored) {
            }
        }
    }

    /**
     * Runs on FillList's background thread. Passes the id saved under employeeid in the IPSA
     * preferences to GetRunsheetAddedPOD_CSOAPP; upflag is set false only once the network check
     * passes, and back to true on a null result, zero rows or an SQLException.
     */
    private void FillValues(){
        int i = 0;
        if (!c1.isNetworkConnected()) {
            c1.showMessage("Error", "Connect to internet to Search.");
        } else {
            this.upflag = false;
            SharedPreferences s = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String userid = s.getString("employeeid", null);
            String myQuery = "GetRunsheetAddedPOD_CSOAPP '"+sqlQuote(userid)+"'";
            try {
                rs = c1.SelectSP(myQuery);
                // A null result counts as no data; the finally block still runs and closeQuietly
                // skips the null.
                if (rs == null) { this.upflag = true; return; }
                // The result must be scrollable: last() then getRow() yields the row count, so 3
                // rows leave the cursor on row 3 and getRow() returns 3, and beforeFirst() rewinds
                // so the loop starts at the first row.
                rs.last();
                int rowsCount = rs.getRow();
                rs.beforeFirst();

                // With zero rows the arrays keep their previous contents, but upflag stays true so
                // they are not shown.
                if (rowsCount > 0) {

                    AWNNo=new String[rowsCount];
                    BDate=new String[rowsCount];
                    Consignor=new String[rowsCount];
                    Consignee=new String[rowsCount];
                    ProductName=new String[rowsCount];
                    BranchName=new String[rowsCount];
                    NoOfPacket=new String[rowsCount];
                    Weight=new String[rowsCount];
                    btnText=new String[rowsCount];


                    while (rs.next()) {
                        AWNNo[i]= rs.getString("AWNNo");
                        BDate[i]= rs.getString("BookingDate");
                        Consignor[i]= rs.getString("ConsignorName");
                        Consignee[i]= rs.getString("ConsigneeName");
                        ProductName[i]= rs.getString("ProductName");
                        BranchName[i]= rs.getString("BranchName");
                        NoOfPacket[i]= rs.getString("NoOfPacket");
                        Weight[i]= rs.getString("Weight");
                        // Every row gets the same button label.
                        btnText[i]= "DELETE";
                        i++;
                    }

                } else
                {
                    this.upflag = true;
                }

            } catch (SQLException ex) {
                this.upflag = true;
                c1.showMessage("System Error", ex.getMessage().toString());
            } finally {
                closeQuietly(rs);
            }
        }
    }

    /**
     * Builds a call to DeleteAwnNoFromTempRunsheet_CSOAPP for the given AWNNo and hands it to a
     * new FillList, which runs it before reloading so the list drops the removed entry.
     */
    private void InsertDetails(String AWNNo)
    {
        SharedPreferences s = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String userid = s.getString("mobile", null);
        String myQuery;
        myQuery = "DeleteAwnNoFromTempRunsheet_CSOAPP '" + sqlQuote(AWNNo) + "'";
        new FillList().execute(myQuery);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Finishing here means the action bar home button, routed through onBackPressed above,
        // leaves the screen the same way.
        this.finish();
    }

    /**
     * Binds the parallel arrays to rows of e1_lst_runsheet; AWNNo goes to the superclass, so its
     * length sets the row count and every other array must be at least as long.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {

        String CsAWNNo[],CsBDate[],CsConsignor[],CsConsignee[],CsProductName[],CsBranchName[],CsNoOfPacket[],CsWeight[],CsbtnText[];

        public CustomAdaptor(Context context, String[] AWNNo,String BDate[],String Consignor[],String Consignee[],String ProductName[],String BranchName[],String NoOfPacket[],String Weight[],String btnText[] ) {
            super(context, R.layout.e1_lst_runsheet, AWNNo);
            this.myContext = context;

            CsAWNNo = AWNNo;
            CsBDate = BDate;
            CsConsignor = Consignor;
            CsConsignee = Consignee;
            CsProductName = ProductName;
            CsBranchName = BranchName;
            CsNoOfPacket = NoOfPacket;
            CsWeight = Weight;
            CsbtnText = btnText;
        }

        Context myContext;

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder vh ;

            // A recycled row reuses the ViewHolder stored in its tag, so findViewById runs once
            // per inflated row.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.e1_lst_runsheet, parent, false);

                vh = new ViewHolder(convertView);
                convertView.setTag (vh) ;
            }else {
                vh = (ViewHolder) convertView.getTag();
            }




            vh.lbl_AWNNo.setText(CsAWNNo[position]);
            vh.lbl_BDate.setText(CsBDate[position]);
            vh.lbl_Consignor.setText(CsConsignor[position]);
            vh.lbl_Consignee.setText(CsConsignee[position]);
            vh.lbl_ProductName.setText(CsProductName[position]);
            vh.lbl_BranchName.setText(CsBranchName[position]);
            vh.lbl_NoOfPacket.setText(CsNoOfPacket[position]);
            vh.lbl_Weight.setText(CsWeight[position]);
            // The AWNNo is stored on the button and read at click time; since the tag and listener
            // are reset on every bind, a recycled row always acts on the entry it currently shows.
            vh.Btn_add.setTag(CsAWNNo[position]);
            vh.Btn_add.setText(CsbtnText[position]);
            vh.Btn_add.setBackgroundColor(Color.parseColor("#FF1744"));
            vh.Btn_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InsertDetails(((Button) v).getTag().toString());
                }
            });

            return convertView;
        }

    }

    /**
     * Holds the views of one row so they are looked up once per inflation.
     */
    public class ViewHolder {

        TextView lbl_AWNNo,lbl_BDate,lbl_Consignor,lbl_Consignee,lbl_ProductName,lbl_BranchName,lbl_NoOfPacket,lbl_Weight;
        Button Btn_add;
        public ViewHolder(View base) {
            lbl_AWNNo = (TextView)base.findViewById(R.id.lst_e3_podno) ;
            lbl_BDate = (TextView)base.findViewById(R.id.lst_e3_bid) ;
            lbl_Consignor = (TextView)base.findViewById(R.id.lst_e3_Consignor) ;
            lbl_Consignee = (TextView)base.findViewById(R.id.lst_e3_Consignee) ;
            lbl_ProductName = (TextView)base.findViewById(R.id.lst_e3_ProductName) ;
            lbl_BranchName = (TextView)base.findViewById(R.id.lst_e5_BranchName) ;
            lbl_NoOfPacket = (TextView)base.findViewById(R.id.lst_e5_NoOfPacket) ;
            lbl_Weight = (TextView)base.findViewById(R.id.lst_e5_Weight) ;
            Btn_add = (Button)base.findViewById(R.id.lst_e3_btn_add_list)  ;
        }
    }

    /**
     * Loads the list off the UI thread. An optional first parameter is a statement to run before
     * reloading, as InsertDetails passes; the progress dialog lives in the activity field pDialog.
     */
    class FillList extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(e1_addedRunSheet.this);
            pDialog.setMessage("Wait for Load");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // Assumed empty until FillValues finds rows, which also covers FillValues skipping the
            // query when there is no network.
            upflag = true;
            if (params.length > 0) {
                // The delete runs before FillValues so the reload sees its effect; its result set
                // is closed unread.
                closeQuietly(c1.SelectSP(params[0]));
            }
            FillValues();
            return null;
        }

        @Override
        protected void onPostExecute(String result) {

            if (pDialog.isShowing())
                pDialog.dismiss();
            // Runs on the UI thread after doInBackground has finished, so upflag and the arrays
            // written there are read here.
            if (upflag) {
                Toast.makeText(getApplicationContext(), "No data available..", Toast.LENGTH_LONG).show();
                // A null adapter empties the list, so rows from an earlier load disappear.
                lst_Show.setAdapter(null);
            } else {
                String CsAWNNo[],CsBDate[],CsConsignor[],CsConsignee[],CsProductName[],CsBranchName[],CsNoOfPacket[],CsWeight[],CsbtnText[];

                CsAWNNo = AWNNo;
                CsBDate = BDate;
                CsConsignor = Consignor;
                CsConsignee = Consignee;
                CsProductName = ProductName;
                CsBranchName = BranchName;
                CsNoOfPacket = NoOfPacket;
                CsWeight = Weight;
                CsbtnText = btnText;
                e1_addedRunSheet.CustomAdaptor cd = new e1_addedRunSheet.CustomAdaptor(e1_addedRunSheet.this, CsAWNNo, CsBDate, CsConsignor, CsConsignee, CsProductName, CsBranchName,CsNoOfPacket,CsWeight,CsbtnText );
                lst_Show.setAdapter(cd);
            }

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating a menu, so no option items appear beyond the home button
        // enabled in onCreate.
        return true;
    }
}
