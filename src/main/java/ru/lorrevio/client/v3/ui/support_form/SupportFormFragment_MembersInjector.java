/*
 * Resolves a SupportFormFragment's members when injectMembers runs, from providers recorded by the
 * constructor or by create. The shared members are routed through MvpFragment_MembersInjector's
 * static setters. The two fragment-specific members are written by direct field assignment, so
 * those fields must stay visible to this class in the same package. The provider order differs
 * from the activity injectors: the fragment injector is resolved first.
 */
package ru.lorrevio.client.v3.ui.support_form;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.support_form.presenter.ISupportFormPresenter;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;

/**
 * Injects a SupportFormFragment: six MvpFragment fields plus its navigator and notice interactor. The
 * session settings and notification controller used by the activities are not part of this set.
 */
public final class SupportFormFragment_MembersInjector implements MembersInjector<SupportFormFragment> {
  /**
   * Like every provider field here, this is assigned once in the constructor and only dereferenced
   * inside injectMembers.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<ISupportFormPresenter> supportFormPresenterProvider;

  /**
   * These two providers feed plain field writes rather than helper calls. Renaming or hiding
   * either fragment field breaks this class at compile time.
   */
  public final Provider<Navigator> navigatorProvider;

  public final Provider<NoticeInteractor> noticeInteractorProvider;

  /**
   * No null check is made on any argument. A null provider surfaces as a NullPointerException at
   * its get() call during injection.
   */
  public SupportFormFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ISupportFormPresenter> supportFormPresenterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<NoticeInteractor> noticeInteractorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.supportFormPresenterProvider = supportFormPresenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.noticeInteractorProvider = noticeInteractorProvider;
  }

  /**
   * Same result as the constructor, with the same argument order. All type arguments are distinct,
   * so arguments passed in the wrong order do not compile.
   */
  public static MembersInjector<SupportFormFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<ISupportFormPresenter> supportFormPresenterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<NoticeInteractor> noticeInteractorProvider) {
    return new SupportFormFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, supportFormPresenterProvider, navigatorProvider, noticeInteractorProvider);
  }

  /**
   * Each provider's get() is called once per call. The MvpFragment fields are written before the
   * fragment's own, and a second call overwrites them all.
   */
  @Override
  public void injectMembers(SupportFormFragment instance) {
    // The fragment injector goes first here, whereas the activity injectors start with the view
    // model factory. Only the order of side effects differs between them.
    MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    // The navigator is read in onCreate, the notice interactor by the error event.
    instance.navigator = navigatorProvider.get();
    // This is the last write of the call. If this get() throws, the navigator has already been
    // replaced while the notice interactor keeps its previous value.
    instance.noticeInteractor = noticeInteractorProvider.get();
  }
}
