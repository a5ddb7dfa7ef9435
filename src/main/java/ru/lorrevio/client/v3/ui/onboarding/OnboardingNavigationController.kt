package ru.lorrevio.client.v3.ui.onboarding

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import ru.lorrevio.client.v3.ui.socialauth.SocialAuthFragment
import unnamed.BiometricAuthController
import unnamed.BottomMenuItem
import unnamed.FragmentRouter
import unnamed.logVerbose
import kotlinx.coroutines.launch

class OnboardingNavigationController(
    val navHostController: NavHostController,
    private val fragmentRouter: FragmentRouter?,
    val viewModel: OnboardingViewModel,
    private val biometricAuthPresenter: BiometricAuthController?,
    private val startDestination: OnboardingRoute
) {

    /**
     * Open a route through the fragment router, if there is one.
     *
     * @param route The item to navigate to.
     */
    fun routeTo(route: BottomMenuItem) {
        // Does nothing when no fragment router was supplied.
        fragmentRouter?.navigateTo(route)
    }

    /**
     * Navigate to a route with single-top configuration.
     *
     * @param route The route to navigate to.
     */
    fun navigateTo(route: OnboardingRoute) {
        logVerbose("navigateTo $route")
        navHostController.navigate(route.route) {
            // Re-navigating to the route already on top reuses that entry instead of stacking a
            // duplicate.
            launchSingleTop = true
        }
    }

    /**
     * Navigate to the start route with pop-up-to configuration.
     */
    fun navigateToStart() {
        navHostController.navigate(startDestination.route) {
            // popUpTo without inclusive keeps the start entry and drops everything above it;
            // single-top then reuses that entry instead of pushing a second one.
            popUpTo(startDestination.route)
            launchSingleTop = true
        }
    }

    /**
     * The registration flag is stored before branching, so it is saved even when nothing opens (a
     * null presenter on Failed, or no vendor match for Social).
     */
    fun navigateToSignInMethod(androidContext: Fragment, method: AuthState, forRegistration: Boolean) {
        viewModel.saveRegistrationData(forRegistration)
        when (method) {
            is AuthState.Authenticated -> {
                when (method.authMethod) {
                    AuthMethod.Email -> {
                        navigateTo(OnboardingRoute.LOGIN)
                    }
                    is AuthMethod.Social -> {
                        // Open the social auth screen
                        viewModel.viewModelScope.launch {
                            // The vendor lookup runs in viewModelScope, so routing happens later
                            // and is skipped when no internal vendor matches.
                            viewModel.grabVendorFor(method.authMethod.vendor)?.let { internalVendor ->
                                routeTo(SocialAuthFragment.SocialAuthScreen(internalVendor, true))
                            }
                        }
                    }
                }
            }
            AuthState.Idle -> {
                // Start registration from the first step
                navigateTo(OnboardingRoute.REG_GENDER)
            }
            AuthState.Failed -> {
                // Hand the fragment over to the biometric auth presenter
                biometricAuthPresenter?.authenticate(androidContext)
            }
        }
    }
}
