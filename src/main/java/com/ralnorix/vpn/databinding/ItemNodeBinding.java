/*
 * View binding for the item_node layout, holding its root RelativeLayout, three images and a name
 * text view. inflate always inflates without attaching, adds the root to parent itself when asked,
 * and both paths end in bind. bind looks up each child in turn inside a labeled block. The first
 * lookup that returns null breaks out, and its id becomes a resource name in the
 * NullPointerException message.
 */
package com.ralnorix.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnorix.vpn.R;

public final class ItemNodeBinding implements ViewBinding {

    @NonNull
    public final ImageView ivNodeFlag;
    @NonNull
    public final ImageView ivNodeSpeed;
    @NonNull
    public final ImageView ivNodeStatus;
    @NonNull
    public final TextView tvNodeName;
    @NonNull
    private final RelativeLayout rootView;
    private ItemNodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNodeFlag,
            @NonNull ImageView ivNodeSpeed, @NonNull ImageView ivNodeStatus,
            @NonNull TextView tvNodeName) {
        this.rootView = rootView;
        this.ivNodeFlag = ivNodeFlag;
        this.ivNodeSpeed = ivNodeSpeed;
        this.ivNodeStatus = ivNodeStatus;
        this.tvNodeName = tvNodeName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ItemNodeBinding inflate(@NonNull LayoutInflater inflater) {
         return inflate(inflater, null, false);
     }

    @NonNull
    public static ItemNodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
            // attachToRoot is false, so parent only supplies layout params; when attachToParent is
            // true, parent must be non-null or addView throws.
            View root = inflater.inflate(R.layout.item_node, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    @NonNull
    public static ItemNodeBinding bind(@NonNull View rootView) {
        // Declared outside the block so that the id of the failed lookup survives the break.
        int id;
        missingId: {
            id = R.id.iv_node_flag;
            // findViewById searches the root and its descendants, so these views may sit at any
            // depth.
            ImageView ivNodeFlag = rootView.findViewById(id);if (ivNodeFlag == null) {
                break missingId;
            }
            id = R.id.iv_node_speed;
            ImageView ivNodeSpeed = rootView.findViewById(id);if (ivNodeSpeed == null) {
                break missingId;
            }
            id = R.id.iv_node_status;
            ImageView ivNodeStatus = rootView.findViewById(id);if (ivNodeStatus == null) {
                break missingId;
            }
            id = R.id.tv_node_name;
            TextView tvNodeName = rootView.findViewById(id);if (tvNodeName == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // throws ClassCastException.
            return new ItemNodeBinding((RelativeLayout) rootView, ivNodeFlag, ivNodeSpeed,
                    ivNodeStatus, tvNodeName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
