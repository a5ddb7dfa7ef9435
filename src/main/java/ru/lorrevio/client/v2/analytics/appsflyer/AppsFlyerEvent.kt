/*
 * Holds a named event's parameters and hands them to the AppsFlyer SDK. The constructor is
 * private, so instances come only from the nested Builder.
 */
package ru.lorrevio.client.v2.analytics.appsflyer

import com.appsflyer.AppsFlyerLib

import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.analytics.Event
import ru.lorrevio.client.v2.analytics.EventBuilder

class AppsFlyerEvent private constructor(private val name: String) : Event() {
    /**
     * Insertion order is kept, so the log lists parameters in the order they were added; adding an
     * existing key replaces its value in place.
     */
    private val params: MutableMap<String, Any> = LinkedHashMap()

    private val logTag: String
        get() = AppsFlyerEvent::class.java.simpleName

    override fun addParam(param: String, value: Any) {
        params[param] = value
    }

    override fun sendEvent() {
        LogHelper.d(logTag, "Send event " + name + " with params: " + params)

        val context = MambaApplication.getContext()

        AppsFlyerLib.getInstance().logEvent(context, name, params)
    }

    class Builder(name: String) : EventBuilder(name) {
        override fun getNewInstance(name: String): AppsFlyerEvent {
            return AppsFlyerEvent(name)
        }
    }
}
