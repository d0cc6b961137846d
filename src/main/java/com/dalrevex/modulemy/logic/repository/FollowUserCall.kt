/*
 * Forwards userId and status unchanged to userService.followUser, wrapped by request and
 * executeResp.
 */
package com.dalrevex.modulemy.logic.repository

fun UserRepository.followUser(userId: Int, status: Int) = request {
    executeResp(userService.followUser(userId, status))
}
