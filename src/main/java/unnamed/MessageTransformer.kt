/*
 * Declares one conversion from a LiveData of untyped values, guided by a
 * ChannelDataProcessAlgorithm, into a LiveData of IMessengerContent.
 */
package unnamed

import ru.lorrevio.client.core_module.comet.ChannelDataProcessAlgorithm
import ru.lorrevio.client.model.api.IMessengerContent

interface MessageTransformer {
    fun transformMessages(
        messagesLiveData: androidx.lifecycle.LiveData<Any>,
        algorithm: ChannelDataProcessAlgorithm
    ): androidx.lifecycle.LiveData<IMessengerContent>
}
