/*
 * Pairs a title with an int type, set once in the constructor.
 */
package com.galtavia.bean;

public class ConditionsBean {

    public String title;

    public int type;

    public ConditionsBean(String title,int type){
        this.title = title;
        this.type = type;
    }
}
