/*
 * Drives the staff screen's coach and head-teacher tabs against the fake server's store. Each test
 * seeds coaches through Steps.coach, opens the screen with Steps.staffScreen and switches tabs
 * with Steps.tab. It then searches, scrolls, taps rows and checks the intents the screen starts.
 * The tall h3000dp qualifier lets each RecyclerView lay out every loaded row at once, so the row
 * helpers, which read only laid-out children, see the whole page. Rows are matched by exact text,
 * so seeded names share a keyword that the search box filters on.
 */
package com.rk.common.coaches;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rk.common.AppRunner;
import com.rk.common.R;
import com.rk.common.main.work.activity.AddCoachManagementActivity;
import com.rk.common.main.work.activity.AddTeacherActivity;
import com.rk.common.main.work.activity.CoachDetailsActivity;
import com.rk.common.main.work.activity.EmployeeManagementActivity;
import com.rk.common.main.work.activity.TeacherDetailsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

import server.Store;

import static com.rk.common.AppRunner.dialogWith;
import static com.rk.common.AppRunner.search;
import static com.rk.common.AppRunner.until;
import static com.rk.common.coaches.Steps.coach;
import static com.rk.common.coaches.Steps.rows;
import static com.rk.common.coaches.Steps.shows;
import static com.rk.common.coaches.Steps.staffScreen;
import static com.rk.common.coaches.Steps.tab;
import static com.rk.common.coaches.Steps.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppRunner.class)
@Config(qualifiers = "h3000dp")
public class CoachListTest {
    /**
     * Reads the count line of a tab page; the tests compare it whole, including its spacing, which
     * differs between the empty case and the others.
     */
    static String count(View page) {
        return ((TextView) page.findViewById(R.id.tvNun)).getText().toString();
    }

    @Test
    public void coachAndHeadTeacherTabsListTheStoreByKeywordWithCountsAndMore() {
        // Seeds 22 coaches, 列表教练10 to 列表教练31, and only number 31 gets status 2. Each mobile is the
        // prefix plus the two-digit index, so index 10 gives 13722220010, the number searched for
        // below.
        for (int i = 10; i < 32; i++) {
            JsonObject c = coach("列表教练" + i, "137222200" + i, 1, 0, i == 31 ? 2 : 1);
            // Gives each coach its own creation second on today's date, T08:00:10 up to T08:00:31,
            // so 列表教练31 is the newest; the test expects it on the first page of 20.
            c.addProperty("createDate", LocalDate.now() + "T08:00:" + i);
        }
        // A pure head teacher (coachFlg 0) that the coach tab must leave out, and one holding both
        // flags that should appear in both tabs.
        coach("列表班主任甲", "13722220101", 0, 1, 1);
        coach("列表双职乙", "13722220102", 1, 1, 1);
        EmployeeManagementActivity m = staffScreen();

        View coaches = tab(m, 1);
        RecyclerView list = coaches.findViewById(R.id.rc_vipCardList);
        search(coaches.findViewById(R.id.ed_gjz), "列表");
        // Waits for the first page, 20 of the 23 coaches matching 列表, to be laid out with the
        // newest one among them.
        until("the first 20 coaches", () -> rows(list).size() == 20 && shows(list, "列表教练31"));
        assertFalse(shows(list, "列表班主任甲"));
        // The status-2 coach is listed, shown with the 离职 label.
        assertTrue(shows(list, "离职"));
        // The count is 19 for 20 rows, because the status-2 coach is on the page but not counted.
        assertEquals("当前在职员工 19人", count(coaches));
        SmartRefreshLayout refresh = coaches.findViewById(R.id.total_refresh);
        // autoLoadMore returns false while the layout can't start loading, so the wait retries it
        // until it returns true.
        until("loading more to start", refresh::autoLoadMore);
        // The second page brings the last 3 rows, among them the dual-role 列表双职乙, and the count
        // rises to 22: 23 rows less the status-2 one.
        until("the rest", () -> rows(list).size() == 23);
        assertTrue(shows(list, "列表双职乙"));
        assertEquals("当前在职员工 22人", count(coaches));
        // A refresh drops the extra page and reloads only the first 20 rows.
        until("refreshing to start", refresh::autoRefresh);
        until("the first 20 again", () -> rows(list).size() == 20);

        // A search by a full mobile number narrows the list to that one coach.
        search(coaches.findViewById(R.id.ed_gjz), "13722220010");
        until("the one coach", () -> rows(list).size() == 1 && shows(list, "列表教练10"));
        search(coaches.findViewById(R.id.ed_gjz), "无此教练");
        // A keyword matching no one shows the empty layout in place of rows.
        until("none", () -> coaches.findViewById(R.id.noLayout).getVisibility() == View.VISIBLE);
        assertEquals("当前在职员工0人", count(coaches));

        // Tab 2 lists only those with the head-teacher flag: the two seeded ones, and neither the
        // pure coaches nor 陈教练.
        View teachers = tab(m, 2);
        RecyclerView tList = teachers.findViewById(R.id.rc_vipCardList);
        search(teachers.findViewById(R.id.ed_gjz), "列表");
        until("the head teachers", () -> rows(tList).size() == 2 && shows(tList, "列表班主任甲") && shows(tList, "列表双职乙"));
        assertFalse(shows(tList, "陈教练"));
        assertFalse(shows(tList, "列表教练10"));
        assertEquals("当前在职员工 2人", count(teachers));
    }

