/*
 * Times one stat event that carries service, operation and context strings. startTime is set on
 * creation, and send turns the elapsed time into seconds, hands the event to an attached sender
 * and marks it sent, so later sends only log. The factory remembers the last event it created so
 * withController can attach a sender to it.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.ceil
import ru.lorrevio.client.v3.domain.controller.BtpStatSender

class BtpEvent : EventBase(), ResettableStatEvent {
    private var sent = false

    private var startTime: Long
    private var timeSpent: Float = 1f

    private var btpStatController: BtpStatSender? = null
    private var service: String = ""
    private var operation: String = ""
    private var context: String = ""

    init {
        startTime = System.currentTimeMillis()
        addField(0)
        addField(30)
        addField(3)
        addField(27)
        addField(28)
    }

    /**
     * Returns the stored start timestamp, which send reads before and after resetting it.
     */
    override val lengthMillis: Long
        get() = startTime

    override val title: String
        get() = service

    override val subtitle: String
        get() = operation

    override val label: String
        get() = context

    override fun reset() {
        send()
    }

    override fun setParameter(
        name: String, value: Any
    ) = when (name) {
        "service" -> setService(value.toString())

        "operation" -> setOperation(value.toString())

        "context" -> setContext(value.toString())

        else -> Logger.wtf(this, "Unknown BtpStatEvent parameter $name")
    }

    override val time: Float
        get() = timeSpent

    override fun send() {
        if (isSent) {
            Logger.v(this, "Looks like this event was sent already")
            return
        }
        // Reads the old start before overwriting it with now, so the difference is the elapsed
        // milliseconds.
        val b1 = lengthMillis
        startTime = System.currentTimeMillis()

        val l = lengthMillis - b1
        // An out-of-range duration is logged but still reported, using its absolute value.
        if (l < 0 || l > Int.MAX_VALUE) {
            Logger.logThrowable(
                this, IllegalStateException(
                    "Illegal btp time: endTime = $lengthMillis, startTime = $b1, diff = $l"
                )
            )
        }
        // Rounds milliseconds up to hundredths of a second: 1234 ms gives ceil(123.4) = 124, then
        // 1.24.
        timeSpent = ceil((abs(l) / 10f)) / 100

        // Without an attached controller the event is only marked sent.
        btpStatController?.enqueueEvent(this)
        isSent = true
    }

    var isSent: Boolean
        get() = sent
        set(flag) {
            sent = flag
        }

    fun attachController(controller: BtpStatSender) {
        btpStatController = controller
    }

    fun setService(service: String) {
        this.service = service
    }

    fun setOperation(operation: String) {
        this.operation = operation
    }

    fun setContext(context: String) {
        this.context = context
    }

    fun setStartTime(startTime: Long) {
        this.startTime = startTime
    }

    fun setTimeSpent(timeSpent: Float) {
        this.timeSpent = timeSpent
    }

    class BtpEventFactory : EventFactoryBase("BtpEvent") {

        private var event: BtpEvent? = null

        /**
         * Each call replaces the remembered event, so withController affects only the latest one
         * and does nothing before any create.
         */
        override fun create(name: String): BtpEvent {
            return BtpEvent().apply {
                event = this
            }
        }

        fun withController(controller: BtpStatSender): BtpEventFactory {
            event?.attachController(controller)
            return this
        }
    }
}
