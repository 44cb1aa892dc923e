/*
 * Lets an employee mark today's attendance as present, half day or absent, stamped with the device
 * location, resolved street address and a typed work location, and shows today's in and out times
 * plus a monthly summary and day list. onCreate reads the employee details from shared
 * preferences, fills the header, starts FillList for the month counts, calls
 * FillValuesAttendanceType for today's times and reads a first location fix before wiring the
 * spinner and submit button. Submit goes to doPresent, doHalfDay or doAbsent; each one refreshes
 * the location, asks for confirmation, queries for a row dated today and then sends an
 * App_insertattendance call string through c1. FillList runs FillMonthAttendance, and FillValues
 * once sMonth is set, on a worker thread. It hands its results to onPostExecute through activity
 * fields (AttP, AttH, AttA, the Date/AttRe/Remark/myColor arrays and upflag).
 */
package com.ralmelia.svgcso;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.ralmelia.svgcso.services.LocationMonitoringService;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Attendance extends AppCompatActivity {
    private static final String TAG = Attendance.class.getSimpleName();

    private boolean mAlreadyStartedService = false;
    private TextView mMsgView;

    /**
     * Passed with every location permission request and matched in onRequestPermissionsResult, so
     * both places must use this same constant.
     */
    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;
    private static final int REQUEST_LOCATION = 1;

    /**
     * Created anew in each FillList.onPreExecute and dismissed in its onPostExecute, so the field
     * always holds the dialog of the most recently started load.
     */
    private ProgressDialog pDialog;
    TextView txtEmp_Id, txtDate, txtTLName,lblPresent,lblHalfDay,lblAbsent;
    Button btnAtt, btnPrevious,btnCorona;
    EditText txtRemark;
    Spinner Spi_Attendance;
    ListView lst_Show;
    Button att_History;
    TextView txtAddress;
    /**
     * Shared cursor written by FillMonthAttendance and FillValues on FillList's worker thread and
     * by the confirmation handlers on the UI thread.
     */
    ResultSet rs;
    clsConnection c1 = new clsConnection(Attendance.this);
    /**
     * sLat and sLong hold the last fix as text: null until a fix is read, and "0.0" when the
     * service returns no Location (String.valueOf(0.00) gives "0.0").
     */
    String SEmp, sPresence, sRemark, sLat, sLong, sWorkingLoc;
    EditText txtWorkingLoc;
    /**
     * Summary label texts such as "Present - 4", built on the worker thread by FillMonthAttendance
     * and applied to the labels in onPostExecute.
     */
    String AttP, AttH, AttA;

    //Variables for Cursor
    String[] Date,AttRe,Remark;
    int[] myColor;
    TextView txtAttIntime,txtAttOutTime,txtAttDuration;

    /**
     * sMonth stays null until a history button sets "Current" or "Previous"; the other two hold
     * English month-name-and-year strings that are sent to the stored procedures as they are.
     */
    String sMonth, sMonthName,sLastMonth;

    LinearLayout lay_reason;

    TextView Lat,Long,txtAttThrough,txtrManager;

    /**
     * The spinner entries; both listeners compare the selected text against these exact strings,
     * so renaming an entry means changing those comparisons too.
     */
    String[] drop_Attendance = {"PRESENT", "HALF DAY", "ABSENT"};

    String[] Sno;
    String SPre,SRe;

    /**
     * True means the day list has nothing to show. doInBackground sets it first, FillValues clears
     * it only after the network check passes, and then sets it back on a null cursor, zero rows or
     * an SQL error.
     */
    private Boolean upflag=false;

    // Escapes single quotes so a value can be placed inside a quoted SQL literal
    private static String sqlText(String value) {
        // A null value is returned as null, which string concatenation then writes as the text
        // null; for example it's becomes it''s.
        return value == null ? null : value.replace("'", "''");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance);
        // The Up arrow this enables is handled in onOptionsItemSelected, which finishes the
        // activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // get Share varible  value
        SharedPreferences sh2 = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        // getString returns null for a missing key, so the header labels then read, for example,
        // "Employee Id-null".
        String sEmp = sh2.getString("employeeid", null);
        String sName = sh2.getString("EmpName", null);
        String sAttby = sh2.getString("attby", null);
        String sReportMan = sh2.getString("rmanager", null);

        // Taken from the device clock and used only for display; the attendance queries compare
        // dates with the server's GETDATE instead.
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        SEmp = sEmp;
        //--------For Id declaration---------------------

        txtAttIntime = (TextView) findViewById(R.id.att1_InTime);
        txtAttOutTime = (TextView) findViewById(R.id.att1_OutTime);
        txtAttDuration = (TextView) findViewById(R.id.att1_Attendance_Duration);
        txtAddress = (TextView) findViewById(R.id.txtAddrss_L);

        Lat=(TextView)findViewById(R.id.txtAtt_Lat);
        Long=(TextView)findViewById(R.id.txtAtt_Long);

        btnAtt = (Button) findViewById(R.id.btn_Att1_Submit);
        lay_reason = (LinearLayout) findViewById(R.id.att1_reason_lay);
        txtEmp_Id = (TextView) findViewById(R.id.att1_Emp_Id);
        txtDate = (TextView) findViewById(R.id.att1_Emp_Date);
        txtTLName = (TextView) findViewById(R.id.att1_Emp_Name);
        txtRemark = (EditText) findViewById(R.id.att1_Attremark);

        lst_Show = (ListView) findViewById(R.id.att1_lstShow);

        // Work location input field
        txtWorkingLoc = (EditText) findViewById(R.id.att1_working_loc);
        // setFilters replaces the whole filter array, so any length limit set in the layout for
        // this field no longer applies.
        txtWorkingLoc.setFilters(new InputFilter[] { new InputFilter.AllCaps() });

        lblPresent = (TextView) findViewById(R.id.att11_lblPresent);
        lblHalfDay = (TextView) findViewById(R.id.att11_lblHalfDay);
        lblAbsent = (TextView) findViewById(R.id.att11_lblAbsent);

        //Convert to uppercase
        txtRemark.setFilters(new InputFilter[] { new InputFilter.AllCaps() });

        txtAttThrough = (TextView) findViewById(R.id.att1_through);
        txtrManager = (TextView) findViewById(R.id.att1_rmanager);

        txtEmp_Id.setText("Employee Id-" + sEmp);
        txtDate.setText("Date-" + date);
        txtTLName.setText("Name-" + sName);
        txtAttThrough.setText("Attendance Thru -" + sAttby);
        txtrManager.setText("Reporting Manager -" + sReportMan);
        // Attendance cannot be marked from the app when it is taken through biometric
        if ("BIOMETRIC".equals(sAttby)) {
            btnAtt.setEnabled(false);
        } else {
            btnAtt.setEnabled(true);
        }

        // for Getting Month Attendance summary
        sMonthName = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(new Date());
        // Calendar.add rolls the year back when needed, so in January the previous month is
        // December of the year before.
        java.util.Calendar lastMonth = java.util.Calendar.getInstance();
        lastMonth.add(java.util.Calendar.MONTH, -1);
        sLastMonth = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(lastMonth.getTime());
        // sMonth is still null here, so this first load fills only the summary counts and leaves
        // the day list unset.
        new FillList().execute();
        // Runs on the UI thread while FillList's worker may be querying at the same time; it sets
        // the in and out texts and the submit button caption.
        FillValuesAttendanceType();

        att_History = (Button) findViewById(R.id.att1_att_history);
        att_History.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Makes FillValues query sMonthName, the current month.
                sMonth = "Current";

                new FillList().execute();

            }
        });
        btnPrevious = (Button) findViewById(R.id.att1_att_history_previous);
        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Makes FillValues query sLastMonth instead.
                sMonth = "Previous";
                new FillList().execute();
            }
        });
        // Check if user has given permission to get location else request
        if (!checkPermissions()) {
            // requestPermissions only starts an asynchronous request, so on a first run the check
            // below still fails and sLat and sLong stay null.
            if (!checkPermissions()) {
                requestPermissions();
            }
        }
        if (checkPermissions()) {
            LocationMonitoringService gps = new LocationMonitoringService(Attendance.this);

            // A null Location is stored as "0.0"; doPresent rejects that value, but doHalfDay and
            // doAbsent accept it.
            if (gps.canGetLocation()) {
                Location location = gps.getLocation();
                if(location!=null){
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                sLat = String.valueOf(latitude);
                sLong = String.valueOf(longitude);
                }else {
                    sLat=String.valueOf(0.00);
                    sLong=String.valueOf(0.00);
                }
            } else {
                // With no provider enabled, only the settings prompt is shown and sLat and sLong
                // keep their earlier values, which are null on this first pass.
                gps.showSettingsAlert();
            }
        }else if (!checkPermissions()) {
            requestPermissions();
        }
        // When sLat is null the view shows empty text, and doPresent and doHalfDay later read that
        // empty text as "GPS is off".
        Lat.setText(sLat);
        Long.setText(sLong);

        if (sLat != null && sLong != null) {
            // getAddress runs synchronously on the UI thread and returns an empty string when
            // lookup fails or finds nothing.
            txtAddress.setText(getAddress(Double.parseDouble(sLat),Double.parseDouble(sLong)));
        }

