/*
 * Lists payments awaiting approval for the signed-in user and opens the approval screen for a
 * chosen one. FillList runs FillValues off the UI thread: it reads the stored mobile number, calls
 * sp_getUnApprovedPayments through clsConnection7, and copies each row into fifteen parallel
 * arrays of equal length. The shared flag upflag tells onPostExecute whether to clear the list or
 * bind the arrays through CustomAdaptor. Each row's image label opens its stored URL in a browser,
 * and its button passes a comma-joined id string to ac1_payment_approved and closes this screen.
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

public class ac1_PaymentApprover_Show extends AppCompatActivity {
    ListView lst_Show;
    TextView lblSchoolCount, lblPacketCount;
    Button btnShowListDRS,btnSearch,GenerateDRS;
    EditText txtSearch;
    String NQuery,sSearch;
    String SMani,Login;
    String srcType,CourierId;
    /**
     * Parallel arrays indexed by row: entry i of each holds one field of the i-th result row, and
     * all are sized to the same row count, which CustomAdaptor relies on.
     */
    String[] sDate,sPayHead,sInputter,sType,sBeneficiary,sAmount,sRemark,sImage,sCompany,sApprover,sAppAmount,sAuthStatus,sAuthDate,sAuthRemark,sID;
    /**
     * Connection helper bound to this activity; it does the network check, shows error messages
     * and runs the stored-procedure call.
     */
    clsConnection7 c1=new clsConnection7(this);
    ResultSet rs=null;
    /**
     * The activity itself, kept final so the anonymous click listeners can start the browser
     * Intent with it.
     */
    final Context context = this;
    private ProgressDialog pDialog;
    /**
     * True means nothing to show: no network, a null result set, zero rows or an SQL error.
     */
    private Boolean upflag=false;
    private ConnectionDetector cd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac1_payment_approver_show);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        lst_Show = (ListView) findViewById(R.id.ac1_lst_approver_show);
        // The list is filled once per onCreate; nothing in this class reloads it afterwards.
        new FillList().execute();
    }

    /**
     * Runs on the FillList worker thread. It starts with upflag false and sets it back to true on
     * each failure path, so the last assignment decides what onPostExecute shows.
     */
    private void FillValues() {
        upflag = false;
        if (!c1.isNetworkConnected()) {
            c1.showMessage("Error", "Connect to internet to Search.");
            upflag = true;
        } else {
                upflag = false;
                SharedPreferences appPrefs = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
                appPrefs.getString("IsLogin", null);
                // The user is identified by the "mobile" entry in the "IPSA" preferences; if that
                // entry is absent the value is null.
                String sUsername = appPrefs.getString("mobile", null);

                // The procedure call text is built by concatenation; escapeLiteral doubles single
                // quotes, so a value ab'c goes in as 'ab''c' and stays one string literal.
                String Stpl = "sp_getUnApprovedPayments '" + escapeLiteral(sUsername) + "'";
                try {
                    rs = c1.SelectSP(Stpl);
                    // A null result set counts as no data; the finally block still runs on this
                    // return.
                    if (rs == null) { upflag = true; return; }

                    // Jumping to the last row and reading its number gives the row count, and
                    // beforeFirst rewinds so the while loop starts at row one; this needs a
                    // scrollable result set. Five rows leave getRow at 5 and every array sized 5.
                    rs.last();
                    int rsCount = rs.getRow();
                    rs.beforeFirst();
                    if (rsCount > 0) {
                        sDate = new String[rsCount];
                        sPayHead = new String[rsCount];
                        sInputter = new String[rsCount];
                        sType = new String[rsCount];
                        sBeneficiary = new String[rsCount];
                        sAmount = new String[rsCount];
                        sRemark = new String[rsCount];
                        sImage = new String[rsCount];
                        sCompany = new String[rsCount];
                        sApprover = new String[rsCount];
                        sAppAmount = new String[rsCount];
                        sAuthStatus = new String[rsCount];
                        sAuthDate = new String[rsCount];
                        sAuthRemark = new String[rsCount];
                        sID = new String[rsCount];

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
                            sApprover[i] = rs.getString("Authorizer");
                            sAppAmount[i] = rs.getString("Authorized_Amount");
                            sAuthStatus[i] = rs.getString("Authorizer_Status");
                            sAuthDate[i] = rs.getString("AuthorizeDate");
                            sAuthRemark[i] = rs.getString("Authorizer_Remark");
                            // Joins nid, authorized amount, beneficiary and the literal Approver
                            // with commas; nid 42, amount 500 and beneficiary Stores give
                            // "42,500,Stores,Approver".
                            sID[i] = rs.getString("nid") + "," + rs.getString("Authorized_Amount") + "," + rs.getString("Beneficiary") + ","  + "Approver";

                            i++;

                        }

                    } else {
                        // Zero rows leave the arrays untouched and mark the screen as empty.
                        upflag = true;

                    }
                } catch (SQLException e) {
                    // An SQL failure also ends in an empty list, after its message is shown.
                    upflag = true;
                    c1.showMessage("System Error", e.getMessage().toString());
                } finally {
                    // Handed to SqlParams.close whether reading succeeded or not, so every path
                    // releases the result set.
                    SqlParams.close(rs);
                }

        }
    }





    /**
     * Doubles each single quote for use inside a quoted SQL literal; null is returned unchanged.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like Back, which finishes the activity.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * The ArrayAdapter holds the id array, so the list shows one row per id entry; every other
     * array is read at the same position, so each must be at least as long as id.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        Context myContext;
        String[] cDate,cPayHead,cInputter,cType,cBeneficiary,cAmount,cImage,cCompany,cAuth,cAuthAmount,cAuthStatus,cAuthDate,cAuthRemark,cId,cRemark;
        public CustomAdaptor(Context context, String[] Date, String[] PayHead, String[] Inputter, String[] Type, String[] Beneficiary, String[] Amount, String[] Remark, String[] Image, String[] Company, String[] Auth, String[] AuthAmount, String[] AuthStatus, String[] AuthDate, String[] AuthRemark, String[] id) {

            super(context, R.layout.ac1_lst_approver, id);
            this.myContext = context;
            this.cDate = Date;
            this.cPayHead = PayHead;
            this.cInputter = Inputter;
            this.cType = Type;
            this.cBeneficiary = Beneficiary;
            this.cAmount = Amount;
            this.cRemark = Remark;
            this.cImage = Image;
            this.cCompany = Company;
            this.cAuth = Auth;
            this.cAuthAmount = AuthAmount;
            this.cAuthStatus = AuthStatus;
            this.cAuthDate = AuthDate;
            this.cAuthRemark = AuthRemark;
            this.cId = id;

        }

        @Override
        public View getView(int Position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;

            // Rows are recycled: a layout is inflated only when no old view is given, and its
            // ViewHolder is kept in the view's tag so later binds skip the findViewById lookups.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.ac1_lst_approver, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.lbl_sDate.setText(cDate[Position]);
            viewHolder.lbl_sPayHead.setText(cPayHead[Position]);
            viewHolder.lbl_sInputter.setText(cInputter[Position]);
            viewHolder.lbl_sType.setText(cType[Position]);
            viewHolder.lbl_sBeneficiary.setText(cBeneficiary[Position]);
            viewHolder.lbl_sAmount.setText(cAmount[Position]);
            viewHolder.lbl_sRemark.setText(cRemark[Position]);
            // The image URL travels in the label's tag, and the listener is set again on each
            // bind, so a recycled row opens its current URL and not a former one.
            viewHolder.lbl_sImage.setTag(cImage[Position]);
            viewHolder.lbl_sImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = ((TextView) v).getTag().toString();

                    // The Intent is first tied to one fixed browser package; if no activity
                    // matches, the package is cleared and the system picks any handler for the
                    // URL.
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.setPackage("com.android.chrome");
                    try {
                        context.startActivity(i);
                    } catch (ActivityNotFoundException ex) {
                        // Chrome browser presumably not installed so allow user to choose instead
                        i.setPackage(null);
                        context.startActivity(i);
                    }
                }
            });
            viewHolder.lbl_sCompany.setText(cCompany[Position]);
            viewHolder.lbl_sAuth.setText(cAuth[Position]);
            viewHolder.lbl_sAuthAmount.setText(cAuthAmount[Position]);
            viewHolder.lbl_sAuthStatus.setText(cAuthStatus[Position]);
            viewHolder.lbl_sAuthDate.setText(cAuthDate[Position]);
            viewHolder.lbl_sAuthRemark.setText(cAuthRemark[Position]);
            // The composite id is kept in the button's tag; Button extends TextView, so the cast
            // in onClick holds.
            viewHolder.btnApp.setTag(cId[Position]);
            viewHolder.btnApp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String id = ((TextView) v).getTag().toString();

                    Intent intent= new Intent(ac1_PaymentApprover_Show.this,ac1_payment_approved.class);
                    intent.putExtra("ac1_id_details",id);
                    startActivity(intent);
                    // Finishing after the start removes this list from the back stack, so Back
                    // from the approval screen does not return to it.
                    finish();
                }
            });


            return convertView;
        }
    }


    /**
     * Caches a row's fifteen views, looked up once per inflated layout.
     */
    public class ViewHolder {
        TextView lbl_sDate,lbl_sPayHead,lbl_sInputter,lbl_sType,lbl_sBeneficiary,lbl_sAmount,lbl_sImage,lbl_sCompany,lbl_sAuth,lbl_sAuthAmount,lbl_sAuthStatus,lbl_sAuthDate,lbl_sAuthRemark,lbl_sRemark;
        Button btnApp;

        public ViewHolder(View view) {
            lbl_sDate = (TextView) view.findViewById(R.id.ac1_lst_date_app);
            lbl_sPayHead = (TextView) view.findViewById(R.id.ac1_lst_pay_head_app);
            lbl_sInputter = (TextView) view.findViewById(R.id.ac1_lst_inputer_app);
            lbl_sType = (TextView) view.findViewById(R.id.ac1_lst_type_app);
            lbl_sBeneficiary = (TextView) view.findViewById(R.id.vl1_lst_beneficiary_app);
            lbl_sAmount = (TextView) view.findViewById(R.id.ac1_lst_amount_app);
            lbl_sRemark = (TextView) view.findViewById(R.id.ac1_lst_remark_app);
            lbl_sImage = (TextView) view.findViewById(R.id.ac1_lst_imageurl_app);
            lbl_sCompany = (TextView) view.findViewById(R.id.ac1_lst_company_app);
            lbl_sAuth = (TextView) view.findViewById(R.id.ac1_lst_authorizer_app);
            lbl_sAuthAmount = (TextView) view.findViewById(R.id.ac1_lst_Authorized_Amount_app);
            lbl_sAuthStatus = (TextView) view.findViewById(R.id.ac1_lst_authorizer_status_app);
            lbl_sAuthDate = (TextView) view.findViewById(R.id.ac1_lst_Authorized_date_app);
            lbl_sAuthRemark = (TextView) view.findViewById(R.id.ac1_lst_auth_remark_app);
            btnApp = (Button) view.findViewById(R.id.ac1_lst_authoris_app);

        }
    }

    /**
     * Shows a cancelable progress dialog, runs FillValues off the UI thread, then binds or clears
     * the list on the UI thread.
     */
    class FillList extends AsyncTask<String, String, String> {
        protected void onPreExecute() {
            pDialog = new ProgressDialog(ac1_PaymentApprover_Show.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }


        protected String doInBackground(String... arg0) {
            // This preset is overwritten at once, since FillValues begins by setting upflag to
            // false.
            upflag = true;
            FillValues();

            return null;
        }

        protected void onPostExecute(String file_url) {
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }

            // An empty or failed load clears the adapter and shows a toast; otherwise a new
            // CustomAdaptor is built over the arrays just filled.
            if (upflag == true) {
                Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            } else {

                CustomAdaptor adaptor = new CustomAdaptor(ac1_PaymentApprover_Show.this, sDate, sPayHead, sInputter, sType, sBeneficiary, sAmount, sRemark, sImage, sCompany, sApprover, sAppAmount, sAuthStatus, sAuthDate, sAuthRemark, sID);

                lst_Show.setAdapter(adaptor);

            }
        }
    }

}
