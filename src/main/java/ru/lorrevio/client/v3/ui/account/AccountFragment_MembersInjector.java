/*
 * Fills the dependency fields of an AccountFragment through Dagger's MembersInjector contract.
 * Eleven providers arrive through create or the constructor and are kept in final fields, and
 * injectMembers reads each one once per call. The first six values go to
 * MvpFragment_MembersInjector setters and the presenter goes through
 * MvpSimpleFragment_MembersInjector. The last four are assigned by this class's own static setters
 * directly onto non-private fields declared on AccountFragment, so this injector writes both
 * inherited and fragment-specific state.
 */
package ru.lorrevio.client.v3.ui.account;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.utils.AppExecutors;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.domain.interactors.FingerprintInteractor;
import ru.lorrevio.client.v3.mvp.account.presenter.IAccountPresenter;
import ru.lorrevio.client.v3.ui.account.adapter.DatingFieldUiFactory;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  /**
   * Like every provider field here, this holds a source that is asked again on each injection
   * rather than a single cached value.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<IAccountPresenter> presenterProvider;

  public final Provider<NoticeInteractor> noticeInteractorProvider;

  public final Provider<FingerprintInteractor> fingerprintInteractorProvider;

  public final Provider<DatingFieldUiFactory> datingFieldsUiFactoryProvider;

  public final Provider<AppExecutors> appExecutorsProvider;

  /**
   * The parameter names mix plain and Provider-suffixed styles, but only position decides which
   * field each provider fills. create passes them in this exact order, and the eleven types are
   * distinct, so a wrong order fails to compile.
   */
  public AccountFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactory,
      Provider<ActiveScreenProvider> activeScreenProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenter,
      Provider<IAccountPresenter> presenter,
      Provider<NoticeInteractor> noticeInteractorProvider,
      Provider<FingerprintInteractor> fingerprintInteractorProvider,
      Provider<DatingFieldUiFactory> datingFieldsUiFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.fragmentInjectorProvider = fragmentInjector;
    this.viewModelFactoryProvider = viewModelFactory;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactory;
    this.activeScreenProviderProvider = activeScreenProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenter;
    this.presenterProvider = presenter;
    this.noticeInteractorProvider = noticeInteractorProvider;
    this.fingerprintInteractorProvider = fingerprintInteractorProvider;
    this.datingFieldsUiFactoryProvider = datingFieldsUiFactoryProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactory,
      Provider<ActiveScreenProvider> activeScreenProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenter,
      Provider<IAccountPresenter> presenter,
      Provider<NoticeInteractor> noticeInteractor,
      Provider<FingerprintInteractor> fingerprintInteractorProvider,
      Provider<DatingFieldUiFactory> datingFieldsUiFactoryProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    // Forwards positionally with no checks. For example, its noticeInteractor argument fills the
    // constructor parameter named noticeInteractorProvider.
    return new AccountFragment_MembersInjector(fragmentInjector, viewModelFactory, inlineNoticeProvider, noticeActionExecutorFactory, activeScreenProvider, rateTriggerPresenter, presenter, noticeInteractor, fingerprintInteractorProvider, datingFieldsUiFactoryProvider, appExecutorsProvider);
  }

  /**
   * Being static, it can be called without an injector instance, the same way this class calls the
   * MvpFragment_MembersInjector setters. It is a plain field assignment with no null check, so a
   * second call replaces the earlier value.
   */
  public static void injectNoticeInteractor(AccountFragment instance,
      NoticeInteractor noticeInteractor) {
    instance.noticeInteractor = noticeInteractor;
  }

  /**
   * Plain assignment to the fragment's fingerprintInteractor field. Nothing is validated and a
   * later call overwrites it.
   */
  public static void injectFingerprintInteractor(AccountFragment instance,
      FingerprintInteractor fingerprintInteractor) {
    instance.fingerprintInteractor = fingerprintInteractor;
  }

  /**
   * The fragment field is spelled datingFieldsUiFactory while its type is DatingFieldUiFactory,
   * and both this setter and injectMembers use the field's spelling.
   */
  public static void injectDatingFieldsUiFactory(AccountFragment instance,
      DatingFieldUiFactory datingFieldsUiFactory) {
    instance.datingFieldsUiFactory = datingFieldsUiFactory;
  }

  /**
   * Plain assignment with no null check, overwritten by any later call.
   */
  public static void injectAppExecutors(AccountFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  /**
   * Runs the six MvpFragment setters first, then the presenter, then the four setters shown above.
   * Those last four are simple independent assignments, so their order relative to each other has
   * no effect.
   */
  @Override
  public void injectMembers(AccountFragment instance) {
    // A provider that throws stops the sequence here or later, leaving the earlier fields set and
    // the rest at their previous values.
    MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    // The presenter here is an IAccountPresenter, a different type from the
    // IAccountScreenPresenter the account activity injector supplies.
    MvpSimpleFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectNoticeInteractor(instance, noticeInteractorProvider.get());
    injectFingerprintInteractor(instance, fingerprintInteractorProvider.get());
    injectDatingFieldsUiFactory(instance, datingFieldsUiFactoryProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
  }
}
