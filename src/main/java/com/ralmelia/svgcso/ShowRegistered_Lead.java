/*
 * Lists the sales leads registered under the logged-in user's mobile number, with per-status
 * counters that also act as filters. onCreate fills the four counters through getLeadCount, then
 * runs FillList. In FillList's background step, FillValues picks a query from srQuery ("Total",
 * "Confirmed", "Rejected" or "Pending") and copies each row into parallel arrays; the post step
 * binds those arrays to CustomAdaptor. The shared upflag field carries the outcome to the UI
 * thread, where true means the list is cleared. Each row's button is enabled only for pending
 * leads and opens SaleRegister with the lead's nid.
 */
package com.ralmelia.svgcso;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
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

public class ShowRegistered_Lead extends AppCompatActivity {
    clsConnection  connection=new clsConnection(this);

    ListView lst_Show;

    String SUser,SPassword,SMani;
    ResultSet rs;

    /**
     * Parallel arrays: index i in each one describes the same row, and all are sized to the row
     * count of the last query.
     */
    String[] SID,ProName,CusName,CusMobile,ProQty,ProMRp,LeadDate,LeadRemark,LeadStatus,lId;
    /**
     * Per-row flag that enables the row button; true only for pending leads.
     */
    Boolean[] BVisi;
    TextView txtTLName;
    String NQuery;
    private ProgressDialog pDialog;
    Toolbar toolbar;
    TextView tLead,cLead,rLead,pLead;
    /**
     * Selects which of the four queries FillValues builds; it is set before each FillList run.
     */
    String srQuery;
    String Login;
    final Context context = this;
    String CourierId;
    private ConnectionDetector cd;
    String querycmd;
    /**
     * Written on the background thread and read in onPostExecute: true means no data to show.
     */
    private Boolean upflag=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_registered__lead);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tLead=(TextView)findViewById(R.id.lblMyTotalLead);
        cLead=(TextView)findViewById(R.id.lblMyConfirmedLead);
        rLead=(TextView)findViewById(R.id.lblMyLeadRejected);
        pLead=(TextView)findViewById(R.id.lblMyLeadPending);
        lst_Show=(ListView)findViewById(R.id.le2_list_leadregistered);




        // Runs its query directly here in onCreate, before the first list load starts.
        getLeadCount();
        // The first load shows all leads.
        srQuery="Total";
        // Each counter shows a count and also works as a filter: the click sets srQuery and starts
        // a fresh FillList.
        tLead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                srQuery="Total";
                new FillList().execute();
            }
        });
        cLead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                srQuery="Confirmed";
                new FillList().execute();
            }
        });
        rLead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                srQuery="Rejected";
                new FillList().execute();
            }
        });
        pLead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                srQuery="Pending";
                new FillList().execute();
            }
        });

        new FillList().execute();
    }

    public   void  getLeadCount()
    {
        SharedPreferences preferences=getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
        String Login = preferences.getString("IsLogin",null);
        // A missing mobile becomes the text "null"; doubling quotes keeps the value inside the SQL
        // literal, for example a'b becomes a''b.
        String mobile = String.valueOf(preferences.getString("mobile",null)).replace("'","''");
        String Query = "App_getLeadCount '"+mobile+"'";
        try {
            rs=connection.SelectDS(Query);
            // Reads a single row whose tCount, cCount, rCount and pCount columns fill the four
            // counters.
            if(rs != null && rs.next())
            {
                tLead.setText(rs.getString("tCount"));
                cLead.setText(rs.getString("cCount"));
                rLead.setText(rs.getString("rCount"));
                pLead.setText(rs.getString("pCount"));
            }
            else
            {
                Toast.makeText(getApplicationContext(),"Not Found",Toast.LENGTH_LONG).show();
            }
        }
        catch (SQLException s)
        {
            connection.showMessage("System Error", s.getMessage().toString());
        }
    }

    class FillList extends AsyncTask<String, String, String> {
        /**
         * Before starting background thread Show Progress Dialog
         * */
        @Override
        protected void onPreExecute() {
            // A new cancelable dialog is made for each run; cancelling it hides the dialog but
            // does not stop the task.
            pDialog = new ProgressDialog(ShowRegistered_Lead.this);
            pDialog.setMessage("Wait for Load");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();

        }

        /**
         * loading the leads from the database
         * */
        protected String doInBackground(String... args) {
            // Set to true first so that the no-network path, which leaves the flag alone, also
            // ends with an empty list.
            upflag=true;
            FillValues();
            return null;
        }

        /**
         * After completing background task Dismiss the progress dialog
         * *
         */
        protected void onPostExecute(String file_url) {
            // dismiss the dialog after loading the leads
            if(pDialog.isShowing()){
                pDialog.dismiss();
            }

            // true covers no network, a null result, zero rows and an SQLException; in all of
            // these the adapter is removed.
            if(upflag)
            {
                Toast.makeText(getApplicationContext(), "No data available..", Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            }
            else
            {
                // The adapter keeps references to the arrays just filled by FillValues.
                CustomAdaptor cc = new CustomAdaptor(ShowRegistered_Lead.this, SID,ProName,CusName,CusMobile,ProQty,ProMRp,LeadDate,LeadRemark,LeadStatus,lId,BVisi);
                lst_Show.setAdapter(cc);
            }

        }

    }

    private void FillValues()
    {
        if (!connection.isNetworkConnected()){
            connection.showMessage("Error","Connect to internet to Search.");
        }
        else
        {
            // A failed query sets upflag again, so onPostExecute clears the list.
            upflag=false;
            // The four queries differ only in their LeadStatus filter, which Total leaves out; all
            // sort by nid descending, so the newest leads come first.
            if(srQuery.equals("Total")){
                SharedPreferences preferences=getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
                String mobile = String.valueOf(preferences.getString("mobile",null)).replace("'","''");
                String LUserType = preferences.getString("IsLogin",null);
                // convert(..., 0) returns LeadDate as text in style 0, and isnull gives an empty
                // SaleId instead of null for leads with no sale.
                querycmd="select nid,ProductName,CustomerName,CustomerMobile,Quantity,MRPAmount,LeadSource,Remark,rUser,rType,convert(varchar, LeadDate, 0) as LeadDate,isnull(SaleId,'') as SaleId,UserInstruction,LeadStatus from App_SaleLeadRegister where rUser='"+mobile+"' order by nid desc";
            }
            else if(srQuery.equals("Pending")){
                SharedPreferences preferences=getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
                String mobile = String.valueOf(preferences.getString("mobile",null)).replace("'","''");
                String LUserType = preferences.getString("IsLogin",null);
                querycmd="select nid,ProductName,CustomerName,CustomerMobile,Quantity,MRPAmount,LeadSource,Remark,rUser,rType,convert(varchar, LeadDate, 0) as LeadDate,isnull(SaleId,'') as SaleId,UserInstruction,LeadStatus from App_SaleLeadRegister where LeadStatus='Pending' and rUser='"+mobile+"' order by nid desc";
            }
            else if(srQuery.equals("Rejected")){
                SharedPreferences preferences=getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
                String mobile = String.valueOf(preferences.getString("mobile",null)).replace("'","''");
                String LUserType = preferences.getString("IsLogin",null);
                querycmd="select nid,ProductName,CustomerName,CustomerMobile,Quantity,MRPAmount,LeadSource,Remark,rUser,rType,convert(varchar, LeadDate, 0) as LeadDate,isnull(SaleId,'') as SaleId,UserInstruction,LeadStatus from App_SaleLeadRegister where LeadStatus='Rejected' and rUser='"+mobile+"' order by nid desc";
            }
            else if(srQuery.equals("Confirmed")){
                SharedPreferences preferences=getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
                String mobile = String.valueOf(preferences.getString("mobile",null)).replace("'","''");
                String LUserType = preferences.getString("IsLogin",null);
                querycmd="select nid,ProductName,CustomerName,CustomerMobile,Quantity,MRPAmount,LeadSource,Remark,rUser,rType,convert(varchar, LeadDate, 0) as LeadDate,isnull(SaleId,'') as SaleId,UserInstruction,LeadStatus from App_SaleLeadRegister where LeadStatus='Confirmed' and rUser='"+mobile+"' order by nid desc";
            }


            try
            {
                rs=connection.SelectDS(querycmd);
                if (rs == null)
                {
                    upflag=true;
                    return;
                }
                // Counts rows by moving to the last one, which needs a scrollable result set;
                // beforeFirst rewinds so the loop starts at row one. Example: 5 rows give getRow
                // 5, arrays of length 5, and i running from 0 to 4.
                rs.last();
                int rowCount = rs.getRow();
                rs.beforeFirst();
                if (rowCount>0)
                {
                    SID=new String[rowCount];
                    ProName=new String[rowCount];
                    CusName=new String[rowCount];
                    CusMobile=new String[rowCount];
                    ProQty=new String[rowCount];
                    ProMRp=new String[rowCount];
                    LeadDate=new String[rowCount];
                    LeadRemark=new String[rowCount];
                    LeadStatus=new String[rowCount];
                    lId=new String[rowCount];
                    BVisi=new Boolean[rowCount];
                    int i = 0;
                    while(rs.next())
                    {
                        SID[i]=rs.getString("SaleId");
                        ProName[i]=rs.getString("ProductName");
                        CusName[i]=rs.getString("CustomerName");
                        CusMobile[i] = rs.getString("CustomerMobile");
                        ProQty[i] = rs.getString("Quantity");
                        ProMRp[i] = rs.getString("MRPAmount");
                        LeadDate[i] = rs.getString("LeadDate");
                        LeadRemark[i] = rs.getString("Remark");
                        LeadStatus[i] = rs.getString("LeadStatus");
                        // The match is exact and case-sensitive: only the text "Pending" enables
                        // the row's button.
                        if(rs.getString("LeadStatus").equals("Pending")){
                            BVisi[i]=true;
                        }else{
                            BVisi[i]=false;
                        }
                        // nid becomes the button's tag and later the lead id sent to SaleRegister.
                        lId[i] = rs.getString("nid");
                        i++;
                    }
                }

                else
                {
                    upflag=true;
                }
            }
            catch (SQLException s){
                upflag=true;
                connection.showMessage("System Error", s.getMessage().toString());
            }
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // The action-bar up arrow goes to onBackPressed, which finishes the activity.
        switch (item.getItemId()) {
            case android.R.id.home:
                // app icon in action bar clicked; go home
                onBackPressed();

                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the options menu stays empty.
        return true;
    }


    /**
     * Holds one row's view lookups so that recycled rows skip findViewById; lbl_SID shows the
     * SaleId and lbl_lId is the row's button.
     */
    public class ViewHolder
    {
        TextView  lbl_SID,lbl_PName,lbl_CName,lbl_CMobile,lbl_PQty,lbl_PMRP,lbl_lDate,lbl_lRemark,lbl_lStatus;
        Button lbl_lId;

        public ViewHolder (View v)
        {
            lbl_SID=(TextView)v.findViewById(R.id.le2_lbllId);
            lbl_PName=(TextView)v.findViewById(R.id.le2_lblPName);
            lbl_CName=(TextView)v.findViewById(R.id.le2_lblcName);
            lbl_CMobile=(TextView)v.findViewById(R.id.le2_lblcMobile);
            lbl_PQty=(TextView)v.findViewById(R.id.le2_lblpQty);
            lbl_PMRP=(TextView)v.findViewById(R.id.le2_lblpMRP);
            lbl_lDate=(TextView)v.findViewById(R.id.le2_lblpDate);
            lbl_lRemark=(TextView)v.findViewById(R.id.le2_lblRemark);
            lbl_lStatus=(TextView)v.findViewById(R.id.le2_lblStatus);
            lbl_lId =(Button) v.findViewById(R.id.le2_lblcPayment);
        }
    }
    public  class CustomAdaptor extends ArrayAdapter<String>
    {
        Context myContext;
        String[] CSID,CPName,CCusName,CCusMobile,CPQty,CPMRP,CLDate,CLRemark,CLStatus;
        String[] CLID;
        Boolean[] CItemId;

        public CustomAdaptor(Context context, String[] SID,String[] PName,String[] CusName,String[] CusMobile,String[] PQty,String[] PMRP,String[] LDate,String[] LRemark,String[] LStatus,String[] LeadId,Boolean[] ItemId)
        {

            // Passing LeadId as the item array makes getCount equal its length, so every other
            // array must be at least that long.
            super(context,R.layout.list_lead_registered,LeadId);
            myContext=context;
            CSID=SID;
            CPName=PName;
            CCusName=CusName;
            CCusMobile=CusMobile;
            CPQty=PQty;
            CPMRP=PMRP;
            CLDate=LDate;
            CLRemark=LRemark;
            CLStatus=LStatus;
            CLID=LeadId;
            CItemId=ItemId;


        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {

            View singleItem=convertView;
            ViewHolder holder=null;

            // Inflates only when there is no recycled view; the holder is kept in the view's tag
            // for reuse.
            if(singleItem==null)
            {
                LayoutInflater inflater=(LayoutInflater)myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                singleItem= inflater.inflate(R.layout.list_lead_registered,parent,false);
                holder=new ViewHolder(singleItem);
                singleItem.setTag(holder);
            }
            else
            {
                holder=(ViewHolder) singleItem.getTag();
            }

            holder.lbl_SID.setText(CSID[position]);
            holder.lbl_PName.setText(CPName[position]);
            holder.lbl_CName.setText(CCusName[position]);
            holder.lbl_CMobile.setText(CCusMobile[position]);
            holder.lbl_PQty.setText(CPQty[position]);
            holder.lbl_PMRP.setText(CPMRP[position]);
            holder.lbl_lDate.setText(CLDate[position]);
            holder.lbl_lRemark.setText(CLRemark[position]);
            holder.lbl_lStatus.setText(CLStatus[position]);
            // The tag carries the lead's nid to the click listener; a non-pending lead gets a
            // disabled button.
            holder.lbl_lId.setTag(CLID[position]);
            holder.lbl_lId.setEnabled(CItemId[position]);

            // A new listener is set on each bind and reads the tag from the clicked button, so a
            // recycled row always opens its current lead.
            holder.lbl_lId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String MLId = ((Button)v).getTag().toString();
                    // Sends the lead's nid as the extra le2_psID.
                    Intent intent = new Intent(getBaseContext(),SaleRegister.class);
                    intent.putExtra("le2_psID",MLId);
                    startActivity(intent);


                }
            });

            return singleItem;
        }
    }

}
