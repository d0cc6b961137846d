package app.bean

data class LotteryDetailsBean(
        val lottery_chance: Int,
        val prize_list: List<PrizeBean>
) {
    /**
     * prize_list prints as [...], with each PrizeBean shown through its own toString.
     */
    override fun toString(): String {
        return "LotteryDetailsBean(lottery_chance=${lottery_chance}, prize_list=${prize_list})"
    }
}
