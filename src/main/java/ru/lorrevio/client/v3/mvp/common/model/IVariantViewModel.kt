/*
 * Declares a view model for choosing one ISettingsVariant, with events for a selection and for
 * closing.
 */
package ru.lorrevio.client.v3.mvp.common.model

import ru.lorrevio.client.model.api.ISettingsVariant

interface IVariantViewModel {

    val onSelectVariantEvent: EventLiveData<ISettingsVariant>

    val onCloseEvent: EventLiveData<Unit>

    fun setSelectedVariant(variant: ISettingsVariant)
}
