package ru.lorrevio.client.v2.injection.component;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;
import androidx.work.WorkManager;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;

import javax.inject.Provider;
import ru.lorrevio.client.analytics.firebase.FirebaseTracer;
import ru.lorrevio.client.analytics.mytracker.MyTrackerUserInfoUpdater;
import ru.lorrevio.client.android.MambaActivityManager;
import ru.lorrevio.client.android.notifications.NotificationBuilderFactory;
import ru.lorrevio.client.android.notifications.NotificationChannelsController;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.android.notifications.NotificationIntentFactory;
import ru.lorrevio.client.android.notifications.NotificationResourcesProvider;
import ru.lorrevio.client.core_module.utils.AppExecutors;
import ru.lorrevio.client.navigation.IntentFactory;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.repository_module.advertising.AdvertisingRepositoryImpl;
import ru.lorrevio.client.store.ProprietarySoftInformation;
import ru.lorrevio.client.store.ProprietarySoftModule_CaptchaActivity;
import ru.lorrevio.client.util.EncryptionUtil;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.controlles.geo.GeoLocationController;
import ru.lorrevio.client.v2.controlles.visitors.PopularityControllerV2;
import ru.lorrevio.client.v2.data.gateway.AccountGateway;
import ru.lorrevio.client.v2.data.source.local.account.sp.AccountSharedPreferences;
import ru.lorrevio.client.v2.data.source.local.account.sp.ProfileSharedPreferences;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.domain.social.SocialPhotoEndpointsProvider;
import ru.lorrevio.client.v2.injection.module.InitializationModule;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AccountActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_BroadcastStreamActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_DeveloperSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_EncountersSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_OnboardingActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotoCommentsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotoviewerActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PopupActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SelectableSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SettingsLinksListActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ThisIsMeActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VipCardsPromoActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VisitorsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VivacityActivity;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.shortcut.ShortcutManager;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v3.domain.controller.ChatController;
import ru.lorrevio.client.v3.domain.controller.SupportTicketController_Factory;
import ru.lorrevio.client.v3.domain.controller.VisitorsController;
import ru.lorrevio.client.v3.domain.controller.notice.ApiNoticeHandler;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeInteractorImpl;
import ru.lorrevio.client.v3.domain.interactors.EncountersInteractor;
import ru.lorrevio.client.v3.domain.interactors.LogoutInteractor_Factory;
import ru.lorrevio.client.v3.domain.interactors.PermissionsInteractor;
import ru.lorrevio.client.v3.domain.interactors.PhotoUploadAbTestInteractor_Factory;
import ru.lorrevio.client.v3.domain.interactors.PushPopupInteractor;
import ru.lorrevio.client.v3.domain.interactors.location.LocationUpdateInteractor;
import ru.lorrevio.client.v3.domain.interactors.open_screen.FeaturedPhotosShowcaseAvailabilityChecker;
import ru.lorrevio.client.v3.domain.interactors.open_screen.GetUpShowcaseAvailabilityChecker;
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenFeaturedPhotosShowcaseInteractor_Factory;
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModelFactory;
import ru.lorrevio.client.v3.ui.account.adapter.DatingFieldUiFactory;
import ru.lorrevio.client.v3.ui.login.OnboardingUiFactory;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;
import ru.lorrevio.client.v3.ui.widget.notice.presenter.ShowNoticeStrategy;
import ru.lorrevio.client.v3.ui.widget.notice.presenter.ShowOnlyOneNoticeStrategy_Factory;
import ru.lorrevio.client.v3.ui.widget.notice.view.NoticeUiFactory;
import ru.lorrevio.client.v3.ui.widget.notice.view.NoticeViewFactory;

