package com.rk.common.staff;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rk.common.AppRunner;
import com.rk.common.R;
import com.rk.common.main.work.activity.AddEmployeeActivity;
import com.rk.common.main.work.activity.EmployeeDetailsActivity;
import com.rk.common.main.work.activity.EmployeeManagementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import server.Store;

import static com.rk.common.AppRunner.texts;
import static com.rk.common.AppRunner.until;
import static com.rk.common.staff.SettlementTest.dialogWith;
import static com.rk.common.staff.SettlementTest.open;
import static com.rk.common.staff.SettlementTest.tapRow;
import static com.rk.common.staff.SettlementTest.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppRunner.class)
public class StaffTest {
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void addsAnEmployeeWithEveryFieldAndRefusesOneMissing() {
        Store store = AppRunner.server().store();
        EmployeeManagementActivity m = tile(R.id.rc_yuangongList, "员工管理", EmployeeManagementActivity.class);
        until("the staff list", () -> ((RecyclerView) m.findViewById(R.id.rc_vipCardList)).getChildCount() > 0);
        m.findViewById(R.id.addYuangong).performClick();
        AddEmployeeActivity a = open(m, AddEmployeeActivity.class);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        a.findViewById(R.id.touxiang).performClick();
        dialogWith(R.id.tv_xj).findViewById(R.id.tv_xj).performClick();
        ShadowActivity sa = shadowOf(a);
        ShadowActivity.IntentForResult camera = sa.getNextStartedActivityForResult();
        Intent photo = new Intent();
        photo.putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        sa.receiveResult(camera.intent, Activity.RESULT_OK, photo);
        until("the photo uploaded", () -> !a.getMPresenter().getAvatar().isEmpty());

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
        int before = store.all("sysUsers").size();

        // no name: refused on the screen
        a.findViewById(R.id.GoSubmit).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(before, store.all("sysUsers").size());
        assertTrue(!a.isFinishing());

        type(a, R.id.xingming, "测试员工甲");
        a.findViewById(R.id.GoSubmit).performClick();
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
        String id = Store.str(u, "id");
        int before = store.all("sysUsers").size();

        EmployeeManagementActivity m = tile(R.id.rc_yuangongList, "员工管理", EmployeeManagementActivity.class);
        tapRow(m.findViewById(R.id.rc_vipCardList), "测试员工乙", R.id.linearBtn);
        EmployeeDetailsActivity d = open(m, EmployeeDetailsActivity.class);
        until("the details", () -> texts(d.getWindow().getDecorView()).contains("测试员工乙"));
        assertTrue(texts(d.getWindow().getDecorView()).contains("在职"));

        d.findViewById(R.id.Bianji).performClick();
        AddEmployeeActivity e = open(d, AddEmployeeActivity.class);
        type(e, R.id.xingming, "测试员工乙改");
        e.findViewById(R.id.GoSubmit).performClick();
        until("the edit saved", e::isFinishing);
        assertEquals(before, store.all("sysUsers").size());
        assertEquals("测试员工乙改", Store.str(u, "fullName"));
        assertEquals("staff902", Store.str(u, "userName"));
        assertEquals("pw902", Store.str(u, "password"));

        d.findViewById(R.id.lizhi).performClick();
        until("left", d::isFinishing);
        assertEquals(2, (int) Store.num(u, "jobStatus"));
        Intent again = new Intent(d, EmployeeDetailsActivity.class).putExtra("id", id);
        EmployeeDetailsActivity d2 = org.robolectric.Robolectric.buildActivity(EmployeeDetailsActivity.class, again).setup().get();
        until("the details again", () -> texts(d2.getWindow().getDecorView()).contains("测试员工乙改"));
        List<String> shown = texts(d2.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("离职"));
    }
}
