/*
 * Lets the reader pick a reading background, either from bundled themes or from the user's own
 * cropped gallery images. Themes come from the asset index and fill a four-column grid. Custom
 * image paths are kept as one comma-joined string in KvStore and fill a three-column grid whose
 * last cell is the add button. The two grids share one choice: picking in one sets the other's
 * selectedPosition to -1, writes an asset path, colour or file path to ReadBookConfig.config.bgStr
 * and posts true on "upSkinChange". initLayout restores each grid's highlight by matching bgStr.
 */
package com.dalrevex.modulenovel.ui.activity

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.view.View
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.ext.ParameterizedTypeImpl
import com.dalrevex.libfeatures.reader.ext.gson
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadResource
import com.dalrevex.modulecommon.ui.widget.SpacesItemDecoration
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelActivityCustomReadBgBinding
import com.dalrevex.modulenovel.ui.adapter.CustomBgAdapter
import com.dalrevex.union_basic.image.selector.ImageSelector
import com.dalrevex.union_basic.utils.KvStore
import app.config.AccountManager
import app.maybe.dp
import app.maybe.hasText
import app.maybe.setMargins
import app.novel.bean.ReadThemeBean

/**
 * Registered with ARouter under this path, so callers open it by route string rather than by
 * class.
 */
@Route(path = "/novel/activity/custom_read_bg")
class CustomReadBgActivity : BaseBindingActivity<NovelActivityCustomReadBgBinding>() {
    /**
     * StyleAdapter
     */
    private class StyleAdapter(layoutResId: Int) :
        BaseQuickAdapter<ReadThemeBean?, BaseViewHolder>(layoutResId) {
        /**
         * 背景选中位置
         */
        var selectedPosition: Int = 0
            set(value) {
                //取消上一次的选择
                notifyItemChanged(field)
                //设置这一次的选择
                field = value
                // Both the old and the new row are redrawn, so only the row at selectedPosition
                // shows the selected icon; -1 marks that nothing in this grid is chosen.
                notifyItemChanged(value)
            }

        /**
         * Every cell is forced to a fixed 60dp square with zero margins, so cells look the same
         * whatever the item layout sets.
         */
        override fun convert(holder: BaseViewHolder, item: ReadThemeBean?) {
            holder.getView<ImageFilterView>(R.id.theme_iv)
                .apply {
                    setMargins(0, 0, 0, 0)
                    layoutParams = layoutParams.apply {
                        width = 60.dp
                        height = 60.dp
                    }
                    isSelected = true
                    // The selected-icon resource goes only to the row matching selectedPosition;
                    // every other row gets 0.
                    loadResource(
                        context,
                        if (selectedPosition == holder.layoutPosition) {
                            R.mipmap.custom_bg_selected_icon
                        } else {
                            0
                        }
                    )
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // mutate() gives this cell its own drawable state, so setting the tinted
                        // stroke on the first state drawable does not change the other cells
                        // sharing the same foreground resource.
                        val stateListDrawable = foreground.mutate()
                        if (stateListDrawable is StateListDrawable) {
                            val drawable = stateListDrawable.getStateDrawable(0)
                            if (drawable is GradientDrawable) {
                                drawable.setStroke(2.dp, ReadBookConfig.tint)
                            }
                        }
                    }
                    // The preview is the theme's slice_bg.png from assets, read fully into a byte
                    // array and then decoded; themeName builds the asset folder path.
                    background = BitmapDrawable(
                        resources,
                        context
                            .assets
                            .open("theme/${item?.themeName}/slice_bg.png")
                            .use { it.readBytes() }
                            .run { BitmapFactory.decodeByteArray(this, 0, size) }
                    )
                }
        }
    }

    private val styleAdapter: StyleAdapter by lazy {
        StyleAdapter(R.layout.novel_theme_item_layout)
            .apply {
                // Clicking the row that is already chosen does nothing; otherwise the custom grid
                // is cleared first so only one grid shows a selection.
                setOnItemClickListener { _, _, position ->
                    if (selectedPosition != position) {
                        customBgAdapter.selectedPosition = -1
                        selectedPosition = position
                        data[position]?.apply {
                            // Themes with bg.type 1 or 2 use an image at theme/<name>/readBg.png;
                            // any other type uses the colour string colors.background. initLayout
                            // applies the same mapping to find the current theme.
                            ReadBookConfig.config.bgStr =
                                if (bg.type == 1 || bg.type == 2) {
                                    "theme/${themeName}/readBg.png"
                                } else {
                                    colors.background
                                }
                            LiveEventBus.get<Boolean>("upSkinChange").post(true)
                        }
                    }
                }
            }
    }

    private val customBgAdapter: CustomBgAdapter by lazy {
        CustomBgAdapter()
            .apply {
                addChildClickViewIds(R.id.delete_iv)
                setOnItemChildClickListener { _, view, position ->
                    if (view.id == R.id.delete_iv) {
                        // The image file is deleted from disk before its row is removed, and the
                        // remaining list is saved straight away. For example ["/a.png", "/b.png",
                        // ""] with "/a.png" removed is stored as "/b.png, ", which initLayout
                        // splits and trims back to ["/b.png", ""].
                        FileUtils.delete(data[position] as String)
                        removeAt(position)
                        KvStore.put(
                            "custom_bg_gson_key",
                            data.joinToString()
                        )
                        // If the deleted image was the active background, bgStr falls back to the
                        // first theme whose backgroundLight matches the current config. If no
                        // theme matches, bgStr is left unchanged.
                        if (selectedPosition == position) {
                            styleAdapter
                                .data
                                .firstOrNull {
                                    it?.colors?.backgroundLight ==
                                            ReadBookConfig.config
                                                .backgroundLight
                                }
                                ?.apply {
                                    ReadBookConfig.config.bgStr =
                                        if (bg.type == 1 || bg.type == 2) {
                                            "theme/${themeName}/readBg.png"
                                        } else {
                                            colors.background
                                        }
                                    LiveEventBus.get<Boolean>("upSkinChange")
                                        .post(true)
                                }
                            // Nothing in the custom grid stays highlighted after the active image
                            // is removed.
                            selectedPosition = -1
                        }
                    }
                }
                setOnItemClickListener { _, _, position ->
                    //最后一个 点击为选择图片
                    if (position == data.size - 1) {
                        // A missing user counts as level 0.
                        val level =
                            AccountManager.getUserInfo()?.userFinanceLevel ?: 0
                        // the list holds the trailing add item, so the limits are one above the image count
                        val isCan = when (level) {
                            // With only the add cell, size is 1, so level 2 allows one image,
                            // level 3 three, level 4 five and level 5 seven.
                            2 -> {
                                data.size < 2
                            }

                            3 -> {
                                data.size < 4
                            }

                            4 -> {
                                data.size < 6
                            }

                            5 -> {
                                data.size < 8
                            }

                            else -> {
                                // The list always holds at least the add cell after initLayout, so
                                // other levels cannot add images.
                                data.size < 1
                            }
                        }
                        if (isCan) {
                            // The crop ratio is the screen's width to height, so the picked image
                            // matches the reading page's shape; only the first returned path is
                            // used.
                            ImageSelector.openGallery(
                                this@CustomReadBgActivity,
                                needCrop = true,
                                ratio = listOf(
                                    ScreenUtils.getScreenWidth(),
                                    ScreenUtils.getScreenHeight()
                                )
                            ) {
                                // The new path goes just before the add cell, keeping that cell
                                // last; e.g. ["/a.png", ""] becomes ["/a.png", "/new.png", ""].
                                // The list is then saved in the same comma-joined form.
                                addData(data.size - 1, it.first())
                                //存储至本地
                                KvStore.put(
                                    "custom_bg_gson_key",
                                    data.joinToString()
                                )
                            }
                        } else {
                            ToastUtils.showShort("已达到当前等级最大张数")
                        }
                    } else {
                        // Choosing a custom image clears the theme grid and stores the file path
                        // itself as bgStr.
                        styleAdapter.selectedPosition = -1
                        selectedPosition = position
                        ReadBookConfig.config.bgStr = data[position] as String
                        LiveEventBus.get<Boolean>("upSkinChange").post(true)
                    }
                }
            }
    }

    override fun initLayout() {
        binding.apply {
            // Each grid gets its own column count and spacing.
            styleRv.layoutManager = GridLayoutManager(this@CustomReadBgActivity, 4)
            styleRv.addItemDecoration(SpacesItemDecoration(15.dp))
            styleRv.adapter =
                styleAdapter.apply {
                    // selectedPosition is set before the data, and is -1 when bgStr matches no
                    // theme, for example when a custom image is active.
                    themeBeanList
                        .indexOfFirst {
                            (if (it?.bg?.type == 1 || it?.bg?.type == 2) {
                                "theme/${it?.themeName}/readBg.png"
                            } else {
                                it?.colors?.background
                            }) == ReadBookConfig.config.bgStr
                        }
                        .apply {
                            selectedPosition = this
                        }
                    setNewInstance(themeBeanList)
                }
            explainTv.setOnClickListener {
                showBgDescription(it)
            }
            selfBgRv.layoutManager = GridLayoutManager(this@CustomReadBgActivity, 3)
            selfBgRv.addItemDecoration(SpacesItemDecoration(7.dp))
            selfBgRv.adapter =
                customBgAdapter
                    .apply {
                        // Stored text is split on commas and each part trimmed, since joinToString
                        // writes ", ". Empty or missing text gives a list holding only the add
                        // cell "".
                        KvStore
                            .getString(
                                "custom_bg_gson_key",
                                ""
                            ).let { bgStr ->
                                if (bgStr.hasText()) {
                                    bgStr?.split(",")?.toMutableList() ?: mutableListOf("")
                                } else {
                                    mutableListOf("")
                                }
                            }.map {
                                it.trim().toString()
                            }.toMutableList()
                            .let {
                                customBgAdapter.setNewInstance(it)
                                // The highlight is the index of the exact bgStr path, or -1 when
                                // the current background is a theme.
                                selectedPosition = it.indexOf(ReadBookConfig.config.bgStr)
                            }
                    }
        }
    }

    /**
     * Built on first access, which is initLayout. index.json lists theme folder names, and each
     * folder's theme.json becomes one ReadThemeBean.
     */
    private val themeBeanList: MutableList<ReadThemeBean?> by lazy {
        (assets
            .open("theme/index.json")
            .use { it.readBytes() }
            .run { String(this) }
            .run {
                // A parse failure, or a result that is not a list, yields an empty list, so the
                // theme grid shows nothing rather than crashing.
                gson().runCatching {
                    fromJson<Any?>(
                        this@run,
                        ParameterizedTypeImpl(String::class.java)
                    ) as? List<String>
                }.getOrNull() ?: emptyList<String>()
            }.map {
                // A theme.json that fails to parse becomes a null entry. The list keeps its place,
                // and the adapters null-check the item before using it.
                assets
                    .open("theme/${it}/theme.json")
                    .use { stream -> stream.readBytes() }
                    .run { String(this) }
                    .run {
                        gson().runCatching {
                            fromJson<Any?>(
                                this@run,
                                object : TypeToken<ReadThemeBean>() {}.type
                            ) as? ReadThemeBean
                        }.getOrNull()
                    }
            }).toMutableList()
    }

    /**
     * 点击展示描述
     */
    private fun showBgDescription(view: View) {
        // Opens the shared text page through ARouter with a fixed title and the built-in
        // explanation of custom background limits and image format.
        ARouter
            .getInstance()
            .build("/my/activity/text_content")
            .withString(
                "mTitle",
                "说明"
            )
            .withString(
                "mContent",
                "1、个人背景目前为内测模式，仅针对部分会员有效，更换设备需重新设置。\n" +
                        "2、已完成实名认证的用户可按等级不同设定不同的自定义背景，其中，高级会员1张；初级VIP会员3张；高级VIP会员，5 张；超级VIP 会员，8张。 \n" +
                        "3、为保证自定义背景有效，格式请设定为PNG，尺寸不小于750×1000，体积不大于 1M。"
            )
            .navigation()
    }
}
