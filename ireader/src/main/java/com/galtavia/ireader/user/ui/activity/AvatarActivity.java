/*
 * Lets the logged-in user change their avatar in one of two ways: pick a local image, which is
 * uploaded and then applied, or choose one of the default heads in a four-column grid and press
 * save. initViews shows the current avatar and builds the loading popup, and loadData asks the
 * presenter for default heads, which come back through showHeadList. Both ways end in
 * presenter.updateAvatar with the user id and avatarPath, and the presenter replies through
 * onUpdateAvatarSuccess or onUpdateAvatarFailed. The activity registers with EventBus in
 * initAdapter and unregisters in onDestroy; any EventMessage clicks the avatar image.
 */
package com.galtavia.ireader.user.ui.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.galtavia.ireader.R;
import com.galtavia.ireader.common.manager.ThemeManager;
import com.galtavia.ireader.profile.mvp.contract.AvatarContract;
import com.galtavia.ireader.profile.mvp.presenter.AvatarPresenter;
import com.galtavia.ireader.user.server.entity.DefaultHead;
import com.galtavia.ireader.user.ui.adatper.AvatarAdatper;
import com.galtavia.libbase.base.activity.BasePresenterActivity;
import com.galtavia.libbase.core.app.AppContextHolder;
import com.galtavia.libbase.utils.image.MyGlideApp;
import com.galtavia.libbase.utils.image.SmartPictureSelector;
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView;
import com.galtavia.libservice.event.EventMessage;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libservice.manager.login.LoginNavigator;
import com.galtavia.libservice.manager.FileUploader;
import com.galtavia.libservice.manager.UserManager;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 头像设置
 */
@Route(path = "/main/avatar")
public class AvatarActivity extends BasePresenterActivity<AvatarPresenter>
        implements AvatarContract.AvatarView {
    /**
     * Tapping the avatar image opens the picker when a token exists, and otherwise opens login.
     */
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(com.galtavia.R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.rl_change)
    RelativeLayout rlChange;
    private List<String> headList;
    /**
     * This adapter is created in initAdapter, and initListener dereferences it, so initAdapter has
     * to run first.
     */
    private AvatarAdatper adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_avatar;
    }

    @SuppressLint("checkResult")
    private void openPicker() {
        // The picker hands back one local file path, which goes straight to upload.
        SmartPictureSelector.openSinglePicture(this, path -> uploadAvatar(path));
    }

    private void uploadAvatar(String path) {
        // loadingPopup is created in initViews, so uploads can start only after that.
        loadingPopup.show();
        FileUploader
                .getInstance()
                .upload(AppContextHolder.getContext(),
                        0,
                        new File(path),
                        new FileUploader.UploadCallback() {
                            @Override
                            public void onFailure(int type) {
                                // The failure text stays visible for 200 ms before the popup is
                                // dismissed.
                                loadingPopup.setTitle("上传失败！");
                                loadingPopup.postDelayed(()->dismissLoading(),200);
                            }

                            @Override
                            public void onProgress(int type, long currentSize, long totalSize) {
                                // The multiplication happens before the integer division to keep
                                // precision: currentSize 512 of totalSize 2048 gives 51200 / 2048
                                // = 25 %.
                                loadingPopup.setTitle("上传进度 " + (currentSize * 100 / totalSize) + " %");
                            }

                            @Override
                            public void onSuccess(int type, String path, String url) {
                                // The returned url gets a leading slash, so "a/b.png" becomes
                                // "/a/b.png". The popup stays open until the presenter reports
                                // back.
                                avatarPath = "/" + url;
                                getPresenter().updateAvatar(UserManager.getInstance().getUserId(), avatarPath);
                            }
                        });
    }

    /**
     * Holds the path that save will apply. A grid selection or a finished upload sets it, and
     * while it is empty save does nothing.
     */
    private String avatarPath = "";

    @Override
    protected void initAdapter() {
        super.initAdapter();
        //注册事件
        EventBus.getDefault().register(this);
        // Four columns in the grid of default heads.
        adapter = new AvatarAdatper(this);
        rvList.setLayoutManager(new GridLayoutManager(this, 4));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onAdapterItemClick(adapter, view, position);
        });
    }

    /**
     * The popup cannot be dismissed by tapping outside, so only dismissLoading closes it.
     */
    private LoadingPopupView loadingPopup;

    @Override
    protected void initViews() {
        if (UserManager.getInstance().getUser()==null){
            finish();
            // The early return is needed because the code below dereferences the user, and
            // finish() does not stop execution.
            return;
        }
        MyGlideApp
                .with(this)
                .loadRound(UserManager.getInstance().getUser().getUser_head())
                .into(ivAvatar);
        loadingPopup = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asLoading();
        // The background of the change area follows the night-mode flag of ThemeManager.
        if (ThemeManager.getInstance().isNightMode()){
            rlChange.setBackgroundResource(R.drawable.bg_avatar_change_night);
        }else {
            rlChange.setBackgroundResource(R.drawable.bg_avatar_change);
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The presenter delivers its result back through showHeadList.
        getPresenter().loadHeadList();
    }


    @Override
    public void showHeadList(List<DefaultHead> data) {
        // setNewData replaces whatever list the adapter held before.
        adapter.setNewData(data);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This call pairs with the register call in initAdapter; without it EventBus would keep
        // delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any EventMessage triggers this, whatever it contains; delivery on the main thread is needed
     * because it touches a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // performClick goes through the debounced listener into the iv_avatar branch, so the token
        // check still applies.
        ivAvatar.performClick();
    }


    private void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Choosing a default head overwrites avatarPath, including a path set earlier by an
        // upload; the actual change happens only when save is pressed.
        this.adapter.setSelectedPosition(position);
        avatarPath =  this.adapter.getItem(position).getHead_src();
    }

    private void dismissLoading(){
        loadingPopup.dismiss();
    }

    /**
     * avatarPath is kept, so pressing save again retries with the same path.
     */
    @Override
    public void onUpdateAvatarFailed() {
        loadingPopup.setTitle("更换头像失败,点击保存重试！");
        loadingPopup.postDelayed(()->dismissLoading(),200);
    }

    @Override
    public void onUpdateAvatarSuccess() {
        // When loadingPopup is null, a toast reports success instead.
        if (loadingPopup!=null){
            loadingPopup.setTitle("上传成功！");
            loadingPopup.postDelayed(()->dismissLoading(),200);
        }else {
            ToastUtils.showShort("更换头像成功！");
        }
        // finish() runs straight away, while the 200 ms dismissal still waits in the popup's
        // queue.
        finish();
    }


    @OnClick({R.id.iv_avatar, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //选择图片
            case R.id.iv_avatar:
                // A missing token sends the user to login instead of the picker.
                if (TokenManager.getInstance().getTokenInfo() != null) {
                    openPicker();
                }else {
                    LoginNavigator.getInstance().toLogin(this);
                }
                break;
            case R.id.tv_save:
                //保存头像
                if (!TextUtils.isEmpty(avatarPath)) {
                    loadingPopup.show();
                    getPresenter().updateAvatar(UserManager.getInstance().getUserId(), avatarPath);
                }
                break;
        }
    }


}
