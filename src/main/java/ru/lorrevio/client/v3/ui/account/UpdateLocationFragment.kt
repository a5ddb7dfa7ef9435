/*
 * Obtains the device's current location through a permission request and a foreground location
 * update, then tells the caller whether it worked through a fragment result.
 * UpdateLocationViewModel owns the screen state and emits one-shot effects. The Compose view
 * renders that state and turns each effect into either a permission request or finishing the
 * screen. Granted permissions lead into LocationUpdateInteractor, whose callbacks report back to
 * the view model through an event, a reload or a state reset. The permission helper and the
 * GPS-enable launcher are only created in onCreate, so effects that use them depend on it having
 * run.
 */
package ru.lorrevio.client.v3.ui.account

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.setFragmentResult
import javax.inject.Inject
import ru.lorrevio.client.R
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.domain.controller.AccountQlController
import ru.lorrevio.client.v3.domain.controller.AnalyticsController
import ru.lorrevio.client.v3.domain.interactors.PermissionsInteractor
import ru.lorrevio.client.v3.domain.interactors.location.LocationUpdateInteractor
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.toolbarWindowInsets
import ru.lorrevio.client.v3.ui.common.compose.utils.HandleEvent
import unnamed.AppTheme
import unnamed.BackStackDestination
import unnamed.BaseNavigationFragment
import unnamed.BottomMenuItem
import unnamed.BundleArgs
import unnamed.FragmentTags
import unnamed.InsetsApplier
import unnamed.Scopes
import unnamed.IntentSenderContract
import unnamed.ListInfoWithResId
import unnamed.LoadingIndicator
import unnamed.PermissionLists
import unnamed.RequestKeys
import unnamed.createComposeView
import unnamed.logDebugGroup
import unnamed.logVerbose
import unnamed.logVerboseGroup

class UpdateLocationFragment : BaseNavigationFragment() {

    override val insetsHandler: InsetsApplier = Scopes.create()

    /**
     * Lazy, so the view model is only looked up on first use, which happens after the fragment is
     * attached rather than at construction.
     */
    private val viewModel by lazy { extractViewModel(UpdateLocationViewModel::class.java, false) }

    /**
     * Stays null until onCreate, and requestPermissions uses a safe call, so a permission request
     * made before then does nothing.
     */
    private var permissionsInteractor: PermissionsInteractor? = null

    @Inject
    lateinit var locationInteractor: LocationUpdateInteractor

    /**
     * Registered in onCreate because the Activity Result API requires registration before the
     * fragment is started. locationInteractor is passed as the result callback, so it receives the
     * outcome of the GPS-enable prompt.
     */
    private lateinit var gpsEnableLauncher: ActivityResultLauncher<IntentSenderRequest>

    @Inject
    lateinit var accountQlController: AccountQlController

    @Inject
    lateinit var analyticsController: AnalyticsController

    @Inject
    lateinit var navigator: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built here rather than at declaration because requireContext() only works once the
        // fragment is attached.
        permissionsInteractor = PermissionsInteractor(
            requireContext(),
            navigator,
            analyticsController,
            this,
            this,
            permissionsCallback
        )

        gpsEnableLauncher = registerForActivityResult(
            IntentSenderContract(),
            locationInteractor
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createComposeView {
            // Each new state emitted by the view model recomposes Screen.
            val viewState by viewModel.screenState.collectAsState()

            Screen(viewState, viewModel::onEvent)

            // CloseEffect and SuccessEffect end the screen with false and true respectively.
            // StartGeolocationEffect begins the permission-then-location chain.
            HandleEvent(viewModel.uiEffect) {
                when (it) {
                    UpdateLocationViewModel.UiEffect.CloseEffect -> finishWithResult(false)
                    UpdateLocationViewModel.UiEffect.StartGeolocationEffect -> requestPermissions()
                    UpdateLocationViewModel.UiEffect.SuccessEffect -> finishWithResult(true)
                }
            }

            // A back press always reports failure, so the caller still gets a result when the user
            // leaves early.
            BackHandler {
                finishWithResult(false)
            }
        }
    }

