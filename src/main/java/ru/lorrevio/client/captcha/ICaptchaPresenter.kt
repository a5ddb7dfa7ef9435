package ru.lorrevio.client.captcha

import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter

/**
 * The captcha screen's presenter: it starts the check and closes the screen with its outcome.
 */
interface ICaptchaPresenter : ILifecyclePresenter
