/*
 * Shows a feedback thread as a chat list that grows upward: when the user scrolls to the top, the
 * up-fetch module asks for an older page, and updateList inserts it at index 0. Item type 1 uses
 * the self layout and type 0 the other layout, and the multi-item base picks between them by each
 * item's type. pageIndex and firstPageHead let updateList tell a reload from the next page. An
 * empty first page shows a StateView that is inflated lazily.
 */
package com.dalrevex.modulemy.ui.adapter

import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.view.isVisible
import app.bean.FeedBackItemBean
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.dalrevex.modulecommon.ext.ImageUrls
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.widget.StateView
import com.dalrevex.modulemy.R

class ReplyFeedbackListAdapter(data: MutableList<FeedBackItemBean>) :
    BaseMultiItemQuickAdapter<FeedBackItemBean, BaseViewHolder>(data), UpFetchModule {

    /**
     * The next page to request: it starts at 1, goes back to 1 on a reload, and is raised after
     * each page that still leaves items to fetch.
     */
    private var pageIndex = 1;

    /**
     * The first item of the last page 1 that was set, used to recognise a reload.
     */
    private var firstPageHead: String? = null

    init {
        addItemType(1, R.layout.my_item_reply_feedback_self)
        addItemType(0, R.layout.my_item_reply_feedback_ol)
    }

    override fun convert(holder: BaseViewHolder, item: FeedBackItemBean) {
        holder.setText(R.id.time_tv, item.updatedAt)

        // 内容
        val contentTv: TextView = holder.getView(R.id.content_tv)
        // Rows are recycled, so visibility is set both ways on every bind: an empty remark hides
        // the text view.
        contentTv.isVisible = item.remark.isNotEmpty()
        contentTv.text = item.remark
        // 图片
        val imageIfv: ImageFilterView = holder.getView(R.id.image_ifv)
        // Setting visibility on every bind hides an image left over from a recycled row. A tap
        // opens a full-screen viewer on BASE_URL plus the stored path.
        imageIfv.isVisible = !item.img.isNullOrEmpty()
        if (!item.img.isNullOrEmpty()) {
            imageIfv.loadFile(imageIfv.context, item.img)
            imageIfv.setOnClickListener {
                XPopup.Builder(imageIfv.context)
                    .asImageViewer(
                        imageIfv, ImageUrls.BASE_URL + item.img,
                        SmartGlideImageLoader(true, com.luck.picture.lib.R.drawable.ps_image_placeholder)
                    )
                    .show()
            }
        }

    }

    /**
     * Reports the current pageIndex each time the up-fetch module fires, so updateList must
     * already have advanced it past page 1.
     */
    fun setLoadMoreListener(loadMoreListener: (Int) -> Unit) {
        upFetchModule.setOnUpFetchListener {
            loadMoreListener.invoke(pageIndex)
        }
    }


    /**
     * The caller passes each fetched page together with the server total. Example with a total of
     * 25 and pages of 10: page 1 gives a size of 10, below 25, so pageIndex becomes 2; page 2
     * brings the size to 20 and pageIndex to 3; page 3 brings it to 25, which is not below 25, so
     * up-fetch is turned off.
     */
    fun updateList(list: MutableList<FeedBackItemBean>?, total: Int) {
        // The same first item as the loaded page 1 means the list was reloaded, so paging starts over
        if (this.data.isNullOrEmpty().not() && list.isNullOrEmpty().not() && firstPageHead
                == list!![0].toString()
        ) {
            pageIndex = 1
        }

        if (pageIndex == 1) {
            upFetchModule.isUpFetchEnable = true
            firstPageHead = list?.firstOrNull()?.toString()
            this.setList(list)
            if (list.isNullOrEmpty()) {
                if (headerLayoutCount > 0) {
                    addFooterView(mEmptyView)
                } else {
                    this.setEmptyView(mEmptyView)
                }
            }
        } else {
            upFetchModule.isUpFetchEnable = true
            if (list != null) {
                addData(0, list)
            }
        }

        if (total <= this.data.size) {
            upFetchModule.isUpFetchEnable = false
        } else {
            pageIndex++
        }
    }

    /**
     * Inflated on first use against recyclerView, so it must only be reached once the adapter is
     * attached; the cast with !! throws if the root of common_stateview is not a StateView.
     */
    private val mEmptyView by lazy {
        ((LayoutInflater.from(context).inflate(
            com.dalrevex.modulecommon.R.layout.common_stateview, recyclerView, false
        )) as? StateView)!!.apply { showState(StateView.State.DEFAULT) }
    }
}
