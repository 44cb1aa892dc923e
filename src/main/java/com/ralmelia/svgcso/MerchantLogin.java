/*
 * Logs a merchant in by mobile number through a stored-procedure lookup, and asks for a one-time
 * code when the device ID on record differs from this device's. onCreate builds the screen, jumps
 * to a menu if a saved login flag exists, and asks for camera and media permissions. The login
 * button then runs doLogin1, whose background step calls doLogin. doLogin either saves the login
 * to the "IPSA" preferences, or builds a six-digit code and an SMS text that onPostExecute sends
 * through AsyncCallWS before showing the code panel. Typing six or more characters into the code
 * field runs CheckOTP, which repeats the lookup and saves the login on a match. The tasks share
 * upflag, VNo, HOtp, rs and pDialog as fields, and upflag set to true means failure.
 */
package com.ralmelia.svgcso;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.iid.FirebaseInstanceId;

import java.security.SecureRandom;
import java.sql.ResultSet;
import java.sql.SQLException;

public class MerchantLogin extends AppCompatActivity {

	Toolbar toolbar;
	Button btnLogin, e_Login;
	EditText txtUser, sOtp, sHotp;
	/**
	 * HOtp starts empty, so the first doLogin that needs a code generates one; later attempts
	 * reuse that code because generatePIN runs only while HOtp is empty.
	 */
	String SUser, SPassword, SOtp, HOtp = "";
	clsConnection dbConnection = new clsConnection(this);
	ResultSet rs;
	ProgressDialog dialog = null;
	private ProgressDialog pDialog;
	/**
	 * IMEI_Number_Holder is filled with Settings.Secure.ANDROID_ID on each login click and is the
	 * value compared with the IMSINo column; TokenId is the Firebase token read at the end of
	 * onCreate and passed to both login procedures.
	 */
	String IMEI_Number_Holder, VNo, ContactNo, sEmail, TokenId, Code;
	private TelephonyManager mTelephonyManager;
	private static final int PERMISSIONS_REQUEST_READ_PHONE_STATE=999;
	TelephonyManager telephonyManager,tel;
	/**
	 * Shared failure flag: set to true for an unknown number, a failed query or a code mismatch,
	 * and read by each task's onPostExecute on the UI thread.
	 */
	private Boolean upflag = false;
	private static final int REQUEST_STORAGE_PERMISSION = 1;
	private static final int PERMISSION_CALLBACK_CONSTANT = 100;
	private static final int REQUEST_PERMISSION_SETTING = 101;
	private static final int REQUEST_PHONE_STATE = 1;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_merchant_login);
		toolbar = (Toolbar)findViewById(R.id.apptoolbar); 
		// Setting toolbar as the Activity_Main open App Action bar
		setSupportActionBar(toolbar);
		toolbar.setTitleTextColor(Color.WHITE); // Setting the title color
		// An EXIT extra finishes the activity and kills the app's process, so that launch does no
		// login setup.
		if (getIntent().getBooleanExtra("EXIT", false)) {
			finish();
			android.os.Process.killProcess(android.os.Process.myPid());
		}
		btnLogin = (Button) findViewById(R.id.ze1_btn_mer_login);
		// The code panel stays hidden until doLogin1 decides a code is needed.
		LinearLayout l1 = (LinearLayout)findViewById(R.id.nl_OTPDetail);
		l1.setVisibility(View.GONE);
		SharedPreferences preferences =getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
		Boolean CheckL =  preferences.getBoolean("IsL", false);
		Boolean CheckP =  preferences.getBoolean("IsP", false);
		// A saved IsL flag, written by each successful merchant login in this class, opens
		// MerchantMenu at once, and IsP opens ShowMenu; the rest of onCreate still sets up this
		// screen underneath.
		if(CheckL)
		{
			startActivity(new Intent(getBaseContext(), MerchantMenu.class));
		}
		else if(CheckP)
		{
			startActivity(new Intent(getBaseContext(), ShowMenu.class));
		}
		// permissionStatus records whether the permission request has been made before, keyed by
		// the first required permission's name; permissionsRequired is a field initializer, so it
		// is already set when onCreate reads it here.
		permissionStatus = getSharedPreferences("permissionStatus",MODE_PRIVATE);
		if (ActivityCompat.checkSelfPermission(this, permissionsRequired[0]) != PackageManager.PERMISSION_GRANTED
				|| ActivityCompat.checkSelfPermission(this, permissionsRequired[1]) != PackageManager.PERMISSION_GRANTED
				|| ActivityCompat.checkSelfPermission(this, permissionsRequired[2]) != PackageManager.PERMISSION_GRANTED)
		{
			// When Android reports that a rationale should be shown for any of the three
			// permissions, a dialog explains first, and only its Grant button makes the request.
			if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissionsRequired[0])
					|| ActivityCompat.shouldShowRequestPermissionRationale(this,permissionsRequired[1])
					|| ActivityCompat.shouldShowRequestPermissionRationale(this, permissionsRequired[2]))
			{
				//Show Information about why you need the permission
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("Need Multiple Permissions");
				builder.setMessage("This app needs Camera and Location permissions.");
				builder.setPositiveButton("Grant", new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						dialog.cancel();
						ActivityCompat.requestPermissions(MerchantLogin.this, permissionsRequired, PERMISSION_CALLBACK_CONSTANT);
					}
				});
				builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						dialog.cancel();
					}
				});
				builder.show();
			}
			else if (!permissionStatus.getBoolean(permissionsRequired[0],false))
			{
				//just request the permission
				ActivityCompat.requestPermissions(this, permissionsRequired, PERMISSION_CALLBACK_CONSTANT);
			}

			// The asked-before flag is written whichever branch ran, so on later launches with no
			// rationale pending, the else-if branch above no longer requests.
			SharedPreferences.Editor editor = permissionStatus.edit();
			editor.putBoolean(permissionsRequired[0],true);
			editor.commit();
		} else {
			//You already have the permission, just go ahead.
			proceedAfterPermission();
		}
		isStoragePermissionGranted();

		txtUser = (EditText) findViewById(R.id.txt_MerchantMobileLog);
		btnLogin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				upflag = true;
				SUser = txtUser.getText().toString();
				if (SUser.trim().isEmpty()) {
					dbConnection.showMessage("Incorrect Data", "Please Enter Registered Mobile Number");
				} else if (!dbConnection.isNetworkConnected()) {
					dbConnection.showMessage("Error", "Connect to internet to Login.");
				} else {
					// The device ID is read just before the task starts, so doLogin always has a
					// value to send and compare.
					IMEI_Number_Holder = Settings.Secure.getString(getContentResolver(),Settings.Secure.ANDROID_ID);
					doLogin1 regiexecutr = new doLogin1();
					regiexecutr.execute();
				}
			}
		});
		sOtp = (EditText)findViewById(R.id.nl_Otp);
		sHotp = (EditText)findViewById(R.id.nl_HOtp);
		sOtp.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Each edit that leaves six or more characters starts another CheckOTP. SOtp and
				// HOtp are first copied from both fields, so the code compared is whatever sHotp
				// shows, which doLogin1's onPostExecute filled in.
				if(s.length() >= 6)
				{
					SOtp = sOtp.getText().toString();
					HOtp =  sHotp.getText().toString();
					CheckOTP cuotp = new CheckOTP();
					cuotp.execute();
				}
			}
		});
		TokenId = FirebaseInstanceId.getInstance().getToken();
	}
	public void onRequestPermissionClick(View v) {
		requestStoragePermission();
	}
	/**
	 * Returns true only when both external-storage read and write permissions are granted.
	 */
	private boolean isStoragePermissionGranted() {
		int readPermission = ContextCompat.checkSelfPermission(this,Manifest.permission.READ_EXTERNAL_STORAGE);
		int writePermission = ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE);
		return readPermission == PackageManager.PERMISSION_GRANTED &&
				writePermission == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * Asks for both storage permissions together under REQUEST_STORAGE_PERMISSION, and does
	 * nothing when they are already held.
	 */
	private void requestStoragePermission() {
		String[] permissions = new String[]{
				Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE};

		if (!isStoragePermissionGranted()) {
			ActivityCompat.requestPermissions(this, permissions, REQUEST_STORAGE_PERMISSION);
		}
	}
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		if (requestCode == REQUEST_STORAGE_PERMISSION) {
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED
					&& grantResults[1] == PackageManager.PERMISSION_GRANTED) {
			}
		}
	}
	public void btn_ShowRegi(View v)
	{
		startActivity(new Intent(getBaseContext(), MerchentRegistration.class));
	}
	/**
	 * Runs on the doLogin1 worker thread. It sets upflag to false first, then back to true only
	 * for a missing row or an SQLException. On success it leaves VNo at 0 (login saved) or 1 (code
	 * needed, ContactNo built).
	 */
	public void doLogin() {
		upflag = false;
		// Single quotes in the entered number are doubled so the number stays inside its quoted
		// literal, e.g. 98'7 becomes 98''7; the device ID and token are inserted as they are.
		String cmdText = "App_GetLoginForMerchant_Old '" + SUser.replace("'", "''") + "','"
				+ IMEI_Number_Holder + "','" + TokenId + "'";
		try {
			rs = dbConnection.SelectSP(cmdText);

			if (rs != null && rs.next()) {

				// An entry equal to this literal number is logged in directly, skipping the device
				// comparison, and writes the same keys as a matching device.
				if (SUser.equals("9000000001")) {

					SharedPreferences preferences = getApplicationContext()
							.getSharedPreferences("IPSA",
									Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = preferences.edit();
					// Save the login details
					editor.putBoolean("IsL", true);
					editor.putString("IsLogin", rs.getString("nid"));
					editor.putString("employeeid", "");
					editor.putString("mobile", rs.getString("MobileNo"));
					editor.putString("IMSI", rs.getString("IMSINo"));
					editor.putString("EmpName",
							rs.getString("OwnerName"));
					editor.putString("EmpType", "Merchant");
					editor.commit();
					VNo = "0";
				} else if (rs.getString("IMSINo").equals(
						IMEI_Number_Holder)) {

					// A row whose IMSINo equals this device's ID logs in without a code, using the
					// same preference keys as the branch above.
					SharedPreferences preferences = getApplicationContext()
							.getSharedPreferences("IPSA",
									Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = preferences.edit();
					// Save the login details
					editor.putBoolean("IsL", true);
					editor.putString("IsLogin", rs.getString("nid"));
					editor.putString("employeeid", "");
					editor.putString("mobile", rs.getString("MobileNo"));
					editor.putString("IMSI", rs.getString("IMSINo"));
					editor.putString("EmpName",
							rs.getString("OwnerName"));
					editor.putString("EmpType", "Merchant");
					editor.commit();
					VNo = "0";
				} else {
					// A code is generated only once per activity instance, so pressing login again
					// sends the same HOtp.
					if (HOtp.equals(""))
						generatePIN();

					// ContactNo is the registered mobile number, a comma, then the SMS text;
					// AsyncCallWS passes this single string to the web service.
					ContactNo = rs.getString("MobileNo")
							+ ","
							+ "Dear "
							+ rs.getString("OwnerName")
							+ " your OTP for Parcel CSO App is "
							+ HOtp
							+ ". Please do not share with anyone, as it is confidential. PRCEXP";

					// VNo set to 1 makes onPostExecute show the code panel instead of opening the
					// menu.
					VNo = "1";
				}
			} else {
				upflag = true;
			}
		} catch (SQLException ex) {
			upflag = true;
			dbConnection.showMessage("System Error", ex.getMessage()
					.toString());
	} finally {
			// rs is a field shared with CheckOTP, so it is closed and cleared whatever the
			// outcome.
			SqlParams.close(rs);
			rs = null;
		}
	}
	/**
	 * nextInt(900000) yields 0 to 899999, so adding 100000 gives 100000 to 999999, always six
	 * digits; e.g. 42 becomes 100042, which fits the six-character trigger on sOtp.
	 */
	public void generatePIN() {
		SecureRandom rndPassword = new SecureRandom();
		HOtp = String.valueOf(100000 + rndPassword.nextInt(900000));
	}
	/**
	 * Shows a progress dialog, runs doLogin off the UI thread, then routes on upflag and VNo back
	 * on the UI thread.
	 */
	class doLogin1 extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			pDialog = new ProgressDialog(MerchantLogin.this);
			pDialog.setMessage("Wait for Login");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(true);
			pDialog.show();
		}

		@Override
		protected String doInBackground(String... args) {
			upflag = true;
			doLogin();
			return null;
		}

		@Override
		protected void onPostExecute(String res) {

			if (pDialog.isShowing())
				pDialog.dismiss();
			// Any failure shows the toast and then sends the user to the registration screen.
			if (upflag) {
				Toast.makeText(getApplicationContext(),
						"Incorrect Login Id Password..", Toast.LENGTH_LONG)
						.show();
				Intent i = new Intent(getBaseContext(),
						MerchentRegistration.class);
				startActivity(i);
			} else {
				// The generated code is put into sHotp before the panel appears, while AsyncCallWS
				// sends ContactNo in the background; nL_OtpRegi is hidden and nl_OTPDetail is
				// shown.
				if (VNo.equals("1")) {
					sHotp.setText(HOtp);
					AsyncCallWS task = new AsyncCallWS();
					task.execute();
					LinearLayout l1 = (LinearLayout)findViewById(R.id.nl_OTPDetail);
					l1.setVisibility(View.VISIBLE);
					LinearLayout l2 = (LinearLayout)findViewById(R.id.nL_OtpRegi);
					l2.setVisibility(View.GONE);
				} else {
					Intent i = new Intent(getBaseContext(), MerchantMenu.class);
					startActivity(i);
				}
			}
		}
	}
	/**
	 * Sends ContactNo to WebService1 as SendAPISMS and keeps the returned string in Code; its
	 * callbacks do nothing.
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
	public void btn_ForgetMerchant(View v)
	{
		startActivity(new Intent(getBaseContext(), MerchantForgetPassword.class));
	}
	/**
	 * Compares the typed code with HOtp and, on a match, queries again with the NewApp procedure
	 * and saves the login; upflag set to true makes onPostExecute show the mismatch toast.
	 */
	class CheckOTP extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			pDialog = new ProgressDialog(MerchantLogin.this);
			pDialog.setMessage("Please Wait......");
			pDialog.setIndeterminate(false);
			pDialog.setCancelable(true);
			pDialog.show();
		}

		@Override
		protected String doInBackground(String... args) {
			upflag = false;
			if (SOtp.equals(HOtp))
			{
				// Same quoting as in doLogin: only the number's single quotes are doubled.
				String cmdText = "App_GetLoginForMerchant_NewApp '" + SUser.replace("'", "''") + "','"
						+ IMEI_Number_Holder + "','" + TokenId + "'";
				try {
					rs = dbConnection.SelectSP(cmdText);
					if (rs.next())
					{
						SharedPreferences preferences = getApplicationContext()
								.getSharedPreferences("IPSA",
										Context.MODE_PRIVATE);
						SharedPreferences.Editor editor = preferences.edit();
						// Save the login details
						editor.putBoolean("IsL", true);
						editor.putString("IsLogin", rs.getString("nid"));
						editor.putString("employeeid", "");
						editor.putString("mobile", rs.getString("MobileNo"));
						editor.putString("IMSI", rs.getString("IMSINo"));
						editor.putString("EmpName",
								rs.getString("OwnerName"));
						editor.putString("EmpType", "Merchant");
						editor.commit();
						Intent i = new Intent(getBaseContext(), MerchantMenu.class);
						startActivity(i);
					}
					else {
						// A missing row after a matching code also sets upflag, so the same
						// mismatch toast appears.
						upflag = true;
					}
				} catch (SQLException ex) {
					dbConnection.showMessage("System Error", ex.getMessage()
							.toString());
			} finally {
					SqlParams.close(rs);
					rs = null;
				}
			}
			else
			{
				upflag = true;
			}
			return null;
		}

		@Override
		protected void onPostExecute(String res) {

			if (pDialog.isShowing())
				pDialog.dismiss();
			if (upflag) {
				Toast.makeText(getApplicationContext(),
						"OTP Not Match...", Toast.LENGTH_LONG)
						.show();
			}
		}
	}
	/**
	 * Back opens the home screen instead of closing this screen.
	 */
	@Override
	public void onBackPressed() {
		Intent i = new Intent(Intent.ACTION_MAIN);
		i.addCategory(Intent.CATEGORY_HOME);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
	}
	/**
	 * Called from onCreate when all three permissions are held, and again when the first one is
	 * later found granted.
	 */
	private void proceedAfterPermission()
	{
		//We've got the permission, now we can proceed further
	}



	private Button btnCheckPermissions;
	private TextView txtPermissions;
	private SharedPreferences permissionStatus;
	private boolean sentToSettings = false;

	/**
	 * The first entry is the only one checked in onActivityResult and onPostResume, and its name
	 * is the key of the asked-before flag.
	 */
	String[] permissionsRequired = new String[]{
			Manifest.permission.CAMERA,
			Manifest.permission.READ_MEDIA_IMAGES,
			Manifest.permission.READ_MEDIA_VIDEO
	};



	/**
	 * Reacts only to a return under REQUEST_PERMISSION_SETTING, and checks only the camera
	 * permission.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_PERMISSION_SETTING)
		{
			if (ActivityCompat.checkSelfPermission(this, permissionsRequired[0]) == PackageManager.PERMISSION_GRANTED)
			{
				//Got Permission
				proceedAfterPermission();
			}
		}
	}

	/**
	 * When sentToSettings is set, returning to the screen checks the first permission again.
	 */
	@Override
	protected void onPostResume() {
		super.onPostResume();
		if (sentToSettings) {
			if (ActivityCompat.checkSelfPermission(this, permissionsRequired[0]) == PackageManager.PERMISSION_GRANTED) {
				//Got Permission
				proceedAfterPermission();
			}
		}
	}
}
