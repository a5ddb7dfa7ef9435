/*
 * Hands out LiveData streams of comet events for contacts, notices, photoline, chat, visitors,
 * live streams and icebreaker completion. Most methods take no arguments; only the photoline
 * stream is selected by a channel name, and only the two stream ones by stream parameters.
 */
package ru.lorrevio.client.core_module.comet

import androidx.lifecycle.LiveData
import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.IMessageEvent
import ru.lorrevio.client.model.api.IMessageTypeEvent
import ru.lorrevio.client.model.api.IMessengerContent
import ru.lorrevio.client.model.api.IPhotolineContent
import ru.lorrevio.client.model.api.IRemoveMessagesEvent
import ru.lorrevio.client.model.api.IStreamParams
import ru.lorrevio.client.model.api.v6.IIcebreakerCompleteEvent
import ru.lorrevio.client.model.api.v6.comet.content.notice.INoticeContent

interface CometChannelDataProvider {
    fun provideContactsLiveData(): LiveData<IMessengerContent>
    fun provideNoticeLiveData(): LiveData<INoticeContent>
    fun providePhotolineLiveData(channelName: String): LiveData<IPhotolineContent>
    fun provideChatLiveData(): LiveData<IMessengerContent>
    /**
     * Chat events come as separate streams for new messages, removals and typing, alongside the
     * messenger content from provideChatLiveData.
     */
    fun provideChatMessageLiveData(): LiveData<IMessageEvent>
    fun provideChatMessagesRemovedLiveData(): LiveData<IRemoveMessagesEvent>
    fun provideVisitorsLiveData(): LiveData<Any>
    fun provideStreamViewerLiveData(streamParams: IStreamParams): LiveData<IChannelData>
    fun provideStreamerLiveData(streamParams: IStreamParams): LiveData<IChannelData>
    fun provideChatMessageTypingLiveData(): LiveData<IMessageTypeEvent>
    fun getIcebreakerCompleteEvents(): LiveData<IIcebreakerCompleteEvent>
}
