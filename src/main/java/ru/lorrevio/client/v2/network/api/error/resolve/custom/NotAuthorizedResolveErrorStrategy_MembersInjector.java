/*
 * Supplies a NotAuthorizedResolveErrorStrategy with its five collaborators after the object
 * exists, taking each one from a Provider held since the injector was created. create is the only
 * way to build the injector because its constructor is private. injectMembers then reads all five
 * providers and hands each value to a static setter, which writes straight into the strategy's
 * field. The static setters can also be called alone to set a single field. Because the setters
 * assign the strategy's fields directly, those fields must stay visible to this package.
 */
package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import ru.lorrevio.client.navigation.ActiveScreenProvider;

import unnamed.AuthApi;
import unnamed.HtmlTagHandler;
import unnamed.PostAuthNavigator;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Fills the five dependencies of a NotAuthorizedResolveErrorStrategy after construction. Fields
 * pair with strategy members by name, not by type: mAccountGatewayProvider supplies the
 * IAccountGateway stored in mAccountGateway.
 */
public final class NotAuthorizedResolveErrorStrategy_MembersInjector implements MembersInjector<NotAuthorizedResolveErrorStrategy> {
    /**
     * Each provider is asked for a value once per injectMembers call. A provider that returns new
     * objects therefore gives each injected strategy its own instance.
     */
    private final Provider<IAccountGateway> mAccountGatewayProvider;
    private final Provider<AuthApi> mAuthorizeRepositoryProvider;
    private final Provider<PostAuthNavigator> mLogoutInteractorProvider;
    private final Provider<HtmlTagHandler> mTracerProvider;
    private final Provider<ActiveScreenProvider> mActiveScreenProvider;

    /**
     * Private so that instances come only from create, which passes the five providers through in
     * the same order.
     */
    private NotAuthorizedResolveErrorStrategy_MembersInjector(Provider<IAccountGateway> mAccountGatewayProvider,
                                                  Provider<AuthApi> mAuthorizeRepositoryProvider,
                                                  Provider<PostAuthNavigator> mLogoutInteractorProvider,
                                                  Provider<HtmlTagHandler> mTracerProvider,
                                                  Provider<ActiveScreenProvider> mActiveScreenProvider) {
        this.mAccountGatewayProvider = mAccountGatewayProvider;
        this.mAuthorizeRepositoryProvider = mAuthorizeRepositoryProvider;
        this.mLogoutInteractorProvider = mLogoutInteractorProvider;
        this.mTracerProvider = mTracerProvider;
        this.mActiveScreenProvider = mActiveScreenProvider;
    }

    /**
     * The arguments are stored as given, with no null check. A null provider fails only later,
     * when injectMembers calls get on it.
     */
    public static MembersInjector<NotAuthorizedResolveErrorStrategy> create(Provider<IAccountGateway> mAccountGatewayProvider,
                                                                Provider<AuthApi> mAuthorizeRepositoryProvider,
                                                                Provider<PostAuthNavigator> mLogoutInteractorProvider,
                                                                Provider<HtmlTagHandler> mTracerProvider,
                                                                Provider<ActiveScreenProvider> mActiveScreenProvider) {
        return new NotAuthorizedResolveErrorStrategy_MembersInjector(mAccountGatewayProvider,
                mAuthorizeRepositoryProvider,
                mLogoutInteractorProvider,
                mTracerProvider,
                mActiveScreenProvider);
    }

    @Override
    public void injectMembers(NotAuthorizedResolveErrorStrategy instance) {
        injectMAccountGateway(instance, mAccountGatewayProvider.get());
        injectMAuthorizeRepository(instance, mAuthorizeRepositoryProvider.get());
        injectMLogoutInteractor(instance, mLogoutInteractorProvider.get());
        injectMTracer(instance, mTracerProvider.get());
        injectMActiveScreenProvider(instance, mActiveScreenProvider.get());
    }

    /**
     * Writes one field without touching the others. The four setters below follow the same pattern
     * for their own fields.
     */
    public static void injectMAccountGateway(NotAuthorizedResolveErrorStrategy instance, IAccountGateway mAccountGateway) {
        instance.mAccountGateway = mAccountGateway;
    }

    public static void injectMAuthorizeRepository(NotAuthorizedResolveErrorStrategy instance, AuthApi mAuthorizeRepository) {
        instance.mAuthorizeRepository = mAuthorizeRepository;
    }

    public static void injectMLogoutInteractor(NotAuthorizedResolveErrorStrategy instance, PostAuthNavigator mLogoutInteractor) {
        instance.mLogoutInteractor = mLogoutInteractor;
    }

    public static void injectMTracer(NotAuthorizedResolveErrorStrategy instance, HtmlTagHandler mTracer) {
        instance.mTracer = mTracer;
    }

    public static void injectMActiveScreenProvider(NotAuthorizedResolveErrorStrategy instance, ActiveScreenProvider mActiveScreenProvider) {
        instance.mActiveScreenProvider = mActiveScreenProvider;
    }
}
