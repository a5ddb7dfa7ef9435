/*
 * Assigns video-enabled call participants to a main and a secondary renderer slot whenever the
 * participant list changes. The selected participant, set on the first call to the local
 * participant with video, decides which one takes the main slot. release frees both slots.
 */
package unnamed

import ru.ok.android.externcalls.sdk.id.ParticipantId

class ParticipantVideoRouter(
    private val mainVideoSlot: RendererHandle,
    private val secondaryVideoSlot: RendererHandle,
) : ParticipantRouting {

    override var selectedParticipantId: ParticipantId? = null

    override fun onParticipantsChanged(participants: List<CallParticipant>) {
        val videoParticipants = participants.filter { it.isVideoEnabled }

        // Начальный выбор
        if (selectedParticipantId == null) {
            // Stays null when the local participant has no video, so isSelectable falls back to
            // isMe on later calls.
            selectedParticipantId = videoParticipants.firstOrNull { it.isMe }?.participantId
        }

        when (videoParticipants.size) {
            0 -> {
                mainVideoSlot.unbindCurrent()
                secondaryVideoSlot.unbindCurrent()
            }

            1 -> {
                mainVideoSlot.updateParticipant(videoParticipants.last())
                secondaryVideoSlot.unbindCurrent()
            }

            else -> {
                // With three or more participants, only the first selectable one and the first
                // non-selectable one are shown. If none is selectable, the main slot keeps its
                // previous binding.
                videoParticipants.find { isSelectable(it) }?.let { main ->
                    mainVideoSlot.updateParticipant(main)
                }
                videoParticipants.find { !isSelectable(it) }?.let { secondary ->
                    secondaryVideoSlot.updateParticipant(secondary)
                }
            }
        }
    }

    private fun isSelectable(participant: CallParticipant): Boolean {
        return if (selectedParticipantId != null) {
            participant.participantId == selectedParticipantId
        } else {
            participant.isMe
        }
    }

    override fun release() {
        mainVideoSlot.release()
        secondaryVideoSlot.release()
    }
}
