package app.novel.bean

// Field names match the JSON keys, which are read by field name.
data class FanProfile(val fans_exp : Int,
                      val user_head : String,
                      val user_nickname : String){
    /**
     * Output is labelled Firstfans rather than FanProfile, so logs show that name.
     */
    override fun toString(): String {
        return "Firstfans(fans_exp=$fans_exp, user_head=$user_head, user_nickname=$user_nickname)"
    }
}
