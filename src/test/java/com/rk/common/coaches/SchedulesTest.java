/*
 * Tests the coach sub-screens against the fake server: the weekly schedule where hours are locked
 * and unlocked, the timetable, a head teacher's classes, the lectures, and the sales records with
 * their filters and details. Most screens are built straight from an intent carrying the coach id;
 * the first schedule test instead walks there from the coach details screen. The helpers find
 * laid-out rows by text and wait for them, and they open a day's time dialog and read its slots.
 * They also read locks straight from the store's coachTimeLocks table and drain the HTTP client's
 * calls before the tests assert that nothing changed. Expected names, times and counts rest on the
 * store's preloaded data for coaches 1 and 2.
 */
package com.rk.common.coaches;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.rk.common.AppRunner;
import com.rk.common.R;
import com.rk.common.main.work.activity.AdministrationClassActivity;
import com.rk.common.main.work.activity.ClassScheduleCardActivity;
import com.rk.common.main.work.activity.CoachDetailsActivity;
import com.rk.common.main.work.activity.LectureActivity;
import com.rk.common.main.work.activity.SalesRecordsJiaolianActivity;
import com.rk.common.main.work.activity.ScheduleActivity;
import com.rk.common.main.work.activity.StaffSaleDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dispatcher;
import server.Store;

