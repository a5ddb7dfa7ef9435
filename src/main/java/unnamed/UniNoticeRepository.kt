package unnamed

import ru.lorrevio.client.v2.network.api.data.INotice
import unnamed.DataResult as ApiResult
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId

/**
 * Server notices ("uni notices") fetched by id and shown through the notice handler, each kept
 * from showing again within its timeout (implemented by UniNoticeRepositoryImpl).
 */
interface UniNoticeRepository {

    suspend fun clearTimeouts()

    /** The notice, or null when it is still within its timeout. */
    suspend fun getNoticeIfNotTimeout(noticeId: String, params: Map<String, String>?): ApiResult<out INotice>?

    /** Fetches and shows the notice in the background; [onResult] gets whether it was fetched. */
    fun fetchNotice(
        noticeId: NoticeId,
        params: Map<String, String>? = null,
        delayNotice: Boolean = false,
        onResult: (suspend (Boolean) -> Unit)? = null
    )

    suspend fun isBlockedByTimeout(noticeId: String?): Boolean

    fun fetchNoticeIfNoTimeout(
        noticeId: String,
        params: Map<String, String>? = null,
        delayNotice: Boolean = false,
        onResult: (suspend (Boolean) -> Unit)? = null
    )

    /** Tells the server the notice [noticeId] is read, in the background. */
    fun markRead(noticeId: String)
}
