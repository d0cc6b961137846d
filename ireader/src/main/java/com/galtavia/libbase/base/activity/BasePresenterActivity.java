/*
 * Ties a presenter to the activity's lifecycle: initBase builds it by reflection from the first
 * generic type argument, passes the activity as its view and calls onCreate, and onStart, onStop
 * and onDestroy forward to it after the activity's own handling.
 */
package com.galtavia.libbase.base.activity;

import com.galtavia.libbase.mvp.contract.Presenter;
import com.galtavia.libbase.mvp.contract.IView;
import com.galtavia.libbase.utils.ReflectInstance;

public abstract class BasePresenterActivity<P extends Presenter> extends BaseRxActivity {

    private P presenter;

    public P getPresenter() {
        return presenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter stays null until initBase has run, so initBase must come before these
        // lifecycle callbacks.
        presenter.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    protected void initBase() {
        super.initBase();
        // Activities that do not implement IView throw here, so a presenter is only built when the
        // activity can serve as its view.
        if ((this instanceof IView)) {
            //根据第一个泛型参数反射创建Presenter
            presenter = (P) ReflectInstance.newTypeInstance(getClass(), 0, this);
            presenter.onCreate();
        } else {
            throw new IllegalStateException("没有实现IView接口");
        }
    }
}
