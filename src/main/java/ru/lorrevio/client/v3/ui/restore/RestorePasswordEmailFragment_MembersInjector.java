/*
 * Builds the member injector for the restore-password email fragment. The constructor and create
 * record seven providers. injectMembers then asks each provider for a value per call, handing six
 * to MvpFragment_MembersInjector and the IRestorePasswordEmailFragmentPresenter to
 * MvpSimpleFragment_MembersInjector last. No state besides those references is kept, so the
 * injector can be reused for many fragments.
 */
package ru.lorrevio.client.v3.ui.restore;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.restore.presenter.IRestorePasswordEmailFragmentPresenter;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;

/**
 * Injects the six MvpFragment-level fields and the MvpSimpleFragment presenter, typed
 * IRestorePasswordEmailFragmentPresenter. The activity-only fields, the session settings gateway
 * and the notification controller, are absent here.
 */
public final class RestorePasswordEmailFragment_MembersInjector implements MembersInjector<RestorePasswordEmailFragment> {
  /**
   * Listed first here and in both parameter lists. create relies on that shared position to pass
   * arguments through unchanged.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  /**
   * The email-screen presenter binding, the one provider that sets this injector apart from its
   * code, cross and phone siblings.
   */
  public final Provider<IRestorePasswordEmailFragmentPresenter> presenterProvider;

  /**
   * Only saves references; no dependency is created here, and a null provider goes unnoticed until
   * injectMembers calls its get().
   */
  public RestorePasswordEmailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IRestorePasswordEmailFragmentPresenter> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the constructor's parameter order, returning the MembersInjector interface
   * type.
   */
  public static MembersInjector<RestorePasswordEmailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IRestorePasswordEmailFragmentPresenter> presenterProvider) {
    return new RestorePasswordEmailFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, presenterProvider);
  }

  /**
   * Runs the six MvpFragment helpers before the presenter. A failing get() ends the method at that
   * point, and the values after it are neither requested nor handed over.
   */
  @Override
  public void injectMembers(RestorePasswordEmailFragment instance) {
    MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    // The email presenter is handed over last, through MvpSimpleFragment_MembersInjector.
    MvpSimpleFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
