/*
 * Holds one audiobook's fields as the server's list and shelf answers send them. It has getters
 * only, so nothing in the app changes a value after it arrives.
 */
package com.galtavia.ireader.listen.server.entity;

/**
 * One audiobook as lists and the shelf show it: cover, title, author, types and episode count.
 */
public class ListenItemBean {
    private int id;
    private String title;
    private String cover;
    private String author_nickname;
    private String description;
    /**
     * This is the count the server reports, not the size of any episode list held on the client.
     */
    private int episode_num;
    /**
     * The category names are plain text for display, with the first level here and the second
     * below.
     */
    private String first_type_name;
    private String second_type_name;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getAuthor_nickname() {
        return author_nickname;
    }

    public String getDescription() {
        return description;
    }

    public int getEpisode_num() {
        return episode_num;
    }

    public String getFirst_type_name() {
        return first_type_name;
    }

    public String getSecond_type_name() {
        return second_type_name;
    }
}
