/*
 * Lets the user mark one payout as OK or NOT OK, adjust its total amount and add a remark, then
 * sends these to the stored procedure sp_ValidateAVCVPayoutByFE. The account ID, total amount and
 * penalty arrive as one comma-joined intent extra built by AV1_ShowPayout, and onCreate splits it
 * into three fields. The submit handler checks the inputs and adds the mobile number saved in the
 * IPSA preferences. It runs the procedure through clsConnection2 and then returns to the payout
 * list.
 */
package com.ralmelia.svgcso;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.sql.ResultSet;

public class AV1_PayoutUpdate extends AppCompatActivity {

    clsConnection2 c1 = new clsConnection2(this);
    ResultSet rs;

    /**
     * sVal holds the raw intent extra; the other three are read from the form each time submit is
     * pressed.
     */
    String sVal,sACID,sPenalty,sRemark;
    /**
     * Index 0 is a placeholder that the submit checks reject, so only OK or NOT OK can reach the
     * procedure.
     */
    String[] drop_dStatus={"Select Status","OK","NOT OK"};
    String Status,stAmount;
    private ConnectionDetector cd;
    Button btnSubmit;
    Spinner ddlStatus;
    TextView txtAcID,txtPenalty,txtTotAmount,txtRemark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_av1_payout_update);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        txtTotAmount= findViewById(R.id.av1_totalamount);
        txtPenalty= findViewById(R.id.av1_penalty);
        btnSubmit= findViewById(R.id.av1_update);
        ddlStatus= findViewById(R.id.av1_fillstatus);
        txtRemark= findViewById(R.id.av1_remark);
        // AllCaps upper-cases remark text as it is typed, so the procedure receives capitals.
        txtRemark.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        txtAcID= findViewById(R.id.av1_accountID);
        cd=new ConnectionDetector(getApplicationContext());

        Intent  i	=	getIntent();
        if(i	!=	null)
        {
            sVal= i.getStringExtra("AV1_ComDetails");
        }
        String[] sArr;
        // The extra is expected as account,total,penalty; for example "A12,500,50" gives A12, 500
        // and 50. A value that itself contains a comma shifts the later fields, and fewer than
        // three parts throws ArrayIndexOutOfBoundsException.
        sArr = sVal.split(",");
        txtAcID.setText(sArr[0]);
        txtTotAmount.setText(sArr[1]);
        txtPenalty.setText(sArr[2]);

        ArrayAdapter<String> dataAdapterVSts = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,drop_dStatus);
        ddlStatus.setAdapter(dataAdapterVSts);

        ddlStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The penalty field is locked in both branches. Only the total amount is editable,
                // and only while the choice is not OK; the placeholder counts as not OK here, so
                // it also unlocks the amount.
                Status= ddlStatus.getSelectedItem().toString();
                if (Status == "OK") {
                    txtPenalty.setEnabled(false);
                    txtTotAmount.setEnabled(false);
                } else {
                    txtPenalty.setEnabled(false);
                    txtTotAmount.setEnabled(true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences loginPreferences = getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
                String islogin  = loginPreferences.getString("IsLogin",  null);
                String mobile   = loginPreferences.getString("mobile", null);

                Status=ddlStatus.getSelectedItem().toString();
                stAmount=txtTotAmount.getText().toString();
                sPenalty=txtPenalty.getText().toString();
                sRemark=txtRemark.getText().toString();
                sACID=txtAcID.getText().toString();

                // Checks run in this order and stop at the first failure, so only one message
                // shows at a time; the penalty is not checked and may be sent empty.
                if(sRemark.equals("")){
                    c1.showMessage("System Error","Please Enter Remark"); }
                else if(stAmount.equals("")){
                    c1.showMessage("System Error","Please Enter Total Amount"); }
                else if(Status.equals("Select Status")){
                    c1.showMessage("System Error","Please Select Status"); }
                else {
                    // Arguments are positional: account, status, amount, penalty, remark, mobile.
                    // A mobile missing from preferences makes sqlText return null, which the
                    // concatenation writes as the text null inside quotes.
                    String sql = "sp_ValidateAVCVPayoutByFE '" + sqlText(sACID) + "','" + sqlText(Status) + "','" + sqlText(stAmount) + "','" + sqlText(sPenalty) + "','" + sqlText(sRemark) + "','" + sqlText(mobile) + "'";
                    c1.SelectSP(sql);
                    Toast.makeText(getApplicationContext(), "Received....", Toast.LENGTH_LONG).show();
                    // CLEAR_TOP removes any screens above an existing AV1_ShowPayout, and finish
                    // drops this form so that back does not return to it after submitting.
                    Intent i = new Intent(AV1_PayoutUpdate.this, AV1_ShowPayout.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                    finish();
                }
            }
        });
    }

    // Doubles single quotes so a value stays inside its SQL string literal
    private static String sqlText(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with nothing inflated gives an empty options menu, while the up arrow
        // still works through onOptionsItemSelected.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // The up arrow leads to the same finish as the back key.
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    public void onBackPressed() {
        finish();
    }
}
