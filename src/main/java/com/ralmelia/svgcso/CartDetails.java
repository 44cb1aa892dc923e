/*
 * Shows the signed-in user's cart. onCreate reads the user id and type saved in the IPSA
 * preferences, puts the sum of ItemTotal into lblTotV, then starts FillList. The background step
 * of FillList calls FillValues, which queries that user's cart rows in Cartid order and fills six
 * parallel arrays. onPostExecute then either reports a blank cart or binds those arrays to
 * CustomAdaptor. These steps share the rs field and the upflag flag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class CartDetails extends AppCompatActivity {
    private ProgressDialog pDialog;
    /**
     * Failure flag set after a null result or zero cart rows. onPostExecute reads it together with
     * a null check on mvOrderId.
     */
    private Boolean upflag=false;
    String[] mvParticular,mvQty,mvPrize,mvDiscount,mvTotal,myColor,mvTraDate,mvAmount,mvOrderId;
    int[] ImgSrc;
    clsConnection c1 = new clsConnection(CartDetails.this);
    ResultSet rs;
    int TotP = 0;
    String rupee,dollar;
    ListView lst_Show;
    Toolbar toolbar;
    TextView lblTotV;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart_details);
        toolbar = (Toolbar)findViewById(R.id.apptoolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        lst_Show =(ListView)findViewById(R.id.lst_CartHistory);
        lblTotV =(TextView)findViewById(R.id.lblCartTotalAmount);
        rupee =getResources().getString(R.string.Rs);
        dollar =getResources().getString(R.string.us);
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
        final String SUser = prefs.getString("IsLogin", null);
        String SType= prefs.getString("EmpType", null);
        // String.valueOf turns a missing preference into the text "null", so a missing login is
        // compared as UserId='null' rather than failing. Doubled quotes keep each value inside its
        // literal.
        String Query ="select isnull(sum(ItemTotal),0.0) as 'totAm' from App_AddToCart where UserId='"+String.valueOf(SUser).replace("'", "''")+"' and UserType='"+String.valueOf(SType).replace("'", "''")+"' ";
        try
        {
            // This total query runs on the UI thread, before the list task starts.
            rs =c1.SelectDS(Query);
            if(rs != null && rs.next())
            {
                // isnull makes the sum 0.0 for an empty cart, so a row still comes back. The else
                // branch prints "0.0", because String.valueOf(0.00) gives that text.
                lblTotV.setText("Total Amount : "+rupee+rs.getString("totAm"));
            }
            else
                lblTotV.setText("Total Amount : "+rupee+String.valueOf(0.00));
        }
        catch (SQLException e)
        {
            Toast.makeText(getApplicationContext(), e.getMessage().toString(), Toast.LENGTH_LONG).show();
            return;
        }
        finally
        {
            // Runs even after the catch block's return, so the list still loads when the total
            // query fails.
            new FillList().execute();
        }
    }
    /**
     * Reads the same preferences again, so the list query uses the same user id and type as the
     * total.
     */
    private void FillValues() {
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
        final String SUser = prefs.getString("IsLogin", null);
        final String SType = prefs.getString("EmpType", null);
        int i=0;
        upflag=false;
        // With no connection, upflag stays false and no array is filled.
        if (!c1.isNetworkConnected()) {
            c1.showMessage("Error", "Connect to internet to Search.");
        } else
        {
            String Query ="select Cartid,ItemName,ItemPrize,ItemQty,ItemTotal,OrderStatus,UserId,UserType,CONVERT(VARCHAR(6),AddStamp) as 'trans_date' from App_AddToCart where UserId='"+String.valueOf(SUser).replace("'", "''")+"' and UserType='"+String.valueOf(SType).replace("'", "''")+"' order by Cartid ";
            try
            {
                rs =c1.SelectDS(Query);
                if (rs == null)
                {
                    upflag=true;
                    return;
                }
                // Finds the row count from the number of the last row, then rewinds the cursor
                // before reading. This needs a scrollable cursor.
                rs.last();
                int rows=rs.getRow();
                rs.beforeFirst();
                if (rows>0)
                {
                    mvParticular =new String[rows];
                    mvQty =new String[rows];
                    mvPrize =new String[rows];
                    mvDiscount =new String[rows];
                    mvTotal =new String[rows];
                    mvOrderId =new String[rows];
                    ImgSrc =new int[rows];
                    while (rs.next())
                    {
                        mvParticular[i] =rs.getString("ItemName");
                        mvQty[i] =rs.getString("ItemQty");
                        // Price and total get the rupee sign as a prefix. For example, an
                        // ItemPrize of 120.00 is shown as the sign followed by 120.00. The
                        // discount is always the fixed text rupee plus 0.0.
                        mvPrize[i] =rupee+rs.getString("ItemPrize");
                        mvDiscount[i] =rupee+"0.0";
                        mvTotal[i] =rupee+rs.getString("ItemTotal");
                        mvOrderId[i] =rs.getString("Cartid");
                        i++;
                    }
                }
                else
                    upflag=true;
            }
            catch (SQLException e)
            {
                c1.showMessage("System Error", e.getMessage().toString());
            }
        }
    }
    /**
     * Runs FillValues off the UI thread, between showing and dismissing a progress dialog.
     */
    class FillList extends AsyncTask<String, String, String>
    {
        @Override
        protected void onPreExecute()
        {
            pDialog = new ProgressDialog(CartDetails.this);
            pDialog.setMessage("Wait for Load");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(true);
            pDialog.show();
        }
        @Override
        protected String  doInBackground(String... strings)
        {
            upflag=true;
            FillValues();
            return null;
        }
        @Override
        protected void onPostExecute(String s) {
            if (pDialog.isShowing())
                pDialog.dismiss();
            // The null check covers the offline path on a first load, where upflag is false but
            // mvOrderId was never filled.
            if (upflag || CartDetails.this.mvOrderId == null)
            {Toast.makeText(getApplicationContext(), "Cart is blank..", Toast.LENGTH_LONG).show();
                lst_Show.setAdapter(null);
            }
            else {
                String[]  mvParticular=CartDetails.this.mvParticular;
                String[]  mvQty=CartDetails.this.mvQty;
                String[]  mvPrize=CartDetails.this.mvPrize;
                String[]  mvDiscount=CartDetails.this.mvDiscount;
                String[]  mvTotal=CartDetails.this.mvTotal;
                String[]  mvOrderId=CartDetails.this.mvOrderId;
                CartDetails.CustomAdaptor adaptor = new CartDetails.CustomAdaptor(CartDetails.this, mvParticular, mvQty, mvPrize, mvDiscount,mvTotal,mvOrderId);
                lst_Show.setAdapter(adaptor);
            }
        }
    }

    /**
     * Caches the label views and the Addtocart layout of one list_addtocart row.
     */
    public class ViewHolder
    {
        TextView lbl_Particular,lbl_Qty,lbl_Prize,lbl_Discount,lbl_Total;
        ImageView ImgIcon;
        LinearLayout PayOrder;
        public ViewHolder(View v)
        {
            lbl_Particular = (TextView) v.findViewById(R.id.lblItemNameCart);
            lbl_Qty = (TextView) v.findViewById(R.id.lblQtyCart);
            lbl_Prize = (TextView) v.findViewById(R.id.lblPriceCart);
            lbl_Discount = (TextView) v.findViewById(R.id.lblDiscountCart);
            lbl_Total = (TextView) v.findViewById(R.id.lblTotalCart);
            PayOrder = (LinearLayout) v.findViewById(R.id.Addtocart);
        }
    }
    /**
     * Only id goes to the base class, so its length is the row count. Each of the other arrays
     * must be at least that long.
     */
    public class CustomAdaptor extends ArrayAdapter<String>
    {
        Context myContext;String[] CParticular,CQty,CPrize,CDiscount,txtTotal,CDId;
        public CustomAdaptor(Context context, String []CParticular,String []CQty,String []CPrize,String []CDiscount,String []txtTotal,String []id)
        {
            super(context, R.layout.list_addtocart,id);
            this.myContext = context;
            this.CParticular = CParticular;
            this.CQty = CQty;
            this.CPrize = CPrize;
            this.CDiscount=CDiscount;
            this.txtTotal = txtTotal;
            this.CDId = id;
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent)
        {
            ViewHolder holder = null;
            LayoutInflater myInflater = (LayoutInflater) myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Recycled rows reuse the holder stored in their tag instead of looking their views up
            // again.
            if (convertView == null) {
                convertView = myInflater.inflate(R.layout.list_addtocart, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();
            holder.lbl_Particular.setText(CParticular[position]);
            holder.lbl_Qty.setText(CQty[position]);
            holder.lbl_Prize.setText(CPrize[position]);
            holder.lbl_Discount.setText(CDiscount[position]);
            holder.lbl_Total.setText(txtTotal[position]);
            // The row's Cartid is stored as the tag of the Addtocart layout, so code handling that
            // view can tell which cart row it belongs to.
            holder.PayOrder.setTag(CDId[position]);

            return convertView;
        }
    }
    @Override
    public void onBackPressed() {
        finish();
    }
}
