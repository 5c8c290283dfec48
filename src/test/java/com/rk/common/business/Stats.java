package com.rk.common.business;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rk.common.AppRunner;
import com.rk.common.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import server.Store;

import static com.rk.common.AppRunner.until;
import static org.robolectric.Shadows.shadowOf;

/** What the statistics tests share: days relative to today, the range pickers, orders made in the store (removed after each test). */
class Stats {
    private final List<String[]> made = new ArrayList<>();

    static String day(int offset) {
        return LocalDate.now().plusDays(offset).toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Runs the action and waits until the screen's LiveData holds a new reply. */
    static void answered(Supplier<Object> value, Runnable action) {
        Object before = value.get();
        action.run();
        until("the reply", () -> value.get() != null && value.get() != before);
    }

    /** Waits until the view shows the text. */
    static void shows(View root, int id, String text) {
        until(text + " in " + root.getResources().getResourceEntryName(id), () -> text.equals(((TextView) root.findViewById(id)).getText().toString()));
    }

    /** Taps the custom-range label and picks start, then end, in the two date dialogs. */
    static void pickRange(View label, String start, String end) {
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        label.performClick();
        pick(pick(before, start), end);
    }

    private static android.app.Dialog pick(android.app.Dialog before, String date) {
        until("the date dialog", () -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog() != before);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate day = LocalDate.parse(date);
        d.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until("the date", () -> !d.isShowing());
        return d;
    }

    /** Taps tvDate and the preset of that name in the popup. */
    static void preset(View root, String name) {
        root.findViewById(R.id.tvDate).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = pop.getContentView().findViewById(R.id.popList);
        until("the presets", () -> list.getChildCount() == 5);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView item = list.getChildAt(i).findViewById(R.id.tvName);
            if (name.equals(item.getText().toString())) item.performClick();
        }
    }

    /** A field the view keeps to itself (what a chart was given). */
    static Object field(Object o, String name) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException(name);
    }

    /** The text of the latest toast (ToastUilts shows its own view). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    /** A paid order of the seeded shop, paid on today+offset, made by the staff member userName. */
    JsonObject order(int productType, String productName, double money, int offset, String memberId, String userName) {
        JsonObject o = new JsonObject();
        o.addProperty("shopId", "1");
        o.addProperty("productType", productType);
        o.addProperty("productName", productName);
        o.addProperty("num", 1);
        o.addProperty("orderMoney", money);
        o.addProperty("orderStatus", 2);
        o.addProperty("memberId", memberId);
        o.addProperty("createBy", userName);
        o.addProperty("createDate", day(offset) + "T10:00:00");
        o.addProperty("payTime", day(offset) + "T10:00:10");
        return made("orders", "orderId", o);
    }

    /** Adds o to the server's store; it is taken out again by clean(). */
    JsonObject made(String collection, String idField, JsonObject o) {
        AppRunner.server().store().insert(collection, idField, o);
        made.add(new String[]{collection, idField, Store.str(o, idField)});
        return o;
    }

    void clean() {
        for (String[] m : made) AppRunner.server().store().remove(m[0], m[1], m[2]);
    }
}
