/*
 * Shows a bottom popup of shelf actions for one listen item, identified by mListenId, which the
 * caller must set before showing. Once shown, doAfterShow loads the item's shelf details and fills
 * the header and switch states; it also caches the reading episode and cover that later actions
 * pass on. onCreate wires each button, and all the switches follow one pattern: send the wanted
 * state, then flip the view's selected flag only after a code 200 reply. Gift, subscribe and group
 * actions open another popup and dismiss this one, while deletion and pin changes report back
 * through optionCallBack.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.databinding.NovelDialogListenShelfOptionBinding
import com.dalrevex.modulenovel.logic.repository.ListenRepository
import app.config2.NovelServiceRouter
import app.maybe.showToast
import org.greenrobot.eventbus.EventBus

/**
 * @description 听书书架选项弹窗
 */
class ListenShelfOptionDialog(context: Context) : BottomPopupView(context) {

	/**
	 * 听书id
	 */
	var mListenId: Int = 0

	/**
	 * 结果回调
	 * 参数:为true表示已从书架删除
	 */
	var optionCallBack: ((Boolean) -> Unit)? = null

	private var mNovelName: String = ""
	private var mCoverUrl: String = ""
	private var mAuthorName: String = ""


	/**
	 * 当前的阅读进度
	 */
	private var mCurrentEpisodeId = 0


	/**
	 * Inflates with attachToParent true, so the layout is added straight into
	 * bottomPopupContainer.
	 */
	override fun addInnerContent() {

		binding = NovelDialogListenShelfOptionBinding
			.inflate(
				LayoutInflater.from(bottomPopupContainer.context),
				bottomPopupContainer,
				true
			)

	}

	/**
	 * Assigned only in addInnerContent; onCreate and doAfterShow read it, so they throw
	 * UninitializedPropertyAccessException if they run before that assignment.
	 */
	lateinit var binding: NovelDialogListenShelfOptionBinding

	override fun doAfterShow() {
		super.doAfterShow()

		val binding = this.binding

		// Observed with the popup as lifecycle owner. A failed result or a code other than 200 is
		// ignored, which leaves the views at their layout defaults and the cached fields at their
		// initial values.
		ListenRepository.shelfListenDetail(mListenId).observe(this) { result ->
			result.getOrNull()?.let { data ->
				if (data.code == 200) {
					data.data.let {

						//保存当前的阅读进度
						mCurrentEpisodeId = it.readEpisodeId
						mNovelName = it.listen.cover
						mCoverUrl = it.listen.cover
						mAuthorName = it.lastEpisodeTitle


						//标题布局的封面，标题，作者
						binding.coverIfv.loadFile(context, it.listen.cover)
						binding.titleTv.text = it.listen.title
						binding.authorTv.text = it.listen.authorNickname

						//其他数据赋值
						binding.fansLevelView.setLevel(it.fansLevel, it.fansLevelName)
						binding.fansExpTv.text = it.fansExp.toString()
						//置顶
						binding.topTv.isSelected = it.isTop
						//更新提醒
						binding.updateRemindTv.isSelected = it.isUpdateRemind
						//自动订阅
						binding.autoSubscribeTv.isSelected = it.isAutomatic
						//无痕订阅
						binding.noTraceSubscribeTv.isSelected = it.isNotrace

					}
				}
			}
		}
	}

