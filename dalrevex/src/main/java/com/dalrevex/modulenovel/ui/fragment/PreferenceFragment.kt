/*
 * Lets the user pick types from the list fetched for typeId and saves the picks. initData observes
 * both results and then asks for the type list. The confirm button joins the ids of the selected
 * types and sends them with setSecondType. A successful answer shows a toast and closes the
 * hosting activity.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.maybe.showToast
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulenovel.databinding.NovelFragmentPreferenceLayoutBinding
import com.dalrevex.modulenovel.logic.viewmodel.NovelPreferenModel
import com.dalrevex.modulenovel.ui.adapter.PreferenceAdapter

/** The reading preference of one channel (its types under [typeId]): the types picked are saved as the user's. */
@Route(path = "/novel/fragment/preference")
class PreferenceFragment : BaseBindingFragment<NovelFragmentPreferenceLayoutBinding>() {
    /**
     * Used when the route passes no typeId. Both the first fetch and retry ask with this same
     * value.
     */
    @JvmField
    @Autowired
    var typeId = 85

    private val preferenceModel by viewModels<NovelPreferenModel>()

    /**
     * Selection lives on each item's isSelected flag. The confirm button reads the picks straight
     * from the adapter's data.
     */
    private val preferenceAdapter = PreferenceAdapter().apply {
        setOnItemClickListener { _, _, position ->
            data[position].isSelected = !data[position].isSelected
            notifyItemChanged(position)
        }
    }

    override fun initView() {
        binding.titleTv.text = "选择你喜欢的类型"
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = preferenceAdapter
    }

    override fun initEvent() {
        binding.ensureButton.setOnClickListener {
            val picked = preferenceAdapter.data.filter { it.isSelected }
            // When nothing is picked, a toast is shown and no request is sent.
            if (picked.isEmpty()) {
                "请选择喜欢的类型".showToast()
                return@setOnClickListener
            }
            // For example, picking types 3, 7 and 21 sends "3,7,21".
            preferenceModel.setSecondType(picked.joinToString(",") { it.typeId.toString() })
        }
    }

    override fun initData() {
        preferenceModel.typeListResult.observeKtStateView(retry = { preferenceModel.setTypeListInput(typeId) }) {
            it.getOrNull()?.data?.let { types -> preferenceAdapter.setList(types) }
        }
        preferenceModel.secondTypeResult.observeKt {
            // Only success is acted on. On failure the page stays open with its picks, so the user
            // can confirm again.
            if (it.isSuccess) {
                "设置成功".showToast()
                activity?.finish()
            }
        }
        preferenceModel.setTypeListInput(typeId)
    }
}
