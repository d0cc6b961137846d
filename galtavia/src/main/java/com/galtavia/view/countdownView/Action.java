/*
 * A callback with one method that takes no arguments and returns nothing.
 */
package com.galtavia.view.countdownView;

public interface Action {
    void onAction();
}
