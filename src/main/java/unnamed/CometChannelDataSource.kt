/*
 * Splits the shared batch stream channelLiveDataAggregator.commonLiveData into typed LiveData
 * streams, one per comet channel, and merges some of them into a messenger aggregate and a global
 * aggregate. Each single-channel observe method takes its channel name from the name provider and
 * wraps it in a Channel, adding the stored cursor when the algorithm asks for one. It then
 * registers an observer that walks every incoming batch and passes matching items through
 * isChannelDataAllowed and a content type test into a ChannelLiveData. The transform extension
 * then maps every accepted item through a caster to the public event type. Cursors live only in
 * the ChannelCursorStore and are read and saved from inside these observers, so the order in which
 * items and streams are processed decides which items pass.
 */
package unnamed

import ru.lorrevio.client.repository_module.comet.ChannelLiveDataAggregator
import ru.lorrevio.client.repository_module.comet.ChannelLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import kotlin.math.max
import ru.lorrevio.client.core_module.comet.ChannelCursorImpactType
import ru.lorrevio.client.core_module.comet.ChannelDataProcessAlgorithm
import ru.lorrevio.client.model.api.IChannelContent
import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.ICometAccountEvent
import ru.lorrevio.client.model.api.ICometHitListLike
import ru.lorrevio.client.model.api.ICompatibilityCheckEvent
import ru.lorrevio.client.model.api.IContactRequestStatus
import ru.lorrevio.client.model.api.IContactRequestsCount
import ru.lorrevio.client.model.api.IEventIgnore
import ru.lorrevio.client.model.api.IFolderCounterEvent
import ru.lorrevio.client.model.api.IHangUpEvent
import ru.lorrevio.client.model.api.IIncomingCallEvent
import ru.lorrevio.client.model.api.IMessageCountEvent
import ru.lorrevio.client.model.api.IMessageEditEvent
import ru.lorrevio.client.model.api.IMessageEvent
import ru.lorrevio.client.model.api.IMessageOwnActionEvent
import ru.lorrevio.client.model.api.IMessageOwnEvent
import ru.lorrevio.client.model.api.IMessageTypeEvent
import ru.lorrevio.client.model.api.IMessagesReadEvent
import ru.lorrevio.client.model.api.IMessengerContent
import ru.lorrevio.client.model.api.IReactionAddEvent
import ru.lorrevio.client.model.api.IReactionReadEvent
import ru.lorrevio.client.model.api.IReactionRemoveEvent
import ru.lorrevio.client.model.api.IReactionReplaceEvent
import ru.lorrevio.client.model.api.IRemoveMessagesEvent
import ru.lorrevio.client.model.api.ISupportTicketClosedEvent
import ru.lorrevio.client.model.api.IVipChangedEvent
import ru.lorrevio.client.model.api.v6.IIcebreakerCompleteEvent
import ru.lorrevio.client.model.api.v6.ILivenessResultEvent
import ru.lorrevio.client.model.api.v6.IOutgoingCallExpectedEvent
import ru.lorrevio.client.model.api.v6.IPhoneVerificationSuccessEvent
import ru.lorrevio.client.model.api.v6.IPhotoStatusEvent
import ru.lorrevio.client.model.api.v6.comet.channel.Channel
import ru.lorrevio.client.model.api.v6.comet.content.global.IGlobalContent
import ru.lorrevio.client.model.api.v6.comet.content.notice.INoticeContent
import ru.lorrevio.client.repository_module.comet.CometDataCastException
import ru.lorrevio.client.v2.network.api.data.comet.IChannelsData

/**
 * Keeps no state of its own besides three collaborators. The name provider supplies one channel
 * name per observe method. The aggregator supplies commonLiveData and is handed to every
 * ChannelLiveData. channelInfoRepository is the only place cursors are read from and saved to.
 * Every stream is built on demand by its observe method and nothing is cached between calls, so
 * two calls for the same channel give two streams that read and save the same stored cursor.
 */
