package ru.lorrevio.client.update;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v3.domain.controller.NoticeController;

/**
 * Dagger factory for AppUpdateInteractorImpl. It does not cache, so each get() builds a new
 * instance and resolves all three providers at that moment.
 */
public final class AppUpdateInteractorImpl_Factory implements Factory<AppUpdateInteractorImpl> {
  public final Provider<AppUpdateManager> appUpdateManagerProvider;

  public final Provider<NoticeController>  noticeControllerProvider;

  public final Provider<Navigator> navigatorProvider;

  public AppUpdateInteractorImpl_Factory(
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<NoticeController> noticeControllerProvider,
      Provider<Navigator> navigatorProvider) {
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.noticeControllerProvider = noticeControllerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public AppUpdateInteractorImpl get() {
    return provideInstance(
        appUpdateManagerProvider, noticeControllerProvider, navigatorProvider);
  }

  public static AppUpdateInteractorImpl_Factory create(
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<NoticeController> noticeControllerProvider,
      Provider<Navigator> navigatorProvider) {
    return new AppUpdateInteractorImpl_Factory(appUpdateManagerProvider, noticeControllerProvider, navigatorProvider);
  }

  /**
   * Resolves the providers in constructor-argument order. If one of them throws, no instance is
   * created.
   */
  public static AppUpdateInteractorImpl provideInstance(
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<NoticeController> noticeControllerProvider,
      Provider<Navigator> navigatorProvider) {
    return new AppUpdateInteractorImpl(appUpdateManagerProvider.get(), noticeControllerProvider.get(), navigatorProvider.get());
  }

  /**
   * Builds from dependencies that are already resolved and skips the providers entirely.
   */
  public static AppUpdateInteractorImpl newAppUpdateInteractorImpl(AppUpdateManager appUpdateManager, NoticeController noticeController, Navigator navigator) {
    return new AppUpdateInteractorImpl(appUpdateManager, noticeController, navigator);
  }
}
