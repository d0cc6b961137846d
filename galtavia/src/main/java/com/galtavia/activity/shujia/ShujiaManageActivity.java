/*
 * Shows the user's bookshelf in a four-column grid where books can be selected and deleted
 * together. Selection lives in three places that must agree: each BookShelf's selected flag, the
 * book_ids list, and count, which appears in the title as "已选N项". The select-all box tracks
 * whether every item is selected. A "User/bookshelf" reply resets all three and builds a fresh
 * adapter. "User/del_bookshelf" sends the selected ids and then reloads. Pull-to-refresh also
 * reloads, and load-more is disabled.
 */
package com.galtavia.activity.shujia;

import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galtavia.R;
import com.galtavia.adapter.shujia.ManageShujiaClickListener;
import com.galtavia.adapter.shujia.ShujiaAdapter;
import com.galtavia.base.BaseActivity;
import com.galtavia.bean.BookShelf;
import com.galtavia.internet.HttpHelper;
import com.galtavia.util.Srecycleview.recycleview.SuperRecyclerView;
import com.galtavia.util.commom.DialogUtils;
import com.galtavia.util.commom.ParseUtils;
import com.galtavia.view.MyFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 书架管理
 */

public class ShujiaManageActivity extends BaseActivity implements ManageShujiaClickListener, SuperRecyclerView.LoadingListener
{
    @Bind(R.id.tv_title_txt)
    TextView tv_title_txt;
    @Bind(R.id.fl_title_right)
    MyFrameLayout fl_title_right;
    @Bind(R.id.tv_title_right_txt)
    TextView tv_title_right_txt;
    @Bind(R.id.recyclerView_shujia)
    SuperRecyclerView recyclerView_shujia;
    @Bind(R.id.cb_shujia_manage)
    CheckBox cb_shujia_manage;
    /**
     * Stays null until the first "User/bookshelf" reply, so click handlers that touch it must run
     * after a load or check for null.
     */
    private ShujiaAdapter adapter;
    /**
     * This list instance is handed to the adapter. Flag changes here become visible after
     * notifyDataSetChanged.
     */
    private List<BookShelf> bookShelves = new ArrayList<>();
    /**
     * Holds the ids of selected books. remove(Object) takes out one matching string per call.
     */
    private List<String> book_ids = new ArrayList<>();
    /**
     * Updated by hand alongside book_ids; each change is followed by rewriting the title.
     */
    private int count = 0;

    @Override
    protected int getContentViewId()
    {
        return R.layout.activity_shujia_manage;
    }

    @Override
    protected void initViews()
    {
        tv_title_txt.setText("已选0项");
        fl_title_right.setVisibility(View.VISIBLE);
        tv_title_right_txt.setText("取消");

        recyclerView_shujia.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView_shujia.setRefreshEnabled(true);
        // Load-more is off, which is why onLoadMore is empty.
        recyclerView_shujia.setLoadMoreEnabled(false);
        recyclerView_shujia.setLoadingListener(this);
    }

    @Override
    protected void initDatas()
    {
        // 书架详情
        showDialog("请稍后...");
        HttpHelper.api_user_book_shelf(this, this);
    }

