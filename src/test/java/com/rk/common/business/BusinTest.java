/*
 * Drives the statistics tab of MainActivity under Robolectric and checks the figures it shows for
 * chosen date ranges. Each test starts with tab(). It signs in, builds the activity, switches to
 * the tab and waits for a first presenter reply with the default range of today-6 to today. Ranges
 * are then changed with Stats.pickRange or Stats.preset on the range label. Orders added with
 * stats.order land on top of the seeded figures. endBeforeStartIsRefused also builds each linked
 * screen on its own and checks that it refuses a reversed range the same way.
 */
package com.rk.common.business;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.rk.common.AppRunner;
import com.rk.common.R;
import com.rk.common.main.MainActivity;
import com.rk.common.main.business.BusinFragment;
import com.rk.common.main.business.activity.ClassStatisticsActivity;
import com.rk.common.main.business.activity.EmployeeRankingActivity;
import com.rk.common.main.business.activity.EmployeeStatisticsActivity;
import com.rk.common.main.business.activity.RevenueStatisticsActivity;
import com.rk.common.main.business.activity.ShopTransactionFlowActivity;
import com.rk.common.main.business.activity.StaffStatisticsActivity;
import com.rk.common.main.business.activity.TicketmoreActivity;
import com.rk.common.main.business.activity.UserStatisticsActivity;
import com.rk.common.main.business.activity.VipTransactionFlowActivity;
import com.rk.common.utils.CodeUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.rk.common.AppRunner.signIn;
import static com.rk.common.AppRunner.until;
import static com.rk.common.business.Stats.answered;
import static com.rk.common.business.Stats.day;
import static com.rk.common.business.Stats.pickRange;
import static com.rk.common.business.Stats.preset;
import static com.rk.common.business.Stats.shows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The statistics tab (BusinFragment): takings and new people for a range, the presets, the custom range and its rule, the four links. */
@RunWith(AppRunner.class)
public class BusinTest {
    /**
     * One Stats per test instance, so the test's order calls and the clean in the After method go
     * through the same object.
     */
    private final Stats stats = new Stats();
    /**
     * Set by tab(), and read by reply() and fragment(), so both may only be called after tab() has
     * built the activity.
     */
    private ActivityController<MainActivity> main;

    /**
     * JUnit runs this after each test even when the test fails, so Stats.clean is reached whatever
     * the test left behind.
     */
    @After
    public void clean() {
        stats.clean();
    }

    /** Signs in and opens the statistics tab; returns its view once the default range (近七日) is shown. */
    private View tab() {
        signIn();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ((RadioButton) main.get().findViewById(R.id.statistics_btn)).performClick();
        // The fragment is looked up again on each poll because it only appears once the tab button
        // is clicked; waiting for isVisible keeps requireView from being called too early.
        until("the statistics tab", () -> fragment() != null && fragment().isVisible());
        View v = fragment().requireView();
        // Both conditions are needed: the text alone could still be empty, and a non-null reply()
        // shows the presenter has answered at least once.
        until("the takings", () -> !Stats.text(main.get(), R.id.xiaoshouyeji).isEmpty() && reply() != null);
        assertEquals(day(-6) + "至" + day(0), Stats.text(main.get(), R.id.tv_zidingyi));
        return v;
    }

    /**
     * The presenter's latest answer, or null before the first one; it is the signal passed to
     * until and to Stats.answered.
     */
    private Object reply() {
        return fragment().getMPresenter().getNewDate().getValue();
    }

