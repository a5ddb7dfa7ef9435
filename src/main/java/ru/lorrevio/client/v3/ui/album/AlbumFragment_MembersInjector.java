/*
 * Holds providers for AlbumFragment's dependencies and, on injectMembers, resolves each one and
 * passes the value to a static setter. The first six values go through
 * MvpFragment_MembersInjector, and the IAlbumViewPresenter goes through
 * MvpSimpleFragment_MembersInjector after them. Providers are stored rather than values, so a
 * fresh get happens for every fragment injected. Whether that yields a new or a shared object
 * depends on the provider passed to create.
 */
package ru.lorrevio.client.v3.ui.album;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.album.presenter.IAlbumViewPresenter;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;

/**
 * Injects AlbumFragment with six MvpFragment-level fields, then an IAlbumViewPresenter at the
 * MvpSimpleFragment level. Unlike the activity injector, it takes no session gateway or
 * notification controller.
 */
public final class AlbumFragment_MembersInjector implements MembersInjector<AlbumFragment> {
  /**
   * Field order differs from AlbumActivity_MembersInjector: fragmentInjector comes first here. The
   * constructor and create parameters follow this same order.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjector;

  public final Provider<ViewModelProvider.Factory> viewModelFactory;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactory;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  /**
   * Typed as IAlbumViewPresenter, not the IAlbumScreenPresenter the activity injector uses. The
   * fragment and its activity therefore receive presenters from separate bindings.
   */
  public final Provider<IAlbumViewPresenter> presenter;

  public AlbumFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactory,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IAlbumViewPresenter> presenter) {
    this.fragmentInjector = fragmentInjector;
    this.viewModelFactory = viewModelFactory;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactory = noticeActionExecutorFactory;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.presenter = presenter;
  }

  public static MembersInjector<AlbumFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactory,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IAlbumViewPresenter> presenter) {
    // Returns the new instance typed as MembersInjector<AlbumFragment>, which hides the concrete
    // class from callers.
    return new AlbumFragment_MembersInjector(
        fragmentInjector,
        viewModelFactory,
        inlineNoticeProvider,
        noticeActionExecutorFactory, activeScreenProviderProvider, rateTriggerPresenterProvider,
        presenter);
  }

  @Override
  public void injectMembers(AlbumFragment instance) {
    // Each value is resolved right before its setter call. If a provider throws, the setters
    // already run keep their values and the rest stay unset.
    MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjector.get());
    MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactory.get());
    MvpFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    // Runs last, after every MvpFragment-level field is set.
    MvpSimpleFragment_MembersInjector.injectPresenter(instance, presenter.get());
  }
}
