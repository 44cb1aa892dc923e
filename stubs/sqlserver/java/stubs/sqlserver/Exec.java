// Stand-in for Microsoft SQL Server, used by the tests and the start command (not app code):
// runs T-SQL batches and the stored procedures of stubs/sqlserver/<db>.sql on an H2 connection,
// collecting result sets and update counts the way SQL Server returns them.
package stubs.sqlserver;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import stubs.sqlserver.TSql.Block;
import stubs.sqlserver.TSql.If;
import stubs.sqlserver.TSql.Proc;
import stubs.sqlserver.TSql.Simple;
import stubs.sqlserver.TSql.Stmt;
import stubs.sqlserver.TSql.Tok;

final class Exec {
    static final int BIT = 0, INT = 1, BIGINT = 2, FLOAT = 3, DECIMAL = 4, DATETIME = 5, BINARY = 6, STRING = 7;

    record Col(String name, int kind, int scale) {}
    record Table(List<Col> cols, List<Object[]> rows) {}

    /** First words that make a batch a statement list rather than a bare procedure call. */
    private static final Set<String> KEYWORDS = Set.of("SELECT", "INSERT", "UPDATE", "DELETE", "WITH", "CREATE", "DROP",
            "ALTER", "SET", "DECLARE", "IF", "EXEC", "EXECUTE", "BEGIN", "TRUNCATE", "MERGE", "COMMIT", "ROLLBACK", "CALL",
            "VALUES", "TABLE", "GRANT", "REVOKE", "USE", "PRINT", "RETURN", "EXPLAIN", "SHOW", "COMMENT", "RUNSCRIPT", "SCRIPT");
    private static final Set<String> NO_COUNT = Set.of("CREATE", "DROP", "ALTER", "TRUNCATE", "GRANT", "REVOKE", "COMMENT");

    final String db;
    private Connection conn;
    /** SET ROWCOUNT n (0 = no limit). */
    int rowcount;
    /** Results of the current request, in order: Table or Integer (update count). */
    final List<Object> results = new ArrayList<>();

    Exec(String db, Connection conn) { this.db = db; this.conn = conn; }

    Connection conn() throws SQLException {
        if (conn == null || conn.isClosed()) conn = SqlServerStub.connection(db);
        return conn;
    }

    /** Variables of one batch or procedure call; @@ROWCOUNT lives there too. */
    private static final class Frame {
        final Map<String, Object> vars;
        boolean returned;
        Frame(Map<String, Object> vars) {
            this.vars = vars;
            vars.put("@@rowcount", 0);
            // @@error is set only to 0 here and @@trancount only to 0 or 1 from the auto-commit
            // state, unlike SQL Server, which sets @@ERROR after each statement and counts nested
            // transactions.
            vars.put("@@error", 0);
            vars.put("@@trancount", 0);
        }
    }

    /** A client batch or a script: GO-separated parts, each a procedure definition or statements. */
    void batch(String sql) throws SQLException {
        for (String part : sql.split("(?im)^\\s*GO\\s*;?\\s*$")) {
            List<Tok> t = TSql.lex(part);
            if (t.isEmpty()) continue;
            int k = t.get(0).is("CREATE") && t.size() > 2 && t.get(1).is("OR") && t.get(2).is("ALTER") ? 3
                    : t.get(0).is("CREATE") || t.get(0).is("ALTER") ? 1 : 0;
            if (k > 0 && k < t.size() && (t.get(k).is("PROC") || t.get(k).is("PROCEDURE"))) {
                define(part, t, k + 1);
            } else if (t.get(0).type() == TSql.WORD && !KEYWORDS.contains(t.get(0).upper())) {
                int end = t.get(t.size() - 1).sym(";") ? t.size() - 1 : t.size();   // "name 'a','b'"
                exec(t.subList(0, end), 0, new Frame(new HashMap<>()));
            } else {
                run(new TSql.Parser(part, t).list(false), new Frame(new HashMap<>()));
            }
        }
    }

    /** SQL sent with parameters (sp_executesql, sp_execute, sp_cursoropen): vars hold @P0.. */
    void statements(String sql, Map<String, Object> vars) throws SQLException {
        List<Tok> t = TSql.lex(sql);
        if (!t.isEmpty() && t.get(0).type() == TSql.WORD && !KEYWORDS.contains(t.get(0).upper())) exec(t, 0, new Frame(vars));
        else run(new TSql.Parser(sql, t).list(false), new Frame(vars));
    }

    /** A procedure called by name (RPC): positional values, or named ones ("@x"). */
    void call(String name, List<Object> positional, Map<String, Object> named) throws SQLException {
        call(proc(name), positional, named);
    }

