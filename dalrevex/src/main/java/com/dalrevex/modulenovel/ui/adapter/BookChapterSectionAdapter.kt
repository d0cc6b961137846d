/*
 * Fills a QMUI sticky-section list in which each section header is a ChapterBean volume and each
 * item is a Chapter. Headers show the volume name and an arrow whose selected state follows the
 * fold state. Items show the title, coloured by whether it matches selectedChapterId, plus a
 * download button, a timestamp, a pay-state icon and a divider. Tapping the download button builds
 * a BookChapter from the Chapter and passes it, with the adapter position, to
 * onChapterClickListener. Callers set selectedChapterId and the listener; a new selectedChapterId
 * shows only on rows bound after it changes.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.qmuiteam.qmui.widget.section.QMUIDefaultStickySectionAdapter
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter
import com.qmuiteam.qmui.widget.section.QMUISection
import com.dalrevex.libfeatures.reader.data.Book
import com.dalrevex.libfeatures.reader.data.BookChapter
import com.dalrevex.libfeatures.reader.utils.ContentFileStore
import com.dalrevex.modulecommon.utils.SkinResources
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.Chapter
import com.dalrevex.modulenovel.bean.ChapterBean

class BookChapterSectionAdapter :
    QMUIDefaultStickySectionAdapter<ChapterBean, Chapter>() {
    /**
     * Zero means no selection: the bind check requires a non-zero id, so a chapter whose
     * chapter_id is 0 is never highlighted.
     */
    var selectedChapterId: Int = 0
    /**
     * Receives a BookChapter copied from the tapped Chapter and the adapter position, which counts
     * headers too and is not the index within the section.
     */
    var onChapterClickListener: ((BookChapter, Int) -> Unit)? = null

    override fun onCreateSectionHeaderViewHolder(parent: ViewGroup): QMUIStickySectionAdapter.ViewHolder {
        return QMUIStickySectionAdapter.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.novel_item_node_title_layout, null)
        )
    }

    override fun onBindSectionHeader(
        holder: QMUIStickySectionAdapter.ViewHolder,
        position: Int,
        section: QMUISection<ChapterBean, Chapter>
    ) {
        holder.itemView.apply {
            findViewById<TextView>(R.id.node_title_tv)!!.text = section.header.volume_name.toString()
            // Selected while the section is unfolded, so the arrow's selected state tracks
            // expansion.
            findViewById<ImageView>(R.id.arrow_iv)!!.isSelected = !section.isFold
        }
    }

    override fun onCreateSectionItemViewHolder(parent: ViewGroup): QMUIStickySectionAdapter.ViewHolder {
        return QMUIStickySectionAdapter.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.novel_item_chapter_layout, null)
        )
    }

    override fun onBindSectionItem(
        holder: QMUIStickySectionAdapter.ViewHolder,
        position: Int,
        section: QMUISection<ChapterBean, Chapter>,
        index: Int
    ) {
        holder.itemView.apply {
            val chapter = section.getItemAt(index)
            findViewById<TextView>(R.id.chapter_title_tv)!!.apply {
                text = chapter.chapter_name
                // Primary colour only for the chapter whose id equals a non-zero
                // selectedChapterId; every other row uses the title colour.
                setTextColor(
                    SkinResources.getColor(
                        if (selectedChapterId != 0 && selectedChapterId == chapter.chapter_id)
                            com.dalrevex.modulecommon.R.color.common_colorPrimary
                        else
                            com.dalrevex.modulecommon.R.color.common_title_color
                    )
                )
            }
            findViewById<ImageButton>(R.id.download_ibtn)!!.apply {
                setColorFilter(SkinResources.getPrimaryColor())
                // Visible only when the chapter is not a pay chapter and ContentFileStore has no
                // content for a Book keyed by chapter_nid. For example, chapter_ispay 0 with
                // nothing stored gives VISIBLE, while chapter_ispay 1 gives GONE without querying
                // the store, because && short-circuits.
                visibility =
                    if (chapter.chapter_ispay != 1 && !ContentFileStore.hasContent(
                            Book(
                                bookId = chapter.chapter_nid
                            ),
                            BookChapter(
                                title = chapter.chapter_name,
                                chapterId = chapter.chapter_id,
                                isSubscribe = if (chapter.is_subscribe == 1) true else false,
                                price = chapter.price,
                                wordNumber = chapter.chapter_number,
                                segmentCount = chapter.segment_comment_number,
                                chapterCount = chapter.chapter_comment_number,
                                upDateTime = chapter.chapter_uptime
                            )
                        )
                    )
                        View.VISIBLE
                    else
                        View.GONE
                // Builds a new BookChapter with the same fields as the one used for the content
                // lookup; it carries no book id.
                setOnClickListener {
                    onChapterClickListener?.invoke(
                        BookChapter(
                            title = chapter.chapter_name,
                            chapterId = chapter.chapter_id,
                            isSubscribe = if (chapter.is_subscribe == 1) true else false,
                            price = chapter.price,
                            wordNumber = chapter.chapter_number,
                            segmentCount = chapter.segment_comment_number,
                            chapterCount = chapter.chapter_comment_number,
                            upDateTime = chapter.chapter_uptime
                        ),
                        position
                    )
                }
            }
            // chapter_time is in seconds and is scaled to milliseconds, so 1 becomes 1000 ms; it
            // is formatted with TimeUtils' default pattern.
            findViewById<TextView>(R.id.time_tv)!!.text =
                TimeUtils.millis2String(chapter.chapter_time.toLong() * 1000)
            // Shown only for pay chapters, and its selected state marks whether the chapter is
            // subscribed.
            findViewById<ImageButton>(R.id.pay_state_ibtn)!!.apply {
                visibility = if (chapter.chapter_ispay == 1) View.VISIBLE else View.GONE
                isSelected = chapter.is_subscribe == 1
            }
            // Every item except the last in its section shows a divider: with itemCount 3, indexes
            // 0 and 1 are VISIBLE and index 2 is INVISIBLE, which keeps the row height unchanged,
            // unlike GONE.
            findViewById<View>(R.id.divider_view)!!.visibility =
                if (section.itemCount - 1 > index) View.VISIBLE else View.INVISIBLE
        }
    }
}
