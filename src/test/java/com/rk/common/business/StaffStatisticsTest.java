/*
 * Checks 员工统计 and the two screens it links to, each built under Robolectric after signIn and
 * awaited until its presenter has a first reply. newOrders then adds a 1800 card on today-3 and
 * 20.25 of goods on today-2. Ranges are picked through the label, and figures or list texts are
 * read, with tab() switching category tabs. FIGURES fixes the order in which the staff screen's
 * sixteen fields are read, so each expected list lines up with it.
 */
package com.rk.common.business;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rk.common.AppRunner;
import com.rk.common.R;
import com.rk.common.main.business.activity.EmployeeRankingActivity;
import com.rk.common.main.business.activity.EmployeeStatisticsActivity;
import com.rk.common.main.business.activity.StaffStatisticsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import static com.rk.common.AppRunner.signIn;
import static com.rk.common.AppRunner.texts;
import static com.rk.common.AppRunner.until;
import static com.rk.common.business.Stats.answered;
import static com.rk.common.business.Stats.day;
import static com.rk.common.business.Stats.pickRange;
import static com.rk.common.business.Stats.preset;
import static com.rk.common.business.Stats.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 员工统计 and its links 员工排名统计, 员工销售统计. In today-6..today-1 the seed has 王店长 1799 (cards 1500, goods 299),
 * 李前台 2180 (cards 1900, courses 50, goods 40), 陈会籍 1700 (cards 600, courses 1100); follow-ups 2/2/1 and
 * conversions 1/2/1. In today-40..today-30: 王店长 120, 李前台 78.
 */
@RunWith(AppRunner.class)
public class StaffStatisticsTest {
    /**
     * Shared by the tests' order calls and by clean, which the After method runs after each test.
     */
    private final Stats stats = new Stats();

    @After
    public void clean() {
        stats.clean();
    }

    /**
     * On top of the seed in the class comment, the expected figures take 王店长 from 1799 to 3599 and
     * 陈会籍 from 1700 to 1720.25, so the total becomes 3599+2180+1720.25 = 7499.25.
     */
    private void newOrders() {
        stats.order(0, "健身年卡", 1800, -3, "2", "13800000000");
        stats.order(12, "统计测试跳绳", 20.25, -2, "", "13800000002");
    }

