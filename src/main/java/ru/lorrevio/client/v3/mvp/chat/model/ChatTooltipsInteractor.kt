package ru.lorrevio.client.v3.mvp.chat.model

import kotlinx.coroutines.Job

import ru.lorrevio.client.core_module.entities.chat.CallSupportStatus
import ru.lorrevio.client.util.delayOn

import unnamed.AppNotificationManager
import unnamed.ChatAdvancedInfo
import unnamed.CoroutineScopes
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import unnamed.IcuLogger
import unnamed.SessionSettingsGateway
import unnamed.SignalEvent

/**
 * Responsible for providing tooltips in the "Chat" screen.
 *
 * There are 2 tooltips:
 * - "Advanced info" - shown at most once per interactor, when the chat advanced info provides it.
 * - "Call Available" - shown when both participants support calls and no other tooltip is current,
 * unless the user has already clicked its action or it was shown 3 times.
 *
 * A new tooltip is emitted after a 500 ms delay, cancelling a pending one. The "Call Available"
 * counter is increased when the tooltip is emitted.
 */
class ChatTooltipsInteractor(
    private val sessionSettingsGateway: SessionSettingsGateway,
    private val notificationManager: AppNotificationManager,
    private val scopes: CoroutineScopes
) {
    private var tooltipJob: Job? = null
    private var currentTooltip: ChatTooltip? = null
    private var advancedInfoTooltipShown: Boolean = false
    private var callTooltipShown: Boolean = false
    val tooltipEvents: EventLiveData<ChatTooltip> = EventLiveData()
    val tooltipTracker: SignalEvent = SignalEvent()

    fun onCallAvailabilityUpdated(status: CallSupportStatus) {
        // At most one call tooltip per interactor; the session settings flag and count limit it
        // beyond that.
        if (callTooltipShown) {
            return
        }
        if (sessionSettingsGateway.isCallTooltipClicked()) {
            return
        }
        // Counts 0, 1 and 2 allow a show; 3 or more do not.
        if (sessionSettingsGateway.getCallTooltipShownCount() >= 3) {
            return
        }
        IcuLogger.d(this, "onCallAvailabilityUpdated $status")
        // Any tooltip already set blocks this one. currentTooltip is never reset in this class.
        if (status == CallSupportStatus.BOTH && currentTooltip == null) {
            callTooltipShown = true
            showTooltip(ChatTooltip.CallAvailable)
        }
    }

    fun onCallTooltipActionClicked() {
        IcuLogger.d(this, "onCallTooltipActionClicked")
        sessionSettingsGateway.setCallTooltipClicked(true)
    }

    fun onChatAdvancedInfoUpdated(chatAdvancedInfo: ChatAdvancedInfo) {
        if (advancedInfoTooltipShown) {
            return
        }
        // While a notification is showing the update is skipped; a later update can still show it.
        if (notificationManager.isShowingNotification()) {
            return
        }
        IcuLogger.d(this, "onChatAdvancedInfoUpdated $chatAdvancedInfo")
        if (chatAdvancedInfo.hasInfo()) {
            advancedInfoTooltipShown = true
            showTooltip(ChatTooltip.AdvancedInfo(chatAdvancedInfo.getInfo()))
        }
    }

    fun showTooltip(tooltip: ChatTooltip) {
        currentTooltip = tooltip
        tooltipJob?.cancel()
        // Fires immediately, even if this tooltip is replaced before the delay ends.
        tooltipTracker.trigger()
        tooltipJob = scopes.delayOn(500L) {
            // Reads the tooltip current when the delay ends, not necessarily the one passed in.
            val current = currentTooltip
            if (current != null) {
                if (current is ChatTooltip.CallAvailable) {
                    // Counted only when the delay completes, so a cancelled call tooltip does not
                    // use up one of the 3 shows.
                    sessionSettingsGateway.setCallTooltipShownCount(
                        sessionSettingsGateway.getCallTooltipShownCount() + 1
                    )
                }
                tooltipEvents.dispatch(current)
            }
        }
    }

    companion object
}
