/*
 * Drives the profile toolbar menu through LiveData. getComplaintCauses fills the cause list.
 * addToIgnoreListAndSendComplaint first ignores the profile and, only on success, sends the
 * complaint with the chosen cause. A sent complaint locks the complaint item for the life of this
 * view model; checkComplaintAbility honours this lock together with the rule against complaining
 * about oneself. A failure of any request is only logged.
 */
package ru.lorrevio.client.v3.mvp.profile.model

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.lorrevio.client.model.api.IComplaint
import ru.lorrevio.client.model.api.IComplaintCause
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.data.gateway.AccountGateway
import ru.lorrevio.client.v2.network.api.data.IComplaintCausesList
import ru.lorrevio.client.v3.domain.controller.ComplaintController
import ru.lorrevio.client.v3.domain.controller.ProfileController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.StringResultCallback

/**
 * The profile toolbar's share and complaint menu: the complaint causes of a profile, and the
 * complaint that also puts the profile in the ignore list.
 */
class ProfileToolbarViewModel @Inject constructor(
    private val complaintController: ComplaintController,
    private val profileController: ProfileController,
    private val accountGateway: AccountGateway
) : BaseViewModel(), IProfileToolbarViewModel {

    override val complaintCauses = MutableLiveData<MutableList<IComplaintCause>>()
    override val complaintMessage = MutableLiveData<String>()
    override val canShare = MutableLiveData<Boolean>()
    override val canComplaint = MutableLiveData<Boolean>()

    /** Set once a complaint was sent: the menu offers none again for this screen. */
    private var complaintLocked = false

    override fun getComplaintCauses(anketaId: Int) {
        complaintController.getComplaintCauses(anketaId, IComplaint.ComplaintType.ANKETA, anketaId,
            object : Callbacks.ObjectCallback<IComplaintCausesList> {
                override fun onObjectReceived(result: IComplaintCausesList?) {
                    // A null answer or null cause list publishes an empty list. The list is kept
                    // so that a later complaint message can fall back to a cause's text.
                    complaintCauses.value = result?.causes.orEmpty().toMutableList<IComplaintCause>()
                }

                override fun onError(errorInfo: ProcessErrorInfo?) {
                    log("Unable to load complaint causes for $anketaId")
                }
            })
    }

    /**
     * The two requests run one after the other, so if ignoring fails, no complaint is sent.
     */
    override fun addToIgnoreListAndSendComplaint(anketaId: Int, causeId: Int) {
        complaintController.addAnketaToIgnore(anketaId, object : StringResultCallback {
            override fun onSuccess(body: String?) {
                sendComplaint(anketaId, causeId)
            }

            override fun onError(errorInfo: ProcessErrorInfo?) {
                log("Unable to ignore $anketaId")
            }
        })
    }

    private fun sendComplaint(anketaId: Int, causeId: Int) {
        complaintController.sendComplaint(anketaId, IComplaint.ComplaintType.ANKETA, causeId, anketaId,
            object : StringResultCallback {
                override fun onSuccess(body: String?) {
                    // Locking comes first, so the complaint item is already disabled when the
                    // message is published.
                    lockComplaintAbility()
                    // A null body falls back to the chosen cause's message. With causeId 3 and a
                    // loaded cause of id 3, that cause's message is shown; with no such cause,
                    // null is published.
                    complaintMessage.value = body
                        ?: complaintCauses.value?.firstOrNull { it.id == causeId }?.message
                }

                override fun onError(errorInfo: ProcessErrorInfo?) {
                    log("Unable to send complaint on $anketaId")
                }
            })
    }

    /** No complaint on one's own profile, nor a second one after a complaint was sent. */
    override fun checkComplaintAbility(anketaId: Int) {
        dispatchCanComplaint(!complaintLocked && anketaId != accountGateway.userId)
    }

    override fun dispatchCanShare(value: Boolean) {
        canShare.value = value
    }

    override fun dispatchCanComplaint(value: Boolean) {
        canComplaint.value = value
    }

    /**
     * Sets the flag before publishing false, so a later checkComplaintAbility call can't enable
     * complaints again.
     */
    override fun lockComplaintAbility() {
        complaintLocked = true
        dispatchCanComplaint(false)
    }
}
