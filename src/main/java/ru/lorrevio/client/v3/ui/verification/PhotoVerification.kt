package ru.lorrevio.client.v3.ui.verification

import ru.lorrevio.client.v2.network.api.data.notice.NoticeId

/**
 * The account's photo verification as the screens show it: where it stands and what a tap on it
 * opens.
 */
data class PhotoVerification(
    val status: Status,
    val notice: Notice
) {

    enum class Status {
        NEED_VERIFICATION,
        NEED_PHOTO,
        MODERATING,
        REJECTED,
        VERIFICATION_LOST,
        VERIFIED
    }

    /**
     * What opens on a tap: the photo upload (no notice), the verification flow again, liveness,
     * profile verification, or the server notice [NoticeMessage.notice].
     */
    sealed class Notice {
        data object NoNotice : Notice()
        data object RetryNotice : Notice()
        data object LivenessNotice : Notice()
        data object ProfileVerificationNotice : Notice()
        data class NoticeMessage(val notice: NoticeId) : Notice()
    }
}
