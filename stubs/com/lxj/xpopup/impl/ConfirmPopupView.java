// Stand-in for XPopup (com.lxj.xpopup.impl.ConfirmPopupView): title, message and cancel/confirm buttons built in code; a button dismisses, then calls its listener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private final CharSequence title;
    private final CharSequence content;
    private final CharSequence cancelText;
    private final CharSequence confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean isHideCancel;
    private TextView titleView;
    private TextView messageView;
    private TextView cancelView;
    private TextView confirmView;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence cancelText,
                            CharSequence confirmText, OnConfirmListener confirmListener,
                            OnCancelListener cancelListener, boolean isHideCancel) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.isHideCancel = isHideCancel;
    }

    /**
     * This stub builds the views in code with platform ids (title, message, button1, button2). The
     * library inflates its own layout, whose views carry the library's ids, so lookups by those
     * ids find nothing here.
     */
    @Override
    protected View createImplView(ViewGroup container) {
        Context context = getContext();
        int pad = dp(20);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, dp(8));
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        titleView = text(android.R.id.title, title, 18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        root.addView(titleView);
        messageView = text(android.R.id.message, content, 15);
        messageView.setPadding(0, dp(12), 0, dp(12));
        root.addView(messageView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        cancelView = text(android.R.id.button2, cancelText != null ? cancelText : context.getString(android.R.string.cancel), 15);
        cancelView.setVisibility(isHideCancel ? GONE : VISIBLE);
        confirmView = text(android.R.id.button1, confirmText != null ? confirmText : context.getString(android.R.string.ok), 15);
        for (TextView button : new TextView[]{cancelView, confirmView}) {
            button.setPadding(pad, dp(12), 0, dp(12));
            button.setTextColor(0xFF1E88E5);
            buttons.addView(button);
        }
        root.addView(buttons);

        // Both buttons in this stub dismiss first and then call their listener. The library calls
        // the listener first, and after confirm it dismisses only when auto-dismiss is on.
        cancelView.setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
        });
        confirmView.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
        return root;
    }

    @Override
    protected int getMaxWidth() {
        return (int) (0.8 * getResources().getDisplayMetrics().widthPixels);
    }

    private TextView text(int id, CharSequence text, int sp) {
        TextView view = new TextView(getContext());
        view.setId(id);
        view.setText(text);
        view.setTextColor(0xFF333333);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return view;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
