/*
 * Lets the employee pick a delivery boy and call GenerateRunSheet_CSOAPP for them. onCreate first
 * fills mvItem through FillValues with names from DeliveryBoyForComboByBranch_CSOAPP, then wraps
 * mvItem in the spinner's adapter. The submit handler rejects the placeholder entry and splits the
 * chosen entry. It then calls the generate procedure with the employee id and the delivery boy id,
 * and returns to ShowMenu.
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
import android.widget.Spinner;
import android.widget.Toast;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class e1_runsheet_delivery extends AppCompatActivity {

    clsConnection1 c1=new clsConnection1(this);
    ResultSet rs;


    Spinner ddl_delivery_boy;
    /**
     * Starts with only the placeholder, which stays first when FillValues replaces the array.
     */
    String[] mvItem = {"Select Delivery Boy"};
    Button btnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e1_runsheet_delivery);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ddl_delivery_boy =(Spinner) findViewById(R.id.er1_delivery_boy);

        // Must run before the adapter is built, because ArrayAdapter keeps the array it is given
        // and a later reassignment of mvItem would not reach the spinner.
        FillValues();
        ArrayAdapter<String> dataAdapterMVname = new ArrayAdapter<String>(e1_runsheet_delivery.this, android.R.layout.simple_list_item_1,mvItem);

        ddl_delivery_boy.setAdapter(dataAdapterMVname);

        btnSubmit=(Button) findViewById(R.id.er1_submit_btn);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {

                String BName=ddl_delivery_boy.getSelectedItem().toString();
                // The placeholder is item 0, so matching its text is how the unselected state is
                // detected.
                if (BName.equals("Select Delivery Boy"))
                {
                    Toast.makeText(getApplicationContext(),"Please Select Delivery Boy",Toast.LENGTH_LONG).show();
                }
                else{
                    SharedPreferences myPref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
                    String emp_Id = myPref.getString("employeeid", null);
                    // Spinner entries are "name,id"
                    String[] Behr=BName.split(",");
                    // Example: entry A,7 gives BName A and DeliveryBoyID 7, so for employee E the
                    // call becomes GenerateRunSheet_CSOAPP 'E','7'.
                    BName=Behr[0];
                    String DeliveryBoyID=Behr[1];
                    String Qry="GenerateRunSheet_CSOAPP '"+ escapeSql(emp_Id) +"','"+ escapeSql(DeliveryBoyID) +"'";
                    // The returned result set is not read here; the toast and the jump to ShowMenu
                    // follow as soon as this call returns.
                    c1.SelectSP(Qry);
                    Toast.makeText(getApplicationContext(),"Generate Run Sheet Successfully....",Toast.LENGTH_LONG).show();
                    Intent i=new Intent(e1_runsheet_delivery.this, ShowMenu.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                    // finish() removes this screen, so going back from ShowMenu does not return
                    // here.
                    finish();


                }
            }
        });


    }

    // Doubles single quotes so a value cannot break out of its SQL string literal
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    private void FillValues() {
        SharedPreferences myPref = getApplicationContext().getSharedPreferences("IPSA", MODE_PRIVATE);
        String emp_Id = myPref.getString("employeeid", null);
        String Qry="DeliveryBoyForComboByBranch_CSOAPP '"+ escapeSql(emp_Id) +"'";
        try
        {
            rs=c1.SelectSP(Qry);

            // next() tests for at least one row. beforeFirst() then rewinds so the loop below also
            // reads that first row, which requires a scrollable result set.
            if (rs != null && rs.next())
            {
                rs.beforeFirst();
                ArrayList<String> Behr = new ArrayList<String>();
                Behr.add("Select Delivery Boy");
                while (rs.next()){

                    Behr.add(rs.getString("Name"));
                }
                mvItem = Behr.toArray(new String[0]);

            }
            else
            {

                // With no rows, mvItem keeps only the placeholder.
                ddl_delivery_boy.setAdapter(null);
            }
        }
        catch (SQLException e)
        {
            c1.showMessage("System Error",e.getMessage().toString());
        }
        finally
        {
            SqlParams.close(rs);
        }


    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id==android.R.id.home){
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed()
    {
        finish();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
