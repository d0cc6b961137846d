/*
 * Runs the parameterless userService.getPersonalCenterAd call through executeResp inside request.
 */
package com.dalrevex.modulemy.logic.repository

fun UserRepository.personalCenterAd() = request {
    executeResp(userService.getPersonalCenterAd())
}
