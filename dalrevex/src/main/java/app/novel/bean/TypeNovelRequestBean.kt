/*
 * Collects filter and paging values for a novel query, with every field declared var so it can be
 * changed after construction.
 */
package app.novel.bean

/**
 * Only page must be given, and every other filter defaults to null, so TypeNovelRequestBean(page =
 * 1) leaves all filters unset.
 */
data class TypeNovelRequestBean(
    var novelSex:Int?=null,
    var secondType:Int?=null,
    var typeId:Int?=null,
    var tag:String?=null,
    var novelProcess:Int?=null,
    var novelSell:Int?=null,
    var novelSignId:Int?=null,
    var timeType:Int?=null,
    var wordType:Int?=null,
    var page:Int,
    var order:String?=null
) {
    override fun toString(): String {
        return "TypeNovelRequestBean(novelSex=$novelSex, secondType=$secondType, typeId=$typeId, tag=$tag, novelProcess=$novelProcess, novelSell=$novelSell, novelSignId=$novelSignId, timeType=$timeType, wordType=$wordType, page=$page, order=$order)"
    }
}
