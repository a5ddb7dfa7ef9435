/*
 * Fills the members of a PhotoUploadActivity through Dagger's MembersInjector interface. The
 * constructor, or create, only stores ten Provider references. Each injectMembers call then asks
 * every provider for one value and passes it, with the activity, to a static setter. Nine of the
 * setters are on MvpActivity_MembersInjector and the presenter setter is on
 * MvpSimpleActivity_MembersInjector. No value is fetched while the injector is being built, so a
 * binding that cannot be satisfied shows up only when an activity is injected.
 */
package ru.lorrevio.client.v3.ui.photoupload;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.photoupload.presenter.IPhotoUploadScreenPresenter;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import unnamed.RateTriggerPresenter;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import ru.lorrevio.client.navigation.Navigator;

/**
 * Sets the injectable members of a PhotoUploadActivity from ten providers. It keeps only the
 * provider references, so one instance can inject any number of activities.
 */
public final class PhotoUploadActivity_MembersInjector implements MembersInjector<PhotoUploadActivity> {
  /**
   * The provider fields are final, so the set of providers is fixed at construction. Their values
   * are read only inside injectMembers.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<NotificationController> notificationControllerProvider;

  /**
   * This field holds a Provider of InlineNoticeProvider, even though its name lacks the Provider
   * suffix that the other fields have.
   */
  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<Navigator> navigatorProvider;

  /**
   * The presenter is the only member whose provider type is specific to this screen. All the
   * others match the fields of the other activity injectors in this package.
   */
  public final Provider<IPhotoUploadScreenPresenter> presenterProvider;

  /**
   * The ten parameter types are all different. A caller that passes the providers in the wrong
   * order therefore fails to compile rather than wiring the wrong value.
   */
  public PhotoUploadActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IPhotoUploadScreenPresenter> presenterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.notificationControllerProvider = notificationControllerProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface, so callers depend only on
   * injectMembers. The providers are passed through unchanged and in the same order.
   */
  public static MembersInjector<PhotoUploadActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<NotificationController> notificationControllerProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<Navigator> navigatorProvider,
      Provider<IPhotoUploadScreenPresenter> presenterProvider) {
    // A new injector object is made on every create call; nothing is cached or shared between
    // calls.
    return new PhotoUploadActivity_MembersInjector(
        viewModelFactoryProvider,
        sessionSettingsGatewayProvider,
        fragmentInjectorProvider,
        notificationControllerProvider,
        inlineNoticeProvider,
        noticeActionExecutorFactoryProvider, rateTriggerPresenterProvider, activeScreenProviderProvider, navigatorProvider,
        presenterProvider);
  }

  /**
   * Every call fetches fresh values from the providers, one get() per provider. Whether those
   * values are shared between activities depends on the providers themselves, not on this method.
   */
  @Override
  public void injectMembers(PhotoUploadActivity instance) {
    // The base setters run in the same order as the fields are declared. If any get() throws, the
    // setters after it are not reached, and the remaining members, including the presenter, stay
    // unset on this instance.
    MvpActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The value taken from sessionSettingsGatewayProvider is what injectInjector receives, the
    // same pairing as in the other activity injectors here.
    MvpActivity_MembersInjector.injectInjector(
        instance, sessionSettingsGatewayProvider.get());
    MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpActivity_MembersInjector.injectNotificationController(
        instance, notificationControllerProvider.get());
    MvpActivity_MembersInjector.injectInlineNoticeProvider(
        instance, inlineNoticeProvider.get());
    MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(
        instance, noticeActionExecutorFactoryProvider.get());
    MvpActivity_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    MvpActivity_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // The presenter is set last, after all nine MvpActivity-level members are in place.
    MvpSimpleActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
