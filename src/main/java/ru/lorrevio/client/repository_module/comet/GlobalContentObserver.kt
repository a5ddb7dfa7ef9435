/*
 * Used as the one observer for every source of provideGlobalContent. It forwards only
 * IGlobalContent values into the shared socket and drops everything else.
 */
package ru.lorrevio.client.repository_module.comet

import ru.lorrevio.client.model.api.v6.comet.content.global.IGlobalContent

import unnamed.LiveSocket
import androidx.lifecycle.Observer

class GlobalContentObserver(private val liveSocket: LiveSocket<IGlobalContent>) :
    Observer<Any> {
    override fun onChanged(data: Any) {
        // Only IGlobalContent values are forwarded, anything else is ignored
        val result = data as? IGlobalContent
        result?.let {
            liveSocket.setValue(it)
        }
    }
}
