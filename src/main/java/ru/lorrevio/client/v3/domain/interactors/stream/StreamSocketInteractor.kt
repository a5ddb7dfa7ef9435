/*
 * Turns the comet channel updates for one stream into LiveData for the screen. When viewing, the
 * channel is bound to the stream's params, and otherwise to its full info. Each stream update goes
 * by its numeric content type to counters, events, status or the comments store. start attaches
 * the channel as a source of the comments store's merged state and stop detaches it, so updates
 * are handled only while started and while that mediator is observed.
 */
package ru.lorrevio.client.v3.domain.interactors.stream

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import ru.lorrevio.client.model.api.Glyph
import ru.lorrevio.client.model.api.IChannelData
import ru.lorrevio.client.model.api.IDiamondsBalance
import ru.lorrevio.client.model.api.IEventIgnore
import ru.lorrevio.client.model.api.IMessengerContent
import ru.lorrevio.client.model.api.IStreamContent
import ru.lorrevio.client.model.api.IStreamFullInfo
import ru.lorrevio.client.model.api.IStreamGift
import ru.lorrevio.client.model.api.IStreamGlyph
import ru.lorrevio.client.model.api.IStreamGlyphCount
import ru.lorrevio.client.model.api.IStreamParams
import ru.lorrevio.client.model.api.IStreamStatus
import ru.lorrevio.client.model.api.IStreamUserComment
import ru.lorrevio.client.model.api.IStreamViewersInfo
import ru.lorrevio.client.model.api.ISuspiciousness
import ru.lorrevio.client.model.api.StreamAccessType
import ru.lorrevio.client.model.api.StreamStatus
import ru.lorrevio.client.model.api.v6.comet.content.streams.StreamDeleteComment
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData
import unnamed.AccountGateway
import ru.lorrevio.client.core_module.comet.CometChannelDataBinder
import unnamed.CommentsData
import unnamed.CommentsStore
import unnamed.Logger
import unnamed.SessionGateway

class StreamSocketInteractor(
    private val isViewStream: Boolean,
    private val streamInfo: LiveData<IStreamFullInfo?>,
    private val cometChannelDataBinder: unnamed.CometChannelDataBinder,
    private val accountGateway: unnamed.AccountGateway,
    private val sessionSettingsGateway: unnamed.SessionGateway,
) {

    /**
     * Guards start and stop so the channel is added to mergedState at most once, and removed only
     * if it was added.
     */
    private var sourceAttached = false

    /**
     * The lambda reads streamInfo.value instead of its argument; both give the current info's
     * params, or null when the info or its params are null.
     */
    private val streamParams: LiveData<IStreamParams?> =
        streamInfo.map { streamInfo.value?.params }

    /**
     * Viewing binds only the params, any other mode binds the full info; either result is the
     * single source that start and stop attach.
     */
    private val channelData =
        if (isViewStream)
            cometChannelDataBinder.bindStreamParams(streamParams)
        else
            cometChannelDataBinder.bindStreamInfo(streamInfo)

    /**
     * Holds comments and gifts and produces mergedState; it gets comment, gift and deletion
     * updates from the channel, and the access type from start.
     */
    private val commentsData = unnamed.CommentsStore(
        isViewStream,
        accountGateway,
        sessionSettingsGateway,
    )

    /**
     * As a MediatorLiveData, it observes channelData only while it has an active observer, so
     * without one no update is handled even after start.
     */
    val mergedState: MediatorLiveData<CommentsData> = commentsData.comments()

    val glyphEvents: EventLiveData<Glyph> = EventLiveData()

    /**
     * Each counter starts at zero and is replaced by the latest value from its update type, not
     * added up.
     */
    val glyphCount: MutableLiveData<Long> = MutableLiveData(0)

    val viewersCount: MutableLiveData<Int> = MutableLiveData(0)

    val diamondsBalance: MutableLiveData<Int> = MutableLiveData(0)

    val suspicious: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Only ever set to true in this class; nothing here resets it.
     */
    val authorIgnored: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Stays PUBLISHED until a type 4 update reports another status.
     */
    val streamStatus: MutableLiveData<StreamStatus> = MutableLiveData(StreamStatus.PUBLISHED)

    val streamClosedEvent: NoDataEventLiveData = NoDataEventLiveData()

    /**
     * Taken from the last start call.
     */
    private var accessType: StreamAccessType = StreamAccessType.PUBLIC

    /**
     * Calling stop twice, or before start, removes nothing; the attached flag always ends false.
     */
    fun stop() {
        if (sourceAttached)
            mergedState.removeSource(channelData)
        sourceAttached = false
    }

    /**
     * The access type is refreshed and passed to the comments store on every call, but the source
     * is added only on the first call since the last stop. For example, start(PUBLIC) then
     * start(PRIVATE) leaves one attachment, and PRIVATE is passed on.
     */
    fun start(_accessType: StreamAccessType) {
        accessType = _accessType

        if (!sourceAttached)
            mergedState.addSource(
                channelData,
                channelDataObserver
            )
        commentsData.setAccessType(accessType)
        sourceAttached = true
    }

    private fun onChannelData(data: IChannelData) {
        // Updates without content are dropped.
        val content = data.getContent() ?: return
        when (content) {
            is IStreamContent -> {
                // numeric content type codes of stream updates
                when (content.contentType) {
                    // Most branches use safe casts, so an update whose type code and class
                    // disagree is dropped with no effect; types 11 and 4 cast directly instead.
                    3 -> {
                       (content as? IStreamGlyph)?.glyph?.let {
                           // A single glyph goes out as an event, while type 8 replaces the stored
                           // total.
                           glyphEvents.dispatch(it)
                       }
                    }
                    8 -> {
                        (content as? IStreamGlyphCount)?.let {
                            glyphCount.value = it.glyphCount
                        }
                    }
                    1 -> {
                        (content as? IStreamViewersInfo)?.let {
                            viewersCount.value = it.total
                        }
                    }
                    2 -> {
                        (content as? IStreamUserComment)?.let {
                            commentsData.onComment(it)
                        }
                    }
                    9 -> {
                        (content as? IStreamGift)?.let {
                            commentsData.onGift(it)
                        }
                    }
                    10 -> {
                        (content as? IDiamondsBalance)?.let {
                            diamondsBalance.value = it.diamonds
                        }
                    }
                    11 -> {
                        suspicious.value = (content as ISuspiciousness).isSuspicious
                    }
                    7 -> {
                        // Closing is reported as an event with no payload.
                        streamClosedEvent.dispatch()
                    }
                    12 -> {
                        (content as? StreamDeleteComment)?.let {
                            commentsData.onDeleteComment(it)
                        }
                    }
                    4 -> {
                        streamStatus.value = (content as IStreamStatus).status
                    }
                    -1 -> {
                        // Type -1 is only logged, and codes not listed fall to the empty else.
                        Logger.log(this, "On unknown update")
                    }
                    else -> {}
                }
            }
            is IMessengerContent -> if (isViewStream && content.contentType == 3) {
                // Reached only in view mode for messenger type 3; the content is cast directly to
                // an ignore event.
                val ignore = content as IEventIgnore
                val authorId = streamInfo.value?.info?.author?.userId
                // The flag goes up only when the ignorer's id equals the author id read from the
                // current stream info.
                if (authorId == ignore.ignoredBy) {
                    authorIgnored.value = true
                }
            }
        }
    }

    /**
     * Declared after start, but it is initialized with the other properties in the constructor, so
     * it exists before start can run; the same instance goes to every addSource call.
     */
    private val channelDataObserver = Observer<IChannelData> {
        onChannelData(it)
    }

}
