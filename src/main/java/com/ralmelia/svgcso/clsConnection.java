/*
 * Opens a new jTDS JDBC connection to SQL Server for each request, reading server, user, password
 * and database from a new ConnectionClass every time. Over that connection it runs updates, scalar
 * lookups, result-set queries and stored-procedure calls, and the class also offers a network
 * check, an alert-dialog helper and date arithmetic on MM/dd/yyyy strings. Every query method
 * overwrites the shared settings and connection fields, so concurrent calls on one instance share
 * them. exeQry and SelectScalar close their connection before returning, while the ResultSet
 * methods leave it open because the caller reads rows through it. Failures are logged and give
 * null or nothing, except in the parameterised SelectDS, which declares SQLException.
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

public class clsConnection {
    /**
     * Connection opened by the most recent query method; each call replaces it.
     */
    Connection connect;
    String un, db;
    String passwords;
    /**
     * Server address, passed to CONN as _server.
     */
    String call;
    ConnectionClass connectionclass;
    Context mContext;
    public clsConnection(Context context)
    {
        this.mContext = context;
    }

    private Connection CONN(String _user, String _pass, String _DB,String _server) {
        Connection conn = null;
        // The permissive thread policy lets this thread do network I/O without StrictMode
        // rejecting it, which matters when a query is made on the main thread.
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
     * Runs a data-changing statement with executeUpdate and discards the affected count. A missing
     * connection returns silently, SQL errors are only logged, and an opened connection is always
     * closed.
     */
    public void exeQry(String SqlCommand)
    {
        connectionclass = new ConnectionClass();
        call = connectionclass.getip();
        un = connectionclass.getun();
        passwords = connectionclass.getpassword();
        db = connectionclass.getdb();
        connect = CONN(un, passwords, db, call);
        if (connect == null) {
            return;
        }
        try
        {
            Statement cs = connect.createStatement();
            cs.executeUpdate(SqlCommand);
        }
        catch (SQLException e) {
            Log.e("ERRO", e.getMessage());
        }
        finally {
            try {
                connect.close();
            } catch (SQLException e) {
                Log.e("ERRO", e.getMessage());
            }
        }
    }

    /**
     * Returns the Value column of the first row, an empty string when there are no rows, and null
     * when no connection can be made or the query fails. The value is read before the finally
     * block closes the connection.
     */
    public String SelectScalar(String SqlCommand)
    {
        String Value = null;
        connectionclass = new ConnectionClass();
        call = connectionclass.getip();
        un = connectionclass.getun();
        passwords = connectionclass.getpassword();
        db = connectionclass.getdb();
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
            try {
                connect.close();
            } catch (SQLException e) {
                Log.e("ERRO", e.getMessage());
            }
        }
    }

    /**
     * Returns a scroll-sensitive, read-only result set over a connection that stays open, or null
     * when there is no connection or the query fails.
     */
    public ResultSet SelectDS(String SqlCommand)
    {
        ResultSet rs=null;
        connectionclass = new ConnectionClass();
        call = connectionclass.getip();
        un = connectionclass.getun();
        passwords = connectionclass.getpassword();
        db = connectionclass.getdb();
        connect = CONN(un, passwords, db, call);
        try
        {
            if (connect == null) {
                return rs;
            }
            Statement cs = null;
            cs = connect.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rs = cs.executeQuery(SqlCommand);
        }
        catch (SQLException e) {
            Log.e("ERRO", e.getMessage());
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
        // The settings go into a local, so the shared fields used by the other methods are not
        // touched.
        ConnectionClass settings = new ConnectionClass();
        return SqlParams.run(CONN(settings.getun(), settings.getpassword(), settings.getdb(), settings.getip()),
                sQry, params);
    }

    public ResultSet SelectSP(String SqlCommand)
    {
        ResultSet rs=null;
        connectionclass = new ConnectionClass();
        call = connectionclass.getip();
        un = connectionclass.getun();
        passwords = connectionclass.getpassword();
        db = connectionclass.getdb();
        connect = CONN(un, passwords, db, call);
        // Prefixing EXEC turns the argument, a procedure name followed by its quoted arguments,
        // into a procedure call.
        String query = "EXEC "+SqlCommand;
        try
        {
            if (connect == null) {
                return rs;
            }
            Statement cs = null;
            // A scroll-insensitive set lets callers move to the last row and back, for example to
            // count rows before reading them.
            cs = connect.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rs = cs.executeQuery(query);
        }
        catch (SQLException e) {
            Log.e("ERRO", e.getMessage());
        }
        return rs;
    }
    /**
     * True whenever the system reports an active network; its connected state is not checked
     * further.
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
     * mContext must be an activity context, since the dialog is shown over it; the OK button only
     * dismisses it.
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
        builder.setIcon(R.drawable.newcso);
        builder.setPositiveButton("OK",null);
        builder.setTitle(Title);
        builder.setMessage(Message);
        builder.show();
    }

    /**
     * Formats today in the default time zone and locale as day, abbreviated month name and
     * four-digit year, joined by hyphens.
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
     * 2. Dates are parsed in the local zone, so rounding the millisecond gap over one day absorbs
     * 23- or 25-hour days around daylight-saving changes. Any parse failure leaves the result at
     * -1.
     */
    public Integer dateDiff(String StartDate,String EndDate)
    {
        long diff = -1;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
                Date date1 = sdf.parse(StartDate);
                Date date2 = sdf.parse(EndDate);
                diff = 1 + Math.round(Math.abs(date2.getTime() - date1.getTime()) / (24.0 * 60 * 60 * 1000));
                Log.e("HERE", "HERE: " + Long.toString(diff));
            } catch (Exception exception) {
            Log.e("DIDN'T WORK", "exception " + exception);
        }
        return (int)diff;
    }

    /**
     * Adds Days to a MM/dd/yyyy date and lets Calendar roll over months and years. Zero or
     * negative Days, or an unparseable date, return the input unchanged. Days is unboxed for the
     * comparison, so it must not be null.
     */
    public String dateAdd(String Date, Integer Days){
        if(Days >0 ){
            SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
            Calendar c = Calendar.getInstance();
            try {
                c.setTime(format.parse(Date));
            } catch (ParseException e) {
                Log.e("ERRO", e.getMessage());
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
