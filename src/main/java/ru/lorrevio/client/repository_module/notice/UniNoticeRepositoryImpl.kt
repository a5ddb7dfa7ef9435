/*
 * Loads server notices unless a locally stored timeout still suppresses them, and hands fetched
 * notices to the app's notice handler. fetchNotice and fetchNoticeIfNoTimeout launch in the
 * default scope and go through getNoticeIfNotTimeout, which consults isBlockedByTimeout before
 * calling the API. Results reach callers only via the optional onResult callback, with true for a
 * successful fetch and false otherwise.
 */
package ru.lorrevio.client.repository_module.notice

import kotlinx.coroutines.launch
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import unnamed.DataResult as ApiResult
import ru.lorrevio.client.v2.injection.Injector
import unnamed.AppScopes
import unnamed.NoticeTimeoutDbSource
import unnamed.UniNoticeRepository
import unnamed.logDebug
import unnamed.logVerbose

class UniNoticeRepositoryImpl internal constructor(
    private val noticeTimeoutDbSource: NoticeTimeoutDbSource,

    private val api6: Api6,
    private val scopes: AppScopes
) : UniNoticeRepository {

    override suspend fun clearTimeouts() {
        noticeTimeoutDbSource.clear()
    }

    override suspend fun getNoticeIfNotTimeout(
        noticeId: String, params: Map<String, String>?
    ): ApiResult<out INotice>? {
        logVerbose(this, "getNoticeIfNotTimeout $noticeId")

        // A blocked notice returns null rather than an ApiResult, and callers treat null as a
        // non-success.
        if (isBlockedByTimeout(noticeId)) {
            logVerbose(
                this, "getNoticeIfNotTimeout. Notice $noticeId dont show because of timeout."
            )
            return null
        }

        // A null params map selects the overload without parameters. An empty map still goes to
        // the overload that takes parameters.
        return if (params == null) {
            api6.getUniNoticeSus(noticeId)
        } else {
            api6.getUniNoticeSus(noticeId, params)
        }
    }


    override fun fetchNotice(
        noticeId: NoticeId,
        params: Map<String, String>?,
        delayNotice: Boolean,
        onResult: (suspend (Boolean) -> Unit)?
    ) {
        // A NoticeId without an id returns silently, and onResult is never invoked in that case.
        val id = noticeId.id ?: return
        fetchNoticeIfNoTimeout(id, params, delayNotice, onResult)
    }

    override suspend fun isBlockedByTimeout(noticeId: String?): Boolean {
        noticeId ?: return false

        noticeTimeoutDbSource.getNoticeTimeoutInfo(noticeId)?.let {
            // Elapsed milliseconds since the last show are compared with the timeout in
            // milliseconds. For example, with timeoutSec 60 and a show 30,000 ms ago, 30000 <
            // 60000, so the notice is blocked.
            val isShowed = (System.currentTimeMillis() - it.lastShowTimestampMs)
            if (isShowed < it.timeoutSec * 1000L) {
                logVerbose(this, "Notice $noticeId isBlockedByTimeout, $it")
                return true
            }
        }

        // A null id or no stored timeout record also ends here, so the notice is allowed.
        return false
    }

    override fun fetchNoticeIfNoTimeout(
        noticeId: String,
        params: Map<String, String>?,
        delayNotice: Boolean,
        onResult: (suspend (Boolean) -> Unit)?
    ) {
        scopes.defaultScope().launch {
            logVerbose(this, "fetchNoticeIfNoTimeout $noticeId")
            val response = getNoticeIfNotTimeout(noticeId, params)

            if (response is ApiResult.SuccessResult) {
                logVerbose(this, "fetchNoticeIfNoTimeout handle $noticeId, delayed: $delayNotice")
                // Success with null data skips the handler but still reports true to onResult.
                response.data?.let { Injector.getAppComponent().noticeHandler().handle(it, delayNotice) }

                onResult?.invoke(true)
            } else {
                // This branch covers error results and the null returned for timeout-blocked
                // notices.
                logDebug(this, "Can't fetch notice '$noticeId' because of $response}")
                onResult?.invoke(false)
            }
        }
    }

    override fun markRead(noticeId: String) {
        // Fire-and-forget: the result is only logged, and callers get no signal of success or
        // failure.
        scopes.defaultScope().launch {
            val result = api6.markUniNoticeRead(noticeId)
            logVerbose(this, "markRead $noticeId: $result")
        }
    }
}
