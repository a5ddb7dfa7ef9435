/*
 * Sets dependency fields on an EncountersSettingsActivity that already exists. The constructor or
 * create stores ten javax.inject Providers, and each injectMembers call resolves them with get()
 * and hands each value to a static setter on MvpActivity_MembersInjector or
 * MvpSimpleActivity_MembersInjector. The providers sit in final fields, so one injector can fill
 * any number of activities and asks the providers again every time. Nothing is resolved before
 * injectMembers runs, and the setters always run in the same order, ending with the screen
 * presenter.
 */
package ru.lorrevio.client.v3.ui.encounters;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.encounters.presenter.IEncountersSettingsScreenPresenter;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import unnamed.RateTriggerPresenter;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import ru.lorrevio.client.navigation.Navigator;

/**
 * Fills the injectable members of an EncountersSettingsActivity from ten providers. It creates
 * no activity and keeps no reference to one after injectMembers returns.
 */
public final class EncountersSettingsActivity_MembersInjector implements MembersInjector<EncountersSettingsActivity> {
  /**
   * Held unresolved, and get() is called on it once per injectMembers call. Whether two activities
   * share one factory depends on how the provider's binding is scoped, not on this class.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<NotificationController> notificationControllerProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<IEncountersSettingsScreenPresenter> screenPresenterProvider;

  /**
   * Stores the ten providers exactly as given, with no null checks. A null provider does not fail
   * here; it fails later with a NullPointerException at its get() call inside injectMembers.
   */
  public EncountersSettingsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IEncountersSettingsScreenPresenter> screenPresenterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.navigatorProvider = navigatorProvider;
    this.screenPresenterProvider = screenPresenterProvider;
  }

  /**
   * Takes its parameters in the same order as the constructor, from the view-model factory to the
   * screen presenter, and only forwards them. The fragment injectors in this package start with
   * the fragment injector instead, so code that builds both kinds must follow each one's own
   * order.
   */
  public static MembersInjector<EncountersSettingsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IEncountersSettingsScreenPresenter> screenPresenterProvider) {
    return new EncountersSettingsActivity_MembersInjector(viewModelFactoryProvider, sessionSettingsGatewayProvider, fragmentInjectorProvider, notificationControllerProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, rateTriggerPresenterProvider, activeScreenProviderProvider, navigatorProvider, screenPresenterProvider);
  }

  /**
   * Each get() is called just before its setter. If a provider throws, the members before it stay
   * set, and those after it, including the presenter, stay unset; nothing is rolled back.
   */
  @Override
  public void injectMembers(EncountersSettingsActivity instance) {
    MvpActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpActivity_MembersInjector.injectInjector(instance, sessionSettingsGatewayProvider.get());
    MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpActivity_MembersInjector.injectNotificationController(instance, notificationControllerProvider.get());
    MvpActivity_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpActivity_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    MvpActivity_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    // The navigator is the ninth and last MvpActivity member. The encounters fragment injector
    // takes no navigator at all.
    MvpActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // The presenter is assigned last, after all nine MvpActivity members are in place.
    MvpSimpleActivity_MembersInjector.injectPresenter(instance, screenPresenterProvider.get());
  }
}
