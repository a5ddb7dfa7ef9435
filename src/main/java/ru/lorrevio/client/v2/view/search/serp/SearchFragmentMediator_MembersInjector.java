/*
 * Fills the dependency fields of an already constructed SearchFragmentMediator through Dagger's
 * MembersInjector contract. An injector is built once through create or the constructor, holding
 * one javax.inject.Provider per dependency. Each later injectMembers call pulls a value from every
 * provider and writes it straight into the matching mediator field through the public static
 * inject methods. The fourteen providers are fixed at construction and are the only state the
 * injector keeps between calls. Values from this injector arrive only after the mediator's own
 * constructor has run, so the mediator can rely on them only once injectMembers has returned.
 */
package ru.lorrevio.client.v2.view.search.serp;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.search.SearchRepository;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.controlles.advertising.PromoController;
import ru.lorrevio.client.v2.controlles.analytics.AnalyticsController;
import ru.lorrevio.client.v2.controlles.search.serp.SearchController;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import ru.lorrevio.client.v2.view.promo.PromoFactory;
import unnamed.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenFeaturedPhotosShowcaseInteractor;
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenGetUpShowcaseInteractor;
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenPhotolineShowcaseInteractor;

/**
 * Final class whose only state is its providers, so one instance can inject any number of
 * mediators.
 */
public final class SearchFragmentMediator_MembersInjector implements MembersInjector<SearchFragmentMediator> {
  /**
   * Providers are stored instead of resolved values, so each injectMembers call asks them again;
   * whether that yields a shared or a fresh object depends on the binding's scope, not on this
   * class.
   */
  public final Provider<PromoController> promoControllerProvider;

  public final Provider<SearchController> searchControllerProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<IAppSettingsGateway> appSettingsGatewayProvider;

  public final Provider<OpenGetUpShowcaseInteractor> openGetUpShowcaseInteractorProvider;

  public final Provider<OpenPhotolineShowcaseInteractor> openPhotolineShowcaseInteractorProvider;

  public final Provider<OpenFeaturedPhotosShowcaseInteractor> openFeaturedPhotosShowcaseInteractorProvider;

  public final Provider<PromoFactory> promoFactoryProvider;

  /**
   * The doubled name is the usual field-type-plus-Provider pattern applied to a type that is
   * itself called InlineNoticeProvider.
   */
  public final Provider<InlineNoticeProvider> inlineNoticeProviderProvider;

  public final Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;

  public final Provider<AnalyticsController> analyticsControllerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<Navigator> navigatorProvider;

