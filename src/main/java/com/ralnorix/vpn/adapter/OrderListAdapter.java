/*
 * Binds each SKUEntity to a subscription row, filling two text views from its SkuDetails and
 * styling the row by whether the entity is selected.
 */
package com.ralnorix.vpn.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.SkuDetails;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralnorix.vpn.R;
import com.ralnorix.vpn.entity.SKUEntity;

public class OrderListAdapter extends BaseQuickAdapter<SKUEntity, BaseViewHolder> {

    public OrderListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SKUEntity item) {
        // The entity must carry SkuDetails; a null value throws here when the row is bound.
        SkuDetails skuDetails = item.getSkuDetails();
        helper.setText(R.id.tv_vip_price, skuDetails.b());
        helper.setText(R.id.tv_vip_type, skuDetails.c());

        // Both branches set the background and both text colors, so a reused row never keeps the
        // look of a row bound before it.
        if (item.isSelect()){
            helper.setBackgroundResource(R.id.vip_layout, R.drawable.shape_corner_blue_4);
            helper.setTextColor(R.id.tv_vip_price, ContextCompat.getColor(getContext(),R.color.white));
            helper.setTextColor(R.id.tv_vip_type, ContextCompat.getColor(getContext(),R.color.white));
        }else {
            helper.setBackgroundResource(R.id.vip_layout, R.drawable.shape_corner_white_4);
            helper.setTextColor(R.id.tv_vip_price, ContextCompat.getColor(getContext(),R.color.colorBlue_20));
            helper.setTextColor(R.id.tv_vip_type, ContextCompat.getColor(getContext(),R.color.colorBlue_20));

        }
    }
}
