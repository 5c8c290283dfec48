/*
 * Robolectric tests of the card-type screens: the list reached from its tile, the details screen,
 * creation in AddCardTypeActivity and editing in EditCardTypeActivity. Each test drives the
 * screens through the Ui helpers: it taps rows by their text, chooses items in dialogs, picks
 * dates and opens the activity started next by hand. It then checks the rows saved in the server
 * store with Store.find, num and str, and what the screens show. The qualifier gives a 3000dp tall
 * screen, which lets the long forms and lists lay out the rows that tap and texts look for. Types
 * made here use a 卡种测试 prefix, so keyword searches find only them.
 */
package com.rk.common.cards;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.rk.common.AppRunner;
import com.rk.common.R;
import com.rk.common.main.work.activity.AddCardTypeActivity;
import com.rk.common.main.work.activity.CardTypeActivity;
import com.rk.common.main.work.activity.CardTypeDetailsActivity;
import com.rk.common.main.work.activity.ChooseACourseActivity;
import com.rk.common.main.work.activity.EditCardTypeActivity;
import com.rk.common.main.work.adapter.EquityczAdapter;
import com.rk.common.main.work.bean.EquityBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.LocalDate;
import java.util.List;

import server.Store;

import static com.rk.common.AppRunner.search;
import static com.rk.common.AppRunner.texts;
import static com.rk.common.AppRunner.until;
import static com.rk.common.cards.Ui.choose;
import static com.rk.common.cards.Ui.find;
import static com.rk.common.cards.Ui.fromTile;
import static com.rk.common.cards.Ui.next;
import static com.rk.common.cards.Ui.open;
import static com.rk.common.cards.Ui.pick;
import static com.rk.common.cards.Ui.tap;
import static com.rk.common.cards.Ui.text;
import static com.rk.common.cards.Ui.toast;
import static com.rk.common.cards.Ui.type;
import static com.rk.common.cards.Ui.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppRunner.class)
@Config(qualifiers = "h3000dp")
public class CardTypeTest {
    /**
     * The server store used by the app under test; the tests read saved rows from it and timesCard
     * writes rows into it directly.
     */
    private final Store store = AppRunner.server().store();
    /**
     * Read once per test so that the picked dates and the expected strings use the same day.
     */
    private final LocalDate today = LocalDate.now();

    /** The card-type list from its tile, showing the types found by the keyword. */
    static CardTypeActivity listed(String keyword) {
        CardTypeActivity list = fromTile("卡种管理", CardTypeActivity.class);
        search(list.findViewById(R.id.ed_gjz), keyword);
        return list;
    }

    @Test
    public void listFiltersByKindAndKeywordAndOpensDetails() {
        CardTypeActivity list = fromTile("卡种管理", CardTypeActivity.class);
        View rows = list.findViewById(R.id.rc_vipCardList);
        // Both a stored-value type and a year card must be listed first, so the kind filter below
        // has a row to remove.
        until("the card types", () -> texts(rows).contains("储值卡1000元") && texts(rows).contains("健身年卡"));

        // The kind filter opens from the title row as a dialog; after 期限卡 is chosen, the
        // stored-value type disappears.
        tap(list.findViewById(R.id.rc_titleList), "全部卡类型", R.id.tv_name);
        choose("期限卡", R.id.tv_item_state);
        until("the period cards", () -> !texts(rows).contains("储值卡1000元"));
        assertTrue(texts(rows).containsAll(List.of("健身年卡", "期限卡", "可转让")));

        // A keyword without matches shows noLayout; 年卡 then hides it again and brings back the
        // year card.
        search(list.findViewById(R.id.ed_gjz), "没有这种卡");
        until("nothing found", () -> list.findViewById(R.id.noLayout).getVisibility() == View.VISIBLE);
        search(list.findViewById(R.id.ed_gjz), "年卡");
        until("the year card", () -> list.findViewById(R.id.noLayout).getVisibility() == View.GONE && texts(rows).contains("健身年卡"));

        tap(rows, "健身年卡", R.id.linearBtn);
        CardTypeDetailsActivity details = open(CardTypeDetailsActivity.class, next(list));
        // The details intent carries the type's id as a string extra; 203 is the seeded year card.
        assertEquals("203", details.getIntent().getStringExtra("id"));
        until("the details", () -> "健身年卡".equals(text(details, R.id.huiyuankaName)));
        assertEquals("1800.0元", text(details, R.id.tvbankajine));
        assertEquals("充值365.0天，赠送30.0天", text(details, R.id.tvguize));
    }

