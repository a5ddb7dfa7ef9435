/*
 * Picks the NoticeStatusSource that decides whether a notice counts as seen. Every notice other
 * than USER_BANNED, and USER_BANNED for a user whose photo is already verified, gets a shared stub
 * that always reports it as seen. Otherwise the provider supplies the user-banned interactor,
 * which checks verification again on each call.
 */
package ru.lorrevio.client.v3.domain.controller.notice.validity.factory

import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.domain.controller.notice.validity.UserBannedNoticeValidityInteractor
import ru.lorrevio.client.v3.ui.verification.PhotoVerificationStateInteractor

import unnamed.NoticeStatusSource
import unnamed.NoticeValidityInteractorFactory
import javax.inject.Provider

class NoticeValidityInteractorFactoryImpl(
    private val userBannedInteractorProvider: Provider<UserBannedNoticeValidityInteractor>,
    private val photoVerificationStateInteractor: PhotoVerificationStateInteractor
) : NoticeValidityInteractorFactory {

    /**
     * One stateless instance is reused for every notice that needs no real check.
     */
    private val alwaySeenInteractor: AlwaysValidInteractor = AlwaysValidInteractor()

    override suspend fun create(noticeId: String): NoticeStatusSource {
        return when {
            noticeId != NoticeId.USER_BANNED.id -> alwaySeenInteractor

            // Verification is checked once, at creation; a verified user gets the stub and the
            // provider is never called.
            photoVerificationStateInteractor.isVerified(true) -> alwaySeenInteractor
            else -> userBannedInteractorProvider.get()
        }
    }

    private class AlwaysValidInteractor : NoticeStatusSource {
        override suspend fun hasSeenNotice(noticeId: String): Boolean = true
    }
}