// fill drop down

        Spi_Attendance = (Spinner) findViewById(R.id.att1_Staff_Attendance);

        ArrayAdapter adapter = new ArrayAdapter(Attendance.this, android.R.layout.simple_list_item_1, drop_Attendance);

        Spi_Attendance.setAdapter(adapter);
// Show the reason field for half day and absent
        Spi_Attendance.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                // HALF DAY and ABSENT reveal the reason layout because those paths read txtRemark;
                // PRESENT sends the fixed remark "Present".
                sPresence = Spi_Attendance.getSelectedItem().toString();
                if (sPresence.equals("SELECT YOUR PRESENCE")) {
                    lay_reason.setVisibility(View.GONE);
                } else if (sPresence.equals("PRESENT")) {
                    lay_reason.setVisibility(View.GONE);
                } else if (sPresence.equals("HALF DAY")) {
                    lay_reason.setVisibility(View.VISIBLE);
                } else if (sPresence.equals("ABSENT")) {
                    lay_reason.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
// When button click
        btnAtt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    sPresence = Spi_Attendance.getSelectedItem().toString();
                if (sPresence.equals("SELECT YOUR PRESENCE")) {
                    c1.showMessage("Error", "Please Select your presence...");
                } else if (sPresence.equals("PRESENT")) {
                    doPresent();
                } else if (sPresence.equals("HALF DAY")) {
                    doHalfDay();
                } else if (sPresence.equals("ABSENT")) {
                    doAbsent();
                }
            }
        });

    }

    /**
     * Takes a fresh fix the same way onCreate does, then checks only the network, with no GPS or
     * work-location validation. The confirmed handler then looks for a row dated today: if one
     * exists it calls the procedure with code A, but shows a message and reloads only when a
     * remark was typed. With no row today, a remark is required before the call is made.
     */
    public void doAbsent() {
        // Check if user has given permission to get location else request
        if (checkPermissions()) {
            LocationMonitoringService gps = new LocationMonitoringService(Attendance.this);

            if (gps.canGetLocation()) {
                Location location = gps.getLocation();
                if(location!=null){
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    sLat = String.valueOf(latitude);
                    sLong = String.valueOf(longitude);
                }else {
                    sLat=String.valueOf(0.00);
                    sLong=String.valueOf(0.00);
                }
            } else {
                gps.showSettingsAlert();
            }

        } else if (!checkPermissions()) {
            requestPermissions();
        }
        Lat.setText(sLat);
        Long.setText(sLong);


        // Read before the dialog is shown, so text typed while the dialog is open is not sent.
        sWorkingLoc = txtWorkingLoc.getText().toString();

// chek for internet connection
        if (c1.isNetworkConnected() == false) {
            c1.showMessage("Error", "Connect to internet to Login.");
        } else {

            // The database work happens only when YES is pressed, inside that listener, on the UI
            // thread.
            AlertDialog.Builder alert = new AlertDialog.Builder(Attendance.this);
            alert.setTitle("Confirmation Massage");
            alert.setMessage("Do You Want to Mark Absent");

            alert.setPositiveButton("YES ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    SharedPreferences sh2 =getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);;
                    // Read again from preferences here rather than from SEmp; both come from the
                    // same key.
                    String sEmp = sh2.getString("employeeid", null);
                    // Style 101 of CONVERT formats both dates as mm/dd/yyyy, so any row for this
                    // employee on the server's current date matches, whatever its time.
                    String sql="select * from App_attendance_master where emp_id='" + sEmp + "' and convert(varchar,GETDATE(),101)=convert(varchar,attendate,101)";

                    try {
                        rs = c1.SelectDS(sql);
                        // A null cursor ends the handler without any message to the user.
                        if (rs == null) return;
                        if (rs.next()) {

                            sRemark = txtRemark.getText().toString();
                            if (sRemark.equals("")) {

                                sql = "App_insertattendance '" + sEmp + "','A','Absent','" + sEmp + "','"+sLat+"','"+sLong+"','" + sqlText(sRemark) + "','" + sqlText(txtAddress.getText().toString()) + "','" + sqlText(sWorkingLoc) + "'";
                                c1.SelectSP(sql);

                            } else {
                                sql = "App_insertattendance '" + sEmp + "','A','Absent','" + sEmp + "','"+sLat+"','"+sLong+"','" + sqlText(sRemark) + "','" + sqlText(txtAddress.getText().toString()) + "','" + sqlText(sWorkingLoc) + "'";
                                c1.SelectSP(sql);

                                c1.showMessage("Error", "Your today attendance has been marked");
                                txtWorkingLoc.setText("");
                                new FillList().execute();
                            }
                        } else {
                            sRemark = txtRemark.getText().toString();
                            if (sRemark.equals("")) {
                                c1.showMessage("Error", "Please Enter Absent Remark...");
                            } else

                            {
                                sql = "App_insertattendance '" + sEmp + "','A','Absent','" + sEmp + "','"+sLat+"','"+sLong+"','" + sqlText(sRemark) + "','" + sqlText(txtAddress.getText().toString()) + "','" + sqlText(sWorkingLoc) + "'";
                                c1.SelectSP(sql);

                                c1.showMessage("Error", "Your today attendance has been marked");

                                txtWorkingLoc.setText("");
                                new FillList().execute();
                            }
                        }
                    } catch (SQLException ex) {
                        // A failure while reading the cursor is shown as a toast; nothing is
                        // retried.
                        Toast.makeText(getApplicationContext(), ex.getMessage().toString(), Toast.LENGTH_LONG).show();
                    }
                }
            });
            alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    // Canceled.
                }
            });
            AlertDialog alt = alert.create();
            alt.show();

        }
    }

    /**
     * Returns only the first address line of at most one Geocoder result, or an empty string when
     * there are no results or an IOException occurs; the lookup blocks the calling thread.
     */
    private String getAddress( double latitude, double longitude) {
        StringBuilder result = new StringBuilder();
        try {
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses.size() > 0) {
                Address address = addresses.get(0);
                result.append(address.getAddressLine(0));
            }
        } catch (IOException e) {
            Log.e("tag", e.getMessage());
        }
        return result.toString();
    }


    /**
     * Takes a fresh fix and resolves the address, then validates before confirming. Empty latitude
     * text or "0.0"/"0.00" closes the activity with a hint, and a work location of two or fewer
     * characters is refused (for example "HQ" fails, "ABC" passes). On YES it calls the procedure
     * with code P either way; only the no-row-yet case shows the marked message.
     */
    public void doPresent() {

        // Check if user has given permission to get location else request
        if (checkPermissions()) {
            LocationMonitoringService gps = new LocationMonitoringService(Attendance.this);

            if (gps.canGetLocation()) {
                Location location = gps.getLocation();
                if(location!=null){
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    sLat = String.valueOf(latitude);
                    sLong = String.valueOf(longitude);
                }else {
                    sLat=String.valueOf(0.00);
                    sLong=String.valueOf(0.00);
                }
            } else {
                gps.showSettingsAlert();
            }
        } else if (!checkPermissions()) {
            requestPermissions();
        }
        Lat.setText(sLat);
        Long.setText(sLong);

        String address = "";
        if (sLat != null && sLong != null) {
            // Parsing "0.0" succeeds, so a missing fix still reaches the geocoder and is rejected
            // just below.
            address = getAddress(Double.parseDouble(sLat),Double.parseDouble(sLong));
        }
        txtAddress.setText(address);
        Toast.makeText(getApplicationContext(),address,Toast.LENGTH_LONG).show();

        sWorkingLoc = txtWorkingLoc.getText().toString();
        if(Lat.getText().equals("")){
            Toast.makeText(getApplicationContext(),"Kindly On GPS Setting and reload this Activity...",Toast.LENGTH_LONG).show();
            // finish closes the screen, so the user must reopen it after enabling location.
            finish();
        }else if(Lat.getText().equals("0.0") || Lat.getText().equals("0.00")){
            Toast.makeText(getApplicationContext(),"Kindly On GPS Setting and reload this Activity...",Toast.LENGTH_LONG).show();
            finish();
        } else if(sWorkingLoc.equals("") || (sWorkingLoc.length()<=2)){
            Toast.makeText(getApplicationContext(),"Please enter valid working location",Toast.LENGTH_LONG).show();
        } else {

            // chek for internet connection
            if (c1.isNetworkConnected() == false) {
                c1.showMessage("Error", "Connect to internet to Login.");
            } else {
                AlertDialog.Builder alert = new AlertDialog.Builder(Attendance.this);
                alert.setTitle("Confirmation Massage");
                alert.setMessage("Do You Want to Mark Present");

                alert.setPositiveButton("YES ", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        SharedPreferences sh2 =getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);;
                        String sEmp = sh2.getString("employeeid", null);
                        String sql="select * from App_attendance_master where emp_id='" + sEmp + "' and convert(varchar,GETDATE(),101)=convert(varchar,attendate,101)";

                        try {
                            rs = c1.SelectDS(sql);
                            if (rs == null) return;
                            if (rs.next()) {
                                sql = "App_insertattendance '" + sEmp + "','P','Full Day','" + sEmp + "','"+sLat+"','"+sLong+"','Present','" + sqlText(txtAddress.getText().toString()) + "','" + sqlText(sWorkingLoc) + "'";
                                // When today's row already exists the call still goes out, with
                                // the same arguments as a first mark; the caption refresh below
                                // then shows whether an out time is now recorded.
                                c1.SelectSP(sql);
                                txtWorkingLoc.setText("");
                                new FillList().execute();
                                // Re-reads today's times so the button caption moves from the
                                // in-time prompt to the out-time prompt or to the done state.
                                FillValuesAttendanceType();
                            } else {
                                sql = "App_insertattendance '" + sEmp + "','P','Full Day','" + sEmp + "','"+sLat+"','"+sLong+"','Present','" + sqlText(txtAddress.getText().toString()) + "','" + sqlText(sWorkingLoc) + "'";
                                c1.SelectSP(sql);


                                c1.showMessage("Information", "Your today attendance has been marked");
                                txtWorkingLoc.setText("");
                                new FillList().execute();
                                FillValuesAttendanceType();
                            }
                        } catch (SQLException ex) {
                            Toast.makeText(getApplicationContext(), ex.getMessage().toString(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
                alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Canceled.
                    }
                });
                AlertDialog alt = alert.create();
                alt.show();
            }
        }

    }

    /**
     * Validates only that a latitude was read, so "0.0" and an empty work location pass. When
     * today's row exists it sends code HD without requiring a remark. When none exists a remark is
     * required, and the field is cleared after a successful call.
     */
    public void doHalfDay() {

        // Check if user has given permission to get location else request
        if (checkPermissions()) {
            LocationMonitoringService gps = new LocationMonitoringService(Attendance.this);

            if (gps.canGetLocation()) {
                Location location = gps.getLocation();
                if(location!=null){
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    sLat = String.valueOf(latitude);
                    sLong = String.valueOf(longitude);
                }else {
                    sLat=String.valueOf(0.00);
                    sLong=String.valueOf(0.00);
                }
            } else {
                gps.showSettingsAlert();
            }
        } else if (!checkPermissions()) {
            requestPermissions();
        }
        Lat.setText(sLat);
        Long.setText(sLong);

        sWorkingLoc = txtWorkingLoc.getText().toString();

        if (sLat != null && sLong != null) {
            // An empty address is sent when no fix exists, since the procedure call below reads
            // txtAddress.
            txtAddress.setText(getAddress(Double.parseDouble(sLat),Double.parseDouble(sLong)));
        } else {
            txtAddress.setText("");
        }

        if(Lat.getText().equals("")){
            Toast.makeText(getApplicationContext(),"Kindly On GPS Setting and reload this Activity...",Toast.LENGTH_LONG).show();
            finish();
        }else {

            // chek for internet connection
            if (c1.isNetworkConnected() == false) {
                c1.showMessage("Error", "Connect to internet to Login.");
            } else {
                AlertDialog.Builder alert = new AlertDialog.Builder(Attendance.this);
                alert.setTitle("Confirmation Massage");
                // This dialog reuses the Present wording even though it leads to a half-day mark.
                alert.setMessage("Do You Want to Mark Present");

                alert.setPositiveButton("YES ", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        SharedPreferences sh2 =getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);;
                        String sEmp = sh2.getString("employeeid", null);
                        String sql="select * from App_attendance_master where emp_id='" + sEmp + "' and convert(varchar,GETDATE(),101)=convert(varchar,attendate,101)";

                        try {
                            rs = c1.SelectDS(sql);
                            if (rs == null) return;
                            if (rs.next()) {

                                sRemark = txtRemark.getText().toString();
                                sql = "App_insertattendance '" + sEmp + "','HD','Half Day','" + sEmp + "','"+sLat+"','"+sLong+"','" + sqlText(sRemark) + "','" + sqlText(txtAddress.getText().toString()) + "','" + sqlText(sWorkingLoc) + "'";
                                c1.SelectSP(sql);

                                txtWorkingLoc.setText("");
                                new FillList().execute();
                            } else {
                                sRemark = txtRemark.getText().toString();
                                if (sRemark.equals("")) {
                                    c1.showMessage("Error", "Please Enter Half Day Remark...");
                                } else {
                                    sRemark = txtRemark.getText().toString();
                                    if (sRemark.equals("")) {
                                        c1.showMessage("Information", "Please Enter Half Day Remark...");
                                    } else {
                                        sql = "App_insertattendance '" + sEmp + "','HD','Half Day','" + sEmp + "','"+sLat+"','"+sLong+"','" + sqlText(sRemark) + "','" + sqlText(txtAddress.getText().toString()) + "','" + sqlText(sWorkingLoc) + "'";
                                        c1.SelectSP(sql);


                                        c1.showMessage("Information", "Your today attendance has been marked");
                                        txtRemark.setText("");
                                        txtWorkingLoc.setText("");
                                        new FillList().execute();
                                    }
                                }
                            }
                        } catch (SQLException ex) {
                            Toast.makeText(getApplicationContext(), ex.getMessage().toString(), Toast.LENGTH_LONG).show();
                        }

                    }
                });
                alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Canceled.
                    }
                });
                AlertDialog alt = alert.create();
                alt.show();

            }
        }

    }

    /**
     * Lists one day per row from the arrays built by FillValues. CSDate is the backing array, so
     * getCount is its length and the other arrays must be at least as long. Rows reuse convertView
     * with a ViewHolder kept in its tag, and each row's color goes to both remark texts, while the
     * date keeps the layout's color.
     */
    public class CustomAdaptor extends ArrayAdapter<String> {

        Context myContext;
        String[] CSDate,CSPRemark,CSRemark;
        int[] txtCo;

        public CustomAdaptor(Context context,String[]Date,String[] PRemark,String[] Remark,int[] mycolors) {
            super(context, R. layout.list_attendance,Date);
            myContext = context;
            CSDate=Date;
            CSPRemark=PRemark;
            CSRemark=Remark;
            txtCo=mycolors;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View v = convertView;
            ViewHolder viewHolder = null;

            if(v  == null) {
                LayoutInflater layoutInflater = (LayoutInflater) myContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = layoutInflater.inflate(R.layout.list_attendance, parent, false);
                // well set up the ViewHolder
                viewHolder = new ViewHolder(v);

                // store the holder with the view.
                v.setTag(viewHolder);
            }else{
                viewHolder = (ViewHolder)v.getTag();
            }

            viewHolder.lbl_Date.setText(CSDate[position]);
            viewHolder.lbl_PRemark.setText(CSPRemark[position]);
            viewHolder.lbl_Remark.setText(CSRemark[position]);

            viewHolder.lbl_PRemark.setTextColor(txtCo[position]);
            viewHolder.lbl_Remark.setTextColor(txtCo[position]);


            return v;
        }
    }

    /**
     * Caches the three row views so a recycled row skips findViewById.
     */
    public class ViewHolder {
        TextView lbl_Date,lbl_PRemark,lbl_Remark;

        public ViewHolder(View v){
            lbl_Date=(TextView)v.findViewById(R.id.lst_att1_date);
            lbl_PRemark=(TextView)v.findViewById(R.id.lst_att1_pRemark);
            lbl_Remark=(TextView)v.findViewById(R.id.lst_att1_Remark);
        }
    }

    /**
     * Runs on FillList's worker thread. It calls App_getattendanceMonthSummeryByMonth with the
     * employee id and sMonthName and builds the three label texts from the FullDay, HalfDay and
     * Absent columns of the first row, or zeros when there is no row. A failed network check or a
     * null cursor leaves the previous label texts, which are null before the first success, so the
     * labels then appear empty.
     */
    private void FillMonthAttendance() {
        // chek for internet connection
        if (c1.isNetworkConnected() == false) {
            c1.showMessage("Error", "Connect to internet to Search.");
        } else {

            // To get employee id from shared preference.
            SharedPreferences sh2 = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String sEmp = sh2.getString("employeeid", null);


            String sql="App_getattendanceMonthSummeryByMonth '" + sEmp + "','"+ sMonthName + "'";

            try {
                rs = c1.SelectSP(sql);
                if (rs == null) return;
                if (rs.next()) {
                    this.AttP="Present - "+ rs.getString("FullDay");
                    this.AttH="Half Day - "+ rs.getString("HalfDay");
                    this.AttA="Absent - "+ rs.getString("Absent");
                }else{
                    this.AttP="Present - 0";
                    this.AttH="Half Day - 0";
                    this.AttA="Absent - 0";
                }
            } catch (SQLException ex) {
                // The toast is posted to the UI thread because this method runs in doInBackground.
                runOnUiThread(() -> Toast.makeText(getApplicationContext(), ex.getMessage().toString(), Toast.LENGTH_LONG).show());
            }

        }
    }

