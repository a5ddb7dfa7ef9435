/*
 * Screen contract for the captcha: it exposes a view model and can close itself with a success
 * flag.
 */
package ru.lorrevio.client.captcha

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView

interface ICaptchaScreen : IMvpLifecycleView {

    val viewModel: ICaptchaViewModel

    fun closeView(success: Boolean)
}
