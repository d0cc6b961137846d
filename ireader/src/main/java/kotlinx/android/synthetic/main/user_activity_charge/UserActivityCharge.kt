/*
 * Stand-in for the synthetic view properties of the removed Kotlin Android Extensions plugin, for
 * the layout user_activity_charge: each finds its view by id in the activity.
 */
package kotlinx.android.synthetic.main.user_activity_charge

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView
import com.galtavia.ireader.R
import com.galtavia.libbase.widget.BarView
import com.galtavia.libbase.widget.recyclerview.MyRecyclerView

val Activity.barView: BarView get() = findViewById<BarView>(R.id.barView)!!
val Activity.tv_account: TextView get() = findViewById<TextView>(R.id.tv_account)!!
val Activity.rl_ali: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_ali)!!
val Activity.rl_wechat: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rl_wechat)!!
val Activity.paypal_tv: TextView get() = findViewById<TextView>(R.id.paypal_tv)!!
val Activity.paypal_pay_tv: TextView get() = findViewById<TextView>(R.id.paypal_pay_tv)!!
val Activity.rv_list: MyRecyclerView get() = findViewById<MyRecyclerView>(R.id.rv_list)!!