/**
 * Root component that holds one provider per binding. The getters and factory methods below fetch
 * from these providers at call time. Whether a call returns a shared or fresh object depends on
 * how each provider was built, not on this class. The fields are public and non-final, so
 * replacing one changes what every later getter returns.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  public Provider<NoticeActionExecutorFactory> noticeActionExecutorFactory;

  public Provider<InlineNoticeInteractorImpl> inlineNoticeInteractorImpl;

  public Provider<NotificationChannelsController> notificationChannelsController;

  public Provider<ShortcutManager> shortcutManager;

  public Provider<CommonActivitiesModule_PhotoviewerActivity.PhotoviewerActivitySubcomponent.Builder> photoviewerActivityBuilder;

  public Provider<IntentFactory> intentFactory;

  public Provider<CommonActivitiesModule_DeveloperSettingsActivity.DeveloperSettingsActivitySubcomponent.Builder> developerSettingsActivityBuilder;

  public Provider<NotificationIntentFactory> notificationIntentFactory;

  public Provider<CommonActivitiesModule_EncountersSettingsActivity.EncountersSettingsActivitySubcomponent.Builder> encountersSettingsActivityBuilder;

  public Provider<NotificationBuilderFactory> notificationBuilderFactory;

  public Provider<CommonActivitiesModule_VisitorsActivity.VisitorsActivitySubcomponent.Builder> visitorsActivityBuilder;

  public Provider<NotificationManagerCompat> notificationManagerCompat;

  public Provider<CommonActivitiesModule_SettingsActivity.SettingsActivitySubcomponent.Builder> settingsActivityBuilder;

  public Provider<NotificationResourcesProvider> notificationResourcesProvider;

  public Provider<CommonActivitiesModule_PopupActivity.PopupActivitySubcomponent.Builder> popupActivityBuilder;

  public Provider<NotificationController> notificationController;

  public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivityBuilder;

  public Provider<WorkManager> workManager;

  public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder> updateLocationActivityBuilder;

  public Provider<NoticeUiFactory> noticeUiFactory;

  public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivityBuilder;

  public Provider<NoticeViewFactory> noticeViewFactory;

  public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivitySubcomponentBuilderProvider;

  /**
   * Held as its concrete factory type rather than as Provider<ShowOnlyOneNoticeStrategy>.
   * showNoticeStrategy below is the Provider<ShowNoticeStrategy> callers would normally use.
   */
  public ShowOnlyOneNoticeStrategy_Factory showOnlyOneNoticeStrategyFactory;

  public Provider<CommonActivitiesModule_SelectableSettingsActivity.SelectableSettingActivitySubcomponent.Builder> selectableSettingActivityBuilder;

  public Provider<ShowNoticeStrategy> showNoticeStrategy;

  public Provider<AdvertisingRepositoryImpl> advertisingRepositoryImpl;

  public Provider<CommonActivitiesModule_SettingsLinksListActivity.SettingsLinksListActivitySubcomponent.Builder> settingsLinksListActivityBuilder;

  public Provider<NoticeInteractor> noticeInteractor;

  public Provider<BaseViewModelFactory> baseViewModelFactory;

  public Provider<CommonActivitiesModule_ThisIsMeActivity.ThisIsMeActivitySubcomponent.Builder> thisIsMeActivityBuilder;

  public SupportTicketController_Factory supportTicketControllerFactory;

  public Provider<CommonActivitiesModule_PhotoCommentsActivity.PhotoCommentsActivitySubcomponent.Builder> photoCommentsActivityBuilder;

  public Provider<ChatController> chatController;

  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivityBuilder;

  public Provider<ProprietarySoftModule_CaptchaActivity.CaptchaActivitySubcomponent.Builder> captchaActivityBuilder;

  public Provider<MyTrackerUserInfoUpdater> myTrackerUserInfoUpdater;

  public Provider<LocationUpdateInteractor> locationUpdateInteractor;

  public Provider<CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent.Builder> accountActivityBuilder;

  public Provider<Context> context;

  public Provider<CommonActivitiesModule_BroadcastStreamActivity.BroadcastStreamActivitySubcomponent.Builder> broadcastStreamActivityBuilder;

  public Provider<AccountSharedPreferences> accountSharedPreferences;

  public Provider<CommonActivitiesModule_OnboardingActivity.OnboardingActivitySubcomponent.Builder> onboardingActivityBuilder;

  public Provider<ProfileSharedPreferences> profileSharedPreferences;

  public Provider<CommonActivitiesModule_VivacityActivity.VivacityActivitySubcomponent.Builder> vivacityActivityBuilder;

  public Provider<EncryptionUtil> encryptionUtil;

  public LogoutInteractor_Factory logoutInteractorFactory;

  public Provider<CommonActivitiesModule_VipCardsPromoActivity.VipCardsPromoActivitySubcomponent.Builder> vipCardsPromoActivityBuilder;

  public Provider<AccountGateway> accountGateway;

  /**
   * Fully qualified because this HoroscopeController type is not imported by name. Check the
   * package before swapping it for a similarly named class.
   */
  public Provider<ru.lorrevio.client.v2.controlles.astrostar.HoroscopeController> astroStarHoroscopeController;

  public Provider<PopularityControllerV2> popularityController;

  public Provider<GeoLocationController> geoLocationController;

  public Provider<PermissionsInteractor> permissionsInteractor;

  /**
   * Fully qualified; this products FeaturePhotoController is a separate binding from
   * featurePhotoController.
   */
  public Provider<ru.lorrevio.client.v2.controlles.products.FeaturePhotoController> productsFeaturePhotoController;

  public OpenFeaturedPhotosShowcaseInteractor_Factory openFeaturedPhotosShowcaseInteractorFactory;

  public PhotoUploadAbTestInteractor_Factory photoUploadAbTestInteractorFactory;

  public Provider<DatingFieldUiFactory> datingFieldUiFactory;

  public Provider<AnalyticsManager> analyticsManager;

  public Provider<AppExecutors> appExecutors;

  public Provider<PushPopupInteractor> pushPopupInteractor;

  public Provider<OnboardingUiFactory> onboardingUiFactory;

  public Provider<VisitorsController> visitorsController;

  public Provider<FirebaseTracer> firebaseTracer;

  /**
   * Entry point for building the component. The component is constructed from this builder, which
   * then initialises every provider.
   */
  public static ApplicationComponent.Builder builder() {
    return new ApplicationComponentBuilder();
  }

  @Override
  public IAccountGateway getAccountGateway() {
    // The provider holds the concrete AccountGateway, but callers receive it only as
    // IAccountGateway.
    return accountGateway.get();
  }

  @Override
  public AnalyticsManager getAnalyticsManager() {
    return analyticsManager.get();
  }

  @Override
  public IAppSettingsGateway getAppSettingsGateway() {
    return appSettingsGateway.get();
  }

  @Override
  public Context getContext() {
    // The context provider backs this getter; all context-dependent bindings should draw from it.
    return context.get();
  }

  @Override
  public MambaActivityManager getMambaActivityManager() {
    return mambaActivityManager.get();
  }

  @Override
  public Navigator getNavigator() {
    return navigator.get();
  }

  @Override
  public MambaNetworkManager getNetworkManager() {
    return mambaNetworkManager.get();
  }

  @Override
  public ApiNoticeHandler getNoticeHandler() {
    // The handler is served from the uniNoticeController provider. Callers only see it through the
    // ApiNoticeHandler type.
    return uniNoticeController.get();
  }

  @Override
  public NoticeInteractor getNoticeInteractor() {
    return noticeInteractor.get();
  }

  @Override
  public NotificationChannelsController getNotificationChannelsController() {
    return notificationChannelsController.get();
  }

  @Override
  public NotificationController getNotificationController() {
    return notificationController.get();
  }

  @Override
  public NotificationSubscriptionsController getNotificationSubscriptionsController() {
    return notificationSubscriptionsController.get();
  }

  @Override
  public String getPackageName() {
    // The package name is whatever the stringProvider binding yields. Changing that binding
    // changes this value for every caller.
    return stringProvider.get();
  }

  @Override
  public ProprietarySoftInformation getProprietarySoftInfo() {
    return proprietarySoftInformation.get();
  }

  @Override
  public ISessionSettingsGateway getSessionSettingsGateway() {
    return sessionSettingsGateway.get();
  }

  @Override
  public SocialPhotoEndpointsProvider getSocialPhotoEndpointProvider() {
    return socialPhotoEndpointsProvider.get();
  }

  @Override
  public WorkManager getWorkManager() {
    // Returns the WorkManager from its provider, not WorkManager.getInstance, so tests can
    // substitute the binding.
    return workManager.get();
  }

  @Override
  public InitializationComponent plusInitializationComponent(
      InitializationModule initializationModule) {
    // Every call creates a separate subcomponent bound to the given module. Two calls with the
    // same module still yield two distinct components.
    return new InitializationComponentImpl(initializationModule);
  }

  @Override
  public StreamerComponent plusStreamerComponent() {
    // Every call creates a separate subcomponent. Nothing here reuses an earlier instance.
    return new StreamerComponentImpl();
  }

  /**
   * The four setup steps run in this fixed order inside the constructor, before any caller can
   * reach the instance. The getters dereference provider fields without null checks, so a field
   * left unassigned by these steps throws NullPointerException on first use rather than here.
   */
  public DaggerApplicationComponent(ApplicationComponentBuilder builder) {
    initialize(builder);
    initialize2(builder);
    initialize3(builder);
    initDependencies(builder);
  }

  /**
   * Builds a new injector on every call instead of caching one. Only the first map, the activity
   * injector factories, carries entries; the other three are empty, so only activities registered
   * there can be injected.
   */
  public final DispatchingAndroidInjector<Activity> getActivityInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(activityInjectorFactories(),
        Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
  }

  /**
   * Not cached: each call constructs a new EncountersInteractor. It reads all four dependencies
   * from their providers at that moment, so the interactor sees whatever instances the providers
   * hand out then.
   */
  public final EncountersInteractor createEncountersInteractor() {
    return new EncountersInteractor(encountersController.get(), geoLocationController.get(), permissionsInteractor.get(), appSettingsGateway.get());
  }

  /**
   * A new checker per call. It uses featurePhotoController, not productsFeaturePhotoController, so
   * the two fields are not interchangeable here.
   */
  public final FeaturedPhotosShowcaseAvailabilityChecker createFeaturedPhotosShowcaseAvailabilityChecker() {
    return new FeaturedPhotosShowcaseAvailabilityChecker(featurePhotoController.get(), accountGateway.get());
  }

  /**
   * A new checker per call. Its second dependency comes from createProductsController() rather
   * than a provider field, so it follows that method's lifetime rules.
   */
  public final GetUpShowcaseAvailabilityChecker createGetUpShowcaseAvailabilityChecker() {
    return new GetUpShowcaseAvailabilityChecker(profileController2.get(), createProductsController());
  }
}
