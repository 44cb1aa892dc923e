/*
 * Collects a loan application on a form, checks a few required fields, and sends every value to
 * the App_insertLoanRequest procedure through clsConnection. onCreate binds the inputs and fills
 * three spinners, and the submit button calls SubmitRequest. SubmitRequest reads the form and
 * validates it, then builds the call text from quoted, escaped values plus the stored login and
 * employee type. On a returned row it shows the request ID and opens MerchantMenu.
 */
package com.ralmelia.svgcso;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import java.sql.ResultSet;
import java.sql.SQLException;

public class LoanRequest extends AppCompatActivity {

    Toolbar toolbar;
    private Button btnClick;
     EditText   txtName,txtMobile,txtaddress,txtPincode,txtage,txtAadharNo,txtPanNo,
            txtCompanyName,txtCurrentJobYears,txtTotalJobYears, txtMonthlySalary,
            txtExistingLoans,txtExistingEMIAmount,txtRequiredAmount,txtRemark;

    /**
     * The first job type and payment mode entries are prompt labels. They are still selectable and
     * are submitted as they are if left selected. The product list has no prompt, so Personal Loan
     * is preselected.
     */
    String[] Spi_Product=new String[]{"Personal Loan","Home Loan","Business Loan","Balance Transfer"};
    String[] Spi_JobType=new String[]{"Job Type","Private ","Government"};
    String[] Spi_PaymentMode=new String[]{"Salary Payment Mode","Cash","Cheque","RTGS"};


    Spinner ddl_Product,ddl_JobType,ddl_PaymentMode;
    String Product,Name,Mobile,Address,PinCode,Age,AAdharNo,PanNo,JobType;
    String CompanyN,JobExp,TotJobYear,MonthlySalary,PaymentMode,ExLoan,ExEMI,RAmount,Remark;
    ResultSet rs;
    /**
     * This is created when the field is initialised, with this activity as its context. It shows
     * the validation and result messages and runs the procedure call.
     */
    clsConnection dbConnection=new clsConnection(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_request);
        //toolbar
        toolbar = (Toolbar) findViewById(R.id.apptoolbar);
        setSupportActionBar(toolbar);

        toolbar.setTitleTextColor(Color.WHITE);

        //editText value
        txtName=(EditText)findViewById(R.id.l1_CustomerName);
        txtMobile=(EditText)findViewById(R.id.l1_MobileNumber);
        txtaddress=(EditText)findViewById(R.id.l1_address);
        txtPincode=(EditText)findViewById(R.id.l1_Pincode);
        txtage=(EditText)findViewById(R.id.l1_age);
        txtAadharNo=(EditText)findViewById(R.id.l1_AadharNo);
        txtPanNo=(EditText)findViewById(R.id.l1_PanNo);
        txtCompanyName=(EditText)findViewById(R.id.l1_CompanyName);
        txtCurrentJobYears=(EditText)findViewById(R.id.l1_CurrentJobYears);
        txtTotalJobYears=(EditText)findViewById(R.id.l1_TotalJobYears);
        txtMonthlySalary=(EditText)findViewById(R.id.l1_MonthlySalary);
        txtExistingLoans=(EditText)findViewById(R.id.l1_ExistingLoans);
        txtExistingEMIAmount=(EditText)findViewById(R.id.l1_ExistingEMIAmount);
        txtRequiredAmount=(EditText)findViewById(R.id.l1_RequiredAmount);
        txtRemark=(EditText)findViewById(R.id.l1_Remark);

        ddl_Product=(Spinner)findViewById(R.id.l1Spi_Product);
        ddl_JobType=(Spinner)findViewById(R.id.l1_JobType);
        ddl_PaymentMode=(Spinner)findViewById(R.id.l1_PaymentMode);


