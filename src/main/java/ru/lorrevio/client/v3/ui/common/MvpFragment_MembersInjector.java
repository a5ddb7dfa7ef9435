/*
 * Supplies the six dependencies shared by MvpFragment subclasses: one static setter per field and
 * an injector that resolves each provider and invokes those setters. The order starts with
 * fragmentInjector and then viewModelFactory, unlike MvpActivity_MembersInjector, which begins
 * with viewModelFactory. The subclass injectors in this package follow this fragment order call
 * for call.
 */
package ru.lorrevio.client.v3.ui.common;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.ActiveScreenProvider;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;

import unnamed.NoticeActionExecutorFactory;
import unnamed.RateTriggerPresenter;

/**
 * Fragment counterpart of MvpActivity_MembersInjector with six fields. It has no session settings
 * gateway, notification controller or navigator. The injectors for MvpSimpleFragment, VariantFragment and
 * VariantRangeFragment reuse its static methods.
 */
public final class MvpFragment_MembersInjector implements MembersInjector<MvpFragment> {
  /**
   * Resolved first in every fragment injector that reuses these setters.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  /**
   * The parameter order fixes the order of create and of the fields. Each provider is kept
   * unresolved and unchecked, so a null one fails only once injectMembers calls get.
   */
  public MvpFragment_MembersInjector(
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
   * Returns a new injector per call. All six type arguments differ, so passing the providers in
   * another order does not compile.
   */
  public static MembersInjector<MvpFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider) {
    return new MvpFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider);
  }

  /**
   * Every call resolves all six providers afresh. Example: if inlineNoticeProvider.get throws,
   * fragmentInjector and viewModelFactory are already written, while the remaining four fields
   * keep their previous values.
   */
  @Override
  public void injectMembers(MvpFragment instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
  }

  /**
   * Static and public so subclass injectors can write MvpFragment fields without an instance of
   * this class. Like every setter here, it stores the value as given, null included, and replaces
   * any earlier one.
   */
  public static void injectFragmentInjector(MvpFragment instance,
      DispatchingAndroidInjector<Object> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectViewModelFactory(MvpFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectInlineNoticeProvider(MvpFragment instance,
      InlineNoticeProvider inlineNoticeProvider) {
    instance.inlineNoticeProvider = inlineNoticeProvider;
  }

  public static void injectNoticeActionExecutorFactory(MvpFragment instance,
      NoticeActionExecutorFactory noticeActionExecutorFactory) {
    instance.noticeActionExecutorFactory = noticeActionExecutorFactory;
  }

  public static void injectActiveScreenProvider(MvpFragment instance,
      ActiveScreenProvider activeScreenProvider) {
    instance.activeScreenProvider = activeScreenProvider;
  }

  /**
   * The final write in each MvpFragment-based injector here. Only MvpSimpleFragment's injector
   * adds a step after it, for its presenter.
   */
  public static void injectRateTriggerPresenter(MvpFragment instance,
      RateTriggerPresenter rateTriggerPresenter) {
    instance.rateTriggerPresenter = rateTriggerPresenter;
  }
}
