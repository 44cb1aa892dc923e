/*
 * Lists performance counts per field executive for the logged-in team lead. onCreate sets up the
 * toolbar and list, then starts FillList, whose worker thread runs FillValues. FillValues calls
 * the stored procedure rptCompileDashboardFEWise_TL with the saved mobile number, then reads
 * tbl_temp_Performance_TL and turns each row into nine display strings held in parallel arrays.
 * onPostExecute, on the UI thread, shows a toast when upflag is set or the name array was never
 * built, and otherwise binds the arrays through CustomAdaptor.
 */
package com.ralmelia.svgcso;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class TLPerformance extends AppCompatActivity {
    clsConnection2 c1 = new clsConnection2(this);
    ResultSet rs;
    Toolbar toolbar;
    ListView lst_Show;
    /**
     * After a load, upflag is true only when the select returned zero rows; a missing network, a
     * null result or an SQL error leave it false.
     */
    private Boolean  upflag = false;
    private ProgressDialog pDialog;
    /**
     * Nine parallel arrays; index i of each holds one row, already formatted as label text.
     */
    String[] TlName,Total,TcClosed,Positive,Negative,Hold,Referred,TodayClosed,Pending;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tlperformance);
        toolbar = (Toolbar) findViewById(R.id.apptoolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        lst_Show = (ListView) findViewById(R.id.Tl_listPer);
        new FillList().execute();

    }
    private void FillValues() {
        upflag =false;
        // Without a network no query runs; upflag stays false and, on a first load, the arrays
        // stay null, which onPostExecute reports as no records.
        if (!c1.isNetworkConnected())
        {
            c1.showMessage("Error", "Connect to internet to Search.");
        }
        else
        {   int Cout = 0;upflag=  false;
            SharedPreferences sp = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String User = sp.getString("IsLogin", null);
            String mobile = sp.getString("mobile", null);
            // The procedure name and the quoted mobile number, with its single quotes doubled by
            // sqlLiteral, form one statement such as rptCompileDashboardFEWise_TL '123' passed to
            // SelectSP.
            String sqlSP="rptCompileDashboardFEWise_TL '" + sqlLiteral(mobile) + "'";
            c1.SelectSP(sqlSP);
            try {
                // The select runs after the procedure call and orders by FEName, so the list
                // numbering follows name order.
                rs = c1.SelectDS("Select * from tbl_temp_Performance_TL order by FEName");
                if (rs == null) {
                    return;
                }
                // Counts rows by moving to the last one and rewinding: 5 rows give getRow() = 5,
                // then beforeFirst() lets next() start again at row 1.
                rs.last();
                int totalrows = rs.getRow();
                rs.beforeFirst();
                if (totalrows > 0) {
                    TlName = new String[totalrows];
                    Total = new String[totalrows];
                    TcClosed = new String[totalrows];
                    Positive = new String[totalrows];
                    Negative = new String[totalrows];
                    Hold = new String[totalrows];
                    Referred = new String[totalrows];
                    TodayClosed = new String[totalrows];
                    Pending = new String[totalrows];

                    while (rs.next()) {
                        // r is the 1-based rank shown before the name, so index 0 becomes "1." and
                        // index 1 becomes "2."; each other column gets its label prefix, so a
                        // Tallot of 12 shows as "Allot MTD -12".
                        int r= Cout+1;
                        TlName[Cout]=r+"."+ rs.getString("FEName");
                        Total[Cout]="Allot MTD -"+ rs.getString("Tallot");
                        TcClosed[Cout]="Closed MTD -"+  rs.getString("Tclosed");
                        Positive[Cout]="Positive -"+  rs.getString("Positive");
                        Negative[Cout]="Negative -"+  rs.getString("Negative");
                        Hold[Cout]="Hold -"+  rs.getString("Hold");
                        Referred[Cout]="Referred -"+  rs.getString("Referred");
                        TodayClosed[Cout]="Today Closed -"+  rs.getString("TodayClosed");
                        Pending[Cout]="Pending -"+  rs.getString("Pending");
                        Cout=Cout+1;
                          }}
                else
                {
                   // An empty result is the only case that sets upflag here.
                   upflag=true;
                }

            } catch (SQLException e) {
                // An SQL error is reported but leaves upflag false; if it happens after the arrays
                // are allocated, the rows not yet reached keep null entries.
                c1.showMessage("System Error", e.getMessage().toString());}
            finally {
                SqlParams.close(rs);
            }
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
            pDialog = new ProgressDialog(TLPerformance.this);
            pDialog.setMessage("Please Wait...");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // FillValues resets this to false at its start, so the value seen afterwards is the
            // one FillValues leaves.
            upflag=  true;
            FillValues();
            return null;
        }

        @Override
        protected void onPostExecute(String js) {
            if (pDialog.isShowing())
                pDialog.dismiss();
            // TlName is checked as well because the no-network, null-result and error paths leave
            // upflag false without building the arrays.
            if (upflag || TlName == null) {
                Toast.makeText(getApplicationContext(), "No Records Found..", Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            }
            else
            {
                String[] CTlName,CTotal,CTcClosed,CPositive,CNegative,CHold,CReferred,CTodayClosed,CPending;

                CTlName=TlName;
                CTotal=Total;
                CTcClosed=TcClosed;
                CPositive=Positive;
                CNegative=Negative;
                CHold=Hold;
                CReferred=Referred;
                CTodayClosed=TodayClosed;
                CPending=Pending;

                lst_Show.setAdapter(new CustomAdaptor(TLPerformance.this, CTlName,CTotal,CTcClosed,CPositive,CNegative,CHold,CReferred,CTodayClosed,CPending));
            }
        }
    }
    /**
     * The name array is handed to the base adapter and so sets the item count; the other eight are
     * read at the same position and must be at least as long.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        Context myContext; String[] CTlName,CTotal,CTcClosed,CPositive,CNegative,CHold,CReferred,CTodayClosed,CPending;

        public CustomAdaptor(Context context, String[] TlName, String[] Total, String[] TcClosed, String[] Positive, String[] Negative, String[] Hold, String[] Referred, String[] TodayClosed, String[] Pending) {
            super(context, R.layout.list_tlperformance, TlName);
            myContext=context;
            this.CTlName = TlName;
            this.CTotal = Total;
            this.CTcClosed = TcClosed;
            this.CPositive = Positive;
            this.CNegative = Negative;
            this.CHold = Hold;
            this.CReferred = Referred;
            this.CTodayClosed = TodayClosed;
            this.CPending = Pending;
        }

        @Override
        public View getView(int position,View convertView,ViewGroup parent)
        {
            ViewHolder viewHolder = null;
            if (convertView == null)
            {
                //if it's not recycled, inflate and initialize the view holder
                LayoutInflater inflater = (LayoutInflater)myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.list_tlperformance, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }
            else
            {
                // A recycled row already carries its ViewHolder in its tag, so the nine lookups
                // run once per inflated row.
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.tl_FeName.setText(CTlName[position]);
            viewHolder.tl_Total.setText(CTotal[position]);
            viewHolder.tl_Tcclosed.setText(CTcClosed[position]);
            viewHolder.tl_Positive.setText(CPositive[position]);
            viewHolder.tl_Negative.setText(CNegative[position]);
            viewHolder.tl_Hold.setText(CHold[position]);
            viewHolder.tl_Referred.setText(CReferred[position]);
            viewHolder.tl_TodayClose.setText(CTodayClosed[position]);
            viewHolder.tl_Pending.setText(CPending[position]);

            return convertView;
        }

    }
    /**
     * Holds the nine TextViews of one list_tlperformance row, looked up once when the row is
     * inflated.
     */
    public class ViewHolder{
        TextView tl_FeName,tl_Total,tl_Tcclosed,tl_Positive,tl_Negative,tl_Hold,tl_Referred,tl_TodayClose,tl_Pending;

        public ViewHolder(View view)
        {
            tl_FeName= (TextView) view.findViewById(R.id.tl_FeName);
            tl_Total= (TextView) view.findViewById(R.id.tl_Total);
            tl_Tcclosed= (TextView) view.findViewById(R.id.tl_Tcclosed);
            tl_Positive= (TextView) view.findViewById(R.id.tl_Positive);
            tl_Negative= (TextView) view.findViewById(R.id.tl_Negative);
            tl_Hold= (TextView) view.findViewById(R.id.tl_Hold);
            tl_Referred= (TextView) view.findViewById(R.id.tl_Referred);
            tl_TodayClose= (TextView) view.findViewById(R.id.tl_TodayClose);
            tl_Pending= (TextView) view.findViewById(R.id.tl_Pending);

        }
    }

    /**
     * Back closes the activity directly.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
