package ru.lorrevio.client.v3.ui.album;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.album.presenter.IAlbumScreenPresenter;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;

/**
 * Fills AlbumActivity's injectable fields. Six belong to the MvpActivity level and the presenter
 * to the MvpSimpleActivity level. Providers are held rather than values, so each injectMembers
 * call resolves them again.
 */
public final class AlbumActivity_MembersInjector implements MembersInjector<AlbumActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelFactory;

  public final Provider<ISessionSettingsGateway> sessionSettingsGateway;

  public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  public final Provider<NotificationController> notificationController;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactory;

  public final Provider<IAlbumScreenPresenter> presenter;

  public AlbumActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<ISessionSettingsGateway> sessionSettingsGateway,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<NotificationController> notificationController,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactory,
      Provider<IAlbumScreenPresenter> presenter) {
    this.viewModelFactory = viewModelFactory;
    this.sessionSettingsGateway = sessionSettingsGateway;
    this.fragmentInjector = fragmentInjector;
    this.notificationController = notificationController;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactory = noticeActionExecutorFactory;
    this.presenter = presenter;
  }

  /**
   * Argument order matches the constructor. Every provider has a distinct type, so swapping two of
   * them fails to compile instead of miswiring.
   */
  public static MembersInjector<AlbumActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<ISessionSettingsGateway> sessionSettingsGateway,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<NotificationController> notificationController,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactory,
      Provider<IAlbumScreenPresenter> presenter) {
    return new AlbumActivity_MembersInjector(
        viewModelFactory,
        sessionSettingsGateway,
        fragmentInjector,
        notificationController,
        inlineNoticeProvider,
        noticeActionExecutorFactory,
        presenter);
  }

  @Override
  public void injectMembers(AlbumActivity instance) {
    // Every get() runs on each call. The scope of each binding decides whether instances are
    // shared between activities or created anew.
    MvpActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    MvpActivity_MembersInjector.injectSessionSettingsGateway(instance, sessionSettingsGateway.get());
    MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector.get());
    MvpActivity_MembersInjector.injectNotificationController(instance, notificationController.get());
    MvpActivity_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactory.get());
    // The presenter is set last, after all base-level fields. It goes through the
    // MvpSimpleActivity level, so AlbumActivity declares no injection point of its own here.
    MvpSimpleActivity_MembersInjector.injectPresenter(instance, presenter.get());
  }
}
