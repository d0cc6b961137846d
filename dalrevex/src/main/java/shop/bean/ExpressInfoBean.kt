/*
 * Holds a shipment's courier, tracking code, state, and its ordered tracking steps.
 */
package shop.bean

data class ExpressInfoBean(
    val data: List<ExpressProcess>,
    val express: String,
    val shipping_code: String,
    val state: String,
    val state_name: String
) {
    /**
     * Replaces the generated toString; each step in data prints through ExpressProcess.toString.
     */
    override fun toString(): String {
        return "ExPressInfoBean(data=$data, express=$express, shipping_code=$shipping_code, state=$state, state_name=$state_name)"
    }
}
