/*
 * Plain data holder pairing an Android URL string with an integer novel id; toString prints both,
 * e.g. RouterBean{androidUrl='x', novel_id=5}, with a null URL shown as null.
 */
package com.galtavia.libservice.server.router;

public class RouterBean {
    private String androidUrl;

    public String getAndroidUrl() {
        return androidUrl;
    }

    public int getNovel_id() {
        return novel_id;
    }

    private int novel_id;

    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }

    public void setNovel_id(int novel_id) {
        this.novel_id = novel_id;
    }

    @Override
    public String toString() {
        return "RouterBean{" +
                "androidUrl='" + androidUrl + '\'' +
                ", novel_id=" + novel_id +
                '}';
    }
}
