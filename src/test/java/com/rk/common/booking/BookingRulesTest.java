/*
 * Checks the grid's booking rules and the payment screen's rules against the Store. The first test
 * opens a reservation form, then locks the same slot from the grid before the form submits, so the
 * server must refuse the form. It then books a full basketball court and expects the half courts
 * on that ground to close. The payment test covers a card's balance check, a cash payment, and a
 * second payment screen for the same order being refused. The last two tests cover weekly fixed
 * bookings: one over a taken date is refused, and cancelling one date frees only that date.
 */
package com.rk.common.booking;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.rk.common.AppRunner;
import com.rk.common.R;
import com.rk.common.main.work.activity.BookingVenueActivity;
import com.rk.common.main.work.activity.CollectionActivity;
import com.rk.common.main.work.activity.FixedsiteActivity;
import com.rk.common.main.work.activity.MemberActivity;
import com.rk.common.main.work.activity.SolidFieldActivity;
import com.rk.common.main.work.activity.VenueReservationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.LocalDateTime;

import server.Store;

import static com.rk.common.AppRunner.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The booking rules (a taken slot is refused, courts that share ground close together, cancelling a fixed booking's
 * date frees that date) and the payment rules.
 */
@RunWith(AppRunner.class)
public class BookingRulesTest {
    private static Store store() {
        return AppRunner.server().store();
    }

    /**
     * Reads the price of a cell by court (adapter position) and hour row. The tests treat a
     * negative price as a closed slot.
     */
    private static double price(BookingVenueActivity b, int court, int row) {
        return b.getFieldadapter().getData().get(court).getStockInfos().get(row).getSiteInfo().getPrice();
    }

    /**
     * Returns null when the cell has no lock; otherwise the lock's type number as the server sent
     * it.
     */
    private static Integer lockType(BookingVenueActivity b, int court, int row) {
        return b.getFieldadapter().getData().get(court).getStockInfos().get(row).getSiteInfo().getLockType();
    }

    @Test
    public void aSlotTakenMeanwhileIsRefusedAndCourtsSharingGroundCloseTogether() {
        String day = Walk.day(0);
        BookingVenueActivity b = Walk.grid(0);
        // Court 1, row 0 is picked, and the reservation form is built from the grid's intent
        // before anyone else takes that slot.
        Walk.slot(b, 1, 0).performClick();
        b.findViewById(R.id.tv_yuding).performClick();
        VenueReservationActivity r = Robolectric.buildActivity(VenueReservationActivity.class, Walk.next(b)).setup().get();
        // meanwhile the same court and hour are locked from the grid
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(b);
        // Pausing and resuming the grid, then going to tab 1 and back to tab 0, reloads the day
        // from the server. Each wait checks that the first cell's stockDate is that tab's day.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(b);
        for (int tab : new int[]{1, 0}) {
            ((TabLayout) b.findViewById(R.id.tab_course)).getTabAt(tab).select();
            until("the grid of " + Walk.day(tab), () -> Walk.day(tab).equals(b.getFieldadapter().getData().get(0).getStockInfos().get(0).getSiteInfo().getStockDate()));
        }
        // Locking goes through a confirm dialog and then a name-and-phone form. The lock is then
        // awaited in the Store for item 1102 today at 08:00.
        Walk.slot(b, 1, 0).performClick();
        b.findViewById(R.id.tv_suochang).performClick();
        Walk.tapInDialog(R.id.tv_queding, null);
        Dialog form = Walk.dialog(R.id.ed_sc_Name);
        ((EditText) form.findViewById(R.id.ed_sc_Name)).setText("陈教练");
        ((EditText) form.findViewById(R.id.ed_sc_Phone)).setText("13912340051");
        form.findViewById(R.id.tv_sc_queding).performClick();
        until("the lock", () -> Walk.locks("1102", day).stream().anyMatch(l -> "08:00".equals(Store.str(l, "startTime"))));

        // The still-open form now submits for the slot just locked. The server must refuse, naming
        // the court and time, create no lock for this contact, and leave the form open.
        r.findViewById(R.id.tv_vip_f).performClick();
        ((EditText) r.findViewById(R.id.ed_bookingName)).setText("蒋晚到");
        ((EditText) r.findViewById(R.id.ed_ed_bookingPhone)).setText("13912340052");
        r.findViewById(R.id.tv_Confirm_reservation).performClick();
        Walk.untilToast("场地已被占用：羽毛球2号场 " + day + " 08:00-09:00");
        assertTrue(store().where("siteLocks", l -> "蒋晚到".equals(Store.str(l, "linkMan"))).isEmpty());
        assertFalse(r.isFinishing());

        // Switching to basketball lists item 1201 first. After row 1 of it is booked, the
        // half-court view must list item 1202 first, with row 1 priced negative on both half
        // courts and row 2 kept at 60.
        Walk.tap(b.findViewById(R.id.rc_titleList), R.id.tv_title_item, "篮球");
        until("the courts of 篮球", () -> "1201".equals(b.getFieldadapter().getData().get(0).getItemId()));
        Walk.book(b, 0, 1, "冯全场", "13912340053", false);
        b.findViewById(R.id.tv_banchang).performClick();
        until("the half courts", () -> "1202".equals(b.getFieldadapter().getData().get(0).getItemId())
                && b.getFieldadapter().getData().get(0).getStockInfos().get(1).getSiteInfo().getPrice() < 0);
        assertTrue(price(b, 1, 1) < 0);
        assertEquals(60.0, price(b, 0, 2), 0.001);
        Walk.slot(b, 0, 1).performClick();
        // Tapping a closed slot adds nothing to the grid's selection.
        assertTrue(b.getSelectList().isEmpty());
    }

