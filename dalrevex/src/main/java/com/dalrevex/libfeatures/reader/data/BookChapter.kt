/*
 * Holds one chapter's metadata as a LitePal record. getFileName hashes title, chapterId,
 * upDateTime and isSubscribe into a short MD5 name, so a change to any of them gives a new name.
 */
package com.dalrevex.libfeatures.reader.data

import com.dalrevex.libfeatures.reader.utils.Md5Utils
import org.litepal.crud.LitePalSupport

data class BookChapter(
    var id: Long = 0L, // 章节
    var novelId: Int = 0, // 书籍ID
    var chapterId: Int = 0, // 章节ID
    var title: String = "", // 标题
    var index: Int = 0, // 排序
    var isPay: Boolean = false, // 是否购买
    var isSubscribe: Boolean = false, // 是否订阅
    var price: Double? = 0.0, // 价格
    var wordNumber: Int = 0, // 总字数
    var segmentCount: Int = 0, // 总段数
    var chapterCount: Int = 0, // 总章节数
    var upDateTime: Int = 0, // 更新时间
    var volumeDesc: String = "", // 分卷描述
    var volumeTitle: String = "", // 分卷标题
    var chapterSay: String = "", // 话外音
    var audioPath: String = "" // 音频地址
) : LitePalSupport() {

    /**
     * 获取章节文件名
     */
    fun getFileName(): String =
        Md5Utils.shortMd5(title + chapterId + upDateTime + isSubscribe)

    fun upDao() {
        // Rows are matched on chapterId, not id, so saving the same chapter again updates its row
        // instead of inserting a duplicate.
        saveOrUpdate("chapterId = ?", chapterId.toString())
    }
}
