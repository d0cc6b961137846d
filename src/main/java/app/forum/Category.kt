package app.forum

import q5.c_2

/**
 * Every property is non-null with no default, so constructing a Category needs all eleven values.
 */
data class Category(
    @c_2("created_at")
    val createdAt: String,
    @c_2("description")
    val description: String,
    @c_2("icon")
    val icon: String,
    @c_2("id")
    val id: Int,
    @c_2("ip")
    val ip: String,
    @c_2("name")
    val name: String,
    @c_2("property")
    val property: Int,
    @c_2("sort")
    val sort: Int,
    @c_2("source")
    val source: String,
    @c_2("thread_count")
    val threadCount: Int,
    @c_2("updated_at")
    val updatedAt: String
)
