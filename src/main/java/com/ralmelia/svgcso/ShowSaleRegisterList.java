/*
 * Shows the sale register for the value stored under "IsLogin" in the "IPSA" preferences, for the
 * period chosen by the "QuerySRFTD" intent extra. onCreate sets up the toolbar and starts
 * FillList; its background step runs FillValues, which calls one of two stored procedures and
 * copies each row into eleven parallel arrays. onPostExecute checks the shared upflag: when set it
 * shows a toast and clears the list, otherwise CustomAdaptor binds the arrays to rows. Tapping a
 * row shows its sale id in a toast.
 */
package com.ralmelia.svgcso;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class ShowSaleRegisterList extends CommonMenu
{
    Toolbar toolbar;
    ListView lst_Show;
    private ConnectionDetector cd;
    private ProgressDialog pDialog;
    String SQuery;
    ResultSet rs;
    private Boolean upflag = false;
    clsConnection c1 = new clsConnection(this);
    final Context context = this;
    /**
     * Parallel arrays indexed by result row, all sized together in FillValues; note that mAmount
     * holds the SaleDate column and mSDate holds SaleAmount.
     */
    String  mSaleId[], mName[], mProName[], mMobile[], mPMode[], mAmount[], mDStatus[],mPStatus[],mSDate[],mIDStatus[],mID[];

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_sale_register_list);
        toolbar = (Toolbar) findViewById(R.id.apptoolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        cd = new ConnectionDetector(getApplicationContext());
        Intent intent = getIntent();
        // SQuery decides which procedure FillValues calls; "MTD" and "FTD" are the values it
        // checks.
        if (intent != null) {SQuery = intent.getStringExtra("QuerySRFTD");}
        lst_Show = (ListView)findViewById(R.id.lst_ShowSaleRegister);
        new FillList().execute();
    }

