package com.galtavia.ireader.home.component.lucky;

/**
 * A cell of the lucky wheel that lights up while the turn passes over it.
 */
public interface FocusableItem {
    void setFocus(boolean focus);
}
