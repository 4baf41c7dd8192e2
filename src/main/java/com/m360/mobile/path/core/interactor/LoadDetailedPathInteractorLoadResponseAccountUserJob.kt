package com.m360.mobile.path.core.interactor

import kotlin.time.Duration

/**
 * The account user is accepted from cache only if it is younger than freshness.
 */
private suspend fun LoadDetailedPathInteractor.loadAccountUser(freshness: Duration) =
    accountUserRepository.getAccountUser(maxAge = freshness)
