/*
 * Drives the card screens end to end under Robolectric: each test writes its own members, cards,
 * sub-cards and orders into the server's store, opens the screens as a user reaches them
 * (workbench tile, card row, details menus), then taps, types and picks dates through Ui. It
 * checks both what the screens show and how the stored records changed. The helpers member, card
 * and order build the JSON records. listed, details, menu and transferScreen chain Ui's next and
 * open calls, so each returns the screen started by the one before it. The tests rely on insert
 * handing back the stored object: a field changed after insert reaches what the screens load next.
 */
package com.rk.common.cards;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rk.common.AppRunner;
import com.rk.common.R;
import com.rk.common.main.work.activity.BalanceTransferActivity;
import com.rk.common.main.work.activity.CardDetailsConsumptionActivity;
import com.rk.common.main.work.activity.DaughterCardActivity;
import com.rk.common.main.work.activity.DelayvipCardActivity;
import com.rk.common.main.work.activity.DetailsVipCardListActivity;
import com.rk.common.main.work.activity.FrozenvipCardActivity;
import com.rk.common.main.work.activity.RechargeRecordsActivity;
import com.rk.common.main.work.activity.TransferCardActivity;
import com.rk.common.main.work.activity.TransferRecordsActivity;
import com.rk.common.main.work.activity.UsagezRecordActivity;
import com.rk.common.main.work.activity.VipCardAdministrationActivity;
import com.rk.common.main.work.activity.VipCardDetailsActivity;
import com.rk.common.main.work.adapter.Card02Adapter;
import com.rk.common.main.work.bean.ContentListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import server.Store;

import static com.rk.common.AppRunner.search;
import static com.rk.common.AppRunner.signIn;
import static com.rk.common.AppRunner.texts;
import static com.rk.common.AppRunner.until;
import static com.rk.common.cards.Ui.choose;
import static com.rk.common.cards.Ui.dialogWith;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A 3000dp-tall screen lets lists lay out more of their rows. Ui.find only walks laid-out child
 * views, so a row that is never laid out can't be found by its text.
 */
@RunWith(AppRunner.class)
@Config(qualifiers = "h3000dp")
public class VipCardTest {
    /**
     * The assertions read fields straight off the objects that member and card return, so they see
     * the changes the screens' requests made.
     */
    private final Store store = AppRunner.server().store();
    /**
     * Taken once per test instance; every date in the records and in the expected texts is an
     * offset from it.
     */
    private final LocalDate today = LocalDate.now();

    // ---- this test's own members, cards and orders, straight into the stand-in server's store ----

    private JsonObject member(String name) {
        JsonObject m = new JsonObject();
        // The mobile below is read back with Store.str wherever it is needed rather than
        // recomputed, so it need not match this memberId. For example, a nextId of 42 there gives
        // "13910000042".
        m.addProperty("memberId", String.valueOf(store.nextId("members", "memberId")));
        m.addProperty("shopId", "1");
        m.addProperty("shopName", "城南体育中心");
        m.addProperty("fullName", name);
        m.addProperty("mobile", "139" + (10000000 + store.nextId("members", "memberId")));
        m.addProperty("gender", 1);
        m.addProperty("status", 1);
        m.addProperty("memberType", 0);
        // Members are created at 08:00 today, before any card or order below.
        m.addProperty("createDate", today + "T08:00:00");
        return store.insert("members", "memberId", m);
    }

    /** A card of m, opened today after the ones before it: kind 1 holding money and gift, kind 2 times (money); memberType 1 a group card; ending in days. */
    private JsonObject card(JsonObject m, String name, int kind, double money, double gift, int memberType, int days) {
        JsonObject c = new JsonObject();
        // The id is a numeric string; createDate below parses it with Long.parseLong, so it must
        // stay digits only.
        c.addProperty("id", String.valueOf(store.nextId("memberCards", "id")));
        c.addProperty("orderCardId", "");
        c.addProperty("memberId", Store.str(m, "memberId"));
        // Any kind other than 1 is treated as a times card: product 202 and zero balances.
        c.addProperty("productCardId", kind == 1 ? "201" : "202");
        c.addProperty("cardName", name);
        c.addProperty("cardType", kind);
        c.addProperty("memberType", memberType);
        c.addProperty("status", 1);
        // Only a kind 1 card splits money and gift; residue is always money + gift. For example,
        // 800 and 100 give residue 900, which the details screen shows as 卡余额：900.0元. A times card
        // of 10 has residue 10 with both balances 0.
        c.addProperty("rechargeBalance", kind == 1 ? money : 0);
        c.addProperty("giftBalance", kind == 1 ? gift : 0);
        c.addProperty("residue", money + gift);
        c.add("rule", new JsonArray());
        // Start is ten days back and the end is today plus days at 23:59:59. A negative days
        // value, such as -3, makes a card that has already expired.
        c.addProperty("startTime", today.minusDays(10) + "T00:00:00");
        c.addProperty("endTime", today.plusDays(days) + "T23:59:59");
        c.addProperty("shopId", "1");
        c.addProperty("shopName", "城南体育中心");
        // Opened at 08:00 plus the id in seconds, so cards inserted later in a test sort as opened
        // later on the same day. Id 5 gives 08:00:05.
        c.addProperty("createDate", today + "T" + java.time.LocalTime.of(8, 0).plusSeconds(Long.parseLong(Store.str(c, "id"))));
        return store.insert("memberCards", "id", c);
    }

