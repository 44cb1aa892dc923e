/*
 * Runs SQL against a SQL Server database through the jTDS JDBC driver and offers a few dialog and
 * date helpers. Each query method reads server, user, password and database from a fresh
 * ConnectionClass_snd, opens a new connection with CONN and keeps it in connect. exeQry and
 * SelectScalar close everything before returning, while SelectDS and SelectSP hand back an open
 * ResultSet whose statement and connection stay open for the caller. showMessage, CurrentDate,
 * dateDiff and dateAdd need no connection, and the two date-arithmetic helpers share the
 * MM/dd/yyyy pattern.
 */
package com.ralmelia.svgcso;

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

public class clsConnection_snd {
    ConnectionClass_snd ConnectionClass_snd;
    /**
     * Server address passed to CONN as servername; it is reset, with un, passwords and db, by
     * every query method except the parameterised SelectDS.
     */
    String call;
    String un;
    String passwords;
    String db;
    Context mContext;
    /**
     * Connection opened by the last call to exeQry, SelectScalar, SelectDS(String) or SelectSP;
     * after exeQry or SelectScalar it is already closed.
     */
    Connection connect;

    public clsConnection_snd(Context c) {
        this.mContext = c;
    }

    /**
     * Returns an open connection, or null when the driver class is missing or connecting fails,
     * with the message logged under ERRO.
     */
    private Connection CONN(String Username, String Password, String Database, String servername) {
        // permitAll lifts StrictMode's thread checks, including the network-on-main-thread rule,
        // so a call from the UI thread is not rejected.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        Connection Conn = null;
        String ConnURL = null;
        try {
            Class.forName("net.sourceforge.jtds.jdbc.Driver");
            ConnURL = "jdbc:jtds:sqlserver://" + servername + ";"
                    + "databaseName=" + Database + ";user="
                    + Username + ";password=" + Password + ";";
            Conn = DriverManager.getConnection(ConnURL);
        } catch (SQLException se) {
            Log.e("ERRO", se.getMessage());
        } catch (ClassNotFoundException e) {
            Log.e("ERRO", e.getMessage());
        } catch (Exception e) {
            Log.e("ERRO", e.getMessage());
        }
        return Conn;
    }

    /**
     * Runs a statement that returns no rows; an SQLException is rethrown unchecked after the
     * finally block has closed the statement and connection.
     */
    public void exeQry(String qry) {
        ConnectionClass_snd = new ConnectionClass_snd();
        call = ConnectionClass_snd.getip();
        un = ConnectionClass_snd.getun();
        passwords = ConnectionClass_snd.getpassword();
        db = ConnectionClass_snd.getdb();
        Connection conn = CONN(un, passwords, db, call);
        connect = conn;
        Statement stm = null;
        try {
            stm = conn.createStatement();
            stm.executeUpdate(qry);
        } catch (SQLException ex) {
            throw new RuntimeException(ex);
        } finally {
            closeAll(null, stm, conn);
        }
    }

    /**
     * Closes in reverse order of creation, each in its own try so one failing close still lets the
     * next run; null arguments are skipped.
     */
    private void closeAll(ResultSet rs, Statement stm, Connection conn) {
        try { if (rs != null) rs.close(); } catch (SQLException ignored) { }
        try { if (stm != null) stm.close(); } catch (SQLException ignored) { }
        try { if (conn != null) conn.close(); } catch (SQLException ignored) { }
    }

    /**
     * Returns the column named Value from the first row as text, an empty string when there are no
     * rows, and null when the query throws; later rows are ignored.
     */
    public String SelectScalar(String qry) {
        String ReturnValue = null;
        ConnectionClass_snd = new ConnectionClass_snd();
        call = ConnectionClass_snd.getip();
        un = ConnectionClass_snd.getun();
        passwords = ConnectionClass_snd.getpassword();
        db = ConnectionClass_snd.getdb();
        Connection conn = CONN(un, passwords, db, call);
        connect = conn;
        Statement stm = null;
        ResultSet rs = null;
        try {
            stm = conn.createStatement();
            rs = stm.executeQuery(qry);
            if (rs.next()) {
                ReturnValue = rs.getString("Value").toString();
            } else {
                ReturnValue = "";
            }
        } catch (SQLException ex) {
        } finally {
            closeAll(rs, stm, conn);
        }
        return ReturnValue;
    }

