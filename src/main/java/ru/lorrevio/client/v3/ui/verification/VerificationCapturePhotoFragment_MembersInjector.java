/*
 * Fills the injected fields of a VerificationCapturePhotoFragment from providers that the
 * constructor or create stores. injectMembers first sends six values through the static setters of
 * BaseNavigationFragment_MembersInjector. It then uses this class's own setters for the
 * NoticePresenter, the Navigator and the AnalyticsController. Those three setters write the
 * fragment's fields directly and are public static, so they can be called without an injector
 * instance. The providers are the only state the injector holds.
 */
package ru.lorrevio.client.v3.ui.verification;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;

import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.verification.presenter.IVerificationCapturePhotoViewPresenter;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import unnamed.NoticePresenter;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;
import unnamed.BaseNavigationFragment_MembersInjector;

public final class VerificationCapturePhotoFragment_MembersInjector implements MembersInjector<VerificationCapturePhotoFragment> {
  /**
   * Read first; its DispatchingAndroidInjector<Object> is set through the base navigation
   * fragment's setter.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  /**
   * ViewModelProvider.Factory for the base class, read second.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the InlineNoticeProvider handed to the base class.
   */
  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  /**
   * Supplies the NoticeActionExecutorFactory handed to the base class.
   */
  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  /**
   * Supplies the ActiveScreenProvider handed to the base class.
   */
  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  /**
   * Supplies the RateTriggerPresenter, the last of the base-class values.
   */
  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<IVerificationCapturePhotoViewPresenter> presenterProvider;

  /**
   * Yields a NoticePresenter, which injectMNoticeInteractor stores in the fragment's
   * noticeInteractor field.
   */
  public final Provider<NoticePresenter> noticeInteractorProvider;

  /**
   * The Navigator is set directly on this fragment by injectNavigator, not through a base-class
   * helper.
   */
  public final Provider<Navigator> navigatorProvider;

  /**
   * Provider of the AnalyticsController, written last on each injection.
   */
  public final Provider<ru.lorrevio.client.v3.domain.controller.AnalyticsController> analyticsControllerProvider;

  /**
   * Stores the eight providers as given. None is called until injectMembers, where a null provider
   * throws NullPointerException.
   */
  public VerificationCapturePhotoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IVerificationCapturePhotoViewPresenter> presenterProvider,
      Provider<NoticePresenter> noticeInteractorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ru.lorrevio.client.v3.domain.controller.AnalyticsController> analyticsControllerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.noticeInteractorProvider = noticeInteractorProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
  }

  /**
   * Static factory that forwards its ten providers to the constructor in the same order.
   */
  public static MembersInjector<VerificationCapturePhotoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IVerificationCapturePhotoViewPresenter> presenterProvider,
      Provider<NoticePresenter> noticeInteractorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ru.lorrevio.client.v3.domain.controller.AnalyticsController> analyticsControllerProvider) {
    return new VerificationCapturePhotoFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, presenterProvider, noticeInteractorProvider, navigatorProvider, analyticsControllerProvider);
  }

  /**
   * Assigns the NoticePresenter to the fragment's noticeInteractor field with no checks, so a null
   * argument simply clears it.
   */
  public static void injectMNoticeInteractor(VerificationCapturePhotoFragment instance,
      NoticePresenter noticeInteractor) {
    instance.noticeInteractor = noticeInteractor;
  }

  /**
   * If any get throws, the earlier assignments stay and the later ones are skipped.
   */
  @Override
  public void injectMembers(VerificationCapturePhotoFragment instance) {
    // The base class is set first, then the presenter, then the fragment's own field. Injecting
    // twice replaces all eight fields with whatever the providers return at that moment.
    BaseNavigationFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseNavigationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseNavigationFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    BaseNavigationFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    BaseNavigationFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    BaseNavigationFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    // The fragment-specific setters follow in a fixed order: notice presenter, then navigator,
    // then analytics controller.
    injectMNoticeInteractor(instance, noticeInteractorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAnalyticsController(instance, analyticsControllerProvider.get());
  }

  /**
   * Plain field write; calling it after injectMembers replaces the Navigator that injectMembers
   * set.
   */
  public static void injectNavigator(VerificationCapturePhotoFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Writes the AnalyticsController straight into the fragment; the type is spelled out in full
   * because it is not imported.
   */
  public static void injectAnalyticsController(VerificationCapturePhotoFragment instance, ru.lorrevio.client.v3.domain.controller.AnalyticsController analyticsController) {
    instance.analyticsController = analyticsController;
  }
}
