/*
 * Fills the injected fields of a ChargeAccountShowcaseFragment from eight providers. The
 * constructor and create only keep the providers, and injectMembers later calls each get once. It
 * passes six results to the static setters of MvpFragment_MembersInjector, the presenter to
 * MvpSimpleFragment_MembersInjector, and the NoticeInteractor to this class's own
 * injectNoticeInteractor. Because the setters are split by the class that owns them, the
 * ChargedAccountFragment injector reuses the same base-class ones.
 */
package ru.lorrevio.client.v3.ui.topup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.topup.presenter.IChargeAccountViewPresenter;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;

public final class ChargeAccountShowcaseFragment_MembersInjector implements MembersInjector<ChargeAccountShowcaseFragment> {
  /**
   * Supplies the DispatchingAndroidInjector<Object> stored on the MvpFragment part of the
   * fragment; it is the first value set.
   */
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  /**
   * The presenter provider is typed to IChargeAccountViewPresenter, the view presenter interface,
   * not the activity's IChargeAccountScreenPresenter.
   */
  public final Provider<IChargeAccountViewPresenter> presenterProvider;

  /**
   * Source of the NoticeInteractor, the one member this class writes through its own setter.
   */
  public final Provider<NoticeInteractor> noticeInteractorProvider;

  /**
   * Keeps each provider as passed without calling it, so constructing the injector asks the
   * dependency graph for nothing.
   */
  public ChargeAccountShowcaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IChargeAccountViewPresenter> presenterProvider,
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
   * Forwards to the constructor with the arguments in the same order.
   */
  public static MembersInjector<ChargeAccountShowcaseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IChargeAccountViewPresenter> presenterProvider,
      Provider<NoticeInteractor> noticeInteractorProvider) {
    return new ChargeAccountShowcaseFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, presenterProvider, noticeInteractorProvider);
  }

  /**
   * Writes straight into the fragment's noticeInteractor field, so that field must be reachable
   * from this package; being public static, it can be called without an injector instance.
   */
  public static void injectNoticeInteractor(ChargeAccountShowcaseFragment instance,
      NoticeInteractor noticeInteractor) {
    instance.noticeInteractor = noticeInteractor;
  }

  /**
   * Base-class setters run before the fragment-specific one, mirroring the class hierarchy; a get
   * that throws leaves earlier fields set and later ones untouched.
   */
  @Override
  public void injectMembers(ChargeAccountShowcaseFragment instance) {
    MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    MvpSimpleFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Uses the local setter because it is typed to ChargeAccountShowcaseFragment, and it is the
    // final field written on each injection.
    injectNoticeInteractor(instance, noticeInteractorProvider.get());
  }
}
