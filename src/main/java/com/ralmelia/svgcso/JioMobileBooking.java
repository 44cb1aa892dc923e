/*
 * Lets a logged-in user pick a product from a database-backed list, enter a quantity, see a
 * computed total, and then pay either from an in-app wallet or through a payment web view.
 * onCreate reads the login id and user type from shared preferences, checks the delivery profile,
 * loads product names into the spinner and wires the listeners. Picking a product loads its unit
 * rate into QAmount, and each quantity edit recomputes FAmount from that rate. The submit handlers
 * read value, FAmount and sTypeShop as these listeners left them. Wallet orders run FillValues,
 * FillValues1 and FillValues2 in that order, while online orders load the profile and start
 * WebViewActivity.
 */
package com.ralmelia.svgcso;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Keeps all order state in instance fields that the spinner listener, the quantity watcher and the
 * submit handlers each read and overwrite.
 */
public class JioMobileBooking extends AppCompatActivity {
    TextView txtCharge,txtUses;
    Toolbar toolbar;
    /**
     * Quantity parsed again inside each pricing branch; whenever a total is computed it equals
     * value.
     */
    int Pri;
    private ConnectionDetector cd;
    /**
     * rUser and rType come from the IsLogin and EmpType preference keys and are the two arguments
     * passed to each stored procedure this screen calls; sTypeShop is the selected product label,
     * re-read from the spinner before most uses.
     */
    String rUser,rType,sMobile,sTypeShop;
    /**
     * Created during field initialization with this activity as its context; queries, message
     * dialogs and network checks all go through it.
     */
    clsConnection dbConnection=new clsConnection(this);
    /**
     * Cursor shared by every lookup method and reassigned by each one, so a result must be read
     * before the next query replaces it.
     */
    ResultSet rs;
    TextView totalChargesMobile,btnMyOrder;
    EditText MQty;
    /**
     * QAmount is the unit rate FillRate fetched for the selected product, or 0 when none was
     * found; FAmount is quantity times rate, the total that both checkout paths use.
     */
    double QAmount=0,FAmount=0;
    /**
     * Billing and delivery details that FillValues1 copies from the user profile and passes to the
     * payment screen; OrderId comes from the same row.
     */
    String Address,Email,City,State,Zip,OrderId;
    String FullName;
    Spinner ddl_Type;
    /**
     * Spinner labels built by FillProduct; in both of its branches index 0 is the Select Order
     * placeholder.
     */
    String[] mvItem;
    /**
     * Wallet balance that FillValues loads and FillValues2 compares with FAmount; it stays 0 until
     * a load succeeds.
     */
    double rupees=0;
    /**
     * Quantity last parsed by the text watcher, reset to 0 when the field is empty; the submit
     * handlers use it for their minimum checks.
     */
    int value=0;
    EditText txtName,txtMobile,txtEmail,txtCity,txtAddress,txtZip;
    String[] Spi_TypeOrder = { "Select Order", "Digital Stationary Paper","Emitra Rate List","E-Mitra Banner and Rate List","Fastag Card","Micro ATM","Ration Card-Antyoday","Ration Card-APL","Ration Card-BPL","Ration Card-State BPL"
    };
    RadioButton opt_SVG,opt_Online;

