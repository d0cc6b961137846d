/*
 * Passes keyword and page straight to userService.orderlist inside request and executeResp.
 */
package com.dalrevex.modulemy.logic.repository

fun UserRepository.orderlist(keyword: String, page: Int) = request {
    executeResp(userService.orderlist(keyword, page))
}
