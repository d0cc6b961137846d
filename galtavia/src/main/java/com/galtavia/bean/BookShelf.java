/*
 * Plain data holder for one shelf row: private fields with getters and setters and no logic. Being
 * Serializable, it can pass through Java serialization together with its selection state.
 */
package com.galtavia.bean;

import java.io.Serializable;

/**
 * A shelf row of the old shelf screens, with its selection for managing.
 */
public class BookShelf implements Serializable {
    private String id;
    private String pic;
    private String title;
    /**
     * Kept as a String exactly as given; nothing here parses or checks it.
     */
    private String writing_status;
    /**
     * False by default, so a new row starts unselected until setSelected changes it.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWriting_status() {
        return writing_status;
    }

    public void setWriting_status(String writing_status) {
        this.writing_status = writing_status;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
