/*
 * Covers a member's training plans. The first test adds a plan through the add-plan screen with
 * dates, coach and photo, then reads it back from the store, the plan list and the details screen.
 * The second shows an ended plan that has zero classes, and the third checks the form's date
 * rules. All dates are relative to LocalDate.now(), so the checks hold on any day the tests run.
 * Helpers from MemberDetailsTest and NewMemberTest create members, open screens and answer
 * dialogs.
 */
package com.rk.common.members;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rk.common.AppRunner;
import com.rk.common.R;
import com.rk.common.main.work.activity.AddPlanActivity;
import com.rk.common.main.work.activity.ManagementDetailsActivity;
import com.rk.common.main.work.activity.TrainingDetailsActivity;
import com.rk.common.main.work.activity.TrainingProgramActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.List;

import server.Store;

import static com.rk.common.AppRunner.signIn;
import static com.rk.common.AppRunner.texts;
import static com.rk.common.AppRunner.until;
import static com.rk.common.members.MemberDetailsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(com.rk.common.AppRunner.class)
public class TrainingPlanTest {
    @Test
    public void aPlanWithItsCoachAndPhotoIsAddedThenListedAndShown() {
        JsonObject m = MemberDetailsTest.member("韩计划", "13911110201");
        ManagementDetailsActivity d = MemberDetailsTest.details(Store.str(m, "memberId"));
        until("the member", () -> "韩计划".equals(text(d, R.id.tv_detailsName)));
        MemberDetailsTest.action(d, "录计划");
        AddPlanActivity plan = MemberListTest.open(d, AddPlanActivity.class);
        assertEquals("韩计划", text(plan, R.id.tv_vipName));
        ((EditText) plan.findViewById(R.id.tv_jihuamingcheng)).setText("增肌计划");
        ((EditText) plan.findViewById(R.id.tv_jihuakeshi)).setText("12");
        // The end is 30 days after a start of today, so the plan shows as in progress.
        LocalDate today = LocalDate.now(), end = today.plusDays(30);
        plan.findViewById(R.id.tv_startTime).performClick();
        // pickDay takes a month that counts from 1, as getMonthValue gives it.
        NewMemberTest.pickDay(today.getYear(), today.getMonthValue(), today.getDayOfMonth());
        plan.findViewById(R.id.tv_endTime).performClick();
        NewMemberTest.pickDay(end.getYear(), end.getMonthValue(), end.getDayOfMonth());
        plan.findViewById(R.id.tv_jiaolianName).performClick();
        // The coach list is a RecyclerView inside a dialog, and the row is tapped on its name
        // view.
        NewMemberTest.tapRow((RecyclerView) NewMemberTest.inDialog(R.id.rc_zhuangtaiList), "陈教练", R.id.tv_name);
        NewMemberTest.photo(plan, plan.findViewById(R.id.add_image), () -> !plan.getMPresenter().getIamge().isEmpty());
        ((EditText) plan.findViewById(R.id.ed_beizhu)).setText("每周三次");
        plan.findViewById(R.id.tvBtn).performClick();
        // Saving is asynchronous, so the screen finishing is the sign that the save went through.
        until("the plan to be saved", plan::isFinishing);

        List<JsonObject> saved = NewMemberTest.store().where("trainPlans", p -> Store.str(m, "memberId").equals(Store.str(p, "memberId")));
        assertEquals(1, saved.size());
        JsonObject p = saved.get(0);
        assertEquals("增肌计划", Store.str(p, "planName"));
        assertEquals(12, (int) Store.num(p, "planClassNum"));
        // LocalDate's toString gives yyyy-MM-dd, and the stored dates must match it exactly.
        assertEquals(today + "", Store.str(p, "startDate"));
        assertEquals(end + "", Store.str(p, "endDate"));
        assertEquals("陈教练", Store.str(p, "coachName"));
        assertTrue(Store.str(p, "imgs").contains("/files/"));
        assertEquals("每周三次", Store.str(p, "memo"));

        d.findViewById(R.id.tv_xljh_gengduo).performClick();
        TrainingProgramActivity list = MemberListTest.open(d, TrainingProgramActivity.class);
        RecyclerView rows = list.findViewById(R.id.rc_trainList);
        until("the plan in the list", () -> texts(rows).contains("增肌计划"));
        // The row's button id is taken from the R class of package com.mimelia.nie, not the app's
        // own.
        rows.getChildAt(0).findViewById(com.mimelia.nie.R.id.linearBtn).performClick();
        TrainingDetailsActivity shown = MemberListTest.open(list, TrainingDetailsActivity.class);
        until("the plan's details", () -> "增肌计划".equals(text(shown, R.id.tv_jhName)));
        assertEquals("陈教练与" + today + "制定", text(shown, R.id.tv_name));
        assertEquals(today + " 至 " + end, text(shown, R.id.tv_shijian));
        // Zero completed classes out of 12 renders as 0/12 and 0%.
        assertEquals("0/12 已完成0%", text(shown, R.id.tv_shuju));
        assertEquals("进行中", text(shown, R.id.type));
    }

