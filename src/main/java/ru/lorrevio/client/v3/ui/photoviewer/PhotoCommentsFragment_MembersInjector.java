/*
 * Fills the injectable members of a PhotoCommentsFragment from Dagger providers stored by create
 * or the constructor. injectMembers calls get() in a fixed order. It hands the base-fragment
 * members to MvpFragment_MembersInjector helpers and then the comments view presenter to
 * MvpSimpleFragment_MembersInjector. The injector holds only providers, so one instance can inject
 * many fragments.
 */
package ru.lorrevio.client.v3.ui.photoviewer;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.utils.AppExecutors;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.photoviewer.presenter.IPhotoCommentsViewPresenter;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;

public final class PhotoCommentsFragment_MembersInjector implements MembersInjector<PhotoCommentsFragment> {
  /**
   * Assigned once in the constructor. A null provider is not rejected there and only fails when
   * injectMembers calls get() on it.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  /**
   * This is the screen-specific dependency; the providers before it match those of
   * TextInputFragment_MembersInjector in type and order.
   */
  public final Provider<IPhotoCommentsViewPresenter> photoCommentsViewPresenterProvider;

  public final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Parameter order differs from the activity injectors: the fragment injector comes first, and no
   * session settings, notification or navigator providers are taken.
   */
  public PhotoCommentsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IPhotoCommentsViewPresenter> photoCommentsViewPresenterProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.photoCommentsViewPresenterProvider = photoCommentsViewPresenterProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor and exposes only the MembersInjector
   * interface.
   */
  public static MembersInjector<PhotoCommentsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IPhotoCommentsViewPresenter> photoCommentsViewPresenterProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new PhotoCommentsFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, photoCommentsViewPresenterProvider, appExecutorsProvider);
  }

  /**
   * Each call fetches new values, so any unscoped dependency is rebuilt on every injection. If a
   * get() throws, the members after it stay as they were.
   */
  @Override
  public void injectMembers(PhotoCommentsFragment instance) {
    MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    // The presenter is set last, after every base-fragment member has been assigned.
    MvpSimpleFragment_MembersInjector.injectPresenter(instance, photoCommentsViewPresenterProvider.get());
  }

}
