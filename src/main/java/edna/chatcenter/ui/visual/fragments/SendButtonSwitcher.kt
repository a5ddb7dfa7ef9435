/*
 * Chooses between the voice-record and send buttons on the chat fragment, showing voice only for
 * empty input with recording enabled.
 */
package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.ui.databinding.EccFragmentChatBinding

internal class SendButtonSwitcher(
    private val isInputEmpty: Boolean?, private val fragment: ChatFragment
) : (EccFragmentChatBinding) -> Unit {
    override fun invoke(binding: EccFragmentChatBinding) {
        val chatConfig by lazy { SendButtonChatConfigLookup() }
        val channelCustomization by lazy { SendButtonChannelSettingsLookup() }

        // A null isInputEmpty falls back to the fragment's current input text, while an explicit
        // false forces the send button.
        val empty = isInputEmpty ?: fragment.inputTextObservable.value.isEmpty()
        // Without a ChatConfig neither button is switched, so the current one stays.
        if (chatConfig == null) return
        // The channel setting takes precedence over the local config.
        val recordEnabled =
            channelCustomization?.voiceRecordingEnabled ?: chatConfig?.voiceRecordingEnabled
        // A null recordEnabled counts as disabled, so it shows send.
        if (empty && recordEnabled == true) fragment.showVoiceBtn() else fragment.showSendBtn()
    }
}
