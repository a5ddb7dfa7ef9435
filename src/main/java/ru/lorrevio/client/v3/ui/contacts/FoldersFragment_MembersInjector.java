package ru.lorrevio.client.v3.ui.contacts;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;

/**
 * Fills a FoldersFragment with only the four MvpFragment base dependencies. It injects no
 * presenter and no fields of its own.
 */
public final class FoldersFragment_MembersInjector implements MembersInjector<FoldersFragment> {
  public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProviderProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public FoldersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProviderProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProviderProvider = inlineNoticeProviderProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
  }

  public static MembersInjector<FoldersFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProviderProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider) {
    return new FoldersFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProviderProvider, noticeActionExecutorFactoryProvider);
  }

  /**
   * The same base order as ContactsFragment. Each provider's get() runs once per call, and a
   * second call overwrites the fields.
   */
  @Override
  public void injectMembers(FoldersFragment instance) {
    MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProviderProvider.get());
    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
  }
}
