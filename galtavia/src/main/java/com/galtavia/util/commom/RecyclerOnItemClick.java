/*
 * Callback contract for list item clicks, receiving the clicked view and its position.
 */
package com.galtavia.util.commom;

import android.view.View;

/**
 * RecyclerView条目点击监听
 */

public interface RecyclerOnItemClick {
    void setOnItemClick(View view, int position);
}
