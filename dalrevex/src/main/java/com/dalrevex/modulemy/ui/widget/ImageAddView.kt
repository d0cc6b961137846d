/*
 * Lets the user pick up to maxImageCount images and shows them as a row of thumbnails inside
 * mImgLL, each with a delete button, ahead of a reusable add tile. imageFilePathList and the
 * children of mImgLL are kept in step: onDeleteClick removes the path at the same index as the
 * tapped child. The add tile is removed once the list reaches the limit and re-added after a
 * deletion. Tapping the tile checks READ_EXTERNAL_STORAGE, then opens the gallery for the free
 * slots, and the paths it returns go through addImages.
 */
package com.dalrevex.modulemy.ui.widget

import android.Manifest
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.ui.dialog.PermissionDialog
import com.dalrevex.modulemy.R
import com.dalrevex.union_basic.image.selector.ImageSelector
import permissionx.PermissionHelper
import app.maybe.DpUtils
import app.maybe.hasText

class ImageAddView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // 标题 TextView
    val mTitleTv by lazy { findViewById<TextView>(R.id.title_tv)!! }

    // 图片布局容器
    val mImgLL by lazy { findViewById<LinearLayout>(R.id.img_ll)!! }

    // 图片文件路径列表（用于记录添加的图片）
    val imageFilePathList = mutableListOf<String>()

    // 最大可选图片数量，默认为3
    var maxImageCount = 3

    // 添加图片的视图按钮
    private val addView by lazy {
        // A single instance is reused: it is removed and re-added rather than recreated, which is
        // why onDeleteClick checks indexOfChild before adding it.
        ImageFilterView(context).apply {
            setRound(DpUtils.dpToPx(4f))
            setBackgroundResource(R.drawable.my_add_img_bg)
            setOnClickListener {
                // Without the permission, a notice dialog is shown and the picker opens only when
                // its callback reports true. A false or null answer does nothing.
                if (!PermissionHelper.isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // 权限弹窗提示
                    val dialog = PermissionDialog(context)
                    dialog.tipString = "当你选择图片时，需要访问设备的相机和存储的相关权限。不授权该权限不影响app其他功能"
                    dialog.callBack = { isSure ->
                        if (isSure == true) {
                            startPicker()
                        }
                    }
                    XPopup.Builder(context)
                        .borderRadius(10f)
                        .asCustom(dialog).show()
                } else {
                    startPicker()
                }
            }
        }
    }

    // 初始化操作
    init {
        initView(context, attrs, defStyleAttr)
    }

    // 启动图片选择器
    private fun startPicker() {
        // 根据最大剩余空位数量计算最多可选择图片数
        val remaining = maxImageCount - imageFilePathList.size
        // remaining is the number of free slots; with maxImageCount 3 and one image added, the
        // gallery allows 2. The context must be an AppCompatActivity, because the cast otherwise
        // throws.
        ImageSelector.openGallery(
            context as AppCompatActivity,
            remaining
        ) { paths ->
            addImages(paths)
        }
    }

    // 创建单个图片项视图
    private fun createImageItem(path: String): View {
        val item = LayoutInflater.from(context).inflate(R.layout.my_item_img_add, null)

        val deleteBtn = item.findViewById<ImageButton>(R.id.delete_bg_ibtn)!!

        // The path is recorded here while the item is built, so addImages does not add it
        // separately.
        imageFilePathList.add(path)
        item.findViewById<ImageView>(R.id.bg_img_iv)!!.loadFile(
            item.context,
            path
        )

        deleteBtn.setOnClickListener { onDeleteClick(item) }

        return item
    }

    // 删除图片项逻辑
    private fun onDeleteClick(item: View) {
        // The child index is used as the list index, so paths must stay in the same order as their
        // items in mImgLL.
        val index = mImgLL.indexOfChild(item) // 获取当前图片项在容器中的位置索引

        imageFilePathList.removeAt(index) // 从路径列表中移除对应路径
        mImgLL.removeView(item) // 从父布局中移除该图片项

        // 若当前图片总数小于最大限制，重新添加“添加按钮”（防止重复添加）
        if (imageFilePathList.size < maxImageCount) {
            // Adding a view that already has a parent throws, so the shared tile is added only
            // when it is missing.
            if (mImgLL.indexOfChild(addView) == -1) { // 检查是否已存在 addView
                mImgLL.addView(addView, DpUtils.dpToPx(90), DpUtils.dpToPx(90))
            }
        }
    }

    // 初始化布局
    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        inflate(getContext(), R.layout.my_layout_add_img, this)

        // 初始添加“添加图片”按钮
        mImgLL.addView(addView, DpUtils.dpToPx(90), DpUtils.dpToPx(90))
    }

    // 批量添加图片项
    fun addImages(list: List<String>) {
        list.forEach {
            // 创建图片项并添加到布局
            val item = createImageItem(it)
            // Position childCount - 1 places the item before the last child, which is the add tile
            // while it is shown.
            mImgLL.addView(item, mImgLL.childCount - 1) // 插入到“添加按钮”前

            // 设置图片项右边距
            val layoutParams = item.layoutParams as ViewGroup.MarginLayoutParams
            // The item was inflated with a null parent, so addView gives it LinearLayout params;
            // these extend MarginLayoutParams, so the cast holds.
            layoutParams.marginEnd = DpUtils.dpToPx(10)
            item.layoutParams = layoutParams
        }

        // 如果已经达到最大数量，则移除“添加按钮”
        if (imageFilePathList.size >= maxImageCount) {
            mImgLL.removeView(addView)
        }
    }

    // 设置标题文本
    fun setTitle(text: CharSequence) {
        // When hasText is false the title keeps its current visibility and text; this method never
        // hides it.
        if (text.hasText()) {
            mTitleTv.visibility = View.VISIBLE
            mTitleTv.text = text
        }
    }
}
