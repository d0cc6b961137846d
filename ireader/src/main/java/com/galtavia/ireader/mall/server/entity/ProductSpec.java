/*
 * One specification group: an id, a display name in spec_name and the ProductValue options under
 * it. ProductDetail holds a list of these in spec_list. There are only getters and setters, which
 * pass the list reference through unchanged.
 */
package com.galtavia.ireader.mall.server.entity;

import java.util.List;

public class ProductSpec {
    private int id;
    private String spec_name;
    private List<ProductValue> values;

    public int getId() {
        return id;
    }

    public String getSpec_name() {
        return spec_name;
    }

    public List<ProductValue> getValues() {
        return values;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }

    public void setValues(List<ProductValue> values) {
        this.values = values;
    }
}
