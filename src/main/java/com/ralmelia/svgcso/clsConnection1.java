/*
 * Connects to SQL Server through jTDS, reading settings from a new ConnectionClass1 on every call.
 * Over that connection it runs update, scalar, result-set and stored-procedure requests, and the
 * class also provides a network check, a dialog helper and MM/dd/yyyy date arithmetic. Each query
 * method overwrites the shared settings and connection fields. exeQry and SelectScalar close their
 * connection through closeQuietly, while the methods returning a ResultSet keep it open for the
 * caller. On failure the result is null, an empty value or a log entry, and the two string-only
 * query methods return null on an SQL error without logging it.
 */
package com.ralmelia.svgcso;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import java.util.TimeZone;

public class clsConnection1 {
    /**
     * Connection opened by the latest query method; each call replaces it.
     */
    Connection connect;
    String un, db;
    String passwords;
    String call;
    ConnectionClass1 connectionclass1;
    Context mContext;
    public clsConnection1(Context context)
    {
        this.mContext = context;
    }

    private Connection CONN(String _user, String _pass, String _DB,String _server) {
        Connection conn = null;
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        String ConnURL;
        try {
            Class.forName("net.sourceforge.jtds.jdbc.Driver");
            ConnURL = "jdbc:jtds:sqlserver://"+_server+";"
                    + "databaseName=" + _DB + ";user=" + _user + ";password="
                    + _pass + ";";
            conn = DriverManager.getConnection(ConnURL);

        } catch (SQLException se) {
            Log.e("ERRO", se.getMessage());
        } catch (ClassNotFoundException e) {
            Log.e("ERRO", e.getMessage());
        } catch (Exception e) {
            Log.e("ERRO", e.getMessage());
        }
        return conn;
    }

    /**
     * Runs a data-changing statement and discards the affected count. A missing connection or a
     * failed statement is logged, the failure with its stack trace, and the caller gets no signal
     * either way.
     */
    public void exeQry(String SqlCommand)
    {
        connectionclass1 = new ConnectionClass1();
        call = connectionclass1.getip();
        un = connectionclass1.getun();
        passwords = connectionclass1.getpassword();
        db = connectionclass1.getdb();
        connect = CONN(un, passwords, db, call);
        if (connect == null) {
            Log.e("ERRO", "exeQry: no connection");
            return;
        }
        try
        {
            Statement cs = connect.createStatement();
            cs.executeUpdate(SqlCommand);
        }
        catch (SQLException e) {
            Log.e("ERRO", "exeQry failed", e);
        }
        finally {
            closeQuietly(connect);
        }
    }

    private static void closeQuietly(Connection c) {
        // Accepts null so callers need no check in finally, and a failure on close is ignored.
        if (c == null) return;
        try {
            c.close();
        } catch (SQLException ignored) {
        }
    }

    /**
     * Returns the Value column of the first row, an empty string when there are no rows, and null
     * without logging when there is no connection or the query fails. The value is read before
     * closeQuietly runs.
     */
    public String SelectScalar(String SqlCommand)
    {
        String Value = null;
        connectionclass1 = new ConnectionClass1();
        call = connectionclass1.getip();
        un = connectionclass1.getun();
        passwords = connectionclass1.getpassword();
        db = connectionclass1.getdb();
        connect = CONN(un, passwords, db, call);
        if (connect == null) {
            return Value;
        }
        try
        {
            Statement cs = connect.createStatement();
            ResultSet rs;
            rs = cs.executeQuery(SqlCommand);
            if(rs.next())
            {
                Value = rs.getString("Value");
            }
            else
            {
                Value = "";
            }
            return Value;
        }
        catch (SQLException e) {
            return Value;
        }
        finally {
            closeQuietly(connect);
        }
    }

    /**
     * Returns a scroll-sensitive, read-only result set whose connection stays open for the caller,
     * or null when there is no connection or the query fails.
     */
    public ResultSet SelectDS(String SqlCommand)
    {
        ResultSet rs=null;
        connectionclass1 = new ConnectionClass1();
        call = connectionclass1.getip();
        un = connectionclass1.getun();
        passwords = connectionclass1.getpassword();
        db = connectionclass1.getdb();
        connect = CONN(un, passwords, db, call);
        // Returning here keeps a null connection from reaching createStatement.
        if (connect == null) return rs;
        try
        {
            Statement cs = null;
            cs = connect.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rs = cs.executeQuery(SqlCommand);
        }
        catch (SQLException e) {
        }
        return rs;
    }