    /**
     * Returns the rows of qry1, or null if connecting or the query fails; the statement and
     * connection are left open so the caller can still read the rows.
     */
    public ResultSet SelectDS(String qry1) {
        ResultSet ds1 = null;
        ConnectionClass_snd = new ConnectionClass_snd();
        call = ConnectionClass_snd.getip();
        un = ConnectionClass_snd.getun();
        passwords = ConnectionClass_snd.getpassword();
        db = ConnectionClass_snd.getdb();
        connect = CONN(un, passwords, db, call);
        if (connect == null) return ds1;
        try {
            // Scrollable so a caller can move with last() and beforeFirst(), for example to count
            // rows before reading them.
            Statement stm = connect.createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_READ_ONLY);
            ds1 = stm.executeQuery(qry1);
        } catch (SQLException ex) {
        }
        return ds1;
    }

    /**
     * Runs a statement whose values are ? parameters: its rows, scrollable, or null when it only
     * changes data
     * @param sQry statement with ? for each value
     * @param params the values
     */
    public ResultSet SelectDS(String sQry, Object... params) throws SQLException {
        // Settings go into a local, so this overload leaves the fields call, un, passwords and db
        // unchanged.
        ConnectionClass_snd settings = new ConnectionClass_snd();
        return SqlParams.run(CONN(settings.getun(), settings.getpassword(), settings.getdb(), settings.getip()),
                sQry, params);
    }

    /**
     * SP holds the procedure name with its already formatted arguments, so "GetList 'A1'" runs as
     * "EXEC GetList 'A1'". Returns null if connecting or executing fails; the statement and
     * connection stay open.
     */
    public ResultSet SelectSP(String SP) {
        String msQuery = null;
        ResultSet rs = null;

        ConnectionClass_snd = new ConnectionClass_snd();
        call = ConnectionClass_snd.getip();
        un = ConnectionClass_snd.getun();
        passwords = ConnectionClass_snd.getpassword();
        db = ConnectionClass_snd.getdb();
        connect = CONN(un, passwords, db, call);
        if (connect == null) return rs;

        msQuery = "EXEC " + SP;
        try {
            Statement stm = connect.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rs = stm.executeQuery(msQuery);
        } catch (SQLException ex) {
        }
        return rs;
    }

    /**
     * Reports only whether the device has an active network, not whether the database server can
     * be reached.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

    public void showMessage(String title, String message) {
        // A worker thread has no looper for a dialog, so the message is shown on the main thread
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> showMessage(title, message));
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setCancelable(true);
        // The OK button has no listener, so it only dismisses; setCancelable also lets back or an
        // outside touch close the dialog.
        builder.setPositiveButton("OK", null);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.show();
    }

    /**
     * Today's date in the default time zone and locale, with day and year as numbers and the month
     * as its short name, joined by hyphens.
     */
    public String CurrentDate() {
        Calendar Cal = Calendar.getInstance();
        SimpleDateFormat simpleformat = new SimpleDateFormat("dd-MMM-yyyy");
        return (simpleformat.format(Cal.getTime()));
    }

    /**
     * Counts days between two MM/dd/yyyy dates with both ends included and in either order: the
     * same date gives 1 and consecutive dates give 2. Returns -1 when either string fails to
     * parse.
     */
    public Integer dateDiff(String dateStart, String dateStop) {
        int diff = -1;
        try {
            SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
            Date d1 = format.parse(dateStart);
            Date d2 = format.parse(dateStop);
            long diffInMillisec = Math.abs(d2.getTime() - d1.getTime());
            // Dividing by a double and rounding turns a 23- or 25-hour span across a
            // daylight-saving change into 1 day, where long division would truncate 23 hours to 0.
            long diffInDays = Math.round(diffInMillisec / (24d * 60 * 60 * 1000)) + 1;
            diff = (int) diffInDays;
            Log.e("HERE", "HERE: " + Long.toString(diffInDays));
        } catch (Exception e) {
            Log.e("DIDN'T WORK", "exception " + e);
            diff = -1;
        }
        return diff;
    }

    /**
     * Adds diff days to an MM/dd/yyyy date and returns it in the same pattern; zero or negative
     * diff returns the input unchanged, and an unparseable date throws IllegalArgumentException.
     */
    public String dateAdd(String date, Integer diff) {
        if (diff > 0) {
            SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
            Calendar cal = Calendar.getInstance();
            try {
                cal.setTime(format.parse(date));
            } catch (ParseException e) {
                throw new IllegalArgumentException(e);
            }
            // Calendar.add carries into month and year, so adding 3 to the 30th of a 30-day month
            // gives the 3rd of the next month.
            cal.add(Calendar.DATE, diff);
            return (new SimpleDateFormat("MM/dd/yyyy").format(new Date(cal.getTimeInMillis())));
        }
        return date;
    }
}
