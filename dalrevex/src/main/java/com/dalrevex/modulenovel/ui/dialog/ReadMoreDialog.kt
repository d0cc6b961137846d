/*
 * Builds and runs the reader's "more actions" popup: a header with the current book's cover, title
 * and author, plus a four-column grid of eight action entries. On every showing, doAfterShow
 * rebuilds the entries from the book's current flags, recolours the popup and asks the server for
 * bookmarks so the bookmark entry can switch to its "added" state. A tap is handled by grid
 * position, so the order of buildBottomItems and the click branches must stay aligned. Most taps
 * start a repository request observed on the reader's lifecycle, then the popup closes at once.
 * Successful requests write their result back onto the shared book object.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.data.Book
import com.dalrevex.libfeatures.reader.data.ReadBookData
import com.dalrevex.libfeatures.share.ShareBean
import com.dalrevex.libfeatures.share.ShareDialog
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.SpacesItemDecoration
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.union_basic.network.ApiResponse
import app.config2.NovelServiceRouter
import app.maybe.DpUtils
import app.maybe.setCompoundDrawableRes
import app.maybe.showToast
import app.novel.bean.MarkItem
import app.novel.bean.NovelBottomItem
import app.novel.bean.ShareNovelBean
import org.greenrobot.eventbus.EventBus

/**
 * 阅读页更多操作弹框
 */
class ReadMoreDialog(context: Context) : AttachPopupView(context) {

    /**
     * Each view is looked up on first access and asserted non-null, so these fields must not be
     * read before the popup's layout has been inflated in onCreate.
     */
    private val mParentView: LinearLayout by lazy { findViewById(R.id.readLL)!! }
    private val mCoverIfv: ImageFilterView by lazy { findViewById(R.id.cover_ifv)!! }
    private val mLineView: View by lazy { findViewById(R.id.line_view)!! }
    private val mTitleTv: TextView by lazy { findViewById(R.id.title_tv)!! }
    private val mAuthoTv: TextView by lazy { findViewById(R.id.author_tv)!! }
    private val mDetailsTv: TextView by lazy { findViewById(R.id.details_tv)!! }
    private val mRv: RecyclerView by lazy { findViewById(R.id.rv)!! }

    /**
     * The menu closes as soon as an entry is tapped, so the entries' answers are received with the
     * reader's lifetime, not the menu's (a closed menu hears nothing until it shows again).
     */
    private val reader get() = context as androidx.lifecycle.LifecycleOwner

    /**
     * Server id of the bookmark that matches the current chapter and segment, or -1 when none is
     * known. Entry 0 uses it to delete, and doAfterShow resets it before each lookup.
     */
    var mMarkId = -1
    var mChapterId: Int = 0

