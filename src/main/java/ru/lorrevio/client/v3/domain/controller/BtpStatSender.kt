/*
 * Collects timed events in a concurrent queue and sends them as one batch each time the
 * Reconnector reports a connection. enqueueEvent stores a TimedEventModel copy of each event.
 * sendPendingEvents drains the queue into a snapshot, builds the request with createBatchCall, and
 * binds a PushCallback that puts the snapshot back into the queue on error. A ForegroundObserver
 * on the process lifecycle pauses the reconnector in the background and resumes it in the
 * foreground.
 */
package ru.lorrevio.client.v3.domain.controller

import java.util.concurrent.ConcurrentLinkedQueue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import ru.lorrevio.client.v2.network.api.data.IApiData
import unnamed.ApiCalls
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ControllerCallback as ErrorCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.PushCallback
import unnamed.Reconnector
import unnamed.TimedLabel
import unnamed.logVerbose

class BtpStatSender(private val networkCallsManager: ApiCalls): ApiCallController() {

    companion object

    private val pendingEvents = ConcurrentLinkedQueue<TimedLabel>()
    private val reconnector: Reconnector

    /**
     * onConnect is the only trigger of sendPendingEvents in this class, and running out of
     * attempts leaves queued events where they are.
     */
    private val reconnectListener = object : Reconnector.ReconnectListener {
        override fun onConnect() {
            sendPendingEvents()
        }

        override fun onConnectionAttemptsExceed() {
            // Nothing todo
        }

    }

    inner class ForegroundObserver: LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onMoveToBackground() {
            logVerbose(this, "Stop reconnector until foreground again.")

            reconnector.pause()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onMoveToForeground() {
            logVerbose(this, "Start reconnector for evends send delay.")
            reconnector.resume()

        }

    }

    /**
     * Copies the fields of any TimedLabel into an immutable value, so a queued event no longer
     * depends on the caller's object. getLengthMillis returns what fromEvent read from
     * lengthMillis.
     */
    data class TimedEventModel(
            private val serviceName: String,
            private val operation: String,
            private val contextName: String,
            private val time: Float,
            private val endTime: Long): TimedLabel {

        companion object {
            fun fromEvent(event: TimedLabel) : TimedEventModel {
                return TimedEventModel(
                    serviceName = event.title,
                    operation = event.subtitle,
                    contextName = event.label,
                    time = event.time,
                    endTime = event.lengthMillis
                )
            }
        }

        override fun getLengthMillis(): Long {
            return endTime
        }

        override fun getTitle(): String {
            return serviceName
        }

        override fun getSubtitle(): String {
            return operation
        }

        override fun getLabel(): String {
            return contextName
        }

        override fun getTime(): Float {
            return time
        }
    }

    init {
        // The reconnector is built with 60 * 1000L, Integer.MAX_VALUE and this class's listener,
        // then enabled; the observer registered below pauses and resumes it with the process
        // lifecycle.
        reconnector = Reconnector(60 * 1000L, Integer.MAX_VALUE, reconnectListener)
        reconnector.setEnabled(true)

        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        lifecycle.addObserver(ForegroundObserver())
    }

    @Synchronized
    fun enqueueEvent(event: TimedLabel) {
        // A copy is stored rather than the caller's instance, and duplicates stay as separate
        // entries.
        pendingEvents.add(TimedEventModel.fromEvent(event))
    }

    /**
     * Adapts resolveCallback to the unbindCallback function that LambdaCallback takes, so the
     * batch request finds the PushCallback bound by executeCall.
     */
    inner class CallbackAdapter<T, C : ErrorCallback>: (LambdaCallback<T, C>) -> C? {
        override fun invoke(response: LambdaCallback<T, C>): C? {
            return resolveCallback(response)
        }
    }

    fun createBatchCall(): LambdaCallback<IApiData, PushCallback> {
        // Both non-null and null responses count as success, and only unresolved errors reach the
        // bound callback's onError.
        return object: LambdaCallback<IApiData, PushCallback>(CallbackAdapter(),
                { processErrorInfo, cb -> cb.onError(processErrorInfo) },
                { _, cb -> cb.onSuccess() },
                { cb -> cb.onSuccess() }) {
        }
    }

    fun sendPendingEvents() {
        logVerbose(this, "Trying to send event count = ${pendingEvents.size}")

        if (pendingEvents.isEmpty()) {
            return
        }

        val snapshot = ArrayList<TimedLabel>()

        // The size is read once, so events enqueued during the loop stay queued for the next send;
        // for example, with 3 queued events, exactly 3 polls fill snapshot.
        for (i in 0 until pendingEvents.size) {
            val event = pendingEvents.poll()
            snapshot.add(event)
        }

        logVerbose(this, StringBuilder().run {
            append("Sending events:\n")
            snapshot.forEach { append("\t$it\n") }
            toString()
        })

        executeCall(
                networkCallsManager.sendBtpStats(snapshot, createBatchCall()),
                object: PushCallback {
                    override fun onError(processErrorInfo: ProcessErrorInfo) {
                        // Failed events go back into the queue and are retried on the next
                        // onConnect.
                        pendingEvents.addAll(snapshot)
                    }

                    override fun onSuccess() {
                        logVerbose(this, "Send btp stat success")
                    }
                })
    }

}
