package unnamed

import ru.ok.android.webrtc.HangupReason
import ru.ok.android.webrtc.hangup.HangupParameters

/**
 * Ends the call the user is in: hangs the conversation up as a plain hang-up (not a reject or a
 * busy reply). Does nothing when no conversation was created or it is already destroyed.
 */
class HangUpUseCase {

    fun hangUp(conversation: CallSession) {
        if (conversation.isDestroyed) return
        conversation.conversation?.hangup(HangupParameters(HangupReason.HANGUP, false))
    }
}
