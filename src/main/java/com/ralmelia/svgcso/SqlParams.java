package com.ralmelia.svgcso;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Runs a statement whose values are ? parameters, for the clsConnection helpers.
 */
public final class SqlParams {

    private SqlParams() {
    }

    /**
     * The rows of a SELECT or EXEC, scrollable, which close(rs) closes with their connection; null
     * after a statement that only changes data (INSERT, UPDATE, DELETE), whose connection is closed.
     */
    static ResultSet run(Connection connect, String sql, Object... params) throws SQLException {
        if (connect == null) {
            throw new SQLException("No connection to the server");
        }
        String verb = sql.trim().split("\\s+", 2)[0].toUpperCase();
        boolean rows = verb.equals("SELECT") || verb.equals("EXEC") || verb.equals("WITH");
        PreparedStatement stmt = rows ? connect.prepareStatement(sql, ResultSet.TYPE_SCROLL_INSENSITIVE,
                ResultSet.CONCUR_READ_ONLY) : connect.prepareStatement(sql);
        boolean keep = false;
        try {
            for (int i = 0; i < params.length; i++) {
                stmt.setObject(i + 1, params[i]);
            }
            if (rows) {
                ResultSet rs = stmt.executeQuery();
                keep = true;
                return rs;
            }
            stmt.executeUpdate();
            return null;
        } finally {
            if (!keep) {
                stmt.close();
                connect.close();
            }
        }
    }

    /**
     * Closes rs, then the statement and the connection it came from (each helper call opens its
     * own connection); ignores a null rs and any SQLException.
     */
    public static void close(ResultSet rs) {
        if (rs == null) {
            return;
        }
        try {
            Statement st = rs.getStatement();
            rs.close();
            if (st != null) {
                Connection connection = st.getConnection();
                st.close();
                connection.close();
            }
        } catch (SQLException ignored) {
        }
    }
}
