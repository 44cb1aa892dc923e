/*
 * Shows one manifest's dispatch details and a contractor list, and sends an expense entry for that
 * manifest to a stored procedure. onCreate reads two intent extras: a comma-separated value whose
 * first three parts fill the name, type and id labels, and the manifest number. It then fills the
 * detail labels with FillManifestDetails and builds the contractor list with FillContractor, which
 * has to run before the spinner adapter is created from mvItem. Submit calls SubmitShortAccess,
 * which runs the insert, opens the received-manifest screen with the same comma value and finishes
 * this one.
 */
package com.ralmelia.svgcso;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class v1_upload_expenses_manifest extends AppCompatActivity {

    private static String msgS, number, number1;
    Spinner ddl_Type,ddl_Contractor;
    /**
     * All queries go through this helper's SelectSP, and the shared rs is overwritten by each
     * call.
     */
    clsConnection6 c1 = new clsConnection6(this);
    ResultSet rs;

    TextView lblName, lblType, lblId,lblVNo,lblBName,lblmNo,lblmaniNo,lblOneToFive,lblSixToEight,lblCartoon,lblPauch,lblsCount;
    String sVal,sGodam,sOther,sUnloading,sRemark;
    EditText txtGodam, txtUnloading,txtOther,txtRemark;
    Button btnSubmit;
    String mNo;
    private ConnectionDetector cd;
    /**
     * Spinner entries, always starting with the placeholder "Select Contractor" whether the
     * contractor query returns rows, none, or throws.
     */
    String[] mvItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v1_upload_expenses_manifest);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ddl_Contractor = (Spinner) findViewById(R.id.v1_contractor_m);
        txtGodam = (EditText) findViewById(R.id.v4_SCount_godam_exp);
        txtUnloading = (EditText) findViewById(R.id.v4_SCount_unloading_exp);
        txtOther = (EditText) findViewById(R.id.v4_SCount_other_exp);
        txtRemark = (EditText) findViewById(R.id.v4_SCount_remark_exp);
        lblmNo = (TextView) findViewById(R.id.v1_manifest_no_expenses);
        btnSubmit = (Button) findViewById(R.id.v4_submit_short_expenses);
        lblName = (TextView) findViewById(R.id.v1_name_vsd_sh_expenses);
        lblType = (TextView) findViewById(R.id.v1_type_vsd_sh_expenses);
        lblId = (TextView) findViewById(R.id.v1_id_vsd_sh_expenses);

        lblVNo = (TextView) findViewById(R.id.v6_lbl_vno_short_expenses);
        lblBName = (TextView) findViewById(R.id.v6_lbl_bName_short_expenses);
        lblmaniNo = (TextView) findViewById(R.id.v6_lbl_maniNo_expenses);
        lblOneToFive = (TextView) findViewById(R.id.v6_lbl_oneFive_expenses);
        lblSixToEight = (TextView) findViewById(R.id.v6_lbl_SixFive_expenses);
        lblCartoon = (TextView) findViewById(R.id.v6_lbl_Cartoon_expenses);
        lblPauch = (TextView) findViewById(R.id.v6_lbl_Pauch_expenses);
        lblsCount = (TextView) findViewById(R.id.v6_lbl_SchoolCount_expenses);


        cd = new ConnectionDetector(getApplicationContext());

        // "v1h_vmaster_expe" must hold at least three comma-separated parts. For example, A,B,C
        // puts A, B and C into the name, type and id labels; it is passed on unchanged when
        // submitting.
        Intent in = getIntent();
        if(in!=null){
            sVal = in.getStringExtra("v1h_vmaster_expe");
            mNo = in.getStringExtra("v1_MaineNo_s_exp");
        }

        lblmNo.setText(mNo);

        String[] sResult = sVal.split(",");
        lblName.setText(sResult[0]);
        lblType.setText(sResult[1]);
        lblId.setText(sResult[2]);

        btnSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SubmitShortAccess();
            }
        });

        // Order matters: FillContractor sets mvItem, which the adapter on the following lines
        // reads.
        FillManifestDetails();
        FillContractor();

        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, mvItem);
        ddl_Contractor.setAdapter(adapter);
    }

    /**
     * Reads every contractor's BCName after the placeholder entry, so two contractor rows give a
     * three-item list. On SQLException the list holds only the placeholder.
     */
    private void FillContractor() {
        SharedPreferences settings = this.getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);

        String EmpMobileNo = settings.getString("mobile", null);
        String mName = settings.getString("EmpName", null);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String currentDateandTime = sdf.format(new Date());

        try {

            String NQuery = "sp_getAllContractor ";
            rs = c1.SelectSP(NQuery);
            List<String> list = new ArrayList<String>();
            list.add("Select Contractor");
            // Advances once to check that a row exists, then beforeFirst rewinds so the loop also
            // reads that first row.
            if (rs != null && rs.next()) {
                rs.beforeFirst();
                while (rs.next()) {
                    list.add(rs.getString("BCName"));
                }

                mvItem = list.toArray(new String[0]);

            } else {
                mvItem = list.toArray(new String[0]);
            }
        } catch (SQLException ex) {
            mvItem = new String[]{"Select Contractor"};
            c1.showMessage("System Error", ex.getMessage().toString());
        }
    }

    private void SubmitShortAccess() {
        SharedPreferences settings = this.getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
            String IsLogin = settings.getString("IsLogin", null);
            String EmployeeMobileNo = settings.getString("mobile", null);
            String EmpName = settings.getString("EmpName", null);

            sGodam = ddl_Contractor.getSelectedItem().toString();
            sUnloading = txtUnloading.getText().toString();
            sOther = txtOther.getText().toString();
            sRemark = txtRemark.getText().toString();
        sGodam = "0";
            int VehicleZone = 0;

            if (sUnloading.length() > 0) {
                VehicleZone = Integer.parseInt(sUnloading);
            }
            if (sOther.length() > 0) {
                VehicleZone = Integer.parseInt(sOther);
            }
            if (sGodam.equals("Select Contractor")) {
                c1.showMessage("System Error", "Please Select Contractor");
            } else {


                // Sends six quoted arguments in this order: manifest number, sGodam, unloading
                // text, other text, remark and the employee mobile. The remark has its quotes
                // doubled inline instead of through sqlText.
                String NQuery = "sp_insertManifestExpances '" + sqlText(mNo) + "','" + sqlText(sGodam) + "','" + sqlText(sUnloading) + "','" + sqlText(sOther) + "','" + sRemark.replace("'", "''") + "','" + sqlText(EmployeeMobileNo) + "'";


                c1.SelectSP(NQuery);

                Toast.makeText(getApplicationContext(), "Expenses Submit Successfully.....", Toast.LENGTH_LONG).show();

                Intent intent = new Intent(this, v1_show_manifest_received.class);
                intent.putExtra("v1h_vmaster_rec", sVal);
                // The target activity opens in a new task and finish() removes this screen, so
                // back does not return to the submitted form.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                startActivity(intent);
                finish();
            }



    }

    /**
     * Doubles single quotes so the value stays inside its quoted literal; null becomes the
     * unquoted text null, which the caller then wraps in quotes.
     */
    private static String sqlText(String value) {
        return value == null ? "null" : value.replace("'", "''");
    }

    /**
     * Only the first returned row is read, with columns such as "1-5" and "6-8" fetched by name.
     * When there is no row, the labels keep their layout text.
     */
    private void FillManifestDetails() {
        String NQuery="sp_getVehicleDispatchDetailsByMNo '"+sqlText(mNo)+"'";
        try {
            rs = c1.SelectSP(NQuery);
            if (rs.next()) {
                lblmaniNo.setText("Manifest No-" +rs.getString("ManifestNo").toString());
                lblOneToFive.setText("1-5 Count-" + rs.getString("1-5").toString());
                lblSixToEight.setText("6-8 Count-" + rs.getString("6-8").toString());
                lblCartoon.setText("Cartoon-"+rs.getString("Cartoon").toString());
                lblPauch.setText("Pouch-"+rs.getString("Pouch").toString());
                lblVNo.setText(rs.getString("VehicleNo").toString());
                lblBName.setText(rs.getString("Manifest_Block").toString());
            }
        } catch (SQLException ex) {
            c1.showMessage("System Error", ex.getMessage().toString());
        }
    }
}
