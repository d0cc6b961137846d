/*
 * Holds an invite summary parsed by Gson: the invite code and URL, the invited users with their
 * count and reward gold, and the inviter's id, nickname and head.
 */
package app.bean

import com.google.gson.annotations.SerializedName

/**
 * Annotated properties take their snake_case JSON keys from SerializedName, while unannotated ones
 * such as invite_list match their keys by property name.
 */
data class InviteData (
        @SerializedName("invite_code") val inviteCode: String,
        val invite_list: List<InviteUser>,
        val invite_user_count: Int,
        val reward_gold: Int,
        val user_id: Int,
        @SerializedName("user_nickname") val userNickname: String,
        @SerializedName("user_head") val userHead: String,
        @SerializedName("invite_url") val inviteUrl: String
) {
    /**
     * invite_list prints each InviteUser through its own toString. Invite code and URL are logged
     * in full.
     */
    override fun toString(): String {
        // Labels use the JSON key names rather than the camelCase property names.
        return "InviteData(invite_code=${inviteCode}, invite_list=${invite_list}, invite_user_count=${invite_user_count}, " +
                "reward_gold=${reward_gold}, user_id=${user_id}, user_nickname=${userNickname}, user_head=${userHead}," +
                " invite_url=${inviteUrl})"
    }
}
