/*
 * Mutable per-date sign record for Gson; sign_status maps to signStatus, other JSON keys match
 * property names.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class SignCalendarBean(
        var date: String,
        @SerializedName("sign_status") var signStatus: Int,
        var is_read_ad: Boolean,
        var is_can_read_ad: Boolean
) {
    override fun toString(): String {
        // Prints signStatus under its JSON key, sign_status.
        return "SignCalendarBean(date=${date}, sign_status=${signStatus}, is_read_ad=${is_read_ad}, is_can_read_ad=${is_can_read_ad})"
    }
}
