package com.dalrevex.modulemy.ui.activity

import android.view.Gravity
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.maybe.DpUtils
import app.maybe.showToast
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ThreadUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.utils.OssUploader
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.databinding.MyActivitySuggestBinding
import com.dalrevex.modulemy.logic.viewmodel.SuggestionModel
import java.io.File

/**
 * Feedback, from the mine page's 意见反馈: a kind, the text and up to three images (uploaded
 * first), sent as the user's feedback; the title bar opens the replies to earlier feedback.
 * [MyReportActivity] is the same form for reporting something.
 */
@Route(path = "/my/activity/my_suggestion")
open class MySuggestionActivity : BaseBindingActivity<MyActivitySuggestBinding>() {

    protected val viewModel by viewModels<SuggestionModel>()

    /** The kind picked, or null before one is. */
    protected var picked: String? = null

    protected var kinds: List<String> = emptyList()

    override fun initLayout() {
        binding.barView.setTitle("意见反馈")
        binding.barView.setRightText("反馈记录")
        binding.barView.setOnRightTextViewClickListener {
            ARouter.getInstance().build("/my/activity/reply_feedback_list").navigation()
        }
        binding.typeTitle.text = "反馈类型"
        binding.contentTitle.text = "反馈内容"
        showKinds(FEEDBACK_KINDS)
    }

    override fun initEvent() {
        binding.pushBtn.setOnClickListener { push() }
    }

    override fun initData() {
        viewModel.suggestionListResult.observeKt {
            "提交成功，感谢您的反馈".showToast()
            finish()
        }
    }

    /** The kinds to pick from, one tag each; the picked one stands out. */
    protected fun showKinds(list: List<String>) {
        kinds = list
        binding.typeQmuifl.removeAllViews()
        list.forEach { kind ->
            binding.typeQmuifl.addView(TextView(this).apply {
                text = kind
                gravity = Gravity.CENTER
                val padding = DpUtils.dpToPx(8)
                setPadding(padding * 2, padding, padding * 2, padding)
                setOnClickListener {
                    picked = kind
                    for (i in 0 until binding.typeQmuifl.childCount) {
                        val tag = binding.typeQmuifl.getChildAt(i) as TextView
                        tag.isSelected = tag.text == kind
                        tag.setTextColor(ContextCompat.getColor(context,
                            if (tag.isSelected) R.color.common_yellow_color else R.color.common_title_color))
                    }
                }
            })
        }
    }

    /** What the form says is missing before it can be sent, or null. */
    protected open fun missing(content: String): String? = when {
        picked == null -> "请选择反馈类型"
        content.isBlank() -> "请输入反馈内容"
        else -> null
    }

    private fun push() {
        val content = binding.contentEt.getEditContent()
        missing(content)?.let {
            it.showToast()
            return
        }
        val files = binding.imageAddView.imageFilePathList.toList()
        if (files.isEmpty()) {
            send(content, "")
            return
        }
        showLoading()
        val urls = arrayOfNulls<String>(files.size)
        files.forEachIndexed { index, path ->
            OssUploader.getInstance().uploadFile(this, index, "feedback/", File(path), object : OssUploader.UploadListener {
                override fun onSuccess(position: Int, uploadPath: String, imageUrl: String) {
                    ThreadUtils.runOnUiThread {
                        urls[position] = imageUrl.trim()
                        if (urls.all { it != null }) send(content, urls.joinToString(","))
                    }
                }

                override fun onFailure(position: Int) {
                    ThreadUtils.runOnUiThread {
                        dismissLoading()
                        "图片上传失败".showToast()
                    }
                }

                override fun onProgress(position: Int, currentSize: Long, totalSize: Long) {}
            })
        }
    }

    /** Sends the form with the uploaded images' addresses, comma-separated. */
    protected open fun send(content: String, images: String) {
        viewModel.setQueryParams(FEEDBACK_KINDS.indexOf(picked) + 1, content, images)
    }

    private companion object {
        /** The feedback kinds, in the order of their status numbers from 1. */
        val FEEDBACK_KINDS = listOf("写作问题", "运营问题", "程序错误", "功能建议", "举报")
    }
}
