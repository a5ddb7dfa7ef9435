package ru.lorrevio.client.v3.domain.interactors.open_screen

import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController

import unnamed.ActivityNavigator
import unnamed.CoroutineScopes as DecoComponent

/**
 * Interactor for open make top showcase screen with promo type 1.
 */
class ShowcasePromo(
    private val navigator: Navigator,
    private val salesController: ServiceSalesController,
    private val scopes: DecoComponent,
) : ShowcaseOpenPromo(
    checker = ShowcaseAvailabilityChecker(
        service = ShowcaseAvailabilityChecker.Service.MakeTop,
        salesController = salesController,
        scopes = scopes,
    ),
    navigator,
    promoType = 1
) {
    /**
     * Requires handleOpening to have stored parameters first, since the lateinit read otherwise
     * throws.
     */
    override fun handleCheckerSuccess(startPoint: ActivityNavigator) {
        super.handleCheckerSuccess(startPoint)
        // The make-top checker passed: the "up" showcase with instant payment (the make-top
        // screen), from the source the parameters carry.
        navigator.openUpShowcase(
            startPoint,
            parameters.source,
            true,
        )
    }
}
