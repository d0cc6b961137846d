/*
 * Fragments built on this base hold a view binding that exists only between onCreateView and
 * onDestroyView. Loading indicators are delegated to the host activity when it is a
 * BaseBindingActivity. The two LiveData observers handle failed Results the same way: they toast
 * an ApiException's message and send code 401 to the login screen. The state-view variant can also
 * show an error page chosen by the error code.
 */
package com.dalrevex.modulecommon.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.dylanc.viewbinding.base.ViewBindingUtil
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.ui.widget.CommonTitleBarView
import com.dalrevex.modulecommon.ui.widget.StateView
import com.dalrevex.union_basic.network.ApiException
import app.maybe.setMargins
import app.maybe.showToast

/**
 * Wraps the binding root in a common frame holding a stubbed state view. initView and initEvent
 * run each time the view is created; initData runs once per instance, on first resume.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {

    /**
     * Set in onCreateView, so the stateView getter must not run before then.
     */
    private lateinit var mParentFl: FrameLayout
    /**
     * Lets observeKtStateView hide an existing state view without inflating the stub just to hide
     * it.
     */
    private var stateViewInflated = false

    private var _binding: VB? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    val mBinding get() = binding

    private var _stateView: StateView? = null

    // Inflated from the stub on first use per view and placed below the title bar, if there is one
    val stateView: StateView
        get() = _stateView ?: run {
        stateViewInflated = true
        val stateView =
            (mParentFl.findViewById<ViewStub>(R.id.state_view_fragment)!!.inflate() as? StateView)!!
        // Only a title bar that is a direct child of the root is found. Its bottom is 0 if layout
        // has not happened yet, so then no offset is applied.
        binding.root.takeIf { it is ViewGroup }?.let { viewGroup ->
            (viewGroup as ViewGroup).children.firstOrNull {
                it is CommonTitleBarView
            }?.let { titleBarView ->
                stateView.setMargins(top = titleBarView.bottom)
            }
        }
        stateView
    }.also { _stateView = it }

    /**
     * Not reset in onDestroyView, so a fragment returning from the back stack gets initView and
     * initEvent again but not initData.
     */
    var initialized = false

    open fun onInitFinished() {}

    /** Sets the views up; runs each time the view is created. */
    open fun initView() {}

    /** Wires the views' listeners; runs after [initView]. */
    open fun initEvent() {}

    /** Requests the page's data; runs once, on the first resume. */
    open fun initData() {}

    open fun dismissLoading() {
        // With any other host this does nothing.
        if (activity is BaseBindingActivity<*>) {
            (activity as BaseBindingActivity<*>).dismissLoading()
        }
    }

    open fun showLoading() {
        if (activity is BaseBindingActivity<*>) {
            (activity as BaseBindingActivity<*>).showLoading()
        }
    }

    /**
     * 观察请求数据
     * @param hideLoading Boolean
     * @param onFailure Function0<Unit>
     */
    fun <T> LiveData<Result<T>>.observeKt(
        hideLoading: Boolean = true,
        onFailure: (() -> Unit)? = null,
        block: (Result<T>) -> Unit
    ) {
        observe(this@BaseBindingFragment) { result ->
            if (hideLoading) {
                // On failure dismissLoading runs below anyway, so hideLoading = false only keeps
                // the loading shown after a success.
                dismissLoading()
            }
            if (result.isSuccess) {
                block(result)
            } else {
                dismissLoading()
                onFailure?.invoke()
                result.exceptionOrNull()?.let {
                    // Failures that are not ApiException only reach onFailure, with no toast.
                    if (it is ApiException) {
                        it.message?.let { message -> message.showToast() }
                        if (it.code == 401) {
                            ARouter.getInstance().build("/my/activity/login").navigation()
                        }
                    }
                }
            }
        }
    }

    /**
     * 观察请求数据
     * @param showErrorState Boolean
     * @param hideLoading Boolean
     * @param onFailure Function0<Unit>
     * @param retry Function0<Unit>
     * @param block (Result<T>) -> Unit
     * @return Unit
     */
    fun <T> LiveData<Result<T>>.observeKtStateView(
        showErrorState: Boolean = true,
        hideLoading: Boolean = true,
        onFailure: (() -> Unit)? = null,
        retry: (() -> Unit)? = null,
        requestCode: Int = 0,
        stateMessage: String = "",
        block: (Result<T>) -> Unit
    ) {
        observe(this@BaseBindingFragment) { result ->
            if (stateViewInflated) {
                // Clears any error page left from an earlier failure before the new result is
                // handled.
                stateView.isVisible = false
            }
            if (hideLoading) {
                dismissLoading()
            }
            if (result.isSuccess) {
                block(result)
            } else {
                dismissLoading()
                onFailure?.invoke()
                result.exceptionOrNull()?.let {
                    if (it is ApiException) {
                        it.message?.let { message -> message.showToast() }
                        if (it.code == 401) {
                            ARouter.getInstance().build("/my/activity/login").navigation()
                        } else if (showErrorState) {
                            stateView.isVisible = true
                            stateView.showState(
                                type = when (it.code) {
                                    404 -> {
                                        StateView.Type.NO_FIND
                                    }
                                    4004 -> {
                                        StateView.Type.NET_ERROR
                                    }
                                    4005 -> {
                                        StateView.Type.DEFAULT
                                    }
                                    else -> StateView.Type.SERVICE_ERROR
                                },
                                requestCode = requestCode,
                                msg = stateMessage,
                                retry = retry
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Fills this fragment's router-annotated fields before any view setup reads them.
        ARouter.getInstance().inject(this)
        val view = inflater.inflate(R.layout.common_base_fragment_layout, null)
        mParentFl = view.findViewById<FrameLayout>(R.id.parent_fl)!!
        _binding = ViewBindingUtil.inflateWithGeneric<VB>(this, mParentFl)
        // Index 0 puts the binding root first in the frame, so views after it, such as the
        // inflated state view, draw above it.
        mParentFl.addView(binding.root, 0)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initEvent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Per-view state is cleared so the next view inflates a fresh state view from its own
        // stub.
        _binding = null
        _stateView = null
        stateViewInflated = false
    }

    override fun onResume() {
        super.onResume()
        // initData runs before onInitFinished, and both run on the first resume only.
        if (!initialized) {
            initData()
            onInitFinished()
            initialized = true
        }
    }

}
