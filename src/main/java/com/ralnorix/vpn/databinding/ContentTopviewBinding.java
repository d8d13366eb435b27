/*
 * View binding for the content_topview layout, created by inflating the layout or by binding an
 * existing root. bind finds each required child by id inside a labeled block, so the first missing
 * id breaks out and is reported by resource name in a NullPointerException. The root
 * RelativeLayout doubles as topSearchLayout, so getRoot and that field return the same object.
 */
package com.ralnorix.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnorix.vpn.R;

public final class ContentTopviewBinding implements ViewBinding {

    @NonNull
    public final LinearLayout openDrawerLl;
    @NonNull
    public final RelativeLayout topSearchLayout;
    @NonNull
    public final TextView tvAppNameMain;
    @NonNull
    private final RelativeLayout rootView;
    private ContentTopviewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout openDrawerLl,
            @NonNull RelativeLayout topSearchLayout, @NonNull TextView tvAppNameMain) {
        this.rootView = rootView;
        this.openDrawerLl = openDrawerLl;
        this.topSearchLayout = topSearchLayout;
        this.tvAppNameMain = tvAppNameMain;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ContentTopviewBinding inflate(@NonNull LayoutInflater inflater) {
         return inflate(inflater, null, false);
     }

    @NonNull
    public static ContentTopviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
            // Inflates with attachToRoot false, so parent only supplies layout params and
            // attaching is done explicitly below; parent must be non-null when attachToParent is
            // true.
            View root = inflater.inflate(R.layout.content_topview, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    @NonNull
    public static ContentTopviewBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id tried, so after a break it names the missing view; for
        // example, a layout lacking tv_app_name_main reports that name.
        missingId: {
            id = R.id.open_drawer_ll;
            LinearLayout openDrawerLl = rootView.findViewById(id);if (openDrawerLl == null) {
                break missingId;
            }
            // the root view itself is the search layout
            RelativeLayout topSearchLayout = (RelativeLayout) rootView;
            id = R.id.tv_app_name_main;
            TextView tvAppNameMain = rootView.findViewById(id);if (tvAppNameMain == null) {
                break missingId;
            }
            return new ContentTopviewBinding(topSearchLayout, openDrawerLl, topSearchLayout, tvAppNameMain);
        }
        // getResourceName gives the full package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
