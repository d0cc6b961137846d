package app.novel.bean

/* bookshelf filter*/
data class ShelfFilterBean(
        val input_type: String,
        val list: List<ItemShelfFilter>,
        val screen: String,
        val title: String
)
