/*
 * Fills the injectable members of a PhotoCommentsActivity from ten Dagger providers. create or the
 * constructor only stores the providers, and nothing is built until injectMembers runs.
 * injectMembers calls get() on each provider once and passes the result to a static helper: nine
 * values go to MvpActivity_MembersInjector, and the last, the screen presenter, goes to
 * MvpSimpleActivity_MembersInjector. The providers are shared by every activity injected through
 * one instance, while the fetched values go only to the activity being injected.
 */
package ru.lorrevio.client.v3.ui.photoviewer;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.photoviewer.presenter.IPhotoCommentsScreenPresenter;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import unnamed.RateTriggerPresenter;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import ru.lorrevio.client.navigation.Navigator;

public final class PhotoCommentsActivity_MembersInjector implements MembersInjector<PhotoCommentsActivity> {
  /**
   * Each provider field is assigned once in the constructor and read only in injectMembers. None
   * is checked for null, so a null provider shows up as a NullPointerException on the first
   * injection rather than at construction.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Its value goes to MvpActivity_MembersInjector.injectInjector, not to a helper named for the
   * gateway, so renaming or moving that helper must keep this pairing.
   */
  public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<NotificationController> notificationControllerProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<Navigator> navigatorProvider;

  /**
   * This is the only provider typed to this screen; the other nine match those in
   * PhotoviewerActivity_MembersInjector, which differs only in the presenter type.
   */
  public final Provider<IPhotoCommentsScreenPresenter> photoCommentsScreenPresenterProvider;

  /**
   * Parameter order matches create and is positional. Every parameter has a distinct Provider
   * type, so a swap here fails to compile instead of wiring a wrong dependency.
   */
  public PhotoCommentsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IPhotoCommentsScreenPresenter> photoCommentsScreenPresenterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.navigatorProvider = navigatorProvider;
    this.photoCommentsScreenPresenterProvider = photoCommentsScreenPresenterProvider;
  }

  /**
   * Static factory that forwards to the constructor; callers get only the MembersInjector
   * interface view of the result.
   */
  public static MembersInjector<PhotoCommentsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IPhotoCommentsScreenPresenter> photoCommentsScreenPresenterProvider) {
    return new PhotoCommentsActivity_MembersInjector(viewModelFactoryProvider, sessionSettingsGatewayProvider, fragmentInjectorProvider, notificationControllerProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, rateTriggerPresenterProvider, activeScreenProviderProvider, navigatorProvider, photoCommentsScreenPresenterProvider);
  }

  /**
   * Runs the get() calls in the written order, so any provider that builds a new object does so in
   * this sequence, with base-activity members set first and the presenter last. Calling this on an
   * already injected activity fetches and assigns again. An exception from any get() leaves the
   * later members unset.
   */
  @Override
  public void injectMembers(PhotoCommentsActivity instance) {
    MvpActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpActivity_MembersInjector.injectInjector(instance, sessionSettingsGatewayProvider.get());
    MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpActivity_MembersInjector.injectNotificationController(instance, notificationControllerProvider.get());
    MvpActivity_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpActivity_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    MvpActivity_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // The presenter is the one member set through MvpSimpleActivity_MembersInjector rather than
    // MvpActivity_MembersInjector, and it is assigned after all nine base-activity members.
    MvpSimpleActivity_MembersInjector.injectPresenter(instance, photoCommentsScreenPresenterProvider.get());
  }
}
