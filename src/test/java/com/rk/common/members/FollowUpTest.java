/*
 * Exercises follow-up records and the member lists of an employee and a coach. start signs in and
 * launches any screen, taking its extras as name/value pairs. The first test opens a record form
 * under one member, sends it to another member picked on the user-select screen, and checks the
 * stored follows record and its row in the list. The other two check counts, tabs and keyword
 * search on an employee's and a coach's member lists.
 */
package com.rk.common.members;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.rk.common.AppRunner;
import com.rk.common.R;
import com.rk.common.main.work.activity.AddRecordActivity;
import com.rk.common.main.work.activity.AssignUserListActivity;
import com.rk.common.main.work.activity.FollowUpRecordActivity;
import com.rk.common.main.work.activity.FollowUpUserscardActivity;
import com.rk.common.main.work.activity.SelectUserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.List;

import server.Store;

import static com.rk.common.AppRunner.signIn;
import static com.rk.common.AppRunner.texts;
import static com.rk.common.AppRunner.until;
import static com.rk.common.members.MemberDetailsTest.member;
import static com.rk.common.members.MemberDetailsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppRunner.class)
@Config(qualifiers = "h3000dp")
public class FollowUpTest {
    /** Signs in and starts the screen with the extras its caller puts (name, value, …). */
    static <T extends Activity> T start(Class<T> screen, String... extras) {
        signIn();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras are read two at a time as name then value, so the count must be even; a trailing
        // name with no value would index past the array.
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    @Test
    public void aRecordNeedsWayAndStatusAndIsFiledUnderThePickedMember() {
        JsonObject from = member("冯跟进", "13911110401"), picked = member("陈被选", "13911110402");
        FollowUpRecordActivity records = start(FollowUpRecordActivity.class, "memberId", Store.str(from, "memberId"), "name", "冯跟进");
        // The right-hand button of the title bar opens the add-record screen.
        records.findViewById(R.id.titleLayout).findViewById(R.id.tv_right).performClick();
        AddRecordActivity add = MemberListTest.open(records, AddRecordActivity.class);
        assertEquals("冯跟进", text(add, R.id.tv_obtainName));
        // With nothing chosen, adding must be refused with a toast.
        add.findViewById(R.id.tv_addBtn).performClick();
        assertEquals("请完善信息！！", AppRunner.toast());

        add.findViewById(R.id.tv_obtainName).performClick();
        // The select screen is not run automatically, so the test builds it from the captured
        // Intent and later hands its result back with receiveResult.
        Intent asked = shadowOf(add).getNextStartedActivity();
        assertEquals(SelectUserActivity.class.getName(), asked.getComponent().getClassName());
        SelectUserActivity users = Robolectric.buildActivity(SelectUserActivity.class, asked).setup().get();
        AppRunner.search(users.findViewById(R.id.ed_lookup), "陈被选");
        // Waiting for a total of one ensures the tapped row is the searched member.
        until("the searched member alone", () -> "当前列表总计1人".equals(text(users, R.id.sum)));
        NewMemberTest.tapRow(users.findViewById(R.id.rc_userCardList), "陈被选", R.id.linear_btn);
        // Confirming finishes the select screen with its result set, which is then fed to the
        // form.
        users.findViewById(R.id.tv_btn_selectUser).performClick();
        assertTrue(users.isFinishing());
        shadowOf(add).receiveResult(asked, shadowOf(users).getResultCode(), shadowOf(users).getResultIntent());
        assertEquals("陈被选", text(add, R.id.tv_obtainName));
        add.findViewById(R.id.tv_genjinfangshi).performClick();
        // The picked way is stored as followType 2 and the status picked below as followStatus 2.
        NewMemberTest.tapRow((RecyclerView) NewMemberTest.inDialog(R.id.rc_zhuangtaiList), "微信", R.id.tv_item);
        add.findViewById(R.id.tv_genjinzhuangtai).performClick();
        NewMemberTest.tapRow((RecyclerView) NewMemberTest.inDialog(R.id.rc_zhuangtaiList), "已邀约", R.id.tv_item);
        ((EditText) add.findViewById(R.id.ed_gjnr)).setText("约周六体验");
        ((EditText) add.findViewById(R.id.ed_fknr)).setText("会来");
        // This tap is what the stored isContinue of 1 is checked against.
        add.findViewById(R.id.im_check01).performClick();
        LocalDate next = LocalDate.now().plusDays(7);
        add.findViewById(R.id.tv_date).performClick();
        // The next follow-up is a week ahead; it is stored as the date plus T00:00:00 and listed
        // as the date plus 00:00.
        NewMemberTest.pickDay(next.getYear(), next.getMonthValue(), next.getDayOfMonth());
        add.findViewById(R.id.tv_addBtn).performClick();
        until("the record to be saved", add::isFinishing);

        // No record may stay under the member the form was opened for, proving the pick moved it.
        assertTrue(NewMemberTest.store().where("follows", f -> Store.str(from, "memberId").equals(Store.str(f, "memberId"))).isEmpty());
        List<JsonObject> saved = NewMemberTest.store().where("follows", f -> Store.str(picked, "memberId").equals(Store.str(f, "memberId")));
        assertEquals(1, saved.size());
        assertEquals(2, (int) Store.num(saved.get(0), "followType"));
        assertEquals(2, (int) Store.num(saved.get(0), "followStatus"));
        assertEquals(1, (int) Store.num(saved.get(0), "isContinue"));
        assertEquals(next + "T00:00:00", Store.str(saved.get(0), "nextTime"));
        FollowUpRecordActivity list = start(FollowUpRecordActivity.class, "memberId", Store.str(picked, "memberId"), "name", "陈被选");
        RecyclerView rows = list.findViewById(R.id.rc_gjjlList);
        until("the record in the list", () -> texts(rows).contains("跟进内容: 约周六体验"));
        assertTrue(texts(rows).contains("会员反馈: 会来"));
        assertTrue(texts(rows).contains("跟进方式: 微信"));
        assertTrue(texts(rows).contains("跟进状态: 已邀约"));
        assertTrue(texts(rows).contains("下次跟进时间：" + next + " 00:00"));
    }

    @Test
    public void anEmployeesMembersAreCountedAndSearched() {
        JsonObject m = member("褚员工客", "13911110501");
        // Counted before the screen opens; every member made by member() has adviserId 2, so the
        // new member is included.
        long total = NewMemberTest.store().where("members", o -> "2".equals(Store.str(o, "adviserId"))).size();
        FollowUpUserscardActivity screen = start(FollowUpUserscardActivity.class, "id", "2");
        RecyclerView rows = screen.findViewById(R.id.rc_vipCardList);
        until("the employee's members", () -> texts(rows).contains("褚员工客"));
        assertEquals(String.valueOf(total), text(screen, R.id.zongNum));
        AppRunner.search(screen.findViewById(R.id.ed_membermangment), "13911110501");
        // A phone search leaves one person, counted as a member and not as a non-member.
        until("the search", () -> "1".equals(text(screen, R.id.zongNum)));
        assertEquals("1", text(screen, R.id.huiyuanNum));
        assertEquals("0", text(screen, R.id.fhuiyuanNum));
        until("the found row", () -> texts(rows).contains("褚员工客"));
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void aCoachsVisitorsAndMembersAreListedByTab() {
        JsonObject member = member("卫教练会员", "13911110601"), visitor = member("蒋教练访客", "13911110602"), other = member("沈教练会员", "13911110603");
        // All three are given coach 2; the visitor differs only by status 0 and an empty
        // validDate.
        member.addProperty("stCoachId", "2");
        other.addProperty("stCoachId", "2");
        visitor.addProperty("stCoachId", "2");
        visitor.addProperty("status", 0);
        visitor.addProperty("validDate", "");
        AssignUserListActivity screen = start(AssignUserListActivity.class, "id", "2");
        RecyclerView rows = screen.findViewById(R.id.rc_vipCardList);
        // The first tab lists only visitors, so the member must be absent; tab 1 lists members and
        // must leave the visitor out.
        until("the coach's visitors", () -> texts(rows).contains("蒋教练访客"));
        assertFalse(texts(rows).contains("卫教练会员"));
        ((TabLayout) screen.findViewById(R.id.mTab_class)).getTabAt(1).select();
        until("the coach's members", () -> texts(rows).contains("卫教练会员") && texts(rows).contains("沈教练会员"));
        assertFalse(texts(rows).contains("蒋教练访客"));
        AppRunner.search(screen.findViewById(R.id.ed_gjz), "13911110603");
        // The row count is awaited first and the contents second, because the rows change after
        // the count does.
        until("the search", () -> rows.getAdapter().getItemCount() == 1);
        until("the found row alone", () -> texts(rows).contains("沈教练会员") && !texts(rows).contains("卫教练会员"));
    }
}
