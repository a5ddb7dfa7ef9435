/*
 * Applies an input-enable model to the chat input controls and records whether sending is blocked.
 * Controls are enabled only when the chat controller reports the chat as working or allows sending
 * while inactive. A null model or a reconnecting fragment leaves everything unchanged.
 */
package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.core.models.InputFieldEnableModel
import edna.chatcenter.ui.databinding.EccFragmentChatBinding
import edna.chatcenter.ui.visual.utils.hideKeyboard

internal class UpdateInputEnableAction(
    private val enableModel: InputFieldEnableModel?,
    private val fragment: ChatFragment,
) : (EccFragmentChatBinding) -> Unit {
    override fun invoke(local: EccFragmentChatBinding) {
        enableModel?.run {
            if (fragment.isInReconnectingState) return@run
            LoggerEdna.info(
                "Update input blocking state. " +
                        "Is input enabled: ${enableModel.isEnabledInputField}, " +
                        "is send button enabled: ${enableModel.isEnabledSendButton}"
            )
            // This stores the model's raw flag, before the chat-working check applied below.
            fragment.isSendBlocked = !isEnabledSendButton
            val chatWorkingToEnableInput =
                fragment.chatController.isChatWorking || fragment.chatController.isSendDuringInactive
            val isInputFieldEnabled = isEnabledInputField && chatWorkingToEnableInput
            // The send button also needs text or an attachment. Empty text with no attachments
            // keeps it disabled even when the model allows sending.
            local.sendMessage.isEnabled =
                isEnabledSendButton && chatWorkingToEnableInput &&
                !((local.inputEditView.text.isNullOrEmpty() && !fragment.hasAttachments()))
            with(local) {
                inputEditView.isEnabled = isInputFieldEnabled
                addAttachment.isEnabled = isInputFieldEnabled
                recordButton.isEnabled = isInputFieldEnabled
            }
            // This tests the model's flag alone, so the keyboard is hidden only when the model
            // disables input, not when the chat merely stops working.
            if (!enableModel.isEnabledInputField) hideKeyboard(local.inputEditView, 100L)
        }
    }
}