// Fill today's in time, out time and duration
    private void FillValuesAttendanceType(){

            // To get employee id from shared preference.
            SharedPreferences sh2 = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String sEmp = sh2.getString("employeeid", null);

            // The rows supply attendate, OutDate, CDate, InWorkingLoc and OutWorkingLoc, with the
            // timestamps as yyyy-MM-dd HH:mm:ss text.
            String sql="App_getAttendanceDateTime '" + sEmp + "'";
            try {
                // a local result set: FillList's worker uses the rs field at the same time
                ResultSet rs=c1.SelectSP(sql);
                if (rs == null) return;
                if (rs.next()) {
                    // The raw timestamps are stored in the views first and then parsed back from
                    // them, so the parse patterns below must match the server text exactly.
                    txtAttIntime.setText(rs.getString("attendate"));
                    txtAttOutTime.setText(rs.getString("OutDate"));

                    SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date dt1 = format1.parse(txtAttIntime.getText().toString());
                    SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // Turns, for example, 14:05:00 into "2:05 PM", using the device's default
                    // locale.
                    SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm a");
                    String finalDay = timeFormat.format(dt1);
                    txtAttIntime.setText(finalDay + " ( "+rs.getString("InWorkingLoc")+" )");

                    // A null OutDate becomes empty text in the view, so it also takes the
                    // not-checked-out branch.
                    if(!txtAttOutTime.getText().toString().equals("")){
                    Date dt2 = format1.parse(txtAttOutTime.getText().toString());
                    String finalDay2 = timeFormat.format(dt2);
                    txtAttOutTime.setText(finalDay2 + " ( "+rs.getString("OutWorkingLoc")+" )");

                    //---------find diff
                    long difference = dt2.getTime() - dt1.getTime();

                    long seconds = difference / 1000;
                    long minutes = difference / (60 * 1000);
                    long hours = difference / (60 * 60 * 1000);

                        txtAttDuration.setText(String.valueOf(hours)+":"+String.valueOf(minutes-(60*hours)));

                    btnAtt.setText("TODAY ATTENDANCE DONE");}else{
                        // Not checked out yet: measure up to the current server time
                        txtAttOutTime.setText(rs.getString("CDate"));
                        // CDate is passed through the view only to reuse the same parse, then the
                        // out-time text is cleared so no out time is shown.
                        Date dt2 = format1.parse(txtAttOutTime.getText().toString());
                        txtAttOutTime.setText("");
                        long difference = dt2.getTime() - dt1.getTime();

                        long seconds = difference / 1000;
                        long minutes = difference / (60 * 1000);
                        long hours = difference / (60 * 60 * 1000);
                        txtAttDuration.setText(String.valueOf(hours)+":"+String.valueOf(minutes-(60*hours)));

                        btnAtt.setText("CLICK TO CONFIRM OFFICE OUT TIME");
                    }
                } else {
                    // No row for today means no check-in yet, so the times are blanked and the
                    // button asks for the in time.
                    txtAttIntime.setText("");
                    txtAttOutTime.setText("");
                    txtAttDuration.setText("");

                    btnAtt.setText("CLICK TO CONFIRM OFFICE IN TIME");
                }

            } catch (SQLException | ParseException ex) {
                Toast.makeText(getApplicationContext(), ex.getMessage().toString(), Toast.LENGTH_LONG).show();
            }

    }

