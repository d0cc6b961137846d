package app.novel.bean

/**
 * All three fields are mutable, so equals and hashCode change after updates.
 */
data class NovelBottomItem(
        var mTitle: String,
        var mImageRes: Int,
        var mIsSeleted: Boolean = false) {

    override fun toString(): String {
        return "NovelBottomListItemBean(mTitle=$mTitle, mImageRes=$mImageRes, mIsSeleted=$mIsSeleted)"
    }
}
