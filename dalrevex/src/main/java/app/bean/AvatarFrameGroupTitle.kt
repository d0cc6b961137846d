/*
 * Pairs a group id with its title; property names are the JSON keys.
 */
package app.bean

data class AvatarFrameGroupTitle(
    val group_id: Int,
    val title: String
)