    // ---------------------------------------------------------------- procedures
    private void define(String src, List<Tok> t, int k) throws SQLException {
        int i = k;
        while (i + 2 < t.size() && t.get(i + 1).sym(".")) i += 2;   // dbo.name
        String name = t.get(i++).text();
        List<String> params = new ArrayList<>();
        List<Object> defaults = new ArrayList<>();
        if (i < t.size() && t.get(i).sym("(")) i++;
        while (i < t.size() && t.get(i).type() == TSql.VAR) {
            params.add(t.get(i++).text());
            // Declared parameter types are skipped while scanning to the next comma, unlike SQL
            // Server, which converts each argument to its parameter's type.
            int depth = 0, eq = -1, j = i;
            for (; j < t.size(); j++) {
                Tok x = t.get(j);
                if (x.sym("(")) depth++;
                else if (x.sym(")") && --depth < 0) break;
                else if (depth == 0 && (x.sym(",") || x.is("AS"))) break;
                else if (depth == 0 && x.sym("=")) eq = j;
            }
            int end = j;
            while (end > eq + 1 && eq >= 0 && (t.get(end - 1).is("OUTPUT") || t.get(end - 1).is("OUT"))) end--;
            Object[] lit = eq < 0 ? null : TSql.literal(t, eq + 1, end);
            defaults.add(lit == null ? null : lit[0]);
            i = j < t.size() && (t.get(j).sym(",") || t.get(j).sym(")")) ? j + 1 : j;
        }
        while (i < t.size() && !t.get(i).is("AS")) i++;
        if (i >= t.size()) throw new SQLException("Incorrect syntax: CREATE PROCEDURE " + name + " needs AS.");
        List<Stmt> body = new TSql.Parser(src, t.subList(i + 1, t.size())).list(false);
        // CREATE on an existing name replaces it and ALTER on a missing name creates it, where SQL
        // Server reports an error for both.
        SqlServerStub.procedures(db).put(name.toLowerCase(Locale.ROOT), new Proc(name, params, defaults, body));
    }

    private Proc proc(String name) throws SQLException {
        Proc p = SqlServerStub.procedures(db).get(name.toLowerCase(Locale.ROOT));
        if (p == null) throw new SQLException("Could not find stored procedure '" + name + "'.", "42000", 2812);
        return p;
    }

    private void call(Proc p, List<Object> positional, Map<String, Object> named) throws SQLException {
        Map<String, Object> vars = new HashMap<>();
        for (int i = 0; i < p.params().size(); i++) {
            String n = p.params().get(i);
            // Named arguments that match no parameter and extra positional ones are ignored, and a
            // missing argument without a default becomes NULL, where SQL Server raises an error
            // for each; positional values may also follow named ones here, which SQL Server
            // rejects.
            vars.put(n, named.containsKey(n) ? named.get(n) : i < positional.size() ? positional.get(i) : p.defaults().get(i));
        }
        run(p.body(), new Frame(vars));
    }

    /** EXEC [@r =] name arg, @p = arg, ... (t[k] is the name). */
    private void exec(List<Tok> t, int k, Frame f) throws SQLException {
        // The return-status variable in EXEC @r = name is skipped and never set, and RETURN keeps
        // no value, unlike SQL Server, which assigns the procedure's return status to it.
        if (k + 1 < t.size() && t.get(k).type() == TSql.VAR && t.get(k + 1).sym("=")) k += 2;
        if (k >= t.size()) throw new SQLException("Incorrect syntax near 'EXEC'.");
        while (k + 2 < t.size() && t.get(k + 1).sym(".")) k += 2;
        Proc p = proc(t.get(k).text());
        List<Object> positional = new ArrayList<>();
        Map<String, Object> named = new HashMap<>();
        for (int[] a : TSql.split(t, k + 1, t.size())) {
            int from = a[0], to = a[1];
            String name = null;
            if (to - from > 2 && t.get(from).type() == TSql.VAR && t.get(from + 1).sym("=")) { name = t.get(from).text(); from += 2; }
            while (to - from > 1 && (t.get(to - 1).is("OUTPUT") || t.get(to - 1).is("OUT"))) to--;
            Object v;
            if (to - from == 1 && t.get(from).is("DEFAULT")) {
                int idx = name == null ? positional.size() : p.params().indexOf(name);
                v = idx >= 0 && idx < p.defaults().size() ? p.defaults().get(idx) : null;
            } else if (to - from == 1 && t.get(from).type() == TSql.VAR) {
                v = TSql.bind(t.get(from).text(), f.vars).values().get(0);
            } else {
                Object[] lit = TSql.literal(t, from, to);
                if (lit == null) throw new SQLException("Incorrect syntax near '" + t.get(from).text() + "': EXEC takes constants and variables.");
                v = lit[0];
            }
            if (name != null) named.put(name, v);
            else positional.add(v);
        }
        call(p, positional, named);
    }

