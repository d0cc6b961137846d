/*
 * Holds one column's full detail record as plain mutable fields, with a getter and setter for each
 * field, plus the nested RelationBean that groups three related lists. No method computes,
 * validates or converts anything. Each setter stores its argument as given and each getter returns
 * the stored value or reference, so an unset int reads as 0 and an unset object or list reads as
 * null. Fields that share a stem, such as create_time and created_at or group_id and group, are
 * independent: setting one never touches the other, so whoever fills the object must keep both in
 * step. Unlike ColumnPage, the class implements no Parcelable or other interface.
 */
package com.galtavia.ireader.community.server.entity.column;

import com.galtavia.ireader.community.server.entity.list.BookList;
import com.galtavia.ireader.home.server.entity.BookPoster;
import com.galtavia.libservice.server.entity.UserBean;

import java.util.List;

public class ColumnDetail {

    /**
     * id, user_id, group_id, author_id and column_id are separate ints, and no relation between
     * them is enforced here. None is checked for zero or negative values, and 0 is also what an
     * unset one reads.
     */
    private int id;
    private int user_id;
    /**
     * status and show_status are raw ints. Their text fields, status_name and show_status_name,
     * are stored separately and never derived from them, so a caller that changes status must also
     * set status_name or the two will disagree.
     */
    private int status;
    private int show_status;
    private String show_status_name;
    /**
     * Flags such as is_coll, is_follow, is_pay, is_subscribe, isding and is_syn_forum are ints
     * rather than booleans. Any int value, not just 0 or 1, is accepted and returned unchanged.
     */
    private int is_coll;
    private int is_follow;
    private int group_id;
    private int author_id;
    private int column_id;
    private String title;
    private String info;
    private String cover;
    private int img_number;
    private int word_number;
    private int like_count;
    private int comment_count;
    private int coll_count;
    private int share_count;
    private int sub_count;
    private int follow_count;
    private int reward_count;
    private int is_pay;
    private int source;
    /**
     * price is kept as a String while the counts are ints, so no parsing or rounding happens here.
     * A caller doing arithmetic with it must parse it and handle null or non-numeric text.
     */
    private String price;
    private int is_automatic;
    private String content;
    /**
     * create_time and update_time (int) and created_at and updated_at (String) are four
     * independent fields. For example, setCreate_time(5) leaves created_at exactly as it was.
     */
    private int create_time;
    private int update_time;
    private String created_at;
    private String updated_at;
    private String user_head;
    private String author_nickname;
    private String status_name;
    private String category_name;
    private int isding;
    /**
     * group is an object reference held apart from group_id. setGroup(g) does not copy g.getId()
     * into group_id, so the two can refer to different groups.
     */
    private ColumnGroup group;
    private int is_subscribe;
    private RelationBean relation;
    private int is_syn_forum;
    private int syn_category_id;
    /**
     * The list is kept by reference: the setter stores the caller's list and the getter hands that
     * same list back, so changes made through either side are visible to the other.
     */
    private List<UserBean> user_reward_list;

    /**
     * article_count is an ordinary int with its own accessors. ColumnGroup has a field of the same
     * name, and nothing links the two.
     */
    private int article_count;


    public int getArticle_count() {
        return article_count;
    }

    public int getAuthor_id() {
        return author_id;
    }

    public String getAuthor_nickname() {
        return author_nickname;
    }

    public String getCategory_name() {
        return category_name;
    }

    public int getColl_count() {
        return coll_count;
    }

    public int getColumn_id() {
        return column_id;
    }

