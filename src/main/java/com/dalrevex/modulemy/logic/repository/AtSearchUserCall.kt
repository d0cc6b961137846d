/*
 * Passes type and keyword unchanged to userService.getAtSearchUser, wrapped by request and
 * executeResp.
 */
package com.dalrevex.modulemy.logic.repository

fun UserRepository.getAtSearchUser(type: Int, keyword: String) =
    request {
        executeResp(userService.getAtSearchUser(type, keyword))
    }
