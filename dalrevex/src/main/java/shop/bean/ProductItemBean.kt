/*
 * Holds one product entry that Gson fills from JSON, reading each field from the key equal to its
 * property name, except the two fields with annotations.
 */
package shop.bean

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equality and copy cover every listed field. Prices stay strings, so any
 * arithmetic has to parse them first.
 */
data class ProductItemBean(
    val cart_num: Int,
    val cate_id: Int,
    val num: Int,
    val cate_name: String,
    @SerializedName("sku_spec") val skuSpec: String,
    val click_num: Int,
    val collect_num: Int,
    val content: String,
    val created_at: String,
    val gold: Int,
    val id: Int,
    val product_id: Int,
    val image: String,
    val is_virtual: Int,
    @SerializedName("market_price") val marketPrice: String,
    val onsale_time: Int,
    val price: String,
    val sale_num: Int,
    val spec_name: String,
    val spec_value: String,
    val status: Int,
    val status_name: String,
    val subtitle: String,
    val title: String,
    val updated_at: String,
    val video: String,
)
