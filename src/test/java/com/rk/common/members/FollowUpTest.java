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
public class FollowUpTest {
    /** Signs in and starts the screen with the extras its caller puts (name, value, …). */
    static <T extends Activity> T start(Class<T> screen, String... extras) {
        signIn();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    @Test
    public void anEmployeesMembersAreCountedAndSearched() {
        JsonObject m = member("褚员工客", "13911110501");
        long total = NewMemberTest.store().where("members", o -> "2".equals(Store.str(o, "adviserId"))).size();
        FollowUpUserscardActivity screen = start(FollowUpUserscardActivity.class, "id", "2");
        RecyclerView rows = screen.findViewById(R.id.rc_vipCardList);
        until("the employee's members", () -> texts(rows).contains("褚员工客"));
        assertEquals(String.valueOf(total), text(screen, R.id.zongNum));
        MemberListTest.search(screen.findViewById(R.id.ed_membermangment), "13911110501");
        until("the search", () -> "1".equals(text(screen, R.id.zongNum)));
        assertEquals("1", text(screen, R.id.huiyuanNum));
        assertEquals("0", text(screen, R.id.fhuiyuanNum));
        assertEquals("褚员工客", texts(rows).get(0));
    }

    @Test
    public void aCoachsVisitorsAndMembersAreListedByTab() {
        JsonObject member = member("卫教练会员", "13911110601"), visitor = member("蒋教练访客", "13911110602");
        member.addProperty("stCoachId", "2");
        visitor.addProperty("stCoachId", "2");
        visitor.addProperty("status", 0);
        visitor.addProperty("validDate", "");
        AssignUserListActivity screen = start(AssignUserListActivity.class, "id", "2");
        RecyclerView rows = screen.findViewById(R.id.rc_vipCardList);
        until("the coach's visitors", () -> texts(rows).contains("蒋教练访客"));
        assertFalse(texts(rows).contains("卫教练会员"));
        ((TabLayout) screen.findViewById(R.id.mTab_class)).getTabAt(1).select();
        until("the coach's members", () -> texts(rows).contains("卫教练会员"));
        assertFalse(texts(rows).contains("蒋教练访客"));
    }
}
