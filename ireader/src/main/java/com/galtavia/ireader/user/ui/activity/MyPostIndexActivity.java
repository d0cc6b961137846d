/*
 * Shows the user's posting modules in a list and opens a module-specific screen on tap. initData
 * asks MyPostPresenter to load the modules, and the showMyPosts callback hides the state view and
 * puts the result into the adapter. The adapter is built lazily on first access and is shared by
 * the RecyclerView, the click handler and showMyPosts. Tapping the state view runs initData again
 * as a retry.
 */
package com.galtavia.ireader.user.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galtavia.ireader.R;
import com.galtavia.ireader.feature.mvp.contract.PostListContract;
import com.galtavia.ireader.feature.mvp.presenter.MyPostPresenter;
import com.galtavia.ireader.user.server.entity.MyPostBean;
import com.galtavia.ireader.user.server.entity.MyPostConstant;
import com.galtavia.ireader.user.ui.adatper.MyPostIndexListAdapter;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.StateView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 描述：我发布的首页
 */
@Route(path = "/main/activity_my_post_index")
public final class MyPostIndexActivity extends BasePresenterActivity<MyPostPresenter> implements PostListContract.View2 {

    /**
     * Kotlin's default lazy is synchronized and runs AdapterFactory once, so each activity has
     * exactly one adapter, created on first getListAdapter call.
     */
    private final Lazy<MyPostIndexListAdapter> listAdapter = LazyKt.lazy(AdapterFactory.INSTANCE);

    private final MyPostIndexListAdapter getListAdapter() {
        return listAdapter.getValue();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_post_index;
    }

    @Override
    protected void initData() {
        // Base setup runs first, then a load request is issued; each call, including retries,
        // requests the list again.
        super.initData();
        getPresenter().loadMyPosts();
    }

    /**
     * Wires the retry listener, a vertical LinearLayoutManager, the lazy adapter and the item
     * click routing.
     */
    @Override
    protected void initView() {
        ((StateView) findViewById(R.id.stateview)).setOnStateClickListener(() -> initData());

        ((RecyclerView) findViewById(R.id.rv)).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) findViewById(R.id.rv)).setAdapter(getListAdapter());
        // Routes by the tapped item's module string; the module is forwarded as an extra except
        // for column and special.
        getListAdapter().setOnItemClickListener((adapter, view, position) -> {
            MyPostBean item = getListAdapter().getItem(position);
            // A null item is ignored, so the tap does nothing.
            if (item != null) {
                String module = item.getModule();
                MyPostConstant.PostModule.Companion companion = MyPostConstant.PostModule.Companion;
                // areEqual is a null-safe equals, so a null or unknown module matches no branch
                // and nothing opens.
                if (Intrinsics.areEqual(module, companion.getMODULE_NOVEL())) {
                    ARouter.getInstance().build("/activity/my_post_novel_list").withString("module", item.getModule()).navigation();
                } else if (Intrinsics.areEqual(module, companion.getMODULE_LISTEN())) {
                    // Listen items reuse the novel list route and tell it apart with mIsListen set
                    // to true.
                    ARouter.getInstance().build("/activity/my_post_novel_list").withString("module", item.getModule()).withBoolean("mIsListen", true).navigation();
                } else if (Intrinsics.areEqual(module, companion.getMODULE_FORUM()) || Intrinsics.areEqual(module, companion.getMODULE_BOOKLIST())
                        || Intrinsics.areEqual(module, companion.getMODULE_INFORMATION())) {
                    // Forum, book list and information items share one directory screen, told
                    // apart only by the module extra.
                    ARouter.getInstance().build("/main/my_release_directory").withString("module", item.getModule()).navigation();
                } else if (Intrinsics.areEqual(module, companion.getMODULE_COLUMN())) {
                    // Column opens its own route with no extras, while special reuses a column
                    // list route flagged with isSpecial.
                    ARouter.getInstance().build("/activity/my_post_column_list").navigation();
                } else if (Intrinsics.areEqual(module, companion.getMODULE_SPECIAL())) {
                    ARouter.getInstance().build("/main/my_release_list_column").withBoolean("isSpecial", true).navigation();
                }

            }
        });
    }


    @Override
    public void showMyPosts(@NotNull ArrayList<MyPostBean> arrayList) {
        // Rejects a null list at once with Kotlin's parameter check before any view is touched.
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        ((StateView) findViewById(R.id.stateview)).hide();
        // The new list replaces the adapter's whole data, so a reload shows only the latest
        // result.
        getListAdapter().setNewData(arrayList);
    }

}
