/*
 * Opens the up showcase once its availability checker succeeds, using the source stored by
 * handleOpening, and passes promo 1 to the base, which uses it to open the coins showcase when the
 * user lacks coins.
 */
package ru.lorrevio.client.v3.domain.interactors.open_screen

import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.navigation.StartPoint

class OpenGetUpShowcaseInteractor(
    private val navigator: Navigator,
    getUpShowcaseAvailabilityChecker: GetUpShowcaseAvailabilityChecker

) : OpenShowcaseInteractor(
    getUpShowcaseAvailabilityChecker,
    navigator,
    1
) {

    override fun handleCheckerSuccess(startPoint: StartPoint) {
        // The base success handling runs before navigation, and parameters must already have been
        // set by handleOpening or reading them throws.
        super.handleCheckerSuccess(startPoint)

        // The get-up showcase: Navigator's "up" showcase without instant payment.
        navigator.openUpShowcase(
            startPoint,
            parameters.source
        )
    }
}
