/*
 * Builds an attached drop-down menu of mall shortcuts. initPopupContent passes the titles and
 * icons as parallel arrays, and the select listener maps the clicked position either to an ARouter
 * route or to a confirm dialog with support contacts.
 */
package com.dalrevex.modulemall.ui.dialog

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.AttachListPopupView
import com.dalrevex.modulemall.R
import com.dalrevex.union_basic.utils.KvStore

class MallOptionDialog(context: Context) :
    AttachListPopupView(context, 0, 0) {

    /**
     * Positions here index mImgList and the when branches in the listener, so all three must stay
     * in the same order and length.
     */
    private val mTitleList: List<String> by lazy {
        listOf("我的订单", "收货地址", "在线客服", "我的收藏", "书币账户", "返回首页")
    }
    private val mImgList: List<Int> by lazy {
        listOf(
            R.mipmap.icon_mall_option_order,
            R.mipmap.icon_mall_option_address,
            R.mipmap.icon_mall_option_service,
            R.mipmap.icon_mall_option_collect,
            R.mipmap.icon_mall_option_account,
            R.mipmap.icon_mall_option_home
        )
    }

    override fun initPopupContent() {
        super.initPopupContent()
        setStringData(mTitleList.toTypedArray(), mImgList.toIntArray())
        setOnSelectListener { position, _ ->
            when (position) {
                0 -> ARouter.getInstance().build("/mall/activity/order_index").navigation()
                1 -> ARouter.getInstance().build("/mall/activity/address_list").navigation()
                // The stored night-skin flag decides whether the confirm dialog uses the dark
                // theme.
                2 -> XPopup.Builder(context)
                    .isDarkTheme(KvStore.getBoolean("skin_model_night", false))
                    .asConfirm("客服联系方式", "客服邮箱：support@shop.example\n客服电话：10000000000", null)
                    .show()
                // Reuses the product list page, with adSn set to "collected" and its own title.
                3 -> ARouter.getInstance()
                    .build("/mall/activity/product_list")
                    .withString("adSn", "collected")
                    .withString("title", "收藏夹")
                    .navigation()
                4 -> ARouter.getInstance().build("/my/activity/account").navigation()
                5 -> ARouter.getInstance().build("/home/activity/main").navigation()
            }
        }
    }

}
