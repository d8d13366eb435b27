// Stand-in for TitleBar (com.hjq.bar.TitleBar): a bar with a left icon (a back arrow by default), a centred title and a right icon.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private final ImageView leftView;
    private final TextView titleView;
    private final ImageView rightView;
    private OnTitleBarListener listener;

    /**
     * This stub has only a Context constructor, so the bar can be built only in code. The
     * library's bar also takes an AttributeSet for XML layouts.
     */
    public TitleBar(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        int height = (int) (48 * density);
        int pad = (int) (12 * density);
        setBackgroundColor(Color.WHITE);
        setMinimumHeight(height);

        leftView = new ImageView(context);
        leftView.setId(android.R.id.home);
        leftView.setPadding(pad, pad, pad, pad);
        leftView.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        addView(leftView, new LayoutParams(height, height, Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTextColor(Color.BLACK);
        titleView.setSingleLine(true);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        rightView = new ImageView(context);
        rightView.setId(android.R.id.icon);
        rightView.setPadding(pad, pad, pad, pad);
        rightView.setVisibility(GONE);
        addView(rightView, new LayoutParams(height, height, Gravity.END | Gravity.CENTER_VERTICAL));

        leftView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLeftClick(v);
            }
        });
        titleView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTitleClick(v);
            }
        });
        rightView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRightClick(v);
            }
        });
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TitleBar setTitle(int resId) {
        return setTitle(getResources().getString(resId));
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar setLeftIcon(int resId) {
        leftView.setImageResource(resId);
        return this;
    }

    /** null hides the icon. */
    public TitleBar setRightIcon(Drawable drawable) {
        rightView.setImageDrawable(drawable);
        rightView.setVisibility(drawable == null ? GONE : VISIBLE);
        return this;
    }
}
