package unnamed

import ru.lorrevio.client.v2.domain.initialization.command.BaseInitializationCommand
import javax.inject.Inject
import ru.lorrevio.client.domain.captcha.google.GoogleCaptchaInteractor
import ru.lorrevio.client.v2.injection.Injector

class GoogleCaptchaPresenter : BaseInitializationCommand() {

    @Inject
    lateinit var googleCaptchaInteractor: LazyProvider<GoogleCaptchaInteractor>

    init {
        // Injection runs in init so googleCaptchaInteractor is set before doExecute; reading it
        // earlier throws UninitializedPropertyAccessException.
        Injector.getAppComponent().inject(this)
    }

    override fun doExecute() {
        googleCaptchaInteractor.get().warmUpRecaptcha()
        // Completes as soon as the warm-up call returns.
        notifyOnFinish()
    }
}