    @Test
    public void createsTwoKindsOfCardTypeAfterRefusingOneWithoutPrice() {
        CardTypeActivity list = fromTile("卡种管理", CardTypeActivity.class);
        list.findViewById(R.id.tvAddBtn).performClick();
        AddCardTypeActivity add = open(AddCardTypeActivity.class, next(list));
        assertEquals("新建卡种信息", text(add, R.id.tv_title));

        // a course card with a fixed course picked in the course list, a year's validity and a weekly limit
        tap(add.findViewById(R.id.rckaiCardList), "课程卡", R.id.linearBtn);
        type(add, R.id.newCardName, "卡种测试课程卡");
        tap(add.findViewById(R.id.rcisPayList), "通用", R.id.linearBtn);
        tap(add.findViewById(R.id.rcpingtaiList), "全选", R.id.linearBtn);
        tap(add.findViewById(R.id.rcZhuanList), "是", R.id.linearBtn);
        tap(add.findViewById(R.id.rcyxqList), "一年", R.id.linearBtn);
        // Tapping 一年 fills the valid days with 365 by itself.
        assertEquals("365", text(add, R.id.ed_kayouxiaoqiDay));
        add.findViewById(R.id.xuanzeyouxiaoqi).performClick();
        // The range button opens two date dialogs in turn, start then end; today to today+364
        // covers 365 days counted inclusively.
        pick(today);
        pick(today.plusDays(364));
        assertEquals(today + " 至 " + today.plusDays(364), text(add, R.id.xuanzeyouxiaoqi));
        type(add, R.id.chongzhiqian, "10");
        type(add, R.id.zengsongqian, "2");
        tap(add.findViewById(R.id.rckechengList), "固定课程", R.id.linearBtn);
        add.findViewById(R.id.GotoYuyue).performClick();
        // The course list is started for a result with request code 666. The test opens the
        // chooser itself and hands its result (code 120) back with receiveResult, because
        // Robolectric does not carry results between activities.
        ShadowActivity.IntentForResult courses = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(666, courses.requestCode);
        ChooseACourseActivity chooser = open(ChooseACourseActivity.class, courses.intent);
        tap(chooser.findViewById(R.id.rc_vipCardtList), "燃脂单车", R.id.linearBtn);
        chooser.findViewById(R.id.tvqueding).performClick();
        assertEquals(120, shadowOf(chooser).getResultCode());
        shadowOf(add).receiveResult(courses.intent, 120, shadowOf(chooser).getResultIntent());
        View fixed = add.findViewById(R.id.rcgudingkeyueList);
        until("the picked course", () -> texts(fixed).contains("燃脂单车"));
        ((EditText) fixed.findViewById(R.id.ed_num)).setText("6");
        // Turns on the weekly limit of 3, which is saved as isLimit 1, limitDay 7, limitNum 3.
        add.findViewById(R.id.yuekexianzhi).performClick();
        add.findViewById(R.id.riqi).performClick();
        choose("周", R.id.week);
        type(add, R.id.ed_xianzhijieshu, "3");

        // Saving without a price is refused: a toast appears, the screen stays open and no row is
        // saved.
        add.findViewById(R.id.tvBtn).performClick();
        waitForToast("请输入卡价格");
        assertFalse(add.isFinishing());
        assertNull(store.find("productCards", "name", "卡种测试课程卡"));

        type(add, R.id.ed_kajiage, "1200");
        add.findViewById(R.id.tvBtn).performClick();
        until("the course card saved", add::isFinishing);
        assertEquals("新建成功", toast());
        JsonObject course = store.find("productCards", "name", "卡种测试课程卡");
        // Each choice tapped above maps to a stored code: 课程卡 is cardType 4, 全选 gives the channel
        // list, 通用 is lineType 2, 是 is transfer 1 and 固定课程 is applicationCourse 3.
        assertEquals(4, (int) Store.num(course, "cardType"));
        assertEquals(1200.0, Store.num(course, "price"), 0);
        assertEquals(365, (int) Store.num(course, "periodOfValidity"));
        assertEquals(",4,3,1,0,2", Store.str(course, "applyChannel"));
        assertEquals(2, (int) Store.num(course, "lineType"));
        assertEquals(1, (int) Store.num(course, "transfer"));
        assertEquals(3, (int) Store.num(course, "applicationCourse"));
        assertEquals("1,7,3", (int) Store.num(course, "isLimit") + "," + (int) Store.num(course, "limitDay") + "," + (int) Store.num(course, "limitNum"));
        assertTrue(Store.str(course, "signImg").endsWith("kc1@2x.png"));
        JsonObject courseRule = store.find("productCardRules", "cardInfoId", Store.str(course, "id"));
        assertEquals("10,2", (int) Store.num(courseRule, "rechargeNum") + "," + (int) Store.num(courseRule, "donateNum"));
        // Only the date part of endTime is compared with the end picked in the second dialog.
        assertEquals(today.plusDays(364).toString(), Store.str(courseRule, "endTime").substring(0, 10));
        JsonObject fix = store.find("productCardFixes", "cardInfoId", Store.str(course, "id"));
        // 501 is the course id that 燃脂单车 was saved under.
        assertEquals("501 燃脂单车 6", Store.str(fix, "courseId") + " " + Store.str(fix, "courseName") + " " + (int) Store.num(fix, "num"));

        // a stored-value card with its rights, its venue and an uploaded cover
        list.findViewById(R.id.tvAddBtn).performClick();
        AddCardTypeActivity stored = open(AddCardTypeActivity.class, next(list));
        // a look at 期限卡 first still leaves the valid days to fill in
        tap(stored.findViewById(R.id.rckaiCardList), "期限卡", R.id.linearBtn);
        tap(stored.findViewById(R.id.rckaiCardList), "储值卡", R.id.linearBtn);
        // After 储值卡 the valid-days row must still be showing.
        assertEquals(android.view.View.VISIBLE, stored.findViewById(R.id.linear_youxiaotianshu_show).getVisibility());
        type(stored, R.id.newCardName, "卡种测试储值卡");
        stored.findViewById(R.id.tvChangguan).performClick();
        // The venue chosen in this dialog is saved as applyShop "1".
        choose("城南体育中心", R.id.linearBtn);
        type(stored, R.id.ed_xianzhijine, "500");
        type(stored, R.id.chongzhiqian, "500");
        type(stored, R.id.zengsongqian, "50");
        stored.findViewById(R.id.startDate).performClick();
        pick(today);
        stored.findViewById(R.id.endDate).performClick();
        pick(today.plusDays(179));
        type(stored, R.id.ed_kayouxiaoqiDay, "180");
        // Rights are ticked by their check mark: 场地 and 门票 for recharge and 场地 for gifts, saved as
        // "1,3," and "1,".
        tap(stored.findViewById(R.id.rcczList), "场地", R.id.im_xuanzhong);
        tap(stored.findViewById(R.id.rcczList), "门票", R.id.im_xuanzhong);
        tap(stored.findViewById(R.id.rczsMoneyList), "场地", R.id.im_xuanzhong);
        tap(stored.findViewById(R.id.rcfengmianList), "自定义", R.id.linearBtn);
        // Granting the storage permission first means that tapping the cover goes straight to the
        // photo choice.
        shadowOf(stored.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        stored.findViewById(R.id.image_fengmian).performClick();
        choose("从相册选择", R.id.tv_xc);
        ShadowActivity.IntentForResult gallery = shadowOf(stored).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        // A 4x4 PNG registered under a content URI, so that the activity reads real image bytes
        // when it opens the picked photo.
        android.net.Uri photo = android.net.Uri.parse("content://media/external/images/media/7");
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(stored.getContentResolver()).registerInputStream(photo, new java.io.ByteArrayInputStream(png.toByteArray()));
        shadowOf(stored).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(photo));
        // Waits until the upload is in the store and the presenter holds a /files/ URL; saving
        // earlier would not store the uploaded cover.
        until("the cover uploaded", () -> store.all("uploads").size() > 0 && stored.getMPresenter().getStyleUrl().contains("/files/"));
        stored.findViewById(R.id.tvBtn).performClick();
        until("the stored-value card saved", stored::isFinishing);
        JsonObject money = store.find("productCards", "name", "卡种测试储值卡");
        assertEquals(1, (int) Store.num(money, "cardType"));
        assertEquals(500.0, Store.num(money, "price"), 0);
        assertEquals("1,3,", Store.str(money, "rechargeRule"));
        assertEquals("1,", Store.str(money, "donateRule"));
        assertEquals("1", Store.str(money, "applyShop"));
        assertEquals(stored.getMPresenter().getStyleUrl(), Store.str(money, "signImg"));
        JsonObject moneyRule = store.find("productCardRules", "cardInfoId", Store.str(money, "id"));
        // Store.num returns a double, so both parts read as "500.0,50.0" once joined.
        assertEquals(500.0 + "," + 50.0, Store.num(moneyRule, "rechargeMoney") + "," + Store.num(moneyRule, "donateMoney"));
        assertEquals(today + " " + today.plusDays(179), Store.str(moneyRule, "startTime").substring(0, 10) + " " + Store.str(moneyRule, "endTime").substring(0, 10));

        // The list activity is still open; searching again makes it load both new types.
        search(list.findViewById(R.id.ed_gjz), "卡种测试");
        View rows = list.findViewById(R.id.rc_vipCardList);
        until("both new types listed", () -> texts(rows).containsAll(List.of("卡种测试课程卡", "课程卡", "卡种测试储值卡", "储值卡")));
        tap(rows, "卡种测试储值卡", R.id.linearBtn);
        CardTypeDetailsActivity details = open(CardTypeDetailsActivity.class, next(list));
        until("its details", () -> "卡种测试储值卡".equals(text(details, R.id.huiyuankaName)));
        assertEquals("充值500.0元，赠送50.0元", text(details, R.id.tvguize));
        assertEquals(List.of("场地", "门票"), flagged(details.findViewById(R.id.rcchongzhiList)));
        assertEquals(List.of("场地"), flagged(details.findViewById(R.id.rczengsongList)));
    }

