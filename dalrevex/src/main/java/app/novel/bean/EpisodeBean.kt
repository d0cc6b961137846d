package app.novel.bean

import com.google.gson.annotations.SerializedName
import com.qmuiteam.qmui.widget.section.QMUISection

/// 章节bean
data  class EpisodeBean(
    val episode_post_num: Int,
    val id: Int,          //章节id
    @SerializedName("is_pay")
    val isPay: Boolean,      //是否收费
    val title: String,       //章节名
    val create_time: Int,
    val update_time: Int,
    @SerializedName("is_subscribe")
    val isSubscribe: Boolean,  //是否订阅
    val price: Double,
    var selected: Boolean
) : QMUISection.Model<EpisodeBean> {

    /**
     * Copies every field, including the mutable selected flag, so a later toggle on the live item
     * does not change the snapshot used for diffing.
     */
    override fun cloneForDiff(): EpisodeBean {
        return EpisodeBean(
            episode_post_num, id, isPay, title, create_time, update_time, isSubscribe, price,
            selected
        )
    }

    /**
     * Items count as the same row when their chapter ids match; other fields are ignored here.
     */
    override fun isSameItem(other: EpisodeBean): Boolean {
        return id == other.id
    }

    /**
     * Compares every field, so a change in content, including the selected flag, causes a rebind.
     */
    override fun isSameContent(other: EpisodeBean?): Boolean {
        return this == other
    }

}
