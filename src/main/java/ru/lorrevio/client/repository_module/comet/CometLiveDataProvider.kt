/*
 * Turns the aggregator's single comet feed into typed LiveData streams, one per channel or per
 * group of channels. Every stream comes from the private generic provideLiveData, which observes
 * the aggregator's common data and keeps only the entries whose name matches its channel. For each
 * matching entry, processChannelData compares it with the stored cursor, decides whether it passes
 * and may move that cursor forward. Composite streams such as chat, messenger, stream and global
 * content merge several of these streams into one LiveSocket. The chat, messenger and global ones
 * forward only values of the wanted type. All subscriptions share the cursor store, so one
 * subscription's cursor update changes what the next check compares against.
 */
package ru.lorrevio.client.repository_module.comet

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import ru.lorrevio.client.core_module.comet.ChannelCursorImpactType
import ru.lorrevio.client.core_module.comet.ChannelDataProcessAlgorithm
import ru.lorrevio.client.core_module.comet.CometChannelDataProvider
import ru.lorrevio.client.model.api.IChannelContent
import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.ICometAccountEvent
import ru.lorrevio.client.model.api.IContactRequestStatus
import ru.lorrevio.client.model.api.IContactRequestsCount
import ru.lorrevio.client.model.api.IEventIgnore
import ru.lorrevio.client.model.api.IFolderCounterEvent
import ru.lorrevio.client.model.api.IHangUpEvent
import ru.lorrevio.client.model.api.IIncomingCallEvent
import ru.lorrevio.client.model.api.IMessageCountEvent
import ru.lorrevio.client.model.api.IMessageEvent
import ru.lorrevio.client.model.api.IMessageOwnActionEvent
import ru.lorrevio.client.model.api.IMessageOwnEvent
import ru.lorrevio.client.model.api.IMessageTypeEvent
import ru.lorrevio.client.model.api.IMessagesReadEvent
import ru.lorrevio.client.model.api.IMessengerContent
import ru.lorrevio.client.model.api.IPhotolineContent
import ru.lorrevio.client.model.api.IReactionAddEvent
import ru.lorrevio.client.model.api.IReactionReadEvent
import ru.lorrevio.client.model.api.IReactionRemoveEvent
import ru.lorrevio.client.model.api.IReactionReplaceEvent
import ru.lorrevio.client.model.api.IRemoveMessagesEvent
import ru.lorrevio.client.model.api.IStreamParams
import ru.lorrevio.client.model.api.ISupportTicketClosedEvent
import ru.lorrevio.client.model.api.IVipChangedEvent
import ru.lorrevio.client.model.api.v6.IIcebreakerCompleteEvent
import ru.lorrevio.client.model.api.v6.IPhoneVerificationSuccessEvent
import ru.lorrevio.client.model.api.v6.comet.channel.Channel
import ru.lorrevio.client.model.api.v6.comet.content.global.IGlobalContent
import ru.lorrevio.client.model.api.v6.comet.content.notice.INoticeContent
import ru.lorrevio.client.v2.network.api.data.comet.IChannelsData

import unnamed.ChannelCursorStore
import ru.lorrevio.client.repository_module.comet.ChannelLiveData
import ru.lorrevio.client.repository_module.comet.ChannelLiveDataAggregator
import ru.lorrevio.client.repository_module.comet.CometChannelNameProvider
import unnamed.ICometLiveDataProvider
import unnamed.IcuLogger
import unnamed.LiveSocket
import androidx.lifecycle.Observer

/**
 * Each provide call builds a new set of subscriptions. Two calls for the same channel give two
 * independent streams that read and write the same cursor in channelInfoRepository.
 */
