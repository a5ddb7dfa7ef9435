/*
 * Writes seven dependencies into a VerificationMessengerFragment. Providers are stored at
 * construction and resolved only when injectMembers runs. Six values go to fields reached through
 * MvpFragment_MembersInjector helpers, and the seventh, a Navigator, is written afterwards by this
 * class's injectNavigator. Nothing per-fragment is kept, so the same injector can inject any
 * number of fragment instances.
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
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;

public final class VerificationMessengerFragment_MembersInjector implements MembersInjector<VerificationMessengerFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  /**
   * Resolved last in injectMembers. Its value goes into the fragment's own navigator field, not
   * into a base field.
   */
  public final Provider<Navigator> navigatorProvider;

  /**
   * Keeps the providers exactly as passed. Nothing is validated or resolved here, so building the
   * injector calls no provider.
   */
  public VerificationMessengerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<Navigator> navigatorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns a fresh injector on
   * each call.
   */
  public static MembersInjector<VerificationMessengerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<Navigator> navigatorProvider) {
    return new VerificationMessengerFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, navigatorProvider);
  }

  /**
   * The fragment must already exist: this method only fills fields and does not create the
   * fragment.
   */
  @Override
  public void injectMembers(VerificationMessengerFragment instance) {
    // The six base writes follow the order of the provider fields. An exception from any get()
    // stops the sequence and leaves later fields as they were.
    MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    // Written after the base fields, with its own get() on every injection.
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Direct field assignment that can be used without an injector instance. It performs no null
   * check and overwrites any navigator already present.
   */
  public static void injectNavigator(VerificationMessengerFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
