package ru.lorrevio.client.v3.ui.chat;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;

/**
 * Like the other MVP fragments here, sets only the four inherited base members. The panel declares
 * no injected field of its own.
 */
public final class ChatMessagePanelFragment_MembersInjector implements MembersInjector<ChatMessagePanelFragment> {
  /**
   * Held as providers, so each injectMembers call resolves them again. Whether an object is reused
   * or new follows each provider's binding.
   */
  public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public ChatMessagePanelFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
  }

  public static MembersInjector<ChatMessagePanelFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider) {
    return new ChatMessagePanelFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider);
  }

  @Override
  public void injectMembers(ChatMessagePanelFragment instance) {
    // The order is fixed, starting with the base injector's first field. If any get() throws,
    // fields above it stay assigned and the rest stay unset.
    MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
  }
}
