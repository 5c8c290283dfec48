/*
 * Shared steps for the coach tests: signing in and opening the staff screen from the workbench,
 * switching its tabs and waiting for their first load, finding laid-out rows by text and tapping
 * views inside them, and seeding the fake server's store with coaches. The row helpers read only
 * the children a RecyclerView has laid out, and the waits go through AppRunner.until. tab also
 * calls AppRunner.settle after each switch.
 */
package com.rk.common.coaches;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.rk.common.AppRunner;
import com.rk.common.R;
import com.rk.common.main.MainActivity;
import com.rk.common.main.work.activity.EmployeeManagementActivity;

import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static com.rk.common.AppRunner.dialogWith;
import static com.rk.common.AppRunner.open;
import static com.rk.common.AppRunner.toast;
import static com.rk.common.AppRunner.settle;
import static com.rk.common.AppRunner.signIn;
import static com.rk.common.AppRunner.texts;
import static com.rk.common.AppRunner.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The walks the coach tests share: the 员工管理 tile and its tabs, rows, dialogs, the store's coaches. */
final class Steps {
    /** Signs in and opens 员工管理 from the workbench. */
    static EmployeeManagementActivity staffScreen() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clears what MainActivity started while being built, so the 員工管理 tap's intent is the next
        // one queued when open is called.
        shadowOf(main).clearNextStartedActivities();
        ((RadioButton) main.findViewById(R.id.workbench_btn)).performClick();
        // Waits until the workbench list can be found before tapping into it.
        until("the workbench", () -> main.findViewById(R.id.rc_yuangongList) != null);
        tapRow(main.findViewById(R.id.rc_yuangongList), "员工管理", R.id.linear_click);
        return open(main, EmployeeManagementActivity.class);
    }

    /** Selects the tab (1 教练, 2 班主任) and returns its page's view once shown. */
    static View tab(EmployeeManagementActivity m, int i) {
        ((TabLayout) m.findViewById(R.id.tab_course)).getTabAt(i).select();
        // The page fragment is taken at the same index as the tab, so 1 gives the coach page and 2
        // the head-teacher page. It must be resumed and have a view before requireView, which
        // throws otherwise.
        until("the page " + i, () -> m.getFragmsssentList().get(i).isResumed() && m.getFragmsssentList().get(i).getView() != null);
        View page = m.getFragmsssentList().get(i).requireView();
        // A filled count text is taken as the end of the page's first load, so the tests' searches
        // start after it.
        until("the page's first load", () -> ((TextView) page.findViewById(R.id.tvNun)).getText().length() > 0);
        settle();
        return page;
    }

    /** The texts of each laid-out row. */
    static List<List<String>> rows(RecyclerView list) {
        List<List<String>> out = new ArrayList<>();
        // Children are laid-out rows only, so callers wait for the rows they expect before
        // reading.
        for (int i = 0; i < list.getChildCount(); i++) out.add(texts(list.getChildAt(i)));
        return out;
    }

    static View row(RecyclerView list, String text) {
        // Waits until some laid-out row shows the text, then scans again to return that row. If
        // the row is gone by the second scan, an AssertionError naming the text is thrown.
        until("a row with " + text, () -> {
            for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(text)) return true;
            return false;
        });
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        throw new AssertionError(text);
    }

    static void tapRow(RecyclerView list, String text, int id) {
        row(list, text).findViewById(id).performClick();
    }

    /** Whether a laid-out row shows the text. */
    static boolean shows(RecyclerView list, String text) {
        // Matches each text of a row exactly, so a substring such as part of a name does not
        // count.
        for (List<String> r : rows(list)) if (r.contains(text)) return true;
        return false;
    }

    /** A coach (or, with coachFlg 0 and teacherFlg 1, a head teacher) of shop 1 in the store, made today. */
    static JsonObject coach(String name, String mobile, int coachFlg, int teacherFlg, int status) {
        // Builds a full record for shop 1 with an empty userId and a createDate of today at
        // 08:00:00. It is inserted into the store's coaches table keyed by id, and the returned
        // object carries the id the tests compare with intent extras.
        JsonObject c = new JsonObject();
        c.addProperty("userId", "");
        c.addProperty("name", name);
        c.addProperty("user_name", mobile);
        c.addProperty("mobile", mobile);
        c.addProperty("gender", 0);
        c.addProperty("age", 30);
        c.addProperty("coachFlg", coachFlg);
        c.addProperty("teacher_flg", teacherFlg);
        c.addProperty("is_index_show", 0);
        c.addProperty("shop_id", "1");
        c.addProperty("shopId", "1");
        c.addProperty("shop_name", "城南体育中心");
        c.addProperty("group_id", "");
        c.addProperty("status", status);
        c.addProperty("sign_img", "");
        c.addProperty("signImg", "");
        c.addProperty("level", "");
        c.addProperty("skill", "");
        c.addProperty("createDate", LocalDate.now() + "T08:00:00");
        return AppRunner.server().store().insert("coaches", "id", c);
    }

    static void assertStarted(Intent i, Class<?> screen) {
        // Checks that the intent's component names that screen class.
        assertEquals(screen.getName(), i.getComponent().getClassName());
    }
}
