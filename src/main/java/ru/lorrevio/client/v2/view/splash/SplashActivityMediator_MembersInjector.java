/*
 * Fills the six @Inject fields of a SplashActivityMediator from javax.inject Providers,
 * implementing dagger's MembersInjector. The constructor or create stores one provider per
 * dependency; each injectMembers call pulls a value from every provider and writes it through a
 * static setter. The setters assign the mediator's package-private fields directly, which works
 * because both classes share a package.
 */
package ru.lorrevio.client.v2.view.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.analytics.IPerformanceTracer;
import ru.lorrevio.client.v2.controlles.astrostar.HoroscopeController;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import ru.lorrevio.client.v2.domain.initialization.controller.IInitializationController;

public final class SplashActivityMediator_MembersInjector implements MembersInjector<SplashActivityMediator> {
    /**
     * One provider per injected field, fixed at construction and never replaced.
     */
    private final Provider<HoroscopeController> horoscopeControllerProvider;

    private final Provider<IInitializationController> initializationControllerProvider;

    private final Provider<IAppSettingsGateway> appSettingsGatewayProvider;

    private final Provider<IPerformanceTracer> performanceTracerProvider;

    private final Provider<IAccountGateway> accountGatewayProvider;

    private final Provider<Navigator> navigatorProvider;

    /**
     * Stores the providers without calling them; values are requested only in injectMembers.
     */
    public SplashActivityMediator_MembersInjector(Provider<HoroscopeController> horoscopeControllerProvider, Provider<IInitializationController> initializationControllerProvider, Provider<IAppSettingsGateway> appSettingsGatewayProvider, Provider<IPerformanceTracer> performanceTracerProvider, Provider<IAccountGateway> accountGatewayProvider, Provider<Navigator> navigatorProvider) {
        this.horoscopeControllerProvider = horoscopeControllerProvider;
        this.initializationControllerProvider = initializationControllerProvider;
        this.appSettingsGatewayProvider = appSettingsGatewayProvider;
        this.performanceTracerProvider = performanceTracerProvider;
        this.accountGatewayProvider = accountGatewayProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public void injectMembers(SplashActivityMediator instance) {
        // get is called on every provider for each injection, so whether two mediators receive the
        // same instance depends on each provider; the order here is the order in which providers
        // are queried.
        injectMHoroscopeController(instance, horoscopeControllerProvider.get());
        injectMInitializationController(instance, initializationControllerProvider.get());
        injectMAppSettingsGateway(instance, appSettingsGatewayProvider.get());
        injectMTracer(instance, performanceTracerProvider.get());
        injectMAccountGateway(instance, accountGatewayProvider.get());
        injectMNavigator(instance, navigatorProvider.get());
    }

    /**
     * Static factory equivalent to the constructor, with the same argument order.
     */
    public static MembersInjector<SplashActivityMediator> create(Provider<HoroscopeController> horoscopeControllerProvider, Provider<IInitializationController> initializationControllerProvider, Provider<IAppSettingsGateway> appSettingsGatewayProvider, Provider<IPerformanceTracer> performanceTracerProvider, Provider<IAccountGateway> accountGatewayProvider, Provider<Navigator> navigatorProvider) {
        return new SplashActivityMediator_MembersInjector(horoscopeControllerProvider, initializationControllerProvider, appSettingsGatewayProvider, performanceTracerProvider, accountGatewayProvider, navigatorProvider);
    }

    /**
     * Each setter writes its argument as given, null included, with no checks.
     */
    public static void injectMAccountGateway(SplashActivityMediator instance, IAccountGateway mAccountGateway) {
        instance.accountGateway = mAccountGateway;
    }

    /**
     * appSettingsGateway holds the redirection URI that the mediator stores and replays on
     * restart.
     */
    public static void injectMAppSettingsGateway(SplashActivityMediator instance, IAppSettingsGateway mAppSettingsGateway) {
        instance.appSettingsGateway = mAppSettingsGateway;
    }

    /**
     * Assigns the field that onMediatorDestroy later unbinds and sets back to null.
     */
    public static void injectMHoroscopeController(SplashActivityMediator instance, HoroscopeController mHoroscopeController) {
        instance.horoscopeController = mHoroscopeController;
    }

    public static void injectMInitializationController(SplashActivityMediator instance, IInitializationController mInitializationController) {
        instance.initializationController = mInitializationController;
    }

    /**
     * The navigator set here is the one the redirection listener uses to open search.
     */
    public static void injectMNavigator(SplashActivityMediator instance, Navigator mNavigator) {
        instance.navigator = mNavigator;
    }

    /**
     * Writes the performanceTracer field.
     */
    public static void injectMTracer(SplashActivityMediator instance, IPerformanceTracer mTracer) {
        instance.performanceTracer = mTracer;
    }
}
