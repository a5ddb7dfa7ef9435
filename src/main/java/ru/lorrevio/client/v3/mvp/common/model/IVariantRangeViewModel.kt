package ru.lorrevio.client.v3.mvp.common.model

import androidx.lifecycle.LiveData

/**
 * Range picker holding separate from and to values, finished by confirmValue().
 */
interface IVariantRangeViewModel {

    fun getOnSelectVariantRangeEvent(): EventLiveData<Pair<Int, Int>>

    fun getOnCloseEvent(): EventLiveData<Unit>

    fun getFromValue(): LiveData<Int>

    fun getToValue(): LiveData<Int>

    fun changeFrom(value: Int)

    fun changeTo(value: Int)

    fun confirmValue()
}
