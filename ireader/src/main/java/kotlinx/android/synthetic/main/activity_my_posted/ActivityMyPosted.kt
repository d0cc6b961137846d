/*
 * Stand-in for the synthetic view properties of the removed Kotlin Android Extensions plugin, for
 * the layout activity_my_posted: each finds its view by id in the activity.
 */
package kotlinx.android.synthetic.main.activity_my_posted

import android.app.Activity
import android.widget.ImageButton
import com.galtavia.ireader.R
import com.galtavia.libbase.widget.SlidingViewPager
import net.lucode.hackware.magicindicator.MagicIndicator

val Activity.return_ibtn: ImageButton get() = findViewById<ImageButton>(R.id.return_ibtn)!!
val Activity.posted_tab: MagicIndicator get() = findViewById<MagicIndicator>(R.id.posted_tab)!!
val Activity.viewpager: SlidingViewPager get() = findViewById<SlidingViewPager>(R.id.viewpager)!!
