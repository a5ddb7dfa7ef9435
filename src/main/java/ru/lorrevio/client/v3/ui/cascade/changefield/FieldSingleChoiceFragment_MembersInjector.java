/*
 * Fills the injectable members of a FieldSingleChoiceFragment from six providers supplied at
 * construction. The static create method and the constructor take the providers in the same order
 * and only store them, so nothing is resolved until injectMembers runs. Each injectMembers call
 * asks every provider for a value once and passes it to a static setter on
 * BaseNavigationFragment_MembersInjector, which decides where each value lands. The injector keeps
 * no per-fragment state, so one instance can serve many fragments.
 */
package ru.lorrevio.client.v3.ui.cascade.changefield;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;
import unnamed.BaseNavigationFragment_MembersInjector;

/**
 * Sets only the six members FieldSingleChoiceFragment inherits from the MVP fragment base. The
 * fragment declares no injected field of its own, so no setter beyond the base ones is called.
 */
public final class FieldSingleChoiceFragment_MembersInjector implements MembersInjector<FieldSingleChoiceFragment> {
  /**
   * Read afresh on every injectMembers call rather than cached here, so whether two fragments
   * share one value depends on how the provider itself behaves.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public FieldSingleChoiceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector; it does nothing beyond
   * calling the constructor.
   */
  public static MembersInjector<FieldSingleChoiceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider) {
    return new FieldSingleChoiceFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider);
  }

  /**
   * The setters run top to bottom. If one provider's get throws, the members before it stay set
   * and the rest stay unset, leaving the fragment partly injected. A null provider field fails
   * with a NullPointerException at its own line.
   */
  @Override
  public void injectMembers(FieldSingleChoiceFragment instance) {
    BaseNavigationFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseNavigationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseNavigationFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    BaseNavigationFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    BaseNavigationFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    BaseNavigationFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
  }
}
