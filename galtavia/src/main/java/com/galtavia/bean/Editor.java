/*
 * Serializable pair of Strings, aid and nickname, with no logic. It matches
 * PublicationBean.EditorListBean field for field but is a separate type.
 */
package com.galtavia.bean;

import java.io.Serializable;

/**
 * An editor an author may choose.
 */
public class Editor implements Serializable {
    private String aid;
    private String nickname;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
