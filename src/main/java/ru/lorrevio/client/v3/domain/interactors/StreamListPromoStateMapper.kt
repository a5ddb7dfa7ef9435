package ru.lorrevio.client.v3.domain.interactors

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map

import ru.lorrevio.client.v2.domain.social.advertising.PlacementType
import ru.lorrevio.client.v2.domain.social.advertising.SourceType
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType

import unnamed.AccountGateway
import unnamed.AdPromoState
import unnamed.DefaultPromoState
import ru.lorrevio.client.core_module.photoline.PhotolineRepository
import unnamed.Promo
import ru.lorrevio.client.v2.view.promo.PromoFactory
import unnamed.PromoItem
import ru.lorrevio.client.v2.view.promo.PromoItemsProvider
import unnamed.PromoState
import unnamed.SessionGateway

/** Собирает информацию из разных источников и генерирует состояние для промо в списке. */
class StreamListPromoStateMapper(promoInteractor: PromoInteractor, private val promoFactory: PromoFactory, private val accountGateway: AccountGateway, private val sessionSettingsGateway: SessionGateway, private val photolineRepository: PhotolineRepository) {
    /**
     * Each emission is unwrapped with data(), so a result without data turns into null and clears
     * the promo state.
     */
    private val promoData: LiveData<PromoInteractor.PromoData?> = promoInteractor.getPromoData(PlacementType.STREAM).map { it.data() }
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
     * Returns null when there is no data. Any non-null ad source gives AdPromoState, and the flags
     * are used only for DefaultPromoState.
     */
    private fun buildPromoState(promoData: PromoInteractor.PromoData?): PromoState? {
        if (promoData == null) {
            return null
        }
        val isPremium = accountGateway.isPremium()
        val isVip = accountGateway.hasVip()
        val position = promoData.position()
        return if (promoData.adsSource() != null) {
            AdPromoState()
        } else {
            DefaultPromoState(isPremium, isVip, position, sessionSettingsGateway.gamePromoInfo.enabled, photolineRepository.isPhotolineAvailable())
        }
    }

    fun getPromoState(): MediatorLiveData<PromoState?> {
        return promoState
    }

    val adSourceProvider: PromoItemsProvider.Callback = object : PromoItemsProvider.Callback {
        override fun nextAd(): PromoItem? {
            // Reads the current value, so there is no next ad until promoData holds data with an
            // ad source.
            val data = promoData.getValue()
            return if (data != null) data.adsSource()?.nextAd else null
        }

        override fun promoItem(type: PromoType): Promo? {
            return promoFactory.createPromoItem(type, accountGateway.hasVip())
        }

        override fun sourceType(): SourceType {
            val data = promoData.getValue()
            val type: SourceType? = if (data != null) data.adsSource()?.type else null
            // Falls back to UNDEFINED when there is no data, no ad source or no type.
            return type ?: SourceType.UNDEFINED
        }
    }
}
