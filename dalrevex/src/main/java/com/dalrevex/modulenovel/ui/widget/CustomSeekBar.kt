/*
 * A SeekBar that draws caller-supplied text over the thumb, centered in a slot one thumb wide that
 * slides with progress. On every draw it reports that slot's left edge to an optional listener.
 * setProgressText only stores the text, so the text appears on the next redraw. Touch start and
 * stop are forwarded to the same listener.
 */
package com.dalrevex.modulenovel.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import app.maybe.DpUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.SkinResources

/**
 * 可以相对于滑块定位的 SeekBar
 *
 * 在滑动 SeekBar 时，文字在水平方向相对于滑块及保持居中
 */
class CustomSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatSeekBar(context, attrs, defStyleAttr) {
    private val paint by lazy {
        TextPaint().apply {
            isAntiAlias = true
            color = SkinResources.getColor(R.color.common_title_gray_color)
            textSize = DpUtils.spToPx(12f)
        }
    }
    private val textRect = Rect()

    /**
     * A fixed thumb size used only to position the text and thumbX. The two values are equal, so
     * their difference drops out of thumbX.
     */
    private val thumbWidth = DpUtils.dpToPx(73)
    private val thumbHeight = DpUtils.dpToPx(73)

    private var progressText = ""
    private var drawListener: ProgressListener? = null

    fun setProgressText(progress: String) {
        progressText = progress
    }

    /**
     * Installs the seek bar's single change listener. A later setOnSeekBarChangeListener call from
     * outside would replace it and stop forwarding touch start and stop.
     */
    init {
        //滑动监听
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                drawListener?.onStartTrackingTouch(seekBar)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                drawListener?.onStopTrackingTouch(seekBar)
            }
        })
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.getTextBounds(progressText, 0, progressText.length, textRect)
        val percent = progress.toFloat() / max
        // Example: width 500, thumbWidth 200, text width 40, progress half of max gives x = 80 -
        // 100 = -20. The text is drawn at -20 + 250 = 230, the center of the slot from 150 to 350.
        // The baseline at half height plus half the text height roughly centers the text
        // vertically.
        val x = (thumbWidth - textRect.width()) / 2 - thumbWidth * percent
        canvas.drawText(progressText, x + width * percent, (height / 2f) + (textRect.height() / 2f), paint)


        // With equal thumb sizes this is percent * (width - thumbWidth), the slot's left edge,
        // which is 150 in the example above.
        val thumbX = width * percent - (thumbHeight - thumbWidth) / 2 - thumbWidth * percent
        drawListener?.onDrawProgress(this, progress, thumbX)
    }

    interface ProgressListener {
        fun onDrawProgress(seekBar: SeekBar?, progress: Int, thumbX: Float)
        fun onStartTrackingTouch(seekBar: SeekBar?)
        fun onStopTrackingTouch(seekBar: SeekBar?)
    }
}
