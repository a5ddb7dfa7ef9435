/*
 * Sends stored collector events to the batch API using a cached token that is refreshed when
 * needed. sendAllNow first calls updateTokenIfNeed, then loads up to 1900 stored events. It splits
 * them into chunks of 95 and posts the chunks concurrently on the background dispatcher. Each
 * chunk is deleted from the DAO once its post succeeds. The token, its refresh time and the last
 * successful send time live in AppSettings and carry over between calls, and one Mutex serialises
 * token refreshes and send rounds.
 */
package ru.lorrevio.client.feature.eventcollector.data.repository

import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import ru.lorrevio.client.feature.eventcollector.data.local.EventCollectorEventDBO
import ru.lorrevio.client.feature.eventcollector.framework.EventCollectorSendWorker
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import unnamed.AppScopes
import unnamed.AppSettings
import unnamed.DataResult
import unnamed.EventBatchApi
import unnamed.EventBatchRequest
import unnamed.EventBatchResponse
import unnamed.EventCollectorEventDao
import unnamed.EventCollectorEventDto
import unnamed.Result4
import unnamed.getOrNull
import unnamed.logDebug
import unnamed.logVerbose
import unnamed.toResult

public class EventCollectorRepository internal constructor(
    private val api: EventBatchApi,
    private val eventsDao: EventCollectorEventDao,
    private val appSettingsGateway: AppSettings,
    private val api6: Api6,
    private val scopes: AppScopes,
    private val workManager: WorkManager
) {

    /**
     * Kotlin's Mutex is not reentrant, so code already holding it must never call
     * updateTokenIfNeed or updateTokenNow.
     */
    private val mutex = Mutex()

    internal suspend fun sendAllNow(): Result4<*> {
        // This runs before the lock is taken, because updateTokenIfNeed locks the same mutex and
        // calling it inside would deadlock.
        if (updateTokenIfNeed() is Result4.Failure) {
            return Result4.Failure()
        }

        // At most 1900 events are loaded, which gives at most 20 chunks of 95.
        val events = eventsDao.loadEvents(1900)
        if (events.isEmpty()) {
            logVerbose("sendAllNow empty queue")
            return Result4.Success<Unit>()
        }

        mutex.withLock {

            val deferredJobs = ArrayList<Deferred<DataResult<EventBatchResponse>>>()
            // withContext returns only after its async children finish, so every batch is done by
            // awaitAll. For example, 200 events give chunks of 95, 95 and 10.
            withContext(scopes.backgroundDispatcher()) {
                for (chunk in events.chunked(95)) {
                    deferredJobs.add(
                        async {
                            sendEvents(chunk.map(::toRequestEvent))
                        }
                    )
                }
            }
            val deffered = deferredJobs.awaitAll()

            val result = deffered.map { result ->
                result.toResult()
            }

            // 1675756 is the API error code for an unauthorized request
            val haveUnauthorizedError = deffered.any { response ->
                response is DataResult.ErrorResult && response.apiError?.errorCode == 1675756
            }

            // Clearing the token and zeroing its time makes the next updateTokenIfNeed fetch a new
            // token regardless of age.
            if (haveUnauthorizedError) {
                logVerbose("sendAllNow haveUnauthorizedError")
                appSettingsGateway.lastEventCollectorTokenUpdateTime = 0L
                appSettingsGateway.eventCollectorToken = ""
            }

            // If some chunks succeed and others fail, the send time is still updated, but the call
            // returns Failure.
            val haveSuccess = result.any { it is Result4.Success }
            val haveErrors = result.any { it is Result4.Failure }

            // The ping time records the last successful send.
            if (haveSuccess) {
                logVerbose("sendAllNow haveSuccess")
                appSettingsGateway.lastEventCollectorSendTime = System.currentTimeMillis()
            }

            if (haveErrors) {
                logVerbose("sendAllNow haveErrors")
                return Result4.Failure()
            }

            logVerbose("sendAllNow success")
            return Result4.Success<Unit>()
        }
    }

    @OptIn(ExperimentalUuidApi::class)
    private suspend fun sendEvents(events: List<EventCollectorEventDto>): DataResult<EventBatchResponse> {

        // chunked never yields an empty list, so this path is reached only by a direct empty call.
        if (events.isEmpty()) {
            return DataResult.SuccessResult(null)
        }

        // Each chunk gets a fresh random batch id, so events resent after a failure go out under a
        // new id.
        val request = EventBatchRequest(
            batchId = Uuid.random().toString(),
            events = events
        )

        val result = api.postEventBatch(
            request = request
        )

        if (result is DataResult.ErrorResult) {
            logDebug("sendEvents error")
        } else if (result is DataResult.SuccessResult) {
            logVerbose("sendEvents, size = ${events.size}, accepted = ${result.data?.acceptedCount}, rejected = ${result.data?.rejected}")
            // Events are deleted only after a successful post, so events from a failed chunk stay
            // stored for a later round.
            eventsDao.deleteEvents(events.map { it.eventId })
        }

        return result
    }

    internal fun startSendEventsWork() {
        logVerbose("startSendEventsWork")
        // With KEEP, work already queued or running under this name is left as is and the new
        // request is dropped.
        workManager.enqueueUniqueWork(
            "SEND_EVENTS_COLLETOR_WORKER_UNIQUE_NAME",
            ExistingWorkPolicy.KEEP,
            EventCollectorSendWorker.buildRequest()
        )
    }

    private fun toRequestEvent(dbo: EventCollectorEventDBO) = EventCollectorEventDto(
        eventId = dbo.eventId,
        eventType = dbo.eventType,
        timestamp = dbo.timestamp,
        properties = dbo.properties
    )

    internal suspend fun updateTokenIfNeed(): Result4<*> {
        val now = System.currentTimeMillis()
        // now is read before the lock is acquired, so waiting on the lock makes the token look
        // younger. A token stored at 1,000,000 ms is reused while now is below 4,300,000.
        mutex.withLock {
            val token = appSettingsGateway.eventCollectorToken
            // A non-empty token is reused for 55 minutes
            if (token.isNotEmpty() && (now - appSettingsGateway.lastEventCollectorTokenUpdateTime) < 3300000L) {
                return Result4.Success<Unit>()
            }
            return updateTokenNowInternal()
        }
    }

    /**
     * This skips the age check but still waits on the mutex, so it never overlaps a send round.
     */
    internal suspend fun updateTokenNow(): Result4<*> {
        logVerbose("updateTokenNow")
        mutex.withLock {
            return updateTokenNowInternal()
        }
    }

    /**
     * The caller must already hold the mutex. On failure the stored token and time stay unchanged,
     * and the result is returned as is.
     */
    private suspend fun updateTokenNowInternal(): Result4<*> {
        val result = api6.authJwtGenerateToken().toResult()

        val data = result.getOrNull()
        if (data != null) {
            logVerbose("updateTokenNow onData")
            // A null token is stored as empty, so the next updateTokenIfNeed refreshes again.
            appSettingsGateway.eventCollectorToken = data.token.orEmpty()
            appSettingsGateway.lastEventCollectorTokenUpdateTime = System.currentTimeMillis()
        }

        if (result is Result4.Failure) {
            logVerbose("updateTokenNow onFailure")
        }

        return result
    }

    public companion object
}
