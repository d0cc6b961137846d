/*
 * Holds one boolean, writable directly through the public field or through setSelected.
 */
package com.galtavia.bean;

public class ManageShujia {
    public boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