    /**
     * Scans the support fragment manager on each call and returns the first BusinFragment, or null
     * while the tab has not been added.
     */
    private BusinFragment fragment() {
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) if (f instanceof BusinFragment) return (BusinFragment) f;
        return null;
    }

    /**
     * The entries of expected follow the order of ids, so the last entry is the total for
     * xiaoshouyeji. That total is checked first with shows. Each field is then compared with its
     * resource entry name as the message, so a failure names the field.
     */
    private static void figures(View v, String... expected) {
        int[] ids = {R.id.changdishouru, R.id.huiyuanshouru, R.id.huiyuanchongzhi, R.id.menpiaoshouru, R.id.shangpinjiaoyi, R.id.shangpinzulin,
                R.id.xinzengfangke, R.id.xinzenghuiyuan, R.id.xinzengxueyuan, R.id.xiaoshouyeji};
        shows(v, R.id.xiaoshouyeji, expected[ids.length - 1]);
        for (int i = 0; i < ids.length; i++) assertEquals(v.getResources().getResourceEntryName(ids[i]), expected[i], Stats.text(v, ids[i]));
    }

    @Test
    public void takingsAndNewPeopleForTwoRanges() {
        View v = tab();
        stats.order(3, "羽毛球畅打门票", 25.5, -2, "5", "13800000001");
        stats.order(1, "羽毛球2号场", 88, -2, "", "13800000000");

        // seeded: venue 120+40+80+120, cards 1000+600+1000+600, recharge 500+300, ticket 30, goods 30+299, rent 10, courses 1150
        pickRange(v.findViewById(R.id.tv_zidingyi), day(-6), day(-1));
        // Venue is the seeded 360 plus the new 88, giving 448, and tickets are 30 + 25.5 = 55.50.
        // The total is 448+3200+800+55.5+329+10+1150 = 5992.50, which counts the seeded courses
        // even though they have no field of their own.
        figures(v, "448.00", "3200.00", "800.00", "55.50", "329.00", "10.00", "4", "4", "2", "5992.50");
        // After a custom pick, the label names the picked range instead of the default.
        assertEquals(day(-6) + "至" + day(-1), Stats.text(v, R.id.tv_zidingyi));

        // A range a month back holds only older seeded orders; the two new orders on today-2 must
        // not count here.
        pickRange(v.findViewById(R.id.tv_zidingyi), day(-40), day(-30));
        figures(v, "120.00", "0.00", "0.00", "60.00", "18.00", "0.00", "1", "0", "0", "198.00");
        assertEquals(day(-40) + "至" + day(-30), Stats.text(v, R.id.tv_zidingyi));
    }

    @Test
    public void presetsSetTheRangeAndTheLinksOpenTheScreens() {
        View v = tab();
        // Each row holds a preset label, the expected start and the expected end. 本月 and 上月 take
        // their bounds from CodeUtils, and the rolling presets end today.
        String[][] presets = {{"本月", CodeUtils.INSTANCE.MonthOne(), CodeUtils.INSTANCE.Monthlast()},
                {"上月", CodeUtils.INSTANCE.shangMonthOne(), CodeUtils.INSTANCE.shangMonthLast()},
                {"近90日", day(-89), day(0)}, {"近七日", day(-6), day(0)}, {"近30日", day(-29), day(0)}};
        // 近30日 comes last, so after the loop the range is today-29 to today, and the total read
        // below belongs to that range.
        for (String[] p : presets) {
            answered(this::reply, () -> preset(v, p[0]));
            assertEquals(p[0], Stats.text(v, R.id.tvDate));
            assertEquals(p[1] + "至" + p[2], Stats.text(v, R.id.tv_zidingyi));
        }
        // 近30日 takes today-29 and leaves today-30 out
        double sales = Double.parseDouble(Stats.text(v, R.id.xiaoshouyeji));
        // These two orders straddle the lower bound: 7.25 on today-29 must count and 1000 on
        // today-30 must not, so a total of 100.00 before is expected to become 107.25.
        stats.order(12, "统计测试水壶", 7.25, -29, "", "13800000000");
        stats.order(12, "统计测试水壶", 1000, -30, "", "13800000000");
        preset(v, "近30日");
        shows(v, R.id.xiaoshouyeji, String.format("%.2f", sales + 7.25));

        Object[][] links = {{R.id.tvYhtj, UserStatisticsActivity.class}, {R.id.tvKctj, ClassStatisticsActivity.class},
                {R.id.tvYytj, RevenueStatisticsActivity.class}, {R.id.tvYgth, StaffStatisticsActivity.class}};
        // A non-default range is set first, so the check after each return has something specific
        // to keep.
        pickRange(v.findViewById(R.id.tv_zidingyi), day(-9), day(-2));
        for (Object[] l : links) {
            v.findViewById((Integer) l[0]).performClick();
            // getNextStartedActivity takes the next started intent off the shadow's queue, so each
            // turn checks only its own click.
            assertEquals(((Class<?>) l[1]).getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
            // back from the screen: the label still names the range shown
            main.pause().stop().restart().resume();
            assertEquals(day(-9) + "至" + day(-2), Stats.text(v, R.id.tv_zidingyi));
        }
    }

    /** Every screen of the tab refuses an end before the start: the toast, and the range stays as it was. */
    @Test
    public void endBeforeStartIsRefused() {
        View v = tab();
        // The total is kept so that, after leaving and re-entering the tab, it can be compared
        // with the reloaded figures.
        String sales = Stats.text(v, R.id.xiaoshouyeji);
        refused(v, R.id.tv_zidingyi);
        // back on the tab later, it reloads the range it names
        ((RadioButton) main.get().findViewById(R.id.home_btn)).performClick();
        answered(this::reply, () -> ((RadioButton) main.get().findViewById(R.id.statistics_btn)).performClick());
        // The same total as before shows that the refused pick left the range behind the figures
        // unchanged.
        assertEquals(sales, Stats.text(v, R.id.xiaoshouyeji));
        // Each row pairs a screen with its range label. RevenueStatisticsActivity,
        // StaffStatisticsActivity and EmployeeRankingActivity use zidingyi; the others use
        // tv_zidingyi.
        Object[][] screens = {{UserStatisticsActivity.class, R.id.tv_zidingyi}, {ClassStatisticsActivity.class, R.id.tv_zidingyi},
                {RevenueStatisticsActivity.class, R.id.zidingyi}, {ShopTransactionFlowActivity.class, R.id.tv_zidingyi},
                {VipTransactionFlowActivity.class, R.id.tv_zidingyi}, {TicketmoreActivity.class, R.id.tv_zidingyi},
                {StaffStatisticsActivity.class, R.id.zidingyi}, {EmployeeRankingActivity.class, R.id.zidingyi},
                {EmployeeStatisticsActivity.class, R.id.tv_zidingyi}};
        for (Object[] s : screens) {
            @SuppressWarnings("unchecked")
            Activity a = Robolectric.buildActivity((Class<Activity>) s[0]).setup().get();
            refused(a.getWindow().getDecorView(), (Integer) s[1]);
        }
    }

    /**
     * Looks up label under root; the label must start at the default range, which every caller
     * relies on.
     */
    private static void refused(View root, int label) {
        String range = day(-6) + "至" + day(0);
        assertEquals(range, Stats.text(root, label));
        // The count is taken before the pick, so a toast shown earlier cannot satisfy the wait.
        int toasts = ShadowToast.shownToastCount();
        // A start of today-1 and an end of today-6 puts the end five days before the start.
        pickRange(root.findViewById(label), day(-1), day(-6));
        until("the refusal", () -> ShadowToast.shownToastCount() > toasts);
        assertEquals("结束时间不可以小于开始时间", Stats.toast());
        // After the refusal the label still reads the range it had before.
        assertEquals(range, Stats.text(root, label));
    }
}
