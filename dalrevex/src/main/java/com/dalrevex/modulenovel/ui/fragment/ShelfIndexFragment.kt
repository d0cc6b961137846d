/*
 * Hosts a bookshelf screen that pages between a novel shelf and an audio shelf, with a filter
 * dialog, search, sign-in entry and a popup options menu. The two child fragments come from
 * ARouter and are bound to the ViewPager2 and tab strip in initEvent, and the tab callback shows
 * the filter button only on page 0. The options menu is rebuilt on each click and reads grid and
 * sort settings from KvStore keys chosen by the current page. Each toggle writes the flipped value
 * back and posts an UpToDataEvent whose type is the route of the affected shelf. The filter dialog
 * forwards the selected ids to the novel shelf at index 0.
 */
package com.dalrevex.modulenovel.ui.fragment

import android.view.View
import android.widget.LinearLayout
import androidx.core.view.setPadding
import androidx.fragment.app.Fragment
import app.maybe.DpUtils
import app.maybe.setCompoundDrawableRes
import app.maybe.setMargins
import navigation.SearchNavigator
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulecommon.ext.bindFragments
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelFragmentShelfIndexBinding
import com.dalrevex.modulenovel.ui.dialog.ShelfFilterdialog
import com.dalrevex.union_basic.utils.KvStore
import org.greenrobot.eventbus.EventBus
import skin.support.widget.SkinCompatTextView

/**
 * Registers this fragment with ARouter under this path so it can be built by route.
 */