  /**
   * All fourteen parameter types are distinct, so passing providers in the wrong order fails to
   * compile rather than wiring the wrong dependency.
   */
  public SearchFragmentMediator_MembersInjector(
      Provider<PromoController> promoControllerProvider,
      Provider<SearchController> searchControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<OpenGetUpShowcaseInteractor> openGetUpShowcaseInteractorProvider,
      Provider<OpenPhotolineShowcaseInteractor> openPhotolineShowcaseInteractorProvider,
      Provider<OpenFeaturedPhotosShowcaseInteractor> openFeaturedPhotosShowcaseInteractorProvider,
      Provider<PromoFactory> promoFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProviderProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<Navigator> navigatorProvider) {
    // Plain assignments with no null checks; a null provider only shows up as a
    // NullPointerException on the first injectMembers call.
    this.promoControllerProvider = promoControllerProvider;
    this.searchControllerProvider = searchControllerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
    this.openGetUpShowcaseInteractorProvider = openGetUpShowcaseInteractorProvider;
    this.openPhotolineShowcaseInteractorProvider = openPhotolineShowcaseInteractorProvider;
    this.openFeaturedPhotosShowcaseInteractorProvider = openFeaturedPhotosShowcaseInteractorProvider;
    this.promoFactoryProvider = promoFactoryProvider;
    this.inlineNoticeProviderProvider = inlineNoticeProviderProvider;
    this.noticeActionExecutorFactoryProvider = noticeActionExecutorFactoryProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Static factory equivalent to the constructor that returns a new injector on each call; its
   * parameter list must stay identical to the constructor's.
   */
  public static MembersInjector<SearchFragmentMediator> create(
      Provider<PromoController> promoControllerProvider,
      Provider<SearchController> searchControllerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<OpenGetUpShowcaseInteractor> openGetUpShowcaseInteractorProvider,
      Provider<OpenPhotolineShowcaseInteractor> openPhotolineShowcaseInteractorProvider,
      Provider<OpenFeaturedPhotosShowcaseInteractor> openFeaturedPhotosShowcaseInteractorProvider,
      Provider<PromoFactory> promoFactoryProvider,
      Provider<InlineNoticeProvider> inlineNoticeProviderProvider,
      Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<Navigator> navigatorProvider) {
    return new SearchFragmentMediator_MembersInjector(
        promoControllerProvider,
        searchControllerProvider,
        accountGatewayProvider,
        appSettingsGatewayProvider,
        openGetUpShowcaseInteractorProvider,
        openPhotolineShowcaseInteractorProvider,
        openFeaturedPhotosShowcaseInteractorProvider,
        promoFactoryProvider,
        inlineNoticeProviderProvider,
        noticeActionExecutorFactoryProvider,
        analyticsControllerProvider,
        analyticsManagerProvider,
        searchRepositoryProvider,
        navigatorProvider);
  }

  /**
   * Resolves each provider once per call, in field declaration order; if a provider's get throws,
   * the fields before it are already set and the ones after it stay unassigned.
   */
  @Override
  public void injectMembers(SearchFragmentMediator instance) {
    injectMPromoController(instance, promoControllerProvider.get());
    injectMSearchController(instance, searchControllerProvider.get());
    injectMAccountGateway(instance, accountGatewayProvider.get());
    injectMAppSettingsGateway(instance, appSettingsGatewayProvider.get());
    injectMOpenGetUpShowcaseInteractor(instance, openGetUpShowcaseInteractorProvider.get());
    injectMOpenPhotolineShowcaseInteractor(instance, openPhotolineShowcaseInteractorProvider.get());
    injectMOpenFeaturedPhotosShowcaseInteractor(instance, openFeaturedPhotosShowcaseInteractorProvider.get());
    injectMPromoFactory(instance, promoFactoryProvider.get());
    injectMInlineNoticeProvider(instance, inlineNoticeProviderProvider.get());
    injectMNoticeActionExecutorFactory(instance, noticeActionExecutorFactoryProvider.get());
    injectMAnalyticsController(instance, analyticsControllerProvider.get());
    injectMAnalyticsManager(instance, analyticsManagerProvider.get());
    injectMSearchRepository(instance, searchRepositoryProvider.get());
    injectMNavigator(instance, navigatorProvider.get());
  }

  /**
   * Each static setter writes one field directly, so the target field on SearchFragmentMediator
   * must be visible from this package. A setter can also be called on its own to replace a single
   * dependency without building an injector.
   */
  public static void injectMPromoController(SearchFragmentMediator instance,
      PromoController mPromoController) {
    instance.promoController = mPromoController;
  }

  public static void injectMSearchController(SearchFragmentMediator instance,
      SearchController mSearchController) {
    instance.searchController = mSearchController;
  }

  public static void injectMAccountGateway(SearchFragmentMediator instance,
      IAccountGateway mAccountGateway) {
    instance.accountGateway = mAccountGateway;
  }

  public static void injectMAppSettingsGateway(SearchFragmentMediator instance,
      IAppSettingsGateway mAppSettingsGateway) {
    instance.appSettingsGateway = mAppSettingsGateway;
  }

  /**
   * Method names keep the MOpen... form while the fields are named getUpShowcaseInteractor,
   * photolineShowcaseInteractor and featuredPhotosShowcaseInteractor; renaming a field means
   * editing the assignment here, and the method names need not change.
   */
  public static void injectMOpenGetUpShowcaseInteractor(SearchFragmentMediator instance,
      OpenGetUpShowcaseInteractor mGetUpShowcaseInteractor) {
    instance.getUpShowcaseInteractor = mGetUpShowcaseInteractor;
  }

  public static void injectMOpenPhotolineShowcaseInteractor(SearchFragmentMediator instance,
      OpenPhotolineShowcaseInteractor mPhotolineShowcaseInteractor) {
    instance.photolineShowcaseInteractor = mPhotolineShowcaseInteractor;
  }

  public static void injectMOpenFeaturedPhotosShowcaseInteractor(SearchFragmentMediator instance,
      OpenFeaturedPhotosShowcaseInteractor mFeaturedPhotosShowcaseInteractor) {
    instance.featuredPhotosShowcaseInteractor = mFeaturedPhotosShowcaseInteractor;
  }

  public static void injectMPromoFactory(SearchFragmentMediator instance,
      PromoFactory mPromoFactory) {
    instance.promoFactory = mPromoFactory;
  }

  public static void injectMInlineNoticeProvider(SearchFragmentMediator instance,
      InlineNoticeProvider mInlineNoticeProvider) {
    instance.inlineNoticeProvider = mInlineNoticeProvider;
  }

  public static void injectMNoticeActionExecutorFactory(SearchFragmentMediator instance,
      NoticeActionExecutorFactory mNoticeActionExecutorFactory) {
    instance.noticeActionExecutorFactory = mNoticeActionExecutorFactory;
  }

  public static void injectMAnalyticsController(SearchFragmentMediator instance,
      AnalyticsController mAnalyticsController) {
    instance.analyticsController = mAnalyticsController;
  }

  public static void injectMAnalyticsManager(SearchFragmentMediator instance,
      AnalyticsManager mAnalyticsManager) {
    instance.analyticsManager = mAnalyticsManager;
  }

  public static void injectMSearchRepository(SearchFragmentMediator instance,
      SearchRepository mSearchRepository) {
    instance.searchRepository = mSearchRepository;
  }

  /**
   * injectMembers calls this setter last, so navigator is the final field to be assigned.
   */
  public static void injectMNavigator(SearchFragmentMediator instance, Navigator mNavigator) {
    instance.navigator = mNavigator;
  }
}