        // Each spinner uses the support dropdown item layout to display its plain string array.
        ArrayAdapter<String> adapter =new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, Spi_Product);
        ddl_Product.setAdapter(adapter);

        ArrayAdapter<String> adapter2 =new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, Spi_JobType);
        ddl_JobType.setAdapter(adapter2);

        ArrayAdapter<String> adapter3 =new ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, Spi_PaymentMode);
        ddl_PaymentMode.setAdapter(adapter3);

        btnClick=(Button) findViewById(R.id.l1_btn_submit);
        btnClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                SubmitRequest();
            }
        });
    }

    // doubles single quotes so a value stays inside its SQL string literal
    private static String sqlEscape(String value) {
        // Null passes through unchanged, so a missing preference becomes the text null once
        // concatenated. For example, O'Neil becomes O''Neil.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Every input is read first, then checks run in a fixed order. Only the first failed check
     * shows a message, and the procedure runs only when all of them pass.
     */
    public void SubmitRequest(){
        Name=txtName.getText().toString();
        Mobile=txtMobile.getText().toString();
        Address=txtaddress.getText().toString();
        PinCode=txtPincode.getText().toString();
        Age=txtage.getText().toString();
        AAdharNo=txtAadharNo.getText().toString();
        PanNo=txtPanNo.getText().toString();
        CompanyN=txtCompanyName.getText().toString();
        JobExp=txtCurrentJobYears.getText().toString();
        TotJobYear=txtTotalJobYears.getText().toString();
        MonthlySalary=txtMonthlySalary.getText().toString();
        ExLoan=txtExistingLoans.getText().toString();
        ExEMI=txtExistingEMIAmount.getText().toString();
        RAmount=txtRequiredAmount.getText().toString();
        Remark=txtRemark.getText().toString();
        Product=ddl_Product.getSelectedItem().toString();
        JobType=ddl_JobType.getSelectedItem().toString();
        PaymentMode=ddl_PaymentMode.getSelectedItem().toString();

        if(Name.trim().isEmpty()){
            dbConnection.showMessage("Incorrect Data","Please Enter Customer Name");
        }else if(Mobile.length()<=9){
            dbConnection.showMessage("Incorrect Data","Please Enter Mobile 10 Digit");
        } else if(AAdharNo.length()<=11){
            dbConnection.showMessage("Incorrect Data","Please Enter AADHAAR NO 12 Digit");
        }else if(MonthlySalary.trim().isEmpty()){
            dbConnection.showMessage("Incorrect Data","Please Enter Monthly Salary");
        }else if(RAmount.trim().isEmpty()){
            dbConnection.showMessage("Incorrect Data","Please Enter Required Loan Amount");
        }
        else if(PanNo.trim().isEmpty()){
            dbConnection.showMessage("Incorrect Data","Please Enter PAN CARD NO");
        }
        else{

            // IsLogin and EmpType from the IPSA preferences become the last two procedure
            // arguments.
            SharedPreferences prefs=getApplicationContext().getSharedPreferences("IPSA", Context.MODE_PRIVATE);
            String IsLogin=prefs.getString("IsLogin",null);
            String EmpType=prefs.getString("EmpType",null);
            String mobile=prefs.getString("mobile",null);

            // Twenty arguments follow the procedure name, each escaped and wrapped in single
            // quotes. For example, the name D'Souza is sent as 'D''Souza'.
            String sql="App_insertLoanRequest '"+sqlEscape(Product)+"','"+sqlEscape(Name)+"','"+sqlEscape(Mobile)+"','"+sqlEscape(Address)+"','"+sqlEscape(PinCode)+"','"
                    +sqlEscape(Age)+"','"+sqlEscape(AAdharNo)+"','"+sqlEscape(PanNo)+"','"+sqlEscape(JobType)+"','"+sqlEscape(CompanyN)+"','"+sqlEscape(JobExp)+"','"+sqlEscape(TotJobYear)+"','"
                    +sqlEscape(MonthlySalary)+"','"+sqlEscape(PaymentMode)+"','"+sqlEscape(ExLoan)+"','"+sqlEscape(ExEMI)+"','"+sqlEscape(RAmount)+"','"+sqlEscape(Remark)+"','"+sqlEscape(IsLogin)+"','"+sqlEscape(EmpType)+"'";
            try{
                rs=dbConnection.SelectSP(sql);
                // Only the first row is read, and its ReqId column is shown. If no row comes back,
                // no message appears and the form stays open.
                if(rs.next()){
                    dbConnection.showMessage("Request Message","Request Submitted Successfully, Please Not Your Request ID-"+rs.getString("ReqId"));
                    Intent intent=new Intent(this,MerchantMenu.class);
                    startActivity(intent);
                }
            }
            catch (SQLException ex){
                // A database error shows its message text in a dialog, and the form stays filled
                // for another attempt.
                dbConnection.showMessage("System Error",ex.getMessage().toString());
            }
            finally {
                // The result set is closed through SqlParams whether the call succeeded or raised
                // a SQL error.
                if(rs!=null){
                    SqlParams.close(rs);
                }
            }
        }

    }
}
