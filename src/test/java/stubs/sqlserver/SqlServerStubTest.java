// Test of the SQL Server stand-in (stubs/sqlserver), driven through the real jTDS driver as the app uses it.
package stubs.sqlserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the jTDS driver against the SqlServerStub server, started once for the class; the StubTest
 * database is rebuilt from its script before each test, so each test starts from the same three
 * Item rows.
 */
public class SqlServerStubTest {
    private static final String DB = "StubTest";
    /**
     * Temporary folder holding StubTest.sql, the script that reset reads once sqlserver.dir points
     * here.
     */
    private static File dir;
    /**
     * JDBC URL built once with the port the server chose, then reused by each connect.
     */
    private static String url;
    /**
     * Opened fresh for each test and closed after it.
     */
    private Connection c;

    @BeforeClass
    public static void startServer() throws Exception {
        dir = Files.createTempDirectory("sqlserver").toFile();
        // The script adds three items, of which Ink has no Qty, Weight, Active or Added, and
        // defines three procedures, with GO lines between batches. App_addItem selects 'exists'
        // for a name already present; otherwise it inserts the item and returns its new nid, with
        // the name as Value.
        Files.writeString(new File(dir, DB + ".sql").toPath(), String.join("\n",
                "CREATE TABLE Item (nid INT IDENTITY(1,1) PRIMARY KEY, Name NVARCHAR(100), Price DECIMAL(10,2), Qty INT,",
                "  Weight FLOAT, Active BIT, Added DATETIME, Note NVARCHAR(MAX));",
                "INSERT INTO Item (Name, Price, Qty, Weight, Active, Added) VALUES ('Pen', 12.50, 10, 0.5, 1, '2024-01-05 15:07:00');",
                "INSERT INTO Item (Name, Price, Qty, Weight, Active, Added) VALUES ('Book', 250, 2, 1.25, 0, '2024-03-15 09:30:00');",
                "INSERT INTO Item (Name, Price) VALUES ('Ink', 40);",
                "GO",
                "CREATE PROCEDURE App_getItems @MinPrice AS",
                "  SELECT nid, Name, Price FROM dbo.Item WHERE Price >= @MinPrice ORDER BY nid;",
                "GO",
                "CREATE PROCEDURE App_addItem @Name, @Price = 1 AS",
                "  SET NOCOUNT ON",
                "  DECLARE @id int;",
                "  IF EXISTS (SELECT 1 FROM Item WHERE Name = @Name)",
                "    SELECT 'exists' AS [Value];",
                "  ELSE BEGIN",
                "    INSERT INTO Item (Name, Price, Added) VALUES (@Name, @Price, GETDATE());",
                "    SET @id = @@IDENTITY;",
                "    SELECT @id AS nid, Name AS [Value] FROM Item WHERE nid = @id;",
                "  END",
                "GO",
                "CREATE PROCEDURE App_addQty @Pattern, @Add AS",
                "  UPDATE Item SET Qty = 0 WHERE Qty IS NULL;",
                "  UPDATE Item SET Qty = Qty + @Add WHERE Name LIKE @Pattern;",
                "GO"));
        // Port 0 lets start() pick a free port, read back through port(); the property is cleared
        // right after, so later starts use their default.
        System.setProperty("sqlserver.port", "0"); // the app's tests keep 1433
        url = "jdbc:jtds:sqlserver://127.0.0.1:" + SqlServerStub.start().port() + ";databaseName=" + DB + ";user=sa;password=x;";
        System.clearProperty("sqlserver.port");
        // Loading the driver class registers it with DriverManager before connect() asks for a
        // connection.
        Class.forName("net.sourceforge.jtds.jdbc.Driver");
    }

    @Before
    public void connect() throws Exception {
        // sqlserver.dir points reset at the temporary script only for this call; the earlier
        // value, or its absence, is restored even if reset throws.
        String old = System.setProperty("sqlserver.dir", dir.getPath());
        try {
            SqlServerStub.reset(DB);
        } finally {
            if (old == null) System.clearProperty("sqlserver.dir"); else System.setProperty("sqlserver.dir", old);
        }
        c = DriverManager.getConnection(url);
    }

    @After
    public void close() throws SQLException {
        c.close();
    }

