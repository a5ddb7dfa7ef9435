/*
 * Runs the location permission and location lookup flow for a geo selection screen. askPermission
 * stores the requesting variant and asks PermissionsInteractor for the permissions. Once they are
 * granted, searchNearMeLocation shows an overlay and starts a foreground update through
 * LocationUpdateInteractor. Its updated, denied or failed result becomes goSucceed, goDenied or
 * goFailed on the view model for that variant. onAttach must run first: it creates the interactor
 * and the GPS-enable launcher, and keeps the variant across recreation via SavedStateRegistry.
 */
package ru.lorrevio.client.v3.mvp.settings.presenter

import android.location.Location
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.savedstate.SavedStateRegistry

import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.domain.interactors.PermissionsInteractor
import ru.lorrevio.client.v3.domain.interactors.location.LocationUpdateInteractor
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.settings.model.GeoSelectViewModel
import ru.lorrevio.client.v3.mvp.settings.model.GeoSelectViewModelApi

import ru.lorrevio.client.v2.controlles.geo.GeoLocationController
import unnamed.GeoSelectView
import unnamed.LocationPermissions
import unnamed.Logger

class GeoSelectViewPresenter(
    view: GeoSelectView,
    private val locationInteractor: LocationUpdateInteractor,
    private val geoLocationController: GeoLocationController,
    private val navigator: Navigator
) : BaseLifecyclePresenter<GeoSelectView>(view), IGeoSelectViewPresenter {
    /**
     * Read from the view on every access and never cached in the presenter.
     */
    private val viewModel: GeoSelectViewModelApi
        get() = view.viewModel

    /**
     * Set only in onAttach, so searchNearMeLocation running before the first attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var gpsEnableLauncher: ActivityResultLauncher<IntentSenderRequest>
    /**
     * Stays null if the view has no activity at first attach, and askPermission then requests
     * nothing.
     */
    private var permissionsInteractor: PermissionsInteractor? = null

    /**
     * The variant whose location outcome is pending; every callback result is dropped while it is
     * null.
     */
    var permissionVariant: GeoSelectViewModel.VariantWrapper? = null
    private val locationCallback = object : LocationUpdateInteractor.LocationCallback {
        override fun onDenied() {
            log("LocationUpdateInteractor.onDenied")
            // Location settings are opened first, then the pending variant, if any, is marked
            // denied.
            geoLocationController.openLocationSettings(view, view.asActivity())
            permissionVariant?.let {
                viewModel.goDenied(it)
            }
        }

        override fun onUpdated(location: Location) {
            log("LocationUpdateInteractor.onUpdated")
            permissionVariant?.let {
                viewModel.goSucceed(it)
            }
        }

        override fun onFailed() {
            log("LocationUpdateInteractor.onFailed")
            permissionVariant?.let {
                viewModel.goFailed(it)
            }
        }
    }

    override fun onAttach() {
        // SavedStateRegistry throws if a provider key is registered twice, so registration and the
        // interactor and launcher setup happen only once.
        if (isFirstAttach()) {
            getStateRegistryOwner().savedStateRegistry.also {
                // The provider runs at save time, so it captures the variant current at that
                // moment.
                it.registerSavedStateProvider(SAVED_STATE_PROVIDER, SavedStateRegistry.SavedStateProvider {
                    Bundle().apply {
                        putParcelable(SAVED_STATE_PERMISSION_VARIANT, permissionVariant)
                    }
                })
                // Returns the saved bundle only once after recreation and null on a fresh start,
                // leaving the variant null.
                it.consumeRestoredStateForKey(SAVED_STATE_PROVIDER)?.let {
                    permissionVariant =
                        it.getParcelable(SAVED_STATE_PERMISSION_VARIANT)
                }
            }
            view.asActivity()?.let {
                permissionsInteractor = PermissionsInteractor(
                    it,
                    navigator,
                    view,
                    getStateRegistryOwner(),
                    permissionsCallback
                )
            }

            // The GPS-enable result goes straight to locationInteractor, which also serves as the
            // activity result callback.
            gpsEnableLauncher =
                (view as GeoSelectView).registerForActivityResult(
                    ActivityResultContracts.StartIntentSenderForResult(),
                    locationInteractor
                )
        }
    }

    override fun askPermission(variant: GeoSelectViewModel.VariantWrapper) {
        permissionVariant = variant
        val permissions = LocationPermissions.default.permissionList()
        permissionsInteractor?.requestPermissions(permissions)
    }

    override fun openVip(eventSource: CoubstatEventSource) {
        // Only SEARCH_FILTERS selects the search-filter sales caller; every other event source
        // falls back to the encounters one.
        val salesCaller = if (eventSource == CoubstatEventSource.SEARCH_FILTERS) {
            SalesCaller.SEARCH_NOVIP_SEARCHFILTER_FOREIGNCOUNTRY_VIP
        } else {
            SalesCaller.ENCOUNTERS_CHANGECOUNTRY_FILTER_VIP
        }

        navigator.openScreen(
            view,
            4,
            CoubstatFromEvent(eventSource),
            null,
            "Profile_Settings",
            true,
            null,
            false,
            salesCaller
        )
    }

    private val permissionsCallback = object : PermissionsInteractor.PermissionsCallback {
        override fun onSettingsRequired() {
            Logger.debug(this@GeoSelectViewPresenter, "Open settings to set permissions")
        }

        override fun onCanceled() {
            Logger.error(this, "Failed to get geolocation permissions.")
        }

        override fun onPermissionsGranted() {
            Logger.debug(this, "Geolocation permissions are granted.")
            this@GeoSelectViewPresenter.onPermissionsGranted()
        }
    }

    private fun onPermissionsGranted() {
        searchNearMeLocation()
    }

    private fun searchNearMeLocation() {
        view.showOverlay()
        // The update is requested only when the view has a context, after the overlay is already
        // shown.
        view.viewContext?.also {
            locationInteractor.updateForeground(
                it,
                view.asLifecycle(),
                gpsEnableLauncher,
                locationCallback
            )
        }
    }

    companion object {
        private val TAG = GeoSelectViewPresenter::class.java.simpleName
        /**
         * Built from the class's simple name, for example
         * GeoSelectViewPresenter_SAVED_STATE_PROVIDER.
         */
        private val SAVED_STATE_PROVIDER = "${TAG}_SAVED_STATE_PROVIDER"
        private const val SAVED_STATE_PERMISSION_VARIANT = "SAVED_STATE_PERMISSION_VARIANT"
    }
}
