/*
 * Sets the dependency fields of a VerificationEmailFragment from seven javax.inject providers held
 * by one injector instance. The constructor and create only store the providers. Each
 * injectMembers call then asks every provider for a value and writes it into the fragment. The
 * first six values go through static helpers of BaseNavigationFragment_MembersInjector and the
 * last through this class's own injectNavigator, so the inherited fields are filled before the
 * fragment's own one.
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
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;
import unnamed.BaseNavigationFragment_MembersInjector;

/**
 * Fills the injected fields of a VerificationEmailFragment: first the six fields inherited from
 * the MvpFragment base, then its own navigator.
 */
public final class VerificationEmailFragment_MembersInjector implements MembersInjector<VerificationEmailFragment> {
  /**
   * Supplies the DispatchingAndroidInjector handed to the fragment. Like the other provider fields
   * it is final, set once by the constructor and read only inside injectMembers.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  /**
   * Only provider whose value goes into a field declared by VerificationEmailFragment itself
   * rather than through the base helpers.
   */
  public final Provider<Navigator> navigatorProvider;

  /**
   * Stores the providers as given, with no null checks. A null provider fails with a
   * NullPointerException only when injectMembers calls get() on it.
   */
  public VerificationEmailFragment_MembersInjector(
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
   * Static factory that forwards to the constructor. Each call yields a new injector, so two calls
   * with the same providers give two separate but equivalent injectors.
   */
  public static MembersInjector<VerificationEmailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<Navigator> navigatorProvider) {
    return new VerificationEmailFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, navigatorProvider);
  }

  /**
   * Resolves the providers in field order, with one get() per provider per call. Injecting the
   * same fragment twice calls every get() again and overwrites the fields; whether the new values
   * are the same objects depends on how each provider is bound.
   */
  @Override
  public void injectMembers(VerificationEmailFragment instance) {
    // If any get() here or below throws, the fields set by earlier lines stay set and the later
    // ones keep their previous values, so a failed injection leaves the fragment partly filled.
    BaseNavigationFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseNavigationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseNavigationFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    BaseNavigationFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    BaseNavigationFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    BaseNavigationFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    // The subclass field is written only after all six inherited ones, the same base-first order
    // used by the other verification injectors.
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Public and static, so the navigator can be set without building an injector. It writes
   * whatever it is given, null included, and needs the navigator field to be reachable from this
   * package.
   */
  public static void injectNavigator(VerificationEmailFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