    /**
     * The order of steps matters here: the preferences must be read before GetUserDetails passes
     * rUser and rType to the profile query, and FillProduct must fill mvItem before the adapter is
     * built from it. The profile check may call finish(), which only schedules the close, so the
     * rest of setup still runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jio_mobile_booking);
        toolbar = (Toolbar) findViewById(R.id.apptoolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        // The IPSA preference file holds the login data; a missing key yields null.
        SharedPreferences sp = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        rUser = sp.getString("IsLogin", null);
        rType = sp.getString("EmpType", null);
        btnMyOrder=(TextView)findViewById(R.id.btn_show_myorder);
        btnMyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JioMobileBooking.this,MyOrders.class);
                startActivity(intent);
            }
        });
        GetUserDetails();
        txtCharge=(TextView)findViewById(R.id.totalCourier);
        txtUses=(TextView)findViewById(R.id.txtUsesEmitra);
        MQty=(EditText)findViewById(R.id.txt_MobileQty);
        totalChargesMobile=(TextView)findViewById(R.id.totalChargesMobile);
        ddl_Type=(Spinner)findViewById(R.id.SpiFill_RequestTypeEmitra);
        FillProduct();
        opt_SVG=(RadioButton)findViewById(R.id.RadTypeWallet);
        opt_Online=(RadioButton)findViewById(R.id.RadTypePayOnline);
        // The wallet option starts selected, so submit takes the confirmation-dialog path unless
        // the user switches to online payment.
        opt_SVG.setChecked(true);

        ArrayAdapter adp = new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, mvItem);
        ddl_Type.setAdapter(adp);
        ddl_Type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Read the label from the spinner itself so the rate lookup and the description
                // use the same product.
                sTypeShop = ddl_Type.getSelectedItem().toString();
                // Clear the old rate first, so a product with no rate row shows 0 and not the
                // previous product's price.
                QAmount=0;
                // The placeholder has no rate row, so the lookup is skipped for it.
                if (!sTypeShop.equals("Select Order")) {
                    FillRate();
                }
                // Clearing the quantity fires the text watcher, whose empty-field branch sets
                // value and FAmount to 0 and writes a placeholder total; the two lines after it
                // then blank those labels, so they must stay after this call.
                MQty.setText("");
                totalChargesMobile.setText("");
                txtCharge.setText("");
                // Most branches append the rate FillRate just stored, so a rate of 12.0 shows as
                // Rs. 12.0; a label with no branch leaves the earlier description in place.
                if (sTypeShop.equals("Digital Stationary Paper")) {
                    txtUses.setText("This is used for Mool Niwas, Police Verification, Jati Praman Patra, Price Rs. "+String.valueOf(QAmount));
                } else if (sTypeShop.equals("E-Mitra Banner and Rate List")) {
                    txtUses.setText("E-Mitra Banner Size 7*3 Sqft & Rate List Size 4*2.5 Sqft Charges Rs. " +String.valueOf(QAmount));
                } else if (sTypeShop.equals("Emitra Rate List")) {
                    txtUses.setText("Size 5*4(SQFT), Price Rs. " +String.valueOf(QAmount));
                } else if (sTypeShop.equals("Refurbished Biometric Device")) {
                    txtUses.setText("Refurbished MORPHO MSO 1300 E3, With RD Registration Price Rs." +String.valueOf(QAmount));
                }
                else if (sTypeShop.equals("Micro ATM")) {
                    txtUses.setText("Cash deposit, withdrawal via AADHAAR Card and Debit Card, Price Rs." +String.valueOf(QAmount));
                }
                else if (sTypeShop.equals("Refurbished Biometric Device without RD")) {
                    txtUses.setText("MORPHO MSO 1300 E3, Without RD Registration Price Rs.- " +String.valueOf(QAmount));
                }
                else if (sTypeShop.equals("Ration Card-APL")) {
                    txtUses.setText("Courier Charge Rate 7 Rs." );
                }
                else if (sTypeShop.equals("JIO Mobile Phone")) {
                    txtUses.setText("JIO Mobile Phone Cashback 530 in bank account after activation Rate Rs." +String.valueOf(QAmount));
                }
                else if (sTypeShop.equals("Ration Card-BPL")) {
                    txtUses.setText("Courier Charge Rate Rs. " +String.valueOf(QAmount));
                }
                else if (sTypeShop.equals("Ration Card-State BPL")) {
                    txtUses.setText("Courier Charge Rate Rs." +String.valueOf(QAmount));
                }
                else if (sTypeShop.equals("Ration Card-Antyoday")) {
                    txtUses.setText("Courier Charge Rate Rs." +String.valueOf(QAmount));
                }
                else if (sTypeShop.equals("Biometric Device Mantra")) {
                    txtUses.setText("Mantra Biometric Device, Price Rs-" +String.valueOf(QAmount));
                }
                else if (sTypeShop.equals("Fastag Card")) {
                    txtUses.setText("Fastag Card, courier charges Rs-80/ and Price Rs-" +String.valueOf(QAmount));
                }
                else if (sTypeShop.equals("Biometric Machine Mantra")) {
                    txtUses.setText("Biometric Machine Mantra, Price Rs- " +String.valueOf(QAmount));
                }
                else if (sTypeShop.equals("QUICK HEAL ANTI VIRUS")) {
                    txtUses.setText("QUICK HEAL ANTI VIRUS , Price Rs- " +String.valueOf(QAmount));
                }

                else if (sTypeShop.equals("Mantra Biometric Device")) {
                    txtUses.setText("Mantra Biometric Device, Price Rs- " +String.valueOf(QAmount));
                }
            }

            // Blank the description when the spinner reports that nothing is selected.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                txtUses.setText("");
            }
        });

        // Recomputes the total on every keystroke, so typing 25 evaluates the quantity 2 first and
        // then 25; only onTextChanged does any work.
        MQty.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field goes to the final else, which sets the quantity and the total
                // back to 0.
                if (!MQty.getText().toString().isEmpty())
                {
                    // Re-read the current selection so the pricing branch matches the product now
                    // shown.
                    sTypeShop = ddl_Type.getSelectedItem().toString();
                    value=Integer.valueOf(MQty.getText().toString());
                    if (MQty.getText().equals(""))
                    {
                        totalChargesMobile.setText("");
                        txtCharge.setText("");
                    }
                    // Each product branch applies its own bound. On rejection it clears the field,
                    // which re-enters this watcher with empty text and sets value and FAmount to
                    // 0, so the rejected quantity is not left for submit to use.
                    if (sTypeShop.equals("Digital Stationary Paper")){
                        if(value<1){

                            MQty.setText("");
                            totalChargesMobile.setText("");
                            txtCharge.setText("");
                            dbConnection.showMessage("Incorrect Data", "Please Enter Minimum  1 Quantity.");

                        }else {
                            Pri=Integer.parseInt(MQty.getText().toString());
                            // Example: a quantity of 4 at a rate of 2.5 gives a total of 10.0.
                            FAmount=Pri*QAmount;
                            totalChargesMobile.setText("Total Amount. : "+FAmount);
                            txtCharge.setText("Price : "+String.valueOf(QAmount));
                        }

                    } else  if (sTypeShop.equals("Emitra Rate List")){
                        // Only an upper bound is checked: typing 250 passes at 2 and 25 and is
                        // rejected when the third digit arrives.
                        if(value>200){

                            MQty.setText("");
                            totalChargesMobile.setText("");
                            txtCharge.setText("");
                            dbConnection.showMessage("Incorrect Data", "Please Enter Maximum 200 Quantity.");

                        }else {
                            Pri=Integer.parseInt(MQty.getText().toString());
                            FAmount=Pri*QAmount;
                            totalChargesMobile.setText("Courier Charges Net. : "+FAmount);
                            txtCharge.setText("Price : "+String.valueOf(QAmount));
                        }

                    }else  if (sTypeShop.equals("E-Mitra Banner and Rate List")){
                        // Same upper-bound check with a limit of 10: entering 12 passes at 1 and
                        // is rejected at 12.
                        if(value>10){

                            MQty.setText("");
                            totalChargesMobile.setText("");
                            txtCharge.setText("");
                            dbConnection.showMessage("Incorrect Data", "Please Enter Maximum 10 Quantity.");

                        }else {
                            Pri=Integer.parseInt(MQty.getText().toString());
                            FAmount=Pri*QAmount;
                            totalChargesMobile.setText("Courier Charges Net. : "+FAmount);
                            txtCharge.setText("Price : "+ String.valueOf(QAmount));
                        }

                    }else if (sTypeShop.equals("Fastag Card")){
                        // Only zero is rejected; any positive quantity is priced with the flat 80
                        // added below.
                        if(value<1){

                            MQty.setText("");
                            totalChargesMobile.setText("");
                            txtCharge.setText("");
                            dbConnection.showMessage("Incorrect Data", "Please Enter Maximum 1 Quantity.");

                        }else {
                            Pri=Integer.parseInt(MQty.getText().toString());
                            // Example: a quantity of 2 at a rate of 100 gives 2 * 100 + 80 =
                            // 280.0.
                            FAmount=Pri*QAmount+80;
                            // the shown total includes the flat courier charge of 80
                            totalChargesMobile.setText("Net Charges. : "+FAmount);
                            txtCharge.setText("Price : "+ String.valueOf(QAmount));
                        }

                    }

                    else if (sTypeShop.equals("QUICK HEAL ANTI VIRUS")){
                        if(value<1){

                            MQty.setText("");
                            totalChargesMobile.setText("");
                            txtCharge.setText("");
                            dbConnection.showMessage("Incorrect Data", "Please Enter Maximum 1 Quantity.");

                        }else {
                            Pri=Integer.parseInt(MQty.getText().toString());
                            FAmount=Pri*QAmount;
                            totalChargesMobile.setText("Net Charges. : "+FAmount);
                            txtCharge.setText("Price : "+ String.valueOf(QAmount));
                        }

                    }

                    else if (sTypeShop.equals("Refurbished Biometric Device")){
                        if(value<1){

                            MQty.setText("");
                            totalChargesMobile.setText("");
                            txtCharge.setText("");
                            dbConnection.showMessage("Incorrect Data", "Please Enter Maximum 1 Quantity.");

                        }else {
                            Pri=Integer.parseInt(MQty.getText().toString());
                            FAmount=Pri*QAmount;
                            totalChargesMobile.setText("Net Charges. : "+FAmount);
                            txtCharge.setText("Price : "+ String.valueOf(QAmount));
                        }

                    }
                    else if (sTypeShop.equals("Micro ATM")){
                        if(value<1){

                            MQty.setText("");
                            totalChargesMobile.setText("");
                            txtCharge.setText("");
                            dbConnection.showMessage("Incorrect Data", "Please Enter Maximum 1 Quantity.");

                        }else {
                            Pri=Integer.parseInt(MQty.getText().toString());
                            FAmount=Pri*QAmount;
                            totalChargesMobile.setText("Net Charges. : "+FAmount);
                            txtCharge.setText("Price : "+ String.valueOf(QAmount));
                        }

                    }
                    else if (sTypeShop.equals("Refurbished Biometric Device without RD")){
                        if(value<1){

                            MQty.setText("");
                            totalChargesMobile.setText("");
                            txtCharge.setText("");
                            dbConnection.showMessage("Incorrect Data", "Please Enter minimum 1 Quantity.");

                        }else {
                            Pri=Integer.parseInt(MQty.getText().toString());
                            FAmount=Pri*QAmount;
                            totalChargesMobile.setText("Net Charges. : "+FAmount);
                            txtCharge.setText("Price : "+ String.valueOf(QAmount));
                        }

                    }

                    else if (sTypeShop.equals("Ration Card-APL")){
                        if(value<1){

                            MQty.setText("");
                            totalChargesMobile.setText("");
                            txtCharge.setText("");
                            dbConnection.showMessage("Incorrect Data", "Please Enter minimum 50 Quantity.");

                        }else {
                            Pri=Integer.parseInt(MQty.getText().toString());
                            FAmount=Pri*QAmount;
                            totalChargesMobile.setText("Net Charges. : "+FAmount);
                            txtCharge.setText("Price : "+ String.valueOf(QAmount));
                        }

                    }
                    else if (sTypeShop.equals("Ration Card-BPL")){
                        if(value<1){

                            MQty.setText("");
                            totalChargesMobile.setText("");
                            txtCharge.setText("");
                            dbConnection.showMessage("Incorrect Data", "Please Enter minimum 50 Quantity.");

                        }else {
                            Pri=Integer.parseInt(MQty.getText().toString());
                            FAmount=Pri*QAmount;
                            totalChargesMobile.setText("Net Charges. : "+FAmount);
                            txtCharge.setText("Price : "+ String.valueOf(QAmount));
                        }

                    }
                    else if (sTypeShop.equals("Ration Card-State BPL")){
                        if(value<1){

                            MQty.setText("");
                            totalChargesMobile.setText("");
                            txtCharge.setText("");
                            dbConnection.showMessage("Incorrect Data", "Please Enter minimum 50 Quantity.");

                        }else {
                            Pri=Integer.parseInt(MQty.getText().toString());
                            FAmount=Pri*QAmount;
                            totalChargesMobile.setText("Net Charges. : "+FAmount);
                            txtCharge.setText("Price : "+ String.valueOf(QAmount));
                        }

                    }
                    else if (sTypeShop.equals("Ration Card-Antyoday")){
                        if(value<1){

                            MQty.setText("");
                            totalChargesMobile.setText("");
                            txtCharge.setText("");
                            dbConnection.showMessage("Incorrect Data", "Please Enter minimum 50 Quantity.");

                        }else {
                            Pri=Integer.parseInt(MQty.getText().toString());
                            FAmount=Pri*QAmount;
                            totalChargesMobile.setText("Net Charges. : "+FAmount);
                            txtCharge.setText("Price : "+ String.valueOf(QAmount));
                        }

                    }
                    else if (sTypeShop.equals("JIO Mobile Phone")){
                        if(value<1){

                            MQty.setText("");
                            totalChargesMobile.setText("");
                            txtCharge.setText("");
                            dbConnection.showMessage("Incorrect Data", "Please Enter minimum 5 Quantity.");

                        }else {
                            Pri=Integer.parseInt(MQty.getText().toString());
                            FAmount=Pri*QAmount;
                            totalChargesMobile.setText("Net Charges. : "+FAmount);
                            txtCharge.setText("Price : "+ String.valueOf(QAmount));
                        }

                    }

                    else if (sTypeShop.equals("Biometric Machine Mantra")){
                        if(value<1){

                            MQty.setText("");
                            totalChargesMobile.setText("");
                            txtCharge.setText("");
                            dbConnection.showMessage("Incorrect Data", "Please Enter minimum 1 Quantity.");

                        }else {
                            Pri=Integer.parseInt(MQty.getText().toString());
                            FAmount=Pri*QAmount;
                            totalChargesMobile.setText("Net Charges. : "+FAmount);
                            txtCharge.setText("Price : "+ String.valueOf(QAmount));
                        }

                    }

                    else if (sTypeShop.equals("Mantra Biometric Device")){
                        if(value<1){

                            MQty.setText("");
                            totalChargesMobile.setText("");
                            txtCharge.setText("");
                            dbConnection.showMessage("Incorrect Data", "Please Enter minimum 1 Quantity.");

                        }else {
                            Pri=Integer.parseInt(MQty.getText().toString());
                            FAmount=Pri*QAmount;
                            totalChargesMobile.setText("Net Charges. : "+FAmount);
                            txtCharge.setText("Price : "+ String.valueOf(QAmount));
                        }

                    }

                    else if (sTypeShop.equals("Select Order")){
                        dbConnection.showMessage("Incorrect Data", "Please Select Order Type.");

                    }
                    else {
                        Pri=Integer.parseInt(MQty.getText().toString());
                        FAmount=Pri*QAmount;
                        totalChargesMobile.setText("Net Charges. : "+FAmount);
                        txtCharge.setText("Price : "+ String.valueOf(QAmount));
                    }

                }
                else
                {value=0;
                    Pri=0;FAmount=0;
                    totalChargesMobile.setText("Total Amount. : "+FAmount);
                    txtCharge.setText("Price : 1.50");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }
    /**
     * Looks up the selected product's row by its exact name and parses the Rate column text into
     * QAmount. If no row matches it shows a message and leaves QAmount as the caller set it, which
     * onItemSelected makes 0 beforehand.
     */
    private void FillRate() {
        SharedPreferences sp = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        sp.getString("IsLogin", null);
        sp.getString("mobile", null);
        String a = "select * from App_OrderProduct_Emitra where ProductName='" + ddl_Type.getSelectedItem().toString() + "'";
        try {
            rs = dbConnection.SelectDS(a);
            if (rs.next()) {
                rs.getString("Rate");
                QAmount=Double.parseDouble(rs.getString("Rate"));
            } else {
                dbConnection.showMessage("Incorrect Data", "Product Not in System");

            }
            // Release the cursor once the rate has been read or found missing.
            SqlParams.close(rs);
        } catch (SQLException e) {
            dbConnection.showMessage("System Error",  e.getMessage().toString());
        }
    }

