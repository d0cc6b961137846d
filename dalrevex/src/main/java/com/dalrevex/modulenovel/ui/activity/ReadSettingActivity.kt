/*
 * Reader settings screen. Each control starts from the current ReadBookConfig value and writes the
 * user's change straight back to it. Radio groups convert between fixed config values and button
 * indices in both directions. Toggle rows flip isSelected and store the new state. The three area
 * buttons set showArea and then repaint. Settings are saved only in finish, which first notifies
 * the read callback and posts "upConfig".
 */
package com.dalrevex.modulenovel.ui.activity

import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.get
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.dalrevex.libfeatures.reader.config.ReadBookConfig
import com.dalrevex.libfeatures.reader.data.ReadBookData
import com.dalrevex.libfeatures.reader.ext.getIndexById
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ui.widget.SpacesItemDecoration
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelActivityReadSettingBinding
import com.dalrevex.modulenovel.ui.dialog.SignHandDialog
import app.maybe.dp
import com.dalrevex.modulecommon.R as CommonR

@Route(path = "/novel/activity/novel_read_setting")
class ReadSettingActivity : BaseBindingActivity<NovelActivityReadSettingBinding>() {
    /**
     * This list and pageAnimIcons run in parallel, eight entries each. Grid position i is both the
     * value stored in ReadBookConfig.pageAnim and the index of its icon.
     */
    private val pageAnimNames =
        mutableListOf("左右", "折纸", "滚屏", "无", "左右平移", "上下平移", "左右覆盖", "上下覆盖")
    val pageAnimIcons = mutableListOf(
        R.mipmap.turn_pages_0,
        R.mipmap.turn_pages_1,
        R.mipmap.turn_pages_2,
        R.mipmap.turn_pages_3,
        R.mipmap.turn_pages_4,
        R.mipmap.turn_pages_5,
        R.mipmap.turn_pages_6,
        R.mipmap.turn_pages_7
    )
    /**
     * Built lazily on first use in initLayout.
     */
    private val animationAdapter: PageAnimAdapter by lazy {
        // 翻页动画
        PageAnimAdapter(
            this,
            R.layout.novel_item_novel_bottom_layout,
            pageAnimNames
        ).apply {
            // Setting the adapter's pageAnim recolors the grid through its setter, and the same
            // index is then copied into the config.
            setOnItemClickListener { adapter, view, position ->
                pageAnim = position
                ReadBookConfig.pageAnim = pageAnim
            }
        }
    }
    /**
     * Created once and reused each time single-hand mode is switched on.
     */
    private val signHandDialog by lazy {
        SignHandDialog(this)
    }

