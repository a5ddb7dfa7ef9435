package edna.chatcenter.core.models

/** Whether the chat's input field and its send button take input. */
data class InputFieldEnableModel(
    val isEnabledInputField: Boolean,
    val isEnabledSendButton: Boolean
)
