/*
 * Holds one reward entry with its nested user, where only user_id is renamed.
 */
package app.column2

import com.google.gson.annotations.SerializedName

import app.user.UserInfoBean

data class ColumnRewardItemBean(
    val total: String,
    val type_name: String,
    val user: UserInfoBean,
    @SerializedName("user_id")
    val userId: Int
)
