/*
 * Tests the 场地订单 list against orders held in the server's store. The first test makes two walk-in
 * orders through the booking grid with Walk.book, one left pending and one paid in cash. It then
 * checks the keyword search, the status, payment and date filter tabs, adding and removing a
 * player, cancelling the pending order and refunding the paid one. The second test inserts four
 * orders and their locks straight into the store with order(), then edits two of them after the
 * list has loaded, so the server's answer and not the stale row decides whether a cancel or refund
 * goes through. The h3000dp qualifier makes the screen 3000dp tall, so lists lay out more rows
 * without scrolling.
 */
package com.rk.common.booking;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rk.common.AppRunner;
import com.rk.common.R;
import com.rk.common.main.work.activity.BookingVenueActivity;
import com.rk.common.main.work.activity.EntourageActivity;
import com.rk.common.main.work.activity.SiteOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;

import server.Store;

import static com.rk.common.AppRunner.texts;
import static com.rk.common.AppRunner.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 场地订单: the list with its keyword and filters, an order's players, cancel of a pending order and refund of a paid one. */
@RunWith(AppRunner.class)
@Config(qualifiers = "h3000dp")
public class SiteOrderTest {
    private static Store store() {
        return AppRunner.server().store();
    }

    /** Opens a filter tab of the list and picks one of its options. */
    private static void filter(SiteOrderActivity s, String tab, String option) {
        // A tab is found by the label it shows now, so callers name the current label: after 已支付
        // is picked, the tab is reopened as 已支付 to go back to 全部订单状态.
        Walk.tap(s.findViewById(R.id.rc_titleList), R.id.tv_name, tab);
        Walk.tap(s.findViewById(R.id.ChaXunList), R.id.tv_item_state, option);
    }

    /** A staff-made order for one hour of 羽毛球2号场 three days on, straight in the store, with the lock of its slot. */
    private static String order(String name, String phone, int status, int payType, String cardId, String start, String end) {
        // Seconds precision, stamped now, so the order falls under the 今天 date filter.
        String now = LocalDateTime.now().withNano(0).toString();
        JsonObject o = new JsonObject();
        // The id is left empty and read back from the object insert returns, which is then used as
        // the key.
        o.addProperty("orderId", "");
        o.addProperty("shopId", "1");
        o.addProperty("productType", 1);
        o.addProperty("productId", "1102");
        o.addProperty("productName", "羽毛球2号场");
        o.addProperty("siteName", "羽毛球2号场");
        o.addProperty("num", 1);
        o.addProperty("price", 40.0);
        o.addProperty("orderMoney", 40.0);
        o.addProperty("saleMoney", 40.0);
        o.addProperty("orderStatus", status);
        o.addProperty("payType", payType);
        // Only the card-paid order gets a card id; "2" is the memberCards entry whose residue the
        // second test checks after refund.
        if (cardId != null) o.addProperty("orderCardId", cardId);
        o.addProperty("orderSource", "1");
        o.addProperty("memberId", "");
        o.addProperty("linkMan", name);
        o.addProperty("linkPhone", phone);
        o.addProperty("createBy", "13800000000");
        o.addProperty("createDate", now);
        o.addProperty("siteId", "11");
        o.addProperty("venueId", "101");
        o.addProperty("maxPlayerCount", 4);
        o.addProperty("refundMoney", 0.0);
        String id = Store.str(store().insert("orders", "orderId", o), "orderId");
        // A paid order (status 2) gets lockType 3, any other gets 2, as the grid flows store them;
        // the lock also takes the order's payType.
        Walk.lock(id, status == 2 ? 3 : 2, name, phone, start, end).addProperty("payType", payType);
        return id;
    }

    /** Whether the order's row offers 取消 and 退款. */
    private static List<Boolean> buttons(RecyclerView list, String orderId) {
        View row = Walk.row(list, R.id.tv_orderId, "订单号：" + orderId);
        // Returns [cancel shown, refund shown] for the row.
        return Arrays.asList(row.findViewById(R.id.tvBtn01).getVisibility() == View.VISIBLE, row.findViewById(R.id.tvBtn02).getVisibility() == View.VISIBLE);
    }

