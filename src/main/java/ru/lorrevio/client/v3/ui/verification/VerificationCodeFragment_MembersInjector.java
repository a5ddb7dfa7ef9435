/*
 * Injects a VerificationCodeFragment in two stages. First, six values go through the static
 * setters of MvpFragment_MembersInjector. Then a ChannelDataSource and a NoticeInteractor go
 * through this class's own static setters. The constructor and create only store the eight
 * providers, and each one is read once per injectMembers call. The class's own setters write the
 * fragment's fields directly, so they also work on a fragment that never passed through
 * injectMembers.
 */
package ru.lorrevio.client.v3.ui.verification;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;

import unnamed.ChannelDataSource;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;

/**
 * Sets only the six members declared in MvpFragment. VerificationCodeFragment gets no presenter
 * or own fields from this injector.
 */
public final class VerificationCodeFragment_MembersInjector implements MembersInjector<VerificationCodeFragment> {
  /**
   * First provider read on each injection; its DispatchingAndroidInjector<Object> goes to
   * MvpFragment's setter.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  /**
   * ViewModelProvider.Factory for the base fragment, read second.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the InlineNoticeProvider handed to the base fragment.
   */
  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  /**
   * Supplies the NoticeActionExecutorFactory handed to the base fragment.
   */
  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  /**
   * Supplies the ActiveScreenProvider handed to the base fragment.
   */
  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  /**
   * Supplies the RateTriggerPresenter, the last of the base-class values.
   */
  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  /**
   * Yields a ChannelDataSource, which ends up in the fragment's channelDataProvider field.
   */
  public final Provider<ChannelDataSource> channelDataProvider;

  /**
   * Supplies the NoticeInteractor, written last on each injection.
   */
  public final Provider<NoticeInteractor> noticeInteractorProvider;

  /**
   * Stores the eight providers unchanged; none is called, so a null provider is only noticed when
   * injectMembers reaches it.
   */
  public VerificationCodeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ChannelDataSource> channelDataProvider,
      Provider<NoticeInteractor> noticeInteractorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.channelDataProvider = channelDataProvider;
    this.noticeInteractorProvider = noticeInteractorProvider;
  }

  /**
   * Static factory that forwards to the constructor in the same argument order.
   */
  public static MembersInjector<VerificationCodeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ChannelDataSource> channelDataProvider,
      Provider<NoticeInteractor> noticeInteractorProvider) {
    return new VerificationCodeFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, channelDataProvider, noticeInteractorProvider);
  }

  /**
   * Base fields are written before the fragment's own; if a get throws, earlier assignments stay
   * and later ones are skipped.
   */
  @Override
  public void injectMembers(VerificationCodeFragment instance) {
    MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    // The ChannelDataSource is set before the NoticeInteractor, so its provider is also called
    // first.
    injectChannelDataProvider(instance, channelDataProvider.get());
    injectNoticeInteractor(instance, noticeInteractorProvider.get());
  }

  /**
   * Direct field write with no checks; calling it later replaces the ChannelDataSource that
   * injectMembers set.
   */
  public static void injectChannelDataProvider(VerificationCodeFragment instance, ChannelDataSource channelDataProvider) {
    instance.channelDataProvider = channelDataProvider;
  }

  /**
   * Direct field write, like the one above, for the NoticeInteractor; a null argument clears the
   * field.
   */
  public static void injectNoticeInteractor(VerificationCodeFragment instance, NoticeInteractor noticeInteractor) {
    instance.noticeInteractor = noticeInteractor;
  }
}
