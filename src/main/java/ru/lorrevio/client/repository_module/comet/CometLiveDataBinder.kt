package ru.lorrevio.client.repository_module.comet

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import ru.lorrevio.client.core_module.comet.ChannelDataProcessAlgorithm
import ru.lorrevio.client.model.api.IMessengerContent
import ru.lorrevio.client.model.api.IPhotolineContent
import ru.lorrevio.client.v2.network.api.data.IPhotolineId
import unnamed.CometLiveDataProvider
import unnamed.LiveDataBinder
import unnamed.LiveDataStubs
import unnamed.Resource

class CometLiveDataBinder(
        private val cometChannelLiveDataProvider: CometLiveDataProvider
): LiveDataBinder {

    /**
     * Switches to the comet stream for the photoline's cometId. With no data or no cometId it
     * yields an empty stub.
     */
    override fun bindPhotolineLiveData(
            photolineIdLiveData: LiveData<Resource<IPhotolineId>>
    ): LiveData<IPhotolineContent> = bindLiveData(photolineIdLiveData) {
        it.data?.cometId
                ?.let { cometChannelLiveDataProvider.getPhotolineLiveData(it) }
                ?: LiveDataStubs.empty()
    }

    override fun bindChatLiveData(
            messagesLiveData: LiveData<Any>,
            algorithm: ChannelDataProcessAlgorithm
    ): LiveData<IMessengerContent> = bindLiveData(messagesLiveData) {
        // The emitted value is ignored; every emission just fetches a fresh chat stream.
        cometChannelLiveDataProvider.getChatLiveData(algorithm)
    }

    private fun <In, Out> bindLiveData(
            sourceLiveData: LiveData<In>,
            createLiveData: (In) -> LiveData<Out>
    ): LiveData<Out> = sourceLiveData.switchMap {
        // A null emission maps to an empty stub instead of calling createLiveData.
        it?.let(createLiveData) ?: LiveDataStubs.empty()
    }

}
