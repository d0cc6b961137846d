/*
 * Stand-in for XPopup 2.x, which no registry here serves: the row picked in an attach or bottom list.
 */
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