    /**
     * Builds mvItem from active products (bstatus=1) sorted by name, with the Select Order
     * placeholder first. Example: rows named B and A yield Select Order, A, B. A null or empty
     * result leaves only the placeholder.
     */
    private void FillProduct() {
        try {
            String a = "Select * from App_OrderProduct_Emitra where bstatus=1 order by ProductName ";
            rs = dbConnection.SelectDS(a);
            // A null cursor is handled the same way as an empty result.
            if (rs != null && rs.next()) {
                // rewind after checking that at least one product exists
                rs.beforeFirst();
                ArrayList<String> arrayList = new ArrayList<>();

                arrayList.add("Select Order");
                while (rs.next()) {
                    arrayList.add(rs.getString("ProductName"));
                }
                mvItem = arrayList.toArray(new String[arrayList.size()]);
            } else {
                mvItem = new String[]{"Select Order"};
                ddl_Type.setAdapter(null);
            }
        } catch (SQLException e) {
            dbConnection.showMessage("System Error", e.getMessage().toString());
        }
    }
    /**
     * Runs the profile stored procedure with the login id and user type, then checks the first
     * row's address, city and pin code in that order. The first empty one shows a prompt, closes
     * this screen and opens ProfileUpdate, and the later fields are not checked. If no row comes
     * back nothing happens and the order screen stays open.
     */
    private void GetUserDetails() {

        String a = "App_GetCompleteDetailsForOrderProductProfile '" + rUser + "','" + rType + "'";
        try {
            rs = dbConnection.SelectSP(a);
            if (rs.next()) {
                if (rs.getString("dAddress").toString().equals("")) {
                    Toast.makeText(getApplicationContext(), "Please Update Your Profile...", Toast.LENGTH_LONG).show();
                    finish();
                    startActivity(new Intent(this, ProfileUpdate.class));
                } else if (rs.getString("dCity").toString().equals("")) {
                    Toast.makeText(getApplicationContext(), "Please Update Your Profile...", Toast.LENGTH_LONG).show();
                    finish();
                    startActivity(new Intent(this, ProfileUpdate.class));
                } else if (rs.getString("dPinCode").toString().equals("")) {
                    Toast.makeText(getApplicationContext(), "Please Update Your Profile...", Toast.LENGTH_LONG).show();
                    finish();
                    startActivity(new Intent(this, ProfileUpdate.class));
                }


            }
        } catch (SQLException e) {
            dbConnection.showMessage("System Error", e.getMessage().toString());
        }

    }

