/*
 * Fills the dependency fields of an UpdateLocationActivity through Dagger's MembersInjector
 * contract. Nine providers come in through create or the constructor and are kept in final fields.
 * Each injectMembers call reads every one of them and passes the value to the matching
 * MvpActivity_MembersInjector setter. The steps and their order match the first nine of
 * AccountActivity_MembersInjector. There is no presenter provider and no
 * MvpSimpleActivity_MembersInjector call.
 */
package ru.lorrevio.client.v3.ui.account;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import unnamed.RateTriggerPresenter;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import ru.lorrevio.client.navigation.Navigator;

public final class UpdateLocationActivity_MembersInjector implements MembersInjector<UpdateLocationActivity> {
  /**
   * Held as a provider, so each injection asks for a value again. Whether the same object comes
   * back depends on the binding's scope in the component.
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

  /**
   * Arguments are matched by position, in the order create forwards them. The nine parameter types
   * all differ, so a mismatched order fails to compile rather than miswiring a field.
   */
  public UpdateLocationActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<ISessionSettingsGateway> sessionSettingsGateway,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjector,
      Provider<NotificationController> notificationController,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactory,
      Provider<RateTriggerPresenter> rateTriggerPresenter,
      Provider<ActiveScreenProvider> activeScreenProvider,
      Provider<Navigator> navigator) {
    this.viewModelFactoryProvider = viewModelFactory;
    this.sessionSettingsGatewayProvider = sessionSettingsGateway;
    this.fragmentInjectorProvider = fragmentInjector;
    this.notificationControllerProvider = notificationController;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactory;
    this.rateTriggerPresenterProvider = rateTriggerPresenter;
    this.activeScreenProviderProvider = activeScreenProvider;
    this.navigatorProvider = navigator;
  }

  public static MembersInjector<UpdateLocationActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<ISessionSettingsGateway> sessionSettingsGateway,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjector,
      Provider<NotificationController> notificationController,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactory,
      Provider<RateTriggerPresenter> rateTriggerPresenter,
      Provider<ActiveScreenProvider> activeScreenProvider,
      Provider<Navigator> navigator) {
    // Nothing is validated here. A null provider surfaces only as a NullPointerException when
    // injectMembers calls get on it.
    return new UpdateLocationActivity_MembersInjector(viewModelFactory, sessionSettingsGateway, fragmentInjector, notificationController, inlineNoticeProvider, noticeActionExecutorFactory, rateTriggerPresenter, activeScreenProvider, navigator);
  }

  @Override
  public void injectMembers(UpdateLocationActivity instance) {
    // Each get call runs once per injection, in the order written. If one throws, fields set on
    // earlier lines stay assigned and later ones are untouched.
    MvpActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The session settings gateway value goes to the setter named injectInjector, as it does in
    // the account activity injector.
    MvpActivity_MembersInjector.injectInjector(instance, sessionSettingsGatewayProvider.get());
    MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpActivity_MembersInjector.injectNotificationController(instance, notificationControllerProvider.get());
    MvpActivity_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpActivity_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    MvpActivity_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    // Navigator is the final value set. No line here uses another's result, so the order only
    // matters for which fields are already set if a provider throws partway.
    MvpActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
  }
}
