// Stand-in for Microsoft SQL Server, used by the tests and the start command (not app code).
//
// A small TDS 7.1 server on 127.0.0.1:1433 (system property sqlserver.port) for the real jTDS 1.3.1
// driver. Each login databaseName is an in-memory H2 database (MSSQLServer mode) created at first use
// from <sqlserver.dir>/<databaseName>.sql (default directory stubs/sqlserver; no file: empty database).
//
// The <db>.sql file is a T-SQL-like script: parts separated by lines holding only GO; inside a part,
// statements end with ';' (SET options and COMMIT/ROLLBACK may end at the end of their line).
// Tables, seed rows and anything else H2 takes go there as plain SQL. A part that starts with
// CREATE PROCEDURE (or CREATE PROC / ALTER PROCEDURE / CREATE OR ALTER PROCEDURE) defines a procedure
// until the next GO:
//
//   CREATE PROCEDURE App_getLogin @UserId, @Password varchar(50), @Kind = 'App' AS
//     DECLARE @n int;                                   -- locals; DECLARE @x = expr also works
//     SET @n = (SELECT COUNT(*) FROM User_Master WHERE UserId = @UserId);
//     IF @n = 0 BEGIN SELECT 'No user' AS [Value]; RETURN; END
//     IF EXISTS (SELECT 1 FROM User_Master WHERE UserId = @UserId AND Password = @Password)
//       SELECT UserId, Name FROM User_Master WHERE UserId = @UserId;
//     ELSE
//       SELECT 'Wrong password' AS [Value];
//   GO
//
// Parameters: @name [type] [= default] [OUTPUT], optionally in parentheses; types are ignored. The body
// is a list of statements: plain SQL (each @name is bound as an H2 parameter, never spliced into the
// text), DECLARE @x [type] [= expr], SET @x = expr, SELECT @x = expr [, @y = expr] FROM ... (last row
// wins), IF <condition> <statement> [ELSE <statement>] where a statement may be BEGIN ... END, EXEC of
// another procedure, RETURN, and SET options (SET NOCOUNT ON is accepted and changes nothing). An IF
// condition is any SQL condition (EXISTS (...), @x > 0, ...) and ends at the first SELECT/INSERT/
// UPDATE/DELETE/SET/DECLARE/EXEC/RETURN/BEGIN/IF/... outside parentheses. @@ROWCOUNT and @@IDENTITY work.
// A call returns the result sets of the body's SELECTs and an update count for each INSERT/UPDATE/
// DELETE (executeUpdate gives the last one). Calls: "EXEC name 'a', N'b', 12, NULL, @p = 'x'" or the
// whole batch "name 'a','b'"; '' escapes a quote; missing trailing arguments take their default (or
// NULL), extra ones are ignored. Through RPC too: sp_executesql, sp_prepare/sp_execute, server cursors
// (sp_cursoropen/fetch/close, for scrollable result sets) and {call name(?)}.
//
// T-SQL that H2 does not take is rewritten (TSql.rewrite): CONVERT(VARCHAR(n), x [, style]),
// CONVERT(datetime, x [, style]), CAST(x AS datetime), IIF, DATEPART, DATENAME, @@IDENTITY,
// SELECT DISTINCT TOP n, dbo. prefixes and AS 'alias'.
//
// API: start() once per JVM (idempotent, daemon threads), reset(db) to reload a database from its file,
// connection(db) for a plain H2 connection to the same data, main() to run it standalone.
package stubs.sqlserver;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class SqlServerStub {
    private static SqlServerStub instance;
    private static final Set<String> loaded = new HashSet<>();
    private static final Map<String, Map<String, TSql.Proc>> procedures = new ConcurrentHashMap<>();

    private final ServerSocket server;

    private SqlServerStub(int port) throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        daemon(this::accept, "sqlserver-stub");
    }

    /** Starts the server once per JVM on 127.0.0.1 (port: system property sqlserver.port, default 1433). */
    public static synchronized SqlServerStub start() {
        if (instance == null) {
            try {
                instance = new SqlServerStub(Integer.getInteger("sqlserver.port", 1433));
            } catch (IOException e) {
                throw new UncheckedIOException("SQL Server stand-in cannot listen", e);
            }
        }
        return instance;
    }

    public int port() { return server.getLocalPort(); }

    /** Drops the database and creates it again from its file. */
    public static synchronized void reset(String databaseName) throws SQLException {
        if (loaded.remove(databaseName)) {
            try (Connection c = open(databaseName)) {
                c.createStatement().execute("SHUTDOWN");
            }
        }
        procedures.remove(databaseName);
        connection(databaseName).close();
    }

    /** A plain H2 connection to the database (created from its file at first use). */
    public static Connection connection(String databaseName) throws SQLException {
        synchronized (SqlServerStub.class) {
            if (!loaded.contains(databaseName)) load(databaseName);
        }
        return open(databaseName);
    }

    public static void main(String[] args) throws InterruptedException {
        SqlServerStub s = start();
        System.out.println("SQL Server stand-in listening on 127.0.0.1:" + s.port()
                + " (databases from " + new File(System.getProperty("sqlserver.dir", "stubs/sqlserver")).getAbsolutePath() + ")");
        Thread.currentThread().join();
    }

    static Map<String, TSql.Proc> procedures(String db) {
        return procedures.computeIfAbsent(db, k -> new ConcurrentHashMap<>());
    }

    private static void load(String db) throws SQLException {
        File file = new File(System.getProperty("sqlserver.dir", "stubs/sqlserver"), db + ".sql");
        loaded.add(db);
        procedures.remove(db);
        try (Connection c = open(db)) {
            c.createStatement().execute("CREATE ALIAS IF NOT EXISTS TSQL_VARCHAR FOR 'stubs.sqlserver.TSql.varchar'");
            c.createStatement().execute("CREATE ALIAS IF NOT EXISTS TSQL_DATETIME FOR 'stubs.sqlserver.TSql.datetime'");
            if (file.isFile()) new Exec(db, c).batch(Files.readString(file.toPath()));
        } catch (SQLException | IOException | RuntimeException e) {
            loaded.remove(db);
            try (Connection c = open(db)) {
                c.createStatement().execute("SHUTDOWN");
            }
            throw new SQLException("Cannot create database " + db + " from " + file + ": " + e.getMessage(), e);
        }
    }

    private static Connection open(String db) throws SQLException {
        String url = "jdbc:h2:mem:" + db + ";MODE=MSSQLServer;DB_CLOSE_DELAY=-1;DATABASE_TO_UPPER=FALSE"
                + ";CASE_INSENSITIVE_IDENTIFIERS=TRUE;IGNORECASE=TRUE;NON_KEYWORDS=VALUE,KEY,YEAR,MONTH,DAY,HOUR,MINUTE,SECOND";
        return new org.h2.Driver().connect(url, new Properties());
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                s.setTcpNoDelay(true);
                daemon(new TdsSession(s), "sqlserver-session-" + s.getPort());
            } catch (IOException e) {
                // keep accepting
            }
        }
    }

    private static void daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
    }
}
