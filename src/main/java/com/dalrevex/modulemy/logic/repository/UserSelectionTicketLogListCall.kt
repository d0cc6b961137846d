/*
 * Forwards keyword and page unchanged to userService.userSelectionTicketLogList through request
 * and executeResp.
 */
package com.dalrevex.modulemy.logic.repository

fun UserRepository.userSelectionTicketLogList(keyword: String, page: Int) = request {
    executeResp(userService.userSelectionTicketLogList(keyword, page))
}
