/*
 * Forwards keyword and page unchanged to userService.userRecTicketLogList through request and
 * executeResp.
 */
package com.dalrevex.modulemy.logic.repository

fun UserRepository.userRecTicketLogList(keyword:String,page: Int)=request {
    executeResp(userService.userRecTicketLogList(keyword, page))
}