    /** The options a details grid shows ticked. */
    static List<String> flagged(View grid) {
        List<String> out = new java.util.ArrayList<>();
        // Reads the grid's EquityczAdapter data in adapter order and keeps the content of each
        // entry whose flag is set.
        for (EquityBean b : ((EquityczAdapter) ((RecyclerView) grid).getAdapter()).getData()) if (b.getFlag()) out.add(b.getContent());
        return out;
    }

    /** A times card of this test's own, straight into the store: 10 times and 1 given, 300 yuan, not transferable. */
    private String timesCard(String name) {
        JsonObject p = new JsonObject();
        // The id comes from store.nextId, so it does not clash with seeded cards.
        p.addProperty("id", String.valueOf(store.nextId("productCards", "id")));
        p.addProperty("name", name);
        p.addProperty("cardType", 2);
        p.addProperty("price", 300.0);
        p.addProperty("shopId", "1");
        p.addProperty("shopName", "城南体育中心");
        p.addProperty("applyShop", "1");
        p.addProperty("status", 1);
        p.addProperty("transfer", 0);
        p.addProperty("periodOfValidity", 90);
        p.addProperty("lineType", 1);
        p.addProperty("applyChannel", ",4");
        p.addProperty("pr", 2);
        p.addProperty("createBy", "13800000000");
        p.addProperty("createDate", today + "T09:00:00");
        // The card and its rule row are linked by cardInfoId.
        store.insert("productCards", "id", p);
        JsonObject r = new JsonObject();
        r.addProperty("cardInfoId", Store.str(p, "id"));
        r.addProperty("rechargeMoney", 0.0);
        r.addProperty("donateMoney", 0.0);
        r.addProperty("rechargeDay", 0);
        r.addProperty("donateDay", 0);
        r.addProperty("maxRechargeMoney", 0.0);
        r.addProperty("timeAmount", 0);
        r.addProperty("appId", "");
        r.addProperty("rechargeNum", 10);
        r.addProperty("donateNum", 1);
        r.addProperty("startTime", today + "T00:00:00");
        // The rule runs from today to today+89, 90 days inclusive, which matches periodOfValidity
        // 90.
        r.addProperty("endTime", today.plusDays(89) + "T23:59:59");
        r.addProperty("shopId", "1");
        r.addProperty("createDate", today + "T09:00:00");
        store.insert("productCardRules", "id", r);
        return Store.str(p, "id");
    }

