/*
 * Defines the visitors promo: a completion LiveData, a mutable LiveData holding promo options, and
 * a call that starts loading them.
 */
package ru.lorrevio.client.v3.mvp.visitors.interactor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

interface IVisitorsPromoInteractor {

    fun getLiveData(): LiveData<Boolean>

    fun getPromoOptions(): MutableLiveData<VisitorsPromoInteractor.PromoOptions>

    fun loadPromoOptions()
}
