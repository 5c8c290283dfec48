/*
 * Checks that editing a member's profile writes the changed fields to the store and keeps the
 * rest. Before the form opens, the test gives the member a source and an avatar. It then changes
 * name, phone, gender, education and follow-up person through text fields, a dialog list and a
 * picker screen, and saves. Finally it reads the member's stored record and the reloaded details
 * screen.
 */
package com.rk.common.members;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rk.common.AppRunner;
import com.rk.common.R;
import com.rk.common.main.work.activity.EditProfileActivity;
import com.rk.common.main.work.activity.ManagementDetailsActivity;
import com.rk.common.main.work.activity.SelectFollowUpListdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.Store;

import static com.rk.common.AppRunner.until;
import static com.rk.common.members.MemberDetailsTest.text;
import static org.junit.Assert.assertEquals;

@RunWith(AppRunner.class)
public class EditProfileTest {
    @Test
    public void anEditChangesTheProfileAndFollowUpPersonAndKeepsWhatWasNotTouched() {
        JsonObject m = MemberDetailsTest.member("杨档案", "13911110701");
        // The form never touches comefrom or avatar; both are asserted unchanged after the save,
        // and comefrom 6 is also shown as a source label when the form opens.
        m.addProperty("comefrom", "6");
        m.addProperty("avatar", "http://127.0.0.1/files/1.png");
        ManagementDetailsActivity d = MemberDetailsTest.details(Store.str(m, "memberId"));
        until("the member", () -> "杨档案".equals(text(d, R.id.tv_detailsName)));
        MemberDetailsTest.action(d, "编辑");
        EditProfileActivity edit = MemberListTest.open(d, EditProfileActivity.class);
        // The form fills its fields after loading, so the name field is awaited before anything is
        // read or typed.
        until("the profile", () -> "杨档案".equals(((EditText) edit.findViewById(R.id.edName)).getText().toString()));
        assertEquals("街头广告派发", text(edit, R.id.tvXxly));
        assertEquals("李前台", text(edit, R.id.tvGjMan));
        ((EditText) edit.findViewById(R.id.edName)).setText("杨改名");
        ((EditText) edit.findViewById(R.id.edPhone)).setText("13911110702");
        // This tap is what the stored gender of 1 is checked against.
        edit.findViewById(R.id.imNan).performClick();
        edit.findViewById(R.id.tvXueli).performClick();
        // The picked education row is stored as 6.
        NewMemberTest.tapRow((RecyclerView) NewMemberTest.inDialog(R.id.rc_zhuangtaiList), "本科", R.id.tv_item);
        edit.findViewById(R.id.tvGjMan).performClick();
        // The employee picked here is stored as adviserId 1 along with that name.
        NewMemberTest.pickFrom(edit, SelectFollowUpListdActivity.class, "王店长", R.id.rc_vipCardList, R.id.linearBtn);
        assertEquals("王店长", text(edit, R.id.tvGjMan));
        edit.findViewById(R.id.tvBtn).performClick();
        until("the save", edit::isFinishing);

        // The assertions read m itself, so they rely on the store updating the same object the
        // test holds.
        assertEquals("杨改名", Store.str(m, "fullName"));
        assertEquals("13911110702", Store.str(m, "mobile"));
        assertEquals(1, (int) Store.num(m, "gender"));
        assertEquals(6, (int) Store.num(m, "education"));
        assertEquals("6", Store.str(m, "comefrom"));
        assertEquals("1", Store.str(m, "adviserId"));
        assertEquals("王店长", Store.str(m, "adviserName"));
        assertEquals("http://127.0.0.1/files/1.png", Store.str(m, "avatar"));
        // The details screen reloads after the editor finishes, so its name is awaited before the
        // follow-up person is checked.
        until("the details to reload", () -> "杨改名".equals(text(d, R.id.tv_detailsName)));
        assertEquals("王店长", text(d, R.id.tv_xsName));
    }
}
