package app.novel.bean

import com.google.gson.annotations.SerializedName

/* bookshelf filter*/
data class ShelfFilterBean(
        @SerializedName("input_type")
        val inputType: String,
        val list: List<ItemShelfFilter>,
        val screen: String,
        val title: String
)
