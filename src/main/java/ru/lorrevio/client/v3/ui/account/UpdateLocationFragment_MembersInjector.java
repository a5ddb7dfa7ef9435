/*
 * Fills the dependency fields of an UpdateLocationFragment through Dagger's MembersInjector
 * contract. Eleven providers come through create or the constructor and are kept in final fields.
 * injectMembers first passes the base-layer values to BaseNavigationFragment_MembersInjector
 * setters. It then passes four values to this class's own static setters, which assign them
 * directly to non-private fields declared on the fragment.
 */
package ru.lorrevio.client.v3.ui.account;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.interactors.location.LocationUpdateInteractor;

import ru.lorrevio.client.v3.domain.controller.AccountQlController;

import ru.lorrevio.client.navigation.Navigator;

import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.account.presenter.IUpdateLocationPresenter;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;
import unnamed.BaseNavigationFragment_MembersInjector;

/**
 * Sets the six MvpFragment fields and the presenter. Unlike AccountFragment_MembersInjector, it
 * sets no fields declared on the fragment class itself.
 */
public final class UpdateLocationFragment_MembersInjector implements MembersInjector<UpdateLocationFragment> {
  /**
   * Like the other provider fields, this holds a source that is queried again on each injection,
   * not a cached value.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<IUpdateLocationPresenter> presenterProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<AccountQlController> accountQlControllerProvider;

  public final Provider<ru.lorrevio.client.v3.domain.controller.AnalyticsController> analyticsControllerProvider;

  public final Provider<LocationUpdateInteractor> locationInteractorProvider;

  /**
   * Arguments are matched by position, and create passes them in exactly this order. All eleven
   * types are distinct, so a wrong order fails to compile instead of silently swapping
   * dependencies.
   */
  public UpdateLocationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactory,
      Provider<ActiveScreenProvider> activeScreenProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenter,
      Provider<IUpdateLocationPresenter> presenter,
      Provider<Navigator> navigatorProvider,
      Provider<AccountQlController> accountQlControllerProvider,
      Provider<ru.lorrevio.client.v3.domain.controller.AnalyticsController> analyticsControllerProvider,
      Provider<LocationUpdateInteractor> locationInteractorProvider) {
    this.fragmentInjectorProvider = fragmentInjector;
    this.viewModelFactoryProvider = viewModelFactory;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactory;
    this.activeScreenProviderProvider = activeScreenProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenter;
    this.presenterProvider = presenter;
    this.navigatorProvider = navigatorProvider;
    this.accountQlControllerProvider = accountQlControllerProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
    this.locationInteractorProvider = locationInteractorProvider;
  }

  public static MembersInjector<UpdateLocationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactory,
      Provider<ActiveScreenProvider> activeScreenProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenter,
      Provider<IUpdateLocationPresenter> presenter,
      Provider<Navigator> navigatorProvider,
      Provider<AccountQlController> accountQlControllerProvider,
      Provider<ru.lorrevio.client.v3.domain.controller.AnalyticsController> analyticsControllerProvider,
      Provider<LocationUpdateInteractor> locationInteractorProvider) {
    // Forwards positionally with no checks, so a null provider only fails once get is called on
    // it.
    return new UpdateLocationFragment_MembersInjector(fragmentInjector, viewModelFactory, inlineNoticeProvider, noticeActionExecutorFactory, activeScreenProvider, rateTriggerPresenter, presenter, navigatorProvider, accountQlControllerProvider, analyticsControllerProvider, locationInteractorProvider);
  }

  /**
   * The six base-layer setters run before the four own-field setters. The own-field setters are
   * independent plain assignments, so their order among themselves changes nothing. A provider
   * that throws leaves the earlier fields set and the later ones unchanged.
   */
  @Override
  public void injectMembers(UpdateLocationFragment instance) {
    // The base-layer setters come from BaseNavigationFragment_MembersInjector rather than the
    // MvpFragment_MembersInjector used for AccountFragment, although they take the same six value
    // types.
    BaseNavigationFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseNavigationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseNavigationFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    BaseNavigationFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    BaseNavigationFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    BaseNavigationFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    // Navigator is set by this class's own setter here, whereas both activity injectors route it
    // through MvpActivity_MembersInjector.
    injectNavigator(instance, navigatorProvider.get());
    injectAccountQlController(instance, accountQlControllerProvider.get());
    // The analytics controller type is written with its full package name throughout this class
    // because it is not imported.
    injectAnalyticsController(instance, analyticsControllerProvider.get());
    injectLocationInteractor(instance, locationInteractorProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance. It is a plain assignment with no
   * null check, and a later call replaces the earlier navigator.
   */
  public static void injectNavigator(UpdateLocationFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Plain assignment to the fragment's accountQlController field, overwritten by any later call.
   */
  public static void injectAccountQlController(UpdateLocationFragment instance, AccountQlController accountQlController) {
    instance.accountQlController = accountQlController;
  }

  /**
   * Plain assignment of the analytics controller, with no validation.
   */
  public static void injectAnalyticsController(UpdateLocationFragment instance, ru.lorrevio.client.v3.domain.controller.AnalyticsController analyticsController) {
    instance.analyticsController = analyticsController;
  }

  /**
   * The field is named locationInteractor while its type is LocationUpdateInteractor. It is a
   * plain assignment with no null check.
   */
  public static void injectLocationInteractor(UpdateLocationFragment instance, LocationUpdateInteractor locationInteractor) {
    instance.locationInteractor = locationInteractor;
  }
}
