/*
 * Holds four independent boolean flags, one for each named account provider, each read and set
 * through its own getter and setter. Each flag is false until its setter is called.
 */
package com.galtavia.ireader.home.server.entity;

public class BindState {
    private boolean qq;

    private boolean apple;

    private boolean weibo;

    private boolean weixin;

    public boolean isApple() {
        return apple;
    }

    public boolean isQq() {
        return qq;
    }

    public boolean isWeibo() {
        return weibo;
    }

    public boolean isWeixin() {
        return weixin;
    }

    public void setApple(boolean apple) {
        this.apple = apple;
    }

    public void setQq(boolean qq) {
        this.qq = qq;
    }

    public void setWeibo(boolean weibo) {
        this.weibo = weibo;
    }

    public void setWeixin(boolean weixin) {
        this.weixin = weixin;
    }
}
