/*
 * Carries a thread's id and title as Gson reads them from the thread_id and title keys.
 */
package app.forum

import com.google.gson.annotations.SerializedName

data class ThreadBean(
    @SerializedName("thread_id")
    val threadId: Int,
    @SerializedName("title")
    val title: String
) {
    /**
     * Replaces the data-class default text, which would begin with ThreadBean.
     */
    override fun toString(): String = "Thread(threadId=$threadId, title=$title)"
}
