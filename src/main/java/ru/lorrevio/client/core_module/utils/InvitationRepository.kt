/*
 * Exposes the invitation message as observable loading status.
 */
package ru.lorrevio.client.core_module.utils

import androidx.lifecycle.LiveData
import ru.lorrevio.client.core_module.Status

interface InvitationRepository {
    fun getInvitationMessage(): LiveData<Status<String>>
}
