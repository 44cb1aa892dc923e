// Stand-in for Microsoft SQL Server, used by the tests and the start command (not app code):
// one client connection speaking the part of TDS 7.1 that jTDS 1.3.1 uses — LOGIN7, SQL batches,
// RPCs (sp_executesql, sp_prepare/sp_execute, server cursors, procedures by name), ATTENTION.
package stubs.sqlserver;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import stubs.sqlserver.Exec.Col;
import stubs.sqlserver.Exec.Table;

final class TdsSession implements Runnable {
    /**
     * This one fixed collation is announced at login and for every string column, while SQL Server
     * reports the collation of the database or of each column.
     */
    private static final byte[] COLLATION = {0x09, 0x04, (byte) 0xD0, 0x00, 0x34};   // Latin1_General CP1252
    private static final String[] SP = {null, "sp_cursor", "sp_cursoropen", "sp_cursorprepare", "sp_cursorexecute",
        "sp_cursorprepexec", "sp_cursorunprepare", "sp_cursorfetch", "sp_cursoroption", "sp_cursorclose", "sp_executesql",
        "sp_prepare", "sp_execute", "sp_prepexec", "sp_prepexecrpc", "sp_unprepare"};
    private static final int PACKET = 4096;
    private static final int DONE = 0xFD, DONEPROC = 0xFE, DONEINPROC = 0xFF, MORE = 0x01, ERROR = 0x02, COUNT = 0x10;
    private static final LocalDate EPOCH = LocalDate.of(1900, 1, 1);

    private final Socket socket;
    private Exec exec;
    private int nextHandle = 1;
    private final Map<Integer, Cursor> cursors = new HashMap<>();
    private final Map<Integer, String[]> prepared = new HashMap<>();   // handle -> {paramdef, sql}

    /** A server cursor: a snapshot of the rows and the first row of the current fetch buffer. */
    private static final class Cursor {
        final Table table;
        final List<Col> cols;   // as sent, with the hidden ROWSTAT column
        int pos;          // 0 before the first row, rows+1 after the last, else first row of the buffer
        int lastCount = 1;
        Cursor(Table table, List<Col> cols) { this.table = table; this.cols = cols; }
    }

    record Param(String name, boolean output, Object value) {}

    TdsSession(Socket socket) { this.socket = socket; }

