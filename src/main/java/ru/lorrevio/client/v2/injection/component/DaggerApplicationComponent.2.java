package ru.lorrevio.client.v2.injection.component;
import android.content.Context;
import android.location.LocationManager;
import androidx.lifecycle.ViewModel;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import java.util.Map;

import javax.inject.Provider;
import ru.lorrevio.client.analytics.facebook.FacebookFirstMessageEndpoint_Factory;
import ru.lorrevio.client.analytics.facebook.FacebookHasThreeContactsWithOutgoingMessagesEndpoint_Factory;
import ru.lorrevio.client.analytics.facebook.FacebookVipPurchaseEndpoint_Factory;
import ru.lorrevio.client.analytics.firebase.FirebaseAuthEndpoint_Factory;
import ru.lorrevio.client.analytics.firebase.FirebaseCommonEndpoint_Factory;
import ru.lorrevio.client.analytics.mytracker.MyTrackerAuthEndpoint_Factory;
import ru.lorrevio.client.analytics.mytracker.MyTrackerInitEndpoint_Factory;
import ru.lorrevio.client.analytics.mytracker.MyTrackerUserInfoUpdater;
import ru.lorrevio.client.analytics.mytracker.MytrackerPurchaseEndpoint_Factory;
import ru.lorrevio.client.android.notifications.badge.NotificationBadgeFacade;
import ru.lorrevio.client.billing.ConsumePurchasesInteractorImpl_Factory;
import ru.lorrevio.client.captcha.CaptchaViewModel_Factory;
import ru.lorrevio.client.core_module.photoline.PhotolineDbSource;
import ru.lorrevio.client.core_module.visitor.VisitorDbSource;
import ru.lorrevio.client.repository_module.advertising.AdvertisingRepositoryImpl;
import ru.lorrevio.client.repository_module.auth.AuthorizeRepositoryImpl;
import ru.lorrevio.client.repository_module.comet.CometLiveDataBinder;
import ru.lorrevio.client.repository_module.photoline.PhotolineRepositoryImpl;
import ru.lorrevio.client.repository_module.search.SearchRepositoryImpl;
import ru.lorrevio.client.repository_module.visitor.VisitorRepositoryImpl;
import ru.lorrevio.client.store.ProprietarySoftModule_CaptchaActivity;
import ru.lorrevio.client.util.EncryptionUtil;
import ru.lorrevio.client.v2.analytics.AdvertiseIdController;
import ru.lorrevio.client.v2.analytics.appsflyer.AppsFlyerAuthEndpoint_Factory;
import ru.lorrevio.client.v2.analytics.appsflyer.AppsFlyerInfoSender;
import ru.lorrevio.client.v2.analytics.appsflyer.AppsFlyerInitEndpoint_Factory;
import ru.lorrevio.client.v2.analytics.btp.BtpAnalyticsEndpoint_Factory;
import ru.lorrevio.client.v2.controlles.CookiesSyncController;
import ru.lorrevio.client.v2.controlles.DiamondsControllerV2;
import ru.lorrevio.client.v2.controlles.advertising.AdSourceFactory_Factory;
import ru.lorrevio.client.v2.controlles.advertising.PromoController;
import ru.lorrevio.client.v2.controlles.analytics.AnalyticsController;
import ru.lorrevio.client.v2.controlles.captcha.VideoCaptchaController;
import ru.lorrevio.client.v2.controlles.encounters.EncountersController;
import ru.lorrevio.client.v2.controlles.gdpr.GdprController;
import ru.lorrevio.client.v2.controlles.geo.GeoLocationController;
import ru.lorrevio.client.v2.controlles.geo.geolist.GeoListController;
import ru.lorrevio.client.v2.controlles.interests.InterestsController;
import ru.lorrevio.client.v2.controlles.login.ClearSocialSessionsController;
import ru.lorrevio.client.v2.controlles.login.TrackerController;
import ru.lorrevio.client.v2.controlles.profile.ProfileController;
import ru.lorrevio.client.v2.controlles.settings.SettingsController;
import ru.lorrevio.client.v2.controlles.stream.StreamCommentsController;
import ru.lorrevio.client.v2.controlles.stream.StreamGlyphController;
import ru.lorrevio.client.v2.controlles.stream.TnsCounterController;
import ru.lorrevio.client.v2.controlles.stream.ViewersController;
import ru.lorrevio.client.v2.controlles.support.migration.MigrationController;
import ru.lorrevio.client.v2.controlles.visitors.PopularityControllerV2;
import ru.lorrevio.client.v2.data.gateway.AccountGateway;
import ru.lorrevio.client.v2.data.gateway.AppSettingsGateway;
import ru.lorrevio.client.v2.data.gateway.SessionSettingsGateway;
import ru.lorrevio.client.v2.data.source.local.account.sp.AbTestSharedPreferences;
import ru.lorrevio.client.v2.data.source.local.account.sp.AccountSharedPreferences;
import ru.lorrevio.client.v2.data.source.local.account.sp.AppSettingsSharedPreferences;
import ru.lorrevio.client.v2.data.source.local.account.sp.InvitationSharedPreferences;
import ru.lorrevio.client.v2.data.source.local.account.sp.ProfileSharedPreferences;
import ru.lorrevio.client.v2.data.source.local.account.sp.SessionSettingsSharedPreferences;
import ru.lorrevio.client.v2.domain.social.advertising.ProprietaryAdInitializer;
import ru.lorrevio.client.v2.domain.verificatoin.VerificationFlowFactory;
import ru.lorrevio.client.v2.domain.verificatoin.VerificationMethodsProvider;
import ru.lorrevio.client.v2.injection.module.UtilsModule_ProvideVideoUtilsFactory;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AccountActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_BroadcastStreamActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ContactsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_GdprRejectActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_GiftShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_GiftsShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_LockUserActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MyGiftsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_NoticeContainerActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_OnboardingActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotoCommentsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotolineActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ProfileActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SelectableSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SettingsLinksListActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ThisIsMeActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VipCardsPromoActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VivacityActivity;
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider;
import ru.lorrevio.client.v2.network.api.feature.DeviceIdProvider;
import ru.lorrevio.client.v2.network.api.retrofit.client.provider.EndpointProvider;
import ru.lorrevio.client.v2.view.menu.NavigationMenuUpdater;
import ru.lorrevio.client.v2.view.promo.PromoFactory;
import ru.lorrevio.client.v3.domain.controller.BtpStatController;
import ru.lorrevio.client.v3.domain.controller.ChatController;
import ru.lorrevio.client.v3.domain.controller.ComplaintController;
import ru.lorrevio.client.v3.domain.controller.FeaturePhotoController;
import ru.lorrevio.client.v3.domain.controller.HitListQlController;
import ru.lorrevio.client.v3.domain.controller.HoroscopeController;
import ru.lorrevio.client.v3.domain.controller.InstagramController;
import ru.lorrevio.client.v3.domain.controller.PhotolineController;
import ru.lorrevio.client.v3.domain.controller.SharingController;
import ru.lorrevio.client.v3.domain.controller.SupportTicketController_Factory;
import ru.lorrevio.client.v3.domain.controller.VerificationController;
import ru.lorrevio.client.v3.domain.controller.notice.action.UniNoticeUrlInteractorImpl;
import ru.lorrevio.client.v3.domain.interactors.CascadeMovingInteractor_Factory;
import ru.lorrevio.client.v3.domain.interactors.ClearDbInteractor_Factory;
import ru.lorrevio.client.v3.domain.interactors.ConsumePurchasesInteractor;
import ru.lorrevio.client.v3.domain.interactors.LoadFieldValueInteractor_Factory;
import ru.lorrevio.client.v3.domain.interactors.LogoutInteractor_Factory;
import ru.lorrevio.client.v3.domain.interactors.PermissionsInteractor;
import ru.lorrevio.client.v3.domain.interactors.PhotoUploadInteractor_Factory;
import ru.lorrevio.client.v3.domain.interactors.location.LocationUpdateInteractor;
import ru.lorrevio.client.v3.domain.interactors.location.NativeLocationUpdater_Factory;
import ru.lorrevio.client.v3.domain.interactors.open_screen.FeaturedPhotosShowcaseAvailabilityChecker_Factory;
import ru.lorrevio.client.v3.mvp.account.model.AccountViewModel_Factory;
import ru.lorrevio.client.v3.mvp.cascade.model.CascadeFieldViewModel_Factory;
import ru.lorrevio.client.v3.mvp.cascade.model.ChangeAboutMeViewModel_Factory;
import ru.lorrevio.client.v3.mvp.cascade.model.ChangeBirthdayViewModel_Factory;
import ru.lorrevio.client.v3.mvp.cascade.model.ChangeLookForAgeViewModel_Factory;
import ru.lorrevio.client.v3.mvp.cascade.model.ChangeLookForViewModel_Factory;
import ru.lorrevio.client.v3.mvp.cascade.model.ChangeNameViewModel_Factory;
import ru.lorrevio.client.v3.mvp.cascade.model.FieldValueViewModel_Factory;
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModelFactory;
import ru.lorrevio.client.v3.mvp.featurephoto.model.FeaturePhotoViewModel_Factory;
import ru.lorrevio.client.v3.mvp.network.model.NetworkErrorViewModel_Factory;
import ru.lorrevio.client.v3.mvp.network.model.NetworkLiveData_Factory;
import ru.lorrevio.client.v3.mvp.photoupload.model.PhotoUploadViewModel_Factory;
import ru.lorrevio.client.v3.mvp.photoupload.model.SocialUploadPhotosViewModel_Factory;
import ru.lorrevio.client.v3.mvp.profile.model.ProfileLoadingViewModel_Factory;
import ru.lorrevio.client.v3.mvp.profile.model.ProfileToolbarViewModel_Factory;
import ru.lorrevio.client.v3.mvp.profile.model.ProfileViewModel_Factory;
import ru.lorrevio.client.v3.mvp.sharing.SharingViewModel_Factory;
import ru.lorrevio.client.v3.mvp.sharing.SnapchatShareInteractor_Factory;
import ru.lorrevio.client.v3.mvp.showcase.model.FeaturePhotoShowcaseViewModel_Factory;
import ru.lorrevio.client.v3.mvp.thisisme.model.ThisIsMeViewModel_Factory;
import ru.lorrevio.client.v3.mvp.verification.model.VerificationBySocialViewModel_Factory;
import ru.lorrevio.client.v3.mvp.verification.model.VerificationCapturePhotoViewModel_Factory;
import ru.lorrevio.client.v3.mvp.verification.model.VerificationCodeViewModel_Factory;
import ru.lorrevio.client.v3.mvp.verification.model.VerificationEmailViewModel_Factory;
import ru.lorrevio.client.v3.mvp.verification.model.VerificationListViewModel_Factory;
import ru.lorrevio.client.v3.mvp.verification.model.VerificationMessengerViewModel_Factory;
import ru.lorrevio.client.v3.mvp.verification.model.VerificationNavigationViewModel_Factory;
import ru.lorrevio.client.v3.mvp.verification.model.VerificationPasswordViewModel_Factory;
import ru.lorrevio.client.v3.mvp.verification.model.VerificationPhoneViewModel_Factory;
import ru.lorrevio.client.v3.mvp.verification.model.VerificationPhotoViewModel_Factory;
import ru.lorrevio.client.v3.mvp.verification.model.VerificationResultViewModel_Factory;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;
import ru.lorrevio.client.v3.ui.widget.notice.presenter.ShowNoticeStrategy;
import ru.lorrevio.client.verification.VerificationFlowFactoryImpl_Factory;