    // ---------------------------------------------------------------- statements
    private void run(List<Stmt> list, Frame f) throws SQLException {
        for (Stmt s : list) {
            if (f.returned) return;
            if (s instanceof Block b) run(b.body(), f);
            else if (s instanceof If c) {
                Object v = scalar("SELECT CASE WHEN " + c.cond() + " THEN 1 ELSE 0 END", f.vars);
                Stmt next = Integer.valueOf(1).equals(v) ? c.then() : c.otherwise();
                if (next != null) run(List.of(next), f);
            } else simple((Simple) s, f);
        }
    }

    private void simple(Simple s, Frame f) throws SQLException {
        List<Tok> t = s.toks();
        String w = t.get(0).upper();
        boolean assign = t.size() > 2 && t.get(1).type() == TSql.VAR && t.get(2).sym("=");
        switch (w) {
            case "SET":
                if (assign) f.vars.put(t.get(1).text(), scalar("SELECT " + s.from(3), f.vars));
                else options(s.text().toUpperCase(Locale.ROOT));
                return;
            case "DECLARE":
                for (int[] d : TSql.split(t, 1, t.size())) {
                    if (t.get(d[0]).type() != TSql.VAR) throw new SQLException("Incorrect syntax near 'DECLARE'.");
                    int eq = d[0];
                    while (eq < d[1] && !t.get(eq).sym("=")) eq++;
                    String expr = eq + 1 < d[1] ? s.text().substring(t.get(eq + 1).start() - t.get(0).start(), t.get(d[1] - 1).end() - t.get(0).start()) : null;
                    f.vars.put(t.get(d[0]).text(), expr == null ? null : scalar("SELECT " + expr, f.vars));
                }
                return;
            case "EXEC": case "EXECUTE":
                exec(t, 1, f);
                return;
            case "RETURN":
                f.returned = true;
                return;
            // PRINT sends no message, USE does not switch the database and a BEGIN statement
            // handled here starts no transaction, unlike SQL Server.
            case "PRINT": case "USE": case "BEGIN":
                return;
            case "COMMIT": case "ROLLBACK":
                // Without an open implicit transaction, COMMIT and ROLLBACK do nothing, where SQL
                // Server reports that there is no matching BEGIN TRANSACTION.
                if (!conn().getAutoCommit()) { if (w.equals("COMMIT")) conn().commit(); else conn().rollback(); }
                return;
            case "DROP":
                if (t.size() > 2 && (t.get(1).is("PROC") || t.get(1).is("PROCEDURE"))) {
                    // Dropping a procedure that does not exist is silent here, while SQL Server
                    // reports an error.
                    SqlServerStub.procedures(db).remove(t.get(t.size() - 1).text().toLowerCase(Locale.ROOT));
                    return;
                }
                break;
            case "SELECT":
                if (assign) { selectInto(s, f); return; }
                break;
            default:
        }
        Object r = execute(s.text(), f.vars, false);
        f.vars.put("@@rowcount", r instanceof Table tb ? tb.rows().size() : r);
        if (r instanceof Table || !NO_COUNT.contains(w)) results.add(r);
    }

    /** SET options: ROWCOUNT and IMPLICIT_TRANSACTIONS act, the others (NOCOUNT, DATEFORMAT...) are accepted. */
    private void options(String text) throws SQLException {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("ROWCOUNT\\s+(\\d+)").matcher(text);
        if (m.find()) rowcount = Integer.parseInt(m.group(1));
        if (text.matches("(?s).*IMPLICIT_TRANSACTIONS\\s+ON.*")) conn().setAutoCommit(false);
        if (text.matches("(?s).*IMPLICIT_TRANSACTIONS\\s+OFF.*")) conn().setAutoCommit(true);
    }

    /** SELECT @a = expr, @b = expr [FROM ...]: the variables take the values of the last row. */
    private void selectInto(Simple s, Frame f) throws SQLException {
        List<Tok> t = s.toks();
        int depth = 0, end = t.size();
        for (int i = 1; i < t.size() && end == t.size(); i++) {
            if (t.get(i).sym("(")) depth++;
            else if (t.get(i).sym(")")) depth--;
            else if (depth == 0 && t.get(i).is("FROM")) end = i;
        }
        List<String> names = new ArrayList<>();
        StringBuilder sql = new StringBuilder("SELECT ");
        for (int[] item : TSql.split(t, 1, end)) {
            if (item[1] - item[0] < 3 || t.get(item[0]).type() != TSql.VAR || !t.get(item[0] + 1).sym("="))
                throw new SQLException("A SELECT statement that assigns a value to a variable must not be combined with data-retrieval operations.");
            names.add(t.get(item[0]).text());
            sql.append(names.size() > 1 ? ", " : "").append(s.text(), t.get(item[0] + 2).start() - t.get(0).start(), t.get(item[1] - 1).end() - t.get(0).start());
        }
        if (end < t.size()) sql.append(' ').append(s.from(end));
        Table tb = (Table) execute(sql.toString(), f.vars, true);
        if (!tb.rows().isEmpty()) {
            Object[] last = tb.rows().get(tb.rows().size() - 1);
            for (int i = 0; i < names.size(); i++) f.vars.put(names.get(i), last[i]);
        }
        f.vars.put("@@rowcount", tb.rows().size());
    }