    /** An order of productType paid with card c (payType 4), or a recharge of it (productType 6). */
    private void order(JsonObject c, String product, int productType, double money, double gift) {
        JsonObject o = new JsonObject();
        o.addProperty("orderId", "");
        o.addProperty("shopId", "1");
        o.addProperty("productType", productType);
        o.addProperty("productName", product);
        o.addProperty("orderMoney", money);
        o.addProperty("orderStatus", 4);
        // productType 6 marks a recharge: it is paid by payType 1 and points at the card through
        // memberCardId. Every other type is paid with the card (payType 4) through orderCardId.
        // This is what sends an order to the consumption lists or to the recharge records.
        o.addProperty("payType", productType == 6 ? 1 : 4);
        o.addProperty(productType == 6 ? "memberCardId" : "orderCardId", Store.str(c, "id"));
        o.addProperty("productCardId", Store.str(c, "productCardId"));
        // Money and gift go to rechargeMoney and donateMoney. A recharge of 300 with 30 given
        // shows as 续费金额：300元 and 赠送金额：30.0元.
        o.addProperty("rechargeMoney", money);
        o.addProperty("donateMoney", gift);
        o.addProperty("memberId", Store.str(c, "memberId"));
        // Orders are made at 09:00 today, after every card's 08:00-plus-seconds creation time.
        o.addProperty("createDate", today + "T09:00:00");
        o.addProperty("payTime", today + "T09:00:30");
        store.insert("orders", "orderId", o);
    }

    // ---- the screens ----

    /** The card list from its tile, searched by the holder's name. */
    static VipCardAdministrationActivity listed(String holder) {
        // fromTile signs in again and starts a fresh main screen on every call.
        VipCardAdministrationActivity list = fromTile("会员卡管理", VipCardAdministrationActivity.class);
        // Searching only after the first page has loaded keeps the keyword load from being taken
        // for the initial one.
        until("the first page of cards", () -> !cards(list).isEmpty());
        search(list.findViewById(R.id.ed_gjz), holder);
        return list;
    }

    /** Every card the card list shows (its adapter's, not only the rows laid out); none while it shows its empty view. */
    static List<ContentListBean> cards(VipCardAdministrationActivity list) {
        // While the list is hidden (its empty view showing), an empty immutable list is returned.
        // Callers therefore can't tell "still loading" from "no match" by this alone.
        RecyclerView rows = list.findViewById(R.id.rc_vipCardList);
        if (rows.getVisibility() != View.VISIBLE) return List.of();
        return ((Card02Adapter) rows.getAdapter()).getData();
    }

    /**
     * The names come in the adapter's order and may include cards that are not laid out.
     */
    static List<String> names(VipCardAdministrationActivity list) {
        List<String> out = new ArrayList<>();
        for (ContentListBean c : cards(list)) out.add(c.getCardName());
        return out;
    }

    /** The list shows cards, all of them such, among them the one named in and none named out (null: any). */
    static boolean shows(VipCardAdministrationActivity list, Predicate<ContentListBean> all, String in, String out) {
        List<ContentListBean> cards = cards(list);
        // An empty list never counts as shown, so an until built on this keeps polling through
        // loading and through the empty view.
        return !cards.isEmpty() && cards.stream().allMatch(all) && names(list).contains(in) && !names(list).contains(out);
    }

    /** The details of the card, opened from its row in the card list (the holder's only card), once loaded. */
    VipCardDetailsActivity details(JsonObject c) {
        // The list rows are labelled "full name - mobile", so the holder's record is needed to
        // find the row for the card.
        JsonObject m = store.find("members", "memberId", Store.str(c, "memberId"));
        VipCardAdministrationActivity list = listed(Store.str(m, "fullName"));
        // tap stops at the first row with that label, which is why the holder must own only this
        // card.
        tap(list.findViewById(R.id.rc_vipCardList), Store.str(m, "fullName") + " - " + Store.str(m, "mobile"), R.id.relativeBtn);
        VipCardDetailsActivity details = open(VipCardDetailsActivity.class, next(list));
        // The details load asynchronously, so the test waits until the name field matches the
        // card's cardName.
        until("the card's details", () -> Store.str(c, "cardName").equals(text(details, R.id.tvCardName)));
        return details;
    }

    /** Picks that entry of the card's 会员卡管理 (management) or 会员卡记录 (records) menu; the screen it opens. */
    static <T extends android.app.Activity> T menu(VipCardDetailsActivity details, int menu, String entry, Class<T> screen) {
        details.findViewById(menu).performClick();
        // The menu shows as a dialog; choose finds its newest open dialog holding the entry and
        // taps that row's tvName. next then waits for the started intent, and open checks that it
        // targets the expected screen.
        choose(entry, R.id.tvName);
        return open(screen, next(details));
    }

