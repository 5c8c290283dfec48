/*
 * Checks the member management list: its tabs, keyword search, opening a member's details, and
 * paging with load-more and refresh. tile reaches a screen as a user would, through a workbench
 * tile. open turns the Intent an activity started into a running screen and is how every test here
 * moves between screens. names reads the adapter's data rather than the views, so rows that are
 * not laid out count too.
 */
package com.rk.common.members;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.rk.common.AppRunner;
import com.rk.common.R;
import com.rk.common.main.MainActivity;
import com.rk.common.main.work.activity.ManagementDetailsActivity;
import com.rk.common.main.work.activity.MemberManagementActivity;
import com.rk.common.main.work.adapter.ManagementAdapter;
import com.rk.common.main.work.bean.MangmentListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.rk.common.AppRunner.toast;
import static com.rk.common.AppRunner.search;
import static com.rk.common.AppRunner.signIn;
import static com.rk.common.AppRunner.texts;
import static com.rk.common.AppRunner.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppRunner.class)
public class MemberListTest {
    /** Signs in and taps the member section's workbench tile with that name; returns the screen it opens. */
    static <T extends Activity> T tile(String name, Class<T> screen) {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Intents started while the main screen set up are cleared so that open picks up only the
        // one the tile tap starts.
        shadowOf(main).clearNextStartedActivities();
        ((RadioButton) main.findViewById(R.id.workbench_btn)).performClick();
        // The workbench list only exists after the tab switch, so it is awaited before a tile is
        // tapped.
        until("the workbench", () -> main.findViewById(R.id.rc_vipList) != null);
        NewMemberTest.tapRow(main.findViewById(R.id.rc_vipList), name, R.id.linear_click);
        return open(main, screen);
    }

    /** The screen a tap on a opened, started with its Intent. */
    static <T extends Activity> T open(Activity a, Class<T> screen) {
        Intent[] next = new Intent[1];
        // Each poll takes the next started Intent; the one-element array lets the lambda keep it,
        // since a lambda cannot assign a local variable.
        until(a.getClass().getSimpleName() + " to open " + screen.getSimpleName(), () -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }

    /** The names of the members the list holds. */
    static List<String> names(RecyclerView rows) {
        List<String> out = new ArrayList<>();
        // Before an adapter is set the list counts as empty.
        if (rows.getAdapter() != null) for (MangmentListBean m : ((ManagementAdapter) rows.getAdapter()).getData()) out.add(m.getFullName());
        return out;
    }

    @Test
    public void membersByTabAndKeywordOpenTheirDetails() {
        MemberManagementActivity screen = tile("会员管理", MemberManagementActivity.class);
        RecyclerView rows = screen.findViewById(R.id.rc_memberList);
        until("the current members", () -> names(rows).contains("孙七"));
        assertTrue(names(rows).contains("张三"));
        // The first tab holds current members only, so an expired one must be missing.
        assertFalse(names(rows).contains("吴九"));

        ((TabLayout) screen.findViewById(R.id.tab_membermangment)).getTabAt(1).select();
        until("the expired members", () -> names(rows).contains("吴九"));
        assertFalse(names(rows).contains("张三"));
        search(screen.findViewById(R.id.ed_membermangment), "吴九");
        until("the search", () -> names(rows).size() == 1);
        // The found row shows member 7's stored expiry date.
        assertTrue(texts(rows).contains("过期日期：" + AppRunner.server().store().find("members", "memberId", "7").get("validDate").getAsString()));

        ((TabLayout) screen.findViewById(R.id.tab_membermangment)).getTabAt(0).select();
        // A phone number works as a keyword and must leave member 5 alone in the list.
        search(screen.findViewById(R.id.ed_membermangment), "13900000005");
        until("the search", () -> names(rows).equals(Collections.singletonList("孙七")));
        rows.getChildAt(0).findViewById(R.id.linear_btn).performClick();
        ManagementDetailsActivity details = open(screen, ManagementDetailsActivity.class);
        assertEquals("5", details.getIntent().getStringExtra("memberId"));

        ((EditText) screen.findViewById(R.id.ed_membermangment)).setText("");
        ((TabLayout) screen.findViewById(R.id.tab_membermangment)).getTabAt(2).select();
        until("the members away for a month", () -> names(rows).contains("郑十"));
        assertTrue(names(rows).contains("吴九"));
        assertFalse(names(rows).contains("孙七"));
    }

    @Test
    public void moreRowsLoadAndARefreshStartsOver() {
        // Makes 22 members sharing the search prefix; i from 10 to 31 keeps each phone at 11
        // digits. Their createDate is then set three years back on the stored objects.
        for (int i = 10; i < 32; i++) {
            JsonObject m = MemberDetailsTest.member("续页会员" + i, "139111109" + i);
            m.addProperty("createDate", LocalDate.now().minusYears(3) + "T10:00:00");
        }
        MemberManagementActivity screen = FollowUpTest.start(MemberManagementActivity.class);
        RecyclerView rows = screen.findViewById(R.id.rc_memberList);
        until("the current members", () -> names(rows).contains("孙七"));
        search(screen.findViewById(R.id.ed_membermangment), "续页");
        // The first page holds 20 of the 22 matches.
        until("the first 20", () -> names(rows).size() == 20 && names(rows).get(0).startsWith("续页"));
        SmartRefreshLayout refresh = screen.findViewById(R.id.total_refresh);
        // until retries autoLoadMore until it returns true, that is until loading more has
        // actually started.
        until("loading more to start", refresh::autoLoadMore);
        // Loading more adds the remaining 2, giving 22.
        until("the rest", () -> names(rows).size() == 22);
        until("refreshing to start", refresh::autoRefresh);
        // A refresh starts over from the first page, so the list goes back to 20.
        until("the first 20 again", () -> names(rows).size() == 20);
    }
}
