/*
 * Supplies ProfilePrefs instances for injection: each get() call reads a Context and an AppScopes
 * from the two stored providers and passes them to newInstance, so every call builds a new
 * ProfilePrefs.
 */
package unnamed;

import android.content.Context;

import ru.lorrevio.client.v2.data.source.local.account.sp.ProfilePrefs;

public final class AccountSpFactory implements Factory<ProfilePrefs> {
    public final Provider2<Context> contextProvider;
    public final Provider2<AppScopes> settingsProvider;

    public AccountSpFactory(Provider2<Context> contextProvider, Provider2<AppScopes> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Builds directly from ready values without providers; get() delegates here.
     */
    public static ProfilePrefs newInstance(Context context, AppScopes appScopes) {
        return new ProfilePrefs(context, appScopes);
    }

    @Override // unnamed.Factory
    public ProfilePrefs get() {
        return newInstance(this.contextProvider.get(), this.settingsProvider.get());
    }

    public static AccountSpFactory create(Provider2<Context> contextProvider, Provider2<AppScopes> settingsProvider) {
        return new AccountSpFactory(contextProvider, settingsProvider);
    }
}
