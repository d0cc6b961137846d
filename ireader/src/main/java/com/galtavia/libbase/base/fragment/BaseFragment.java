package com.galtavia.libbase.base.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.hawk.Hawk;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.galtavia.libbase.R;
import com.galtavia.libbase.utils.logger.LoggerManager;

import org.jetbrains.annotations.Nullable;

/**
 * Base fragment that inflates its layout once, keeps the root view for reuse, binds views and
 * router arguments, and runs a one-time lazy load when the fragment is visible.
 */
public abstract class BaseFragment extends RxFragment {
    protected final String className = getClass().getSimpleName();
    private View rootView;

    /**
     * The fragments name their layout either way; getRootLayoutId defaults to getLayoutId.
     */
    @LayoutRes
    protected int getRootLayoutId() {
        return getLayoutId();
    }

    @LayoutRes
    protected int getLayoutId() {
        return 0;
    }

    protected abstract void initView();

    protected void initData() {

    }

    protected void onInflated(Bundle savedInstanceState) {

    }

    @CallSuper
    protected void injectViews() {
        unbinder = ButterKnife.bind(this, rootView);
        ARouter.getInstance().inject(this);
    }

    private Unbinder unbinder;

    protected void onLazyLoad() {

    }

    // Runs the lazy load once, after the view is created and the fragment is visible to the user.
    protected void tryLazyLoad() {
        if (lazyLoadPending && getUserVisibleHint()) {
            onLazyLoad();
            lazyLoadPending = false;
        }
    }

    /**
     * True only if this fragment and every BaseFragment ancestor are user-visible and not hidden;
     * the walk stops at the first parent that is not a BaseFragment.
     */
    public boolean isEffectivelyVisible() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof BaseFragment) {
            return getUserVisibleHint() && !isHidden() && ((BaseFragment) parentFragment)
                    .isEffectivelyVisible();
        } else {
            return getUserVisibleHint() && !isHidden();
        }
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Reuse the already inflated root view.
        if (rootView != null)
            return rootView;
        LoggerManager.d("CLASS_NAME", this.getClass().getName());

        boolean isNight = Hawk.get("modeNight", Boolean.FALSE);
        if(container != null) {
            // Matched by simple class name, so renaming one of these fragments loses its
            // transparent container.
            if (TextUtils.equals(className, "ColumnFansFragment") || TextUtils.equals(className, "ColumnHurryFragment") || TextUtils.equals(className, "InvestorListFragment")) {
                container.setBackgroundColor(getResources().getColor(R.color.transparent));
            }else{

                if(isNight){
                    container.setBackgroundColor(getResources().getColor(R.color.color_background_night));
                }else{
                    container.setBackgroundColor(getResources().getColor(R.color.color_background));
                }
            }
        }
        // Not attached here; the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(getRootLayoutId(), container, false);
        // Runs before onViewCreated, so bound views and injected arguments are not set yet.
        onInflated(savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onViewCreated never ran.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first so initView and initData see bound views; the lazy load is armed
        // last.
        injectViews();
        initView();
        initData();
        // Set again on every view creation, so a recreated view can lazy-load again.
        lazyLoadPending = true;
        tryLazyLoad();
    }

    private boolean lazyLoadPending = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint that arrives before the view exists does nothing; the load waits for
        // onViewCreated.
        tryLazyLoad();
    }
}
