/*
 * Supplies CallNoticeController objects built from an Android Context and five other
 * collaborators. The factory keeps one provider for each; get resolves all six and passes them to
 * newInstance, which calls the CallNoticeController constructor with the same argument order.
 * create is equivalent to calling the constructor.
 */
package unnamed;

import android.content.Context;

import ru.lorrevio.client.navigation.Navigator;

public final class ContextNavigatorFactory implements Factory<CallNoticeController> {
  public final Provider2<Context> context;

  /**
   * Field names do not follow the types they provide: preferences yields a PushChannelSync,
   * profileRepository a UserProfileView, sessionRepository a NoticePresenter and analytics a
   * NotificationAlerter; only the positional argument order routes each value to the right
   * constructor slot.
   */
  public final Provider2<PushChannelSync> preferences;

  public final Provider2<UserProfileView> profileRepository;

  public final Provider2<NoticePresenter> sessionRepository;

  public final Provider2<Navigator> navigator;

  public final Provider2<NotificationAlerter> analytics;

  public ContextNavigatorFactory(Provider2<Context> context,
      Provider2<PushChannelSync> preferences, Provider2<UserProfileView> profileRepository,
      Provider2<NoticePresenter> sessionRepository, Provider2<Navigator> navigator,
      Provider2<NotificationAlerter> analytics) {
    this.context = context;
    this.preferences = preferences;
    this.profileRepository = profileRepository;
    this.sessionRepository = sessionRepository;
    this.navigator = navigator;
    this.analytics = analytics;
  }

  public static ContextNavigatorFactory create(Provider2<Context> contextProvider,
      Provider2<PushChannelSync> preferencesProvider,
      Provider2<UserProfileView> profileRepositoryProvider,
      Provider2<NoticePresenter> sessionRepositoryProvider,
      Provider2<Navigator> navigatorProvider, Provider2<NotificationAlerter> analyticsProvider) {
    return new ContextNavigatorFactory(contextProvider, preferencesProvider, profileRepositoryProvider, sessionRepositoryProvider, navigatorProvider, analyticsProvider);
  }

  public static CallNoticeController newInstance(Context context, PushChannelSync preferences,
      UserProfileView profileRepository, NoticePresenter sessionRepository, Navigator navigator,
      NotificationAlerter analytics) {
    return new CallNoticeController(context, preferences, profileRepository, sessionRepository, navigator, analytics);
  }

  @Override
  public CallNoticeController get() {
    // Java evaluates these arguments left to right, so the providers are queried once each in
    // field order on every call.
    return newInstance(context.get(), preferences.get(), profileRepository.get(), sessionRepository.get(), navigator.get(), analytics.get());
  }
}
