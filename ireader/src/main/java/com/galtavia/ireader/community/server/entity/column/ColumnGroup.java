/*
 * Holds one group entry of a column as plain mutable fields, each with a getter and setter that
 * store and return values unchanged, giving 0 or null for anything never set.
 */
package com.galtavia.ireader.community.server.entity.column;

/**
 * 专栏组件化栏目
 */
public class ColumnGroup {

    /**
     * id is this entry's own key, while column_id, user_id and author_id are separate ints.
     * Nothing here checks that they are non-zero or consistent with each other.
     */
    private int id;
    private int column_id;
    private int user_id;
    private String group_name;
    private String group_desc;
    /**
     * order is only a stored int: no comparator or sort uses it here. Any ordering of groups falls
     * to the caller, and equal or negative values are accepted as they are.
     */
    private int order;
    private int create_time;
    private int update_time;
    private String created_at;
    private String updated_at;
    private int author_id;
    /**
     * article_count is stored as given and is not counted from any list. It keeps its set value
     * even if the articles it describes change elsewhere.
     */
    private int article_count;

    public int getArticle_count() {
        return article_count;
    }

    public int getAuthor_id() {
        return author_id;
    }

    public int getColumn_id() {
        return column_id;
    }

    public int getCreate_time() {
        return create_time;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getGroup_desc() {
        return group_desc;
    }

    public String getGroup_name() {
        return group_name;
    }

    public int getId() {
        return id;
    }

    public int getOrder() {
        return order;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setArticle_count(int article_count) {
        this.article_count = article_count;
    }

    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }

    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setGroup_desc(String group_desc) {
        this.group_desc = group_desc;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