// Fill value to list
    private void FillValues(){
// chek for internet connection
        if (c1.isNetworkConnected() == false) {
            c1.showMessage("Error", "Connect to internet to Search.");
        } else {

            // Cleared only once the network check passes; FillList has already set it to true, so
            // an offline call leaves the list empty.
            upflag=false;

            // To get employee id from shared preference.
            SharedPreferences sh2 =getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String sEmp = sh2.getString("employeeid", null);

            String sql="";
            // Needs sMonth to be non-null; doInBackground only calls this method after checking
            // that.
            if(sMonth.equals("Previous")){
                sql="App_getattendanceMonthSearchByMonth '"+sEmp+"','"+sLastMonth+"'";
            }else{
                sql="App_getattendanceMonthSearchByMonth '"+sEmp+"','"+sMonthName+"'";
            }


            try {
                rs=c1.SelectSP(sql);
                if (rs == null) { upflag=true; return; }
                // Finds the row count by jumping to the last row and reading its number, then
                // rewinds, which requires a scrollable cursor; with no rows getRow returns 0.
                rs.last();

                int count = rs.getRow();
                rs.beforeFirst();

                if(count>0){
                    // The arrays are replaced only when rows exist, so with zero rows the old
                    // arrays remain but upflag makes onPostExecute show no list.
                    Date = new String[count];
                    AttRe = new String[count];
                    Remark = new String[count];
                    myColor= new int[count];

                    int i = 0;
                    while (rs.next()){
                        Date[i]= rs.getString("adddate");

                        // "Full Day" is shown as "Present"; any other remarks value is shown as it
                        // comes.
                        if(rs.getString("remarks").equals("Full Day")){
                            AttRe[i]="Present";
                        }else{
                            AttRe[i]=rs.getString("remarks");}

                        String remark=rs.getString("remarks");

                        // Only Full Day, Half Day and Absent get a color; any other value keeps
                        // the int default 0, which as an ARGB color is fully transparent.
                        if(remark.equals("Full Day")){
                            myColor[i]=Color.parseColor("#1B5E20");
                        }
                        if(remark.equals("Half Day")){
                            myColor[i]=Color.parseColor("#FF6F00");
                        }if(remark.equals("Absent")){
                            myColor[i]=Color.parseColor("#D50000");
                        }

                        // For fake Attendance
                        if(rs.getString("Att_Reamrk").equals("Fake")){
                            myColor[i]=Color.parseColor("#D50000");
                        }

                        Remark[i]= rs.getString("Att_Reamrk");
                        i=i+1;
                    }
                }
                else
                {
                    upflag=true;
                }

            } catch (SQLException ex) {
                upflag=true;
                c1.showMessage("System Error", ex.getMessage().toString());
            }
        }
    }

    /**
     * Both fine and coarse location must be granted; either one missing counts as not granted.
     */
    private boolean checkPermissions() {
        int permissionState1 = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION);
        int permissionState2 = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION);

        return permissionState1 == PackageManager.PERMISSION_GRANTED && permissionState2 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for fine and coarse location together. When the system says a rationale should be
     * shown, it first shows an indefinite snackbar and sends the request only when OK is tapped.
     */
    private void requestPermissions() {
        boolean shouldProvideRationale1 =
                ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.ACCESS_FINE_LOCATION);
