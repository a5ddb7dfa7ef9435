/*
 * Fills the injectable members of a PhotoviewerActivity from ten Dagger providers. The wiring is
 * the same as for PhotoCommentsActivity, except that the last provider supplies an
 * IPhotoviewerScreenPresenter. injectMembers fetches each value with get() and passes it to a
 * static helper: nine go to MvpActivity_MembersInjector and the presenter goes to
 * MvpSimpleActivity_MembersInjector. One injector instance can serve many activities, since it
 * keeps only providers and no per-activity state.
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
import ru.lorrevio.client.v3.mvp.photoviewer.presenter.IPhotoviewerScreenPresenter;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import unnamed.RateTriggerPresenter;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import ru.lorrevio.client.navigation.Navigator;

public final class PhotoviewerActivity_MembersInjector implements MembersInjector<PhotoviewerActivity> {
  /**
   * Fields are public and final, so other code can read them, but they are fixed once the
   * constructor has run.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Delivered through MvpActivity_MembersInjector.injectInjector. The helper name does not match
   * this type, so a change to either side has to keep that call in step.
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
   * This is the only provider tied to this screen; the activity's presenter is fetched from here
   * on each injection.
   */
  public final Provider<IPhotoviewerScreenPresenter> photoviewerScreenPresenterProvider;

  /**
   * Just records the ten providers. Dependencies are created only when injectMembers calls
   * get(), not when this object is built.
   */
  public PhotoviewerActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IPhotoviewerScreenPresenter> photoviewerScreenPresenterProvider) {
    // Assignments follow the parameter list one to one. Leaving any field unassigned here would
    // not compile, because every field is final.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.navigatorProvider = navigatorProvider;
    this.photoviewerScreenPresenterProvider = photoviewerScreenPresenterProvider;
  }

  /**
   * Forwards the ten providers to the constructor in the same order. Because their generic types
   * are distinct, a misordered argument will not compile.
   */
  public static MembersInjector<PhotoviewerActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IPhotoviewerScreenPresenter> photoviewerScreenPresenterProvider) {
    return new PhotoviewerActivity_MembersInjector(viewModelFactoryProvider, sessionSettingsGatewayProvider, fragmentInjectorProvider, notificationControllerProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, rateTriggerPresenterProvider, activeScreenProviderProvider, navigatorProvider, photoviewerScreenPresenterProvider);
  }

  /**
   * Works on an existing activity object, assigning its members in place and returning nothing.
   * Each get() runs in the written order, and a failure partway through leaves the remaining
   * members unassigned.
   */
  @Override
  public void injectMembers(PhotoviewerActivity instance) {
    MvpActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The session settings gateway is passed to the helper named injectInjector, the same pairing
    // used by the photo comments activity injector.
    MvpActivity_MembersInjector.injectInjector(instance, sessionSettingsGatewayProvider.get());
    MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpActivity_MembersInjector.injectNotificationController(instance, notificationControllerProvider.get());
    MvpActivity_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpActivity_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    MvpActivity_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // This is the last step, so the presenter is assigned only after all nine base-activity
    // members.
    MvpSimpleActivity_MembersInjector.injectPresenter(instance, photoviewerScreenPresenterProvider.get());
  }
}
