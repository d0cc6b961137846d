/*
 * Holds a single refund_sn string, read and written only through its getter and setter.
 */
package com.galtavia.ireader.mall.server.entity;

public class RefundResult {

    private String refund_sn;

    public String getRefund_sn() {
        return refund_sn;
    }

    public void setRefund_sn(String refund_sn) {
        this.refund_sn = refund_sn;
    }
}
