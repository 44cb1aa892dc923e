/*
 * Collects a feedback entry and writes it as a row of App_tbl_Feedback. The user picks a type from
 * a fixed spinner list, picks a smiley that sets sRat, and types a reference number and a comment.
 * On submit the inputs are checked in order and the first failure shows a message and stops. A
 * passing entry is inserted together with the mobile number saved in the "IPSA" preferences and
 * the current time, after which the merchant menu opens.
 */
package com.ralmelia.svgcso;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.hsalf.smilerating.SmileRating;

import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class feedback extends AppCompatActivity {
    Spinner ddl_Feedback;
    EditText txtRef,txtComment;
    ResultSet rs;
    clsConnection connection=new clsConnection(this);
    /**
     * sRat keeps the last smiley label chosen; sType, sRef and sComment are reread from the inputs
     * on each submit.
     */
    String sRef, sRat, sComment,sType;
    /**
     * The first entry is a prompt that the submit check rejects by its exact text, so renaming it
     * here needs the same change in that check.
     */
    String[] Spi_Feedback ={"Select Feedback", "Address Verification", "Application Activation",
            "Courier Booking", "CSO APP",
            "CSO Order", "Employee Behaviour", "Training", "Others If Any"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);

        // show the up button in the action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Starts empty, so feedback submitted without touching a smiley is stored with an empty
        // rating.
        sRat="";

        ddl_Feedback = (Spinner)findViewById(R.id.Spi_FillFeedbackDrop);
        ArrayAdapter<String> aa = new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, Spi_Feedback);
        ddl_Feedback.setAdapter(aa);

        final SmileRating smileRating = (SmileRating) findViewById(R.id.smile_rating);
        smileRating.setOnSmileySelectionListener(new SmileRating.OnSmileySelectionListener() {

            @Override
            public void onSmileySelected(int smiley, boolean reselected) {
                // Maps smiley index 0 to 4 onto a label, e.g. 3 gives Good; any other value leaves
                // sRat unchanged, and reselecting a smiley sets the same label again.
                if(smiley==0)
                {
                    sRat="Terrible";
                }
                else if(smiley==1)
                {
                    sRat="Bad";
                }
                else if(smiley==2)
                {
                    sRat="Okay";
                }
                else if(smiley==3)
                {
                    sRat="Good";
                }
                else if(smiley==4)
                {
                    sRat="Great";
                }
            }
        });

        // Button
        Button btn = (Button) findViewById(R.id.submitButton);
        txtRef =(EditText)findViewById(R.id.txt_uid_ref_no);
        txtComment =(EditText)findViewById(R.id.txt_feedback_comment);
        // Listening to submit event
        btn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                String sql;
                SharedPreferences pref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
                String sMobile = pref.getString("mobile", null);
                Locale indainLocale = Locale.getDefault();
                // Uses the device default locale with a year-month-day, 24-hour pattern, e.g. 3 PM
                // with seconds appears as 15:00:00.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", indainLocale);
                Date curDate = new Date();
                String sNow = formatter.format(curDate);
                sType=ddl_Feedback.getSelectedItem().toString();
                sRef=txtRef.getText().toString();
                sComment=txtComment.getText().toString();

                // Checks run in this order and stop at the first failure; equals("") rejects only
                // empty text, so input of spaces alone passes.
                if(sType.equals("Select Feedback"))
                {
                    connection.showMessage("Incorrect Data","Please Select Feedback Type....");
                }
                else if(sRef.equals("")) {
                    connection.showMessage("Incorrect Data", "Enter Referance No....");
                }
                else if(sComment.equals(""))
                {
                    connection.showMessage("Incorrect Data","Enter Comment....");
                }
                else {
                    // quotes in user input are doubled so they stay inside the SQL string literals
                    sql = "insert into App_tbl_Feedback(Ref_No,Rating,Comment,AddUser,AddDate,Feedback_Type) values('" +
                            txtRef.getText().toString().replace("'", "''") + "','" + sRat +
                            "','" + txtComment.getText().toString().replace("'", "''") + "','" + sMobile + "','" + sNow + "','"+sType+"')";
                    // sRat and sType can only hold the fixed labels above, which contain no
                    // quotes; a missing mobile entry is written as the text null. The result of
                    // SelectDS is not checked, so the thanks message and navigation follow either
                    // way.
                    connection.SelectDS(sql);
                    Toast.makeText(getApplicationContext(), "Thanks for your valuable feedback for us...", Toast.LENGTH_LONG).show();
                    // This activity is not finished, so going back from the merchant menu returns
                    // to this form.
                    Intent myIntent = new Intent(feedback.this, MerchantMenu.class);
                    feedback.this.startActivity(myIntent);
                }
            }
        });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives as android.R.id.home and closes the screen like
        // back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
