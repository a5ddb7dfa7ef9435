/*
 * Turns trigger or parameter LiveData into LiveData of comet channel content. Each bind method
 * uses switchMap, so every new source value drops the previously provided channel LiveData and
 * observes a fresh one from cometChannelLiveDataProvider. A null source value, or a photoline
 * status without a cometId, yields EmptyLiveData instead.
 */
package ru.lorrevio.client.repository_module.comet

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.lorrevio.client.core_module.Status
import ru.lorrevio.client.core_module.comet.CometChannelDataBinder
import ru.lorrevio.client.core_module.comet.CometChannelDataProvider
import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.IMessengerContent
import ru.lorrevio.client.model.api.IPhotolineContent
import ru.lorrevio.client.model.api.IStreamParams
import ru.lorrevio.client.v2.network.api.data.IPhotolineId
import ru.lorrevio.client.v3.mvp.common.model.EmptyLiveData

class CometLiveDataBinder @Inject constructor(
        private val cometChannelLiveDataProvider: CometChannelDataProvider
): CometChannelDataBinder {

    /**
     * The source value is ignored here. Each emission only triggers a fresh LiveData from the
     * provider, and the chat binding works the same way.
     */
    override fun bindVisitorsLiveData(hitLiveData: LiveData<Any>): LiveData<Any> = bindLiveData(hitLiveData) {
        cometChannelLiveDataProvider.provideVisitorsLiveData()
    }

    override fun bindPhotolineLiveData(
            photolineIdLiveData: LiveData<Status<IPhotolineId>>
    ): LiveData<IPhotolineContent> = bindLiveData(photolineIdLiveData) {
        // Uses the cometId from the status data. When either the data or the id is null, it falls
        // back to EmptyLiveData.
        it.statusData?.cometId
                ?.let { cometChannelLiveDataProvider.providePhotolineLiveData(it) }
                ?: EmptyLiveData.create()
    }

    override fun bindChatLiveData(
            messagesLiveData: LiveData<Any>
    ): LiveData<IMessengerContent> = bindLiveData(messagesLiveData) {
        cometChannelLiveDataProvider.provideChatLiveData()
    }

    override fun bindStreamerLiveData(infoLiveData: LiveData<IStreamParams>): LiveData<IChannelData> =
        bindLiveData(infoLiveData) { cometChannelLiveDataProvider.provideStreamerLiveData(it) }

    override fun bindStreamViewerLiveData(infoLiveData: LiveData<IStreamParams>): LiveData<IChannelData> =
        bindLiveData(infoLiveData) { cometChannelLiveDataProvider.provideStreamViewerLiveData(it) }

    /**
     * switchMap stops observing the previous inner LiveData on each emission, so only the newest
     * channel feed is forwarded. A null source value maps to EmptyLiveData.create() instead of
     * calling createLiveData.
     */
    private fun <In, Out> bindLiveData(
            sourceLiveData: LiveData<In>,
            createLiveData: (In) -> LiveData<Out>
    ): LiveData<Out> = sourceLiveData.switchMap {
        it?.let(createLiveData) ?: EmptyLiveData.create()
    }

}
