/*
 * Opens a payment page in a WebView and reports how it ended. A background task posts the access
 * code and order id from the launching Intent to the key URL, trims the reply down to the key
 * text, and builds encVal from the amount and currency with that key. Back on the UI thread, the
 * task posts the order and billing fields plus enc_val as a form to the gateway. When a page whose
 * URL holds /ccavResponseHandler.aspx finishes loading, injected JavaScript hands its markup back
 * through the HTMLOUT bridge, which maps it to a status and starts FinalStatusPayment.
 */
package com.ralmelia.svgcso;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EncodingUtils;

public class WebViewActivity extends Activity {
	/**
	 * Launching Intent whose extras supply every form field, the key URL and the values forwarded
	 * to the status screen; it is read on the background thread, the UI thread and from the
	 * JavaScript bridge alike.
	 */
	Intent mainIntent;
	/**
	 * encVal stays null unless doInBackground gets a usable key; onPostExecute reads it only after
	 * doInBackground has returned, an order AsyncTask guarantees.
	 */
	String html, encVal;
	private ProgressDialog dialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);			
		
		setContentView(R.layout.activity_webview);
		mainIntent = getIntent();		
		// Calling async task to get display content
		new RenderView().execute();

	}

	/**
	 * Runs the key request off the main thread and sets up the WebView once it is done; onCreate
	 * starts one per creation, so each new activity instance issues a fresh request.
	 */
	private class RenderView extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			dialog = new ProgressDialog(WebViewActivity.this);
			dialog.setMessage("Please wait...");
			dialog.show();
		}

		protected Void doInBackground(Void... arg0) {
			// Create Service handler class
			ServiceHandler sh = new ServiceHandler();

			// Making a request to url and getting response
			List<NameValuePair> params = new ArrayList<NameValuePair>();

			// Only these two fields go to the key service; the rest of the order is sent later in
			// the form post.
			params.add(new BasicNameValuePair("access_code",											
					mainIntent.getStringExtra("access_code")));
			params.add(new BasicNameValuePair("order_id",
					mainIntent.getStringExtra("order_id")));

			String vResponse = sh.makeServiceCall(
					mainIntent.getStringExtra("rsa_key_url"),
					2, params);

			// the key is followed by markup; keep only the part before it
			String  vResponse1=(vResponse == null || vResponse.indexOf("<") == -1) ? vResponse : vResponse.substring(0,vResponse.indexOf("<"));
			System.out.println(vResponse1);

			// For a reply "KEY<br>", indexOf("<") is 3 and vResponse1 is "KEY"; a null reply stays
			// null. The key is used only if its chkNull form is non-empty and holds no "ERROR";
			// otherwise encVal keeps null and onPostExecute stops before posting.
			if (!ServiceUtility.chkNull(vResponse1).equals("")
					&& ServiceUtility.chkNull(vResponse1).toString()
							.indexOf("ERROR") == -1) {
				// Amount and currency are joined by addToPostParams, and the last character of the
				// joined text is cut off before it is passed with the key to RSAUtility.encrypt,
				// the same trimming the main form gets.
				StringBuffer vEncVal = new StringBuffer("");
				vEncVal.append(ServiceUtility.addToPostParams(
						"amount",
						mainIntent.getStringExtra("amount")));
				vEncVal.append(ServiceUtility.addToPostParams(
						"currency",
						mainIntent.getStringExtra("currency")));
				// encrypt amount and currency
				encVal = RSAUtility.encrypt(
						vEncVal.substring(0, vEncVal.length() - 1), vResponse1);
				
			}
			return null;
		}

		@SuppressLint("SetJavaScriptEnabled")
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Dismissing first means the dialog also closes when the method returns early for a
			// missing encVal.
			if (dialog.isShowing())
				dialog.dismiss();

			@SuppressWarnings("deprecation")
			final WebView webview = (WebView) findViewById(R.id.webview);
			// JavaScript must be on for the javascript: URL injected in onPageFinished to run.
			webview.getSettings().setJavaScriptEnabled(true);

			// Calling a javascript function in html page
			class MyJavaScriptInterface {

				/**
				 * Called from page script through the HTMLOUT name. The checks run in order, so
				 * markup holding both "Failure" and "Success" gives "Transaction Declined!", and
				 * markup with none of the three words gives "Status Not Known!".
				 */
				@JavascriptInterface
				@SuppressWarnings("unused")
				public void processHTML(String html) {
					// process the html as needed by the app
					String status = null;
					if (html.indexOf("Failure") != -1) {
						status = "Transaction Declined!";
					} else if (html.indexOf("Success") != -1) {
						status = "Transaction Successful!";
					} else if (html.indexOf("Aborted") != -1) {
						status = "Transaction Cancelled!";
					} else {
						status = "Status Not Known!";
					}
					// The status screen gets the mapped status plus order, amount and billing
					// extras copied straight from the launching Intent.
					Intent intent = new Intent(getApplicationContext(),FinalStatusPayment.class);
					intent.putExtra("transStatus", status);
					intent.putExtra("ORDER_ID", mainIntent.getStringExtra("order_id"));
					intent.putExtra("AMOUNT", mainIntent.getStringExtra("amount"));
					intent.putExtra("BILLING_NAME", mainIntent.getStringExtra("billing_name"));
					intent.putExtra("BILLING_ADDRESS", mainIntent.getStringExtra("billing_address"));
					intent.putExtra("DELIVERY_TEL", mainIntent.getStringExtra("delivery_tel"));
					startActivity(intent);
				}

			}

			/* An instance of this class will be registered as a JavaScript
			 * interface */
			final MyJavaScriptInterface myJavaScriptInterface = new MyJavaScriptInterface();

			// The name HTMLOUT must match window.HTMLOUT in the script injected by onPageFinished.
			webview.addJavascriptInterface(myJavaScriptInterface, "HTMLOUT");

			webview.setWebViewClient(new WebViewClient() {
				public void onPageFinished(WebView view, String url) {
					super.onPageFinished(webview, url);

					// Only the gateway's response page is read back; other pages load with no
					// callback. The script wraps the html element's inner markup in head tags and
					// passes it as one string to processHTML.
					if (url.indexOf("/ccavResponseHandler.aspx") != -1) {
						webview.loadUrl("javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
					}
				}

				public void onReceivedError(WebView view, int errorCode,
						String description, String failingUrl) {
					// Load errors only show a short toast; the page and the flow are left as they
					// are.
					Toast.makeText(getApplicationContext(), "Oh no! "+ description, Toast.LENGTH_SHORT).show();
				}

			});

			// Each addToPostParams result is appended in this order to form the url-encoded body;
			// absent extras are passed exactly as getStringExtra returns them.
			StringBuffer params = new StringBuffer();
			params.append(ServiceUtility.addToPostParams("access_code",
					mainIntent.getStringExtra("access_code")));
			params.append(ServiceUtility.addToPostParams("merchant_id",
					mainIntent.getStringExtra("merchant_id")));
			params.append(ServiceUtility.addToPostParams("order_id",
					mainIntent.getStringExtra("order_id")));
			params.append(ServiceUtility.addToPostParams("redirect_url",
					mainIntent.getStringExtra("redirect_url")));
			params.append(ServiceUtility.addToPostParams("cancel_url",
					mainIntent.getStringExtra("cancel_url")));
			params.append(ServiceUtility.addToPostParams("billing_email",
					mainIntent.getStringExtra("billing_email")));
			
			params.append(ServiceUtility.addToPostParams("billing_country",
					mainIntent.getStringExtra("billing_country")));
			params.append(ServiceUtility.addToPostParams("billing_name",
					mainIntent.getStringExtra("billing_name")));
			params.append(ServiceUtility.addToPostParams("delivery_tel",
					mainIntent.getStringExtra("delivery_tel")));
			params.append(ServiceUtility.addToPostParams("billing_address",
					mainIntent.getStringExtra("billing_address")));
			params.append(ServiceUtility.addToPostParams("billing_city",
					mainIntent.getStringExtra("billing_city")));
			params.append(ServiceUtility.addToPostParams("billing_state",
					mainIntent.getStringExtra("billing_state")));
			params.append(ServiceUtility.addToPostParams("billing_zip",
					mainIntent.getStringExtra("billing_zip")));

			params.append(ServiceUtility.addToPostParams("merchant_param1",
					mainIntent.getStringExtra("merchant_param1")));
			params.append(ServiceUtility.addToPostParams("merchant_param2",
					mainIntent.getStringExtra("merchant_param2")));
			params.append(ServiceUtility.addToPostParams("merchant_param3",
					mainIntent.getStringExtra("merchant_param3")));
			params.append(ServiceUtility.addToPostParams("merchant_param4",
					mainIntent.getStringExtra("merchant_param4")));

			
			params.append(ServiceUtility.addToPostParams("CARD_NAME",
					mainIntent.getStringExtra("CARD_NAME") ));		
			
			
			// This check comes after the other fields are built; returning here leaves the WebView
			// empty with only a toast.
			if (encVal == null) {
				showToast("Unable to prepare the payment request.");
				return;
			}
			// Encoded so that characters such as '+', '=' or '&' in encVal reach the gateway as
			// part of this one field.
			params.append(ServiceUtility.addToPostParams("enc_val", URLEncoder.encode(encVal)));			

			// Drops the final character of the joined fields before posting.
			String vPostParams = params.substring(0, params.length() - 1);
			try {
				// The gateway base comes from the system property svgcso.ccavenue.url, with the
				// built-in host as default; the body is sent as UTF-8 bytes to
				// /transaction/initTrans.
				webview.postUrl(System.getProperty("svgcso.ccavenue.url", "https://secure.ccavenue.com") + "/transaction/initTrans", EncodingUtils.getBytes(vPostParams, "UTF-8"));
			} catch (Exception e) {
				showToast("Exception occured while opening webview.");
			}
		}
	}

/**
 * Prefixes every message with "Toast: " and shows it for the long duration.
 */
public void showToast(String msg) {
		Toast.makeText(this, "Toast: " + msg, Toast.LENGTH_LONG).show();
	}

}