    @Test
    public void scrollsOverSelectsAndProcedures() throws SQLException {
        // Both scrollable types must give the same results.
        for (int type : new int[] {ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.TYPE_SCROLL_INSENSITIVE}) {
            Statement st = c.createStatement(type, ResultSet.CONCUR_READ_ONLY);
            ResultSet rs = st.executeQuery("select nid, Name from Item order by nid");
            assertTrue(rs.last());
            // last() on three rows leaves the cursor on row 3.
            assertEquals(3, rs.getRow());
            // names reads forward from the cursor's position, so the cursor is moved back before
            // each call.
            rs.beforeFirst();
            assertEquals(List.of("Pen", "Book", "Ink"), names(rs));
            assertTrue(rs.absolute(2));
            assertEquals("Book", rs.getString("Name"));
            assertTrue(rs.previous());
            assertEquals("Pen", rs.getString(2));
            // App_getItems 20 keeps prices of at least 20: Book (250) and Ink (40), but not Pen
            // (12.50).
            rs = st.executeQuery("EXEC App_getItems 20");
            assertTrue(rs.last());
            assertEquals(2, rs.getRow());
            rs.beforeFirst();
            assertEquals(List.of("Book", "Ink"), names(rs));
            // The procedure also runs without EXEC and with the number as a quoted string.
            assertEquals(List.of("Book", "Ink"), names(st.executeQuery("App_getItems '20'")));
        }
        ResultSet rs = c.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY)
                .executeQuery("select X from SYSTEM_RANGE(1, 250)");   // more rows than one fetch buffer
        assertTrue(rs.last());
        assertEquals(250, rs.getRow());
        rs.beforeFirst();
        int n = 0;
        while (rs.next()) n += rs.getInt(1);
        // The sum of 1 to 250 is 250 * 251 / 2 = 31375, so every row was read exactly once.
        assertEquals(250 * 251 / 2, n);
        assertTrue(rs.absolute(150));
        // From row 150, relative(-100) lands on row 50, whose value is 50.
        assertTrue(rs.relative(-100));
        assertEquals(50, rs.getInt(1));
        assertTrue(rs.first());
        assertEquals(1, rs.getInt(1));
    }

    @Test
    public void errorsCarryTheMessageAndKeepTheConnection() throws SQLException {
        // Failures are checked on both a forward-only and a scrollable statement.
        for (int type : new int[] {ResultSet.TYPE_FORWARD_ONLY, ResultSet.TYPE_SCROLL_SENSITIVE}) {
            try {
                c.createStatement(type, ResultSet.CONCUR_READ_ONLY).executeQuery("select * from NoSuchTable");
                fail();
            } catch (SQLException e) {
                assertTrue(e.getMessage(), e.getMessage().contains("Table \"NoSuchTable\" not found"));
            }
        }
        try {
            c.createStatement().executeQuery("EXEC App_missing 'a'");
            fail();
        } catch (SQLException e) {
            // An unknown procedure name gives this exact message.
            assertEquals("Could not find stored procedure 'App_missing'.", e.getMessage());
        }
        // The same connection still answers after the failures, and the three rows are untouched.
        assertEquals("3", scalar("select count(*) as [Value] from Item"));
    }

    @Test
    public void proceduresGiveUpdateCountsAndResults() throws SQLException {
        // The first update turns Ink's null Qty into 0; the second adds 5 to each name containing
        // n.
        assertEquals(2, c.createStatement().executeUpdate("EXEC App_addQty '%n%', 5"));   // Pen and Ink; the last count
        ResultSet rs = c.createStatement().executeQuery("EXEC App_addItem 'Ruler', 3.5");
        assertTrue(rs.next());
        // Three rows exist already, so the new item gets nid 4.
        assertEquals(4, rs.getInt("nid"));
        assertEquals("Ruler", rs.getString("Value"));
        // A second call with the same name takes the exists branch, so nothing is inserted.
        assertEquals("exists", scalar("App_addItem 'Ruler'"));
        c.setAutoCommit(false);
        c.createStatement().executeUpdate("delete from Item");
        // The rollback undoes the delete, so both items are still found below.
        c.rollback();
        c.setAutoCommit(true);
        // Checked over a second connection from SqlServerStub.connection, outside the jTDS
        // session.
        try (Connection h2 = SqlServerStub.connection(DB);
             ResultSet q = h2.createStatement().executeQuery("select Qty, Price from Item where Name in ('Pen', 'Ruler') order by nid")) {
            assertTrue(q.next());
            // Pen: 10 + 5 = 15.
            assertEquals(15, q.getInt(1));
            assertTrue(q.next());
            // The 3.5 passed in is stored as DECIMAL(10,2), so it reads back with scale 2.
            assertEquals(new BigDecimal("3.50"), q.getBigDecimal(2));
        }
    }

    @Test
    public void preparedStatementsBindParameters() throws SQLException {
        // A name full of quotes, a semicolon and a DELETE; bound as a parameter, it must be stored
        // as plain text.
        String evil = "O'Brien'); DELETE FROM Item; --";
        PreparedStatement ins = c.prepareStatement("insert into Item (Name, Price, Added, Note) values (?, ?, ?, ?)");
        ins.setString(1, evil);
        ins.setBigDecimal(2, new BigDecimal("7.25"));
        ins.setTimestamp(3, Timestamp.valueOf("2024-02-29 23:59:59"));
        // A typed null for Note must read back as null.
        ins.setNull(4, Types.VARCHAR);
        assertEquals(1, ins.executeUpdate());
        PreparedStatement sel = c.prepareStatement("select Name, Price, Added, Note from Item where Name = ?",
                ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        sel.setString(1, evil);
        ResultSet rs = sel.executeQuery();
        assertTrue(rs.last());
        assertEquals(1, rs.getRow());
        assertEquals(evil, rs.getString(1));
        assertEquals(7.25, rs.getDouble("Price"), 0);
        // A leap-day timestamp survives the round trip to the second.
        assertEquals(Timestamp.valueOf("2024-02-29 23:59:59"), rs.getTimestamp("Added"));
        assertNull(rs.getString("Note"));
        PreparedStatement exec = c.prepareStatement("EXEC App_getItems ?");
        exec.setInt(1, 20);
        assertEquals(List.of("Book", "Ink"), names(exec.executeQuery()));
        // Three rows plus the one insert: the DELETE inside the name never ran as a statement.
        assertEquals("4", scalar("select count(*) as [Value] from Item"));
    }

    @Test
    public void typedColumnsAndNulls() throws SQLException {
        ResultSet rs = c.createStatement().executeQuery(
                "select nid, Name, Price, Qty, Weight, Active, Added, Note, count(*) over () as 'totCount' from Item order by nid");
        // The alias given in single quotes becomes the column name.
        assertEquals("totCount", rs.getMetaData().getColumnName(9));
        assertTrue(rs.next());
        // Column lookup ignores case: NID and name match nid and Name.
        assertEquals(1, rs.getInt("NID"));
        assertEquals("Pen", rs.getString("name"));
        assertEquals(12.5, rs.getDouble("Price"), 0);
        // DECIMAL(10,2) keeps both decimals when read as a string.
        assertEquals("12.50", rs.getString(3));
        assertEquals(10, rs.getInt(4));
        assertEquals(0.5, rs.getDouble("Weight"), 0);
        assertTrue(rs.getBoolean("Active"));
        assertEquals("2024-01-05", rs.getDate("Added").toString());
        assertEquals(3L, rs.getLong("totCount"));
        // Moves on to the third row, Ink, whose optional columns are null.
        rs.next();
        rs.next();
        assertEquals(0, rs.getInt("Qty"));
        // getInt returns 0 for the null Qty; wasNull tells that apart from a stored 0.
        assertTrue(rs.wasNull());
        assertNull(rs.getObject("Weight"));
        assertNull(rs.getDate("Added"));
        assertNull(rs.getString("Note"));
        assertEquals(5000, scalar("select REPEAT('x', 5000) as [Value]").length());   // NTEXT
        Statement st = c.createStatement();
        st.setMaxRows(2);   // jTDS sends SET ROWCOUNT 2
        // Only two of the three rows come back.
        assertEquals(2, names(st.executeQuery("select Name from Item")).size());
    }

    @Test
    public void rewritesTheAppsTSql() throws SQLException {
        // Suffix that reads the Pen row into the Value column that scalar expects.
        String pen = " as [Value] from Item where nid = 1";
        assertEquals("05 Jan 2024", scalar("select CONVERT(VARCHAR(11), Added, 106)" + pen));
        // Style 0 pads the day and the hour with a space to a fixed width.
        assertEquals("Jan  5 2024  3:07PM", scalar("select convert(varchar, Added, 0)" + pen));
        assertEquals("01/05/2024", scalar("select convert(varchar, Added, 101)" + pen));
        // With no style, the default text is cut to six characters: "Jan  5 2024  3:07PM" becomes
        // "Jan  5".
        assertEquals("Jan  5", scalar("select CONVERT(VARCHAR(6), Added)" + pen));
        // Converting to the style 101 text and back drops the time, which gives midnight.
        assertEquals("2024-01-05 00:00:00.0", scalar("select cast(convert(varchar(10), Added, 101) as datetime)" + pen));
        assertEquals("small", scalar("select IIF(Price > 100, 'big', 'small')" + pen));
        assertEquals("1", scalar("select DATEPART(month, Added)" + pen));
        assertEquals("January", scalar("select DATENAME(month, Added)" + pen));
        // DISTINCT and TOP 1 with ORDER BY Name pick Book, the first of Book, Ink and Pen.
        assertEquals("Book", scalar("select DISTINCT TOP 1 Name as [Value] from dbo.Item order by Name"));
        // Two statements in one batch: the select returns the insert's new id, 4.
        assertEquals("4", scalar("insert into Item (Name) values ('Cap'); select @@IDENTITY as [Value]"));
        assertFalse(scalar("select GETDATE() as [Value]").isEmpty());
        // Only Pen falls in January; Book is in March and Ink has no Added value. The two bounds
        // are written in different date formats.
        assertEquals("1", scalar("select count(*) as [Value] from Item where Added between '01/01/2024' and '31-Jan-2024'"));
    }

    /**
     * Returns the Value column of the first row; the query must return at least one row.
     */
    private String scalar(String sql) throws SQLException {
        ResultSet rs = c.createStatement().executeQuery(sql);
        assertTrue(rs.next());
        return rs.getString("Value");
    }

    /**
     * Collects Name from the cursor's current position to the end, which leaves the result set
     * exhausted.
     */
    private static List<String> names(ResultSet rs) throws SQLException {
        List<String> out = new ArrayList<>();
        while (rs.next()) out.add(rs.getString("Name"));
        return out;
    }
}
