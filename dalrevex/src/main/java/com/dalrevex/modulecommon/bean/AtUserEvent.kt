/*
 * Carries mentioned users as integer-string pairs; toString labels it ATUserEvent.
 */
package com.dalrevex.modulecommon.bean

data class AtUserEvent(val mentionUserList: MutableList<Pair<Int, String>>) {
    override fun toString(): String {
        return "ATUserEvent(mentionUserList=$mentionUserList)"
    }
}
