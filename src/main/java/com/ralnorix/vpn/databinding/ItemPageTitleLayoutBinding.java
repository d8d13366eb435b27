/*
 * View binding for item_page_title_layout: a header with a back container, a title text view, an
 * inner RelativeLayout and two buttons. The factories inflate the layout, optionally add it to a
 * parent, and pass the root to bind. bind resolves each required id in order inside a labeled
 * block and leaves at the first missing one, throwing a NullPointerException that names it. The
 * root LinearLayout is reused as llHeader, so getRoot and llHeader refer to the same view.
 */
package com.ralnorix.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnorix.vpn.R;

public final class ItemPageTitleLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout ivBack;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final TextView pageNameTv;
    @NonNull
    public final RelativeLayout rlHead;
    @NonNull
    public final Button topLeftBtn;
    @NonNull
    public final Button topRightBtn;
    @NonNull
    private final LinearLayout rootView;
    private ItemPageTitleLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ivBack,
            @NonNull LinearLayout llHeader, @NonNull TextView pageNameTv,
            @NonNull RelativeLayout rlHead, @NonNull Button topLeftBtn,
            @NonNull Button topRightBtn) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llHeader = llHeader;
        this.pageNameTv = pageNameTv;
        this.rlHead = rlHead;
        this.topLeftBtn = topLeftBtn;
        this.topRightBtn = topRightBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ItemPageTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
         return inflate(inflater, null, false);
     }

    @NonNull
    public static ItemPageTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
            // Inflated without attaching, so the explicit addView below controls attachment; a
            // null parent with attachToParent true fails at addView.
            View root = inflater.inflate(R.layout.item_page_title_layout, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    @NonNull
    public static ItemPageTitleLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order decides which id is reported when several are missing: if both ivBack
            // and top_left_btn are absent, ivBack is named.
            id = R.id.ivBack;
            LinearLayout ivBack = rootView.findViewById(id);if (ivBack == null) {
                break missingId;
            }
            // The root cast comes after the first lookup, so a missing ivBack is reported before a
            // wrong root type could throw ClassCastException.
            LinearLayout root = (LinearLayout) rootView;
            id = R.id.page_name_tv;
            TextView pageNameTv = rootView.findViewById(id);if (pageNameTv == null) {
                break missingId;
            }
            id = R.id.rlHead;
            RelativeLayout rlHead = rootView.findViewById(id);if (rlHead == null) {
                break missingId;
            }
            id = R.id.top_left_btn;
            Button topLeftBtn = rootView.findViewById(id);if (topLeftBtn == null) {
                break missingId;
            }
            id = R.id.top_right_btn;
            Button topRightBtn = rootView.findViewById(id);if (topRightBtn == null) {
                break missingId;
            }
            // root is passed twice, as rootView and as llHeader, so both fields hold the same
            // object.
            return new ItemPageTitleLayoutBinding(root, ivBack, root, pageNameTv, rlHead,
                    topLeftBtn, topRightBtn);
        }
        // id still holds the failing lookup's value here; for example, it is R.id.top_right_btn if
        // only that button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
