/*
 * Declares a network call for the invitation message, answered through a callback.
 */
package ru.lorrevio.client.core_module.utils

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks

interface InvitationNetworkSource {
    fun getInvitationMessage(callback: Callbacks.ApiCallback)
}
