/*
 * Passes its availability checker to BaseScreenOpener and accepts only OpenShowcaseParameters in
 * handleOpening. It keeps them for subclasses such as the make-top promo, which reads
 * parameters.source after the check succeeds.
 */
package ru.lorrevio.client.v3.domain.interactors.open_screen

import ru.lorrevio.client.navigation.Navigator

import unnamed.BaseScreenOpener
import ru.lorrevio.client.v3.mvp.common.presenter.OpenShowcaseParameters
import unnamed.OpeningParameters
import unnamed.SubscriptionSource
import unnamed.ThrowHelper
import unnamed.logVerbose

/**
 * Interactor for open getup showcase screen.
 */
open class ShowcaseOpenPromo(
    checker: SubscriptionSource,
    private val navigator: Navigator,
    private val promoType: Int,
) : BaseScreenOpener(
    checker,
) {
    /**
     * Reading this before handleOpening has stored a value throws
     * UninitializedPropertyAccessException.
     */
    lateinit var parameters: OpenShowcaseParameters

    override fun handleOpening(parameters: OpeningParameters) {
        if (parameters is OpenShowcaseParameters) {
            this.parameters = parameters
            logVerbose(this, "Start opening get up showcase...")
        } else {
            // Any other parameter type leaves parameters unset and is passed to ThrowHelper.fail.
            ThrowHelper.fail("Parameters should be OpenShowcaseParameters type")
        }
    }

    companion object {
        val TAG = ShowcaseOpenPromo::class.java.simpleName
    }
}