    @Test
    public void rowsOpenTheDetailsAndTheCallDialogDialsAndAddOpensTheForms() {
        JsonObject c = coach("跳转教练", "13722220201", 1, 0, 1);
        // Set after the insert; the details intent below is expected to carry it as indexshow 1.
        c.addProperty("is_index_show", 1);
        JsonObject t = coach("跳转班主任", "13722220202", 0, 1, 1);
        EmployeeManagementActivity m = staffScreen();
        // Granted before any tap because the dial checked below is an ACTION_CALL intent, which
        // needs CALL_PHONE.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);

        View coaches = tab(m, 1);
        RecyclerView list = coaches.findViewById(R.id.rc_vipCardList);
        search(coaches.findViewById(R.id.ed_gjz), "跳转");
        // Tapping the row's phone field opens a dialog whose tv_phone shows 呼叫 followed by the
        // number.
        tapRow(list, "跳转教练", R.id.shoujihao);
        Dialog call = dialogWith(R.id.tv_phone);
        assertEquals("呼叫 13722220201", ((TextView) call.findViewById(R.id.tv_phone)).getText().toString());
        // Clears intents started earlier so that the next one read is the one this click starts.
        shadowOf(m).clearNextStartedActivities();
        call.findViewById(R.id.tv_phone).performClick();
        Intent dial = shadowOf(m).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel://13722220201", dial.getData().toString());
        assertFalse(call.isShowing());

        tapRow(list, "跳转教练", R.id.linearBtn);
        Intent details = shadowOf(m).getNextStartedActivity();
        assertEquals(CoachDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen gets the tapped coach's store id and its index-show flag.
        assertEquals(Store.str(c, "id"), details.getStringExtra("id"));
        assertEquals(1, details.getIntExtra("indexshow", -1));
        // The coach tab's add button opens the coach form in add mode.
        coaches.findViewById(R.id.addYuangong).performClick();
        Intent add = shadowOf(m).getNextStartedActivity();
        assertEquals(AddCoachManagementActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("add", add.getStringExtra("type"));

        View teachers = tab(m, 2);
        search(teachers.findViewById(R.id.ed_gjz), "跳转");
        // The head-teacher tab opens the teacher screens instead: details with the teacher's id,
        // and the teacher form in add mode.
        tapRow(teachers.findViewById(R.id.rc_vipCardList), "跳转班主任", R.id.linearBtn);
        Intent tDetails = shadowOf(m).getNextStartedActivity();
        assertEquals(TeacherDetailsActivity.class.getName(), tDetails.getComponent().getClassName());
        assertEquals(Store.str(t, "id"), tDetails.getStringExtra("id"));
        teachers.findViewById(R.id.addYuangong).performClick();
        Intent tAdd = shadowOf(m).getNextStartedActivity();
        assertEquals(AddTeacherActivity.class.getName(), tAdd.getComponent().getClassName());
        assertEquals("add", tAdd.getStringExtra("type"));
    }
}
