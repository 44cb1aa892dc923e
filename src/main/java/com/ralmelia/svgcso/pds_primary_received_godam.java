/*
 * Shows the manifests received at a godam for the logged-in mobile number in a chosen month, and
 * from each row opens the expense, short/excess or GRN screen for that manifest. Choosing a month
 * starts FillList, whose background step FillValues calls a stored procedure and copies each row's
 * columns into parallel string arrays. onPostExecute then binds those arrays through
 * CustomAdaptor, or clears the list. The upflag field is written by FillValues and read in
 * onPostExecute to choose between the two. Each row's buttons carry the manifest number as their
 * tag, and their click handlers query by that tag before starting the next activity.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class pds_primary_received_godam extends AppCompatActivity {
    /**
     * Used for the network check, every query on this screen and error dialogs.
     */
    clsConnection11 connection = new clsConnection11(this);
    ResultSet rs;
    ListView lst_Show;
    Spinner ddl_pickupPoint,ddl_month;
    TextView lblId, lblName, lblType;
    /**
     * True means there is nothing to show: no network, no rows, a null result or an SQL error.
     */
    private Boolean upflag = false;
    private ProgressDialog pDialog;
    String sVal;
    /**
     * Parallel arrays indexed by result row, so index i across them describes one manifest.
     */
    String[] smNo,sMDate,sVNo,sMRDate,sDriverName,sDriverMobile,sScCount1,sPacCount2,stotCount;
    private ConnectionDetector cd;
    /**
     * The selected label is passed as text, quotes doubled, as the second argument of the
     * procedure.
     */
    String[] Spi_type = {"NOV-2023", "OCT-2023", "SEPT-2023","AUG-2023","DEC-2023"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pds_primary_received_godam);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ddl_month = (Spinner) findViewById(R.id.lm1_grn_c1_Client_month);
        lst_Show = (ListView) findViewById(R.id.pds_v1li_lstManifest_received_godam);

        // A plain adapter that shows each month label as one line of text.
        ArrayAdapter arrayType = new ArrayAdapter(this, android.R.layout.simple_list_item_1, Spi_type);
        ddl_month.setAdapter(arrayType);

        ddl_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // An AsyncTask instance can run only once, so each selection builds a new task.
                // Android also fires this listener when the spinner is first laid out, so the
                // first month loads when the screen opens.
                new FillList().execute();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });
    }
    /**
     * Runs on the background thread of FillList and sets the arrays and upflag, which
     * onPostExecute then reads. If the stored mobile is missing, String.valueOf turns the null
     * into the text "null", which is sent as the parameter.
     */
    private void FillValues() {
        upflag = false;
        if(!connection.isNetworkConnected())
        {
            connection.showMessage("Error", "Connect to internet to Search.");
            upflag=true;
        }
        else {
            int cnt = 0;
            upflag = false;
            SharedPreferences prefs = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
            String sStatus = prefs.getString("IsLogin",null);
            // Single quotes are doubled so they stay inside the literals, for example O'Neil
            // becomes 'O''Neil'.
            String sSel="sp_GetManifestReceivedGodamByMobileNo '"+String.valueOf(prefs.getString("mobile", null)).replace("'", "''")+"','" + ddl_month.getSelectedItem().toString().replace("'", "''") + "'";
            try
            {
                rs=connection.SelectSP(sSel);
                // SelectSP returns null when the query fails; that counts as no data.
                if (rs == null) { upflag = true; return; }
                // Counting rows needs a scrollable result: with 3 rows, last() moves to row 3,
                // getRow() gives 3, and the six arrays get length 3. beforeFirst() then rewinds so
                // the first next() lands on row 1.
                rs.last();
                int rowCount = rs.getRow();
                rs.beforeFirst();
                if(rowCount>0)
                {
                    smNo=new String[rowCount];
                    sVNo=new String[rowCount];
                    sMDate=new String[rowCount];
                    sMRDate=new String[rowCount];
                    sDriverName=new String[rowCount];
                    sDriverMobile=new String[rowCount];
                    upflag=false;
                    while(rs.next())
                    {

                        smNo[cnt]=rs.getString("ManifestNo");
                        sVNo[cnt]=rs.getString("VehicleNo");
                        sMDate[cnt]=rs.getString("ManifestDate");
                        sMRDate[cnt]=rs.getString("ReceivedDate");

                        sDriverName[cnt]=rs.getString("DriverName");
                        sDriverMobile[cnt]=rs.getString("DriverMobile");
                        cnt++;
                    }
                }
                else
                {
                    upflag=true;
                }
                // Closed on both the row and no-row paths; the catch path skips it.
                SqlParams.close(rs);
            }
            catch (SQLException e)
            {
                upflag=true;
                connection.showMessage("System Error", e.getMessage().toString());
            }
        }
    }
    /**
     * onPreExecute shows the dialog on the UI thread, doInBackground fills the arrays, and
     * onPostExecute hides the dialog and updates the list.
     */
    class FillList extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(pds_primary_received_godam.this);
            pDialog.setMessage("Wait For Loading");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }
        @Override
        protected String doInBackground(String... params) {
            // The flag starts as true, but FillValues resets it to false at its start and sets it
            // to true again for an empty result, a failed query or no network.
            upflag=true;
            FillValues();
            return null;
        }
        @Override
        protected void onPostExecute(String result) {
            // Dismiss the progress dialog once the background task is done
            if (pDialog.isShowing()) {
                pDialog.dismiss();
            }
            // Update UI after the background task is done
            if (upflag == true) {
                Toast.makeText(getApplicationContext(), "No data available", Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            } else {
                // These locals refer to the same arrays, not copies.
                String[] ssmNo = smNo;
                String[] ssVNo = sVNo;
                String[] ssMDate = sMDate;
                String[] ssMRDate = sMRDate;
                String[] sDName = sDriverName;
                String[] sDMobile= sDriverMobile;
                CustomAdaptor customAdaptor = new CustomAdaptor(pds_primary_received_godam.this, ssmNo, ssVNo, ssMDate, ssMRDate, sDName, sDMobile);
                lst_Show.setAdapter(customAdaptor);
            }
        }
    }
















    /**
     * Binds one manifest per row. The row count comes from the manifest-number array passed to
     * super, so every other array must be at least that long.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        Context myContext;
        String[] CsmNo, CsmVno,CsmnefestDate,CsmnefestRDate,CoDriver,CoDriverMobile;
        public CustomAdaptor(Context context, String[] ssmNo,String[] sVNos,String[] sMDates,String[] sMRDates,String[] sDName,String[] sDMobiles) {
            super(context, R.layout.pds__list_received_manifest, ssmNo);
            myContext = context;
            CsmNo = ssmNo;
            CsmVno= sVNos;
            CsmnefestDate=sMDates;
            CsmnefestRDate=sMRDates;
            CoDriver=sDName;
            CoDriverMobile=sDMobiles;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row already holds its ViewHolder in its tag; only a new row is inflated
            // and given one.
            ViewHolder viewHolder = null;
            View rowView = convertView;
            // reuse views
            if (rowView == null) {
                LayoutInflater inflater =
                        (LayoutInflater) myContext
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowView = inflater
                        .inflate(R.layout.pds__list_received_manifest, parent, false);
                // configure view holder
                viewHolder = new ViewHolder(rowView);
                rowView.setTag(viewHolder);
            }

            // fill data
            viewHolder = (ViewHolder) rowView.getTag();
            viewHolder.lbl_mNo.setText(CsmNo[position]);
            viewHolder.lbl_mDate.setText(CsmnefestDate[position]);
            viewHolder.lbl_mRDate.setText(CsmnefestRDate[position]);
            viewHolder.lbl_vNo.setText(CsmVno[position]);
            viewHolder.lbl_sDriver.setText(CoDriver[position]);
            viewHolder.lbl_sDriverMobile.setText(CoDriverMobile[position]);

            // The listener reads the text shown at click time, so a recycled row dials the number
            // it now displays, as "tel:" followed by the digits.
            viewHolder.lbl_sDriverMobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);

                    String phone = ((TextView) view).getText().toString();

                    intent.setData(Uri.parse("tel:" + phone));

                    startActivity(intent);
                }
            });
            // Handlers read the manifest number from the tag rather than the position, so a
            // recycled row acts on the manifest it currently shows.
            viewHolder.lbl_btnmExp.setTag(CsmNo[position]);
            viewHolder.lbl_btnmExp.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {

                    // Any row in the expense table for this manifest means expenses were already
                    // submitted. Otherwise pds_expenses opens with the manifest number and the
                    // source "Godam".
                    String sSel = "select * from ManifestGodam_Expances where ManifestNo='" + ((Button) v).getTag().toString().replace("'", "''") + "'";
                    // The query runs synchronously inside the click handler on the main thread.
                    try {
                        ResultSet rs = connection.SelectDS(sSel);
                        if (rs.next()) {
                            Toast.makeText(getApplicationContext(), "You have Already Submitted this manifest expenses.....", Toast.LENGTH_LONG).show();

                        } else {

                            Intent i = new Intent(pds_primary_received_godam.this, pds_expenses.class);
                            i.putExtra("pds_MaineNo_s_exp", ((Button) v).getTag().toString());
                            i.putExtra("pds_MaineNo_c", "Godam");
                            // NEW_TASK together with MULTIPLE_TASK starts the screen in a new task
                            // on every launch.
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            startActivity(i);

                        }
                        SqlParams.close(rs);
                    } catch (SQLException e) {
                        connection.showMessage("System Error", e.getMessage().toString());
                    }

                }
            });
            viewHolder.lbl_btnmNo.setTag(CsmNo[position]);
            viewHolder.lbl_btnmNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The procedure is called with the manifest number and is expected to return
                    // an hh column.
                    String istimeT = "sp_GeTimeDifferenceManifestReceived '" + ((Button)view).getTag().toString().replace("'", "''") + "'";

                    try
                    {
                        ResultSet rs=connection.SelectSP(istimeT);
                        // With no row, nothing opens and no message is shown. A non-numeric hh
                        // throws NumberFormatException, which the SQLException catch does not
                        // handle.
                        if (rs.next())
                        {
                            String sts = rs.getString("hh").toString();
                            // the parsed hour difference is not used further
                            Integer.parseInt(sts);
                            Intent i = new Intent(pds_primary_received_godam.this, pds_short_excess_expenses.class);
                            i.putExtra("pds_MaineNo_s", ((Button) view).getTag().toString());
                            i.putExtra("pds_MaineNo_c", "Godam");
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            startActivity(i);
                        }
                        SqlParams.close(rs);
                    }
                    catch (SQLException s)
                    {
                        connection.showMessage("System Error", s.getMessage().toString());
                    }
                }
            });
            viewHolder.lbl_btngrn.setTag(CsmNo[position]);

            viewHolder.lbl_btngrn.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Same pattern as the expense check, but against the GRN table. It opens
                    // pds_grn_update with its own extra keys ending in _g.
                    String sSel="select * from ManifestGodam_GRN where ManifestNo='"+((Button)v).getTag().toString().replace("'", "''")+"'";
                    try
                    {
                        ResultSet rs=connection.SelectDS(sSel);
                        if(rs.next())
                        {
                            Toast.makeText(getApplicationContext(), "You have Already Submitted this manifest GRN.....", Toast.LENGTH_LONG).show();
                        }
                        else
                        {

                            Intent i=new Intent(pds_primary_received_godam.this,pds_grn_update.class);
                            i.putExtra("pds_MaineNo_s_g", ((Button) v).getTag().toString());
                            i.putExtra("pds_MaineNo_c_g", "Godam");
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            startActivity(i);

                        }
                        SqlParams.close(rs);
                    }
                    catch (SQLException e)
                    {
                        connection.showMessage("System Error", e.getMessage().toString());
                    }
                }
            });
            return rowView;
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow in the action bar comes here as android.R.id.home.
        int id = item.getItemId();

        if (id == android.R.id.home)
        {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // Ends the activity directly, so both back and the up arrow just close it.
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any menu resource, so the options menu has no items.
        return true;
    }
    /**
     * Looks up the row's child views once per inflated row so getView does not search for them on
     * every bind.
     */
    public class ViewHolder{
        Button lbl_btnmNo,lbl_btngrn;
        Button lbl_btnmExp;
        TextView lbl_mNo, lbl_mDate,lbl_vNo,lbl_mRDate,lbl_sDriver,lbl_sDriverMobile;
        public ViewHolder(View base) {
            lbl_btnmNo = (Button) base.findViewById(R.id.pds_v1L1_mReceive_r1);
            lbl_btngrn=(Button)base.findViewById(R.id.pds_v1L1_mShowDetails_r1_GRN);
            lbl_btnmExp = (Button) base.findViewById(R.id.pds_v1L1_mexpenses_r1);
            lbl_mNo = (TextView) base.findViewById(R.id.pds_vl1_mNumber_r1);
            lbl_vNo = (TextView) base.findViewById(R.id.pds_vl1_mVno_r1);
            lbl_mDate=(TextView)base.findViewById(R.id.pds_vl1_mnefestDate_r1);
            lbl_mRDate=(TextView)base.findViewById(R.id.pds_vl1_mReceiving_r1);
            lbl_sDriver=(TextView)base.findViewById(R.id.pds_vl1_mDriverName_r1);
            lbl_sDriverMobile=(TextView)base.findViewById(R.id.pds_vl1_mDriverMobile_r1);
        }
    }
}
