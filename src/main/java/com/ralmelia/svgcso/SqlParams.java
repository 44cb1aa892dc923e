package com.ralmelia.svgcso;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Runs a statement whose values are ? parameters, for the clsConnection helpers.
 */
final class SqlParams {

    private SqlParams() {
    }

    /** The statement's rows, scrollable, or null when it only changes data. */
    static ResultSet run(Connection connect, String sql, Object... params) throws SQLException {
        if (connect == null) {
            throw new SQLException("No connection to the server");
        }
        PreparedStatement stmt = connect.prepareStatement(sql, ResultSet.TYPE_SCROLL_INSENSITIVE,
                ResultSet.CONCUR_READ_ONLY);
        for (int i = 0; i < params.length; i++) {
            stmt.setObject(i + 1, params[i]);
        }
        return stmt.execute() ? stmt.getResultSet() : null;
    }
}
