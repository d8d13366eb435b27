// Stand-in for XPopup (com.lxj.xpopup.core.CenterPopupView): contentView, inflated from getImplLayoutId(), centred and no wider than getMaxWidth().
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {
    protected View contentView;

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        FrameLayout container = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // content asking for match_parent gets the max width, other content at most that
                int max = CenterPopupView.this.getMaxWidth();
                if (max > 0) {
                    int width = Math.min(max, MeasureSpec.getSize(widthMeasureSpec));
                    boolean fill = contentView.getLayoutParams().width == LayoutParams.MATCH_PARENT;
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, fill ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        // taps inside the content must not reach the shadow's dismiss
        container.setClickable(true);
        contentView = createImplView(container);
        container.addView(contentView);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    protected View createImplView(ViewGroup container) {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
    }
}