boolean shouldProvideRationale2 =
        ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // Provide an additional rationale to the user. This would happen if the user denied the
        // request previously, but didn't check the "Don't ask again" checkbox.
        if (shouldProvideRationale1 || shouldProvideRationale2) {
            Log.i(TAG, "Displaying permission rationale to provide additional context.");

            showSnackbar(R.string.permission_rationale,
                    android.R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Request permission
                            ActivityCompat.requestPermissions(Attendance.this,
                                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION},
                                    REQUEST_PERMISSIONS_REQUEST_CODE);
                        }
                    });
        } else {
            Log.i(TAG, "Requesting permission");
            // Request permission. It's possible this can be auto answered if device policy
            // sets the permission in a given state or the user denied the request
            // previously and checked "Never ask again".
            ActivityCompat.requestPermissions(Attendance.this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION},
                    REQUEST_PERMISSIONS_REQUEST_CODE);
        }
    }

    /**
     * Anchored to the activity's content root with LENGTH_INDEFINITE, so it stays until its action
     * is tapped or it is dismissed.
     */
    private void showSnackbar(final int mainTextStringId, final int actionStringId,
                              View.OnClickListener listener) {
        Snackbar.make(findViewById(android.R.id.content),
                getString(mainTextStringId),
                Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(actionStringId), listener).show();
    }

    /**
     * Callback received when a permissions request has been completed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        Log.i(TAG, "onRequestPermissionResult");
        // Only grantResults[0], the fine location result, decides the branch; a grant only logs,
        // and the location is read fresh the next time a mark is submitted.
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length <= 0) {
                // If user interaction was interrupted, the permission request is cancelled and you
                // receive empty arrays.
                Log.i(TAG, "User interaction was cancelled.");
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.i(TAG, "Permission granted, updates requested, starting location updates");

            } else {
                // Permission denied: point the user to the app settings screen.
                showSnackbar(R.string.permission_denied_explanation,
                        R.string.settings, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Build intent that displays the App settings screen.
                                Intent intent = new Intent();
                                intent.setAction(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package",
                                        getPackageName(), null);
                                intent.setData(uri);
                                // NEW_TASK is set because the intent is started from a listener
                                // inside the snackbar.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        });
            }
        }
    }

    @Override
    public void onDestroy() {
        // Reset here; no other shown code reads this flag.
        mAlreadyStartedService = false;
        super.onDestroy();
    }

    /**
     * Each execute needs a new instance, which is why every refresh builds a new FillList. Results
     * reach onPostExecute through the activity fields, not through the String result, which is
     * always null.
     */
    class FillList extends AsyncTask<String, String, String> {


        /**
         * Before starting background thread
         * Show Progress Dialog
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(Attendance.this);
            pDialog.setMessage("Wait for Load");
            pDialog.setIndeterminate(false);
            // Cancelling the dialog only hides it; the background load keeps running and
            // onPostExecute still updates the screen.
            pDialog.setCancelable(true);
            pDialog.show();
        }

        /**
         * getting Data in background thread
         */
        @Override
        protected String doInBackground(String... args) {
            // Set before any query so that the list stays empty unless FillValues actually loads
            // rows.
            upflag=true;
            FillMonthAttendance();
            if (sMonth != null) {
                FillValues();
            }
            return null;
        }

        /**
         * After completing background task Dismiss the progress dialog
         */
        protected void onPostExecute(String file_url) {
            // dismiss the dialog once done
            if (pDialog.isShowing())
                pDialog.dismiss();
            lblPresent.setText(AttP);
            lblHalfDay.setText(AttH);
            lblAbsent.setText(AttA);
            if (sMonth != null) {
                // Skipped while sMonth is null so the first summary-only load leaves the list
                // alone; a null adapter clears the list when there are no rows or the load failed.
                lst_Show.setAdapter(upflag ? null : new CustomAdaptor(Attendance.this, Date, AttRe, Remark, myColor));
            }

        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating a menu, so no menu items appear.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        {
            // The home case has no break and falls through to super after onBackPressed has
            // already finished the activity.
            switch (item.getItemId()) {
                // Respond to the action bar's Up/Home button
                case  android.R.id.home:
                    onBackPressed();
            }
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling super.onBackPressed, so the Up arrow and the back
        // key behave the same way.
        finish();
    }

}
