/*
 * Serializable set of option lists for a new book: categories, editors, labels and two state
 * lists. Each list holds small nested Serializable beans with getters and setters, and the two
 * state lists share the StartingStateBean type. No method fills, filters or checks the lists.
 * Every getter returns the stored list itself, so changes made through it alter this bean.
 */
package com.galtavia.bean;

import java.io.Serializable;
import java.util.List;

/**
 * What a new book may be (Author/bookConfig): categories, editors, tags and states.
 */
public class PublicationBean implements Serializable {
    /**
     * Null until set; each getter then returns null rather than an empty list.
     */
    private List<CategoryBean> category;
    private List<EditorListBean> editorList;
    private List<LabelListBean> labelList;
    /**
     * startingState and serialState both use StartingStateBean. Each element carries its own check
     * flag, so marking an entry in one list leaves the other list untouched.
     */
    private List<StartingStateBean> startingState;
    private List<StartingStateBean> serialState;

    public List<CategoryBean> getCategory() {
        return category;
    }

    public void setCategory(List<CategoryBean> category) {
        this.category = category;
    }

    public List<EditorListBean> getEditorList() {
        return editorList;
    }

    public void setEditorList(List<EditorListBean> editorList) {
        this.editorList = editorList;
    }

    public List<LabelListBean> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<LabelListBean> labelList) {
        this.labelList = labelList;
    }

    public List<StartingStateBean> getStartingState() {
        return startingState;
    }

    public void setStartingState(List<StartingStateBean> startingState) {
        this.startingState = startingState;
    }

    public List<StartingStateBean> getSerialState() {
        return serialState;
    }

    public void setSerialState(List<StartingStateBean> serialState) {
        this.serialState = serialState;
    }

    /**
     * A category a book may go in.
     */
    public static class CategoryBean implements Serializable {
        private String cid;
        private String cname;

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }
    }

    /**
     * An editor the author may choose.
     */
    public static class EditorListBean implements Serializable {
        /**
         * Has the same fields as the top-level Editor class but is a separate type, so an instance
         * of one cannot be used as the other without copying.
         */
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

    /**
     * A tag; diy marks one the author typed.
     */
    public static class LabelListBean implements Serializable {
        private String title;
        /**
         * False by default, so a label counts as not diy unless it is set.
         */
        private boolean diy;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isDiy() {
            return diy;
        }

        public void setDiy(boolean diy) {
            this.diy = diy;
        }
    }

    /**
     * A first-publication or serial state; check marks the chosen one.
     */
    public static class StartingStateBean implements Serializable {
        private String id;
        private String title;
        /**
         * A public field with no getter or setter, read and written directly, and it starts false.
         * Nothing here keeps only one element of a list checked, so the caller must do that.
         */
        public boolean check;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
