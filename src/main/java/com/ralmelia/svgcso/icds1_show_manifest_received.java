/*
 * Lists the manifests awaiting receipt for the signed-in mobile number, and lets the user dial a
 * driver or open the expense form for a manifest. onCreate starts FillList. Its background step
 * calls FillValues, which runs a stored procedure and copies each row's columns into parallel
 * String arrays held on the activity. onPostExecute then hands those arrays to CustomAdaptor, or
 * clears the list. The arrays, the upflag outcome flag and the rs field are shared between these
 * steps, so the adapter can only be built after FillValues has filled them.
 */
package com.ralmelia.svgcso;

import android.app.ProgressDialog;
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
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class icds1_show_manifest_received extends AppCompatActivity {

    /**
     * Built during field initialization with the activity as its context, before onCreate runs;
     * both the list query and the expense check go through it.
     */
    clsConnection10 connection=new clsConnection10(this);
    ListView lst_Show;

    //ListView and bind data Start
    String smNo[],sVNo[],sMDate[],sMRDate[],sDriverName[],sDriverMobile[];
    String sScCount1[],sPacCount2[],stotCount[];
    String sVal;

    //ListView and bind data end
    TextView lblId,lblName,lblType;
    ResultSet rs;

    //ProgressDialog handling Start
    private Boolean upflag = false;
    private ProgressDialog pDialog;
    private ConnectionDetector cd;

    //ProgressDialog handling end
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icds1_show_manifest_received);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        lst_Show=(ListView)findViewById(R.id.icds1li_lstManifest_received); //Manifest Received List Id
        new FillList().execute();
    }
    /**
     * Runs on the AsyncTask's worker thread and leaves upflag true only when the query returned
     * zero rows, so onPostExecute can tell an empty result from a loaded one. With no connection
     * or a null result set, it returns without allocating the arrays.
     */
    private void FillValues(){// Method for use bind value in listview
        upflag=false;
        if(!connection.isNetworkConnected())
        { // Check Internet before Process Start..
            connection.showMessage("Error","Connect to internet to Search.");
        }// Check Internet Connection end
        else {
            upflag=false; //Sure No error
            // get value for current user start
            SharedPreferences sp = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
            String cUser = sp.getString("IsLogin", null);
            String sMobile = sp.getString("mobile", null);
            // Doubling each single quote keeps the mobile number inside the SQL string literal, so
            // a'b is sent as 'a''b'. String.valueOf turns a missing preference into the text null
            // rather than throwing.
            String cmd="sp_GetManifestForReceivedbyUserMobile '"+String.valueOf(sMobile).replace("'", "''")+"'";
            try {
                rs =  connection.SelectSP(cmd);
                if (rs == null) return;
                // Counting by jumping to the last row and reading its 1-based row number needs a
                // scrollable result set. beforeFirst then rewinds so the loop below starts at the
                // first row; for 3 rows getRow returns 3, and each array gets length 3.
                rs.last();    // moves cursor to the last row
                int rowcount = rs.getRow();
                rs.beforeFirst();
                if (rowcount>0) {
                    int i = 0;
                    smNo = new String[rowcount];
                    sVNo = new String[rowcount];
                    sMDate = new String[rowcount];
                    sMRDate = new String[rowcount];
                    sDriverName = new String[rowcount];
                    sDriverMobile = new String[rowcount];
                    // Row i fills index i of every array, keeping them aligned so that one
                    // position describes one manifest in the adapter.
                    while (rs.next()) {
                        smNo[i] = rs.getString("ManifestNo");
                        sVNo[i] = rs.getString("VehicleNo");
                        sMDate[i] = rs.getString("ManifestDate");
                        sMRDate[i] = rs.getString("ReceivedDate");
                        sDriverName[i] = rs.getString("DriverName");
                        sDriverMobile[i] = rs.getString("DriverMobile");
                        i++;
                    }
                }
                else
                {
                    upflag=true;
                }
            }
            catch (SQLException e) {
                connection.showMessage("System Error",e.getMessage().toString());
            }
            finally {
                // Also runs after the early return on a null result set, since finally covers
                // every exit from the try block.
                SqlParams.close(rs);
            }

        }
    }

    /**
     * The up arrow enabled in onCreate arrives as android.R.id.home and closes this screen through
     * onBackPressed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==android.R.id.home)
        {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);

    }

    //When Back Press Start
    public void onBackPressed() {
        finish();
    }//When Back Press End
    @Override
    public boolean onCreateOptionsMenu(Menu menu) { //Hide Menu
        // Returning true without inflating any menu resource leaves the options menu with no
        // items.
        return true;
    } //Hide Menu
    /**
     * Binds one list row per manifest from the parallel arrays. The superclass receives only the
     * manifest numbers, which set the row count; the other arrays are indexed by the same position
     * and must be at least as long.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        Context myContext;
        String[] CsmNo,CsmVno,CsmnefestDate,CsmnefestRDate,CoDriver,CoDriverMobile;

        public CustomAdaptor(Context context,String[] csmNo,String[] csmVno,String[] csmnefestDate, String[] csmnefestRDate,String[] cDriver,String[] cDriverMobile) {
            super(context, R.layout.icds1_list_received_manifest, csmNo);
            myContext=context;
            this.CsmNo=csmNo;
            this.CsmVno=csmVno;
            this.CsmnefestDate=csmnefestDate;
            this.CsmnefestRDate = csmnefestRDate;
            this.CoDriver=cDriver;
            this.CoDriverMobile=cDriverMobile;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            // A fresh row is inflated and its ViewHolder is stored in the view tag once. Recycled
            // rows fetch that holder instead of repeating findViewById.
            if (convertView == null) {
                LayoutInflater layoutInflater = (LayoutInflater)myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView =  layoutInflater.inflate(R.layout.icds1_list_received_manifest, parent, false);
                holder = new icds1_show_manifest_received.ViewHolder(convertView);
                convertView.setTag(holder);

            }
            else {
                holder = (icds1_show_manifest_received.ViewHolder) convertView.getTag();
            }

            // Every text and listener is reassigned on each call, because a recycled row still
            // carries the previous position's data.
            holder.lbl_mNo.setText(CsmNo[position]);
            holder.lbl_mDate.setText(CsmnefestDate[position]);
            holder.lbl_mRDate.setText(CsmnefestRDate[position]);
            holder.lbl_vNo.setText(CsmVno[position]);
            holder.lbl_sDriver.setText(CoDriver[position]);
            holder.lbl_sDriverMobile.setText(CoDriverMobile[position]);
            holder.lbl_sDriverMobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the number the row currently shows and prefixes it with tel:.
                    // ACTION_DIAL opens the dialer with it filled in but does not place the call.
                    String phno = ((TextView)v).getText().toString();
                    Intent i = new Intent(Intent.ACTION_DIAL);
                    i.setData(Uri.parse("tel:"+phno));
                    startActivity(i);
                }
            });
            // The manifest number rides on the button tag, so the click handler knows which row
            // was tapped.
            holder.lbl_btnmExp.setTag(CsmNo[position]);
            holder.lbl_btnmExp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any existing expense row for this manifest blocks a second submission.
                    // Otherwise the expense screen opens with the manifest number under the key
                    // icds1_MaineNo_s_exp.
                    String cmd="select * from Manifest_Expances where ManifestNo='"+v.getTag().toString().replace("'", "''")+"'";
                    try {
                        // Reuses the activity's rs field, so the finally block below passes this
                        // result set to SqlParams.close.
                        rs = connection.SelectDS(cmd);
                        if (rs.next()) {
                            Toast.makeText(getApplicationContext(), "You have Already Submitted this manifest expenses.....", Toast.LENGTH_LONG).show();
                        }
                        else {
                            Intent sp = new Intent(icds1_show_manifest_received.this, icds1_expenses.class);// Here moving from one page to another with keyword sp
                            sp.putExtra("icds1_MaineNo_s_exp", v.getTag().toString());// Set Value for next page with key
                            sp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            startActivity(sp);// Move to next Page
                        }
                    }
                    catch(SQLException e){
                        connection.showMessage("System Error",e.getMessage().toString());
                    }
                    finally {
                        SqlParams.close(rs);
                    }
                }
            });

            holder.lbl_btnmNo.setTag(CsmNo[position]);
            holder.lbl_btnmNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            holder.lbl_btngrm.setTag(CsmNo[position]);
            holder.lbl_btngrm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            return convertView;
        }
    }


    //Row Start
    public class ViewHolder {
        /**
         * Caches a row's child views so getView can rebind recycled rows without searching the
         * layout again.
         */
        Button lbl_btnmNo,lbl_btngrm,lbl_btnmExp;
        TextView lbl_mNo,lbl_mDate,lbl_mRDate,lbl_vNo,lbl_sDriver,lbl_sDriverMobile;
        public ViewHolder(View v) {

            lbl_btnmNo = (Button) v.findViewById(R.id.icds1_v1L1_mReceive_r1);
            lbl_btngrm = (Button) v.findViewById(R.id.icds1_v1L1_mShowDetails_r1_GRN);// Show Details Button
            lbl_btnmExp =(Button)v.findViewById(R.id.icds1_v1L1_mexpenses_r1);//Add Expenses Button
            lbl_mNo = (TextView) v.findViewById(R.id.icds1_vl1_mNumber_r1);// Show details for Manifest No
            lbl_vNo = (TextView) v.findViewById(R.id.icds1_vl1_mVno_r1);
            lbl_mDate = (TextView) v.findViewById(R.id.icds1_vl1_mnefestDate_r1);
            lbl_mRDate = (TextView) v.findViewById(R.id.icds1_vl1_mReceiving_r1);
            lbl_sDriver = (TextView) v.findViewById(R.id.icds1_vl1_mDriverName_r1);
            lbl_sDriverMobile = (TextView) v.findViewById(R.id.icds1_vl1_mDriverMobile_r1);
        }
    }
        //Row end
    //AsyncTask Start
    class FillList extends AsyncTask<String,String,String> {

        //Display Before Process Start
        @Override
        protected void onPreExecute() {
            // Shown on the UI thread before the background load. Because it is cancelable, the
            // user can dismiss it while the query keeps running.
            pDialog = new ProgressDialog(icds1_show_manifest_received.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();

        }
        //Display Before Process End
        //Function in Back Ground Start
        protected String doInBackground(String... Params) {
            // FillValues resets this to false at its start, so only its zero-row branch decides
            // the final value.
            upflag=true;
            FillValues();
            return null;
        }
        //Function in Back Ground end
        //Executed when Process Completed Start
        protected void onPostExecute(String user) {
            if(pDialog.isShowing())
            {
                pDialog.dismiss();
            }
            // Zero rows sets upflag. No connection, a null result set, or an SQL error before
            // allocation all leave smNo null, so both paths show the empty message and detach any
            // adapter.
            if (upflag || smNo == null) {
                Toast.makeText(getApplicationContext(), "No data available" ,Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            }
            else{
                icds1_show_manifest_received.CustomAdaptor objAdapter = new icds1_show_manifest_received.CustomAdaptor(icds1_show_manifest_received.this, smNo, sVNo, sMDate, sMRDate,sDriverName,sDriverMobile);
                lst_Show.setAdapter(objAdapter);
            }
        }//Executed when Process Completed End
    }//AsyncTask End
}
