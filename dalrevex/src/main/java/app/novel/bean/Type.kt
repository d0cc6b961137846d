package app.novel.bean

import com.google.gson.annotations.SerializedName

/**分类*/
data class Type(
    var son: MutableList<Son>,
    @SerializedName("type_id") var typeId: Int,
    @SerializedName("type_name") var typeName: String
)
