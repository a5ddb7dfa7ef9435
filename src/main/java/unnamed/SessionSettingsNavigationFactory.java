package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;

import ru.lorrevio.client.navigation.Navigator;

/**
 * Builds a new NamedPointCallbackImpl on every get() call. The gateway and navigator are read
 * from their providers each time, so nothing is cached between instances.
 */
public final class SessionSettingsNavigationFactory implements Factory<NamedPointCallbackImpl> {
    public final Provider<ISessionSettingsGateway> plProvider;
    public final Provider<Navigator> navigatorProvider;

    public SessionSettingsNavigationFactory(Provider<ISessionSettingsGateway> pl, Provider<Navigator> navigator) {
        this.plProvider = pl;
        this.navigatorProvider = navigator;
    }

    public static SessionSettingsNavigationFactory create(Provider<ISessionSettingsGateway> pl, Provider<Navigator> navigator) {
        return new SessionSettingsNavigationFactory(pl, navigator);
    }

    public static NamedPointCallbackImpl newInstance(ISessionSettingsGateway pl, Navigator navigator) {
        return new NamedPointCallbackImpl(pl, navigator);
    }

    @Override
    public NamedPointCallbackImpl get() {
         return newInstance(this.plProvider.get(), this.navigatorProvider.get());

    }
}