    /**
     * Opens the reference image or document for the selected product in an outside app via
     * ACTION_VIEW; labels without a branch do nothing, and the placeholder shows a prompt.
     */
    public void btn_RateListShow(View view) {
        sTypeShop = ddl_Type.getSelectedItem().toString();
        if (sTypeShop.equals("Digital Stationary Paper")) {
            Intent sInt = new Intent(Intent.ACTION_VIEW, Uri.parse("http://orders.example/Digital_Stationary_Paper.jpg"));
            startActivity(sInt);

        }
        else if (sTypeShop.equals("E-Mitra Banner and Rate List")) {
            Intent sInt = new Intent(Intent.ACTION_VIEW, Uri.parse("http://orders.example/E-Mitra-Banner.jpg"));
            startActivity(sInt);

        }else if (sTypeShop.equals("Fastag Card")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // This document is wrapped in a web document-viewer link and given the text/html type,
            // so a browser opens it.
            String fullPath = "http://docs.google.com/viewer?url=" + "http://orders.example/FASTAG_POS_Agent_IHMCL.pdf";
            intent.setDataAndType(Uri.parse(fullPath), "text/html");
            startActivity(intent);
        }
        else if (sTypeShop.equals("Biometric Device")) {
            Intent sInt = new Intent(Intent.ACTION_VIEW, Uri.parse("http://orders.example/Morpho-MSO-1300-E3.jpg"));
            startActivity(sInt);
        }
        else if (sTypeShop.equals("Biometric Device without RD")) {
            Intent sInt = new Intent(Intent.ACTION_VIEW, Uri.parse("http://orders.example/Morpho-MSO-1300-E3.jpg"));
            startActivity(sInt);
        }
        else if (sTypeShop.equals("Micro ATM")) {
            Intent sInt = new Intent(Intent.ACTION_VIEW, Uri.parse("http://orders.example/Product_Presentation_Micro_ATM.pdf"));
            startActivity(sInt);
        }
        else if (sTypeShop.equals("Ration Card-APL")) {
            Intent sInt = new Intent(Intent.ACTION_VIEW, Uri.parse("http://orders.example/rationcard.jpg"));
            startActivity(sInt);
        }
        else if (sTypeShop.equals("Ration Card-BPL")) {
            Intent sInt = new Intent(Intent.ACTION_VIEW, Uri.parse("http://orders.example/Ration_Card_BPL.jpg"));
            startActivity(sInt);
        }
        else if (sTypeShop.equals("Ration Card-State BPL")) {
            Intent sInt = new Intent(Intent.ACTION_VIEW, Uri.parse("http://orders.example/Ration_Card_State BPL.jpg"));
            startActivity(sInt);
        }
        else if (sTypeShop.equals("Ration Card-Antyoday")) {
            Intent sInt = new Intent(Intent.ACTION_VIEW, Uri.parse("http://orders.example/Ration_Card_Antyoday.jpg"));
            startActivity(sInt);
        }
        else if (sTypeShop.equals("Biometric Device Mantra")) {
            Intent sInt = new Intent(Intent.ACTION_VIEW, Uri.parse("http://orders.example/Biometric_Device_Mantra.jpg"));
            startActivity(sInt);
        }

        else if (sTypeShop.equals("Mantra Biometric Device")) {
            Intent sInt = new Intent(Intent.ACTION_VIEW, Uri.parse("http://orders.example/Biometric_Device_Mantra.jpg"));
            startActivity(sInt);
        }
        else if (sTypeShop.equals("Emitra Rate List")) {
            Intent sInt = new Intent(Intent.ACTION_VIEW, Uri.parse("http://orders.example/new_rate_list.jpg"));
            startActivity(sInt);
        }
        else if (sTypeShop.equals("QUICK HEAL ANTI VIRUS")) {
            Intent sInt = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.quickheal.co.in"));
            startActivity(sInt);
        }
        else if (sTypeShop.equals("Select Order")) {
            dbConnection.showMessage("Incorrect Data", "Please Select Order Type.");
        }

    }

