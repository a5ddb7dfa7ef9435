/*
 * Declares the account screen's view model: read-only LiveData for the account load status, a
 * notice, a pending redirection, photos, visited countries, coin balance, VIP flag and a waiting
 * flag, plus load calls that feed them. Screen arguments come in through extractParams as a
 * nullable Bundle.
 */
package ru.lorrevio.client.v3.mvp.account.model

import android.os.Bundle
import androidx.lifecycle.LiveData
import ru.lorrevio.client.core_module.Status
import ru.lorrevio.client.model.api.graphql.account.IAccount
import ru.lorrevio.client.model.api.graphql.account.IAccountPhotos
import ru.lorrevio.client.model.api.graphql.account.IVisitedCountries
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.utils.initialization.deeplink.RedirectionEssence

interface IAccountViewModel {

    val viewState: LiveData<Status<IAccount>>
    val noticeData: LiveData<INotice>
    val redirectionEssence: LiveData<RedirectionEssence>
    val photosData: LiveData<IAccountPhotos>
    val travelData: LiveData<IVisitedCountries>
    val coinsData: LiveData<Float>
    val hasVipData: LiveData<Boolean>
    val expectationLiveData: LiveData<Boolean>
    val thisIsMeAvailable: Boolean

    fun extractParams(arguments: Bundle?)
    /**
     * needShow defaults to false, so a call may pass only the notice id.
     */
    fun loadNoticeData(noticeId: String, needShow: Boolean = false)
    fun loadTravels()
    fun loadAccount()
    fun loadPhotos()
    /**
     * Reloads the account's VIP flag and coin balance into the account gateway, which hasVipData
     * and coinsData follow.
     */
    fun refreshState()
    /**
     * Lets the view report that it has handled the current redirectionEssence value.
     */
    fun notifyRedirectionProcessed()
}
