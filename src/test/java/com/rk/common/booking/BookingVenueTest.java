package com.rk.common.booking;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.rk.common.AppRunner;
import com.rk.common.R;
import com.rk.common.main.work.activity.BookingVenueActivity;
import com.rk.common.main.work.activity.ModifyActivity;
import com.rk.common.main.work.activity.UnlockDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;

import server.Store;

import static com.rk.common.AppRunner.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** 场地预订's grid: lock and unlock a slot; a pending booking's details, change of court and cancel; a paid one's refund. */
@RunWith(AppRunner.class)
public class BookingVenueTest {
    private static Store store() {
        return AppRunner.server().store();
    }

    private static Integer lockType(BookingVenueActivity b, int court, int row) {
        return b.getFieldadapter().getData().get(court).getStockInfos().get(row).getSiteInfo().getLockType();
    }

    private static String label(BookingVenueActivity b, int court, int row) {
        return ((TextView) Walk.slot(b, court, row).findViewById(R.id.tv_isName)).getText().toString();
    }

    /** Another day's tab and back: the grid of the day again, from the server. */
    private static void reload(BookingVenueActivity b, int plus) {
        TabLayout tabs = b.findViewById(R.id.tab_course);
        tabs.getTabAt(plus + 1).select();
        tabs.getTabAt(plus).select();
        until("the grid of " + Walk.day(plus), () -> Walk.day(plus).equals(b.getFieldadapter().getData().get(0).getStockInfos().get(0).getSiteInfo().getStockDate()));
    }

    @Test
    public void gridShowsTheCourtsAndLocksThenUnlocksASlot() {
        String day = Walk.day(3);
        BookingVenueActivity b = Walk.grid(3);
        assertEquals(2, b.getFieldadapter().getData().size());
        assertEquals(14, b.getFieldadapter().getData().get(0).getStockInfos().size());
        assertTrue(AppRunner.texts(b.findViewById(R.id.rc_titleList)).contains("篮球"));
        assertEquals("羽毛球1号场", ((TextView) b.findViewById(R.id.rc_NumberSessions).findViewById(R.id.tv_changci)).getText().toString());

        Walk.slot(b, 0, 2).performClick();
        b.findViewById(R.id.tv_suochang).performClick();
        Walk.tapInDialog(R.id.tv_queding, null);
        Dialog form = Walk.dialog(R.id.ed_sc_Name);
        ((EditText) form.findViewById(R.id.ed_sc_Name)).setText("周教练");
        ((EditText) form.findViewById(R.id.ed_sc_Phone)).setText("13912340009");
        form.findViewById(R.id.tv_sc_queding).performClick();
        until("the lock", () -> Walk.locks("1101", day).size() == 1);
        JsonObject lock = Walk.locks("1101", day).get(0);
        assertEquals(0, (int) Store.num(lock, "lockType"));
        assertEquals("10:00", Store.str(lock, "startTime"));
        assertEquals("周教练", Store.str(lock, "linkMan"));
        until("the grid to show the lock", () -> Integer.valueOf(0).equals(lockType(b, 0, 2))
                && Walk.slot(b, 0, 2).findViewById(R.id.image_item).getVisibility() == View.VISIBLE);

        Walk.slot(b, 0, 2).performClick();
        Walk.tapInDialog(R.id.tv_queding, null);
        until("the unlock", () -> Walk.locks("1101", day).isEmpty());
        assertEquals(-1, (int) Store.num(lock, "lockType"));
        until("the grid to show the slot free", () -> lockType(b, 0, 2) == null);
    }

    @Test
    public void paidBookingShowsItsDetailsAndIsRefunded() {
        BookingVenueActivity b = Walk.grid(1);
        List<JsonObject> locks = Walk.book(b, 0, 5, "孙悟空", "13912340003", true);
        JsonObject lock = locks.get(0);
        assertEquals(3, (int) Store.num(lock, "lockType"));
        JsonObject order = store().find("orders", "orderId", Store.str(lock, "orderId"));
        until("the grid to show the paid booking", () -> "散·0003".equals(label(b, 0, 5)));

        Walk.slot(b, 0, 5).performClick();
        assertEquals(View.VISIBLE, b.findViewById(R.id.linear_yzf).getVisibility());
        b.findViewById(R.id.tv_yzf_xq).performClick();
        assertEquals(Store.str(order, "orderId"), Walk.next(b).getStringExtra("orderId"));
        b.findViewById(R.id.tv_yzf_gotk).performClick();
        Walk.tapInDialog(R.id.tv_Gotk, null);
        assertEquals("请填写退款原因！！", Walk.toast());
        ((EditText) Walk.dialog(R.id.ed_reason).findViewById(R.id.ed_reason)).setText("下雨");
        Walk.tapInDialog(R.id.tv_Gotk, null);
        Walk.untilToast("退款成功");
        assertEquals(5, (int) Store.num(order, "orderStatus"));
        assertEquals(40.0, Store.num(order, "refundMoney"), 0.001);
        assertEquals("下雨", Store.str(order, "refundMemo"));
        assertEquals(0, (int) Store.num(lock, "status"));
        until("the grid to show the slot free", () -> lockType(b, 0, 5) == null);
    }
}
