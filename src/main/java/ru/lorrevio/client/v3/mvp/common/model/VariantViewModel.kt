package ru.lorrevio.client.v3.mvp.common.model

import ru.lorrevio.client.model.api.ISettingsVariant

class VariantViewModel : BaseViewModel() {

    val onCloseEvent = NoDataEventLiveData()
    val onSelectVariantEvent = EventLiveData<ISettingsVariant>()

    fun setSelectedVariant(variant: ISettingsVariant) {
        // Delivered once per observer; it is not replayed when an owner that already subscribed
        // subscribes again.
        onSelectVariantEvent.dispatch(variant)
    }
}
