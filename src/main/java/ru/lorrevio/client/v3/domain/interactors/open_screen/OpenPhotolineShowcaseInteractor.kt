package ru.lorrevio.client.v3.domain.interactors.open_screen

import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.navigation.StartPoint
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway

class OpenPhotolineShowcaseInteractor(
    photolineShowcaseAvailabilityChecker: PhotolineShowcaseAvailabilityChecker,
    appSettingsGateway: IAppSettingsGateway,
    private val navigator: Navigator
) : OpenShowcaseInteractor(
    photolineShowcaseAvailabilityChecker,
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
