package ru.lorrevio.client.v3.domain.interactors.open_screen

import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.navigation.StartPoint
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController
import unnamed.ScopeProvider

class OpenGetUpShowcaseInteractor(
    private val navigator: Navigator,
    private val serviceSalesController: ServiceSalesController,
    private val scopes: ScopeProvider

) : OpenShowcaseInteractor(
    ShowcaseAvailabilityChecker(ShowcaseAvailabilityChecker.ShowcaseType.GetUp, serviceSalesController, scopes),
    navigator,
    1
) {

    /**
     * Runs the base handling first. parameters is lateinit and assigned only in handleOpening, so
     * reaching this before handleOpening throws UninitializedPropertyAccessException.
     */
    override fun handleCheckerSuccess(startPoint: StartPoint) {
        super.handleCheckerSuccess(startPoint)

        navigator.openGetUpShowcase(
            startPoint,
            parameters.sourceId,
            true,
            parameters.promoId
        )
    }
}
