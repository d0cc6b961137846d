package com.galtavia.bean;

/**
 * The rankings of the discover tab's ranking screen; getName() is the list's tag in
 * Booklibrary/ranklist.
 */
public enum Ranking {
    CLICK("click"),
    COLLECTION("collection"),
    SUBSCRIBE("subscribe"),
    RECOMMEND("recommend"),
    MORE_TICKET("moreticket"),
    MONTH_TICKET("monthticket"),
    UPDATE("update"),
    NEW_BOOK("newbook");

    private final String name;

    Ranking(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
