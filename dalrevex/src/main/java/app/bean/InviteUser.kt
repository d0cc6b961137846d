/*
 * Immutable invited-user record; overriding toString leaves the generated equals, hashCode and
 * copy intact.
 */
package app.bean

data class InviteUser (
        val is_follow: Boolean,
        val register_day: Int,
        val user_head: String,
        val user_id: Int,
        val user_nickname: String
) {
    override fun toString(): String {
        // Output is labelled Invite rather than InviteUser.
        return "Invite(is_follow=${is_follow}, register_day=${register_day}, user_head=${user_head}," +
                " user_id=${user_id}, user_nickname=${user_nickname})"
    }
}
