/*
 * Holds a product's full detail record for Gson to fill, including ProductImage lists for images
 * and details and the SKU and spec lists.
 */
package shop.bean

import com.google.gson.annotations.SerializedName

/**
 * Because content and video are typed Any, Gson fills them with whatever generic map, list, string
 * or number the JSON holds; marketPrice and skuList read renamed keys.
 */
data class ProductDetailsBean(
    val cart_num: Int,
    val cate_id: Int,
    val cate_name: String,
    val click_num: Int,
    val collect_num: Int,
    val content: Any,
    val created_at: String,
    val details: List<ProductImage>,
    val gold: Int,
    val id: Int,
    val image: String,
    val images: List<ProductImage>,
    val is_coll: Boolean,
    val is_virtual: Int,
    @SerializedName("market_price") val marketPrice: String,
    val onsale_time: Int,
    val price: String,
    val sale_num: Int,
    @SerializedName("sku_list") val skuList: List<SkuBean>,
    val slogan: String,
    val spec_list: List<SpecBean>,
    val status: Int,
    val status_name: String,
    val subtitle: String,
    val title: String,
    val updated_at: String,
    val video: Any
)
