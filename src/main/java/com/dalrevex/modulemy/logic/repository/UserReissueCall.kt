/*
 * Passes token unchanged to userService.userReissue, wrapped by request and executeResp.
 */
package com.dalrevex.modulemy.logic.repository

fun UserRepository.userReissue(token: String) = request {
    executeResp(userService.userReissue(token))
}
