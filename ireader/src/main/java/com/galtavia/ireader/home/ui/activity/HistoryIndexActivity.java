package com.galtavia.ireader.home.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The reading history as the user tab and the shelf's options open it: the book history page.
 */
@Route(path = "/main/activity_history_index")
public class HistoryIndexActivity extends HistoryActivity {
}
