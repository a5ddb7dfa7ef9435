/*
 * Fills the injectable fields of an existing FeatureRatioFragment from seven javax.inject
 * Providers kept in final fields. injectMembers resolves each one with get() and passes six values
 * to MvpFragment_MembersInjector setters and the last, the view presenter, to
 * MvpSimpleFragment_MembersInjector. The injector holds no fragment, so one object can fill any
 * number of fragments and asks the providers again each time.
 */
package ru.lorrevio.client.v3.ui.featurephoto;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.featurephoto.presenter.IFeatureRatioViewPresenter;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;

/**
 * Fills a FeatureRatioFragment with six MvpFragment members and its view presenter. It declares
 * no members of its own beyond those.
 */
public final class FeatureRatioFragment_MembersInjector implements MembersInjector<FeatureRatioFragment> {
  /**
   * Supplies the DispatchingAndroidInjector, the first member set on the fragment. Like every
   * field here, it is read only inside injectMembers.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  /**
   * Provider of the IFeatureRatioViewPresenter. It is read last, after the six MvpFragment
   * members.
   */
  public final Provider<IFeatureRatioViewPresenter> viewPresenterProvider;

  /**
   * Copies each provider into its final field without checking for null. A null provider only
   * shows up as a NullPointerException when injectMembers calls get() on it.
   */
  public FeatureRatioFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IFeatureRatioViewPresenter> viewPresenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.viewPresenterProvider = viewPresenterProvider;
  }

  /**
   * Calls the constructor with the same seven arguments in the same order and returns the result
   * as a MembersInjector<FeatureRatioFragment>.
   */
  public static MembersInjector<FeatureRatioFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IFeatureRatioViewPresenter> viewPresenterProvider) {
    return new FeatureRatioFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, viewPresenterProvider);
  }

  /**
   * Resolves and assigns one member at a time in a fixed order. If a provider throws, the members
   * after it, the presenter included, stay unset, while those already assigned remain.
   */
  @Override
  public void injectMembers(FeatureRatioFragment instance) {
    MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    // Set last, so every MvpFragment member is already in place when the presenter is assigned.
    MvpSimpleFragment_MembersInjector.injectPresenter(instance, viewPresenterProvider.get());
  }
}