class CometLiveDataProvider(
    private val cometChannelNameProvider: CometChannelNameProvider,
    private val channelLiveDataAggregator: ChannelLiveDataAggregator,
    private val channelInfoRepository: ChannelCursorStore
): ICometLiveDataProvider, CometChannelDataProvider
{
    // CometChannelDataProvider (what CometLiveDataBinder takes): each stream in the algorithm form
    // above, with the algorithm the app's other callers use for the same channel.
    override fun provideContactsLiveData(): LiveData<IMessengerContent> =
        provideMessengerContent(ChannelDataProcessAlgorithm.RESTRICT_ALL)

    // Notices use RESTRICT_ON_CONNECT, not RESTRICT_ALL. In processChannelData any algorithm other
    // than RESTRICT_ALL passes every entry for the channel, so the cursor comparison never holds
    // notices back.
    override fun provideNoticeLiveData(): LiveData<INoticeContent> =
        provideNoticeContent(ChannelDataProcessAlgorithm.RESTRICT_ON_CONNECT)

    override fun providePhotolineLiveData(channelName: String): LiveData<IPhotolineContent> =
        providePhotolineContent(channelName, ChannelDataProcessAlgorithm.RESTRICT_ALL)

    override fun provideChatLiveData(): LiveData<IMessengerContent> =
        provideChatLiveData(ChannelDataProcessAlgorithm.RESTRICT_ALL)

    // ChannelCursorImpactType.UPDATE makes each matching entry on this stream save its cursor,
    // even when the entry is then filtered out.
    override fun provideChatMessageLiveData(): LiveData<IMessageEvent> =
        provideChatMessageEvents(ChannelDataProcessAlgorithm.RESTRICT_ALL, ChannelCursorImpactType.UPDATE)

    override fun provideChatMessagesRemovedLiveData(): LiveData<IRemoveMessagesEvent> =
        provideRemoveMessagesEvents(ChannelDataProcessAlgorithm.RESTRICT_ALL)

    // Visitors come on the hit list channel, which the account events stream reads.
    @Suppress("UNCHECKED_CAST")
    override fun provideVisitorsLiveData(): LiveData<Any> =
        provideAccountEvents(ChannelDataProcessAlgorithm.RESTRICT_ALL) as LiveData<Any>

    // Viewer and streamer streams are built the same way from the params, so they differ only in
    // which interface method the caller uses.
    override fun provideStreamViewerLiveData(streamParams: IStreamParams): LiveData<IChannelData> =
        provideStreamLiveData(streamParams)

    override fun provideStreamerLiveData(streamParams: IStreamParams): LiveData<IChannelData> =
        provideStreamLiveData(streamParams)

    // The stream's channels that its params name, and the account's suspiciousness channel; whole
    // channel data, as the stream mediators read its content and cursor.
    private fun provideStreamLiveData(streamParams: IStreamParams): LiveData<IChannelData> {
        val result = LiveSocket<IChannelData>()
        // A null channel list becomes empty, so params without channels give a stream of the
        // suspiciousness channel alone. Params naming channels a and b give three subscriptions:
        // a, b, then suspiciousness.
        val names = streamParams.channels.orEmpty() + cometChannelNameProvider.suspiciousnessChannelName()
        // Values from all named channels arrive on one result in delivery order, with no tag
        // added. Readers tell them apart by the channel data's name. Content is not extracted
        // here, so entries with null content are forwarded too.
        names.forEach { name ->
            result.addSource(provideLiveData<IChannelData>(name, ChannelDataProcessAlgorithm.RESTRICT_ALL)) { result.setValue(it) }
        }
        return result
    }

    override fun provideChatMessageTypingLiveData(): LiveData<IMessageTypeEvent> =
        provideMessageTypeEvents(ChannelDataProcessAlgorithm.RESTRICT_ALL)

    // The account's icebreaker channel: the suggested messages once the server has made them.
    override fun getIcebreakerCompleteEvents(): LiveData<IIcebreakerCompleteEvent> =
        provideLiveData(cometChannelNameProvider.icebreakerCompleteChannelName(), ChannelDataProcessAlgorithm.RESTRICT_ALL, true)

    // Used both when a channel is opened and when each incoming entry is checked, so both see the
    // latest saved value.
    private fun getChannelCursor(channelName: String): Long {
        return channelInfoRepository.getCursor(channelName)
    }

    override fun provideChannelContent(algorithm: ChannelDataProcessAlgorithm): LiveData<IChannelContent> {
        return provideLiveData(cometChannelNameProvider.contentChannelName(), algorithm, true)
    }

    override fun providePhotolineContent(channelName: String, algorithm: ChannelDataProcessAlgorithm): LiveData<IPhotolineContent> {
        return provideLiveData(channelName, algorithm, true)
    }

    private fun provideContactRequestStatus(algorithm: ChannelDataProcessAlgorithm): LiveData<IContactRequestStatus> {
        return provideLiveData(cometChannelNameProvider.contactRequestStatusChannelName(), algorithm, true)
    }

    private fun provideContactRequestsCount(algorithm: ChannelDataProcessAlgorithm): LiveData<IContactRequestsCount> {
        return provideLiveData(cometChannelNameProvider.contactRequestsCountChannelName(), algorithm, true)
    }

    // Reads the message event channel, not the message channel, with ChannelCursorImpactType.NONE,
    // so this subscription never moves that channel's cursor. Under RESTRICT_ALL an entry above
    // the stored cursor passes each time it is delivered, unless another subscription moves the
    // cursor.
    private fun provideMessageEventsNoImpact(algorithm: ChannelDataProcessAlgorithm): LiveData<IMessageEvent> {
        return provideLiveData(
            cometChannelNameProvider.messageEventChannelName(),
            algorithm,
            transformToContent = true,
            impactType = ChannelCursorImpactType.NONE
        )
    }

    private fun provideEventIgnore(algorithm: ChannelDataProcessAlgorithm): LiveData<IEventIgnore> {
        return provideLiveData(cometChannelNameProvider.eventIgnoreChannelName(), algorithm, true)
    }

    // The caller chooses whether entries move the message channel's cursor; UPDATE saves it and
    // NONE leaves it as stored.
    override fun provideMessageEvents(algorithm: ChannelDataProcessAlgorithm, impactType: ChannelCursorImpactType): LiveData<IMessageEvent> {
        return provideLiveData(
            cometChannelNameProvider.messageChannelName(),
            algorithm,
            transformToContent = true,
            impactType = impactType
        )
    }

    override fun providePhoneVerificationSuccessEvents(algorithm: ChannelDataProcessAlgorithm): LiveData<IPhoneVerificationSuccessEvent> {
        return provideLiveData(cometChannelNameProvider.phoneVerificationChannelName(), algorithm, true)
    }

    // One shared observer merges three sources: message counts, VIP changes and account events.
    // Values that are not IGlobalContent are dropped rather than forwarded.
    override fun provideGlobalContent(algorithm: ChannelDataProcessAlgorithm): LiveData<IGlobalContent> {
        val result = LiveSocket<IGlobalContent>()

        val observer = GlobalContentObserver(result)

        result.addSource(provideMessageCountEvents(algorithm), observer)
        result.addSource(provideVipChangedEvents(algorithm), observer)
        result.addSource(provideAccountEvents(algorithm), observer)

        return result
    }

    /**
     * The stream list's comet source: the global content (a StreamsStatusEvent is global content),
     * subscribed once [trigger] emits; only items newer than the stored cursors pass.
     */
    @Suppress("UNCHECKED_CAST")
    fun provideLiveData(trigger: LiveData<Any>): LiveData<Any> = trigger.switchMap {
        // Each value from the trigger builds a fresh set of subscriptions with the cursors stored
        // at that moment. switchMap then stops forwarding from the previous set.
        provideGlobalContent(ChannelDataProcessAlgorithm.RESTRICT_ALL) as LiveData<Any>
    }

    private fun provideMessageCountEvents(algorithm: ChannelDataProcessAlgorithm): LiveData<IMessageCountEvent> {
        return provideLiveData(cometChannelNameProvider.messageCountChannelName(), algorithm, true)
    }

    private fun provideVipChangedEvents(algorithm: ChannelDataProcessAlgorithm): LiveData<IVipChangedEvent> {
        return provideLiveData(cometChannelNameProvider.vipChangedChannelName(), algorithm, true)
    }

    private fun provideMessageOwnActionEvents(algorithm: ChannelDataProcessAlgorithm): LiveData<IMessageOwnActionEvent> {
        return provideLiveData(cometChannelNameProvider.messageOwnActionChannelName(), algorithm, true)
    }

    override fun provideMessageTypeEvents(algorithm: ChannelDataProcessAlgorithm): LiveData<IMessageTypeEvent> {
        return provideLiveData(cometChannelNameProvider.messageTypeChannelName(), algorithm, true)
    }

    override fun provideNoticeContent(algorithm: ChannelDataProcessAlgorithm): LiveData<INoticeContent> {
        return provideLiveData(cometChannelNameProvider.noticeContentChannelName(), algorithm, true)
    }

    override fun provideHangUpEvents(algorithm: ChannelDataProcessAlgorithm): LiveData<IHangUpEvent> {
        return provideLiveData(cometChannelNameProvider.hangUpChannelName(), algorithm, true)
    }

    // Merges every chat-related channel into one stream under a single algorithm. Each source is
    // its own subscription, so a chat built here opens fifteen or sixteen channel subscriptions.
    override fun provideChatLiveData(algorithm: ChannelDataProcessAlgorithm): LiveData<IMessengerContent> {
        val result = LiveSocket<IMessengerContent>()

        // Same forwarding as MessengerContentObserver, with each value also logged before the type
        // check.
        val observer = object : Observer<Any> {
            override fun onChanged(data: Any) {
                IcuLogger.debug(
                    this@CometLiveDataProvider,
                    "provideChatLiveData -> observer -> data = $data"
                )

                // Values that are not IMessengerContent are dropped silently after logging.
                val resultValue = data as? IMessengerContent
                resultValue?.let {
                    result.setValue(it)
                }
            }
        }

        result.addSource(provideMessageEvents(algorithm, ChannelCursorImpactType.UPDATE), observer)
        result.addSource(provideEventIgnore(algorithm), observer)
        result.addSource(provideMessagesReadEvents(algorithm), observer)
        result.addSource(provideMessageTypeEvents(algorithm), observer)
        result.addSource(provideRemoveMessagesEvents(algorithm), observer)
        result.addSource(provideMessageOwnEvents(algorithm), observer)
        result.addSource(provideMessageEventsNoImpact(algorithm), observer)
        result.addSource(provideSupportTicketClosedEvents(algorithm), observer)
        // The message channel is already read above; without cursor filtering a second
        // subscription would forward every entry again.
        if (algorithm == ChannelDataProcessAlgorithm.RESTRICT_ALL) {
            result.addSource(provideChatMessageEvents(algorithm, ChannelCursorImpactType.UPDATE), observer)
        }
        result.addSource(provideContactRequestStatus(algorithm), observer)
        result.addSource(provideReactionAddEvents(algorithm), observer)
        result.addSource(provideReactionReplaceEvents(algorithm), observer)
        result.addSource(provideReactionRemoveEvents(algorithm), observer)
        result.addSource(provideReactionReadEvents(algorithm), observer)

        return result
    }

    // Same channel and arguments as provideMessageEvents. Each call is a separate subscription
    // that reads and, under UPDATE, writes the message channel's cursor.
    override fun provideChatMessageEvents(algorithm: ChannelDataProcessAlgorithm, impactType: ChannelCursorImpactType): LiveData<IMessageEvent> {
        return provideLiveData(
            cometChannelNameProvider.messageChannelName(),
            algorithm,
            transformToContent = true,
            impactType = impactType
        )
    }

    override fun provideAccountEvents(algorithm: ChannelDataProcessAlgorithm): LiveData<ICometAccountEvent> {
        return provideLiveData(cometChannelNameProvider.accountChannelName(), algorithm, true)
    }

    override fun provideIncomingCallEvents(algorithm: ChannelDataProcessAlgorithm): LiveData<IIncomingCallEvent> {
        return provideLiveData(cometChannelNameProvider.incomingCallChannelName(), algorithm, true)
    }

    // Unlike the chat stream, this adds folder counters, own actions and contact request counts.
    // It leaves out ignore, typing, support ticket and contact request status events. The
    // MessengerContentObserver drops values that are not IMessengerContent.
    override fun provideMessengerContent(algorithm: ChannelDataProcessAlgorithm): LiveData<IMessengerContent> {
        val result = LiveSocket<IMessengerContent>()

        val observer = MessengerContentObserver(result)

        result.addSource(provideMessageEvents(algorithm, ChannelCursorImpactType.UPDATE), observer)
        result.addSource(provideMessagesReadEvents(algorithm), observer)
        result.addSource(provideFolderCounterEvents(algorithm), observer)
        result.addSource(provideRemoveMessagesEvents(algorithm), observer)
        result.addSource(provideMessageOwnActionEvents(algorithm), observer)
        result.addSource(provideMessageOwnEvents(algorithm), observer)
        result.addSource(provideMessageEventsNoImpact(algorithm), observer)
        result.addSource(provideReactionAddEvents(algorithm), observer)
        result.addSource(provideReactionReplaceEvents(algorithm), observer)
        result.addSource(provideReactionRemoveEvents(algorithm), observer)
        result.addSource(provideReactionReadEvents(algorithm), observer)
        result.addSource(provideContactRequestsCount(algorithm), observer)

        return result
    }

    private fun provideReactionAddEvents(algorithm: ChannelDataProcessAlgorithm): LiveData<IReactionAddEvent> {
        return provideLiveData(cometChannelNameProvider.reactionAddChannelName(), algorithm, true)
    }

    private fun provideReactionReadEvents(algorithm: ChannelDataProcessAlgorithm): LiveData<IReactionReadEvent> {
        return provideLiveData(cometChannelNameProvider.reactionReadChannelName(), algorithm, true)
    }

    private fun provideReactionRemoveEvents(algorithm: ChannelDataProcessAlgorithm): LiveData<IReactionRemoveEvent> {
        return provideLiveData(cometChannelNameProvider.reactionRemoveChannelName(), algorithm, true)
    }

    private fun provideReactionReplaceEvents(algorithm: ChannelDataProcessAlgorithm): LiveData<IReactionReplaceEvent> {
        return provideLiveData(cometChannelNameProvider.reactionReplaceChannelName(), algorithm, true)
    }

    // Public and not an override, so other code can read this channel directly with its own
    // algorithm.
    fun provideRemoveMessagesEvents(algorithm: ChannelDataProcessAlgorithm): LiveData<IRemoveMessagesEvent> {
        return provideLiveData(cometChannelNameProvider.removeMessagesChannelName(), algorithm, true)
    }

    private fun provideMessagesReadEvents(algorithm: ChannelDataProcessAlgorithm): LiveData<IMessagesReadEvent> {
        return provideLiveData(cometChannelNameProvider.messagesReadChannelName(), algorithm, true)
    }

    // Public and not an override, like provideRemoveMessagesEvents. It is also one of the sources
    // merged into the chat stream.
    fun provideSupportTicketClosedEvents(algorithm: ChannelDataProcessAlgorithm): LiveData<ISupportTicketClosedEvent> {
        return provideLiveData(cometChannelNameProvider.supportTicketClosedChannelName(), algorithm, true)
    }

    private fun provideFolderCounterEvents(algorithm: ChannelDataProcessAlgorithm): LiveData<IFolderCounterEvent> {
        return provideLiveData(cometChannelNameProvider.folderCounterChannelName(), algorithm, true)
    }

    private fun provideMessageOwnEvents(algorithm: ChannelDataProcessAlgorithm): LiveData<IMessageOwnEvent> {
        return provideLiveData(cometChannelNameProvider.messageOwnChannelName(), algorithm, true)
    }

    companion object {
        /**
         * Returns whether one entry may pass, and under UPDATE saves the higher of its cursor and
         * the stored one first. Example: stored 10, entry 12, RESTRICT_ALL gives saved 12 and a
         * pass. Stored 10, entry 8 gives saved 10 and a rejection. With any other algorithm both
         * entries pass.
         */
        private fun processChannelData(
            cometLiveDataProvider: CometLiveDataProvider,
            channelName: String,
            channelData: IChannelData,
            algorithm: ChannelDataProcessAlgorithm,
            cursorImpactType: ChannelCursorImpactType
        ): Boolean {
            // Entries for other channels return here before any cursor is read or written, so they
            // never affect this channel's cursor.
            if (channelName != channelData.name) {
                return false
            }

            // Get data cursor and cursor currently stored in the storage
            val dataCursor = channelData.cursor
            // Read before the save below, so the comparison uses the cursor as it stood before
            // this entry. A second subscription on the same channel reads whatever the first one
            // saved.
            val currentCursor = cometLiveDataProvider.getChannelCursor(channelName)

            IcuLogger.debug(
                cometLiveDataProvider,
                "dataCursor/currentCursor = $dataCursor/$currentCursor, algorithm = $algorithm"
            )

            // coerceAtLeast keeps the cursor from moving backwards. An older entry leaves the
            // stored value unchanged, while a newer one raises it whether or not the entry is
            // later dispatched.
            if (cursorImpactType == ChannelCursorImpactType.UPDATE) {
                cometLiveDataProvider.channelInfoRepository.saveCursor(
                    channelName,
                    dataCursor.coerceAtLeast(currentCursor)
                )
            }
            // Non-RESTRICT_ALL algorithms accept every entry for the channel, including ones at or
            // below the stored cursor.
            if (algorithm != ChannelDataProcessAlgorithm.RESTRICT_ALL) {
                IcuLogger.debug(
                    cometLiveDataProvider,
                    "dataCursor/currentCursor = $dataCursor/$currentCursor, algorithm = $algorithm"
                )
                return true
            } else {
                // Strictly greater, so an entry whose cursor equals the stored one is rejected. A
                // re-delivered entry, or one already saved by another subscription, is dropped
                // here.
                val result = dataCursor > currentCursor
                IcuLogger.debug(
                    cometLiveDataProvider,
                    (if (!result) "not " else "") +
                            "allow data from $channelName, dataCursor/currentCursor = $dataCursor/$currentCursor, algorithm = $algorithm"
                )
                return result
            }
        }
    }

    // Builds one channel subscription: it opens the channel, filters the aggregator's entries by
    // name and cursor, and maps each passing entry to its content or keeps it whole.
    // transformToContent defaults to false. The named wrappers pass true, while the stream
    // channels rely on the default.
    private fun <T> provideLiveData(
        channelName: String,
        algorithm: ChannelDataProcessAlgorithm,
        transformToContent: Boolean = false,
        cursor: Long? = null,
        impactType: ChannelCursorImpactType = ChannelCursorImpactType.UPDATE
    ): LiveData<T> {
        // When the algorithm uses a cursor, the channel opens from a given cursor or from the
        // stored one. No caller here passes one, so the stored cursor is always used. Otherwise
        // the channel opens without a cursor.
        val channel = if (algorithm.useCursor()) {
            Channel(channelName, cursor ?: getChannelCursor(channelName))
        } else {
            Channel(channelName)
        }

        // The result receives values only through setChannelData in the observer below, so only
        // entries that pass the checks reach it.
        val result = ChannelLiveData<IChannelData>(channel, channelLiveDataAggregator)

        val aggregatorLiveData = channelLiveDataAggregator.commonLiveData
        // Runs on every emission of the aggregator's common data. A null emission or a null list
        // does nothing. Otherwise each entry is checked, so one emission can dispatch several
        // entries to the same result.
        val aggregatorObserver: (IChannelsData?) -> Unit = { channelsData ->
            channelsData?.channelsData?.forEach { channelData ->
                if (processChannelData(
                        this,
                        channelName, channelData, algorithm, impactType
                    )
                ) {
                    IcuLogger.debug(result, "processChannelData = true")
                    // The cursor has already been saved in processChannelData by this point. An
                    // entry without content is dropped when content is requested, but it still
                    // advances the cursor under UPDATE.
                    if (!transformToContent || channelData.content != null) {
                        // Channel data without content is not dispatched when content is requested
                        result.setChannelData(channelData)
                    } else {
                        // Dropped entries are only logged. Observers of the result get no value
                        // for them.
                        IcuLogger.error(
                            result,
                            "Null data from channel $channelName, transformToContent=$transformToContent"
                        )
                    }
                }
            }
        }

        // The lambda is wrapped so it can be registered as an Observer; equality of the wrapper
        // follows the wrapped function.
        result.addSource(aggregatorLiveData, FunctionObserver(aggregatorObserver))

        // With transformToContent the stream carries only the content, otherwise the whole channel
        // data. The cast to T is not checked here, so the caller's declared type decides what
        // consumers expect.
        val resultData: LiveData<T> = result.map { channelData -> (if (transformToContent) channelData.content else channelData) as T }

        return resultData
    }
}
