/*
 * Holds one product entry that Gson fills from JSON.
 */
package shop.bean

import com.google.gson.annotations.SerializedName

/**
 * Only skuSpec reads a differently named key, sku_spec; Gson matches the other properties by their
 * own names.
 */
data class Product(
    val cate_id: Int,
    val cate_name: String,
    val id: Int,
    val image: String,
    val is_virtual: Int,
    val num: Int,
    val price: String,
    @SerializedName("sku_spec") val skuSpec: String,
    val status_name: String,
    val subtitle: String,
    val title: String
)
