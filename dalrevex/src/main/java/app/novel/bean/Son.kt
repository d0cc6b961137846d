/*
 * Maps a type entry's id and name from JSON; both properties stay writable after parsing.
 */
package app.novel.bean

import com.google.gson.annotations.SerializedName

data class Son(
    @SerializedName("type_id") var typeId:Int,
    @SerializedName("type_name") var typeName:String,
)