	override fun onCreate() {
		super.onCreate()

		val binding = this.binding

		(binding.noTraceSubscribeTv.compoundDrawables[1] as? StateListDrawable)?.getStateDrawable(0)?.mutate()
			?.setTint(SkinResources.getColor(R.color.common_colorPrimary))
		(binding.autoSubscribeTv.compoundDrawables[1] as? StateListDrawable)?.getStateDrawable(0)?.mutate()
			?.setTint(SkinResources.getColor(R.color.common_colorPrimary))


		//跳主界面
		binding.titleTv.setOnClickListener {
			// Title and cover reuse whatever listener detailTv holds, so changing that one
			// listener changes all three.
			binding.detailTv.callOnClick()
		}
		binding.coverIfv.setOnClickListener {
			binding.detailTv.callOnClick()
		}
		binding.detailTv.setOnClickListener {
			NovelServiceRouter.removeNovel(mListenId)
		}
		//推荐本书
		binding.recommendTv.setOnClickListener {
			NovelServiceRouter.showNovelCard(
				novelId = mListenId, title = binding.titleTv.text.toString(), coverUrl = mCoverUrl, update = mAuthorName, has_genuine = true
			)
		}
		//跳转粉丝列表
		binding.fansListTv.setOnClickListener {
			ARouter.getInstance().build("/novel/activity/fans_list").withInt("mNovelId", mListenId).withBoolean("mIsListen", true).navigation()
		}
		//一键订阅
		binding.allSubscribeTv.setOnClickListener {
			// Copies the current no-trace selection and reading episode into the subscribe popup
			// at the moment of the click.
			XPopup.Builder(context).asCustom(ListenAllSubscribeDialog(context).apply {
				mListenId = this@ListenShelfOptionDialog.mListenId
				mIsWuHenSub = binding.noTraceSubscribeTv.isSelected
				mCurrentEpisodeId = this@ListenShelfOptionDialog.mCurrentEpisodeId
			}).show()
			dismiss()
		}
		//置顶
		(binding.topTv.compoundDrawables[1] as? StateListDrawable)?.getStateDrawable(1)?.mutate()
			?.setTint(SkinResources.getColor(R.color.common_colorPrimary))
		binding.topTv.setOnClickListener {
			// Sends the opposite of the current state: an unselected pin sends 1 and a selected
			// one sends 0. The view flips only on success, so a failed request leaves it
			// unchanged.
			ListenRepository.updateListenShelfTop(mListenId, if (!binding.topTv.isSelected) 1 else 0).observe(this) { result ->
				result.getOrNull()?.let { data ->
					if (data.code == 200) {
						binding.topTv.isSelected = !binding.topTv.isSelected
						// Passes false because the item stays on the shelf and only its order
						// changed.
						optionCallBack?.invoke(false)
					}
				}
			}
		}
		//更新提醒
		(binding.updateRemindTv.compoundDrawables[1] as? StateListDrawable)?.getStateDrawable(1)?.mutate()
			?.setTint(SkinResources.getColor(R.color.common_colorPrimary))
		binding.updateRemindTv.setOnClickListener {

			// Same request-then-flip pattern as pinning, but no callback or toast follows.
			ListenRepository.updateListenRemind(mListenId, if (!binding.updateRemindTv.isSelected) 1 else 0).observe(this) { result ->
				result.getOrNull()?.let { data ->
					if (data.code == 200) {
						binding.updateRemindTv.isSelected = !binding.updateRemindTv.isSelected
					}
				}
			}
		}
		//无痕订阅
		binding.noTraceSubscribeTv.setOnClickListener {
			// Turning the option off happens at once, while turning it on first needs a confirm;
			// toggleFreeRead reads the selected state again when it runs.
			if (binding.noTraceSubscribeTv.isSelected) {
				toggleFreeRead(binding)
			} else {
				XPopup.Builder(context).asConfirm("开启无痕订阅？", "开启后听书需订阅剧集时，系统将为您直接无痕订阅当前剧集", "取消", "确定", {
					toggleFreeRead(binding)
				}, null, false, R.layout.common_dialog_common).show()
			}
		}
		//自动订阅
		binding.autoSubscribeTv.setOnClickListener {
			// Mirrors the no-trace flow: only switching automatic subscribe on asks for a confirm.
			if (binding.autoSubscribeTv.isSelected) {
				toggleAutoOrder(binding)
			} else {
				XPopup.Builder(context).asConfirm("开启自动追订？", "开启后该作品有剧集更新时，系统将为您直接自动追订最新剧集", "取消", "确定", {
					toggleAutoOrder(binding)
				}, null, false, R.layout.common_dialog_common).show()
			}
		}
		//删除
		binding.deleteTv.setOnClickListener {
			XPopup.Builder(context).asConfirm("删除", "确定要将本书从书架中删除吗？", "取消", "确定", {
				// The id goes as a string here. On success a toast is shown, the callback gets
				// true and the popup closes, while a failure leaves the popup open without a
				// message.
				ListenRepository.deleteListenShell(mListenId.toString()).observe(this) { result ->
					result.getOrNull()?.let { data ->
						if (data.code == 200) {
							showToast("删除成功")
							optionCallBack?.invoke(true)
							dismiss()
						}
					}
				}
			}, null, false, R.layout.common_dialog_common).show()
		}
		//移动分组
		binding.moveGroupTv.setOnClickListener {
			XPopup.Builder(context).asCustom(
				MoveGroupDialog(context) {
					// 发布更新书架数据
					EventBus.getDefault().post(UpToDataEvent(type = "/novel/fragment/listener_shelf"))
				}.apply {
					mIsListen = true
					mCollIds = mListenId.toString()
				}).show()
			// Dismisses this popup right after opening the group popup, without waiting for the
			// move to finish.
			dismiss()
		}
		//打赏
		binding.rewardTv.setOnClickListener {
			showRewardDialog(0)
		}
		//月票
		binding.monthTicketTv.setOnClickListener {
			showRewardDialog(1)
		}
		//鲜花
		binding.flowerTv.setOnClickListener {
			showRewardDialog(2)
		}
	}

	/**
	 * 显示打赏弹窗
	 * @param index 选择的礼物下标
	 */
	private fun showRewardDialog(index: Int) {
		// index comes from the three callers: 0 for a reward, 1 for a monthly ticket and 2 for
		// flowers.
		XPopup.Builder(context).asCustom(
			RewardBottomDialog(context).apply {
				mNovelId = mListenId
				mIsListen = true
				mIndex = index
			}).show()
		dismiss()
	}

	/**
	 * 切换自动追订
	 */
	private fun toggleAutoOrder(binding: NovelDialogListenShelfOptionBinding) {
		// A selected switch sends 0 and an unselected one sends 1. After the flip, the toast reads
		// the new state, so flipping from selected shows the cancel message.
		ListenRepository.updateListenAutomatic(mListenId.toString(), if (!binding.autoSubscribeTv.isSelected) 1 else 0)
			.observe(this) { result ->
				result.getOrNull()?.let { data ->
					if (data.code == 200) {
						binding.autoSubscribeTv.isSelected = !binding.autoSubscribeTv.isSelected
						showToast(if (!binding.autoSubscribeTv.isSelected) "取消自动追订" else "开启自动追订")
					}
				}
			}

	}

	/**
	 * 切换无痕订阅
	 */
	private fun toggleFreeRead(binding: NovelDialogListenShelfOptionBinding) {
		ListenRepository.updateListenNotrace(mListenId.toString(), if (!binding.noTraceSubscribeTv.isSelected) 1 else 0)
			.observe(this) { result ->
				result.getOrNull()?.let { data ->
					if (data.code == 200) {
						// Flips the flag first, then picks the toast from the new value, matching
						// toggleAutoOrder.
						binding.noTraceSubscribeTv.isSelected = !binding.noTraceSubscribeTv.isSelected
						showToast(if (!binding.noTraceSubscribeTv.isSelected) "关闭无痕订阅" else "开启无痕订阅")
					}
				}
			}

	}


}
