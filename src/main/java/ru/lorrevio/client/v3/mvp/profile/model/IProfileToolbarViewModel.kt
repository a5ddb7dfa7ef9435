/*
 * Contract for the profile toolbar: share and complaint availability flags, complaint causes
 * fetched per anketaId, and a combined ignore-and-complain action taking a cause id.
 */
package ru.lorrevio.client.v3.mvp.profile.model

import androidx.lifecycle.LiveData
import ru.lorrevio.client.model.api.IComplaintCause

interface IProfileToolbarViewModel {

    val complaintCauses: LiveData<MutableList<IComplaintCause>>

    val complaintMessage: LiveData<String>

    val canShare: LiveData<Boolean>

    val canComplaint: LiveData<Boolean>

    fun getComplaintCauses(anketaId: Int)

    fun addToIgnoreListAndSendComplaint(anketaId: Int, causeId: Int)

    fun checkComplaintAbility(anketaId: Int)

    fun dispatchCanShare(value: Boolean)

    fun dispatchCanComplaint(value: Boolean)

    fun lockComplaintAbility()
}
