/*
 * Fills a VipCardsPromoFragment from stored providers each time injectMembers runs, resolving them
 * at that moment rather than when the injector is built. The six base values go through
 * MvpFragment_MembersInjector setters first, then the presenter goes through
 * MvpSimpleFragment_MembersInjector. Compared with the activity injector, no notification
 * controller, session settings gateway or navigator reaches the fragment.
 */
package ru.lorrevio.client.v3.ui.vipcardspromo;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.vipcardspromo.presenter.IVipCardsPromoPresenter;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;

/**
 * Sets the six fields from MvpFragment plus the presenter that MvpSimpleFragment declares. The
 * fragment adds no fields of its own.
 */
public final class VipCardsPromoFragment_MembersInjector implements MembersInjector<VipCardsPromoFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  /**
   * Typed to the IVipCardsPromoPresenter interface, so the binding behind this provider decides
   * which implementation the fragment receives; the injector never sees the concrete class.
   */
  public final Provider<IVipCardsPromoPresenter> presenterProvider;

  /**
   * Parameter order differs from the activity injector: the fragment injector provider comes first
   * and the view-model factory second. create forwards this same order, so callers must follow
   * this list and not the activity's.
   */
  public VipCardsPromoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IVipCardsPromoPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VipCardsPromoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IVipCardsPromoPresenter> presenterProvider) {
    return new VipCardsPromoFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(VipCardsPromoFragment instance) {
    // Each get() runs at injection time, so a provider that cannot yet supply its value fails here
    // rather than at construction. A throw partway through leaves the earlier fields set and the
    // later ones unset.
    MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    // The presenter is fetched last. With an unscoped binding every injected fragment gets its own
    // presenter, while a scoped one hands back the shared instance.
    MvpSimpleFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
