/*
 * Runs as a single JUnit test, started by main. System properties seed the prefs, choose the first
 * screen and its extras, and can set a location. Each step is then played against the top of a
 * stack of live activities. After every step, settle follows the screens the app started or
 * finished, so the stack tracks what a user would see. Step targets are looked up in a showing
 * dialog first and then on the current screen.
 */
package com.ralmelia.svgcso;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: runs the app under Robolectric, its host here, with the stand-ins of stubs/
 * on this machine. It opens MerchantLogin, or the screen named by -Dscreen, with the IPSA prefs of
 * -Dprefs (k=v,...) and the extras of -Dextras (k=v,...), plays the user's -Dsteps (see README),
 * following each screen the app opens, then prints the visible texts of the screen it ends on (and
 * the page its web view loads or posts) and writes a PNG of it under target/screens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTest {

    /**
     * Runs this class's tests through JUnitCore, prints each failure's trace, and exits with 0
     * only when all passed, 1 otherwise.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * The top of the deque is the screen being driven. open pushes onto it; settle and the
     * clear-top case of open pop from it.
     */
    private final Deque<Activity> screens = new ArrayDeque<>();

    @Test
    public void run() throws Exception {
        // Makes async tasks run at once on the calling thread, so their results are in place when
        // a step is followed by settle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Splits on commas that are not preceded by a backslash, then turns "\," back into a
        // comma. For example, "note=a\,b,IsP=true" gives the string "a,b" and the boolean true. A
        // pair without "=" has no kv[1] and fails.
        for (String pair : list(System.getProperty("prefs", ""), "(?<!\\\\),")) {
            String[] kv = pair.replace("\\,", ",").split("=", 2);
            // Only the exact words true and false become booleans; anything else, numbers
            // included, is stored as a string.
            if (kv[1].equals("true") || kv[1].equals("false")) {
                prefs().edit().putBoolean(kv[0], Boolean.parseBoolean(kv[1])).commit();
            } else {
                prefs().edit().putString(kv[0], kv[1]).commit();
            }
        }
        // The screen's simple name is resolved in this test's package; without the property it is
        // MerchantLogin.
        Intent intent = new Intent(app, Class.forName(getClass().getPackage().getName() + "."
                + System.getProperty("screen", "MerchantLogin")));
        for (String pair : list(System.getProperty("extras", ""), "(?<!\\\\),")) {
            String[] kv = pair.replace("\\,", ",").split("=", 2);
            // Extras are always put as strings.
            intent.putExtra(kv[0], kv[1]);
        }
        // The location is used only when it has exactly two parts, latitude then longitude; an
        // empty property splits to one part and is ignored.
        String[] at = System.getProperty("location", "").split(",");
        if (at.length == 2) {
            position(Double.parseDouble(at[0]), Double.parseDouble(at[1]));
        }
        open(intent);
        // Steps are separated by ";" and trimmed, so a step's value cannot itself contain a
        // semicolon.
        for (String step : list(System.getProperty("steps", ""), ";")) {
            System.out.println("> " + step);
            play(step.trim());
            // Settling after each step makes the next step act on whatever screen this one led to.
            settle();
        }
        show();
        stubs.web.WebStub.print(System.out);
    }

    /**
     * An empty property gives no items, instead of one empty item that the key=value parsing would
     * fail on.
     */
    private static String[] list(String text, String separator) {
        return text.isEmpty() ? new String[0] : text.split(separator);
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, it looks for the nearest screen of the target class from the
     * top, pops it and everything above it, and then pushes a new one. For example, with a stack
     * of C over B over A and an intent for B, C and B are popped and a new B goes on top of A. If
     * no such screen is on the stack, nothing is popped.
     */
    private void open(Intent intent) {
        Class<? extends Activity> screen = classOf(intent);
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (Activity below : screens) {
                if (below.getClass() == screen) {
                    while (screens.peek() != below) {
                        screens.pop();
                    }
                    screens.pop();
                    break;
                }
            }
        }
        // setup() takes the new activity through creation, start and resume, so its views are
        // ready.
        screens.push(Robolectric.buildActivity(screen, intent).setup().get());
        // Settles at once, so screens that the new activity starts in its own setup are followed
        // in turn.
        settle();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Only explicit intents work here; an intent without a component throws.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs what the app queued, then follows the screens it started or finished. */
    private void settle() {
        idle();
        Activity current = screens.peek();
        Intent next;
        // Looks only at intents started by the current screen. The first one within the app is
        // opened, and its own settle runs inside open, so the rest of this loop is skipped.
        // Intents for other apps are only printed.
        while ((next = shadowOf(current).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                System.out.println("= opens " + next.getComponent().getShortClassName());
                open(next);
                return;
            }
            System.out.println("= hands to the system: " + next);
        }
        // Finished screens below the top are dropped quietly.
        screens.removeIf(screen -> screen != current && screen.isFinishing());
        // The top is popped only while another screen remains, so the last screen is always kept
        // for show even if it finished.
        if (current.isFinishing() && screens.size() > 1) {
            screens.pop();
            System.out.println("= back to " + screens.peek().getLocalClassName());
        }
    }

    private View find(String name) {
        // A showing dialog is searched first, with the name as given and no skip. A name with a
        // "#n" suffix therefore only matches on the screen.
        View root = screens.peek().getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View inDialog = find(dialog.getWindow().getDecorView(), name, new int[] {0});
            if (inDialog != null) {
                return inDialog;
            }
        }
        // The part after "#" is a zero-based index among the matches, so "rows#1" is the second
        // visible match.
        String[] at = name.split("#");
        View view = find(root, at[0], new int[] {at.length > 1 ? Integer.parseInt(at[1]) : 0});
        if (view == null) {
            throw new IllegalArgumentException("no view " + name);
        }
        return view;
    }

    /**
     * A view by id name, with a leading @ by its text, with a leading * by its kind (a view made at
     * run time without an id); the n-th of several (list rows).
     */
    private View find(View view, String name, int[] skip) {
        // An "@" name matches a TextView's text, ignoring case. A "*" name matches the class's
        // simple name or that of any superclass. Any other name matches the resource entry name of
        // a view with a positive id.
        boolean match = name.startsWith("@")
                ? view instanceof TextView && ((TextView) view).getText().toString().equalsIgnoreCase(name.substring(1))
                : name.startsWith("*") ? isKind(view.getClass(), name.substring(1))
                : view.getId() > 0 && name.equals(idName(view));
        // The shared counter is lowered only for visible matches, and the parent is tested before
        // its children. With a skip of 1, the first match takes the counter to 0 and the second
        // match is returned.
        if (match && view.isShown() && skip[0]-- == 0) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), name, skip);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean isKind(Class<?> type, String kind) {
        // Climbs superclasses until it reaches null, so "*Button" also matches subclasses of
        // Button.
        return type != null && (type.getSimpleName().equals(kind) || isKind(type.getSuperclass(), kind));
    }

    /**
     * Ids with no resource entry make the lookup throw, and they give "" here, so such views never
     * match by id.
     */
    private String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * The "id: " prefix for printed lines; empty for views without a usable id.
     */
    private String label(View view) {
        return view.getId() <= 0 || idName(view).isEmpty() ? "" : idName(view) + ": ";
    }

    /**
     * A step reads "kind:target=value", split at the first ":" and then the first "=". For
     * example, "text:etMobile=123" sets etMobile to 123. A kind that needs a value but has no "="
     * fails on arg[1].
     */
    private void play(String step) throws Exception {
        String[] kind = step.split(":", 2);
        String[] arg = kind.length > 1 ? kind[1].split("=", 2) : new String[] {""};
        Activity current = screens.peek();
        switch (kind[0]) {
            case "text":
                ((EditText) find(arg[0])).setText(arg[1]);
                break;
            case "otp":
                ((EditText) find(arg[0])).setText(smsCode());
                break;
            case "click":
                // Lays the screen out before the search, so list rows and other views built during
                // layout exist.
                layout(current);
                View button = find(arg[0]);
                // A disabled view is reported, not clicked, as a user could not tap it either.
                if (button.isEnabled()) {
                    button.performClick();
                } else {
                    System.out.println("= " + arg[0] + " is not enabled");
                }
                break;
            case "row":
                layout(current);
                ListView list = (ListView) find(arg[0]);
                int row = Integer.parseInt(arg[1]);
                // The row's view is built from the adapter with no view to reuse, and the row
                // index is passed as both position and id. An index past the end fails in the
                // adapter.
                list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
                break;
            case "select":
                Spinner spinner = (Spinner) find(arg[0]);
                // Compares each item's string form; with duplicates the last match wins, and no
                // match leaves the selection unchanged without notice.
                for (int i = 0; i < spinner.getCount(); i++) {
                    if (String.valueOf(spinner.getItemAtPosition(i)).equals(arg[1])) {
                        spinner.setSelection(i);
                    }
                }
                break;
            case "menu":
                // The menu id is looked up by resource name. A drawer item with that id is
                // triggered in the navigation view; otherwise the options menu is clicked, and an
                // unknown name (id 0) clicks the home button.
                int id = current.getResources().getIdentifier(arg[0], "id", current.getPackageName());
                NavigationView nav = current.findViewById(R.id.nav_view);
                if (nav != null && nav.getMenu().findItem(id) != null) {
                    nav.getMenu().performIdentifierAction(id, 0);
                } else {
                    shadowOf(current).clickMenuItem(id == 0 ? android.R.id.home : id);
                }
                break;
            case "photo":
                // "photo:" with no target only answers the picker, for when an earlier step
                // already opened it.
                if (!arg[0].isEmpty()) {
                    find(arg[0]).performClick();
                }
                answerPhoto(current);
                break;
            case "pick":
                AutoCompleteTextView box = (AutoCompleteTextView) find(arg[0]);
                int pick = Integer.parseInt(arg[1]);
                // Puts the chosen suggestion's text into the box and then calls the listener
                // directly, with the box as the view and the index as position and id.
                box.setText(String.valueOf(box.getAdapter().getItem(pick)));
                box.getOnItemClickListener().onItemClick(null, box, pick, pick);
                break;
            case "item":
                // Chooses the list entry with that index in the latest alert dialog.
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(Integer.parseInt(arg[0]));
                break;
            case "dialog":
                android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                // "no" presses the negative button; any other word presses the positive one.
                dialog.getButton(arg[0].equals("no") ? android.app.AlertDialog.BUTTON_NEGATIVE
                        : android.app.AlertDialog.BUTTON_POSITIVE).performClick();
                break;
            case "back":
                // The screen handles back itself; if it finishes, the following settle pops it.
                current.onBackPressed();
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
    }

    /**
     * A fixed exact size of 1080 by 2200 gives the views real bounds, for the search by visibility
     * and for the picture.
     */
    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2200);
    }

    private void show() throws Exception {
        Activity current = screens.peek();
        layout(current);
        // Runs work posted during layout before anything is printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + current.getLocalClassName() + " (" + current.getTitle() + ")");
        texts(current.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            if (dialog instanceof android.app.AlertDialog) {
                // Alert dialogs print only their title and message; other dialogs print the texts
                // of their views.
                System.out.println("  " + shadowOf((android.app.AlertDialog) dialog).getTitle());
                System.out.println("  " + shadowOf((android.app.AlertDialog) dialog).getMessage());
            } else {
                texts(dialog.getWindow().getDecorView(), "  ");
            }
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
        }
        View root = current.getWindow().getDecorView();
        // The bitmap takes the laid-out root's size. PNG is lossless, so the quality of 100 has no
        // effect.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file is named after the screen's class, so a later run on the same screen overwrites
        // it; the folder comes from the screens property.
        File png = new File(System.getProperty("screens", "target/screens"), current.getLocalClassName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture: " + png.getPath());
    }

    private void texts(View view, String indent) {
        // Views that are hidden or gone are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().toString();
            // An empty field prints its hint in brackets; text that is only spaces prints nothing.
            if (shown.isEmpty() && text.getHint() != null) {
                shown = "[" + text.getHint() + "]";
            }
            if (!shown.trim().isEmpty()) {
                System.out.println(indent + label(view) + shown.trim());
            }
        } else if (view instanceof WebView) {
            // When the web view's shadow has a posted url, it prints that url and the posted body
            // as UTF-8 text; otherwise it prints the last loaded url.
            PostingWebView browser = Shadow.extract(view);
            System.out.println(indent + label(view) + (browser.url != null
                    ? "posts " + browser.url + ": " + new String(browser.data, StandardCharsets.UTF_8)
                    : "loads " + browser.getLastLoadedUrl()));
        } else if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null
                && !(view instanceof ListView)) {
            System.out.println(indent + label(view) + ((AdapterView<?>) view).getSelectedItem());
        }
        // A spinner's children are not walked, as its selection is already printed.
        if (view instanceof ViewGroup && !(view instanceof Spinner)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
