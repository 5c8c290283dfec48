/*
 * Drives the card-selling, consumption and renewal screens from start to finish against the fake
 * server's store, and checks both what the screens show and the records the server keeps. Each
 * test puts members or cards straight into the store, signs in, and moves between activities. It
 * builds one screen, reads the Intent that screen starts with nextFrom, and builds the next screen
 * with open. Picker screens' results are handed back by answer, because no real activity stack
 * delivers them. Waits go through until, so loads that finish later are done before anything is
 * asserted.
 */
package com.rk.common.selling;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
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
import com.rk.common.main.work.activity.ActivateCardActivity;
import com.rk.common.main.work.activity.ActivateDetailsActivity;
import com.rk.common.main.work.activity.CurrencyConsumptionActivity;
import com.rk.common.main.work.activity.CurrencyRecordActivity;
import com.rk.common.main.work.activity.GoCardActivity;
import com.rk.common.main.work.activity.GroupListActivity;
import com.rk.common.main.work.activity.MembershipCardCollectionActivity;
import com.rk.common.main.work.activity.RechargeRecordVipActivity;
import com.rk.common.main.work.activity.RechargeRecordVipDetailsActivity;
import com.rk.common.main.work.activity.RenewActivity;
import com.rk.common.main.work.activity.SaleVipCardActivity;
import com.rk.common.main.work.activity.VipCardAdministrationActivity;
import com.rk.common.main.work.activity.VipCardDetailsActivity;
import com.rk.common.main.work.activity.VipCardSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import server.Store;

import static com.rk.common.AppRunner.signIn;
import static com.rk.common.AppRunner.texts;
import static com.rk.common.AppRunner.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * AppRunner supplies signIn, until, texts, settle and the fake server whose store these tests seed
 * and read.
 */
@RunWith(AppRunner.class)
public class SellingTest {
    /**
     * Used as the Context for Intents that tests build themselves.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Looked up on each call through AppRunner.server(), not kept in a field.
     */
    private static Store store() {
        return AppRunner.server().store();
    }

    /** Signs in and drops the main screen the login started, so that the next screen a test waits for is its own. */
    static void signedIn() {
        // The while loop has an empty body: each call removes one queued start, so the loop ends
        // once none is left.
        signIn();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
    }

    /**
     * Polls until the activity records a start. The one-slot array carries the Intent out of the
     * lambda, which can only capture effectively final locals.
     */
    static Intent nextFrom(Activity a) {
        Intent[] next = new Intent[1];
        // Each call consumes the Intent it returns, so two calls in a row expect two separate
        // starts.
        until(a.getClass().getSimpleName() + " to open the next screen", () -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    static <T extends Activity> T open(Intent intent, Class<T> screen) {
        // Fails at once if the Intent targets another screen. setup then takes the screen through
        // create, start, postCreate, resume and visible.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Signs in and taps the workbench tile with that name in the given grid; returns the Intent it starts. */
    static Intent tile(int grid, String name) {
        // A fresh MainActivity is built on each call and the tile's start is read from it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.workbench_btn)).performClick();
        // The grid id is looked up only after the workbench radio is clicked, and the wait lasts
        // until a view with that id is attached.
        until("the workbench", () -> main.findViewById(grid) != null);
        // linear_click is the clickable part of each tile.
        tap(main.findViewById(grid), name, R.id.linear_click);
        return nextFrom(main);
    }

    /** Taps the view with that id in the first row of the list showing the text. */
    static void tap(RecyclerView list, String text, int id) {
        // Only rows attached to the RecyclerView are searched, so a row outside the laid-out range
        // is never found and the wait fails.
        View[] row = new View[1];
        until("a row with " + text, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                // texts is a list, so contains needs one whole text equal to the string, e.g.
                // "售卡新会员:13612340001" as a single text. The assignment inside the condition keeps
                // the first matching row and yields true.
                if (texts(list.getChildAt(i)).contains(text)) return (row[0] = list.getChildAt(i)) != null;
            }
            return false;
        });
        row[0].findViewById(id).performClick();
    }

    /** Whether some row of the list shows all the texts. */
    static boolean rowShows(RecyclerView list, String... wanted) {
        // Checks once, without waiting, over attached rows only. Each wanted string must equal one
        // of the row's texts. With no strings given, any existing row matches.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).containsAll(Arrays.asList(wanted))) return true;
        }
        return false;
    }

