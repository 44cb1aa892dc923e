/*
 * Looks up locations for the city text the user types. The button starts a FillList background
 * task, which runs a stored procedure through clsConnection and copies each returned row into five
 * parallel arrays held on the activity. When the task finishes, those arrays feed a CustomAdaptor
 * that fills the list, with one ViewHolder cached on each recycled row view. The upflag field
 * carries the outcome from the background thread to onPostExecute, where true means no result set
 * or no rows.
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

public class LocationPincode extends AppCompatActivity {
    Toolbar toolbar;
    clsConnection connection = new clsConnection(this);
    ResultSet rs;
    Spinner ddl_Location;
    /**
     * Parallel arrays filled by FillValues, where index i in each holds one column of the same
     * result row. They are reassigned only when a query returns rows, so an empty or failed search
     * leaves the previous search's arrays in place.
     */
    String[] mvLocation;
    String[] mvPinCode;
    String[] mvDistrict;
    String[] mvDCC;
    String[] mvState;
    String Location;
    EditText txtCity;
    TextView txtTLName;
    ListView lst_Show;
    String Login;
    private ProgressDialog pDialog;
    private Boolean upflag = false;
    final Context context = this;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_pincode);
        toolbar = (Toolbar)findViewById(R.id.apptoolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        txtCity=(EditText) findViewById(R.id.txtLocationFinder);
        lst_Show= (ListView) findViewById(R.id.LocationFinder_Show);

    }

    public void btn_LocationTrack(View v){
        new FillList().execute();
    }
    class FillList extends AsyncTask<String, String, String> {

        public FillList(){

        }
        /**
         * Before starting background thread
         * Show Progress Dialog
         * */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(LocationPincode.this);
            pDialog.setMessage("Wait for Tracking");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        protected String doInBackground(String... args) {
            // FillValues resets this to false as its first step, so the final value is decided
            // there rather than here.
            upflag=true;
            FillValues();
            return null;
        }

        protected void onPostExecute(String file_url) {
            if(pDialog.isShowing()){
                pDialog.dismiss();
            }
            // With no network, upflag stays false, so the outcome rests on mvLocation: it is null
            // before any search with rows, which gives the toast; otherwise the list is rebuilt
            // from the last results.
            if(upflag || mvLocation == null){
                Toast.makeText(getApplicationContext(), "Location not found..", Toast.LENGTH_LONG).show();
                txtCity.setText("");
            }else {
                // Arrays go in column order location, pincode, district, DCC, state, and the
                // adaptor's parameters take them in that same order.
                CustomAdaptor adaptor = new CustomAdaptor(LocationPincode.this,mvLocation,mvPinCode,mvDistrict,mvDCC,mvState);
                lst_Show.setAdapter(adaptor);
            }
        }
    }

    private void FillValues(){
        upflag=false;
        if(!connection.isNetworkConnected()){
            connection.showMessage("Error","Connect to internet to Search.");
        }else {
            Location = txtCity.getText().toString();
            // quotes are doubled so the typed text stays a single SQL string literal
            String nm= "App_Pincodefinder '"+Location.replace("'", "''")+"'";
            try{
                rs=connection.SelectSP(nm);
                if(rs==null){ upflag=true; return; }
                // last() moves to the final row so getRow() reports the row count (three rows
                // gives 3), and beforeFirst() rewinds so the next() loop starts at row one; this
                // needs a result set that can scroll backwards.
                rs.last();
                int rsCount= rs.getRow();
                rs.beforeFirst();
                if(rsCount > 0){
                    mvLocation = new  String[rsCount];
                    mvPinCode = new  String[rsCount];
                    mvDistrict = new  String[rsCount];
                    mvDCC = new  String[rsCount];
                    mvState = new  String[rsCount];
                    int i=0;
                    while(rs.next()){
                        mvLocation[i] = rs.getString("City_Name");
                        mvPinCode[i]=rs.getString("Pincode");
                        mvDistrict[i]=rs.getString("District");
                        mvDCC[i]=rs.getString("SVG_DCC_Location");
                        mvState[i]=rs.getString("sState");
                        i++;
                    }
                }else{
                    upflag=true;
                }
            }catch(SQLException e){
                connection.showMessage( "System Error", e.getMessage().toString());
            }finally{
                // The finally block also runs after the early return on a null result set, and rs
                // is cleared so the next search starts from null.
                SqlParams.close(rs);
                rs=null;
            }
        }
    }
    @Override
    public void onBackPressed() {
        finish();
    }
    /**
     * The superclass receives the last array, so the row count is that array's length, and every
     * other array must be at least as long for getView's index.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        Context myContext;
        String[] CPOD;
        String[] CBDate;
        String[] CBCity;
        String[] CBPinCode;
        String[] CID;
        public CustomAdaptor(Context c,String CPOD[],String CBDate[],String CBCity[],String CBPinCode[],String CID[]) {
            super(c,R.layout.list_row4,R.id.lst_POD,CID);
            this.myContext=c;
            this.CPOD=CPOD;
            this.CBDate=CBDate;
            this.CBCity=CBCity;
            this.CBPinCode=CBPinCode;
            this.CID=CID;
        }
        @Override
        public View getView(int pos,View convertView,ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View vw;
            ViewHolder holder;
            // Inflates only when no recycled view is given; a recycled view already carries its
            // ViewHolder as a tag, so the findViewById lookups run once per row view.
            if(convertView == null){
                vw= inflater.inflate(R.layout.list_row4, parent, false);
                holder =  new ViewHolder(vw);
                vw.setTag(holder);
            }else{
                vw = convertView;
                holder=(ViewHolder) vw.getTag();
            }
            // Every label is set on each call, because a recycled view still shows the text of the
            // row it last displayed.
            holder.lbl_POD.setText(CPOD[pos]);
            holder.lbl_BDate.setText(CBDate[pos]);
            holder.lbl_BCity.setText(CBCity[pos]);
            holder.lbl_BPin.setText(CBPinCode[pos]);
            holder.lbl_ID.setText(CID[pos]);
            return vw;
        }

    }
    /**
     * Caches the five TextViews of one list_row4 row; the fields pair with the view ids in the
     * order location, pincode, district, DCC, state.
     */
    public class ViewHolder{
        TextView lbl_POD;
        TextView lbl_BDate;
        TextView lbl_BCity;
        TextView lbl_BPin;
        TextView lbl_ID;
        public ViewHolder (View view){
            lbl_POD = (TextView)view.findViewById(R.id.lst4_Location);
            lbl_BDate = (TextView)view.findViewById(R.id.lst4_PinCode);
            lbl_BCity = (TextView)view.findViewById(R.id.lst4_District);
            lbl_BPin = (TextView)view.findViewById(R.id.lst4_DCC);
            lbl_ID = (TextView)view.findViewById(R.id.lst4_State);
        }
    }
}
