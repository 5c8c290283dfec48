/*
 * Exercises the booking grid screen end to end. Walk.grid opens the grid on a day tab, and
 * Walk.book books a cell and returns the Store locks it made. The tests then act through the
 * grid's bottom bars and dialogs and through the detail and modify screens, polling with until for
 * server replies. Results are checked in Store rows and in the adapter data. reload makes the grid
 * fetch the day again by switching tabs away and back.
 */
package com.rk.common.booking;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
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
import static org.robolectric.Shadows.shadowOf;

/** 场地预订's grid: lock and unlock a slot; a pending booking's details and change of court and time, its cancel; a paid one's refund. */
@RunWith(AppRunner.class)
public class BookingVenueTest {
    private static Store store() {
        return AppRunner.server().store();
    }

    /**
     * Returns null when the cell is unlocked.
     */
    private static Integer lockType(BookingVenueActivity b, int court, int row) {
        return b.getFieldadapter().getData().get(court).getStockInfos().get(row).getSiteInfo().getLockType();
    }

    /**
     * Returns the text of the name view inside the cell, where a booking shows its short label.
     */
    private static String label(BookingVenueActivity b, int court, int row) {
        return ((TextView) Walk.slot(b, court, row).findViewById(R.id.tv_isName)).getText().toString();
    }

