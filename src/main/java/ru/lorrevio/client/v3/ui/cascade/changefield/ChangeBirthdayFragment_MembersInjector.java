/*
 * Supplies a ChangeBirthdayFragment with eight injected dependencies. Each arrives as a Provider
 * through the constructor or create and waits in a final field until injectMembers runs. That
 * method resolves each provider once per call and writes six values into base-class fields through
 * BaseNavigationFragment_MembersInjector. It then writes two values into the fragment's own
 * fields, noticeInteractor and navigator, through this class's static setters. The injector holds
 * no state tied to a particular fragment, so it can be reused across fragments.
 */
package ru.lorrevio.client.v3.ui.cascade.changefield;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;

import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import unnamed.NoticePresenter;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;
import unnamed.BaseNavigationFragment_MembersInjector;

/**
 * Fills the injected fields of a ChangeBirthdayFragment: six declared on the shared MvpFragment
 * base, plus its own noticeInteractor.
 */
public final class ChangeBirthdayFragment_MembersInjector implements MembersInjector<ChangeBirthdayFragment> {
  /**
   * Like every field here, this is resolved lazily: get() is only called inside injectMembers,
   * never at construction.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<NoticePresenter> noticeInteractorProvider;

  /**
   * This is the one dependency that sets this injector apart from its change-field neighbours with
   * seven providers. It is stored last, and its value goes into the fragment's navigator field.
   */
  public final Provider<Navigator> navigatorProvider;

  /**
   * The constructor only stores references. A null provider is accepted here and surfaces later as
   * a NullPointerException from injectMembers.
   */
  public ChangeBirthdayFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<NoticePresenter> noticeInteractorProvider,
      Provider<Navigator> navigatorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.noticeInteractorProvider = noticeInteractorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * This is equivalent to the constructor. Because every parameter has its own Provider type, a
   * misordered argument list is a compile error rather than a silent swap.
   */
  public static MembersInjector<ChangeBirthdayFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<NoticePresenter> noticeInteractorProvider,
      Provider<Navigator> navigatorProvider) {
    return new ChangeBirthdayFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, noticeInteractorProvider, navigatorProvider);
  }

  /**
   * Each call resolves all eight providers afresh, so sharing versus fresh instances across
   * fragments depends on the binding's scope in the component. The six base-class fields are
   * filled first, then noticeInteractor, then navigator. An exception from any get() leaves the
   * earlier fields written and the later ones untouched.
   */
  @Override
  public void injectMembers(ChangeBirthdayFragment instance) {
    BaseNavigationFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseNavigationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseNavigationFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    BaseNavigationFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    BaseNavigationFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    BaseNavigationFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    injectNoticeInteractor(instance, noticeInteractorProvider.get());
    // The navigator is written after noticeInteractor. The two assignments are independent, so
    // their order only matters if one provider's get() has side effects the other relies on.
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * This needs no injector instance. The fragment's noticeInteractor field must be reachable from
   * this package, and a null instance throws NullPointerException.
   */
  public static void injectNoticeInteractor(ChangeBirthdayFragment instance,
      NoticePresenter noticeInteractor) {
    instance.noticeInteractor = noticeInteractor;
  }

  /**
   * This sets only the navigator field, so a caller can update it on its own. No null check is
   * made on either argument before the assignment.
   */
  public static void injectNavigator(ChangeBirthdayFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