    @OnClick({R.id.rl_back, R.id.fl_title_right, R.id.cb_shujia_manage, R.id.iv_delete})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.rl_back://返回
                finish();
                break;
            case R.id.fl_title_right://取消
                // Every item is cleared, and each id is removed from book_ids if present, so the
                // three selection stores return to empty together.
                for (int i = 0; i < bookShelves.size(); i++)
                {
                    bookShelves.get(i).setSelected(false);
                    book_ids.remove(bookShelves.get(i).getId());
                }
                count = 0;
                tv_title_txt.setText("已选" + count + "项");
                cb_shujia_manage.setChecked(false);
                if (adapter != null)
                {
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.cb_shujia_manage://全选
                // With no items, the box is forced back to unchecked. This also keeps the later
                // adapter call from running before any load has built one.
                if (bookShelves.size() == 0)
                {
                    DialogUtils.showShortToast(this, "暂无数据");
                    cb_shujia_manage.setChecked(false);
                } else
                {
                    if (cb_shujia_manage.isChecked())
                    {
                        // Selection is rebuilt from scratch rather than added to, so 3 books give
                        // count 3 and three ids with no duplicates.
                        count = 0;
                        book_ids.clear();
                        for (int i = 0; i < bookShelves.size(); i++)
                        {
                            bookShelves.get(i).setSelected(true);
                            book_ids.add(bookShelves.get(i).getId());
                            count++;
                        }
                    } else
                    {
                        // The box can only be unchecked after every item was selected, so count
                        // equals the list size and one decrement per item brings it to 0.
                        for (int i = 0; i < bookShelves.size(); i++)
                        {
                            bookShelves.get(i).setSelected(false);
                            book_ids.remove(bookShelves.get(i).getId());
                            count--;
                        }
                    }
                    tv_title_txt.setText("已选" + count + "项");
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.iv_delete:
                if (book_ids.size() == 0)
                {
                    DialogUtils.showShortToast(this, "请选择要删除的书籍");
                } else
                {
                    Log.e("TAG", book_ids.toString());
                    showDialog("请稍后...");
                    // List.toString gives "[12, 15]", and stripping the brackets sends "12, 15",
                    // with a comma and a space between ids.
                    String book_id = book_ids.toString().replace("[", "").replace("]", "").trim();
                    HttpHelper.api_user_del_book_shelf(book_id, this, this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void success(JSONObject res, String method_Name, boolean isSuccess)
    {
        dismiss();
        switch (method_Name)
        {
            case "User/bookshelf":
                recyclerView_shujia.completeRefresh();
                try
                {
                    // Selection state is reset before parsing, so ids from the previous list
                    // cannot outlive a reload or a delete.
                    bookShelves.clear();
                    book_ids.clear();
                    count = 0;
                    tv_title_txt.setText("已选" + count + "项");
                    cb_shujia_manage.setChecked(false);
                    List<BookShelf> list = ParseUtils.parseJsonArray(res.getString("data"), BookShelf.class);
                    // Entries without an id are dropped in place. i-- re-checks the element that
                    // shifted into slot i: with [A, null, null, B], removing slot 1 gives [A,
                    // null, B], and the loop tests slot 1 again.
                    for (int i = 0; i < list.size(); i++)
                    {
                        if (list.get(i).getId() == null)
                        {
                            list.remove(i);
                            i--;
                        }
                    }
                    bookShelves.addAll(list);

                    // A new adapter is built on each load, with this activity as its click
                    // listener, so checkGroup and onItemClickListener receive grid events.
                    adapter = new ShujiaAdapter(this, bookShelves);
                    adapter.setManage(true);
                    adapter.setManageShujiaClickListener(this);
                    recyclerView_shujia.setAdapter(adapter);
                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
                break;
            case "User/del_bookshelf":
                try
                {
                    // After the server message is shown, the shelf is fetched again, and that
                    // reply clears the selection.
                    DialogUtils.showShortToast(this, res.getString("msg"));

                    showDialog("请稍后...");
                    HttpHelper.api_user_book_shelf(this, this);
                } catch (JSONException e)
                {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void fail(String method_Name, String msg, JSONObject obj)
    {
        // Stops the refresh indicator and the dialog for any failed call, load or delete alike.
        recyclerView_shujia.completeRefresh();
        dismiss();
        DialogUtils.showShortToast(this, msg);
    }

    @Override
    public void netError()
    {

    }

    @Override
    public void checkGroup(int page, boolean isChecked)
    {
        // page indexes bookShelves. The flag is set before isAllCheck runs, so the select-all box
        // reflects this change. The adapter is not notified here.
        bookShelves.get(page).setSelected(isChecked);
        if (isAllCheck())
        {
            cb_shujia_manage.setChecked(true);
        } else
        {
            cb_shujia_manage.setChecked(false);
        }
        if (isChecked)
        {
            count++;
            book_ids.add(bookShelves.get(page).getId());
        } else
        {
            count--;
            book_ids.remove(bookShelves.get(page).getId());

        }
        tv_title_txt.setText("已选" + count + "项");
    }

    @Override
    public void onItemClickListener(int page, List<BookShelf> list)
    {
        BookShelf manageShujia = list.get(page);
        // Unlike checkGroup, this method toggles from the item's current flag instead of receiving
        // the new state. It then notifies the adapter and syncs the select-all box.
        boolean isSelect = manageShujia.isSelected();
        if (!isSelect)
        {
            count++;
            manageShujia.setSelected(true);
            book_ids.add(manageShujia.getId());

        } else
        {
            manageShujia.setSelected(false);
            book_ids.remove(manageShujia.getId());

            count--;
        }
        tv_title_txt.setText("已选" + count + "项");
        adapter.notifyDataSetChanged();

        if (isAllCheck())
        {
            cb_shujia_manage.setChecked(true);
        } else
        {
            cb_shujia_manage.setChecked(false);
        }
    }

    //用户判断是否全选
    private boolean isAllCheck()
    {
        // Returns true for an empty list because the loop never runs.
        boolean allCheck = true;
        for (BookShelf manageShujia : bookShelves)
        {
            if (!manageShujia.isSelected())
            {
                allCheck = false;
                break;
            }
        }
        return allCheck;
    }

    //下拉刷新
    @Override
    public void onRefresh()
    {
        // Reloads the shelf, and the reply resets the selection.
        showDialog("请稍后...");
        HttpHelper.api_user_book_shelf(this, this);
    }

    //上拉加载更多
    @Override
    public void onLoadMore()
    {

    }
}
