/*
 * Injects CascadeFragment by resolving eight providers in turn. The first six values go to static
 * setters on BaseNavigationFragment_MembersInjector. The FieldFragmentFactory and NoticePresenter
 * values are then written straight into CascadeFragment fields by this class's own two static
 * methods. Those methods are public and static, so they can be called without an instance of this
 * injector.
 */
package ru.lorrevio.client.v3.ui.cascade;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.ui.cascade.changefield.FieldFragmentFactory;
import unnamed.NoticePresenter;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;
import unnamed.BaseNavigationFragment_MembersInjector;

/**
 * Injects CascadeFragment with the six MvpFragment-level fields, then two fields declared on
 * CascadeFragment itself, which are assigned directly.
 */
public final class CascadeFragment_MembersInjector implements MembersInjector<CascadeFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjector;

  public final Provider<ViewModelProvider.Factory> viewModelFactory;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactory;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  /**
   * Provides the value that injectFieldFragmentFactory writes into
   * CascadeFragment.fieldFragmentFactory.
   */
  public final Provider<FieldFragmentFactory> fieldFragmentFactory;

  /**
   * Typed as NoticePresenter, although the field and the setter are named noticeInteractor. The
   * value is stored in CascadeFragment.noticeInteractor as is.
   */
  public final Provider<NoticePresenter> noticeInteractor;

  public CascadeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactory,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<FieldFragmentFactory> fieldFragmentFactory,
      Provider<NoticePresenter> noticeInteractor) {
    this.fragmentInjector = fragmentInjector;
    this.viewModelFactory = viewModelFactory;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactory = noticeActionExecutorFactory;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.fieldFragmentFactory = fieldFragmentFactory;
    this.noticeInteractor = noticeInteractor;
  }

  public static MembersInjector<CascadeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactory,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<FieldFragmentFactory> fieldFragmentFactory,
      Provider<NoticePresenter> noticeInteractor) {
    // Returns the new injector as MembersInjector<CascadeFragment>. Arguments must follow the
    // constructor's parameter order.
    return new CascadeFragment_MembersInjector(
        fragmentInjector,
        viewModelFactory,
        inlineNoticeProvider,
        noticeActionExecutorFactory, activeScreenProviderProvider, rateTriggerPresenterProvider,
        fieldFragmentFactory,
        noticeInteractor);
  }

  @Override
  public void injectMembers(CascadeFragment instance) {
    // CascadeFragment is passed to the BaseNavigationFragment_MembersInjector setters, so it must
    // be assignable to the parameter type those setters take, or this call fails to compile.
    BaseNavigationFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjector.get());
    BaseNavigationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseNavigationFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    BaseNavigationFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactory.get());
    BaseNavigationFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    BaseNavigationFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    // The two CascadeFragment-level fields are set only after the six shared ones. A provider that
    // throws above leaves both of them unset.
    injectFieldFragmentFactory(instance, fieldFragmentFactory.get());
    injectNoticeInteractor(instance, noticeInteractor.get());
  }

  /**
   * Assigns the field directly, so CascadeFragment.fieldFragmentFactory must not be private. A
   * null argument is stored unchanged, and a later call overwrites the earlier value.
   */
  public static void injectFieldFragmentFactory(CascadeFragment instance,
      FieldFragmentFactory fieldFragmentFactory) {
    instance.fieldFragmentFactory = fieldFragmentFactory;
  }

  /**
   * Uses the same direct assignment as injectFieldFragmentFactory, so
   * CascadeFragment.noticeInteractor must also not be private. Calling it again replaces any
   * earlier value.
   */
  public static void injectNoticeInteractor(CascadeFragment instance,
      NoticePresenter noticeInteractor) {
    instance.noticeInteractor = noticeInteractor;
  }
}
