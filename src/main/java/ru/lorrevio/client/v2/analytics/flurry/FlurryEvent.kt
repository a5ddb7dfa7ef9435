package ru.lorrevio.client.v2.analytics.flurry

import com.flurry.android.FlurryAgent

import java.util.LinkedHashMap

import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.analytics.Event
import ru.lorrevio.client.v2.analytics.EventBuilder

/**
 * A Flurry event.
 *
 * @param name is [String], the name of the metric(event).
 */
class FlurryEvent(name: String) : Event() {
    private val simpleClassName: String
        get() = FlurryEvent::class.java.simpleName

    /**
     * The name of this metric (Flurry's event).
     */
    private val eventName: String

    /**
     * Params of this metric (event)
     */
    val params:MutableMap<String, String> = LinkedHashMap()

    init {
        eventName = name
    }

    /**
     * A repeated key overwrites the earlier value; LinkedHashMap keeps keys in the order they were
     * first added, as shown in the log line.
     */
    override fun addParam(param: String, value: Any) {
        params[param] = value.toString()
    }

    /**
     * FlurryAgent.logEvent takes only string values, which is why addParam converts every value.
     */
    override fun sendEvent() {
        LogHelper.d(simpleClassName, "Send event " + eventName + " with params: " + params)
        FlurryAgent.logEvent(eventName, params)
    }

    class Builder(name: String) : EventBuilder(name) {
        override fun getNewInstance(name: String): FlurryEvent {
            return FlurryEvent(name)
        }
    }
}
