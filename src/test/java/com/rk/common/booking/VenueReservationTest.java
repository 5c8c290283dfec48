/*
 * Books badminton slots from the 场地预订 grid through the 预订 screen, then checks the server's store
 * and the grid labels. The walk-in test first runs into the name and phone checks, then books two
 * hours and pays them in cash on the collection screen. The member test picks a member from the
 * member list, confirms one hour without paying, then returns to the grid and pays that booking
 * with the member's card, checking the card balance. Locks come from Walk.locks, so only active
 * locks for the court and day are counted.
 */
package com.rk.common.booking;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.rk.common.AppRunner;
import com.rk.common.R;
import com.rk.common.main.work.activity.BookingVenueActivity;
import com.rk.common.main.work.activity.CollectionActivity;
import com.rk.common.main.work.activity.MemberActivity;
import com.rk.common.main.work.activity.VenueReservationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;

import server.Store;

import static com.rk.common.AppRunner.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 场地预订 → 预订: a walk-in (name and phone checked) paid in cash, a member paid by card; the grid shows them booked. */
@RunWith(AppRunner.class)
public class VenueReservationTest {
    private static Store store() {
        return AppRunner.server().store();
    }

    @Test
    public void walkInIsCheckedThenBookedAndPaidInCash() {
        String day = Walk.day(4);
        BookingVenueActivity b = Walk.grid(4);
        Walk.slot(b, 0, 0).performClick();
        // Two consecutive hours of the first court are picked, so one order covers two locks.
        Walk.slot(b, 0, 1).performClick();
        assertEquals(2, b.getSelectList().size());
        b.findViewById(R.id.tv_yuding).performClick();
        VenueReservationActivity r = Robolectric.buildActivity(VenueReservationActivity.class, Walk.next(b)).setup().get();
        // The first court of the grid is a badminton court.
        assertTrue(((TextView) r.findViewById(R.id.tv_informationTitle)).getText().toString().startsWith("羽毛球"));

        r.findViewById(R.id.tv_vip_f).performClick();
        EditText name = r.findViewById(R.id.ed_bookingName);
        EditText phone = r.findViewById(R.id.ed_ed_bookingPhone);
        name.setText("赵6");
        phone.setText("13912340001");
        r.findViewById(R.id.tv_Confirm_reservation).performClick();
        // A name with a digit is refused before any request.
        assertEquals("姓名不可以有符号数字！", Walk.toast());
        name.setText("赵敏");
        phone.setText("1391234");
        r.findViewById(R.id.tv_Confirm_reservation).performClick();
        // A seven-digit phone is refused.
        assertEquals("手机号格式错误！", Walk.toast());
        // Neither refused attempt leaves a lock on the court.
        assertTrue(Walk.locks("1101", day).isEmpty());

        phone.setText("13912340001");
        // 直接付款 stores the order and its locks before the payment screen opens, so they can be
        // checked right away.
        r.findViewById(R.id.tv_Direct_payment).performClick();
        Intent pay = Walk.next(r);
        assertEquals(CollectionActivity.class.getName(), pay.getComponent().getClassName());
        List<JsonObject> locks = Walk.locks("1101", day);
        assertEquals(2, locks.size());
        JsonObject order = store().find("orders", "orderId", Store.str(locks.get(0), "orderId"));
        // The order waits unpaid at status 1, priced 80.0 for the two hours of 40.
        assertEquals(1, (int) Store.num(order, "orderStatus"));
        assertEquals(80.0, Store.num(order, "orderMoney"), 0.001);
        assertEquals("赵敏", Store.str(order, "linkMan"));

        CollectionActivity c = Robolectric.buildActivity(CollectionActivity.class, pay).setup().get();
        // The collection screen shows the order's total.
        assertEquals("￥80.0", ((TextView) c.findViewById(R.id.tv_aasumPrice)).getText().toString());
        c.findViewById(R.id.tv_gochoice).performClick();
        Walk.tapInDialog(R.id.tv_payfangshi, "现金");
        c.findViewById(R.id.tv_sumbit).performClick();
        until("the payment", c::isFinishing);
        assertEquals(2, (int) Store.num(order, "orderStatus"));
        assertEquals(5, (int) Store.num(order, "payType"));
        // Both locks of the booking move to lockType 3 once paid.
        for (JsonObject l : locks) assertEquals(3, (int) Store.num(l, "lockType"));
        // The grid refreshes on its own; the booked cell is awaited until it shows the walk-in
        // label.
        until("the grid to show the paid booking", () -> "散·0001".contentEquals(((TextView) Walk.slot(b, 0, 0).findViewById(R.id.tv_isName)).getText()));
    }

