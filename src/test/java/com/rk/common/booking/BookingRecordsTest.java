/*
 * Drives the order hall and the two record screens, checking them against the test server's Store.
 * onlineOrder inserts an online order straight into the Store and locks its court through
 * Walk.lock, which gives the hall two orders to act on. The second test books through the grid
 * with Walk.book instead. Each step acts through views and then polls with until, and results are
 * checked both on screen and in Store rows. The h3000dp qualifier gives a tall screen, so
 * RecyclerViews lay out more rows at once for Walk.row to find.
 */
package com.rk.common.booking;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rk.common.AppRunner;
import com.rk.common.R;
import com.rk.common.main.work.activity.BookingVenueActivity;
import com.rk.common.main.work.activity.OrderReceivingActivity;
import com.rk.common.main.work.activity.UsageRecordActivity;
import com.rk.common.main.work.activity.VenueRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.time.LocalDateTime;
import java.util.List;

import server.Store;

import static com.rk.common.AppRunner.texts;
import static com.rk.common.AppRunner.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 接单大厅 (take or turn down an online order), 场地预约记录 and 场地使用记录 (a booking made and paid today). */
@RunWith(AppRunner.class)
@Config(qualifiers = "h3000dp")
public class BookingRecordsTest {
    /**
     * The Store of the server that AppRunner runs, read directly to check what the screens wrote.
     */
    private static Store store() {
        return AppRunner.server().store();
    }

    /** An order paid online for a court, waiting in the hall, with its lock. */
    private static String onlineOrder(String name, String phone, String start, String end) {
        // Store.insert returns the stored row, and its orderId is read back as the new order's id
        // for the lock and for later lookups.
        JsonObject o = new JsonObject();
        o.addProperty("orderId", "");
        o.addProperty("shopId", "1");
        o.addProperty("productType", 1);
        o.addProperty("productName", "羽毛球2号场");
        o.addProperty("orderMoney", 40.0);
        o.addProperty("saleMoney", 40.0);
        o.addProperty("num", 1);
        o.addProperty("orderStatus", 2);
        o.addProperty("payType", 6);
        o.addProperty("orderSource", "2");
        o.addProperty("isPrint", 1);
        o.addProperty("printDate", "");
        o.addProperty("linkMan", name);
        o.addProperty("linkPhone", phone);
        o.addProperty("siteId", "11");
        o.addProperty("venueId", "101");
        // The creation time is the current local time, truncated to whole seconds.
        o.addProperty("createDate", LocalDateTime.now().withNano(0).toString());
        String id = Store.str(store().insert("orders", "orderId", o), "orderId");
        // Walk.lock ties a court lock for the given start and end hours to the new order id.
        Walk.lock(id, 3, name, phone, start, end);
        return id;
    }

