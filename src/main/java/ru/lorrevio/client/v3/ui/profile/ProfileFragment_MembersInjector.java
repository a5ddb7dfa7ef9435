/*
 * Builds the member injector for the profile fragment from ten providers captured at construction.
 * injectMembers first hands the inherited values to MvpFragment_MembersInjector and
 * MvpSimpleFragment_MembersInjector, then writes the fragment's own account gateway, executors and
 * dating-field UI factory through the three static helpers at the bottom. Because the inherited
 * values come first, base fields are filled before the fragment-specific ones on every injection.
 * The injector itself holds only provider references and can inject any number of fragments.
 */
package ru.lorrevio.client.v3.ui.profile;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.utils.AppExecutors;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.profile.presenter.IProfilePresenter;
import ru.lorrevio.client.v3.ui.account.adapter.DatingFieldUiFactory;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;

/**
 * Injects ProfileFragment from ten providers: six MvpFragment-level fields, the presenter at
 * the MvpSimpleFragment level, and three fields declared on ProfileFragment itself. Each
 * injectMembers call asks every provider again.
 */
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  /**
   * In the fragment injectors the fragment-injector provider comes first in fields, constructor
   * and create, unlike the activity injectors, where the view model factory leads. There is no
   * navigator, session settings or notification controller provider here.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  /**
   * Typed IProfilePresenter, which is distinct from the IProfileScreenPresenter used by the
   * activity injector, so the fragment and its activity each receive their own presenter type.
   */
  public final Provider<IProfilePresenter> presenterProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<AppExecutors> appExecutorsProvider;

  /**
   * The field and parameter say datingFields while the type is DatingFieldUiFactory. The target
   * field on ProfileFragment is datingFieldsUiFactory, as written in the helper below.
   */
  public final Provider<DatingFieldUiFactory> datingFieldsUiFactoryProvider;

  /**
   * Saves all ten providers unchanged and calls none of them. Nulls are not rejected here and
   * would fail only at the matching get() during injection.
   */
  public ProfileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IProfilePresenter> presenterProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<DatingFieldUiFactory> datingFieldsUiFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.datingFieldsUiFactoryProvider = datingFieldsUiFactoryProvider;
  }

  /**
   * Static factory that forwards to the constructor in the same order and returns the
   * MembersInjector interface type.
   */
  public static MembersInjector<ProfileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IProfilePresenter> presenterProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<DatingFieldUiFactory> datingFieldsUiFactoryProvider) {
    return new ProfileFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, presenterProvider, accountGatewayProvider, appExecutorsProvider, datingFieldsUiFactoryProvider);
  }

  /**
   * The six base fields and the presenter are handed over before ProfileFragment's own three
   * fields. So if the accountGatewayProvider throws, the inherited values are in place while
   * accountGateway, appExecutors and datingFieldsUiFactory stay unset.
   */
  @Override
  public void injectMembers(ProfileFragment instance) {
    MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    MvpSimpleFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAccountGateway(instance, accountGatewayProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectDatingFieldsUiFactory(instance, datingFieldsUiFactoryProvider.get());
  }

  /**
   * Assigns straight to instance.accountGateway, so that field must be visible from this package.
   * It accepts any value, null included. injectMembers is one caller, and the method can also be
   * called on its own.
   */
  public static void injectAccountGateway(ProfileFragment instance, IAccountGateway accountGateway) {
    instance.accountGateway = accountGateway;
  }

  /**
   * Same direct assignment for appExecutors, with no checks. Calling it again replaces the earlier
   * value.
   */
  public static void injectAppExecutors(ProfileFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  /**
   * Writes the field named datingFieldsUiFactory. Renaming that field on ProfileFragment without
   * changing this line breaks compilation.
   */
  public static void injectDatingFieldsUiFactory(ProfileFragment instance,
      DatingFieldUiFactory datingFieldsUiFactory) {
    instance.datingFieldsUiFactory = datingFieldsUiFactory;
  }
}