    public int getComment_count() {
        return comment_count;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public int getCreate_time() {
        return create_time;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getFollow_count() {
        return follow_count;
    }

    public ColumnGroup getGroup() {
        return group;
    }

    public int getGroup_id() {
        return group_id;
    }

    public int getId() {
        return id;
    }

    public int getImg_number() {
        return img_number;
    }

    public String getInfo() {
        return info;
    }

    public int getIs_automatic() {
        return is_automatic;
    }

    public int getIs_coll() {
        return is_coll;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public int getIs_subscribe() {
        return is_subscribe;
    }

    public int getIs_syn_forum() {
        return is_syn_forum;
    }

    public int getIsding() {
        return isding;
    }

    public int getLike_count() {
        return like_count;
    }

    public String getPrice() {
        return price;
    }

    public RelationBean getRelation() {
        return relation;
    }

    public int getReward_count() {
        return reward_count;
    }

    public int getShare_count() {
        return share_count;
    }

    public int getShow_status() {
        return show_status;
    }

    public String getShow_status_name() {
        return show_status_name;
    }

    public int getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public int getSub_count() {
        return sub_count;
    }

    public int getSyn_category_id() {
        return syn_category_id;
    }

    public String getTitle() {
        return title;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getUser_head() {
        return user_head;
    }

    public int getUser_id() {
        return user_id;
    }

    /**
     * The return type is List<?> even though the field and setter use List<UserBean>, so a caller
     * must cast each element to UserBean to read it. The list returned is the stored one, not a
     * copy.
     */
    public List<?> getUser_reward_list() {
        return user_reward_list;
    }

    public int getWord_number() {
        return word_number;
    }

    public void setArticle_count(int article_count) {
        this.article_count = article_count;
    }

    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }

    public void setAuthor_nickname(String author_nickname) {
        this.author_nickname = author_nickname;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setColl_count(int coll_count) {
        this.coll_count = coll_count;
    }

    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setFollow_count(int follow_count) {
        this.follow_count = follow_count;
    }

    public void setGroup(ColumnGroup group) {
        this.group = group;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg_number(int img_number) {
        this.img_number = img_number;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setIs_automatic(int is_automatic) {
        this.is_automatic = is_automatic;
    }

    public void setIs_coll(int is_coll) {
        this.is_coll = is_coll;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public void setIs_subscribe(int is_subscribe) {
        this.is_subscribe = is_subscribe;
    }

    public void setIs_syn_forum(int is_syn_forum) {
        this.is_syn_forum = is_syn_forum;
    }

    public void setIsding(int isding) {
        this.isding = isding;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRelation(RelationBean relation) {
        this.relation = relation;
    }

    public void setReward_count(int reward_count) {
        this.reward_count = reward_count;
    }

    public void setShare_count(int share_count) {
        this.share_count = share_count;
    }

    public void setShow_status(int show_status) {
        this.show_status = show_status;
    }

    public void setShow_status_name(String show_status_name) {
        this.show_status_name = show_status_name;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public void setSub_count(int sub_count) {
        this.sub_count = sub_count;
    }

    public void setSyn_category_id(int syn_category_id) {
        this.syn_category_id = syn_category_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_reward_list(List<UserBean> user_reward_list) {
        this.user_reward_list = user_reward_list;
    }

    public void setWord_number(int word_number) {
        this.word_number = word_number;
    }

    /**
     * Being a static nested class, it needs no enclosing ColumnDetail instance and can be created
     * on its own. It only groups three lists; each is null until set and is returned by reference.
     */
    public static class RelationBean {
        /**
         * Each list has its own element type: BookList for booklists, Column for columns and
         * BookPoster for novels. Nothing replaces null with an empty list, so empty and null
         * remain distinct states.
         */
        private List<BookList> booklists;
        private List<Column> columns;
        private List<BookPoster> novels;

        public List<BookList> getBooklists() {
            return booklists;
        }

        public List<Column> getColumns() {
            return columns;
        }

        public List<BookPoster> getNovels() {
            return novels;
        }

        public void setBooklists(List<BookList> booklists) {
            this.booklists = booklists;
        }

        public void setColumns(List<Column> columns) {
            this.columns = columns;
        }

        public void setNovels(List<BookPoster> novels) {
            this.novels = novels;
        }
    }
}
