package com.galtavia.ireader.home.server.entity.base;

import java.util.List;

/**
 * One page of a paged list as the server sends it: the items, the page number and the last page.
 */
public class BasePageResult<T> {
    private List<T> data;
    private int current_page;
    private int last_page;
    private int total;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
