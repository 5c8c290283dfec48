package com.rk.common.cards;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import com.rk.common.R;
import com.rk.common.main.MainActivity;
import com.rk.common.main.work.activity.CardTypeActivity;
import com.rk.common.main.work.activity.CardTypeDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.rk.common.AppRunner;

import static com.rk.common.AppRunner.signIn;
import static com.rk.common.AppRunner.texts;
import static com.rk.common.AppRunner.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppRunner.class)
@Config(qualifiers = "h3000dp")
public class CardTypeTest {

    /** The next screen a started (Intent), waiting for it. */
    static Intent next(Activity a) {
        Intent[] next = new Intent[1];
        until(a.getClass().getSimpleName() + " to open the next screen", () -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Signs in, opens the workbench tab and taps the tile with that label; the screen it opens. */
    static <T extends Activity> T fromTile(String label, Class<T> screen) {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.workbench_btn).performClick();
        until("the tile " + label, () -> find(main.getWindow().getDecorView(), label) != null);
        tap(find(main.getWindow().getDecorView(), label), R.id.linear_click);
        return open(screen, next(main));
    }

    /** The first visible TextView under v showing exactly text, or null. */
    static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Clicks v's nearest ancestor (or v) with that id, as a tap on a list row's child does. */
    static void tap(View v, int id) {
        View at = v;
        while (at.getId() != id) at = (View) at.getParent();
        at.performClick();
    }

    /** The TextView showing text in the newest open dialog that has one, waiting for it. */
    static TextView inDialog(String text) {
        TextView[] found = new TextView[1];
        until("a dialog showing " + text, () -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0 && found[0] == null; i--) {
                if (shown.get(i).isShowing()) found[0] = find(shown.get(i).getWindow().getDecorView(), text);
            }
            return found[0] != null;
        });
        return found[0];
    }

    static void search(EditText box, String keyword) {
        box.setText(keyword);
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void listFiltersByKindAndKeywordAndOpensDetails() {
        CardTypeActivity list = fromTile("卡种管理", CardTypeActivity.class);
        View rows = list.findViewById(R.id.rc_vipCardList);
        until("the card types", () -> texts(rows).contains("储值卡1000元") && texts(rows).contains("健身年卡"));

        tap(find(list.findViewById(R.id.rc_titleList), "全部卡类型"), R.id.tv_name);
        tap(inDialog("期限卡"), R.id.tv_item_state);
        until("the period cards", () -> !texts(rows).contains("储值卡1000元"));
        assertTrue(texts(rows).contains("健身年卡"));
        assertTrue(texts(rows).contains("期限卡"));

        org.robolectric.shadows.ShadowLog.stream = System.out;
        EditText box = list.findViewById(R.id.ed_gjz);
        System.out.println("DBG before enabled=" + box.isEnabled() + " attached=" + box.isAttachedToWindow());
        search(list.findViewById(R.id.ed_gjz), "没有这种卡");
        System.out.println("DBG after");
        try {
            java.lang.reflect.Field f = android.widget.TextView.class.getDeclaredField("mEditor"); f.setAccessible(true);
            Object ed = f.get(box);
            java.lang.reflect.Field g = ed.getClass().getDeclaredField("mInputContentType"); g.setAccessible(true);
            Object ict = g.get(ed);
            System.out.println("DBG ict=" + ict);
            if (ict != null) { java.lang.reflect.Field h = ict.getClass().getDeclaredField("onEditorActionListener"); h.setAccessible(true); System.out.println("DBG l=" + h.get(ict)); }
        } catch (Exception e) { System.out.println("DBG " + e); }
        box.setOnEditorActionListener((v, a, e) -> { System.out.println("DBG called " + a + " " + e); return false; });
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        until("nothing found", () -> list.findViewById(R.id.noLayout).getVisibility() == View.VISIBLE);
        search(list.findViewById(R.id.ed_gjz), "年卡");
        until("the year card", () -> list.findViewById(R.id.noLayout).getVisibility() == View.GONE && texts(rows).contains("健身年卡"));

        tap(find(rows, "健身年卡"), R.id.linearBtn);
        CardTypeDetailsActivity details = open(CardTypeDetailsActivity.class, next(list));
        assertEquals("203", details.getIntent().getStringExtra("id"));
        until("the details", () -> "健身年卡".equals(((TextView) details.findViewById(R.id.huiyuankaName)).getText().toString()));
        assertEquals("1800.0元", ((TextView) details.findViewById(R.id.tvbankajine)).getText().toString());
        assertEquals("充值365天，赠送30天", ((TextView) details.findViewById(R.id.tvguize)).getText().toString());
        assertFalse(texts(details.findViewById(R.id.rckaiCardList)).isEmpty());
    }
}
