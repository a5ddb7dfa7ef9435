/*
 * Completes a VisitorsFragment by resolving eight stored providers when injectMembers runs. Six
 * values go through MvpFragment_MembersInjector and the IVisitorsViewPresenter through
 * MvpSimpleFragment_MembersInjector. The AppExecutors goes through this class's own
 * injectAppExecutors, which writes the fragment's appExecutors field directly. The executors are
 * set last, after the base fields and the presenter.
 */
package ru.lorrevio.client.v3.ui.visitors;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.utils.AppExecutors;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.visitors.presenter.IVisitorsViewPresenter;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;

public final class VisitorsFragment_MembersInjector implements MembersInjector<VisitorsFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<IVisitorsViewPresenter> presenterProvider;

  /**
   * The only dependency whose setter lives in this class rather than in a base-class injector.
   */
  public final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Stores all eight providers unchanged. None is resolved here, so a missing or failing binding
   * only shows up in injectMembers.
   */
  public VisitorsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IVisitorsViewPresenter> presenterProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Same parameter order as the constructor, which it forwards unchanged. The eight providers have
   * distinct type arguments, so a mismatched order fails to compile rather than injecting the
   * wrong object.
   */
  public static MembersInjector<VisitorsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IVisitorsViewPresenter> presenterProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new VisitorsFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, presenterProvider, appExecutorsProvider);
  }

  @Override
  public void injectMembers(VisitorsFragment instance) {
    // Resolution is sequential. If a get() throws midway, earlier fields are set and later ones,
    // including appExecutors, are not.
    MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    MvpSimpleFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Runs last, so the executors are assigned only once every base field and the presenter are in
    // place.
    injectAppExecutors(instance, appExecutorsProvider.get());
  }

  /**
   * Public and static, so it can be called with any VisitorsFragment and executors. It writes the
   * field directly, so the field must stay visible within this package. A null instance throws
   * NullPointerException.
   */
  public static void injectAppExecutors(VisitorsFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }
}
