/*
 * Builds one ContactsPromoState for the contact list from three inputs and publishes it through a
 * MediatorLiveData: promo data from PromoInteractor, the list options and the user's VIP flag. A
 * change in any of the three rebuilds the whole state in refreshPromoState. That rebuild yields
 * null until both promo data and a contact filter are known. The list sends its layout through
 * updateOptions, which drops options that would not change the state. stateProvider lets list code
 * pull ads and promo items from the same promo data, and loadPromo requests the contacts-placement
 * promo that later arrives through promoState.
 */
package ru.lorrevio.client.v3.domain.interactors

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import ru.lorrevio.client.core_module.entities.ContactFilter
import ru.lorrevio.client.v2.domain.social.advertising.PlacementType
import ru.lorrevio.client.v2.domain.social.advertising.SourceType
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType
import unnamed.AdTypeProvider
import unnamed.ContactsPromoState
import unnamed.FilteredPromoState
import unnamed.LiveDataUtils
import unnamed.PlainPromoState
import ru.lorrevio.client.v2.view.promo.PromoFactory
import unnamed.PromoItemWithType
import unnamed.PromoProvider
import unnamed.UserSession
import unnamed.VipStatusProvider

private typealias MediatorCps = MediatorLiveData<ContactsPromoState?>

class ContactsPromoStateMapper(
    private val promoInteractor: PromoInteractor,
    private val promoFactory: PromoFactory,
    private val accountGateway: UserSession,
    private val vipPermissions: VipStatusProvider
) {

    // asLiveData collects the flow only while something observes it, and the mediator's addSource
    // observes it only while contactsPromoLiveData has an active observer.
    private val promoState = promoInteractor.promoState.asLiveData()

    data class Options(
        val currentFilter: ContactFilter?,
        val generalListItemsCount: Int,
        val horizontalListExists: Boolean
    )

    // It stays null until the first accepted updateOptions call, so createPromoState returns null
    // until then because there is no filter.
    private val options = MutableLiveData<Options?>(null)

    // distinctUntilChanged stops permission emissions with an unchanged hasVip from causing extra
    // rebuilds.
    private val hasVipState =
        vipPermissions.getPermissionsFlow().map { it.hasVip }.distinctUntilChanged().asLiveData()

    val contactsPromoLiveData = MediatorCps()

    /** The promo state the contact list places its promo items by (ContactsViewModel observes it). */
    fun observePromoStrategy(): MediatorCps = contactsPromoLiveData

    /** The promo state built last, or null before any is built. */
    fun currentPromoSuite(): ContactsPromoState? = contactsPromoLiveData.value

    // Each source's callback ignores the value it receives and rebuilds from the current values of
    // all three sources.
    init {
        contactsPromoLiveData.addSource(promoState){ refreshPromoState() }
        contactsPromoLiveData.addSource(options){ refreshPromoState() }
        contactsPromoLiveData.addSource(hasVipState){ refreshPromoState()  }
    }

    private fun createPromoState(
        promoData: PromoInteractor.PromoData?,
        currentContactFilter: ContactFilter?,
        hasVip: Boolean,
        hasPhoto : Boolean
    ): ContactsPromoState? {
        promoData ?: run { return null }
        currentContactFilter ?: run { return null }

        val placeInSearch = promoData.placeInSearch

        // When promo data has an ad source, FilteredPromoState also gets the list size and the
        // horizontal-list flag (0 and false if options are unset). Without an ad source,
        // PlainPromoState gets neither.
        if (promoData.adSource != null) {
            val state = FilteredPromoState(
                hasVip,
                hasPhoto,
                placeInSearch,
                options.value?.generalListItemsCount ?: 0,
                options.value?.horizontalListExists ?: false
            )
            state.filter = currentContactFilter
            return state
        } else {
            val state = PlainPromoState(
                hasVip,
                hasPhoto,
                placeInSearch
            )
            state.filter = currentContactFilter
            return state
        }
    }

    // Tells whether the new list options require the promo state to be rebuilt.
    private fun isOptionsChanged(newOptions: Options): Boolean {
        // With no state built yet or no earlier options, the new options are always accepted.
        val currentState = contactsPromoLiveData.value ?: return true
        val oldOptions = options.value ?: return true

        if (oldOptions.currentFilter != newOptions.currentFilter)
            return true

        // Going from an empty list to a non-empty one always counts as a change, for example 0 to
        // 5 items, even when the keys below would match.
        if (oldOptions.generalListItemsCount == 0 &&
            newOptions.generalListItemsCount > 0
        )
            return true

        // Otherwise the current state's own key decides, so option pairs that produce the same key
        // are dropped and cause no rebuild.
        val oldKey = currentState.key(
            oldOptions.generalListItemsCount,
            oldOptions.horizontalListExists
        )

        val newKey = currentState.key(
            newOptions.generalListItemsCount,
            newOptions.horizontalListExists
        )

        return oldKey != newKey
    }

    val stateProvider = object : PromoProvider {
        override fun nextAd(): AdTypeProvider? {
            return promoState.value?.adSource?.nextAd
        }

        override fun promoItem(type: PromoType): PromoItemWithType {
            // The !! throws if the factory returns null for this type.
            return promoFactory.createListRoundedRectPromoExtVip(type, accountGateway.hasAvatar)!!
        }

        override fun sourceType(): SourceType {
            // Returns UNDEFINED when there is no promo data yet or the data has no ad source.
            return promoState.value?.adSource?.type ?: SourceType.UNDEFINED
        }
    }

    fun updateOptions(newOptions: Options) {
        if (isOptionsChanged(newOptions)){
            // Setting options fires the mediator source added in init, which rebuilds the promo
            // state.
            LiveDataUtils.updateValue(options, newOptions)
        }
    }

    private fun refreshPromoState() {
        // Until hasVipState has emitted, the flag is read directly from vipPermissions.isVip().
        val hasVip = if (hasVipState.value != null){
            hasVipState.value!!
        } else {
            vipPermissions.isVip()
        }
        contactsPromoLiveData.value = createPromoState(
            promoState.value,
            options.value?.currentFilter,
            hasVip,
            accountGateway.hasAvatar
        )
    }

    // The loaded result is not returned here; it reaches the mediator through the promoState flow.
    suspend fun loadPromo() {
        promoInteractor.updatePromoOptions(PlacementType.CONTACTS)
    }
}
