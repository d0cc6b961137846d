/*
 * Screen for composing a community post with up to nine images, shown in a three-column grid below
 * a header. uploadItems follows the adapter data and ends with a placeholder "add" item. Tapping
 * the placeholder asks for storage permission and opens the image picker, limited to the free
 * slots. The picked paths are inserted before the placeholder. With nine images the placeholder is
 * removed and addItemHidden is set, and deleting an image puts it back. Long-press drag reorders
 * the images, with list indices offset by the header count. initData and initListener rely on
 * initView having created the adapter.
 */
package com.galtavia.ireader.community.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;
import com.galtavia.ireader.R;
import com.galtavia.ireader.community.component.header.AddBlogHeader;
import com.galtavia.ireader.community.mvp.contract.AddBlogContract;
import com.galtavia.ireader.community.mvp.presenter.AddBlogPresenter;
import com.galtavia.ireader.community.server.entity.forum.UploadItem;
import com.galtavia.ireader.community.ui.adapter.UploadAdapter;
import com.galtavia.ireader.community.ui.adapter.decoration.PhotoDecoration;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.widget.BarView;
import com.galtavia.libservice.service.engine.PickerImageEngine;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Route(path = "/main/community_add_blog")
public class AddBlogActivity extends BasePresenterActivity<AddBlogPresenter>
        implements AddBlogContract.View {

    /**
     * Largest number of images a post can hold; the placeholder is not counted.
     */
    public static final int MAX_IMAGE_COUNT = 9;
    /**
     * Lets onActivityResult pick out the results that come back from the image picker.
     */
    private static final int REQUEST_CODE_PICK = 1001;

    @BindView(R.id.barView)
    BarView barView;
    @BindView(com.galtavia.R.id.rvList)
    SwipeRecyclerView rvList;
    private AddBlogHeader headerView;
    private UploadAdapter uploadAdapter;

    private List<String> selectedPaths;
    private UploadItem lastUploadItem;
    /**
     * True while nine images fill the grid and the placeholder has been taken out of the list.
     */
    public boolean addItemHidden = false;
    /**
     * A single placeholder instance is reused: it is removed when the grid is full and added again
     * after a delete.
     */
    private UploadItem addPlaceholder;
    /**
     * Reassigned from getData after each change, so indices computed here match what the grid
     * shows.
     */
    private List<UploadItem> uploadItems = new ArrayList<>();
    /**
     * Reused buffer for the items built from one picker result; it is cleared before each fill.
     */
    private List<UploadItem> newItems = new ArrayList<>();

    @Override
    protected void initData() {
        super.initData();
        addPlaceholder = new UploadItem(true);
        // With no images yet, the grid shows only the add cell.
        uploadItems.add(addPlaceholder);
        uploadAdapter.setNewData(uploadItems);
    }

    @Override
    protected void initListener() {
        super.initListener();
        uploadAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));

        rvList.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                // A drop onto a holder of another view type, such as the header, is refused.
                if (srcHolder.getItemViewType() != targetHolder.getItemViewType())
                    return false;
                // Adapter positions include the header, so each one is shifted by
                // getHeaderLayoutCount before indexing uploadItems. With one header, adapter
                // position 1 is list index 0.
                int dragPos = srcHolder.getAdapterPosition();
                int targetPos = targetHolder.getAdapterPosition();

                // the add item can be neither dragged nor replaced
                if (dragPos - uploadAdapter.getHeaderLayoutCount() < uploadItems.size()) {
                    if (uploadItems.get(dragPos - uploadAdapter.getHeaderLayoutCount()).isAdd()) return false;
                }
                if (targetPos - uploadAdapter.getHeaderLayoutCount() < uploadItems.size()) {
                    if (uploadItems.get(targetPos - uploadAdapter.getHeaderLayoutCount()).isAdd()) return false;
                }
                // Swapping neighbour by neighbour moves the dragged item and shifts the ones in
                // between by one. For example, dragging index 0 to 2 in [A,B,C] gives [B,A,C] and
                // then [B,C,A], which matches the single move notified below.
                if (dragPos < targetPos) {
                    for (int i = dragPos; i < targetPos; i++) {
                        Collections.swap(uploadItems, i - uploadAdapter.getHeaderLayoutCount(), i + 1 - uploadAdapter.getHeaderLayoutCount());
                    }
                } else {
                    for (int i = dragPos; i > targetPos; i--) {
                        Collections.swap(uploadItems, i - uploadAdapter.getHeaderLayoutCount(), i - 1  - uploadAdapter.getHeaderLayoutCount());
                    }
                }

                // Notifies with adapter positions, which include the header, not with list
                // indices.
                uploadAdapter.notifyItemMoved(dragPos, targetPos);
                return true;
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
            }
        });
    }


    /**
     * Requests both storage permissions together and passes the combined result to
     * openImagePicker; the error handler does nothing.
     */
    private void requestStoragePermission() {
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(this::openImagePicker, throwable -> {
                });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_blog;
    }

    @Override
    protected void initWidget() {


    }

    @Override
    protected void initView() {
        super.initView();
        uploadAdapter = new UploadAdapter(this);
        headerView = new AddBlogHeader(this);
        uploadAdapter.setHeaderView(headerView);
        rvList.setLayoutManager(new GridLayoutManager(this, 3));
        rvList.setAdapter(uploadAdapter);
        rvList.setLongPressDragEnabled(true);
        rvList.addItemDecoration(new PhotoDecoration());

    }

    /**
     * The list size counts the placeholder, hence the +1. For example, 4 images plus the
     * placeholder give size 5 and 9 - 5 + 1 = 5 free slots. A full grid returns 0.
     */
    private int getRemainingSlots() {
        int currentSize = uploadItems.size();
        if (addItemHidden) {
            return 0;
        } else {
            // the list also holds the add item
            return MAX_IMAGE_COUNT - currentSize + 1;
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // When the grid was full, a delete frees a slot, so the placeholder is appended at the
            // end again and the flag is cleared.
            case R.id.iv_delete:
                if (addItemHidden) {
                    if (position < uploadAdapter.getItemCount() + uploadAdapter.getHeaderLayoutCount()) {
                        uploadAdapter.removeItem(position);
                    }
                    uploadAdapter.addData(addPlaceholder);
                    uploadItems = uploadAdapter.getData();
                    addItemHidden = false;
                } else {
                    if (position < uploadAdapter.getItemCount() + uploadAdapter.getHeaderLayoutCount()) {
                        uploadAdapter.removeItem(position);
                    }
                    uploadItems = uploadAdapter.getData();
                }
                break;
            case R.id.rl_add:
                requestStoragePermission();
                break;
        }
    }

    /**
     * Receives the permission result; on denial it shows a toast and opens nothing.
     */
    private void openImagePicker(Boolean granted) throws Exception {
            if (granted == null || !granted) {
                ToastUtils.showShort("需要开启存储权限");
                return;
            }
            // Allows JPEG or PNG images, numbered in the order they are picked, and at most
            // getRemainingSlots of them. The paths come back to onActivityResult under
            // REQUEST_CODE_PICK.
            Matisse.from(this)
                    .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                    .countable(true)
                    .maxSelectable(getRemainingSlots())
                    .theme(R.style.Matisse_Custom)
                    .imageEngine(new PickerImageEngine())
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(-1)
                    .thumbnailScale(0.85f)
                    .forResult(REQUEST_CODE_PICK);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_PICK) {
                selectedPaths = Matisse.obtainPathResult(data);
                // A null or empty result leaves the grid unchanged.
                if (selectedPaths != null && !selectedPaths.isEmpty()) {
                    newItems.clear();

                    for (int i = 0; i < selectedPaths.size(); i++) {
                        lastUploadItem = new UploadItem(selectedPaths.get(i));
                        newItems.add(lastUploadItem);
                    }
                    // Inserts at the placeholder's data index so that it stays last. For example,
                    // one header plus three images plus the placeholder gives an item count of 5,
                    // and 5 - 1 - 1 = 3 is the placeholder's index.
                    uploadAdapter.addData(uploadAdapter.getItemCount() - 1 - uploadAdapter.getHeaderLayoutCount(), newItems);
                    // nine images plus the add item: the add item is removed
                    if (uploadItems.size() == 10) {
                        // Uses the same arithmetic as the insert above; the placeholder is the
                        // last data item, so this index removes it.
                        uploadAdapter.removeItem(uploadAdapter.getItemCount() - 1 - uploadAdapter.getHeaderLayoutCount());
                        addItemHidden = true;
                    }
                    uploadItems = uploadAdapter.getData();
                }
            }
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onPublishSuccess() {

    }

    @Override
    public void onUploadSuccess() {

    }
}
