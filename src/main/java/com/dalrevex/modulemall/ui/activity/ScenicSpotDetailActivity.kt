/*
 * Shows one scenic spot: a collapsing header with a banner, cover and basic facts, and below it a
 * two-pane ticket list. The left pane lists section titles. The right pane is a flat list where
 * each section header row (itemType 11) is followed by that section's tickets. scenicSpotData
 * fills the header and supplies the id for the intro request, and the intro result builds both
 * panes together. Clicking a left title scrolls the right pane, and scrolling the right pane moves
 * the left selection. A notice button on a ticket requests comments, and their result opens a
 * popup.
 */
package com.dalrevex.modulemall.ui.activity

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.appbar.AppBarLayout
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.Constants
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.SmoothScrollTopLinearLayoutManager
import com.dalrevex.modulecommon.utils.ResourceHelper
import com.dalrevex.modulemall.R
import com.dalrevex.modulemall.bean.ScenicSpotBean
import com.dalrevex.modulemall.bean.ScenicTicketBean
import com.dalrevex.modulemall.databinding.MallActivityScenicSpotDetailBinding
import com.dalrevex.modulemall.logic.viewmodel.MallScenicSpotViewModel
import com.dalrevex.modulemall.ui.adapter.ScenicLeftAdapter
import com.dalrevex.modulemall.ui.adapter.ScenicRightAdapter
import com.dalrevex.modulemall.ui.adapter.VideoImageBannerAdapter
import com.dalrevex.modulemall.ui.dialog.MallOptionDialog
import com.dalrevex.modulemall.ui.dialog.ScenicPhoneBottomDialog
import com.dalrevex.modulemall.ui.dialog.ScenicSpotNoticeBottomDialog
import com.dalrevex.union_basic.utils.PreferenceUtils
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import dimens.dp
import kotlin.math.abs

class ScenicSpotDetailActivity : BaseBindingActivity<MallActivityScenicSpotDetailBinding>() {

    /**
     * Read by the header setup, the intro request, the dialogs and the order screen, and may stay
     * null. Most reads are null-safe, but the video branch of the banner uses !!.
     */
    @Autowired
    @JvmField
    var scenicSpotData: ScenicSpotBean? = null
    private val viewModel by viewModels<MallScenicSpotViewModel>()

    /**
     * Each dialog is built on first use and then reused, so values set on it before showing
     * replace the ones from the previous showing.
     */
    private val optionDialog by lazy {
        MallOptionDialog(this)
    }
    private val phoneDialog by lazy {
        ScenicPhoneBottomDialog(this)
    }
    private val noticeDialog by lazy {
        ScenicSpotNoticeBottomDialog(this)
    }

    /**
     * Clears every selected title and marks the clicked one, then finds the matching header row in
     * rightAdapter. rightAdapter is declared below, but it is only read when a click happens,
     * after both initializers have run.
     */
    private val leftAdapter = ScenicLeftAdapter().apply {
        setOnItemClickListener { adapter, view, position ->
            adapter.items.forEachIndexed { index, item ->
                if (item.selected) {
                    item.selected = false
                    notifyItemChanged(index)
                }
            }
            adapter.getItem(position)?.selected = true
            notifyItemChanged(position)
            // scroll to the last section header matching the clicked title, or to the top if none matches
            var targetPosition = 0
            // Only header rows built in initEvent (itemType 11) are compared, using the clicked
            // entry's text against the header title. The loop has no break, so every match
            // overwrites targetPosition.
            rightAdapter.items.forEachIndexed { index, item ->
                if (item.itemType == 11 &&
                    adapter.getItem(position)?.text == item.title
                ) {
                    targetPosition = index
                }
            }
            // This smooth scroll fires the right pane's onScrolled, which may move the left
            // selection again based on the last visible row.
            mViewBinding.rvRight.smoothScrollToPosition(targetPosition)
        }
    }
    private val rightAdapter = ScenicRightAdapter().apply {
        // The comment result comes back through commentResult in initEvent, which opens the notice
        // popup.
        addOnItemChildClickListener(R.id.btn_notice) { adapter, view, position ->
            showLoading()
            adapter.getItem(position)?.let {
                viewModel.loadComments(it.ticketId)
            }
        }

        // The clicked row goes out as a Parcelable extra, and `as?` turns it into a null extra if
        // the row is not Parcelable.
        addOnItemChildClickListener(R.id.btn_action) { adapter, view, position ->
            startActivity(
                Intent(this@ScenicSpotDetailActivity, ScenicSpotOrderCreateActivity::class.java)
                    .putExtra("scenicSpotData", scenicSpotData)
                    .putExtra("ticketData", adapter.getItem(position) as? Parcelable)
            )
        }
    }