import static com.rk.common.AppRunner.open;
import static com.rk.common.AppRunner.toast;
import static com.rk.common.AppRunner.search;
import static com.rk.common.AppRunner.signIn;
import static com.rk.common.AppRunner.texts;
import static com.rk.common.AppRunner.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppRunner.class)
@Config(qualifiers = "h3000dp")
public class SchedulesTest {
    /**
     * Indexed by DayOfWeek.getValue() minus 1, with Monday being 1: a Wednesday, value 3, gives
     * 周三.
     */
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    /**
     * Builds and fully sets up the screen from an intent holding only the id extra, the form these
     * sub-screens are given in the tests.
     */
    static <T extends Activity> T start(Class<T> screen, String id) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", id)).setup().get();
    }

    /** The row of a list that shows that text, once the list shows it. */
    static View rowWith(RecyclerView list, String text) {
        // A one-slot array carries the found row out of the lambda. The assignment sits inside the
        // return, so the wait ends on the same pass that finds the row.
        View[] row = new View[1];
        until("a row with " + text, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) return (row[0] = list.getChildAt(i)) != null;
            }
            return false;
        });
        return row[0];
    }

    /**
     * Unlike Steps.rows, joins each row's texts with spaces, so callers can match text spanning
     * several views, such as a count and its label.
     */
    static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(String.join(" ", texts(list.getChildAt(i))));
        return out;
    }

    static String mmdd(LocalDate d) {
        // Two-digit month and day, the form used to find a day's row in the week list.
        return d.format(DateTimeFormatter.ofPattern("MM-dd"));
    }

    /** The times the week row of that day shows. */
    static List<String> dayRow(ScheduleActivity a, LocalDate d) {
        View row = rowWith(a.findViewById(R.id.rcSchedduleList), mmdd(d));
        List<String> t = texts(row);
        // Drops the row's first two texts, leaving the times shown for that day; a day with
        // nothing taken or locked gives an empty list.
        return t.subList(2, t.size());
    }

    /** Taps the day's row and waits for its time dialog. */
    static Dialog openDay(ScheduleActivity a, LocalDate d) {
        // The title joins the ISO date, its weekday and 排班时段, so a Thursday, value 4, uses
        // WEEK[3].
        String title = d + WEEK[d.getDayOfWeek().getValue() - 1] + "排班时段";
        rowWith(a.findViewById(R.id.rcSchedduleList), mmdd(d)).performClick();
        Dialog[] shown = new Dialog[1];
        until("the time dialog of " + d, () -> {
            for (Dialog g : ShadowDialog.getShownDialogs()) {
                TextView t = g.findViewById(R.id.dialog_title);
                if (g.isShowing() && t != null && title.equals(t.getText().toString())) {
                    RecyclerView list = g.findViewById(R.id.dialog_list);
                    // The dialog is accepted only once its list has laid out all 14 slot rows, so
                    // slot lookups can find any time in it.
                    if (list.getChildCount() == 14) return (shown[0] = g) != null;
                }
            }
            return false;
        });
        return shown[0];
    }

    static View slot(Dialog g, String time) {
        // The clickable part of the slot row for that time; its image_logo shows whether the slot
        // is taken or locked.
        return rowWith(g.findViewById(R.id.dialog_list), time).findViewById(R.id.linear_select);
    }

    static boolean marked(Dialog g, String time) {
        return slot(g, time).findViewById(R.id.image_logo).getVisibility() == View.VISIBLE;
    }

    static List<String> locks(String coachId, LocalDate d) {
        List<String> out = new ArrayList<>();
        // Reads locks straight from the store, matching the coach id and the ISO date string.
        for (JsonObject l : AppRunner.server().store().where("coachTimeLocks",
                o -> coachId.equals(Store.str(o, "coachId")) && d.toString().equals(Store.str(o, "date")))) out.add(Store.str(l, "time"));
        // The times are zero-padded, so sorting them as strings puts them in clock order, e.g.
        // 13:00 before 14:00.
        out.sort(null);
        return out;
    }

    static void press(Dialog g, String expectToast) {
        // Resetting first keeps a toast left from an earlier step from satisfying the wait.
        ShadowToast.reset();
        g.findViewById(R.id.jiesuo).performClick();
        until(expectToast, () -> expectToast.equals(toast()));
    }

    /** Lets the screen run a while and the calls it made end. */
    static void settle() {
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        int[] n = {0};
        // The counter forces at least 11 polls before the dispatcher is checked, giving the screen
        // time to start the calls a click triggers. After that, both running and queued calls must
        // be zero.
        until("the calls to end", () -> ++n[0] > 10 && calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
        // Idling the main looper runs what the finished calls posted back before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void coachTimesAreLockedAndUnlockedFromTheSchedule() {
        signIn();
        // getValue() is 1 for Monday, so on a Thursday (4) this steps back 3 days to that week's
        // Monday.
        LocalDate today = LocalDate.now(), monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
        CoachDetailsActivity details = Robolectric.buildActivity(CoachDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CoachDetailsActivity.class).putExtra("id", "1").putExtra("userId", "").putExtra("indexshow", 1)).setup().get();
        // Taps the 排班 button of the details screen; open then yields the ScheduleActivity this
        // starts.
        rowWith(details.findViewById(R.id.rc_lsitBtn), "排班").findViewById(R.id.relativeBtn).performClick();
        ScheduleActivity a = open(details, ScheduleActivity.class);

        TextView header = a.findViewById(R.id.getDate);
        // The header begins with the Monday as the year, the zero-padded month and day, then ~.
        String week = monday.getYear() + "年" + String.format("%02d月%02d日~", monday.getMonthValue(), monday.getDayOfMonth());
        RecyclerView days = a.findViewById(R.id.rcSchedduleList);
        until("the week", () -> header.getText().toString().startsWith(week) && days.getAdapter() != null);
        // One row per day of the week.
        assertEquals(7, days.getAdapter().getItemCount());
        // an arranged class of the coach shows as a taken hour of its day
        LocalDate classDay = today.minusDays(2);
        // The class two days back shows as 19:00 only when that day lies in this week, which rules
        // it out when today is Monday or Tuesday.
        if (!classDay.isBefore(monday)) assertEquals(List.of("19:00"), dayRow(a, classDay));
        assertEquals(List.of(), dayRow(a, today));

        // Picking two free hours turns the action button into 锁定时段. Pressing it stores one lock
        // per hour, and the week row then lists both.
        Dialog day = openDay(a, today);
        assertFalse(marked(day, "13:00"));
        slot(day, "13:00").performClick();
        slot(day, "14:00").performClick();
        assertEquals("锁定时段", ((TextView) day.findViewById(R.id.jiesuo)).getText().toString());
        press(day, "锁定成功！");
        assertEquals(List.of("13:00", "14:00"), locks("1", today));
        until("the week to show the locked hours", () -> dayRow(a, today).equals(List.of("13:00", "14:00")));

        // Reopening shows both hours marked. Picking a locked hour turns the button into 解锁时段, and
        // unlocking it leaves only 14:00 in the store and in the week row.
        day = openDay(a, today);
        assertTrue(marked(day, "13:00"));
        assertTrue(marked(day, "14:00"));
        slot(day, "13:00").performClick();
        assertEquals("解锁时段", ((TextView) day.findViewById(R.id.jiesuo)).getText().toString());
        press(day, "解锁成功！");
        assertEquals(List.of("14:00"), locks("1", today));
        until("the week to show the hour left locked", () -> dayRow(a, today).equals(List.of("14:00")));

        // the next week
        a.findViewById(R.id.youimage).performClick();
        LocalDate next = monday.plusWeeks(1);
        String nextWeek = next.getYear() + "年" + String.format("%02d月%02d日~", next.getMonthValue(), next.getDayOfMonth());
        until("the next week", () -> header.getText().toString().startsWith(nextWeek));
    }

    @Test
    public void aTakenTimeCantBeLockedAndUnlockingFreesIt() {
        signIn();
        Store store = AppRunner.server().store();
        // On a Monday the day before falls in the previous week, which the week list does not
        // show, so the next day is used instead.
        LocalDate today = LocalDate.now(), other = today.getDayOfWeek().getValue() == 1 ? today.plusDays(1) : today.minusDays(1);
        ScheduleActivity a = Robolectric.buildActivity(ScheduleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScheduleActivity.class).putExtra("id", "2").putExtra("shopId", "1")).setup().get();
        // coach 2 teaches a class today from 16:00 to 17:30: those hours are booked and can't be picked
        Dialog day = openDay(a, today);
        assertTrue(marked(day, "16:00"));
        assertTrue(marked(day, "17:00"));
        assertFalse(marked(day, "09:00"));
        // Picking a booked hour and pressing the button stores no lock; no success toast is
        // awaited, so the calls are drained instead.
        slot(day, "16:00").performClick();
        day.findViewById(R.id.jiesuo).performClick();
        settle();
        assertEquals(List.of(), locks("2", today));

        // another desk locks 09:00 while this one has it picked: the lock is refused whole
        slot(day, "09:00").performClick();
        slot(day, "10:00").performClick();
        // Inserts the other desk's 09:00 lock straight into the store, between this dialog's
        // picking and its pressing.
        JsonObject theirs = new JsonObject();
        theirs.addProperty("coachId", "2");
        theirs.addProperty("shopId", "1");
        theirs.addProperty("date", today.toString());
        theirs.addProperty("time", "09:00");
        store.insert("coachTimeLocks", "id", theirs);
        ShadowToast.reset();
        day.findViewById(R.id.jiesuo).performClick();
        settle();
        // The press does not succeed, and 10:00 stays unlocked: only the inserted 09:00 lock
        // exists.
        assertNotEquals("锁定成功！", toast());
        assertEquals(List.of("09:00"), locks("2", today));

        // locked and free hours can't be picked together
        day = openDay(a, today);
        // The reopened dialog shows the inserted lock as marked. Picking the free 10:00 and then
        // the locked 09:00 is rejected with a toast.
        assertTrue(marked(day, "09:00"));
        slot(day, "10:00").performClick();
        slot(day, "09:00").performClick();
        assertEquals("解锁和锁定不能同时进行！", toast());
        // a dialog closed without acting leaves nothing picked for the next one
        day.findViewById(R.id.quxiao).performClick();
        Dialog otherDay = openDay(a, other);
        otherDay.findViewById(R.id.jiesuo).performClick();
        settle();
        assertEquals(List.of(), locks("2", other));
        otherDay.findViewById(R.id.quxiao).performClick();

        // unlocking frees the hour: it can be locked again
        day = openDay(a, today);
        // Unlocking 09:00 removes the inserted lock; the hour then shows unmarked and can be
        // locked again.
        slot(day, "09:00").performClick();
        press(day, "解锁成功！");
        assertEquals(List.of(), locks("2", today));
        day = openDay(a, today);
        assertFalse(marked(day, "09:00"));
        slot(day, "09:00").performClick();
        press(day, "锁定成功！");
        assertEquals(List.of("09:00"), locks("2", today));
    }

    @Test
    public void timetableShowsTheCoachsClasses() throws Exception {
        signIn();
        ClassScheduleCardActivity a = start(ClassScheduleCardActivity.class, "2");
        RecyclerView sums = a.findViewById(R.id.rc_classSumList), list = a.findViewById(R.id.rc_ClassList);
        until("the totals", () -> sums.getChildCount() == 4);
        // Totals are read in row order, and the first, 3, is the sum of the other three: 2 + 0 +
        // 1.
        assertEquals(List.of("3 节 全部课程", "2 节 私教课程", "0 节 团课", "1 节 小班课"), rows(sums));
        LocalDate today = LocalDate.now();
        // The small class is listed with today's date and 16:00-17:30, the same hours shown as
        // booked in the schedule test.
        assertTrue(String.join(" ", texts(rowWith(list, "青少年篮球小班"))).contains(today + " 16:00-17:30"));
        rowWith(list, "私教减脂");

        search(a.findViewById(R.id.ed_classKey), "篮球");
        // The search narrows the first total to 1 and the list to the one matching class.
        until("the search", () -> "1".equals(texts(sums.getChildAt(0)).get(0)));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void classesOfAHeadTeacher() throws Exception {
        signIn();
        AdministrationClassActivity a = start(AdministrationClassActivity.class, "2");
        RecyclerView list = a.findViewById(R.id.rc_vipCardList);
        List<String> one = texts(rowWith(list, "青少年篮球一班"));
        // Both classes of head teacher 2 show their teacher, trainer, pupil count and state
        // labels; searching 二班 leaves one.
        assertTrue(one.containsAll(List.of("班主任：刘教练", "培训讲师：刘教练", "班级学员：8人", "开课中")));
        assertTrue(texts(rowWith(list, "青少年篮球二班")).containsAll(List.of("培训讲师：陈教练", "已开课")));

        search(a.findViewById(R.id.ed_gjz), "二班");
        until("the search", () -> list.getAdapter().getItemCount() == 1);
        rowWith(list, "青少年篮球二班");
    }

    @Test
    public void lecturesOfACoach() throws Exception {
        signIn();
        LectureActivity a = start(LectureActivity.class, "2");
        TextView sum = a.findViewById(R.id.sumClass);
        // The course total of 2 is split over the three type counts 0, 1 and 1.
        until("the courses", () -> "2".equals(sum.getText().toString()));
        assertEquals("0", ((TextView) a.findViewById(R.id.tkClass)).getText().toString());
        assertEquals("1", ((TextView) a.findViewById(R.id.xbkClass)).getText().toString());
        assertEquals("1", ((TextView) a.findViewById(R.id.sijiaoClass)).getText().toString());
        RecyclerView list = a.findViewById(R.id.rc_vipCardList);
        assertTrue(texts(rowWith(list, "青少年篮球小班")).containsAll(List.of("课程时长：90分钟", "单节可预约人数：8人")));

        search(a.findViewById(R.id.edClass), "篮球");
        until("the search", () -> "1".equals(sum.getText().toString()));
        // The count is checked again after all calls end, so a reply still arriving from before
        // the search can't leave a stale value unseen.
        settle();
        assertEquals("1", sum.getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void salesOfACoachWithFiltersAndDetails() {
        signIn();
        SalesRecordsJiaolianActivity a = start(SalesRecordsJiaolianActivity.class, "2");
        RecyclerView list = a.findViewById(R.id.rc_vipCardList);
        // Each sale row shows its type label, lesson count and amount, and its sign time; the
        // private sale dates from two days back.
        assertTrue(texts(rowWith(list, "私教减脂")).containsAll(List.of("私教课签单", "10节 | 3000.0元")));
        assertTrue(texts(rowWith(list, "青少年篮球小班")).contains("小班课签单"));
        assertTrue(texts(rowWith(list, "私教减脂")).contains(LocalDate.now().minusDays(2) + " 14:20:00"));

        // Header 1 filters by type and header 0 by date. With 私教课 and 昨天 together nothing matches;
        // setting the type back to 全部类型 leaves only yesterday's 青少年篮球小班 sale.
        filter(a, 1, "私教课");
        until("the type filter", () -> list.getAdapter().getItemCount() == 1 && rows(list).get(0).contains("私教减脂"));
        filter(a, 0, "昨天");
        until("the date filter", () -> a.findViewById(R.id.noLayout).getVisibility() == View.VISIBLE);
        filter(a, 1, "全部类型");
        until("yesterday's sale", () -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 1 && rows(list).get(0).contains("青少年篮球小班"));

        rowWith(list, "青少年篮球小班").findViewById(R.id.linearBtn).performClick();
        // The sale's detail screen shows its name and type, and its detail rows hold the values
        // checked, among them 刘教练.
        StaffSaleDetailsActivity d = open(a, StaffSaleDetailsActivity.class);
        assertEquals("青少年篮球小班", ((TextView) d.findViewById(R.id.xiangqing_name)).getText().toString());
        assertEquals("小班课签单", ((TextView) d.findViewById(R.id.details_zhuangtai)).getText().toString());
        List<String> rows = texts(d.findViewById(R.id.rcstaffDetailsList));
        assertTrue(rows.containsAll(List.of("3004", "周八", "13900000006", "1200.0元", "刘教练")));
    }

    /** Opens the filter header at that position and picks the option. */
    static void filter(Activity screen, int header, String option) {
        // Waits for the header at that position and opens its option dialog. It then taps the
        // option in the latest shown dialog.
        RecyclerView titles = screen.findViewById(R.id.rc_titleList);
        until("the filter headers", () -> titles.getChildCount() > header);
        titles.getChildAt(header).findViewById(R.id.tv_name).performClick();
        rowWith(ShadowDialog.getLatestDialog().findViewById(R.id.rc_djskldasdjllist), option).findViewById(R.id.tv_item_state).performClick();
    }
}
