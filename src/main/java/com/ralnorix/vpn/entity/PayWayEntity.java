/*
 * Read-only holder of a single int id with no setter.
 */
package com.ralnorix.vpn.entity;

/**
 * 支付方式
 */
public class PayWayEntity {

    private int id;

    public int getId() {
        return id;
    }
}
