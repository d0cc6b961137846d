/*
 * Holds one tracking step: its text, a formatted time and a numeric time.
 */
package shop.bean

data class ExpressProcess(
    val content: String,
    val format_time: String,
    val time: Int
    ){
    /**
     * Replaces the generated toString with its own label text.
     */
    override fun toString(): String {
        return "ExpressProcress(content=$content, format_time=$format_time, time=$time)"
    }
}
