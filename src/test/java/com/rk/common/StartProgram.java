/*
 * Boots the app's first screen under Robolectric and follows each started activity by building it
 * from the captured intent. It prints the visible texts of every screen it reaches, starting with
 * the splash and then whatever screen the splash starts. Only when that screen is the login screen
 * and both system properties are set does it fill them in and sign in. It then clicks each of the
 * next screen's four tabs, printing each one after two seconds.
 */
package com.rk.common;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import com.rk.common.load.LoadActivity;
import com.rk.common.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static com.rk.common.AppRunner.texts;
import static com.rk.common.AppRunner.until;

/**
 * The start command (README): starts the program as Android would, against the stand-in server, and prints what each
 * screen shows. With -Dphone and -Dpassword it signs in and shows the main screen's four tabs. Not part of the tests.
 */
@RunWith(AppRunner.class)
public class StartProgram {
    /**
     * The intent names its target only by class name, so the class is loaded by name. The intent
     * is passed to the builder so its extras reach the new screen.
     */
    private static Activity open(Intent i) throws ClassNotFoundException {
        Activity a = (Activity) Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
        until("the screen to settle", () -> true);
        return a;
    }

    /**
     * Prints a header with the title and the activity's simple class name, then each text that
     * AppRunner.texts collects from the window's view tree, indented.
     */
    private static void show(String title, Activity a) {
        System.out.println("== " + title + " (" + a.getClass().getSimpleName() + ")");
        for (String t : texts(a.getWindow().getDecorView())) System.out.println("   " + t);
    }

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(LoadActivity.class).setup().get();
        show("splash", screen);
        // nextFrom polls until the splash has started another activity, then returns that intent.
        screen = open(StartTest.nextFrom(screen));
        show("next", screen);
        String phone = System.getProperty("phone"), password = System.getProperty("password");
        // Sign-in runs only when both properties are given and the splash led to the login screen;
        // otherwise the program ends after printing two screens.
        if (screen instanceof LoginActivity && phone != null && password != null) {
            ((EditText) screen.findViewById(R.id.ed_phone)).setText(phone);
            ((EditText) screen.findViewById(R.id.ed_pwd)).setText(password);
            screen.findViewById(R.id.tvLogin).performClick();
            screen = open(StartTest.nextFrom(screen));
            int[] tabs = {R.id.home_btn, R.id.statistics_btn, R.id.workbench_btn, R.id.mine_btn};
            for (int tab : tabs) {
                RadioButton b = screen.findViewById(tab);
                b.performClick();
                // Each tab gets a fixed deadline: until polls the clock until two seconds have
                // passed, then the tab's texts are printed.
                long end = System.currentTimeMillis() + 2000;
                until("the tab to load", () -> System.currentTimeMillis() > end);
                show("tab " + b.getText(), screen);
            }
        }
    }
}