    @Test
    public void anOrderIsPaidOnceAndByACardOnlyWithinItsBalance() {
        // A copy of card 2 is inserted for a new member with a residue and recharge balance of 10,
        // so paying this booking by card must be refused.
        JsonObject card = store().find("memberCards", "id", "2").deepCopy();
        card.addProperty("id", "");
        card.addProperty("memberId", "9101");
        card.addProperty("memberName", "钱不够");
        card.addProperty("memberMobile", "13912340041");
        card.addProperty("residue", 10.0);
        card.addProperty("rechargeBalance", 10.0);
        card.addProperty("presentDeposit", "10");
        card.addProperty("createDate", LocalDateTime.now().withNano(0).toString());
        store().insert("memberCards", "id", card);

        BookingVenueActivity b = Walk.grid(0);
        JsonObject lock = Walk.book(b, 1, 2, "钱不够", "13912340041", false).get(0);
        JsonObject order = store().find("orders", "orderId", Store.str(lock, "orderId"));
        // The grid must show lock type 2 on the cell before it is tapped to pay.
        until("the grid to show the booking", () -> Integer.valueOf(2).equals(b.getFieldadapter().getData().get(1).getStockInfos().get(2).getSiteInfo().getLockType()));
        Walk.slot(b, 1, 2).performClick();
        b.findViewById(R.id.tv_dzf_gozf).performClick();
        Intent pay = Walk.next(b);
        CollectionActivity c = Robolectric.buildActivity(CollectionActivity.class, pay).setup().get();
        // Both collection screens are built from one payment intent, so the second later tries to
        // pay an order the first has already paid.
        CollectionActivity again = Robolectric.buildActivity(CollectionActivity.class, pay).setup().get();

        c.findViewById(R.id.tv_sumbit).performClick();
        // Submitting with no payment way chosen is refused by a toast that is read at once.
        assertEquals("请选择支付方式", Walk.toast());
        c.findViewById(R.id.tv_gochoice).performClick();
        Walk.tapInDialog(R.id.tv_payfangshi, "会员卡");
        Intent cards = Walk.next(c);
        MemberActivity m = Robolectric.buildActivity(MemberActivity.class, cards).setup().get();
        // Walk.row finds the card's row and Walk.find the name view in it to click. Walk.result
        // then hands the member screen's result back to the collection screen.
        Walk.click(Walk.find(Walk.row(m.findViewById(R.id.rc_vipCardList), R.id.tv_itemName, "钱不够"), R.id.tv_itemName, "钱不够"));
        Walk.result(c, cards, m);
        c.findViewById(R.id.tv_sumbit).performClick();
        Walk.untilToast("会员卡余额不足");
        // The refusal leaves the order's status at 1.
        assertEquals(1, (int) Store.num(order, "orderStatus"));
        assertEquals(10.0, Store.num(card, "residue"), 0.001);

        c.findViewById(R.id.tv_gochoice).performClick();
        Walk.tapInDialog(R.id.tv_payfangshi, "现金");
        c.findViewById(R.id.tv_sumbit).performClick();
        until("the payment", c::isFinishing);
        // Cash completes the payment and closes the screen, leaving the order with status 2 and
        // payType 5.
        assertEquals(2, (int) Store.num(order, "orderStatus"));
        assertEquals(5, (int) Store.num(order, "payType"));

        again.findViewById(R.id.tv_gochoice).performClick();
        Walk.tapInDialog(R.id.tv_payfangshi, "转账");
        ((EditText) again.findViewById(R.id.ed_zhuanzhangnumber)).setText("TR-001");
        // The second screen pays by transfer with a reference number. It must be refused as
        // already paid, stay open, and leave payType at 5.
        again.findViewById(R.id.tv_sumbit).performClick();
        Walk.untilToast("订单已支付");
        assertFalse(again.isFinishing());
        assertEquals(5, (int) Store.num(order, "payType"));
    }

