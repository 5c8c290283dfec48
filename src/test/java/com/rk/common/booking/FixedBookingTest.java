/*
 * Drives a weekly fixed booking from start to payment, through activities built by Robolectric,
 * and checks the server's store after each step. The fixed-booking grid picks one 篮球 slot six days
 * ahead. The fixed-site screen books it for half a year for a picked member. The record list then
 * opens the extension screen for that lock, and the 场地预订 grid finally takes a cash payment. The
 * lock object read from the store right after booking is asserted again after the extension and
 * the payment, so the test expects the store to change that same object in place.
 */
package com.rk.common.booking;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rk.common.AppRunner;
import com.rk.common.R;
import com.rk.common.main.work.activity.BookingVenueActivity;
import com.rk.common.main.work.activity.CollectionActivity;
import com.rk.common.main.work.activity.DelayGchangActivity;
import com.rk.common.main.work.activity.FixedRecordActivity;
import com.rk.common.main.work.activity.FixedsiteActivity;
import com.rk.common.main.work.activity.MemberActivity;
import com.rk.common.main.work.activity.SolidFieldActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.util.List;

import server.Store;

import static com.rk.common.AppRunner.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 固场预定 → a weekly booking for a member over half a year, listed in 固场预约记录, extended (延期), then paid from the grid. */
@RunWith(AppRunner.class)
public class FixedBookingTest {
    @Test
    public void weeklyBookingIsListedExtendedAndPaid() {
        // ISO text of the date six days on; tab 6 below must show this date, since the wait
        // compares it with the first cell's stock date.
        String day = Walk.day(6);
        SolidFieldActivity s = Robolectric.buildActivity(SolidFieldActivity.class, Walk.tile("固场预定")).setup().get();
        until("the grid", () -> !s.getFieldadapter().getData().isEmpty());
        // Lets pending work finish so the type list is laid out before the 篮球 tap.
        AppRunner.settle();
        Walk.tap(s.findViewById(R.id.rc_titleList), R.id.tv_title_item, "篮球");
        // The switch counts as done only when the first court column's itemId is 1201; until then
        // the grid may still hold the old type's courts.
        until("the courts of 篮球", () -> "1201".equals(s.getFieldadapter().getData().get(0).getItemId()));
        AppRunner.settle();
        ((com.google.android.material.tabs.TabLayout) s.findViewById(R.id.tab_course)).getTabAt(6).select();
        until("the grid of " + day, () -> day.equals(s.getFieldadapter().getData().get(0).getStockInfos().get(0).getSiteInfo().getStockDate()));
        Walk.slot(s, 0, 0).performClick();
        // One click on column 0, row 0 adds exactly one pick.
        assertEquals(1, s.getSelectList().size());
        s.findViewById(R.id.tv_guchangyuding).performClick();

        FixedsiteActivity f = Robolectric.buildActivity(FixedsiteActivity.class, Walk.next(s)).setup().get();
        // half a year, from the slot's day on: the booking runs on the weekday of the slot picked
        Walk.tap(f.findViewById(R.id.rc_weekList), R.id.tv_item_week, "半年");
        // The range text is start and end joined by " 至 "; element 1 is the end date as displayed,
        // kept to compare with the stored endDate.
        String end = ((TextView) f.findViewById(R.id.tvXuanzeTime)).getText().toString().split(" 至 ")[1];
        f.findViewById(R.id.tv_GoBtn).performClick();
        // Read at once, without waiting: the missing-member check must show its toast within the
        // click itself.
        assertEquals("请选择会员！", Walk.toast());
        f.findViewById(R.id.tv_select_vip).performClick();
        Intent pick = Walk.next(f);
        MemberActivity m = Robolectric.buildActivity(MemberActivity.class, pick).setup().get();
        Walk.tap(m.getWindow().getDecorView(), R.id.tv_itemName, "周八");
        Walk.result(f, pick, m);
        f.findViewById(R.id.im_fou).performClick();
        f.findViewById(R.id.tv_GoBtn).performClick();
        Walk.untilToast("预订成功");
        // Matching on the court and the contact isolates this booking; one lock is expected to
        // cover the whole weekly run.
        List<JsonObject> locks = AppRunner.server().store().where("siteLocks", l -> "1201".equals(Store.str(l, "itemId")) && "周八".equals(Store.str(l, "linkMan")));
        assertEquals(1, locks.size());
        JsonObject lock = locks.get(0);
        assertEquals(day, Store.str(lock, "startDate"));
        // The week field is the ISO weekday number plus a comma: a slot on a Wednesday gives
        // getValue() 3, so "3," is expected.
        assertEquals(LocalDate.parse(day).getDayOfWeek().getValue() + ",", Store.str(lock, "week"));
        // The displayed end may write a month or day as one digit; the regex turns a "-3" not
        // followed by another digit into "-03", so LocalDate.parse accepts it, while "-12" is left
        // alone.
        assertEquals(LocalDate.parse(end.replaceAll("-(\\d)(?!\\d)", "-0$1")).toString(), Store.str(lock, "endDate"));
        // A fixed booking is expected with lockType 5 and with the id of the picked member, whose
        // phone is checked on the record row below.
        assertEquals(5, (int) Store.num(lock, "lockType"));
        assertEquals("6", Store.str(lock, "memberId"));

        FixedRecordActivity rec = Robolectric.buildActivity(FixedRecordActivity.class, Walk.tile("固场预约记录")).setup().get();
        // the first type's list is asked for with the types: let it land before 篮球 is picked
        until("the types", () -> ((RecyclerView) rec.findViewById(R.id.rc_sitetypeList)).getChildCount() > 0);
        AppRunner.settle();
        Walk.tap(rec.findViewById(R.id.rc_sitetypeList), R.id.tv_title_item, "篮球");
        View row = Walk.row(rec.findViewById(R.id.rc_siteList), R.id.tv_xiangmu, "篮球1号场");
        assertTrue(AppRunner.texts(row).contains("周八 13900000006"));
        assertTrue(AppRunner.texts(row).contains("未支付"));
        Walk.click(row.findViewById(R.id.tv_btn01));
        Intent delay = Walk.next(rec);
        // The extension screen gets the lock through the "id" extra, so this ties it to the
        // booking just made.
        assertEquals(Store.str(lock, "lockId"), delay.getStringExtra("id"));
        DelayGchangActivity d = Robolectric.buildActivity(DelayGchangActivity.class, delay).setup().get();
        // the preset three months from today end before the booking does
        d.findViewById(R.id.tvBtn).performClick();
        // The refusal quotes the lock's current endDate, read from the store before any change.
        Walk.untilToast("延期日期需晚于当前截止日期" + Store.str(lock, "endDate"));
        Walk.tap(d.findViewById(R.id.rc_List), R.id.tvName, "三年");
        d.findViewById(R.id.tvBtn).performClick();
        Walk.untilToast("延期成功");
        // Choosing 三年 replaces the half-year end with a date three years from today.
        assertEquals(LocalDate.now().plusYears(3).toString(), Store.str(lock, "endDate"));

        BookingVenueActivity b = Walk.grid(6);
        Walk.tap(b.findViewById(R.id.rc_titleList), R.id.tv_title_item, "篮球");
        until("the courts of 篮球", () -> "1201".equals(b.getFieldadapter().getData().get(0).getItemId()));
        // Before payment the grid reports the fixed lock with lockType 5.
        assertEquals(Integer.valueOf(5), b.getFieldadapter().getData().get(0).getStockInfos().get(0).getSiteInfo().getLockType());
        Walk.slot(b, 0, 0).performClick();
        b.findViewById(R.id.tv_gcdzf_gozf).performClick();
        CollectionActivity c = Robolectric.buildActivity(CollectionActivity.class, Walk.next(b)).setup().get();
        JsonObject order = AppRunner.server().store().find("orders", "orderId", Store.str(lock, "orderId"));
        // The order costs 120 for each unit of num: a num of 26 must give an orderMoney of 3120.0,
        // within 0.001.
        assertEquals(120.0 * Store.num(order, "num"), Store.num(order, "orderMoney"), 0.001);
        c.findViewById(R.id.tv_gochoice).performClick();
        Walk.tapInDialog(R.id.tv_payfangshi, "现金");
        c.findViewById(R.id.tv_sumbit).performClick();
        // The payment is done once the collection screen finishes itself.
        until("the payment", c::isFinishing);
        assertEquals(2, (int) Store.num(order, "orderStatus"));
        assertEquals(4, (int) Store.num(lock, "lockType"));
        // The grid refreshes on its own after payment, so its lock type is awaited rather than
        // read at once.
        until("the grid to show the fixed booking paid", () -> Integer.valueOf(4).equals(b.getFieldadapter().getData().get(0).getStockInfos().get(0).getSiteInfo().getLockType()));
    }
}
