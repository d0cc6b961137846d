package app.bean

import com.google.gson.annotations.SerializedName

data class PrizeBean(val image: String,
                     val prize_id: Int,
                     val novel_id: Int,
                     @SerializedName("prize_name") val prizeName: String,
                     val sort: Int) {
}
