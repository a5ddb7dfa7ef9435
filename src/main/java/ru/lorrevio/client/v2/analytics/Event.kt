/*
 * Base for analytics events that subclasses deliver through sendEvent. send calls it only when
 * brand 3 was added through addBrand. Otherwise it logs a warning under the class's simple name
 * and returns false.
 */
package ru.lorrevio.client.v2.analytics

import ru.lorrevio.client.util.LogHelper

abstract class Event {
    private val brands = mutableSetOf<Int>()

    abstract fun addParam(param: String, value: Any)

    fun addBrand(brand: Int) {
        brands.add(brand)
    }


    fun getEventName(): String {
        return this::class.java.simpleName
    }

    internal abstract fun sendEvent()

    internal fun supportsCurrentBrand(): Boolean {
        return brands.contains(3)
    }

    fun send(): Boolean {
        return if (supportsCurrentBrand()) {
            sendEvent()
            true
        } else {
            LogHelper.w(getEventName(), "Events for 3 are not sending")
            false
        }
    }
}
