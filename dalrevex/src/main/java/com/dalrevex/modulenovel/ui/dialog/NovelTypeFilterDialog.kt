/*
 * A bottom popup that lets the user pick novel filters (category, subcategory, word count, update
 * time, completion and sign/sale state) as single-select chip rows. onCreate builds the category
 * row from a fetched type list and the other rows from fixed label maps. Until the user confirms,
 * each selection lives only in each chip's isSelected flag. The ensure button maps each row's
 * selected chip index back to a value and writes it into the request bean, then calls mEnsureCall.
 * Set mTypeId and mEnsureCall before the popup is shown.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.forEach
import androidx.core.view.forEachIndexed
import app.novel.bean.Son
import app.novel.bean.Type
import app.novel.bean.TypeNovelRequestBean
import com.lxj.xpopup.core.BottomPopupView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.dalrevex.modulecommon.ui.widget.XQMUIFloatLayout
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.logic.repository.NovelSortRepository
import app.maybe.dp
import logging.Logger

/**
 * Bottom sheet that edits typeNovelRequestBean in place. Initial selections come from its fields,
 * and confirming writes the picked filters back into them.
 */
class NovelTypeFilterDialog(
    context: Context,
    private var typeNovelRequestBean: TypeNovelRequestBean
) : BottomPopupView(context) {

    /**
     * Read when the type list arrives and on reset. If positive, the subcategory row starts filled
     * with that type's children, and reset highlights the category chip whose typeId equals it.
     * The default 0 matches the prepended "全部" entry.
     */
    var mTypeId = 0 //分类ID

    /**
     * Invoked only after the bean has been fully rewritten and page reset to 1, just before
     * dismiss.
     */
    var mEnsureCall: (() -> Unit)? = null

    override fun getImplLayoutId() = R.layout.novel_dialog_novel_filter

    /**
     * Stays empty until the fetch succeeds, and ensure does nothing while it is empty. Entry i
     * matches child i of mSortTypeQFL because chips are added in list order.
     */
    private var novelTypes: MutableList<Type> = mutableListOf()

    /**
     * Each row is looked up once on first access and throws if the id is missing from the inflated
     * layout. All first accesses happen in onCreate after super.onCreate().
     */
    private val mSortTypeQFL by lazy {
        findViewById<XQMUIFloatLayout>(R.id.sort_type_qfl)!!
    }
    private val mThreeTypeQFL by lazy {
        findViewById<XQMUIFloatLayout>(R.id.three_type_qfl)!!
    }

    private val mSortFontQFL by lazy {
        findViewById<XQMUIFloatLayout>(R.id.sort_font_qfl)!!
    }
    private val mSortUpdateQFL by lazy {
        findViewById<XQMUIFloatLayout>(R.id.sort_update_qfl)!!
    }
    private val mSortFinishQFL by lazy {
        findViewById<XQMUIFloatLayout>(R.id.sort_finish_qfl)!!
    }
    private val mSortStateQFL by lazy {
        findViewById<XQMUIFloatLayout>(R.id.sort_state_qfl)!!
    }
    /**
     * Key order is chip order, and ensure maps a chip index back through values.toList(), so
     * insertion order matters. For example, chip "50-100万" at index 3 writes 3, and "全部" writes
     * null.
     */
    private val wordTypeMap = mapOf(
        "全部" to null,
        "20万以下" to 1,
        "20-50万" to 2,
        "50-100万" to 3,
        "100-300万" to 4,
        "300万以上" to 5,
    )

    /**
     * Same index-to-value scheme as wordTypeMap. For example, "7天内有更新" (index 2) writes 2.
     */
    private val timeTypeMap = mapOf(
        "全部" to null,
        "3天内有更新" to 1,
        "7天内有更新" to 2,
        "30天内有更新" to 3,
    )

    /**
     * Same scheme. For example, "完本" at index 2 writes 2.
     */
    private val processMap = mapOf(
        "全部" to null,
        "连载" to 1,
        "完本" to 2,
    )

    /**
     * Only the key order is used here. The initial highlight comes from selectedStateIndex, and
     * ensure converts the chip index with its own when.
     */
    private val stateMap = mapOf(
        "全部" to null,
        "未签约" to 0,
        "已签约" to 1,
        "已上架" to 2,
    )

    /**
     * Caps the sheet at 85% of screen height. For example, a 2000 px screen gives 1700.
     */
    override fun getMaxHeight() = (QMUIDisplayHelper.getScreenHeight(context) * 0.85).toInt()

    override fun onCreate() {
        super.onCreate()

        findViewById<ImageButton>(R.id.close_btn)!!.setOnClickListener {
            dismiss()
        }

        // A null novelSex is fetched as 0. A failed result returns early, so novelTypes stays
        // empty and ensure stays inert.
        NovelSortRepository.fetchNovelType(typeNovelRequestBean.novelSex ?: 0).observe(this) {
            it.getOrNull() ?: return@observe

            it.getOrNull()!!.data.type.toMutableList().let {
                // Prepends an "all" type with typeId 0 and no children, so index 0 in both the
                // list and the chip row means no category. Ensure falls back to this index.
                it.add(0, Type(mutableListOf(), 0, "全部"))
                novelTypes = it
            }

            novelTypes.forEach { novelType ->
                createTextView(novelType.typeName).apply {
                    // "全部" has typeId 0, so a null secondType leaves every type chip unselected.
                    isSelected = typeNovelRequestBean.secondType == novelType.typeId
                    // Clicking a category clears the row, selects this chip and rebuilds the
                    // subcategory row from this type's children. For "全部" the children are empty,
                    // so that row is hidden.
                    setOnClickListener {
                        mSortTypeQFL.forEach { view -> view.isSelected = false }
                        isSelected = true

                        fillFloatLayout(mThreeTypeQFL, novelType.son)
                    }
                }.let {
                    mSortTypeQFL.addView(it)
                }
            }

            // Builds the initial subcategory row only for a positive mTypeId. An unknown id yields
            // an empty list, which hides the row. The first subcategory chip is highlighted
            // regardless of the bean's typeId.
            if (mTypeId > 0) {
                val selectType = novelTypes.filter { novelType -> novelType.typeId == mTypeId }

                fillFloatLayout(mThreeTypeQFL, if (selectType.isEmpty()) mutableListOf() else selectType[0].son)
            }
        }
        // Each row is single-select: a click clears every sibling, then selects the clicked chip.
        for (key in wordTypeMap.keys) {
            val wordType = createTextView(key).apply {
                val index = wordTypeMap.getValue(key)
                // A null wordType matches the null value of "全部", so that chip starts selected.
                isSelected = typeNovelRequestBean.wordType == index
                setOnClickListener {
                    mSortFontQFL.forEach { it.isSelected = false }
                    isSelected = true
                }
            }
            mSortFontQFL.addView(wordType)
        }

        for (key in timeTypeMap.keys) {
            val wordType = createTextView(key).apply {
                val index = timeTypeMap.getValue(key)
                isSelected = typeNovelRequestBean.timeType == index
                setOnClickListener {
                    mSortUpdateQFL.forEach { it.isSelected = false }
                    isSelected = true
                }
            }
            mSortUpdateQFL.addView(wordType)
        }
        for (key in processMap.keys) {
            val wordType = createTextView(key).apply {
                val index = processMap.getValue(key)
                isSelected = typeNovelRequestBean.novelProcess == index
                setOnClickListener {
                    mSortFinishQFL.forEach { it.isSelected = false }
                    isSelected = true
                }
            }
            mSortFinishQFL.addView(wordType)
        }
        for (key in stateMap.keys) {
            val wordType = createTextView(key).apply {
                // Compares chip position with the index derived from novelSell and novelSignId.
                isSelected = stateMap.keys.indexOf(key) == selectedStateIndex()
                setOnClickListener {
                    mSortStateQFL.forEach { it.isSelected = false }
                    isSelected = true
                }
            }
            mSortStateQFL.addView(wordType)
        }

        // Reset changes highlights only and leaves the bean untouched until ensure. The category
        // row selects the mTypeId chip; if that id is not in the list, indexOfFirst gives -1 and
        // no chip is selected. Every other row selects its first chip. The subcategory row keeps
        // its current children.
        findViewById<Button>(R.id.reset_btn)!!.setOnClickListener {
            val firstIndex = novelTypes.indexOfFirst { typeBean ->
                typeBean.typeId == mTypeId
            }
            mSortTypeQFL.forEachIndexed { index, view ->
                view.isSelected = index == firstIndex
            }
            mThreeTypeQFL.forEachIndexed { index, view ->
                view.isSelected = index == 0
            }
            mSortFinishQFL.forEachIndexed { index, view ->
                view.isSelected = index == 0
            }
            mSortFontQFL.forEachIndexed { index, view ->
                view.isSelected = index == 0
            }

            mSortUpdateQFL.forEachIndexed { index, view ->
                view.isSelected = index == 0
            }

            mSortStateQFL.forEachIndexed { index, view ->
                view.isSelected = index == 0
            }


        }

        findViewById<Button>(R.id.ensure_btn)!!.setOnClickListener {
            if (novelTypes.isEmpty()) return@setOnClickListener

            // No selection (-1) or an out-of-range index falls back to entry 0, the "全部" type with
            // typeId 0.
            mSortTypeQFL.children.indexOfFirst { view ->
                view.isSelected
            }.let { index ->
                typeNovelRequestBean.secondType =
                    novelTypes[if (index > 0 && index < novelTypes.size) index else 0].typeId
            }

            // Assumes novelTypes holds an entry whose typeId equals secondType, otherwise
            // filter()[0] throws. If no chip in mThreeTypeQFL is selected, typeId becomes null.
            typeNovelRequestBean.typeId = if ((typeNovelRequestBean.secondType ?: 0) > 0) {
                // fillFloatLayout already prepended "全部" to this same son list, so chip i maps to
                // son[i]. For example, picking "全部" writes typeId 0.
                novelTypes.filter { IT ->
                    IT.typeId == typeNovelRequestBean.secondType
                }[0].son.let { son ->
                    son.getOrNull(mThreeTypeQFL.children.indexOfFirst { it.isSelected })?.typeId
                }
            } else null

            // The selected index is looked up positionally in processMap's values.
            typeNovelRequestBean.novelProcess =
                processMap.values.toList()[mSortFinishQFL.children.indexOfFirst { it.isSelected }]

            typeNovelRequestBean.wordType =
                wordTypeMap.values.toList()[mSortFontQFL.children.indexOfFirst { it.isSelected }]

            typeNovelRequestBean.timeType =
                timeTypeMap.values.toList()[mSortUpdateQFL.children.indexOfFirst { it.isSelected }]

            // Chip order is 全部, 未签约, 已签约, 已上架. For example, picking 已签约 (index 2) writes novelSell
            // 0 and novelSignId 4. The initial highlight is read back from these same pairs.
            when (mSortStateQFL.children.indexOfFirst { it.isSelected }) {
                1 -> {
                    typeNovelRequestBean.novelSell = null
                    typeNovelRequestBean.novelSignId = 0
                }

                2 -> {
                    typeNovelRequestBean.novelSell = 0
                    typeNovelRequestBean.novelSignId = 4
                }

                3 -> {
                    typeNovelRequestBean.novelSell = 1
                    typeNovelRequestBean.novelSignId = null
                }
                else -> {
                    typeNovelRequestBean.novelSell = null
                    typeNovelRequestBean.novelSignId = null
                }
            }
            // Resets page to 1 so a query with changed filters starts from its first page.
            typeNovelRequestBean.page = 1
            Logger.log("mTypeNovelRequestBean:${typeNovelRequestBean}")
            mEnsureCall?.invoke()

            dismiss()
        }
    }

    /**
     * Conditions are checked in order, so novelSell 1 wins over any novelSignId. For example,
     * novelSell 0 with novelSignId 4 gives 2, the index of "已签约".
     */
    private fun selectedStateIndex(): Int = when {
        typeNovelRequestBean.novelSell == 1 -> 3
        typeNovelRequestBean.novelSignId == 4 -> 2
        typeNovelRequestBean.novelSignId == 0 -> 1
        else -> 0
    }

    /**
     * Hides the row when the list is empty. Otherwise it inserts a "全部" Son with typeId 0 into the
     * caller's list in place. The name check stops repeat fills from adding it twice. For example,
     * [A, B] becomes [全部, A, B], giving three chips with 全部 selected.
     */
    private fun fillFloatLayout(layout: XQMUIFloatLayout, list: MutableList<Son>) {
        layout.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        layout.removeAllViews()

        if (list.isNotEmpty() && list[0].typeName != "全部") {
            list.add(0, Son(0, "全部"))
        }
        list.forEachIndexed { i, typeBean ->
            val view = createTextView(typeBean.typeName).apply {
                isSelected = i == 0
                setOnClickListener {
                    layout.forEach { view -> view.isSelected = false }
                    isSelected = true
                }
            }
            layout.addView(view)
        }
    }

    /**
     * Chips use skin selector drawables and color state lists, so toggling isSelected alone
     * switches their look. Padding is 13dp horizontal and 6dp vertical.
     */
    private fun createTextView(text: String): TextView {
        return TextView(context).apply {
            this.text = text
            textSize = 14.0f
            background = SkinResources.getDrawable(com.dalrevex.modulecommon.R.drawable.common_selector_primary_gray_bg)
            setTextColor(SkinResources.getColorStateList(R.color.novel_selector_white_black_color))
            setPadding(13.dp, 6.dp, 13.dp, 6.dp)
        }
    }
}
