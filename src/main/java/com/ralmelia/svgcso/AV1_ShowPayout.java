/*
 * Loads the payouts waiting for verification for the mobile number saved at login and shows each
 * one as a list row with an update button. An AsyncTask runs the get_AVPayoutDetailsForVerify
 * query off the main thread and copies each column into parallel String arrays held in fields. The
 * upflag field tells onPostExecute whether the query returned no rows. The post step then either
 * clears the list or builds a CustomAdaptor over the arrays. Each row's button stores a
 * comma-joined account, total and penalty string as its tag and passes it to AV1_PayoutUpdate,
 * which splits it back apart.
 */
package com.ralmelia.svgcso;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class AV1_ShowPayout extends AppCompatActivity {

    /**
     * Constructed with this activity; used here for the network check, error messages and running
     * the query.
     */
    clsConnection2 c1 = new clsConnection2(this);
    ResultSet rs;
    Button GenerateDRS,btnSearch,btnShowListDRS;
    EditText txtSearch;
    TextView lblSchoolCount,lblPacketCount;
    ListView lst_Show;
    String  CourierId,Login,NQuery, SMani,sSearch,srcType;
    final Context context = this;
    private ConnectionDetector cd;
    private ProgressDialog pDialog;
    /**
     * Shared between doInBackground and onPostExecute; after FillValues it is true only when the
     * query ran and returned zero rows.
     */
    private Boolean upflag = false;

    /**
     * Parallel arrays, one per column: index i in each belongs to the same result row. All are
     * allocated with the same row count, which the adapter relies on.
     */
    String[]    ACID,Process,Client,Product,Customer,CustomerAdd,Pincode,FEBasePin,City,Taluka,District,
                PayStatus,CaseAmount,Penalty,PayAmount,RecDateTime,VerifyAllDateTime,VerifyCloserDateTime,ACIDTotPen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_av1_show_payout);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lst_Show= findViewById(R.id.av1_lst_show_payout);
        // Loading starts on every creation of this activity, so each new instance queries the
        // server again.
        new FillList().execute();
    }

    private void FillValues() {
        // Resetting here means no network, a null result and an SQL error all leave upflag false,
        // so none of them shows the empty-data toast.
        upflag = false;
        if (!c1.isNetworkConnected()) {
            c1.showMessage("Error", "Connect to internet to Search.");
        } else {
            upflag = false;
            SharedPreferences loginPreferences = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
            String islogin = loginPreferences.getString("IsLogin", null);
            String mobile = loginPreferences.getString("mobile", null);

            // Only rows for the mobile saved at login are requested; the procedure name and its
            // one quoted argument form a single call string.
            String sql  = "get_AVPayoutDetailsForVerify '" + sqlText(mobile) + "'";
            try {
                rs = c1.SelectSP(sql);
                // A null result leaves upflag false and the arrays unchanged, so onPostExecute
                // rebuilds from whatever it had before; the finally block still runs.
                if (rs == null) return;
                // The row count comes from jumping to the last row and reading its number, then
                // rewinding so the loop below starts at the first row. This needs a scrollable
                // result set. With 3 rows, getRow gives 3 and every array gets length 3.
                rs.last();
                int count	=	rs.getRow();
                rs.beforeFirst();
                if (count > 0) {
                    int i   =   0;
                    ACID    =   new String[count];
                    Process=   new String[count];
                    Client  =   new String[count];
                    Product =   new String[count];
                    Customer=   new String[count];
                    CustomerAdd=new String[count];
                    Pincode =   new String[count];
                    FEBasePin=  new String[count];
                    City    =   new String[count];
                    Taluka  =   new String[count];
                    District=   new String[count];
                    PayStatus=  new String[count];
                    CaseAmount=   new String[count];
                    Penalty =   new String[count];
                    PayAmount=  new String[count];
                    RecDateTime =   new String[count];
                    VerifyAllDateTime   =   new String[count];
                    VerifyCloserDateTime=   new String[count];
                    ACIDTotPen  =   new String[count];

                    // i runs from 0 to count-1, matching the array sizes allocated above.
                    while(rs.next()){
                        ACID[i]                 = rs.getString("AccountID");
                        Process[i]              = rs.getString("Process_Name");
                        Client[i]               = rs.getString("Client_name");
                        Product[i]              = rs.getString("Product_Name");
                        Customer[i]             = rs.getString("Customer_Name");
                        CustomerAdd[i]          = rs.getString("Residance_Address");
                        Pincode[i]              = rs.getString("Rpincode");
                        FEBasePin[i]            = rs.getString("FE_Base_Pincode");
                        City[i]                 = rs.getString("City");
                        Taluka[i]               = rs.getString("Taluka");
                        District[i]             = rs.getString("District");
                        PayStatus[i]            = rs.getString("Payable_Status");
                        CaseAmount[i]           = rs.getString("Total_Amount");
                        Penalty[i]              = rs.getString("Penalty");
                        PayAmount[i]            = rs.getString("Payable_Amount");
                        RecDateTime[i]          = rs.getString("Received_Date");
                        VerifyAllDateTime[i]    = rs.getString("Verifier_Allocation_Date");
                        VerifyCloserDateTime[i] = rs.getString("Lead_Close_Date");
                        // The value is joined as account,total,penalty for AV1_PayoutUpdate to
                        // split; for example A12, 500 and 50 become "A12,500,50". A null column
                        // appears as the text null.
                        ACIDTotPen[i] = rs.getString("AccountID")+","+rs.getString("Total_Amount")+","+rs.getString("Penalty");
                        i++;
                    }
                }else{
                    upflag = true;
                }
            } catch (SQLException e) {
                // On an error upflag stays false, and if the failure came partway through the loop
                // the later array entries stay null.
                c1.showMessage("System Error", e.getMessage().toString());
            } finally {
                // Runs on every path through the try, including the early return when the result
                // is null.
                SqlParams.close(rs);
            }
        }
    }

    // Doubles single quotes so a value stays inside its SQL string literal
    private static String sqlText(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    public void onBackPressed() {
        finish();
    }

    /**
     * The query runs in doInBackground; the progress dialog and the list adapter are set in
     * onPreExecute and onPostExecute, which run on the main thread.
     */
    class FillList extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(AV1_ShowPayout.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            // Being cancelable lets back dismiss the dialog without stopping the query, which is
            // why onPostExecute checks isShowing before dismissing.
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {
            // The preset true is reset at once inside FillValues, so the value onPostExecute reads
            // is the one FillValues leaves.
            upflag = true;
            FillValues();
            return null;
        }

        @Override
        protected void onPostExecute(String file_url) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            // An empty result clears the list. Otherwise the adapter is rebuilt only when ACID
            // exists, so a first load that fails before filling the arrays leaves the list
            // untouched.
            if (upflag) {
                Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            } else if (ACID != null) {
                CustomAdaptor listAdapter = new CustomAdaptor(AV1_ShowPayout.this,
                        ACID, Process, Product, Client, Customer, CustomerAdd, Pincode, FEBasePin, City, Taluka, District,
                        PayStatus, CaseAmount, Penalty, PayAmount, RecDateTime, VerifyAllDateTime, VerifyCloserDateTime, ACIDTotPen);
                lst_Show.setAdapter(listAdapter);
            }
        }
    }


    /**
     * Binds row i of every parallel array to one list row. ACID passed to super sets the row
     * count, so each other array must be at least as long as ACID.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {

        Context myContext;
        String[] cACID, cProcess, cProduct, cClient, cCName, cAddress, cPinCode, cFE_Base, cCity, cTaluka, cDistrict,
                cPayStatus, cTotal_Amount,cPenalty,cPayable_Amount, cRec_Date_Time,cVerifier_Date_Time,cVerifier_Closer_Date_Time,
                cACIDTotPen;

        public CustomAdaptor(Context context, String[]  ACID, String[] Process, String[] Product, String[] Client, String[] Customer,
                             String[] CAddress, String[] CPincode, String[] Fe_Base, String[] City, String[] Taluka, String[] District,
                             String[] PayStatus, String[] Total_Amount,String[] Penalty,String[] Payable_Amount, String[] Rec_Date_Time,
                             String[] Verifier_Date_Time,String[] Verifier_Closer_Date_Time,String[] ACIDTotPen) {


            // The layout given to super is not used for rows, because getView inflates
            // av_lst_payout itself.
            super(context, R.layout.av_lst_payout, ACID);
            this.myContext = context;
            this.cACID = ACID;
            this.cProcess = Process;
            this.cProduct = Product;
            this.cClient = Client;
            this.cCName = Customer;
            this.cAddress = CAddress;
            this.cPinCode = CPincode;
            this.cFE_Base = Fe_Base;
            this.cCity = City;
            this.cTaluka = Taluka;
            this.cDistrict = District;
            this.cPayStatus = PayStatus;
            this.cTotal_Amount = Total_Amount;
            this.cPenalty = Penalty;
            this.cPayable_Amount = Payable_Amount;
            this.cRec_Date_Time = Rec_Date_Time;
            this.cVerifier_Date_Time = Verifier_Date_Time;
            this.cVerifier_Closer_Date_Time = Verifier_Closer_Date_Time;
            this.cACIDTotPen = ACIDTotPen;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row already carries its ViewHolder as its tag, so the view lookups by ID
            // happen only once per inflated row.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // attachToRoot is false because the ListView adds the returned view itself; parent
                // still supplies the layout params.
                convertView = inflater.inflate(R.layout.av_lst_payout, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.lbl_ACID.setText(cACID[position]);
            holder.lbl_Process.setText(cProcess[position]);
            holder.lbl_Product.setText(cProduct[position]);
            holder.lbl_Client.setText(cClient[position]);
            holder.lbl_CName.setText(cCName[position]);
            holder.lbl_Address.setText(cAddress[position]);
            holder.lbl_PinCode.setText(cPinCode[position]);
            holder.lbl_FE_Base.setText(cFE_Base[position]);
            holder.lbl_City.setText(cCity[position]);
            holder.lbl_Taluka.setText(cTaluka[position]);
            holder.lbl_District.setText(cDistrict[position]);
            holder.lbl_PayStatus.setText(cPayStatus[position]);
            holder.lbl_Total_Amount.setText(cTotal_Amount[position]);
            holder.lbl_Penalty.setText(cPenalty[position]);
            holder.lbl_Payable_Amount.setText(cPayable_Amount[position]);
            holder.lbl_Rec_Date_Time.setText(cRec_Date_Time[position]);
            holder.lbl_Verifier_Date_Time.setText(cVerifier_Date_Time[position]);
            holder.lbl_Verifier_Closer_Date_Time.setText(cVerifier_Closer_Date_Time[position]);
            // The tag is reset on every bind because a recycled button may still hold an earlier
            // row's joined string. The click handler reads the tag of the button that was clicked,
            // not the position.
            holder.btnList.setTag(cACIDTotPen[position]);
            holder.btnList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferences loginPreferences = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
                    String mobile = loginPreferences.getString("mobile", null);

                    final Intent i = new Intent(AV1_ShowPayout.this.getBaseContext(), AV1_PayoutUpdate.class);
                    // The extra name must match the one AV1_PayoutUpdate reads in onCreate.
                    i.putExtra("AV1_ComDetails",((Button) v).getTag().toString());
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    AV1_ShowPayout.this.startActivity(i);
                }
            });

            return convertView;
        }
    }

    /**
     * Holds one row's views, looked up once when that row is inflated and reused on every later
     * bind.
     */
    public class ViewHolder {

        TextView    lbl_ACID,lbl_Process,lbl_Product,lbl_Client,lbl_CName,lbl_Address,lbl_PinCode,lbl_FE_Base,
                    lbl_City,lbl_Taluka,lbl_District,lbl_PayStatus,lbl_Total_Amount,lbl_Penalty,lbl_Payable_Amount,
                    lbl_Rec_Date_Time,lbl_Verifier_Date_Time,lbl_Verifier_Closer_Date_Time;
        Button btnList;

        public ViewHolder(View v) {

            lbl_ACID    = v.findViewById(R.id.av1_accountid);
            lbl_Process = v.findViewById(R.id.av1_ProcessName);
            lbl_Product = v.findViewById(R.id.av1_product);
            lbl_Client  = v.findViewById(R.id.av1_client);
            lbl_CName   = v.findViewById(R.id.av1_cusname);
            lbl_Address = v.findViewById(R.id.av1_cusaddress);
            lbl_PinCode = v.findViewById(R.id.av1_pincode);
            lbl_FE_Base = v.findViewById(R.id.av1_fepincode);
            lbl_City    = v.findViewById(R.id.av1_city);
            lbl_Taluka  = v.findViewById(R.id.av1_taluka);
            lbl_District    = v.findViewById(R.id.av1_district);
            lbl_PayStatus   = v.findViewById(R.id.av1_paystatus);
            lbl_Total_Amount= v.findViewById(R.id.av1_caseamount);
            lbl_Penalty     = v.findViewById(R.id.av1_penalty);
            lbl_Payable_Amount  = v.findViewById(R.id.av1_payableamount);
            lbl_Rec_Date_Time   = v.findViewById(R.id.av1_recdatetime);
            lbl_Verifier_Date_Time  = v.findViewById(R.id.av1_alldatetime);
            lbl_Verifier_Closer_Date_Time   = v.findViewById(R.id.av1_vefdatetime);
            btnList         = v.findViewById(R.id.av1_btn_Update);
        }
    }
}
