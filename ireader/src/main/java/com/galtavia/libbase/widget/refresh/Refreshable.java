package com.galtavia.libbase.widget.refresh;

/**
 * A page that can reload its content on request.
 */
public interface Refreshable {
    void refresh();
}
