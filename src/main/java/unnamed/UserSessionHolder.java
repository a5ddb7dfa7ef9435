package unnamed;

import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.Injector;

/**
 * Singleton class for storing reference on session of user
 */
public final class UserSessionHolder {

    public UserProfileView session;

    public static UserSessionHolder instance;

    public UserSessionHolder() {
        Injector
            .getAppComponent()
            .inject(this);
    }

    public static UserSessionHolder getInstance() {
        if(instance == null) {
            // Created lazily on first call, and the constructor fills session from the app
            // component.
            instance = new UserSessionHolder();
        }
        return instance;
    }

    public int getTtlSeconds() {
        return 86400;
    }

    public boolean isAllowedFor(ISessionSettingsGateway settings) {
        // A reminder already processed always denies; otherwise only a user id of 0 is allowed.
        if(settings.isReminderNotificationProcessed()) {
            return false;
        }

        long userId = session.getUserId();

        return userId == 0L;
    }
}