    /**
     * Clicks itemName in the child at position of the list, then idles the main looper so the
     * click's posted work runs before the reads.
     */
    private static void tab(View root, int list, int position) {
        ((ViewGroup) ((RecyclerView) root.findViewById(list)).getChildAt(position)).findViewById(R.id.itemName).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Reads each id with text, in the order given, so the result lines up with FIGURES.
     */
    private static List<String> all(StaffStatisticsActivity a, int... ids) {
        String[] out = new String[ids.length];
        for (int i = 0; i < ids.length; i++) out[i] = text(a, ids[i]);
        return Arrays.asList(out);
    }

    /**
     * Sixteen fields in reading order: the first two come out as 3 and the total sales. Then comes
     * zidingyi's... a name and value pair each for the highest and lowest sales, follow-ups and
     * conversions, with stffitSum last.
     */
    private static final int[] FIGURES = {R.id.yuangongrenshu, R.id.zongxiaoshouyeji, R.id.zongxiaokeshi, R.id.xiaoshoumaxName,
            R.id.xiaoshoumaxmoney, R.id.xiaoshouminName, R.id.xiaoshouminmoney, R.id.genjinmaxName, R.id.genjinmaxmoney, R.id.genjinminName,
            R.id.genjinminMoney, R.id.zhuanhuamaxName, R.id.zhuanhuamaxmoney, R.id.zhuanhuaminName, R.id.zhuanhuaminmoney, R.id.stffitSum};

    @Test
    public void staffFiguresForTwoRangesAndTheLinks() {
        signIn();
        StaffStatisticsActivity a = Robolectric.buildActivity(StaffStatisticsActivity.class).setup().get();
        View v = a.getWindow().getDecorView();
        Supplier<Object> reply = () -> a.getMPresenter().getNewDate().getValue();
        until("the staff", () -> reply.get() != null);
        newOrders();

        answered(reply, () -> pickRange(v.findViewById(R.id.zidingyi), day(-6), day(-1)));
        // Highest sales go to 王店长 with 3599 and lowest to 陈会籍 with 1720.25. 王店长 and 李前台 tie at 2
        // follow-ups and 王店长 is the name shown; he is also shown for the lowest conversions, tied
        // with 陈会籍 at 1.
        assertEquals(Arrays.asList("3", "7499.25", "4.0", "王店长", "3599元", "陈会籍", "1720.25元", "王店长", "2人", "陈会籍", "1人",
                "李前台", "2人", "王店长", "1人", "7499.25"), all(a, FIGURES));
        assertEquals(Arrays.asList("王店长", "3,599元", "李前台", "2,180元", "陈会籍", "1,720.25元"), texts(a.findViewById(R.id.zhanshilist)));
        // Tab 2 sums the courses, 1100 + 50 = 1150, with rows from highest to lowest and 王店长 at 0.
        tab(v, R.id.rcstaffList, 2);
        assertEquals("1150", text(a, R.id.stffitSum));
        assertEquals(Arrays.asList("陈会籍", "1,100元", "李前台", "50元", "王店长", "0元"), texts(a.findViewById(R.id.zhanshilist)));

        answered(reply, () -> pickRange(v.findViewById(R.id.zidingyi), day(-40), day(-30)));
        // Only 120 + 78 = 198 falls in this range, and with every count at 0 all the max and min
        // names read 王店长.
        assertEquals(Arrays.asList("3", "198", "0.0", "王店长", "120元", "陈会籍", "0元", "王店长", "0人", "王店长", "0人",
                "王店长", "0人", "王店长", "0人", "0"), all(a, FIGURES));
        tab(v, R.id.rcstaffList, 0);
        assertEquals("198", text(a, R.id.stffitSum));
        assertEquals(Arrays.asList("王店长", "120元", "李前台", "78元", "陈会籍", "0元"), texts(a.findViewById(R.id.zhanshilist)));

        // 近30日 takes today-29 and leaves today-30 out
        answered(reply, () -> preset(v, "近30日"));
        assertEquals(day(-29) + "至" + day(0), text(a, R.id.zidingyi));
        // BigDecimal keeps the sum exact, and stripTrailingZeros then toPlainString match the
        // screen's form: 7492.5 + 7.5 = 7500.0 is written 7500, not 7500.0 or 7.5E+3.
        BigDecimal sales = new BigDecimal(text(a, R.id.zongxiaoshouyeji));
        // 7.5 on today-29 must be counted and 1000 on today-30 must not.
        stats.order(12, "统计测试跳绳", 7.5, -29, "", "13800000000");
        stats.order(12, "统计测试跳绳", 1000, -30, "", "13800000000");
        answered(reply, () -> preset(v, "近30日"));
        assertEquals(sales.add(new BigDecimal("7.5")).stripTrailingZeros().toPlainString(), text(a, R.id.zongxiaoshouyeji));

        a.findViewById(R.id.tvPaiming).performClick();
        // Each click's intent is taken off the shadow's queue, so the second check sees only its
        // own link.
        assertEquals(EmployeeRankingActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.tvTongji).performClick();
        assertEquals(EmployeeStatisticsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rankingForTwoRanges() {
        signIn();
        EmployeeRankingActivity a = Robolectric.buildActivity(EmployeeRankingActivity.class).setup().get();
        View v = a.getWindow().getDecorView();
        Supplier<Object> reply = () -> a.getMPresenter().getNewDate().getValue();
        until("the ranking", () -> reply.get() != null);
        newOrders();

        answered(reply, () -> pickRange(v.findViewById(R.id.zidingyi), day(-6), day(-1)));
        // The ranking writes sales without grouping and shows 陈会籍's 1720.25 as 1720.
        assertEquals(Arrays.asList("姓名", "销售业绩", "跟进用户", "转化用户", "王店长", "3599元", "2个", "1个", "李前台", "2180元", "2个", "2个",
                "陈会籍", "1720元", "1个", "1个"), texts(a.findViewById(R.id.employList)));

        answered(reply, () -> pickRange(v.findViewById(R.id.zidingyi), day(-40), day(-30)));
        assertEquals(Arrays.asList("姓名", "销售业绩", "跟进用户", "转化用户", "王店长", "120元", "0个", "0个", "李前台", "78元", "0个", "0个",
                "陈会籍", "0元", "0个", "0个"), texts(a.findViewById(R.id.employList)));
    }

    @Test
    public void employeeSalesForTwoRanges() {
        signIn();
        EmployeeStatisticsActivity a = Robolectric.buildActivity(EmployeeStatisticsActivity.class).setup().get();
        View v = a.getWindow().getDecorView();
        Supplier<Object> reply = () -> a.getMPresenter().getNewDate().getValue();
        until("the sales", () -> reply.get() != null);
        newOrders();

        answered(reply, () -> pickRange(v.findViewById(R.id.tv_zidingyi), day(-6), day(-1)));
        // The same 7499.25 as on the staff screen, written here with grouping.
        assertEquals("7,499.25", text(a, R.id.xiaoshouzongSum));
        assertEquals(Arrays.asList("王店长", "3,599元", "李前台", "2,180元", "陈会籍", "1,720.25元"), texts(a.findViewById(R.id.rcvipxiaoshouList)));

        answered(reply, () -> pickRange(v.findViewById(R.id.tv_zidingyi), day(-40), day(-30)));
        assertEquals("198", text(a, R.id.xiaoshouzongSum));
        assertEquals(Arrays.asList("王店长", "120元", "李前台", "78元", "陈会籍", "0元"), texts(a.findViewById(R.id.rcvipxiaoshouList)));
    }

    /** The header of each sales tab is the sum of its rows, fractions kept. */
    @Test
    public void salesTabsSumTheirRows() {
        signIn();
        EmployeeStatisticsActivity a = Robolectric.buildActivity(EmployeeStatisticsActivity.class).setup().get();
        View v = a.getWindow().getDecorView();
        Supplier<Object> reply = () -> a.getMPresenter().getNewDate().getValue();
        until("the sales", () -> reply.get() != null);
        newOrders();
        // This adds 99.9 on today-5, which shows up under 李前台 on tab 2, so that tab's course sales
        // become 50 + 99.9 = 149.9.
        stats.order(5, "私教减脂", 99.9, -5, "5", "13800000001");
        answered(reply, () -> pickRange(v.findViewById(R.id.tv_zidingyi), day(-6), day(-1)));

        // Each row holds the tab position, the expected header, then name and amount pairs. Cards
        // are 3300+1900+600 = 5800, courses 1100+149.9 = 1249.9, goods 299+40+20.25 = 359.25, and
        // tab 0 is everything, 7499.25 + 99.9 = 7599.15.
        String[][] tabs = {{"1", "5,800", "王店长", "3,300元", "李前台", "1,900元", "陈会籍", "600元"},
                {"2", "1,249.9", "陈会籍", "1,100元", "李前台", "149.9元", "王店长", "0元"},
                {"3", "359.25", "王店长", "299元", "李前台", "40元", "陈会籍", "20.25元"},
                {"0", "7,599.15", "王店长", "3,599元", "李前台", "2,279.9元", "陈会籍", "1,720.25元"}};
        for (String[] t : tabs) {
            tab(v, R.id.rcList, Integer.parseInt(t[0]));
            assertEquals(t[1], text(a, R.id.xiaoshouzongSum));
            assertEquals(Arrays.asList(t).subList(2, t.length), texts(a.findViewById(R.id.rcvipxiaoshouList)));
        }
    }
}
