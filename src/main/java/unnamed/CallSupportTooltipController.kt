/*
 * Decides when to show one of two chat tooltips and publishes it after a 500 ms delay. Call status
 * updates can show a separator tooltip, but only while the stored clicked flag is unset and the
 * stored shown count is below three. Chat info updates can show a footer when notifications are
 * off and the chat is one-way. Each kind shows at most once per controller instance. tooltipSignal
 * fires at once, and tooltipFlow receives the item only after the delay.
 */
package unnamed

import kotlinx.coroutines.Job
import ru.lorrevio.client.core_module.entities.chat.CallSupportStatus
import ru.lorrevio.client.util.delayOn

class CallSupportTooltipController(
    private val sessionSettings: SessionSettingsGateway,
    private val notificationManager: NotificationManagerWrapper,
    private val scopes: AppScopes
) {

    private var tooltip: ChatListItem? = null
    private var tooltipJob: Job? = null

    private var chatInfoShown = false
    private var callTooltipShown = false

    val tooltipFlow = WrappingLiveData<ChatListItem>()
    val tooltipSignal = SingleLiveEvent<Unit>()

    fun onCallStatusUpdated(status: CallSupportStatus) {
        if (callTooltipShown) return

        if (!sessionSettings.isCallTooltipClicked() && sessionSettings.getCallTooltipShownCount() < MAX_SHOWN_COUNT) {
            logVerbose("onCallAvailabilityUpdated $status")

            // The tooltip field must also still be null, and it is never cleared, so a footer that
            // was set first blocks the separator.
            if (status == CallSupportStatus.BOTH && tooltip == null) {
                callTooltipShown = true
                showTooltip(ChatListItem.ChatListSeparator.DEFAULT)
            }
        }
    }

    fun onCallTooltipActionClicked() {
        logVerbose("onCallTooltipActionClicked")
        sessionSettings.setCallTooltipClicked(true)
    }

    fun onChatAdvancedInfoUpdated(chatAdvancedInfo: ChatAdvancedInfo) {
        if (chatInfoShown) return

        if (!notificationManager.areNotificationsEnabled()) {
            logVerbose("onChatAdvancedInfoUpdated $chatAdvancedInfo")

            if (chatAdvancedInfo.isOneWayChat()) {
                chatInfoShown = true
                showTooltip(ChatListItem.ChatListFooter(chatAdvancedInfo.lastMessageIncoming))
            }
        }
    }

    private fun showTooltip(item: ChatListItem) {
        tooltip = item
        tooltipJob?.cancel()
        tooltipSignal.call()
        tooltipJob = scopes.delayOn(500) {
            tooltip?.let {
                // Only the separator raises the stored count, and only when the delayed block
                // actually runs, so a job cancelled by a later tooltip adds nothing.
                if (it is ChatListItem.ChatListSeparator) sessionSettings.setCallTooltipShownCount(sessionSettings.getCallTooltipShownCount() + 1)
                tooltipFlow.setValueSafely(it)
            }
        }
    }

    companion object {
        private const val MAX_SHOWN_COUNT = 3
    }
}
