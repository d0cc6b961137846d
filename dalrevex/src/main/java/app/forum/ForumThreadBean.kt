/*
 * Holds one forum thread summary as parsed by Gson. Each property is filled from the JSON key
 * named in its @SerializedName annotation, covering the thread's counters, image list, text fields
 * and category.
 */
package app.forum

import com.google.gson.annotations.SerializedName

data class ForumThreadBean(
    @SerializedName("coll_count")
    val collCount: Int,
    @SerializedName("create_time")
    val createTime: Int,
    @SerializedName("images")
    val images: List<String>,
    @SerializedName("like_count")
    val likeCount: Int,
    @SerializedName("post_count")
    val postCount: Int,
    @SerializedName("summary")
    val summary: String,
    @SerializedName("thread_id")
    val threadId: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("show_content")
    val showContent:String,
    @SerializedName("category_id")
    val categoryId: Int,
    @SerializedName("category_name")
    val categoryName: String
){

    /**
     * Replaces the generated data-class toString with the prefix MyForumThreadBean and lists all
     * eleven properties in declaration order, while equals, hashCode and copy remain generated.
     */
    override fun toString(): String {
        return "MyForumThreadBean(collCount=$collCount, createTime=$createTime, images=$images, likeCount=$likeCount, postCount=$postCount, summary=$summary, threadId=$threadId, title=$title, showContent=$showContent, categoryId=$categoryId, categoryName=$categoryName)"
    }
}
