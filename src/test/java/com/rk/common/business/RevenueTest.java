/*
 * Checks the 营收统计 screen and the goods, member-card and ticket flow screens it links to, each
 * built on its own under Robolectric after signIn. Every test waits until the screen's presenter
 * has a first reply, adds the five orders of newOrders, then picks ranges through the label and
 * reads totals and list texts. Tabs inside a screen are switched with tab(), which clicks an item
 * of a RecyclerView and drains the main looper before anything is read. Expected numbers are the
 * seed plus newOrders. monthBefore rebuilds, from the seed, the earlier figure that the growth
 * text is checked against.
 */
package com.rk.common.business;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rk.common.AppRunner;
import com.rk.common.R;
import com.rk.common.main.business.activity.RevenueStatisticsActivity;
import com.rk.common.main.business.activity.ShopTransactionFlowActivity;
import com.rk.common.main.business.activity.TicketmoreActivity;
import com.rk.common.main.business.activity.VipTransactionFlowActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import static com.rk.common.AppRunner.signIn;
import static com.rk.common.AppRunner.texts;
import static com.rk.common.AppRunner.until;
import static com.rk.common.business.Stats.answered;
import static com.rk.common.business.Stats.day;
import static com.rk.common.business.Stats.pickRange;
import static com.rk.common.business.Stats.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 营收统计 and the goods, member-card and ticket flows it links to. */
@RunWith(AppRunner.class)
public class RevenueTest {
    /**
     * Shared by the tests' order calls and by clean, which the After method runs after each test,
     * pass or fail.
     */
    private final Stats stats = new Stats();

    @After
    public void clean() {
        stats.clean();
    }

    /** Orders made on top of the seed, inside today-6..today-1. */
    private void newOrders() {
        // The five orders sum to 60+45.5+1800+150+20 = 2075.5. They fall on today-4 to today-2, so
        // they count in the first range each test picks and not in today-40..today-30.
        stats.order(1, "篮球1号场", 60, -2, "6", "13800000001");
        stats.order(12, "统计测试护腕", 45.5, -2, "", "13800000001");
        stats.order(0, "健身年卡", 1800, -3, "2", "13800000002");
        stats.order(0, "团课私教课程卡", 150, -3, "3", "13800000002");
        stats.order(3, "统计测试门票", 20, -4, "", "13800000001");
    }

