/*
 * Mutable reward option; canSelected defaults to true unless set false.
 */
package app.novel.bean

data class RewardItem(
    var number: Int,
    var titleName: String,
    var gold: Int,
    var canSelected: Boolean = true
)