    private static boolean held(String orderId) {
        // True while an active lock on court 1102, three days on, still names the order;
        // Walk.locks keeps only locks whose status is 1.
        return Walk.locks("1102", Walk.day(3)).stream().anyMatch(l -> orderId.equals(Store.str(l, "orderId")));
    }

    private static int rows(SiteOrderActivity s) {
        RecyclerView list = s.findViewById(R.id.rc_siteList);
        // A hidden list or one without an adapter counts as zero rows, so an empty result is read
        // as 0 however the screen shows it.
        return list.getVisibility() == View.VISIBLE && list.getAdapter() != null ? list.getAdapter().getItemCount() : 0;
    }

    @Test
    public void listIsFilteredAndItsOrdersGetPlayersAreCancelledAndRefunded() {
        BookingVenueActivity b = Walk.grid(0);
        // Court 0, row 0 of today's grid, booked without paying; its first lock gives the order
        // id.
        String pending = Store.str(Walk.book(b, 0, 0, "吴一凡", "13912340011", false).get(0), "orderId");
        // Court 0, row 1 of the same grid, paid in cash at once.
        List<JsonObject> paidLocks = Walk.book(b, 0, 1, "吴一凡", "13912340011", true);
        String paid = Store.str(paidLocks.get(0), "orderId");

        SiteOrderActivity s = Robolectric.buildActivity(SiteOrderActivity.class, Walk.tile("场地订单")).setup().get();
        RecyclerView list = s.findViewById(R.id.rc_siteList);
        // More than two rows means the whole list has landed, so the search below is seen to
        // narrow it.
        until("the list", () -> rows(s) > 2);
        AppRunner.search(s.findViewById(R.id.ed_gjz), "吴一凡");
        until("the two orders", () -> rows(s) == 2);
        View row = Walk.row(list, R.id.tv_orderId, "订单号：" + paid);
        assertTrue(texts(row).contains("已支付"));
        assertTrue(texts(row).contains("吴一凡 13912340011"));
        assertTrue(texts(row).contains("现金支付"));
        assertTrue(texts(Walk.row(list, R.id.tv_orderId, "订单号：" + pending)).contains("待支付"));

        JsonObject slot = paidLocks.get(0);
        // The row shows the slot as item name, day, start and end, all rebuilt from the paid
        // booking's lock.
        assertTrue(texts(row).contains(Store.str(slot, "itemName") + " " + Walk.day(0) + " " + Store.str(slot, "startTime") + "-" + Store.str(slot, "endTime")));

        // Each filter is applied, then reset to its 全部 option, so the next one starts from both
        // orders again.
        filter(s, "全部订单状态", "已支付");
        until("the paid order alone", () -> rows(s) == 1 && Walk.find(list, R.id.tv_orderId, "订单号：" + paid) != null);
        filter(s, "已支付", "全部订单状态");
        until("both orders again", () -> rows(s) == 2);
        filter(s, "全部支付方式", "会员卡");
        until("no order paid by card", () -> rows(s) == 0);
        filter(s, "会员卡", "全部支付方式");
        until("both orders again", () -> rows(s) == 2);
        // Both orders were made today, so 昨天 must list none and 今天 both.
        filter(s, "全部日期", "昨天");
        until("no order made yesterday", () -> rows(s) == 0);
        filter(s, "昨天", "今天");
        until("both orders, made today", () -> rows(s) == 2);

        Walk.click(Walk.row(list, R.id.tv_orderId, "订单号：" + paid).findViewById(R.id.tv_seeNum));
        Intent players = Walk.next(s);
        EntourageActivity e = Robolectric.buildActivity(EntourageActivity.class, players).setup().get();
        // The players screen opens at zero of the order's maxPlayerCount.
        until("the players", () -> "已添加0/4人".contentEquals(((TextView) e.findViewById(R.id.tv_num)).getText()));
        e.findViewById(R.id.tv_sx_add).performClick();
        Dialog add = Walk.dialog(R.id.ed_sx_Name);
        add.findViewById(R.id.tv_Gobtn).performClick();
        // The empty form is refused at once, before anything reaches the store.
        assertEquals("请完善信息！", Walk.toast());
        ((EditText) add.findViewById(R.id.ed_cardnumber)).setText("11010119900101123X");
        ((EditText) add.findViewById(R.id.ed_sx_Name)).setText("吴二凡");
        ((EditText) add.findViewById(R.id.ed_sx_phone)).setText("13912340012");
        add.findViewById(R.id.tv_Gobtn).performClick();
        // Saving the player adds one orderPlayers entry for the paid order and moves the count to
        // 1/4.
        until("the player listed", () -> texts(e.findViewById(R.id.rc_suixingList)).contains("身份证号：11010119900101123X"));
        assertEquals("已添加1/4人", ((TextView) e.findViewById(R.id.tv_num)).getText().toString());
        assertEquals(1, store().where("orderPlayers", p -> paid.equals(Store.str(p, "orderId"))).size());
        // No text is given, so the first delete button in the list is tapped, then confirmed in
        // its dialog.
        Walk.tap(e.findViewById(R.id.rc_suixingList), R.id.tv_shanchu, null);
        Walk.tapInDialog(R.id.tv_queding, null);
        // Deleting removes the entry from the store, not just from the list.
        until("the player removed", () -> store().where("orderPlayers", p -> paid.equals(Store.str(p, "orderId"))).isEmpty());

        Walk.click(Walk.row(list, R.id.tv_orderId, "订单号：" + pending).findViewById(R.id.tvBtn01));
        Dialog cancel = Walk.dialog(R.id.ed_yuanyin);
        ((EditText) cancel.findViewById(R.id.ed_yuanyin)).setText("改天再来");
        // Cancelling the pending order moves it to status 3 and drops its active lock on court
        // 1101 today.
        cancel.findViewById(R.id.tv_zouzhe).performClick();
        until("the cancelled order listed", () -> texts(Walk.row(list, R.id.tv_orderId, "订单号：" + pending)).contains("已取消"));
        assertEquals(3, (int) Store.num(store().find("orders", "orderId", pending), "orderStatus"));
        // Walk.locks only returns locks with status 1, so a released lock is no longer found.
        assertTrue(Walk.locks("1101", Walk.day(0)).stream().noneMatch(l -> pending.equals(Store.str(l, "orderId"))));

        Walk.click(Walk.row(list, R.id.tv_orderId, "订单号：" + paid).findViewById(R.id.tvBtn02));
        Dialog refund = Walk.dialog(R.id.ed_reason);
        ((EditText) refund.findViewById(R.id.ed_reason)).setText("场地漏水");
        // A refund stores status 5 and the typed reason as refundMemo, and sets the booking's lock
        // status to 0.
        refund.findViewById(R.id.tv_Gotk).performClick();
        until("the refunded order listed", () -> texts(Walk.row(list, R.id.tv_orderId, "订单号：" + paid)).contains("已退款"));
        JsonObject order = store().find("orders", "orderId", paid);
        assertEquals(5, (int) Store.num(order, "orderStatus"));
        assertEquals("场地漏水", Store.str(order, "refundMemo"));
        assertEquals(0, (int) Store.num(paidLocks.get(0), "status"));
    }

