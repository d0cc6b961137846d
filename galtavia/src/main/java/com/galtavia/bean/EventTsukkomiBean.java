/*
 * Wraps one int in a public field the constructor sets.
 */
package com.galtavia.bean;

public class EventTsukkomiBean {
    //吐槽所选的段落

    public int paragraph_index;

    public EventTsukkomiBean(int paragraph_index){
        this.paragraph_index = paragraph_index;
    }
}
