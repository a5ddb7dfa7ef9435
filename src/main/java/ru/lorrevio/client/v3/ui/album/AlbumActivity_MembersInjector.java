/*
 * Holds one Provider for each injectable dependency of AlbumActivity and, when injectMembers runs,
 * reads a value from each and hands it to a static setter. The nine values for fields declared
 * higher in the activity's class chain go through MvpActivity_MembersInjector. The album screen
 * presenter goes through MvpSimpleActivity_MembersInjector last. create and the constructor only
 * store providers, and no provider is read until injectMembers.
 */
package ru.lorrevio.client.v3.ui.album;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.album.presenter.IAlbumScreenPresenter;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import unnamed.RateTriggerPresenter;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import ru.lorrevio.client.navigation.Navigator;

/**
 * Fills AlbumActivity's injectable fields. Nine belong to the MvpActivity level and the presenter
 * to the MvpSimpleActivity level. Providers are held rather than values, so each injectMembers
 * call resolves them again.
 */
public final class AlbumActivity_MembersInjector implements MembersInjector<AlbumActivity> {
  /**
   * Provider fields are public and final. Each is set once in the constructor and read here only
   * in injectMembers.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactory;

  public final Provider<ISessionSettingsGateway> sessionSettingsGateway;

  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjector;

  public final Provider<NotificationController> notificationController;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactory;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<Navigator> navigatorProvider;

  /**
   * Supplies the IAlbumScreenPresenter. It is the only provider in this class routed through
   * MvpSimpleActivity_MembersInjector rather than MvpActivity_MembersInjector.
   */
  public final Provider<IAlbumScreenPresenter> presenter;

  /**
   * Takes the providers in the same order as the fields are declared and stores them without
   * calling get on any of them.
   */
  public AlbumActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<ISessionSettingsGateway> sessionSettingsGateway,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjector,
      Provider<NotificationController> notificationController,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactory,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IAlbumScreenPresenter> presenter) {
    this.viewModelFactory = viewModelFactory;
    this.sessionSettingsGateway = sessionSettingsGateway;
    this.fragmentInjector = fragmentInjector;
    this.notificationController = notificationController;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactory = noticeActionExecutorFactory;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenter = presenter;
  }

  public static MembersInjector<AlbumActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<ISessionSettingsGateway> sessionSettingsGateway,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjector,
      Provider<NotificationController> notificationController,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactory,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IAlbumScreenPresenter> presenter) {
    // Returns the interface type, so callers depend only on MembersInjector<AlbumActivity> and not
    // on this concrete class.
    return new AlbumActivity_MembersInjector(
        viewModelFactory,
        sessionSettingsGateway,
        fragmentInjector,
        notificationController,
        inlineNoticeProvider,
        noticeActionExecutorFactory, rateTriggerPresenterProvider, activeScreenProviderProvider, navigatorProvider,
        presenter);
  }

  @Override
  public void injectMembers(AlbumActivity instance) {
    // Each get call happens here, in the listed order. If a provider throws, injection stops: the
    // fields already assigned keep their values and the later ones stay unset.
    MvpActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    // The ISessionSettingsGateway value is passed to injectInjector. Renaming or retyping that
    // setter breaks this call and the matching one in EditProfileActivity_MembersInjector.
    MvpActivity_MembersInjector.injectInjector(instance, sessionSettingsGateway.get());
    MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector.get());
    MvpActivity_MembersInjector.injectNotificationController(instance, notificationController.get());
    MvpActivity_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactory.get());
    MvpActivity_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    MvpActivity_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // The presenter is injected only after all nine MvpActivity-level fields. A failure while
    // resolving any earlier provider means the presenter is never set.
    MvpSimpleActivity_MembersInjector.injectPresenter(instance, presenter.get());
  }
}
