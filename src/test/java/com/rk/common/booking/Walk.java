package com.rk.common.booking;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.rk.common.AppRunner;
import com.rk.common.R;
import com.google.android.material.tabs.TabLayout;
import com.rk.common.main.MainActivity;
import com.rk.common.main.work.activity.BookingVenueActivity;
import com.rk.common.main.work.activity.CollectionActivity;
import com.rk.common.main.work.activity.VenueReservationActivity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

import server.Store;

import static com.rk.common.AppRunner.until;
import static org.robolectric.Shadows.shadowOf;

/** The few steps the booking tests share: a workbench tile, the next screen, a grid cell, a dialog, the last toast. */
final class Walk {
    private Walk() {
    }

    private static Application app;

    /** Signs in, opens the workbench tab and taps the tile; the Intent it starts. */
    static Intent tile(String name) {
        if (app != RuntimeEnvironment.getApplication()) {
            // a new test: the screens of the last one stay subscribed to the app-wide event bus
            app = RuntimeEnvironment.getApplication();
            try {
                Field f = EventBus.class.getDeclaredField("defaultInstance");
                f.setAccessible(true);
                f.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        AppRunner.signIn();
        // what earlier screens started (the login's main screen) is not this walk's
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.workbench_btn)).performClick();
        View[] tile = new View[1];
        until("the tile " + name, () -> (tile[0] = find(main.getWindow().getDecorView(), R.id.tv_itemName, name)) != null);
        ((View) tile[0].getParent()).performClick();
        return next(main);
    }

    /** Hands the picker's result back to the caller, as Android does when the picker finishes. */
    static void result(Activity caller, Intent request, Activity picker) {
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent next(Activity a) {
        Intent[] next = new Intent[1];
        until(a.getClass().getSimpleName() + " to open the next screen", () -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The first view with this id (and text, when given) under v. */
    static View find(View v, int id, String text) {
        if (v.getId() == id && (text == null || v instanceof TextView && text.contentEquals(((TextView) v).getText()))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), id, text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Waits for the view with this id (and text) under root and taps it. */
    static void tap(View root, int id, String text) {
        View[] v = new View[1];
        until("a view " + text, () -> (v[0] = find(root, id, text)) != null);
        click(v[0]);
    }

    /** A touch on v reaches the first view up from it that listens for clicks. */
    static void click(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** Taps the view with this id and text in the latest dialog that shows one. */
    static void tapInDialog(int id, String text) {
        until("a dialog showing " + text, () -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                View v = shown.get(i).isShowing() ? find(shown.get(i).getWindow().getDecorView(), id, text) : null;
                if (v != null) {
                    click(v);
                    return true;
                }
            }
            return false;
        });
    }

    /** The row of a list that shows a view with this id and text, once the list shows it. */
    static View row(RecyclerView list, int id, String text) {
        View[] row = new View[1];
        int[] next = {0};
        until("a row showing " + text, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (find(list.getChildAt(i), id, text) != null) return (row[0] = list.getChildAt(i)) != null;
            }
            // rows below the fold come into sight as the list is scrolled
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) list.scrollToPosition(next[0]++ % list.getAdapter().getItemCount());
            return false;
        });
        return row[0];
    }

    static String day(int plus) {
        return LocalDate.now().plusDays(plus).toString();
    }

    /** Opens 场地预订 from its tile and shows the grid of the day `plus` days ahead (the week tab). */
    static BookingVenueActivity grid(int plus) {
        BookingVenueActivity b = Robolectric.buildActivity(BookingVenueActivity.class, tile("场地预订")).setup().get();
        until("the grid", () -> !b.getFieldadapter().getData().isEmpty());
        AppRunner.settle();
        ((TabLayout) b.findViewById(R.id.tab_course)).getTabAt(plus).select();
        until("the grid of " + day(plus), () -> day(plus).equals(b.getFieldadapter().getData().get(0).getStockInfos().get(0).getSiteInfo().getStockDate()));
        return b;
    }

