/*
 * Loads the pending reverse pickup requests for the employee id saved in the "IPSA" preferences
 * and lists them, each with Cancel, Hold and Book buttons. onCreate starts FillList, whose
 * background step runs FillValues; that calls the GetPendingReversePickup_CSOAPP procedure and
 * copies each result row into fifteen parallel arrays held as activity fields. onPostExecute then
 * reads the shared upflag: when it is set, the list is cleared and a toast shown, otherwise the
 * arrays go to CustomAdaptor. Each row button opens PickupRequestBook with that row's nid and the
 * chosen action.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class ShowReversePickupRequest extends AppCompatActivity
{
    Toolbar toolbar;
    private ConnectionDetector cd;
    clsConnection1 c1 = new clsConnection1(this);
    private ProgressDialog pDialog;
    final Context context = this;
    /**
     * Set means there is nothing to show; it is written on the background thread in FillValues and
     * read in onPostExecute, which AsyncTask runs only after doInBackground has returned.
     */
    private Boolean upflag = false;
    String querycmd,NQuery,CourierId,Login,srQuery,SUser,SPassword,SMani;
    ListView lst_Show;
    /**
     * Parallel arrays indexed by result row: entry i of each holds one column of the same request,
     * and all are allocated together with the same row count.
     */
    String prID[],ConsignorName[],SenderName[],SenderAddress[],SenderBranch[],ReceiverName[],ReceiverAddress[],DeliveryBranch[],
            ProductName[],RefNo[],PacketQty[],BookingWeight[],RequestUser[],RequestDate[],Remark[];
    TextView pLead,cLead,rLead,tLead,txtTLName;
    ResultSet rs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_show_reverse_pickup_request);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        lst_Show = (ListView) findViewById(R.id.pr1_list_pickuprequest);

        // Loading runs off the main thread, so the list stays empty until onPostExecute sets an
        // adapter.
        new FillList().execute();

    }

    class FillList extends AsyncTask<String, String, String>
    {
        protected void onPreExecute()
        {
            pDialog = new ProgressDialog(ShowReversePickupRequest.this);
            pDialog.setMessage("Wait for Load");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }

        protected String doInBackground(String... args)
        {
            // Preset to "no data"; FillValues clears it only after the network check passes, so an
            // offline device ends with the empty-list toast.
            upflag = true;
            FillValues();
            return null;
        }

        protected void onPostExecute(String file_url)
        {
            // The dialog is cancelable, so it may already be gone by the time loading ends.
            if (pDialog.isShowing()) pDialog.dismiss();
            if (upflag)
            {
                Toast.makeText(getApplicationContext(), "No data available..", Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            }
            else
            {
                // The adapter keeps references to these same arrays, so a later load that replaces
                // the fields does not change an adapter already set.
                CustomAdaptor adapter = new CustomAdaptor(ShowReversePickupRequest.this,prID,ConsignorName,SenderName,SenderAddress,SenderBranch,
                        ReceiverName,ReceiverAddress,DeliveryBranch,ProductName,RefNo,PacketQty,BookingWeight,
                        RequestUser,RequestDate,Remark);
                lst_Show.setAdapter(adapter);
            }
        }
    }

    private void FillValues()
    {
        // When offline, upflag keeps the true value set in doInBackground and the message explains
        // why the list is empty.
        if (c1.isNetworkConnected())
        {
            upflag = false;
            SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String EmpId = pref.getString("employeeid",null);
            String Mobile = pref.getString("mobile",null);
            int i=0;

            // Pass the employee id as a quoted literal with single quotes doubled
            String empParam = (EmpId == null) ? "null" : "'" + EmpId.replace("'", "''") + "'";
            // Example: a stored id E1 gives GetPendingReversePickup_CSOAPP 'E1'; a stored ab'c
            // gives 'ab''c'; with no stored id the procedure gets the bare SQL keyword null.
            querycmd="GetPendingReversePickup_CSOAPP "+empParam;
            try
            {
                rs = c1.SelectSP(querycmd);
                // A missing result set is treated like an empty one; the finally block below still
                // runs on this early return.
                if (rs == null)
                {
                    upflag = true;
                    return;
                }
                // The row count is found by scrolling to the last row and reading its number, then
                // rewinding so the loop starts at row 1. Example: 3 rows puts the cursor on row 3,
                // getRow gives 3, the arrays get length 3 and next() then visits rows 1 to 3.
                rs.last();
                int rowCount = rs.getRow();
                rs.beforeFirst();
                if (rowCount > 0)
                {
                    prID=new String[rowCount];
                    ConsignorName=new String[rowCount];
                    SenderName=new String[rowCount];
                    SenderAddress=new String[rowCount];
                    SenderBranch=new String[rowCount];
                    ReceiverName=new String[rowCount];
                    ReceiverAddress=new String[rowCount];
                    DeliveryBranch=new String[rowCount];
                    ProductName=new String[rowCount];
                    RefNo=new String[rowCount];
                    PacketQty=new String[rowCount];
                    BookingWeight=new String[rowCount];
                    RequestUser=new String[rowCount];
                    RequestDate=new String[rowCount];
                    Remark=new String[rowCount];
                    while (rs.next())
                    {
                        // i starts at 0 and rises once per row, so it stays within the arrays
                        // sized from this same result set.
                        prID[i]=rs.getString("nid");
                        ConsignorName[i]=rs.getString("ConsignorName");
                        SenderName[i]=rs.getString("SenderName");
                        SenderAddress[i]=rs.getString("SenderAddress");
                        SenderBranch[i]=rs.getString("SenderBranch");
                        ReceiverName[i]=rs.getString("ReceiverName");
                        ReceiverAddress[i]=rs.getString("ReceiverAddress");
                        DeliveryBranch[i]=rs.getString("DeliveryBranch");
                        ProductName[i]=rs.getString("ProductName");
                        RefNo[i]=rs.getString("RefNo");
                        PacketQty[i]=rs.getString("PacketQty");
                        BookingWeight[i]=rs.getString("BookingWeight");
                        RequestUser[i]=rs.getString("RequestUser");
                        RequestDate[i]=rs.getString("RequestDate");
                        Remark[i]=rs.getString("Remark");
                        i++;
                    }
                }
                else
                {
                    upflag = true;
                }
            }
            catch (SQLException e)
            {
                // A query failure counts as no data, and the driver's message is shown as well.
                upflag = true;
                c1.showMessage("System Error", e.getMessage().toString());
            }
            finally
            {
                // Runs on every path, including the early return for a null result set; the field
                // is cleared so no closed result set is kept between loads.
                SqlParams.close(rs);
                rs = null;
            }
        }
        else
        {
            c1.showMessage("Error", "Connect to internet to Search.");
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The Up arrow is handled like Back and finishes the activity.
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {this.finish(); }
    /**
     * Returns true without inflating any menu resource, so the action bar shows no items from this
     * screen.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {return true;}


    /**
     * ArrayAdapter backed by the id array, so the list has one row per id; every other array is
     * read at the same position and must be at least as long, which FillValues ensures by sizing
     * all of them to the row count.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {
        String CConsignorName[],CSenderName[],CSenderAddress[],CSenderBranch[],CReceiverName[],CReceiverAddress[],CDeliveryBranch[],
                CProductName[],CRefNo[],CPacketQty[],CBookingWeight[],CRequestUser[],CRequestDate[],CRemark[];
        String CID[];
        Context myContext;
        public CustomAdaptor(Context context,String[] nID,String[] nCConsignorName,String[] nCSenderName,
                             String[] nCSenderAddress,String[] nCSenderBranch,String[] nCReceiverName,
                             String[] nCReceiverAddress,String[] nCDeliveryBranch,String[] nCProductName,
                             String[] nCRefNo,String[] nCPacketQty,String[] nCBookingWeight,
                             String[] nCRequestUser,String[] nCRequestDate,String[] nCRemark) {
            // Only nID reaches the superclass; it fixes the row count and is what getItem returns.
            super(context,R.layout.list_show_pickup_request, nID);
            myContext=context;
            CID=nID;
            CConsignorName=nCConsignorName;
            CSenderName=nCSenderName;
            CSenderAddress=nCSenderAddress;
            CSenderBranch=nCSenderBranch;
            CReceiverName=nCReceiverName;
            CReceiverAddress=nCReceiverAddress;
            CDeliveryBranch=nCDeliveryBranch;
            CProductName=nCProductName;
            CRefNo=nCRefNo;
            CPacketQty=nCPacketQty;
            CBookingWeight=nCBookingWeight;
            CRequestUser=nCRequestUser;
            CRequestDate=nCRequestDate;
            CRemark=nCRemark;
        }
        public View getView(int position, View view, ViewGroup parent)
        {
            View Row = view;
            ViewHolder holder;
            // A new row is inflated only when there is no view to recycle; a recycled row brings
            // its ViewHolder in its tag.
            if (Row == null)
            {
                LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                Row = inflater.inflate(R.layout.list_show_pickup_request, parent, false);
                holder = new ViewHolder(Row);
                Row.setTag(holder);
            }
            else
            {
                holder = (ViewHolder) Row.getTag();
            }

            holder.lbl_ConsignorName.setText(CConsignorName[position]);
            holder.lbl_SenderName.setText(CSenderName[position]);
            holder.lbl_SenderAddress.setText(CSenderAddress[position]);

            holder.lbl_SenderBranch.setText(CSenderBranch[position]);
            holder.lbl_ReceiverName.setText(CReceiverName[position]);
            holder.lbl_ReceiverAddress.setText(CReceiverAddress[position]);
            holder.lbl_DeliveryBranch.setText(CDeliveryBranch[position]);
            holder.lbl_ProductName.setText(CProductName[position]);
            holder.lbl_RefNo.setText(CRefNo[position]);
            holder.lbl_PacketQty.setText(CPacketQty[position]);
            holder.lbl_BookingWeight.setText(CBookingWeight[position]);
            holder.lbl_RequestUser.setText(CRequestUser[position]);
            holder.lbl_RequestDate.setText(CRequestDate[position]);
            holder.lbl_Remark.setText(CRemark[position]);
            // Tags and listeners are set on every bind because rows are recycled; each listener
            // reads the id from the clicked button's tag at click time, so a reused row acts on
            // the request it now shows.
            holder.btn_cancel.setTag(CID[position]);
            holder.btn_cancel.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    Button tv = (Button) view;
                    String pID = tv.getTag().toString();
                    // The target screen gets the request id as pr2_pID and the action as
                    // pr2_pAction, here "Cancel".
                    Intent intent = new Intent(getBaseContext(),PickupRequestBook.class);
                    intent.putExtra("pr2_pID", pID);
                    intent.putExtra("pr2_pAction", "Cancel");
                    startActivity(intent);
                }
            });

            // Same pattern as Cancel, passing the action "Hold".
            holder.btn_hold.setTag(CID[position]);
            holder.btn_hold.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    Button tv = (Button) view;
                    String pID = tv.getTag().toString();
                    Intent intent = new Intent(getBaseContext(),PickupRequestBook.class);
                    intent.putExtra("pr2_pID", pID);
                    intent.putExtra("pr2_pAction", "Hold");
                    startActivity(intent);
                }
            });

            // Same pattern again, passing the action "Book".
            holder.btn_book.setTag(CID[position]);
            holder.btn_book.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    Button tv = (Button) view;
                    String pID = tv.getTag().toString();
                    Intent intent = new Intent(getBaseContext(),PickupRequestBook.class);
                    intent.putExtra("pr2_pID", pID);
                    intent.putExtra("pr2_pAction", "Book");
                    startActivity(intent);
                }
            });

            // The row container also carries the request id in its tag, but no listener is
            // attached to it here.
            holder.lbl_ID.setTag(CID[position]);
            return Row;
        }
    }
    /**
     * Holds the row's child views after one findViewById pass per inflated row; getView keeps it
     * in the row's tag and reuses it when the row is recycled.
     */
    public class ViewHolder
    {
        TextView lbl_ConsignorName,lbl_SenderName,lbl_SenderAddress,lbl_SenderBranch,lbl_ReceiverName,lbl_ReceiverAddress,lbl_DeliveryBranch,lbl_ProductName,
                lbl_RefNo,lbl_PacketQty,lbl_BookingWeight,lbl_RequestUser,lbl_RequestDate,lbl_Remark;
        LinearLayout lbl_ID;
        Button btn_cancel,btn_book,btn_hold;
        public ViewHolder(View v) {
            lbl_ID=(LinearLayout) v.findViewById(R.id.pr1_RequestID);
            lbl_ConsignorName=(TextView) v.findViewById(R.id.pr1_ConsignorName);
            lbl_SenderName=(TextView) v.findViewById(R.id.pr1_SenderName);
            lbl_SenderAddress=(TextView) v.findViewById(R.id.pr1_SenderAddress);
            lbl_SenderBranch=(TextView) v.findViewById(R.id.pr1_SenderBranch);
            lbl_ReceiverName=(TextView) v.findViewById(R.id.pr1_ReceiverName);
            lbl_ReceiverAddress=(TextView) v.findViewById(R.id.pr1_ReceiverAddress);
            lbl_DeliveryBranch=(TextView) v.findViewById(R.id.pr1_DeliveryBranch);
            lbl_ProductName=(TextView) v.findViewById(R.id.pr1_ProductName);
            lbl_RefNo=(TextView) v.findViewById(R.id.pr1_RefNo);
            lbl_PacketQty=(TextView) v.findViewById(R.id.pr1_PacketQty);
            lbl_BookingWeight=(TextView) v.findViewById(R.id.pr1_BookingWeight);
            lbl_RequestUser=(TextView) v.findViewById(R.id.pr1_RequestUser);
            lbl_RequestDate=(TextView) v.findViewById(R.id.pr1_RequestDate);
            lbl_Remark=(TextView) v.findViewById(R.id.pr1_Remark);
            btn_cancel=(Button) v.findViewById(R.id.pr1_btn_Cancel);
            btn_book=(Button) v.findViewById(R.id.pr1_btn_Book);
            btn_hold=(Button) v.findViewById(R.id.pr1_btn_hold);
        }
    }
}
