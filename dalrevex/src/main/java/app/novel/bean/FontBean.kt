/*
 * Gson maps the JSON "fonts" array onto a mutable list of font items.
 */
package app.novel.bean

import com.google.gson.annotations.SerializedName

data class FontBean(
    @SerializedName("fonts") val fontList: MutableList<FontItemBean>
)
