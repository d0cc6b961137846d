/*
 * Shows a list of strings as a flowing row of small labels, each of which opens the tag-list
 * screen with its own text when clicked. setTagList clears the layout and builds one TextView per
 * string through createTagView. Each label takes its look from mBackgroundRes and mTextColorRes at
 * the moment it is built. The container's own background goes through a skin helper that reads the
 * XML attributes in init, is updated on setBackgroundResource and is reapplied on applySkin.
 */
package com.dalrevex.modulenovel.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.ui.widget.XQMUIFloatLayout
import com.dalrevex.modulecommon.utils.SkinResources
import app.maybe.dp
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable

/**
 * 作品标签控件
 */
class NovelTagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : XQMUIFloatLayout(
    context, attrs, defStyleAttr
),
    SkinCompatSupportable {

    private val mBackgroundTintHelper by lazy {
        SkinCompatBackgroundHelper(this)
    }

    /**
     * Read only while labels are built, so set these before setTagList; labels already on screen
     * keep their old look.
     */
    var mBackgroundRes = R.drawable.common_shape_righttop0_bg
    var mTextColorRes = R.color.common_colorPrimary

    private fun createTagView(tag: String) =
        TextView(context).apply {
            text = tag
            textSize = 12f
            // Drawable and colour come from SkinResources once per label; applySkin here only
            // reapplies this container's background, not these labels.
            background = SkinResources.getDrawable(mBackgroundRes)
            setPadding(7.dp, 1.dp, 7.dp, 1.dp)
            setTextColor(SkinResources.getColor(mTextColorRes))

            setOnClickListener {
                navigateToTagList(tag, it)
            }
        }

    private fun navigateToTagList(tag: String, it: View) {
        // Each click starts a fresh navigation, passing the label text as the "searchValue" extra.
        ARouter.getInstance().build("/novel/activity/novel_tag_list")
            .withString("searchValue", tag)
            .navigation()
    }

    init {
        initBackgroundTint(context, attrs, defStyleAttr)
    }

    private fun initBackgroundTint(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) {
        // Stores the XML background settings so that a later applySkin can reload them for the
        // current skin.
        mBackgroundTintHelper.loadFromAttributes(attrs, defStyleAttr)
    }

    override fun applySkin() {
        mBackgroundTintHelper.applySkin()
    }

    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        // Runs after super so the helper records the new id, and a later applySkin reloads this
        // resource instead of the one from XML.
        mBackgroundTintHelper.onSetBackgroundResource(resId)
    }

    fun setTagList(tag: List<String>) {
        // Clearing first makes repeated calls replace the labels rather than append to them; an
        // empty list leaves the layout empty, and duplicate strings give duplicate labels.
        removeAllViews()
        tag.forEach { tagItem ->
            addView(createTagView(tagItem))
        }
    }
}
