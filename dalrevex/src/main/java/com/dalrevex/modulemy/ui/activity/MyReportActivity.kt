package com.dalrevex.modulemy.ui.activity

import app.maybe.showToast
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * Reporting something ([mObjType] and [mObjId], shown as [mObjContent]; [mObjUserId] its author),
 * from a report button on a book, comment, post, column article or user: one of the server's
 * reasons, the text and up to three images.
 */
@Route(path = "/my/activity/my_report")
class MyReportActivity : MySuggestionActivity() {
    @Autowired
    @JvmField
    var mObjType: String = ""

    @Autowired
    @JvmField
    var mObjId: Int = 0

    @Autowired
    @JvmField
    var mObjUserId: Int = 0

    @Autowired
    @JvmField
    var mObjContent: String = ""

    override fun initLayout() {
        binding.barView.setTitle("举报")
        binding.reportTitleTv.text = "举报对象：$mObjContent"
        binding.typeTitle.text = "举报原因"
        binding.contentTitle.text = "举报描述"
    }

    override fun initData() {
        viewModel.detailResult.observeKt {
            it.getOrNull()?.data?.let { reasons -> showKinds(reasons.data) }
        }
        viewModel.submitResult.observeKt {
            "举报成功".showToast()
            finish()
        }
        viewModel.triggerRefresh()
    }

    override fun missing(content: String): String? = when {
        picked == null -> "请选择举报原因"
        content.isBlank() -> "请输入举报描述"
        else -> null
    }

    override fun send(content: String, images: String) {
        viewModel.setSubmitParams(mObjType, mObjId, mObjContent, content, picked!!, images.ifEmpty { null },
            mObjUserId.takeIf { it != 0 })
    }
}
