package com.garteno.zgcc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

import ctea.StandInServer;

/** Runs the app under Robolectric against the stand-in server, which it reaches through the proxy setting. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    private static StandInServer server;
    private static long phones = 13800000000L + (System.nanoTime() % 1000000) * 100;

    protected static synchronized StandInServer server() {
        if (server == null) {
            try {
                server = StandInServer.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        server.setAsProxy();
        return server;
    }

    protected AppTestSupport() {
        server();
    }

    /** A phone number that no other test has used. */
    protected static synchronized String newPhone() {
        return String.valueOf(++phones);
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private final List<ActivityController<?>> opened = new ArrayList<ActivityController<?>>();

    protected <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(context(), type));
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent.setClass(context(), type));
        opened.add(controller);
        return controller.setup().get();
    }

    /** Ends the screens a test opened, so that none stays subscribed to the shared EventBus. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        opened.clear();
    }

    /** Runs the main looper until the condition holds, while replies come in from other threads. */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out");
                }
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run its next frames, so that views lay out. */
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /** Waits until a toast shows the text. */
    protected static void waitForToast(final String text) {
        waitFor(() -> text.equals(lastToast()));
    }

    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View custom = toast.getView() == null ? null : toast.getView().findViewById(R.id.tv_toast);
        return custom != null ? ((TextView) custom).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    protected static Intent nextActivity(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags a finger down (or up, for a negative distance) across the list and lets go. */
    protected static void pull(View view, float distance) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 100, 200 + distance / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 100, 200 + distance, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, 100, 200 + distance, 0));
    }

    /** Registers the phone on the server with the code sent to it, as another client would, and gives the reply. */
    protected static String register(String phone, String password) throws IOException {
        call("sendmsg_if", "phone", phone);
        return call("register_if", "username", phone, "password", password, "validateCode", server().sentCode(phone));
    }

    /** Calls the stand-in server directly, as another client would, and gives its JSON reply. */
    protected static String call(String endpoint, String... params) throws IOException {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < params.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL("http://203.0.113.10/ctea/" + endpoint + ".do").openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes("UTF-8"));
        }
        try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }
}
