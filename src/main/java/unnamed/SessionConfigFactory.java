/*
 * Factory that assembles a SessionConfig2 from a UserSession and a ConfigStore, each taken from
 * its own Provider.
 */
package unnamed;

public final class SessionConfigFactory implements Factory<SessionConfig2> {
    public final Provider<UserSession> trackerProvider;
    public final Provider<ConfigStore> configProvider;

    public SessionConfigFactory(Provider<UserSession> trackerProvider, Provider<ConfigStore> configProvider) {
        this.trackerProvider = trackerProvider;
        this.configProvider = configProvider;
    }

    public static SessionConfigFactory create(Provider<UserSession> trackerProvider, Provider<ConfigStore> configProvider) {
        return new SessionConfigFactory(trackerProvider, configProvider);
    }

    /**
     * Builds directly from ready values without going through the providers.
     */
    public static SessionConfig2 newInstance(UserSession tracker, ConfigStore configStore) {
        return new SessionConfig2(tracker, configStore);
    }

    /**
     * Each call asks both providers again and constructs a new SessionConfig2. Whether the two
     * arguments are shared objects depends on the providers.
     */
    @Override
    public SessionConfig2 get() {
        return newInstance(trackerProvider.get(), configProvider.get());
    }
}
