/*
 * Read-only holder of an order number and an amount, both kept as String.
 */
package com.ralnorix.vpn.entity;

/**
 * 订单: 订单号和金额
 */
public class OrderEntity {

    private String orderNo;

    private String money;

    public String getOrderNo() {
        return orderNo;
    }

    public String getMoney() {
        return money;
    }
}
