/*
 * Turns a stream of signals into a stream of messenger content. Each non-null value from the
 * source LiveData makes switchMapWith swap to a fresh LiveData from the channel data source, built
 * with the given algorithm. The value itself is not passed on.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import ru.lorrevio.client.core_module.comet.ChannelDataProcessAlgorithm
import ru.lorrevio.client.model.api.IMessengerContent

class CometMessagesSource(val cometChannelLiveDataProvider: ChannelDataSource) : MessageTransformer {

    override fun transformMessages(
        messagesLiveData: LiveData<Any>,
        algorithm: ChannelDataProcessAlgorithm
    ): LiveData<IMessengerContent> =
        switchMapWith(messagesLiveData) { cometChannelLiveDataProvider.observeMessengerContent(algorithm) }

    /**
     * A null source value maps to a new MutableLiveData that never gets a value, so observers see
     * nothing until the next non-null value.
     */
    fun <In, Out> switchMapWith(
        sourceLiveData: LiveData<In>,
        createLiveData: (In) -> LiveData<Out>
    ): LiveData<Out> = sourceLiveData.switchMap { value ->
        if (value != null) createLiveData(value) else MutableLiveData()
    }
}
