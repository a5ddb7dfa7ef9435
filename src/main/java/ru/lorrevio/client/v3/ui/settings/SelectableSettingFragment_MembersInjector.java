/*
 * Fills a SelectableSettingFragment with nine dependencies from javax.inject Providers kept in
 * final fields. The constructor, reached through create, only stores the providers. injectMembers
 * calls get() on each in a fixed order. Six values go to MvpFragment_MembersInjector and the
 * ISelectableSettingViewPresenter goes to MvpSimpleFragment_MembersInjector. Then AppExecutors and
 * AccountGateway are written to the fragment's own fields through this class's static
 * injectAppExecutors and injectAccountGateway. Of the fragment injectors here, only this one sets
 * fields declared outside the shared base setters.
 */
package ru.lorrevio.client.v3.ui.settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.utils.AppExecutors;
import ru.lorrevio.client.v2.data.gateway.AccountGateway;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.settings.presenter.ISelectableSettingViewPresenter;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;

/**
 * Implements dagger.MembersInjector, setting members on a fragment that already exists.
 */
public final class SelectableSettingFragment_MembersInjector implements MembersInjector<SelectableSettingFragment> {
  /**
   * Public final provider fields, assigned once in the constructor and read only in injectMembers.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  /**
   * Typed with the interface ISelectableSettingViewPresenter, so any binding of that interface can
   * be supplied.
   */
  public final Provider<ISelectableSettingViewPresenter> viewPresenterProvider;

  /**
   * These two providers feed fields that only this injector sets, through injectAppExecutors and
   * injectAccountGateway below.
   */
  public final Provider<AppExecutors> appExecutorsProvider;

  public final Provider<AccountGateway> accountGatewayProvider;

  /**
   * Records the nine providers and requests nothing from them, so resolution waits for
   * injectMembers.
   */
  public SelectableSettingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ISelectableSettingViewPresenter> viewPresenterProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AccountGateway> accountGatewayProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.viewPresenterProvider = viewPresenterProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  /**
   * Static factory that forwards the nine providers in constructor order. Their type arguments all
   * differ, so a swap is a compile error.
   */
  public static MembersInjector<SelectableSettingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ISelectableSettingViewPresenter> viewPresenterProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<AccountGateway> accountGatewayProvider) {
    return new SelectableSettingFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, viewPresenterProvider, appExecutorsProvider, accountGatewayProvider);
  }

  /**
   * One get() per provider on each call, in field order. A failure in any step leaves the fragment
   * with only the earlier members set.
   */
  @Override
  public void injectMembers(SelectableSettingFragment instance) {
    MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    // The presenter is set before the two fragment-specific fields, after the six shared members.
    MvpSimpleFragment_MembersInjector.injectPresenter(instance, viewPresenterProvider.get());
    // The executors are set by this class's own static setter rather than a shared one.
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectAccountGateway(instance, accountGatewayProvider.get());
  }

  /**
   * Writes straight to instance.appExecutors. That field is reachable from this class in the same
   * package, so it cannot be private. The method is public and static, so a caller can set the
   * value without building an injector.
   */
  public static void injectAppExecutors(SelectableSettingFragment instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  /**
   * Assigns instance.accountGateway directly, under the same visibility rule as
   * injectAppExecutors. It is the last member written by injectMembers.
   */
  public static void injectAccountGateway(SelectableSettingFragment instance,
      AccountGateway accountGateway) {
    instance.accountGateway = accountGateway;
  }
}