    @Test
    public void hallTakesOneOnlineOrderAndTurnsAnotherDown() {
        String taken = onlineOrder("网约甲", "13912340021", "16:00", "17:00");
        String refused = onlineOrder("网约乙", "13912340022", "17:00", "18:00");
        // The hall is opened with the intent of its workbench tile.
        OrderReceivingActivity h = Robolectric.buildActivity(OrderReceivingActivity.class, Walk.tile("接单大厅")).setup().get();
        RecyclerView list = h.findViewById(R.id.rc_orderList);
        until("the hall", () -> list.getAdapter().getItemCount() > 0);
        // Searching by the name prefix both orders share narrows the hall to exactly those two
        // orders.
        AppRunner.search(h.findViewById(R.id.ed_text), "网约");
        until("the two orders", () -> list.getAdapter().getItemCount() == 2);

        // Taking an order opens a dialog with a memo field. After the success toast, the stored
        // order must have a non-empty print date and the memo saved.
        Walk.click(Walk.row(list, R.id.tvOrderNumber, "订单号：" + taken).findViewById(R.id.tvJiedan));
        Dialog take = Walk.dialog(R.id.tvTuijie);
        ((EditText) take.findViewById(R.id.ed_beizhu)).setText("已安排");
        take.findViewById(R.id.tvTuijie).performClick();
        Walk.untilToast("接单成功");
        JsonObject order = store().find("orders", "orderId", taken);
        assertTrue(Store.str(order, "printDate").length() > 0);
        assertEquals("已安排", Store.str(order, "confirmMemo"));

        // A taken order leaves the hall, so one order remains. Refusing it must set orderStatus to
        // 5 and set every lock of that order to status 0.
        until("the hall without it", () -> list.getAdapter().getItemCount() == 1);
        Walk.click(Walk.row(list, R.id.tvOrderNumber, "订单号：" + refused).findViewById(R.id.tvTuidan));
        Walk.dialog(R.id.tvTuijie).findViewById(R.id.tvTuijie).performClick();
        Walk.untilToast("退单成功");
        JsonObject back = store().find("orders", "orderId", refused);
        assertEquals(5, (int) Store.num(back, "orderStatus"));
        assertTrue(store().where("siteLocks", l -> refused.equals(Store.str(l, "orderId"))).stream().allMatch(l -> Store.num(l, "status") == 0));
        // With both orders handled, the filtered hall is empty and its no-data layout shows.
        // Switching to all orders brings both back.
        until("an empty hall", () -> h.findViewById(R.id.noLayout).getVisibility() == View.VISIBLE);

        h.findViewById(R.id.quanbuOrder).performClick();
        until("both among all orders", () -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void bookingPaidTodayShowsInTheBookingAndUsageRecords() {
        // Walk.grid(0) opens the grid on today's tab, and the booking takes court 0, row 2, as a
        // paid booking. The resulting lock's lockId is what the record shows as the order number.
        BookingVenueActivity b = Walk.grid(0);
        List<JsonObject> locks = Walk.book(b, 0, 2, "郑十一", "13912340031", true);
        String lockId = Store.str(locks.get(0), "lockId");

        VenueRecordActivity v = Robolectric.buildActivity(VenueRecordActivity.class, Walk.tile("场地预约记录")).setup().get();
        RecyclerView records = v.findViewById(R.id.rc_siteList);
        until("the records", () -> records.getAdapter().getItemCount() > 0);
        AppRunner.search(v.findViewById(R.id.ed_gjz), "郑十一");
        until("the booking's record", () -> records.getAdapter().getItemCount() == 1);
        View row = Walk.row(records, R.id.tv_orderId, "订单号：" + lockId);
        // The row shows the contact's name and phone joined by a colon, plus the paid-lock status
        // text.
        assertTrue(texts(row).contains("郑十一:13912340031"));
        assertTrue(texts(row).contains("支付锁定"));
        Walk.click(row.findViewById(R.id.tvItemXiang));
        // The details dialog lists the booker and the 10:00-11:00 slot; rows run hourly from
        // 08:00, so row 2 is 10:00.
        List<String> details = texts(Walk.dialog(R.id.rc_zhuangtaiList).findViewById(R.id.rc_zhuangtaiList));
        assertTrue(details.toString(), details.contains("郑十一") && details.contains("10:00-11:00"));
        // the status filter: a paid booking is 支付锁定, not 待支付锁定
        Walk.tap(v.findViewById(R.id.rc_titleList), R.id.tv_name, "全部状态");
        // A filter is opened by tapping its current label in the title list, then an option is
        // picked from the dialog. The label then changes, so the next tap has to name the new
        // label.
        Walk.tap(Walk.dialog(R.id.rc_djskldasdjllist).findViewById(R.id.rc_djskldasdjllist), R.id.tv_item_state, "待支付锁定");
        // contains matches whole list elements, so the paid-status text counts as absent only when
        // no row shows exactly that text, even though the unpaid-status text contains it.
        until("the unpaid locks", () -> !texts(records).contains("支付锁定") && !texts(records).contains("订单号：" + lockId));
        Walk.tap(v.findViewById(R.id.rc_titleList), R.id.tv_name, "待支付锁定");
        Walk.tap(Walk.dialog(R.id.rc_djskldasdjllist).findViewById(R.id.rc_djskldasdjllist), R.id.tv_item_state, "支付锁定");
        until("the paid locks", () -> texts(records).contains("订单号：" + lockId) && !texts(records).contains("待支付锁定"));
        // the pay-way filter: a booking paid in cash is not among the transfers
        Walk.tap(v.findViewById(R.id.rc_titleList), R.id.tv_name, "全部支付方式");
        Walk.tap(Walk.dialog(R.id.rc_djskldasdjllist).findViewById(R.id.rc_djskldasdjllist), R.id.tv_item_state, "转账");
        // The cash-paid booking is not among transfers, so the list is empty and the no-data
        // layout shows.
        until("no transfer", () -> v.findViewById(R.id.noLayout).getVisibility() == View.VISIBLE);

        // The usage record shows the same booking as sport and court, today's date with the hour
        // range, and the walk-in customer type. Walk.day(0) supplies today's date as the screen
        // formats it.
        UsageRecordActivity u = Robolectric.buildActivity(UsageRecordActivity.class, Walk.tile("场地使用记录")).setup().get();
        RecyclerView used = u.findViewById(R.id.rc_siteList);
        until("the usage", () -> used.getAdapter().getItemCount() > 0);
        AppRunner.search(u.findViewById(R.id.ed_gjz), "郑十一");
        until("the booking's use", () -> used.getAdapter().getItemCount() == 1);
        List<String> use = texts(Walk.row(used, R.id.tv_linkMan, "郑十一 13912340031"));
        assertTrue(use.toString(), use.contains("羽毛球 羽毛球1号场") && use.contains(Walk.day(0) + " 10:00-11:00") && use.contains("散客"));
    }
}