    @Test
    public void memberIsBookedThenPaysFromTheGridByCard() {
        String day = Walk.day(5);
        BookingVenueActivity b = Walk.grid(5);
        // Court column 1 is court 1102, whose locks are read below.
        Walk.slot(b, 1, 0).performClick();
        b.findViewById(R.id.tv_yuding).performClick();
        VenueReservationActivity r = Robolectric.buildActivity(VenueReservationActivity.class, Walk.next(b)).setup().get();
        r.findViewById(R.id.tv_vipName).performClick();
        Intent pick = Walk.next(r);
        // The member picker is opened with type "1" here, while the card picker below gets "5".
        assertEquals("1", pick.getStringExtra("type"));
        MemberActivity m = Robolectric.buildActivity(MemberActivity.class, pick).setup().get();
        Walk.tap(m.getWindow().getDecorView(), R.id.tv_itemName, "张三");
        Walk.result(r, pick, m);
        // Picking the member fills in their phone.
        assertEquals("13900000001", ((TextView) r.findViewById(R.id.tv_vipPhone)).getText().toString());
        r.findViewById(R.id.tv_Confirm_reservation).performClick();
        Walk.untilToast("预订成功");
        List<JsonObject> locks = Walk.locks("1102", day);
        assertEquals(1, locks.size());
        // Booked but unpaid, the lock has lockType 2 and carries the member's id.
        assertEquals(2, (int) Store.num(locks.get(0), "lockType"));
        assertEquals("1", Store.str(locks.get(0), "memberId"));

        // The booked cell gets the member label once the grid refreshes.
        until("the grid to show the booking", () -> "会·0001".contentEquals(((TextView) Walk.slot(b, 1, 0).findViewById(R.id.tv_isName)).getText()));
        Walk.slot(b, 1, 0).performClick();
        b.findViewById(R.id.tv_dzf_gozf).performClick();
        Intent pay = Walk.next(b);
        // The payment intent carries the order id as a long extra, turned to text to look it up in
        // the store.
        JsonObject order = store().find("orders", "orderId", String.valueOf(pay.getLongExtra("orderId", 0)));
        assertEquals(Store.str(locks.get(0), "orderId"), Store.str(order, "orderId"));
        CollectionActivity c = Robolectric.buildActivity(CollectionActivity.class, pay).setup().get();
        c.findViewById(R.id.tv_gochoice).performClick();
        Walk.tapInDialog(R.id.tv_payfangshi, "会员卡");
        Intent cards = Walk.next(c);
        assertEquals("5", cards.getStringExtra("type"));
        MemberActivity m2 = Robolectric.buildActivity(MemberActivity.class, cards).setup().get();
        Walk.tap(m2.getWindow().getDecorView(), R.id.tv_itemName, "张三");
        Walk.result(c, cards, m2);
        JsonObject card = store().find("memberCards", "id", "1");
        // Read just before submitting, so the check below sees only this payment's deduction.
        double before = Store.num(card, "residue");
        c.findViewById(R.id.tv_sumbit).performClick();
        until("the payment", c::isFinishing);
        assertEquals(2, (int) Store.num(order, "orderStatus"));
        assertEquals(4, (int) Store.num(order, "payType"));
        // Paying by card takes the order's 40 off the card balance.
        assertEquals(before - 40, Store.num(card, "residue"), 0.001);
        // The lock moves to lockType 3 once paid, as with the cash payment.
        assertEquals(3, (int) Store.num(locks.get(0), "lockType"));
    }
}
