/*
 * Builds FeaturePhotoViewPresenter objects from ten dependency providers. The constructor and
 * create only store the providers, and nothing is resolved until get(). Each get() call asks every
 * provider for a value, in the presenter's constructor-argument order, and hands the values to
 * newInstance. That builds a new presenter each time, so whether dependencies are shared between
 * presenters depends on the providers, not on this factory. newInstance can also be called
 * directly with ready values, bypassing the providers entirely.
 */
package unnamed;

import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.feature.featurephoto.presentation.showcase.FeaturePhotoViewPresenter;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider;
import ru.lorrevio.client.v3.domain.controller.AnalyticsController;
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController;

public final class FeaturePhotoViewPresenterFactory implements Factory<FeaturePhotoViewPresenter> {
    /**
     * Each field holds the provider for one presenter argument. Some field names differ from the
     * constructor parameters: salesController goes to salesProvider, analyticsController to
     * analyticsProvider, analyticsHub to analyticsHubProvider and apiFeatureProvider to
     * featureProvider.
     */
    public final Provider2<BillingGateway> billingGatewayProvider;
    public final Provider2<ServiceSalesController> salesProvider;
    public final Provider2<AnalyticsController> analyticsProvider;
    public final Provider2<FeaturePhotoShowcaseContract> showcaseContractProvider;
    public final Provider2<UserProfileView> userProfileViewProvider;
    public final Provider2<AnalyticsManager> analyticsHubProvider;
    public final Provider2<Navigator> navigatorProvider;
    public final Provider2<HtmlTagHandler> htmlTagHandlerProvider;
    public final Provider2<ApiFeatureProvider> featureProvider;
    public final Provider2<AppPreferences> appPreferencesProvider;

    /**
     * Stores the providers without calling them, so a provider that cannot supply a value yet does
     * not fail here. A null provider is accepted too and only throws NullPointerException once
     * get() dereferences it.
     */
    public FeaturePhotoViewPresenterFactory(Provider2<BillingGateway> billingGateway, Provider2<ServiceSalesController> salesController, Provider2<AnalyticsController> analyticsController, Provider2<FeaturePhotoShowcaseContract> showcaseContract, Provider2<UserProfileView> userProfileView, Provider2<AnalyticsManager> analyticsHub, Provider2<Navigator> navigator, Provider2<HtmlTagHandler> htmlTagHandler, Provider2<ApiFeatureProvider> apiFeatureProvider, Provider2<AppPreferences> appPreferences) {
        this.billingGatewayProvider = billingGateway;
        this.salesProvider = salesController;
        this.analyticsProvider = analyticsController;
        this.showcaseContractProvider = showcaseContract;
        this.userProfileViewProvider = userProfileView;
        this.analyticsHubProvider = analyticsHub;
        this.navigatorProvider = navigator;
        this.htmlTagHandlerProvider = htmlTagHandler;
        this.featureProvider = apiFeatureProvider;
        this.appPreferencesProvider = appPreferences;
    }

    /**
     * Static entry point with the same effect as the constructor, returning a new factory on every
     * call.
     */
    public static FeaturePhotoViewPresenterFactory create(Provider2<BillingGateway> billingGateway, Provider2<ServiceSalesController> salesController, Provider2<AnalyticsController> analyticsController, Provider2<FeaturePhotoShowcaseContract> showcaseContract, Provider2<UserProfileView> userProfileView, Provider2<AnalyticsManager> analyticsHub, Provider2<Navigator> navigator, Provider2<HtmlTagHandler> htmlTagHandler, Provider2<ApiFeatureProvider> apiFeatureProvider, Provider2<AppPreferences> appPreferences) {
        return new FeaturePhotoViewPresenterFactory(billingGateway, salesController, analyticsController, showcaseContract, userProfileView, analyticsHub, navigator, htmlTagHandler, apiFeatureProvider, appPreferences);
    }

    /**
     * Passes the ten arguments unchanged and in the same order to the presenter constructor,
     * returning a new presenter on each call.
     */
    public static FeaturePhotoViewPresenter newInstance(BillingGateway billingGateway, ServiceSalesController salesController, AnalyticsController analyticsController, FeaturePhotoShowcaseContract showcaseContract, UserProfileView userProfileView, AnalyticsManager analyticsHub, Navigator navigator, HtmlTagHandler htmlTagHandler, ApiFeatureProvider apiFeatureProvider, AppPreferences appPreferences) {
        return new FeaturePhotoViewPresenter(billingGateway, salesController, analyticsController, showcaseContract, userProfileView, analyticsHub, navigator, htmlTagHandler, apiFeatureProvider, appPreferences);
    }

    @Override
    public FeaturePhotoViewPresenter get() {
        // Java evaluates the arguments left to right, so the billing gateway is fetched first and
        // app preferences last. A provider that throws stops all later providers from being
        // called, and no presenter is built.
        return newInstance(this.billingGatewayProvider.get(), this.salesProvider.get(), this.analyticsProvider.get(), this.showcaseContractProvider.get(), this.userProfileViewProvider.get(), this.analyticsHubProvider.get(), this.navigatorProvider.get(), this.htmlTagHandlerProvider.get(), this.featureProvider.get(), this.appPreferencesProvider.get());
    }
}
