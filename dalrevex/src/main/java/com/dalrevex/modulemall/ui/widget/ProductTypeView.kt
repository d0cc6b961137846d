/*
 * Builds a product-spec picker: setTypeList adds one titled group per SpecBean, and each group
 * holds one clickable TextView per value. A click deselects the other values in its own group,
 * selects itself, and sends the full selection to mSelectedListener. That selection is built as
 * one slash-joined string by scanning every group. setChildrenClick can stop taps from reaching
 * the buttons, while selectFirstItems still works because it clicks in code.
 */
package com.dalrevex.modulemall.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.get
import app.maybe.DpUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.ui.widget.XQMUIFloatLayout
import com.dalrevex.modulecommon.utils.SkinResources
import shop.bean.SpecBean
import shop.bean.Value

/**
 *    desc   : 选择商品规格
 */
class ProductTypeView : LinearLayout {

    /**
     * When false, onInterceptTouchEvent takes every touch, so no value button gets a tap.
     */
    private var childrenClickable = true

    /**
     * Called with the getTypeString text after every click, including the clicks made by
     * selectFirstItems.
     */
    var mSelectedListener: ((String) -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {

    }

    // 创建类型选择按钮
    private fun createTypeView(specValue: Value, parentView: View): TextView {
        return TextView(context).apply {
            text = specValue.spec_value
            textSize = 14f
            gravity = Gravity.CENTER
            setBackgroundResource(R.drawable.common_selector_strok_primary_gray_bg)
            setTextColor(SkinResources.getColorStateList(R.color.common_selector_primary_gray_color))
            setPadding(DpUtils.dp2px(5), DpUtils.dp2px(2), DpUtils.dp2px(5), DpUtils.dp2px(2))
            setOnClickListener {
                // 设置选中状态
                (parentView as? ViewGroup)?.apply {
                    children.forEach { it.isSelected = false }
                }
                isSelected = true
                mSelectedListener?.invoke(getTypeString())
            }
        }
    }

    // 类型标题
    private fun createTypeGroupView(spec: SpecBean): View {
        val view =
            LayoutInflater.from(context).inflate(com.dalrevex.modulemall.R.layout.mall_item_product_type_view, null)
        view.findViewById<TextView>(com.dalrevex.modulemall.R.id.type_tv)!!.text = spec.spec_name
        view.findViewById<XQMUIFloatLayout>(com.dalrevex.modulemall.R.id.type_qfl)!!.apply {
            removeAllViews()
            spec.values.forEach {
                addView(createTypeView(it, this))
            }
        }
        return view
    }

    // 获取当前规格参数
    private fun getTypeString(): String {
        var result = ""
        // Adds one entry per group in child order, with "/" between entries. A group with nothing
        // selected adds an empty entry, so Red under colour and nothing under size gives "Red/".
        children.forEachIndexed { index, view ->
            result += view.findViewById<XQMUIFloatLayout>(com.dalrevex.modulemall.R.id.type_qfl)
                ?.children?.firstOrNull { it.isSelected }
                ?.let { it as? TextView }
                ?.text ?: ""
            if (index < children.count() - 1) result += "/"
        }
        return result
    }

    // 选择第一个
    fun selectFirstItems() {
        // Each click reports at once, so on a fresh list with colour and size groups the listener
        // gets "Red/" and then "Red/S".
        children.forEach {
            it.findViewById<XQMUIFloatLayout>(com.dalrevex.modulemall.R.id.type_qfl)?.get(0)?.callOnClick()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returning true keeps the gesture from the children; with the flag on, LinearLayout's
        // default decides.
        return if (childrenClickable) super.onInterceptTouchEvent(ev) else true
    }

    fun setChildrenClick(clickable: Boolean) {
        childrenClickable = clickable
    }

    fun setTypeList(typeList: MutableList<SpecBean>) {
        // Old groups and their selections are dropped before the new list is added.
        removeAllViews()
        typeList.forEach {
            addView(createTypeGroupView(it))
        }
    }
}
