/*
 * Carries a money amount, an index and a chapter string in public fields the constructor sets.
 */
package com.galtavia.bean;

public class EventChapterChoise {


    public float money;

    public int index;

    //章节ID
    public String chapterString;

    public EventChapterChoise(float money, int index, String chapterString){
        this.money = money;
        this.index = index;
        this.chapterString = chapterString;
    }

}
