package app.bean

data class InviteData (
        val invite_code: String,
        val invite_list: List<InviteUser>,
        val invite_user_count: Int,
        val reward_gold: Int,
        val user_id: Int,
        val user_nickname: String,
        val user_head: String,
        val invite_url: String
) {
    /**
     * invite_list prints each InviteUser through its own toString. Invite code and URL are logged
     * in full.
     */
    override fun toString(): String {
        return "InviteData(invite_code=${invite_code}, invite_list=${invite_list}, invite_user_count=${invite_user_count}, " +
                "reward_gold=${reward_gold}, user_id=${user_id}, user_nickname=${user_nickname}, user_head=${user_head}," +
                " invite_url=${invite_url})"
    }
}
