package app.novel.bean

/**
 * The fields are var, so a parsed instance can be changed in place. Keys match the property names.
 */
data class Son(
    var type_id:Int,
    var type_name:String,
)
