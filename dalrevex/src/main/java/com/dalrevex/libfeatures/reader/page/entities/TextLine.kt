package com.dalrevex.libfeatures.reader.page.entities

import com.dalrevex.libfeatures.reader.data.SegmentBean

/**
 * One laid-out line. lineType: 0 chapter text, 1 an author's note, notice or chapter say (drawn on
 * a shaded box), 2 the button that opens the chapter comments, 3 the comments' header, 4 a
 * commenter, 5 a comment's text. paragraphNum numbers the chapter's paragraphs from 0 (-1 on the
 * title); on comment lines it holds the comment's id.
 */
class TextLine(
    val text: String,
    val chars: List<TextChar>,
    val lineTop: Float,
    val baseline: Float,
    val lineBottom: Float,
    val lineType: Int = 0,
    val paragraphNum: Int = -1,
    val isParagraphEnd: Boolean = false,
    val isBold: Boolean = false,
) {
    /** The segment comments of the paragraph this line ends; set when the counts arrive. */
    var segmentInfo: SegmentBean? = null
    var isLike = false
    var likeCount = 0
    /** The first line of a paragraph, where a chip-in mark can stand. */
    var isChipIn = false
    /** The chip-in of this paragraph, 0 for none; set when the chapter's chip-ins arrive. */
    var chipInCount = 0

    val charCount get() = chars.size
    val left get() = chars.firstOrNull()?.left ?: 0f

    fun charAt(index: Int) = chars[index]

    override fun toString() = "TextLine(type=$lineType, paragraph=$paragraphNum, text=$text)"
}
