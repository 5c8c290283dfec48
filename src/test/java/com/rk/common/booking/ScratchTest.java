package com.rk.common.booking;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.rk.common.AppRunner;
import com.rk.common.R;
import com.rk.common.main.work.activity.SiteOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppRunner.class)
public class ScratchTest {
    @Test
    public void probe() {
        SiteOrderActivity s = Robolectric.buildActivity(SiteOrderActivity.class, Walk.tile("场地订单")).setup().get();
        EditText box = s.findViewById(R.id.ed_gjz);
        int[] calls = new int[1];
        StringBuilder log = new StringBuilder();
        box.setText("吴");
        log.append("enabled=").append(box.isEnabled()).append(" lines=").append(box.getMaxLines()).append(" ime=").append(box.getImeOptions());
        boolean r = box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        log.append(" dispatched=").append(r).append(" text=[").append(box.getText()).append("]");
        boolean r2 = box.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        log.append(" onKeyDown=").append(r2).append(" text=[").append(box.getText()).append("]");
        box.setOnEditorActionListener((TextView v, int id, KeyEvent e) -> { calls[0]++; return false; });
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        log.append(" calls=").append(calls[0]);
        throw new AssertionError("DEBUG " + log);
    }
}
