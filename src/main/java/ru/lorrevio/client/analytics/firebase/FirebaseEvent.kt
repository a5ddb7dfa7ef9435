/*
 * Wraps one analytics event: a name plus a Bundle of parameters that addParam fills and sendEvent
 * hands to FirebaseAnalytics. Instances come only from the nested Builder, because the constructor
 * is private.
 */
package ru.lorrevio.client.analytics.firebase

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.util.LogHelper
import ru.lorrevio.client.v2.analytics.Event
import ru.lorrevio.client.v2.analytics.EventBuilder

class FirebaseEvent private constructor(private val eventName: String) : Event() {

    private val params: Bundle

    private val tag: String
        get() = FirebaseEvent::class.java.simpleName

    /**
     * params is assigned before the addBrand calls, so the Bundle exists when they run.
     */
    init {
        this.params = Bundle()

        addBrand(0)
        addBrand(3)
    }

    /**
     * Only String, Long, Double and Boolean values are stored. Any other type, such as an Int, is
     * logged as an error and left out, and a repeated key overwrites the earlier value.
     */
    public override fun addParam(param: String, value: Any) {
        when (value) {
            is String -> params.putString(param, value)
            is Long -> params.putLong(param, value)
            is Double -> params.putDouble(param, value)
            is Boolean -> params.putBoolean(param, value)
            else -> LogHelper.e(tag, "Parameter type is not supported, can not add to params Bundle")
        }

    }

    override fun sendEvent() {

        LogHelper.d(tag, "Send event $eventName with params: $params")
        FirebaseAnalytics.getInstance(MambaApplication.getContext()).logEvent(eventName, params)
    }

    class Builder(name: String) : EventBuilder(name) {

        override fun getNewInstance(name: String): FirebaseEvent {
            return FirebaseEvent(name)
        }
    }
}