    /**
     * Renders one grid entry, using the reader theme's tint for both the text and the drawable.
     * isSelected drives the selector drawables, which swap icons for on and off states.
     */
    private class GridAdapter(layoutResId: Int) :
        BaseQuickAdapter<NovelBottomItem, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: NovelBottomItem) {
            holder.getView<TextView>(R.id.tv).run {
                setTextColor(ReadBookConfig.tint)
                textSize = 12f
                text = item.title
                setCompoundDrawableRes(item.icon, 1, ReadBookConfig.tint)
                isSelected = item.isSelect
            }
        }
    }

    /**
     * The list position is the action key in the click handler: 0 bookmark, 1 share, 2 segment
     * comments, 3 report, 4 auto-subscribe, 5 update reminder, 6 shelf, 7 back. For example,
     * auto_subscribe == 1 gives entry 4 the title "已开启自动追订" and marks it selected. Entry 0 always
     * starts unselected and is only turned on by the bookmark lookup.
     */
    private fun buildBottomItems(book: Book) = listOf(
        NovelBottomItem(title = "加入书签", icon = R.mipmap.read_mark_icon, isSelect = false),
        NovelBottomItem(title = "分享本书", icon = R.mipmap.novel_share_icon),
        NovelBottomItem(title = "段评开关", icon = R.drawable.novel_selector_switch_image_read, isSelect = ReadBookConfig.showSegment),
        NovelBottomItem(title = "举报", icon = R.mipmap.novel_report_icon),
        NovelBottomItem(
            title = if (book.auto_subscribe == 1) "已开启自动追订" else "自动追订",
            icon = R.drawable.novel_selector_read_autosub,
            isSelect = book.auto_subscribe == 1
        ),
        NovelBottomItem(
            title = if (book.coll_push == 1) "已开启更新提醒" else "更新提醒",
            icon = R.drawable.novel_selector_update_tips_read,
            isSelect = book.coll_push == 1
        ),
        NovelBottomItem(
            title = if (book.isSelf) "已在书架" else "加入书架",
            icon = R.drawable.novel_selector_addshelf_read,
            isSelect = book.isSelf
        ),
        NovelBottomItem(title = "返回书架", icon = R.mipmap.read_back_icon)
    )

    /**
     * Built during construction, but its click lambda touches mShareDialog only when a tap
     * happens, so that lazy property is already usable by then.
     */
    private val mGridAdapter =
        GridAdapter(R.layout.novel_item_novel_bottom_layout).apply {
            setOnItemClickListener { adapter, view, position ->
                //选中
                val item = data[position]
                // item.isSelect is read at tap time and decides the direction of each toggle. The
                // request sends the opposite of the current state, and on success the book field
                // is set to match.
                when (position) {
                    0 -> {
                        // A selected entry deletes the mark with id mMarkId. An unselected one
                        // adds a mark at the first segment of the current chapter, falling back to
                        // segment 0 with empty content when the chapter has no segments.
                        if (item.isSelect) {
                            //删除
                            NovelRepository
                                .deleteNovelMarks(mMarkId.toString())
                                .observe(reader) {
                                    val result = it.getOrNull()
                                    if (result as? ApiResponse<String> != null) {
                                        "移除书签".showToast()
                                    }
                                }
                        } else {
                            //添加
                            val segmentEntry = ReadBookData.chapter()?.segmentMap?.entries?.firstOrNull()
                            NovelRepository
                                .addNovelMark(
                                    novelId = ReadBookData.book()?.bookId ?: 0,
                                    chapterId = ReadBookData.chapterId(),
                                    segmentId = segmentEntry?.key ?: 0,
                                    content = segmentEntry?.value ?: ""
                                )
                                .observe(reader) {
                                    val result = it.getOrNull()
                                    if (result as? ApiResponse<Any> != null) {
                                        "加入书签".showToast()
                                    }
                                }
                        }
                    }

                    // The share popup is shown only after the share info arrives. Its bean is
                    // replaced on each successful fetch, so it always describes the current book.
                    1 -> {
                        NovelRepository.fetchShareInfo(ReadBookData.book()?.bookId ?: 0)
                            .observe(reader) {
                                val result = it.getOrNull()
                                if (result as? ApiResponse<ShareNovelBean> != null) {
                                    //分享
                                    mShareDialog.mShareBean =
                                        ShareBean(
                                            title = result.data.title,
                                            content = result.data.content,
                                            link = result.data.link,
                                            imagUrl = result.data.image,
                                            novelId = ReadBookData.book()?.bookId ?: 0
                                        )
                                    XPopup.Builder(context).asCustom(mShareDialog).show()
                                }
                            }
                    }

                    // This is the only entry that changes locally without a request. It flips the
                    // flag, stores it in ReadBookConfig and broadcasts the new value on the
                    // "isShowSegment" channel for listeners elsewhere in the reader.
                    2 -> {
                        //段评开关
                        item.isSelect = !item.isSelect
                        data[position] = item
                        ReadBookConfig.showSegment = item.isSelect
                        (if (item.isSelect) "显示段评" else "隐藏段评").showToast()
                        LiveEventBus.get<Boolean>("isShowSegment").post(ReadBookConfig.showSegment)
                    }

                    // Opens the report screen with the object type "novel", the book id (0 if no
                    // book) and the book name in 《》 brackets.
                    3 -> {
                        //举报
                        ARouter.getInstance().build("/my/activity/my_report")
                            .withString("mObjType", "novel")
                            .withInt("mObjId", ReadBookData.book()?.bookId ?: 0)
                            .withString(
                                "mObjContent",
                                "《${ReadBookData.book()?.name}》"
                            )
                            .navigation()
                    }

                    // The adapter item is not updated here. The next showing rebuilds entries from
                    // the book object, so setting auto_subscribe on success is what makes the menu
                    // show the new state.
                    4 -> {
                        //追订
                        NovelRepository
                            .changeAutoSubscribe(
                                ReadBookData.book()?.bookId.toString(),
                                if (item.isSelect) 0 else 1
                            )
                            .observe(reader) {
                                val result = it.getOrNull()
                                if (result as? ApiResponse<Any> != null) {
                                    (if (item.isSelect) "取消自动追订" else "开启自动追订").showToast()
                                    //重置
                                    ReadBookData.book()
                                        ?.run { auto_subscribe = if (item.isSelect) 0 else 1 }
                                }
                            }
                    }

                    // Works like auto-subscribe, but for coll_push. On success it also posts an
                    // update event for the shelf fragment so that list can refresh.
                    5 -> {
                        //推送
                        NovelRepository
                            .setShelfItemPush(
                                ReadBookData.book()?.bookId ?: 0,
                                if (item.isSelect) 0 else 1
                            )
                            .observe(reader) {
                                val result = it.getOrNull()
                                if (result as? ApiResponse<Any> != null) {
                                    (if (item.isSelect) "取消更新提醒" else "开启更新提醒").showToast()
                                    //重置
                                    ReadBookData.book()
                                        ?.run { coll_push = if (item.isSelect) 0 else 1 }
                                    EventBus.getDefault()
                                        .post(UpToDataEvent(type = "/novel/fragment/shelf"))
                                }
                            }
                    }

                    // Toggles shelf membership from isSelf. Both directions update the book object
                    // and notify the shelf fragment only after the server reports success.
                    6 -> {
                        if (item.isSelect) {
                            //删除
                            NovelRepository
                                .removeFromShelf(ReadBookData.book()?.bookId.toString())
                                .observe(reader) {
                                    val result = it.getOrNull()
                                    if (result as? ApiResponse<Any> != null) {
                                        "移除书架".showToast()
                                        ReadBookData.book()
                                            ?.run { isSelf = false }
                                        EventBus.getDefault()
                                            .post(UpToDataEvent(type = "/novel/fragment/shelf"))
                                    }
                                }
                        } else {
                            //添加
                            NovelRepository
                                .addToShelf(ReadBookData.book()?.bookId ?: 0)
                                .observe(reader) {
                                    val result = it.getOrNull()
                                    if (result as? ApiResponse<Any> != null) {
                                        "加入书架".showToast()
                                        ReadBookData.book()?.run { isSelf = true }
                                        EventBus.getDefault()
                                            .post(UpToDataEvent(type = "/novel/fragment/shelf"))
                                    }
                                }
                        }
                    }

                    // Navigates to the main activity with tab index 0.
                    7 -> ARouter.getInstance()
                        .build("/home/activity/main")
                        .withInt("mIndex", 0)
                        .navigation()
                }
                // Runs for every position right after the request is started, so the result
                // callbacks must not depend on the popup still being shown. That is why they
                // observe the reader's lifecycle.
                dismiss()
            }
        }

    /**
     * Layout inflated by XPopup for this popup's content. The lazy view fields read from it.
     */
    override fun getImplLayoutId() = R.layout.novel_dialog_read_more_layout

    /**
     * Created once per popup and reused for every share, with its bean overwritten each time.
     */
    private val mShareDialog by lazy { ShareDialog(context) }

    override fun onCreate() {
        super.onCreate()
        mRv.run {
            // Four columns put the eight entries into two rows.
            layoutManager = GridLayoutManager(this@ReadMoreDialog.context, 4)
            // Guards against stacking another spacing decoration on a RecyclerView that already
            // has one.
            if (itemDecorationCount <= 0) {
                addItemDecoration(SpacesItemDecoration(DpUtils.dp(12)))
            }
            adapter = mGridAdapter
        }

        // The details button passes the current book id, or 0 without a book, to
        // NovelServiceRouter.
        mDetailsTv.setOnClickListener {
            NovelServiceRouter.setNovelSelected(ReadBookData.book()?.bookId ?: 0)
        }
    }

    /**
     * Runs on every showing, so entry states come from the latest book flags, including changes
     * written back by earlier taps. With no current book, the header and entries are left as
     * before.
     */
    override fun doAfterShow() {
        super.doAfterShow()
        ReadBookData.book()?.run {
            mCoverIfv.loadFile(context, coverUrl)
            mTitleTv.text = name
            mAuthoTv.text = author
            mGridAdapter.setNewInstance(buildBottomItems(this).toMutableList())
        }
        //设置主色调
        applyTint()
        // Reset before the lookup so that a mark id from an earlier chapter or showing is never
        // used for deletion.
        mMarkId = -1
        NovelRepository
            .fetchNovelMarkList(ReadBookData.book()?.bookId ?: 0, 1)
            .observe(this) {
                val result = it.getOrNull()
                if (result as? ApiResponse<PageListBean<MarkItem>> != null) {
                    val segmentMap = ReadBookData.chapter()?.segmentMap
                    // Takes the first mark whose chapter id equals the current chapter and whose
                    // segment id is a key of the current chapter's segment map. If the map is
                    // null, the comparison with true fails and no mark matches.
                    result.data.data.find { bean ->
                        bean.chapter_id == ReadBookData.chapterId() && segmentMap?.containsKey(bean.segment_id) == true
                    }.let { item ->
                        mMarkId = item?.id ?: -1
                        LogUtils.d("markId:${mMarkId}")
                        // Only a found mark changes entry 0. Its title switches to "已加入书签" and
                        // just that row is redrawn.
                        if (mMarkId != -1) {
                            mGridAdapter.data[0].isSelect = true
                            mGridAdapter.data[0].title = "已加入书签"
                            mGridAdapter.notifyItemChanged(0)
                        }
                    }
                }
            }
    }

    /**
     * mutate() gives each drawable its own state, so tinting or restroking here does not recolour
     * other views that share the same resource. The details button gets a 1dp stroke in the theme
     * tint; if its background is not a GradientDrawable, only its text colour changes.
     */
    private fun applyTint() {
        popupContentView.background
            ?.mutate()
            ?.setTint(ReadBookConfig.backgroundLight)
        (mDetailsTv.background.mutate() as? GradientDrawable)?.setStroke(DpUtils.dp(1), ReadBookConfig.tint)
        mDetailsTv.setTextColor(ReadBookConfig.tint)
        mLineView.background.mutate().setTint(ReadBookConfig.tint)
        mTitleTv.setTextColor(ReadBookConfig.tint)
        mAuthoTv.setTextColor(ReadBookConfig.tint)
    }
}
