/*
 * Creates ChargeAccountViewPresenter objects from fifteen providers. get resolves every provider
 * in a fixed order and passes the values to newInstance, which calls the presenter constructor
 * directly, while create only wraps the providers in a new factory. No presenter is cached here,
 * so each get call queries all fifteen providers and constructs a new presenter.
 */
package unnamed;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider;
import ru.lorrevio.client.v3.domain.controller.AnalyticsController;
import ru.lorrevio.client.v3.domain.controller.NoticeController;
import ru.lorrevio.client.v3.domain.controller.ProfileController;
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController;
import ru.lorrevio.client.v3.mvp.topup.presenter.ChargeAccountViewPresenter;

/**
 * Implements Factory so that callers holding only the Factory type can obtain presenters through
 * get.
 */
public final class ChargeAccountViewPresenterFactory implements Factory<ChargeAccountViewPresenter> {
  /**
   * Each provider is held as given and queried only inside get; whether a dependency is shared
   * across presenters depends on that provider, not on this class.
   */
  public final Provider<BillingGateway> billingGateway;

  public final Provider<ServiceSalesController> serviceSalesController;

  public final Provider<NoticeController> noticeController;

  public final Provider<SalesCallerSource> salesCallerSource;

  public final Provider<UserProfileView> userProfileView;

  public final Provider<AnalyticsHub> analyticsHub;

  public final Provider<ApiFeatureProvider> apiFeatureProvider;

  public final Provider<HtmlTagHandler> htmlTagHandler;

  public final Provider<ProfileController> profileController;

  public final Provider<Navigator> navigator;

  public final Provider<VipTrialPromoManager> vipTrialPromoManager;

  public final Provider<AppPreferences> appPreferences;

  public final Provider<AnalyticsController> analyticsController;

  public final Provider<AppScopes> appScopes;

  public final Provider<VipStatusProvider> vipStatusProvider;

  /**
   * Stores the providers without calling any of them, so building the factory never creates any
   * dependency.
   */
  public ChargeAccountViewPresenterFactory(Provider<BillingGateway> billingGateway,
      Provider<ServiceSalesController> serviceSalesController,
      Provider<NoticeController> noticeController, Provider<SalesCallerSource> salesCallerSource,
      Provider<UserProfileView> userProfileView, Provider<AnalyticsHub> analyticsHub,
      Provider<ApiFeatureProvider> apiFeatureProvider, Provider<HtmlTagHandler> htmlTagHandler,
      Provider<ProfileController> profileController, Provider<Navigator> navigator,
      Provider<VipTrialPromoManager> vipTrialPromoManager, Provider<AppPreferences> appPreferences,
      Provider<AnalyticsController> analyticsController, Provider<AppScopes> appScopes,
      Provider<VipStatusProvider> vipStatusProvider) {
    this.billingGateway = billingGateway;
    this.serviceSalesController = serviceSalesController;
    this.noticeController = noticeController;
    this.salesCallerSource = salesCallerSource;
    this.userProfileView = userProfileView;
    this.analyticsHub = analyticsHub;
    this.apiFeatureProvider = apiFeatureProvider;
    this.htmlTagHandler = htmlTagHandler;
    this.profileController = profileController;
    this.navigator = navigator;
    this.vipTrialPromoManager = vipTrialPromoManager;
    this.appPreferences = appPreferences;
    this.analyticsController = analyticsController;
    this.appScopes = appScopes;
    this.vipStatusProvider = vipStatusProvider;
  }

  @Override
  public ChargeAccountViewPresenter get() {

    // Arguments follow the parameter order of newInstance and of the presenter constructor; adding
    // or removing a dependency means changing the field, this constructor, create, newInstance and
    // this call together, or the signatures stop matching.
    return newInstance(billingGateway.get(), serviceSalesController.get(), noticeController.get(), salesCallerSource.get(), userProfileView.get(), analyticsHub.get(), apiFeatureProvider.get(), htmlTagHandler.get(), profileController.get(), navigator.get(), vipTrialPromoManager.get(), appPreferences.get(), analyticsController.get(), appScopes.get(), vipStatusProvider.get());

  }

  /**
   * Equivalent to calling the constructor with the same providers; it adds no checks and keeps no
   * instance.
   */
  public static ChargeAccountViewPresenterFactory create(Provider<BillingGateway> billingGateway,
      Provider<ServiceSalesController> serviceSalesController,
      Provider<NoticeController> noticeController, Provider<SalesCallerSource> salesCallerSource,
      Provider<UserProfileView> userProfileView, Provider<AnalyticsHub> analyticsHub,
      Provider<ApiFeatureProvider> apiFeatureProvider, Provider<HtmlTagHandler> htmlTagHandler,
      Provider<ProfileController> profileController, Provider<Navigator> navigator,
      Provider<VipTrialPromoManager> vipTrialPromoManager, Provider<AppPreferences> appPreferences,
      Provider<AnalyticsController> analyticsController, Provider<AppScopes> appScopes,
      Provider<VipStatusProvider> vipStatusProvider) {
    return new ChargeAccountViewPresenterFactory(billingGateway, serviceSalesController, noticeController, salesCallerSource, userProfileView, analyticsHub, apiFeatureProvider, htmlTagHandler, profileController, navigator, vipTrialPromoManager, appPreferences, analyticsController, appScopes, vipStatusProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, without touching any provider, so
   * callers holding the dependencies themselves can use it.
   */
  public static ChargeAccountViewPresenter newInstance(BillingGateway billingGateway,
      ServiceSalesController serviceSalesController, NoticeController noticeController,
      SalesCallerSource salesCallerSource, UserProfileView userProfileView, AnalyticsHub analyticsHub,
      ApiFeatureProvider apiFeatureProvider, HtmlTagHandler htmlTagHandler,
      ProfileController profileController, Navigator navigator, VipTrialPromoManager vipTrialPromoManager,
      AppPreferences appPreferences, AnalyticsController analyticsController, AppScopes appScopes,
      VipStatusProvider vipStatusProvider) {
    // Values are forwarded unchanged and unchecked; a null argument reaches the presenter
    // constructor as null.
    return new ChargeAccountViewPresenter(billingGateway, serviceSalesController, noticeController, salesCallerSource, userProfileView, analyticsHub, apiFeatureProvider, htmlTagHandler, profileController, navigator, vipTrialPromoManager, appPreferences, analyticsController, appScopes, vipStatusProvider);
  }
}
