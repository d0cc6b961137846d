package com.galtavia.ireader.listen.server.entity;

import java.util.List;

/**
 * The listen index page: banner listens (ft), heavy recommendations (zbtj), the "listen more" list (dtlj) and the weekly picks (bzqt).
 */
public class ListenIndexResult {
    private List<ListenItemBean> ft;
    private List<ListenItemBean> zbtj;
    private List<ListenItemBean> dtlj;
    private List<ListenItemBean> bzqt;

    public List<ListenItemBean> getFt() {
        return ft;
    }

    public List<ListenItemBean> getZbtj() {
        return zbtj;
    }

    public List<ListenItemBean> getDtlj() {
        return dtlj;
    }

    public List<ListenItemBean> getBzqt() {
        return bzqt;
    }
}
