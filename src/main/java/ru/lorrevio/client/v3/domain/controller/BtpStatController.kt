/*
 * Collects timed analytics events in a queue and sends them in batches through
 * NetworkManager.sendBtpStat. A Reconnector calls sendPendingEvents on each connect, and a process
 * lifecycle observer runs the Reconnector only while the app is in the foreground. Each send
 * drains a snapshot of the queue, and an error response puts the drained events back for the next
 * attempt. The response handler reaches the callback by unbinding it from the call, so the
 * callback is bound when the call is executed.
 */
package ru.lorrevio.client.v3.domain.controller

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import java.util.concurrent.ConcurrentLinkedQueue
import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.process.IApiCall
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiSuccessCallback as ApiCallback
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ControllerCallback as ErrorCallback
import unnamed.IcuLogger
import unnamed.NetworkManager
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.Reconnector
import ru.lorrevio.client.v2.analytics.TimedEvent

class BtpStatController(private val networkCallsManager: NetworkManager) : BaseController() {

    /**
     * Written by addEvent and by error callbacks and drained by sendPendingEvents, hence a
     * concurrent queue.
     */
    private val eventsForSend = ConcurrentLinkedQueue<TimedEvent>()
    /**
     * Auto-reconnect is switched on in init; each successful connect triggers a send of whatever
     * is queued.
     */
    private val reconnector: Reconnector =
        Reconnector(60 * 1000L, Int.MAX_VALUE, object : Reconnector.ReconnectListener {
            override fun onConnect() {
                sendPendingEvents()
            }

            override fun onConnectionAttemptsExceed() {
            }

        })

    init {
        reconnector.setAutoReconnect(true)
        // Hooks the Reconnector to the whole app's foreground and background changes, not to one
        // screen.
        ProcessLifecycleOwner.get().lifecycle.addObserver(ReconnectObserver())
    }
    @Synchronized
    fun addEvent(event: TimedEvent) {
        // Stores a TimedEventModel built from the event's current field values rather than the
        // event object itself.
        eventsForSend.add(TimedEventModel.fromEvent(event))
    }

    fun createApiSuccessControllerCallback() = SendResponseHandler()

    fun sendPendingEvents() {
        IcuLogger.log(this, "Trying to send event count = ${eventsForSend.size}")
        if (eventsForSend.isEmpty()) {
            return
        }

        val events = ArrayList<TimedEvent>()

        // The range end is read once, so events added while draining stay queued for a later send.
        // For example, with 3 queued and 1 added mid-loop, 3 are polled and 1 remains.
        for (i in 0 until eventsForSend.size) {
            events.add(eventsForSend.poll())
        }

        val eventsLog = StringBuilder().apply {
            append("Sending events:\n")
            events.forEach {
                append("\t" + it + "\n")
            }
        }.toString()

        IcuLogger.log(this, eventsLog)

        val callback = object : ApiCallback {
            override fun onError(processErrorInfo: ProcessErrorInfo?) {
                // put the events back so they are sent on the next attempt
                eventsForSend.addAll(events)
            }

            override fun onSuccess() {
                IcuLogger.log(this, "Send btp stat success")
            }

        }

        // The handler built here maps the response back to the callback bound by bindAndExecute
        // below.
        val call: IApiCall = networkCallsManager.sendBtpStat(
            events,
            createApiSuccessControllerCallback()
        )

        // SendResponseHandler finds this callback through unbindCallback. The callback must be
        // bound to the call for onError to re-queue.
        bindAndExecute(call, callback)
    }

    /**
     * Turns a response into the callback C that unbindCallback returns for it.
     */
    inner class ResponseMapper<T : Any, C : ErrorCallback> : (NullableOftenApiResponse<T, C>) -> C {
        override fun invoke(response: NullableOftenApiResponse<T, C>): C =
            unbindCallback<C>(response) as C

    }

    /**
     * The error lambda forwards the error info to onError; both other lambdas end in onSuccess, so
     * every outcome other than an error is treated as sent.
     */
    inner class SendResponseHandler : NullableOftenApiResponse<IApiData, ApiCallback>(
        ResponseMapper<IApiData, ApiCallback>(),
        { info, cb -> cb.onError(info) },
        { _, cb -> cb.onSuccess() },
        { cb -> cb.onSuccess() }
    )

    class TimedEventModel(
        override val serviceName: String,
        override val operation: String,
        override val contextName: String,
        override val time: Float,
        override val endTime: Long
    ) : TimedEvent {

        companion object {
            fun fromEvent(event: TimedEvent): TimedEventModel = with(event) {
                TimedEventModel(serviceName, operation, contextName, time, endTime)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TimedEventModel) return false

            if (serviceName != other.serviceName) return false
            if (operation != other.operation) return false
            if (contextName != other.contextName) return false
            // compareTo is used instead of == so the Float comparison matches Float.hashCode: NaN
            // equals NaN, and 0.0f differs from -0.0f.
            if (time.compareTo(other.time) != 0) return false
            if (endTime != other.endTime) return false

            return true
        }

        // Combines the same five fields as equals, so equal models give equal hashes.
        override fun hashCode(): Int {
            var result = serviceName.hashCode()
            result = 31 * result + operation.hashCode()
            result = 31 * result + contextName.hashCode()
            result = 31 * result + time.hashCode()
            result = 31 * result + endTime.hashCode()
            return result
        }

        override fun toString(): String {
            return "TimedEventModel(serviceName=$serviceName, operation=$operation, contextName=$contextName, time=$time, endTime=$endTime)"
        }


    }

    /**
     * Stops reconnecting when the process goes to the background and restarts it on return, so
     * queued events are retried only while the app is visible.
     */
    inner class ReconnectObserver : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onMoveToBackground() {
            IcuLogger.log(this, "Stop reconnector until foreground again.")
            reconnector.stop()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onMoveToForeground() {
            IcuLogger.log(this, "Start reconnector for evends send delay.")
            reconnector.startReconnecting()
        }
    }

    companion object
}
