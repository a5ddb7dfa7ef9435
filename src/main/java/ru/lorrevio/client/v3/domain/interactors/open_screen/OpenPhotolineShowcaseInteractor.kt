package ru.lorrevio.client.v3.domain.interactors.open_screen

import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.navigation.StartPoint
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController
import unnamed.ScopeProvider

class OpenPhotolineShowcaseInteractor(
    serviceSalesController: ServiceSalesController,
    private val navigator: Navigator,
    private val scopes: ScopeProvider
) : OpenShowcaseInteractor(
    ShowcaseAvailabilityChecker(ShowcaseAvailabilityChecker.ShowcaseType.Photoline, serviceSalesController, scopes),
    navigator,
    0
) {

    /**
     * parameters is lateinit and set only by handleOpening. Calling this before handleOpening has
     * run throws instead of opening the showcase.
     */
    override fun handleCheckerSuccess(startPoint: StartPoint) {
        super.handleCheckerSuccess(startPoint)

        navigator.openPhotolineShowcase(
            startPoint,
            parameters.sourceId,
            true,
            parameters.promoId
        )
    }
}
