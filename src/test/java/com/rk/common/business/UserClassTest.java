/*
 * Robolectric tests of the user and course statistics screens. Each test signs in, builds the
 * activity and waits for the presenter's first LiveData reply. It then seeds extra rows into the
 * server store through the shared Stats helper, which removes them after the test. Next it picks
 * date ranges in the date dialogs and compares the shown counts, list texts, pie slices and line
 * chart values with numbers worked out from the seeded rows. The rows must be seeded after the
 * first reply and before a range is picked, so that only the new query counts them.
 */
package com.rk.common.business;

import android.graphics.Color;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.JsonObject;
import com.rk.common.AppRunner;
import com.rk.common.R;
import com.rk.common.main.business.activity.ClassStatisticsActivity;
import com.rk.common.main.business.activity.UserStatisticsActivity;
import com.rk.common.utils.tongji.PieView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.rk.common.AppRunner.signIn;
import static com.rk.common.AppRunner.texts;
import static com.rk.common.AppRunner.until;
import static com.rk.common.business.Stats.answered;
import static com.rk.common.business.Stats.day;
import static com.rk.common.business.Stats.pickRange;
import static com.rk.common.business.Stats.preset;
import static com.rk.common.business.Stats.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 用户统计 and 课程统计, opened from the statistics tab's links. */
@RunWith(AppRunner.class)
public class UserClassTest {
    /**
     * One Stats per test instance; it records every row made through it so that clean() can take
     * those rows out of the store again.
     */
    private final Stats stats = new Stats();

    /**
     * Runs after every test, failing or not, so the rows seeded here never change the counts that
     * later tests expect.
     */
    @After
    public void clean() {
        stats.clean();
    }

    /**
     * Collects the y values of one data set in entry order; the tests compare set 0 and set 1
     * separately.
     */
    static List<Float> ys(LineChart chart, int set) {
        List<Float> out = new ArrayList<>();
        for (Entry e : chart.getData().getDataSetByIndex(set).getEntries()) out.add(e.getY());
        return out;
    }

    /**
     * Boxes doubles as floats so the expected lists equal what ys returns under List.equals; for
     * example floats(1, 0) gives [1.0f, 0.0f].
     */
    static List<Float> floats(double... v) {
        List<Float> out = new ArrayList<>();
        for (double d : v) out.add((float) d);
        return out;
    }

    /** The left axis shows every value the chart was given. */
    static void notClipped(LineChart chart) {
        // Only a custom maximum can cut a value off, so when the maximum is not custom every value
        // passes.
        YAxis left = chart.getAxisLeft();
        for (int s = 0; s < chart.getData().getDataSetCount(); s++)
            for (float y : ys(chart, s)) assertTrue("value " + y + " above the axis", !left.isAxisMaximumCustom() || y <= left.getAxisMaximum());
    }

