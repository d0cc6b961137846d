/*
 * Runs the parameterless userService.getAvatarFrameGroupTitleList call through executeResp inside
 * request.
 */
package com.dalrevex.modulemy.logic.repository

fun UserRepository.getAvatarFrameGroupTitleList() =
    request {
        executeResp(userService.getAvatarFrameGroupTitleList())
    }
