package shop.bean

/*
规格对应的sku
 */
data class SkuBean(
    val market_price: String,
    val price: String,
    val sku_id: Int, //SKUid
    val sku_spec: String,
    val stock: Int //库存
)
