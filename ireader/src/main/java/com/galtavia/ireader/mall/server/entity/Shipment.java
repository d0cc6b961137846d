/*
 * Carries a shipment's shipping_code, express, state and state_name strings together with its list
 * of ShipTrace entries. Fields are only stored and returned. The data list is assigned directly,
 * so getData returns the same list reference the setter received, and it stays null until setData
 * is called.
 */
package com.galtavia.ireader.mall.server.entity;

import java.util.List;

public class Shipment {

    private String shipping_code;
    private String express;
    private String state;
    private String state_name;
    private List<ShipTrace> data;

    public List<ShipTrace> getData() {
        return data;
    }

    public String getExpress() {
        return express;
    }

    public String getShipping_code() {
        return shipping_code;
    }

    public String getState() {
        return state;
    }

    public String getState_name() {
        return state_name;
    }

    public void setData(List<ShipTrace> data) {
        this.data = data;
    }

    public void setExpress(String express) {
        this.express = express;
    }

    public void setShipping_code(String shipping_code) {
        this.shipping_code = shipping_code;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }

}
