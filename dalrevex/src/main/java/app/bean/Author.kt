package app.bean

import app.column.ColumnBean
import com.google.gson.annotations.SerializedName

/**
 * 作者资料
 */
data class Author(@SerializedName("author_id")        //作者id
                  val authorId: Int,
                  @SerializedName("author_info")      //作者简介
                  val authorInfo: String,
                  @SerializedName("author_medal")     //勋章
                  val authorMedal: UserMedal?,
                  @SerializedName("author_nickname")
                  val authorNickname: String,
                  @SerializedName("author_notice")
                  val authorNotice: String,
                  @SerializedName("author_status")
                  val authorStatus: Int,
                  @SerializedName("author_status_name")
                  val authorStatusName: String,
                  @SerializedName("author_time")             //变成作者的时间
                  val authorTime: Int,
                  @SerializedName("author_toptime")
                  val authorToptime: Int,
                  @SerializedName("column_count")
                  val columnCount: Int,
                  val column: ColumnBean?,
                  @SerializedName("column_id")
                  val columnId: Int,
                  @SerializedName("column_sign")
                  val columnSign: Int,
                  @SerializedName("days")
                  val days: Int,
                  @SerializedName("exp_number")              //经验
                  val expNumber: Int,
                  @SerializedName("fans_number")
                  val fansNumber: Double,
                  @SerializedName("follow_count")            //关注人数
                  val followCount: Int,
                  @SerializedName("is_column")               //是否是专栏作者
                  val isColumn: Int,
                  @SerializedName("is_follow")
                  val isFollow: Int,
                  @SerializedName("level")                  //级别
                  val level: String,
                  @SerializedName("level_id")
                  val levelId: Int,
                  @SerializedName("novel_number")           //作品总数
                  val novelNumber: Int,
                  @SerializedName("novel_sign_number")      //签约作品
                  val novelSignNumber: Int,
                  @SerializedName("novel_words_number")     //作品字数
                  val novelWordsNumber: Int,
                  @SerializedName("novelsum")
                  val novelsum: Int,
                  @SerializedName("sign_status")
                  val signStatus: Int,
                  @SerializedName("sign_status_name")
                  val signStatusName: String,
                  @SerializedName("user_head")
                  val userHead: String,
                  @SerializedName("user_id")
                  val userId: Int,
                  @SerializedName("wordersum")
                  val wordersum: Int) {
}
