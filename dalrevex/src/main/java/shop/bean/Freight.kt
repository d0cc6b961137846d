package shop.bean

/**
 * Freight for a province (api/shop/freight/query): the charge and the order amount from which
 * shipping is free.
 */
data class Freight(
    val freight: Int,
    val free_freight_amount: Int,
)
