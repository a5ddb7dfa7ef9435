/*
 * Fills a PhotolineFragment in three layers: six values go through the static setters on
 * MvpFragment_MembersInjector, the presenter through MvpSimpleFragment_MembersInjector, and the
 * notice interactor through this class's own injectNoticeInteractor, which assigns the field
 * directly. All eight providers are captured in the constructor, and each is read once per
 * injectMembers call, in the order the setters appear. Unlike the activity injectors, there is no
 * navigator, notification controller or session settings provider here.
 */
package ru.lorrevio.client.v3.ui.photoline;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.photoline.presenter.IPhotolinePresenter;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;

public final class PhotolineFragment_MembersInjector implements MembersInjector<PhotolineFragment> {
  /**
   * Provider fields are final and public; each get() during injection may return a new or shared
   * object depending on the binding's scope.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<IPhotolinePresenter> presenterProvider;

  public final Provider<NoticeInteractor> noticeInteractorProvider;

  /**
   * The order here differs from the activity injectors, with the fragment injector first and then
   * the view-model factory; create passes its arguments in the same order, so the two must change
   * together.
   */
  public PhotolineFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IPhotolinePresenter> presenterProvider,
      Provider<NoticeInteractor> noticeInteractorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.noticeInteractorProvider = noticeInteractorProvider;
  }

  /**
   * Static factory with the constructor's eight parameters, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<PhotolineFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IPhotolinePresenter> presenterProvider,
      Provider<NoticeInteractor> noticeInteractorProvider) {
    return new PhotolineFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, presenterProvider, noticeInteractorProvider);
  }

  @Override
  public void injectMembers(PhotolineFragment instance) {
    // Setter order follows the class layering: base MvpFragment members first, then the
    // MvpSimpleFragment presenter, then this fragment's own field; a throwing get() leaves
    // everything after it unset.
    MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    MvpSimpleFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Goes through this class's own helper rather than a base-class one because the field it
    // writes is declared on PhotolineFragment.
    injectNoticeInteractor(instance, noticeInteractorProvider.get());
  }

  public static void injectNoticeInteractor(PhotolineFragment instance,
      NoticeInteractor noticeInteractor) {
    // Direct field write: a null instance throws NullPointerException, and a null value is stored
    // without a check; the static helper can be called without building an injector.
    instance.noticeInteractor = noticeInteractor;
  }
}
