/*
 * Forwards orderId and token to userService.payPalAppResult, a service method named differently
 * from this wrapper.
 */
package com.dalrevex.modulemy.logic.repository

fun UserRepository.paypalResult(orderId: String, token: String) = request {
    executeResp(userService.payPalAppResult(orderId, token))
}
