/*
 * Base for showcase-opening interactors: handleOpening stores the showcase parameters, then the
 * availability checker reports either success or an error code. Subclasses override
 * handleCheckerSuccess to open their own showcase with parameters.source. The error path is
 * shared, and it opens the coins showcase with the promo number each subclass passes in.
 */
package ru.lorrevio.client.v3.domain.interactors.open_screen

import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.navigation.StartPoint
import ru.lorrevio.client.v3.mvp.common.presenter.OpenScreenInteractorBase
import ru.lorrevio.client.v3.mvp.common.presenter.ScreenAvailabilityChecker
import unnamed.Logger
import ru.lorrevio.client.v3.mvp.common.presenter.OpenScreenParameters
import ru.lorrevio.client.v3.mvp.common.presenter.OpenShowcaseParameters

open class OpenShowcaseInteractor(
    checker: ScreenAvailabilityChecker,
    private val navigator: Navigator,
    private val showcasePromo: Int
) : OpenScreenInteractorBase(checker) {

    /**
     * Only handleOpening sets this, so any checker callback that runs before handleOpening throws
     * UninitializedPropertyAccessException when it reads the parameters.
     */
    lateinit var parameters: OpenShowcaseParameters

    override fun handleOpening(parameters: OpenScreenParameters) {
        // Any other parameter type is rejected, because the source that later navigation needs
        // exists only on OpenShowcaseParameters.
        if (parameters !is OpenShowcaseParameters) {
            throw IllegalArgumentException("Parameters should be OpenShowcaseParameters type")
        }
        this.parameters = parameters

        Logger.log(this, "Start opening get up showcase...")
    }

    /**
     * Too few coins for the cheapest offer (the checkers' code 8): the coins showcase opens instead, on this
     * showcase's promo, as the showcases themselves send a user who lacks coins.
     */
    override fun handleCheckerError(startPoint: StartPoint, code: Int) {
        // The base handling runs for every error code; only code 8 adds the navigation below.
        super.handleCheckerError(startPoint, code)
        if (code == NOT_ENOUGH_COINS) {
            navigator.openCoinsShowcase(startPoint, showcasePromo, parameters.source)
        }
    }

    companion object {
        private val TAG = OpenShowcaseInteractor::class.java.simpleName
        private const val NOT_ENOUGH_COINS = 8
    }

}