    @Test
    public void aPlanWithoutClassesThatHasEndedShowsAsEnded() {
        JsonObject m = MemberDetailsTest.member("钟旧计划", "13911110202");
        // Copies seeded plan 1 as the template. The id is emptied before the insert and read back
        // from p afterwards to open the details screen.
        JsonObject p = NewMemberTest.store().find("trainPlans", "id", "1").deepCopy();
        p.addProperty("id", "");
        p.addProperty("memberId", Store.str(m, "memberId"));
        p.addProperty("planClassNum", 0);
        p.addProperty("completedClassNum", 0);
        // A start 40 days ago and an end 10 days ago put the whole plan in the past, so its status
        // must read as ended.
        p.addProperty("startDate", LocalDate.now().minusDays(40).toString());
        p.addProperty("endDate", LocalDate.now().minusDays(10).toString());
        NewMemberTest.store().insert("trainPlans", "id", p);
        signIn();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TrainingDetailsActivity.class).putExtra("id", Store.str(p, "id"));
        TrainingDetailsActivity shown = Robolectric.buildActivity(TrainingDetailsActivity.class, i).setup().get();
        // With zero planned classes, the progress must still read 0/0 and 0%.
        until("the plan's details", () -> "0/0 已完成0%".equals(text(shown, R.id.tv_shuju)));
        assertEquals("已结束", text(shown, R.id.type));
    }

    @Test
    public void aPlansDatesMustStartFromTodayAndRunForward() {
        JsonObject m = MemberDetailsTest.member("郝日期", "13911110203");
        // The add-plan screen is started directly with the name and memberId extras, skipping the
        // details screen.
        AddPlanActivity plan = FollowUpTest.start(AddPlanActivity.class, "name", "郝日期", "memberId", Store.str(m, "memberId"));
        // Opening the end date before any start is chosen is refused with a toast.
        plan.findViewById(R.id.tv_endTime).performClick();
        assertEquals("请选择开始日期！", AppRunner.toast());
        LocalDate today = LocalDate.now(), yesterday = today.minusDays(1);
        plan.findViewById(R.id.tv_startTime).performClick();
        // A start before today is refused, and the field keeps its placeholder text.
        NewMemberTest.pickDay(yesterday.getYear(), yesterday.getMonthValue(), yesterday.getDayOfMonth());
        assertEquals("选择时间错误", AppRunner.toast());
        assertEquals("开始日期", text(plan, R.id.tv_startTime));
        plan.findViewById(R.id.tv_startTime).performClick();
        NewMemberTest.pickDay(today.getYear(), today.getMonthValue(), today.getDayOfMonth());
        assertEquals(today.toString(), text(plan, R.id.tv_startTime));
        plan.findViewById(R.id.tv_endTime).performClick();
        // An end before the start is refused too, leaving the end placeholder in place.
        NewMemberTest.pickDay(yesterday.getYear(), yesterday.getMonthValue(), yesterday.getDayOfMonth());
        assertEquals("结束时间需要大于开始时间！", AppRunner.toast());
        assertEquals("结束日期", text(plan, R.id.tv_endTime));
    }
}