    private Object scalar(String sql, Map<String, Object> vars) throws SQLException {
        Table tb = (Table) execute(sql, vars, true);
        return tb.rows().isEmpty() ? null : tb.rows().get(0)[0];
    }

    /** Runs one statement on H2 (rewritten, @variables bound): a Table or an update count. */
    private Object execute(String sql, Map<String, Object> vars, boolean internal) throws SQLException {
        vars.put("@@trancount", conn().getAutoCommit() ? 0 : 1);
        TSql.Bound b = TSql.bind(TSql.rewrite(sql), vars);
        try {
            return execute(b, internal);
        } catch (SQLException e) {   // SQL Server reads '01/31/2024' as a date, H2 does not: try again with ISO dates
            TSql.Bound iso = e.getErrorCode() == 22007 || e.getErrorCode() == 22018 ? TSql.isoDates(b) : null;
            if (iso == null) throw e;
            return execute(iso, internal);
        }
    }

    private Object execute(TSql.Bound b, boolean internal) throws SQLException {
        try (PreparedStatement ps = conn().prepareStatement(b.sql())) {
            for (int i = 0; i < b.values().size(); i++) {
                Object v = b.values().get(i);
                if (v instanceof java.time.LocalDateTime d) v = Timestamp.valueOf(d);
                ps.setObject(i + 1, v);
            }
            // ROWCOUNT limits only returned rows through setMaxRows, so UPDATE and DELETE are not
            // capped as SQL Server caps them.
            if (rowcount > 0 && !internal) ps.setMaxRows(rowcount);
            return ps.execute() ? read(ps.getResultSet()) : (Object) Math.max(ps.getUpdateCount(), 0);
        }
    }

    private static Table read(ResultSet rs) throws SQLException {
        ResultSetMetaData md = rs.getMetaData();
        List<Col> cols = new ArrayList<>();
        for (int i = 1; i <= md.getColumnCount(); i++) {
            int kind = switch (md.getColumnType(i)) {
                case Types.BOOLEAN, Types.BIT -> BIT;
                case Types.TINYINT, Types.SMALLINT, Types.INTEGER -> INT;
                case Types.BIGINT -> BIGINT;
                case Types.REAL, Types.FLOAT, Types.DOUBLE -> FLOAT;
                case Types.NUMERIC, Types.DECIMAL -> "DECFLOAT".equals(md.getColumnTypeName(i)) ? FLOAT : DECIMAL;
                case Types.DATE, Types.TIME, Types.TIMESTAMP, Types.TIMESTAMP_WITH_TIMEZONE, Types.TIME_WITH_TIMEZONE -> DATETIME;
                case Types.BINARY, Types.VARBINARY, Types.LONGVARBINARY, Types.BLOB -> BINARY;
                default -> STRING;
            };
            cols.add(new Col(md.getColumnLabel(i), kind, Math.max(0, Math.min(38, md.getScale(i)))));
        }
        List<Object[]> rows = new ArrayList<>();
        while (rs.next()) {
            Object[] row = new Object[cols.size()];
            for (int i = 0; i < row.length; i++) {
                int c = i + 1;
                Object v = switch (cols.get(i).kind()) {
                    case BIT -> rs.getBoolean(c);
                    case INT -> rs.getInt(c);
                    case BIGINT -> rs.getLong(c);
                    case FLOAT -> rs.getDouble(c);
                    case DECIMAL -> rs.getBigDecimal(c);
                    case DATETIME -> { Timestamp ts = rs.getTimestamp(c); yield ts == null ? null : ts.toLocalDateTime(); }
                    case BINARY -> rs.getBytes(c);
                    default -> rs.getString(c);
                };
                row[i] = rs.wasNull() ? null : v;
            }
            rows.add(row);
        }
        return new Table(cols, rows);
    }

    static BigDecimal decimal(Object v, int scale) {
        return ((BigDecimal) v).setScale(scale, java.math.RoundingMode.HALF_UP);
    }
}
