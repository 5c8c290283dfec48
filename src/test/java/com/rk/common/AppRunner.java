package com.rk.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.okgo.OkGo;
import com.rk.common.login.LoginActivity;
import com.rk.commonlibrary.utils.BaseSharedDataUtil;

import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.TestLifecycle;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;

import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app's tests under Robolectric against the stand-in server: the port is chosen and app.server set before the
 * application (which reads Urls) starts; the server itself starts inside the sandbox on first use.
 */
public class AppRunner extends RobolectricTestRunner {
    static {
        if (System.getProperty("app.server") == null) {
            try (ServerSocket s = new ServerSocket(0)) {
                System.setProperty("app.server", "http://127.0.0.1:" + s.getLocalPort() + "/");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return Lifecycle.class;
    }

    /**
     * Each test starts signed out (BaseSharedDataUtil keeps the first test's preferences in a static field), with the
     * server up; each test class gets a server freshly seeded, so classes don't see each other's data.
     */
    public static class Lifecycle extends DefaultTestLifecycle {
        @Override
        public void beforeTest(Method method) {
            try {
                Field f = BaseSharedDataUtil.class.getDeclaredField("sharedPrefUtil");
                f.setAccessible(true);
                f.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            synchronized (AppRunner.class) {
                if (server != null && !method.getDeclaringClass().getName().equals(serverClass)) {
                    server.stop();
                    server = null;
                }
                serverClass = method.getDeclaringClass().getName();
            }
            server();
            super.beforeTest(method);
        }

        /** A call still in flight would answer into the next test's app (a 401 there signs it out): end them here. */
        @Override
        public void afterTest(Method method) {
            OkGo.getInstance().getOkHttpClient().dispatcher().cancelAll();
            settle();
            super.afterTest(method);
        }
    }

    private static StandInServer server;
    private static String serverClass;

    /** The stand-in server of this run, started on the port app.server names. */
    public static synchronized StandInServer server() {
        if (server == null) {
            String url = System.getProperty("app.server");
            try {
                server = StandInServer.start(Integer.parseInt(url.substring(url.lastIndexOf(':') + 1, url.length() - 1)));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** Runs the main looper (and its clock) until the check holds, while the server answers on its own threads. */
    public static void until(String what, BooleanSupplier check) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (check.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until no call is in flight and the main looper has handled the answers. */
    public static void settle() {
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        until("the calls to end", () -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Once the list in flight has arrived, as a user sees it first, types the keyword and presses Enter on the box as a keyboard does. */
    public static void search(EditText box, String keyword) {
        settle();
        box.setText(keyword);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /** The next screen the activity started, of that class (other starts passed over), built with its Intent. */
    public static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent[] next = new Intent[1];
        until(from.getClass().getSimpleName() + " to open " + screen.getSimpleName(), () -> {
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) return (next[0] = i) != null;
            }
            return false;
        });
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }

    /** The shown dialog holding a view of that id. */
    public static Dialog dialogWith(int id) {
        Dialog[] d = new Dialog[1];
        until("a dialog", () -> {
            for (Dialog x : ShadowDialog.getShownDialogs()) if (x.isShowing() && x.findViewById(id) != null) d[0] = x;
            return d[0] != null;
        });
        return d[0];
    }

    /** The text of the latest toast, plain or drawn in the app's own toast layouts. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null || ShadowToast.getTextOfLatestToast() != null) return ShadowToast.getTextOfLatestToast();
        return String.join("", texts(t.getView()));
    }

    /** Signs in through the login screen, as a user would; returns the login screen. */
    public static LoginActivity signIn(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.ed_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.ed_pwd)).setText(password);
        login.findViewById(R.id.tvLogin).performClick();
        return login;
    }

    /** Signs in with the seeded staff account and waits until the app holds its token. */
    public static void signIn() {
        LoginActivity login = signIn("13800000000", "abc123");
        until("sign-in", login::isFinishing);
    }

    /** The text of every visible TextView under v, in layout order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        } else if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        return out;
    }
}
