/*
 * Lets a web page ask the app to open a book's detail screen by routing through ARouter with the
 * given novel id. The two-argument constructor registers the bridge as an observer of the hosting
 * activity's lifecycle.
 */
package com.galtavia.libservice.component.js;

import androidx.lifecycle.LifecycleObserver;

import com.alibaba.android.arouter.launcher.ARouter;
import com.just.agentweb.AgentWeb;
import com.galtavia.libbase.base.activity.BaseActivity;

public class AbstractJsBridgeProxy implements LifecycleObserver {
    private final static String TAG = "RX_JS";
    private BaseActivity activity;
    private AgentWeb agentWeb;

    /**
     * Leaves the activity and web view null and registers no lifecycle observer.
     */
    public AbstractJsBridgeProxy() {
    }

    public void godetail(final int novel_id){
        ARouter.getInstance().build("/main/book_detail")
                .withInt("novel_id",novel_id).navigation();
    }

    AbstractJsBridgeProxy(AgentWeb agentWeb, BaseActivity activity) {
        this.activity = activity;
        this.agentWeb = agentWeb;
        this.activity.getLifecycle().addObserver(this);
    }



}
