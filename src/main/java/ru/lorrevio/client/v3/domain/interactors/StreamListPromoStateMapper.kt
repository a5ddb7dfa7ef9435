package ru.lorrevio.client.v3.domain.interactors

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData

import ru.lorrevio.client.v2.domain.social.advertising.PlacementType
import ru.lorrevio.client.v2.domain.social.advertising.SourceType
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType

import unnamed.AccountGateway
import ru.lorrevio.client.v2.domain.social.advertising.IAd
import ru.lorrevio.client.v2.domain.social.advertising.IPromoAd
import unnamed.LoadedPromoState
import ru.lorrevio.client.v2.view.promo.StreamOnlyPromoStrategy
import ru.lorrevio.client.core_module.photoline.PhotolineRepository
import ru.lorrevio.client.v2.view.promo.PromoFactory
import ru.lorrevio.client.v2.view.promo.MutablePromoItemsProvider
import unnamed.PromoCallbackHolder.State as PromoState
import unnamed.SessionGateway

/** Собирает информацию из разных источников и генерирует состояние для промо в списке. */
class StreamListPromoStateMapper(promoInteractor: PromoInteractor, private val promoFactory: PromoFactory, private val accountGateway: AccountGateway, private val sessionSettingsGateway: SessionGateway, private val photolineRepository: PhotolineRepository) {
    /**
     * The stream placement's promo options load when it is first observed (a failed load keeps the
     * state); the state is null until the first load, which clears the promo state.
     */
    private val promoData: LiveData<PromoInteractor.PromoData?> = liveData {
        runCatching { promoInteractor.updatePromoOptions(PlacementType.STREAM) }
        emitSource(promoInteractor.promoState.asLiveData())
    }
    private val promoState = MediatorLiveData<PromoState?>()

    init {
        // The emitted value is ignored. refreshPromoState rereads promoData and the account and
        // session flags on every emission.
        promoState.addSource(promoData, Observer { refreshPromoState() })
    }

    private fun refreshPromoState() {
        promoState.value = buildPromoState(promoData.getValue())
    }

    /**
     * Returns null when there is no data. Any non-null ad source gives LoadedPromoState (its ads),
     * else the stream promo strategy places promos from the account's flags and place in search.
     */
    private fun buildPromoState(promoData: PromoInteractor.PromoData?): PromoState? {
        if (promoData == null) {
            return null
        }
        val isPremium = accountGateway.hasAvatar()
        val isVip = accountGateway.hasVip()
        val position = promoData.placeInSearch
        return if (promoData.adSource != null) {
            LoadedPromoState(isVip, isPremium)
        } else {
            object : PromoState {
                override fun createStrategy() = StreamOnlyPromoStrategy(isVip, isPremium, false, position)
            }
        }
    }

    fun getPromoState(): MediatorLiveData<PromoState?> {
        return promoState
    }

    val adSourceProvider = object : MutablePromoItemsProvider.PromoItemsFactory {
        override fun createSocialAd(): IAd? {
            // Reads the current value, so there is no next ad until promoData holds data with an
            // ad source.
            val data = promoData.getValue()
            return if (data != null) data.adSource?.nextAd else null
        }

        override fun createItem(promoType: PromoType): IPromoAd? {
            return promoFactory.createListRoundedRectPromoExtVip(promoType, accountGateway.hasAvatar())
        }

        fun sourceType(): SourceType {
            val data = promoData.getValue()
            val type: SourceType? = if (data != null) data.adSource?.type else null
            // Falls back to UNDEFINED when there is no data, no ad source or no type.
            return type ?: SourceType.UNDEFINED
        }
    }
}
