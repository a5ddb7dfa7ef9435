/*
 * Starts an outgoing audio call. invoke first gets a call payload from the CallsController on the
 * main dispatcher, suspending until the authorize callback answers. With the payload it asks the
 * ConversationFactory to start a call whose params carry both participant ids and the caller's
 * callbacks. A failed payload request makes invoke return false; errors the SDK reports later are
 * logged, raise a communicator-error notice and then reach the caller's onError.
 */
package ru.lorrevio.client.call.usecase

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.withContext

import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.domain.controller.CallsController
import ru.ok.android.externcalls.sdk.Conversation
import ru.ok.android.externcalls.sdk.ConversationFactory
import ru.ok.android.externcalls.sdk.factory.StartCallParams
import ru.ok.android.externcalls.sdk.id.ParticipantId

import unnamed.AccountGateway
import unnamed.AppScopes
import unnamed.AuthorizeCallback
import unnamed.NoticeRepository
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.logDebug
import unnamed.logThrowable

class MakeCallUseCase(
    private val callController: CallsController,
    private val accountGateway: AccountGateway,
    private val noticeRepository: NoticeRepository,
    private val scopes: AppScopes
) {

    companion object {
        /**
         * Runs when the SDK reports a start error: logs the real error at debug level, logs a
         * generic IllegalStateException, fetches the communicator-error notice, then forwards the
         * original throwable.
         */
        private fun handleCallError(
            makeCallUseCase: MakeCallUseCase,
            onError: (Throwable) -> Unit,
            e: Throwable
        ) {
            makeCallUseCase.logDebug("Error while try to call: $e")
            makeCallUseCase.logThrowable(IllegalStateException("Failed to invoke call"))
            makeCallUseCase.reportCallError()
            onError(e)
        }

        private fun buildStartParams(
            payload: String,
            opponentId: Long,
            makeCallUseCase: MakeCallUseCase,
            onPrepared: (Conversation) -> Unit,
            onError: (Throwable) -> Unit,
            builder: StartCallParams.Builder
        ): StartCallParams {
            // Both ids become decimal strings, for example opponent 42 becomes "42"; the own id is
            // read from accountGateway each time params are built.
            return builder.setPayload(payload)
                .setOpponentId(ParticipantId(opponentId.toString(), false, 0))
                .setMyId(
                    ParticipantId(
                        makeCallUseCase.accountGateway.userId.toString(),
                        false,
                        0
                    )
                )
                .setOnPrepared(onPrepared)
                .setOnError { e -> handleCallError(makeCallUseCase, onError, e) }
                .setStartWithVideo(false)
                .build()
        }
    }

    /**
     * An authorize error resumes with InitCallException, which invoke maps to false.
     */
    private suspend fun requestPayload(opponentId: Long): String = suspendCoroutine { continuation ->
        callController.authorize(opponentId, object : AuthorizeCallback {
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                this@MakeCallUseCase.logDebug("ERROR while get payload")
                continuation.resumeWithException(InitCallException())
            }

            override fun onSuccess(payload: String) {
                continuation.resume(payload)
            }
        })
    }

    // Returns false when the call payload could not be obtained.
    suspend operator fun invoke(
        opponentId: Long,
        conversationFactory: ConversationFactory,
        onPrepared: (Conversation) -> Unit,
        onError: (Throwable) -> Unit
    ): Boolean = try {
        // Kept because inside the call lambda below, this is the StartCallParams.Builder, not the
        // use case.
        val makeCallUseCase = this
        // The payload request runs on scopes.mainDispatcher().
        val payload = withContext(scopes.mainDispatcher()) { requestPayload(opponentId) }
        // true means the payload was obtained and call returned; how the call goes is reported
        // only through onPrepared and the wrapped onError.
        conversationFactory.call { buildStartParams(payload, opponentId, makeCallUseCase, onPrepared, onError, this) }
        true
    } catch (ex: InitCallException) {
        false
    }

    private fun reportCallError() {
        val noticeId = NoticeId.CALL_COMMUNICATOR_ERROR.id
        // extra is always null, so params is passed as null.
        val extra: Map<String, Any>? = null

        noticeRepository.fetchNoticeIfNoTimeout(noticeId = noticeId ?: "", params = extra?.mapValues { it.value.toString() })
    }
}
