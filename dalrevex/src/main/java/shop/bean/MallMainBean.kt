/*
 * Groups the shop home screen's two ad lists and three product recommendation lists into one
 * read-only value.
 */
package shop.bean

import com.dalrevex.modulecommon.bean.AdBean

data class MallMainBean (
    val shop_app_home_slide:List<AdBean>,  //商城首页轮播图
    val shop_home_recommend: List<AdBean>, //商城首页推荐广告位
    val shop_new_recommend:List<ProductItemBean>,
    val shop_editor_recommend: List<ProductItemBean>,
    val shop_hotsale_recommend:List<ProductItemBean>
        )
