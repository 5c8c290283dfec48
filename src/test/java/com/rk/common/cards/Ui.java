package com.rk.common.cards;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.rk.common.R;
import com.rk.common.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

import static com.rk.common.AppRunner.signIn;
import static com.rk.common.AppRunner.texts;
import static com.rk.common.AppRunner.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the card tests do on the screens: open them as their callers do, tap, type, pick. */
final class Ui {
    private Ui() {
    }

    /** The screen a started next, waiting for it. */
    static Intent next(Activity a) {
        Intent[] next = new Intent[1];
        until(a.getClass().getSimpleName() + " to open the next screen", () -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Signs in, opens the workbench tab and taps the tile with that label; the screen it opens. */
    static <T extends Activity> T fromTile(String label, Class<T> screen) {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.workbench_btn).performClick();
        until("the tile " + label, () -> find(main.getWindow().getDecorView(), label) != null);
        tap(main.getWindow().getDecorView(), label, R.id.linear_click);
        return open(screen, next(main));
    }

    /** The first visible TextView under v showing exactly text, or null. */
    static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps the view with that id nearest to the text under root (the text's row button, or its check icon), waiting for the text. */
    static void tap(View root, String text, int id) {
        until(text + " on screen", () -> find(root, text) != null);
        View at = find(root, text);
        while (at.findViewById(id) == null) at = (View) at.getParent();
        at.findViewById(id).performClick();
    }

    /** The root of the newest open dialog showing that text, waiting for it. */
    static View dialogWith(String text) {
        View[] found = new View[1];
        until("a dialog showing " + text, () -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0 && found[0] == null; i--) {
                View root = shown.get(i).getWindow().getDecorView();
                if (shown.get(i).isShowing() && find(root, text) != null) found[0] = root;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps the row of the newest open dialog showing text (its view with that id). */
    static void choose(String text, int id) {
        tap(dialogWith(text), text, id);
    }

    /** Picks the day in the date picker that is open, waiting for it. */
    static void pick(LocalDate day) {
        DatePickerDialog[] picker = new DatePickerDialog[1];
        until("a date picker", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof DatePickerDialog && d.isShowing()) picker[0] = (DatePickerDialog) d;
            return picker[0] != null;
        });
        picker[0].updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker[0].getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast, plain or of the app's own toast views. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() == null) return ShadowToast.getTextOfLatestToast();
        return String.join("", texts(t.getView()));
    }

    static void waitForToast(String toast) {
        until("the toast " + toast, () -> toast.equals(toast()));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

}
