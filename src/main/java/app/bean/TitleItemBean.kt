package app.bean

import q5.c_2

/**
 * Each c_2 key matches its property name; list is non-null.
 */
data class TitleItemBean(
    @c_2("fanslevel")
    val fanslevel: Int,
    @c_2("fanslevelname")
    val fanslevelname: String,
    @c_2("list")
    val list: List<FansBean>
)
