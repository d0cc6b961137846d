/*
 * Shows a bottom popup for subscribing to one audio episode and reports the user's choice through
 * clickListener. setListenData only stores the cover, name, duration and price in fields.
 * doAfterShow copies those fields and the account balance into the views, so the data must be set
 * before the popup is shown. onCreate wires the two buttons.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import app.config.AccountManager
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulenovel.R

class ListenSubscribeDialog(context: Context,private val clickListener: (Boolean) -> Unit):BottomPopupView(context) {
    private var coverUrl :String=""
    private var name :String =""
    private var time :String=""
    private var price:String=""

    override fun getImplLayoutId(): Int {
        return R.layout.novel_dialog_listen_subscribe_layout
    }
    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.tv_subscribe)!!.setOnClickListener {
            clickListener.invoke(false)
        }

        findViewById<TextView>(R.id.subscribe_tv)!!.setOnClickListener {
            // Marks the popup view as selected, then reports true; the other button reports false
            // and does not change that state.
            isSelected = true
            clickListener.invoke(true)
        }
    }

    /**
     * Stores values only; views already shown keep their old text until doAfterShow runs again.
     */
    fun setListenData(cover:String,name:String,time:String, price:String){
        this.coverUrl = cover
        this.name = name
        this.time = time
        this.price = price
    }


    override fun doAfterShow() {
        super.doAfterShow()
        findViewById<ImageView>(R.id.listen_cover_iv)!!.loadFile(context,coverUrl)
        findViewById<TextView>(R.id.listen_name_tv)!!.text = name
        findViewById<TextView>(R.id.time_tv)!!.text =  "本集时长："+ time
        findViewById<TextView>(R.id.tv_subscribe)!!.text = "订阅本集：$price 书币"
        // With no user info the safe call yields null, which string concatenation prints as the
        // text "null".
        findViewById<TextView>(R.id.balance_tv)!!.text =  "账号余额:"+ AccountManager.getUserInfo()?.userGold2 + "书币"
    }

}