    @Test
    public void aFixedBookingOverATakenDateIsRefused() {
        String day = Walk.day(2);
        BookingVenueActivity b = Walk.grid(2);
        // Rows run hourly from 08:00, so row 6 is 14:00. A single booking there on day 2 is what
        // the fixed booking below collides with.
        Walk.book(b, 1, 6, "褚单次", "13912340061", false);

        SolidFieldActivity s = Robolectric.buildActivity(SolidFieldActivity.class, Walk.tile("固场预定")).setup().get();
        until("the grid", () -> !s.getFieldadapter().getData().isEmpty());
        // The wait checks both the date and lock type 2 on that cell, so the single booking is on
        // screen before the slot is picked.
        AppRunner.settle();
        ((TabLayout) s.findViewById(R.id.tab_course)).getTabAt(2).select();
        until("the grid of " + day, () -> day.equals(s.getFieldadapter().getData().get(1).getStockInfos().get(6).getSiteInfo().getStockDate())
                && Integer.valueOf(2).equals(s.getFieldadapter().getData().get(1).getStockInfos().get(6).getSiteInfo().getLockType()));
        Walk.slot(s, 1, 6).performClick();
        s.findViewById(R.id.tv_guchangyuding).performClick();
        FixedsiteActivity f = Robolectric.buildActivity(FixedsiteActivity.class, Walk.next(s)).setup().get();
        f.findViewById(R.id.tv_select_vip).performClick();
        Intent pick = Walk.next(f);
        // The member is chosen on the member screen, and its result is passed back to the
        // fixed-booking screen.
        MemberActivity m = Robolectric.buildActivity(MemberActivity.class, pick).setup().get();
        Walk.tap(m.getWindow().getDecorView(), R.id.tv_itemName, "周八");
        Walk.result(f, pick, m);
        f.findViewById(R.id.tv_GoBtn).performClick();
        Walk.untilToast("场地已被占用：羽毛球2号场 " + day + " 14:00-15:00");
        // After the refusal, no lock with a week value exists for item 1102 at 14:00.
        assertTrue(store().where("siteLocks", l -> "1102".equals(Store.str(l, "itemId")) && "14:00".equals(Store.str(l, "startTime"))
                && !Store.str(l, "week").isEmpty()).isEmpty());
    }

    @Test
    public void cancellingOneDateOfAFixedBookingFreesThatDateOnly() {
        // the seeded weekly booking of 周八 on 羽毛球2号场 at 21:00, not yet paid
        JsonObject fixed = store().find("siteLocks", "lockId", "7");
        BookingVenueActivity b = Walk.grid(3);
        assertEquals(Integer.valueOf(5), lockType(b, 1, 13));
        Walk.slot(b, 1, 13).performClick();
        assertEquals(View.VISIBLE, b.findViewById(R.id.linear_gcdzf).getVisibility());
        // Cancelling from the fixed booking's pending bar goes through a confirm dialog.
        // Afterwards the lock's status is 1 and day 3's date is in its skipDates.
        b.findViewById(R.id.tv_gcdzf_qx).performClick();
        Walk.tapInDialog(R.id.tv_Gotk, null);
        Walk.untilToast("取消成功");
        assertEquals(1, (int) Store.num(fixed, "status"));
        assertTrue(fixed.getAsJsonArray("skipDates").toString().contains(Walk.day(3)));
        until("the grid to show the court free", () -> lockType(b, 1, 13) == null);
        // The freed slot on day 3 can then be booked for another contact.
        assertEquals("蒋补位", Store.str(Walk.book(b, 1, 13, "蒋补位", "13912340071", false).get(0), "linkMan"));

        AppRunner.settle();
        ((TabLayout) b.findViewById(R.id.tab_course)).getTabAt(4).select();
        // On day 4 the same cell still shows lock type 5, so only the skipped date was freed.
        until("the grid of " + Walk.day(4) + " to show the fixed booking", () -> Walk.day(4).equals(b.getFieldadapter().getData().get(1).getStockInfos().get(13).getSiteInfo().getStockDate())
                && Integer.valueOf(5).equals(lockType(b, 1, 13)));
    }
}
