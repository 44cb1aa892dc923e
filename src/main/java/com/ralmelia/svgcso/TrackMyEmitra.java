/*
 * Looks up one sale record by sale id or Aadhaar number and shows its details, its status and the
 * follow-up actions it allows. A search click starts CheckDetails, which runs a stored-procedure
 * query off the UI thread and copies the first row into the activity's string fields. Its
 * onPostExecute then writes those fields to the labels and picks which action buttons to show from
 * the product, status and document columns. The click listeners set up in onCreate read the same
 * fields and labels later, so they rely on a finished search, and their buttons stay hidden until
 * then. The actions open a portal page in the browser, record a document request, open the
 * sale-update screen for matching mobiles, or open training booking.
 */
package com.ralmelia.svgcso;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Its state lives in plain fields: the search task writes them on its background thread and the UI
 * callbacks read them afterwards, so every listener works from whatever the last successful search
 * stored.
 */
public class TrackMyEmitra extends AppCompatActivity {

    EditText txtSearch;
    /**
     * Holds one sale row as read by CheckDetails; SaleId, name, Product, sCEMobile and sOnboarding
     * also feed the action buttons. sCEMobile and cMobile both come from the CEMobile column,
     * while sLeadUser and MobileNo_CE are used only in the mobile-matching check behind btnCE.
     */
    String SrcTxt,SType,SaleId,Aadhar,Product,District,name,fname,mobile,saledate,cStatus,RDetails,wtd,sCEMobile,cMobile,cRafreel,sPvCer,sPVImage,sKioskCer,sPVRD,sPVD,sKIC,sLeadUser,MobileNo_CE,sOnboarding;
    TextView lblSaleId,lblAadhar,lblProduct,lblDistrict,lblname,lblfname,lblmobile,lblsaledate,lblcStatus,lblRDetails,lblwtd,lblcMobile,lblcRefree,lbl_pvreceipt,lbl_pvimg,lbl_kiosk;
    RadioButton opt_Aadhar,opt_SaleId;
    Button bPv,bPvImg,bKiosk,btnDoc,btnCE,bTraining;
    Toolbar toolbar;
    clsConnection c1= new clsConnection(this);
    /**
     * Shared by the search task and the training button; each overwrites it before passing it to
     * SqlParams.close.
     */
    ResultSet rs;
    private ProgressDialog pDialog;
    /**
     * Set to true by doInBackground before the query and back to false when no row comes back or
     * the query throws; onPostExecute reads it to choose between filling and clearing the screen.
     */
    private Boolean upflag=false;
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_my_emitra);
        toolbar =(Toolbar) findViewById(R.id.apptoolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE); //Change toolbar title color
        bTraining =(Button)findViewById(R.id.btnGetTrainigSlab);
        // Uses GONE rather than INVISIBLE, so the button takes no space until a sale with pending
        // training or onboarding is shown.
        bTraining.setVisibility(View.GONE);
        opt_SaleId=(RadioButton)findViewById(R.id.t1_SaleId);
        opt_Aadhar=(RadioButton)findViewById(R.id.t1_Aadhar);
        // Sale id is the default search type; btn_t1_Search sends the checked button's text as the
        // type.
        opt_SaleId.setChecked(true);

        lblSaleId=(TextView)findViewById(R.id.t1_lblSaleId);
        lblAadhar=(TextView)findViewById(R.id.t1_lblAadhar);
        lblProduct=(TextView)findViewById(R.id.t1_lblProduct);
        lblDistrict=(TextView)findViewById(R.id.t1_lblDistrict);
        lblname =(TextView)findViewById(R.id.t1_lblName);
        lblfname =(TextView)findViewById(R.id.t1_lblFName);
        lblmobile =(TextView)findViewById(R.id.t1_lblMobile);
        lblsaledate =(TextView)findViewById(R.id.t1_lblSaleDate);
        lblcStatus =(TextView)findViewById(R.id.t1_lblCurrentS);
        lblRDetails =(TextView)findViewById(R.id.t1_lblRequiredDetails);
        lblwtd =(TextView)findViewById(R.id.t1_lblWhatToDo);
        txtSearch= (EditText)findViewById(R.id.t1_txtSearch);
        lblcMobile =(TextView)findViewById(R.id.z1_lblCEMobile);
        lblcRefree  =(TextView)findViewById(R.id.z1_lblReff);

        lbl_pvimg  =(TextView)findViewById(R.id.r1_pv_image);
        lbl_pvreceipt  =(TextView)findViewById(R.id.r1_pv_receipt);
        lbl_kiosk  =(TextView)findViewById(R.id.r1_kiosk_certificate);
        bPv =(Button)findViewById(R.id.b_r1_pv_receipt);
        bPvImg =(Button)findViewById(R.id.b_r1_pv_image);
        bKiosk =(Button)findViewById(R.id.b_r1_kiosk_certificate);
        // The document buttons start hidden and only onPostExecute reveals them, which keeps their
        // listeners from running before SaleId is set.
        bPv.setVisibility(View.INVISIBLE);
        bPvImg.setVisibility(View.INVISIBLE);
        bKiosk.setVisibility(View.INVISIBLE);
        bPv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The label holds the stored file name from the Pv_Receipt column. When its text
                // equals the empty string, the user is offered a document request; otherwise the
                // file is opened by that name.
                if (lbl_pvreceipt.getText().equals("")){

                    AlertDialog.Builder builder1 = new AlertDialog.Builder(TrackMyEmitra.this);
                    builder1.setTitle( "Oh!!!");
                    builder1.setIcon(R.mipmap.ic_launcher);
                    builder1.setMessage("आपकी पुलिस वेरिफिकेशन रिसीप्ट यहाँ अपलोड नहीं है, क्या आप अपलोड करवाना चाहते हैं ❓");
                    builder1.setPositiveButton("YES ", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // The logged-in user's mobile is read from the "IPSA" preferences and
                            // recorded with the request, next to the sale id and the document
                            // type.
                            SharedPreferences sp = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
                            String sLogin = sp.getString("IsLogin", null);
                            String mobile = sp.getString("mobile", null);

                            // The second argument names the requested document; the other two
                            // buttons send "Police Verification" and "Kiosk Certificate" in the
                            // same slot.
                            String strSQL = "Portal_insertSaleIdDocumentRequest '"+SaleId+"','Police Verification Receipt','"+mobile+"'";
                            // Only the insert matters here, so the result goes straight to
                            // SqlParams.close and the thank-you toast follows whatever the call
                            // returned.
                            SqlParams.close(c1.SelectSP(strSQL));
                            Toast.makeText(getApplicationContext(), "Thank you for request...", Toast.LENGTH_LONG).show();
                        }
                    });

                    builder1.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });

                    AlertDialog alert11 = builder1.create();
                    alert11.show();
                }
                else {

                    // The label text is appended to the portal's upload folder path, and the
                    // result goes to whichever app handles ACTION_VIEW for that URL.
                    Uri uri = Uri.parse("http://203.0.113.10/csocourierportal/upload_photo/" + lbl_pvreceipt.getText().toString());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            }
        });
        // Same flow as bPv, driven by lbl_pvimg, which holds the Pv_Image column.
        bPvImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lbl_pvimg.getText().equals("")){

                    AlertDialog.Builder builder1 = new AlertDialog.Builder(TrackMyEmitra.this);
                    builder1.setTitle( "Oh!!!");
                    builder1.setIcon(R.mipmap.ic_launcher);
                    builder1.setMessage("आपका पुलिस वेरिफिकेशन यहाँ अपलोड नहीं है, क्या आप अपलोड करवाना चाहते हैं ❓");
                    builder1.setPositiveButton("YES ", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            SharedPreferences sp = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
                            String sLogin = sp.getString("IsLogin", null);
                            String mobile = sp.getString("mobile", null);

                            String strSQL = "Portal_insertSaleIdDocumentRequest '"+SaleId+"','Police Verification','"+mobile+"'";
                            SqlParams.close(c1.SelectSP(strSQL));
                            Toast.makeText(getApplicationContext(), "Thank you for request...", Toast.LENGTH_LONG).show();
                        }
                    });

                    builder1.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });

                    AlertDialog alert11 = builder1.create();
                    alert11.show();
                }
                else {

                    Uri uri = Uri.parse("http://203.0.113.10/csocourierportal/upload_photo/" + lbl_pvimg.getText().toString());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);

                }

            }
        });
        // Same flow again for the kiosk certificate, driven by lbl_kiosk from the
        // Kiosk_certificate column.
        bKiosk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (lbl_kiosk.getText().equals("")){

                    AlertDialog.Builder builder1 = new AlertDialog.Builder(TrackMyEmitra.this);
                    builder1.setTitle( "Oh!!!");
                    builder1.setIcon(R.mipmap.ic_launcher);
                    builder1.setMessage("आपका कीओस्क सर्टिफिकेट यहाँ अपलोड नहीं है, क्या आप अपलोड करवाना चाहते हैं ❓");

                    builder1.setPositiveButton("YES ", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            SharedPreferences sp = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
                            String sLogin = sp.getString("IsLogin", null);
                            String mobile = sp.getString("mobile", null);

                            String strSQL = "Portal_insertSaleIdDocumentRequest '"+SaleId+"','Kiosk Certificate','"+mobile+"'";
                            SqlParams.close(c1.SelectSP(strSQL));
                            Toast.makeText(getApplicationContext(), "Thank you for request...", Toast.LENGTH_LONG).show();
                        }
                    });

                    builder1.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });

                    AlertDialog alert11 = builder1.create();
                    alert11.show();
                }
                else {

                    Uri uri = Uri.parse("http://203.0.113.10/csocourierportal/upload_photo/" + lbl_kiosk.getText().toString());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }

            }
        });

        btnDoc =(Button)findViewById(R.id.z1_btnUploadDoc);
        // Shown only for certain statuses, following the status chain in onPostExecute.
        btnDoc.setVisibility(View.INVISIBLE);



        btnDoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SharedPreferences sp = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
                String mobile = sp.getString("mobile", null);

                // The upload page receives the sale id and the logged-in mobile as query
                // parameters, so SaleId must come from a finished search.
                String Url="http://203.0.113.10/csocourierportal/uploadfile.aspx?param1="+SaleId+"&param2="+mobile;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Url));
                startActivity(intent);
            }
        });


        btnCE =(Button)findViewById(R.id.z1_btnUpdateCE);
        // Hidden until onPostExecute finds a status that allows editing the sale.
        btnCE.setVisibility(View.INVISIBLE);
        btnCE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sp = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
                String mobile = sp.getString("mobile", null);

                // The update screen opens when the stored mobile matches, in this order, the CE
                // mobile label, the lead user, the referee label or the CE-side mobile. The first
                // match wins, and every branch sends the same two extras. Example: a user whose
                // stored mobile equals the RefereeMobile value fails the first two tests and
                // passes the third.
                if (lblcMobile.getText().equals(mobile)){
                    Intent intent = new Intent(TrackMyEmitra.this, UpdateSaleDetails_ByWeb.class);
                    intent.putExtra("c1_Sale",SaleId );
                    intent.putExtra("c1_SaleRef",mobile );
                    startActivity(intent);
                } else{
                    if (sLeadUser.equals(mobile)){
                        Intent intent = new Intent(TrackMyEmitra.this, UpdateSaleDetails_ByWeb.class);
                        intent.putExtra("c1_Sale",SaleId );
                        intent.putExtra("c1_SaleRef",mobile );
                        startActivity(intent);
                    }else {
                        if (lblcRefree.getText().equals(mobile))
                        {
                            Intent intent = new Intent(TrackMyEmitra.this, UpdateSaleDetails_ByWeb.class);
                            intent.putExtra("c1_Sale",SaleId );
                            intent.putExtra("c1_SaleRef",mobile );
                            startActivity(intent);
                        }else{
                            if (MobileNo_CE.equals(mobile)){
                                Intent intent = new Intent(TrackMyEmitra.this, UpdateSaleDetails_ByWeb.class);
                                intent.putExtra("c1_Sale",SaleId );
                                intent.putExtra("c1_SaleRef",mobile );
                                startActivity(intent);
                            }
                            else {
                                // Reached only when none of the four mobiles equals the stored
                                // one.
                                c1.showMessage("Attention ! ", "Only Block Coordinator or Customer can enter his details...");
                            }
                        }
                    }
                }
            }

        });

        bTraining.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // A returned row means a slot already exists for this sale; only an empty result
                // opens the booking screen.
                String sql = "App_CheckTrainingSlotForBooking '"+SaleId+"'";
                try{
                    rs = c1.SelectSP(sql);
                    if(rs.next()) {
                        c1.showMessage("Incorrect Data", "Your Training Slot Already Booked");
                    }else{

                        // The booking screen gets the sale id, customer name, CE mobile, product
                        // and onboarding value from the last search.
                        Intent intent = new Intent(getBaseContext(), EmitraTraining.class);
                        intent.putExtra("BookingSaleId", SaleId );
                        intent.putExtra("BookingSaleName", name );
                        intent.putExtra("BookingSaleMobile", sCEMobile );
                        intent.putExtra("BookingProduct", Product );
                        intent.putExtra("BookingProductOnBoard", sOnboarding );
                        startActivity(intent);
                    }
                }catch (SQLException e){
                    c1.showMessage("System Error",e.getMessage().toString());
                }finally {
                    SqlParams.close(rs);
                }


            }
        });

    }

    public void btn_t1_Search(View v) {
        // Only the trimmed text is tested for emptiness; the query receives the untrimmed text.
        SrcTxt =txtSearch.getText().toString();
        // Both radio buttons are tested in turn, so if both were checked the Aadhaar label would
        // win. SType is the button's displayed text, and it becomes the first stored-procedure
        // argument.
        if (opt_SaleId.isChecked()){
            SType= opt_SaleId.getText().toString();
        }
        if(opt_Aadhar.isChecked()){
          SType= opt_Aadhar.getText().toString();
        }

        if(SrcTxt.trim().isEmpty()){
            c1.showMessage("Incorrect Data","Please Enter Search Text");
        }else{
            // The network is checked here and again inside the task.
            if (!c1.isNetworkConnected()) {
                c1.showMessage("Error", "Connect to internet to Login.");
            }else{
                new CheckDetails().execute();
            }
        }
    }

    /**
     * Runs one lookup: onPreExecute shows a progress dialog, doInBackground fills the fields and
     * upflag, and onPostExecute updates the views from them.
     */
    class CheckDetails extends AsyncTask<String,String,String>
    {
        @Override
        protected void onPreExecute() {
            pDialog = new ProgressDialog(TrackMyEmitra.this);
            pDialog.setMessage("Wait For Details ..");
            pDialog.setIndeterminate(false);
            // Cancelling only closes the dialog. The task keeps running and still reaches
            // onPostExecute, which checks isShowing before dismissing.
            pDialog.setCancelable(true);
            pDialog.show();

        }

        @Override
        protected String doInBackground(String... strings) {

            if (!c1.isNetworkConnected()) {

                c1.showMessage("Error", "Connect to internet to Login.");
            }else{

                // Raised before the query, so the empty-result and exception branches below are
                // the only places it drops back to false.
                upflag=true;
                // quotes in the search text are doubled so they stay inside the SQL literal
                String sql = "App_getSaleDetailsByMerchant '"+ SType +"','"+ SrcTxt.replace("'", "''") +"'";

                try{
                    rs = c1.SelectSP(sql);

                    // Only the first row is read; the null check sends a missing result set down
                    // the no-details path.
                    if(rs != null && rs.next()) {


                        // These assignments run on the background thread, and onPostExecute and
                        // the click listeners read them afterwards. A later search that finds no
                        // row leaves the previous values in place.
                        SaleId = rs.getString("SaleId");
                        Aadhar = rs.getString("AadharNo");
                        Product = rs.getString("ProductName");
                        District = rs.getString("District");
                        name = rs.getString("CustomerName");
                        fname= rs.getString("FatherName");
                        mobile= rs.getString("Mobile");
                        saledate= rs.getString("SaleDate");
                        cStatus= rs.getString("CurrentStatus");
                        RDetails= rs.getString("RequiredDetails");
                        wtd= rs.getString("What_to_Do");
                        sCEMobile=rs.getString("CEMobile");
                        cMobile= rs.getString("CEMobile");
                        cRafreel= rs.getString("RefereeMobile");
                        sPvCer=rs.getString("Pv_Receipt");
                        sPVImage=rs.getString("Pv_Image");
                        sKioskCer=rs.getString("Kiosk_certificate");
                        sPVRD=rs.getString("CEINTRNo");
                        sPVD=rs.getString("Police_VerificationStatus");
                        sKIC=rs.getString("CEKCode");
                        sLeadUser= rs.getString("rUser");
                        MobileNo_CE = rs.getString("CEMobile_CE");
                        sOnboarding=rs.getString("OnBoarding");
                    }else{

                     upflag=false;
                    }

                }
                catch(SQLException e)
                {
                    upflag=false;
                    c1.showMessage("System Error",e.getMessage().toString());
                }
                finally
                {
                    // Runs after either branch, so rs goes to SqlParams.close even when the query
                    // failed.
                    SqlParams.close(rs);
                }
            }
            // The return value is unused; onPostExecute works only from the fields and upflag.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {

            // Guards the dismiss because the user may already have cancelled the dialog.
            if(pDialog.isShowing()){
                pDialog.dismiss();
            }
            if (upflag){

                lblSaleId.setText(SaleId);
                lblAadhar.setText(Aadhar);
                lblProduct.setText(Product);
                lblDistrict.setText(District);
                lblname.setText(name);
                lblfname.setText(fname);
                lblmobile.setText(mobile);
                lblsaledate.setText(saledate);
                lblcStatus.setText(cStatus);
                lblRDetails.setText(RDetails);
                lblcMobile.setText(cMobile);
                lblcRefree.setText(cRafreel);
                lbl_pvreceipt.setText(sPvCer);
                lbl_pvimg.setText(sPVImage);
                lbl_kiosk.setText(sKioskCer);
                lblwtd.setText(wtd);
                // Document buttons appear only for the "Emitra" and "Emitra Migration" products,
                // which share identical rules, and any other product hides all three. The receipt
                // button needs a non-empty CEINTRNo, the image button needs
                // Police_VerificationStatus "Verified", and the kiosk button needs a non-empty
                // CEKCode. Example: an "Emitra" sale with CEINTRNo "", status "Verified" and
                // CEKCode "" shows only the image button.
                if(Product.equals("Emitra")){
                    if(sPVRD.equals("")){
                        bPv.setVisibility(View.INVISIBLE);
                    }else{
                        // Visibility follows CEINTRNo, not the receipt file name. A visible button
                        // with an empty receipt label therefore leads to the request dialog
                        // instead of a file.
                        bPv.setVisibility(View.VISIBLE);
                    }
                    if(sPVD.equals("Verified")){
                        bPvImg.setVisibility(View.VISIBLE);
                    }else{
                        bPvImg.setVisibility(View.INVISIBLE);
                    }

                    if(sKIC.equals("")){
                        bKiosk.setVisibility(View.INVISIBLE);
                    }else{
                        bKiosk.setVisibility(View.VISIBLE);
                    }
                }else
                {
                    if(Product.equals("Emitra Migration")){
                        if(sPVRD.equals("")){
                            bPv.setVisibility(View.INVISIBLE);
                        }else{
                            bPv.setVisibility(View.VISIBLE);
                        }
                        if(sPVD.equals("Verified")){
                            bPvImg.setVisibility(View.VISIBLE);
                        }else{
                            bPvImg.setVisibility(View.INVISIBLE);
                        }

                        if(sKIC.equals("")){
                            bKiosk.setVisibility(View.INVISIBLE);
                        }else{
                            bKiosk.setVisibility(View.VISIBLE);
                        }
                    }else
                    {
                        bPv.setVisibility(View.INVISIBLE);
                        bPvImg.setVisibility(View.INVISIBLE);
                        bKiosk.setVisibility(View.INVISIBLE);
                    }

                }
                //Button Enable for Training Booking
                if (cStatus.equals("Training Pending")||sOnboarding.equals("Onboarding Pending")){

                    if (sOnboarding.equals("Onboarding Pending")){
                        bTraining.setText("Book Onboarding Slot");
                        bTraining.setVisibility(View.VISIBLE);
                    }else {
                        bTraining.setText("Book Training Slot");
                        bTraining.setVisibility(View.VISIBLE);
                    }

                }else {
                    bTraining.setVisibility(View.GONE);
                }
                // The status decides the two sale actions. "Payment Pending", "AADHAAR SSO
                // Mapping", "Police Verification Pending", "Entry Pending" and "Documents Pending"
                // show both buttons. "Activation Pending" and "Geo Tagging Pending" show only the
                // upload button, and any other status hides both. Example: "Geo Tagging Pending"
                // fails the first four tests, so btnCE goes invisible and btnDoc visible.
                if (cStatus.equals("Payment Pending"))
                {
                    btnCE.setVisibility(View.VISIBLE);
                    btnDoc.setVisibility(View.VISIBLE);
                }else{
                    if(cStatus.equals("AADHAAR SSO Mapping")){
                        btnCE.setVisibility(View.VISIBLE);
                        btnDoc.setVisibility(View.VISIBLE);

                    }else{
                        if(cStatus.equals("Police Verification Pending")){
                            btnCE.setVisibility(View.VISIBLE);
                            btnDoc.setVisibility(View.VISIBLE);

                        }else{
                            if (cStatus.equals("Entry Pending")){
                                btnCE.setVisibility(View.VISIBLE);
                                btnDoc.setVisibility(View.VISIBLE);
                            }else {
                                if(cStatus.equals("Activation Pending")){
                                    btnCE.setVisibility(View.INVISIBLE);
                                    btnDoc.setVisibility(View.VISIBLE);
                                }else{
                                    if(cStatus.equals("Geo Tagging Pending")){
                                        btnCE.setVisibility(View.INVISIBLE);
                                        btnDoc.setVisibility(View.VISIBLE);
                                    }else{

                                        if(cStatus.equals("Documents Pending")){
                                            btnCE.setVisibility(View.VISIBLE);
                                            btnDoc.setVisibility(View.VISIBLE);
                                        }else {
                                            btnCE.setVisibility(View.INVISIBLE);
                                            btnDoc.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }
            else {
                // When upflag is false, every action button is removed with GONE and the main
                // detail labels are blanked, so no listener can act on the previous sale.
                Toast.makeText(getApplicationContext(), "Details Not Available...", Toast.LENGTH_LONG).show();
                bPv.setVisibility(View.GONE);
                bPvImg.setVisibility(View.GONE);
                bKiosk.setVisibility(View.GONE);
                btnCE.setVisibility(View.GONE);
                btnDoc.setVisibility(View.GONE);
                bTraining.setVisibility(View.GONE);
                lblSaleId.setText("");
                lblAadhar.setText("");
                lblProduct.setText("");
                lblDistrict.setText("");
                lblname.setText("");
                lblfname.setText("");
                lblmobile.setText("");
                lblsaledate.setText("");
                lblcStatus.setText("");
                lblRDetails.setText("");
                lblwtd.setText("");


            }

        }

    }


}
