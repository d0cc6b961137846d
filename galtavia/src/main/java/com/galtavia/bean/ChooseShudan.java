/*
 * Holds one selection flag, false by default, reachable through the public field or its accessors.
 */
package com.galtavia.bean;

/**
 * 选择书单bean
 */

public class ChooseShudan {
    public boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
