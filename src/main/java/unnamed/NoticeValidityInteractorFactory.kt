package unnamed

/**
 * Gives, for a notice id, the source that tells whether that notice still holds when it is about
 * to be shown.
 */
interface NoticeValidityInteractorFactory {

    suspend fun create(noticeId: String): NoticeStatusSource
}
