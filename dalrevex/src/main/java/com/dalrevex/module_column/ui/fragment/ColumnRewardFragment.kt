/*
 * Shows the props from the route argument columnReward as a list. The first one is picked in
 * advance, and its name and price are shown. picked is the only selection state. The adapter
 * compares each row with it when binding, so every change goes through pick, which updates the
 * label and redraws the list. The button sends the article id and the picked propsId. On success
 * it shows a toast and runs the callback the host set with setOnRewardSuccess.
 */
package com.dalrevex.module_column.ui.fragment

import androidx.fragment.app.viewModels
import app.column2.ColumnProps
import app.config.AccountManager
import app.maybe.showToast
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.module_column.R
import com.dalrevex.module_column.databinding.ColumnFragmentRewardLayoutBinding
import com.dalrevex.module_column.logic.viewmodel.ColumnRewardViewModel
import com.dalrevex.modulecommon.base.BaseBindingFragment

/**
 * One tab of an article's reward dialog ([mIndex] 0 rewards, 1 gifts, 2 urges): the props
 * [columnReward] offers, the one picked and its price, the balance; the button sends the pick.
 */
@Route(path = "/column/fragment/fragment_reward")
class ColumnRewardFragment : BaseBindingFragment<ColumnFragmentRewardLayoutBinding>() {
    @Autowired
    @JvmField
    var mArticleId: Int = 0

    @Autowired
    @JvmField
    var mIndex: Int = 0

    @Autowired
    @JvmField
    var columnReward: List<ColumnProps>? = null

    private val viewModel by viewModels<ColumnRewardViewModel>()
    /**
     * Set by the host. It runs only after a result that is not null.
     */
    private var onRewardSuccess: (() -> Unit)? = null
    /**
     * This stays null when columnReward is null or empty, and then the reward button does nothing.
     */
    private var picked: ColumnProps? = null

    private val adapter = object : BaseQuickAdapter<ColumnProps, BaseViewHolder>(R.layout.column_item_reward_layout) {
        override fun convert(holder: BaseViewHolder, item: ColumnProps) {
            // Only the row equal to picked is marked selected. Every other row is reset, because
            // rows are reused.
            holder.itemView.isSelected = item == picked
            (holder.itemView as android.widget.TextView).text = "${item.propsName} ${item.propsCost}书币"
        }
    }

    fun setOnRewardSuccess(block: () -> Unit) {
        onRewardSuccess = block
    }

    override fun initView() {
        binding.rv.adapter = adapter
        // A null list shows as empty.
        adapter.setList(columnReward.orEmpty())
        adapter.setOnItemClickListener { _, _, position -> pick(adapter.data[position]) }
        columnReward?.firstOrNull()?.let { pick(it) }
        // The balance is read once, when the view is built. It becomes 0 when there is no user
        // info or no value, and nothing here updates it after a reward.
        binding.amountCountTv.text = "余额：${AccountManager.getUserInfo()?.userGold2 ?: 0}书币"
        binding.toRechargeBtn.setOnClickListener {
            ARouter.getInstance().build("/my/activity/recharge").navigation()
        }
        binding.rewardBtn.setOnClickListener {
            // With nothing picked the tap is ignored.
            picked?.let { viewModel.setRewardArgs(mArticleId, it.propsId) }
        }
    }

    override fun initData() {
        viewModel.rewardResult.observeKt { result ->
            if (result.getOrNull() != null) {
                (if (mIndex == 2) "催更成功" else "打赏成功").showToast()
                onRewardSuccess?.invoke()
            }
        }
    }

    private fun pick(props: ColumnProps) {
        picked = props
        binding.numberTv.text = "${props.propsName}：${props.propsCost}书币"
        // The whole list is redrawn, because both the old and the new pick change their selected
        // state.
        adapter.notifyDataSetChanged()
    }
}