    /** Sets the shown time picker to the hour and confirms it. */
    private static void pickTime(int hour) {
        // button1 is the dialog's positive button id, so the dialog that has it is taken to be the
        // picker. Idling the main looper lets the picker's callback run before the next step.
        TimePickerDialog picker = (TimePickerDialog) Walk.dialog(android.R.id.button1);
        picker.updateTime(hour, 0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Another day's tab and back: the grid of the day again, from the server. */
    private static void reload(BookingVenueActivity b, int plus) {
        // settle runs first; then the grid goes to tab plus+1 and back to plus, waiting each time
        // until the first cell's stockDate is that tab's day.
        AppRunner.settle();
        for (int tab : new int[]{plus + 1, plus}) {
            ((TabLayout) b.findViewById(R.id.tab_course)).getTabAt(tab).select();
            until("the grid of " + Walk.day(tab), () -> Walk.day(tab).equals(b.getFieldadapter().getData().get(0).getStockInfos().get(0).getSiteInfo().getStockDate()));
        }
    }

    @Test
    public void gridShowsTheCourtsAndLocksThenUnlocksASlot() {
        String day = Walk.day(3);
        BookingVenueActivity b = Walk.grid(3);
        assertEquals(2, b.getFieldadapter().getData().size());
        // Day 3 shows two courts with 14 hourly rows each, from 08:00 through 21:00.
        assertEquals(14, b.getFieldadapter().getData().get(0).getStockInfos().size());
        assertTrue(AppRunner.texts(b.findViewById(R.id.rc_titleList)).contains("篮球"));
        assertEquals("羽毛球1号场", ((TextView) b.findViewById(R.id.rc_NumberSessions).findViewById(R.id.tv_changci)).getText().toString());

        // Locking court 0, row 2 must store one lock on item 1101 that day, with lock type 0, a
        // start of 10:00 and the form's name. The grid then shows the lock icon.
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

        // Tapping a locked slot offers unlocking. Once confirmed, the day has no locks and the
        // lock row read earlier reports lock type -1.
        Walk.slot(b, 0, 2).performClick();
        Walk.tapInDialog(R.id.tv_queding, null);
        until("the unlock", () -> Walk.locks("1101", day).isEmpty());
        assertEquals(-1, (int) Store.num(lock, "lockType"));
        until("the grid to show the slot free", () -> lockType(b, 0, 2) == null);
    }

    @Test
    public void pendingBookingShowsItsDetailsAndMovesToAnotherCourtAndTime() {
        BookingVenueActivity b = Walk.grid(2);
        // A pending booking makes exactly one lock, of type 2, tied to an order.
        List<JsonObject> locks = Walk.book(b, 0, 4, "钱多多", "13912340002", false);
        assertEquals(1, locks.size());
        JsonObject lock = locks.get(0);
        assertEquals(2, (int) Store.num(lock, "lockType"));
        String orderId = Store.str(lock, "orderId");
        until("the grid to show the booking", () -> "散·0002".equals(label(b, 0, 4)));

        Walk.slot(b, 0, 4).performClick();
        // Tapping a pending slot shows the pending bar. Its details button passes the orderId, and
        // the details screen shows the name, order number, customer type and a price of 40.0.
        assertEquals(View.VISIBLE, b.findViewById(R.id.linear_dzf).getVisibility());
        b.findViewById(R.id.tv_dzf_xq).performClick();
        Intent detailsIntent = Walk.next(b);
        assertEquals(orderId, detailsIntent.getStringExtra("orderId"));
        UnlockDetailsActivity details = Robolectric.buildActivity(UnlockDetailsActivity.class, detailsIntent).setup().get();
        until("the details", () -> "钱多多".contentEquals(((TextView) details.findViewById(R.id.tv_Name)).getText()));
        assertEquals("订单号：" + orderId, ((TextView) details.findViewById(R.id.tv_order_number)).getText().toString());
        assertEquals("散客", ((TextView) details.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("￥40.0", ((TextView) details.findViewById(R.id.tv_price)).getText().toString());
        // The details screen's change button passes the same orderId and a selectField of 11.
        details.findViewById(R.id.tvXiugai).performClick();
        Intent change = Walk.next(details);
        assertEquals(orderId, change.getStringExtra("orderId"));
        assertEquals(11L, change.getLongExtra("selectField", 0));

        // To change court, the booking is checked in the modify screen and a new slot is chosen
        // from the dialog, 12:00-13:00 on court 2. After saving, the lock's itemId is 1102.
        b.findViewById(R.id.tv_dzf_hc).performClick();
        Intent move = Walk.next(b);
        assertEquals(orderId, move.getStringExtra("orderId"));
        ModifyActivity m = Robolectric.buildActivity(ModifyActivity.class, move).setup().get();
        until("the day's courts", () -> m.getMPresenter().getDateTime().getValue() != null);
        Walk.tap(m.findViewById(R.id.rc_changdiList), R.id.im_check, null);
        Walk.tap(m.findViewById(R.id.rc_updateList), R.id.linear_newselecttime, null);
        Walk.tapInDialog(R.id.tvItem, "羽毛球2号场 12:00-13:00");
        m.findViewById(R.id.tv_baocun_xiugai).performClick();
        Walk.untilToast("修改成功");
        assertEquals("1102", Store.str(lock, "itemId"));

        // After reloading, court 0, row 4 is free and court 1, row 4 holds the booking, so the
        // move kept 12:00, that is 08:00 plus 4 hours.
        reload(b, 2);
        assertNull(lockType(b, 0, 4));
        assertEquals(Integer.valueOf(2), lockType(b, 1, 4));
        Walk.slot(b, 1, 4).performClick();
        b.findViewById(R.id.tv_dzf_xg).performClick();
        Intent retime = Walk.next(b);
        assertEquals(orderId, retime.getStringExtra("orderId"));
        ModifyActivity t = Robolectric.buildActivity(ModifyActivity.class, retime).setup().get();
        Walk.tap(t.findViewById(R.id.rc_changdiList), R.id.im_check, null);
        Walk.tap(t.findViewById(R.id.rc_updateList), R.id.tv_startTime, null);
        // To change time, the pickers set 15:00 to 16:00. After reloading, the booking sits at row
        // 7 on court 1, that is 08:00 plus 7 hours.
        pickTime(15);
        Walk.tap(t.findViewById(R.id.rc_updateList), R.id.tv_endTime, null);
        pickTime(16);
        t.findViewById(R.id.tv_baocun_xiugai).performClick();
        until("the new time", () -> "15:00".equals(Store.str(lock, "startTime")));
        assertEquals("16:00", Store.str(lock, "endTime"));

        reload(b, 2);
        assertNull(lockType(b, 1, 4));
        assertEquals(Integer.valueOf(2), lockType(b, 1, 7));
    }

    @Test
    public void pendingBookingIsCancelledForAReasonAndItsSlotBookedAgain() {
        // The booking is made on day 4, at court 1, row 3.
        BookingVenueActivity b = Walk.grid(4);
        JsonObject lock = Walk.book(b, 1, 3, "吴有事", "13912340004", false).get(0);
        String orderId = Store.str(lock, "orderId");
        until("the grid to show the booking", () -> "散·0004".equals(label(b, 1, 3)));

        Walk.slot(b, 1, 3).performClick();
        b.findViewById(R.id.tv_dzf_qx).performClick();
        Walk.tapInDialog(R.id.tv_Gotk, null);
        // Confirming without a reason is refused at once. With a reason, the order gets status 3
        // and the memo, the lock gets status 0, and the cell frees.
        assertEquals("请填写取消原因！！", Walk.toast());
        ((EditText) Walk.dialog(R.id.ed_reason).findViewById(R.id.ed_reason)).setText("临时有事");
        Walk.tapInDialog(R.id.tv_Gotk, null);
        Walk.untilToast("取消成功");
        JsonObject order = store().find("orders", "orderId", orderId);
        assertEquals(3, (int) Store.num(order, "orderStatus"));
        assertEquals("临时有事", Store.str(order, "cancelMemo"));
        assertEquals(0, (int) Store.num(lock, "status"));
        until("the grid to show the court free", () -> lockType(b, 1, 3) == null);

        // The freed slot can be booked again, giving one new lock for the new contact.
        List<JsonObject> again = Walk.book(b, 1, 3, "郑后来", "13912340005", false);
        assertEquals(1, again.size());
        assertEquals("郑后来", Store.str(again.get(0), "linkMan"));
    }

    @Test
    public void paidBookingShowsItsDetailsAndIsRefunded() {
        BookingVenueActivity b = Walk.grid(1);
        // A paid booking gives lock type 3.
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
        // A refund needs a reason too. After it, the order has status 5, a refundMoney of 40 and
        // the memo, and the lock has status 0.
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
