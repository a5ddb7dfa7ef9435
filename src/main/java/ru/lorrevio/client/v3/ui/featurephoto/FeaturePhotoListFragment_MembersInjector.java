/*
 * Fills the injectable fields of a FeaturePhotoListFragment that already exists from eight
 * javax.inject Providers stored at construction. Each injectMembers call resolves the providers
 * with get(). It passes six values to MvpFragment_MembersInjector setters and the presenter to
 * MvpSimpleFragment_MembersInjector, then writes the AppExecutors through the local static setter.
 * The injector keeps no fragment, so one instance can fill many list fragments.
 */
package ru.lorrevio.client.v3.ui.featurephoto;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.utils.AppExecutors;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.featurephoto.presenter.IFeaturePhotoListViewPresenter;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;

/**
 * Fills a FeaturePhotoListFragment with the six MvpFragment members, the view presenter and an
 * AppExecutors. The AppExecutors is the only member declared on the list fragment itself.
 */
public final class FeaturePhotoListFragment_MembersInjector implements MembersInjector<FeaturePhotoListFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<IFeaturePhotoListViewPresenter> viewPresenterProvider;

  /**
   * Provider of the AppExecutors for the list fragment's own field. It is the last provider read
   * in injectMembers.
   */
  public final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Stores the eight providers as given, with no validation. A null one causes a
   * NullPointerException only when injectMembers calls get() on it.
   */
  public FeaturePhotoListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IFeaturePhotoListViewPresenter> viewPresenterProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.viewPresenterProvider = viewPresenterProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Same parameters and order as the constructor, which it calls directly. The AppExecutors
   * provider comes last, after the view presenter.
   */
  public static MembersInjector<FeaturePhotoListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IFeaturePhotoListViewPresenter> viewPresenterProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new FeaturePhotoListFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, viewPresenterProvider, appExecutorsProvider);
  }

  /**
   * Writes instance.appExecutors directly, so that field must be visible within this package. A
   * null instance throws NullPointerException; a null appExecutors is stored without a check.
   */
  public static void injectAppExecutors(FeaturePhotoListFragment instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  /**
   * Runs the shared MvpFragment setters first, then the presenter, then the list fragment's own
   * member. Each value comes from a fresh get(), and a provider that throws leaves every later
   * member unset.
   */
  @Override
  public void injectMembers(FeaturePhotoListFragment instance) {
    MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    MvpSimpleFragment_MembersInjector.injectPresenter(instance, viewPresenterProvider.get());
    // Set after the presenter, so the presenter setter cannot find appExecutors already assigned
    // on this fragment.
    injectAppExecutors(instance, appExecutorsProvider.get());
  }
}
