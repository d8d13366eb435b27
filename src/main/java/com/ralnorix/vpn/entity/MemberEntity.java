/*
 * Pairs a list of priced products with a list of payment methods. The setters keep the caller's
 * own lists, so later changes to those lists show through the getters.
 */
package com.ralnorix.vpn.entity;

import java.util.List;

public class MemberEntity {

    private List<ProductEntity> payPrices;

    private List<PayWayEntity> payWays;

    public List<ProductEntity> getPayPrices() {
        return payPrices;
    }

    public List<PayWayEntity> getPayWays() {
        return payWays;
    }

    public void setPayPrices(List<ProductEntity> payPrices) {
        this.payPrices = payPrices;
    }

    public void setPayWays(List<PayWayEntity> payWays) {
        this.payWays = payWays;
    }
}
