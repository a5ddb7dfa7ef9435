/*
 * Builds a named analytics event and sends it to Firebase Analytics. Parameters added through
 * putParam collect in one Bundle, and send logs the event name with whatever that Bundle holds at
 * that moment. The constructor is private, so instances come only from the nested Factory.
 */
package unnamed

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import ru.lorrevio.client.MambaApplication

/**
 * Represents concrete event
 */
class AnalyticsEvent private constructor(val eventName: String) : EventBase() {

    val params: Bundle = Bundle()

    init {
        addLogger(0)
        addLogger(30)
        addLogger(3)
    }

    override fun putParam(param: String, value: Any) {
        // Only String, Long, Double and Boolean are stored. An Int or Float value is not `is Long`
        // or `is Double`, so it falls to the else branch and is dropped after a debug log.
        when (value) {
            is String -> {
                params.putString(param, value)
            }
            is Long -> {
                params.putLong(param, value)
            }
            is Double -> {
                params.putDouble(param, value)
            }
            is Boolean -> {
                params.putBoolean(param, value)
            }
            else -> {
                AppLog.debug(tag, "Parameter type is not supported, can not add to params Bundle")
            }
        }
    }

    override fun send() {
        AppLog.verbose(tag, "Send event $eventName with params: $params")
        // Parameters must be put before this call, because the Bundle is passed as it stands when
        // send runs.
        FirebaseAnalytics.getInstance(MambaApplication.getContext()).logEvent(eventName, params)
    }

    class Factory(name: String) : EventFactoryBase(name) {
        override fun create(name: String): AnalyticsEvent {
            return AnalyticsEvent(name)
        }
    }

    val tag: String
        get() = AnalyticsEvent::class.java.simpleName
}
