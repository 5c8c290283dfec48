/*
 * Exercises the staff management screens under Robolectric: the paged, searchable staff list,
 * adding and editing an employee, marking one as left, granting rights, and browsing an employee's
 * sales. Tests seed sysUsers and orders rows in the server's Store through employee and order.
 * They reach screens with SettlementTest's tile and tapRow plus AppRunner's open, and wait on
 * asynchronous loads with until. Checks read visible texts gathered by texts, view or presenter
 * state, or the Store rows after a submit.
 */
package com.rk.common.staff;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonObject;
import com.rk.common.AppRunner;
import com.rk.common.R;
import com.rk.common.main.work.activity.AddEmployeeActivity;
import com.rk.common.main.work.activity.EmployeeDetailsActivity;
import com.rk.common.main.work.activity.EmployeeAuthorizationActivity;
import com.rk.common.main.work.activity.EmployeeManagementActivity;
import com.rk.common.main.work.activity.StaffSaleDetailsActivity;
import com.rk.common.main.work.activity.StaffSalesRecordsActivity;
import com.rk.common.main.work.bean.AuthorityTreesBean;
import com.rk.common.main.work.bean.ChildrenBean;
import com.rk.common.main.work.fragment.CoachFragment;
import com.rk.common.main.work.fragment.HeadmasterFragment;
import com.rk.common.main.work.fragment.StaffFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import server.Store;

import static com.rk.common.AppRunner.dialogWith;
import static com.rk.common.AppRunner.open;
import static com.rk.common.AppRunner.search;
import static com.rk.common.AppRunner.texts;
import static com.rk.common.AppRunner.until;
import static com.rk.common.staff.SettlementTest.tapRow;
import static com.rk.common.staff.SettlementTest.tile;
import static com.rk.common.AppRunner.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Uses the same runner and tall-screen qualifier as SettlementTest, so lists lay out their rows as
 * children for rows, shows and tapRow.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "h3000dp")
public class StaffTest {
    /**
     * Sets the text of the EditText with that id on a; the id must name an EditText.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** An employee of the shop in the store (account = their phone, password pw). */
    static JsonObject employee(String name, String mobile, int jobStatus) {
        // The account name and the mobile are the same value. jobNumber is J plus the mobile from
        // its eighth character on, so 13611110003 gives J0003; mobile therefore needs at least
        // seven characters.
        JsonObject u = new JsonObject();
        u.addProperty("userName", mobile);
        u.addProperty("password", "pw");
        u.addProperty("fullName", name);
        u.addProperty("mobile", mobile);
        u.addProperty("gender", 1);
        u.addProperty("shopId", "1");
        u.addProperty("deptId", "2");
        u.addProperty("jobNumber", "J" + mobile.substring(7));
        u.addProperty("avatar", "");
        // jobStatus 1 is what the list counts as in post; 2 is the value the details screen sets
        // when an employee leaves.
        u.addProperty("jobStatus", jobStatus);
        u.addProperty("status", 1);
        u.addProperty("isSaler", 1);
        u.addProperty("createDate", "2001-01-01T00:00:00");
        // Returns the inserted row, whose id later Intents read.
        return AppRunner.server().store().insert("sysUsers", "id", u);
    }

    /**
     * Collects the laid-out children of list in order; rows not attached as children are not
     * included.
     */
    static List<View> rows(RecyclerView list) {
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(list.getChildAt(i));
        return out;
    }

    /**
     * True when any laid-out row shows that exact text.
     */
    static boolean shows(RecyclerView list, String text) {
        for (View r : rows(list)) if (texts(r).contains(text)) return true;
        return false;
    }

