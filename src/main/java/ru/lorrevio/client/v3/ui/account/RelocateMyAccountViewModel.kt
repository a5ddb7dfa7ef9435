/*
 * Drives a screen for moving the account to another city by combining the current location, the
 * search text, VIP permission, the session city id and suggested cities into one UI state. The
 * init block calls refresh, which checks geo restrictions, loads the location and its suggestions,
 * then VIP permissions and the session city id. Screen events go through onEvent, which either
 * edits the search query, starts a relocation or reports a one-shot effect. Effects are stored in
 * a state flow for the screen to read.
 */
package ru.lorrevio.client.v3.ui.account

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.lorrevio.client.core_module.account.AccountRepository
import ru.lorrevio.client.domain.geo.GeoRestrictionsCheckInteractor
import ru.lorrevio.client.model.api.ILocation
import ru.lorrevio.client.model.api.graphql.vip.VipPermissionType
import ru.lorrevio.client.repository_module.geo.GeoRepositoryImpl
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.location.LocationMovementRestriction
import ru.lorrevio.client.v3.ui.account.RelocateMyAccountFragment.GeoForRelocation as LocationItem
import ru.lorrevio.client.v3.ui.account.RelocateMyAccountFragment.UiEvent
import ru.lorrevio.client.v3.ui.account.RelocateMyAccountFragment.UiState
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.DataResult
import unnamed.Result4 as Result
import unnamed.SessionSettingsGateway
import unnamed.VipStatusProvider
import unnamed.getOrNull
import unnamed.isFailure

