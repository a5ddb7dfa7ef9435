package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills UserSessionHolder's session field from its provider.
 */
public final class UserSessionHolder_MembersInjector implements MembersInjector<UserSessionHolder> {
  private final Provider<UserProfileView> sessionProvider;

  public UserSessionHolder_MembersInjector(Provider<UserProfileView> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<UserSessionHolder> create(Provider<UserProfileView> sessionProvider) {
    return new UserSessionHolder_MembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(UserSessionHolder instance) {
    injectSession(instance, sessionProvider.get());
  }

  public static void injectSession(UserSessionHolder instance, UserProfileView session) {
    instance.session = session;
  }
}
