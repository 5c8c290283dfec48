package com.rk.common.booking;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;

/** The order and record lists' search box: the Enter key doesn't reach its listener here, so the listener is called as the key would. */
final class OrderLists {
    private OrderLists() {
    }

    static void search(EditText box, String keyword) {
        box.setText(keyword);
        try {
            Field editor = TextView.class.getDeclaredField("mEditor");
            editor.setAccessible(true);
            Object e = editor.get(box);
            Field type = e.getClass().getDeclaredField("mInputContentType");
            type.setAccessible(true);
            Object t = type.get(e);
            Field listener = t.getClass().getDeclaredField("onEditorActionListener");
            listener.setAccessible(true);
            ((TextView.OnEditorActionListener) listener.get(t)).onEditorAction(box, EditorInfo.IME_NULL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
