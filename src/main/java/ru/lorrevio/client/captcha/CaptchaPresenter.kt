package ru.lorrevio.client.captcha

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter

/**
 * On the screen's first attach it starts the captcha check, and closes the screen with the
 * check's outcome once it comes.
 */
class CaptchaPresenter(
    screen: ICaptchaScreen
) : BaseLifecyclePresenter<ICaptchaScreen>(screen), ICaptchaPresenter {

    override fun onAttach() {
        if (isFirstAttach()) {
            val viewModel = view.viewModel
            observe(viewModel.captchaResult) { success ->
                view.closeView(success)
            }
            viewModel.verify()
        }
    }
}
