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

import java.util.List;

import server.Store;

import static com.rk.common.AppRunner.texts;
import static com.rk.common.AppRunner.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 场地订单: the list with its keyword and filters, an order's players, cancel of a pending order and refund of a paid one. */
@RunWith(AppRunner.class)
public class SiteOrderTest {
    private static Store store() {
        return AppRunner.server().store();
    }

    /** Opens a filter tab of the list and picks one of its options. */
    private static void filter(SiteOrderActivity s, String tab, String option) {
        Walk.tap(s.findViewById(R.id.rc_titleList), R.id.tv_name, tab);
        Walk.tap(s.findViewById(R.id.ChaXunList), R.id.tv_item_state, option);
    }

    private static int rows(SiteOrderActivity s) {
        RecyclerView list = s.findViewById(R.id.rc_siteList);
        return list.getVisibility() == View.VISIBLE && list.getAdapter() != null ? list.getAdapter().getItemCount() : 0;
    }

    @Test
    public void listIsFilteredAndItsOrdersGetPlayersAreCancelledAndRefunded() {
        BookingVenueActivity b = Walk.grid(0);
        String pending = Store.str(Walk.book(b, 0, 0, "吴一凡", "13912340011", false).get(0), "orderId");
        List<JsonObject> paidLocks = Walk.book(b, 0, 1, "吴一凡", "13912340011", true);
        String paid = Store.str(paidLocks.get(0), "orderId");

        SiteOrderActivity s = Robolectric.buildActivity(SiteOrderActivity.class, Walk.tile("场地订单")).setup().get();
        RecyclerView list = s.findViewById(R.id.rc_siteList);
        until("the list", () -> rows(s) > 2);
        Walk.search(s.findViewById(R.id.ed_gjz), "吴一凡");
        StringBuilder seen = new StringBuilder();
        long t0 = System.currentTimeMillis();
        try { until("x", () -> { seen.append(rows(s)).append(','); return System.currentTimeMillis() - t0 > 4000 && false; }); } catch (AssertionError x) { }
        if (true) throw new AssertionError("DEBUG " + seen);
        View row = Walk.row(list, R.id.tv_orderId, "订单号：" + paid);
        assertTrue(texts(row).contains("已支付"));
        assertTrue(texts(row).contains("吴一凡 13912340011"));
        assertTrue(texts(row).contains("现金"));
        assertTrue(texts(Walk.row(list, R.id.tv_orderId, "订单号：" + pending)).contains("待支付"));

        filter(s, "全部订单状态", "已支付");
        until("the paid order alone", () -> rows(s) == 1 && Walk.find(list, R.id.tv_orderId, "订单号：" + paid) != null);
        filter(s, "已支付", "全部订单状态");
        filter(s, "全部支付方式", "会员卡");
        until("no order paid by card", () -> rows(s) == 0);
        filter(s, "会员卡", "全部支付方式");
        filter(s, "全部日期", "今天");
        until("both orders, made today", () -> rows(s) == 2);

        Walk.click(Walk.row(list, R.id.tv_orderId, "订单号：" + paid).findViewById(R.id.tv_seeNum));
        Intent players = Walk.next(s);
        EntourageActivity e = Robolectric.buildActivity(EntourageActivity.class, players).setup().get();
        until("the players", () -> "已添加0/4人".contentEquals(((TextView) e.findViewById(R.id.tv_num)).getText()));
        e.findViewById(R.id.tv_sx_add).performClick();
        Dialog add = Walk.dialog(R.id.ed_sx_Name);
        add.findViewById(R.id.tv_Gobtn).performClick();
        assertEquals("请完善信息！", Walk.toast());
        ((EditText) add.findViewById(R.id.ed_cardnumber)).setText("110101199001011234");
        ((EditText) add.findViewById(R.id.ed_sx_Name)).setText("吴二凡");
        ((EditText) add.findViewById(R.id.ed_sx_phone)).setText("13912340012");
        add.findViewById(R.id.tv_Gobtn).performClick();
        until("the player listed", () -> texts(e.findViewById(R.id.rc_suixingList)).contains("吴二凡"));
        assertEquals("已添加1/4人", ((TextView) e.findViewById(R.id.tv_num)).getText().toString());
        assertEquals(1, store().where("orderPlayers", p -> paid.equals(Store.str(p, "orderId"))).size());
        Walk.tap(e.findViewById(R.id.rc_suixingList), R.id.tv_shanchu, null);
        Walk.tapInDialog(R.id.tv_queding, null);
        until("the player removed", () -> store().where("orderPlayers", p -> paid.equals(Store.str(p, "orderId"))).isEmpty());

        Walk.click(Walk.row(list, R.id.tv_orderId, "订单号：" + pending).findViewById(R.id.tvBtn01));
        Dialog cancel = Walk.dialog(R.id.ed_yuanyin);
        ((EditText) cancel.findViewById(R.id.ed_yuanyin)).setText("改天再来");
        cancel.findViewById(R.id.tv_zouzhe).performClick();
        until("the cancelled order listed", () -> texts(Walk.row(list, R.id.tv_orderId, "订单号：" + pending)).contains("已取消"));
        assertEquals(3, (int) Store.num(store().find("orders", "orderId", pending), "orderStatus"));
        assertTrue(Walk.locks("1101", Walk.day(0)).stream().noneMatch(l -> pending.equals(Store.str(l, "orderId"))));

        Walk.click(Walk.row(list, R.id.tv_orderId, "订单号：" + paid).findViewById(R.id.tvBtn02));
        Dialog refund = Walk.dialog(R.id.ed_reason);
        ((EditText) refund.findViewById(R.id.ed_reason)).setText("场地漏水");
        refund.findViewById(R.id.tv_Gotk).performClick();
        until("the refunded order listed", () -> texts(Walk.row(list, R.id.tv_orderId, "订单号：" + paid)).contains("已退款"));
        JsonObject order = store().find("orders", "orderId", paid);
        assertEquals(5, (int) Store.num(order, "orderStatus"));
        assertEquals("场地漏水", Store.str(order, "refundMemo"));
        assertEquals(0, (int) Store.num(paidLocks.get(0), "status"));
    }
}
