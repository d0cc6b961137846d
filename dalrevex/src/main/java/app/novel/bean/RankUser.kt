package app.novel.bean

// Field names match the JSON keys, which are read by field name.
data class RankUser(
        val number : Int,
        val user_head : String,
        val user_id : Int,
        val user_nickname : String
){
    /**
     * Output is labelled Firsturge, not RankUser, so logs carry that name instead.
     */
    override fun toString(): String {
        return "Firsturge(number=$number, user_head=$user_head, user_id=$user_id, user_nickname=$user_nickname)"
    }
}
