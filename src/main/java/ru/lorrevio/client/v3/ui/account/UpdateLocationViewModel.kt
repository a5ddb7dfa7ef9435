/*
 * Drives the location-update screen. On creation it checks geo restrictions, then either asks the
 * view to start geolocation or shows the disabled state. The fragment sends its events through
 * onEvent, and the view model replies through two flows: screenState for what to render and
 * uiEffect for one-off actions. An acquired location goes to the geo repository. Success emits
 * SuccessEffect, while failure runs the restriction check again to rebuild the screen state.
 */
package ru.lorrevio.client.v3.ui.account

import android.location.Location

import ru.lorrevio.client.domain.geo.GeoRestrictionsCheckInteractor
import ru.lorrevio.client.repository_module.geo.GeoRepositoryImpl
import ru.lorrevio.client.v3.domain.controller.AccountQlController

import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.Result4
import kotlinx.coroutines.launch
import unnamed.logDebugGroup
import unnamed.logVerboseGroup
import unnamed.mutableStateFlow
import androidx.lifecycle.viewModelScope

class UpdateLocationViewModel(
    private val geoRestrictionsInteractor: GeoRestrictionsCheckInteractor,
    private val accountController: AccountQlController,
    private val geoRepository: GeoRepositoryImpl
) : BaseViewModel() {

    /**
     * Commands for the fragment to act on once; each toString returns a short name instead of the
     * data object's default name.
     */
    sealed class UiEffect {
        data object CloseEffect : UiEffect() {
            override fun toString(): String = "Close"
        }

        data object StartGeolocationEffect : UiEffect() {
            override fun toString(): String = "StartGeolocation"
        }

        data object SuccessEffect : UiEffect() {
            override fun toString(): String = "Success"
        }
    }

    val screenState = mutableStateFlow<UpdateLocationFragment.UiState>(UpdateLocationFragment.UiState.Initializing)
    /**
     * Starts as null; each new assignment replaces the previous effect.
     */
    val uiEffect = mutableStateFlow<UiEffect?>(null)

    /**
     * Runs the restriction check as soon as the view model is created, so the screen leaves
     * Initializing without waiting for any event.
     */
    init {
        refresh()
    }

    fun onEvent(event: UpdateLocationFragment.UiEvent) {
        when (event) {
            UpdateLocationFragment.UiEvent.EnableLocationClick -> {
                // The progress state is set before the effect, so the screen already shows
                // progress when the fragment starts fetching the location.
                screenState.value = UpdateLocationFragment.UiState.GeolocationInProgress
                uiEffect.value = UiEffect.StartGeolocationEffect
            }

            UpdateLocationFragment.UiEvent.NotNowClick -> {
                uiEffect.value = UiEffect.CloseEffect
            }

            is UpdateLocationFragment.UiEvent.GeolocationAquired -> {
                saveNewLocation(event.location)
            }
        }
    }

    fun requestClose() {
        uiEffect.value = UiEffect.CloseEffect
    }

    fun reload() {
        refresh()
    }

    /**
     * Sets the disabled state directly without checking restrictions again, unlike reload.
     */
    fun resetScreenState() {
        screenState.value = UpdateLocationFragment.UiState.GeolocationDisabled
    }

    /**
     * Suspends on the restriction check. With NO_RESTRICTIONS it emits StartGeolocationEffect
     * before publishing GeolocationInProgress; any other resolution gives GeolocationDisabled.
     */
    private fun refresh() {
        viewModelScope.launch {
            val state =
                if (geoRestrictionsInteractor.checkCurrentRestrictions() == GeoRestrictionsCheckInteractor.Resolution.NO_RESTRICTIONS) {
                    uiEffect.value = UiEffect.StartGeolocationEffect
                    UpdateLocationFragment.UiState.GeolocationInProgress
                } else {
                    UpdateLocationFragment.UiState.GeolocationDisabled
                }
            screenState.value = state
        }
    }

    /**
     * The save runs in viewModelScope, so it is cancelled together with the view model.
     */
    fun saveNewLocation(location: Location) {
        viewModelScope.launch {
            val result = geoRepository.relocateToCoords(location.latitude, location.longitude)

            // Any result other than Failure counts as success.
            if (result is Result4.Failure) {
                logDebugGroup("LOCATION", "UpdateLocationCallbac.onError")
                // Re-check restrictions to restore the screen state after a failed save
                refresh()
            } else {
                logVerboseGroup("LOCATION", "UpdateLocationCallbac.onSuccess")
                uiEffect.value = UiEffect.SuccessEffect
            }
        }
    }
}