    @Composable
    private fun Screen(viewState: UiState, onEvent: (UiEvent) -> Unit) {
        Scaffold(
            topBar = {},
            containerColor = AppTheme.colors.background.primary,
            contentWindowInsets = toolbarWindowInsets()
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingValues),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Initializing and GeolocationInProgress share the spinner. Only
                // GeolocationDisabled shows buttons, and those forward clicks to the view model as
                // events instead of acting directly.
                when (viewState) {
                    UiState.Initializing,
                    UiState.GeolocationInProgress -> {
                        LoadingIndicator()
                    }
                    UiState.GeolocationDisabled -> {
                        ListInfoWithResId(
                            modifier = Modifier
                                .fillMaxHeight()
                                .weight(1f),
                            iconResId = R.drawable.art_promo_location,
                            title = stringResource(R.string.geolocation_disabled),
                            description = stringResource(R.string.enable_geolocation_for_choosing_location),
                            buttonText = stringResource(R.string.get_up_showcase_turn_on),
                            secondaryButtonText = stringResource(R.string.not_now),
                            onButtonClick = { onEvent(UiEvent.EnableLocationClick) },
                            onSecondaryButtonClick = { onEvent(UiEvent.NotNowClick) }
                        )
                    }
                }
            }
        }
    }

    /**
     * The result bundle is stored under RequestKeys.resultKey() before navigating back. If no
     * navigation host router is found, the result is still set but the fragment stays on screen.
     */
    private fun finishWithResult(result: Boolean) {
        logVerboseGroup("LOCATION", "Update location: success = $result. Finish fragment.")

        setFragmentResult(
            RequestKeys.resultKey(),
            Bundle().apply {
                with(BundleArgs) { bndlSuccess = result }
            }
        )
        getNavigationHostRouter()?.backOrFinish()
    }

    /**
     * permissionsCallback receives the outcome of this request.
     */
    private fun requestPermissions() {
        logVerbose("On update request...")
        permissionsInteractor?.request(
            permissions = PermissionLists.locationPermissions,
            withListener = false
        )
    }

    /**
     * If the user grants permission, the location update starts. Opening settings is only logged
     * and leaves the current screen state unchanged. Cancelling hands closing to the view model
     * through requestClose rather than finishing here.
     */
    private val permissionsCallback = object : PermissionsInteractor.Callback {

        override fun onGranted() {
            logVerboseGroup("LOCATION", "Geolocation permissions are granted.")
            requestLocationUpdate()
        }

        override fun onOpenSettings() {
            logVerboseGroup("LOCATION", "Open settings to set geolocation permissions.")
        }

        override fun onCanceled() {
            logDebugGroup("LOCATION", "Failed to get geolocation permissions.")
            viewModel.requestClose()
        }
    }

    /**
     * The activity is passed both as contextActivity and as the second argument. gpsEnableLauncher
     * lets the interactor ask the user to turn on location services. The update is requested with
     * FINE priority.
     */
    private fun requestLocationUpdate() {
        locationInteractor.updateForeground(
            contextActivity = requireActivity(),
            requireActivity(),
            gpsEnableLauncher,
            locationCallback = locationUpdateCallback,
            LocationUpdateInteractor.Options(false, LocationUpdateInteractor.Priority.FINE),
        )
    }

    /**
     * Each outcome goes back to the view model. Denial triggers a reload, a fix is sent as a
     * GeolocationAquired event, and failure resets the screen state.
     */
    private val locationUpdateCallback = object : LocationUpdateInteractor.Callback {
        override fun onDenied() {
            logVerboseGroup("LOCATION", "locationUpdateCallback.onDenied")
            viewModel.reload()
        }

        override fun onUpdated(location: Location) {
            logVerboseGroup("LOCATION", "locationUpdateCallback.onUpdated: $location")
            viewModel.onEvent(UiEvent.GeolocationAquired(location))
        }

        override fun onFailed() {
            logVerboseGroup("LOCATION", "locationUpdateCallback.onFailed")
            viewModel.resetScreenState()
        }

    }

    companion object

    /**
     * Registers the screen under a named back stack entry built from the update-location tag. It
     * takes no arguments, so createArguments returns null.
     */
    class FragmentFactory : BottomMenuItem() {
        override val tabType = BackStackDestination.NamedBackStackEntry(FragmentTags.updateLocationTag())

        override fun instantiateFragment() = UpdateLocationFragment()

        override fun createArguments() = null
    }

    /**
     * These three states cover everything Screen draws: two loading states and the prompt to
     * enable geolocation.
     */
    sealed class UiState {
        data object Initializing : UiState()
        data object GeolocationDisabled : UiState()
        data object GeolocationInProgress : UiState()
    }

    /**
     * The two click events come from the GeolocationDisabled prompt. GeolocationAquired is sent by
     * locationUpdateCallback, not by the UI, and carries the Location it received.
     */
    sealed class UiEvent {
        data object EnableLocationClick : UiEvent()
        data object NotNowClick : UiEvent()
        data class GeolocationAquired(val location: Location) :
            UiEvent()
    }

}
