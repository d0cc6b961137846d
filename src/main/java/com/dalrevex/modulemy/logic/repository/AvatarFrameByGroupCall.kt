/*
 * Forwards groupId and page unchanged to userService.getAvatarFrameByGroup inside request and
 * executeResp.
 */
package com.dalrevex.modulemy.logic.repository

fun UserRepository.getAvatarFrameByGroup(groupId: Int, page: Int) = request {
    executeResp(userService.getAvatarFrameByGroup(groupId, page))
}
