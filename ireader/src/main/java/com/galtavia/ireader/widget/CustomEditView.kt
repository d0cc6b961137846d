/*
 * A FrameLayout that wraps a lazily built EditText and, when enabled, a character counter in its
 * bottom-end corner. Construction reads three styled attributes: the count flag, the maximum
 * length and the hint. It then configures and adds the EditText, and adds the counter only when
 * counting is on. RxBinding keeps the counter text in step after every edit. Callers use
 * getEditView for the field itself, or getEditContent for its trimmed text.
 */
package com.galtavia.ireader.widget

import android.content.Context
import android.content.res.Resources
import android.text.InputFilter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.orhanobut.hawk.Hawk
import com.galtavia.ireader.R

class CustomEditView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, and first touched inside initAttributes during construction, so it is built exactly
     * once. The padding set here is replaced there.
     */
    private val mEditView: EditText by lazy {
        EditText(this@CustomEditView.context).apply {
            // 设置 EditText 的属性
            textSize = 14f
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            // Colour is picked once from the Hawk "modeNight" flag, so a later change of that flag
            // does not recolour an existing view.
            setTextColor(
                resources.getColor(
                    if (Hawk.get<Boolean>("modeNight", false)) R.color.color_title_night
                    else R.color.color_title
                )
            )
            setHintTextColor(resources.getColor(R.color.hint_999))
            setBackgroundResource(R.drawable.shape_renamed_store_gray_5)
            gravity = Gravity.LEFT
            // 10dp on each side, converted with the system display metrics rather than this view's
            // own resources.
            setPadding(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
                ).toInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
                ).toInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
                ).toInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
                ).toInt()
            )

        }
    }

    init {
        initAttributes(context, attrs, defStyleAttr)
    }

    private fun initAttributes(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) {
        val customEditView = context.obtainStyledAttributes(
            attrs, R.styleable.CustomEditView
        )
        // Missing attributes fall back to false, 0 and null respectively.
        val showTextCount = customEditView.getBoolean(R.styleable.CustomEditView_cev_hasCount, false)
        val maxLength = customEditView.getInt(R.styleable.CustomEditView_cev_maxLength, 0)
        val hint = customEditView.getString(R.styleable.CustomEditView_cev_hint)

        mEditView.apply {
            // A zero or negative maxLength skips both limits and leaves the field unrestricted.
            if (maxLength > 0) {
                // Replaces any existing filters. Typed or pasted input beyond maxLength characters
                // is cut off.
                filters = arrayOf(InputFilter.LengthFilter(maxLength))
                setMaxEms(maxLength)
            }
            setHint(hint)
            // 显示字数时为底部计数留出空间
            setPadding(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
                ).toInt(), TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
                ).toInt(), TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
                ).toInt(), if (showTextCount) {
                    // The 30dp bottom padding stops the text from running under the counter, which
                    // sits at the bottom of the same frame.
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 30f, Resources.getSystem().displayMetrics
                    ).toInt()
                } else {
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
                    ).toInt()
                }
            )
        }
        // Added before the counter, so the counter draws on top of it.
        addView(mEditView)
        if (showTextCount) {
            countTextView = TextView(context).apply {
                textSize = 14f
                // Added without layout params, it gets FrameLayout's defaults and fills the frame.
                // This gravity therefore pins the text to the bottom-end corner.
                gravity = Gravity.END or Gravity.BOTTOM
                setPadding(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
                    ).toInt()
                )
                setTextColor(resources.getColor(R.color.gray_999))
                // Starting value, e.g. "0/200" for a max length of 200.
                text = "0/${maxLength}"
            }
            addView(countTextView)
            // Runs after each edit. Typing "abc" with a max of 200 shows "3/200".
            RxTextView.afterTextChangeEvents(mEditView).subscribe {
                countTextView.text = "${it.editable()!!.length}/${maxLength}"
            }
        }
    }

    /**
     * Assigned only when cev_hasCount is true. The only reader is the subscription created in that
     * same branch.
     */
    private lateinit var countTextView: TextView

    /**
     * Returns the same instance used internally, so listeners or text set on it act on this
     * widget.
     */
    fun getEditView(): EditText {
        return mEditView
    }

    /**
     * Strips leading and trailing whitespace, so "  hi \n" becomes "hi".
     */
    fun getEditContent(): String {
        return mEditView.editableText.toString().trim()
    }
}
