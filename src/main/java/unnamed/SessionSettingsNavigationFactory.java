package unnamed;

import ru.lorrevio.client.navigation.Navigator;

/**
 * Builds a new SessionSettingsNavigation on every get() call. The gateway and navigator are read
 * from their providers each time, so nothing is cached between instances.
 */
public final class SessionSettingsNavigationFactory implements Factory<SessionSettingsNavigation> {
    public final Provider2<SessionSettingsGateway> plProvider;
    public final Provider2<Navigator> navigatorProvider;

    public SessionSettingsNavigationFactory(Provider2<SessionSettingsGateway> pl, Provider2<Navigator> navigator) {
        this.plProvider = pl;
        this.navigatorProvider = navigator;
    }

    public static SessionSettingsNavigationFactory create(Provider2<SessionSettingsGateway> pl, Provider2<Navigator> navigator) {
        return new SessionSettingsNavigationFactory(pl, navigator);
    }

    public static SessionSettingsNavigation newInstance(SessionSettingsGateway pl, Navigator navigator) {
        return new SessionSettingsNavigation(pl, navigator);
    }

    @Override
    public SessionSettingsNavigation get() {
         return newInstance(this.plProvider.get(), this.navigatorProvider.get());

    }
}
