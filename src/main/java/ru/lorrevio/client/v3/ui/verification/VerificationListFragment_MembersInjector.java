/*
 * Fills the base dependency fields of a VerificationListFragment. The constructor and create only
 * keep the seven providers they receive. Later, injectMembers calls get() on six of them and
 * passes each value to a static helper of MvpFragment_MembersInjector, which writes the matching
 * field on the fragment. Six values are written, all through those helpers.
 */
package ru.lorrevio.client.v3.ui.verification;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.utils.AppExecutors;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;

/**
 * Keeps no per-fragment state, so one injector can serve many fragments; each injectMembers call
 * works only on the instance passed in.
 */
public final class VerificationListFragment_MembersInjector implements MembersInjector<VerificationListFragment> {
  /**
   * Provider fields are public and final. They are read only in injectMembers, never while the
   * injector is being built.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  /**
   * Supplies the ViewModelProvider.Factory that the MvpFragment helper stores on the fragment.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Assigns each parameter to the field of the same name. A provider passed as null is kept and
   * fails with a NullPointerException only when injectMembers reaches it.
   */
  public VerificationListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Thin static factory over the constructor that returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<VerificationListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new VerificationListFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, appExecutorsProvider);
  }

  /**
   * Each call resolves the six base providers again in a fixed order, so injecting one fragment
   * repeatedly overwrites those fields with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(VerificationListFragment instance) {
    // Base-class fields are set through MvpFragment_MembersInjector helpers rather than assigned
    // here, so this class does not touch those fields itself.
    MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    // Last write. If an earlier get() threw, this field and any others not yet reached keep their
    // previous values.
    MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
  }

}
