/*
 * Binds each NodeEntity to a list row: sets the node name, loads the flag image from the entity's
 * icon with Glide or clears it, and shows the status image only for the selected node.
 */
package com.ralnorix.vpn.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralnorix.vpn.R;
import com.ralnorix.vpn.entity.NodeEntity;

import org.jetbrains.annotations.NotNull;

public class NodeListAdapter extends BaseQuickAdapter<NodeEntity, BaseViewHolder> {


    public NodeListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, NodeEntity item) {

        helper.setText(R.id.tv_node_name,item.getName());
        ImageView iconIV = helper.getView(R.id.iv_node_flag);
        ImageView statusIV = helper.getView(R.id.iv_node_status);
        ImageView speedIV = helper.getView(R.id.iv_node_speed);
        String icon = item.getIcon();
        // A null or empty icon clears the flag, so a recycled row drops the previous node's image.
        if (!TextUtils.isEmpty(icon)) {
            Glide.with(getContext())
                    .load(icon)
                    .into(iconIV);
        } else {
            Glide.with(getContext()).clear(iconIV);
        }
        // Reset to INVISIBLE on every bind because rows are reused; INVISIBLE keeps the image's
        // space, so unselected rows stay aligned with the selected one.
        statusIV.setVisibility(View.INVISIBLE);
        if (item.isSelected()){
            statusIV.setVisibility(View.VISIBLE);
        }
    }
}