    /**
     * With no network it only shows a message and leaves rupees unchanged. Otherwise it reads the
     * login id and type from preferences again into local variables; Customer accounts close the
     * screen, and all other types query the wallet procedure and store the first row's Balance in
     * rupees.
     */
    private void FillValues() {
        if (!dbConnection.isNetworkConnected()) {
            dbConnection.showMessage("Error", "Connect to internet to Login.");
        }
        else
        {
            SharedPreferences sp = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String rUser = sp.getString("IsLogin", null);
            String rType = sp.getString("EmpType", null);
            if (rType.equals("Customer")){
                finish();
            }
            else {
                String a = "App_EmployeeWallet '" + rUser + "','" + rType + "'";
                try {
                    rs = dbConnection.SelectDS(a);
                    if (rs.next()) {
                        // Balance is read as text and parsed, so 1250.50 becomes 1250.5.
                        rupees = Double.valueOf(rs.getString("Balance"));
                    }
                } catch (SQLException e) {
                    Toast.makeText(getApplicationContext(), e.getMessage().toString(), Toast.LENGTH_LONG).show();
                }
            }

        }
    }

    public void btn_J1_NeedToHelp(View view) {
        Intent intent = new Intent(JioMobileBooking.this,NeedToHelp.class);
        startActivity(intent);
    }

