/*
 * Injects a VerificationBySocialFragment through the static setters of
 * BaseNavigationFragment_MembersInjector, not the MvpFragment ones used by the top-up fragments.
 * The constructor and create store the providers. injectMembers calls get on the
 * fragment-injector, view-model-factory, inline-notice, notice-action, active-screen and
 * rate-trigger providers. It passes each value to the matching base-class setter, in the same
 * six-step order the other fragment injectors use.
 */
package ru.lorrevio.client.v3.ui.verification;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.verificatoin.VerificationFlowFactory;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;
import unnamed.RateTriggerPresenter;
import unnamed.BaseNavigationFragment_MembersInjector;

public final class VerificationBySocialFragment_MembersInjector implements MembersInjector<VerificationBySocialFragment> {
  /**
   * Read first on each injection; its DispatchingAndroidInjector<Object> goes to the base
   * navigation fragment's fragment-injector setter.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  /**
   * ViewModelProvider.Factory for the base navigation fragment, read second.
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
   * Supplies the RateTriggerPresenter, the last value injectMembers writes.
   */
  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<VerificationFlowFactory> verificationFlowFactoryProvider;

  /**
   * Stores the providers unchanged and calls none of them, so a null provider is only noticed when
   * its get is called.
   */
  public VerificationBySocialFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<VerificationFlowFactory> verificationFlowFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.verificationFlowFactoryProvider = verificationFlowFactoryProvider;
  }

  /**
   * Only forwards to the constructor, keeping the argument order.
   */
  public static MembersInjector<VerificationBySocialFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<VerificationFlowFactory> verificationFlowFactoryProvider) {
    return new VerificationBySocialFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, verificationFlowFactoryProvider);
  }


  /**
   * Writes the base navigation fragment's members in hierarchy order; a get that throws leaves
   * earlier fields set and later ones unwritten.
   */
  @Override
  public void injectMembers(VerificationBySocialFragment instance) {
    BaseNavigationFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseNavigationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseNavigationFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    BaseNavigationFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    BaseNavigationFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    BaseNavigationFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
  }

  public static void injectNoticeInteractor(VerificationBySocialFragment instance,
      NoticeInteractor noticeInteractor) {
    instance.noticeInteractor = noticeInteractor;
  }
}
