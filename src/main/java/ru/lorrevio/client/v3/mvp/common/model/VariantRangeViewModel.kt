package ru.lorrevio.client.v3.mvp.common.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import unnamed.VariantRangeController

/**
 * Реализация [VariantRangeController]
 */
class VariantRangeViewModel: BaseViewModel(), VariantRangeController, IVariantRangeViewModel {
    override val variantRange = MutableLiveData<VariantRange>()

    /** Observed by the screen hosting the picker, which then pops it. */
    override val onCloseEvent = NoDataEventLiveData()

    override val onSelectVariantRangeEvent = EventLiveData<Pair<Int, Int>>()

    override val fromValue: LiveData<Int> = variantRange.map { it.from }

    override val toValue: LiveData<Int> = variantRange.map { it.to }

    override fun changeFrom(value: Int) {
        // Before init the value is null, and changeFrom and changeTo keep it null rather than
        // creating a range. An unchanged bound is not set again: the fragment's spinners report
        // their selection after each rebuild that a new value makes, which would never end.
        variantRange.value?.takeIf { it.from != value }?.let { variantRange.value = it.copy(from = value) }
    }

    override fun changeTo(value: Int) {
        variantRange.value?.takeIf { it.to != value }?.let { variantRange.value = it.copy(to = value) }
    }

    /** Hands the chosen range to the screen that opened the picker. */
    override fun confirmValue() {
        variantRange.value?.let { onSelectVariantRangeEvent.dispatch(it.from to it.to) }
    }

    override fun init(data: VariantRange) {
        variantRange.value = data
    }
}
