/*
 * Fills a ChatMessagePanelFragment through six static setters on
 * BaseNavigationFragment_MembersInjector. FieldSingleChoiceFragment's injector uses the same
 * helper, while the other change-field fragment injectors go through MvpFragment_MembersInjector.
 * The constructor or create stores the providers, and injectMembers resolves them with one get()
 * each per call. The injector holds no per-fragment state, so one instance can inject any number
 * of panels, each receiving whatever values its providers return at that moment.
 */
package ru.lorrevio.client.v3.ui.chat;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;
import unnamed.BaseNavigationFragment_MembersInjector;

/**
 * Like the other MVP fragments here, sets only the six inherited base members. The panel declares
 * no injected field of its own.
 */
public final class ChatMessagePanelFragment_MembersInjector implements MembersInjector<ChatMessagePanelFragment> {
  /**
   * Public and final, like every provider field in these injectors: assigned once in the
   * constructor and never replaced, so the injector always resolves from the same provider.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public ChatMessagePanelFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
  }

  /**
   * A static entry point that callers can use instead of new; it adds no behaviour beyond the
   * constructor call.
   */
  public static MembersInjector<ChatMessagePanelFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider) {
    return new ChatMessagePanelFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider);
  }

  /**
   * Each line resolves its provider just before its setter. A blocking provider therefore delays
   * only the members after it, and a throwing one leaves them unset. A null provider field throws
   * NullPointerException at its own line.
   */
  @Override
  public void injectMembers(ChatMessagePanelFragment instance) {
    BaseNavigationFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseNavigationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseNavigationFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    BaseNavigationFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    BaseNavigationFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    BaseNavigationFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
  }
}
