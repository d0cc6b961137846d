package app.novel.bean

/**
 * Only page must be given; every filter defaults to null. Fields are vars, so mutating one changes
 * hashCode.
 */
data class TypeNovelRequestBean(
    var novel_sex:Int?=null,
    var second_type:Int?=null,
    var type_id:Int?=null,
    var tag:String?=null,
    var novel_process:Int?=null,
    var novel_sell:Int?=null,
    var novel_sign_id:Int?=null,
    var time_type:Int?=null,
    var word_type:Int?=null,
    var page:Int,
    var order:String?=null
) {
    override fun toString(): String {
        return "TypeNovelRequestBean(novel_sex=$novel_sex, second_type=$second_type, type_id=$type_id, tag=$tag, novel_process=$novel_process, novel_sell=$novel_sell, novel_sign_id=$novel_sign_id, time_type=$time_type, word_type=$word_type, page=$page, order=$order)"
    }
}
