/*
 * Loading dialog that inflates a layout with an animated image and a message line. The animation
 * starts once in the constructor, and setMessage changes the text afterwards.
 */
package com.rk.common.api.okgo;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rk.common.R;

/**
 * describe：自定义加载dialog
 */

public class CustomerDialog extends Dialog {

    private Context context;
    TextView mTvMsg;

    public CustomerDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    private void initView() {
        // Builds the view and sets mTvMsg before setContentView. This is why setMessage works as
        // soon as the constructor returns.
        View view = View.inflate(context, R.layout.dialog_custom, null);
        LinearLayout dialog_view = (LinearLayout) view.findViewById(R.id.dialog_view);
        ImageView img = (ImageView) view.findViewById(R.id.img);
        mTvMsg = (TextView) view.findViewById(R.id.tipTextView);
        //加载动画

        img.startAnimation(AnimationUtils.loadAnimation(context, R.anim.loading_animation));
        setContentView(view);
    }

    public void setMessage(String message) {
        mTvMsg.setText(message);
    }
}