    @Test
    public void listsTheStaffUnderTheirTabByKeywordWithTheCountInPostAndCallsOne() {
        Store store = AppRunner.server().store();
        // Twenty-two in-post employees (suffixes 10 to 31) plus one who has left make the list
        // need more than one page of 20.
        for (int i = 10; i < 32; i++) employee("列表员工" + i, "136333300" + i, 1);
        employee("测试员工丙", "13611110003", 2);
        EmployeeManagementActivity m = tile(R.id.rc_yuangongList, "员工管理", EmployeeManagementActivity.class);

        // each tab title opens the page of that kind: staff, coaches (add → coach form), head teachers
        TabLayout tabs = m.findViewById(R.id.tab_course);
        // Titles and fragment order are asserted as they stand: index 1 holds a HeadmasterFragment
        // and index 2 a CoachFragment. Selecting a tab moves the ViewPager to the same index.
        assertEquals(3, tabs.getTabCount());
        assertEquals(Arrays.asList("普通员工", "教练", "班主任"), Arrays.asList(
                tabs.getTabAt(0).getText().toString(), tabs.getTabAt(1).getText().toString(), tabs.getTabAt(2).getText().toString()));
        assertTrue(m.getFragmsssentList().get(0) instanceof StaffFragment);
        assertTrue(m.getFragmsssentList().get(1) instanceof HeadmasterFragment);
        assertTrue(m.getFragmsssentList().get(2) instanceof CoachFragment);
        tabs.getTabAt(1).select();
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) m.findViewById(R.id.vp_classs)).getCurrentItem());
        tabs.getTabAt(0).select();
        assertEquals(0, ((androidx.viewpager.widget.ViewPager) m.findViewById(R.id.vp_classs)).getCurrentItem());

        View page = m.getFragmsssentList().get(0).requireView();
        RecyclerView list = page.findViewById(R.id.rc_vipCardList);
        // all and inPost count every shop 1 user in the Store, so the expectations follow whatever
        // the Store holds; all exceeds 20 because 23 were added.
        int all = store.where("sysUsers", u -> "1".equals(Store.str(u, "shopId"))).size();
        int inPost = store.where("sysUsers", u -> "1".equals(Store.str(u, "shopId")) && Store.num(u, "jobStatus") == 1).size();
        // The first page stops at 20 items. Loading more must then reach all, and refreshing must
        // drop back to the first 20, so a refresh replaces the list rather than appending to it.
        until("the first 20", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);
        assertEquals("当前在职员工 " + inPost + "人", ((TextView) page.findViewById(R.id.tvNun)).getText().toString());
        SmartRefreshLayout refresh = page.findViewById(R.id.total_refresh);
        // autoLoadMore and autoRefresh report whether they started, so until keeps retrying them
        // until the layout accepts.
        until("loading more to start", refresh::autoLoadMore);
        until("the rest", () -> list.getAdapter().getItemCount() == all);
        until("refreshing to start", refresh::autoRefresh);
        until("the first 20 again", () -> list.getAdapter().getItemCount() == 20);

        // The single row for the employee who left shows 离职, the mobile, and the job number
        // derived in employee.
        search(page.findViewById(R.id.ed_gjz), "测试员工丙");
        until("the one employee", () -> rows(list).size() == 1 && shows(list, "测试员工丙"));
        List<String> row = texts(rows(list).get(0));
        assertTrue(row.toString(), row.contains("离职") && row.contains("13611110003") && row.contains("工号：J0003"));
        search(page.findViewById(R.id.ed_gjz), "无此员工");
        // A keyword matching nobody brings up the empty layout.
        until("none", () -> page.findViewById(R.id.noLayout).getVisibility() == View.VISIBLE);
        // a soft keyboard's Done key comes with no key event, and searches nothing
        ((EditText) page.findViewById(R.id.ed_gjz)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The expected label has no space before the number, unlike the one checked earlier, so
        // the exact string matters.
        assertEquals("当前在职员工0人", ((TextView) page.findViewById(R.id.tvNun)).getText().toString());

        // Searching by mobile finds the same employee, so the keyword also matches phone numbers.
        search(page.findViewById(R.id.ed_gjz), "13611110003");
        until("the employee again", () -> rows(list).size() == 1 && shows(list, "测试员工丙"));
        // CALL_PHONE is granted and started activities are cleared first, so tapping the number
        // leads to the call dialog and the next started Intent is the call itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        shadowOf(m).clearNextStartedActivities();
        // The phone view's id comes from com.mimelia.nie.R, not the app's R.
        tapRow(list, "测试员工丙", com.mimelia.nie.R.id.shoujihao);
        Dialog call = dialogWith(R.id.tv_phone);
        assertEquals("呼叫 13611110003", ((TextView) call.findViewById(R.id.tv_phone)).getText().toString());
        call.findViewById(R.id.tv_phone).performClick();
        Intent dial = shadowOf(m).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals(Uri.parse("tel://13611110003"), dial.getData());
    }

    @Test
    public void addsAnEmployeeWithEveryFieldAndRefusesOneMissing() {
        Store store = AppRunner.server().store();
        EmployeeManagementActivity m = tile(R.id.rc_yuangongList, "员工管理", EmployeeManagementActivity.class);
        // The list must have loaded before the add button is used.
        until("the staff list", () -> ((RecyclerView) m.findViewById(R.id.rc_vipCardList)).getChildCount() > 0);
        m.findViewById(R.id.addYuangong).performClick();
        AddEmployeeActivity a = open(m, AddEmployeeActivity.class);

        // Storage and camera permissions are granted so that choosing tv_xj in the avatar dialog
        // starts an activity for result. That request is answered with a 4x4 bitmap under the data
        // extra.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        a.findViewById(R.id.touxiang).performClick();
        dialogWith(R.id.tv_xj).findViewById(R.id.tv_xj).performClick();
        ShadowActivity sa = shadowOf(a);
        ShadowActivity.IntentForResult camera = sa.getNextStartedActivityForResult();
        Intent photo = new Intent();
        photo.putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        sa.receiveResult(camera.intent, Activity.RESULT_OK, photo);
        // The presenter's avatar becomes non-empty once the picture has been uploaded.
        until("the photo uploaded", () -> !a.getMPresenter().getAvatar().isEmpty());

        // Shop, department and a rights group are picked from their dialogs and list; the
        // department 会籍 ends up saved as deptId 2.
        a.findViewById(R.id.selectMd).performClick();
        Dialog shops = dialogWith(R.id.rcmendianList);
        tapRow(shops.findViewById(R.id.rcmendianList), "城南体育中心", R.id.linearBtn);
        a.findViewById(R.id.tvSelectBtn).performClick();
        Dialog depts = dialogWith(R.id.rcbumenList);
        tapRow(depts.findViewById(R.id.rcbumenList), "会籍", R.id.tvName);
        tapRow(a.findViewById(R.id.rcquanxianList), "全部开端", R.id.linearBtn);
        type(a, R.id.shoujihao, "13611110001");
        type(a, R.id.edGonghao, "S-901");
        type(a, R.id.zhanghu, "staff901");
        type(a, R.id.edpwd, "pw901");
        type(a, R.id.edpwd02, "pw901");
        // The count is taken after every field except the name is filled, so the first submit
        // tests the name check alone.
        int before = store.all("sysUsers").size();

        // no name: refused on the screen
        a.findViewById(R.id.GoSubmit).performClick();
        // Idling the main looper runs any work the refused submit queued before asserting that
        // nothing was saved and the screen stayed open.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(before, store.all("sysUsers").size());
        assertTrue(!a.isFinishing());

        type(a, R.id.xingming, "测试员工甲");
        a.findViewById(R.id.GoSubmit).performClick();
        // Finishing the form signals a successful save. The row is found by mobile and must keep
        // the typed account, job number and department.
        until("the employee saved", a::isFinishing);
        JsonObject u = store.find("sysUsers", "mobile", "13611110001");
        assertEquals("测试员工甲", Store.str(u, "fullName"));
        assertEquals("staff901", Store.str(u, "userName"));
        assertEquals("S-901", Store.str(u, "jobNumber"));
        assertEquals("2", Store.str(u, "deptId"));
        assertEquals(before + 1, store.all("sysUsers").size());
    }

    @Test
    public void editsTheEmployeeFromTheDetailsAndSetsThemLeft() {
        Store store = AppRunner.server().store();
        // Seeded by hand with its own account and password so the edit can be shown to leave them
        // unchanged.
        JsonObject u = new JsonObject();
        u.addProperty("userName", "staff902");
        u.addProperty("password", "pw902");
        u.addProperty("fullName", "测试员工乙");
        u.addProperty("mobile", "13611110002");
        u.addProperty("gender", 0);
        u.addProperty("shopId", "1");
        u.addProperty("deptId", "1");
        u.addProperty("jobNumber", "S-902");
        u.addProperty("avatar", "http://127.0.0.1/a.png");
        u.addProperty("jobStatus", 1);
        u.addProperty("status", 1);
        u.addProperty("createDate", "2099-01-01T00:00:00");
        store.insert("sysUsers", "id", u);
        // insert puts the generated id into u, which the test reads to reopen the details.
        String id = Store.str(u, "id");
        int before = store.all("sysUsers").size();

        EmployeeManagementActivity m = tile(R.id.rc_yuangongList, "员工管理", EmployeeManagementActivity.class);
        tapRow(m.findViewById(R.id.rc_vipCardList), "测试员工乙", R.id.linearBtn);
        EmployeeDetailsActivity d = open(m, EmployeeDetailsActivity.class);
        until("the details", () -> texts(d.getWindow().getDecorView()).contains("测试员工乙"));
        // The details show 在职 for jobStatus 1.
        assertTrue(texts(d.getWindow().getDecorView()).contains("在职"));

        // Editing opens the AddEmployeeActivity form. Submitting with only the name changed must
        // keep the row count, userName and password, so it updates the row rather than inserting
        // one.
        d.findViewById(R.id.Bianji).performClick();
        AddEmployeeActivity e = open(d, AddEmployeeActivity.class);
        type(e, R.id.xingming, "测试员工乙改");
        e.findViewById(R.id.GoSubmit).performClick();
        until("the edit saved", e::isFinishing);
        assertEquals(before, store.all("sysUsers").size());
        assertEquals("测试员工乙改", Store.str(u, "fullName"));
        assertEquals("staff902", Store.str(u, "userName"));
        assertEquals("pw902", Store.str(u, "password"));

        // lizhi sets jobStatus to 2 and closes the details.
        d.findViewById(R.id.lizhi).performClick();
        until("left", d::isFinishing);
        assertEquals(2, (int) Store.num(u, "jobStatus"));
        // The details are rebuilt from an Intent carrying the employee's id under the id extra.
        Intent again = new Intent(d, EmployeeDetailsActivity.class).putExtra("id", id);
        EmployeeDetailsActivity d2 = org.robolectric.Robolectric.buildActivity(EmployeeDetailsActivity.class, again).setup().get();
        until("the details again", () -> texts(d2.getWindow().getDecorView()).contains("测试员工乙改"));
        List<String> shown = texts(d2.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("离职"));
        // no rights to grant to one who has left
        d2.findViewById(R.id.zhankai).performClick();
        assertEquals(View.GONE, d2.findViewById(R.id.relativeQuanxian).getVisibility());
    }

    /** The row of the list holding that text, or null. */
    static View rowWith(RecyclerView list, String text) {
        // Returns the first laid-out row showing that text.
        for (View r : rows(list)) if (texts(r).contains(text)) return r;
        return null;
    }

    @Test
    public void grantsRightsFromTheDetailsAndShowsThemWhenOpenedAgain() {
        Store store = AppRunner.server().store();
        JsonObject u = employee("测试员工丁", "13611110004", 1);
        String id = Store.str(u, "id");
        EmployeeManagementActivity m = tile(R.id.rc_yuangongList, "员工管理", EmployeeManagementActivity.class);
        RecyclerView staff = m.findViewById(R.id.rc_vipCardList);
        until("the staff list", () -> staff.getChildCount() > 0);
        // Searching narrows the list so the employee's row is laid out before it is tapped.
        search(m.getFragmsssentList().get(0).requireView().findViewById(R.id.ed_gjz), "测试员工丁");
        tapRow(staff, "测试员工丁", R.id.linearBtn);
        EmployeeDetailsActivity d = open(m, EmployeeDetailsActivity.class);
        until("the details", () -> texts(d.getWindow().getDecorView()).contains("测试员工丁"));
        // For an employee in post, zhankai reveals the rights entry, unlike the one who left in
        // the previous test.
        d.findViewById(R.id.zhankai).performClick();
        assertEquals(View.VISIBLE, d.findViewById(R.id.relativeQuanxian).getVisibility());
        d.findViewById(R.id.tvQuanXian).performClick();
        EmployeeAuthorizationActivity a = open(d, EmployeeAuthorizationActivity.class);
        RecyclerView groups = a.findViewById(R.id.rcshouquanlist);
        until("the rights", () -> shows(groups, "财务管理") && shows(groups, "场地管理"));
        List<String> head = texts(a.getWindow().getDecorView());
        // The header shows the account, which is the mobile as set in employee, and the name.
        assertTrue(head.toString(), head.contains("账号：13611110004") && head.contains("姓名：测试员工丁"));

        // a whole group, and one right of another group
        tapRow(groups, "财务管理", R.id.image_check);
        // Tapping a group's title expands it. The inner list is looked up again on each poll until
        // it shows 场地订单.
        tapRow(groups, "场地管理", R.id.title);
        RecyclerView[] inner = new RecyclerView[1];
        until("the rights of 场地管理", () -> {
            View g = rowWith(groups, "场地管理");
            inner[0] = g == null ? null : g.findViewById(R.id.itemRcList);
            return inner[0] != null && shows(inner[0], "场地订单");
        });
        // Ticks that single right through its item_image.
        rowWith(inner[0], "场地订单").findViewById(R.id.item_image).performClick();
        a.findViewById(R.id.shouquan).performClick();
        until("granted", a::isFinishing);
        // authorityIds is stored comma-joined; comparing as sets ignores the order of the four
        // ids.
        assertEquals(new HashSet<>(Arrays.asList("4", "41", "42", "12")),
                new HashSet<>(Arrays.asList(Store.str(u, "authorityIds").split(","))));

        // opened again, the granted rights come checked and the others not
        EmployeeAuthorizationActivity again = Robolectric.buildActivity(EmployeeAuthorizationActivity.class,
                new Intent(d, EmployeeAuthorizationActivity.class).putExtra("id", id)).setup().get();
        until("the rights again", () -> shows((RecyclerView) again.findViewById(R.id.rcshouquanlist), "财务管理"));
        List<String> checked = new ArrayList<>();
        // Checked names are gathered group by group in the presenter's order, each group's name
        // before its children's. 场地管理 is absent because only one of its rights was ticked, while
        // the ticked 财务管理 is followed by its two rights.
        for (AuthorityTreesBean g : again.getMPresenter().getListDate().getValue()) {
            if (g.getChecked()) checked.add(g.getName());
            for (ChildrenBean c : g.getChildren()) if (c.getChecked()) checked.add(c.getName());
        }
        assertEquals(Arrays.asList("场地订单", "财务管理", "结算管理", "通用消费"), checked);
    }

    @Test
    public void showsTheEmployeesSalesAndOpensOne() {
        Store store = AppRunner.server().store();
        JsonObject u = employee("测试员工戊", "13611110005", 1);
        // Sales two and three days back keep these orders apart from today's; order records the
        // seller in createBy.
        String day = LocalDate.now().minusDays(2).toString();
        // Of the four orders, only this seller's paid ticket (status 4) and racket (status 2)
        // should appear. The unpaid one and another seller's are left out.
        JsonObject sold = order("13611110005", "销售测试门票", 2, 30, 4, day);
        order("13611110005", "销售测试未付", 1, 99, 1, day);
        order("13611110005", "销售测试球拍", 1, 199, 2, LocalDate.now().minusDays(3).toString());
        order("13800000001", "销售测试他人", 1, 50, 4, day);

        // signIn is needed here because the details are built directly rather than through tile.
        signIn();
        EmployeeDetailsActivity d = Robolectric.buildActivity(EmployeeDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EmployeeDetailsActivity.class).putExtra("id", Store.str(u, "id"))).setup().get();
        RecyclerView preview = d.findViewById(R.id.rc_xsList);
        until("the sales preview", () -> shows(preview, "销售测试门票") && shows(preview, "销售测试球拍"));
        assertEquals(2, rows(preview).size());
        // Started activities are cleared so that open reads the Intent from the more-sales button.
        shadowOf(d).clearNextStartedActivities();
        d.findViewById(R.id.xiaoshouGengduo).performClick();
        StaffSalesRecordsActivity s = open(d, StaffSalesRecordsActivity.class);
        RecyclerView list = s.findViewById(R.id.rc_vipCardList);
        until("the sales", () -> shows(list, "销售测试门票") && shows(list, "销售测试球拍"));
        assertEquals(2, rows(list).size());
        // The keyword 门票 leaves one row. It shows quantity times unit price as 2*30.0元, the kind
        // label, and createDate with a space in place of the T.
        search(s.findViewById(R.id.ed_gjz), "门票");
        until("the ticket sale alone", () -> rows(list).size() == 1 && shows(list, "销售测试门票"));
        List<String> row = texts(rows(list).get(0));
        assertTrue(row.toString(), row.contains("2*30.0元") && row.contains("门票售卖") && row.contains(day + " 09:00:00"));

        tapRow(list, "销售测试门票", R.id.linearBtn);
        StaffSaleDetailsActivity x = open(s, StaffSaleDetailsActivity.class);
        List<String> shown = texts(x.getWindow().getDecorView());
        // The details add the shop, the order id, 30.0元, and payTime, which is ten seconds after
        // creation.
        assertTrue(shown.toString(), shown.contains("销售测试门票") && shown.contains("门票售卖") && shown.contains("关联门店：城南体育中心"));
        assertTrue(shown.toString(), shown.contains(Store.str(sold, "orderId")) && shown.contains("30.0元") && shown.contains(day + " 09:00:10"));
    }

    /**
     * Inserts a shop 1 order of productType 3 sold by seller, with orderMoney and saleMoney set to
     * num * price (e.g. 2 * 30 = 60). createDate is 09:00:00 on day and payTime ten seconds later,
     * so day must be a yyyy-MM-dd string.
     */
    static JsonObject order(String seller, String name, int num, double price, int status, String day) {
        JsonObject o = new JsonObject();
        o.addProperty("shopId", "1");
        o.addProperty("productType", 3);
        o.addProperty("productName", name);
        o.addProperty("num", num);
        o.addProperty("price", price);
        o.addProperty("orderMoney", num * price);
        o.addProperty("saleMoney", num * price);
        o.addProperty("orderStatus", status);
        o.addProperty("payType", 1);
        o.addProperty("linkMan", "买家");
        o.addProperty("linkPhone", "13900000000");
        o.addProperty("createBy", seller);
        o.addProperty("createDate", day + "T09:00:00");
        o.addProperty("payTime", day + "T09:00:10");
        return AppRunner.server().store().insert("orders", "orderId", o);
    }
}
