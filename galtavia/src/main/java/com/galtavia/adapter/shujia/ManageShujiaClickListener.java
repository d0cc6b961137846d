/*
 * Callbacks fired by the bookshelf adapter in manage mode, for cover taps and checkbox toggles.
 */
package com.galtavia.adapter.shujia;

import com.galtavia.bean.BookShelf;

import java.util.List;

public interface ManageShujiaClickListener {
    void onItemClickListener(int position, List<BookShelf> datas);

    void checkGroup(int position, boolean isChecked);
}
