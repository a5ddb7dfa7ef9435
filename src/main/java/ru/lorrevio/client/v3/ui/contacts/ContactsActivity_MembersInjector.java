/*
 * Supplies a ContactsActivity with its dependencies once the activity exists. The constructor, or
 * the static create factory, stores one javax.inject.Provider per dependency, and injectMembers
 * later reads each Provider once and passes the value to a static setter. Nine values go through
 * MvpActivity_MembersInjector and the presenter goes through MvpSimpleActivity_MembersInjector. No
 * setter of this class's own is called, so the activity gets no fields beyond those the two base
 * injectors set.
 */
package ru.lorrevio.client.v3.ui.contacts;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.contacts.presenter.IContactsActivityPresenter;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import unnamed.RateTriggerPresenter;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import ru.lorrevio.client.navigation.Navigator;

public final class ContactsActivity_MembersInjector implements MembersInjector<ContactsActivity> {
  /**
   * Fields hold Providers, not instances, so nothing is requested until injectMembers runs; the
   * binding's scope decides whether repeated get() calls return one shared object or new ones.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<NotificationController> notificationControllerProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProviderProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<IContactsActivityPresenter> presenterProvider;

  /**
   * Arguments are stored exactly as given, with no null check, so a null Provider only surfaces as
   * a NullPointerException when injectMembers calls get() on it.
   */
  public ContactsActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<InlineNoticeProvider> inlineNoticeProviderProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IContactsActivityPresenter> presenterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.inlineNoticeProviderProvider = inlineNoticeProviderProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Adds nothing beyond the constructor: the ten Providers are forwarded in the same order, and
   * that order must match the parameter list or values land in the wrong fields.
   */
  public static MembersInjector<ContactsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<InlineNoticeProvider> inlineNoticeProviderProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IContactsActivityPresenter> presenterProvider) {
    return new ContactsActivity_MembersInjector(viewModelFactoryProvider, sessionSettingsGatewayProvider, fragmentInjectorProvider, notificationControllerProvider, inlineNoticeProviderProvider, noticeActionExecutorFactoryProvider, rateTriggerPresenterProvider, activeScreenProviderProvider, navigatorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ContactsActivity instance) {
    MvpActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpActivity_MembersInjector.injectInjector(instance, sessionSettingsGatewayProvider.get());
    MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpActivity_MembersInjector.injectNotificationController(instance, notificationControllerProvider.get());
    MvpActivity_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProviderProvider.get());
    MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpActivity_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    MvpActivity_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // The presenter is set last, after all nine MvpActivity fields are assigned, and comes from a
    // different base injector than the rest.
    MvpSimpleActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
