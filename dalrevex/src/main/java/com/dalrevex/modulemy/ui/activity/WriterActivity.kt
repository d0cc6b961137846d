package com.dalrevex.modulemy.ui.activity

import androidx.activity.viewModels
import app.maybe.showToast
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemy.databinding.MyActivityWriterBinding
import com.dalrevex.modulemy.logic.viewmodel.WriterModel

/**
 * Becoming an author, from the mine page's "成为作家" and the help guide, for a user who is none
 * yet: a pen name and the agreement accepted, sent to the server; the mine page reads the new
 * author on its next refresh.
 */
@Route(path = "/my/activity/writer")
class WriterActivity : BaseBindingActivity<MyActivityWriterBinding>() {

    private val viewModel by viewModels<WriterModel>()

    override fun initLayout() {
        binding.protocolTextView.text = "我已阅读并同意《作家协议》"
        binding.tipTextView.text = "笔名提交后不可修改"
    }

    override fun initEvent() {
        binding.backImageView.setOnClickListener { finish() }
        binding.checkImageView.setOnClickListener { it.isSelected = !it.isSelected }
        binding.protocolTextView.setOnClickListener { binding.checkImageView.performClick() }
        binding.requestButton.setOnClickListener {
            val name = binding.nameEditText.text.toString().trim()
            when {
                name.isEmpty() -> showToast("请输入笔名")
                !binding.checkImageView.isSelected -> showToast("请先阅读并同意作家协议")
                else -> viewModel.setAuthorName(name)
            }
        }
    }

    override fun initData() {
        viewModel.writerResult.observeKt(onError = ::showFailure) {
            showToast("申请成功")
            finish()
        }
    }
}
