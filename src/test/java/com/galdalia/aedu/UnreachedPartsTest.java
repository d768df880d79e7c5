/*
 * Robolectric tests that start OnlineActivity directly with saved credentials and drive a
 * RefreshListView by selection and raw touch events. They check the page numbers the view hands to
 * its listener.
 */
package com.galdalia.aedu;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.galdalia.aedu.view.HomeActivity;
import com.galdalia.aedu.view.other.LoginActivity;
import com.galdalia.aedu.view.other.OnlineActivity;
import com.galdalia.libas.utils.views.RefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The parts that no screen reaches, started as their callers would start them. */
public class UnreachedPartsTest extends AppTestBase {

    @Test
    public void onlineLogsInAgainWithTheSavedCredentials() {
        // These credentials are expected to be accepted and lead to HomeActivity, while the
        // password old in the next test is expected to be refused.
        prefs().edit().putString("USERNAME", "student1").putString("PASSWORD", "123456").commit();
        launch(new Intent(app, OnlineActivity.class));
        assertTrue(follow() instanceof HomeActivity);
    }

    @Test
    public void onlineSendsRefusedCredentialsToTheLoginForm() {
        prefs().edit().putString("USERNAME", "student1").putString("PASSWORD", "old").commit();
        launch(new Intent(app, OnlineActivity.class));
        assertTrue(follow() instanceof LoginActivity);
        // A refusal is expected to leave PASSWORD stored as an empty string; if the key were
        // removed, the null default would show instead.
        assertEquals("", prefs().getString("PASSWORD", null));
    }

    @Test
    public void aRefreshListViewRefreshesOnPullAndLoadsMoreAtItsEnd() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RefreshListView view = new RefreshListView(activity);
        List<Integer> pages = new ArrayList<>();
        // The listener gets 1 when the list reaches its end and 0 for a pull-to-refresh.
        view.setActRefAndLoad(pages::add);
        activity.setContentView(view);
        idleFor(100);
        ListView list = shown(view, ListView.class).get(0);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                Collections.nCopies(100, "row")));
        idleFor(100);
        // Setting an adapter alone loads no page.
        assertEquals(List.of(), pages);

        // Selecting row 99, the last of 100, reaches the end.
        list.setSelection(99);
        idleFor(100);
        assertEquals(List.of(1), pages);

        long t = SystemClock.uptimeMillis();
        list.setSelection(0);
        idleFor(100);
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        // After the down at y 10, moves at 20, 60, ... 900 (23 steps of 40 pixels) at a fixed x of
        // 100 drag the list down from its top.
        for (int y = 20; y <= 900; y += 40) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 900, 0));
        assertTrue(view.isRefreshing());
        // Robolectric draws no frames, so the spinner's animation, whose end calls the refresh
        // listener, never ends: the listener that RefreshListView set is called as it would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(view)).onRefresh();
        // The refresh adds 0 after the earlier 1.
        assertEquals(List.of(1, 0), pages);
    }
}
