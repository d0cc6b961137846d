/*
 * Lets the lucky panel move its highlight without knowing each item's view type.
 */
package com.dalrevex.modulemy.ui.widget;

public interface FocusableItem {
    void setFocus(boolean isFocused);
}
