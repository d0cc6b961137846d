/*
 * Calls getUserBookShelfScreen, which takes no arguments, and passes its result to
 * NovelRepository.request.
 */
package com.dalrevex.modulenovel.logic.repository

/**
 * Kotlin evaluates the service call eagerly, so it runs before request receives it.
 */
internal suspend fun userBookShelfScreenLambda() = NovelRepository.request(
    NovelRepository.service.getUserBookShelfScreen()
)
