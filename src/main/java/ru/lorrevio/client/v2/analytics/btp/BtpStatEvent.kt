/*
 * Records one timed statistics event. It stores service, operation and context strings and
 * measures the time from its creation until it is sent. It then hands itself to BtpStatController
 * at most once. The nested Builder creates the instance and attaches the controller.
 */
package ru.lorrevio.client.v2.analytics.btp

import kotlin.math.ceil

import ru.lorrevio.client.v2.analytics.Event
import ru.lorrevio.client.v2.analytics.EventBuilder
import ru.lorrevio.client.v2.analytics.TimedDelayedEvent
import ru.lorrevio.client.v2.utils.debug
import ru.lorrevio.client.v2.utils.warning
import ru.lorrevio.client.v3.domain.controller.BtpStatController

class BtpStatEvent : Event(), TimedDelayedEvent {

    var btpStatController: BtpStatController? = null
    override var isSent: Boolean = false
    override var serviceName : String = ""
    override var operation : String = ""
    override var contextName : String = ""
    override var time : Float = 1f
    /**
     * Set at construction, so it acts as the start time until sendEvent replaces it with the send
     * time.
     */
    override var endTime : Long = System.currentTimeMillis()

    init {
        addBrand(0)
        addBrand(3)
        addBrand(27)
    }

    /**
     * Values are stored as strings; an unknown key is only logged and dropped.
     */
    override fun addParam(param: String, value: Any) {
        when (param) {
            BtpEventParamName.SERVICE -> serviceName = value.toString()
            BtpEventParamName.OPERATION -> operation = value.toString()
            BtpEventParamName.CONTEXT -> contextName = value.toString()
            else -> warning(this, "Unknown BtpStatEvent parameter $param")
        }
    }

    override fun sendNow() {
        sendEvent()
    }

    override fun sendEvent() {
        // A repeat send is ignored, so the duration is not measured again and the controller gets
        // the event only once.
        if (isSent) {
            debug(this, "Looks like this event was sent already")
            return
        }
        val startTime:Long = endTime


        endTime = System.currentTimeMillis()
        // For example, 1234 ms gives 123.4, rounded up to 124, then divided by 100 for a time of
        // 1.24 seconds.
        val duration:Long = endTime - startTime

        /**
         * Длительность в секундах, округлённая вверх до сотых
         */

        time = ceil(duration.toFloat() / 10F) / 100F

        // With no controller attached, the event is still marked sent but nothing is recorded.
        btpStatController?.addEvent(this)
        isSent = true
    }

    class Builder : EventBuilder("BtpEvent") {
        private var event: BtpStatEvent? = null
        fun setController(controller: BtpStatController) : Builder {
            // Has no effect unless getNewInstance has already created the event.
            event?.btpStatController = controller
            return this
        }

        override fun getNewInstance(name:String): BtpStatEvent {
            event = BtpStatEvent()
            return event as BtpStatEvent
        }
    }
}
