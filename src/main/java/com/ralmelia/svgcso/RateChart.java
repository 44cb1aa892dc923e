/*
 * Computes a shipping rate from two six-character pincodes and a weight in grams, and checks each
 * pincode as it is typed. When either pincode field reaches six characters, its watcher stores the
 * text in SrcPinCode and a field tag in SFind, then starts a CheckPinCode task. That task copies
 * both values when it is created, queries App_SearchPinCode in the background, and shows a toast
 * and clears the tagged field when no row comes back. btn_SubmitCalculate validates all three
 * inputs and shows the Rate column of the first row from an App_getRate call.
 */
package com.ralmelia.svgcso;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RateChart extends AppCompatActivity {
	clsConnection c1 = new clsConnection(this);
	EditText txtFromPin, txtToPin,WtGram;
	ResultSet rs;
	/**
	 * SFind is "1" when the lookup came from the to-pincode field and "2" when it came from the
	 * from-pincode field; CheckPinCode uses it to pick which field to clear.
	 */
	String SFromPin,SToPin,SWtGram,SrcPinCode,SFind;
	private ProgressDialog pDialog;
	private Boolean upflag=false;
	TextView lblShowRate;
	Toolbar toolbar;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rate_chart);
		toolbar = (Toolbar) findViewById(R.id.apptoolbar);
		setSupportActionBar(toolbar);
		toolbar.setTitleTextColor(Color.WHITE);
		this.txtFromPin = ((EditText)findViewById(R.id.txtCharFromPinCode));
		this.txtToPin = ((EditText)findViewById(R.id.txtCharToPinCode));
		this.WtGram = ((EditText)findViewById(R.id.txtWaitChart));
		this.lblShowRate =(TextView)findViewById(R.id.lblShowRate);

		// Fires after every edit, so a lookup starts at six characters and again for each longer
		// text. Clearing the field later fires it with length 0, which starts nothing.
		this.txtToPin.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable paramAnonymousEditable) {
				if (paramAnonymousEditable.length() >= 6) {
					if (RateChart.this.c1.isNetworkConnected()) {
						// Both fields must be set before the task is created, because CheckPinCode
						// copies them in its field initializers.
						RateChart.this.SrcPinCode = paramAnonymousEditable.toString();
						RateChart.this.SFind="1";
						new RateChart.CheckPinCode().execute(new String[0]);
					}else{
						RateChart.this.c1.showMessage("Error", "Connect to internet to Login.");
					}
				}
			}
			public void beforeTextChanged(CharSequence paramAnonymousCharSequence, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3) {}
			public void onTextChanged(CharSequence paramAnonymousCharSequence, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3) {}
		});
		this.txtFromPin.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable paramAnonymousEditable) {
				if (paramAnonymousEditable.length() >= 6) {
					if (RateChart.this.c1.isNetworkConnected()) {
						RateChart.this.SrcPinCode = paramAnonymousEditable.toString();
						RateChart.this.SFind="2";
						new RateChart.CheckPinCode().execute(new String[0]);
					}else{
						RateChart.this.c1.showMessage("Error", "Connect to internet to Login.");
					}
				}
			}
			public void beforeTextChanged(CharSequence paramAnonymousCharSequence, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3) {}
			public void onTextChanged(CharSequence paramAnonymousCharSequence, int paramAnonymousInt1, int paramAnonymousInt2, int paramAnonymousInt3) {}
		});
	}
	public void btn_SubmitCalculate(View paramView) {
		if(c1.isNetworkConnected())
		{
			SFromPin=this.txtFromPin.getText().toString();
			SToPin=this.txtToPin.getText().toString();
			SWtGram=this.WtGram.getText().toString();
			// Only a minimum of six characters is checked, so longer pincodes pass. The weight is
			// only checked for being blank after trimming, not for being a number.
			if ((this.SFromPin.length()<6))
			{
				this.c1.showMessage("Incorrect Data", "Please Enter 6 Digit From PinCode");
			}else if (this.txtToPin.length()<6)
			{
				this.c1.showMessage("Incorrect Data", "Please Enter 6 Digit To PinCode");
			}else if (this.SWtGram.trim().isEmpty())
			{
				this.c1.showMessage("Incorrect Data", "Please Enter Weight in Grams");
			}else {
				String str2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
				// single quotes are doubled so user input cannot end the SQL string literal
				String SelectQuery = "App_getRate '" + this.SFromPin.replace("'", "''") + "','" + this.SToPin.replace("'", "''") + "','" + this.SWtGram.replace("'", "''") + "'";
				try {
					this.rs = this.c1.SelectSP(SelectQuery);
					// Only the first row is read; for example, a Rate of 120 shows as Total
					// Payable Amount Rs. 120 Only.
					if (this.rs.next()) {
						lblShowRate.setText("Total Payable Amount Rs. " + this.rs.getString("Rate")+" Only");
					} else {
						lblShowRate.setText("");
						this.c1.showMessage("Incorrect Data", "Wrong Data Entered");
					}
				} catch (SQLException e) {
					c1.showMessage("System Error", e.getMessage().toString());
				}
			}
		}else {
			c1.showMessage("Error", "Connect to internet to Login.");
		}
	}
	
	/**
	 * Runs one pincode lookup: onPreExecute and onPostExecute run on the UI thread, and
	 * doInBackground runs on a worker thread.
	 */
	class CheckPinCode extends AsyncTask<String, String, String> {
		  // Each lookup keeps its own pincode, field tag, result and flag, taken when it is created.
		  String SrcPinCode = RateChart.this.SrcPinCode, SFind = RateChart.this.SFind;
		  ResultSet rs;
		  private Boolean upflag = false;
		  CheckPinCode() {}
		  
		  protected void onPreExecute()
		  {
		    RateChart.this.pDialog = new ProgressDialog(RateChart.this);
		    RateChart.this.pDialog.setMessage("Wait for Search PinCode..");
		    RateChart.this.pDialog.setIndeterminate(false);
		    RateChart.this.pDialog.setCancelable(true);
		    RateChart.this.pDialog.show();
		  }
		  
		  protected String doInBackground(String... paramVarArgs)
		  {
		    if (c1.isNetworkConnected())
		    {
		      // Set before the query so that an SQLException leaves it true and the field is still
		      // cleared. Without network it stays at its initial false and nothing is cleared.
		      upflag = Boolean.valueOf(true);
		      String str = "App_SearchPinCode '" + SrcPinCode.replace("'", "''") + "'";
		      try {
		    	  rs = c1.SelectSP(str);
		    	  if (rs.next()) {
		        	  upflag = Boolean.valueOf(false);
		          } else {
		        	  upflag = Boolean.valueOf(true);
		          }
		          SqlParams.close(rs);
		      } catch (SQLException e) {
		    	  c1.showMessage("System Error", e.getMessage().toString());
		      }
		    }
		    else
		    {
		    	c1.showMessage("Error", "Connect to internet to Login.");
		    }
		    return null;
		  }
		  
		  protected void onPostExecute(String paramString)
		  {
		    // pDialog is the activity's field, so when lookups overlap, each task dismisses
		    // whichever dialog was created last.
		    if (pDialog.isShowing()) {
		    	pDialog.dismiss();
		    }
		    if (upflag) {
		    	Toast.makeText(getApplicationContext(), "Service Not Available at Given PinCode...", Toast.LENGTH_LONG).show();
		    	// Reference comparison matches here because SFind only ever holds the string
		    	// literals "1" or "2", and Java interns equal literals.
		    	if(SFind=="1"){
		    		txtToPin.setText("");
		    	}
		    	if(SFind=="2"){
		    		txtFromPin.setText("");
		    	}
		    }
		  }
		}

	public void onBackPressed() {
		finish();
	}
}