    @Test
    public void userCountsSourcesAndTrendForTwoRanges() {
        signIn();
        UserStatisticsActivity a = Robolectric.buildActivity(UserStatisticsActivity.class).setup().get();
        View v = a.getWindow().getDecorView();
        // Waiting for the first reply keeps the members made below out of it and gives answered a
        // non-null value to compare against.
        until("the counts", () -> a.getMPresenter().getUserDate().getValue() != null);
        // Sixteen visitors from userSource 5, created on today-3, which lies inside the first
        // range and outside the second.
        for (int i = 0; i < 16; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("shopId", "1");
            m.addProperty("fullName", "统计访客" + i);
            m.addProperty("userSource", 5);
            m.addProperty("createDate", day(-3) + "T09:00:00");
            stats.made("members", "memberId", m);
        }

        // answered keeps the reply seen before the pick and waits for a different object, so the
        // asserts below read the new range's data.
        answered(() -> a.getMPresenter().getUserDate().getValue(), () -> pickRange(v.findViewById(R.id.tv_zidingyi), day(-6), day(-1)));
        assertEquals(Arrays.asList("20", "4", "2", "1"), Arrays.asList(text(a, R.id.tvXinzengfangke), text(a, R.id.xinzenghuiyuan),
                text(a, R.id.xinzengxueyuan), text(a, R.id.zuijinshengriyonghu)));
        // Triples of label, percent and people: the 16 seeded visitors are 80% of the 20 new
        // visitors, and each other source has 1, or 5%.
        assertEquals(Arrays.asList("会员转介绍", "5%", "1人", "门店广告", "5%", "1人", "网络广告", "5%", "1人", "微信公众号", "80%", "16人",
                "大众点评推荐", "5%", "1人"), texts(a.findViewById(R.id.rcUserbiList)));
        PieChart pie = a.findViewById(R.id.mPieChart);
        // The slice values follow the source list above in the same order, and 1+1+1+16+1 = 20
        // appears in the centre text.
        pie(pie, "学员数\n20", new float[]{1, 1, 1, 16, 1}, "#B388FF", "#FF80AB", "#FF8A80", "#EA80FC", "#808DFF");
        LineChart line = a.findViewById(R.id.lineChart);
        // The range today-6 to today-1 gives six points, one per day; the fourth point, today-3,
        // holds 17 because it includes the 16 seeded visitors.
        assertEquals(floats(1, 1, 0, 17, 0, 1), ys(line, 0));
        assertEquals(floats(0, 0, 0, 0, 1, 0), ys(line, 1));
        notClipped(line);

        // The range today-40 to today-30 covers 11 days, so it gives 11 points, and none of the
        // seeded members falls inside it.
        answered(() -> a.getMPresenter().getUserDate().getValue(), () -> pickRange(v.findViewById(R.id.tv_zidingyi), day(-40), day(-30)));
        assertEquals(Arrays.asList("1", "0", "0", "0"), Arrays.asList(text(a, R.id.tvXinzengfangke), text(a, R.id.xinzenghuiyuan),
                text(a, R.id.xinzengxueyuan), text(a, R.id.zuijinshengriyonghu)));
        assertEquals(Arrays.asList("自己入店", "100%", "1人"), texts(a.findViewById(R.id.rcUserbiList)));
        pie(pie, "学员数\n1", new float[]{1}, "#8C9EFF");
        assertEquals(floats(1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0), ys(line, 0));
        // a year before those days: 吴九, who came in on today-400
        List<Float> lastYear = new ArrayList<>();
        // Set 1 covers the same days a year earlier, so each day is moved back with minusYears and
        // compared with today-400; this lets LocalDate handle leap years instead of a fixed
        // offset.
        for (int i = -40; i <= -30; i++) lastYear.add(LocalDate.now().plusDays(i).minusYears(1).toString().equals(day(-400)) ? 1f : 0f);
        assertEquals(lastYear, ys(line, 1));

        // the x labels are the range's own days, 29 February among them, not those a year before
        answered(() -> a.getMPresenter().getUserDate().getValue(), () -> pickRange(v.findViewById(R.id.tv_zidingyi), "2024-02-28", "2024-03-01"));
        assertEquals("02-29", line.getXAxis().getFormattedLabel(1));
    }

    /** The pie's slices, their colours (the legend's swatches) and its centre text. */
    static void pie(PieChart pie, String centre, float[] values, String... colors) {
        // Compares each entry's value and the colour at the same index of the single PieDataSet.
        PieDataSet set = pie.getData().getDataSet();
        List<PieEntry> entries = set.getEntries();
        assertEquals(values.length, entries.size());
        for (int i = 0; i < values.length; i++) {
            assertEquals(values[i], entries.get(i).getValue(), 0.001);
            assertEquals(Color.parseColor(colors[i]), set.getColor(i));
        }
        // The centre text is read through Stats.field so the test sees what the chart was given.
        assertEquals(centre, Stats.field(pie, "centerText").toString());
    }