    override fun initData() {
        super.initData()
        // Without spot data the intro is requested with id 0.
        viewModel.loadIntro(scenicSpotData?.scenicSpotId ?: 0)
    }

    override fun initEvent() {
        // A failed result or a null list leaves both panes as they were.
        viewModel.introResult.observeResult {
            it.getOrNull()?.let { t ->
                t.data?.list?.let { groups ->
                    val leftList = arrayListOf<ScenicLeftAdapter.TitleBean>()
                    val rightList = arrayListOf<ScenicTicketBean>()
                    // For groups A with tickets t1 and t2, and B with t3, the left list is [A
                    // selected, B]. The right list is [header A without line, t1, t2, header B
                    // with line, t3]. Only the first title starts selected, and only headers after
                    // the first get hasLine.
                    groups.forEachIndexed { index, r ->
                        leftList.add(
                            ScenicLeftAdapter.TitleBean(
                                r.title,
                                r.type,
                                index == 0
                            )
                        )
                        rightList.add(
                            ScenicTicketBean(
                                r.title,
                                hasLine = index != 0,
                                itemType = 11
                            )
                        )
                        rightList.addAll(r.ticketList)
                    }
                    // Both lists are submitted from the same groups, so the left index order
                    // matches the order of the headers on the right.
                    leftAdapter.submitList(leftList)
                    rightAdapter.submitList(rightList)
                }
            }
        }

        viewModel.commentResult.observeResult {
            it.getOrNull()?.let { t ->
                val list = t.data?.list
                // The popup is 80% of the screen height, for example 1600 px on a 2000 px screen.
                // A null list shows nothing.
                list?.let {
                    XPopup.Builder(this)
                        .popupHeight((ScreenUtils.getScreenHeight() * 0.8f).toInt())
                        .asCustom(noticeDialog.apply {
                            noticeList = list
                        }).show()
                }
            }
        }
    }

    //当前选中的锚点
    private var selectedSection = ""