    @Override
    public void run() {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
            OutputStream out = new BufferedOutputStream(s.getOutputStream());
            byte[] header = new byte[8];
            while (true) {
                ByteArrayOutputStream msg = new ByteArrayOutputStream();
                do {
                    in.readFully(header);
                    byte[] body = new byte[((header[2] & 0xFF) << 8 | (header[3] & 0xFF)) - 8];
                    in.readFully(body);
                    msg.write(body);
                } while ((header[1] & 0x01) == 0);
                Buf r = new Buf();
                handle(header[0], msg.toByteArray(), r);
                send(out, r.toByteArray());
            }
        } catch (IOException e) {
            // the client closed the connection
        }
    }

    private void handle(int type, byte[] p, Buf r) {
        try {
            switch (type) {
                case 0x10 -> login(p, r);
                case 0x01 -> batch(new String(p, StandardCharsets.UTF_16LE), r);
                case 0x03 -> rpcs(ByteBuffer.wrap(p).order(ByteOrder.LITTLE_ENDIAN), r);
                // ATTENTION gets a DONE with the attention flag straight away. This session
                // handles one message at a time, so any request it was sent has already finished
                // when the cancel is read, whereas SQL Server stops the batch that is still
                // running.
                case 0x06 -> r.done(DONE, 0x20, 0, 0);
                default -> throw new SQLException("Unsupported TDS packet type 0x" + Integer.toHexString(type));
            }
        } catch (SQLException | RuntimeException e) {
            r.reset();
            r.error(e);
            r.done(DONE, ERROR, 0, 0);
        }
    }

    private static void send(OutputStream out, byte[] data) throws IOException {
        int off = 0, id = 1;
        do {
            int n = Math.min(PACKET - 8, data.length - off);
            boolean last = off + n >= data.length;
            int len = n + 8;
            out.write(new byte[] {0x04, (byte) (last ? 1 : 0), (byte) (len >> 8), (byte) len, 0, 0x33, (byte) id++, 0});
            out.write(data, off, n);
            off += n;
        } while (off < data.length);
        out.flush();
    }

    // ---------------------------------------------------------------- login and batches
    private void login(byte[] p, Buf r) throws SQLException {
        ByteBuffer b = ByteBuffer.wrap(p).order(ByteOrder.LITTLE_ENDIAN);
        // Only the database name is read from LOGIN7, so user name and password are ignored and
        // every login succeeds, unlike SQL Server, which checks them.
        int off = b.getShort(68) & 0xFFFF, len = b.getShort(70) & 0xFFFF;
        String db = len == 0 ? "master" : new String(p, off, len * 2, StandardCharsets.UTF_16LE);
        SqlServerStub.connection(db).close();   // creates the database from its file now
        exec = new Exec(db, null);
        r.envchange(1, db, "master");
        r.b(0xE3).s(8).b(7).b(5).bytes(COLLATION).b(0);
        r.envchange(4, String.valueOf(PACKET), String.valueOf(PACKET));
        String product = "Microsoft SQL Server";
        r.b(0xAD).s(1 + 4 + 1 + product.length() * 2 + 4).b(1).bytes(new byte[] {0x71, 0, 0, 1}).bv(product);
        r.b(8).b(0).b(0x07).b(0xD0);   // version 8.00.2000
        r.done(DONE, 0, 0, 0);
    }

    private void batch(String sql, Buf r) throws SQLException {
        if (sql.trim().toUpperCase(Locale.ROOT).startsWith("SELECT @@MAX_PRECISION")) {
            table(r, new Table(List.of(new Col("", Exec.INT, 0)), List.<Object[]>of(new Object[] {38})), DONE);
            r.done(DONE, 0, 0, 0);
            return;
        }
        exec.results.clear();
        try {
            exec.batch(sql);
        } catch (SQLException | RuntimeException e) {
            results(r, DONE);
            r.error(e);
            r.done(DONE, ERROR, 0, 0);
            return;
        }
        results(r, DONE);
        r.done(DONE, 0, 0, 0);
    }

    /** The collected result sets and update counts, each closed by a DONE(IN PROC) with MORE. */
    private void results(Buf r, int doneToken) {
        for (Object o : exec.results) {
            if (o instanceof Table t) table(r, t, doneToken);
            else r.done(doneToken, MORE | COUNT, 0, (Integer) o);
        }
        exec.results.clear();
    }

    // ---------------------------------------------------------------- RPC
    private void rpcs(ByteBuffer b, Buf r) throws SQLException {
        while (b.hasRemaining()) {
            int n = b.getShort() & 0xFFFF;
            String proc = n == 0xFFFF ? SP[b.getShort()] : ucs(b, n);
            b.getShort();   // option flags
            List<Param> ps = new ArrayList<>();
            while (b.hasRemaining() && (b.get(b.position()) & 0xFF) != 0x80) ps.add(param(b));
            boolean more = b.hasRemaining();
            if (more) b.get();
            int mark = r.size();
            try {
                List<Integer> outs = rpc(proc, ps, r);
                r.b(0x79).i(0);
                for (int v : outs) r.b(0xAC).s(0).bv("").b(1).s(0).s(0).b(0x26).b(4).b(4).i(v);
                r.done(DONEPROC, more ? MORE : 0, 0, 0);
            } catch (SQLException | RuntimeException e) {
                r.truncate(mark);
                exec.results.clear();
                r.error(e);
                r.done(DONEPROC, ERROR | (more ? MORE : 0), 0, 0);
            }
        }
    }

    /** Runs one RPC, writing its results; returns the values of its OUTPUT parameters in order. */
    private List<Integer> rpc(String proc, List<Param> ps, Buf r) throws SQLException {
        String sp = proc.toLowerCase(Locale.ROOT);
        switch (sp) {
            case "sp_executesql":
                run(str(ps, 0), ps.size() > 1 ? str(ps, 1) : "", ps.subList(Math.min(2, ps.size()), ps.size()));
                results(r, DONEINPROC);
                return List.of();
            case "sp_prepare": case "sp_cursorprepare": {
                int h = nextHandle++;
                prepared.put(h, new String[] {str(ps, 1), str(ps, 2)});
                return sp.equals("sp_prepare") ? List.of(h) : List.of(h, num(ps, 4) & 0xFFF, num(ps, 5));
            }
            case "sp_execute": {
                String[] p = prepared(num(ps, 0));
                run(p[1], p[0], ps.subList(1, ps.size()));
                results(r, DONEINPROC);
                return List.of();
            }
            case "sp_cursoropen":
                return open(str(ps, 1), ps.size() > 5 ? str(ps, 5) : "", ps.subList(Math.min(6, ps.size()), ps.size()), num(ps, 2), num(ps, 3), r);
            case "sp_cursorexecute": {
                String[] p = prepared(num(ps, 0));
                return open(p[1], p[0], ps.subList(5, ps.size()), num(ps, 2), num(ps, 3), r);
            }
            case "sp_cursorfetch":
                return fetch(num(ps, 0), num(ps, 1), num(ps, 2), num(ps, 3), r);
            case "sp_cursorclose":
                cursors.remove(num(ps, 0));
                return List.of();
            case "sp_unprepare": case "sp_cursorunprepare":
                prepared.remove(num(ps, 0));
                return List.of();
            // Cursor options are accepted and ignored in this stub, where SQL Server applies them.
            case "sp_cursoroption":
                return List.of();
            case "sp_cursor": case "sp_prepexec": case "sp_cursorprepexec": case "sp_prepexecrpc":
                // SQL Server runs these system procedures, but this stub answers each of them with
                // an error.
                throw new SQLException("The stand-in does not support " + proc + ".", "42000", 16999);
            default: {   // a procedure by name: {call name(?, ?)}
                List<Object> positional = new ArrayList<>();
                Map<String, Object> named = new HashMap<>();
                for (Param p : ps) {
                    if (p.name().isEmpty()) positional.add(p.value());
                    else named.put(p.name().toLowerCase(Locale.ROOT), p.value());
                }
                exec.results.clear();
                exec.call(proc.replaceFirst("(?i)^(\\[?dbo]?\\.)", ""), positional, named);
                results(r, DONEINPROC);
                return List.of();
            }
        }
    }

    private String[] prepared(int handle) throws SQLException {
        String[] p = prepared.get(handle);
        if (p == null) throw new SQLException("Could not find prepared statement with handle " + handle + ".", "S1000", 8179);
        return p;
    }

    /** Runs parameterised SQL: the values bind to the names declared in paramdef (@P0 int, ...). */
    private void run(String sql, String paramdef, List<Param> values) throws SQLException {
        List<String> names = new ArrayList<>();
        int depth = 0;
        for (TSql.Tok t : TSql.lex(paramdef)) {
            if (t.sym("(")) depth++;
            else if (t.sym(")")) depth--;
            else if (depth == 0 && t.type() == TSql.VAR) names.add(t.text());
        }
        Map<String, Object> vars = new HashMap<>();
        for (int i = 0; i < values.size(); i++) {
            Param p = values.get(i);
            String name = !p.name().isEmpty() ? p.name().toLowerCase(Locale.ROOT) : i < names.size() ? names.get(i) : "@p" + i;
            vars.put(name, p.value());
        }
        exec.results.clear();
        exec.statements(sql, vars);
    }

    private List<Integer> open(String sql, String paramdef, List<Param> values, int scrollopt, int ccopt, Buf r) throws SQLException {
        run(sql, paramdef, values);
        Table t = null;
        for (Object o : exec.results) if (t == null && o instanceof Table tb) t = tb;
        exec.results.clear();
        if (t == null) return List.of(0, scrollopt & 0xFFF, ccopt, 0);   // jTDS: "must return a result set"
        int handle = nextHandle++;
        List<Col> cols = new ArrayList<>(t.cols());
        cols.add(new Col("ROWSTAT", Exec.INT, 0));
        cursors.put(handle, new Cursor(t, metadata(r, cols, t.rows())));
        r.b(0xA5).s(3 * cols.size());   // COLINFO: the last column is hidden
        for (int i = 0; i < cols.size(); i++) r.b(i + 1).b(0).b(i == cols.size() - 1 ? 0x10 : 0);
        // The scroll and concurrency options are echoed back but never applied. Every cursor here
        // is a static snapshot of the rows, unlike SQL Server's keyset and dynamic cursors, which
        // see later changes.
        return List.of(handle, scrollopt & 0xFFF, ccopt, t.rows().size());
    }

    /** sp_cursorfetch: FIRST 1, NEXT 2, PREVIOUS 4, LAST 8, ABSOLUTE 16, RELATIVE 32, REFRESH 128, INFO 256. */
    private List<Integer> fetch(int handle, int type, int rownum, int nrows, Buf r) throws SQLException {
        Cursor c = cursors.get(handle);
        if (c == null) throw new SQLException("The cursor identifier value provided (" + handle + ") is not valid.", "42000", 16950);
        int total = c.table.rows().size();
        if (type == 0x100) return List.of(c.pos == 0 ? 0 : c.pos > total ? -1 : c.pos, total);
        int start = switch (type) {
            case 1 -> 1;
            case 2 -> c.pos == 0 ? 1 : c.pos + c.lastCount;
            case 4 -> c.pos <= 1 ? 0 : Math.max(1, c.pos - nrows);
            case 8 -> Math.max(1, total - nrows + 1);
            case 16 -> rownum >= 0 ? rownum : Math.max(1, total + rownum + 1);
            case 32 -> c.pos + rownum < 1 ? (c.pos + rownum + nrows - 1 >= 1 ? 1 : 0) : c.pos + rownum;
            default -> c.pos;
        };
        c.pos = start <= 0 ? 0 : Math.min(start, total + 1);
        c.lastCount = Math.max(1, nrows);
        r.b(0x81).s(0xFFFF);   // COLMETADATA without metadata: the cursor's columns hold
        for (int i = c.pos; c.pos > 0 && i <= total && i < c.pos + nrows; i++) {
            Object[] row = c.table.rows().get(i - 1);
            row(r, c.cols, java.util.Arrays.copyOf(row, row.length + 1), true);
        }
        return List.of();
    }

    // ---------------------------------------------------------------- RPC parameters
    private static Param param(ByteBuffer b) throws SQLException {
        String name = ucs(b, b.get() & 0xFF);
        boolean output = (b.get() & 1) != 0;
        int type = b.get() & 0xFF;
        Object v;
        switch (type) {
            case 0x26, 0x68, 0x6D, 0x6F, 0x6E -> {   // INTN BITN FLTN DATETIMN MONEYN
                b.get();
                int len = b.get() & 0xFF;
                v = len == 0 ? null : switch (type) {
                    case 0x26 -> len == 1 ? b.get() & 0xFF : len == 2 ? (int) b.getShort() : len == 4 ? (Object) b.getInt() : (Object) b.getLong();
                    case 0x68 -> b.get() != 0;
                    case 0x6D -> len == 4 ? (double) b.getFloat() : b.getDouble();
                    case 0x6F -> len == 4 ? EPOCH.plusDays(b.getShort() & 0xFFFF).atStartOfDay().plusMinutes(b.getShort() & 0xFFFF)
                            : EPOCH.plusDays(b.getInt()).atStartOfDay().plusNanos((b.getInt() & 0xFFFFFFFFL) * 10_000_000L / 3);
                    default -> BigDecimal.valueOf(len == 4 ? b.getInt() : ((long) b.getInt() << 32) | (b.getInt() & 0xFFFFFFFFL), 4);
                };
            }
            case 0x6A, 0x6C -> {   // DECIMALN NUMERICN
                b.get();
                b.get();
                int scale = b.get(), len = b.get() & 0xFF;
                if (len == 0) v = null;
                else {
                    boolean positive = b.get() == 1;
                    byte[] mag = new byte[len - 1];
                    for (int i = mag.length - 1; i >= 0; i--) mag[i] = b.get();
                    BigDecimal d = new BigDecimal(new BigInteger(1, mag), scale);
                    v = positive ? d : d.negate();
                }
            }
            case 0xE7, 0xEF, 0xA7, 0xAF -> {   // NVARCHAR NCHAR VARCHAR CHAR
                b.getShort();
                b.position(b.position() + 5);
                int len = b.getShort() & 0xFFFF;
                v = len == 0xFFFF ? null : text(b, len, type == 0xE7 || type == 0xEF);
            }
            case 0xA5, 0xAD -> {   // VARBINARY BINARY
                b.getShort();
                int len = b.getShort() & 0xFFFF;
                v = len == 0xFFFF ? null : bytes(b, len);
            }
            case 0x27, 0x25 -> {   // short VARCHAR (null parameters) and VARBINARY
                b.get();
                int len = b.get() & 0xFF;
                v = len == 0 ? null : type == 0x27 ? text(b, len, false) : bytes(b, len);
            }
            case 0x23, 0x63, 0x22 -> {   // TEXT NTEXT IMAGE
                b.getInt();
                if (type != 0x22) b.position(b.position() + 5);
                int len = b.getInt();
                v = len == 0 ? null : type == 0x22 ? bytes(b, len) : text(b, len, type == 0x63);
            }
            default -> throw new SQLException("Unsupported RPC parameter type 0x" + Integer.toHexString(type));
        }
        return new Param(name, output, v);
    }

    private static byte[] bytes(ByteBuffer b, int len) {
        byte[] a = new byte[len];
        b.get(a);
        return a;
    }

    private static String text(ByteBuffer b, int len, boolean unicode) {
        return new String(bytes(b, len), unicode ? StandardCharsets.UTF_16LE : Charset.forName("windows-1252"));
    }

    private static String ucs(ByteBuffer b, int chars) { return text(b, chars * 2, true); }

    private static String str(List<Param> ps, int i) { return i < ps.size() && ps.get(i).value() != null ? ps.get(i).value().toString() : ""; }

    private static int num(List<Param> ps, int i) { return i < ps.size() && ps.get(i).value() instanceof Number n ? n.intValue() : 0; }

    // ---------------------------------------------------------------- result sets
    private static void table(Buf r, Table t, int doneToken) {
        List<Col> cols = metadata(r, t.cols(), t.rows());
        for (Object[] row : t.rows()) row(r, cols, row, false);
        r.done(doneToken, MORE | COUNT, 0xC1, t.rows().size());
    }

    /** Column kinds as sent: strings over 4000 characters go as NTEXT (-STRING), binaries over 8000 as IMAGE. */
    private static int wire(Col c, List<Object[]> rows, int i) {
        if (c.kind() != Exec.STRING && c.kind() != Exec.BINARY) return c.kind();
        int max = 0;
        for (Object[] row : rows) {
            if (i < row.length && row[i] != null) max = Math.max(max, row[i] instanceof byte[] a ? a.length : row[i].toString().length());
        }
        return max > (c.kind() == Exec.STRING ? 4000 : 8000) ? -c.kind() : c.kind();
    }

    /** COLMETADATA; returns the columns with the kinds as sent. */
    private static List<Col> metadata(Buf r, List<Col> cols, List<Object[]> rows) {
        List<Col> sent = new ArrayList<>();
        r.b(0x81).s(cols.size());
        for (int i = 0; i < cols.size(); i++) {
            Col c = cols.get(i);
            sent.add(new Col(c.name(), wire(c, rows, i), c.scale()));
            // Every column is declared nullable here, while SQL Server sends each column's real
            // nullability.
            r.s(0).s(0x0001);   // user type, flags: nullable
            switch (sent.get(i).kind()) {
                case Exec.BIT -> r.b(0x68).b(1);
                case Exec.INT -> r.b(0x26).b(4);
                case Exec.BIGINT -> r.b(0x26).b(8);
                case Exec.FLOAT -> r.b(0x6D).b(8);
                case Exec.DECIMAL -> r.b(0x6C).b(17).b(38).b(c.scale());
                case Exec.DATETIME -> r.b(0x6F).b(8);
                case Exec.BINARY -> r.b(0xA5).s(8000);
                case -Exec.BINARY -> r.b(0x22).i(0x7FFFFFFF).s(0);
                case -Exec.STRING -> r.b(0x63).i(0x7FFFFFFE).bytes(COLLATION).s(0);
                // Strings of up to 4000 characters are sent as NVARCHAR with an 8000-byte maximum,
                // whatever type and length the column was declared with, whereas SQL Server
                // describes the declared type.
                default -> r.b(0xE7).s(8000).bytes(COLLATION);
            }
            r.bv(c.name());
        }
        return sent;
    }

    private static void row(Buf r, List<Col> cols, Object[] row, boolean rowstat) {
        r.b(0xD1);
        for (int i = 0; i < row.length; i++) {
            Object v = rowstat && i == row.length - 1 ? (Object) 1 : row[i];
            int kind = cols.get(i).kind();
            if (v == null) {
                switch (kind) {
                    case Exec.STRING, Exec.BINARY -> r.s(0xFFFF);
                    default -> r.b(0);
                }
                continue;
            }
            switch (kind) {
                case Exec.BIT -> r.b(1).b((Boolean) v ? 1 : 0);
                case Exec.INT -> r.b(4).i(((Number) v).intValue());
                case Exec.BIGINT -> r.b(8).l(((Number) v).longValue());
                case Exec.FLOAT -> r.b(8).l(Double.doubleToLongBits(((Number) v).doubleValue()));
                case Exec.DECIMAL -> {
                    BigDecimal d = Exec.decimal(v, cols.get(i).scale());
                    byte[] mag = d.unscaledValue().abs().toByteArray();
                    r.b(17).b(d.signum() < 0 ? 0 : 1);
                    for (int k = 0; k < 16; k++) r.b(k < mag.length ? mag[mag.length - 1 - k] : 0);
                }
                case Exec.DATETIME -> {
                    LocalDateTime t = (LocalDateTime) v;
                    long ticks = Math.round(t.toLocalTime().toNanoOfDay() * 3 / 10_000_000.0);
                    long days = t.toLocalDate().toEpochDay() - EPOCH.toEpochDay() + ticks / (300L * 86400);
                    r.b(8).i((int) days).i((int) (ticks % (300L * 86400)));
                }
                case Exec.BINARY -> r.s(((byte[]) v).length).bytes((byte[]) v);
                case -Exec.BINARY -> r.b(16).bytes(new byte[24]).i(((byte[]) v).length).bytes((byte[]) v);
                case -Exec.STRING -> r.b(16).bytes(new byte[24]).i(v.toString().length() * 2).ucs(v.toString());
                default -> r.s(v.toString().length() * 2).ucs(v.toString());
            }
        }
    }

    // ---------------------------------------------------------------- token buffer
    /** A little-endian byte buffer with the token writers. */
    private static final class Buf extends ByteArrayOutputStream {
        Buf b(int v) { write(v); return this; }
        Buf s(int v) { return b(v).b(v >> 8); }
        Buf i(int v) { return s(v).s(v >> 16); }
        Buf l(long v) { return i((int) v).i((int) (v >> 32)); }
        Buf bytes(byte[] a) { write(a, 0, a.length); return this; }
        Buf ucs(String v) { return bytes(v.getBytes(StandardCharsets.UTF_16LE)); }
        Buf bv(String v) { return b(v.length()).ucs(v); }
        void truncate(int n) { count = n; }

        void done(int token, int status, int curcmd, int rows) { b(token).s(status).s(curcmd).i(rows); }

        void envchange(int type, String now, String old) {
            b(0xE3).s(3 + 2 * (now.length() + old.length())).b(type).bv(now).bv(old);
        }

        void error(Exception e) {
            String msg = e.getMessage() == null ? e.toString() : e.getMessage();
            int number = e instanceof SQLException q && q.getErrorCode() != 0 ? q.getErrorCode() : 50000;
            String server = "STUB";
            b(0xAA).s(4 + 1 + 1 + 2 + 2 * msg.length() + 1 + 2 * server.length() + 1 + 2);
            i(number).b(1).b(16).s(msg.length()).ucs(msg).bv(server).b(0).s(1);
        }
    }
}