    /**
     * Books one free cell of the grid for a walk-in through 预订: confirmed to pay later, or paid at once in cash. The
     * booking's locks.
     */
    static List<JsonObject> book(BookingVenueActivity b, int court, int row, String name, String phone, boolean pay) {
        String start = b.getFieldadapter().getData().get(court).getStockInfos().get(row).getSiteInfo().getStartTime();
        slot(b, court, row).performClick();
        b.findViewById(R.id.tv_yuding).performClick();
        VenueReservationActivity r = Robolectric.buildActivity(VenueReservationActivity.class, next(b)).setup().get();
        // the grid goes to the back while the booking is made (and drops its picks, as it does on a device)
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(b);
        r.findViewById(R.id.tv_vip_f).performClick();
        ((EditText) r.findViewById(R.id.ed_bookingName)).setText(name);
        ((EditText) r.findViewById(R.id.ed_ed_bookingPhone)).setText(phone);
        if (pay) {
            r.findViewById(R.id.tv_Direct_payment).performClick();
            CollectionActivity c = Robolectric.buildActivity(CollectionActivity.class, next(r)).setup().get();
            c.findViewById(R.id.tv_gochoice).performClick();
            tapInDialog(R.id.tv_payfangshi, "现金");
            c.findViewById(R.id.tv_sumbit).performClick();
            until("the payment", c::isFinishing);
        } else {
            r.findViewById(R.id.tv_Confirm_reservation).performClick();
            untilToast("预订成功");
        }
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(b);
        String itemId = b.getFieldadapter().getData().get(court).getItemId();
        List<JsonObject> out = locks(itemId, b.getMPresenter().getSelectDate());
        out.removeIf(l -> !start.equals(Store.str(l, "startTime")));
        return out;
    }

    /** The grid cell (relative_item) of a court column and a time row, once it is laid out. */
    static View slot(Activity a, int court, int row) {
        View[] cell = new View[1];
        until("grid cell " + court + "/" + row, () -> {
            RecyclerView grid = a.findViewById(R.id.rc_fieldList);
            RecyclerView.ViewHolder col = grid.findViewHolderForAdapterPosition(court);
            if (col == null) return false;
            RecyclerView column = col.itemView.findViewById(R.id.item_fieldList);
            RecyclerView.ViewHolder h = column.findViewHolderForAdapterPosition(row);
            // a later hour is out of sight until the column is scrolled to it
            if (h == null && column.getAdapter() != null && row < column.getAdapter().getItemCount()) column.scrollToPosition(row);
            return h != null && (cell[0] = h.itemView.findViewById(R.id.relative_item)) != null;
        });
        return cell[0];
    }

    /** The latest shown dialog holding a view with this id. */
    static Dialog dialog(int id) {
        Dialog[] d = new Dialog[1];
        until("a dialog with " + id, () -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return (d[0] = shown.get(i)) != null;
            }
            return false;
        });
        return d[0];
    }

    /** The text of the latest toast, plain or with its own view. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return "";
        if (t.getView() == null) return ShadowToast.getTextOfLatestToast();
        return String.join("", AppRunner.texts(t.getView()));
    }

    static void untilToast(String text) {
        until("the toast " + text, () -> text.equals(toast()));
    }

    /** The stand-in server's locks on a court and day, active ones only. */
    static List<JsonObject> locks(String itemId, String day) {
        return AppRunner.server().store().where("siteLocks", l -> itemId.equals(Store.str(l, "itemId"))
                && Store.num(l, "status") == 1 && (day.equals(Store.str(l, "lockDate")) || day.equals(Store.str(l, "startDate"))));
    }

    /** The lock of an order put straight into the store: its hour of 羽毛球2号场 three days on. */
    static JsonObject lock(String orderId, int lockType, String name, String phone, String start, String end) {
        JsonObject l = new JsonObject();
        l.addProperty("lockId", "");
        l.addProperty("lockType", lockType);
        l.addProperty("siteId", "11");
        l.addProperty("itemId", "1102");
        l.addProperty("itemName", "羽毛球2号场");
        l.addProperty("shopId", "1");
        l.addProperty("week", "");
        l.addProperty("lockDate", day(3));
        l.addProperty("startDate", day(3));
        l.addProperty("endDate", day(3));
        l.addProperty("startTime", start);
        l.addProperty("endTime", end);
        l.addProperty("salePrice", 40.0);
        l.addProperty("orderId", orderId);
        l.addProperty("linkMan", name);
        l.addProperty("linkPhone", phone);
        l.addProperty("status", 1);
        l.addProperty("createDate", LocalDateTime.now().withNano(0).toString());
        return AppRunner.server().store().insert("siteLocks", "lockId", l);
    }
}
