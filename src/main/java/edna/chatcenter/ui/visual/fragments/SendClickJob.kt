/*
 * Handles a send click by filtering attachments and building messages on the IO dispatcher, then
 * sending them through the fragment. Any Throwable, including one from either IO step, is logged
 * and not rethrown.
 */
package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.ui.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendClickJob(
    private val fragment: ChatFragment,
) {
    suspend operator fun invoke() {
        try {
            val filteredAttachments = withContext(Dispatchers.IO) {
                FilteredPhotosJob(fragment)()
            }

            // Attached images of which none passes the filter abort here; no attachment sends text alone.
            if (filteredAttachments != null && filteredAttachments.isEmpty()) {
                fragment.showBalloon(R.string.ecc_attachments_failed_to_open_file)
                return
            }

            val text = fragment.inputTextObservable.value

            // Blank text without attachments stops silently.
            if (text.isBlank() && filteredAttachments == null) return

            val upcoming = withContext(Dispatchers.IO) {
                buildMessages(fragment, filteredAttachments, text)
            }

            // The blocked check runs after buildMessages, so when sending is blocked the built
            // messages are dropped, the input is cleared and a balloon is shown.
            if (fragment.isSendBlocked) {
                fragment.clearInput()
                fragment.showBalloon(R.string.ecc_alert_resend_failed_message_desc)
                return
            }
            fragment.sendMessage(upcoming)
        } catch (e: Throwable) {
            LoggerEdna.error("onSendClick", e)
        }
    }
}
