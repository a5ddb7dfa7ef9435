/*
 * Contract the gift showcase view uses: observable LiveData and EventLiveData plus action methods,
 * with GiftShowcaseViewModel as the implementation shown. extractParams is expected to run before
 * loadProfile and retry, which rely on recipientAnketaId. sendGift takes its gift as an argument
 * instead of reading selectedGift.
 */
package ru.lorrevio.client.v3.mvp.showcase.model

import android.content.Intent

import androidx.lifecycle.LiveData

import ru.lorrevio.client.model.api.IGift
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData

interface IGiftShowcaseViewModel {

    val recipientAnketaId: Int
    val recipientAnketaIsOnline: Boolean
    val recipientAnketaIsMyContact: Boolean
    val eventSource: CoubstatFromEvent

    val selectedGift: LiveData<IGift>
    val giftsData: LiveData<List<IGift>>

    /**
     * The state enum is nested in the implementing class, so this interface refers to that class.
     */
    val loadingState: LiveData<GiftShowcaseViewModel.LoadingState>

    val paramsReady: EventLiveData<Any>

    val giftMessage: LiveData<String>

    fun isViewReadyToClose(): EventLiveData<Boolean>

    fun extractParams(intent: Intent)

    fun loadProfile()

    fun retry()

    fun selectGift(gift: IGift)

    fun sendGift(selectedGift: IGift)

    fun sendStatistics()

    fun setIsAnonim(isAnonimFlag: Boolean)

    fun setMessage(message: String)

    fun isAnonim(): LiveData<Boolean>
}
