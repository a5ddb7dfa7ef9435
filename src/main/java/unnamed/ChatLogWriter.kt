package unnamed

import edna.chatcenter.core.logger.ChatLogCustomWriter

/**
 * Hands the support chat SDK's log lines to the app's log, under the chat's group ("EDNA").
 */
class ChatLogWriter : ChatLogCustomWriter {

    override fun write(level: Int, tag: String, message: String) {
        logVerboseGroup(this, "EDNA", "$tag: $message")
    }
}
