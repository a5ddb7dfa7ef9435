package ru.lorrevio.client.v3.ui.chat

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import ru.lorrevio.client.core_module.contacts.ContactRepository
import ru.lorrevio.client.model.api.IComplaint
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.network.api.data.IComplaintCausesList
import ru.lorrevio.client.v3.domain.controller.ChatController
import ru.lorrevio.client.v3.domain.controller.ComplaintController
import unnamed.ProcessErrorInfo
import unnamed.StringResultCallback

/**
 * The chat's complaints on its recipient: the causes to choose from, the complaint itself, and the
 * contact list told that the recipient went to the ignore list.
 */
class ComplaintInteractor(
    private val contactRepository: ContactRepository,
    private val complaintController: ComplaintController,
    private val chatController: ChatController
) {

    /** The causes of a complaint on the recipient's profile, or null when they could not be loaded. */
    suspend fun complaintCausesList(recipientId: Long): IComplaintCausesList? = suspendCoroutine { cont ->
        val id = recipientId.toInt()
        complaintController.getComplaintCauses(id, IComplaint.ComplaintType.ANKETA, id,
            object : Callbacks.ObjectCallback<IComplaintCausesList> {
                override fun onObjectReceived(result: IComplaintCausesList?) {
                    cont.resume(result)
                }

                override fun onError(errorInfo: ProcessErrorInfo?) {
                    cont.resume(null)
                }
            })
    }

    /** Sends a complaint with the cause [causeId] on the recipient; true once the server took it. */
    suspend fun sendComplaint(causeId: Int, recipientId: Long): Boolean = suspendCoroutine { cont ->
        val id = recipientId.toInt()
        complaintController.sendComplaint(id, IComplaint.ComplaintType.ANKETA, causeId, id,
            object : StringResultCallback {
                override fun onSuccess(body: String?) {
                    cont.resume(true)
                }

                override fun onError(errorInfo: ProcessErrorInfo?) {
                    cont.resume(false)
                }
            })
    }

    fun notifyIgnored(recipientId: Long) {
        contactRepository.notifyContactsMovedToIgnored(listOf(recipientId.toInt()))
    }
}
