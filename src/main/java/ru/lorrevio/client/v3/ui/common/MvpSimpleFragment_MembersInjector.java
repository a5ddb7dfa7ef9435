/*
 * Injects an MvpSimpleFragment<T>: the six shared fragment fields are written through the static
 * setters of MvpFragment_MembersInjector, then the presenter through this class's generic setter.
 * Every provider is held until injectMembers and asked once per call, in the order the setters
 * run.
 */
package ru.lorrevio.client.v3.ui.common;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;

/**
 * Fragment counterpart of MvpSimpleActivity_MembersInjector. It sets the six MvpFragment fields
 * plus a presenter of type T.
 */
public final class MvpSimpleFragment_MembersInjector<T extends ILifecyclePresenter> implements MembersInjector<MvpSimpleFragment<T>> {
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  /**
   * Typed Provider<T>, so the injector and the fragments it fills must agree on the same presenter
   * type, because MvpSimpleFragment<T> is invariant in T.
   */
  public final Provider<T> presenterProvider;

  /**
   * Stores the seven providers without resolving or null-checking them. Any provider failure
   * appears on the first injectMembers call.
   */
  public MvpSimpleFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<T> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * T is inferred from presenterProvider and the expected result type. Every call returns a new
   * injector.
   */
  public static <T extends ILifecyclePresenter> MembersInjector<MvpSimpleFragment<T>> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<T> presenterProvider) {
    return new MvpSimpleFragment_MembersInjector<T>(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, presenterProvider);
  }

  /**
   * Example: if rateTriggerPresenterProvider.get throws, the first five MvpFragment fields already
   * hold new values, while rateTriggerPresenter and presenter keep their previous ones.
   */
  @Override
  public void injectMembers(MvpSimpleFragment<T> instance) {
    MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    // The presenter is written after every inherited fragment field, so its provider runs only
    // once the six others have returned.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Accepts only a T matching the fragment's own type argument. It assigns the field and nothing
   * more, so null is stored as given and a repeat call replaces the presenter.
   */
  public static <T extends ILifecyclePresenter> void injectPresenter(MvpSimpleFragment<T> instance,
      T presenter) {
    instance.presenter = presenter;
  }
}
