/*
 * Lists collection leads for the mobile number stored under "mobile" in the "IPSA" shared
 * preferences, with a free-text search and today and argent visit filters. Each button sets
 * srcType and starts a FillList task, whose background step calls FillValues. FillValues picks the
 * query by srcType, fills eight parallel arrays with one entry per row, and sets upflag when
 * nothing can be shown. Back on the UI thread, FillList either clears the list with a toast or
 * wraps the arrays in a CustomAdaptor. Tapping a row's number opens the dialer, and tapping its
 * lead area opens SVGLeadStatusUpdate_Collection with the row's nid.
 */
package com.ralmelia.svgcso;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;

public class SVGCollectionLeadShow extends AppCompatActivity {
  clsConnection2 c1 = new clsConnection2(this);
  Button btnSearch,btnToday,btnArgentVisit,btnDepo,btnShowDeposited;
    EditText txtSearch;
    ListView lst_Show;
    ResultSet rs;
    private ProgressDialog pDialog;
    /**
     * Written on FillList's worker thread and read in its onPostExecute; true means the list is
     * cleared instead of filled.
     */
    private Boolean upflag = false;
    /**
     * Any value other than "Text Search", "Today Visit" or "Argent Visit" selects the unfiltered
     * query; "Load" is used for that.
     */
    String srcType;
  int [] myColor ;    
  /**
   * Parallel arrays: index i in each holds row i+1 of the last successful query, and all have the
   * same length.
   */
  String sProcess[], sNumber[],sAlternateNumber[], slDeate[], sAddress[], sCaseId[], sName[],sID[];
  
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_s_v_g_collection_lead_show);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    srcType="Load";
    this.txtSearch = ((EditText)findViewById(R.id.CO2_Address));
    this.lst_Show = ((ListView)findViewById(R.id.CO2_listsvglead));
    this.btnToday = ((Button)findViewById(R.id.CO2_btnSearch_visit_today));
    this.btnArgentVisit = ((Button)findViewById(R.id.CO2_btnSearch_argent_visit));
      // srcType is set before execute, since FillValues reads it on the worker thread.
      this.btnToday.setOnClickListener(new View.OnClickListener() {
          public void onClick(View paramAnonymousView) {
              srcType="Today Visit";
              new SVGCollectionLeadShow.FillList().execute(new String[0]);
          }
      });
    this.btnArgentVisit.setOnClickListener(new View.OnClickListener() {
      public void onClick(View paramAnonymousView) {
        srcType="Argent Visit";
        new SVGCollectionLeadShow.FillList().execute(new String[0]);
      }
    });
    this.btnSearch = ((Button)findViewById(R.id.CO2_btnSearch));
    this.btnSearch.setOnClickListener(new View.OnClickListener() {
        public void onClick(View paramAnonymousView) {
              // An empty search box reloads the full list, but text that is only spaces still
              // runs a search.
              if (!SVGCollectionLeadShow.this.txtSearch.getText().toString().equals("")){
                  srcType="Text Search";
                  new SVGCollectionLeadShow.FillList().execute(new String[0]);
              } else {
                  srcType="Load";
                  new SVGCollectionLeadShow.FillList().execute(new String[0]);
              }
            }
    });
    // The first load starts before the two navigation buttons are wired; execute returns at once,
    // so they are ready right after.
    new FillList().execute(new String[0]);
      this.btnDepo = ((Button)findViewById(R.id.c1_btn_payment_depo));
      this.btnDepo.setOnClickListener(new View.OnClickListener() {
          public void onClick(View paramAnonymousView) {
              // Both navigation buttons start their screen from the base context and pass no
              // extras.
              Intent localIntent = new Intent(SVGCollectionLeadShow.this.getBaseContext(), c1_CollectionReceiptShow.class);
              SVGCollectionLeadShow.this.startActivity(localIntent);
          }
      });
      this.btnShowDeposited = ((Button)findViewById(R.id.c1_btn_show_old_depo));
      this.btnShowDeposited.setOnClickListener(new View.OnClickListener() {
          public void onClick(View paramAnonymousView) {
              Intent localIntent = new Intent(SVGCollectionLeadShow.this.getBaseContext(), c1_myladger.class);
              SVGCollectionLeadShow.this.startActivity(localIntent);
          }
      });
  }
  
  /**
   * Runs on FillList's background thread. It rebuilds the parallel arrays, and upflag ends true
   * when the query returns no rows or cannot run, and with no network.
   */
  private void FillValues()
  {
    upflag = Boolean.valueOf(false);
    if (this.c1.isNetworkConnected())
    {
      upflag = Boolean.valueOf(false);
      String str1 = this.txtSearch.getText().toString();
      SharedPreferences preferences = getApplicationContext()
              .getSharedPreferences("IPSA", MODE_PRIVATE);
      String islogin = preferences.getString("IsLogin", null);
      // If no mobile is stored, searchTxt stays null, and string concatenation puts the four
      // letters null inside the quotes of the call.
      String searchTxt = preferences.getString("mobile", null);
      if (searchTxt != null) {
          searchTxt = searchTxt.replace("'", "''");
      }
      String selectQuery="";
      // Example: srcType "Text Search", mobile 98 and search text O'Neil give
      // sp_getallLeadCollection_App_Search '98','O''Neil'.
      if (srcType.equals("Text Search")){
          // single quotes are doubled so the mobile and search text cannot end the SQL string literal
          selectQuery="sp_getallLeadCollection_App_Search '" + searchTxt + "','" + str1.replace("'", "''") + "'";
      }else if(srcType.equals("Today Visit")) {
          selectQuery = "sp_getallLeadCollection_App_TodayVisit '" + searchTxt + "'";
      } else if(srcType.equals("Argent Visit")) {
          selectQuery = "sp_getallLeadCollection_App_ArgentVisit '" + searchTxt + "'";
      } else{
          selectQuery="sp_getallLeadCollection_App '" + searchTxt +  "'";
      }

      try
      {
        this.rs = this.c1.SelectSP(selectQuery);
        // A null result set flags the list as empty; the return still runs the finally block, so
        // SqlParams.close gets null.
        if (this.rs == null) { upflag = true; return; }
        // Counting rows this way needs a scrollable result set. last() moves to the final row,
        // getRow() gives its 1-based number, and beforeFirst() rewinds so the loop below sees
        // every row; for three rows the arrays get length 3.
        this.rs.last();
        int noofrow = this.rs.getRow();
        this.rs.beforeFirst();
        int i = 0;
        // With zero rows, the arrays from the previous load are kept, but upflag stops them from
        // being shown.
        if (noofrow > 0)
        {
          this.sProcess = new String[noofrow];
          this.sNumber = new String[noofrow];
          this.sAlternateNumber = new String[noofrow];
          this.sAddress = new String[noofrow];
          this.slDeate = new String[noofrow];
          this.sCaseId = new String[noofrow];
          this.sName = new String[noofrow];
          this.sID = new String[noofrow];
          while (this.rs.next())
          {
              // i is raised before use, so labels count from 1 while array slots count from 0: the
              // second row is stored at index 1 as 2.ProcessName,CaseType.
              i++;
              this.sProcess[(i - 1)] = (i + "." + this.rs.getString("ProcessName") + "," + this.rs.getString("CaseType"));
              this.sNumber[(i - 1)] = (this.rs.getString("MobileNo"));
              this.sAlternateNumber[(i - 1)] = "Aging-" +  (this.rs.getString("ageing"));
              this.sAddress[(i - 1)] = (this.rs.getString("Residance_Address"));
              this.slDeate[(i - 1)] = (this.rs.getString("CaseDate"));
              this.sCaseId[(i - 1)] = "CaseId-" + (this.rs.getString("nid"));
              this.sName[(i - 1)] = "Name-" + (this.rs.getString("customer_name"));
              // sID keeps the bare nid for the row tag, while sCaseId adds a display prefix to the
              // same value.
              this.sID[(i - 1)] = (this.rs.getString("nid"));
          }
        }
        else
        {
            // The no-row case sets the flag, which leads to the "Lead Not Show" toast and an
            // empty list.
            upflag = true;
        }
      }
      catch (SQLException localSQLException)
      {
    	  this.c1.showMessage("System Error", localSQLException.getMessage().toString());
          // A failed query also sets upflag, so onPostExecute clears the list.
          upflag = true;
      }
      finally
      {
          SqlParams.close(this.rs);
      }
    }
    else
    {
        c1.showMessage("Error", "Connect to internet to Search.");
        upflag = true;
    }
  }
  
  /**
   * The up arrow and back both finish this screen.
   */
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:onBackPressed();
        break;
    }
    return super.onOptionsItemSelected(item);
  }
  
  public void onBackPressed() {
    finish();
  }
  
  public boolean onCreateOptionsMenu(Menu paramMenu)
  {
      return true;
  }
  
  public class CustomAdaptor extends ArrayAdapter<String>
  {
    Context myContext;
    String[] CsProcess, CsNumber,  CAlternateNumber, CslDeate, CsAddress, CsCaseId, CsName,CAId;

    public CustomAdaptor(Context paramArrayOfString1, String[] paramString1, String[] paramString2, String[] paramString3, String[] paramString4, String[] paramString5, String[] paramString6, String[] paramString7, String[] p8)
    {
      // The sID array is handed to ArrayAdapter as the item list, so getCount is its length and
      // every other array must be at least that long.
      super(paramArrayOfString1, R.layout.list_collection_leadshow, p8);
      this.myContext = paramArrayOfString1;
      this.CsProcess = paramString1;
      this.CsNumber = paramString2;
      this.CAlternateNumber = paramString3;
      this.CslDeate = paramString4;
      this.CsAddress = paramString5;
      this.CsCaseId = paramString6;
      this.CsName = paramString7;
      this.CAId = p8;
    }

    public View getView(final int paramInt, View paramView, ViewGroup paramViewGroup)
    {
      SVGCollectionLeadShow.ViewHolder localViewHolder1;
      // Rows are reused: a new view is inflated only when none is recycled, and its ViewHolder is
      // stored as the tag so later binds skip the findViewById calls.
      if (paramView == null)
      {
        LayoutInflater localLayoutInflater = (LayoutInflater)this.myContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        paramView = localLayoutInflater.inflate(R.layout.list_collection_leadshow, paramViewGroup, false);
        localViewHolder1 = new SVGCollectionLeadShow.ViewHolder(paramView);
        paramView.setTag(localViewHolder1);
      }else
      {
    	  localViewHolder1 = (SVGCollectionLeadShow.ViewHolder)paramView.getTag();
      }
      localViewHolder1.lbl_sProcess.setText(this.CsProcess[paramInt]);
      localViewHolder1.lbl_sNumber.setText(this.CsNumber[paramInt]);
      // A listener is set on each bind and reads the label's text at tap time, so the dialer gets
      // the number shown in the recycled row. ACTION_DIAL fills the dialer without placing the
      // call.
      localViewHolder1.lbl_sNumber.setOnClickListener(new View.OnClickListener() {
        public void onClick(View view) {
          Intent callIntent = new Intent(Intent.ACTION_DIAL);
          callIntent.setData(Uri.parse("tel:" + ((TextView) view).getText().toString()));
          startActivity(callIntent);
        }
      });

        localViewHolder1.lbl_sAlternateNumber.setText(this.CAlternateNumber[paramInt]);
        localViewHolder1.lbl_slDeate.setText(this.CslDeate[paramInt]);
        localViewHolder1.lbl_sAddress.setText(this.CsAddress[paramInt]);
      localViewHolder1.lbl_sCasid.setText(this.CsCaseId[paramInt]);
      localViewHolder1.lbl_sName.setText(this.CsName[paramInt]);
      localViewHolder1.lbl_sID.setTag(this.CAId[paramInt]);
      // Rows with an empty case date get one background color and dated rows another; the color is
      // set on every bind because recycled views keep the last one.
      if (localViewHolder1.lbl_slDeate.getText().equals("")){
        localViewHolder1.lbl_sID.setBackgroundColor(Color.parseColor("#FAFAFA"));
      }else{
        localViewHolder1.lbl_sID.setBackgroundColor(Color.parseColor("#FCE4EC"));
      }
      // The lead area's tag holds the row's nid, set above, and that tag is sent as the A7_pNDh_c1
      // extra with status Closer.
      localViewHolder1.lbl_sID.setOnClickListener(new View.OnClickListener() {
        public void onClick(View paramAnonymousView) {
          String sTemp = ((LinearLayout) paramAnonymousView).getTag().toString();
          String[] sSplitArray = sTemp.split(",");
          Intent intent = new Intent(SVGCollectionLeadShow.this.getBaseContext(), SVGLeadStatusUpdate_Collection.class);
          intent.putExtra("A7_pNDh_c1",((LinearLayout) paramAnonymousView).getTag().toString());
          intent.putExtra("A7_pNDh_cStatus", "Closer");
          SVGCollectionLeadShow.this.startActivity(intent);
        }
      });
      return paramView;
    }
  }
  
  /**
   * Holds the row's views, looked up once at inflation; lbl_sID is the tappable layout that
   * carries the nid tag.
   */
  public class ViewHolder
  {
    TextView lbl_sProcess, lbl_sNumber, lbl_sCasid, lbl_sAddress, lbl_slDeate, lbl_sAlternateNumber, lbl_sName;
    LinearLayout lbl_sID ;

    public ViewHolder(View paramView)
    {
      this.lbl_sProcess = ((TextView)paramView.findViewById(R.id.A6_Process_c1));
      this.lbl_sNumber = ((TextView)paramView.findViewById(R.id.A6_MobileNo_c1));
      this.lbl_sAlternateNumber = ((TextView)paramView.findViewById(R.id.A6_AltMobile_c1));
      this.lbl_sAddress = ((TextView)paramView.findViewById(R.id.A6_Address_c1));
      this.lbl_slDeate = ((TextView)paramView.findViewById(R.id.A6_CaseDate_c1));
      this.lbl_sCasid = ((TextView)paramView.findViewById(R.id.A6_CaseId_c1));
      this.lbl_sName = ((TextView)paramView.findViewById(R.id.A6_CaseName_c1));
      this.lbl_sID = ((LinearLayout)paramView.findViewById(R.id.A6_LeadId_c1));
    }
  }
  
  class  FillList extends AsyncTask<String, String, String> {
    FillList() {}
    
    protected void onPreExecute()
    {
      // Each run replaces the activity's pDialog, and onPostExecute dismisses whatever dialog that
      // field holds at the end.
      SVGCollectionLeadShow.this.pDialog = new ProgressDialog(SVGCollectionLeadShow.this);
      SVGCollectionLeadShow.this.pDialog.setMessage("Load Lead");
      SVGCollectionLeadShow.this.pDialog.setIndeterminate(false);
      SVGCollectionLeadShow.this.pDialog.setCancelable(true);
      SVGCollectionLeadShow.this.pDialog.show();
    }
    
    protected String doInBackground(String... args)
    {
      // FillValues resets upflag to false first, so this value does not survive into the result.
      upflag=true;
      FillValues();
      return null;
    }
    
    protected void onPostExecute(String file_url)
    {
      if (pDialog.isShowing()) {
    	  pDialog.dismiss();
      }
      // Setting a null adapter empties the list, so rows from an earlier load do not stay visible.
      if (upflag) {
          Toast.makeText(getApplicationContext(), "Lead Not Show..", Toast.LENGTH_LONG).show();
          lst_Show.setAdapter(null);
      }else {
        // A new adapter is built on each success, over the arrays FillValues just filled.
        CustomAdaptor ca = new CustomAdaptor(SVGCollectionLeadShow.this,sProcess, sNumber,sAlternateNumber, slDeate, sAddress, sCaseId, sName,sID);
        lst_Show.setAdapter(ca);
      }
    }
  }
}
