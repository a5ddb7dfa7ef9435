/*
 * Supplies EditProfileActivity with the same nine dependencies AlbumActivity_MembersInjector sets
 * at the MvpActivity level, in the same order and through the same static setters. The constructor
 * and create only store the providers. injectMembers later reads each provider once and passes the
 * result to MvpActivity_MembersInjector. Because every value is fetched at injection time, each
 * activity instance gets whatever its providers return at that moment.
 */
package ru.lorrevio.client.v3.ui.cascade;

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

/**
 * Injects EditProfileActivity with only the nine MvpActivity-level fields. It adds no presenter and
 * no fields of its own.
 */
public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  /**
   * All nine provider fields are public and final. Each is set once in the constructor and read by
   * injectMembers.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactory;

  public final Provider<ISessionSettingsGateway> sessionSettingsGateway;

  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjector;

  public final Provider<NotificationController> notificationController;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactory;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  /**
   * Last parameter of both the constructor and create. Neither fragment injector above takes a
   * Navigator.
   */
  public final Provider<Navigator> navigatorProvider;

  /**
   * Stores each argument without a null check. A null provider surfaces only when injectMembers
   * calls get on it.
   */
  public EditProfileActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<ISessionSettingsGateway> sessionSettingsGateway,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjector,
      Provider<NotificationController> notificationController,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactory,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<Navigator> navigatorProvider) {
    this.viewModelFactory = viewModelFactory;
    this.sessionSettingsGateway = sessionSettingsGateway;
    this.fragmentInjector = fragmentInjector;
    this.notificationController = notificationController;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactory = noticeActionExecutorFactory;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Argument order must match the constructor. The nine provider types are all distinct, so a swap
   * is a compile error rather than a silent miswiring.
   */
  public static MembersInjector<EditProfileActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<ISessionSettingsGateway> sessionSettingsGateway,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjector,
      Provider<NotificationController> notificationController,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactory,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<Navigator> navigatorProvider) {
    // Builds a fresh injector on every call; nothing is cached here.
    return new EditProfileActivity_MembersInjector(
        viewModelFactory,
        sessionSettingsGateway,
        fragmentInjector,
        notificationController,
        inlineNoticeProvider,
        noticeActionExecutorFactory, rateTriggerPresenterProvider, activeScreenProviderProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(EditProfileActivity instance) {
    // Setter order matches AlbumActivity_MembersInjector exactly, minus its final presenter call.
    // A setter added to or removed from MvpActivity_MembersInjector therefore needs the same
    // change in both classes.
    MvpActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    // Uses the same pairing of gateway value with injectInjector as the album activity injector.
    MvpActivity_MembersInjector.injectInjector(instance, sessionSettingsGateway.get());
    MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector.get());
    MvpActivity_MembersInjector.injectNotificationController(instance, notificationController.get());
    MvpActivity_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactory.get());
    MvpActivity_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    MvpActivity_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    // Navigator is the last value set. If any earlier get throws, this field stays unset while the
    // earlier assignments remain.
    MvpActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
  }
}
