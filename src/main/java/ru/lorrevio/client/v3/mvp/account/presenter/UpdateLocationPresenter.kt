/*
 * Runs the account location update through one chain of callbacks. An update request asks for
 * location permissions, and a grant starts a fine-priority foreground fix. The coordinates from
 * that fix are saved through the account controller, and the name for the saved place is then
 * loaded. Each stage reports to the view's view model: loading before the fix, denied or failed on
 * those outcomes, and succeed with the name at the end. The first onAttach must run with an
 * activity available, because it creates the permissions interactor and the launcher that the rest
 * of the chain depends on.
 */
package ru.lorrevio.client.v3.mvp.account.presenter

import android.location.Location

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.domain.controller.AccountQlController
import ru.lorrevio.client.v3.domain.interactors.PermissionsInteractor
import ru.lorrevio.client.v3.domain.interactors.location.LocationUpdateInteractor
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter

import unnamed.PermissionLists
import ru.lorrevio.client.v3.mvp.account.view.IUpdateLocationView
import ru.lorrevio.client.v3.mvp.account.model.IUpdateLocationViewModel
import unnamed.Logger
import unnamed.NoticeCallback
import unnamed.ProcessErrorInfo
import unnamed.PushCallback as UpdateLocationCallbac

class UpdateLocationPresenter (
    view: IUpdateLocationView,
    private val accountController: AccountQlController,
    private val locationInteractor: LocationUpdateInteractor,
    private val navigator: Navigator
) : BaseLifecyclePresenter<IUpdateLocationView>(view),
    IUpdateLocationPresenter {

    companion object {
        const val GROUP_TAG = "LOCATION"
    }

    /**
     * Null until the first attach finds an activity; while it is null, update requests are
     * silently dropped.
     */
    private var permissionsInteractor: PermissionsInteractor? = null
    /**
     * Assigned on the first attach. onPermittedToUpdate can only be reached after a grant from the
     * interactor created in that same attach, so the launcher is set by then.
     */
    private lateinit var gpsEnableLauncher: ActivityResultLauncher<IntentSenderRequest>



    /**
     * Read from the view on each call, so results land in whichever view model the view holds at
     * that moment.
     */
    private fun getViewModel(): IUpdateLocationViewModel = view.viewModel

    /**
     * Denial and failure end the flow on the view model, while a fix moves on to the save step.
     */
    private val locationUpdateCallback = object : LocationUpdateInteractor.LocationCallback {
        override fun onDenied() {
            Logger.debug(this, GROUP_TAG, "locationUpdateCallback.onDenied")
            getViewModel().goDenied()
        }

        override fun onUpdated(location: Location) {
            Logger.debug(this, GROUP_TAG, "locationUpdateCallback.onUpdated: $location")
            saveNewLocation(location)
        }

        override fun onFailed() {
            Logger.debug(this, GROUP_TAG, "locationUpdateCallback.onFailed")
            getViewModel().goFailed()
        }
    }

    /**
     * Final step of the chain. The name it returns, even if null, becomes the success value, and
     * an error marks the flow failed.
     */
    private fun loadLocationName() {
        accountController.getLocationName(
            callback = object : NoticeCallback<String> {
                override fun onResponse(data: String?) {
                    Logger.debug(this, GROUP_TAG, "GetLocationStringCallback.onReceived: $data")
                    getViewModel().goSucceed(data)
                }

                override fun onError(info: ProcessErrorInfo?) {
                    Logger.error(this, GROUP_TAG, "GetLocationStringCallback.onError")
                    getViewModel().goFailed()
                }
            }
        )
    }

    private fun onPermissionsGranted() {
        onPermittedToUpdate()
    }

    private fun onPermittedToUpdate() {
        // Without an activity nothing starts, and the view model keeps its previous state instead
        // of going to loading.
        val activity = view?.asActivity()
        if (activity == null) {
            return
        }
        getViewModel().goLoading()
        // Asks for a fine fix without an address, because the readable name is fetched from the
        // controller after the save.
        locationInteractor.updateForeground(
            contextActivity = activity,
            locationConsumerLifecycleOwner = activity,
            gpsEnableLauncher = gpsEnableLauncher,
            locationCallback = locationUpdateCallback,
            inOptions = LocationUpdateInteractor.Options(
                withAddress = false,
                priority = LocationUpdateInteractor.Priority.FINE
            )
        )
    }

    /**
     * Only latitude and longitude are sent. Success chains into loadLocationName, so the flow
     * succeeds only after both controller calls succeed.
     */
    private fun saveNewLocation(location: Location) {
        accountController.updateLocation(
            latitude = location.latitude,
            longitude = location.longitude,
            callback = object : UpdateLocationCallbac {
                override fun onError(info: ProcessErrorInfo?) {
                    Logger.error(this, GROUP_TAG, "UpdateLocationCallbac.onError")
                    getViewModel().goFailed()
                }

                override fun onSuccess() {
                    Logger.debug(this, GROUP_TAG, "UpdateLocationCallbac.onSuccess")
                    loadLocationName()
                }
            }
        )
    }


    /**
     * The setup runs only on the first attach, so later attaches don't build a second interactor
     * or register another launcher.
     */
    override fun onAttach() {
        if (isFirstAttach()) {

            view.asActivity()?.let {
                permissionsInteractor =
                    PermissionsInteractor(it, navigator, view, getStateRegistryOwner(), permissionsCallback)
            }
            // locationInteractor also acts as the callback that receives the result of the
            // intent-sender launch.
            gpsEnableLauncher = view.registerForActivityResult(
                ActivityResultContracts.StartIntentSenderForResult(), locationInteractor)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
    }

    override fun onUpdateLocationRequest() {
        Logger.debug(this, TAG, "On update request...")
        // Before a first attach that found an activity, this does nothing and posts no state.
        permissionsInteractor?.requestPermissions(PermissionLists.locationPermissions)
    }

    /**
     * Only a grant moves the flow forward. The settings and cancel outcomes are just logged and
     * leave the view model unchanged.
     */
    private val permissionsCallback = object : PermissionsInteractor.PermissionsCallback {
        override fun onOpenSettings() {
            Logger.debug(this, GROUP_TAG, "Open settings to set geolocation permissions.")
        }

        override fun onCanceled() {
            Logger.error(this, GROUP_TAG, "Failed to get geolocation permissions.")
        }

        override fun onPermissionsGranted() {
            Logger.debug(this, GROUP_TAG, "Geolocation permissions are granted.")
            this@UpdateLocationPresenter.onPermissionsGranted()
        }
    }
}