    override fun initView() {
        super.initView()
        fitStatusBar(mViewBinding.toolbar)
        mViewBinding.apply {
            tvOpenTime.text = scenicSpotData?.openTime
            tvLocation.text = scenicSpotData?.location
            tvScore.text = scenicSpotData?.score
            rvLeft.adapter = leftAdapter
            rvLeft.background =
                ResourceHelper.getDrawable(R.color.mall_background_gray)
            // The layout manager is kept in a local so the scroll listener can query the last
            // visible position.
            val rightLayoutManager = SmoothScrollTopLinearLayoutManager(rvRight.context)
            rvRight.layoutManager = rightLayoutManager
            rvRight.background =
                ResourceHelper.getDrawable(com.dalrevex.modulecommon.R.color.common_bg_color)
            rvRight.adapter = rightAdapter
            rvRight.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The last visible row, not the first, decides the section. Header rows
                    // (itemType 11) and rows of other types never change the selection. Only
                    // ticket rows with itemType 0 do.
                    val position = rightLayoutManager.findLastVisibleItemPosition()
                    val data = rightAdapter.getItem(position)
                    // selectedSection stops the left list from being re-notified on every scrolled
                    // pixel while the same section stays at the bottom.
                    if (data?.itemType == 0 && selectedSection != data.type) {
                        // One pass deselects the old title and selects the title whose type equals
                        // the ticket's type, then scrolls the left pane to it.
                        leftAdapter.items.forEachIndexed { index, item ->
                            if (item.selected) {
                                item.selected = false
                                leftAdapter.notifyItemChanged(index)
                            }
                            if (item.type == data.type) {
                                item.selected = true
                                leftAdapter.notifyItemChanged(index)
                                rvLeft.smoothScrollToPosition(index)
                            }
                        }
                        selectedSection = data.type!!
                        LogUtils.d("滑动到：" + data.title)
                    }
                }
            })
            collapsingToolbarLayout.apply {
                background = ResourceHelper.getDrawable(com.dalrevex.modulecommon.R.color.common_bg_color)
                contentScrim =
                    ResourceHelper.getDrawable(com.dalrevex.modulecommon.R.color.common_bg_color)
                title = scenicSpotData?.scenicSpotName
                setCollapsedTitleTextColor(
                    ResourceHelper.getColor(com.dalrevex.modulecommon.R.color.common_title_color)
                )
                setExpandedTitleColor(
                    ResourceHelper.getColor(com.dalrevex.modulecommon.R.color.common_title_color)
                )
            }
            ivPreview.loadImage(this@ScenicSpotDetailActivity, scenicSpotData?.cover)
            headerBanner.apply {
                setIndicator(RectangleIndicator(context))
                setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                // Without a video the banner shows only images, each loaded with a 5 dp argument.
                if (scenicSpotData?.video.isNullOrEmpty()) {
                    setAdapter(object :
                        BannerImageAdapter<String>(scenicSpotData?.images) {
                        override fun onBindView(
                            holder: BannerImageHolder,
                            data: String,
                            position: Int,
                            size: Int,
                        ) {
                            holder.imageView.loadImage(
                                this@ScenicSpotDetailActivity,
                                data,
                                5.dp
                            )
                        }
                    })
                } else {
                    // toMutableList copies the images, so inserting the video entry leaves
                    // scenicSpotData.images unchanged. Images [a, b] become [VIDEO_PRO + video, a,
                    // b].
                    val list: MutableList<String> =
                        if (scenicSpotData?.images.isNullOrEmpty()) arrayListOf()
                        else scenicSpotData!!.images!!.toMutableList()
                    list.add(0, Constants.VIDEO_PRO + scenicSpotData!!.video)
                    setAdapter(VideoImageBannerAdapter(this@ScenicSpotDetailActivity, list, this))
                }
            }
        }
        // The ratio is 1 when the header is fully expanded and drops as it collapses. With a
        // height of 600 and an offset of -300 it is 0.5.
        mViewBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val range = mViewBinding.collapsingToolbarLayout.height
            val offsetRange = 1f - abs(verticalOffset.toFloat()) / range
            // Between 0.6 and 0.8 the direction decides. Rising from 0.65 to 0.7 shows the
            // overlay, and falling from 0.75 to 0.7 hides it. Below 0.6 it can only hide.
            if (offsetRange >= 0.6f && offsetRange > lastOffsetRatio) {
                // overlayVisible stops a new fade from starting on every offset callback. Each
                // fade starts from the current alpha, so a reversed fade continues without a jump.
                if (!overlayVisible) {
                    overlayVisible = true
                    ObjectAnimator.ofFloat(
                        mViewBinding.headerView,
                        "alpha",
                        mViewBinding.headerView.alpha,
                        1f
                    ).setDuration(300).start()
                }
            } else if (offsetRange < 0.8f && overlayVisible) {
                overlayVisible = false
                ObjectAnimator.ofFloat(
                    mViewBinding.headerView,
                    "alpha",
                    mViewBinding.headerView.alpha,
                    0f
                ).setDuration(300).start()
            }
            // Stored for the next callback's direction check. Its start value of 1f together with
            // overlayVisible = true matches an expanded header with the overlay shown.
            lastOffsetRatio = offsetRange
        })
        mViewBinding.toolbar.setNavigationOnClickListener {
            finish()
        }
        mViewBinding.btnPhone.setOnClickListener {
            // The phone number is set again each time, so the reused dialog shows the current
            // spot's telephone.
            XPopup.Builder(this)
                .asCustom(phoneDialog.apply {
                    phoneNum = scenicSpotData?.telephone
                }).show()
        }
        mViewBinding.btnIntroductory.setOnClickListener {
            // Only the name and content text are passed to the introduction screen.
            startActivity(
                Intent(this, ScenicSpotIntroductoryActivity::class.java)
                    .putExtra("title", scenicSpotData?.scenicSpotName)
                    .putExtra("content", scenicSpotData?.content)
            )
        }
        mViewBinding.btnCart.setOnClickListener {
            // Opens the cart through an ARouter path rather than an explicit Intent.
            ARouter.getInstance().build("/mall/activity/cart_list").navigation()
        }
        mViewBinding.btnMine.setOnClickListener {
            // The menu is anchored to btnMine, and its dark theme follows the stored
            // "skin_model_night" preference, defaulting to light.
            XPopup.Builder(this)
                .atView(mViewBinding.btnMine)
                .isDarkTheme(PreferenceUtils.Companion.getBoolean("skin_model_night", false))
                .asCustom(optionDialog)
                .show()
        }
        mViewBinding.btnCopy.setOnClickListener {
            // The toast is shown even when the location is null.
            ClipboardUtils.copyText(scenicSpotData?.location)
            ToastUtils.showShort("已复制至粘贴板")
        }
    }

    //当前头部覆盖层是否显示
    private var overlayVisible = true

    //上一次滑动进度，用于检测滑动方向
    private var lastOffsetRatio = 1f
}
