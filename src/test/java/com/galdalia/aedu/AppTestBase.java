/*
 * Gives every app test a fresh SchoolServer, empty external storage, granted permissions and a
 * cleared login, then drives the app through Robolectric as a user would. launch registers each
 * activity's controller in a static map, which leave, destroy and comeBack look up and the
 * teardown destroys. waitFor is the core loop: it runs the main looper until a condition holds,
 * and toast, follow and listTexts build on it. The text helpers walk only visible views in layout
 * order.
 */
package com.galdalia.aedu;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galdalia.aedu.Action.NetAction;
import com.galdalia.aedu.view.ClassroomActivity;
import com.galdalia.aedu.view.other.WelcomeActivity;
import com.galdalia.libs.utils.io.FileUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.SchoolServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the school server's stand-in for each test and points the app's hosts at it through the
 * proxy setting; helpers follow the activities that the app starts, as a phone would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Resolved to an absolute path under the build's target folder; each test empties it and
     * points the shadow environment at it.
     */
    protected static final File SDCARD = new File("target/sdcard").getAbsoluteFile();
    protected SchoolServer server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        // A new server for each test, so rows a test edits, such as the passwords and build
        // numbers LoginTest changes, do not leak into the next test.
        server = SchoolServer.start(0);
        server.useAsProxy();
        // NetAction keeps its login state in static fields, which survive between tests in one
        // process. Logging out and blanking token and tokenType makes each test start logged out.
        NetAction.loginout();
        NetAction.token = "";
        NetAction.tokenType = "";
        // IConst.PATH_ROOT is read once per process, so the external storage stays in one place,
        // emptied before each test.
        FileUtil.delAllFile(SDCARD.getPath());
        ShadowEnvironment.setExternalStorageDirectory(SDCARD.toPath());
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // FileProvider keeps its roots for the process, but each test gets new app folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // Reads a private field by name; if the library renames it, getDeclaredField throws and
        // every test fails here.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void stopServer() {
        // Tests that already called destroy leave a destroyed activity in the map, which is
        // skipped here.
        for (ActivityController<?> controller : controllers.values()) {
            if (!controller.get().isDestroyed()) controller.destroy();
        }
        controllers.clear();
        server.stop();
    }

    /** Runs the main looper until cond holds: network answers arrive on worker threads. */
    protected static void waitFor(BooleanSupplier cond) {
        // A 10000 ms wall-clock deadline. A condition that holds on the first pass returns after
        // one looper idle, with no sleep. The condition is checked before the deadline, so one
        // that turns true on the final pass still passes.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                // The 20 ms pause gives worker threads time to post their results before the next
                // idle runs them.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the toast, then clears it so that the next one can be told apart. */
    protected static void toast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    protected static void idleFor(long millis) {
        // Advances the main looper's clock by millis and runs what falls due in that span, such as
        // the 1500 ms used after the welcome screen opens.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static Intent nextStarted() {
        // Pops the intent off the queue, so a second call returns the next one or null; LoginTest
        // uses this to prove that home started only once.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Keyed by activity instance. leave, destroy and comeBack only work on activities created by
     * launch, because others have no entry.
     */
    private static final Map<Activity, ActivityController<?>> controllers = new HashMap<>();

    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
            controllers.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The activity goes to the background, as when it starts another screen. */
    protected static void leave(Activity activity) {
        controllers.get(activity).pause().stop();
    }

    protected static void destroy(Activity activity) {
        controllers.get(activity).pause().stop().destroy();
    }

    /** The activity comes back to the foreground, as on Back from the screen that it started. */
    protected static void comeBack(Activity activity) {
        controllers.get(activity).restart().resume();
    }

    /** Waits for the next activity that the app starts, and starts it. */
    protected static <T extends Activity> T follow() {
        Intent[] next = new Intent[1];
        // The array lets the lambda keep the intent it polled; each poll consumes one.
        waitFor(() -> (next[0] = nextStarted()) != null);
        return launch(next[0]);
    }

    protected SharedPreferences prefs() {
        return app.getSharedPreferences("aedu_shared", Context.MODE_PRIVATE);
    }

    /** Starts the app with saved credentials (a remembered login) and returns the home it opens. */
    protected <T extends Activity> T loginHome(String username, int type) {
        // commit() writes synchronously, so the username, the fixed password 123456 and the type
        // (0 for student, 1 for teacher in these tests) are saved before the welcome screen reads
        // them.
        prefs().edit().putString("USERNAME", username).putString("PASSWORD", "123456").putInt("TYPE", type).commit();
        launch(new Intent(app, WelcomeActivity.class));
        idleFor(1500);
        return follow();
    }

    /** Logs in as the home does and taps the home's row-th classroom. */
    protected ClassroomActivity enterClassroom(String username, int type, int row) {
        Activity home = loginHome(username, type);
        ListView list = home.findViewById(R.id.listView);
        waitFor(() -> list.getAdapter() != null);
        // Clicks the item by position, with no row view and id 0. The home is then sent to the
        // background before following, in the order a phone uses.
        list.performItemClick(null, row, 0);
        leave(home);
        return follow();
    }

    /** The list in the nearest part of the screen that also shows label. */
    protected static ListView listBeside(Activity activity, String label) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        // The label must be shown, or get(0) throws. From its view the search climbs one parent at
        // a time until a subtree holds a visible ListView, and returns the first one in that
        // subtree.
        View v = found.get(0);
        while (shown(v, ListView.class).isEmpty()) v = (View) v.getParent();
        return shown(v, ListView.class).get(0);
    }

    /** The shown views of a type below root. */
    protected static <V extends View> List<V> shown(View root, Class<V> type) {
        List<V> out = new ArrayList<>();
        find(root, type, out);
        return out;
    }

    private static <V extends View> void find(View v, Class<V> type, List<V> out) {
        // A hidden or gone view prunes its whole subtree, so children of an invisible group are
        // never returned.
        if (v.getVisibility() != View.VISIBLE) return;
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) find(g.getChildAt(i), type, out);
        }
    }

    /** Clicks the view that shows text (or has it as its content description), or the row holding it. */
    protected static void click(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text,
                View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        if (found.isEmpty()) throw new AssertionError("nothing shows " + text + " in " + texts(activity));
        View v = found.get(0);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** The texts (and the hints of empty fields) that the activity shows, in view order. */
    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** The texts of every row of a list, built through its adapter once it has one. */
    protected static List<String> listTexts(ListView list) {
        waitFor(() -> list.getAdapter() != null);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter build a fresh row each time. Rows are joined in
            // order, so two rows of three texts give six entries.
            collect(list.getAdapter().getView(i, null, list), out);
        }
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // Empty texts are skipped, and an empty EditText with hint H appears as "[H]".
            if (t.getText().length() > 0) out.add(t.getText().toString());
            else if (t instanceof EditText && t.getHint() != null) out.add("[" + t.getHint() + "]");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
