/*
 * Opens the featured-photos showcase once its availability checker, built for the FeaturedPhotos
 * service, reports success. With the secondary constructor, a launcher is registered on the start
 * activity and its results are pushed into resultState, which callers observe through
 * getResultState. With the primary constructor no launcher exists, so the navigator opens the
 * showcase directly and resultState gets nothing from this class.
 */
package ru.lorrevio.client.v3.domain.interactors.open_screen

import ru.lorrevio.client.navigation.NavigableActivity
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController
import unnamed.CoroutineScopes
import unnamed.ObservableValue
import androidx.activity.result.ActivityResultLauncher

class OpenFeaturedPhotosShowcaseInteractor(
    salesController: ServiceSalesController,
    private val navigator: Navigator,
    private val scopes: CoroutineScopes
) : ShowcaseOpenPromo(
    ShowcaseAvailabilityChecker(ShowcaseAvailabilityChecker.Service.FeaturedPhotos, salesController, scopes),
    navigator,
    10
) {

    private val resultState = ObservableValue<Boolean>()

    /**
     * Set only by the secondary constructor; it stays null otherwise, which selects the
     * direct-navigation branch.
     */
    private var navigationSubscription: ActivityResultLauncher<Navigator.ShowcaseLaunchParams>? = null

    constructor(
        startPoint: NavigableActivity,
        serviceSalesController: ServiceSalesController,
        navigator: Navigator,
        scopes: CoroutineScopes
    ) : this(serviceSalesController, navigator, scopes) {
        this.navigationSubscription = navigator.registerFeaturedPhotosShowcaseLauncher(startPoint) {
            resultState.dispatch(it)
        }
    }

    override fun handleCheckerSuccess(startPoint: NavigableActivity) {
        super.handleCheckerSuccess(startPoint)
        // launch returns Unit, so the elvis fallback runs only when no launcher was registered,
        // never after a launch.
        navigationSubscription?.launch(Navigator.ShowcaseLaunchParams(parameters.source))
            ?: navigator.openFeaturedPhotoShowcase(startPoint, parameters.source, salesCaller = parameters.salesCaller)
    }

    fun getResultState(): ObservableValue<Boolean> {
        return resultState
    }
}
