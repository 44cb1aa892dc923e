/*
 * Shows one lead's details and lets the user record an outcome for it and cancel a started visit.
 * The lead id arrives as an intent extra and keys every database call. On creation the lead row
 * fills the text views and sets which of the three visit buttons are active. Choosing a status
 * loads that status's reasons into a second spinner and shows the date row only for
 * re-appointment. Submitting checks the choices, sends all values to a stored procedure with
 * quotes escaped, and returns to the lead list.
 */
package com.ralmelia.svgcso;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SVGLeadStatusUpdate extends CommonMenu {

    /**
     * Each of these views receives one column of the lead row read in FillBooking.
     */
    TextView Other_Information, CusName, RAddress, OAddress, MobileNo, AlternateNo, Appointment_Date, Other_Remark, CaseType, ProductName, DocumentReq, OtherInfo2, OtherInfo3,
            AllotDateTime, CaseDate, LeadStaus, StausRemark, StatusRemark, AccountId, Process;
    Spinner ddl_LeadStatus, ddl_StatusRemark;
    /**
     * sStatus is written by the status listener and again on submit, and FillValues reads it, so
     * it must be set before reasons are loaded.
     */
    String sStatus, sStatusRemark, sComment, sDate, sLat, sLong, NUid;
    /**
     * Created with this activity as context when the instance is built, and shared by every query
     * here.
     */
    clsConnection2 c1 = new clsConnection2(SVGLeadStatusUpdate.this);
    EditText txtDate, txtAnyOther;
    /**
     * Shared by FillValues and FillBooking, and each closes it in its own finally block.
     */
    ResultSet rs;
    private int year;
    private int month;
    private int Month_day;
    private int day;
    private int current_day;
    private int current_month;
    private int current_year;
    private int mYear, mMonth, mDay, mHour, mMinute;
    Button lStart, lEnd,lCancel;
    // String for status
    String[] Spi_LoginStatus = new String[]{"Select Status", "Positive", "Hold", "OSA", "Negative", "Wrongly Allotted", "Re-Appointment"};
    /**
     * Reason list built by FillValues, with "Select Reason" at index 0 whenever any rows came
     * back.
     */
    String[] mvItem;
    Toolbar toolbar;
    private static final int REQUEST_LOCATION = 1;
    LocationManager locationManager;
    private ConnectionDetector cd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_svglead_status_update);
        toolbar = (Toolbar) findViewById(R.id.apptoolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        cd = new ConnectionDetector(getApplicationContext());

        Intent i = getIntent();
        if (i != null) {
            // If the extra is absent NUid stays null, and sqlText then puts the text null inside
            // the quotes of each procedure call.
            NUid = i.getStringExtra("A7_pNDh");
        }

        ddl_LeadStatus = (Spinner) findViewById(R.id.A7_LeadStatus);
        lStart = (Button) findViewById(R.id.btn_LeadStartPosition);
        lCancel = (Button) findViewById(R.id.btn_LeadCancelPosition);
        lEnd = (Button) findViewById(R.id.btn_LeadEndPosition);
        txtDate = (EditText) findViewById(R.id.txt_SL1_Date);

        LinearLayout sl = (LinearLayout) findViewById(R.id.SL1_Re_fixed);
        // The re-appointment date row starts hidden, and only the Re-Appointment status makes it
        // visible.
        sl.setVisibility(View.GONE);

        AllotDateTime = (TextView) findViewById(R.id.A7_AllotDatetime);
        LeadStaus = (TextView) findViewById(R.id.A7_CaseStatus);
        StausRemark = (TextView) findViewById(R.id.A7_LeadStatusRemark);
        StatusRemark = (TextView) findViewById(R.id.A7_LeadRemark);
        AccountId = (TextView) findViewById(R.id.A7_AccountId);
        Process = (TextView) findViewById(R.id.A7_Process);
        CaseDate = (TextView) findViewById(R.id.A7_CaseDate);

        CusName = (TextView) findViewById(R.id.A7_CusName);
        RAddress = (TextView) findViewById(R.id.A7_Residance_Address);
        OAddress = (TextView) findViewById(R.id.A7_Office_Address);
        MobileNo = (TextView) findViewById(R.id.A7_MobileNo);
        AlternateNo = (TextView) findViewById(R.id.A7_AlternateNo);

        Appointment_Date = (TextView) findViewById(R.id.A7_Appointment_Date);
        Other_Remark = (TextView) findViewById(R.id.A7_Other_Remark);
        Other_Information = (TextView) findViewById(R.id.A7_Other_Information);
        CaseType = (TextView) findViewById(R.id.A7_CaseType);
        ProductName = (TextView) findViewById(R.id.A7_ProductName);
        DocumentReq = (TextView) findViewById(R.id.A7_DocumentReq);
        OtherInfo2 = (TextView) findViewById(R.id.A7_Other_Information2);
        OtherInfo3 = (TextView) findViewById(R.id.A7_Other_Information3);
        txtAnyOther=(EditText)findViewById(R.id.A7_AnyOther) ;
        ddl_StatusRemark = (Spinner) findViewById(R.id.A7_StatusRemark);

        // Index 0 is "Select Status", a placeholder that submit rejects.
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, Spi_LoginStatus);
        ddl_LeadStatus.setAdapter(adapter);

        ddl_LeadStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This fires for the initial selection at index 0 as well, which takes the last
                // branch and leaves the reason spinner empty.
                sStatus = ddl_LeadStatus.getSelectedItem().toString();
                if (sStatus.equals("Positive") || (sStatus.equals("Hold") || sStatus.equals("Negative") || sStatus.equals("OSA"))) {
                    // FillValues must run before the adapter is built because it sets mvItem from
                    // the newly chosen sStatus.
                    FillValues();
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(SVGLeadStatusUpdate.this, android.R.layout.simple_list_item_1, mvItem);
                    ddl_StatusRemark.setAdapter(adapter);
                    LinearLayout sl = (LinearLayout) findViewById(R.id.SL1_Re_fixed);
                    sl.setVisibility(View.GONE);
                } else if (sStatus.equals("Re-Appointment")) {
                    FillValues();
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(SVGLeadStatusUpdate.this, android.R.layout.simple_list_item_1, mvItem);
                    ddl_StatusRemark.setAdapter(adapter);

                    LinearLayout sl = (LinearLayout) findViewById(R.id.SL1_Re_fixed);
                    sl.setVisibility(View.VISIBLE);
                } else {
                    LinearLayout sl = (LinearLayout) findViewById(R.id.SL1_Re_fixed);
                    sl.setVisibility(View.GONE);
                    // "Select Status" and "Wrongly Allotted" both land here, so neither shows a
                    // reason list; submit supplies the reason itself for "Wrongly Allotted".
                    ddl_StatusRemark.setAdapter(null);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Runs last because it writes into views and buttons that must already be bound above.
        FillBooking();
    }

    // open date dialog
    public void btn_AppointmentDate(View view) {
        // Process to get Current Date
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);

        current_year = year;
        current_month = month;
        current_day = day;

        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dpd = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // monthOfYear is zero-based, hence the +1; no zero padding is added, so
                        // the ninth day of the third month becomes year-3-9.
                        txtDate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    }
                }, mYear, mMonth, mDay);
        dpd.setTitle("Please select date");
        // Both limits are measured from the current instant, not from midnight: 30 × 86,400,000 ms
        // = 2,592,000,000 ms.
        dpd.getDatePicker().setMaxDate(System.currentTimeMillis() + 2592000000L);  /// upto 30 day from current date
        dpd.getDatePicker().setMinDate(System.currentTimeMillis() + 86400000L);  //   from next date from current date
        dpd.show();
    }

    private void FillValues() {
        // Reasons depend on both the lead and the selected status, so changing the status reloads
        // them.
        String StrP = "sp_getAllLeadStatusResono '" + sqlText(NUid) + "','" + sqlText(sStatus) + "'";
        try {
            rs = c1.SelectSP(StrP);
            // The next() call only tests for an empty result, so beforeFirst() rewinds the cursor
            // so the loop also reads the first row.
            if (rs != null && rs.next()) {
                rs.beforeFirst();
                ArrayList<String> categories = new ArrayList<String>();
                // Placeholder that submit checks for, so a reason must be chosen actively.
                categories.add("Select Reason");
                while (rs.next()) {
                    final String item = rs.getString("Remark");
                    categories.add(item);
                }
                mvItem = categories.toArray(new String[0]);
            } else {
                // With no rows the list is empty; the caller still attaches an adapter over it, so
                // the spinner shows no entries.
                mvItem = new String[0];
                ddl_StatusRemark.setAdapter(null);
            }
        } catch (SQLException ex) {
            // On a SQL error mvItem keeps its previous contents, and the caller attaches that
            // older list.
            c1.showMessage("System Error", ex.getMessage().toString());
        } finally {
            SqlParams.close(rs);
        }
    }
    private void CancelVisit(){
        SimpleDateFormat  sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String currentDateandTime = sdf.format(new Date());

        // Clearing the start location and time puts the lead back in the not-started state that
        // FillBooking checks for.
        String s="update tbl_ProcessLead set Lead_Start_Location=null,Lead_Start_Time=null where nid='" + sqlText(NUid) + "'";
        c1.SelectDS(s);
        Toast.makeText(getApplicationContext(), "Visit Canceled", Toast.LENGTH_LONG).show();
        // Same colours and enabled flags as FillBooking's not-started branch: only Start can be
        // pressed.
        lStart.setBackgroundColor(Color.parseColor("#388E3C"));
        lCancel.setBackgroundColor(Color.parseColor("#FFE082"));
        lEnd.setBackgroundColor(Color.parseColor("#EF9A9A"));
        lStart.setEnabled(true);
        lCancel.setEnabled(false);
        lEnd.setEnabled(false);
    }

    public void btn_CancelLeadLatLong(final View view) {
        // The visit is cleared only after the YES answer, and No just closes the dialog.
        final AlertDialog.Builder alert = new AlertDialog.Builder(
                this);
        alert.setTitle("Confirmation Massage");
        alert.setMessage("Do You Want to Cancel Visit");
        alert.setPositiveButton("YES ", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                CancelVisit();
            }
        });
        alert.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int whichButton) {
                        return;
                    }
                });
        AlertDialog alertDialog = alert.create();
        alertDialog.show();

    }


    ///// Lead Status Update
    public void A7_btn_Submit(View view) {
        SharedPreferences sp5 = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        // Mobile number saved under "mobile" in the "IPSA" preferences; null if never stored.
        String Mn = sp5.getString("mobile", null);
        sStatus = ddl_LeadStatus.getSelectedItem().toString();
        // "Wrongly Allotted" has no reason list, so the status text is reused as its reason
        // instead of reading the empty spinner.
        if (sStatus.equals("Wrongly Allotted")) {
            sStatus =  "Wrongly Allotted" ;
            sStatusRemark = "Wrongly Allotted";
        } else {
            // String.valueOf is used because getSelectedItem() returns null when the spinner has
            // no entries.
            sStatusRemark = String.valueOf(ddl_StatusRemark.getSelectedItem());
        }
        sComment = txtAnyOther.getText().toString();
        sDate = txtDate.getText().toString();
        // Checks run in this order, so an unselected status is reported before the reason check,
        // which could otherwise see the text null.
        if (sStatus.equals("Select Status")) {
            Toast.makeText(getApplicationContext(), "Please Select Status", Toast.LENGTH_LONG).show();
        } else if (sStatusRemark.equals("Select Reason")) {
            Toast.makeText(getApplicationContext(), "Please Select Reason", Toast.LENGTH_LONG).show();
        } else if (sStatus.equals("Re-Appointment") && sDate.equals("")) {
            Toast.makeText(getApplicationContext(), "Please Select Re-Appointment Date", Toast.LENGTH_LONG).show();
        } else {
            // every value: double single quotes so it stays inside the SQL literal
            String StrP = "sp_UpdateLeadStatusProcess_CSOAPP '" + sqlText(NUid) + "','" + sqlText(sStatus) + "','" + sqlText(sStatusRemark) + "','" + sqlText(sComment) + "','" +sqlText(Mn)+ "','" +  sqlText(sDate) + "'";
            c1.SelectSP(StrP);
            // The toast and the move to the list follow the call directly, without reading its
            // result.
            Toast.makeText(getApplicationContext(),"Lead Status Update Successfully....",Toast.LENGTH_LONG).show();
            startActivity(new Intent(SVGLeadStatusUpdate.this, SVGLeadShow.class));
        }
    }


    private static String sqlText(String value) {
        // Doubling each single quote keeps the value inside its SQL string literal, so it's
        // becomes it''s; null passes through unchanged.
        return value == null ? null : value.replace("'", "''");
    }

    private void FillBooking() {
        String StrP = "sp_getLeadForProcessById_User_App '" + sqlText(NUid) + "'";
        try {
            rs = c1.SelectSP(StrP);
            // Only the first row returned is used.
            if (rs != null && rs.next()) {

                LeadStaus.setText (rs.getString("LeadStatus"));
                StausRemark.setText(rs.getString("StatusReason"));
                StatusRemark.setText(rs.getString("LeadRemark"));
                AccountId.setText(rs.getString("AccountId"));
                Process.setText(rs.getString("Process"));
                CaseDate.setText (rs.getString("LeadDate"));
                CusName.setText (rs.getString("CustomerName"));
                // Three columns are joined with commas; a null column appears as the text null.
                RAddress.setText (rs.getString("Residance_Address")+ "," + rs.getString("RCityName")+ "," + rs.getString("Rpincode"));
                OAddress.setText (rs.getString("Office_Address")+ "," + rs.getString("OCityName") + "," + rs.getString("Opincode"));
                MobileNo.setText (rs.getString("MobileNo"));
                AlternateNo.setText (rs.getString("AlternateNo"));
                Appointment_Date.setText (rs.getString("PickupDateTime"));
                Other_Remark.setText (rs.getString("Other_Remark"));
                Other_Information.setText (rs.getString("Other_Information1"));
                CaseType.setText (rs.getString("CaseType"));
                ProductName.setText (rs.getString("Product_Name"));
                DocumentReq.setText (rs.getString("Document_Required"));
                OtherInfo2.setText (rs.getString("Other_Information2"));
                OtherInfo3.setText (rs.getString("Other_Information3"));
                AllotDateTime.setText (rs.getString("TAT"));


                // A non-empty start location means the visit has begun: Start is disabled and
                // Cancel and End are enabled.
                if ((rs.getString("Lead_Start_Location") != null) && !rs.getString("Lead_Start_Location").isEmpty()) {
                    lStart.setBackgroundColor(Color.parseColor("#A5D6A7"));
                    lCancel.setBackgroundColor(Color.parseColor("#FFA000"));
                    lEnd.setBackgroundColor(Color.parseColor("#D32F2F"));
                    lStart.setEnabled(false);
                    lCancel.setEnabled(true);
                    lEnd.setEnabled(true);
                } else {
                    // No start location yet, so only Start can be pressed.
                    lStart.setBackgroundColor(Color.parseColor("#388E3C"));
                    lCancel.setBackgroundColor(Color.parseColor("#FFE082"));
                    lEnd.setBackgroundColor(Color.parseColor("#EF9A9A"));
                    lStart.setEnabled(true);
                    lCancel.setEnabled(false);
                    lEnd.setEnabled(false);
                }
                // Checked after the start state and overriding it: once an end location exists all
                // three buttons are disabled.
                if ((rs.getString("Lead_End_Location") != null) && !rs.getString("Lead_End_Location").isEmpty()) {

                    lStart.setEnabled(false);
                    lCancel.setEnabled(false);
                    lEnd.setEnabled(false);
                }
            } else {
                // Shown when the lead id matches no row; the views keep their layout defaults.
                Toast.makeText(getApplicationContext(), "not Show", Toast.LENGTH_LONG).show();
            }
        } catch (SQLException e) {
            Toast.makeText(getApplicationContext(), e.getMessage().toString(), Toast.LENGTH_LONG).show();
        } finally {
            SqlParams.close(rs);
        }

    }

    @Override
    public void onBackPressed() {
        // Opens the lead list instead of calling super, so the default back handling that finishes
        // this activity does not run.
        startActivity(new Intent(SVGLeadStatusUpdate.this, SVGLeadShow.class));
    }

}
