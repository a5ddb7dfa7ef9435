/*
 * Runs the event repository's send-everything call as a one-time WorkManager job. buildRequest
 * creates the request. When WorkManager runs it, doWork first fills the injected repository field
 * and then calls sendAllNow.
 */
package ru.lorrevio.client.feature.eventcollector.framework

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import javax.inject.Inject
import ru.lorrevio.client.feature.eventcollector.data.repository.EventCollectorRepository
import ru.lorrevio.client.v2.injection.Injector
import unnamed.logVerbose

class EventCollectorSendWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Set by the inject call in doWork, so it must not be read before that call.
     */
    @Inject
    lateinit var repository: EventCollectorRepository

    override suspend fun doWork(): Result {
        logVerbose(this, "EventCollectorSendWorker doWork")
        // Injects the dependencies of this worker
        Injector.getAppComponent().inject(this)
        // Success is reported once sendAllNow returns, and its outcome is not checked; doWork
        // never returns Result.retry.
        repository.sendAllNow()
        return Result.success()
    }

    companion object {

        /**
         * No constraints, input data or backoff are set on the request.
         */
        fun buildRequest(): OneTimeWorkRequest {
            return OneTimeWorkRequestBuilder<EventCollectorSendWorker>()
                .build()
        }
    }
}
