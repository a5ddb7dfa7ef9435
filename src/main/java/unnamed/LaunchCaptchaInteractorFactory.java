/*
 * Builds a new LaunchCaptchaInteractor on every get() call by reading a captcha repository, a
 * navigator and an AppScopes from its three providers and passing them to newInstance in that
 * order.
 */
package unnamed;

import ru.lorrevio.client.repository_module.captcha.CaptchaRepository;
import ru.lorrevio.client.v3.domain.interactors.captcha.LaunchCaptchaInteractor;

public final class LaunchCaptchaInteractorFactory implements Factory<LaunchCaptchaInteractor> {
    public final Provider2<AppScopes> dependencyProvider;
    public final Provider2<CaptchaRepository> captchaRepositoryProvider;
    public final Provider2<Navigator> navigatorProvider;

    /**
     * The parameters come in the order captcha repository, navigator, AppScopes, which differs
     * from the order in which the fields are declared. Both create and newInstance follow the
     * parameter order, so callers must pass the providers in that order.
     */
    public LaunchCaptchaInteractorFactory(Provider2<CaptchaRepository> captchaRepositoryProvider, Provider2<Navigator> navigatorProvider, Provider2<AppScopes> dependencyProvider) {
        this.captchaRepositoryProvider = captchaRepositoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static LaunchCaptchaInteractor newInstance(CaptchaRepository captchaRepository, Navigator navigator, AppScopes appScopes) {
        return new LaunchCaptchaInteractor(captchaRepository, navigator, appScopes);
    }

    @Override // unnamed.Factory
    public LaunchCaptchaInteractor get() {
        return newInstance(this.captchaRepositoryProvider.get(), this.navigatorProvider.get(), this.dependencyProvider.get());
    }

    public static LaunchCaptchaInteractorFactory create(Provider2<CaptchaRepository> captchaRepositoryProvider, Provider2<Navigator> navigatorProvider, Provider2<AppScopes> dependencyProvider) {
        return new LaunchCaptchaInteractorFactory(captchaRepositoryProvider, navigatorProvider, dependencyProvider);
    }
}
