/*
 * Builds one page of the reward panel from three routed arguments and drives it through
 * RewardModel. initView sets up a three-column grid and picks the balance label and button caption
 * from mIndex. initData chooses where offers come from: typeResult for an audiobook,
 * rewardDetailResult otherwise. It then starts that load and watches rewardResult for the send.
 * The adapter's selectedPosition is the one piece of state shared between a cell tap and the send
 * button. Without setDismissCallback, a successful send only shows the thanks toast.
 */
package com.dalrevex.modulenovel.ui.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.config.AccountManager
import app.maybe.showToast
import app.novel.bean.GiftItemBean
import app.novel.bean.RewardItem
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelFragmentRewardLayoutBinding
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.logic.viewmodel.RewardModel

/**
 * One page of a book's reward panel: [mIndex] 0 recommend tickets, 1 month tickets, 2 rewards,
 * 3 urging. The offers come with the user's interaction list (an audiobook's from its props list);
 * the chosen one is sent for the book, and the panel closes once the server took it.
 */
@Route(path = "/novel/fragment/reward")
class RewardFragment : BaseBindingFragment<NovelFragmentRewardLayoutBinding>() {
    /**
     * The route's extras are written straight into this public field. It stays 0 when the route
     * carries no book id, and it is the id every send uses.
     */
    @JvmField
    @Autowired
    var mNovelId: Int = 0

    /**
     * Any value other than 0, 1 and 3 behaves like 2: it shows the coin balance, the reward
     * caption and the reward offers.
     */
    @JvmField
    @Autowired
    var mIndex: Int = 0

    /**
     * Switches both the offer source and the flag passed with each send.
     */
    @JvmField
    @Autowired
    var mIsListen: Boolean = false

    /**
     * Null until the host sets it; it is invoked only after a send comes back as a success.
     */
    private var dismissCallback: (() -> Unit)? = null

    private val rewardModel by viewModels<RewardModel>()

    /**
     * Created on first access in initView, once the layout resource can be used.
     */
    private val rewardAdapter by lazy { RewardAdapter(R.layout.novel_item_textview) }

    fun setDismissCallback(callback: () -> Unit) {
        dismissCallback = callback
    }

    override fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = rewardAdapter
        val user = AccountManager.getUser()
        // Pages 2 and 3 both show the coin balance. A missing user shows 0 rather than failing.
        binding.amountCountTv.text = when (mIndex) {
            0 -> "推荐票：${user?.ticketRec ?: 0}"
            1 -> "月票：${user?.ticketMonth ?: 0}"
            else -> "书币：${user?.userGold2 ?: 0}"
        }
        binding.rewardButton.text = when (mIndex) {
            0 -> "投推荐票"
            1 -> "投月票"
            3 -> "催更"
            else -> "打赏"
        }
    }

    override fun initEvent() {
        // Only an offer marked canSelected can become the selection. Tapping any other offer
        // leaves the previous choice in place and only shows a toast.
        rewardAdapter.setOnItemClickListener { _, _, position ->
            val item = rewardAdapter.data[position]
            if (item.canSelected) {
                rewardAdapter.selectedPosition = position
                // Titles are two lines, for example "name\n10书币", which shows here as "name 10书币"
                // on one line.
                binding.numberTv.text = item.titleName.replace("\n", " ")
            } else {
                "余额不足".showToast()
            }
        }
        binding.rewardButton.setOnClickListener {
            AccountManager.checkLogin {
                // getOrNull turns any index outside the current list into null, so the user is
                // asked to choose instead of the app crashing.
                val item = rewardAdapter.data.getOrNull(rewardAdapter.selectedPosition)
                if (item == null) {
                    "请选择".showToast()
                } else {
                    // The model receives the page index as the reward type, then the book id, the
                    // chosen offer's number and the audiobook flag.
                    rewardModel.rewardType = mIndex
                    rewardModel.setRewardArgs(mNovelId, item.number, mIsListen)
                }
            }
        }
        binding.toRechargeButton.setOnClickListener {
            ARouter.getInstance().build("/my/activity/recharge").navigation()
        }
    }

    override fun initData() {
        if (mIsListen) {
            // Each prop is mapped with toRewardItem, so whether it is affordable is judged against
            // the balance at load time.
            rewardModel.typeResult.observeKt { result ->
                result.getOrNull()?.data?.let { props -> rewardAdapter.setNewInstance(props.map { it.toRewardItem() }.toMutableList()) }
            }
            // Only the urging page asks for "urge"; pages 0 to 2 all ask for "reward".
            rewardModel.setTypeInput(if (mIndex == 3) "urge" else "reward")
        } else {
            rewardModel.rewardDetailResult.observeKt { result ->
                result.getOrNull()?.data?.let {
                    // Same index mapping as the labels: the ticket, month-ticket and urge lists
                    // for 0, 1 and 3, and the reward list for everything else.
                    val items = when (mIndex) {
                        0 -> NovelRepository.buildRecommendTicketItems(it.rec_ticket)
                        1 -> NovelRepository.buildMonthTicketItems(it.month_ticket)
                        3 -> NovelRepository.buildUrgeItems(it.urge)
                        else -> NovelRepository.buildRewardItems(it.reward)
                    }
                    rewardAdapter.setNewInstance(items.toMutableList())
                }
            }
            rewardModel.setTimestampNow()
        }
        // Watched in both modes. A failed send produces nothing here, so the panel stays open.
        rewardModel.rewardResult.observeKt { result ->
            result.getOrNull()?.let {
                "感谢支持".showToast()
                dismissCallback?.invoke()
            }
        }
    }
}

/** A listen prop as an offer of the reward panel: sent by its id, its price in coins. */
internal fun GiftItemBean.toRewardItem() = RewardItem(
    number = props_id,
    titleName = "$props_name\n${props_gold2}书币",
    gold = props_cost,
    canSelected = (AccountManager.getUser()?.userGold2?.toDoubleOrNull() ?: 0.0) >= (props_gold2.toDoubleOrNull() ?: 0.0)
)
