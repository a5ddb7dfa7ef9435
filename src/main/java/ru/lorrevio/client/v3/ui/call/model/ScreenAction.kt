/*
 * Screen actions: a mute change, a permission request tied to a CallAction, and exit.
 */
package ru.lorrevio.client.v3.ui.call.model

import ru.lorrevio.client.v3.ui.call.CallAction

sealed class ScreenAction {

    data class OnMuteChanged(val isMuted: Boolean) : ScreenAction()

    data class AskPermission(val action: CallAction, val permission: String) : ScreenAction()
    data object Exit : ScreenAction()

}
