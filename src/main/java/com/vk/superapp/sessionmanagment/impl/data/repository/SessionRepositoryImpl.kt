/*
 * Serves session data by passing each read straight to the injected data source, with no cached
 * copy. It also holds two thread-safe listener lists and a lazily built stripper set up with
 * token-bearing key names.
 */
package com.vk.superapp.sessionmanagment.impl.data.repository

import com.vk.api.sdk.utils.SecureInfoStripper
import com.vk.dto.common.id.UserId
import com.vk.superapp.sessionmanagment.api.domain.Session
import java.util.concurrent.CopyOnWriteArrayList
import unnamed.SessionDataSource
import unnamed.SessionReadOnlyRepository
import unnamed.SessionRepository

internal class SessionRepositoryImpl(
    val dataSource: SessionDataSource
) : SessionReadOnlyRepository, SessionRepository {

    /**
     * CopyOnWriteArrayList lets the list be iterated while listeners are added or removed, without
     * extra locking.
     */
    private val sessionListeners = CopyOnWriteArrayList<Any>()
    private val logoutListeners =
        CopyOnWriteArrayList<Any>()
    /**
     * The stripper is only created when its value is first read, so building this repository costs
     * nothing for it.
     */
    private val secureInfoStripper = lazy {
        SecureInfoStripper.create(
            listOf(
                "webviewAccessToken",
                "webviewRefreshToken",
                "value",
                "exchange_token",
                "exchange_tokens",
                "common_token"
            )
        )
    }

    override fun getSessions(): List<Session> {
        return dataSource.getSessions()
    }

    override fun getCurrentUserId(): UserId {
        return dataSource.getCurrentUserId()
    }
}
