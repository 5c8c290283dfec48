/*
 * Checks the home dashboard against figures recomputed from the test server's order store. paid
 * picks shop 1's orders in status 2 or 4 by how many days ago they were paid, takings sums their
 * money per product type, and sum and round bring totals to two decimals with half-up rounding.
 * The test compares these with today's order count and takings, the week-on-week change and the
 * seven-day chart lists. It then does the same for each date-range preset, checking the formatted
 * total, the legend rows and the pie slices read through reflection.
 */
package com.rk.common.home;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.razerdp.widget.animatedpieview.AnimatedPieView;
import com.razerdp.widget.animatedpieview.AnimatedPieViewConfig;
import com.razerdp.widget.animatedpieview.data.SimplePieInfo;
import com.rk.common.AppRunner;
import com.rk.common.R;
import com.rk.common.main.MainActivity;
import com.rk.common.main.home.HomeFragment;
import com.rk.commonlibrary.utils.BaseSharedDataUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import server.Store;

import static com.rk.common.AppRunner.signIn;
import static com.rk.common.AppRunner.texts;
import static com.rk.common.AppRunner.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppRunner.class)
public class HomeTest {
    /**
     * Used to read what sign-in stored through BaseSharedDataUtil.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The paid (2) or completed (4) orders of shop 1, paid from..to days ago. */
    private static List<JsonObject> paid(int from, int to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : AppRunner.server().store().all("orders")) {
            // An order with a null or empty payTime is dated by its createDate instead; only the
            // first ten characters, the yyyy-MM-dd part, are parsed, so the time of day never
            // matters.
            String t = Store.str(o, "payTime") == null || Store.str(o, "payTime").isEmpty() ? Store.str(o, "createDate") : Store.str(o, "payTime");
            // Whole days back from today: an order paid yesterday gives 1, one paid today gives 0.
            long ago = LocalDate.now().toEpochDay() - LocalDate.parse(t.substring(0, 10)).toEpochDay();
            // from is the older bound and to the newer one, both inclusive, so paid(6, 0) covers
            // today and the six days before it and paid(i, i) a single day.
            if ("1".equals(Store.str(o, "shopId")) && (Store.num(o, "orderStatus") == 2 || Store.num(o, "orderStatus") == 4) && ago >= to && ago <= from) out.add(o);
        }
        return out;
    }

    /** Their takings per product type. */
    private static TreeMap<Integer, Double> takings(int from, int to) {
        TreeMap<Integer, Double> out = new TreeMap<>();
        // merge adds each order's money to its type's running total. The TreeMap keeps types in
        // ascending order, which is the order the expected pie slices are built in.
        for (JsonObject o : paid(from, to)) out.merge((int) Store.num(o, "productType"), Store.num(o, "orderMoney"), Double::sum);
        return out;
    }

    private static double sum(TreeMap<Integer, Double> m) {
        // Rounds once after adding rather than per term; an empty map gives 0.0.
        return round(m.values().stream().mapToDouble(Double::doubleValue).sum());
    }

    private static double round(double v) {
        // Going through String.valueOf rounds the decimal as Java prints it, not the exact binary
        // value: 2.675 becomes 2.68 here, while new BigDecimal(2.675) would round to 2.67.
        return new BigDecimal(String.valueOf(v)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The legend, as the fixed 12 rows with each type's share of the range's total. */
    private static List<String> legend(TreeMap<Integer, Double> byType) {
        // names[i] pairs with types[i], so the legend keeps this fixed row order whatever the
        // map's order; the range total must be non-zero because it is the divisor.
        String[] names = {"会员开卡", "卡充值", "团课", "私教课", "小班课", "场地收款", "门票收款", "通用消费", "商品售卖", "商品租赁", "赛事报名", "活动报名"};
        int[] types = {0, 6, 4, 5, 2, 1, 3, 20, 12, 19, 23, 22};
        List<String> out = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            out.add(names[i]);
            // The share is that type's takings times 100 over the range total, rounded: with 150
            // in type 0 and 50 in type 6 the rows read 75.0% and 25.0%, and every other type reads
            // 0.0%.
            out.add(round(byType.getOrDefault(types[i], 0.0) * 100 / sum(byType)) + "%");
        }
        return out;
    }

    /** The pie's slices as colour and share (the stand-in view keeps its config to itself). */
    private static List<String> slices(View home) throws ReflectiveOperationException {
        // The pie's data are only reachable through AnimatedPieView's private config field, so it
        // is opened by reflection.
        Field f = AnimatedPieView.class.getDeclaredField("config");
        f.setAccessible(true);
        List<String> out = new ArrayList<>();
        // Masking with 0xFFFFFF drops the alpha byte before printing six upper-case hex digits, so
        // 0xFF123456 prints as #123456; the value follows after a space.
        for (SimplePieInfo s : ((AnimatedPieViewConfig) f.get(home.findViewById(R.id.animated))).getData()) out.add(String.format("#%06X", s.getColor() & 0xFFFFFF) + " " + s.getValue());
        return out;
    }

    @Test
    public void dashboardShowsTheStoreTakingsForEachPreset() throws Exception {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment fragment = main.getHomeFragment();
        View home = fragment.requireView();
        // The greeting, stored venue and chart list fill in after loading, so all three are
        // awaited before anything is asserted.
        until("the greeting, the venue and the dashboard", () -> text(home, R.id.homeName).startsWith("Hi,")
                && !BaseSharedDataUtil.getvenueId(app).isEmpty() && !fragment.getTxList().isEmpty());
        // These values come from the signed-in user's fixture data.
        assertEquals("Hi,王店长", text(home, R.id.homeName));
        assertEquals("101", BaseSharedDataUtil.getvenueId(app));
        assertEquals("城南体育中心", BaseSharedDataUtil.getGName(app));
        assertEquals("1", BaseSharedDataUtil.getUserId(app));
        assertEquals("城南体育中心", text(home, R.id.shopName));

        // The order count shown is the number of orders paid today.
        assertEquals(String.valueOf(paid(0, 0).size()), text(home, R.id.chongjiaodan));
        assertEquals(String.valueOf(sum(takings(0, 0))), text(home, R.id.jinrishouyi));
        // now covers days 0 to 6 ago and last covers days 7 to 13 ago.
        double now = sum(takings(6, 0)), last = sum(takings(13, 7));
        assertEquals(String.valueOf(now), text(home, R.id.tv_week_money));
        // Only one of the two change views is checked, picked by direction; equal totals count as
        // a fall of 0.0. With now 300 and last 250 the rising view must read the rising label
        // followed by 50.0.
        assertEquals(now > last ? "比上周上升：" + round(now - last) : "比上周降低：" + round(last - now),
                text(home, now > last ? R.id.tv_week_ups : R.id.tv_week_xiajiang));
        List<String> days = new ArrayList<>();
        List<Double> values = new ArrayList<>();
        // Counting down from 6 lists the days oldest first; substring(5) cuts an ISO yyyy-MM-dd
        // date to MM-dd.
        for (int i = 6; i >= 0; i--) {
            days.add(LocalDate.now().minusDays(i).toString().substring(5));
            values.add(sum(takings(i, i)));
        }
        assertEquals(days, fragment.getTxList());
        assertEquals(values, fragment.getNumList());

        String[] presets = {"近30天", "近90天", "近7天"};
        int[] ids = {R.id.monthDay, R.id.threeMonthDay, R.id.tvqiDay};
        // Spans are inclusive of today, so 29 days back gives a 30-day range, 89 gives 90 and 6
        // gives 7.
        int[] spans = {29, 89, 6};
        for (int i = 0; i < presets.length; i++) {
            // The expected range ends today, so the total can only match if choosing the preset
            // moves the end date forward again.
            fragment.getMPresenter().setEndDate(LocalDate.now().minusDays(1).toString()); // left open since yesterday
            home.findViewById(R.id.tiaojian).performClick();
            // The preset list lives in a popup window, so its item is found in the latest popup's
            // content view and tapped there.
            shadowOf(app).getLatestPopupWindow().getContentView().findViewById(ids[i]).performClick();
            TreeMap<Integer, Double> range = takings(spans[i], 0);
            // The screen shows the total formatted for the default locale, for example 1234.5 as
            // 1,234.5 in an English locale.
            String total = NumberFormat.getInstance().format(sum(range));
            // The reload is asynchronous, so the total is awaited before the label, legend and pie
            // are compared.
            until(presets[i], () -> total.equals(text(home, R.id.tvSum)));
            assertEquals(presets[i], text(home, R.id.tiaojian));
            assertEquals(legend(range), texts(home.findViewById(R.id.rc_list)));
            List<String> pie = new ArrayList<>();
            for (Integer type : range.keySet()) {
                // A type's index in this fixed list of twelve picks its colour below; a type
                // missing from it gets -1, which Math.max turns into the first colour.
                int at = Arrays.asList(0, 1, 2, 3, 4, 5, 6, 12, 19, 20, 22, 23).indexOf(type);
                String colour = "#" + "0A64FF F759AB FFC53D BFBFBF 02B5FF FF9706 00E3A3 597EF7 FF7875 9254DE FFEC3D 73D13D".split(" ")[Math.max(at, 0)];
                // The float cast makes the expected share print the way a float does, so the
                // string can match what slices prints.
                pie.add(colour + " " + (float) round(range.get(type) * 100 / sum(range)));
            }
            // Both lists run in ascending type order, so this also checks the slice order.
            assertEquals(pie, slices(home));
        }
    }
}
