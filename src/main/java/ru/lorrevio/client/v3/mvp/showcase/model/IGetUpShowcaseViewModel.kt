/*
 * Contract for a get-up showcase view model. It takes optional Bundle arguments in extractParams
 * and exposes screen state, search place, warning code, disable reason and price as LiveData.
 * closeEvent delivers a Bundle when the screen should close, and reload and doPurchase trigger
 * work.
 */
package ru.lorrevio.client.v3.mvp.showcase.model

import android.os.Bundle

import androidx.lifecycle.LiveData

import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData

interface IGetUpShowcaseViewModel {

    fun extractParams(arguments: Bundle?)

    val closeEvent: EventLiveData<Bundle>
    val viewState: LiveData<Int>
    val placeInSearch: LiveData<Int>
    val eventSource: CoubstatFromEvent
    val warningCode: LiveData<Int?>
    val disableReason: LiveData<String>

    val getUpPrice: LiveData<Int>

    /**
     * Если false то значит пользователь способен потратить getUpPrice очков
     */
    fun isInsufficientFunds(): Boolean

    fun reload()

    fun doPurchase()
}
