// Stand-in for Microsoft SQL Server, used by the tests and the start command (not app code):
// the T-SQL text side — a lexer, the statement parser for batches and procedure bodies, the
// rewrites of the T-SQL that H2 (MSSQLServer mode) does not take, and two H2 functions.
package stubs.sqlserver;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.TemporalAccessor;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import org.h2.value.Value;

public final class TSql {
    private TSql() {}

    // ---------------------------------------------------------------- lexer
    static final int WORD = 0, STR = 1, QID = 2, NUM = 3, VAR = 4, SYS = 5, SYM = 6;

    /** A token; text is the unquoted value for STR/QID and lower case for VAR/SYS. */
    record Tok(int type, String text, int start, int end) {
        boolean is(String w) { return type == WORD && text.equalsIgnoreCase(w); }
        boolean sym(String s) { return type == SYM && text.equals(s); }
        String upper() { return type == WORD ? text.toUpperCase(Locale.ROOT) : ""; }
    }

    static List<Tok> lex(String s) {
        List<Tok> out = new ArrayList<>();
        int i = 0, n = s.length();
        while (i < n) {
            char c = s.charAt(i);
            int st = i;
            if (Character.isWhitespace(c)) { i++; continue; }
            if (s.startsWith("--", i)) { while (i < n && s.charAt(i) != '\n') i++; continue; }
            if (s.startsWith("/*", i)) { int e = s.indexOf("*/", i + 2); i = e < 0 ? n : e + 2; continue; }
            if (c == '\'' || ((c == 'N' || c == 'n') && i + 1 < n && s.charAt(i + 1) == '\'')) {
                i += c == '\'' ? 1 : 2;
                StringBuilder v = new StringBuilder();
                while (i < n) {
                    char d = s.charAt(i++);
                    if (d != '\'') v.append(d);
                    else if (i < n && s.charAt(i) == '\'') { v.append('\''); i++; }
                    else break;
                }
                // An unclosed string here runs to the end of the text without any error, whereas
                // SQL Server reports an unclosed quotation mark.
                out.add(new Tok(STR, v.toString(), st, i));
            } else if (c == '[' || c == '"') {
                // A bracketed name ends at the first ']' here, so a doubled ']]' inside it is not
                // read as one ']' as SQL Server reads it. Double-quoted text is always an
                // identifier in this stub, whatever QUOTED_IDENTIFIER is set to, while SQL Server
                // reads it as a string when that option is OFF.
                int e = s.indexOf(c == '[' ? ']' : '"', i + 1);
                i = e < 0 ? n : e + 1;
                out.add(new Tok(QID, s.substring(st + 1, Math.max(st + 1, i - 1)), st, i));
            } else if (Character.isDigit(c) || (c == '.' && i + 1 < n && Character.isDigit(s.charAt(i + 1)))) {
                while (i < n && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '.')) i++;
                out.add(new Tok(NUM, s.substring(st, i), st, i));
            } else if (c == '@') {
                boolean sys = i + 1 < n && s.charAt(i + 1) == '@';
                i += sys ? 2 : 1;
                while (i < n && isIdent(s.charAt(i))) i++;
                out.add(new Tok(sys ? SYS : VAR, s.substring(st, i).toLowerCase(Locale.ROOT), st, i));
            } else if (Character.isLetter(c) || c == '_' || c == '#') {
                while (i < n && isIdent(s.charAt(i))) i++;
                out.add(new Tok(WORD, s.substring(st, i), st, i));
            } else {
                String two = i + 1 < n ? s.substring(i, i + 2) : "";
                i += Set.of("<=", ">=", "<>", "!=", "!<", "!>").contains(two) ? 2 : 1;
                out.add(new Tok(SYM, s.substring(st, i), st, i));
            }
        }
        return out;
    }

    private static boolean isIdent(char c) { return Character.isLetterOrDigit(c) || c == '_' || c == '#' || c == '$'; }

    /** Index of the ')' matching the '(' at {@code open}. */
    static int match(List<Tok> t, int open, int to) {
        int depth = 0;
        for (int i = open; i < to; i++) {
            if (t.get(i).sym("(")) depth++;
            else if (t.get(i).sym(")") && --depth == 0) return i;
        }
        return to - 1;
    }

    /** Splits t[from, to) at top-level commas: a list of {start, end} token index pairs. */
    static List<int[]> split(List<Tok> t, int from, int to) {
        List<int[]> parts = new ArrayList<>();
        int depth = 0, st = from;
        for (int i = from; i < to; i++) {
            Tok x = t.get(i);
            if (x.sym("(")) depth++;
            else if (x.sym(")")) depth--;
            else if (x.sym(",") && depth == 0) { parts.add(new int[] {st, i}); st = i + 1; }
        }
        if (st < to) parts.add(new int[] {st, to});
        return parts;
    }

    static String text(String src, List<Tok> t, int from, int to) {
        return from >= to ? "" : src.substring(t.get(from).start, t.get(to - 1).end);
    }

    // ---------------------------------------------------------------- parser
    interface Stmt {}
    /** A statement that is not IF or BEGIN...END: its own text and tokens. */
    record Simple(String text, List<Tok> toks) implements Stmt {
        String from(int k) { return k >= toks.size() ? "" : text.substring(toks.get(k).start - toks.get(0).start); }
    }
    record Block(List<Stmt> body) implements Stmt {}
    record If(String cond, Stmt then, Stmt otherwise) implements Stmt {}
    record Proc(String name, List<String> params, List<Object> defaults, List<Stmt> body) {}

    /** Words that may start the statement after an IF condition. */
    private static final Set<String> STARTS = Set.of("SELECT", "INSERT", "UPDATE", "DELETE", "SET", "DECLARE", "EXEC",
            "EXECUTE", "RETURN", "PRINT", "BEGIN", "IF", "COMMIT", "ROLLBACK", "WITH", "TRUNCATE", "MERGE");

    static final class Parser {
        private final String src;
        private final List<Tok> t;
        private int i;

        Parser(String src, List<Tok> toks) { this.src = src; this.t = toks; }

        List<Stmt> list(boolean block) throws SQLException {
            List<Stmt> out = new ArrayList<>();
            while (i < t.size()) {
                if (t.get(i).sym(";")) { i++; continue; }
                if (block && t.get(i).is("END")) { i++; return out; }
                out.add(stmt());
            }
            if (block) throw new SQLException("Incorrect syntax: BEGIN without END.");
            return out;
        }

        private Stmt stmt() throws SQLException {
            Tok a = t.get(i);
            boolean tran = i + 1 < t.size() && (t.get(i + 1).is("TRAN") || t.get(i + 1).is("TRANSACTION"));
            if (a.is("BEGIN") && !tran) { i++; return new Block(list(true)); }
            if (a.is("IF")) {
                int j = ++i, depth = 0;
                for (; j < t.size(); j++) {
                    Tok x = t.get(j);
                    if (x.sym("(")) depth++;
                    else if (x.sym(")")) depth--;
                    else if (depth == 0 && j > i && STARTS.contains(x.upper())) break;
                }
                if (j >= t.size()) throw new SQLException("Incorrect syntax near the IF condition.");
                String cond = text(src, t, i, j);
                i = j;
                Stmt then = stmt();
                while (i < t.size() && t.get(i).sym(";") && i + 1 < t.size() && t.get(i + 1).is("ELSE")) i++;
                Stmt otherwise = null;
                if (i < t.size() && t.get(i).is("ELSE")) { i++; otherwise = stmt(); }
                return new If(cond, then, otherwise);
            }
            // A simple statement ends at ';', at END/ELSE outside CASE, or (SET option, COMMIT,
            // ROLLBACK, BEGIN TRAN) at the end of its line.
            boolean byLine = (a.is("SET") && i + 1 < t.size() && t.get(i + 1).type != VAR)
                    || a.is("COMMIT") || a.is("ROLLBACK") || a.is("BEGIN");
            int j = i, depth = 0, cases = 0;
            for (; j < t.size(); j++) {
                Tok x = t.get(j);
                if (x.sym("(")) depth++;
                else if (x.sym(")")) depth--;
                if (depth != 0) continue;
                if (x.sym(";")) break;
                if (x.is("CASE")) cases++;
                else if (x.is("END") && cases-- == 0) break;
                else if (x.is("ELSE") && cases == 0) break;
                if (byLine && j > i && src.substring(t.get(j - 1).end, x.start).contains("\n")) break;
            }
            Simple s = new Simple(text(src, t, i, j), List.copyOf(t.subList(i, j)));
            i = j;
            return s;
        }
    }

    // ---------------------------------------------------------------- binding
    record Bound(String sql, List<Object> values) {}

    /** Replaces each @variable (and @@ROWCOUNT/@@TRANCOUNT/@@ERROR) by '?' with its value. */
    static Bound bind(String sql, Map<String, Object> vars) throws SQLException {
        List<Object> values = new ArrayList<>();
        StringBuilder o = new StringBuilder();
        int pos = 0;
        for (Tok x : lex(sql)) {
            if (x.type != VAR && !(x.type == SYS && vars.containsKey(x.text))) continue;
            if (!vars.containsKey(x.text)) throw new SQLException("Must declare the scalar variable \"" + x.text + "\".");
            o.append(sql, pos, x.start).append('?');
            values.add(vars.get(x.text));
            pos = x.end;
        }
        return new Bound(o.append(sql.substring(pos)).toString(), values);
    }

    /** A literal as T-SQL takes it in EXEC arguments and parameter defaults; null if not one. */
    static Object[] literal(List<Tok> t, int from, int to) {
        int n = to - from;
        Tok a = n > 0 ? t.get(from) : null;
        if (n == 1 && a.type == STR) return new Object[] {a.text};
        if (n == 1 && a.is("NULL")) return new Object[] {null};
        if (n == 1 && a.type == NUM) return new Object[] {number(a.text)};
        if (n == 2 && a.sym("-") && t.get(from + 1).type == NUM) return new Object[] {number("-" + t.get(from + 1).text)};
        if (n == 1 && (a.type == WORD || a.type == QID) && !a.is("DEFAULT")) return new Object[] {a.text};
        return null;
    }

    static Object number(String s) {
        if (s.matches("-?\\d+")) {
            long v = Long.parseLong(s);
            return v == (int) v ? (Object) (int) v : (Object) v;
        }
        return new java.math.BigDecimal(s);
    }

    // ---------------------------------------------------------------- rewrites
    static String rewrite(String sql) {
        List<Tok> t = lex(sql);
        return t.isEmpty() ? sql : rewrite(sql, t, 0, t.size());
    }

    private static String rewrite(String s, List<Tok> t, int from, int to) {
        StringBuilder o = new StringBuilder();
        int pos = from < to ? t.get(from).start : 0;
        for (int i = from; i < to; i++) {
            Tok x = t.get(i);
            o.append(s, pos, x.start);
            pos = x.end;
            String u = x.upper();
            if (i + 1 < to && t.get(i + 1).sym("(") && Set.of("CONVERT", "CAST", "IIF", "DATEPART", "DATENAME").contains(u)) {
                int close = match(t, i + 1, to);
                List<String> args = new ArrayList<>();
                List<int[]> parts = split(t, i + 2, close);
                if (u.equals("CAST")) parts = castParts(t, i + 2, close);
                for (int[] p : parts) args.add(rewrite(s, t, p[0], p[1]));
                String rep = parts.isEmpty() ? null : function(u, args, t, parts);
                if (rep != null) { o.append(rep); pos = t.get(close).end; i = close; continue; }
            }
            // @@IDENTITY becomes SCOPE_IDENTITY() here, so an identity made by a trigger's insert
            // is never returned, unlike SQL Server, where @@IDENTITY gives the last identity from
            // any scope in the session.
            if (x.type == SYS && x.text.equals("@@identity")) { o.append("SCOPE_IDENTITY()"); continue; }
            if ((x.type == WORD || x.type == QID) && x.text.equalsIgnoreCase("dbo") && i + 2 < to && t.get(i + 1).sym(".")) {
                pos = t.get(i + 2).start;
                i++;
                continue;
            }
            if (x.is("DISTINCT") && i + 2 < to && t.get(i + 1).is("TOP")) {
                int e = t.get(i + 2).sym("(") ? match(t, i + 2, to) : i + 2;
                o.append(s, t.get(i + 1).start, t.get(e).end).append(" DISTINCT");
                pos = t.get(e).end;
                i = e;
                continue;
            }
            if (x.is("AS") && i + 1 < to && t.get(i + 1).type == STR) {
                o.append("AS \"").append(t.get(i + 1).text.replace("\"", "\"\"")).append('"');
                pos = t.get(i + 1).end;
                i++;
                continue;
            }
            o.append(s, x.start, x.end);
        }
        return o.toString();
    }

    /** CAST(x AS type): the parts before and after the last top-level AS. */
    private static List<int[]> castParts(List<Tok> t, int from, int to) {
        int depth = 0, as = -1;
        for (int i = from; i < to; i++) {
            if (t.get(i).sym("(")) depth++;
            else if (t.get(i).sym(")")) depth--;
            else if (depth == 0 && t.get(i).is("AS")) as = i;
        }
        return as < 0 ? List.of() : List.of(new int[] {from, as}, new int[] {as + 1, to});
    }

    private static final Set<String> CHAR_TYPES = Set.of("VARCHAR", "NVARCHAR", "CHAR", "NCHAR");
    private static final Set<String> DATE_TYPES = Set.of("DATETIME", "SMALLDATETIME", "DATE", "DATETIME2");

    private static String function(String f, List<String> a, List<Tok> t, List<int[]> parts) {
        switch (f) {
            case "IIF":
                return a.size() == 3 ? "CASE WHEN " + a.get(0) + " THEN " + a.get(1) + " ELSE " + a.get(2) + " END" : null;
            case "DATEPART": {
                String unit = a.size() == 2 ? datePart(a.get(0)) : null;
                // DATEPART maps straight onto H2's EXTRACT, so no SET DATEFIRST setting shifts
                // weekday or week numbers here as it does in SQL Server.
                return unit == null ? null : "EXTRACT(" + unit + " FROM " + a.get(1) + ")";
            }
            case "DATENAME": {
                String unit = a.size() == 2 ? datePart(a.get(0)) : null;
                // Month and weekday names are always English in this stub, while SQL Server uses
                // the session's language.
                if ("MONTH".equals(unit)) return "FORMATDATETIME(" + a.get(1) + ", 'MMMM', 'en')";
                if ("DAY_OF_WEEK".equals(unit)) return "FORMATDATETIME(" + a.get(1) + ", 'EEEE', 'en')";
                return unit == null ? null : "CAST(EXTRACT(" + unit + " FROM " + a.get(1) + ") AS VARCHAR)";
            }
            case "CAST": {
                String type = t.get(parts.get(1)[0]).upper();
                return DATE_TYPES.contains(type) ? "CAST(TSQL_DATETIME(" + a.get(0) + ", -1) AS " + a.get(1) + ")" : null;
            }
            default: { // CONVERT(type, x [, style])
                if (a.size() < 2) return null;
                int[] tp = parts.get(0);
                String type = t.get(tp[0]).upper();
                String style = a.size() > 2 && t.get(parts.get(2)[0]).type == NUM ? a.get(2).trim() : "-1";
                if (CHAR_TYPES.contains(type)) {
                    String len = tp[1] - tp[0] >= 4 ? t.get(tp[0] + 2).text : "30";
                    return "TSQL_VARCHAR(" + a.get(1) + ", " + style + ", " + (len.equalsIgnoreCase("MAX") ? "-1" : len) + ")";
                }
                if (DATE_TYPES.contains(type)) return "CAST(TSQL_DATETIME(" + a.get(1) + ", " + style + ") AS " + a.get(0) + ")";
                return a.size() > 2 ? "CAST(" + a.get(1) + " AS " + a.get(0) + ")" : null;
            }
        }
    }

    private static String datePart(String p) {
        switch (p.trim().toLowerCase(Locale.ROOT)) {
            case "year": case "yy": case "yyyy": return "YEAR";
            case "quarter": case "qq": case "q": return "QUARTER";
            case "month": case "mm": case "m": return "MONTH";
            case "dayofyear": case "dy": case "y": return "DAY_OF_YEAR";
            case "day": case "dd": case "d": return "DAY";
            case "week": case "wk": case "ww": return "WEEK";
            case "weekday": case "dw": case "w": return "DAY_OF_WEEK";
            case "hour": case "hh": return "HOUR";
            case "minute": case "mi": case "n": return "MINUTE";
            case "second": case "ss": case "s": return "SECOND";
            case "millisecond": case "ms": return "MILLISECOND";
            default: return null;
        }
    }

    // ---------------------------------------------------------------- H2 functions (CREATE ALIAS)
    /** CONVERT styles: SQL Server's date formats (us_english). */
    private static final Map<Integer, String> STYLES = Map.ofEntries(
            Map.entry(0, "MMM ppd yyyy pph:mma"), Map.entry(100, "MMM ppd yyyy pph:mma"),
            Map.entry(1, "MM/dd/yy"), Map.entry(101, "MM/dd/yyyy"), Map.entry(3, "dd/MM/yy"), Map.entry(103, "dd/MM/yyyy"),
            Map.entry(5, "dd-MM-yy"), Map.entry(105, "dd-MM-yyyy"), Map.entry(6, "dd MMM yy"), Map.entry(106, "dd MMM yyyy"),
            Map.entry(7, "MMM dd, yy"), Map.entry(107, "MMM dd, yyyy"), Map.entry(8, "HH:mm:ss"), Map.entry(108, "HH:mm:ss"),
            Map.entry(10, "MM-dd-yy"), Map.entry(110, "MM-dd-yyyy"), Map.entry(11, "yy/MM/dd"), Map.entry(111, "yyyy/MM/dd"),
            Map.entry(12, "yyMMdd"), Map.entry(112, "yyyyMMdd"), Map.entry(113, "dd MMM yyyy HH:mm:ss:SSS"),
            Map.entry(20, "yyyy-MM-dd HH:mm:ss"), Map.entry(120, "yyyy-MM-dd HH:mm:ss"),
            Map.entry(21, "yyyy-MM-dd HH:mm:ss.SSS"), Map.entry(121, "yyyy-MM-dd HH:mm:ss.SSS"), Map.entry(23, "yyyy-MM-dd"));

    /** TSQL_VARCHAR(x, style, n): CONVERT(VARCHAR(n), x [, style]) as SQL Server formats it. */
    public static String varchar(Value v, int style, int len) {
        if (v == null || v.getValueType() == Value.NULL) return null;
        int type = v.getValueType();
        String s;
        if (type == Value.TIMESTAMP || type == Value.TIMESTAMP_TZ || type == Value.DATE || type == Value.TIME) {
            String pattern = STYLES.get(style);
            // An unknown style number falls back to a default pattern here, where SQL Server
            // rejects it as an invalid style.
            if (pattern == null) pattern = type == Value.DATE ? "yyyy-MM-dd" : type == Value.TIME ? "HH:mm:ss" : STYLES.get(0);
            s = DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH).format(localDateTime(v));
        } else if (type == Value.BOOLEAN) {
            s = v.getBoolean() ? "1" : "0";
        } else {
            s = v.getString();
        }
        // A longer result is cut to the target length in this stub, while SQL Server gives '*' for
        // an int that does not fit a varchar and raises an overflow error for a decimal.
        return len >= 0 && s.length() > len ? s.substring(0, len) : s;
    }

    /** TSQL_DATETIME(x, style): a date from a date or from a string in the formats SQL Server reads. */
    public static Timestamp datetime(Value v, int style) {
        if (v == null || v.getValueType() == Value.NULL) return null;
        int type = v.getValueType();
        if (type == Value.TIMESTAMP || type == Value.TIMESTAMP_TZ || type == Value.DATE || type == Value.TIME) {
            return Timestamp.valueOf(localDateTime(v));
        }
        LocalDateTime d = parse(v.getString().trim(), style);
        if (d == null) throw new IllegalArgumentException("Conversion failed when converting date and/or time from character string.");
        return Timestamp.valueOf(d);
    }

    /** The same statement with its date strings in SQL Server's other formats ('01/31/2024', '31-Jan-2024') made ISO; null if none. */
    static Bound isoDates(Bound b) {
        List<Object> values = new ArrayList<>(b.values());
        boolean changed = false;
        for (int i = 0; i < values.size(); i++) {
            if (values.get(i) instanceof String v && iso(v) != null) { values.set(i, iso(v)); changed = true; }
        }
        StringBuilder o = new StringBuilder();
        int pos = 0;
        for (Tok x : lex(b.sql())) {
            if (x.type != STR || iso(x.text) == null) continue;
            o.append(b.sql(), pos, x.start).append('\'').append(iso(x.text)).append('\'');
            pos = x.end;
            changed = true;
        }
        return changed ? new Bound(o.append(b.sql().substring(pos)).toString(), values) : null;
    }

    private static String iso(String s) {
        LocalDateTime d = s.length() < 40 && s.matches("(?=.*\\d)(?=.*[/A-Za-z]).*") ? parse(s.trim(), -1) : null;
        return d == null ? null : d.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS"));
    }

    private static LocalDateTime parse(String s, int style) {
        List<String> patterns = new ArrayList<>();
        if (STYLES.containsKey(style)) patterns.add(STYLES.get(style).replace("dd", "d").replace("MM/", "M/").replace("MM-", "M-").replace("ppd", "d").replace("pph", "h"));
        // These formats are tried whatever SET DATEFORMAT or SET LANGUAGE is in force, so
        // '01/02/2024' is always read as January 2 here, unlike SQL Server, where those settings
        // decide the order of day and month.
        patterns.addAll(List.of("yyyy-M-d[ H:mm[:ss[.SSS]]]", "yyyy-M-d'T'H:mm[:ss[.SSS]]", "M/d/yyyy[ H:mm[:ss[.SSS]]]",
                "M/d/yyyy h:mm[:ss]a", "d-MMM-yyyy[ H:mm[:ss]]", "d MMM yyyy[ H:mm[:ss]]", "MMM d yyyy[ h:mma]", "yyyyMMdd"));
        for (String p : patterns) {
            try {
                DateTimeFormatter f = new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern(p).toFormatter(Locale.ENGLISH);
                TemporalAccessor ta = f.parseBest(s.replaceAll("\\s+", " "), LocalDateTime::from, LocalDate::from);
                return ta instanceof LocalDate d ? d.atStartOfDay() : (LocalDateTime) ta;
            } catch (RuntimeException ignored) {
                // try the next format
            }
        }
        return null;
    }

    private static LocalDateTime localDateTime(Value v) {
        String s = v.getString();
        if (v.getValueType() == Value.TIME) return LocalDateTime.of(LocalDate.of(1900, 1, 1), LocalTime.parse(s));
        LocalDate d = LocalDate.parse(s.substring(0, 10));
        String time = s.length() > 11 ? s.substring(11).replaceAll("(Z|[+-]\\d\\d(:\\d\\d)?)$", "") : "";
        return time.isEmpty() ? d.atStartOfDay() : LocalDateTime.of(d, LocalTime.parse(time));
    }
}
