/*
 * Fills the injectable fields of a FeaturePhotoFragment that already exists from ten javax.inject
 * Providers kept in final fields. injectMembers resolves each provider with get(). It sends six
 * values through MvpFragment_MembersInjector, the presenter through
 * MvpSimpleFragment_MembersInjector, and the last three through the static setters defined here,
 * which write straight into the fragment's own fields. Those three setters are public and static,
 * so they can fill a fragment without an injector object.
 */
package ru.lorrevio.client.v3.ui.featurephoto;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;
import unnamed.PromoTimer;
import ru.lorrevio.client.navigation.Navigator;

import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.mvp.featurephoto.presenter.IFeaturePhotoViewPresenter;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;
import ru.lorrevio.client.navigation.ActiveScreenProvider;
import unnamed.RateTriggerPresenter;

/**
 * Fills a FeaturePhotoFragment with the six MvpFragment members, the view presenter and the three
 * members declared on the fragment class itself: a NoticeInteractor, the promo timer and the navigator.
 */
public final class FeaturePhotoFragment_MembersInjector implements MembersInjector<FeaturePhotoFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<InlineNoticeProvider> inlineNoticeProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<RateTriggerPresenter> rateTriggerPresenterProvider;

  public final Provider<IFeaturePhotoViewPresenter> viewPresenterProvider;

  public final Provider<NoticeInteractor> noticeInteractorProvider;

  /**
   * Provider of the PromoTimer that injectPromoRepo stores in the fragment's field named
   * promoRepo.
   */
  public final Provider<PromoTimer> promoRepoProvider;

  public final Provider<Navigator> navigatorProvider;

  /**
   * Keeps the ten providers unresolved until injectMembers runs.
   */
  public FeaturePhotoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IFeaturePhotoViewPresenter> viewPresenterProvider,
      Provider<NoticeInteractor> noticeInteractorProvider,
      Provider<PromoTimer> promoRepoProvider,
      Provider<Navigator> navigatorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inlineNoticeProvider = inlineNoticeProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.rateTriggerPresenterProvider = rateTriggerPresenterProvider;
    this.viewPresenterProvider = viewPresenterProvider;
    this.noticeInteractorProvider = noticeInteractorProvider;
    this.promoRepoProvider = promoRepoProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Forwards the ten providers to the constructor in the same order. The fragment's own three
   * providers come after the presenter, matching the order in which injectMembers uses them.
   */
  public static MembersInjector<FeaturePhotoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<RateTriggerPresenter> rateTriggerPresenterProvider,
      Provider<IFeaturePhotoViewPresenter> viewPresenterProvider,
      Provider<NoticeInteractor> noticeInteractorProvider,
      Provider<PromoTimer> promoRepoProvider,
      Provider<Navigator> navigatorProvider) {
    return new FeaturePhotoFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, inlineNoticeProvider, noticeActionExecutorFactoryProvider, activeScreenProviderProvider, rateTriggerPresenterProvider, viewPresenterProvider, noticeInteractorProvider, promoRepoProvider, navigatorProvider);
  }

  /**
   * Assigns the field directly, so FeaturePhotoFragment.noticeInteractor must not be private; it
   * has to be visible within this package. A null instance throws NullPointerException, while a
   * null noticeInteractor is simply stored.
   */
  public static void injectNoticeInteractor(FeaturePhotoFragment instance,
      NoticeInteractor noticeInteractor) {
    instance.noticeInteractor = noticeInteractor;
  }

  /**
   * Stores a PromoTimer in the field named promoRepo. Both the setter and the provider field take
   * their names from that field, not from the type.
   */
  public static void injectPromoRepo(FeaturePhotoFragment instance, PromoTimer promoRepo) {
    instance.promoRepo = promoRepo;
  }

  /**
   * Sets the fragment's own navigator field. None of the MvpFragment setters called in
   * injectMembers pass a navigator, so injectMembers fills this field only through this setter.
   */
  public static void injectNavigator(FeaturePhotoFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @Override
  public void injectMembers(FeaturePhotoFragment instance) {
    // Members are assigned in a fixed order, with a fresh get() for each. If one provider throws,
    // the members after it, including noticeInteractor, promoRepo and navigator, stay unset.
    MvpFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    // The view-model factory is second for fragments, whereas the activity injectors assign it
    // first.
    MvpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvpFragment_MembersInjector.injectInlineNoticeProvider(instance, inlineNoticeProvider.get());
    MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    MvpFragment_MembersInjector.injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    MvpFragment_MembersInjector.injectRateTriggerPresenter(instance, rateTriggerPresenterProvider.get());
    MvpSimpleFragment_MembersInjector.injectPresenter(instance, viewPresenterProvider.get());
    // The fragment's own members are set last, after the presenter and all MvpFragment members.
    injectNoticeInteractor(instance, noticeInteractorProvider.get());
    injectPromoRepo(instance, promoRepoProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }
}
