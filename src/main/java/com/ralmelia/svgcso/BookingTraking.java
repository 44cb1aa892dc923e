/*
 * Looks up a shipment by the POD number typed into txtPOD, then shows its booking details and a
 * list of its tracking rows. btn_PODTrackbtn starts FillList. Its background step calls
 * FillBooking, and FillBooking goes on to FillValues only when the booking query returns a row.
 * FillValues loads the tracking rows into six parallel arrays. The steps share the rs field and
 * the upflag flag. onPostExecute reads upflag on the UI thread and either clears every label and
 * the list, or fills them from the strings and arrays left in the activity's fields.
 */
package com.ralmelia.svgcso;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class BookingTraking extends AppCompatActivity {
    private ProgressDialog pDialog;
    /**
     * Failure flag read by onPostExecute. When true, no booking was found, so the screen is
     * cleared and a toast is shown.
     */
    private Boolean upflag=false;
    TextView txtMobileno,txtdate,txtConname,txtConsinerName,txtPincode,txtReceName,txtReceNo,txtCity;
    EditText txtPOD;
    ListView lst_Show;
    String PODSrc,Login,SUser,SPassword,CourierId,SMani;
    String sConname,sConsinerN,sRecN,sResN,sMobile,sDate,sCity,sPin;
    /**
     * Parallel arrays with one slot per tracking row, so index i in each holds a field of the same
     * row. The length of mvID sets how many rows the list shows.
     */
    String[] mvPOD,mvBookingDate,mvDeliveryCity,PinCode,Loc,mvID;
    /**
     * Cursor shared by FillBooking and FillValues. Each method closes it and sets it to null in
     * its finally block.
     */
    ResultSet rs;
    Spinner ddl_Manifest;
    Toolbar toolbar;
    clsConnection c1 = new clsConnection(BookingTraking.this);
    final Context context = this;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_traking);
        toolbar = (Toolbar)findViewById(R.id.apptoolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        txtMobileno=(TextView)findViewById(R.id.TrackMobileno);
        txtConsinerName=(TextView)findViewById(R.id.TrackConsinerName);
        txtConname=(TextView)findViewById(R.id.TrackConName);
        txtdate=(TextView)findViewById(R.id.TrackConno);
        txtReceName=(TextView)findViewById(R.id.TrackReceName);
        txtReceNo=(TextView)findViewById(R.id.TrackReceNo);
        txtCity=(TextView)findViewById(R.id.TrackCity);
        txtPincode=(TextView)findViewById(R.id.TrackPinCode);
        txtPOD=(EditText)findViewById(R.id.txtPODTrack);
        lst_Show =(ListView)findViewById(R.id.Track_lst_Show);
    }
    @Override
    public void onBackPressed() {
        finish();
    }
    public void btn_PODTrackbtn(View v)
    {
        new FillList().execute();
    }

    /*Load booking details for the entered POD, then its tracking rows*/
    private void FillBooking() {
        // Cleared first so that only the failure paths below set it. This overwrites the true that
        // doInBackground sets just before the call.
        upflag=false;
        PODSrc =txtPOD.getText().toString();
        // Doubling single quotes keeps the POD inside one SQL string literal. For example, the
        // input AB'12 becomes 'AB''12'.
        String Query ="Portal_GetPODSearchBooking '"+PODSrc.replace("'", "''")+"'";
        try
        {
            rs =c1.SelectSP(Query);
            // A null result counts as a failed search, the same as an unknown POD.
            if (rs == null) { upflag = true; return; }
            if(rs.next())
            {
                // Only the first row is read, and each value is stored with its caption. For
                // example, a ConsignorContactNo of 98765 gives "Consignor No-98765". sDate holds
                // the consignee number, which is shown in txtdate.
                sMobile = "Consignor No-"+rs.getString("ConsignorContactNo");
                sDate = "Consignee No-"+rs.getString("ConsigneeContactNo");
                sConname = "Consignee Name-"+rs.getString("ConsigneeName");
                sConsinerN ="Consignor Name-"+ rs.getString("ConsignorName");
                sRecN ="Receiver Name-"+ rs.getString("ReceiverName");
                sResN ="Receiver No-"+ rs.getString("ReceiverMobileNo");
                sCity ="City-"+ rs.getString("ConsineeCity");
                sPin ="PinCode-"+ rs.getString("PinCode");
                // The booking cursor is closed before FillValues reuses the rs field. Otherwise
                // FillValues would overwrite rs and this cursor would never be closed.
                SqlParams.close(rs);
                rs = null;
                FillValues();
            }
            else
            {
              upflag=true;
            }
        }
        catch (SQLException e)
        {
            upflag=true;
            // A toast has to be shown on the UI thread, so the message is posted there from the
            // background task.
            runOnUiThread(() -> Toast.makeText(getApplicationContext(), e.getMessage().toString(), Toast.LENGTH_LONG).show());
        }
        finally
        {
            // Runs on every path. After a match, rs is already null here because the step above
            // and FillValues both clear it.
            SqlParams.close(rs);
            rs = null;
        }
    }

    /**
     * Loads the tracking rows for the same POD. It resets upflag to false and never sets it true,
     * so a failed, offline or empty tracking query still shows the booking, with an empty list.
     */
    private void FillValues()
    {
        upflag=false;
        int i=0;
        // an empty list, not a null one, when no tracking row is loaded
        mvID=new String[0];
        if (!c1.isNetworkConnected())
        {
            c1.showMessage("Error", "Connect to internet to Search.");
        }
        else
        {
            upflag=false;
            PODSrc =txtPOD.getText().toString();
            String Query ="App_PODTracking '"+PODSrc.replace("'", "''")+"'";
            try {
                rs =c1.SelectSP(Query);
                if (rs == null) return;
                // The row count is read by jumping to the last row and taking its number, then
                // rewinding so the loop starts at the first row. This needs a scrollable cursor,
                // and an empty set gives 0.
                rs.last();
                int rows=rs.getRow();
                rs.beforeFirst();
                if (rows>0)
                {mvPOD = new String[rows];
                    mvBookingDate =new String[rows];
                    mvDeliveryCity =new String[rows];
                    PinCode =new String[rows];
                    Loc =new String[rows];
                    mvID =new String[rows];
                    while (rs.next())
                    {
                        mvPOD[i] =rs.getString("PODNumber");
                        mvBookingDate[i] =rs.getString("Particular");
                        mvDeliveryCity[i] =rs.getString("DCCLocation");
                        // The array names do not match the columns: PinCode holds the User column
                        // and Loc holds TransactionDate.
                        PinCode[i] =rs.getString("User");
                        Loc[i] =rs.getString("TransactionDate");
                        mvID[i] =rs.getString("TraId");
                        i++;
                    }
                }
            }
            catch (SQLException e)
            {
                c1.showMessage("System Error", e.getMessage().toString());
            }
            finally
            {
                SqlParams.close(rs);
                rs = null;
            }
        }
    }

    /**
     * Runs the search off the UI thread. The dialog opens first, FillBooking runs in the
     * background, and the labels and list are set afterwards on the UI thread.
     */
    class FillList extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute()
        {
            pDialog = new ProgressDialog(BookingTraking.this);
            pDialog.setMessage("Wait for Tracking");
            pDialog.setIndeterminate(false);
            // Cancelling only closes the dialog, because no cancel handling stops the task.
            pDialog.setCancelable(true);
            pDialog.show();
        }
        @Override
        protected String  doInBackground(String... strings)
        {
            upflag=true;
            FillBooking();
            return null;
        }
        @Override
        protected void onPostExecute(String s) {
            if (pDialog.isShowing())
                pDialog.dismiss();
            if (upflag)
            {
                Toast.makeText(getApplicationContext(), "Incorrect POD Number..", Toast.LENGTH_LONG).show();
                txtMobileno.setText("");
                txtConsinerName.setText("");
                txtConname.setText("");
                txtdate.setText("");
                txtReceName.setText("");
                txtReceNo.setText("");
                txtPincode.setText("");
                txtCity.setText("");
                // A null adapter empties the list left by a previous search.
                lst_Show.setAdapter(null);
            }
            else
            {
                txtMobileno.setText(sMobile);
                txtConsinerName.setText(sConsinerN);
                txtConname.setText(sConname);
                txtdate.setText(sDate);
                txtReceName.setText(sRecN);
                txtReceNo.setText(sResN);
                txtCity.setText(sCity);
                txtPincode.setText(sPin);
                String[]  mvPOD=BookingTraking.this.mvPOD;
                String[]  mvBookingDate=BookingTraking.this.mvBookingDate;
                String[]  mvDeliveryCity=BookingTraking.this.mvDeliveryCity;
                String[]  PinCode=BookingTraking.this.PinCode;
                String[]  Loc=BookingTraking.this.Loc;
                String[]  mvID=BookingTraking.this.mvID;
                CustomAdaptor adaptor = new CustomAdaptor(BookingTraking.this, mvPOD,mvBookingDate,mvDeliveryCity,PinCode,Loc,mvID);
                lst_Show.setAdapter(adaptor);
            }
        }
    }
    /**
     * Caches the six label views of one list_row5 row, so a recycled row is filled without looking
     * its views up again.
     */
    public class ViewHolder {
        TextView lbl_POD,lbl_BDate,lbl_BCity,lbl_BPin,lbl_BLoc,lbl_ID;
        public ViewHolder(View v) {
            lbl_POD = (TextView) v.findViewById(R.id.lst_PODTrack);
            lbl_BDate = (TextView) v.findViewById(R.id.lst_BookingDateTrack);
            lbl_BCity = (TextView) v.findViewById(R.id.lst_BookingLocationTrack);
            lbl_BPin = (TextView) v.findViewById(R.id.lst_BookingUser);
            lbl_BLoc = (TextView) v.findViewById(R.id.lst_DeliveryLocationTrack);
            lbl_ID = (TextView) v.findViewById(R.id.lst_IDTrack);
        }
    }
    /**
     * Only CID goes to the base class, so its length is the row count. Each of the other five
     * arrays must be at least that long.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        Context myContext;String[]  CPOD,CBDate,CBCity,CBPinCode,CBLoc,CID;
        public CustomAdaptor(Context context,String[]  CPOD,String[] CBDate,String[] CBCity,String[] CBPinCode,String[] CBLoc,String[] CID) {
            super(context, R.layout.list_row5, R.id.lst_POD, CID);
            this.myContext = context;
            this.CPOD = CPOD;
            this.CBDate = CBDate;
            this.CBCity = CBCity;
            this.CBPinCode = CBPinCode;
            this.CBLoc = CBLoc;
            this.CID = CID;
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            LayoutInflater myInflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // New rows are inflated and tagged with a holder. Recycled rows reuse the holder
            // stored in their tag.
            if (convertView == null) {
                convertView = myInflater.inflate(R.layout.list_row5, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.lbl_POD.setText(CPOD[position]);
            holder.lbl_BDate.setText(CBDate[position]);
            holder.lbl_BCity.setText(CBCity[position]);
            holder.lbl_BPin.setText(CBPinCode[position]);
            holder.lbl_BLoc.setText(CBLoc[position]);
            holder.lbl_ID.setText(CID[position]);
            return convertView;
        }
    }
}
