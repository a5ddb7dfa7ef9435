/*
 * Creates timed BTP statistics events tagged with a service, an operation and a context. It either
 * hands an event back unsent, for the caller to send later, or sends it at once to the injected
 * BtpStatController.
 */
package ru.lorrevio.client.v2.analytics.btp

import javax.inject.Inject

import ru.lorrevio.client.v2.analytics.TimedAnalyticsEndpoint
import ru.lorrevio.client.v2.analytics.TimedDelayedEvent
import ru.lorrevio.client.v3.domain.controller.BtpStatController

class BtpAnalyticsEndpoint @Inject constructor(
    private val statController:  BtpStatController
): TimedAnalyticsEndpoint {


    fun buildTimedEvent(serviceName:String, operation:String, context:String): TimedDelayedEvent {
        // The controller goes to the builder before build, so the finished event can report itself
        // to it. The three keys are the ones BtpStatEvent.addParam stores.
        val timedEvent = BtpStatEvent.Builder()
            .setController(statController)
            .addParam(BtpEventParamName.SERVICE, serviceName)
            .addParam(BtpEventParamName.OPERATION, operation)
            .addParam(BtpEventParamName.CONTEXT, context)
            .build() as TimedDelayedEvent

        return timedEvent
    }

    /**
     * Returns the event unsent; its measured duration runs from creation until the caller sends
     * it.
     */
    override  fun createTimedEvent(serviceName:String, operation:String, contextName:String):TimedDelayedEvent {
        return buildTimedEvent(serviceName, operation, contextName)
    }

    override  fun sendImmediateEvent(serviceName:String, operation:String, contextName:String) {
        // The event's clock started when it was built, so an immediate send records a tiny
        // duration; 3 ms gives a time of 0.01.
        buildTimedEvent(serviceName, operation, contextName)
            .sendNow()
    }

}
