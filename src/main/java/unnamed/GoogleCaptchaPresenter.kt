package unnamed

import ru.lorrevio.client.v2.domain.initialization.command.BaseInitializationCommand
import javax.inject.Inject
import ru.lorrevio.client.domain.captcha.google.GoogleCaptchaInteractor

class GoogleCaptchaPresenter : BaseInitializationCommand() {

    @Inject
    lateinit var googleCaptchaInteractor: InstanceProvider<GoogleCaptchaInteractor>

    init {
        // Injection runs in init so googleCaptchaInteractor is set before perform; reading it
        // earlier throws UninitializedPropertyAccessException.
        Injector.getAppComponent().inject(this)
    }

    override fun perform() {
        googleCaptchaInteractor.get().warmUpRecaptcha()
        // Completes as soon as the warm-up call returns.
        complete()
    }
}
