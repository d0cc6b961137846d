/*
 * Builds a presenter for a fragment that must implement IView by instantiating the subclass's
 * generic presenter type with the fragment passed in, then forwards the fragment's start, stop and
 * view-destruction callbacks to it.
 */
package com.galtavia.libbase.base.fragment;

import com.galtavia.libbase.mvp.view.IView;
import com.galtavia.libbase.mvp.presenter.BasePresenter;
import com.galtavia.libbase.utils.ReflectInstance;

public abstract class BasePresenterFragment<P extends BasePresenter> extends BaseRxFragment {

    private P presenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void injectViews() {
        super.injectViews();
        // Checked before reflection so a fragment lacking IView fails immediately rather than
        // receiving a presenter.
        if (!(this instanceof IView)) {
            throw new IllegalStateException("没有实现IView接口！");
        }
        // The presenter type is the first generic parameter of the subclass.
        presenter = (P) ReflectInstance
                .newTypeInstance(getClass(), 0, this);
        presenter.onCreate();
    }

    /**
     * Returns null until injectViews has run.
     */
    public final P getPresenter() {
        return presenter;
    }

    @Override
    public void onDestroyView() {
        presenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();
    }
}
