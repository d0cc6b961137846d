/*
 * Centered prompt explaining why storage access is needed. The caller may replace tipString and
 * set callBack before showing. Either button reports the choice, true for confirm and false for
 * cancel, then closes the dialog.
 */
package com.dalrevex.modulecommon.ui.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulecommon.R

/**
 * 权限申请dialog
 */
class PermissionDialog(context: Context) : CenterPopupView(context) {

    /**
     * 提示的语句
     */
    var tipString = "当您使用设备的上传头像、评论及意见反馈选择图片，需要访问设备的存储相关权限。不授权该权限不影响App其他功能使用"

    /**
     * 回调
     */
    var callBack: ((isEnsure: Boolean) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        //确定
        findViewById<Button>(R.id.ensure_btn)!!.setOnClickListener(this::onEnsureClick)
        //取消
        findViewById<Button>(R.id.cancle_btn)!!.setOnClickListener(this::onCancelClick)

    }

    /**
     * 确定点击事件
     */
    private fun onEnsureClick(view: View) {
        // Without a callBack, the tap only closes the dialog and the choice goes unreported.
        callBack?.invoke(true)
        dismiss()
    }

    /**
     * 取消点击事件
     */
    private fun onCancelClick(view: View) {
        callBack?.invoke(false)
        dismiss()
    }

    /**
     * 执行显示之后
     */
    override fun doAfterShow() {
        // The tip text is read here after showing, so a tipString change made before show appears,
        // while later changes do not.
        super.doAfterShow()
        //描述
        findViewById<TextView>(R.id.tips_tv)!!.text = tipString
    }

    /**
     * 获取视图资源
     */
    override fun getImplLayoutId(): Int {
        return R.layout.common_dialog_permission_layout
    }


}
