package ru.lorrevio.client.v3.mvp.common.model

import androidx.lifecycle.MutableLiveData

import unnamed.VariantRangeController

/**
 * Реализация [VariantRangeController]
 */
class VariantRangeViewModel: BaseViewModel(), VariantRangeController {
    override val variantRange = MutableLiveData<VariantRange>()

    /** Observed by the screen hosting the picker, which then pops it. */
    val closeEvent = NoDataEventLiveData()

    override fun changeFrom(value: Int) {
        // Before init the value is null, and changeFrom and changeTo keep it null rather than
        // creating a range.
        variantRange.value = variantRange.value?.copy(from = value)
    }

    override fun changeTo(value: Int) {
        variantRange.value = variantRange.value?.copy(to = value)
    }

    override fun init(data: VariantRange) {
        variantRange.value = data
    }
}
