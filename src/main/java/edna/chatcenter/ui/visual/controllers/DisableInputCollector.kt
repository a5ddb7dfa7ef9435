/*
 * Applies an input-disable flag to the chat screen: it records the flag on the controller, then on
 * the main thread derives a new enable model and pushes it to the fragment's input state and its
 * availability message.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.core.models.InputFieldEnableModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class DisableInputCollector(
    private val controller: ChatController
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (controller.isViewStarted && controller.isControllerActive) {
            controller.isInputDisabled = value
            withContext(Dispatchers.Main) {
                // A true flag disables both field and button whatever the prior model says; a
                // false flag keeps the prior states, so a send button that was disabled stays
                // disabled. With no prior model, both simply follow the flag.
                val updatedEnableModel = controller.enableModel?.let {
                    it.copy(
                        isEnabledInputField = controller.enableModel?.isEnabledInputField == true && !value,
                        isEnabledSendButton = controller.enableModel?.isEnabledSendButton == true && !value
                    )
                } ?: InputFieldEnableModel(isEnabledInputField = !value, isEnabledSendButton = !value)

                LoggerEdna.info("Проверка блока инпута в  \"subscribeToDisableInput(...)\"")
                controller.fragment?.get()?.updateInputEnable(inputFieldEnableModel = updatedEnableModel)
                controller.fragment?.get()?.updateChatAvailabilityMessage(inputFieldEnableModel =
                updatedEnableModel, isBlockInput = controller.isInputDisabled)
            }
        }
    }
}
