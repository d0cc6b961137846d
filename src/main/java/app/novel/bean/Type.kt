package app.novel.bean

/**分类*/
data class Type(
    var son: List<TypeBean>,
    var type_id: Int,
    var type_name: String
)
