package com.solvirel;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.solvirel.misc.config.AppConfig;
import com.solvirel.ui.login.LoginActivity;
import com.solvirel.ui.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that drive the app as a user would, against the backend stand-in started for
 * each test class: the login form, started activities and what the screen shows.
 */
public abstract class TestApp {

    static final String EMAIL = "jan@example.com";
    static final String PASSWORD = "haslo123";
    /** A paid user, only in the test seed paid-user.json. */
    static final String PAID_EMAIL = "kapitan@example.com";
    static final String PAID_PASSWORD = "rejs2030";

    static BackendStub backend;

    /** Starts the stand-in on a free port, with the paid user of the test seed, and points the app at it. */
    @BeforeClass
    public static void startBackend() throws IOException {
        backend = pointAppAt(BackendStub.start(0, "/paid-user.json"));
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** The network goes down: the stand-in stops and its port stays closed until {@link #online()}. */
    static void offline() {
        port = backend.port();
        backend.stop();
    }

    /** The stand-in is back on the same port, with its seed anew and no session. */
    static void online() throws IOException {
        backend = BackendStub.start(port, "/paid-user.json");
    }

    private static int port;

    static BackendStub pointAppAt(BackendStub backend) {
        System.setProperty(AppConfig.API_GATEWAY_URI_PROPERTY, backend.apiUrl());
        System.setProperty(AppConfig.IMAGE_SERVER_URI_PROPERTY, backend.imageUrl());
        return backend;
    }

    /** Runs the main looper until the condition holds; replies arrive from other threads. */
    static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // A frame's worth of time, so that layout passes run too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static LoginActivity startLogin() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    static void fillLogin(LoginActivity login, String email, String password, boolean remember) {
        ((EditText) login.findViewById(R.id.loginText)).setText(email);
        ((EditText) login.findViewById(R.id.passwordText)).setText(password);
        ((android.widget.CheckBox) login.findViewById(R.id.rememberLogin)).setChecked(remember);
        click(login.findViewById(R.id.loginButton));
    }

    /** Logs in through the login screen and returns the main screen it opens. */
    static MainActivity login(String email, String password) {
        LoginActivity login = startLogin();
        fillLogin(login, email, password, false);
        return next(login, MainActivity.class);
    }

    /** Waits for the activity that from starts, checks its class and brings it up. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        return open(from, type).get();
    }

    static <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        waitUntil(type.getSimpleName() + " to start",
                () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull(started[0].getComponent());
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup();
    }

    /** Rows in the adapter of the RecyclerView with this id. */
    static int itemCount(Activity activity, int recyclerId) {
        RecyclerView recycler = activity.findViewById(recyclerId);
        return recycler == null || recycler.getAdapter() == null ? -1 : recycler.getAdapter().getItemCount();
    }

    /** Waits until the list holds this many rows. */
    static RecyclerView waitForRows(Activity activity, int recyclerId, int rows) {
        waitUntil(rows + " rows", () -> itemCount(activity, recyclerId) == rows);
        return activity.findViewById(recyclerId);
    }

    /** The row at this position, scrolled into view. */
    static View row(RecyclerView recycler, int position) {
        recycler.scrollToPosition(position);
        waitUntil("row " + position, () -> recycler.findViewHolderForAdapterPosition(position) != null);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger pulling the list down from its top. */
    static void pullDown(RecyclerView recycler) {
        long t = SystemClock.uptimeMillis();
        recycler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        recycler.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 200, 0));
        recycler.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 400, 0));
        recycler.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 400, 0));
    }

    /** Scrolls the list to its end. */
    static void scrollToEnd(RecyclerView recycler) {
        waitUntil("rows laid out", () -> recycler.getChildCount() > 0);
        recycler.scrollBy(0, 100_000);
    }

    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** True when a shown TextView of the activity's window holds exactly this text. */
    static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    static TextView find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void waitForText(Activity activity, String text) {
        waitUntil("\"" + text + "\" on screen", () -> shows(activity, text));
    }
}
