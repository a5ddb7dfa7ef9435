/*
 * Supplies a FieldMultiChoiceFragment with six injected dependencies, all of them base-class
 * fields. The constructor or create keeps a Provider for each in a final field. injectMembers
 * resolves each provider once per call and passes the value to the matching static helper of
 * BaseNavigationFragment_MembersInjector. The fragment gets no fields of its own from here, so
 * this class has no static setter. No per-fragment state is held.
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
 * This shares the six-provider shape of FieldNumberFragment_MembersInjector.
 */
public final class FieldMultiChoiceFragment_MembersInjector implements MembersInjector<FieldMultiChoiceFragment> {
  /**
   * This is fetched only inside injectMembers; the same holds for the five providers below.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  /**
   * The six references are stored as passed. A null provider surfaces as a NullPointerException
   * when injectMembers calls get() on it.
   */
  public FieldMultiChoiceFragment_MembersInjector(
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
   * This builds the same object as the constructor. Six distinct Provider types mean a misordered
   * argument list fails to compile.
   */
  public static MembersInjector<FieldMultiChoiceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider) {
    return new FieldMultiChoiceFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider);
  }

  /**
   * Each invocation resolves all six providers again, so scoping in the component, not this
   * method, decides whether fragments share objects. If a get() throws, the fields already written
   * remain and the rest are skipped.
   */
  @Override
  public void injectMembers(FieldMultiChoiceFragment instance) {
    BaseNavigationFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseNavigationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseNavigationFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    BaseNavigationFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    BaseNavigationFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    BaseNavigationFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
  }
}