// Show list of items
    class FillList extends AsyncTask<String, String, String>
    {
        @Override protected void onPreExecute()
        {
            pDialog = new ProgressDialog(ShowSaleRegisterList.this);
            pDialog.setMessage("Wait for Load");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }
        @Override
        protected String doInBackground(String... params)
        {
            // Starts as "no data"; FillValues clears it at once and sets it again when no
            // rows come back or the query fails.
            upflag = true;
            FillValues();
            return null;
        }
        @Override
        protected void onPostExecute(String s)
        {
            if (pDialog.isShowing()) pDialog.dismiss();
            if (upflag)
            {
                Toast.makeText(getApplicationContext(), "Sale Not Show..", Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            }
            else
            {
                // Argument order matters: mAmount goes in as the sale date and mSDate as the
                // amount, which matches the columns FillValues stored in them.
                CustomAdaptor adapter = new CustomAdaptor(ShowSaleRegisterList.this, mSaleId,mName,mProName ,mMobile, mPMode,  mAmount,mSDate,mPStatus, mDStatus,mIDStatus,mID);
                lst_Show.setAdapter(adapter);
            }
        }
    }

// Fill Values Sale in Arrays
    private void FillValues()
    {
        // No network check is made here, unlike the reverse pickup screen; an offline call
        // gets no result set and is reported as no data.
        upflag = false;
        int i = 0;
        String querycmd = "";
        SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String EmpID = pref.getString("IsLogin", null);
        // Double single quotes so the value stays inside the SQL string literal
        if (EmpID != null) {EmpID = EmpID.replace("'", "''");}

        // Example: SQuery "MTD" with a stored E1 gives App_getSaleRegisterDetailsMTDFTD 'E1',''.
        // If nothing is stored, EmpID is null and concatenation puts the text null inside the
        // quotes. For any other SQuery, querycmd stays empty.
        if (SQuery.equals("MTD")) {querycmd = "App_getSaleRegisterDetailsMTDFTD \'" + EmpID + "\',\'\'";}
        else if (SQuery.equals("FTD")){querycmd = "App_getSaleRegisterDetailsTD \'" + EmpID + "\',\'\'";}
        try
        {
            rs= c1.SelectSP(querycmd);
            if (rs == null)
            {
                upflag = true;
                return;
            }
            // Counts rows by scrolling to the last one and reading its number, then rewinds; for
            // example, 4 rows gives arrays of length 4, filled by the loop at indexes 0 to 3.
            rs.last();
            int rowCount = rs.getRow();
            rs.beforeFirst();
            if (rowCount > 0)
            {
                mSaleId= new String[rowCount];
                mName = new String[rowCount];
                mProName = new String[rowCount];
                mMobile = new String[rowCount];
                mPMode = new String[rowCount];
                mAmount = new String[rowCount];
                mSDate = new String[rowCount];
                mPStatus = new String[rowCount];
                mDStatus = new String[rowCount];
                mIDStatus = new String[rowCount];
                mID = new String[rowCount];
                while (rs.next())
                {
                    mSaleId[i] = rs.getString("SaleId");
                    mName[i] = rs.getString("CustomerName");
                    mProName[i] = rs.getString("ProductName");
                    mMobile[i] = rs.getString("CustomerMobile");
                    mPMode[i] = rs.getString("PaymentMode");
                    // The SaleDate column lands in mAmount and SaleAmount in mSDate; the adapter
                    // call swaps them back, so each label still shows its matching column.
                    mAmount[i] = rs.getString("SaleDate");
                    mSDate[i] = rs.getString("SaleAmount");
                    mPStatus[i] = rs.getString("PaymentStatus");
                    mDStatus[i] = rs.getString("DocumentStatus");
                    mIDStatus[i] = rs.getString("CEIDStatus");
                    // A second copy of SaleId; it backs the adapter's row count and the tag that
                    // each row's click reads.
                    mID[i]=rs.getString("SaleId");
                    i++;
                }
            }
            else {upflag = true;}
            // Closed only after a successful read; the null result set case returns before
            // reaching this line.
            SqlParams.close(rs);
        }
        catch (SQLException e)
        {
            // A query failure counts as no data, and the driver's message is shown too.
            upflag = true;
            c1.showMessage("System Error", e.getMessage().toString());
        }
    }

//Custom Adaptor for ListView for show Details
    public class CustomAdaptor extends ArrayAdapter<String>
    {
        String cSaleId[],cName[],cProName[],cMobile[],cPMode[],cDate[],cAmount[], cPStatus[], cDStatus[],cIDStatus[],cSale[];
        Context myContext;

        public CustomAdaptor(Context context, String[] nSaleId, String[]nName, String[]nProName, String[] nMobile, String[] nPMode, String[]nSaleDate, String[]nAmount, String[]nPStatus,  String[]nDStatus, String[]nIDStatus, String[]nSale)
        {
            // nSale, the second SaleId array, is what the superclass sees, so the list has one row
            // per sale.
            super(context, R.layout.list_showsaleregister, nSale);
            this.myContext=context;
            this.cSaleId=nSaleId;
            this.cName=nName;
            this.cProName=nProName;
            this.cMobile=nMobile;
            this.cPMode=nPMode;
            this.cDate=nSaleDate;
            this.cAmount=nAmount;
            this.cPStatus=nPStatus;
            this.cDStatus=nDStatus;
            this.cIDStatus=nIDStatus;
            this.cSale=nSale;
        }
        public View getView(int position, View view, ViewGroup parent)
        {
            // A row is inflated only when no recycled view is given; otherwise its ViewHolder
            // comes back from the tag.
            View Row = view;
            ViewHolder holder;
            if (Row == null)
            {
                LayoutInflater inflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                Row = inflater.inflate(R.layout.list_showsaleregister, parent, false);
                holder = new ViewHolder(Row);
                Row.setTag(holder);
            }
            else
            {
                holder = (ViewHolder) Row.getTag();
            }

            holder.lbl_SaleId.setText(cSaleId[position]);
            holder.lbl_Name.setText(cName[position]);
            holder.lbl_ProName.setText(cProName[position]);
            holder.lbl_Mobile.setText(cMobile[position]);
            holder.lbl_PMode.setText(cPMode[position]);
            holder.lbl_Date.setText(cDate[position]);
            holder.lbl_Amount.setText(cAmount[position]);
            holder.lbl_PStatus.setText(cPStatus[position]);
            holder.lbl_DStatus.setText(cDStatus[position]);
            holder.lbl_IDStatus.setText(cIDStatus[position]);
            // The tag is reset on each bind so a recycled row reports the sale it now shows; the
            // listener reads it at click time.
            holder.lbl_Sale.setTag(cSale[position]);

            holder.lbl_Sale.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    LinearLayout tv = (LinearLayout) view;
                    String pID = tv.getTag().toString();
                    Toast.makeText(getApplicationContext(), "Sale ID-" + pID, Toast.LENGTH_LONG).show();
                }
            });
            return Row;
        }
    }

// List Information
    public class ViewHolder
    {
        TextView lbl_SaleId,lbl_Name,lbl_ProName,lbl_Mobile,lbl_PMode,lbl_Date,lbl_Amount, lbl_PStatus,lbl_DStatus,lbl_IDStatus;
        LinearLayout lbl_Sale;
        /**
         * Looks up each child view once per inflated row, so recycled rows skip findViewById.
         */
        public ViewHolder(View v)
        {
            lbl_SaleId=(TextView) v.findViewById(R.id.lstSaleIdReg1);
            lbl_Name=(TextView) v.findViewById(R.id.lstCustomerRegi1);
            lbl_ProName=(TextView) v.findViewById(R.id.lstProNameReg1);
            lbl_Mobile=(TextView) v.findViewById(R.id.lstCustMobileRegi1);
            lbl_PMode=(TextView) v.findViewById(R.id.lstPaymentModeRegi1);
            lbl_Date=(TextView) v.findViewById(R.id.lstSaleDateRegi1);
            lbl_Amount=(TextView) v.findViewById(R.id.lstSaleAmountRegi1);
            lbl_PStatus=(TextView) v.findViewById(R.id.lstPayStatusRegi1);
            lbl_DStatus=(TextView) v.findViewById(R.id.lstDocumentStatusRegi1);
            lbl_IDStatus=(TextView) v.findViewById(R.id.lstActivationStatusRegi1);
            lbl_Sale =(LinearLayout) v.findViewById(R.id.GetSaleIdRegi);
        }
    }

//Go to back
    @Override
    public void onBackPressed()
    {
        // Back simply closes this screen.
        this.finish();
    }
}
