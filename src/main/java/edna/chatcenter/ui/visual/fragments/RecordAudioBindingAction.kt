/*
 * Switches the record button into listen-for-record mode, then shows the voice recording hint
 * balloon on the fragment.
 */
package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.ui.R
import edna.chatcenter.ui.databinding.EccFragmentChatBinding

private class RecordAudioBindingAction(
    private val fragment: ChatFragment
) : (EccFragmentChatBinding) -> Unit {

    override fun invoke(binding: EccFragmentChatBinding) {
        binding.recordButton.setListenForRecord(true)
        fragment.showBalloon(R.string.ecc_input_voice_recording_hint)
    }
}
