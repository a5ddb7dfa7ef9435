package ru.lorrevio.client.v3.domain.controller.notice.validity

import ru.lorrevio.client.v3.ui.verification.PhotoVerification
import ru.lorrevio.client.v3.ui.verification.PhotoVerificationStateInteractor

import unnamed.NoticeStatusSource
import unnamed.logVerbose

/**
 * Интерактор проверки статуса уведомления [NoticeId.USER_BANNED].
 *
 * Это NoticeStatusSource, то есть предоставляет информацию о состоянии
 * конкретного нотиса. Нотис актуален, пока фото пользователя не прошло верификацию.
 */
class UserBannedNoticeValidityInteractor(
    private val photoVerificationStateInteractor: PhotoVerificationStateInteractor
) : NoticeStatusSource {
    /**
     * @param noticeId остается для понимания какой нотис нужно проверить. В этом
     * интерактре &mdash; всегда [NoticeId.USER_BANNED].
     */

    override suspend fun hasSeenNotice(noticeId: String): Boolean {
        val isLivenessVerified = isLivenessVerified()
        logVerbose(
            this,
            "Notice $noticeId validity check: liveness verified = $isLivenessVerified, notice is ${if (isLivenessVerified) "INVALID" else "VALID"}"
        )
        // The notice stays valid until the photo verification status is VERIFIED. Any other status
        // keeps it shown.
        return !isLivenessVerified
    }

    private suspend fun isLivenessVerified(): Boolean {
        val phoVerification = photoVerificationStateInteractor.getPhotoVerification(true)

        // Only VERIFIED counts as verified. MODERATING and every other status return false.
        return (phoVerification.status == PhotoVerification.Status.VERIFIED).also {
            logVerbose(this, "photoVerificationState: $phoVerification")
        }
    }
}
