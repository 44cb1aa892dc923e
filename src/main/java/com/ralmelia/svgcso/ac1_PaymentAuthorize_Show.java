/*
 * Loads the current user's unauthorized payments into a list, one row per payment, with a tap to
 * open each payment's uploaded photo and a button that hands the payment on to an approval screen.
 * onCreate starts FillList, whose background step calls FillValues to run a stored procedure and
 * copy each result row into ten parallel arrays that share one index. onPostExecute then either
 * reports that there is no data or wraps those arrays in CustomAdaptor. The fields upflag and sID
 * are the shared state that tells onPostExecute which case to take. ViewHolder caches each row's
 * views so that recycled rows skip the view lookups.
 */
package com.ralmelia.svgcso;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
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

public class ac1_PaymentAuthorize_Show extends AppCompatActivity {

    clsConnection7 c1 = new clsConnection7(this);
    String SMani;
    ListView lst_Show;
    TextView lblSchoolCount,lblPacketCount;
    ResultSet rs;
    String NQuery;
    private ProgressDialog pDialog;
    EditText txtSearch;
    Button btnSearch,GenerateDRS,btnShowListDRS;
    String Login;
    String sSearch;

    String CourierId;
    String srcType;
    /**
     * Kept so the listeners in the adapter's anonymous classes can start activities from this
     * activity.
     */
    final Context context = this;
    String[] sDate;
    String[] sPayHead;
    String[] sInputter;
    String[] sType;
    String[] sBeneficiary;
    String[] sAmount;
    String[] sRemark;
    String[] sImage;
    String[] sCompany;
    /**
     * Each entry joins nid, Amount and Beneficiary with commas and ends with an Authorizer marker;
     * the length of this array also sets how many rows the list shows.
     */
    String[] sID;
    /**
     * True means the query ran and returned no rows; onPostExecute shows the no data message when
     * this is true or when sID was never filled.
     */
    private Boolean upflag = false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac1_payment_authorize_show);


        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        lst_Show= (ListView)findViewById(R.id.ac1_lst_authoris_show);



        // Loading runs off the UI thread, and the list stays empty until FillList finishes.
        new FillList().execute();

    }

    /**
     * Runs on the AsyncTask's background thread. It leaves sID null when offline, when no result
     * set comes back, or when an exception occurs before any rows are read. It sets upflag only
     * when the query returns zero rows, so both of these outcomes end in the no data message.
     */
    private void FillValues(){

        upflag = false;
        if (!c1.isNetworkConnected()) {
            c1.showMessage("Error", "Connect to internet to Search.");
        } else {
            upflag = false;
            SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
            String Loginvv = sharedpreferences.getString("IsLogin", null);
            String myusername = sharedpreferences.getString("mobile", null);
            // double any quote so the value stays inside the SQL literal
            if (myusername != null) myusername = myusername.replace("'", "''");
            // Builds a stored procedure call with the mobile number as its only argument; if no
            // mobile number is stored, the text null ends up between the quotes.
            String Query="sp_getUnAuthorizedPayments '"+myusername+"'";


            try {
                rs = c1.SelectSP(Query);
                if (rs == null) return;
                // Jumping to the last row and reading its number gives the row count used to size
                // the arrays; for example, 3 rows gives getRow() 3. beforeFirst rewinds so the
                // while loop starts at row one. This requires a scrollable result set.
                rs.last();
                int rowCount = rs.getRow();
                rs.beforeFirst();

                if (rowCount > 0) {

                    sDate = new String[rowCount];
                    sPayHead = new String[rowCount];
                    sInputter = new String[rowCount];
                    sType = new String[rowCount];
                    sBeneficiary = new String[rowCount];
                    sAmount = new String[rowCount];
                    sRemark = new String[rowCount];
                    sImage = new String[rowCount];
                    sCompany = new String[rowCount];
                    sID = new String[rowCount];

                    int i = 0;
                    while (rs.next()) {
                        sDate[i] = rs.getString("AddDate");
                        sPayHead[i] = rs.getString("Expanses_Head");
                        sInputter[i] = rs.getString("AddUser");
                        sType[i] = rs.getString("Expanses_Type");
                        sBeneficiary[i] = rs.getString("Beneficiary");
                        sAmount[i] = rs.getString("Amount");
                        sRemark[i] = rs.getString("Remark");
                        sImage[i] = rs.getString("UploadedPhoto");
                        sCompany[i] = rs.getString("CompanyName");
                        // For nid 17, Amount 2500 and Beneficiary ABC this gives
                        // 17,2500,ABC,Authorizer, which later travels to the approval screen as
                        // one string.
                        sID[i] = rs.getString("nid")+","+rs.getString("Amount")+","+rs.getString("Beneficiary")+",Authorizer";
                        i = i + 1;
                    }
                }else{
                    upflag = true;
                }
            } catch (SQLException e) {
                c1.showMessage("System Error", e.getMessage().toString());
            } finally {
                // Runs on every path, including the early return when rs is null, so the result
                // set is closed once copying is done.
                SqlParams.close(rs);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) button is handled here; it ends the activity through onBackPressed,
        // and every other id falls through to the superclass.
        switch (item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Ends the activity outright instead of relying on the default back handling.
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returns true without inflating anything, so the menu has no items.
        return true;
    }

    /**
     * Shows a progress dialog on the UI thread, runs FillValues in the background, then binds or
     * clears the list back on the UI thread.
     */
    class FillList extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(ac1_PaymentAuthorize_Show.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            // The dialog is cancelable, so the user can dismiss it early; that is why
            // onPostExecute checks isShowing before dismissing.
            pDialog.setCancelable(true);
            pDialog.show();


        }

        @Override
        protected String doInBackground(String... params) {
            // Set before FillValues runs; FillValues resets it to false straight away and sets it
            // back to true only on an empty result.
            upflag = true;

            FillValues();
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            if (pDialog.isShowing())
                pDialog.dismiss();
            // A null sID covers the offline case, the no result set case and an exception before
            // any arrays were built.
            if (upflag == true || sID == null) {
                Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            }else {


                // These locals refer to the same arrays as the fields; nothing is copied.
                String[] AaDate = sDate;
                String[] AsPayHead = sPayHead;
                String[] AsInputter = sInputter;
                String[] AsType = sType;
                String[] AsBeneficiary = sBeneficiary;
                String[] AsAmount = sAmount;
                String[] AsRemark = sRemark;
                String[] AsImage = sImage;
                String[] AsCompany = sCompany;
                String[] AsID = sID;



                CustomAdaptor myadaptor = new CustomAdaptor(ac1_PaymentAuthorize_Show.this, AaDate, AsPayHead, AsInputter, AsType, AsBeneficiary, AsAmount, AsRemark, AsImage, AsCompany, AsID);
                lst_Show.setAdapter(myadaptor);

            }



        }
    }

    // holds the views of one list row
    public class ViewHolder {
        TextView lbl_sDate, lbl_sPayHead, lbl_sInputter, lbl_sType, lbl_sBeneficiary, lbl_sAmount, lbl_sRemark, lbl_sImage, lbl_sCompany;
        Button btnApp;


        /**
         * Looks up each row view once per inflated layout; getView stores the holder as the view's
         * tag so recycled rows can reuse it.
         */
        public ViewHolder(View v) {

            lbl_sDate = (TextView) v.findViewById(R.id.ac1_lst_date);
            lbl_sPayHead = (TextView) v.findViewById(R.id.ac1_lst_pay_head);

            lbl_sInputter = (TextView) v.findViewById(R.id.ac1_lst_inputer);
            lbl_sType = (TextView) v.findViewById(R.id.ac1_lst_type);
            lbl_sBeneficiary = (TextView) v.findViewById(R.id.vl1_lst_beneficiary);
            lbl_sAmount = (TextView) v.findViewById(R.id.ac1_lst_amount);

            lbl_sRemark = (TextView) v.findViewById(R.id.ac1_lst_remark);
            lbl_sImage = (TextView) v.findViewById(R.id.ac1_lst_imageurl);

            lbl_sCompany= (TextView) v.findViewById(R.id.ac1_lst_company);
            btnApp= (Button)v.findViewById(R.id.ac1_lst_authoris);

        }

    }

    // fills each list row from the loaded payment arrays
    public class CustomAdaptor extends ArrayAdapter<String> {
        Context myContext;
        String[] cDate, cPayHead, cInputter, cType, cBeneficiary, cAmount, cRemark, cImage, cCompany, cId;

        public CustomAdaptor(Context context, String[] aaDate, String[] asPayHead,
                             String[] asInputter, String[] asType, String[] asBeneficiary,
                             String[] asAmount, String[] asRemark, String[] asImage,String[] asCompany,
                             String[] asId) {
            // Passing asId makes the adapter's item count equal to the length of sID, so every
            // other array must be at least that long; FillValues allocates all of them with the
            // same row count.
            super(context, R.layout.ac1_lst_authrizer, asId);

            this.myContext = context;
            this.cDate = aaDate;
            this.cPayHead = asPayHead;
            this.cInputter = asInputter;
            this.cType = asType;
            this.cBeneficiary = asBeneficiary;
            this.cAmount = asAmount;
            this.cRemark = asRemark;
            this.cImage = asImage;
            this.cCompany = asCompany;
            this.cId = asId;

        }

        @Override
        public View getView(int arg0, View convertView, ViewGroup parent) {
            ViewHolder holder;

            // A null convertView means there is no row to recycle, so a new layout is inflated and
            // its holder is attached as the tag.
            if (convertView == null) {


                LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.ac1_lst_authrizer, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.lbl_sDate.setText(cDate[arg0]);
            holder.lbl_sPayHead.setText(cPayHead[arg0]);
            holder.lbl_sInputter.setText(cInputter[arg0]);
            holder.lbl_sType.setText(cType[arg0]);
            holder.lbl_sBeneficiary.setText(cBeneficiary[arg0]);
            holder.lbl_sAmount.setText(cAmount[arg0]);
            holder.lbl_sRemark.setText(cRemark[arg0]);
            // The photo URL is stored as the label's tag rather than its text, and the click
            // handler reads it back from the tag.
            holder.lbl_sImage.setTag(cImage[arg0]);
            // Listeners are set on every bind, replacing the one left from the row's previous
            // position.
            holder.lbl_sImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String url = ((TextView)v).getTag().toString();

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Chrome is tried first; the catch clears the package so that any app able to
                    // view the URL can handle it.
                    intent.setPackage("com.android.chrome");
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        // Chrome browser presumably not installed so allow user to choose instead
                        intent.setPackage(null);
                        context.startActivity(intent);
                    }




                }
            });
            holder.lbl_sCompany.setText(cCompany[arg0]);

            holder.btnApp.setTag(cId[arg0]);
            holder.btnApp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Button extends TextView, so this cast holds; the tag here is the composite
                    // string from sID, not a URL.
                    String url = ((TextView)v).getTag().toString();


                    Intent intent = new Intent(ac1_PaymentAuthorize_Show.this, ac1_payment_approved.class);
                    intent.putExtra("ac1_id_details",url);
                    startActivity(intent);
                    // Finishing this activity means that returning from the approval screen does
                    // not land on this list with stale rows; the list must be reopened to reload.
                    finish();





                }
            });





            return convertView;

        }


    }


}
