/*
 * Fills the injected fields of a MakeTopFragment from eight providers stored at construction. Each
 * injectMembers call resolves them with get() and writes the values in order: six through
 * MvpFragment_MembersInjector, the presenter through MvpSimpleFragment_MembersInjector, and the
 * notice interactor through this class's own static setter. create is a static factory equal to
 * the constructor.
 */
package ru.lorrevio.client.v3.ui.maketop;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import unnamed.IMakeTopPresenter;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;

public final class MakeTopFragment_MembersInjector implements MembersInjector<MakeTopFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  /**
   * Named viewPresenterProvider here, but its value is passed to
   * MvpSimpleFragment_MembersInjector.injectPresenter, so it becomes the fragment's presenter.
   */
  public final Provider<IMakeTopPresenter> viewPresenterProvider;

  public final Provider<NoticeInteractor> noticeInteractorProvider;

  public MakeTopFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IMakeTopPresenter> viewPresenterProvider,
      Provider<NoticeInteractor> noticeInteractorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.viewPresenterProvider = viewPresenterProvider;
    this.noticeInteractorProvider = noticeInteractorProvider;
  }

  /**
   * Arguments are forwarded positionally. The eight provider types are distinct, so reordering
   * them shows up as a compile error.
   */
  public static MembersInjector<MakeTopFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IMakeTopPresenter> viewPresenterProvider,
      Provider<NoticeInteractor> noticeInteractorProvider) {
    return new MakeTopFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, viewPresenterProvider, noticeInteractorProvider);
  }

  @Override
  public void injectMembers(MakeTopFragment instance) {
    // The six base values are set before the presenter and the notice interactor. A throwing
    // provider stops the sequence and leaves the later fields unset.
    MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    // Unlike the social-auth fragments, this one gets a presenter from the MvpSimpleFragment layer
    // and receives neither a navigator nor a restart interactor.
    MvpSimpleFragment_MembersInjector.injectPresenter(instance, viewPresenterProvider.get());
    injectNoticeInteractor(instance, noticeInteractorProvider.get());
  }

  /**
   * Static and taking the instance, so it needs no injector object. It assigns the field directly,
   * and repeated calls simply overwrite it.
   */
  public static void injectNoticeInteractor(MakeTopFragment instance,
      NoticeInteractor noticeInteractor) {
    instance.noticeInteractor = noticeInteractor;
  }
}
