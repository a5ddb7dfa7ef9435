/*
 * Contract for loading a profile screen from an arguments Bundle. loadData and the two refresh
 * calls feed a separate LiveData stream for each section. viewState reports progress using the
 * loading model's own LoadingState, not the popularity one.
 */
package ru.lorrevio.client.v3.mvp.profile.model

import android.os.Bundle
import androidx.lifecycle.LiveData
import ru.lorrevio.client.core_module.sharing.SharingContent
import ru.lorrevio.client.model.Gift
import ru.lorrevio.client.model.api.IHoroscopeSign
import ru.lorrevio.client.model.api.IInterest
import ru.lorrevio.client.model.api.graphql.account.IVisitedCountries
import ru.lorrevio.client.model.api.graphql.gifts.IVipPresent
import ru.lorrevio.client.model.api.graphql.profile.IEnemyProfile
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.IOmniAlbumList
import ru.lorrevio.client.v3.mvp.common.model.EventLiveData

interface IProfileLoadingViewModel {

    fun extractParams(arguments: Bundle?)

    val profileData: LiveData<IEnemyProfile>

    val photosData: LiveData<IOmniAlbumList>

    val giftsData: LiveData<List<Gift>>

    /**
     * The VIP present, horoscope and interests streams are nullable, so they may emit null as a
     * value.
     */
    val vipPresentData: LiveData<IVipPresent?>

    val horoscopeData: LiveData<IHoroscopeSign?>

    val interestsData: LiveData<List<IInterest>?>

    val noticeData: LiveData<INotice>

    val myTravelData: LiveData<IVisitedCountries>

    val viewState: LiveData<ProfileLoadingViewModel.LoadingState>

    fun loadData()

    fun refreshProfile()

    fun refreshGifts()

    val coubstatFromEvent: CoubstatFromEvent

    /**
     * A one-off event carrying an Int, unlike the state streams above.
     */
    val contentRejected: EventLiveData<Int>

    val sharingContent: SharingContent

    var anketaId: Int
}
