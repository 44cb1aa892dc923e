/*
 * Books a training slot for the sale passed in through the launching intent, then notifies the
 * customer. The date button opens a picker limited to one to seven days ahead and writes the
 * choice into txtDate. The slot button runs FillValues, which queries the slots for that date into
 * mvSlab and shows them in the spinner. Submit validates slot and date and calls the booking
 * procedure. When that succeeds it starts AsyncCallWS (WebService1 with "SendAPISMS") and
 * AsyncCallWS1 (PostExampleWhatsApp) and opens TrackMyEmitra. A self-rescheduling blink toggles a
 * notice until onDestroy sets blinkStopped.
 */
package com.ralmelia.svgcso;

import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EmitraTraining extends AppCompatActivity {
    clsConnection dbConnection = new clsConnection(this);
    Button btnSubmit, btnBook;
    /**
     * Sale id, name, mobile, product and onboarding status, read from the intent extras in
     * onCreate and reused by the queries and messages.
     */
    String SID, SNAME, SMOBILE, SPRODUCT, sOnBoard;
    Toolbar toolbar;
    Spinner dg_FillSlab;
    private int day;
    private int month;
    private int year;
    private int Month_day;
    private int current_day;
    private int current_month;
    private int current_year;
    ResultSet rs;
    EditText txtDate;
    private ConnectionDetector cd;
    String[] mvSlab;
    /**
     * Static and read by AsyncCallWS1 on its background thread, so both must be set before that
     * task is executed.
     */
    private static String msgS, number;
    /**
     * ContactNo is the text handed to AsyncCallWS, and Code holds what that call returns.
     */
    String Code, ContactNo;
    String sSlab, sDate;
    private int mYear, mMonth, mDay, mHour, mMinute;
    /**
     * Set in onDestroy and checked by each posted blink step, so the chain of threads ends once
     * the screen is gone.
     */
    private boolean blinkStopped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emitra_training);

        toolbar = (Toolbar) findViewById(R.id.apptoolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(0xFFFFFFFF);

        blink();
        txtDate = (EditText) findViewById(R.id.txt_tra1_Date);
        cd = new ConnectionDetector(getApplicationContext());

        Intent inn = getIntent();
        if (inn != null) {
            SID = inn.getStringExtra("BookingSaleId");
            SNAME = inn.getStringExtra("BookingSaleName");
            SMOBILE = inn.getStringExtra("BookingSaleMobile");
            SPRODUCT = inn.getStringExtra("BookingProduct");
            sOnBoard = inn.getStringExtra("BookingProductOnBoard");
        }
        // The launching intent must supply BookingProduct, since it is upper-cased here without a
        // null check.
        SPRODUCT = SPRODUCT.toUpperCase();
        btnSubmit = (Button) findViewById(R.id.btnBookingSlab_tra1);
        dg_FillSlab = (Spinner) findViewById(R.id.tra1_RequestSlab);
        btnBook = (Button) findViewById(R.id.btnGetBookingSlab_tra1);
        btnBook.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                // FillValues assigns mvSlab on every path, including an empty date and a failed
                // query, so the adapter never gets a null array.
                FillValues();
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(EmitraTraining.this, android.R.layout.simple_list_item_1, mvSlab);
                dg_FillSlab.setAdapter(adapter);

            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
                String sEmpID = sharedpreferences.getString("IsLogin", null);

                // sDate is read again here, so if the date changed after the slots were loaded,
                // the new date is the one booked.
                sDate = txtDate.getText().toString();
                Object selSlab = dg_FillSlab.getSelectedItem();
                // Before any adapter is set the spinner has no selection; the null is treated like
                // the placeholder so the first check catches it.
                sSlab = selSlab == null ? "Select Booking Slot" : selSlab.toString();

                // The two placeholder texts come from FillValues; the checks stop at the first
                // failure.
                if (sSlab.equals("Select Booking Slot")) {
                    dbConnection.showMessage("Incorrect Data", "Please Select Booking Slot");
                } else if (sSlab.equals("Booking Slot Not Available")) {
                    dbConnection.showMessage("Incorrect Data", "Booking Slot Not Available");
                } else if (sDate.trim().equals("")) {
                    dbConnection.showMessage("Incorrect Data", "Please Select Booking Date");
                } else if (sDate.equals("")) {
                    dbConnection.showMessage("Incorrect Data", "Please Select Booking Date");
                } else {
                    // single quotes in the sale id and typed date are doubled so they cannot break out of the SQL literals
                    String sqlCheck = "App_insertTrainingrBookingSlot_clone " + "'" + SID.replace("'", "''") + "',"
                            + "'" + sDate.replace("'", "''") + "','" + sSlab + "','" + sEmpID + "'";
                    // The slot text and the IsLogin value are sent as they stand; the procedure
                    // replies with one row whose eMsg column carries the outcome text.
                    try {
                        rs = dbConnection.SelectSP(sqlCheck);
                        if (rs != null && rs.next()) {


                            String Return = rs.getString("eMsg").toString();
                            // Only this exact reply counts as success; any other eMsg is shown to
                            // the user as it is and the screen stays open.
                            if (Return.equals("Your Booking has been done")) {
                                Toast.makeText(getApplicationContext(), "Your Booking has been done...", Toast.LENGTH_LONG).show();
                                // ContactNo is the mobile number, a comma and a space, then the
                                // same text as msgS, all passed to WebService1 in one string.
                                ContactNo = SMOBILE + ", Dear " + SNAME + " Emitra Sale ID-" + SID + ", Your Training Slot is Booked for Dated- " + sDate + " Time-" + sSlab + ", Keep Yourself Free at this time. Check Service Desk App Regularly Via Sale Status Query.";

                                msgS = "Dear " + SNAME + " Emitra Sale ID-" + SID + ", Your Training Slot is Booked for Dated- " + sDate + " Time-" + sSlab + ", Keep Yourself Free at this time. Check Service Desk App Regularly Via Sale Status Query.";

                                AsyncCallWS task = new AsyncCallWS();
                                //Call execute
                                task.execute();

                                // A ten-digit mobile becomes a twelve-digit number starting with
                                // 91.
                                number = "91" + SMOBILE;

                                // number and msgS are both set above before this task starts.
                                // Neither task is awaited before leaving for TrackMyEmitra.
                                AsyncCallWS1 task1 = new AsyncCallWS1();
                                //Call execute
                                task1.execute();
                                Intent nextScreen = new Intent(getBaseContext(), TrackMyEmitra.class);
                                startActivity(nextScreen);
                            } else {
                                Toast.makeText(getApplicationContext(), rs.getString("eMsg").toString(), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            // If no row comes back, a failure toast is shown and TrackMyEmitra
                            // opens anyway.
                            Toast.makeText(getApplicationContext(), "Your Booking not done...", Toast.LENGTH_LONG).show();
                            Intent nextScreen = new Intent(getBaseContext(), TrackMyEmitra.class);
                            startActivity(nextScreen);
                        }

                    } catch (SQLException e) {
                        dbConnection.showMessage("System Error", e.getMessage().toString());
                    }
                }
            }
        });


    }

    /**
     * Each call starts a thread that sleeps one second, then posts a toggle through handler, which
     * was created on the main thread that calls blink. The toggle calls blink again, so the notice
     * with id usage flips every second (one on-off cycle takes two) until blinkStopped is set.
     */
    private void blink() {
        final Handler handler = new Handler();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // An interrupted sleep is ignored and the toggle is posted at once.
                    Thread.sleep(1000);
                } catch (Exception e) {
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (blinkStopped) {
                            return;
                        }
                        TextView tv = (TextView) findViewById(R.id.usage);
                        if (tv.getVisibility() == View.VISIBLE) {
                            tv.setVisibility(View.INVISIBLE);
                        } else {
                            tv.setVisibility(View.VISIBLE);
                        }
                        blink();
                    }
                });
            }
        }).start();
    }


    @Override
    protected void onDestroy() {
        blinkStopped = true;
        super.onDestroy();
    }

    /**
     * Opens the guideline PDF through a chooser, and FLAG_ACTIVITY_NO_HISTORY keeps the viewer off
     * the back stack. If no app can show it, the exception is swallowed with no feedback.
     */
    public void btn_trainingGuideline(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse("http://docs.example/Training_Guideline.pdf"), "application/pdf");
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        Intent in = Intent.createChooser(intent, "Open File");
        try {
            startActivity(in);
        } catch (ActivityNotFoundException e) {
            // No application can handle pdf
        }
    }

    public void btn_TrainingDate(View view) {
        // Process to get Current Date
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);

        current_year = c.get(Calendar.YEAR);
        current_month = c.get(Calendar.MONTH);
        current_day = c.get(Calendar.DAY_OF_MONTH);


        // Launch Date Picker Dialog
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dpd = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {


                // The picker's month is zero-based, hence the +1. Nothing is zero-padded, so month
                // index 2 and day 5 give year-3-5.
                txtDate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);


            }
        }, mYear, mMonth, mDay);
        dpd.setTitle("Please select date");
        // Limits are in epoch milliseconds. Seven days is 604800000 ms and one day 86400000 ms,
        // both within int range, so only dates from tomorrow to a week ahead can be picked.
        dpd.getDatePicker().setMaxDate(System.currentTimeMillis() + (1000 * 60 * 60 * 24 * 7));
        dpd.getDatePicker().setMinDate(System.currentTimeMillis() + (1000 * 60 * 60 * 24 * 1));
        dpd.show();
    }

    /**
     * Fills mvSlab for the spinner from the date in txtDate. An empty date, an empty reply or an
     * SQLException leaves the single entry "Booking Slot Not Available".
     */
    private void FillValues() {
        sDate = txtDate.getText().toString();

        {
            if (sDate.trim().equals("")) {
                Toast.makeText(getApplicationContext(), "Please Select Date...", Toast.LENGTH_LONG).show();
                List<String> list = new ArrayList<String>();
                list.add("Booking Slot Not Available");
                mvSlab = list.toArray(new String[list.size()]);
            } else {

                String sqlCheck;
                // single quotes in the sale id, typed date and product are doubled so they cannot break out of the SQL literals
                if (sOnBoard.equals("Onboarding Pending")) {
                    sqlCheck = "App_getTrainingSlotForBooking_fino " + "'" + SID.replace("'", "''") + "'," + "'" + txtDate.getText().toString().replace("'", "''") + "','" + SPRODUCT.replace("'", "''") + "'";
                } else {
                    sqlCheck = "App_getTrainingSlotForBooking " + "'" + SID.replace("'", "''") + "'," + "'" + txtDate.getText().toString().replace("'", "''") + "'";
                }
                try {
                    rs = dbConnection.SelectSP(sqlCheck);
                    // rs.next() only tests for a first row and beforeFirst rewinds, so the loop
                    // reads from row one; this needs a scrollable result set. Example: slots 10-11
                    // and 11-12 give Select Booking Slot, 10-11, 11-12.
                    if (rs != null && rs.next()) {
                        rs.beforeFirst();
                        List<String> list = new ArrayList<String>();
                        list.add("Select Booking Slot");
                        while (rs.next()) {
                            list.add(rs.getString("TraningSlab"));
                        }


                        mvSlab = list.toArray(new String[list.size()]);
                    } else {
                        List<String> list = new ArrayList<String>();
                        list.add("Booking Slot Not Available");
                        mvSlab = list.toArray(new String[list.size()]);
                    }
                } catch (SQLException e) {
                    mvSlab = new String[]{"Booking Slot Not Available"};
                    dbConnection.showMessage("System Error", e.getMessage().toString());
                }
            }
        }
    }

    /**
     * Hands ContactNo to WebService1 under the "SendAPISMS" method name and keeps the reply in
     * Code; the other callbacks do nothing.
     */
    private class AsyncCallWS extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... params) {
            Code = WebService1.invokeHelloWorldWS(ContactNo, "SendAPISMS");
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
        }


        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

    }

    private class AsyncCallWS1 extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... params) {
            // Posts number and msgS. On an IOException the stack trace is printed and result stays
            // null, which println then writes.
            PostExampleWhatsApp http = new PostExampleWhatsApp();
            String result = null;

            try {
                result = http.post(number, msgS);
            } catch (IOException e) {
                e.printStackTrace();
            }
            System.out.println(result);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
        }


        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

    }
}