    /** Opens the pay-way sheet and picks one. */
    static void payWay(Activity screen, int trigger, String way) {
        // The trigger opens the pay-way dialog, and the next line takes it as the latest dialog,
        // so nothing else may open a dialog in between.
        screen.findViewById(trigger).performClick();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rc_payList), way, R.id.tv_payfangshi);
    }

    static void pickDate(LocalDate day) {
        // Assumes the latest dialog is a DatePickerDialog, so the tap that opens it must come
        // right before this call.
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, so a date in March goes in as month 2.
        d.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs what the positive button posted before the test reads the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The picker's result delivered to the screen that asked for it. */
    static void answer(Activity caller, Intent request, Activity picker) {
        // The picker must already be finishing, having set its result. Its result code and data
        // then reach the caller for the same request Intent, as onActivityResult would receive
        // them.
        assertTrue(picker.isFinishing());
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    static String toastText() {
        // String.valueOf of the toast view's text list gives its bracketed form, e.g. "[请选择收款方式！]"
        // for a single text, which is the form the tests compare.
        return String.valueOf(texts(ShadowToast.getLatestToast().getView()));
    }

    static JsonObject newMember(String name, String mobile) {
        JsonObject m = new JsonObject();
        // Inserted with an empty memberId under the key field "memberId". Tests read memberId from
        // the returned object to link cards to this member.
        m.addProperty("memberId", "");
        m.addProperty("shopId", "1");
        m.addProperty("shopName", "城南体育中心");
        m.addProperty("fullName", name);
        m.addProperty("mobile", mobile);
        m.addProperty("gender", 1);
        m.addProperty("birthday", "1990-05-01");
        m.addProperty("age", "35");
        m.addProperty("status", 1);
        m.addProperty("memberType", 0);
        m.addProperty("adviserId", "1");
        m.addProperty("adviserName", "王店长");
        // LocalDate prints in ISO form, so this is today at 08:00 as "yyyy-MM-ddT08:00:00".
        m.addProperty("createDate", LocalDate.now() + "T08:00:00");
        return store().insert("members", "memberId", m);
    }

    /** A card of a seeded type held by the member: a stored-value one with its balances, or a times one. */
    static JsonObject heldCard(JsonObject m, String productId, int kind, int memberType, double recharge, double gift) {
        JsonObject c = new JsonObject();
        c.addProperty("id", "");
        c.addProperty("orderCardId", "");
        c.addProperty("shopId", "1");
        c.addProperty("shopName", "城南体育中心");
        c.addProperty("memberId", Store.str(m, "memberId"));
        c.addProperty("productCardId", productId);
        // cardName is copied from the productCards record with this id, which renew later uses to
        // tell when the details screen has loaded.
        c.addProperty("cardName", Store.str(store().find("productCards", "id", productId), "name"));
        c.addProperty("cardType", kind);
        c.addProperty("memberType", memberType);
        c.addProperty("status", 1);
        // For kind 1 the residue is both balances together, e.g. recharge 50 and gift 30 give 80.
        // Every other kind starts at 20 whatever the amounts, and those amounts go only into the
        // balance fields.
        c.addProperty("residue", kind == 1 ? recharge + gift : 20);
        c.addProperty("rechargeBalance", recharge);
        c.addProperty("giftBalance", gift);
        // Started ten days ago and ending in 300 days, so the card is current on the test day. The
        // renewal tests add days to this endTime.
        c.addProperty("startTime", LocalDate.now().minusDays(10) + "T00:00:00");
        c.addProperty("endTime", LocalDate.now().plusDays(300) + "T23:59:59");
        c.addProperty("createDate", LocalDate.now().minusDays(10) + "T09:00:00");
        return store().insert("memberCards", "id", c);
    }

    static List<JsonObject> cardsOf(JsonObject m) {
        // Compares memberId as strings, so the list's size is how many cards the member holds.
        return store().where("memberCards", c -> Store.str(m, "memberId").equals(Store.str(c, "memberId")));
    }

    /** The Intent GoCard gets: from AddNewMember (type "f", a new person's form) or a member's details (type "t", memberId). */
    Intent goCard(String type, String memberId, String name, String mobile) {
        // wx is built from the mobile, e.g. "wx_13612340001", so a test can check it reached the
        // member record. xinxi "3" is checked the same way as comefrom.
        Intent i = new Intent(app, GoCardActivity.class).putExtra("type", type).putExtra("shopId", "").putExtra("name", name)
                .putExtra("phone", mobile).putExtra("avatar", "").putExtra("gender", "1").putExtra("birthday", "1995-03-02")
                .putExtra("yesar", "30").putExtra("genjin", "").putExtra("wx", "wx_" + mobile).putExtra("yx", "")
                .putExtra("shengao", "175").putExtra("tizhong", "70").putExtra("mz", "汉族").putExtra("xl", "2")
                .putExtra("zhengjianleixing", "0").putExtra("shouru", "").putExtra("xinxi", "3").putExtra("zhengjian", "身份证")
                .putExtra("zhengjianhao", "").putExtra("dizhi", "").putExtra("beizhu", "");
        // Only an existing member gets a memberId extra; for type "f" the Intent has none.
        return memberId == null ? i : i.putExtra("memberId", memberId);
    }

    /** In GoCard: picks the card type from SaleVipCard (tab, then the row), after the refused ones are tapped and stay. */
    static SaleVipCardActivity pickCard(GoCardActivity card, int tab, String name) {
        // VIPcardType opens SaleVipCard. Its Intent is kept as toSale so the result can go back
        // for that request.
        card.findViewById(R.id.VIPcardType).performClick();
        Intent toSale = nextFrom(card);
        SaleVipCardActivity sale = open(toSale, SaleVipCardActivity.class);
        // With flag "t", the wait lasts until the presenter's getNewDate holds a value, so the
        // member's held cards are known before a row is tapped. Any other flag skips the wait.
        until("the cards held", () -> !"t".equals(toSale.getStringExtra("flag")) || sale.getMPresenter().getNewDate().getValue() != null);
        AppRunner.settle();
        // Tab 0 is the one already selected, so only later tabs are selected here.
        if (tab > 0) ((TabLayout) sale.findViewById(R.id.tabTypeList)).getTabAt(tab).select();
        tap(sale.findViewById(R.id.rcVipCardList), name, R.id.linearBtn);
        // A finishing SaleVipCard means the type was accepted: its result goes to GoCard, and the
        // wait lasts until card_show is visible. A refused type leaves SaleVipCard open and sends
        // nothing, and callers check that on the returned screen.
        if (sale.isFinishing()) {
            answer(card, toSale, sale);
            until("the card's details", () -> card.findViewById(R.id.card_show).getVisibility() == View.VISIBLE);
        }
        return sale;
    }

    /** Submits GoCard and pays on the collection screen it opens; returns that screen once it is done. */
    static MembershipCardCollectionActivity submitAndPay(GoCardActivity card, String way, LocalDate start) {
        // The start date is picked before Btn submits, and Btn opens the collection screen.
        card.findViewById(R.id.linear_Date).performClick();
        pickDate(start);
        card.findViewById(R.id.Btn).performClick();
        MembershipCardCollectionActivity pay = open(nextFrom(card), MembershipCardCollectionActivity.class);
        payWay(pay, R.id.tvPayfangshi, way);
        pay.findViewById(R.id.tv_sumbit).performClick();
        // Both waits are needed: the collection screen finishing marks the payment, and GoCard
        // must also close before tests read the store.
        until("the payment", pay::isFinishing);
        until("the card screen to close", card::isFinishing);
        return pay;
    }

    @Test
    public void newMemberTakesAStoredValueCardPaidInCashAndTheCardOpeningRecordsShowIt() {
        signedIn();
        // Type "f" with no memberId: the person is not in the store yet, and the member record is
        // created by the sale.
        GoCardActivity card = Robolectric.buildActivity(GoCardActivity.class, goCard("f", null, "售卡新会员", "13612340001")).setup().get();
        pickCard(card, 0, "储值卡1000元");
        ((EditText) card.findViewById(R.id.edMoney)).setText("1200");
        // tvPrice follows the typed amount, e.g. "1200" shows as "1200元".
        assertEquals("1200元", ((TextView) card.findViewById(R.id.tvPrice)).getText().toString());
        // The start is three days ahead so the startTime check below can tell it from today.
        submitAndPay(card, "现金", LocalDate.now().plusDays(3));

        JsonObject m = store().find("members", "mobile", "13612340001");
        // wxId and comefrom show that the form's wx and xinxi extras reached the member.
        assertEquals("wx_13612340001", Store.str(m, "wxId"));
        assertEquals("3", Store.str(m, "comefrom"));
        List<JsonObject> cards = cardsOf(m);
        assertEquals(1, cards.size());
        JsonObject c = cards.get(0);
        // The 1300 residue holds the 1200 paid plus the 100 of gift balance checked next.
        assertEquals(1300.0, Store.num(c, "residue"), 0.001);
        assertEquals(100.0, Store.num(c, "giftBalance"), 0.001);
        assertEquals(LocalDate.now().plusDays(3) + "T00:00:00", Store.str(c, "startTime"));
        // The card's orderCardId leads to its order. Status 4, pay type 5 and 1200 are the values
        // the cash sale must leave.
        JsonObject order = store().find("orders", "orderId", Store.str(c, "orderCardId"));
        assertEquals(4, (int) Store.num(order, "orderStatus"));
        assertEquals(5, (int) Store.num(order, "payType"));
        assertEquals(1200.0, Store.num(order, "orderMoney"), 0.001);

        ActivityController<ActivateCardActivity> records = Robolectric.buildActivity(ActivateCardActivity.class, tile(R.id.rc_vipList, "开卡记录"));
        // The screen is driven step by step so the keyword is in the search box before it resumes.
        records.create().start().postCreate(null);
        ((EditText) records.get().findViewById(R.id.ed_gjz)).setText("售卡新会员");
        records.resume().visible();
        RecyclerView list = records.get().findViewById(R.id.rc_vipCardList);
        // Tapping first also waits for the row. rowShows then checks, without waiting, that a row
        // carries the status, type, card class and price.
        tap(list, "售卡新会员:13612340001", R.id.linearBtn);
        assertTrue(rowShows(list, "已完成", "储值卡", "个人卡", "￥1200.0"));
        ActivateDetailsActivity details = open(nextFrom(records.get()), ActivateDetailsActivity.class);
        // The texts of the content root are every text on the details screen, and the card id and
        // pay way must each appear as a whole text.
        List<String> shown = texts(details.findViewById(android.R.id.content));
        assertTrue(shown.toString(), shown.contains(Store.str(c, "id")));
        assertTrue(shown.toString(), shown.contains("现金支付"));
    }

    @Test
    public void memberIsRefusedACardTypeTheyHoldAndTakesAGroupCardPaidByTransfer() {
        JsonObject m = newMember("售卡老会员", "13612340002");
        // The member already holds product 202 as a times card (kind 2) with no balances.
        heldCard(m, "202", 2, 0, 0, 0);
        signedIn();
        GoCardActivity card = Robolectric.buildActivity(GoCardActivity.class,
                goCard("t", Store.str(m, "memberId"), "售卡老会员", "13612340002")).setup().get();
        // "羽毛球20次卡" on tab 1 is the type already held, so SaleVipCard must stay open rather than
        // return it.
        SaleVipCardActivity refused = pickCard(card, 1, "羽毛球20次卡");
        assertFalse(refused.isFinishing());
        // The stored-value card from tab 0 is then accepted.
        pickCard(card, 0, "储值卡1000元");
        // im_jituan switches GoCard to a group card, and jituanList opens the group list.
        card.findViewById(R.id.im_jituan).performClick();
        card.findViewById(R.id.jituanList).performClick();
        Intent toGroups = nextFrom(card);
        GroupListActivity groups = open(toGroups, GroupListActivity.class);
        tap(groups.findViewById(R.id.rc_jituanList), "城南科技有限公司", R.id.jituanBtn);
        // tvBtn confirms the ticked company and finishes the list with its result.
        groups.findViewById(R.id.tvBtn).performClick();
        answer(card, toGroups, groups);
        assertEquals("城南科技有限公司", ((TextView) card.findViewById(R.id.jituanList)).getText().toString());
        ((EditText) card.findViewById(R.id.edMoney)).setText("300");
        submitAndPay(card, "转账", LocalDate.now());

        // Exactly one member with this mobile: selling to an existing member must not add another.
        assertEquals(1, store().where("members", o -> "13612340002".equals(Store.str(o, "mobile"))).size());
        // The new card is told apart from the held 202 card by product 201.
        JsonObject c = store().where("memberCards", o -> Store.str(m, "memberId").equals(Store.str(o, "memberId"))
                && "201".equals(Store.str(o, "productCardId"))).get(0);
        // memberType 1 and companyId "1" record the group card, and pay type 10 is what the
        // transfer must leave.
        assertEquals(1, (int) Store.num(c, "memberType"));
        assertEquals("1", Store.str(c, "companyId"));
        assertEquals(300.0, Store.num(c, "residue"), 0.001);
        assertEquals(10, (int) Store.num(store().find("orders", "orderId", Store.str(c, "orderCardId")), "payType"));
    }

    /** 通用消费 paid with a member card, one refused for the card's short balance, and 通用消费记录 listing them. */
    @Test
    public void generalConsumptionIsPaidByACardsBalanceUnlessTooShortAndIsListed() {
        JsonObject m = newMember("通用消费卡主", "13612340003");
        // A stored-value card with 50 recharge and 30 gift, so residue 80.
        JsonObject c = heldCard(m, "201", 1, 1, 50, 30);
        signedIn();
        CurrencyConsumptionActivity spend = open(tile(R.id.rc_caiwuList, "通用消费"), CurrencyConsumptionActivity.class);
        ((EditText) spend.findViewById(R.id.xiaofeijine)).setText("60");
        ((EditText) spend.findViewById(R.id.ed_beizhu)).setText("球拍两支");
        // Picks the "商品" entry in the consumption type list.
        tap(spend.findViewById(R.id.rcMeijuList), "商品", R.id.itemName);
        // no pay way yet: nothing is ordered
        spend.findViewById(R.id.tvSumbit).performClick();
        AppRunner.settle();
        assertEquals("[请选择收款方式！]", toastText());
        // No order with productType 20 exists yet, which is the type the later paid order carries.
        assertTrue(store().where("orders", o -> Store.num(o, "productType") == 20).isEmpty());
        payByCard(spend, "通用消费卡主");
        spend.findViewById(R.id.tvSumbit).performClick();
        until("the payment", spend::isFinishing);
        // Paying 60 from 80 uses the 50 of recharge first and 10 of the gift: recharge 0, gift 20,
        // residue 20.
        assertEquals(20.0, Store.num(c, "residue"), 0.001);
        assertEquals(0.0, Store.num(c, "rechargeBalance"), 0.001);
        assertEquals(20.0, Store.num(c, "giftBalance"), 0.001);
        // The order is found through orderCardId, which holds the paying card's id.
        JsonObject paid = store().where("orders", o -> Store.str(c, "id").equals(Store.str(o, "orderCardId"))).get(0);
        assertEquals(20, (int) Store.num(paid, "productType"));
        assertEquals(12, (int) Store.num(paid, "consumeType"));
        assertEquals(4, (int) Store.num(paid, "payType"));
        assertEquals(2, (int) Store.num(paid, "orderStatus"));

        // A second screen built straight from an Intent, with only the amount filled in.
        CurrencyConsumptionActivity again = Robolectric.buildActivity(CurrencyConsumptionActivity.class,
                new Intent(app, CurrencyConsumptionActivity.class)).setup().get();
        ((EditText) again.findViewById(R.id.xiaofeijine)).setText("25");
        payByCard(again, "通用消费卡主");
        again.findViewById(R.id.tvSumbit).performClick();
        // 25 is more than the 20 left, so the screen shows a toast, stays open, and leaves the
        // balance unchanged.
        until("the refusal", () -> "会员卡余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
        assertEquals(20.0, Store.num(c, "residue"), 0.001);

        // Both consumptions must be listed, the refused one by its amount and order number, so the
        // refusal still leaves an order of 25 in the store.
        CurrencyRecordActivity records = open(tile(R.id.rc_caiwuList, "通用消费记录"), CurrencyRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.rc_vipCardList);
        until("the consumptions", () -> rowShows(list, "消费金额：60.0", "备注：球拍两支", "已支付")
                && rowShows(list, "消费金额：25.0", "订单号：" + Store.str(store().where("orders",
                o -> "25.0".equals(Store.str(o, "orderMoney")) && Store.num(o, "productType") == 20).get(0), "orderId")));
    }

    static void payByCard(Activity screen, String holder) {
        // Choosing "会员卡" must open VipCardSelect with type "2".
        payWay(screen, R.id.shoukuanfangshi, "会员卡");
        Intent toCards = nextFrom(screen);
        assertEquals("2", toCards.getStringExtra("type"));
        VipCardSelectActivity select = open(toCards, VipCardSelectActivity.class);
        tap(select.findViewById(R.id.rc_vipcardList), holder, R.id.card_select);
        answer(screen, toCards, select);
        // The name check holds because the holder's card seeded here is product 201, whose name is
        // "储值卡1000元".
        assertEquals("储值卡1000元", ((TextView) screen.findViewById(R.id.cardmingzi)).getText().toString());
    }

    /** 续费 of a stored-value card from its details, then 充值记录 (filtered by source) and its details. */
    @Test
    public void storedValueCardIsRenewedFromItsDetailsAndTheRechargeRecordsShowIt() {
        JsonObject m = newMember("续费卡主", "13612340004");
        JsonObject c = heldCard(m, "201", 1, 0, 100, 0);
        signedIn();
        RenewActivity renew = open(renewFromDetails(m, c), RenewActivity.class);
        // The pay way is checked before the date: with neither chosen only the pay-way toast
        // shows, and the date toast appears once cash is picked.
        renew.findViewById(R.id.tvSumbit).performClick();
        assertEquals("[请选择收款方式！！]", toastText());
        payWay(renew, R.id.tvPayfangshi, "现金");
        renew.findViewById(R.id.tvSumbit).performClick();
        assertEquals("[请选择生效日期！！]", toastText());
        renew.findViewById(R.id.relative_TimeBtn).performClick();
        pickDate(LocalDate.now());
        ((EditText) renew.findViewById(R.id.ed_xvfeijine)).setText("200");
        ((EditText) renew.findViewById(R.id.ed_zengsongjine)).setText("20");
        renew.findViewById(R.id.tvSumbit).performClick();
        until("the renewal", renew::isFinishing);
        // From 100 recharge, renewing 200 with a gift of 20 gives recharge 300 and residue 320.
        assertEquals(320.0, Store.num(c, "residue"), 0.001);
        assertEquals(300.0, Store.num(c, "rechargeBalance"), 0.001);
        // A renewal order points at the card through rechargeCardId, not orderCardId.
        JsonObject order = store().where("orders", o -> Store.str(c, "id").equals(Store.str(o, "rechargeCardId"))).get(0);
        assertEquals(2, (int) Store.num(order, "orderStatus"));
        assertEquals(5, (int) Store.num(order, "payType"));

        ActivityController<RechargeRecordVipActivity> records = Robolectric.buildActivity(RechargeRecordVipActivity.class, tile(R.id.rc_vipList, "充值记录"));
        records.create().start().postCreate(null);
        ((EditText) records.get().findViewById(R.id.ed_gjz)).setText("续费卡主");
        records.resume().visible();
        RecyclerView list = records.get().findViewById(R.id.rc_vipCardList);
        // Waits until the renewal is listed under the keyword.
        until("the recharge", () -> rowShows(list, "续费卡主:13612340004", "已支付"));
        // "更多" opens the filter dialog. The presenter's current list is kept so the wait below can
        // tell, by reference, when a new list has arrived.
        tap(records.get().findViewById(R.id.rc_titleList), "更多", R.id.tv_name);
        Object before = records.get().getMPresenter().getDate().getValue();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rcdingdanlaiyuanList), "移动端", R.id.tv_title_item);
        // Choosing "移动端" sets orderSource "2".
        assertEquals("2", records.get().getMPresenter().getOrderSource());
        until("the list from 移动端", () -> records.get().getMPresenter().getDate().getValue() != before);
        // The list still shows after filtering, so this renewal counts under that source.
        assertEquals(View.VISIBLE, list.getVisibility());
        tap(list, "续费卡主:13612340004", R.id.linearBtn);
        RechargeRecordVipDetailsActivity shown = open(nextFrom(records.get()), RechargeRecordVipDetailsActivity.class);
        List<String> rows = texts(shown.findViewById(android.R.id.content));
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("已支付", Store.str(order, "orderId"), "现金支付", "移动端")));
    }

    /** A times card sold for cash, renewed from 会员卡管理 at what was paid for it: its times and period again. */
    @Test
    public void timesCardSoldForCashIsRenewedAtItsPriceFromTheCardList() {
        signedIn();
        GoCardActivity card = Robolectric.buildActivity(GoCardActivity.class, goCard("f", null, "次卡续费卡主", "13612340006")).setup().get();
        // Sold fresh through GoCard from tab 1, paid in cash, starting today.
        pickCard(card, 1, "羽毛球20次卡");
        submitAndPay(card, "现金", LocalDate.now());
        JsonObject c = cardsOf(store().find("members", "mobile", "13612340006")).get(0);
        // The end date is saved before renewal so the added days can be checked.
        String end = Store.str(c, "endTime");

        RenewActivity renew = open(renewFromList("次卡续费卡主", "13612340006", c), RenewActivity.class);
        // From the card list, a times card opens RenewActivity with type "2" and the price already
        // filled as "600.0", so no amount is typed.
        assertEquals("2", renew.getIntent().getStringExtra("type"));
        assertEquals("600.0", ((TextView) renew.findViewById(R.id.tvorderMoney)).getText().toString());
        payWay(renew, R.id.tvPayfangshi, "转账");
        renew.findViewById(R.id.relative_TimeBtn).performClick();
        pickDate(LocalDate.now());
        renew.findViewById(R.id.tvSumbit).performClick();
        until("the renewal", renew::isFinishing);
        // Renewal adds the card's times and period again: 20 times become 40, and endTime moves 90
        // days past its old date while keeping 23:59:59.
        assertEquals(40.0, Store.num(c, "residue"), 0.001);
        assertEquals(LocalDate.parse(end.substring(0, 10)).plusDays(90) + "T23:59:59", Store.str(c, "endTime"));
        JsonObject order = store().where("orders", o -> Store.str(c, "id").equals(Store.str(o, "rechargeCardId"))).get(0);
        // productType 6, pay type 10 for the transfer and the 600 price are the values required on
        // the order.
        assertEquals(6, (int) Store.num(order, "productType"));
        assertEquals(10, (int) Store.num(order, "payType"));
        assertEquals(600.0, Store.num(order, "orderMoney"), 0.001);
    }

    /** 续费 of a period card from 会员卡管理 (which passes the row's memPrice, its price): charged what was paid, its days added. */
    @Test
    public void periodCardIsRenewedAtItsPriceFromTheCardList() {
        JsonObject m = newMember("期限卡续费卡主", "13612340007");
        // A period card of product 203 (kind 3). The 1800 goes into rechargeBalance, and residue
        // is 20 as for any kind other than 1.
        JsonObject c = heldCard(m, "203", 3, 0, 1800, 0);
        String end = Store.str(c, "endTime");
        signedIn();
        RenewActivity renew = open(renewFromList("期限卡续费卡主", "13612340007", c), RenewActivity.class);
        assertEquals("3", renew.getIntent().getStringExtra("type"));
        assertEquals("1800", renew.getIntent().getStringExtra("memPrice"));
        // The amount shown is the memPrice text as passed, "1800", without the ".0" that the times
        // card shows.
        assertEquals("1800", ((TextView) renew.findViewById(R.id.tvorderMoney)).getText().toString());
        payWay(renew, R.id.tvPayfangshi, "现金");
        renew.findViewById(R.id.relative_TimeBtn).performClick();
        pickDate(LocalDate.now());
        renew.findViewById(R.id.tvSumbit).performClick();
        until("the renewal", renew::isFinishing);
        // Renewal adds 395 days to the old end, e.g. an end 300 days ahead becomes 695 days ahead.
        assertEquals(LocalDate.parse(end.substring(0, 10)).plusDays(395) + "T23:59:59", Store.str(c, "endTime"));
        JsonObject order = store().where("orders", o -> Store.str(c, "id").equals(Store.str(o, "rechargeCardId"))).get(0);
        assertEquals(1800.0, Store.num(order, "orderMoney"), 0.001);
        assertEquals(5, (int) Store.num(order, "payType"));
    }

    /** Opens the card's details from its row in 会员卡管理 (searched by holder), and 续费 from there. */
    Intent renewFromList(String holder, String mobile, JsonObject c) {
        ActivityController<VipCardAdministrationActivity> list = Robolectric.buildActivity(VipCardAdministrationActivity.class, tile(R.id.rc_vipList, "会员卡管理"));
        // As on the other list screens, the holder's name is typed between postCreate and resume.
        list.create().start().postCreate(null);
        ((EditText) list.get().findViewById(R.id.ed_gjz)).setText(holder);
        list.resume().visible();
        // Rows in this list show "holder - mobile", and relativeBtn opens the card's details.
        tap(list.get().findViewById(R.id.rc_vipCardList), holder + " - " + mobile, R.id.relativeBtn);
        return renew(open(nextFrom(list.get()), VipCardDetailsActivity.class), c);
    }

    /** Opens the card's details as the card list does, and 续费 from its management sheet; returns the Intent it starts. */
    Intent renewFromDetails(JsonObject m, JsonObject c) {
        // cardStatus is put as an int while rule is a string, and orderCardId stays empty.
        return renew(Robolectric.buildActivity(VipCardDetailsActivity.class, new Intent(app, VipCardDetailsActivity.class)
                .putExtra("id", Store.str(c, "id")).putExtra("memberId", Store.str(m, "memberId")).putExtra("orderCardId", "")
                .putExtra("rule", "1").putExtra("cardStatus", 1)).setup().get(), c);
    }

    static Intent renew(VipCardDetailsActivity details, JsonObject c) {
        // A card name equal to the seeded cardName shows the details have loaded, and only then is
        // the management sheet opened.
        until("the card", () -> ((TextView) details.findViewById(R.id.tvCardName)).getText().toString().equals(Store.str(c, "cardName")));
        details.findViewById(R.id.tvCardGL).performClick();
        // "续费" is picked from the sheet's rc_zhuangtaiList, and the renewal screen's Intent is
        // returned.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rc_zhuangtaiList), "续费", R.id.tvName);
        return nextFrom(details);
    }

    /** The collection screen sends nothing until a pay way is picked: paying opens the pay ways and no card is issued. */
    @Test
    public void cardPaymentWithoutAPayWayIsRefused() {
        signedIn();
        GoCardActivity card = Robolectric.buildActivity(GoCardActivity.class, goCard("f", null, "未付款会员", "13612340005")).setup().get();
        // The year card from tab 2. No start date or pay way is chosen in this test.
        pickCard(card, 2, "健身年卡");
        // Btn opens the collection screen even though no start date was picked.
        card.findViewById(R.id.Btn).performClick();
        MembershipCardCollectionActivity pay = open(nextFrom(card), MembershipCardCollectionActivity.class);
        // Submitting with no pay way opens the pay-way dialog instead of sending: the dialog is
        // showing, holds rc_payList, and the screen stays open.
        pay.findViewById(R.id.tv_sumbit).performClick();
        AppRunner.settle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.rc_payList));
        assertFalse(pay.isFinishing());
        // After the refusal, no card exists for this mobile's member.
        JsonObject m = store().find("members", "mobile", "13612340005");
        assertTrue(cardsOf(m).isEmpty());
    }
}
