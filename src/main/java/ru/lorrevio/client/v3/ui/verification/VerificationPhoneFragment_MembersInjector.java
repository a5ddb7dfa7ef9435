/*
 * Injects a VerificationPhoneFragment with seven values taken from providers stored at
 * construction. When injectMembers runs, six values are passed to static helpers of
 * BaseNavigationFragment_MembersInjector, which set the inherited fields. The seventh, a
 * NoticePresenter, is assigned straight to the fragment's noticeInteractor field. All seven get()
 * calls happen on every injection, in field order, and the injector keeps nothing about the
 * fragment afterwards.
 */
package ru.lorrevio.client.v3.ui.verification;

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
import unnamed.NoticePresenter;

/**
 * Injection covers the fields from the MvpFragment base, then the fragment's own notice presenter.
 */
public final class VerificationPhoneFragment_MembersInjector implements MembersInjector<VerificationPhoneFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  /**
   * Its value is stored in the field named noticeInteractor, so the provider's type and the field
   * name differ. That field must accept a NoticePresenter.
   */
  public final Provider<NoticePresenter> noticePresenterProvider;

  /**
   * Stores each provider unchanged; none is called or checked until injectMembers.
   */
  public VerificationPhoneFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<NoticePresenter> noticePresenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.noticePresenterProvider = noticePresenterProvider;
  }

  /**
   * Static entry point mirroring the constructor; returns a new injector each time.
   */
  public static MembersInjector<VerificationPhoneFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<NoticePresenter> noticePresenterProvider) {
    return new VerificationPhoneFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, noticePresenterProvider);
  }

  /**
   * Runs the seven get() calls in sequence. If one throws, the fields already assigned keep their
   * new values and the rest are untouched.
   */
  @Override
  public void injectMembers(VerificationPhoneFragment instance) {
    // Inherited fields go through the BaseNavigationFragment_MembersInjector helpers instead of
    // direct assignment.
    BaseNavigationFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseNavigationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseNavigationFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    BaseNavigationFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    BaseNavigationFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    BaseNavigationFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    // Assigned inline, with no static inject method in this class, so the field can only be set
    // here as part of a full injection. The write needs noticeInteractor to be reachable from this
    // package.
    instance.noticeInteractor = noticePresenterProvider.get();
  }
}