    @Test
    public void onlyOrdersAwaitingPaymentAreCancelledAndOnlyPaidOnesRefunded() {
        // Status 6 is an order still to be paid on site.
        String onSite = order("王现场", "13912340101", 6, 0, null, "08:00", "09:00");
        // Status 1 is pending; this one will be marked paid after the list loads.
        String paidMeanwhile = order("王现场", "13912340102", 1, 0, null, "09:00", "10:00");
        // Paid (status 2) with payType 4 and card "2", so its refund must go back onto that card.
        String byCard = order("王现场", "13912340103", 2, 4, "2", "10:00", "11:00");
        // Paid in cash; it is marked refunded in the store after the list loads.
        String refundedMeanwhile = order("王现场", "13912340104", 2, 5, null, "11:00", "12:00");
        // The card balance before any refund, to check the 40 coming back.
        double residue = Store.num(store().find("memberCards", "id", "2"), "residue");

        SiteOrderActivity s = Robolectric.buildActivity(SiteOrderActivity.class, Walk.tile("场地订单")).setup().get();
        RecyclerView list = s.findViewById(R.id.rc_siteList);
        until("the list", () -> rows(s) > 0);
        AppRunner.search(s.findViewById(R.id.ed_gjz), "王现场");
        until("the four orders", () -> rows(s) == 4);
        // Unpaid orders, status 6 or 1, offer only 取消; a paid one offers only 退款.
        assertEquals(Arrays.asList(true, false), buttons(list, onSite));
        assertEquals(Arrays.asList(true, false), buttons(list, paidMeanwhile));
        assertEquals(Arrays.asList(false, true), buttons(list, byCard));

        // the list is older than the store: one order got paid at the desk, another refunded
        JsonObject refunded = store().find("orders", "orderId", refundedMeanwhile);
        // Both edits are made holding the store's monitor, so code that also locks the store sees
        // them together.
        synchronized (store()) {
            store().find("orders", "orderId", paidMeanwhile).addProperty("orderStatus", 2);
            refunded.addProperty("orderStatus", 5);
            refunded.addProperty("refundMoney", 40.0);
        }
        // The row still shows the order as unpaid, but the server refuses the cancel because the
        // order is now paid.
        Walk.click(Walk.row(list, R.id.tv_orderId, "订单号：" + paidMeanwhile).findViewById(R.id.tvBtn01));
        Walk.dialog(R.id.ed_yuanyin).findViewById(R.id.tv_zouzhe).performClick();
        Walk.untilToast("当前订单状态不可取消");
        assertEquals(2, (int) Store.num(store().find("orders", "orderId", paidMeanwhile), "orderStatus"));
        // A refused cancel leaves the order paid and its slot still held.
        assertTrue(held(paidMeanwhile));
        Walk.click(Walk.row(list, R.id.tv_orderId, "订单号：" + refundedMeanwhile).findViewById(R.id.tvBtn02));
        Walk.dialog(R.id.ed_reason).findViewById(R.id.tv_Gotk).performClick();
        // A second refund is refused, and refundMoney stays 40 instead of doubling.
        Walk.untilToast("订单已退款");
        assertEquals(40.0, Store.num(refunded, "refundMoney"), 0.001);

        // 需现场付款 is not paid yet: it is cancelled, and its slot freed
        Walk.click(Walk.row(list, R.id.tv_orderId, "订单号：" + onSite).findViewById(R.id.tvBtn01));
        Walk.dialog(R.id.ed_yuanyin).findViewById(R.id.tv_zouzhe).performClick();
        until("the cancelled order listed", () -> texts(Walk.row(list, R.id.tv_orderId, "订单号：" + onSite)).contains("已取消"));
        // Once cancelled, the row offers neither button.
        assertEquals(Arrays.asList(false, false), buttons(list, onSite));
        assertEquals(3, (int) Store.num(store().find("orders", "orderId", onSite), "orderStatus"));
        // Cancelling frees the slot: no active lock names the order any more.
        assertTrue(!held(onSite));

        // money paid by card goes back on the card
        Walk.click(Walk.row(list, R.id.tv_orderId, "订单号：" + byCard).findViewById(R.id.tvBtn02));
        Walk.dialog(R.id.ed_reason).findViewById(R.id.tv_Gotk).performClick();
        until("the refunded order listed", () -> texts(Walk.row(list, R.id.tv_orderId, "订单号：" + byCard)).contains("已退款"));
        assertEquals(Arrays.asList(false, false), buttons(list, byCard));
        // The card gets back the 40.0 the order cost, checked within 0.001.
        assertEquals(residue + 40, Store.num(store().find("memberCards", "id", "2"), "residue"), 0.001);
        assertTrue(!held(byCard));
    }
}
