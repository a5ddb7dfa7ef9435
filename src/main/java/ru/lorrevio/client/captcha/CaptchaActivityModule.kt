/*
 * Dagger module that binds CaptchaActivity as the captcha screen and CaptchaPresenter as its
 * presenter, each kept once per activity scope.
 */
package ru.lorrevio.client.captcha

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.ActivityScope

@Module
abstract class CaptchaActivityModule {
    @Binds
    @ActivityScope
    abstract fun view(activity: CaptchaActivity): ICaptchaScreen

    @Binds
    @ActivityScope
    abstract fun presenter(presenter: CaptchaPresenter): ICaptchaPresenter
}