internal class CometChannelDataSource(
    private val cometChannelNameProvider: ChannelNameProvider,
    private val channelLiveDataAggregator: ChannelLiveDataAggregator,
    private val channelInfoRepository: ChannelCursorStore
) : ChannelDataSource {

    /**
     * Merges twelve per-channel streams into one IMessengerContent stream, all built with the same
     * algorithm and all feeding one consumer. A MediatorLiveData observes its sources only while
     * it has active observers, so none of these channels is filtered, cursor-checked or saved
     * through this aggregate until the result is observed. The result holds whichever source value
     * was set last, in the order the sources deliver, not the order they were added. Eight of
     * these sources are also built by observeMessengerContentAll, each as a separate stream.
     */
    override fun observeMessengerContent(algorithm: ChannelDataProcessAlgorithm): LiveData<IMessengerContent> {
        // Starts with no value; it gets one only when a source delivers something that passes
        // postMessengerContent.
        val live = MediatorLiveData<IMessengerContent>()
        // A single Observer<Any> serves every source, because an observer of Any is accepted for a
        // source of any type. Values that are not IMessengerContent are dropped inside
        // postMessengerContent instead of failing.
        val consumer = Observer<Any> {
            postMessengerContent(live, it)
        }
        // Every observe call returns a new LiveData, so each addSource here registers a distinct
        // source. MediatorLiveData throws if one source instance is added twice with different
        // observers, so a cached source must not be shared between these two aggregates.
        with(live) {
            addSource(observeMessagesRead(algorithm), consumer)
            addSource(observeFolderCounter(algorithm), consumer)
            addSource(observeRemoveMessages(algorithm), consumer)
            addSource(observeMessageOwnAction(algorithm), consumer)
            addSource(observeMessageOwn(algorithm), consumer)
            addSource(observeMessageEvent(algorithm), consumer)
            addSource(observeReactionAdd(algorithm), consumer)
            addSource(observeReactionReplace(algorithm), consumer)
            addSource(observeReactionRemove(algorithm), consumer)
            addSource(observeReactionRead(algorithm), consumer)
            // The count of contact requests comes from observeContactRequestsCount, not
            // observeContactRequestStatus; the status stream is used only by
            // observeMessengerContentAll.
            addSource(observeContactRequestsCount(algorithm), consumer)
            // The content stream accepts any non-null content, so what reaches the consumer is
            // whatever ChannelContentCastSecond returns; it is kept only if it is also an
            // IMessengerContent.
            addSource(observeContentChannel(algorithm), consumer)
        }

        return live
    }

    /**
     * Reads the store afresh on each call. It is used once when a stream is built, to seed the
     * Channel, and again for every name-matching item inside isChannelDataAllowed. So every item
     * check compares against the store's current value, not the value captured when the stream
     * started.
     */
    private fun getCursor(channelName: String): Long {
        return channelInfoRepository.getCursor(channelName)
    }

    /**
     * Decides per item whether a stream may emit it and, for UPDATE streams, advances the stored
     * cursor as a side effect. Items of other channels return false before the store is touched.
     * Otherwise the stored cursor is read, raised to the item's cursor under UPDATE, and the item
     * passes if the algorithm is not RESTRICT_ALL or if its cursor is strictly greater than the
     * value read. Example under RESTRICT_ALL and UPDATE with stored 10: item 12 saves 12 and
     * passes, item 8 saves max(8, 10) = 10 and fails, and item 10 fails because the test is
     * strict.
     */
    private fun isChannelDataAllowed(
        channelName: String,
        channelData: IChannelData,
        dataProcessAlgorithm: ChannelDataProcessAlgorithm,
        impactType: ChannelCursorImpactType
    ): Boolean {
        // commonLiveData carries items for every channel and every active stream sees all of them.
        // This name test routes an item to its own stream and keeps items of other channels from
        // moving this channel's cursor.
        if (channelName != channelData.name) {
            return false
        }

        val dataCursor = channelData.cursor
        // currentCursor is captured before the save below, and the RESTRICT_ALL test uses this
        // captured value. If it were read after the save, the save would already have raised it to
        // at least dataCursor, and dataCursor > currentCursor would then be false for every item.
        val currentCursor = getCursor(channelName)

        // Logged for every name-matching item, whatever the algorithm or impact type.
        logVerbose(
            this,
            "dataCursor/currentCursor = $dataCursor/$currentCursor, algorithm = $dataProcessAlgorithm, channelName = $channelName"
        )

        // При UPDATE курсор канала сдвигается на наибольшее из значений
        if (impactType == ChannelCursorImpactType.UPDATE) {
            // The save runs before the caller's null-content and type checks. An item those checks
            // later skip has therefore already moved the cursor. max keeps the stored value from
            // going backwards: with stored 10, an item with cursor 7 saves 10 again.
            channelInfoRepository.saveCursor(channelName, max(dataCursor, currentCursor))
        }

        // Ограничение по курсору действует только для RESTRICT_ALL
        if (dataProcessAlgorithm != ChannelDataProcessAlgorithm.RESTRICT_ALL) {
            // For these algorithms the cursor plays no part in the decision, although under UPDATE
            // it was still saved above.
            logVerbose(this, "dataCursor/currentCursor = $dataCursor/$currentCursor, algorithm = $dataProcessAlgorithm")
            return true
        }

        // An item whose cursor equals the stored value counts as already seen. Under NONE nothing
        // is saved, so the stored value stays where it is and items above it keep passing each
        // time they arrive.
        val isAllowed = dataCursor > currentCursor

        // Produces text such as "not allow data from <channel>, dataCursor/currentCursor = 8/10,
        // algorithm = RESTRICT_ALL". The prefix is empty when the item passes.
        val isAllowedString = StringBuilder()
            .append(if (isAllowed) "" else "not ")
            .append("allow data from ")
            .append(channelName)
            .append(", dataCursor/currentCursor = ")
            .append(dataCursor).append("/").append(currentCursor)
            .append(", algorithm = ")
            .append(dataProcessAlgorithm)
            .toString()
        logVerbose(this, isAllowedString)

        return isAllowed
    }

    /**
     * Stateless helpers for the two aggregate kinds. They touch no instance field, so both the
     * messenger and global consumers can share them.
     */
    companion object {
        /**
         * The safe cast makes a null value, or a value of another type, a silent no-op, so a
         * source whose values are not IMessengerContent adds nothing to the result. Assigning
         * value has the main-thread requirement of LiveData.setValue.
         */
        private fun postMessengerContent(resultLiveData: MediatorLiveData<IMessengerContent>, data: Any?) {
            val result = data as? IMessengerContent ?: return
            resultLiveData.value = result
        }

        /**
         * Same rule for the global aggregate: anything that is not an IGlobalContent, null
         * included, is ignored.
         */
        private fun postGlobalContent(resultLiveData: MediatorLiveData<IGlobalContent>, data: Any?) {
            val result = data as? IGlobalContent ?: return
            resultLiveData.value = result
        }
    }

    /**
     * Account event stream from accountChannelName, with a fixed UPDATE impact so that accepted
     * items raise the stored cursor. It is public and is also one of the three sources of
     * observeGlobalContent, where each value is kept only if it is also an IGlobalContent. Every
     * single-channel observe method below follows the same steps: a Channel, a ChannelLiveData, an
     * observer filtering commonLiveData, then a caster.
     */
    override fun observeAccountEvents(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<ICometAccountEvent> {
        // The name is fetched once. The observer compares every item against this captured value
        // for the whole life of the stream, so a later change in the provider does not reach an
        // existing stream.
        val channelName = cometChannelNameProvider.accountChannelName()
        val cursorImpactType = ChannelCursorImpactType.UPDATE
        // If the algorithm's useCursor is true, the Channel receives the cursor stored at this
        // moment; otherwise it gets the name alone. The value is a snapshot, so saves made later
        // by the observer do not change this Channel.
        val channel = if (channelDataProcessAlgorithm.useCursor()) Channel(channelName, getCursor(channelName)) else Channel(channelName)

        // Each call builds its own ChannelLiveData and subscription. A method called twice, as
        // observeMessagesRead is by both messenger aggregates, gives two independent streams, and
        // each runs the cursor logic for every item.
        val channelDataState = ChannelLiveData(channel, channelLiveDataAggregator)

        // Every stream subscribes to this same commonLiveData, so each batch is walked once per
        // active stream and each stream runs its own name and cursor checks.
        val eventDataLiveData: LiveData<IChannelsData> = channelLiveDataAggregator.commonLiveData

        // The observer runs on every change of commonLiveData. A null event or null channelsData
        // ends that call, and an empty list does nothing.
        channelDataState.addSource(
            eventDataLiveData,
            Observer { event: IChannelsData? ->
                for (channelData in event?.channelsData ?: return@Observer) {
                    // Items are checked in batch order and each check can save a cursor, so later
                    // items in one batch compare against what earlier ones left. Under
                    // RESTRICT_ALL with stored 10 and cursors 11, 13, 12: 11 and 13 pass and the
                    // value becomes 13, then 12 fails because 12 > 13 is false, provided the store
                    // hands back what was last saved.
                    if (!isChannelDataAllowed(channelName, channelData, channelDataProcessAlgorithm, cursorImpactType)) {
                        continue
                    }

                    logVerbose(channelDataState, "processChannelData = true")

                    // With castFlag true, each test below reduces to its content branch. The type
                    // check is made on channelData.content, not on channelData itself.
                    val castFlag = true

                    // Content-less items are logged and skipped. Under UPDATE their cursor was
                    // already saved by isChannelDataAllowed, so such an item moves the channel
                    // forward without emitting anything.
                    if (castFlag && channelData.content == null) {
                        logDebug(channelDataState, "Null data from channel $channelName, transformToContent=$castFlag")
                        continue
                    }

                    // The whole IChannelData is handed over, not just its content. The content is
                    // taken out later by the caster in transform.
                    if (!castFlag && channelData is ICometAccountEvent || castFlag && channelData.content is ICometAccountEvent) {
                        // setChannelData is called once per accepted item, so a batch with several
                        // matching items sets the stream several times within one observer call.
                        channelDataState.setChannelData(channelData)
                        continue
                    }

                    // These values only shape the log message. With castFlag true, the message
                    // names the content field and the content's runtime class.
                    val rawDataFieldName = if (castFlag) "content" else "data"
                    val rawData = if (castFlag) channelData.content else channelData
                    // KClass.simpleName is null for anonymous classes, so the message can show
                    // null as the type.
                    val rawDataType = rawData?.let { it::class.simpleName }
                    val expectingType = ICometAccountEvent::class.simpleName

                    val message = "Wrong instance of $rawDataFieldName from channel $channelName: $rawData ($rawDataType), expected an instance of $expectingType"

                    // A type mismatch is logged as a CometDataCastException, not thrown. The loop
                    // goes on with the next item, so one bad item does not stop the rest of the
                    // batch.
                    logThrowable(channelDataState, CometDataCastException(message))
                }
            })

        // CometAccountEventCaster turns each accepted IChannelData into the ICometAccountEvent the
        // caller sees. map calls it only when the ChannelLiveData changes while the returned
        // LiveData is active.
        return channelDataState.transform(CometAccountEventCaster(true))
    }

    /**
     * Public stream of IOutgoingCallExpectedEvent items from outgoingCallExpectedChannelName under
     * UPDATE. No aggregate here uses it, so each caller gets its own stream and its own per-item
     * cursor checks.
     */
    override fun observeOutgoingCallExpected(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<IOutgoingCallExpectedEvent> {
        val channelName = cometChannelNameProvider.outgoingCallExpectedChannelName()
        val cursorImpactType = ChannelCursorImpactType.UPDATE
        // Only the presence of the cursor argument depends on the algorithm. The filtering below
        // uses the same algorithm again through isChannelDataAllowed.
        val channel = if (channelDataProcessAlgorithm.useCursor()) Channel(channelName, getCursor(channelName)) else Channel(channelName)

        val channelDataState = ChannelLiveData(channel, channelLiveDataAggregator)

        val eventDataLiveData: LiveData<IChannelsData> = channelLiveDataAggregator.commonLiveData

        channelDataState.addSource(
            eventDataLiveData,
            Observer { event: IChannelsData? ->
                for (channelData in event?.channelsData ?: return@Observer) {
                    // A batch may hold items of many channels. Only items named
                    // outgoingCallExpectedChannelName get past this point, and under RESTRICT_ALL
                    // only those above the stored cursor.
                    if (!isChannelDataAllowed(channelName, channelData, channelDataProcessAlgorithm, cursorImpactType)) {
                        continue
                    }

                    logVerbose(channelDataState, "processChannelData = true")

                    val castFlag = true

                    if (castFlag && channelData.content == null) {
                        logDebug(channelDataState, "Null data from channel $channelName, transformToContent=$castFlag")
                        continue
                    }

                    // Only IOutgoingCallExpectedEvent content reaches setChannelData. Other
                    // content is logged below and skipped, after its cursor has already been
                    // saved.
                    if (!castFlag && channelData is IOutgoingCallExpectedEvent || castFlag && channelData.content is IOutgoingCallExpectedEvent) {
                        channelDataState.setChannelData(channelData)
                        continue
                    }

                    val rawDataFieldName = if (castFlag) "content" else "data"
                    val rawData = if (castFlag) channelData.content else channelData
                    val rawDataType = rawData?.let { it::class.simpleName }
                    val expectingType = IOutgoingCallExpectedEvent::class.simpleName

                    val message = "Wrong instance of $rawDataFieldName from channel $channelName: $rawData ($rawDataType), expected an instance of $expectingType"

                    logThrowable(channelDataState, CometDataCastException(message))
                }
            })

        // OutgoingCallExpectedEventCaster receives the whole IChannelData set above and produces
        // the value callers observe.
        return channelDataState.transform(OutgoingCallExpectedEventCaster(true))
    }

    /**
     * Public stream of IIncomingCallEvent items from incomingCallChannelName under UPDATE. It is
     * not part of either aggregate.
     */
    override fun observeIncomingCall(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<IIncomingCallEvent> {
        val channelName = cometChannelNameProvider.incomingCallChannelName()
        val cursorImpactType = ChannelCursorImpactType.UPDATE
        val channel = if (channelDataProcessAlgorithm.useCursor()) Channel(channelName, getCursor(channelName)) else Channel(channelName)

        val channelDataState = ChannelLiveData(channel, channelLiveDataAggregator)

        val eventDataLiveData: LiveData<IChannelsData> = channelLiveDataAggregator.commonLiveData

        channelDataState.addSource(
            eventDataLiveData,
            Observer { event: IChannelsData? ->
                for (channelData in event?.channelsData ?: return@Observer) {
                    // An item is forwarded only when isChannelDataAllowed passes and its content
                    // is an IIncomingCallEvent. Both checks run per item, so one batch can yield
                    // zero, one or several values.
                    if (!isChannelDataAllowed(channelName, channelData, channelDataProcessAlgorithm, cursorImpactType)) {
                        continue
                    }

                    logVerbose(channelDataState, "processChannelData = true")

                    val castFlag = true

                    if (castFlag && channelData.content == null) {
                        logDebug(channelDataState, "Null data from channel $channelName, transformToContent=$castFlag")
                        continue
                    }

                    // A content object of any other type, however similar, falls through to the
                    // mismatch log rather than being forwarded.
                    if (!castFlag && channelData is IIncomingCallEvent || castFlag && channelData.content is IIncomingCallEvent) {
                        channelDataState.setChannelData(channelData)
                        continue
                    }

                    val rawDataFieldName = if (castFlag) "content" else "data"
                    val rawData = if (castFlag) channelData.content else channelData
                    val rawDataType = rawData?.let { it::class.simpleName }
                    val expectingType = IIncomingCallEvent::class.simpleName

                    val message = "Wrong instance of $rawDataFieldName from channel $channelName: $rawData ($rawDataType), expected an instance of $expectingType"

                    logThrowable(channelDataState, CometDataCastException(message))
                }
            })

        // The caster runs per emitted value on the thread that set the ChannelLiveData.
        return channelDataState.transform(IncomingCallEventCaster(true))
    }

    /**
     * The only stream with a fixed NONE impact: it reads the stored cursor for
     * messageEventChannelName but never saves one. Under RESTRICT_ALL, every item whose cursor
     * exceeds the stored value passes, including repeats; with stored 10, the same item with
     * cursor 12 arriving twice passes both times. Both messenger aggregates include it, and each
     * builds its own copy.
     */
    private fun observeMessageEvent(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<IMessageEvent> {
        val channelName = cometChannelNameProvider.messageEventChannelName()
        // NONE means isChannelDataAllowed skips its save for this stream. Under UPDATE, this
        // stream would raise the stored cursor for messageEventChannelName that its other copy
        // also reads.
        val cursorImpactType = ChannelCursorImpactType.NONE
        val channel = if (channelDataProcessAlgorithm.useCursor()) Channel(channelName, getCursor(channelName)) else Channel(channelName)

        val channelDataState = ChannelLiveData(channel, channelLiveDataAggregator)

        val eventDataLiveData: LiveData<IChannelsData> = channelLiveDataAggregator.commonLiveData

        channelDataState.addSource(
            eventDataLiveData,
            Observer { event: IChannelsData? ->
                for (channelData in event?.channelsData ?: return@Observer) {
                    // Under NONE, the comparison in this check always uses the stored value,
                    // because nothing in this stream changes it.
                    if (!isChannelDataAllowed(channelName, channelData, channelDataProcessAlgorithm, cursorImpactType)) {
                        continue
                    }

                    logVerbose(channelDataState, "processChannelData = true")

                    val castFlag = true

                    if (castFlag && channelData.content == null) {
                        logDebug(channelDataState, "Null data from channel $channelName, transformToContent=$castFlag")
                        continue
                    }

                    // Expects IMessageEvent, the same type observeMessage expects from
                    // messageChannelName. The two streams differ in channel name, impact type and
                    // caster.
                    if (!castFlag && channelData is IMessageEvent || castFlag && channelData.content is IMessageEvent) {
                        channelDataState.setChannelData(channelData)
                        continue
                    }

                    val rawDataFieldName = if (castFlag) "content" else "data"
                    val rawData = if (castFlag) channelData.content else channelData
                    val rawDataType = rawData?.let { it::class.simpleName }
                    val expectingType = IMessageEvent::class.simpleName

                    val message = "Wrong instance of $rawDataFieldName from channel $channelName: $rawData ($rawDataType), expected an instance of $expectingType"

                    logThrowable(channelDataState, CometDataCastException(message))
                }
            })

        // MessageEventCaster, not the MessageEventCasterAlt used by observeMessage, shapes the
        // values of this stream.
        return channelDataState.transform(MessageEventCaster(true))
    }

    /**
     * Private stream of IEventIgnore items from eventIgnoreChannelName under UPDATE, built only by
     * observeMessengerContentAll.
     */
    private fun observeEventIgnore(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<IEventIgnore> {
        val channelName = cometChannelNameProvider.eventIgnoreChannelName()
        val cursorImpactType = ChannelCursorImpactType.UPDATE
        val channel = if (channelDataProcessAlgorithm.useCursor()) Channel(channelName, getCursor(channelName)) else Channel(channelName)

        val channelDataState = ChannelLiveData(channel, channelLiveDataAggregator)

        val eventDataLiveData: LiveData<IChannelsData> = channelLiveDataAggregator.commonLiveData

        channelDataState.addSource(
            eventDataLiveData,
            Observer { event: IChannelsData? ->
                for (channelData in event?.channelsData ?: return@Observer) {
                    if (!isChannelDataAllowed(channelName, channelData, channelDataProcessAlgorithm, cursorImpactType)) {
                        continue
                    }

                    logVerbose(channelDataState, "processChannelData = true")

                    val castFlag = true

                    if (castFlag && channelData.content == null) {
                        logDebug(channelDataState, "Null data from channel $channelName, transformToContent=$castFlag")
                        continue
                    }

                    // Accepted only when the content is an IEventIgnore. A wrong type is logged,
                    // and under UPDATE its cursor has already been saved.
                    if (!castFlag && channelData is IEventIgnore || castFlag && channelData.content is IEventIgnore) {
                        channelDataState.setChannelData(channelData)
                        continue
                    }

                    val rawDataFieldName = if (castFlag) "content" else "data"
                    val rawData = if (castFlag) channelData.content else channelData
                    val rawDataType = rawData?.let { it::class.simpleName }
                    val expectingType = IEventIgnore::class.simpleName

                    val message = "Wrong instance of $rawDataFieldName from channel $channelName: $rawData ($rawDataType), expected an instance of $expectingType"

                    logThrowable(channelDataState, CometDataCastException(message))
                }
            })

        // The cast value reaches the observeMessengerContentAll result only if it is also an
        // IMessengerContent.
        return channelDataState.transform(EventIgnoreCaster(true))
    }

    /**
     * Private stream of IMessageCountEvent items under UPDATE. Its only caller is
     * observeGlobalContent, where values must also be IGlobalContent to be kept.
     */
    private fun observeMessageCount(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<IMessageCountEvent> {
        val channelName = cometChannelNameProvider.messageCountChannelName()
        val cursorImpactType = ChannelCursorImpactType.UPDATE
        val channel = if (channelDataProcessAlgorithm.useCursor()) Channel(channelName, getCursor(channelName)) else Channel(channelName)

        val channelDataState = ChannelLiveData(channel, channelLiveDataAggregator)

        val eventDataLiveData: LiveData<IChannelsData> = channelLiveDataAggregator.commonLiveData

        channelDataState.addSource(
            eventDataLiveData,
            Observer { event: IChannelsData? ->
                for (channelData in event?.channelsData ?: return@Observer) {
                    // Under RESTRICT_ALL a count item with a cursor at or below the stored one is
                    // dropped here, so an older count cannot overwrite a newer one through this
                    // stream.
                    if (!isChannelDataAllowed(channelName, channelData, channelDataProcessAlgorithm, cursorImpactType)) {
                        continue
                    }

                    logVerbose(channelDataState, "processChannelData = true")

                    val castFlag = true

                    if (castFlag && channelData.content == null) {
                        logDebug(channelDataState, "Null data from channel $channelName, transformToContent=$castFlag")
                        continue
                    }

                    // Only IMessageCountEvent content reaches setChannelData.
                    if (!castFlag && channelData is IMessageCountEvent || castFlag && channelData.content is IMessageCountEvent) {
                        channelDataState.setChannelData(channelData)
                        continue
                    }

                    val rawDataFieldName = if (castFlag) "content" else "data"
                    val rawData = if (castFlag) channelData.content else channelData
                    val rawDataType = rawData?.let { it::class.simpleName }
                    val expectingType = IMessageCountEvent::class.simpleName

                    val message = "Wrong instance of $rawDataFieldName from channel $channelName: $rawData ($rawDataType), expected an instance of $expectingType"

                    logThrowable(channelDataState, CometDataCastException(message))
                }
            })

        // MessageCountEventCaster produces the value that observeGlobalContent's consumer then
        // checks against IGlobalContent.
        return channelDataState.transform(MessageCountEventCaster(true))
    }

    /**
     * Private stream of IMessageOwnActionEvent items from messageOwnActionChannelName under
     * UPDATE, used only by observeMessengerContent.
     */
    private fun observeMessageOwnAction(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<IMessageOwnActionEvent> {
        val channelName = cometChannelNameProvider.messageOwnActionChannelName()
        val cursorImpactType = ChannelCursorImpactType.UPDATE
        val channel = if (channelDataProcessAlgorithm.useCursor()) Channel(channelName, getCursor(channelName)) else Channel(channelName)

        val channelDataState = ChannelLiveData(channel, channelLiveDataAggregator)

        val eventDataLiveData: LiveData<IChannelsData> = channelLiveDataAggregator.commonLiveData

        channelDataState.addSource(
            eventDataLiveData,
            Observer { event: IChannelsData? ->
                for (channelData in event?.channelsData ?: return@Observer) {
                    // Under UPDATE, a passing item here raises the stored cursor for
                    // messageOwnActionChannelName before the content checks below.
                    if (!isChannelDataAllowed(channelName, channelData, channelDataProcessAlgorithm, cursorImpactType)) {
                        continue
                    }

                    logVerbose(channelDataState, "processChannelData = true")

                    val castFlag = true

                    if (castFlag && channelData.content == null) {
                        logDebug(channelDataState, "Null data from channel $channelName, transformToContent=$castFlag")
                        continue
                    }

                    // Only IMessageOwnActionEvent content is forwarded. Anything else is logged
                    // and skipped.
                    if (!castFlag && channelData is IMessageOwnActionEvent || castFlag && channelData.content is IMessageOwnActionEvent) {
                        channelDataState.setChannelData(channelData)
                        continue
                    }

                    val rawDataFieldName = if (castFlag) "content" else "data"
                    val rawData = if (castFlag) channelData.content else channelData
                    val rawDataType = rawData?.let { it::class.simpleName }
                    val expectingType = IMessageOwnActionEvent::class.simpleName

                    val message = "Wrong instance of $rawDataFieldName from channel $channelName: $rawData ($rawDataType), expected an instance of $expectingType"

                    logThrowable(channelDataState, CometDataCastException(message))
                }
            })

        // The caster's output reaches observeMessengerContent only if it is also an
        // IMessengerContent.
        return channelDataState.transform(MessageOwnActionEventCaster(true))
    }

    /**
     * Private stream of IMessageOwnEvent items from messageOwnChannelName under UPDATE. Both
     * messenger aggregates include it, each as a separate stream, and the two read and save the
     * same stored cursor.
     */
    private fun observeMessageOwn(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<IMessageOwnEvent> {
        val channelName = cometChannelNameProvider.messageOwnChannelName()
        val cursorImpactType = ChannelCursorImpactType.UPDATE
        val channel = if (channelDataProcessAlgorithm.useCursor()) Channel(channelName, getCursor(channelName)) else Channel(channelName)

        val channelDataState = ChannelLiveData(channel, channelLiveDataAggregator)

        val eventDataLiveData: LiveData<IChannelsData> = channelLiveDataAggregator.commonLiveData

        channelDataState.addSource(
            eventDataLiveData,
            Observer { event: IChannelsData? ->
                for (channelData in event?.channelsData ?: return@Observer) {
                    // If the other aggregate's copy has already saved a higher cursor for this
                    // channel, this check compares against that saved value, provided the store
                    // returns what was saved.
                    if (!isChannelDataAllowed(channelName, channelData, channelDataProcessAlgorithm, cursorImpactType)) {
                        continue
                    }

                    logVerbose(channelDataState, "processChannelData = true")

                    val castFlag = true

                    if (castFlag && channelData.content == null) {
                        logDebug(channelDataState, "Null data from channel $channelName, transformToContent=$castFlag")
                        continue
                    }

                    // Only IMessageOwnEvent content is forwarded.
                    if (!castFlag && channelData is IMessageOwnEvent || castFlag && channelData.content is IMessageOwnEvent) {
                        channelDataState.setChannelData(channelData)
                        continue
                    }

                    val rawDataFieldName = if (castFlag) "content" else "data"
                    val rawData = if (castFlag) channelData.content else channelData
                    val rawDataType = rawData?.let { it::class.simpleName }
                    val expectingType = IMessageOwnEvent::class.simpleName

                    val message = "Wrong instance of $rawDataFieldName from channel $channelName: $rawData ($rawDataType), expected an instance of $expectingType"

                    logThrowable(channelDataState, CometDataCastException(message))
                }
            })

        // MessageOwnEventCaster is applied separately in each copy of this stream.
        return channelDataState.transform(MessageOwnEventCaster(true))
    }

    /**
     * Private stream of IContactRequestsCount items from contactRequestsCountChannelName under
     * UPDATE, used only by observeMessengerContent.
     */
    private fun observeContactRequestsCount(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<IContactRequestsCount> {
        val channelName = cometChannelNameProvider.contactRequestsCountChannelName()
        val cursorImpactType = ChannelCursorImpactType.UPDATE
        val channel = if (channelDataProcessAlgorithm.useCursor()) Channel(channelName, getCursor(channelName)) else Channel(channelName)

        val channelDataState = ChannelLiveData(channel, channelLiveDataAggregator)

        val eventDataLiveData: LiveData<IChannelsData> = channelLiveDataAggregator.commonLiveData

        channelDataState.addSource(
            eventDataLiveData,
            Observer { event: IChannelsData? ->
                for (channelData in event?.channelsData ?: return@Observer) {
                    // Items from contactRequestStatusChannelName do not match here, even though
                    // both channels concern contact requests; only the name returned by
                    // contactRequestsCountChannelName passes.
                    if (!isChannelDataAllowed(channelName, channelData, channelDataProcessAlgorithm, cursorImpactType)) {
                        continue
                    }

                    logVerbose(channelDataState, "processChannelData = true")

                    val castFlag = true

                    if (castFlag && channelData.content == null) {
                        logDebug(channelDataState, "Null data from channel $channelName, transformToContent=$castFlag")
                        continue
                    }

                    // The test is against IContactRequestsCount, the interface itself, not an
                    // event wrapper.
                    if (!castFlag && channelData is IContactRequestsCount || castFlag && channelData.content is IContactRequestsCount) {
                        channelDataState.setChannelData(channelData)
                        continue
                    }

                    val rawDataFieldName = if (castFlag) "content" else "data"
                    val rawData = if (castFlag) channelData.content else channelData
                    val rawDataType = rawData?.let { it::class.simpleName }
                    val expectingType = IContactRequestsCount::class.simpleName

                    val message = "Wrong instance of $rawDataFieldName from channel $channelName: $rawData ($rawDataType), expected an instance of $expectingType"

                    logThrowable(channelDataState, CometDataCastException(message))
                }
            })

        // The caster's output is kept by observeMessengerContent only if it is an
        // IMessengerContent.
        return channelDataState.transform(ContactRequestsCountCaster(true))
    }

    /**
     * Private stream of IContactRequestStatus items from contactRequestStatusChannelName under
     * UPDATE, used only by observeMessengerContentAll.
     */
    private fun observeContactRequestStatus(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<IContactRequestStatus> {
        val channelName = cometChannelNameProvider.contactRequestStatusChannelName()
        val cursorImpactType = ChannelCursorImpactType.UPDATE
        val channel = if (channelDataProcessAlgorithm.useCursor()) Channel(channelName, getCursor(channelName)) else Channel(channelName)

        val channelDataState = ChannelLiveData(channel, channelLiveDataAggregator)

        val eventDataLiveData: LiveData<IChannelsData> = channelLiveDataAggregator.commonLiveData

        channelDataState.addSource(
            eventDataLiveData,
            Observer { event: IChannelsData? ->
                for (channelData in event?.channelsData ?: return@Observer) {
                    // The name is compared before any cursor work, so status items never touch the
                    // contactRequestsCount cursor.
                    if (!isChannelDataAllowed(channelName, channelData, channelDataProcessAlgorithm, cursorImpactType)) {
                        continue
                    }

                    logVerbose(channelDataState, "processChannelData = true")

                    val castFlag = true

                    if (castFlag && channelData.content == null) {
                        logDebug(channelDataState, "Null data from channel $channelName, transformToContent=$castFlag")
                        continue
                    }

                    // Only IContactRequestStatus content is forwarded.
                    if (!castFlag && channelData is IContactRequestStatus || castFlag && channelData.content is IContactRequestStatus) {
                        channelDataState.setChannelData(channelData)
                        continue
                    }

                    val rawDataFieldName = if (castFlag) "content" else "data"
                    val rawData = if (castFlag) channelData.content else channelData
                    val rawDataType = rawData?.let { it::class.simpleName }
                    val expectingType = IContactRequestStatus::class.simpleName

                    val message = "Wrong instance of $rawDataFieldName from channel $channelName: $rawData ($rawDataType), expected an instance of $expectingType"

                    logThrowable(channelDataState, CometDataCastException(message))
                }
            })

        // ContactRequestStatusCaster gives the value passed to observeMessengerContentAll's
        // consumer.
        return channelDataState.transform(ContactRequestStatusCaster(true))
    }

    /**
     * Public stream of IRemoveMessagesEvent items from removeMessagesChannelName under UPDATE.
     * Both messenger aggregates include it too, so an outside caller gets yet another independent
     * stream over the same stored cursor.
     */
    override fun observeRemoveMessages(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<IRemoveMessagesEvent> {
        val channelName = cometChannelNameProvider.removeMessagesChannelName()
        val cursorImpactType = ChannelCursorImpactType.UPDATE
        val channel = if (channelDataProcessAlgorithm.useCursor()) Channel(channelName, getCursor(channelName)) else Channel(channelName)

        val channelDataState = ChannelLiveData(channel, channelLiveDataAggregator)

        val eventDataLiveData: LiveData<IChannelsData> = channelLiveDataAggregator.commonLiveData

        channelDataState.addSource(
            eventDataLiveData,
            Observer { event: IChannelsData? ->
                for (channelData in event?.channelsData ?: return@Observer) {
                    // Every copy of this stream runs this check for every item, so under UPDATE
                    // each copy tries the save, and max makes repeated saves of the same cursor
                    // harmless.
                    if (!isChannelDataAllowed(channelName, channelData, channelDataProcessAlgorithm, cursorImpactType)) {
                        continue
                    }

                    logVerbose(channelDataState, "processChannelData = true")

                    val castFlag = true

                    if (castFlag && channelData.content == null) {
                        logDebug(channelDataState, "Null data from channel $channelName, transformToContent=$castFlag")
                        continue
                    }

                    // Only IRemoveMessagesEvent content is forwarded.
                    if (!castFlag && channelData is IRemoveMessagesEvent || castFlag && channelData.content is IRemoveMessagesEvent) {
                        channelDataState.setChannelData(channelData)
                        continue
                    }

                    val rawDataFieldName = if (castFlag) "content" else "data"
                    val rawData = if (castFlag) channelData.content else channelData
                    val rawDataType = rawData?.let { it::class.simpleName }
                    val expectingType = IRemoveMessagesEvent::class.simpleName

                    val message = "Wrong instance of $rawDataFieldName from channel $channelName: $rawData ($rawDataType), expected an instance of $expectingType"

                    logThrowable(channelDataState, CometDataCastException(message))
                }
            })

        // RemoveMessagesEventCaster is the same for public callers and aggregate sources.
        return channelDataState.transform(RemoveMessagesEventCaster(true))
    }

    /**
     * Private stream of IMessagesReadEvent items from messagesReadChannelName under UPDATE. It is
     * the first source added to observeMessengerContent and the third added to
     * observeMessengerContentAll.
     */
    private fun observeMessagesRead(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<IMessagesReadEvent> {
        val channelName = cometChannelNameProvider.messagesReadChannelName()
        val cursorImpactType = ChannelCursorImpactType.UPDATE
        val channel = if (channelDataProcessAlgorithm.useCursor()) Channel(channelName, getCursor(channelName)) else Channel(channelName)

        val channelDataState = ChannelLiveData(channel, channelLiveDataAggregator)

        val eventDataLiveData: LiveData<IChannelsData> = channelLiveDataAggregator.commonLiveData

        channelDataState.addSource(
            eventDataLiveData,
            Observer { event: IChannelsData? ->
                for (channelData in event?.channelsData ?: return@Observer) {
                    // Under RESTRICT_ALL, this is where a read event at or below the stored cursor
                    // is dropped.
                    if (!isChannelDataAllowed(channelName, channelData, channelDataProcessAlgorithm, cursorImpactType)) {
                        continue
                    }

                    logVerbose(channelDataState, "processChannelData = true")

                    val castFlag = true

                    if (castFlag && channelData.content == null) {
                        logDebug(channelDataState, "Null data from channel $channelName, transformToContent=$castFlag")
                        continue
                    }

                    // Only IMessagesReadEvent content is forwarded.
                    if (!castFlag && channelData is IMessagesReadEvent || castFlag && channelData.content is IMessagesReadEvent) {
                        channelDataState.setChannelData(channelData)
                        continue
                    }

                    val rawDataFieldName = if (castFlag) "content" else "data"
                    val rawData = if (castFlag) channelData.content else channelData
                    val rawDataType = rawData?.let { it::class.simpleName }
                    val expectingType = IMessagesReadEvent::class.simpleName

                    val message = "Wrong instance of $rawDataFieldName from channel $channelName: $rawData ($rawDataType), expected an instance of $expectingType"

                    logThrowable(channelDataState, CometDataCastException(message))
                }
            })

        // MessagesReadEventCaster turns each accepted IChannelData into the IMessagesReadEvent
        // value.
        return channelDataState.transform(MessagesReadEventCaster(true))
    }

    /**
     * Public IChannelContent stream from channelContentChannelName under UPDATE. It is one of
     * three content streams, alongside observeContentChannel and observeChannelContentAlt; they
     * differ in channel name and caster.
     */
    override fun observeChannelContent(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<IChannelContent> {
        val channelName = cometChannelNameProvider.channelContentChannelName()
        val cursorImpactType = ChannelCursorImpactType.UPDATE
        val channel = if (channelDataProcessAlgorithm.useCursor()) Channel(channelName, getCursor(channelName)) else Channel(channelName)

        val channelDataState = ChannelLiveData(channel, channelLiveDataAggregator)

        val eventDataLiveData: LiveData<IChannelsData> = channelLiveDataAggregator.commonLiveData

        channelDataState.addSource(
            eventDataLiveData,
            Observer { event: IChannelsData? ->
                for (channelData in event?.channelsData ?: return@Observer) {
                    // Cursor handling is the same as for the event streams. Under RESTRICT_ALL,
                    // older content items are dropped here.
                    if (!isChannelDataAllowed(channelName, channelData, channelDataProcessAlgorithm, cursorImpactType)) {
                        continue
                    }

                    logVerbose(channelDataState, "processChannelData = true")

                    val castFlag = true

                    if (castFlag && channelData.content == null) {
                        logDebug(channelDataState, "Null data from channel $channelName, transformToContent=$castFlag")
                        continue
                    }

                    // Unlike the event streams, the only test here is that content is non-null,
                    // which the check above already ensured. Every allowed item with content is
                    // therefore forwarded whatever its type, and any type rule is left to
                    // ChannelContentCastAlt.
                    if (!castFlag && channelData is IChannelContent || castFlag && channelData.content != null) {
                        channelDataState.setChannelData(channelData)
                        continue
                    }

                    val rawDataFieldName = if (castFlag) "content" else "data"
                    val rawData = if (castFlag) channelData.content else channelData
                    val rawDataType = rawData?.let { it::class.simpleName }
                    val expectingType = IChannelContent::class.simpleName

                    val message = "Wrong instance of $rawDataFieldName from channel $channelName: $rawData ($rawDataType), expected an instance of $expectingType"

                    logThrowable(channelDataState, CometDataCastException(message))
                }
            })

        // ChannelContentCastAlt decides what each forwarded item becomes. Per the transform
        // contract, it throws for an item it cannot cast.
        return channelDataState.transform(ChannelContentCastAlt(true))
    }

    /**
     * Private IChannelContent stream from contentChannelName under UPDATE, the last source of
     * observeMessengerContent. As in the other content streams, any non-null content passes the
     * type step.
     */
    private fun observeContentChannel(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<IChannelContent> {
        val channelName = cometChannelNameProvider.contentChannelName()
        val cursorImpactType = ChannelCursorImpactType.UPDATE
        val channel = if (channelDataProcessAlgorithm.useCursor()) Channel(channelName, getCursor(channelName)) else Channel(channelName)

        val channelDataState = ChannelLiveData(channel, channelLiveDataAggregator)

        val eventDataLiveData: LiveData<IChannelsData> = channelLiveDataAggregator.commonLiveData

        channelDataState.addSource(
            eventDataLiveData,
            Observer { event: IChannelsData? ->
                for (channelData in event?.channelsData ?: return@Observer) {
                    // Items from channelContentChannelName or channelContentAltChannelName are
                    // rejected here; only contentChannelName matches.
                    if (!isChannelDataAllowed(channelName, channelData, channelDataProcessAlgorithm, cursorImpactType)) {
                        continue
                    }

                    logVerbose(channelDataState, "processChannelData = true")

                    val castFlag = true

                    if (castFlag && channelData.content == null) {
                        logDebug(channelDataState, "Null data from channel $channelName, transformToContent=$castFlag")
                        continue
                    }

                    // Non-null content of any type is handed to setChannelData, so the content
                    // type is settled only by ChannelContentCastSecond.
                    if (!castFlag && channelData is IChannelContent || castFlag && channelData.content != null) {
                        channelDataState.setChannelData(channelData)
                        continue
                    }

                    val rawDataFieldName = if (castFlag) "content" else "data"
                    val rawData = if (castFlag) channelData.content else channelData
                    val rawDataType = rawData?.let { it::class.simpleName }
                    val expectingType = IChannelContent::class.simpleName

                    val message = "Wrong instance of $rawDataFieldName from channel $channelName: $rawData ($rawDataType), expected an instance of $expectingType"

                    logThrowable(channelDataState, CometDataCastException(message))
                }
            })

        // A value of IChannelContent reaches observeMessengerContent's result only if it is also
        // an IMessengerContent.
        return channelDataState.transform(ChannelContentCastSecond(true))
    }

    /**
     * Private stream of IFolderCounterEvent items from folderCounterChannelName under UPDATE, used
     * only by observeMessengerContent.
     */
    private fun observeFolderCounter(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<IFolderCounterEvent> {
        val channelName = cometChannelNameProvider.folderCounterChannelName()
        val cursorImpactType = ChannelCursorImpactType.UPDATE
        val channel = if (channelDataProcessAlgorithm.useCursor()) Channel(channelName, getCursor(channelName)) else Channel(channelName)

        val channelDataState = ChannelLiveData(channel, channelLiveDataAggregator)

        val eventDataLiveData: LiveData<IChannelsData> = channelLiveDataAggregator.commonLiveData

        channelDataState.addSource(
            eventDataLiveData,
            Observer { event: IChannelsData? ->
                for (channelData in event?.channelsData ?: return@Observer) {
                    // Under RESTRICT_ALL, a folder counter item whose cursor is not above the
                    // stored one is dropped here.
                    if (!isChannelDataAllowed(channelName, channelData, channelDataProcessAlgorithm, cursorImpactType)) {
                        continue
                    }

                    logVerbose(channelDataState, "processChannelData = true")

                    val castFlag = true

                    if (castFlag && channelData.content == null) {
                        logDebug(channelDataState, "Null data from channel $channelName, transformToContent=$castFlag")
                        continue
                    }

                    // Only IFolderCounterEvent content is forwarded.
                    if (!castFlag && channelData is IFolderCounterEvent || castFlag && channelData.content is IFolderCounterEvent) {
                        channelDataState.setChannelData(channelData)
                        continue
                    }

                    val rawDataFieldName = if (castFlag) "content" else "data"
                    val rawData = if (castFlag) channelData.content else channelData
                    val rawDataType = rawData?.let { it::class.simpleName }
                    val expectingType = IFolderCounterEvent::class.simpleName

                    val message = "Wrong instance of $rawDataFieldName from channel $channelName: $rawData ($rawDataType), expected an instance of $expectingType"

                    logThrowable(channelDataState, CometDataCastException(message))
                }
            })

        // FolderCounterEventCaster produces the value that observeMessengerContent then checks
        // against IMessengerContent.
        return channelDataState.transform(FolderCounterEventCaster(true))
    }

    /**
     * Public stream of IIcebreakerCompleteEvent items from icebreakerCompleteChannelName under
     * UPDATE. It is not part of either aggregate.
     */
    override fun observeIcebreakerComplete(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<IIcebreakerCompleteEvent> {
        val channelName = cometChannelNameProvider.icebreakerCompleteChannelName()
        val cursorImpactType = ChannelCursorImpactType.UPDATE
        val channel = if (channelDataProcessAlgorithm.useCursor()) Channel(channelName, getCursor(channelName)) else Channel(channelName)

        val channelDataState = ChannelLiveData(channel, channelLiveDataAggregator)

        val eventDataLiveData: LiveData<IChannelsData> = channelLiveDataAggregator.commonLiveData

        channelDataState.addSource(
            eventDataLiveData,
            Observer { event: IChannelsData? ->
                for (channelData in event?.channelsData ?: return@Observer) {
                    // Name, cursor and algorithm checks run in that order inside
                    // isChannelDataAllowed.
                    if (!isChannelDataAllowed(channelName, channelData, channelDataProcessAlgorithm, cursorImpactType)) {
                        continue
                    }

                    logVerbose(channelDataState, "processChannelData = true")

                    val castFlag = true

                    if (castFlag && channelData.content == null) {
                        logDebug(channelDataState, "Null data from channel $channelName, transformToContent=$castFlag")
                        continue
                    }

                    // Only IIcebreakerCompleteEvent content is forwarded.
                    if (!castFlag && channelData is IIcebreakerCompleteEvent || castFlag && channelData.content is IIcebreakerCompleteEvent) {
                        channelDataState.setChannelData(channelData)
                        continue
                    }

                    val rawDataFieldName = if (castFlag) "content" else "data"
                    val rawData = if (castFlag) channelData.content else channelData
                    val rawDataType = rawData?.let { it::class.simpleName }
                    val expectingType = IIcebreakerCompleteEvent::class.simpleName

                    val message = "Wrong instance of $rawDataFieldName from channel $channelName: $rawData ($rawDataType), expected an instance of $expectingType"

                    logThrowable(channelDataState, CometDataCastException(message))
                }
            })

        // IcebreakerCompleteEventCaster maps each accepted item.
        return channelDataState.transform(IcebreakerCompleteEventCaster(true))
    }

    /**
     * Public stream of IMessageEditEvent items from messageEditChannelName, where the caller picks
     * the impact type. Under NONE the stored cursor is only read; under UPDATE each higher item
     * raises it. observeMessengerContentAll passes UPDATE.
     */
    override fun observeMessageEdit(
        channelDataProcessAlgorithm: ChannelDataProcessAlgorithm,
        cursorImpactType: ChannelCursorImpactType
    ): LiveData<IMessageEditEvent> {
        val channelName = cometChannelNameProvider.messageEditChannelName()
        // No impact type is set locally. The parameter is captured by the observer and applied to
        // every item for the life of the stream.
        val channel = if (channelDataProcessAlgorithm.useCursor()) Channel(channelName, getCursor(channelName)) else Channel(channelName)

        val channelDataState = ChannelLiveData(channel, channelLiveDataAggregator)

        val eventDataLiveData: LiveData<IChannelsData> = channelLiveDataAggregator.commonLiveData

        channelDataState.addSource(
            eventDataLiveData,
            Observer { event: IChannelsData? ->
                for (channelData in event?.channelsData ?: return@Observer) {
                    // Unlike the fixed-impact streams, whether this check saves a cursor depends
                    // on the cursorImpactType given to the method.
                    if (!isChannelDataAllowed(channelName, channelData, channelDataProcessAlgorithm, cursorImpactType)) {
                        continue
                    }

                    logVerbose(channelDataState, "processChannelData = true")

                    val castFlag = true

                    if (castFlag && channelData.content == null) {
                        logDebug(channelDataState, "Null data from channel $channelName, transformToContent=$castFlag")
                        continue
                    }

                    // Only IMessageEditEvent content is forwarded.
                    if (!castFlag && channelData is IMessageEditEvent || castFlag && channelData.content is IMessageEditEvent) {
                        channelDataState.setChannelData(channelData)
                        continue
                    }

                    val rawDataFieldName = if (castFlag) "content" else "data"
                    val rawData = if (castFlag) channelData.content else channelData
                    val rawDataType = rawData?.let { it::class.simpleName }
                    val expectingType = IMessageEditEvent::class.simpleName

                    val message = "Wrong instance of $rawDataFieldName from channel $channelName: $rawData ($rawDataType), expected an instance of $expectingType"

                    logThrowable(channelDataState, CometDataCastException(message))
                }
            })

        // MessageEditEventCaster is used whichever impact type the caller chose.
        return channelDataState.transform(MessageEditEventCaster(true))
    }

    /**
     * Private stream of IReactionAddEvent items from reactionAddChannelName under UPDATE. Both
     * messenger aggregates include it, each as its own stream, in the same order relative to the
     * replace, remove and read streams.
     */
    private fun observeReactionAdd(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<IReactionAddEvent> {
        val channelName = cometChannelNameProvider.reactionAddChannelName()
        val cursorImpactType = ChannelCursorImpactType.UPDATE
        val channel = if (channelDataProcessAlgorithm.useCursor()) Channel(channelName, getCursor(channelName)) else Channel(channelName)

        val channelDataState = ChannelLiveData(channel, channelLiveDataAggregator)

        val eventDataLiveData: LiveData<IChannelsData> = channelLiveDataAggregator.commonLiveData

        channelDataState.addSource(
            eventDataLiveData,
            Observer { event: IChannelsData? ->
                for (channelData in event?.channelsData ?: return@Observer) {
                    // Each aggregate's copy runs this check on every item, so both copies read and
                    // may save the reactionAddChannelName cursor.
                    if (!isChannelDataAllowed(channelName, channelData, channelDataProcessAlgorithm, cursorImpactType)) {
                        continue
                    }

                    logVerbose(channelDataState, "processChannelData = true")

                    val castFlag = true

                    if (castFlag && channelData.content == null) {
                        logDebug(channelDataState, "Null data from channel $channelName, transformToContent=$castFlag")
                        continue
                    }

                    // Only IReactionAddEvent content is forwarded.
                    if (!castFlag && channelData is IReactionAddEvent || castFlag && channelData.content is IReactionAddEvent) {
                        channelDataState.setChannelData(channelData)
                        continue
                    }

                    val rawDataFieldName = if (castFlag) "content" else "data"
                    val rawData = if (castFlag) channelData.content else channelData
                    val rawDataType = rawData?.let { it::class.simpleName }
                    val expectingType = IReactionAddEvent::class.simpleName

                    val message = "Wrong instance of $rawDataFieldName from channel $channelName: $rawData ($rawDataType), expected an instance of $expectingType"

                    logThrowable(channelDataState, CometDataCastException(message))
                }
            })

        // ReactionAddEventCaster maps each accepted item for whichever aggregate built this
        // stream.
        return channelDataState.transform(ReactionAddEventCaster(true))
    }

    /**
     * Public stream of ILivenessResultEvent items from livenessResultChannelName under UPDATE. It
     * is not part of either aggregate.
     */
    override fun observeLivenessResult(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<ILivenessResultEvent> {
        val channelName = cometChannelNameProvider.livenessResultChannelName()
        val cursorImpactType = ChannelCursorImpactType.UPDATE
        val channel = if (channelDataProcessAlgorithm.useCursor()) Channel(channelName, getCursor(channelName)) else Channel(channelName)

        val channelDataState = ChannelLiveData(channel, channelLiveDataAggregator)

        val eventDataLiveData: LiveData<IChannelsData> = channelLiveDataAggregator.commonLiveData

        channelDataState.addSource(
            eventDataLiveData,
            Observer { event: IChannelsData? ->
                for (channelData in event?.channelsData ?: return@Observer) {
                    // Under RESTRICT_ALL with stored 20, a result item with cursor 20 fails and
                    // one with 21 passes and saves 21.
                    if (!isChannelDataAllowed(channelName, channelData, channelDataProcessAlgorithm, cursorImpactType)) {
                        continue
                    }

                    logVerbose(channelDataState, "processChannelData = true")

                    val castFlag = true

                    if (castFlag && channelData.content == null) {
                        logDebug(channelDataState, "Null data from channel $channelName, transformToContent=$castFlag")
                        continue
                    }

                    // Only ILivenessResultEvent content is forwarded.
                    if (!castFlag && channelData is ILivenessResultEvent || castFlag && channelData.content is ILivenessResultEvent) {
                        channelDataState.setChannelData(channelData)
                        continue
                    }

                    val rawDataFieldName = if (castFlag) "content" else "data"
                    val rawData = if (castFlag) channelData.content else channelData
                    val rawDataType = rawData?.let { it::class.simpleName }
                    val expectingType = ILivenessResultEvent::class.simpleName

                    val message = "Wrong instance of $rawDataFieldName from channel $channelName: $rawData ($rawDataType), expected an instance of $expectingType"

                    logThrowable(channelDataState, CometDataCastException(message))
                }
            })

        // LivenessResultEventCaster produces the public value.
        return channelDataState.transform(LivenessResultEventCaster(true))
    }

    /**
     * Private stream of IReactionReadEvent items from reactionReadChannelName under UPDATE. It is
     * the last reaction source in both messenger aggregates.
     */
    private fun observeReactionRead(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<IReactionReadEvent> {
        val channelName = cometChannelNameProvider.reactionReadChannelName()
        val cursorImpactType = ChannelCursorImpactType.UPDATE
        val channel = if (channelDataProcessAlgorithm.useCursor()) Channel(channelName, getCursor(channelName)) else Channel(channelName)

        val channelDataState = ChannelLiveData(channel, channelLiveDataAggregator)

        val eventDataLiveData: LiveData<IChannelsData> = channelLiveDataAggregator.commonLiveData

        channelDataState.addSource(
            eventDataLiveData,
            Observer { event: IChannelsData? ->
                for (channelData in event?.channelsData ?: return@Observer) {
                    // Read-reaction items share no cursor with the other reaction channels,
                    // because each channel name has its own stored value.
                    if (!isChannelDataAllowed(channelName, channelData, channelDataProcessAlgorithm, cursorImpactType)) {
                        continue
                    }

                    logVerbose(channelDataState, "processChannelData = true")

                    val castFlag = true

                    if (castFlag && channelData.content == null) {
                        logDebug(channelDataState, "Null data from channel $channelName, transformToContent=$castFlag")
                        continue
                    }

                    // Only IReactionReadEvent content is forwarded.
                    if (!castFlag && channelData is IReactionReadEvent || castFlag && channelData.content is IReactionReadEvent) {
                        channelDataState.setChannelData(channelData)
                        continue
                    }

                    val rawDataFieldName = if (castFlag) "content" else "data"
                    val rawData = if (castFlag) channelData.content else channelData
                    val rawDataType = rawData?.let { it::class.simpleName }
                    val expectingType = IReactionReadEvent::class.simpleName

                    val message = "Wrong instance of $rawDataFieldName from channel $channelName: $rawData ($rawDataType), expected an instance of $expectingType"

                    logThrowable(channelDataState, CometDataCastException(message))
                }
            })

        // ReactionReadEventCaster maps each accepted item.
        return channelDataState.transform(ReactionReadEventCaster(true))
    }

    /**
     * Private stream of IReactionRemoveEvent items from reactionRemoveChannelName under UPDATE,
     * included in both messenger aggregates.
     */
    private fun observeReactionRemove(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<IReactionRemoveEvent> {
        val channelName = cometChannelNameProvider.reactionRemoveChannelName()
        val cursorImpactType = ChannelCursorImpactType.UPDATE
        val channel = if (channelDataProcessAlgorithm.useCursor()) Channel(channelName, getCursor(channelName)) else Channel(channelName)

        val channelDataState = ChannelLiveData(channel, channelLiveDataAggregator)

        val eventDataLiveData: LiveData<IChannelsData> = channelLiveDataAggregator.commonLiveData

        channelDataState.addSource(
            eventDataLiveData,
            Observer { event: IChannelsData? ->
                for (channelData in event?.channelsData ?: return@Observer) {
                    // A removal item for another reaction channel never reaches the cursor logic
                    // for this one, because the name test comes first.
                    if (!isChannelDataAllowed(channelName, channelData, channelDataProcessAlgorithm, cursorImpactType)) {
                        continue
                    }

                    logVerbose(channelDataState, "processChannelData = true")

                    val castFlag = true

                    if (castFlag && channelData.content == null) {
                        logDebug(channelDataState, "Null data from channel $channelName, transformToContent=$castFlag")
                        continue
                    }

                    // Only IReactionRemoveEvent content is forwarded.
                    if (!castFlag && channelData is IReactionRemoveEvent || castFlag && channelData.content is IReactionRemoveEvent) {
                        channelDataState.setChannelData(channelData)
                        continue
                    }

                    val rawDataFieldName = if (castFlag) "content" else "data"
                    val rawData = if (castFlag) channelData.content else channelData
                    val rawDataType = rawData?.let { it::class.simpleName }
                    val expectingType = IReactionRemoveEvent::class.simpleName

                    val message = "Wrong instance of $rawDataFieldName from channel $channelName: $rawData ($rawDataType), expected an instance of $expectingType"

                    logThrowable(channelDataState, CometDataCastException(message))
                }
            })

        // ReactionRemoveEventCaster maps each accepted item.
        return channelDataState.transform(ReactionRemoveEventCaster(true))
    }

    /**
     * Public stream of IPhoneVerificationSuccessEvent items from phoneVerificationChannelName
     * under UPDATE. observePhoneVerificationAlt emits the same type from
     * phoneVerificationAltChannelName through another caster, and each of the two channels keeps
     * its own cursor.
     */
    override fun observePhoneVerification(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<IPhoneVerificationSuccessEvent> {
        val channelName = cometChannelNameProvider.phoneVerificationChannelName()
        val cursorImpactType = ChannelCursorImpactType.UPDATE
        val channel = if (channelDataProcessAlgorithm.useCursor()) Channel(channelName, getCursor(channelName)) else Channel(channelName)

        val channelDataState = ChannelLiveData(channel, channelLiveDataAggregator)

        val eventDataLiveData: LiveData<IChannelsData> = channelLiveDataAggregator.commonLiveData

        channelDataState.addSource(
            eventDataLiveData,
            Observer { event: IChannelsData? ->
                for (channelData in event?.channelsData ?: return@Observer) {
                    // Only items named phoneVerificationChannelName match, so items of the Alt
                    // channel never pass here.
                    if (!isChannelDataAllowed(channelName, channelData, channelDataProcessAlgorithm, cursorImpactType)) {
                        continue
                    }

                    logVerbose(channelDataState, "processChannelData = true")

                    val castFlag = true

                    if (castFlag && channelData.content == null) {
                        logDebug(channelDataState, "Null data from channel $channelName, transformToContent=$castFlag")
                        continue
                    }

                    // Only IPhoneVerificationSuccessEvent content is forwarded.
                    if (!castFlag && channelData is IPhoneVerificationSuccessEvent || castFlag && channelData.content is IPhoneVerificationSuccessEvent) {
                        channelDataState.setChannelData(channelData)
                        continue
                    }

                    val rawDataFieldName = if (castFlag) "content" else "data"
                    val rawData = if (castFlag) channelData.content else channelData
                    val rawDataType = rawData?.let { it::class.simpleName }
                    val expectingType = IPhoneVerificationSuccessEvent::class.simpleName

                    val message = "Wrong instance of $rawDataFieldName from channel $channelName: $rawData ($rawDataType), expected an instance of $expectingType"

                    logThrowable(channelDataState, CometDataCastException(message))
                }
            })

        // PhoneVerificationEventCaster, not PhoneVerificationAltCaster, maps this stream.
        return channelDataState.transform(PhoneVerificationEventCaster(true))
    }

    /**
     * Private stream of IReactionReplaceEvent items from reactionReplaceChannelName under UPDATE,
     * included in both messenger aggregates.
     */
    private fun observeReactionReplace(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<IReactionReplaceEvent> {
        val channelName = cometChannelNameProvider.reactionReplaceChannelName()
        val cursorImpactType = ChannelCursorImpactType.UPDATE
        val channel = if (channelDataProcessAlgorithm.useCursor()) Channel(channelName, getCursor(channelName)) else Channel(channelName)

        val channelDataState = ChannelLiveData(channel, channelLiveDataAggregator)

        val eventDataLiveData: LiveData<IChannelsData> = channelLiveDataAggregator.commonLiveData

        channelDataState.addSource(
            eventDataLiveData,
            Observer { event: IChannelsData? ->
                for (channelData in event?.channelsData ?: return@Observer) {
                    // Each copy of this stream applies the same algorithm it was built with; the
                    // two aggregates may be built with different algorithms.
                    if (!isChannelDataAllowed(channelName, channelData, channelDataProcessAlgorithm, cursorImpactType)) {
                        continue
                    }

                    logVerbose(channelDataState, "processChannelData = true")

                    val castFlag = true

                    if (castFlag && channelData.content == null) {
                        logDebug(channelDataState, "Null data from channel $channelName, transformToContent=$castFlag")
                        continue
                    }

                    // Only IReactionReplaceEvent content is forwarded.
                    if (!castFlag && channelData is IReactionReplaceEvent || castFlag && channelData.content is IReactionReplaceEvent) {
                        channelDataState.setChannelData(channelData)
                        continue
                    }

                    val rawDataFieldName = if (castFlag) "content" else "data"
                    val rawData = if (castFlag) channelData.content else channelData
                    val rawDataType = rawData?.let { it::class.simpleName }
                    val expectingType = IReactionReplaceEvent::class.simpleName

                    val message = "Wrong instance of $rawDataFieldName from channel $channelName: $rawData ($rawDataType), expected an instance of $expectingType"

                    logThrowable(channelDataState, CometDataCastException(message))
                }
            })

        // ReactionReplaceEventCaster maps each accepted item.
        return channelDataState.transform(ReactionReplaceEventCaster(true))
    }

    /**
     * Public stream of ISupportTicketClosedEvent items from supportTicketClosedChannelName under
     * UPDATE. It is also a source of observeMessengerContentAll.
     */
    override fun observeSupportTicketClosed(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<ISupportTicketClosedEvent> {
        val channelName = cometChannelNameProvider.supportTicketClosedChannelName()
        val cursorImpactType = ChannelCursorImpactType.UPDATE
        val channel = if (channelDataProcessAlgorithm.useCursor()) Channel(channelName, getCursor(channelName)) else Channel(channelName)

        val channelDataState = ChannelLiveData(channel, channelLiveDataAggregator)

        val eventDataLiveData: LiveData<IChannelsData> = channelLiveDataAggregator.commonLiveData

        channelDataState.addSource(
            eventDataLiveData,
            Observer { event: IChannelsData? ->
                for (channelData in event?.channelsData ?: return@Observer) {
                    // Each copy, public or aggregate, checks and may save the same
                    // supportTicketClosedChannelName cursor.
                    if (!isChannelDataAllowed(channelName, channelData, channelDataProcessAlgorithm, cursorImpactType)) {
                        continue
                    }

                    logVerbose(channelDataState, "processChannelData = true")

                    val castFlag = true

                    if (castFlag && channelData.content == null) {
                        logDebug(channelDataState, "Null data from channel $channelName, transformToContent=$castFlag")
                        continue
                    }

                    // Only ISupportTicketClosedEvent content is forwarded.
                    if (!castFlag && channelData is ISupportTicketClosedEvent || castFlag && channelData.content is ISupportTicketClosedEvent) {
                        channelDataState.setChannelData(channelData)
                        continue
                    }

                    val rawDataFieldName = if (castFlag) "content" else "data"
                    val rawData = if (castFlag) channelData.content else channelData
                    val rawDataType = rawData?.let { it::class.simpleName }
                    val expectingType = ISupportTicketClosedEvent::class.simpleName

                    val message = "Wrong instance of $rawDataFieldName from channel $channelName: $rawData ($rawDataType), expected an instance of $expectingType"

                    logThrowable(channelDataState, CometDataCastException(message))
                }
            })

        // SupportTicketClosedEventCaster maps each accepted item.
        return channelDataState.transform(SupportTicketClosedEventCaster(true))
    }

    /**
     * Private stream of IVipChangedEvent items from vipChangedChannelName under UPDATE, used only
     * by observeGlobalContent.
     */
    private fun observeVipChanged(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<IVipChangedEvent> {
        val channelName = cometChannelNameProvider.vipChangedChannelName()
        val cursorImpactType = ChannelCursorImpactType.UPDATE
        val channel = if (channelDataProcessAlgorithm.useCursor()) Channel(channelName, getCursor(channelName)) else Channel(channelName)

        val channelDataState = ChannelLiveData(channel, channelLiveDataAggregator)

        val eventDataLiveData: LiveData<IChannelsData> = channelLiveDataAggregator.commonLiveData

        channelDataState.addSource(
            eventDataLiveData,
            Observer { event: IChannelsData? ->
                for (channelData in event?.channelsData ?: return@Observer) {
                    // Under RESTRICT_ALL, an item at or below the stored cursor is dropped here,
                    // so only newer changes reach the global aggregate.
                    if (!isChannelDataAllowed(channelName, channelData, channelDataProcessAlgorithm, cursorImpactType)) {
                        continue
                    }

                    logVerbose(channelDataState, "processChannelData = true")

                    val castFlag = true

                    if (castFlag && channelData.content == null) {
                        logDebug(channelDataState, "Null data from channel $channelName, transformToContent=$castFlag")
                        continue
                    }

                    // Only IVipChangedEvent content is forwarded.
                    if (!castFlag && channelData is IVipChangedEvent || castFlag && channelData.content is IVipChangedEvent) {
                        channelDataState.setChannelData(channelData)
                        continue
                    }

                    val rawDataFieldName = if (castFlag) "content" else "data"
                    val rawData = if (castFlag) channelData.content else channelData
                    val rawDataType = rawData?.let { it::class.simpleName }
                    val expectingType = IVipChangedEvent::class.simpleName

                    val message = "Wrong instance of $rawDataFieldName from channel $channelName: $rawData ($rawDataType), expected an instance of $expectingType"

                    logThrowable(channelDataState, CometDataCastException(message))
                }
            })

        // The value from VipChangedEventCaster is kept by observeGlobalContent only if it is an
        // IGlobalContent.
        return channelDataState.transform(VipChangedEventCaster(true))
    }

    /**
     * Public stream of ICompatibilityCheckEvent items from compatibilityCheckChannelName under
     * UPDATE. It is not part of either aggregate.
     */
    override fun observeCompatibilityCheck(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<ICompatibilityCheckEvent> {
        val channelName = cometChannelNameProvider.compatibilityCheckChannelName()
        val cursorImpactType = ChannelCursorImpactType.UPDATE
        val channel = if (channelDataProcessAlgorithm.useCursor()) Channel(channelName, getCursor(channelName)) else Channel(channelName)

        val channelDataState = ChannelLiveData(channel, channelLiveDataAggregator)

        val eventDataLiveData: LiveData<IChannelsData> = channelLiveDataAggregator.commonLiveData

        channelDataState.addSource(
            eventDataLiveData,
            Observer { event: IChannelsData? ->
                for (channelData in event?.channelsData ?: return@Observer) {
                    // Under a non-RESTRICT_ALL algorithm every name-matching item passes here,
                    // although its cursor may still be saved.
                    if (!isChannelDataAllowed(channelName, channelData, channelDataProcessAlgorithm, cursorImpactType)) {
                        continue
                    }

                    logVerbose(channelDataState, "processChannelData = true")

                    val castFlag = true

                    if (castFlag && channelData.content == null) {
                        logDebug(channelDataState, "Null data from channel $channelName, transformToContent=$castFlag")
                        continue
                    }

                    // Only ICompatibilityCheckEvent content is forwarded.
                    if (!castFlag && channelData is ICompatibilityCheckEvent || castFlag && channelData.content is ICompatibilityCheckEvent) {
                        channelDataState.setChannelData(channelData)
                        continue
                    }

                    val rawDataFieldName = if (castFlag) "content" else "data"
                    val rawData = if (castFlag) channelData.content else channelData
                    val rawDataType = rawData?.let { it::class.simpleName }
                    val expectingType = ICompatibilityCheckEvent::class.simpleName

                    val message = "Wrong instance of $rawDataFieldName from channel $channelName: $rawData ($rawDataType), expected an instance of $expectingType"

                    logThrowable(channelDataState, CometDataCastException(message))
                }
            })

        // CompatibilityCheckEventCaster maps each accepted item.
        return channelDataState.transform(CompatibilityCheckEventCaster(true))
    }

    /**
     * Merges message counts, VIP changes and account events into one IGlobalContent stream. All
     * three are built here with the same algorithm, so a separate call to observeAccountEvents
     * makes another independent account stream over the same cursor. The three sources are
     * observed only while this result has active observers.
     */
    override fun observeGlobalContent(algorithm: ChannelDataProcessAlgorithm): LiveData<IGlobalContent> {
        val live = MediatorLiveData<IGlobalContent>()
        // Shares one consumer among the three sources. postGlobalContent drops any value that is
        // not an IGlobalContent.
        val consumer = Observer<Any> {
            postGlobalContent(live, it)
        }
        with(live) {
            addSource(observeMessageCount(algorithm), consumer)
            addSource(observeVipChanged(algorithm), consumer)
            // observeAccountEvents is public, but this call builds a fresh stream used only by
            // this mediator.
            addSource(observeAccountEvents(algorithm), consumer)
        }
        return live
    }

    /**
     * Public stream of IMessageTypeEvent items from messageTypeChannelName under UPDATE. It is
     * also a source of observeMessengerContentAll. Its parameter is named algorithm but plays the
     * same role as in the other methods.
     */
    override fun observeMessageType(algorithm: ChannelDataProcessAlgorithm): LiveData<IMessageTypeEvent> {
        val channelName = cometChannelNameProvider.messageTypeChannelName()
        val cursorImpactType = ChannelCursorImpactType.UPDATE
        val channel = if (algorithm.useCursor()) Channel(channelName, getCursor(channelName)) else Channel(channelName)

        val channelDataState = ChannelLiveData(channel, channelLiveDataAggregator)

        val eventDataLiveData: LiveData<IChannelsData> = channelLiveDataAggregator.commonLiveData

        channelDataState.addSource(
            eventDataLiveData,
            Observer { event: IChannelsData? ->
                for (channelData in event?.channelsData ?: return@Observer) {
                    // The same algorithm controls both the Channel's cursor argument above and
                    // this per-item filtering.
                    if (!isChannelDataAllowed(channelName, channelData, algorithm, cursorImpactType)) {
                        continue
                    }

                    logVerbose(channelDataState, "processChannelData = true")

                    val castFlag = true

                    if (castFlag && channelData.content == null) {
                        logDebug(channelDataState, "Null data from channel $channelName, transformToContent=$castFlag")
                        continue
                    }

                    // Only IMessageTypeEvent content is forwarded.
                    if (!castFlag && channelData is IMessageTypeEvent || castFlag && channelData.content is IMessageTypeEvent) {
                        channelDataState.setChannelData(channelData)
                        continue
                    }

                    val rawDataFieldName = if (castFlag) "content" else "data"
                    val rawData = if (castFlag) channelData.content else channelData
                    val rawDataType = rawData?.let { it::class.simpleName }
                    val expectingType = IMessageTypeEvent::class.simpleName

                    val message = "Wrong instance of $rawDataFieldName from channel $channelName: $rawData ($rawDataType), expected an instance of $expectingType"

                    logThrowable(channelDataState, CometDataCastException(message))
                }
            })

        // MessageTypeEventCaster maps each accepted item.
        return channelDataState.transform(MessageTypeEventCaster(true))
    }

    /**
     * Public IChannelContent stream from channelContentAltChannelName under UPDATE, the third
     * content stream, mapped by ChannelContentCast.
     */
    override fun observeChannelContentAlt(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<IChannelContent> {
        val channelName = cometChannelNameProvider.channelContentAltChannelName()
        val cursorImpactType = ChannelCursorImpactType.UPDATE
        val channel = if (channelDataProcessAlgorithm.useCursor()) Channel(channelName, getCursor(channelName)) else Channel(channelName)

        val channelDataState = ChannelLiveData(channel, channelLiveDataAggregator)

        val eventDataLiveData: LiveData<IChannelsData> = channelLiveDataAggregator.commonLiveData

        channelDataState.addSource(
            eventDataLiveData,
            Observer { event: IChannelsData? ->
                for (channelData in event?.channelsData ?: return@Observer) {
                    // Only items named channelContentAltChannelName pass; content from the other
                    // two content channels is rejected before any cursor work.
                    if (!isChannelDataAllowed(channelName, channelData, channelDataProcessAlgorithm, cursorImpactType)) {
                        continue
                    }

                    logVerbose(channelDataState, "processChannelData = true")

                    val castFlag = true

                    if (castFlag && channelData.content == null) {
                        logDebug(channelDataState, "Null data from channel $channelName, transformToContent=$castFlag")
                        continue
                    }

                    // As in the other content streams, any non-null content is forwarded whatever
                    // its type, so ChannelContentCast alone decides the result.
                    if (!castFlag && channelData is IChannelContent || castFlag && channelData.content != null) {
                        channelDataState.setChannelData(channelData)
                        continue
                    }

                    val rawDataFieldName = if (castFlag) "content" else "data"
                    val rawData = if (castFlag) channelData.content else channelData
                    val rawDataType = rawData?.let { it::class.simpleName }
                    val expectingType = IChannelContent::class.simpleName

                    val message = "Wrong instance of $rawDataFieldName from channel $channelName: $rawData ($rawDataType), expected an instance of $expectingType"

                    logThrowable(channelDataState, CometDataCastException(message))
                }
            })

        // ChannelContentCast differs from the casters of the two other content streams; any change
        // in content handling must be made in each of the three.
        return channelDataState.transform(ChannelContentCast(true))
    }

    /**
     * Public stream of INoticeContent items from noticeContentChannelName under UPDATE. Unlike the
     * three IChannelContent streams, it checks the content type before forwarding.
     */
    override fun observeNoticeContent(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<INoticeContent> {
        val channelName = cometChannelNameProvider.noticeContentChannelName()
        val cursorImpactType = ChannelCursorImpactType.UPDATE
        val channel = if (channelDataProcessAlgorithm.useCursor()) Channel(channelName, getCursor(channelName)) else Channel(channelName)

        val channelDataState = ChannelLiveData(channel, channelLiveDataAggregator)

        val eventDataLiveData: LiveData<IChannelsData> = channelLiveDataAggregator.commonLiveData

        channelDataState.addSource(
            eventDataLiveData,
            Observer { event: IChannelsData? ->
                for (channelData in event?.channelsData ?: return@Observer) {
                    // Under RESTRICT_ALL, only notice items above the stored cursor pass.
                    if (!isChannelDataAllowed(channelName, channelData, channelDataProcessAlgorithm, cursorImpactType)) {
                        continue
                    }

                    logVerbose(channelDataState, "processChannelData = true")

                    val castFlag = true

                    if (castFlag && channelData.content == null) {
                        logDebug(channelDataState, "Null data from channel $channelName, transformToContent=$castFlag")
                        continue
                    }

                    // Only INoticeContent content is forwarded; other types are logged and
                    // skipped.
                    if (!castFlag && channelData is INoticeContent || castFlag && channelData.content is INoticeContent) {
                        channelDataState.setChannelData(channelData)
                        continue
                    }

                    val rawDataFieldName = if (castFlag) "content" else "data"
                    val rawData = if (castFlag) channelData.content else channelData
                    val rawDataType = rawData?.let { it::class.simpleName }
                    val expectingType = INoticeContent::class.simpleName

                    val message = "Wrong instance of $rawDataFieldName from channel $channelName: $rawData ($rawDataType), expected an instance of $expectingType"

                    logThrowable(channelDataState, CometDataCastException(message))
                }
            })

        // NoticeContentCaster maps each accepted item.
        return channelDataState.transform(NoticeContentCaster(true))
    }

    /**
     * Public stream of IHangUpEvent items from hangUpChannelName under UPDATE. It is not part of
     * either aggregate.
     */
    override fun observeHangUp(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<IHangUpEvent> {
        val channelName = cometChannelNameProvider.hangUpChannelName()
        val cursorImpactType = ChannelCursorImpactType.UPDATE
        val channel = if (channelDataProcessAlgorithm.useCursor()) Channel(channelName, getCursor(channelName)) else Channel(channelName)

        val channelDataState = ChannelLiveData(channel, channelLiveDataAggregator)

        val eventDataLiveData: LiveData<IChannelsData> = channelLiveDataAggregator.commonLiveData

        channelDataState.addSource(
            eventDataLiveData,
            Observer { event: IChannelsData? ->
                for (channelData in event?.channelsData ?: return@Observer) {
                    // An item passing here has already raised the stored cursor, so it would fail
                    // a later RESTRICT_ALL check on the same cursor.
                    if (!isChannelDataAllowed(channelName, channelData, channelDataProcessAlgorithm, cursorImpactType)) {
                        continue
                    }

                    logVerbose(channelDataState, "processChannelData = true")

                    val castFlag = true

                    if (castFlag && channelData.content == null) {
                        logDebug(channelDataState, "Null data from channel $channelName, transformToContent=$castFlag")
                        continue
                    }

                    // Only IHangUpEvent content is forwarded.
                    if (!castFlag && channelData is IHangUpEvent || castFlag && channelData.content is IHangUpEvent) {
                        channelDataState.setChannelData(channelData)
                        continue
                    }

                    val rawDataFieldName = if (castFlag) "content" else "data"
                    val rawData = if (castFlag) channelData.content else channelData
                    val rawDataType = rawData?.let { it::class.simpleName }
                    val expectingType = IHangUpEvent::class.simpleName

                    val message = "Wrong instance of $rawDataFieldName from channel $channelName: $rawData ($rawDataType), expected an instance of $expectingType"

                    logThrowable(channelDataState, CometDataCastException(message))
                }
            })

        // HangUpEventCaster maps each accepted item.
        return channelDataState.transform(HangUpEventCaster(true))
    }

    /**
     * Public stream of IPhotoStatusEvent items from photoStatusChannelName under UPDATE. It is not
     * part of either aggregate.
     */
    override fun observePhotoStatus(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<IPhotoStatusEvent> {
        val channelName = cometChannelNameProvider.photoStatusChannelName()
        val cursorImpactType = ChannelCursorImpactType.UPDATE
        val channel = if (channelDataProcessAlgorithm.useCursor()) Channel(channelName, getCursor(channelName)) else Channel(channelName)

        val channelDataState = ChannelLiveData(channel, channelLiveDataAggregator)

        val eventDataLiveData: LiveData<IChannelsData> = channelLiveDataAggregator.commonLiveData

        channelDataState.addSource(
            eventDataLiveData,
            Observer { event: IChannelsData? ->
                for (channelData in event?.channelsData ?: return@Observer) {
                    // A batch carrying several photo status items yields each one whose cursor
                    // beats the value left by the item before it.
                    if (!isChannelDataAllowed(channelName, channelData, channelDataProcessAlgorithm, cursorImpactType)) {
                        continue
                    }

                    logVerbose(channelDataState, "processChannelData = true")

                    val castFlag = true

                    if (castFlag && channelData.content == null) {
                        logDebug(channelDataState, "Null data from channel $channelName, transformToContent=$castFlag")
                        continue
                    }

                    // Only IPhotoStatusEvent content is forwarded.
                    if (!castFlag && channelData is IPhotoStatusEvent || castFlag && channelData.content is IPhotoStatusEvent) {
                        channelDataState.setChannelData(channelData)
                        continue
                    }

                    val rawDataFieldName = if (castFlag) "content" else "data"
                    val rawData = if (castFlag) channelData.content else channelData
                    val rawDataType = rawData?.let { it::class.simpleName }
                    val expectingType = IPhotoStatusEvent::class.simpleName

                    val message = "Wrong instance of $rawDataFieldName from channel $channelName: $rawData ($rawDataType), expected an instance of $expectingType"

                    logThrowable(channelDataState, CometDataCastException(message))
                }
            })

        // PhotoStatusEventCaster maps each accepted item.
        return channelDataState.transform(PhotoStatusEventCaster(true))
    }

    /**
     * Public stream of ICometHitListLike items from cometHitListChannelName under UPDATE. It is
     * not part of either aggregate.
     */
    override fun observeCometHitList(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<ICometHitListLike> {
        val channelName = cometChannelNameProvider.cometHitListChannelName()
        val cursorImpactType = ChannelCursorImpactType.UPDATE
        val channel = if (channelDataProcessAlgorithm.useCursor()) Channel(channelName, getCursor(channelName)) else Channel(channelName)

        val channelDataState = ChannelLiveData(channel, channelLiveDataAggregator)

        val eventDataLiveData: LiveData<IChannelsData> = channelLiveDataAggregator.commonLiveData

        channelDataState.addSource(
            eventDataLiveData,
            Observer { event: IChannelsData? ->
                for (channelData in event?.channelsData ?: return@Observer) {
                    // Name, cursor and algorithm are checked here before the content is looked at.
                    if (!isChannelDataAllowed(channelName, channelData, channelDataProcessAlgorithm, cursorImpactType)) {
                        continue
                    }

                    logVerbose(channelDataState, "processChannelData = true")

                    val castFlag = true

                    if (castFlag && channelData.content == null) {
                        logDebug(channelDataState, "Null data from channel $channelName, transformToContent=$castFlag")
                        continue
                    }

                    // Only ICometHitListLike content is forwarded.
                    if (!castFlag && channelData is ICometHitListLike || castFlag && channelData.content is ICometHitListLike) {
                        channelDataState.setChannelData(channelData)
                        continue
                    }

                    val rawDataFieldName = if (castFlag) "content" else "data"
                    val rawData = if (castFlag) channelData.content else channelData
                    val rawDataType = rawData?.let { it::class.simpleName }
                    val expectingType = ICometHitListLike::class.simpleName

                    val message = "Wrong instance of $rawDataFieldName from channel $channelName: $rawData ($rawDataType), expected an instance of $expectingType"

                    logThrowable(channelDataState, CometDataCastException(message))
                }
            })

        // CometHitListLikeCaster maps each accepted item.
        return channelDataState.transform(CometHitListLikeCaster(true))
    }


    /**
     * Merges fourteen streams into one IMessengerContent stream. Eight sources are shared with
     * observeMessengerContent: read, remove, own, message event and the four reaction streams.
     * This method adds message, event ignore, message type, support ticket, edit and contact
     * request status streams. The folder counter, own action, contact requests count and content
     * streams appear only in observeMessengerContent. Each source is a new stream, and each source
     * value is logged before the type check.
     */
    override fun observeMessengerContentAll(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<IMessengerContent> {
        val live = MediatorLiveData<IMessengerContent>()
        val consumer = Observer<Any> {
            // Logging happens before postMessengerContent's cast, so values that are then dropped
            // still appear in the log.
            logVerbose(this@CometChannelDataSource, "provideChatLiveData -> observer -> data = $it")
            postMessengerContent(live, it)
        }
        with(live) {
            // observeMessage and observeMessageEdit take an impact type, and both are pinned to
            // UPDATE here. observeMessageEvent in the same mediator keeps its fixed NONE.
            addSource(observeMessage(channelDataProcessAlgorithm, ChannelCursorImpactType.UPDATE), consumer)
            addSource(observeEventIgnore(channelDataProcessAlgorithm), consumer)
            addSource(observeMessagesRead(channelDataProcessAlgorithm), consumer)
            addSource(observeMessageType(channelDataProcessAlgorithm), consumer)
            addSource(observeRemoveMessages(channelDataProcessAlgorithm), consumer)
            addSource(observeMessageOwn(channelDataProcessAlgorithm), consumer)
            // This source reads the messageEventChannelName cursor without saving it, while
            // observeMessage above saves cursors for messageChannelName.
            addSource(observeMessageEvent(channelDataProcessAlgorithm), consumer)
            addSource(observeSupportTicketClosed(channelDataProcessAlgorithm), consumer)
            addSource(observeMessageEdit(channelDataProcessAlgorithm, ChannelCursorImpactType.UPDATE), consumer)
            addSource(observeContactRequestStatus(channelDataProcessAlgorithm), consumer)
            addSource(observeReactionAdd(channelDataProcessAlgorithm), consumer)
            addSource(observeReactionReplace(channelDataProcessAlgorithm), consumer)
            addSource(observeReactionRemove(channelDataProcessAlgorithm), consumer)
            addSource(observeReactionRead(channelDataProcessAlgorithm), consumer)
        }

        // The result has no value until the first source value that is an IMessengerContent
        // arrives.
        return live
    }

    /**
     * Public stream of IPhoneVerificationSuccessEvent items from phoneVerificationAltChannelName
     * under UPDATE. It has its own cursor, separate from the one used by observePhoneVerification.
     */
    override fun observePhoneVerificationAlt(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<IPhoneVerificationSuccessEvent> {
        val channelName = cometChannelNameProvider.phoneVerificationAltChannelName()
        val cursorImpactType = ChannelCursorImpactType.UPDATE
        val channel = if (channelDataProcessAlgorithm.useCursor()) Channel(channelName, getCursor(channelName)) else Channel(channelName)

        val channelDataState = ChannelLiveData(channel, channelLiveDataAggregator)

        val eventDataLiveData: LiveData<IChannelsData> = channelLiveDataAggregator.commonLiveData

        channelDataState.addSource(
            eventDataLiveData,
            Observer { event: IChannelsData? ->
                for (channelData in event?.channelsData ?: return@Observer) {
                    // Only items named phoneVerificationAltChannelName pass, so the two phone
                    // verification streams never see each other's items.
                    if (!isChannelDataAllowed(channelName, channelData, channelDataProcessAlgorithm, cursorImpactType)) {
                        continue
                    }

                    logVerbose(channelDataState, "processChannelData = true")

                    val castFlag = true

                    if (castFlag && channelData.content == null) {
                        logDebug(channelDataState, "Null data from channel $channelName, transformToContent=$castFlag")
                        continue
                    }

                    // Same content type test as observePhoneVerification.
                    if (!castFlag && channelData is IPhoneVerificationSuccessEvent || castFlag && channelData.content is IPhoneVerificationSuccessEvent) {
                        channelDataState.setChannelData(channelData)
                        continue
                    }

                    val rawDataFieldName = if (castFlag) "content" else "data"
                    val rawData = if (castFlag) channelData.content else channelData
                    val rawDataType = rawData?.let { it::class.simpleName }
                    val expectingType = IPhoneVerificationSuccessEvent::class.simpleName

                    val message = "Wrong instance of $rawDataFieldName from channel $channelName: $rawData ($rawDataType), expected an instance of $expectingType"

                    logThrowable(channelDataState, CometDataCastException(message))
                }
            })

        // PhoneVerificationAltCaster may shape values differently from
        // PhoneVerificationEventCaster, although both streams emit IPhoneVerificationSuccessEvent.
        return channelDataState.transform(PhoneVerificationAltCaster(true))
    }

    /**
     * Public stream of IMessageEvent items from messageChannelName with a caller-chosen impact
     * type. observeMessengerContentAll passes UPDATE. It expects the same content type as
     * observeMessageEvent but uses another channel name and MessageEventCasterAlt.
     */
    override fun observeMessage(
        channelDataProcessAlgorithm: ChannelDataProcessAlgorithm,
        cursorImpactType: ChannelCursorImpactType
    ): LiveData<IMessageEvent> {
        val channelName = cometChannelNameProvider.messageChannelName()
        // The Channel's cursor comes from the messageChannelName cursor, not from the cursor that
        // observeMessageEvent reads.
        val channel = if (channelDataProcessAlgorithm.useCursor()) Channel(channelName, getCursor(channelName)) else Channel(channelName)

        val channelDataState = ChannelLiveData(channel, channelLiveDataAggregator)

        val eventDataLiveData: LiveData<IChannelsData> = channelLiveDataAggregator.commonLiveData

        channelDataState.addSource(
            eventDataLiveData,
            Observer { event: IChannelsData? ->
                for (channelData in event?.channelsData ?: return@Observer) {
                    // Whether this check saves a cursor is decided by the cursorImpactType passed
                    // to the method. Under NONE, repeated items above the stored value keep
                    // passing under RESTRICT_ALL.
                    if (!isChannelDataAllowed(channelName, channelData, channelDataProcessAlgorithm, cursorImpactType)) {
                        continue
                    }

                    logVerbose(channelDataState, "processChannelData = true")

                    val castFlag = true

                    if (castFlag && channelData.content == null) {
                        logDebug(channelDataState, "Null data from channel $channelName, transformToContent=$castFlag")
                        continue
                    }

                    // Only IMessageEvent content is forwarded; anything else is logged below.
                    if (!castFlag && channelData is IMessageEvent || castFlag && channelData.content is IMessageEvent) {
                        channelDataState.setChannelData(channelData)
                        continue
                    }

                    val rawDataFieldName = if (castFlag) "content" else "data"
                    val rawData = if (castFlag) channelData.content else channelData
                    val rawDataType = rawData?.let { it::class.simpleName }
                    val expectingType = IMessageEvent::class.simpleName

                    val message = "Wrong instance of $rawDataFieldName from channel $channelName: $rawData ($rawDataType), expected an instance of $expectingType"

                    logThrowable(channelDataState, CometDataCastException(message))
                }
            })

        // MessageEventCasterAlt maps each accepted item into the IMessageEvent this method
        // returns.
        return channelDataState.transform(MessageEventCasterAlt(true))
    }
}

/**
 * The channel's items as the type the caster gives (the item's content, or the item itself); the
 * caster throws ClassCastException for an item of another type.
 */
@Suppress("UNCHECKED_CAST")
private fun <T : IChannelData, R> LiveData<T>.transform(caster: (IChannelData) -> Any): LiveData<R> =
    map { caster(it) as R }