    @Test
    public void editedTypeShowsInItsDetailsAndCanBeDeleted() {
        String id = timesCard("卡种测试编辑次卡");
        CardTypeActivity list = listed("卡种测试编辑");
        tap(list.findViewById(R.id.rc_vipCardList), "卡种测试编辑次卡", R.id.linearBtn);
        // Kept so that the details screen can be opened again after the edit with the same intent.
        Intent toDetails = next(list);
        CardTypeDetailsActivity details = open(CardTypeDetailsActivity.class, toDetails);
        // The details rule text is built from the rule's rechargeNum 10 and donateNum 1.
        until("the details", () -> "充值10.0次，赠送1.0次".equals(text(details, R.id.tvguize)));

        details.findViewById(R.id.bianji).performClick();
        EditCardTypeActivity edit = open(EditCardTypeActivity.class, next(details));
        assertEquals(id, edit.getIntent().getStringExtra("id"));
        until("the type loaded", () -> "卡种测试编辑次卡".equals(text(edit, R.id.newCardName)));
        // The price is shown as the double's text, so 300.0 appears rather than 300.
        assertEquals("300.0", text(edit, R.id.ed_kajiage));
        type(edit, R.id.newCardName, "卡种测试编辑次卡改");
        type(edit, R.id.chongzhiqian, "12");
        // Turns transfer from 0 to 1; the price is left as it was, which the checks below confirm.
        tap(edit.findViewById(R.id.rcZhuanList), "是", R.id.linearBtn);
        edit.findViewById(R.id.tvBtn).performClick();
        until("the edit saved", edit::isFinishing);
        assertEquals("修改成功！", toast());
        JsonObject p = store.find("productCards", "id", id);
        assertEquals("卡种测试编辑次卡改", Store.str(p, "name"));
        assertEquals(1, (int) Store.num(p, "transfer"));
        assertEquals(300.0, Store.num(p, "price"), 0);

        // A fresh details activity reloads, so it must show the saved name and the new recharge
        // count.
        CardTypeDetailsActivity shown = open(CardTypeDetailsActivity.class, toDetails);
        until("the edited details", () -> "卡种测试编辑次卡改".equals(text(shown, R.id.huiyuankaName)));
        assertEquals("充值12.0次，赠送1.0次", text(shown, R.id.tvguize));
        assertEquals("300.0元", text(shown, R.id.tvbankajine));

        // The delete asks for confirmation. The status check then reads p, the row found before
        // the delete, so it relies on the store changing that object in place.
        shown.findViewById(R.id.shanchu).performClick();
        choose("确定", R.id.tv_queding);
        until("the type deleted", shown::isFinishing);
        assertEquals(0, (int) Store.num(p, "status"));
        search(list.findViewById(R.id.ed_gjz), "卡种测试编辑");
        // A type with status 0 no longer matches the search, so the empty layout shows.
        until("the deleted type gone", () -> list.findViewById(R.id.noLayout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aRightTappedOnTheEditScreenIsAddedAlone() {
        CardTypeActivity list = listed("储值卡1000元");
        tap(list.findViewById(R.id.rc_vipCardList), "储值卡1000元", R.id.linearBtn);
        CardTypeDetailsActivity details = open(CardTypeDetailsActivity.class, next(list));
        until("the details", () -> "储值卡1000元".equals(text(details, R.id.huiyuankaName)));
        details.findViewById(R.id.bianji).performClick();
        EditCardTypeActivity edit = open(EditCardTypeActivity.class, next(details));
        until("the type loaded", () -> "储值卡1000元".equals(text(edit, R.id.newCardName)));
        tap(edit.findViewById(R.id.rcczList), "团课", R.id.im_xuanzhong);
        edit.findViewById(R.id.tvBtn).performClick();
        until("the edit saved", edit::isFinishing);
        // 201 is the id of 储值卡1000元; the expected rechargeRule fixes the whole saved list after a
        // single tap on 团课.
        assertEquals("1,3,12,4,", Store.str(store.find("productCards", "id", "201"), "rechargeRule"));
    }

    @Test
    public void aRangeEndsNoEarlierThanItStarts() {
        CardTypeActivity list = fromTile("卡种管理", CardTypeActivity.class);
        list.findViewById(R.id.tvAddBtn).performClick();
        AddCardTypeActivity add = open(AddCardTypeActivity.class, next(list));

        // Tapping the end date before any start date is refused with a toast.
        add.findViewById(R.id.endDate).performClick();
        assertEquals("请选择开始时间", toast());
        add.findViewById(R.id.startDate).performClick();
        pick(today);
        add.findViewById(R.id.endDate).performClick();
        // An end one day before the start is refused, and the end label keeps its placeholder
        // text.
        pick(today.minusDays(1));
        assertEquals("结束时间不可以小于开始时间", toast());
        assertEquals("结束时间", text(add, R.id.endDate));

        // A period card uses the single range button with two dialogs; an end date before the
        // start leaves its text as it was.
        tap(add.findViewById(R.id.rckaiCardList), "期限卡", R.id.linearBtn);
        String before = text(add, R.id.xuanzeyouxiaoqi);
        add.findViewById(R.id.xuanzeyouxiaoqi).performClick();
        pick(today);
        pick(today.minusDays(1));
        assertEquals("结束时间不可以小于开始时间", toast());
        assertEquals(before, text(add, R.id.xuanzeyouxiaoqi));
    }
}