class RelocateMyAccountViewModel(
    private val accountRepository: AccountRepository,
    private val repository: GeoRepositoryImpl,
    private val sessionSettingsGateway: SessionSettingsGateway,
    private val geoRestrictionsCheckInteractor: GeoRestrictionsCheckInteractor,
    private val vipPermissions: VipStatusProvider,
) : BaseViewModel() {

    val locationQuery = MutableStateFlow("")
    private val currentLocation = MutableStateFlow<ILocation?>(null)
    private val currentCityId = MutableStateFlow(0)
    /**
     * Null until fetchSuggested gets a successful result; a failed fetch leaves the previous list
     * in place.
     */
    private val suggestions = MutableStateFlow<List<LocationItem>?>(null)
    /**
     * Because this is a StateFlow, setting the same effect twice in a row does not notify
     * collectors a second time.
     */
    val effect = MutableStateFlow<RelocateEffect?>(null)
    var relocating = false
        private set

    /**
     * Eagerly started with false, so a relocation click before permissions arrive is treated as
     * non-VIP.
     */
    private val hasVipPermission = vipPermissions.getPermissionsFlow().map {
        it.hasPermission(VipPermissionType.PROFILE_GEO_RELOCATE)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = false
    )

    /**
     * The search runs inside the combine lambda, so a new query is only searched after 300 ms
     * without typing, and an unchanged query is not searched again.
     */
    val uiState = combine(
        locationQuery.debounce(300).distinctUntilChanged(),
        currentLocation,
        hasVipPermission,
        currentCityId,
        suggestions,
    ) { query, currentLocation, hasVipPermission, currentCityId, suggestions ->

        if (currentLocation == null) return@combine UiState.Initializing

        val locationMy = LocationItem(
            name = currentLocation.fullName!!,
            cityId = currentLocation.city,
            movementRestriction = null
        )

        // A non-empty query replaces the suggestions with up to 10 search hits; a failed search
        // yields an empty list.
        val locationList = when {
            query.isNotEmpty() -> repository.searchLocations(query, 10)
                .getOrNull()
                ?.items
                ?.mapNotNull { autocomplete ->
                    autocomplete.city?.takeIf {
                        // Hits with a null or zero city, or limited to CAN_REALOCATE_ONLY_CITY,
                        // are dropped.
                        it != 0 && autocomplete.movementRestriction != LocationMovementRestriction.CAN_REALOCATE_ONLY_CITY
                    }?.let { city ->
                        LocationItem(
                            name = autocomplete.fullName,
                            cityId = city,
                            movementRestriction = autocomplete.movementRestriction
                        )
                    }
                } ?: emptyList()

            else -> suggestions ?: emptyList()
        }

        // The search, VIP promo, update-location and find-more controls are shown only while the
        // debounced query is empty.
        UiState.Normal(
            locationList = listOf(locationMy) + locationList,  /** first item is the current user location always*/
            checkedCityId = locationMy.cityId,
            geoRelocationDistanceKm = currentCityId,
            showVipPromo = hasVipPermission.not() && query.isEmpty(),
            showUpdateGeolocationBtn = query.isEmpty(),
            findMoreBtnShow = query.isEmpty(),
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), UiState.Initializing)

    fun onEvent(event: UiEvent) {
        when (event) {
            is UiEvent.SearchInput -> locationQuery.value = event.searchString
            is UiEvent.GeoForRelocationClick -> {
                // Only items that carry a movement restriction need VIP. The current-location item
                // has none, so clicking it always goes to relocateTo.
                if (event.item.movementRestriction != null && !hasVipPermission.value) {
                    effect.value = RelocateEffect.GotoVipShowcase
                    return
                }
                viewModelScope.launch { relocateTo(event.item.cityId) }
            }

            UiEvent.VipPromoClick -> {
                effect.value = RelocateEffect.GotoVipShowcase
            }

            UiEvent.GeolocationUpdated -> {
                // Set before refresh starts so callers can tell that this load follows a location
                // update.
                relocating = true
                viewModelScope.launch { refresh() }
            }

            UiEvent.UpdateGeolocationClick -> {
                effect.value = RelocateEffect.UpdateGeolocation
            }
        }
    }

    init {
        viewModelScope.launch {
            refresh()
        }
    }

    private suspend fun refresh() {
        val geoCheck = geoRestrictionsCheckInteractor.checkCurrentRestrictions()

        // Any resolution other than NO_RESTRICTIONS asks the screen to update geolocation and
        // skips loading the location.
        if (geoCheck != GeoRestrictionsCheckInteractor.Resolution.NO_RESTRICTIONS) {
            effect.value = RelocateEffect.UpdateGeolocation
            return
        }

        val locationResult = accountRepository.getLocation()
        val l = locationResult.getOrNull()

        // Suggestions are loaded before VIP permissions, and only when the location came back.
        if (l != null) {
            currentLocation.value = l
            fetchSuggested(l.location.orEmpty(), l.city)
        }

        val vipPermissionsResult = vipPermissions.loadPermissions()
        currentCityId.value = sessionSettingsGateway.getCityId()

        // A stored location still shows when only the VIP load fails, yet the Error effect is
        // raised anyway.
        if (locationResult is DataResult.ErrorResult || vipPermissionsResult.isFailure) {
            effect.value = RelocateEffect.Error
        }
    }

    private suspend fun relocateTo(cityId: Int) {
        val result = repository.relocateTo(cityId)
        // Any result other than Failure counts as a successful relocation.
        when (result) {
            is Result.Failure -> {
                effect.value = RelocateEffect.Error
            }

            else -> {
                effect.value = RelocateEffect.SuccessRelocation
            }
        }
    }

    private suspend fun fetchSuggested(locationId: String, currentCityId: Int) {
        withContext(viewModelScope.coroutineContext) {
            repository.suggestedLocations(locationId).also { result ->
                result.getOrNull()?.let {
                    // For example, with current city 5, suggestions for cities 5, 0 and 7 (7 with
                    // a name) leave only 7. Entries limited to CAN_REALOCATE_ONLY_CITY are then
                    // removed too. A null suggestions field sets the list to null, which the UI
                    // shows as empty.
                    suggestions.value = it.suggestions?.filter {
                        it.city != currentCityId && !it.cityName.isNullOrEmpty() && it.city != 0
                    }?.filter {
                        it.locationMovementRestriction != LocationMovementRestriction.CAN_REALOCATE_ONLY_CITY
                    }?.map {
                        LocationItem(
                            name = it.fullName()!!,
                            cityId = it.city,
                            movementRestriction = it.locationMovementRestriction
                        )
                    }
                }
            }
        }
    }

    sealed class RelocateEffect {
        data object Error : RelocateEffect()

        data object GotoVipShowcase : RelocateEffect()

        data object SuccessRelocation : RelocateEffect()

        data object UpdateGeolocation : RelocateEffect()
    }
}