    /**
     * Both payment paths start only when value is at least 1, and the watcher keeps value equal to
     * the last accepted quantity.
     */
    public void btn_SubmitJioMobileOrder(View view) {
        if (MQty.getText().equals("0"))
        {
            dbConnection.showMessage("Incorrect Data", "Please enter Minimum Quantity....");
        }else if (value<1){

            dbConnection.showMessage("Incorrect Data", "Please enter Minimum Quantity....");
        }
        else if (opt_SVG.isChecked())
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Confirmation Massage");
            builder.setMessage("Do You Want to Book");
            builder.setPositiveButton("YES ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    FillValues();
                    FillValues1();
                    FillValues2();
                }
            });
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();

        }
        else if (opt_Online.isChecked()) {
            FillValues1();
            if (sTypeShop.equals("Digital Stationary Paper") && value<200){

                dbConnection.showMessage("Incorrect Data", "Please enter Minimum 200 Quantity....");
            } else if (FAmount<=10){
                dbConnection.showMessage("Incorrect Data", "Error in Payment");
            }else if (sTypeShop.equals("Ration Card-APL") && value<50){

                dbConnection.showMessage("Incorrect Data", "Please enter Minimum 50 Quantity....");
            }else if (sTypeShop.equals("Fastag Card") && value<50){

                dbConnection.showMessage("Incorrect Data", "Please enter Minimum 50 Quantity....");
            }

            else if (sTypeShop.equals("Ration Card-BPL") && value<50){

                dbConnection.showMessage("Incorrect Data", "Please enter Minimum 50 Quantity....");
            }

            else if (sTypeShop.equals("Ration Card-State BPL") && value<50){

                dbConnection.showMessage("Incorrect Data", "Please enter Minimum 50 Quantity....");
            }

            else if (sTypeShop.equals("Ration Card-Antyoday") && value<50){

                dbConnection.showMessage("Incorrect Data", "Please enter Minimum 50 Quantity....");
            }
            else if (sTypeShop.equals("JIO Mobile Phone") && value<5){

                dbConnection.showMessage("Incorrect Data", "Please enter Minimum 5 Quantity....");
            }

            else if (sTypeShop.equals("Biometric Device Mantra") && value<=0){

                dbConnection.showMessage("Incorrect Data", "Please enter Minimum 1 Quantity....");
            }

            else if (sTypeShop.equals("Mantra Biometric Device") && value<=0){

                dbConnection.showMessage("Incorrect Data", "Please enter Minimum 1 Quantity....");
            }

            else if (sTypeShop.equals("Emitra Rate List") && value<=0){

                dbConnection.showMessage("Incorrect Data", "Please enter Minimum 1 Quantity....");
            }




            else if(value<1){

                dbConnection.showMessage("Incorrect Data", "Please enter Quantity...");
            }

            else if (!String.valueOf(FAmount).equals(""))
            {
                // Hands the order to WebViewActivity. The amount is FAmount as text, for example
                // 280.0, and the merchant_param extras carry the user, the type, the product label
                // and the raw quantity text.
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("access_code", "YOUR_ACCESS_CODE");
                intent.putExtra("merchant_id", "YOUR_MERCHANT_ID");
                intent.putExtra("order_id", OrderId);
                intent.putExtra("currency", "INR");
                intent.putExtra("amount", String.valueOf(FAmount));
                intent.putExtra("redirect_url", "https://orders.example/ccavResponseHandler.aspx");
                intent.putExtra("cancel_url", "https://orders.example/ccavResponseHandler.aspx");
                intent.putExtra("rsa_key_url", "https://orders.example/GetRSA.aspx");
                intent.putExtra("billing_email", Email);
                intent.putExtra("billing_country", "India");
                intent.putExtra("billing_name", FullName);
                intent.putExtra("delivery_tel", sMobile);
                intent.putExtra("billing_address", Address);
                intent.putExtra("billing_city", City);
                intent.putExtra("billing_state", State);
                intent.putExtra("billing_zip", Zip);
                intent.putExtra("merchant_param1", rUser);
                intent.putExtra("merchant_param2", rType);
                intent.putExtra("merchant_param3", sTypeShop);
                intent.putExtra("merchant_param4", MQty.getText().toString());
                // The profile mobile number is sent both as the delivery phone and as the billing
                // phone.
                intent.putExtra("billing_tel", this.sMobile);

                startActivity(intent);
            }



        }



    }

    /**
     * Validates a wallet order and places it. The balance check runs first, so with rupees at 500
     * and FAmount at 600 the user sees the insufficient-balance message whatever the quantity.
     * When every check passes it calls the insert procedure with the user, type, quantity text,
     * total and product label.
     */
    private void FillValues2() {
        sTypeShop = ddl_Type.getSelectedItem().toString();
        if(FAmount>rupees)
        {
            dbConnection.showMessage("Incorrect Data", "Insufficient balance in your wallet please add money");

        }
        else if (sTypeShop.equals("Digital Stationary Paper") && value<200){
            dbConnection.showMessage("Incorrect Data", "Please enter Minimum 200 Quantity");
        }

        else if (sTypeShop.equals("Ration Card-APL") && value<50){
            dbConnection.showMessage("Incorrect Data", "Please enter Minimum 50 Quantity");
        }
        else if (sTypeShop.equals("Fastag Card") && value<50){

            dbConnection.showMessage("Incorrect Data", "Please enter Minimum 50 Quantity....");
        }
        else if (sTypeShop.equals("Ration Card-BPL") && value<50){
            dbConnection.showMessage("Incorrect Data", "Please enter Minimum 50 Quantity");
        }

        else if (FAmount<=10){
            dbConnection.showMessage("Incorrect Data", "Error in Payment");
        }

        else if (sTypeShop.equals("Ration Card-State BPL") && value<50){
            dbConnection.showMessage("Incorrect Data", "Please enter Minimum 50 Quantity....");
        }
        else if (sTypeShop.equals("Ration Card-Antyoday") && value<50){
            dbConnection.showMessage("Incorrect Data", "Please enter Minimum 50 Quantity....");
        }
        else if (sTypeShop.equals("JIO Mobile Phone") && value<5){
            dbConnection.showMessage("Incorrect Data", "Please enter Minimum 5 Quantity....");
        }

        else if (sTypeShop.equals("Biometric Device Mantra") && value<=0){
            dbConnection.showMessage("Incorrect Data", "Please enter Minimum 1 Quantity....");
        }

        else if (sTypeShop.equals("Mantra Biometric Device") && value<=0){
            dbConnection.showMessage("Incorrect Data", "Please enter Minimum 1 Quantity....");
        }


        else
        {
            String b = "App_insertPaymentTransSVGWallet '" + rUser + "','" + rType + "','" + MQty.getText().toString() + "','" + FAmount + "','"+sTypeShop+"'";
            ResultSet order = dbConnection.SelectSP(b);
            // A null cursor from the insert call counts as a failed order, and the method returns
            // before any navigation.
            if (order == null) {
                Toast.makeText(getApplicationContext(), "Order Not Done, Please Try Again...", Toast.LENGTH_LONG).show();
                return;
            }
            SqlParams.close(order);
            Toast.makeText(getApplicationContext(), "Order Done Successfully....", Toast.LENGTH_LONG).show();
            // After success, Partner accounts go to ShowMenu and all other types go to
            // MerchantMenu.
            if (rType.equals("Partner"))
            {
                Intent intent = new Intent(JioMobileBooking.this,ShowMenu.class);
                startActivity(intent);
            }

            else
            {
                Intent intent = new Intent(JioMobileBooking.this,MerchantMenu.class);
                startActivity(intent);
            }
        }
    }


    /**
     * Loads the user's profile row into the billing fields and OrderId. With no network, no row or
     * a query error, the fields keep their earlier values, which are null until the first load
     * succeeds.
     */
    private void FillValues1() {
        if (!dbConnection.isNetworkConnected()) {
            dbConnection.showMessage("Error", "Connect to internet to Search.");
        }
        else
        {


            String a = "App_GetUserProfile '" + rUser + "','" + rType + "'";
            try {
                rs = dbConnection.SelectSP(a);
                if (rs.next()) {
                    FullName=rs.getString("FullName");
                    sMobile=rs.getString("Mobile");
                    Email=rs.getString("Email");
                    City=rs.getString("City");
                    State=rs.getString("State");
                    Address=rs.getString("Address");
                    Zip=rs.getString("PinCode");
                    // OrderId comes from the same profile row and is sent as the payment order id.
                    OrderId=rs.getString("order");
                }
            } catch (SQLException e) {
                dbConnection.showMessage("System Error",  e.getMessage().toString());
            }
        }
    }

    /**
     * Back closes this screen by calling finish().
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
