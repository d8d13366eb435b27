/*
 * Describes one purchasable plan: its ids, including a store product id, plus channel, name,
 * remark, quantity and prices. Prices and quantity are kept as Strings, so a caller that does
 * arithmetic on them must parse them first. Every String field stays null until it is set.
 */
package com.ralnorix.vpn.entity;

public class ProductEntity {

    private String channel;

    /**
     * Both prices are kept as text exactly as supplied. Nothing here checks that the discount
     * price is lower than the initial price, or that either one is a number.
     */
    private String discountPrice;

    private String iapProductId;

    private String id;

    private String initialPrice;

    private String name;
    // 定价
    private int priceType;

    private String quantity;

    private String remark;

    public String getChannel() {
        return channel;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getIapProductId() {
        return iapProductId;
    }

    public String getId() {
        return id;
    }

    public String getInitialPrice() {
        return initialPrice;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns 0 if setPriceType was never called, because int fields default to 0. Code that reads
     * this cannot tell "never set" apart from a real type of 0.
     */
    public int getPriceType() {
        return priceType;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getRemark() {
        return remark;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setIapProductId(String iapProductId) {
        this.iapProductId = iapProductId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInitialPrice(String initialPrice) {
        this.initialPrice = initialPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
