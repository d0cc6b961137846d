/*
 * Immutable system message record built by Gson, each snake_case JSON key mapped through
 * SerializedName onto a camelCase property.
 */
package app.bean

import com.google.gson.annotations.SerializedName

/**
 * Because option is typed Any, Gson stores whatever JSON value arrives there, such as a map, list,
 * number or string.
 */
data class SystemMessageItemBean(
	@SerializedName("admin_id") val adminId: Int,
	@SerializedName("content") val content: String,
	@SerializedName("create_time") val createTime: Int,
	@SerializedName("created_at") val createdAt: String,
	@SerializedName("id") val id: Int,
	@SerializedName("option") val option: Any,
	@SerializedName("status") val status: Int,
	@SerializedName("status_name") val statusName: String,
	@SerializedName("type") val type: Int,
	@SerializedName("type_name") val typeName: String,
	@SerializedName("update_time") val updateTime: Int,
	@SerializedName("updated_at") val updatedAt: String,
	@SerializedName("user_id") val userId: Int
){
	override fun toString(): String {
		// Fields appear under Kotlin property names in constructor order; option prints via its
		// runtime toString.
		return "SystemMessageItemBean(" +
				"adminId=$adminId, " +
				"content=$content, " +
				"createTime=$createTime, " +
				"createdAt=$createdAt, " +
				"id=$id, " +
				"option=$option, " +
				"status=$status, " +
				"statusName=$statusName, " +
				"type=$type, " +
				"typeName=$typeName, " +
				"updateTime=$updateTime, " +
				"updatedAt=$updatedAt, " +
				"userId=$userId" +
				")"
	}
}
