/*
 * One option inside a ProductSpec, made up of an id, the option text in spec_value, an image and
 * an int type. The shown code gives type no fixed meaning, and the class holds only getters and
 * setters.
 */
package com.galtavia.ireader.mall.server.entity;

public class ProductValue {
    private int id;
    private int type;
    private String image;
    private String spec_value;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getSpec_value() {
        return spec_value;
    }

    public int getType() {
        return type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSpec_value(String spec_value) {
        this.spec_value = spec_value;
    }

    public void setType(int type) {
        this.type = type;
    }
}
