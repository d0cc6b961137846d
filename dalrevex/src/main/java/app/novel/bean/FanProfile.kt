package app.novel.bean

import com.google.gson.annotations.SerializedName

// Field names match the JSON keys, which are read by field name.
data class FanProfile(@SerializedName("fans_exp") val fansExp : Int,
                      @SerializedName("user_head") val userHead : String,
                      @SerializedName("user_nickname") val userNickname : String){
    /**
     * Output is labelled Firstfans rather than FanProfile, so logs show that name.
     */
    override fun toString(): String {
        return "Firstfans(fans_exp=$fansExp, user_head=$userHead, user_nickname=$userNickname)"
    }
}
