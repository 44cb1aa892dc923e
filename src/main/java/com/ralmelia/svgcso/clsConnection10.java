package com.ralmelia.svgcso;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class clsConnection10 {

    String un, passwords, db, call;
    ConnectionClass10 connectionclass;
    Connection connect;
    Context mContext;


    public clsConnection10(Context context) {
        mContext = context;
    }

    @SuppressLint("NewApi")
    private Connection CONN(String un,String Password,String db,String Ip) {
        StrictMode.ThreadPolicy policy=new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        Connection CONN = null;
        String ConnURL = null;
        try{
            Class.forName("net.sourceforge.jtds.jdbc.Driver");
            ConnURL ="jdbc:jtds:sqlserver://"+Ip+";databaseName="+db+";user=" + un + ";password=" + Password + ";";
            CONN = DriverManager.getConnection(ConnURL);
        }

        catch (SQLException se){
            Log.e("ERRO",se.getMessage());
        } catch (ClassNotFoundException e){
            Log.e("ERRO",e.getMessage());
        } catch (Exception e){
            Log.e("ERRO",e.getMessage());
        }
        return CONN;
    }

    /**
     * Execute the procedure with an update or Delete statement
     * @param sQry statement to run
     */
    public void exeQry(String sQry) {
        connectionclass = new ConnectionClass10();
        call = connectionclass.getip(); //Server name or IP
        un = connectionclass.getun(); //Username
        passwords = connectionclass.getpassword(); //Password
        db = connectionclass.getdb(); //Database name
        connect = CONN(un, passwords, db, call); // Open Connection
        if (connect == null) {
            return;
        }

        Statement stmt;
        try {
            stmt = connect.createStatement();
            stmt.executeUpdate(sQry);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        } finally {
            try {
                if (connect != null) connect.close();
            } catch (SQLException ignored) {
            }
        }

    }
    /**
     * Runs a query and returns the "Value" column of the first row, or "" if there is no row
     * @param sQry query to run
     */
    public String SelectScalar(String sQry) {
        connectionclass = new ConnectionClass10();
        call = connectionclass.getip(); //Server name or IP
        un = connectionclass.getun(); //Username
        passwords = connectionclass.getpassword(); //Password
        db = connectionclass.getdb(); //Database name
        connect = CONN(un, passwords, db, call); // Open Connection

        Statement stmt;
        String Value = null;
        if (connect == null) {
            return Value;
        }
        try {
            stmt = connect.createStatement();
            ResultSet rss = stmt.executeQuery(sQry);
            if(rss.next()){
                Value=rss.getString("Value");
            }else{
                Value="";
            }
            return Value;
        } catch (SQLException e) {
        }
        return Value;

    }

    /**
     * Runs a query and returns a scrollable, read-only result set
     * @param sQry query to run
     */
    public ResultSet SelectDS(String sQry) {
        connectionclass = new ConnectionClass10();
        call = connectionclass.getip(); //Server name or IP
        un = connectionclass.getun(); //Username
        passwords = connectionclass.getpassword(); //Password
        db = connectionclass.getdb(); //Database name
        connect = CONN(un, passwords, db, call); // Open Connection
        if (connect == null) return null;

        Statement stmt;
        ResultSet rss = null;
        try {
            stmt = connect.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rss = stmt.executeQuery(sQry);

        } catch (SQLException e) {
        }
        return rss;

    }

    /**
     * Select SP only , execute SP
     * @param sQry procedure name and arguments
     */
    /**
     * Runs a statement whose values are ? parameters: its rows, scrollable, or null when it only
     * changes data
     * @param sQry statement with ? for each value
     * @param params the values
     */
    public ResultSet SelectDS(String sQry, Object... params) throws SQLException {
        ConnectionClass10 settings = new ConnectionClass10();
        return SqlParams.run(CONN(settings.getun(), settings.getpassword(), settings.getdb(), settings.getip()),
                sQry, params);
    }

    public ResultSet SelectSP(String sQry) {
        connectionclass = new ConnectionClass10();
        call = connectionclass.getip(); //Server name or IP
        un = connectionclass.getun(); //Username
        passwords = connectionclass.getpassword(); //Password
        db = connectionclass.getdb(); //Database name
        connect = CONN(un, passwords, db, call); // Open Connection
        if (connect == null) return null;
        String Qry ="EXEC " + sQry;
        Statement stmt;
        ResultSet rss = null;
        try {
            stmt = connect.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);

            rss = stmt.executeQuery(Qry);

        } catch (SQLException e) {
        }
        return rss;
    }

    public boolean isNetworkConnected() {
        return ((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }

    public void showMessage(String title, String info) {
        // A worker thread has no looper for a dialog, so the message is shown on the main thread
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> showMessage(title, info));
            return;
        }
        AlertDialog.Builder dlg = new AlertDialog.Builder(mContext);
        dlg.setCancelable(true);
        dlg.setIcon(R.drawable.newcso);
        dlg.setPositiveButton("OK", null);
        dlg.setTitle(title);
        dlg.setMessage(info);
        dlg.show();
    }

    public String CurrentDate() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat curdate = new SimpleDateFormat("dd-MMM-yyyy");
        return curdate.format(cal.getTime());
    }

    public Integer dateDiff(String dt1,String dt2) {
        long Value = -1;
        try {
            SimpleDateFormat myFormat = new SimpleDateFormat("MM/dd/yyyy");
            Date date1 = myFormat.parse(dt1);
            Date date2 = myFormat.parse(dt2);
            long diff = Math.abs(date2.getTime() - date1.getTime());
            Value = 1 + Math.round(diff / (1000.0 * 60 * 60 * 24));
            Log.e("HERE", "HERE: " + Long.toString(Value));
        } catch (Exception exception) {
            Log.e("DIDN'T WORK", "exception " + exception);
        }
        return (int) Value;
    }
    public String dateAdd(String date,Integer days){

        if(days>0){
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy");
            Calendar cal = Calendar.getInstance();
            try {
                cal.setTime(simpleDateFormat.parse(date));
            } catch (ParseException e) {
                throw new IllegalArgumentException(e);
            }
            cal.add(Calendar.DATE, days);
            date = new SimpleDateFormat("MM/dd/yyyy").format(new Date(cal.getTimeInMillis()));
        }

        return date;
    }
}
