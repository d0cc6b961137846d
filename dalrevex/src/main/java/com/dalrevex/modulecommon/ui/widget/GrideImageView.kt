/*
 * Shows a capped list of image paths in a grid RecyclerView, where each cell loads its image and
 * can show a delete button. Styled attributes read at construction set the column count, the cap,
 * the spacing, the cell size and the delete-button flag, and these feed both the GridLayoutManager
 * and the lazily built adapter. setImageData replaces the list and addImage appends to it; both
 * respect the cap and switch the view's visibility. Tapping a cell opens a full-screen XPopup
 * viewer over all images, while tapping delete removes the item, reports its position and hides
 * the grid once it is empty. Touches that barely move are also passed to the parent view's
 * onTouchEvent.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.maybe.DpUtils
import app.maybe.hasText
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.ext.ImageUrls
import com.dalrevex.modulecommon.ext.loadFile
import kotlin.math.abs

class GrideImageView : RecyclerView {
    //是否显示删除图标
    private var showDeleteIcon = false
    /**
     * Touch tracking for onTouchEvent: downX and downY hold the last down point, while moveX and
     * moveY sum the absolute offsets from that point over every move event and are reset on up.
     */
    private var downX = 0f
    private var downY = 0f
    private var moveX = 0f
    private var moveY = 0f

    //删除图片监听
    private var DeletePicture: ((Int) -> Unit)? = null

    /*
    * 一些属性
    */
    private var imageWidth = -1f
    private var imageHeight = -2f
    /**
     * Gap in pixels between cells, passed to SpacesItemDecoration; it defaults to 10dp converted
     * to pixels, and a styled attribute can override it.
     */
    private var spacing = DpUtils.dpToPxFloat(10f)
    /**
     * Used as the GridLayoutManager span count, so it is the number of cells in each row.
     */
    private var rowCount = 3
    /**
     * Cap on the list size: setImageData keeps at most this many entries, and addImage ignores
     * additions once the list holds this many.
     */
    private var maxCount = 3;


    /**
     * Built lazily on first access, which happens in initAttrs after showDeleteIcon and imageWidth
     * have been read; convert reads both of them at bind time for every item.
     */
    private val mAdapter: BaseQuickAdapter<String, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.common_item_gride_imageview) {
            override fun convert(holder: BaseViewHolder, item: String) {
                // -1 means no width was configured, so the cell keeps its layout size; otherwise
                // the container becomes a square of imageWidth pixels, for example 80px wide and
                // 80px high.
                if (imageWidth != -1f) {
                    val rl: FrameLayout = holder.getView(R.id.item_rl)
                    val params = rl.layoutParams
                    params.height = imageWidth.toInt()
                    params.width = params.height
                    rl.layoutParams = params
                }
                holder.getView<ImageView>(R.id.item_ifv).loadFile(
                    context,
                    item
                )
                // The delete button shows only when the styled attribute enabled it; otherwise it
                // is GONE and takes no space.
                holder.getView<View>(R.id.delte_ibtn).visibility = if (showDeleteIcon) {
                    VISIBLE
                } else {
                    GONE
                }
            }
        }.apply {
            // Both the image and the delete button are registered as child click targets, so the
            // listener below receives either view together with the adapter position.
            addChildClickViewIds(R.id.item_ifv, R.id.delte_ibtn)
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.item_ifv -> {
                        XPopup.Builder(context)
                            .asImageViewer(
                                view as? ImageView,
                                position,
                                adapter.data.map {
                                    // Paths that exist on disk are passed unchanged; anything else
                                    // is treated as relative and prefixed with ImageUrls.BASE_URL,
                                    // so "a/b.jpg" becomes BASE_URL followed by "a/b.jpg".
                                    if (FileUtils.isFileExists(it as? String)) {
                                        it
                                    } else "${ImageUrls.BASE_URL}${it}"
                                },
                                { popupView, cc ->
                                    val srcView = getChildAt(cc)?.findViewById<ImageView>(R.id.item_ifv)
                                    // When the viewer is at index cc, the grid child at that
                                    // index, if there is one, becomes the viewer's source view.
                                    if (srcView != null) {
                                        popupView.updateSrcView(srcView)
                                    }
                                    return@asImageViewer
                                },
                                SmartGlideImageLoader(
                                    true,
                                    com.luck.picture.lib.R.drawable.ps_image_placeholder
                                )
                            ).show()
                    }
                    R.id.delte_ibtn -> {
                        // The item is removed before the callback runs, so the listener sees the
                        // list without it and receives the position the item occupied.
                        adapter.removeAt(position)
                        DeletePicture?.invoke(position)
                        // Removing the last image hides the whole grid.
                        if (adapter.data.size <= 0) {
                            visibility = GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Public access to the delete callback; it is invoked only from the delete button, never from
     * setImageData or addImage.
     */
    var deletePicture: ((Int) -> Unit)?
        get() = DeletePicture
        set(value) {
            DeletePicture = value
        }

    /**
     * 获取保存图集
     */
    fun getImageData(): MutableList<String> {
        // Returns the adapter's data list, that is, the current images in display order.
        return mAdapter.data
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // Reading the attributes also installs the layout manager, the adapter and the item
        // decoration; nested scrolling is then switched off for the grid.
        initAttrs(context, attrs, defStyle)
        isNestedScrollingEnabled = false
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyle: Int) {
        // getDimension returns pixels, so imageWidth and spacing are pixel values; missing
        // attributes fall back to -1, 10dp, 3 columns and a cap of 3.
        val array = context.obtainStyledAttributes(attrs, R.styleable.CommonGrideImageView)
        showDeleteIcon = array.getBoolean(R.styleable.CommonGrideImageView_common_showDeleteIcon, false)
        imageWidth = array.getDimension(R.styleable.CommonGrideImageView_common_imageWidth, -1f)
        imageHeight = array.getDimension(R.styleable.CommonGrideImageView_common_imageHeight, -1f)
        spacing = array.getDimension(R.styleable.CommonGrideImageView_common_spacing, DpUtils.dpToPxFloat(10f))
        rowCount = array.getInt(R.styleable.CommonGrideImageView_common_row_count, 3)
        maxCount = array.getInt(R.styleable.CommonGrideImageView_common_max_count, 3)
        array.recycle()
        // This must come after rowCount is read, because the span count is fixed when the manager
        // is created.
        layoutManager = GridLayoutManager(context, rowCount)
        this.setHasFixedSize(true)
        // This is the first access to mAdapter, so it creates the adapter.
        adapter = mAdapter
        //添加子项的间隔
        addItemDecoration(SpacesItemDecoration(spacing.toInt()))
    }


    /**
     * 添加图集
     */
    fun addImage(imgUrl: String) {
        // A hidden grid is made visible before the add, even when the cap then blocks the add; for
        // example, with maxCount 3 and three images, a fourth URL is ignored.
        if (!isVisible) {
            visibility = VISIBLE
            if (mAdapter.data.size < maxCount) {
                mAdapter.addData(imgUrl)
            }
        } else if (mAdapter.data.size < maxCount) {
            mAdapter.addData(imgUrl)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                // On down, if the previous gesture's totals are below 20 on both axes, they are
                // cleared and the event goes to the parent's onTouchEvent, whose result is
                // returned instead of the grid's own handling.
                if (moveX < 20 && moveY < 20) {
                    moveX = 0f
                    moveY = 0f
                    if (parent != null && parent is View) {
                        return ((parent as? View)?.onTouchEvent(event)) ?: super.onTouchEvent(
                            event
                        )
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                // The totals are copied and cleared first so the next gesture starts from zero; if
                // both stayed under 20 pixels, the up event goes to the parent as a tap.
                val cx = moveX
                val cy = moveY
                moveX = 0f
                moveY = 0f
                if (cx < 20 && cy < 20) {
                    if (parent != null && parent is View) {
                        return ((parent as? View)?.onTouchEvent(event)) ?: super.onTouchEvent(
                            event
                        )
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // Each move adds the distance from the down point, not the step since the previous
                // move, so a finger held 5px away for four events already totals 20.
                moveX += abs(event.x - downX)
                moveY += abs(event.y - downY)
            }
        }
        // Events not passed on above, including every move, get RecyclerView's normal handling.
        return super.onTouchEvent(event)
    }

    /**
     * 设置图集
     */
    fun setImageData(imageList: List<String>) {
        // The index is checked against the input list, so blank entries within the first maxCount
        // still use up slots; with maxCount 3, ["a", "", "b", "c"] yields ["a", "b"].
        val list = mutableListOf<String>().apply {
            imageList.forEachIndexed { index, s ->
                if (index<maxCount && s.hasText()) {
                    add(s)
                }
            }
        }
        // Visibility follows the filtered list, so a list made only of blank strings hides the
        // grid.
        if (list.isNullOrEmpty()) {
            visibility = GONE
        } else {
            visibility = VISIBLE
        }
        adapter = mAdapter
        // setNewInstance makes the filtered list the adapter's data, replacing any previous
        // images.
        mAdapter.setNewInstance(list)
    }
}
