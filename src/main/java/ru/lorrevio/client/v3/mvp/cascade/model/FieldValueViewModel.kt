/*
 * Reacts when the user picks a value shown as unavailable, and sends users without VIP to the VIP
 * showcase.
 */
package ru.lorrevio.client.v3.mvp.cascade.model

import androidx.lifecycle.ViewModel

import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.navigation.StartPoint
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData

import ru.lorrevio.client.v3.mvp.cascade.model.IFieldValueViewModel.DisabledItemReason
import unnamed.AccountGateway

class FieldValueViewModel(
    private val navigator: Navigator,
    private val accountGateway: AccountGateway
) : ViewModel(), IFieldValueViewModel {

    override val confirmValue = NoDataEventLiveData()

    override val openVipShowcase = EventLiveData<SalesCaller>()

    override fun disabledValueChosen(startPoint: StartPoint, disableReason: DisabledItemReason, caller: SalesCaller) {
        // Only the VIP-restriction reason is handled. Users who already have VIP, and every other
        // reason, produce no event, and caller is passed through unchanged to the showcase.
        when(disableReason) {
            DisabledItemReason.ONLY_VIP_STATUS_CAN_SELECT ->
                if (accountGateway.hasVip().not()) {
                    openVipShowcase.dispatch(caller)
                }
            else -> {}
        }
    }

}
