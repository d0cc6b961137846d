/*
 * Builds an input box in code: a lazily created EditText fills the frame. When common_hasCount is
 * set, a TextView layered above it shows how many characters have been typed against the
 * configured maximum. All styling comes from XML attributes read once at construction. Afterwards,
 * callers read the text through getEditContent or reach the EditText itself through getEditView.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.SkinResources
import app.maybe.dp

/**
 * FrameLayout that wraps an EditText, with an optional "count/max" label overlaid at the bottom
 * end.
 */
class CustomEditView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attributeSet, defStyleAttr) {
    /**
     * Assigned only when hasCount is true; reading it otherwise throws
     * UninitializedPropertyAccessException. The only reader is the text watcher, which is also
     * registered only in that case.
     */
    private lateinit var mCountTextView: TextView

    /**
     * Built by EditViewFactory the first time initView touches it.
     */
    private val mEditView by lazy(EditViewFactory(this))

    init {
        initView(context, attributeSet, defStyleAttr)
    }

    private fun initView(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) {
        val obtainStyledAttributes = context.obtainStyledAttributes(
            attributeSet, R.styleable.CommonCustomEditView
        )
        val hasCount = obtainStyledAttributes.getBoolean(
            R.styleable.CommonCustomEditView_common_hasCount, false
        )
        // Also serves as the counter's denominator: 200 shows "0/200" at the start.
        val maxLength = obtainStyledAttributes.getInt(
            R.styleable.CommonCustomEditView_common_maxLength, 0
        )
        val hint = obtainStyledAttributes.getString(
            R.styleable.CommonCustomEditView_common_hint
        )
        // The typed array is recycled as soon as the three values are copied out, before any view
        // is built.
        obtainStyledAttributes.recycle()
        mEditView.apply {
            // maxLength defaults to 0, which means no length filter is added.
            if (maxLength > 0) {
                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            }
            setMaxEms(maxLength)
            setHint(hint)
            setPadding(
                10.dp, 10.dp, 10.dp, if (hasCount) {
                    30.dp
                } else {
                    10.dp
                }
            )

        }.run {
            // Inside run, `this` is the edit text, so addView resolves to this layout. The edit
            // text is added first, so the counter sits on top of it.
            addView(this)
            if (hasCount) {
                mCountTextView = TextView(context).apply {
                    textSize = 14f
                    gravity = (Gravity.END or Gravity.BOTTOM)
                    setPadding(10.dp, 10.dp, 10.dp, 10.dp)
                    setTextColor(SkinResources.getColor(R.color.common_title_gray_color2))
                    // Starts at zero because the field is still empty; the watcher below keeps it
                    // current.
                    text = "0/" + maxLength
                }.also {
                    addView(it)
                }
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?, start: Int, count: Int, after: Int
                    ) {

                    }

                    override fun onTextChanged(
                        s: CharSequence?, start: Int, before: Int, count: Int
                    ) {

                    }

                    // Runs after every change, including setText from code, so the label follows
                    // programmatic edits too. For example, typing "ab" with a maximum of 10 shows
                    // "2/10".
                    override fun afterTextChanged(s: Editable?) {
                        // Counts every character, spaces included, while getEditContent returns
                        // trimmed text.
                        val length = s.toString().length
                        mCountTextView.text = length.toString() + "/" + maxLength
                    }

                })
            }
        }

    }

    fun getEditContent(): String {
        // Trims leading and trailing whitespace, so input made only of spaces returns an empty
        // string.
        return mEditView.editableText.toString().trim()
    }

    fun getEditView(): EditText {
        // Returns the same instance the layout holds, so changes made through it affect the field
        // on screen.
        return mEditView
    }

    /**
     * Serves as the lazy initializer for mEditView.
     */
    private class EditViewFactory(private val view: CustomEditView) : () -> EditText {
        /**
         * Called once by the lazy delegate. It uses the host view's context, so the EditText
         * shares that context's theme.
         */
        override fun invoke(): EditText {
            return EditText(view.context).apply {
                textSize = 14f
                setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                setTextColor(SkinResources.getColor(R.color.common_title_color))
                setHintTextColor(SkinResources.getColor(R.color.common_hint_color))
                setBackgroundResource(R.drawable.common_shape_radius5_stroke_hint_bg)
                gravity = Gravity.LEFT
                setPadding(10.dp, 10.dp, 10.dp, 10.dp)
            }
        }
    }
}
