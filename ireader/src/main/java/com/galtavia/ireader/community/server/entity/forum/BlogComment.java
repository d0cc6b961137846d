package com.galtavia.ireader.community.server.entity.forum;

import com.galtavia.libservice.server.entity.UserBean;

import java.util.List;

/**
 * A comment on a forum thread: who wrote it, its HTML and its pictures.
 */
public class BlogComment {
    private int id;
    private String html_content;
    private UserBean user;
    private List<ImageResource> images;

    public int getId() {
        return id;
    }

    public String getHtml_content() {
        return html_content;
    }

    public UserBean getUser() {
        return user;
    }

    public List<ImageResource> getImages() {
        return images;
    }
}
