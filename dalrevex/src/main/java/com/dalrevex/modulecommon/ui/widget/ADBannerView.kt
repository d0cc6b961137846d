/*
 * A rounded ad banner: setAdList builds a new image adapter for the given list and installs it.
 * Each page loads its ad's adImg, and a tap hands that ad to the shared CallbackDispatcher. Any
 * earlier adapter is replaced on each call.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.dalrevex.modulecommon.bean.AdBean
import com.dalrevex.modulecommon.ext.loadFile
import com.dalrevex.modulecommon.utils.CallbackDispatcher
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import app.maybe.toPxFloat

class ADBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : Banner<AdBean, BannerImageAdapter<AdBean>>(
    context, attrs,
    defStyle
) {

    init {
        initRounding(context, attrs, defStyle)
    }

    private fun initRounding(context: Context, attrs: AttributeSet?, defStyle: Int) {
        // Corner radius of 5 converted to pixels, applied to the whole banner.
        setBannerRound2(toPxFloat(5.0f))
    }

    fun setAdList(adList: List<AdBean>) {
        val adapter = object : BannerImageAdapter<AdBean>(adList) {
            override fun onBindView(
                holder: BannerImageHolder, data: AdBean, position: Int, size: Int
            ) {
                holder.imageView.loadFile(context, data.adImg)
            }
        }
        adapter.setOnBannerListener { adBean: AdBean, position: Int ->
            CallbackDispatcher.INSTANCE.dispatch(adBean)
        }
        setAdapter(adapter)
    }

}