/**
 * Holds the application-wide bindings as public, non-final fields. Each field stays null until it
 * is assigned, so reading one too early yields null instead of a provider or factory.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Fields typed with a concrete *_Factory class, such as this one, keep that exact class rather
   * than a Provider interface. Dagger factory classes implement Provider of their product type, so
   * they can still be passed wherever a Provider of that type is expected.
   */
  public AdSourceFactory_Factory adSourceFactoryFactory;
  public Provider<HitListQlController> hitListQlControllerProvider;
  public Provider<HoroscopeController> horoscopeControllerProvider;
  public NetworkLiveData_Factory networkLiveData;
  public CaptchaViewModel_Factory captchaViewModelFactory;
  /**
   * Each get() on this provider hands out a Builder for the per-activity subcomponent. The builder
   * is used to create that activity's own graph on top of these application bindings. Every
   * *ActivityBuilder field below follows the same rule.
   */
  public Provider<CommonActivitiesModule_SelectableSettingsActivity.SelectableSettingActivitySubcomponent.Builder> selectableSettingActivityBuilder;
  public Provider<ShowNoticeStrategy> showNoticeStrategyProvider;
  public Provider<AdvertisingRepositoryImpl> advertisingRepositoryImplProvider;
  public Provider<VisitorDbSource> visitorDbSourceProvider;
  public ProfileLoadingViewModel_Factory profileLoadingViewModelFactory;
  public NetworkErrorViewModel_Factory networkErrorViewModelFactory;
  /**
   * Keyed by the concrete ViewModel class. The values are Providers, not instances, so each lookup
   * can create its ViewModel on demand instead of holding one for the life of the application. A
   * class with no entry gets null from Map.get, not an exception.
   */
  public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
  public Provider<CommonActivitiesModule_SettingsLinksListActivity.SettingsLinksListActivitySubcomponent.Builder> settingsLinksListActivityBuilder;
  public Provider<NoticeInteractor> noticeInteractorProvider;
  public Provider<ru.lorrevio.client.v2.controlles.advertising.AdvertisingController> advertisingControllerProvider;
  public Provider<VisitorRepositoryImpl> visitorRepositoryImplProvider;
  public AccountViewModel_Factory accountViewModelFactory;
  public Provider<SharingController> sharingControllerProvider;
  /**
   * Takes its place next to the view model map above and is kept as a Provider like the other
   * shared objects. Callers should go through get() rather than keep this field's value.
   */
  public Provider<BaseViewModelFactory> baseViewModelFactoryProvider;
  public Provider<CommonActivitiesModule_ThisIsMeActivity.ThisIsMeActivitySubcomponent.Builder> thisIsMeActivityBuilder;
  public SupportTicketController_Factory supportTicketControllerFactory;
  public Provider<ProfileController> profileControllerProvider;
  public Provider<PhotolineDbSource> photolineDbSourceProvider;
  public ProfileViewModel_Factory profileViewModelFactory;
  public SnapchatShareInteractor_Factory snapchatShareInteractorFactory;
  public Provider<ViewersController> viewersControllerProvider;
  public Provider<CommonActivitiesModule_PhotoCommentsActivity.PhotoCommentsActivitySubcomponent.Builder> photoCommentsActivityBuilder;
  public Provider<ChatController> chatControllerProvider;
  public Provider<PromoController> promoControllerProvider;
  public Provider<PhotolineRepositoryImpl> photolineRepositoryImplProvider;
  public ProfileToolbarViewModel_Factory profileToolbarViewModelFactory;
  public SharingViewModel_Factory sharingViewModelFactory;
  public NativeLocationUpdater_Factory nativeLocationUpdaterFactory;
  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivityBuilder;
  public Provider<ProprietarySoftModule_CaptchaActivity.CaptchaActivitySubcomponent.Builder> captchaActivityBuilder;
  public Provider<MyTrackerUserInfoUpdater> myTrackerUserInfoUpdaterProvider;
  public Provider<ru.lorrevio.client.v2.controlles.search.serp.SearchController> searchControllerProvider;
  public ClearDbInteractor_Factory clearDbInteractorFactory;
  public Provider<VerificationController> verificationControllerProvider;
  public ThisIsMeViewModel_Factory thisIsMeViewModelFactory;
  public Provider<LocationUpdateInteractor> locationUpdateInteractorProvider;
  public Provider<CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent.Builder> accountActivityBuilder;
  /**
   * The Context is reached through a Provider like every other binding, so code that needs it
   * calls get() rather than storing the field's value directly.
   */
  public Provider<Context> context;
  public MytrackerPurchaseEndpoint_Factory mytrackerPurchaseEndpointFactory;
  public Provider<PhotolineController> photolineControllerProvider;
  public Provider<ClearSocialSessionsController> clearSocialSessionsControllerProvider;
  public VerificationFlowFactoryImpl_Factory verificationFlowFactoryImplFactory;
  public CascadeMovingInteractor_Factory cascadeMovingInteractorFactory;
  public Provider<MigrationController> migrationControllerProvider;
  public Provider<CommonActivitiesModule_BroadcastStreamActivity.BroadcastStreamActivitySubcomponent.Builder> broadcastStreamActivityBuilder;
  public Provider<AccountSharedPreferences> accountSharedPreferences;
  public MyTrackerInitEndpoint_Factory myTrackerInitEndpointFactory;
  public Provider<FeaturePhotoController> featurePhotoControllerProvider;
  public Provider<NotificationBadgeFacade> notificationBadgeFacadeProvider;
  public Provider<VerificationFlowFactory> verificationFlowFactoryProvider;
  public LoadFieldValueInteractor_Factory loadFieldValueInteractorFactory;
  public Provider<VideoCaptchaController> videoCaptchaControllerProvider;
  public Provider<CommonActivitiesModule_OnboardingActivity.OnboardingActivitySubcomponent.Builder> onboardingActivityBuilder;
  public Provider<ProfileSharedPreferences> profileSharedPreferences;
  public MyTrackerAuthEndpoint_Factory myTrackerAuthEndpointFactory;
  public Provider<PromoFactory> promoFactoryProvider;
  public Provider<AuthorizeRepositoryImpl> authorizeRepositoryImplProvider;
  public VerificationBySocialViewModel_Factory verificationBySocialViewModelFactory;
  public CascadeFieldViewModel_Factory cascadeFieldViewModelFactory;
  public Provider<CookiesSyncController> provideCookiesSyncControllerProvider;
  public Provider<CommonActivitiesModule_VivacityActivity.VivacityActivitySubcomponent.Builder> vivacityActivityBuilder;
  public Provider<EncryptionUtil> encryptionUtilProvider;
  public Provider<AdvertiseIdController> advertiseIdControllerProvider;
  public Provider<AnalyticsController> analyticsControllerProvider;
  public LogoutInteractor_Factory logoutInteractorFactory;
  public VerificationCapturePhotoViewModel_Factory verificationCapturePhotoViewModelFactory;
  public FieldValueViewModel_Factory fieldValueViewModelFactory;
  public Provider<TrackerController> trackerControllerProvider;
  public Provider<CommonActivitiesModule_VipCardsPromoActivity.VipCardsPromoActivitySubcomponent.Builder> vipCardsPromoActivityBuilder;
  public Provider<AccountGateway> accountGatewayProvider;
  public Provider<AppsFlyerInfoSender> appsFlyerInfoSenderProvider;
  public Provider<SearchRepositoryImpl> searchRepositoryImplProvider;
  public Provider<GdprController> gdprControllerProvider;
  public VerificationCodeViewModel_Factory verificationCodeViewModelFactory;
  public ChangeNameViewModel_Factory changeNameViewModelFactory;
  /**
   * Written fully qualified because the imported VerificationController is the v3 domain class, a
   * different type with the same simple name. Changing the import would silently swap which
   * controller the other field holds.
   */
  public Provider<ru.lorrevio.client.v2.controlles.realstatus.VerificationController> realStatusVerificationControllerProvider;
  public Provider<CommonActivitiesModule_LockUserActivity.LockUserActivitySubcomponent.Builder> lockUserActivityBuilder;
  public Provider<AppSettingsSharedPreferences> appSettingsSharedPreferences;
  public AppsFlyerInitEndpoint_Factory appsFlyerInitEndpointFactory;
  public Provider<SettingsController> settingsControllerProvider;
  /**
   * Fully qualified for the same reason: the imported HoroscopeController is the v3 domain type,
   * and this field holds the astrostar one. The two are distinct types and are not
   * interchangeable.
   */
  public Provider<ru.lorrevio.client.v2.controlles.astrostar.HoroscopeController> astrostarHoroscopeControllerProvider;
  public VerificationEmailViewModel_Factory verificationEmailViewModelFactory;
  public ChangeBirthdayViewModel_Factory changeBirthdayViewModelFactory;
  public Provider<PopularityControllerV2> popularityControllerV2Provider;
  public Provider<CommonActivitiesModule_ContactsActivity.ContactsActivitySubcomponent.Builder> contactsActivityBuilder;
  public Provider<AppSettingsGateway> appSettingsGatewayProvider;
  public AppsFlyerAuthEndpoint_Factory appsFlyerAuthEndpointFactory;
  public Provider<LocationManager> locationManagerProvider;
  public Provider<DiamondsControllerV2> diamondsControllerV2Provider;
  public Provider<VerificationMethodsProvider> verificationMethodsProviderProvider;
  public ChangeAboutMeViewModel_Factory changeAboutMeViewModelFactory;
  public Provider<InstagramController> instagramControllerProvider;
  public Provider<CommonActivitiesModule_GiftShowcaseActivity.GiftShowcaseActivitySubcomponent.Builder> giftShowcaseActivityBuilder;
  public Provider<SessionSettingsSharedPreferences> sessionSettingsSharedPreferences;
  public FirebaseAuthEndpoint_Factory firebaseAuthEndpointFactory;
  public Provider<GeoLocationController> geoLocationControllerProvider;
  public Provider<GeoListController> geoListControllerProvider;
  public VerificationListViewModel_Factory verificationListViewModelFactory;
  public FeaturePhotoViewModel_Factory featurePhotoViewModelFactory;
  public ConsumePurchasesInteractorImpl_Factory consumePurchasesInteractorImplFactory;
  public Provider<CommonActivitiesModule_GiftsShowcaseActivity.GiftsShowcaseActivitySubcomponent.Builder> giftsShowcaseActivityBuilder;
  public Provider<InvitationSharedPreferences> invitationSharedPreferences;
  public FirebaseCommonEndpoint_Factory firebaseCommonEndpointFactory;
  public Provider<EncountersController> encountersControllerProvider;
  public Provider<StreamCommentsController> streamCommentsControllerProvider;
  public VerificationMessengerViewModel_Factory verificationMessengerViewModelFactory;
  public ChangeLookForViewModel_Factory changeLookForViewModelFactory;
  public Provider<ConsumePurchasesInteractor> consumePurchasesInteractorProvider;
  public Provider<CommonActivitiesModule_PhotolineActivity.PhotolineActivitySubcomponent.Builder> photolineActivityBuilder;
  public Provider<AbTestSharedPreferences> abTestSharedPreferences;
  public FacebookVipPurchaseEndpoint_Factory facebookVipPurchaseEndpointFactory;
  public Provider<PermissionsInteractor> permissionsInteractorProvider;
  public Provider<StreamGlyphController> streamGlyphControllerProvider;
  public VerificationNavigationViewModel_Factory verificationNavigationViewModelFactory;
  public ChangeLookForAgeViewModel_Factory changeLookForAgeViewModelFactory;
  public Provider<ProprietaryAdInitializer> proprietaryAdInitializerProvider;
  public Provider<CommonActivitiesModule_MyGiftsActivity.MyGiftsActivitySubcomponent.Builder> myGiftsActivityBuilder;
  public Provider<SessionSettingsGateway> sessionSettingsGatewayProvider;
  public FacebookFirstMessageEndpoint_Factory facebookFirstMessageEndpointFactory;
  public Provider<InterestsController> interestsControllerProvider;
  public Provider<TnsCounterController> tnsCounterControllerProvider;
  public VerificationPasswordViewModel_Factory verificationPasswordViewModelFactory;
  public Provider<LocalBroadcastManager> localBroadcastManagerProvider;
  public Provider<NavigationMenuUpdater> navigationMenuUpdaterProvider;
  public Provider<CommonActivitiesModule_GdprRejectActivity.GdprRejectActivitySubcomponent.Builder> gdprRejectActivityBuilder;
  public Provider<ApiFeatureProvider> apiFeatureProviderProvider;
  public FacebookHasThreeContactsWithOutgoingMessagesEndpoint_Factory facebookHasThreeContactsWithOutgoingMessagesEndpointFactory;
  /**
   * The imported AnalyticsController is the v2 controller used by analyticsControllerProvider.
   * This field holds the v3 domain type of the same simple name, so it must stay fully qualified.
   */
  public Provider<ru.lorrevio.client.v3.domain.controller.AnalyticsController> domainAnalyticsControllerProvider;
  public Provider<CometLiveDataBinder> cometLiveDataBinderProvider;
  public VerificationPhoneViewModel_Factory verificationPhoneViewModelFactory;
  public PhotoUploadInteractor_Factory photoUploadInteractorFactory;
  public UtilsModule_ProvideVideoUtilsFactory provideVideoUtilsFactory;
  public Provider<CommonActivitiesModule_NoticeContainerActivity.NoticeContainerActivitySubcomponent.Builder> noticeContainerActivityBuilder;
  public Provider<DeviceIdProvider> deviceIdProviderProvider;
  public Provider<BtpStatController> btpStatControllerProvider;
  public Provider<ComplaintController> complaintControllerProvider;
  public FeaturedPhotosShowcaseAvailabilityChecker_Factory featuredPhotosShowcaseAvailabilityCheckerFactory;
  public VerificationPhotoViewModel_Factory verificationPhotoViewModelFactory;
  public PhotoUploadViewModel_Factory photoUploadViewModelFactory;
  /**
   * The imported FeaturePhotoController is the v3 domain class held by
   * featurePhotoControllerProvider. This field holds the products one, and the two fields are not
   * interchangeable.
   */
  public Provider<ru.lorrevio.client.v2.controlles.products.FeaturePhotoController> productsFeaturePhotoControllerProvider;
  public Provider<CommonActivitiesModule_ProfileActivity.ProfileActivitySubcomponent.Builder> profileActivityBuilder;
  /**
   * Endpoint, device id and API feature providers are kept as Providers like the rest. Whether
   * get() returns a shared instance or a new one depends on how each binding was declared, not on
   * this field.
   */
  public Provider<EndpointProvider> endpointProviderProvider;
  public BtpAnalyticsEndpoint_Factory btpAnalyticsEndpointFactory;
  public Provider<UniNoticeUrlInteractorImpl> uniNoticeUrlInteractorImplProvider;
  public FeaturePhotoShowcaseViewModel_Factory featurePhotoShowcaseViewModelFactory;
  public VerificationResultViewModel_Factory verificationResultViewModelFactory;
  public SocialUploadPhotosViewModel_Factory socialUploadPhotosViewModelFactory;
}
