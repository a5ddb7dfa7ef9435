package ru.lorrevio.client.v3.mvp.cascade.model

import ru.lorrevio.client.navigation.StartPoint
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData
import ru.lorrevio.client.v3.mvp.common.model.NoDataEventLiveData

/**
 * The field value screen's view model (FieldValueViewModel): the confirm event, the VIP showcase
 * event, and the choice of a value the list shows disabled.
 */
interface IFieldValueViewModel {

    val confirmValue: NoDataEventLiveData

    val openVipShowcase: EventLiveData<SalesCaller>

    fun disabledValueChosen(startPoint: StartPoint, disableReason: DisabledItemReason, caller: SalesCaller)

    /**
     * Why a value of the list can't be chosen: the value is for VIP accounts only, or the field's
     * limit of selected values is reached.
     */
    enum class DisabledItemReason {
        ONLY_VIP_STATUS_CAN_SELECT,
        SELECTED_VALUES_LIMIT_REACHED
    }
}
