/*
 * Holds a role's id, title and optional info, which Gson reads from the annotated JSON keys.
 */
package app.novel.bean

import com.google.gson.annotations.SerializedName

data class RoleInfo(
        @SerializedName("role_id")
        val roleId : Int,
        @SerializedName("title")
        val title : String,
        @SerializedName("info")
        val info : String?

){
    /**
     * A missing info key prints as null.
     */
    override fun toString(): String {
        return "Role(roleId=$roleId, title=$title, info=$info)"
    }
}
