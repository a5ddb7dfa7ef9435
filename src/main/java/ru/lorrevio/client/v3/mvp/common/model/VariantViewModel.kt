/*
 * ViewModel that reports the chosen settings variant and closing through one-shot event LiveData.
 */
package ru.lorrevio.client.v3.mvp.common.model

import ru.lorrevio.client.model.api.ISettingsVariant

class VariantViewModel : BaseViewModel(), IVariantViewModel {

    override val onCloseEvent = NoDataEventLiveData()
    override val onSelectVariantEvent = EventLiveData<ISettingsVariant>()

    /**
     * dispatch calls setValue, so this must be called on the main thread.
     */
    override fun setSelectedVariant(variant: ISettingsVariant) {
        onSelectVariantEvent.dispatch(variant)
    }
}
