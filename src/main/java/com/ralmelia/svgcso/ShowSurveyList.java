/*
 * Shows the logged-in user's survey records, either for the current month or for today, in a list.
 * onCreate reads the period code from the launching intent and starts FillList. The task's worker
 * thread runs FillValues, which builds a SQL Server query, runs it through c1 and copies each row
 * into six parallel arrays. onPostExecute runs afterwards on the UI thread and reads the shared
 * upflag field and those arrays. It then shows either a toast or a CustomAdaptor list, so the
 * AsyncTask ordering guarantees the arrays are complete before the adapter sees them.
 */
package com.ralmelia.svgcso;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class ShowSurveyList extends CommonMenu {
    ListView lst_Show;
    clsConnection c1 = new clsConnection(this);
    ResultSet rs;
    private ConnectionDetector cd;String SQuery;
    /**
     * upflag is written on the worker thread and read in onPostExecute; true means there is
     * nothing to show. The six arrays are parallel: index i of each holds one column of the same
     * result row.
     */
    private Boolean  upflag = false;String[] mShop,mOwner,mCity,mMobile,mSDate,mNDate;   private ProgressDialog pDialog;
    Toolbar toolbar;final Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_survey_list);
        cd = new ConnectionDetector(getApplicationContext());

        Intent i =getIntent();
        if (i!=null)
        {
            // SQuery should be "MTD" or "FTD"; FillValues compares it with equals, so it must be
            // non-null when the task runs.
            SQuery=i.getStringExtra("QuerySFTD");
        }

        lst_Show = (ListView) findViewById(R.id.lst_ShowSurvey);
        // The query runs off the UI thread; the list stays empty until onPostExecute sets an
        // adapter.
        new FillList().execute();

    }

    private void FillValues() {
        upflag=false;String Sql1 = "";
        SharedPreferences sp = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        // The login id comes from the IPSA preferences and goes through sqlLiteral before being
        // placed inside quotes in the query.
        String User = sqlLiteral(sp.getString("IsLogin", null));

        // MTD keeps rows whose SurveyDate falls in the current month and year of the database
        // server clock; style 106 formats the shown date as day, short month name and year.
        if (SQuery.equals("MTD")) {
            Sql1= "select ShopName,OwnerName,SCity,SMobileno,SurveyUser,SType,convert(varchar, SurveyDate, 106) as 'SurveyDate' from App_tblSurveyRSE where SurveyUser='" + User + "' and MONTH(SurveyDate)=MONTH(getdate()) and YEAR(SurveyDate)=YEAR(getdate())";
        } else if (SQuery.equals("FTD")) {
            // FTD compares dates only: converting both sides with style 101 and back to datetime
            // drops the time of day, so a survey at 15:30 today matches getdate() at 09:00 today.
            Sql1= "select ShopName,OwnerName,SCity,SMobileno,SurveyUser,SType,convert(varchar, SurveyDate, 106) as 'SurveyDate' from App_tblSurveyRSE where SurveyUser='" + User + "' " +
                    " and cast(convert(varchar(10),SurveyDate,101)as datetime)=cast(convert(varchar(10),getdate(),101)as datetime)"; }

        try {
            int Cout = 0;
            rs = c1.SelectDS(Sql1);
            // A null result is treated like an empty one and leaves upflag true.
            if (rs == null) {
                upflag=true;
                return;
            }
            // Counts rows by jumping to the last one, which needs a scrollable result set: with 3
            // rows, last() sits on row 3, getRow() returns 3, and beforeFirst() rewinds so the
            // loop below starts at row 1.
            rs.last();
            int totalrows = rs.getRow();
            rs.beforeFirst();
            if (totalrows > 0) {
                mShop = new String[totalrows];
                mOwner = new String[totalrows];
                mCity = new String[totalrows];
                mMobile = new String[totalrows];
                mSDate = new String[totalrows];
                mNDate = new String[totalrows];
                // Cout is the array index, so result row n fills index n-1 of every array; the
                // SType column goes into mNDate.
                while (rs.next()) {
                    mShop[Cout]=rs.getString("ShopName");
                    mOwner[Cout]=rs.getString("OwnerName");
                    mCity[Cout]=  rs.getString("SCity");
                    mMobile[Cout]= rs.getString("SMobileno");
                    mSDate[Cout]=  rs.getString("SurveyDate");
                    mNDate[Cout]=  rs.getString("SType");
                    Cout=Cout+1;
                }}
            else
                {
                upflag=true;
                }
            }
    catch (SQLException e) {
            // An SQL error leaves upflag true, so the screen shows the toast instead of any partly
            // filled arrays.
            upflag=true;
            c1.showMessage("System Error", e.getMessage().toString());
        }
        finally {
            // Runs on every exit, including the early return on a null result.
            SqlParams.close(rs);
        }
    }

    /**
     * Doubles each single quote so the value stays inside its quoted SQL literal: O'Neil becomes
     * O''Neil. A null stays null.
     */
    private static String sqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Runs FillValues on a worker thread between showing and dismissing a progress dialog.
     */
    class FillList extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(ShowSurveyList.this);
            pDialog.setMessage("Wait for Load");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // FillValues clears this at its start. It ends true when the query returns no rows or
            // fails.
            upflag=  true;
            FillValues();
            return null;
        }

        @Override
        protected void onPostExecute(String js) {
            // The dialog is cancelable, so it may already be gone when the task finishes.
            if (pDialog.isShowing())
                pDialog.dismiss();
            if (upflag) {
                Toast.makeText(getApplicationContext(), "Survey Not Show..", Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            } else {
                String[] mCShop,mCOwner,mCCity,mCMobile,mCSDate,mCNDate;
                // These are plain reference assignments; the adapter receives the same arrays, not
                // copies.
                mCShop=mShop; mCOwner=mOwner;mCCity=mCity; mCMobile=mMobile;
                mCSDate=mSDate; mCNDate=mNDate;
                lst_Show.setAdapter(new CustomAdaptor(ShowSurveyList.this, mCShop,mCOwner,mCCity,mCMobile,mCSDate,mCNDate));
            }
        }
    }


    /**
     * The shop array is handed to the base adapter and so sets the item count; the other five
     * arrays are read at the same position and must be at least as long.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        Context myContext;
        String[] cShop,cOwner,cCIty,cMobile,cDate,cNDate;

        public CustomAdaptor(Context context, String[] Shop,String[] Owner,String[] CIty,String[] Mobile,String[] Date,String[] NDate) {
            super(context, R.layout.list_showsurveycount, Shop);
            myContext=context;
            this.cShop = Shop;
            this.cOwner = Owner;
            this.cCIty = CIty;
            this.cMobile = Mobile;
            this.cDate = Date;
            this.cNDate = NDate;
        }

        @Override
        public View getView(int position,View convertView,ViewGroup parent)
        {
            ViewHolder viewHolder = null;
            if (convertView == null)
            {
                //if it's not recycled, inflate and initialize the view holder
                LayoutInflater inflater = (LayoutInflater)myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.list_showsurveycount, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }
            else
            {
                // A recycled row already carries its ViewHolder in its tag, so findViewById runs
                // once per inflated row rather than on every scroll.
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.lbl_Shop.setText(cShop[position]);
            viewHolder.lbl_Owner.setText(cOwner[position]);
            viewHolder.lbl_CIty.setText(cCIty[position]);
            viewHolder.lbl_Mobile.setText(cMobile[position]);
            viewHolder.lbl_Date.setText(cDate[position]);
            viewHolder.lbl_nDate.setText(cNDate[position]);


            return convertView;
        }

    }
    /**
     * Holds the six TextViews of one list_showsurveycount row, looked up once when the row is
     * inflated; lbl_nDate receives the SType column.
     */
    public class ViewHolder{
        TextView lbl_Shop,lbl_Owner,lbl_CIty,lbl_Mobile,lbl_Date,lbl_nDate;

        public ViewHolder(View view)
        {
            lbl_Shop= (TextView) view.findViewById(R.id.lstShop1);
            lbl_Owner= (TextView) view.findViewById(R.id.lstOwner1);
            lbl_CIty= (TextView) view.findViewById(R.id.lstCity1);
            lbl_Mobile= (TextView) view.findViewById(R.id.lstSurveyMobile1);
            lbl_Date= (TextView) view.findViewById(R.id.lstSurveyDate1);
            lbl_nDate= (TextView) view.findViewById(R.id.lstNextDate1);

        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
            // The toolbar home button closes the screen through onBackPressed, which finishes the
            // activity.
            if(id==android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    public void onBackPressed() {
        finish();
    }

    /**
     * Returns true without inflating anything, so this screen adds no menu items of its own.
     */
    public boolean onCreateOptionsMenu(Menu menu){
        return true;
    }
}
