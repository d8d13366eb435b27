/*
 * Bundles one product with a payment method, a Google Play SkuDetails and a selection flag. A list
 * of these entries can then be shown and one entry marked as chosen.
 */
package com.ralnorix.vpn.entity;

import com.android.billingclient.api.SkuDetails;

import java.io.Serializable;

public class SKUEntity implements Serializable {

    // 支付方式
    private PayWayEntity payWayEntity;

    // 商品
    private ProductEntity productEntity;

    // google play 商品
    private SkuDetails skuDetails;

    // 是否选择
    private boolean select;

    public PayWayEntity getPayWayEntity() {
        return payWayEntity;
    }

    public ProductEntity getProductEntity() {
        return productEntity;
    }

    public SkuDetails getSkuDetails() {
        return skuDetails;
    }

    /**
     * The boolean getter is named isSelect, so bean-style property tools see this property as
     * "select". Any rename has to keep the getter and the setter matched.
     */
    public boolean isSelect() {
        return select;
    }

    public void setPayWayEntity(PayWayEntity payWayEntity) {
        this.payWayEntity = payWayEntity;
    }

    public void setProductEntity(ProductEntity productEntity) {
        this.productEntity = productEntity;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSkuDetails(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }
}
