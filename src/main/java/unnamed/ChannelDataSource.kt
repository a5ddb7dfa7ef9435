/*
 * Declares the comet channels' subscriptions, one LiveData per event type: messenger content,
 * message edits and removals, calls, verification and liveness results, notices, photo status and
 * more. Each method takes a ChannelDataProcessAlgorithm. Only observeMessageEdit and
 * observeMessage also take a ChannelCursorImpactType. Three event types come from two methods
 * each, under different names: channel content, messenger content and phone verification.
 */
package unnamed

import androidx.lifecycle.LiveData
import ru.lorrevio.client.core_module.comet.ChannelCursorImpactType
import ru.lorrevio.client.core_module.comet.ChannelDataProcessAlgorithm
import ru.lorrevio.client.model.api.IChannelContent
import ru.lorrevio.client.model.api.ICometAccountEvent
import ru.lorrevio.client.model.api.ICometHitListLike
import ru.lorrevio.client.model.api.ICompatibilityCheckEvent
import ru.lorrevio.client.model.api.IHangUpEvent
import ru.lorrevio.client.model.api.IIncomingCallEvent
import ru.lorrevio.client.model.api.IMessageEditEvent
import ru.lorrevio.client.model.api.IMessageEvent
import ru.lorrevio.client.model.api.IMessageTypeEvent
import ru.lorrevio.client.model.api.IMessengerContent
import ru.lorrevio.client.model.api.IRemoveMessagesEvent
import ru.lorrevio.client.model.api.ISupportTicketClosedEvent
import ru.lorrevio.client.model.api.v6.IIcebreakerCompleteEvent
import ru.lorrevio.client.model.api.v6.ILivenessResultEvent
import ru.lorrevio.client.model.api.v6.IOutgoingCallExpectedEvent
import ru.lorrevio.client.model.api.v6.IPhoneVerificationSuccessEvent
import ru.lorrevio.client.model.api.v6.IPhotoStatusEvent
import ru.lorrevio.client.model.api.v6.comet.content.global.IGlobalContent
import ru.lorrevio.client.model.api.v6.comet.content.notice.INoticeContent

/**
 * The comet channels' events as live data, one observer per channel. The algorithm decides whether
 * an observer resumes from the stored cursor of its channel.
 */
interface ChannelDataSource {
    /**
     * Messenger content. observeMessengerContentAll returns LiveData of the same IMessengerContent
     * type, so callers choose between them by name.
     */
    fun observeMessengerContent(algorithm: ChannelDataProcessAlgorithm): LiveData<IMessengerContent>

    fun observeAccountEvents(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<ICometAccountEvent>

    /**
     * Outgoing call expected events. Incoming calls and hang-ups have their own methods,
     * observeIncomingCall and observeHangUp.
     */
    fun observeOutgoingCallExpected(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<IOutgoingCallExpectedEvent>

    fun observeIncomingCall(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<IIncomingCallEvent>

    fun observeRemoveMessages(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<IRemoveMessagesEvent>

    fun observeChannelContent(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<IChannelContent>

    fun observeIcebreakerComplete(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<IIcebreakerCompleteEvent>

    /**
     * This and observeMessage are the only methods that take a ChannelCursorImpactType in addition
     * to the algorithm.
     */
    fun observeMessageEdit(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm, cursorImpactType: ChannelCursorImpactType): LiveData<IMessageEditEvent>

    fun observeLivenessResult(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<ILivenessResultEvent>

    fun observePhoneVerification(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<IPhoneVerificationSuccessEvent>

    fun observeSupportTicketClosed(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<ISupportTicketClosedEvent>

    fun observeCompatibilityCheck(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<ICompatibilityCheckEvent>

    fun observeGlobalContent(algorithm: ChannelDataProcessAlgorithm): LiveData<IGlobalContent>

    fun observeMessageType(algorithm: ChannelDataProcessAlgorithm): LiveData<IMessageTypeEvent>

    /**
     * Returns the same IChannelContent type as observeChannelContent.
     */
    fun observeChannelContentAlt(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<IChannelContent>

    /**
     * Notice content, typed from the v6 comet content package like IGlobalContent of
     * observeGlobalContent.
     */
    fun observeNoticeContent(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<INoticeContent>

    fun observeHangUp(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<IHangUpEvent>

    fun observePhotoStatus(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<IPhotoStatusEvent>

    fun observeCometHitList(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<ICometHitListLike>

    /**
     * Same IMessengerContent type as observeMessengerContent.
     */
    fun observeMessengerContentAll(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<IMessengerContent>

    /**
     * Same IPhoneVerificationSuccessEvent type as observePhoneVerification.
     */
    fun observePhoneVerificationAlt(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm): LiveData<IPhoneVerificationSuccessEvent>

    /**
     * New message events. Like observeMessageEdit, this takes the cursor impact type alongside the
     * algorithm.
     */
    fun observeMessage(channelDataProcessAlgorithm: ChannelDataProcessAlgorithm, cursorImpactType: ChannelCursorImpactType): LiveData<IMessageEvent>
}
