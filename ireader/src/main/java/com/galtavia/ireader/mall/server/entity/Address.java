package com.galtavia.ireader.mall.server.entity;

import java.io.Serializable;

/**
 * A delivery address of shop/address/list. The region codes come as strings; the freight query and
 * the address forms take them as ints. It is also the EventBus event that hands a chosen address
 * back to the order confirmation.
 */
public class Address implements Serializable {
    private int id;
    private String receiver_realname;
    private String receiver_mobile;
    private String province;
    private String province_code;
    private String city;
    private String city_code;
    private String county;
    private String county_code;
    private String address;
    private int is_default;

    public int getId() {
        return id;
    }

    public String getReceiver_realname() {
        return receiver_realname;
    }

    public String getReceiver_mobile() {
        return receiver_mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getProvince_code() {
        return province_code;
    }

    public String getCity() {
        return city;
    }

    public String getCity_code() {
        return city_code;
    }

    public String getCounty() {
        return county;
    }

    public String getCounty_code() {
        return county_code;
    }

    public String getAddress() {
        return address;
    }

    public int getIs_default() {
        return is_default;
    }
}
