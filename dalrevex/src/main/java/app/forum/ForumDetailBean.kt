/*
 * Wraps one ForumItemBean, held in a property named thread.
 */
package app.forum

data class ForumDetailBean(
    val thread: ForumItemBean
)
