/*
 * Shows a three-node level strip (previous, current and next level) with two progress bars that
 * both run from 0 to 100. The init block inflates the generated binding by calling its static
 * inflate(LayoutInflater, ViewGroup, Boolean) through reflection, with this view as parent and
 * attach set to true, and then caps both bars at 100. setUser keeps the bean, then sets the labels
 * and selection states from userlevelOrder and fills the bars from userExp, using
 * getLevelThreshold for the experience bounds.
 */
package com.dalrevex.modulemy.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.user.UserInfoBean
import com.dalrevex.modulemy.databinding.MyViewExpBinding

class ExpView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    val binding: MyViewExpBinding

    private var user: UserInfoBean? = null

    init {
        // 反射调用 inflate 方法
        val inflater = LayoutInflater.from(context)
        // Boolean::class.java resolves to the primitive boolean type, which is what the generated
        // inflate signature needs for getMethod to find it.
        val method = MyViewExpBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )

        // 反射调用 inflate 方法，绑定视图
        binding = method.invoke(null, inflater, this, true) as MyViewExpBinding
        // Both maxima are 100, so setUser can assign whole percentages directly.
        setupProgressBars(context, attrs, defStyleAttr)
    }

    private fun setupProgressBars(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // 初始化进度条
        binding.progressBarLeft.max = 100
        binding.progressBarMiddle.max = 100
    }

    // 设置等级数据
    fun setUser(userBean: UserInfoBean) {
        this.user = userBean
        val currentLevelValue = userBean.userlevelOrder
        // Above level 1 the left bar is full, and the middle bar shows progress between the
        // previous level's threshold and the current level's threshold. For example, level 4 with
        // 1500 exp gives thresholds 1000 and 2000, so (1500-1000)*100/1000 = 50.
        if (currentLevelValue > 1) {
            // 设置文本
            binding.tvLeft.text = "Lv${currentLevelValue - 1}"
            binding.tvRight.text = "Lv${currentLevelValue + 1}"
            binding.tvMiddle.text = "Lv${currentLevelValue}"

            binding.ivLeft.isSelected = true
            binding.ivMiddle.isSelected = true
            binding.ivRight.isSelected = false
            binding.tvLeft.isSelected = true
            binding.tvMiddle.isSelected = true
            binding.tvRight.isSelected = false

            binding.progressBarLeft.progress = 100
            val middleProgress = getLevelThreshold(currentLevelValue - 1)
            val middleLevelProgress = getLevelThreshold(currentLevelValue)
            // The subtraction is widened to Long before multiplying by 100, so gaps near the
            // 99999999 threshold do not overflow Int; the quotient is then narrowed back to Int.
            val percent =
                ((userBean.userExp - middleProgress).toLong() * 100 / (middleLevelProgress - middleProgress)).toInt()
            binding.progressBarMiddle.progress = percent
        } else {
            // At level 1 or below the labels are fixed to Lv0–Lv2 and only the left node is
            // selected. Raw userExp feeds the left bar, so it is full at 100 exp, and ProgressBar
            // clamps anything above that.
            binding.tvLeft.text = "Lv0"
            binding.tvMiddle.text = "Lv1"
            binding.tvRight.text = "Lv2"

            binding.progressBarLeft.progress = userBean.userExp
            binding.progressBarMiddle.progress = 0

            binding.ivLeft.isSelected = true
            binding.ivMiddle.isSelected = false
            binding.ivRight.isSelected = false

            binding.tvLeft.isSelected = true
            binding.tvMiddle.isSelected = false
            binding.tvRight.isSelected = false
        }
    }

    /**
     * Levels 2 to 12 have listed bounds. Every other level, including 0 and 1, yields 100.
     */
    private fun getLevelThreshold(level: Int) = when (level) {
        2 -> 500
        3 -> 1000
        4 -> 2000
        5 -> 5000
        6 -> 10000
        7 -> 20000
        8 -> 50000
        9 -> 100000
        10 -> 1000000
        11 -> 9999999
        12 -> 99999999
        else -> 100
    }
}