    static double num(String s) {
        // Card types come back as strings; a null or non-numeric type throws here and fails the
        // wait.
        return Double.parseDouble(s);
    }

    @Test
    public void cardsFilterAndOpenTheirDetails() {
        JsonObject m = member("卡测列表甲");
        JsonObject group = card(m, "卡测列表集团卡", 1, 800, 100, 1, 200);
        card(m, "卡测列表次卡", 2, 10, 0, 0, 60);
        // Frozen by setting status 2 on the returned object after insert; the list reads it on its
        // next load.
        card(m, "卡测列表冻结卡", 1, 50, 0, 1, 200).addProperty("status", 2);
        order(group, "卡测列表场地", 1, 40, 0);
        // An ISO yyyy-MM-dd string, used below as a prefix of createDate and as a bound in text
        // comparisons.
        String day = today.toString();

        VipCardAdministrationActivity list = listed("卡测列表甲");
        // The keyword narrows the first load to exactly this holder's three cards.
        until("the holder's three cards", () -> names(list).size() == 3
                && names(list).containsAll(List.of("卡测列表集团卡", "卡测列表次卡", "卡测列表冻结卡")));

        // the keyword lasts one load; the filters then apply to the shop's cards, newest first
        View headers = list.findViewById(R.id.rc_titleList);
        tap(headers, "卡类型", R.id.tv_name);
        choose("储次卡", R.id.tv_item_state);
        until("the times cards", () -> shows(list, c -> num(c.getCardType()) == 2, "卡测列表次卡", "卡测列表集团卡"));
        tap(headers, "开卡日期", R.id.tv_name);
        pick(today.minusDays(3));
        pick(today.minusDays(1));
        // ISO date-times sort correctly as text. The range [today-3, today) leaves out this test's
        // times card, made today, and expects the shop's 羽毛球20次卡 inside it.
        until("the times cards opened in the three days before", () -> shows(list, c -> num(c.getCardType()) == 2
                && c.getCreateDate().compareTo(today.minusDays(3).toString()) >= 0 && c.getCreateDate().compareTo(day) < 0, "羽毛球20次卡", "卡测列表次卡"));
        tap(headers, "开卡日期", R.id.tv_name);
        // The same start and end day selects cards opened on that day only.
        pick(today);
        pick(today);
        until("the times cards opened today", () -> shows(list, c -> num(c.getCardType()) == 2 && c.getCreateDate().startsWith(day), "卡测列表次卡", "羽毛球20次卡"));
        // Once a value is chosen, the header shows it instead of its title, so the type header is
        // now found as 储次卡.
        tap(headers, "储次卡", R.id.tv_name);
        choose("全部", R.id.tv_item_state);
        // With every kind and today's range, the holder's three cards are back, whatever their
        // status; null means no card has to be absent.
        until("every kind opened today", () -> shows(list, c -> c.getCreateDate().startsWith(day), "卡测列表集团卡", null)
                && names(list).containsAll(List.of("卡测列表次卡", "卡测列表冻结卡")));
        tap(headers, "更多", R.id.tv_name);
        // 集团 under 更多 narrows to cards with memberType 1, so the times card (memberType 0) drops
        // out.
        choose("集团", R.id.tv_title_item);
        until("the group cards opened today", () -> shows(list, c -> c.getMemberType() == 1 && c.getCreateDate().startsWith(day), "卡测列表冻结卡", "卡测列表次卡"));
        tap(headers, "卡状态", R.id.tv_name);
        choose("冻结", R.id.tv_item_state);
        until("the frozen group card", () -> shows(list, c -> c.getCardStatus() == 2 && c.getMemberType() == 1, "卡测列表冻结卡", "卡测列表集团卡"));
        // The status header now reads 冻结, the value chosen just before.
        tap(headers, "冻结", R.id.tv_name);
        choose("正常", R.id.tv_item_state);
        until("the normal group card", () -> shows(list, c -> c.getCardStatus() == 1 && c.getMemberType() == 1, "卡测列表集团卡", "卡测列表冻结卡"));

        tap(list.findViewById(R.id.rc_vipCardList), "卡测列表甲 - " + Store.str(m, "mobile"), R.id.relativeBtn);
        Intent toDetails = next(list);
        // The row passes the card id, the holder's memberId and the card status (1, normal) to the
        // details screen.
        assertEquals(Store.str(group, "id"), toDetails.getStringExtra("id"));
        assertEquals(Store.str(m, "memberId"), toDetails.getStringExtra("memberId"));
        assertEquals(1, toDetails.getIntExtra("cardStatus", -1));
        // The controller is kept so that the screen can be paused and resumed below.
        ActivityController<VipCardDetailsActivity> controller = Robolectric.buildActivity(VipCardDetailsActivity.class, toDetails).setup();
        VipCardDetailsActivity details = controller.get();
        until("the card's details", () -> "卡余额：900.0元".equals(text(details, R.id.tvMoney)));
        assertEquals(List.of("卡测列表集团卡", "正常", "储值卡"), List.of(text(details, R.id.tvCardName), text(details, R.id.card_zhangtai), text(details, R.id.cardType)));
        assertEquals("持卡人：卡测列表甲", text(details, R.id.tvName));
        // The sub-card entry is visible for this group card (memberType 1).
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_zikaliebiao).getVisibility());
        until("its consumption", () -> texts(details.findViewById(R.id.rc_xfList)).contains("卡测列表场地"));

        // back on the screen, its record menu is built again, not added to
        group.addProperty("giftBalance", 150);
        // 800 recharge + 150 gift gives residue 950; the resume must fetch the card again to show
        // it.
        group.addProperty("residue", 950);
        controller.pause().resume();
        until("the reloaded details", () -> "卡余额：950.0元".equals(text(details, R.id.tvMoney)));
        details.findViewById(R.id.tvCardJL).performClick();
        // Exactly one of each entry after the resume shows that the record menu was replaced, not
        // appended to.
        assertEquals(1, Collections.frequency(texts(dialogWith("会员卡记录")), "充值记录"));
        assertEquals(1, Collections.frequency(texts(dialogWith("会员卡记录")), "转账记录"));

        // its rights: what its recharged and its given money may pay for
        details.findViewById(R.id.tvCardGL).performClick();
        choose("卡权益", R.id.tvName);
        View rights = dialogWith("会员卡权益");
        // Two picks in the recharge list and one in the gift list. The saved rules below are
        // "1,3," for the recharge picks and "3," for the gift pick.
        tap(rights.findViewById(R.id.rcczList), "场地", R.id.im_xuanzhong);
        tap(rights.findViewById(R.id.rcczList), "门票", R.id.im_xuanzhong);
        tap(rights.findViewById(R.id.rczsList), "门票", R.id.im_xuanzhong);
        // The current consumption data object is captured so that, after saving, a different
        // object proves the card was reloaded and not merely left unchanged.
        Object shown = details.getMPresenter().getXfDate().getValue();
        rights.findViewById(R.id.tv_Gotk).performClick();
        until("the rights saved and the card shown again", () -> "1,3,".equals(details.getMPresenter().getDetailsDate().getValue().getRechargeRule())
                && details.getMPresenter().getXfDate().getValue() != shown);
        assertEquals("1,3, 3,", Store.str(group, "rechargeRule") + " " + Store.str(group, "donateRule"));
    }

    @Test
    public void aMembersCardsSendTheirFilters() {
        JsonObject m = member("卡测名下甲");
        card(m, "卡测名下储值卡", 1, 300, 0, 0, 100);
        JsonObject times = card(m, "卡测名下次卡", 2, 10, 0, 0, 60);
        signIn();
        // open does not sign in, so signIn comes first; the list is opened directly with only the
        // memberId extra.
        DetailsVipCardListActivity list = open(DetailsVipCardListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailsVipCardListActivity.class).putExtra("memberId", Store.str(m, "memberId")));
        View rows = list.findViewById(R.id.rc_vipCardList);
        until("the member's cards", () -> texts(rows).containsAll(List.of("卡测名下储值卡", "卡测名下次卡")));
        // The adapter holds exactly the member's two cards, whether or not they are laid out.
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) rows).getAdapter().getItemCount());

        View headers = list.findViewById(R.id.rc_titleList);
        tap(headers, "卡类型", R.id.tv_name);
        choose("储次卡", R.id.tv_item_state);
        until("only the times card", () -> !texts(rows).contains("卡测名下储值卡"));
        assertTrue(texts(rows).contains("卡测名下次卡"));
        tap(headers, "卡状态", R.id.tv_name);
        choose("冻结", R.id.tv_item_state);
        // noLayout is the empty view, shown when no card matches the times type and frozen status
        // together.
        until("no frozen card", () -> list.findViewById(R.id.noLayout).getVisibility() == View.VISIBLE);
        tap(headers, "冻结", R.id.tv_name);
        // Status goes back to 全部 before the date filter, so that it alone decides the next result.
        choose("全部", R.id.tv_item_state);
        tap(headers, "开卡日期", R.id.tv_name);
        pick(today.minusDays(3));
        pick(today.minusDays(1));
        // Both cards were opened today, so a range ending yesterday is empty.
        until("none opened before today", () -> list.findViewById(R.id.noLayout).getVisibility() == View.VISIBLE);
        tap(headers, "开卡日期", R.id.tv_name);
        pick(today);
        pick(today);
        // The status filter is 全部 again but the type filter still holds, so only the times card
        // returns.
        until("the times card again", () -> list.findViewById(R.id.noLayout).getVisibility() == View.GONE && texts(rows).contains("卡测名下次卡"));

        tap(rows, "卡测名下次卡", R.id.relativeBtn);
        VipCardDetailsActivity details = open(VipCardDetailsActivity.class, next(list));
        // The row hands its card's id to the details screen.
        assertEquals(Store.str(times, "id"), details.getIntent().getStringExtra("id"));
        until("its details", () -> "储次卡".equals(text(details, R.id.cardType)));
    }

    @Test
    public void subCardsAreDisabledAndShowTheirUse() {
        JsonObject m = member("卡测子卡甲");
        JsonObject group = card(m, "卡测集团卡", 1, 500, 0, 1, 100);
        // Two sub-cards of the group card: the first with status 1, the second with status 2.
        // subCardId is the group card's id with a -1 or -2 suffix.
        for (String[] s : new String[][]{{"卡测子一", "1"}, {"卡测子二", "2"}}) {
            JsonObject sub = new JsonObject();
            sub.addProperty("id", String.valueOf(store.nextId("subCards", "id")));
            sub.addProperty("cardId", Store.str(group, "id"));
            sub.addProperty("subCardId", Store.str(group, "id") + "-" + s[1]);
            sub.addProperty("name", s[0]);
            sub.addProperty("phone", "1380000000" + s[1]);
            sub.addProperty("useNum", 3);
            sub.addProperty("status", Integer.parseInt(s[1]));
            sub.addProperty("createTime", today + "T08:40:00");
            store.insert("subCards", "id", sub);
        }
        VipCardDetailsActivity details = details(group);
        details.findViewById(R.id.tv_zikaliebiao).performClick();
        DaughterCardActivity subs = open(DaughterCardActivity.class, next(details));
        View rows = subs.findViewById(R.id.rc_vipCardList);
        // The rows show one 正常 sub-card with its 禁用 button and one disabled sub-card offering 启用.
        until("the sub-cards", () -> texts(rows).containsAll(List.of("员工名字：卡测子一", "员工名字：卡测子二", "正常", "禁用", "启用")));

        tap(rows, "员工名字：卡测子一", R.id.tvjinyong);
        choose("确定", R.id.tv_queding);
        // After confirming, both sub-cards are disabled, so both rows now offer 启用.
        until("both disabled", () -> Collections.frequency(texts(rows), "启用") == 2);
        assertEquals(2, (int) Store.num(store.find("subCards", "name", "卡测子一"), "status"));
        tap(rows, "员工名字：卡测子二", R.id.tvjinyong);
        choose("确定", R.id.tv_queding);
        // Enabling the second sub-card leaves one 启用 button and brings back a 正常 label.
        until("the second enabled", () -> Collections.frequency(texts(rows), "启用") == 1 && texts(rows).contains("正常"));
        assertEquals(1, (int) Store.num(store.find("subCards", "name", "卡测子二"), "status"));

        tap(subs.findViewById(R.id.rc_titleList), "全部状态", R.id.tv_name);
        choose("已禁用", R.id.tv_item_state);
        until("the disabled one", () -> !texts(rows).contains("员工名字：卡测子二") && texts(rows).contains("员工名字：卡测子一"));
        // The keyword combines with the 已禁用 filter; the second sub-card is enabled now, so the
        // list is empty.
        search(subs.findViewById(R.id.ed_gjz), "卡测子二");
        until("no disabled one of that name", () -> subs.findViewById(R.id.noLayout).getVisibility() == View.VISIBLE);
        search(subs.findViewById(R.id.ed_gjz), "卡测子一");
        until("the disabled one again", () -> rows.getVisibility() == View.VISIBLE && texts(rows).contains("员工名字：卡测子一"));

        order(group, "卡测子一场地", 1, 40, 0);
        order(group, "卡测子一门票", 3, 30, 0);
        for (String name : new String[]{"卡测子一场地", "卡测子一门票"}) {
            // The orders are tied to the first sub-card after insert, through its store id rather
            // than its subCardId field.
            store.find("orders", "productName", name).addProperty("subCardId", Store.str(store.find("subCards", "name", "卡测子一"), "id"));
        }
        tap(rows, "员工名字：卡测子一", R.id.tvshiyongjilu);
        UsagezRecordActivity use = open(UsagezRecordActivity.class, next(subs));
        View used = use.findViewById(R.id.rc_vipCardList);
        until("both uses", () -> texts(used).containsAll(List.of("卡测子一场地", "卡测子一门票")));
        tap(use.findViewById(R.id.rc_titleList), "全部消费类型", R.id.tv_name);
        choose("场地", R.id.tv_item_state);
        until("the site use alone", () -> texts(used).contains("卡测子一场地") && !texts(used).contains("卡测子一门票"));
        // The type header now shows 场地, the value chosen last.
        tap(use.findViewById(R.id.rc_titleList), "场地", R.id.tv_name);
        choose("门票", R.id.tv_item_state);
        until("the ticket use alone", () -> texts(used).contains("卡测子一门票") && !texts(used).contains("卡测子一场地"));
        tap(use.findViewById(R.id.rc_titleList), "按日期查询", R.id.tv_name);
        pick(today.minusDays(1));
        pick(today.minusDays(1));
        // Both uses were made today, so a range of yesterday alone is empty.
        until("no use yesterday", () -> use.findViewById(R.id.noLayout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void consumptionAndRechargeHistoryOfACard() {
        JsonObject m = member("卡测消费甲");
        JsonObject c = card(m, "卡测消费卡", 1, 600, 0, 0, 100);
        order(c, "卡测消费一号场", 1, 40, 0);
        order(c, "卡测消费二号场", 1, 60, 0);
        order(c, "卡测消费门票", 3, 30, 0);
        // A recharge of 300 with 30 given; as a type 6 order it reaches the recharge records, not
        // the consumptions.
        order(c, "储值卡充值", 6, 300, 30);
        VipCardDetailsActivity details = details(c);
        until("the last three consumptions", () -> texts(details.findViewById(R.id.rc_xfList)).containsAll(List.of("卡测消费一号场", "卡测消费二号场", "卡测消费门票")));

        details.findViewById(R.id.xiaofeiBtn).performClick();
        CardDetailsConsumptionActivity spent = open(CardDetailsConsumptionActivity.class, next(details));
        View rows = spent.findViewById(R.id.rc_vipCardList);
        // ￥30.0 is the ticket order's amount.
        until("every consumption", () -> texts(rows).containsAll(List.of("卡测消费一号场", "卡测消费二号场", "卡测消费门票", "￥30.0")));
        tap(spent.findViewById(R.id.rc_titleList), "消费类型", R.id.tv_name);
        choose("场地", R.id.tv_item_state);
        until("the site consumptions", () -> !texts(rows).contains("卡测消费门票"));
        assertTrue(texts(rows).containsAll(List.of("卡测消费一号场", "卡测消费二号场")));

        RechargeRecordsActivity recharges = menu(details, R.id.tvCardJL, "充值记录", RechargeRecordsActivity.class);
        assertEquals(Store.str(c, "id"), recharges.getIntent().getStringExtra("id"));
        View list = recharges.findViewById(R.id.rc_reansferList);
        until("the recharge", () -> texts(list).contains("会员名：卡测消费甲"));
        // The list's texts are passed as the message, so a failure shows what was actually listed.
        assertTrue(texts(list).toString(), texts(list).contains("续费金额：300元   赠送金额：30.0元"));
    }

    @Test
    public void anExtensionMovesTheEndDate() {
        JsonObject c = card(member("卡测延期甲"), "卡测延期卡", 2, 10, 0, 0, 30);
        DelayvipCardActivity delay = menu(details(c), R.id.tvCardGL, "延期", DelayvipCardActivity.class);
        assertEquals("卡测延期卡", text(delay, R.id.vipcardName));
        assertEquals("有效期截止时间：" + today.plusDays(30), text(delay, R.id.tvEndTIME));
        // The screen starts at 90 days before any choice.
        assertEquals("90 天", text(delay, R.id.tvNumDay));
        tap(delay.findViewById(R.id.rc_List), "半年", R.id.tvName);
        assertEquals("180 天", text(delay, R.id.tvNumDay));
        type(delay, R.id.ed_nr, "伤病");
        delay.findViewById(R.id.tvBtn).performClick();
        waitForToast("延期成功");
        until("the screen closed", delay::isFinishing);
        // The card ended at today+30; 半年 adds 180 days, giving today+210.
        assertEquals(today.plusDays(210).toString(), Store.str(c, "endTime").substring(0, 10));
        assertEquals("伤病", Store.str(c, "delayMemo"));
    }

    @Test
    public void anExtensionIsOfTheDaysPickedAndRevivesAnExpiredCard() {
        JsonObject c = card(member("卡测延期乙"), "卡测过期卡", 2, 10, 0, 0, -3);
        DelayvipCardActivity delay = menu(details(c), R.id.tvCardGL, "延期", DelayvipCardActivity.class);
        // The card was inserted with status 1; by the time the extension screen is open, the store
        // holds status 3 for the expired card.
        assertEquals(3, (int) Store.num(c, "status"));
        tap(delay.findViewById(R.id.rc_List), "更多", R.id.tvName);
        pick(today);
        pick(today.minusDays(1));
        // An end before the start is refused, and the day count stays at its 90-day default.
        assertEquals("结束时间不可以小于开始时间", toast());
        assertEquals("90 天", text(delay, R.id.tvNumDay));
        tap(delay.findViewById(R.id.rc_List), "更多", R.id.tvName);
        pick(today);
        pick(today);
        // The same start and end day counts as 0 days. Submitting that is refused, and the end
        // date is left where it was.
        assertEquals("0 天", text(delay, R.id.tvNumDay));
        delay.findViewById(R.id.tvBtn).performClick();
        waitForToast("请选择延期天数");
        assertEquals(today.minusDays(3).toString(), Store.str(c, "endTime").substring(0, 10));

        tap(delay.findViewById(R.id.rc_List), "更多", R.id.tvName);
        pick(today);
        pick(today.plusDays(10));
        // Picking today to today+10 counts 10 days.
        assertEquals("10 天", text(delay, R.id.tvNumDay));
        delay.findViewById(R.id.tvBtn).performClick();
        until("the screen closed", delay::isFinishing);
        // 10 days are added to the old end, not to today: today-3 + 10 gives today+7. The
        // extension also makes the card normal again.
        assertEquals(today.plusDays(7).toString(), Store.str(c, "endTime").substring(0, 10));
        assertEquals(1, (int) Store.num(c, "status"));
    }

    @Test
    public void aFreezeChangesTheStatus() {
        JsonObject c = card(member("卡测冻结甲"), "卡测冻结卡", 1, 300, 0, 0, 100);
        VipCardDetailsActivity details = details(c);
        FrozenvipCardActivity freeze = menu(details, R.id.tvCardGL, "冻结", FrozenvipCardActivity.class);
        assertEquals("卡测冻结卡", text(freeze, R.id.tvName));
        freeze.findViewById(R.id.tvBtn_dj).performClick();
        // Freezing without a picked range is refused.
        assertEquals("请选择冻结时间！！", toast());
        freeze.findViewById(R.id.tvGocheckTime).performClick();
        pick(today);
        pick(today.plusDays(6));
        assertEquals(today + " 至 " + today.plusDays(6), text(freeze, R.id.tvGocheckTime));
        // an end before the start is refused, and the range shown is the one frozen
        freeze.findViewById(R.id.tvGocheckTime).performClick();
        pick(today.plusDays(3));
        pick(today.plusDays(1));
        assertEquals("结束时间不可以小于开始时间", toast());
        // The refused range leaves the earlier one shown, and that earlier range is the one
        // frozen.
        assertEquals(today + " 至 " + today.plusDays(6), text(freeze, R.id.tvGocheckTime));
        freeze.findViewById(R.id.tvBtn_dj).performClick();
        waitForToast("冻结成功");
        until("the screen closed", freeze::isFinishing);
        assertEquals(2, (int) Store.num(c, "status"));
        // The range today to today+6 spans 7 days inclusive, and the end moves by that much: 100 +
        // 7 gives today+107.
        assertEquals(today.plusDays(107).toString(), Store.str(c, "endTime").substring(0, 10));

        VipCardDetailsActivity frozen = details(c);
        until("the frozen card", () -> "冻结".equals(text(frozen, R.id.card_zhangtai)));
        frozen.findViewById(R.id.tvCardGL).performClick();
        choose("解冻", R.id.tvName);
        // Unfreezing asks for confirmation first.
        choose("确定", R.id.tv_queding);
        waitForToast("解冻成功");
        assertEquals(1, (int) Store.num(c, "status"));
    }

    @Test
    public void aCardIsActivatedThenCancelled() {
        JsonObject c = card(member("卡测激活甲"), "卡测激活卡", 2, 10, 0, 0, 30);
        // Status 0 makes the card not yet activated.
        c.addProperty("status", 0);
        VipCardDetailsActivity details = details(c);
        until("the card not yet activated", () -> "未激活".equals(text(details, R.id.card_zhangtai)));
        details.findViewById(R.id.tvCardGL).performClick();
        // The management menu of an unactivated card offers no freeze entry.
        assertFalse(texts(dialogWith("激活")).contains("冻结"));
        choose("激活", R.id.tvName);
        until("the card activated", () -> "正常".equals(text(details, R.id.card_zhangtai)));
        assertEquals(1, (int) Store.num(c, "status"));
        // Activation keeps the card's 40-day span (today-10 to today+30) and restarts it from
        // today, so it ends at today+40.
        assertEquals(today + " " + today.plusDays(40), Store.str(c, "startTime").substring(0, 10) + " " + Store.str(c, "endTime").substring(0, 10));

        details.findViewById(R.id.tvCardGL).performClick();
        choose("注销", R.id.tvName);
        choose("确定", R.id.tv_queding);
        waitForToast("注销成功");
        until("the screen closed", details::isFinishing);
        // After cancellation the store holds status 100.
        assertEquals(100, (int) Store.num(c, "status"));
    }

    /** From the card's details: 余额转账, the target card picked in the card list; the transfer screen. */
    BalanceTransferActivity transferScreen(VipCardDetailsActivity details, JsonObject to) {
        // The target card's row in the picker is labelled with its holder's name and mobile.
        JsonObject holder = store.find("members", "memberId", Store.str(to, "memberId"));
        BalanceTransferActivity transfer = menu(details, R.id.tvCardGL, "余额转账", BalanceTransferActivity.class);
        transfer.findViewById(R.id.gotoSelectVip).performClick();
        // The card picker is started for a result with request code 100.
        ShadowActivity.IntentForResult pickCard = shadowOf(transfer).getNextStartedActivityForResult();
        assertEquals(100, pickCard.requestCode);
        TransferCardActivity cards = open(TransferCardActivity.class, pickCard.intent);
        tap(cards.findViewById(R.id.rcList), Store.str(holder, "fullName") + " - " + Store.str(holder, "mobile"), R.id.relativeBtn);
        assertEquals(110, shadowOf(cards).getResultCode());
        // The picker finishes with result code 110. Its result is fed back to the transfer screen
        // by hand, since Robolectric does not deliver results between these separately built
        // activities.
        shadowOf(transfer).receiveResult(pickCard.intent, 110, shadowOf(cards).getResultIntent());
        return transfer;
    }

    @Test
    public void aTransferMovesTheBalanceAndIsRecorded() {
        JsonObject from = card(member("卡测转出甲"), "卡测转出卡", 1, 800, 100, 0, 100);
        JsonObject to = card(member("卡测转入乙"), "卡测转入卡", 1, 200, 20, 0, 100);
        VipCardDetailsActivity details = details(from);

        BalanceTransferActivity transfer = transferScreen(details, to);
        // The source card's 800 recharge and 100 gift are shown, and the picked card's holder,
        // balances and id fill the target side.
        assertEquals(List.of("卡金额：800.0元", "赠送金额：100.0元"), List.of(text(transfer, R.id.cardMoney), text(transfer, R.id.cardzMoney)));
        assertEquals(List.of("卡测转入乙", "200.0元", "20.0元", Store.str(to, "id")),
                List.of(text(transfer, R.id.huiyuanming), text(transfer, R.id.kajine), text(transfer, R.id.zengsongjine), text(transfer, R.id.kahao)));
        transfer.findViewById(R.id.zzType).performClick();
        choose("会员卡“总余额”转“总余额”", R.id.tv_payfangshi);
        transfer.findViewById(R.id.shoukuanfangshi).performClick();
        choose("转账", R.id.tv_payfangshi);
        type(transfer, R.id.ed_zzje, "850");
        type(transfer, R.id.ed_shuoming, "合卡");
        transfer.findViewById(R.id.tv_queding).performClick();
        waitForToast("转账成功");
        until("the screen closed", transfer::isFinishing);
        // A total-to-total transfer of 850 takes recharge money first: 800 from recharge, leaving
        // 0, then 50 of the 100 gift, leaving 50.
        assertEquals("0.0 50.0", Store.num(from, "rechargeBalance") + " " + Store.num(from, "giftBalance"));
        // The target gains by kind: 200 + 800 recharge = 1000, and 20 + 50 gift = 70.
        assertEquals("1000.0 70.0", Store.num(to, "rechargeBalance") + " " + Store.num(to, "giftBalance"));

        BalanceTransferActivity tooMuch = transferScreen(details, to);
        tooMuch.findViewById(R.id.zzType).performClick();
        choose("会员卡“总余额”转“总余额”", R.id.tv_payfangshi);
        type(tooMuch, R.id.ed_zzje, "100");
        tooMuch.findViewById(R.id.tv_queding).performClick();
        waitForToast("转出卡余额不足");
        assertFalse(tooMuch.isFinishing());
        // The source holds 0 + 50 = 50, so 100 is refused, the screen stays open and nothing is
        // deducted.
        assertEquals(50.0, Store.num(from, "residue"), 0);

        TransferRecordsActivity records = menu(details, R.id.tvCardJL, "转账记录", TransferRecordsActivity.class);
        View rows = records.findViewById(R.id.rc_reansferList);
        until("the transfer", () -> texts(rows).containsAll(List.of("卡测转出卡", "转出人:卡测转出甲", "转入人:卡测转入乙",
                "卡号:" + Store.str(from, "id"), "卡号:" + Store.str(to, "id"))));
        // One transfer line shows that the refused attempt left no record.
        assertEquals(1, Collections.frequency(texts(rows), "转出人:卡测转出甲"));
    }

    @Test
    public void aTransferTakesOnlyWhatItsKindOfBalanceHolds() {
        JsonObject from = card(member("卡测转账丙"), "卡测丙卡", 1, 100, 500, 0, 100);
        JsonObject to = card(member("卡测转账丁"), "卡测丁卡", 1, 0, 0, 0, 100);
        VipCardDetailsActivity details = details(from);

        BalanceTransferActivity transfer = transferScreen(details, to);
        transfer.findViewById(R.id.zzType).performClick();
        choose("会员卡“余额”转“余额”", R.id.tv_payfangshi);
        type(transfer, R.id.ed_zzje, "200");
        transfer.findViewById(R.id.tv_queding).performClick();
        // A balance-to-balance transfer looks only at the 100 of recharge money, so 200 is refused
        // although the total is 600.
        waitForToast("转出卡余额不足");

        transfer.findViewById(R.id.zzType).performClick();
        choose("会员卡“赠送余额”转“余额”", R.id.tv_payfangshi);
        // The amount field still holds 200. From the gift balance 500 it succeeds: the source
        // keeps 300 gift, and the target receives it as recharge money.
        transfer.findViewById(R.id.tv_queding).performClick();
        waitForToast("转账成功");
        assertEquals("100.0 300.0", Store.num(from, "rechargeBalance") + " " + Store.num(from, "giftBalance"));
        assertEquals("200.0 0.0", Store.num(to, "rechargeBalance") + " " + Store.num(to, "giftBalance"));

        BalanceTransferActivity self = transferScreen(details, from);
        self.findViewById(R.id.zzType).performClick();
        choose("会员卡“余额”转“余额”", R.id.tv_payfangshi);
        type(self, R.id.ed_zzje, "10");
        self.findViewById(R.id.tv_queding).performClick();
        // A transfer to the card it comes from is refused, and its recharge balance stays 100.
        waitForToast("不能转入同一张会员卡");
        assertEquals(100.0, Store.num(from, "rechargeBalance"), 0);
    }
}
