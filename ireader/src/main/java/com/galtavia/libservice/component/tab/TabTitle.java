package com.galtavia.libservice.component.tab;

/**
 * What a pager tab shows: its title and the icons for its selected and unselected states (0 for
 * none).
 */
public interface TabTitle {
    String getTitle();

    int getSelectedIcon();

    int getUnSelectedIcon();
}
