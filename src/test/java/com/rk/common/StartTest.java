/*
 * Checks the app's entry path: the splash screen's routing with and without a stored token, login
 * refusal and success, the main screen's tab switching, and the notification-settings prompt.
 * nextFrom is the shared helper, also used by StartProgram, that polls the shadow activity until
 * it records a started intent. Tests drive sign-in through AppRunner.signIn and wait through
 * AppRunner.until. They read the token and shop name that login writes into BaseSharedDataUtil.
 */
package com.rk.common;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.rk.common.load.LoadActivity;
import com.rk.common.login.LoginActivity;
import com.rk.common.main.MainActivity;
import com.rk.common.main.business.BusinFragment;
import com.rk.common.main.home.HomeFragment;
import com.rk.common.main.mine.MineFragment;
import com.rk.common.main.work.WorkFragment;
import com.rk.commonlibrary.utils.BaseSharedDataUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.rk.common.AppRunner.signIn;
import static com.rk.common.AppRunner.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppRunner.class)
public class StartTest {
    /**
     * The application under test, used to read and write shared data and to reach system services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The one-element array lets the lambda store the intent it polled, since a lambda cannot
     * assign a local. getNextStartedActivity removes the intent it returns from the shadow's
     * queue, so a second call waits for a further start.
     */
    static Intent nextFrom(Activity a) {
        Intent[] next = new Intent[1];
        until(a.getClass().getSimpleName() + " to open the next screen", () -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void splashWithoutTokenOpensLogin() {
        LoadActivity load = Robolectric.buildActivity(LoadActivity.class).setup().get();
        // With no token stored, the splash must route to login and also finish itself.
        assertEquals(LoginActivity.class.getName(), nextFrom(load).getComponent().getClassName());
        assertTrue(load.isFinishing());
    }

    @Test
    public void splashLeftAndResumedMovesOnOnce() {
        ActivityController<LoadActivity> splash = Robolectric.buildActivity(LoadActivity.class).setup();
        // Pausing and resuming the splash must not schedule a second navigation. After the first
        // intent is taken, waiting two more seconds must leave the queue empty.
        splash.pause().resume();
        assertEquals(LoginActivity.class.getName(), nextFrom(splash.get()).getComponent().getClassName());
        long end = System.currentTimeMillis() + 2000;
        until("the first splash delay to pass", () -> System.currentTimeMillis() > end);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void storedTokenSkipsLogin() {
        // A stored token makes the splash go straight to the main screen instead of login.
        BaseSharedDataUtil.setToken(app, "stored");
        LoadActivity load = Robolectric.buildActivity(LoadActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextFrom(load).getComponent().getClassName());
    }

    @Test
    public void emptyFieldOrWrongPasswordIsRefused() {
        // An empty password is refused with a toast that is read at once, with no wait. The wrong
        // password is refused through until instead. In both cases no screen starts, and the token
        // stays empty.
        LoginActivity empty = signIn("13800000000", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(empty).getNextStartedActivity());
        LoginActivity wrong = signIn("13800000000", "wrong1");
        until("the refusal", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(wrong).getNextStartedActivity());
        assertEquals("", BaseSharedDataUtil.getToken(app));
    }

    @Test
    public void seededAccountLogsInAndEachTabOpensItsFragment() {
        // The account signs in, login stores the expected shop name, and the main screen is built
        // from the very intent that login started.
        Intent next = nextFrom(signIn("13800000000", "abc123"));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("城南体育中心", BaseSharedDataUtil.getShopName(app));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Home is clicked last, after the other three tabs. After each click, the test waits until
        // a fragment of the matching class is attached and visible.
        int[] tabs = {R.id.statistics_btn, R.id.workbench_btn, R.id.mine_btn, R.id.home_btn};
        Class<?>[] pages = {BusinFragment.class, WorkFragment.class, MineFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            Class<?> page = pages[i];
            ((RadioButton) main.findViewById(tabs[i])).performClick();
            until(page.getSimpleName(), () -> {
                for (Fragment f : main.getSupportFragmentManager().getFragments()) if (page.isInstance(f) && f.isVisible()) return true;
                return false;
            });
        }
    }

    @Test
    public void notificationsOffOffersTheAppsSettings() {
        // With notifications reported as disabled, the main screen shows a dialog. The loop clicks
        // the open button in whichever shown dialog contains it.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.findViewById(R.id.kaiqi) != null) d.findViewById(R.id.kaiqi).performClick();
        Intent settings;
        // Started intents are drained until one carrying an action appears; earlier starts without
        // an action are skipped.
        do settings = shadowOf(main).getNextStartedActivity(); while (settings.getAction() == null);
        // Expects the app-details settings screen, opened with a package URI as its data.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.mimelia.nie", settings.getDataString());
    }
}
