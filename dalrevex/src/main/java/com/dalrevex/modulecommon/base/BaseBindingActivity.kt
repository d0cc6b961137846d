/*
 * Base activity that wraps each screen's view binding in a shared frame layout with a loading
 * dialog, an error state page and a floating box banner. onCreate sets the common layout, inflates
 * the subclass's binding into that frame, then runs initLayout, initView, initEvent and initData
 * in that order before styling the status bar. LiveData observers for Result values close the
 * loading dialog, send failures with API code 401 to the login route and can show the state page.
 * The banner reads the first entry of a shared reading list, and clicking it refreshes the banner
 * on every open activity of this type.
 */
package com.dalrevex.modulecommon.base

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.SkinAppCompatDelegateImpl
import androidx.core.view.children
import androidx.core.view.marginTop
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.umeng.analytics.MobclickAgent
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.bean.BoxBean
import com.dalrevex.modulecommon.databinding.CommonBoxLayoutBinding
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView
import com.dalrevex.modulecommon.ui.widget.StateView
import com.dalrevex.union_basic.network.ApiException
import com.dalrevex.union_basic.utils.AppUtils2
import com.dalrevex.union_basic.utils.KvStore

import app.config.AccountManager
import app.maybe.setMargins
import logging.Logger

import skin.support.widget.SkinCompatSupportable

abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity(), SkinCompatSupportable {

    /**
     * Set only in the fresh-start branch of onCreate, so it stays uninitialized when the activity
     * is restored.
     */
    lateinit var binding: VB
    private val tipDialog by lazy {
        QMUITipDialog.Builder(this).apply {
            setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            setTipWord("正在加载")
        }.create()
    }
    /**
     * Only usable after setContentView has installed the common layout, and the non-null assertion
     * throws if the frame is missing.
     */
    private val parentLayout by lazy { findViewById<FrameLayout>(R.id.parent_fl)!! }
    private val stateView by lazy {
        // Once the stub is inflated, later observeKtStateView emissions first hide the page before
        // deciding whether to show it again.
        hideStateView = true
        val view = (findViewById<ViewStub>(R.id.state_view)!!.inflate() as? StateView)!!
        // An offset passed to updateStatusBarOffset wins. Otherwise the page is pushed below the
        // first direct CommonTitleBarView child of the binding root, so an offset of 120 gives a
        // top margin of 120. The value is read once, on first access.
        if (statusBarOffset > 0) {
            view.setMargins(top = statusBarOffset)
        } else {
            val viewGroup = binding.root as? ViewGroup
            val titleBar = viewGroup?.children?.firstOrNull { it is CommonTitleBarView }
            if (titleBar != null) {
                view.setMargins(top = titleBar.bottom)
            }
        }
        view
    }
    private var hideStateView = false
    private var pendingFlag = false
    private var loadingShown = false
    private var marginsApplied = false
    private var loadingMessage = ""
    private var messageDialog: QMUITipDialog? = null
    private var statusBarOffset = 0

    private fun isAndroid10(): Boolean {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.Q
    }

    // 让保存的状态使用当前应用的 ClassLoader 还原
    private fun fixSavedStateClassLoader(context: Context?, bundle: Bundle?) {
        if (bundle == null) {
            return
        }
        if (context != null && isAndroid10()) {
            bundle.classLoader = context.javaClass.classLoader
            val savedState = bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
            savedState?.keySet()?.forEach { key ->
                (savedState.get(key) as? Bundle)?.classLoader = context.javaClass.classLoader
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // On a system restore the whole app is relaunched instead, without calling super.onCreate
        // or building any views.
        if (savedInstanceState == null) {
            Logger.log("class_name:$localClassName")
            super.onCreate(savedInstanceState)
            ARouter.getInstance().inject(this)
            setContentView(R.layout.common_base_layout)
            // The generic VB type decides which layout is inflated, with the frame as parent.
            // Adding it at index 0 keeps it underneath the frame's other children, such as the box
            // banner and state stub.
            binding = ViewBindingUtil.inflateWithGeneric<VB>(this, parentLayout)
            parentLayout.addView(binding.root, 0)

            // The stored flag is used unless following the system is enabled. In that case the
            // current system uiMode decides and is written back, so the stored flag stays in step.
            var night = KvStore.getBoolean("skin_model_night", false)
            KvStore.getBoolean("follow_system_model", false).takeIf { it }?.let {
                night =
                    (AppUtils2.getApp2().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
                KvStore.put("skin_model_night", night)
            }
            BarUtils.transparentStatusBar(this);
            // The status bar is made transparent, so the whole frame gets a top margin equal to
            // its height to keep content out from under it.
            BarUtils.addMarginTopEqualStatusBarHeight(parentLayout);
            initLayout()
            initView()
            initEvent()
            initData()
            // Runs after the subclass hooks so that an adjustTopMargins call made in initView has
            // already set marginsApplied and suppresses the bar color.
            applyStatusBarStyle(night)
            if (AppConfig.readingList.size > 0) {
                showBox(AppConfig.readingList[0])
            }
        } else {
            // 页面由系统恢复时重新启动应用
            AppUtils.relaunchApp(true)
        }
    }

    abstract fun initLayout()

    open fun initView() {}

    open fun initEvent() {}

    open fun initData() {}

    /**
     * An empty message reuses the single lazy dialog. Any other text replaces the previous custom
     * dialog with a new one.
     */
    open fun showLoading(content: String = "") {
        loadingShown = true
        if (content.isEmpty()) {
            tipDialog.show()
        } else {
            messageDialog?.dismiss()
            messageDialog = QMUITipDialog.Builder(this).apply {
                setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                setTipWord(content)
            }.create()
            messageDialog?.show()
        }
    }

    /**
     * Does nothing until showLoading has been called at least once.
     */
    open fun dismissLoading() {
        if (loadingShown) {
            tipDialog.dismiss()
            messageDialog?.dismiss()
        }
    }

    fun <T> LiveData<Result<T>>.observeKt(
        shouldDismiss: Boolean = true,
        onError: ((Result<T>) -> Unit)? = null,
        block: (Result<T>) -> Unit
    ) {
        observe(this@BaseBindingActivity) {
            if (shouldDismiss) {
                dismissLoading()
            }
            if (it.isSuccess) {
                block(it)
            } else {
                dismissLoading()
                onError?.invoke(it)
                it.exceptionOrNull()?.let { t ->
                    if (t is ApiException && t.code == 401) {
                        ARouter.getInstance().build("/my/activity/login").navigation()
                    }
                }
            }
        }
    }

    // 观察请求结果，showStateOnError 为 true 时在状态页展示错误
    fun <T> LiveData<Result<T>>.observeKtStateView(
        showStateOnError: Boolean = false,
        shouldDismiss: Boolean = true,
        onFailure: (() -> Unit)? = null,
        onRetry: (() -> Unit)? = null,
        block: (Result<T>) -> Unit
    ) {
        observe(this@BaseBindingActivity) {
            if (this@BaseBindingActivity.hideStateView) {
                stateView.visibility = View.GONE
            }

            if (shouldDismiss) {
                dismissLoading()
            }
            if (it.isSuccess) {
                block(it)
            } else {
                dismissLoading()
                onFailure?.invoke()
                // Only ApiException failures reach the state page: 404 maps to NO_FIND, 4004 to
                // NET_ERROR and any other code except 401 to SERVICE_ERROR. Other exceptions only
                // trigger onFailure.
                it.exceptionOrNull()?.let { t ->
                    if (t is ApiException) {
                        if (t.code == 401) {
                            ARouter.getInstance().build("/my/activity/login").navigation()
                        } else if (showStateOnError) {
                            stateView.visibility = View.VISIBLE
                            stateView.showState(
                                when (t.code) {
                                    404 -> {
                                        StateView.State.NO_FIND
                                    }
                                    4004 -> {
                                        StateView.State.NET_ERROR
                                    }
                                    else -> StateView.State.SERVICE_ERROR
                                },
                                onRetryClick = onRetry
                            )
                        }
                    }
                }
            }

        }
    }

    /** Moves [views] below the status bar, for a screen whose content is drawn under it. */
    fun fitStatusBarViews(vararg views: View) {
        views.forEach { BarUtils.addMarginTopEqualStatusBarHeight(it) }
    }

    /**
     * Must be called before the state page is first used, because its margin is computed only
     * once.
     */
    fun updateStatusBarOffset(offset: Int) {
        statusBarOffset = offset
    }

    fun setStatusBarMode(night: Boolean) {
        applyStatusBarStyle(night)
    }

    private fun applyStatusBarStyle(night: Boolean) {
        BarUtils.setStatusBarLightMode(this, !night)
        // Light or dark icons are always updated, but the background color is left alone once
        // adjustTopMargins has moved content under the status bar.
        if (marginsApplied) {
            return
        }
        val color = ColorUtils.getColor(if (night) R.color.common_bg_color_night else R.color.common_bg_color)
        BarUtils.setStatusBarColor(this, color);
    }

    private fun onBoxClicked(boxBean: BoxBean, it: View) {
        // The body runs only when the login check passes. It removes the clicked item, opens its
        // box by id and then refreshes every open BaseBindingActivity, so each shows the next item
        // or hides the banner.
        AccountManager.checkLogin {
            AppConfig.readingList.remove(boxBean)
            ARouter.getInstance().build("/my/activity/my_box")
                .withInt("boxId", boxBean.boxId)
                .navigation()
            ActivityUtils.getActivityList().forEach { activity ->
                (activity as? BaseBindingActivity<*>)?.refreshBox()
            }
        }
    }

    fun refreshBox() {
        // Screens whose class name contains any of these substrings never show the banner.
        if (localClassName.contains("BoxActivity")
            || localClassName.contains("TextContentActivity")
            || localClassName.contains("SplashActivity")
        ) {
            return
        }
        // The banner is looked up inside the common frame, and the assertion throws if that view
        // is missing.
        val binding = CommonBoxLayoutBinding.bind(parentLayout.findViewById(R.id.box_cl)!!)
        if (AppConfig.readingList.size > 0) {
            showBox(AppConfig.readingList[0])
        } else {
            binding.root.visibility = View.GONE
        }
    }

    fun showBox(boxBean: BoxBean) {
        if (localClassName.contains("BoxActivity")
            || localClassName.contains("TextContentActivity")
            || localClassName.contains("SplashActivity")
        ) {
            return
        }
        val binding = CommonBoxLayoutBinding.bind(parentLayout.findViewById(R.id.box_cl)!!)
        // Brings the banner above the binding root, which was added at index 0.
        parentLayout.bringChildToFront(binding.container)
        binding.root.visibility = View.VISIBLE
        binding.avatarIfv.loadFile(this, boxBean.userHead)
        binding.contentTv.text = boxBean.title
        binding.root.setOnClickListener {
            onBoxClicked(boxBean, it)
        }
    }

    public override fun onResume() {
        super.onResume()
        // Starts and pauses the analytics session together with the activity lifecycle.
        MobclickAgent.onResume(this)
    }

    public override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    /**
     * Takes back the frame's status bar margin and gives it to the given views instead, so the
     * frame reaches the screen top. With a 72 px bar, the frame goes from 72 to 0 and a view with
     * 10 goes to 82.
     */
    fun adjustTopMargins(vararg views: View) {
        marginsApplied = true
        parentLayout.setMargins(top = parentLayout.marginTop - BarUtils.getStatusBarHeight())
        views.forEach { view ->
            view.setMargins(top = view.marginTop + BarUtils.getStatusBarHeight())
        }
    }

    override fun applySkin() {

    }

    /**
     * Returns the skin library's delegate in place of the default AppCompat one.
     */
    override fun getDelegate(): AppCompatDelegate {
        return SkinAppCompatDelegateImpl.get(this, this)
    }
}