    override fun initLayout() {
        with(binding) {

            // With four columns, the eight animation cells form two rows.
            animationRv.layoutManager = GridLayoutManager(this@ReadSettingActivity, 4)
            animationRv.addItemDecoration(SpacesItemDecoration(22.dp))
            animationRv.adapter = animationAdapter

            // Maps the stored spacing to a button index: 9→0, 12→1, 16→3, 18→4, and any other
            // value→2. For example, 13 or 14 both select index 2. The `is RadioButton` check skips
            // children that are not radio buttons.
            lineRg[
                when (ReadBookConfig.lineSpacingExtra) {
                    9 -> 0
                    12 -> 1
                    16 -> 3
                    18 -> 4
                    else -> 2
                }
            ].apply {
                if (this is RadioButton) {
                    isChecked = true
                }
            }
            // The reverse mapping writes 13 for index 2. So a stored value such as 14 shows as
            // index 2 but becomes 13 only when that button is checked.
            lineRg.setOnCheckedChangeListener { group, checkedId ->
                ReadBookConfig.lineSpacingExtra = when (group.getIndexById(checkedId)) {
                    0 -> 9
                    1 -> 12
                    3 -> 16
                    4 -> 18
                    else -> 13
                }
            }
            // Uses the same index scheme for page margins: 16, 20, 28, 32, with 24 at index 2 as
            // the fallback.
            pageRg[
                when (ReadBookConfig.paddingLeft) {
                    16 -> 0
                    20 -> 1
                    28 -> 3
                    32 -> 4
                    else -> 2
                }
            ].apply {
                if (this is RadioButton) {
                    isChecked = true
                }
            }
            pageRg.setOnCheckedChangeListener { group, checkedId ->
                ReadBookConfig.paddingLeft = when (group.getIndexById(checkedId)) {
                    0 -> 16
                    1 -> 20
                    3 -> 28
                    4 -> 32
                    else -> 24
                }
                // Right padding takes the same value as left so the margins stay symmetric. The
                // initial selection reads only paddingLeft.
                ReadBookConfig.paddingRight = when (group.getIndexById(checkedId)) {
                    0 -> 16
                    1 -> 20
                    3 -> 28
                    4 -> 32
                    else -> 24
                }
            }
            // simpTra is used directly as the child index, so the stored value must be a valid
            // position in simpTraRg.
            simpTraRg[ReadBookConfig.simpTra].apply {
                if (this is RadioButton) {
                    isChecked = true
                }
            }
            simpTraRg.setOnCheckedChangeListener { group, checkedId ->
                ReadBookConfig.simpTra = group.getIndexById(checkedId)
            }
            horizontalStv.apply {
                // Only orientation value 2 shows as selected. Any other stored value shows
                // unselected and is replaced by 1 on the next toggle.
                isSelected = ReadBookConfig.screenOrientation == 2
                    setDefaultSetting(
                        showBottomLine = true
                    )
                    setOnClickListener {
                        isSelected = !isSelected
                        ReadBookConfig.screenOrientation = if (isSelected) {
                            2
                        } else {
                            1
                        }
                        // Posted on every toggle, so listeners get the orientation change
                        // immediately, without waiting for finish.
                        LiveEventBus.get<Boolean>("screenOrientation").post(true)
                    }
            }
            singleStv.apply {
                isSelected = ReadBookConfig.isSignClick
                    setDefaultSetting(
                        showBottomLine = true
                    )
                    setOnClickListener {
                        isSelected = !isSelected
                        ReadBookConfig.isSignClick = isSelected
                        // The dialog appears only when the option is turned on. Turning it off
                        // just stores false.
                        if (isSelected) {
                            XPopup.Builder(this@ReadSettingActivity).asCustom(signHandDialog)
                                .show()
                        }
                    }
            }
            showSegmentStv.apply {
                // 是否显示段评入口
                isSelected = ReadBookConfig.showSegment
                setDefaultSetting(
                    showBottomLine = true
                )
                setOnClickListener {
                    isSelected = !isSelected
                    ReadBookConfig.showSegment = isSelected
                }
            }
            volumeCst.apply {
                isSelected = ReadBookConfig.volumeKeys
                setDefaultSetting(
                    showBottomLine = true
                )
                setOnClickListener {
                    isSelected = !isSelected
                    ReadBookConfig.volumeKeys = isSelected
                }
            }
            // Always drawn as selected and has no click listener, so it neither reads nor writes
            // ReadBookConfig.
            showChapterEggStv.apply {
                isSelected = true
                setDefaultSetting(
                    showBottomLine = true
                )
            }
            showChapterCommentStv.apply {
                isSelected = ReadBookConfig.showChapter
                setDefaultSetting(
                    showBottomLine = true
                )
                setOnClickListener {
                    isSelected = !isSelected
                    ReadBookConfig.showChapter = isSelected
                }
            }

            // Paints the initial area state. Each area button then forces hideStatusBar to true
            // before storing its showArea value.
            refreshAreaSelection()
            defaultTv.setOnClickListener {
                ReadBookConfig.hideStatusBar = true
                ReadBookConfig.showArea = 0
                refreshAreaSelection()
            }
            bottomTv.setOnClickListener {
                ReadBookConfig.hideStatusBar = true
                ReadBookConfig.showArea = 1
                refreshAreaSelection()
            }
            bothTv.setOnClickListener {
                ReadBookConfig.hideStatusBar = true
                ReadBookConfig.showArea = 2
                refreshAreaSelection()
            }

        }
    }

    /**
     * showArea values 0, 1 and 2 each select exactly one view. Any other value leaves all three
     * unselected.
     */
    private fun refreshAreaSelection() {
        with(binding) {
            setAreaViewSelected(defaultTv, ReadBookConfig.showArea == 0)
            setAreaViewSelected(bottomTv, ReadBookConfig.showArea == 1)
            setAreaViewSelected(bothTv, ReadBookConfig.showArea == 2)
        }
    }

    private fun setAreaViewSelected(view: TextView, selected: Boolean) {
        view.isSelected = selected
        // Index 1 of compoundDrawables is the top drawable, so each area view needs a top drawable
        // or the tint call fails.
        view.compoundDrawables[1].setTint(
            SkinResources.getColor(
                if (selected) {
                    CommonR.color.common_colorPrimary
                } else {
                    CommonR.color.common_title_gray_color
                }
            )
        )
    }

    /**
     * Runs the read callback, posts "upConfig" and saves the config before the activity closes.
     */
    override fun finish() {
        ReadBookData.callBack?.onConfigChanged()
        LiveEventBus.get<Boolean>("upConfig").post(true)
        ReadBookConfig.save()
        super.finish()
    }
}
