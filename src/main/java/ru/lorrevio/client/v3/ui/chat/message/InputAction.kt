/*
 * Sealed set of one-off input events for the chat message field: focus requests, keyboard
 * visibility changes, and shared-contact or action activations.
 */
package ru.lorrevio.client.v3.ui.chat.message

sealed class InputAction {
    data object InputFieldRequestedFocus : InputAction()

    data object ClearFocus: InputAction()

    data class ChangeKeyboardVisibility(val visible: Boolean) : InputAction()

    data object SharedContactsActivated : InputAction()
    data object SharedContactsCancelled : InputAction()
    data class ActionsActivated(val actions: List<ActionType>) : InputAction()
    data class BottomActionActivated(val action: ActionType) : InputAction()
}
