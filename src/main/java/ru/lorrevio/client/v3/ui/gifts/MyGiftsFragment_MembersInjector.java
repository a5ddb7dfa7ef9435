/*
 * Holds one provider per injected field of MyGiftsFragment. On each injectMembers call it asks
 * every provider for a value and stores it in the fragment. The six MvpFragment fields and the
 * presenter are set through those base classes' injector methods; only scopes is assigned here. No
 * value is cached in this class, so whether two fragments share an object depends on each
 * provider's binding.
 */
package ru.lorrevio.client.v3.ui.gifts;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.ActiveScreenProvider;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.gifts.presenter.IMyGiftsPresenter;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;

import unnamed.AppScopes;
import unnamed.NoticeActionExecutorFactory;
import unnamed.RateTriggerPresenter;

/**
 * Dagger's members injector for MyGiftsFragment: MvpFragment's six fields, MvpSimpleFragment's presenter, then its own
 * scopes.
 */
public final class MyGiftsFragment_MembersInjector implements MembersInjector<MyGiftsFragment> {
  /**
   * The eight fields follow the constructor's parameter order, which is also the order in which
   * injectMembers reads them.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<IMyGiftsPresenter> presenterProvider;

  public final Provider<AppScopes> scopesProvider;

  /**
   * Only stores the providers; nothing is read from them until injectMembers.
   */
  public MyGiftsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IMyGiftsPresenter> presenterProvider,
      Provider<AppScopes> scopesProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.scopesProvider = scopesProvider;
  }

  /**
   * Does the same as the constructor, but callers get the MembersInjector interface rather than
   * this class.
   */
  public static MembersInjector<MyGiftsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IMyGiftsPresenter> presenterProvider,
      Provider<AppScopes> scopesProvider) {
    return new MyGiftsFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, presenterProvider, scopesProvider);
  }

  @Override
  public void injectMembers(MyGiftsFragment instance) {
    MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    // The presenter is set through MvpSimpleFragment's injector because the field belongs to that
    // class.
    MvpSimpleFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // If a provider throws, injection stops with the earlier fields already set.
    injectScopes(instance, scopesProvider.get());
  }

  /**
   * Assigns the field directly. A Kotlin lateinit property exposes its backing field with the
   * setter's visibility, so this compiles while scopes has a public setter. The method is static,
   * so it can set scopes without the other seven providers.
   */
  public static void injectScopes(MyGiftsFragment instance, AppScopes scopes) {
    instance.scopes = scopes;
  }
}
