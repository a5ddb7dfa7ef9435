/*
 * Fills a DiamondsShowcaseFragment from eight providers. injectMembers sets six base members
 * through MvpFragment_MembersInjector and the IDiamondsShowcasePresenter through
 * MvpSimpleFragment_MembersInjector. It then sets the fragment's own noticeInteractor field
 * through this class's static setter. Compared with FeaturePhotoShowcaseFragment's injector, this
 * one adds the notice interactor as a trailing eighth provider.
 */
package ru.lorrevio.client.v3.ui.showcase;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.showcase.presenter.IDiamondsShowcasePresenter;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;

public final class DiamondsShowcaseFragment_MembersInjector implements MembersInjector<DiamondsShowcaseFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProviderProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<IDiamondsShowcasePresenter> presenterProvider;

  /**
   * Added after presenterProvider, and it takes the same last position in the constructor and
   * create parameter lists.
   */
  public final Provider<NoticeInteractor> noticeInteractorProvider;

  /**
   * Stores the eight providers without null checks, so a null one fails only when injectMembers
   * reaches its get().
   */
  public DiamondsShowcaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProviderProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IDiamondsShowcasePresenter> presenterProvider,
      Provider<NoticeInteractor> noticeInteractorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProviderProvider = inlineNoticeProviderProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.noticeInteractorProvider = noticeInteractorProvider;
  }

  /**
   * Forwards to the constructor in the same order. Since all parameter types differ, swapping two
   * arguments does not compile.
   */
  public static MembersInjector<DiamondsShowcaseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProviderProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IDiamondsShowcasePresenter> presenterProvider,
      Provider<NoticeInteractor> noticeInteractorProvider) {
    return new DiamondsShowcaseFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProviderProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, presenterProvider, noticeInteractorProvider);
  }

  @Override
  public void injectMembers(DiamondsShowcaseFragment instance) {
    // Each get() runs once per injection, in this order, and sharing between fragments depends on
    // each binding's scope. A throw here leaves later members unset.
    MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProviderProvider.get());
    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    MvpSimpleFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The fragment's own field comes last, after the presenter. If any earlier get() throws,
    // noticeInteractor stays unset.
    injectNoticeInteractor(instance, noticeInteractorProvider.get());
  }

  /**
   * A direct assignment, so the field must be visible from this package. A null argument is stored
   * as is, and a repeated injection replaces the previous value.
   */
  public static void injectNoticeInteractor(DiamondsShowcaseFragment instance,
      NoticeInteractor noticeInteractor) {
    instance.noticeInteractor = noticeInteractor;
  }
}
