/*
 * Declares a view model that keeps editable from and to Int values, with events for selecting an
 * Int pair and for closing.
 */
package ru.lorrevio.client.v3.mvp.common.model

import androidx.lifecycle.LiveData

interface IVariantRangeViewModel {

    val onSelectVariantRangeEvent: EventLiveData<Pair<Int, Int>>

    val onCloseEvent: EventLiveData<Unit>

    val fromValue: LiveData<Int>

    val toValue: LiveData<Int>

    fun changeFrom(value: Int)

    fun changeTo(value: Int)

    fun confirmValue()
}
