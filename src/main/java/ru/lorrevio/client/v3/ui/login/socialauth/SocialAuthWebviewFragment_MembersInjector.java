/*
 * Fills the injected fields of a SocialAuthWebviewFragment from nine javax.inject providers. The
 * constructor only stores the providers, and values are pulled with get() each time injectMembers
 * runs, so whether two fragments share an instance depends on how each binding is scoped. The
 * first six values go to MvpFragment_MembersInjector's static setters. The last three are written
 * by this class's own static methods straight into the fragment's fields. create is a static
 * factory that does nothing beyond calling the constructor.
 */
package ru.lorrevio.client.v3.ui.login.socialauth;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;

import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.domain.interactors.RestartAfterAuthInteractor;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;

public final class SocialAuthWebviewFragment_MembersInjector implements MembersInjector<SocialAuthWebviewFragment> {
  /**
   * Providers are kept unresolved, so building this injector creates no dependencies, and
   * resolution happens on each injectMembers call.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<NoticeInteractor> noticeInteractorProvider;

  public final Provider<RestartAfterAuthInteractor> restartAfterSuccessInteractorProvider;

  public final Provider<Navigator> navigatorProvider;

  public SocialAuthWebviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<NoticeInteractor> noticeInteractorProvider,
      Provider<RestartAfterAuthInteractor> restartAfterSuccessInteractorProvider,
      Provider<Navigator> navigatorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.noticeInteractorProvider = noticeInteractorProvider;
    this.restartAfterSuccessInteractorProvider = restartAfterSuccessInteractorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Takes the same nine providers in the same positional order as the constructor. Every provider
   * type is distinct, so swapped arguments fail to compile instead of wiring the wrong value.
   */
  public static MembersInjector<SocialAuthWebviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<NoticeInteractor> noticeInteractorProvider,
      Provider<RestartAfterAuthInteractor> restartAfterSuccessInteractorProvider,
      Provider<Navigator> navigatorProvider) {
    return new SocialAuthWebviewFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, noticeInteractorProvider, restartAfterSuccessInteractorProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(SocialAuthWebviewFragment instance) {
    // Base fields are set before the fragment's own three. A provider that throws stops the
    // sequence and leaves every later field unset.
    MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    injectNoticeInteractor(instance, noticeInteractorProvider.get());
    // The RestartAfterAuthInteractor value lands in the field named restartAfterSuccessInteractor;
    // the names differ, but the type is the same.
    injectRestartAfterSuccessInteractor(instance, restartAfterSuccessInteractorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Static and taking the instance, so it can set the field without an injector object. It assigns
   * directly, so the field must be visible from this package.
   */
  public static void injectNoticeInteractor(SocialAuthWebviewFragment instance,
      NoticeInteractor noticeInteractor) {
    instance.noticeInteractor = noticeInteractor;
  }

  public static void injectRestartAfterSuccessInteractor(SocialAuthWebviewFragment instance,
      RestartAfterAuthInteractor restartAfterSuccessInteractor) {
    instance.restartAfterSuccessInteractor = restartAfterSuccessInteractor;
  }

  /**
   * Overwrites whatever navigator the fragment held, and a second injectMembers call likewise
   * replaces all nine fields with fresh provider values.
   */
  public static void injectNavigator(SocialAuthWebviewFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