    /**
     * Runs a statement whose values are ? parameters: its rows, scrollable, or null when it only
     * changes data
     * @param sQry statement with ? for each value
     * @param params the values
     */
    public ResultSet SelectDS(String sQry, Object... params) throws SQLException {
        // The settings go into a local, leaving the shared fields used by the other methods as
        // they were.
        ConnectionClass1 settings = new ConnectionClass1();
        return SqlParams.run(CONN(settings.getun(), settings.getpassword(), settings.getdb(), settings.getip()),
                sQry, params);
    }

    public ResultSet SelectSP(String SqlCommand)
    {
        ResultSet rs=null;
        connectionclass1 = new ConnectionClass1();
        call = connectionclass1.getip();
        un = connectionclass1.getun();
        passwords = connectionclass1.getpassword();
        db = connectionclass1.getdb();
        connect = CONN(un, passwords, db, call);
        if (connect == null) return rs;
        // EXEC makes the argument, a procedure name plus its quoted arguments, a procedure call.
        String query = "EXEC "+SqlCommand;
        try
        {
            Statement cs = null;
            // Scroll-insensitive, so callers can jump to the last row to count rows and then
            // rewind.
            cs = connect.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rs = cs.executeQuery(query);
        }
        catch (SQLException e) {
        }
        return rs;
    }
    /**
     * True whenever the system reports an active network, without checking its connected state.
     */
    public boolean isNetworkConnected()
    {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni == null)
        {
            return false;
        }
        else
            return true;
    }
    /**
     * Shows a cancelable dialog with no icon over mContext, which therefore has to be an activity
     * context.
     */
    public void showMessage(String Title,String Message)
    {
        // A worker thread has no looper for a dialog, so the message is shown on the main thread
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> showMessage(Title, Message));
            return;
        }
        AlertDialog.Builder builder =new AlertDialog.Builder(mContext);
        builder.setCancelable(true);
        builder.setPositiveButton("OK",null);
        builder.setTitle(Title);
        builder.setMessage(Message);
        builder.show();
    }

    /**
     * Today in the default zone and locale as day, short month name and four-digit year, joined by
     * hyphens.
     */
    public String CurrentDate()
    {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        String formattedDate = df.format(c.getTime());
        return formattedDate;
    }

    /**
     * Counts days inclusively and in either order: the same day gives 1 and consecutive days give
     * 2. Parsing in UTC makes every day exactly 24 hours, so whole-day division needs no rounding.
     * Any parse failure leaves the result at -1.
     */
    public Integer dateDiff(String StartDate,String EndDate)
    {
        long diff = -1;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date date1 = sdf.parse(StartDate);
                Date date2 = sdf.parse(EndDate);
                // The divisor 24*60*60*1000 = 86,400,000 fits in an int, and the long difference
                // keeps the division in long arithmetic.
                diff = 1 + Math.abs(date2.getTime() - date1.getTime()) / (24 * 60 * 60 * 1000);
                Log.e("HERE", "HERE: " + Long.toString(diff));
            } catch (Exception exception) {
            Log.e("DIDN'T WORK", "exception " + exception);
        }
        return (int)diff;
    }

    /**
     * Adds Days to a MM/dd/yyyy date and lets Calendar roll over months and years. Zero or
     * negative Days return the input unchanged, and an unparseable date prints its stack trace and
     * also returns the input. Days must not be null, since it is unboxed for the comparison.
     */
    public String dateAdd(String Date, Integer Days){
        if(Days >0 ){
            SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
            Calendar c = Calendar.getInstance();
            try {
                c.setTime(format.parse(Date));
            } catch (ParseException e) {
                e.printStackTrace();
                return Date;
            }
            c.add(Calendar.DATE, Days);
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
            Date resultdate = new Date(c.getTimeInMillis());
           return sdf.format(resultdate);
        }
        else return Date;
    }
}