@Route(path = "/novel/fragment/shelf_index")
class ShelfIndexFragment : BaseBindingFragment<NovelFragmentShelfIndexBinding>() {
    //更多操作弹窗
    private val popup: QMUIPopup by lazy {
        QMUIPopups.popup(context)
            .animStyle(3)
            .borderWidth(0)
            .bgColor(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_bg_color))
            .dimAmount(0.6f)
            .radius(DpUtils.dpToPx(5))
            .arrowSize(DpUtils.dpToPx(15), DpUtils.dpToPx(8))
            .offsetYIfBottom(DpUtils.dpToPx(5))
            .skinManager(QMUISkinManager.defaultInstance(context))
    }
    /**
     * Evaluated once; if context is null on first access, the lazy value stays null for the rest
     * of the fragment's life.
     */
    private val mShelfFilterdialog: ShelfFilterdialog? by lazy {
        context?.let { ShelfFilterdialog(it).apply {
            // A filterType of 1 shows a count, so three ids give "筛选(3)"; any other type shows the
            // plain label. The ids are joined by stripping the brackets from list.toString(), so
            // [4, 7] becomes "4, 7". The safe cast means nothing is filtered if page 0 is not a
            // ShelfFragment.
            novelIdsSelected = { list, filterType ->
                mBinding.filterTv.text = "筛选${if(filterType==1) "(${list.size})" else ""}"
                (fragmentList[0] as? ShelfFragment)?.filterShelf(list.toString().replace("[","").replace("]",""),filterType)
            }
        } }

    }
    /**
     * Order matters: index 0 is the novel shelf and index 1 the audio shelf. The currentItem
     * checks, the tab titles and the filter cast all assume this order.
     */
    private val fragmentList: List<Fragment> by lazy {
        listOf(
            ARouter.getInstance().build("/novel/fragment/shelf").navigation() as Fragment,
            ARouter.getInstance().build("/novel/fragment/listener_shelf").navigation() as Fragment,

        )
    }

    /**
     * Builds one skinnable menu row. Clicking it runs call when one is given, and does nothing
     * otherwise.
     */
    private fun createMenuItem(
        name: String,
        icon: Int,
        call: (() -> Unit)? = null
    ): SkinCompatTextView {
        return SkinCompatTextView(context).apply {
            textSize = 14f
            text = name
            setCompoundDrawableRes(
                icon,
                0
            )
            compoundDrawablePadding = DpUtils.dpToPx(5)

            setTextColor(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_title_color))
            setPadding(DpUtils.dpToPx(10))
            setBackgroundResource(com.dalrevex.modulecommon.R.drawable.common_selector_line_bottom_hint)
            setOnClickListener {
                call?.invoke( )
            }
        }
    }

    override fun initEvent() {
        // The top background is shown only under the "yd" day skin.
        mBinding.ydTopBg.visibility = if (SkinUtils.getDaySkin() == "yd") View.VISIBLE else View.GONE
        //筛选器
        mBinding.filterTv.setOnClickListener {
            XPopup.Builder(activity)
                .popupAnimation(PopupAnimation.ScrollAlphaFromLeft)
                .asCustom(
                    mShelfFilterdialog
                ).show()
        }
        mBinding.shelfSearchIbtn.setOnClickListener {
            // Passes true to the search screen only when the day skin is "lh".
            SearchNavigator.open(SkinUtils.getDaySkin() == "lh")
        }
        // Adds a top margin equal to the status bar height so the tabs sit below it.
        mBinding.shelfTab.setMargins(top = QMUIStatusBarHelper.getStatusbarHeight(activity))
        // Fragments are bound to the pager first, then the tabs bind to the same pager. Titles
        // match fragmentList by index.
        mBinding.shelfViewpager2.bindFragments(this, fragmentList)
        mBinding.shelfTab.bind(
            mBinding.shelfViewpager2,
            listOf("小说","有声"),
            context?.let {
                MagicIndexCommonNavigator(it).apply {
                    setPadding(DpUtils.dpToPx(30))
                }
            }
        ){
            // Receives the selected page index; the filter button is visible only on the novel
            // page (0).
            mBinding.filterTv.visibility= if(it==0) View.VISIBLE else View.GONE
        }

        //签到
        mBinding.signDateIbtn.setOnClickListener {
            ARouter.getInstance()
                .build("/my/activity/sign_index")
                .navigation()
        }
        mBinding.shelfOptionIbtn.setOnClickListener {
            // The menu is rebuilt on every click so that labels reflect the values stored at that
            // moment.
            val layout = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(
                    createMenuItem(
                        "批量管理",
                        R.mipmap.icon_shell_adjust
                    ) {
                        popup.dismiss()
                        // Page 0 opens the novel group manager and any other page opens the audio
                        // one, both in "all" mode.
                        if(mBinding.shelfViewpager2.currentItem==0) {
                            ARouter.getInstance().build("/novel/activity/activity_group").withBoolean("mIsAll",true).navigation()
                        }else{
                            ARouter.getInstance().build("/novel/activity/activity_listen_group").withBoolean("mIsAll",true).navigation()
                        }

                    }
                )
                // Each page keeps its own grid flag, defaulting to false (list). The row shows the
                // mode it will switch to: when the flag is true it reads "列表模式" with the vertical
                // icon.
                val isShelfGride=
                    when(mBinding.shelfViewpager2.currentItem){
                        0->{
                            KvStore.getBoolean(
                                "shelf_is_gride_key",
                                false
                            )

                        }else->{
                        KvStore.getBoolean(
                            "listen_shelf_is_gride_key",
                            false
                        )
                    }
                    }

                addView(
                    createMenuItem(
                        if (isShelfGride
                        ) "列表模式" else "网格模式",
                        if (isShelfGride
                        ) R.mipmap.icon_shell_vertical else R.mipmap.icon_shell_grid
                    ) {
                        when(mBinding.shelfViewpager2.currentItem){
                            0->{
                                // Stores the inverse of the flag read at build time. For example,
                                // stored false shows "网格模式", and a click stores true and then
                                // posts an event tagged with the novel shelf route.
                                KvStore.putBoolean(
                                    "shelf_is_gride_key",
                                    !isShelfGride
                                )
                                EventBus.getDefault()
                                    .post(
                                        UpToDataEvent(
                                            false,
                                            type = "/novel/fragment/shelf"
                                        )
                                    )
                            }else->{
                            // Same toggle for the audio shelf, with its own key and route tag.
                            KvStore.putBoolean(
                                "listen_shelf_is_gride_key",
                                !isShelfGride
                            )
                            EventBus.getDefault()
                                .post(
                                    UpToDataEvent(
                                        false,
                                        type = "/novel/fragment/listener_shelf"
                                    )
                                )
                        }

                        }

                        popup.dismiss() })
                // The sort type defaults to 1 per page. A value of 1 is labelled "阅读时间", and any
                // other value is labelled "更新时间".
                val sortType= when(mBinding.shelfViewpager2.currentItem){
                    0->{
                        KvStore.getInt(
                            "shelf_sort_type_key",
                            1
                        )
                    }else->{
                    KvStore.getInt(
                        "listen_shelf_sort_type_key",
                        1
                    )
                }
                }
                addView(
                    createMenuItem(
                        if (sortType == 1
                        ) "阅读时间" else "更新时间",
                        R.mipmap.icon_shell_sort
                    ) {
                        when(mBinding.shelfViewpager2.currentItem){
                            0->{
                                // Toggles the sort type: 1 becomes 2, and any other value (2
                                // included) becomes 1.
                                KvStore.putInt(
                                    "shelf_sort_type_key",
                                    if (sortType == 1
                                    ) 2 else 1
                                )
                                // Unlike the grid toggle, this event leaves the first constructor
                                // argument at its default.
                                EventBus.getDefault()
                                    .post(
                                        UpToDataEvent(
                                            type = "/novel/fragment/shelf"
                                        )
                                    )
                            }else->{
                            KvStore.putInt(
                                "listen_shelf_sort_type_key",
                                if (sortType == 1
                                ) 2 else 1
                            )
                            EventBus.getDefault()
                                .post(
                                    UpToDataEvent(
                                        type = "/novel/fragment/listener_shelf"
                                    )
                                )
                        }

                        }

                        popup.dismiss() })
                addView(
                    createMenuItem(
                        "浏览记录",
                        R.mipmap.icon_shell_history
                    ) {
                        // Opens the browsing history whichever page is current.
                        ARouter.getInstance()
                            .build("/novel/activity/history_index")
                            .navigation()

                        popup.dismiss()
                    })
            }
            // Shows the freshly built layout anchored to the options button.
            popup.bgColor(SkinResources.getColor(com.dalrevex.modulecommon.R.color.common_bg_color))
                .view(layout)
                .show(mBinding.shelfOptionIbtn)
        }
    }


}
