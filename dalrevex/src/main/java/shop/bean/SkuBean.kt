package shop.bean

import com.google.gson.annotations.SerializedName

/*
规格对应的sku
 */
data class SkuBean(
    @SerializedName("market_price") val marketPrice: String,
    val price: String,
    @SerializedName("sku_id") val skuId: Int, //SKUid
    val sku_spec: String,
    val stock: Int //库存
)
