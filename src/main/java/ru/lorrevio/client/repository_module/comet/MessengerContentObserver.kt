/*
 * Used as the one observer for every source of provideMessengerContent. It forwards only
 * IMessengerContent values into the shared socket and drops everything else.
 */
package ru.lorrevio.client.repository_module.comet

import ru.lorrevio.client.model.api.IMessengerContent

import unnamed.LiveSocket
import androidx.lifecycle.Observer

class MessengerContentObserver(private val liveSocket: LiveSocket<IMessengerContent>) :
    Observer<Any> {
    override fun onChanged(data: Any) {
        // Only IMessengerContent values are forwarded, anything else is ignored
        val resultValue = data as? IMessengerContent
        resultValue?.let {
            liveSocket.setValue(it)
        }
    }
}
