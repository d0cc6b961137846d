/*
 * Holds one sign-in and lottery result, and every property defaults to zero or null.
 */
package app.bean

/**
 * Every field is var, so an instance can be changed in place after it is built.
 */
data class LuckyResultBean(
    var sign_id: Int = 0,
    var user_id: Int = 0,//	用户ID
    var sign_sum: Int = 0,//	签到总数
    var sign_con: Int = 0,//	签到连续数
    var sign_prerank: Int = 0,
    var sign_pretime: Int = 0,
    var sign_rank: Int = 0,//	签到排行
    var sign_time: Int = 0,//	签到时间
    var lottery_chance: Int = 0,//	抽奖机会
    var reissue_number: Int = 0,//	补签卡数量
    var reissue_effective_date: Int = 0,//	补签卡有效期
    var prize: Int = 0,
    var prize_name: String? = null// 奖品名称
)
