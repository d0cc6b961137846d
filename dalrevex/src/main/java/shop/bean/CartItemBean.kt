/*
 * Holds one cart entry: product and SKU ids, string prices, stock, and a mutable quantity and
 * selection.
 */
package shop.bean

/**
 * Only num and isSelected can change in place; isSelected starts false.
 */
data class CartItemBean(
        val gold: Int,
        val id: Int,
        val image: String,
        val market_price: String = "",
        var num: Int,
        val price: String,
        val product_id: Int,
        val sku_id: Int,
        val sku_spec: String,
        val stock: Int,
        val subtitle: String,
        val title: String,
        var isSelected: Boolean = false

) {
}