    /**
     * position indexes the laid-out children of the RecyclerView, so only items already on screen
     * can be clicked. Idling the main looper runs what the click posted before any assertion reads
     * the screen.
     */
    private static void tab(View root, int list, int position) {
        RecyclerView tabs = root.findViewById(list);
        ((ViewGroup) tabs.getChildAt(position)).findViewById(R.id.itemName).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Returns the list's texts as AppRunner.texts reads them; the expected lists that use it begin
     * with the header row.
     */
    private static List<String> rows(View root, int list) {
        return texts(root.findViewById(list));
    }

    @Test
    public void totalsFlowsAndPanelsForTwoRangesAndTheLinks() {
        signIn();
        RevenueStatisticsActivity a = Robolectric.buildActivity(RevenueStatisticsActivity.class).setup().get();
        View v = a.getWindow().getDecorView();
        Supplier<Object> reply = () -> a.getMPresenter().getNewDate().getValue();
        // Orders are added only after this first reply, so they reach the figures through the
        // range picked below.
        until("the revenue", () -> reply.get() != null);
        newOrders();

        // seeded 5879 (see BusinTest) + 2075.5; a month before, the seeded 198 of today-34/-33 when they fall in it
        answered(reply, () -> pickRange(v.findViewById(R.id.zidingyi), day(-6), day(-1)));
        // The seeded 5879 plus the new 2075.5 gives 7954.5.
        assertEquals("7,954.5", text(a, R.id.xiaoshouSum));
        // The new orders are too recent to fall a month back, so the earlier figure comes from the
        // seed alone.
        double before = monthBefore(-6, -1);
        // Growth is (total - before) * 100 / before to two places, with trailing zeros and a bare
        // dot stripped, or 100 when before is 0. With before = 198: 7756.5 * 100 / 198 =
        // 3917.42..., shown as "3,917.42". With 120 it is 6528.75, shown as "6,528.75".
        assertEquals(before == 0 ? "100" : String.format("%,.2f", (7954.5 - before) * 100 / before).replaceAll("\\.?0+$", ""),
                text(a, R.id.Sumzengzhang));
        // Rows come back as the header, then name, sales, member booking and walk-in booking for
        // each venue; the rows are listed from the highest sales down.
        assertEquals(Arrays.asList("场地名称", "销售金额", "会员预订", "散客预订", "篮球1号场", "300.0元", "60元", "240元",
                "羽毛球1号场、羽毛球2号场", "80.0元", "0元", "80元", "羽毛球1号场", "40.0元", "40元", "0元"), rows(v, R.id.rc_fieldList));
        assertEquals(Arrays.asList("门票名称", "销售数量", "销售金额", "羽毛球畅打门票", "1张", "30.0元", "统计测试门票", "1张", "20.0元"),
                rows(v, R.id.rcTicketList));
        // member cards: the three best of four
        assertEquals("5,950", text(a, R.id.xiaoshouzongSum));
        // The total 5,950 counts all four cards (2800+1800+1200+150), while only the three largest
        // rows are listed.
        assertEquals(Arrays.asList("储值卡1000元", "2,800元", "健身年卡", "1,800元", "羽毛球20次卡", "1,200元"), rows(v, R.id.rcvipxiaoshouList));
        // Tab 1 drops the 800 from 储值卡1000元: 2000+1800+1200+150 = 5150.
        tab(v, R.id.vipTitleList, 1);
        assertEquals("5,150", text(a, R.id.xiaoshouzongSum));
        assertEquals(Arrays.asList("储值卡1000元", "2,000元", "健身年卡", "1,800元", "羽毛球20次卡", "1,200元"), rows(v, R.id.rcvipxiaoshouList));
        // Tab 2 keeps only that 800.
        tab(v, R.id.vipTitleList, 2);
        assertEquals("800", text(a, R.id.xiaoshouzongSum));
        assertEquals(Arrays.asList("储值卡1000元", "800元"), rows(v, R.id.rcvipxiaoshouList));
        // goods
        assertEquals("384.5", text(a, R.id.shopSum));
        // The goods total 299+45.5+30+10 = 384.5 includes the rent row 篮球租赁, which is not among
        // the listed rows on this tab.
        assertEquals(Arrays.asList("羽毛球拍", "299元", "统计测试护腕", "45.5元", "运动饮料", "30元"), rows(v, R.id.rcShopList));
        // Tab 1 leaves out the 10 of rent, giving 374.5; tab 2 shows only the rent.
        tab(v, R.id.shoptitleList, 1);
        assertEquals("374.5", text(a, R.id.shopSum));
        tab(v, R.id.shoptitleList, 2);
        assertEquals("10", text(a, R.id.shopSum));
        assertEquals(Arrays.asList("篮球租赁", "10元"), rows(v, R.id.rcShopList));

        // the 卡充值 and 商品租赁 tabs stay chosen for the next range
        answered(reply, () -> pickRange(v.findViewById(R.id.zidingyi), day(-40), day(-30)));
        // In today-40..today-30 only the seeded 120+60+18 = 198 counts, and growth reads 100, the
        // same text the first check expects when nothing fell in the month before.
        assertEquals("198", text(a, R.id.xiaoshouSum));
        assertEquals("100", text(a, R.id.Sumzengzhang));
        assertEquals(Arrays.asList("场地名称", "销售金额", "会员预订", "散客预订", "篮球1号场", "120.0元", "0元", "120元"), rows(v, R.id.rc_fieldList));
        assertEquals(Arrays.asList("门票名称", "销售数量", "销售金额", "羽毛球畅打门票", "2张", "60.0元"), rows(v, R.id.rcTicketList));
        // Tab 2 is still chosen, and with no recharge in range its total is 0 and nolayout03 takes
        // the place of the list.
        assertEquals("0", text(a, R.id.xiaoshouzongSum));
        assertEquals(View.VISIBLE, a.findViewById(R.id.nolayout03).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rcvipxiaoshouList).getVisibility());
        assertEquals("0", text(a, R.id.shopSum));
        assertEquals(View.VISIBLE, a.findViewById(R.id.nolayoutshop).getVisibility());
        // Back on tab 0, the goods show only the seeded 18 of 运动饮料.
        tab(v, R.id.shoptitleList, 0);
        assertEquals("18", text(a, R.id.shopSum));
        assertEquals(Arrays.asList("运动饮料", "18元"), rows(v, R.id.rcShopList));

        Object[][] links = {{R.id.ShopBtn, ShopTransactionFlowActivity.class}, {R.id.VipBtn, VipTransactionFlowActivity.class},
                {R.id.TicketBtn, TicketmoreActivity.class}};
        // Each click's intent is taken off the shadow's queue, so every turn checks only its own
        // link.
        for (Object[] l : links) {
            a.findViewById((Integer) l[0]).performClick();
            assertEquals(((Class<?>) l[1]).getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** The seeded takings (1021: 120 on today-33; 1022, 1023: 60 and 18 on today-34) in the range a month before from..to. */
    private static double monthBefore(int from, int to) {
        // minusMonths moves each bound by a calendar month, so the window's length depends on the
        // months involved. When both bounds move back 31 days, -6..-1 becomes today-37..today-32,
        // which holds today-33 and today-34 and gives 120 + 78 = 198.
        LocalDate start = LocalDate.now().plusDays(from).minusMonths(1), end = LocalDate.now().plusDays(to).minusMonths(1);
        double sum = 0;
        // Both bounds are inclusive: a day counts when it is not before start and not after end.
        if (!LocalDate.parse(day(-33)).isBefore(start) && !LocalDate.parse(day(-33)).isAfter(end)) sum += 120;
        // 78 is the 60 and the 18 of today-34 together.
        if (!LocalDate.parse(day(-34)).isBefore(start) && !LocalDate.parse(day(-34)).isAfter(end)) sum += 78;
        return sum;
    }

    @Test
    public void goodsFlowForTwoRanges() {
        signIn();
        ShopTransactionFlowActivity a = Robolectric.buildActivity(ShopTransactionFlowActivity.class).setup().get();
        View v = a.getWindow().getDecorView();
        Supplier<Object> reply = () -> a.getMPresenter().getShopDate().getValue();
        until("the goods", () -> reply.get() != null);
        newOrders();

        answered(reply, () -> pickRange(v.findViewById(R.id.tv_zidingyi), day(-6), day(-1)));
        // The same 384.5 as on 营收统计, but this list also shows the rent row.
        assertEquals("384.5", text(a, R.id.shopSum));
        assertEquals(Arrays.asList("羽毛球拍", "299元", "统计测试护腕", "45.5元", "运动饮料", "30元", "篮球租赁", "10元"), rows(v, R.id.rcShopList));
        // Tab 1 leaves out the 10 of rent: 374.5.
        tab(v, R.id.rcList, 1);
        assertEquals("374.5", text(a, R.id.shopSum));
        assertEquals(Arrays.asList("羽毛球拍", "299元", "统计测试护腕", "45.5元", "运动饮料", "30元"), rows(v, R.id.rcShopList));

        answered(reply, () -> pickRange(v.findViewById(R.id.tv_zidingyi), day(-40), day(-30)));
        assertEquals("18", text(a, R.id.shopSum));
        assertEquals(Arrays.asList("运动饮料", "18元"), rows(v, R.id.rcShopList));
        // Tab 2 has nothing in today-40..today-30, so the total is 0 and nolayout is shown.
        tab(v, R.id.rcList, 2);
        assertEquals("0", text(a, R.id.shopSum));
        assertEquals(View.VISIBLE, a.findViewById(R.id.nolayout).getVisibility());
    }

    @Test
    public void memberCardFlowForTwoRanges() {
        signIn();
        VipTransactionFlowActivity a = Robolectric.buildActivity(VipTransactionFlowActivity.class).setup().get();
        View v = a.getWindow().getDecorView();
        Supplier<Object> reply = () -> a.getMPresenter().getVipDate().getValue();
        until("the cards", () -> reply.get() != null);
        newOrders();

        answered(reply, () -> pickRange(v.findViewById(R.id.tv_zidingyi), day(-6), day(-1)));
        // This screen writes the same 5950 as 5950.00, without grouping, and lists all four cards.
        assertEquals("5950.00", text(a, R.id.xiaoshouzongSum));
        assertEquals(Arrays.asList("储值卡1000元", "2,800元", "健身年卡", "1,800元", "羽毛球20次卡", "1,200元", "团课私教课程卡", "150元"),
                rows(v, R.id.rcvipxiaoshouList));
        // Tab 2 keeps only the 800 on 储值卡1000元.
        tab(v, R.id.rcList, 2);
        assertEquals("800", text(a, R.id.xiaoshouzongSum));
        assertEquals(Arrays.asList("储值卡1000元", "800元"), rows(v, R.id.rcvipxiaoshouList));

        answered(reply, () -> pickRange(v.findViewById(R.id.tv_zidingyi), day(-40), day(-30)));
        // With tab 2 still chosen, the older range has no rows, so the total reads 0 and the empty
        // layout shows.
        assertEquals("0", text(a, R.id.xiaoshouzongSum));
        assertEquals(View.VISIBLE, a.findViewById(R.id.nolayout).getVisibility());
        tab(v, R.id.rcList, 0);
        // Switching to tab 0 redraws the zero in the two-place form already seen as 5950.00.
        assertEquals("0.00", text(a, R.id.xiaoshouzongSum));
    }

    @Test
    public void ticketFlowForTwoRanges() {
        signIn();
        TicketmoreActivity a = Robolectric.buildActivity(TicketmoreActivity.class).setup().get();
        View v = a.getWindow().getDecorView();
        Supplier<Object> reply = () -> a.getMPresenter().getListDate().getValue();
        until("the tickets", () -> reply.get() != null);
        newOrders();

        answered(reply, () -> pickRange(v.findViewById(R.id.tv_zidingyi), day(-6), day(-1)));
        // Each ticket row gives name, count, amount, member count and walk-in count; the new
        // 统计测试门票 counts as one walk-in ticket.
        assertEquals(Arrays.asList("门票名称", "销售数量", "销售金额", "会员票", "散客票", "羽毛球畅打门票", "1张", "30.0元", "1张", "0张",
                "统计测试门票", "1张", "20.0元", "0张", "1张"), rows(v, R.id.rcticketlist));

        answered(reply, () -> pickRange(v.findViewById(R.id.tv_zidingyi), day(-40), day(-30)));
        assertEquals(Arrays.asList("门票名称", "销售数量", "销售金额", "会员票", "散客票", "羽毛球畅打门票", "2张", "60.0元", "0张", "2张"),
                rows(v, R.id.rcticketlist));

        // today-29..today-20 holds no ticket sales, so the list is gone and nolayout is shown
        // instead.
        answered(reply, () -> pickRange(v.findViewById(R.id.tv_zidingyi), day(-29), day(-20)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.nolayout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rcticketlist).getVisibility());
    }
}
