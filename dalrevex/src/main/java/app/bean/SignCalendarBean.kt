package app.bean

/**
 * Fields are var, and data-class equals and hashCode read them, so changing one breaks lookups in
 * hashed collections.
 */
data class SignCalendarBean(
        var date: String,
        var sign_status: Int,
        var is_read_ad: Boolean,
        var is_can_read_ad: Boolean
) {
    override fun toString(): String {
        return "SignCalendarBean(date=${date}, sign_status=${sign_status}, is_read_ad=${is_read_ad}, is_can_read_ad=${is_can_read_ad})"
    }
}