    @Test
    public void coursesPieAndBookingsForTwoRanges() {
        signIn();
        ClassStatisticsActivity a = Robolectric.buildActivity(ClassStatisticsActivity.class).setup().get();
        View v = a.getWindow().getDecorView();
        until("the courses", () -> a.getMPresenter().getClassDate().getValue() != null);
        // Sixteen bookings (recordStatus 1) of one type 1 course on today-4, inside the first
        // range only.
        for (int i = 0; i < 16; i++) stats.made("courseRecords", "id", record("统计测试单车", 1, -4, 1));

        answered(() -> a.getMPresenter().getClassDate().getValue(), () -> pickRange(v.findViewById(R.id.tv_zidingyi), day(-6), day(-1)));
        assertEquals("5", text(a, R.id.shangkeshu));
        assertEquals("21", text(a, R.id.shangkerenshu));
        // Slices come as label, percent and extra: the 16 seeded bookings are 80% of the 20
        // counted, and each of the two other courses has 2.
        pieView(a, "燃脂单车10%", 10f, "2节", "瑜伽基础10%", 10f, "2节", "统计测试单车80%", 80f, "16节");
        assertEquals("20", text(a, R.id.yuyueren));
        assertEquals("3", text(a, R.id.xiaofeiren));
        LineChart line = a.findViewById(R.id.lineChart);
        // Of the six days today-6 to today-1, the third point is today-4, where the 16 bookings
        // sit.
        assertEquals(floats(0, 0, 16, 1, 2, 1), ys(line, 0));
        assertEquals(floats(0, 0, 0, 0, 2, 1), ys(line, 1));
        notClipped(line);
        // the other course types: 私教 (one class taken), 小班 (none in the range)
        a.findViewById(R.id.sijiao).performClick();
        pieView(a, "私教减脂100%", 100f, "1节");
        a.findViewById(R.id.xiaoban).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.nolayout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.mPieview).getVisibility());
        // sijiaoke02 and xiaobanke02 switch the lower booking section and its line chart; this is
        // separate from the sijiao and xiaoban switch for the pie above.
        a.findViewById(R.id.sijiaoke02).performClick();
        assertEquals(Arrays.asList("1", "1"), Arrays.asList(text(a, R.id.yuyueren), text(a, R.id.xiaofeiren)));
        assertEquals(floats(0, 0, 0, 0, 0, 1), ys(line, 0));
        assertEquals(floats(0, 0, 0, 0, 0, 1), ys(line, 1));
        a.findViewById(R.id.xiaobanke02).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.nolayout02).getVisibility());
        assertEquals(View.GONE, line.getVisibility());

        // Eleven days without records bring zero counts, both empty layouts and a hidden line
        // chart.
        answered(() -> a.getMPresenter().getClassDate().getValue(), () -> pickRange(v.findViewById(R.id.tv_zidingyi), day(-40), day(-30)));
        assertEquals("0", text(a, R.id.shangkeshu));
        assertEquals("0", text(a, R.id.shangkerenshu));
        assertEquals(View.VISIBLE, a.findViewById(R.id.nolayout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.mPieview).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.nolayout02).getVisibility());
        assertEquals(View.GONE, line.getVisibility());

        // 近30日 takes today-29 and leaves today-30 out
        answered(() -> a.getMPresenter().getClassDate().getValue(), () -> preset(v, "近30日"));
        assertEquals(day(-29) + "至" + day(0), text(a, R.id.tv_zidingyi));
        // Read before seeding so that the later assert checks only the change.
        int people = Integer.parseInt(text(a, R.id.shangkerenshu));
        // Two classes taken (status 2), one on today-29, the first day of 近30日, and one on
        // today-30, just outside it; only the first should add a person.
        stats.made("courseRecords", "id", record("统计测试瑜伽", 1, -29, 2));
        stats.made("courseRecords", "id", record("统计测试瑜伽", 1, -30, 2));
        // Picking the same preset again makes a new query, and answered waits for its new reply
        // object.
        answered(() -> a.getMPresenter().getClassDate().getValue(), () -> preset(v, "近30日"));
        assertEquals(String.valueOf(people + 1), text(a, R.id.shangkerenshu));
    }

    /** A booking (recordStatus 1) or a class taken (2) of the seeded shop on today+offset. */
    static JsonObject record(String course, int type, int offset, int status) {
        JsonObject r = new JsonObject();
        r.addProperty("shopId", "1");
        r.addProperty("memberId", "5");
        r.addProperty("coachName", "陈教练");
        r.addProperty("courseName", course);
        // stCourseId takes the course name, so all records with the same name share one course id.
        r.addProperty("stCourseId", course);
        r.addProperty("type", type);
        r.addProperty("time", day(offset));
        r.addProperty("startTime", "18:00");
        r.addProperty("endTime", "19:00");
        r.addProperty("recordStatus", status);
        return r;
    }

    /** The slices the course pie was given: label, value (percent) and extra, in turn. */
    static void pieView(ClassStatisticsActivity a, Object... slices) {
        PieView pie = a.findViewById(R.id.mPieview);
        assertEquals(View.VISIBLE, pie.getVisibility());
        @SuppressWarnings("unchecked")
        List<com.rk.common.utils.tongji.PieEntry> entries = (List<com.rk.common.utils.tongji.PieEntry>) Stats.field(pie, "entries");
        // Every slice takes three varargs, so a slices length that is not a multiple of three
        // leaves the remainder unchecked.
        assertEquals(slices.length / 3, entries.size());
        for (int i = 0; i < entries.size(); i++) {
            assertEquals(slices[i * 3], entries.get(i).getLabel());
            // The cast needs Float arguments such as 10f; passing a Double would throw
            // ClassCastException.
            assertEquals((Float) slices[i * 3 + 1], entries.get(i).getValue(), 0.01);
            assertEquals(slices[i * 3 + 2], entries.get(i).getExtra());
        }
    }
}
