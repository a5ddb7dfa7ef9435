/*
 * Declares one method per comet channel, each returning typed LiveData. Every method takes the
 * ChannelDataProcessAlgorithm that governs how the channel's data is processed. Only
 * providePhotolineContent is given a channel name. Only the two message-event methods also take a
 * ChannelCursorImpactType.
 */
package unnamed

import androidx.lifecycle.LiveData
import ru.lorrevio.client.core_module.comet.ChannelCursorImpactType
import ru.lorrevio.client.core_module.comet.ChannelDataProcessAlgorithm
import ru.lorrevio.client.model.api.IChannelContent
import ru.lorrevio.client.model.api.ICometAccountEvent
import ru.lorrevio.client.model.api.IHangUpEvent
import ru.lorrevio.client.model.api.IIncomingCallEvent
import ru.lorrevio.client.model.api.IMessageEvent
import ru.lorrevio.client.model.api.IMessageTypeEvent
import ru.lorrevio.client.model.api.IMessengerContent
import ru.lorrevio.client.model.api.IPhotolineContent
import ru.lorrevio.client.model.api.v6.IPhoneVerificationSuccessEvent
import ru.lorrevio.client.model.api.v6.comet.content.global.IGlobalContent
import ru.lorrevio.client.model.api.v6.comet.content.notice.INoticeContent

/**
 * Comet channels as LiveData, each read with the given processing algorithm. Message channels
 * move the stored channel cursor unless told otherwise.
 */
interface ICometLiveDataProvider {
    fun provideChannelContent(algorithm: ChannelDataProcessAlgorithm): LiveData<IChannelContent>

    /**
     * This is the only method whose caller names the channel. Every other method takes no channel
     * argument.
     */
    fun providePhotolineContent(channelName: String, algorithm: ChannelDataProcessAlgorithm): LiveData<IPhotolineContent>

    /**
     * provideMessageEvents and provideChatMessageEvents have the same parameters, the same default
     * and the same LiveData<IMessageEvent> type. Their names are the only thing that tells them
     * apart in this contract. Passing an impactType other than UPDATE overrides the default.
     */
    fun provideMessageEvents(
        algorithm: ChannelDataProcessAlgorithm,
        impactType: ChannelCursorImpactType = ChannelCursorImpactType.UPDATE
    ): LiveData<IMessageEvent>

    fun providePhoneVerificationSuccessEvents(algorithm: ChannelDataProcessAlgorithm): LiveData<IPhoneVerificationSuccessEvent>

    fun provideGlobalContent(algorithm: ChannelDataProcessAlgorithm): LiveData<IGlobalContent>

    fun provideMessageTypeEvents(algorithm: ChannelDataProcessAlgorithm): LiveData<IMessageTypeEvent>

    fun provideNoticeContent(algorithm: ChannelDataProcessAlgorithm): LiveData<INoticeContent>

    fun provideHangUpEvents(algorithm: ChannelDataProcessAlgorithm): LiveData<IHangUpEvent>

    /**
     * provideChatLiveData and provideMessengerContent both return LiveData<IMessengerContent> from
     * the same single parameter, so a caller chooses between them by name alone.
     */
    fun provideChatLiveData(algorithm: ChannelDataProcessAlgorithm): LiveData<IMessengerContent>

    fun provideChatMessageEvents(
        algorithm: ChannelDataProcessAlgorithm,
        impactType: ChannelCursorImpactType = ChannelCursorImpactType.UPDATE
    ): LiveData<IMessageEvent>

    fun provideAccountEvents(algorithm: ChannelDataProcessAlgorithm): LiveData<ICometAccountEvent>

    fun provideIncomingCallEvents(algorithm: ChannelDataProcessAlgorithm): LiveData<IIncomingCallEvent>

    fun provideMessengerContent(algorithm: ChannelDataProcessAlgorithm): LiveData<IMessengerContent>
}
