package ru.lorrevio.client.v2.injection.component;

import androidx.core.app.NotificationManagerCompat;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import ru.lorrevio.client.analytics.firebase.FirebaseTracer;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.repository_module.auth.AuthorizeRepositoryImpl;
import ru.lorrevio.client.service.SocialPhotosStatusService;
import ru.lorrevio.client.service.SocialPhotosStatusService_MembersInjector;
import ru.lorrevio.client.service.StartupDataService;
import ru.lorrevio.client.service.StartupDataService_MembersInjector;
import ru.lorrevio.client.service.remote.RemoteDevicesService;
import ru.lorrevio.client.service.remote.RemoteDevicesService_MembersInjector;
import ru.lorrevio.client.v2.billing.forms.webView.WebViewPaymentDialogFragment;
import ru.lorrevio.client.v2.billing.forms.webView.WebViewPaymentDialogFragment_MembersInjector;
import ru.lorrevio.client.v2.controlles.DiamondsControllerV2;
import ru.lorrevio.client.v2.controlles.advertising.VideoRewardAdvertisingController;
import ru.lorrevio.client.v2.controlles.analytics.AnalyticsController;
import ru.lorrevio.client.v2.controlles.captcha.VideoCaptchaController;
import ru.lorrevio.client.v2.controlles.gdpr.GdprController;
import ru.lorrevio.client.v2.controlles.geo.GeoLocationController;
import ru.lorrevio.client.v2.controlles.login.TrackerController;
import ru.lorrevio.client.v2.controlles.profile.ProfileController;
import ru.lorrevio.client.v2.controlles.stream.StreamController;
import ru.lorrevio.client.v2.controlles.support.migration.MigrationController;
import ru.lorrevio.client.v2.controlles.visitors.PopularityControllerV2;
import ru.lorrevio.client.v2.data.gateway.AccountGateway;
import ru.lorrevio.client.v2.data.gateway.AppSettingsGateway;
import ru.lorrevio.client.v2.data.gateway.SessionSettingsGateway;
import ru.lorrevio.client.v2.domain.social.instagram.session.InstagramLoginDialogMediator;
import ru.lorrevio.client.v2.domain.social.instagram.session.InstagramLoginDialogMediator_MembersInjector;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_NoticeContainerActivity;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.GdprActivateStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.GdprActivateStrategy_MembersInjector;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.IpBlockedResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.IpBlockedResolveErrorStrategy_MembersInjector;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.MigrationStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.MigrationStrategy_MembersInjector;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.NeedEmailConfirmationResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.NeedEmailConfirmationResolveErrorStrategy_MembersInjector;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.NetworkConnectionLostResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.NetworkConnectionLostResolveErrorStrategy_MembersInjector;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.NotAuthorizedResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.NotAuthorizedResolveErrorStrategy_MembersInjector;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.ProfileDailyLimitExceededResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.ProfileDailyLimitExceededResolveErrorStrategy_MembersInjector;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.RealStatusResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.RealStatusResolveErrorStrategy_MembersInjector;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.SSLResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.SSLResolveErrorStrategy_MembersInjector;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.TrackerBlockErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.TrackerBlockErrorStrategy_MembersInjector;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.TrackerUpdateResolveStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.TrackerUpdateResolveStrategy_MembersInjector;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.UserBlockedResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.UserBlockedResolveErrorStrategy_MembersInjector;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.UserCloseRegistration;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.UserCloseRegistration_MembersInjector;
import ru.lorrevio.client.v2.view.captcha.TrackerBlockActivityMediator;
import ru.lorrevio.client.v2.view.captcha.TrackerBlockActivityMediator_MembersInjector;
import ru.lorrevio.client.v2.view.captcha.TrackerUpdateMediator;
import ru.lorrevio.client.v2.view.captcha.TrackerUpdateMediator_MembersInjector;
import ru.lorrevio.client.v2.view.captcha.video.VideoCaptchaActivityMediator;
import ru.lorrevio.client.v2.view.captcha.video.VideoCaptchaActivityMediator_MembersInjector;
import ru.lorrevio.client.v2.view.gdpr.GdprActivateActivityMediator;
import ru.lorrevio.client.v2.view.gdpr.GdprActivateActivityMediator_MembersInjector;
import ru.lorrevio.client.v2.view.gdpr.GdprActivateFragmentMediator;
import ru.lorrevio.client.v2.view.gdpr.GdprActivateFragmentMediator_MembersInjector;
import ru.lorrevio.client.v2.view.geo.geolist.GeoDialogFragmentMediator;
import ru.lorrevio.client.v2.view.geo.geolist.GeoDialogFragmentMediator_MembersInjector;
import ru.lorrevio.client.v2.view.geo.geolist.GeoSelectFragmentMediator;
import ru.lorrevio.client.v2.view.geo.geolist.GeoSelectFragmentMediator_MembersInjector;
import ru.lorrevio.client.v2.view.invitation.InvitationActivityMediator;
import ru.lorrevio.client.v2.view.invitation.InvitationActivityMediator_MembersInjector;
import ru.lorrevio.client.v2.view.password.VerifyPasswordActivityMediator;
import ru.lorrevio.client.v2.view.password.VerifyPasswordActivityMediator_MembersInjector;
import ru.lorrevio.client.v2.view.reject.RejectContentActivityMediator;
import ru.lorrevio.client.v2.view.reject.RejectContentActivityMediator_MembersInjector;
import ru.lorrevio.client.v2.view.settings.remove.RestoreProfileActivityMediator;
import ru.lorrevio.client.v2.view.settings.remove.RestoreProfileActivityMediator_MembersInjector;
import ru.lorrevio.client.v2.view.settings.remove.RestoreProfileFragmentMediator;
import ru.lorrevio.client.v2.view.settings.remove.RestoreProfileFragmentMediator_MembersInjector;
import ru.lorrevio.client.v2.view.showcase.ShowcaseActivityMediator;
import ru.lorrevio.client.v2.view.showcase.ShowcaseActivityMediator_MembersInjector;
import ru.lorrevio.client.v2.view.stream.list.StreamListActivityMediator;
import ru.lorrevio.client.v2.view.stream.list.StreamListActivityMediator_MembersInjector;
import ru.lorrevio.client.v2.view.stream.list.StreamListSettingsActivityMediator;
import ru.lorrevio.client.v2.view.stream.list.StreamListSettingsActivityMediator_MembersInjector;
import ru.lorrevio.client.v2.view.stream.tutorial.StreamTutorialFragmentMediator;
import ru.lorrevio.client.v2.view.stream.tutorial.StreamTutorialFragmentMediator_MembersInjector;
import ru.lorrevio.client.v2.view.wamba2mamba.OfferFragmentMediator;
import ru.lorrevio.client.v2.view.wamba2mamba.OfferFragmentMediator_MembersInjector;
import ru.lorrevio.client.v2.view.wamba2mamba.Wamba2MambaActivityMediator;
import ru.lorrevio.client.v2.view.wamba2mamba.Wamba2MambaActivityMediator_MembersInjector;
import ru.lorrevio.client.v3.domain.controller.ChatController;
import ru.lorrevio.client.v3.domain.controller.InstagramController;
import ru.lorrevio.client.v3.domain.controller.NoticeController;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeInteractorImpl;
import ru.lorrevio.client.v3.domain.interactors.ConsumePurchasesInteractor;
import ru.lorrevio.client.v3.domain.interactors.LogoutInteractor_Factory;
import ru.lorrevio.client.v3.domain.interactors.PermissionsInteractor;
import ru.lorrevio.client.v3.domain.interactors.location.LocationUpdateInteractor;

/**
 * Application-wide component. Each inject method writes dependencies into an instance built
 * somewhere else and returns that same instance, so the call can be chained. No method here
 * constructs its target.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * These Provider fields are public and not final. All of them must be assigned before any inject
   * method runs. A get() on a null field throws NullPointerException partway through an inject
   * method, and the target is left half populated. Whether get() returns a shared object or a
   * fresh one depends on how each binding is scoped, not on this class.
   */
  public Provider<NoticeActionExecutorFactory> noticeActionExecutorFactory;

  public Provider<InlineNoticeInteractorImpl> inlineNoticeInteractor;

  public Provider<NotificationController> notificationController;

  public Provider<AnalyticsController> analyticsController;

  public Provider<InstagramController> instagramController;

  public Provider<LocationUpdateInteractor> locationUpdateInteractor;

  public Provider<SessionSettingsGateway> sessionSettingsGateway;

  public Provider<AppSettingsGateway> appSettingsGateway;

  public Provider<NoticeController> noticeController;

  public Provider<ProfileController> profileController;

  public Provider<PopularityControllerV2> popularityController;

  public Provider<StreamController> streamController;

  public Provider<DiamondsControllerV2> diamondsController2;

  public Provider<VideoRewardAdvertisingController> videoRewardAdvertisingController;

  public Provider<MigrationController> migrationController;

  public Provider<ru.lorrevio.client.v2.controlles.advertising.AdvertisingController> advertisingControllerV2;

  public Provider<VideoCaptchaController> videoCaptchaController;

  public Provider<GdprController> gdprController;

  public Provider<AccountGateway> accountGateway;

  public Provider<ru.lorrevio.client.v2.controlles.realstatus.VerificationController> realStatusVerificationController;

  public Provider<FirebaseTracer> firebaseTracer;

  public Provider<TrackerController> trackerController;

  public Provider<ChatController> chatController;

  public Provider<NotificationManagerCompat> notificationManagerCompat;

  public Provider<GeoLocationController> geoLocationController;

  public Provider<PermissionsInteractor> permissionsInteractor;

  /**
   * This field has the factory type rather than Provider, yet it is passed to DoubleCheck.lazy,
   * which takes a Provider. The factory has to keep implementing Provider for those calls to
   * compile.
   */
  public LogoutInteractor_Factory logoutInteractorFactory;

  public Provider<AuthorizeRepositoryImpl> authorizeRepository;

  public Provider<ConsumePurchasesInteractor> consumePurchasesInteractor;

  public Provider<MambaNetworkManager> mambaNetworkManager;

  /**
   * This yields builders, not subcomponents. A caller still has to build each subcomponent before
   * using it.
   */
  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivityBuilder;

  public Provider<CommonActivitiesModule_NoticeContainerActivity.NoticeContainerActivitySubcomponent.Builder> noticeContainerActivityBuilder;

  public Provider<Navigator> navigator;

  /**
   * The remove-profile controller comes from a factory method, not a stored Provider. Any change
   * to how it is obtained belongs in createRemoveProfileController.
   */
  public final RestoreProfileFragmentMediator injectRestoreProfileFragmentMediator(
      RestoreProfileFragmentMediator instance) {
    RestoreProfileFragmentMediator_MembersInjector
        .injectMRemoveProfileController(instance, createRemoveProfileController());
    RestoreProfileFragmentMediator_MembersInjector.injectMNavigator(instance, navigator.get());
    return instance;
  }

  public final GdprActivateFragmentMediator injectGdprActivateFragmentMediator(
      GdprActivateFragmentMediator instance) {
    GdprActivateFragmentMediator_MembersInjector
        .injectMGdprController(instance, gdprController.get());
    GdprActivateFragmentMediator_MembersInjector.injectMNavigator(instance, navigator.get());
    return instance;
  }

  public final GeoDialogFragmentMediator injectGeoDialogFragmentMediator(
      GeoDialogFragmentMediator instance) {
    // Takes the same three dependencies, in the same order, as injectGeoSelectFragmentMediator.
    GeoDialogFragmentMediator_MembersInjector
        .injectMGeoLocationController(instance, geoLocationController.get());
    GeoDialogFragmentMediator_MembersInjector
        .injectMPermissionsInteractor(instance, permissionsInteractor.get());
    GeoDialogFragmentMediator_MembersInjector
        .injectMLocationInteractor(instance, locationUpdateInteractor.get());
    return instance;
  }

  public final GeoSelectFragmentMediator injectGeoSelectFragmentMediator(
      GeoSelectFragmentMediator instance) {
    GeoSelectFragmentMediator_MembersInjector
        .injectMGeoLocationController(instance, geoLocationController.get());
    GeoSelectFragmentMediator_MembersInjector
        .injectMPermissionsInteractor(instance, permissionsInteractor.get());
    GeoSelectFragmentMediator_MembersInjector
        .injectMLocationInteractor(instance, locationUpdateInteractor.get());
    return instance;
  }

  public final StreamTutorialFragmentMediator injectStreamTutorialFragmentMediator(
      StreamTutorialFragmentMediator instance) {
    StreamTutorialFragmentMediator_MembersInjector
        .injectMDiamondsController(instance, diamondsController2.get());
    return instance;
  }

  public final OfferFragmentMediator injectOfferFragmentMediator(OfferFragmentMediator instance) {
    OfferFragmentMediator_MembersInjector.injectMNavigator(instance, navigator.get());
    return instance;
  }

  public final TrackerBlockActivityMediator injectTrackerBlockActivityMediator(
      TrackerBlockActivityMediator instance) {
    // The profile controller goes in under the member name MController. TrackerUpdateMediator uses
    // the same member name for a TrackerController, so the name alone does not tell which type is
    // expected.
    TrackerBlockActivityMediator_MembersInjector
        .injectMController(instance, profileController.get());
    TrackerBlockActivityMediator_MembersInjector
        .injectMGdprController(instance, gdprController.get());
    TrackerBlockActivityMediator_MembersInjector
        .injectMAccountGateway(instance, accountGateway.get());
    TrackerBlockActivityMediator_MembersInjector.injectMNavigator(instance, navigator.get());
    return instance;
  }

  public final RejectContentActivityMediator injectRejectContentActivityMediator(
      RejectContentActivityMediator instance) {
    // DoubleCheck.lazy wraps the factory in a Lazy that calls get() at most once, on first use,
    // and then returns the cached value. The logout interactor is therefore resolved only if the
    // mediator actually reads it. Each call to this method wraps a new Lazy, so the caching is per
    // mediator, not across mediators.
    RejectContentActivityMediator_MembersInjector
        .injectMLogoutInteractor(instance, DoubleCheck.lazy(logoutInteractorFactory));
    return instance;
  }

  public final Wamba2MambaActivityMediator injectWamba2MambaActivityMediator(
      Wamba2MambaActivityMediator instance) {
    // Despite the member name ending in Provider, the mediator receives a Lazy. Nothing is
    // resolved until its first get(), and later get() calls return that same migration controller.
    Wamba2MambaActivityMediator_MembersInjector
        .injectMMigrationControllerProvider(instance, DoubleCheck.lazy(migrationController));
    return instance;
  }

  public final StreamListSettingsActivityMediator injectStreamListSettingsActivityMediator(
      StreamListSettingsActivityMediator instance) {
    StreamListSettingsActivityMediator_MembersInjector
        .injectMStreamController(instance, streamController.get());
    return instance;
  }

  public final VideoCaptchaActivityMediator injectVideoCaptchaActivityMediator(
      VideoCaptchaActivityMediator instance) {
    // This mediator receives both the video-reward controller and the v2 AdvertisingController
    // declared above with its full package name. These are two separate bindings.
    VideoCaptchaActivityMediator_MembersInjector
        .injectMVideoRewardAdvertisingController(instance, videoRewardAdvertisingController.get());
    VideoCaptchaActivityMediator_MembersInjector
        .injectMVideoCaptchaController(instance, videoCaptchaController.get());
    VideoCaptchaActivityMediator_MembersInjector
        .injectMAdvertisingController(instance, advertisingControllerV2.get());
    return instance;
  }

  public final TrackerUpdateMediator injectTrackerUpdateMediator(TrackerUpdateMediator instance) {
    TrackerUpdateMediator_MembersInjector.injectMController(instance, trackerController.get());
    return instance;
  }

  public final RestoreProfileActivityMediator injectRestoreProfileActivityMediator(
      RestoreProfileActivityMediator instance) {
    // The logout interactor is resolved eagerly here, unlike the Lazy given to
    // RejectContentActivityMediator. Switching between the two changes when the interactor's
    // construction cost is paid: at injection, or at first use.
    RestoreProfileActivityMediator_MembersInjector
        .injectMLogoutInteractor(instance, createLogoutInteractor());
    return instance;
  }

  public final VerifyPasswordActivityMediator injectVerifyPasswordActivityMediator(
      VerifyPasswordActivityMediator instance) {
    VerifyPasswordActivityMediator_MembersInjector
        .injectMVerificationController(instance, realStatusVerificationController.get());
    VerifyPasswordActivityMediator_MembersInjector
        .injectMAccountGateway(instance, accountGateway.get());
    // This uses the same createLogoutInteractor path as the restore-profile mediator and the
    // not-authorized strategy, so a change to that method reaches all three.
    VerifyPasswordActivityMediator_MembersInjector
        .injectMLogoutInteractor(instance, createLogoutInteractor());
    VerifyPasswordActivityMediator_MembersInjector.injectMNavigator(instance, navigator.get());
    return instance;
  }

  public final GdprActivateActivityMediator injectGdprActivateActivityMediator(
      GdprActivateActivityMediator instance) {
    GdprActivateActivityMediator_MembersInjector
        .injectMGdprController(instance, gdprController.get());
    GdprActivateActivityMediator_MembersInjector.injectMNavigator(instance, navigator.get());
    return instance;
  }

  public final StreamListActivityMediator injectStreamListActivityMediator(
      StreamListActivityMediator instance) {
    // Nine lookups run in the listed order on the calling thread. If any get() throws, the fields
    // set before it stay set and the later ones are never written.
    StreamListActivityMediator_MembersInjector
        .injectMSessionSettingsGateway(instance, sessionSettingsGateway.get());
    StreamListActivityMediator_MembersInjector
        .injectMAccountGateway(instance, accountGateway.get());
    StreamListActivityMediator_MembersInjector
        .injectMAppSettingsGateway(instance, appSettingsGateway.get());
    StreamListActivityMediator_MembersInjector
        .injectMStreamController(instance, streamController.get());
    StreamListActivityMediator_MembersInjector
        .injectMPopularityController(instance, popularityController.get());
    StreamListActivityMediator_MembersInjector
        .injectMPermissionsInteractor(instance, permissionsInteractor.get());
    StreamListActivityMediator_MembersInjector
        .injectMInlineNoticeProvider(instance, inlineNoticeInteractor.get());
    StreamListActivityMediator_MembersInjector
        .injectMNoticeActionExecutorFactory(instance, noticeActionExecutorFactory.get());
    StreamListActivityMediator_MembersInjector.injectMNavigator(instance, navigator.get());
    return instance;
  }

  public final ShowcaseActivityMediator injectShowcaseActivityMediator(
      ShowcaseActivityMediator instance) {
    ShowcaseActivityMediator_MembersInjector
        .injectMAnalyticsController(instance, analyticsController.get());
    return instance;
  }

  public final InvitationActivityMediator injectInvitationActivityMediator(
      InvitationActivityMediator instance) {
    InvitationActivityMediator_MembersInjector.injectMNavigator(instance, navigator.get());
    return instance;
  }

  public final InstagramLoginDialogMediator injectInstagramLoginDialogMediator(
      InstagramLoginDialogMediator instance) {
    InstagramLoginDialogMediator_MembersInjector
        .injectMInstagramController(instance, instagramController.get());
    return instance;
  }

  public final WebViewPaymentDialogFragment injectWebViewPaymentDialogFragment(
      WebViewPaymentDialogFragment instance) {
    // The cookie controller comes through createPaymentFormCookiesController. The navigator comes
    // from its field provider.
    WebViewPaymentDialogFragment_MembersInjector
        .injectMPaymentFormCookiesController(instance, createPaymentFormCookiesController());
    WebViewPaymentDialogFragment_MembersInjector.injectMNavigator(instance, navigator.get());
    return instance;
  }

  public final SocialPhotosStatusService injectSocialPhotosStatusService(
      SocialPhotosStatusService instance) {
    SocialPhotosStatusService_MembersInjector
        .injectMAccountGateway(instance, accountGateway.get());
    SocialPhotosStatusService_MembersInjector
        .injectMNetworkManager(instance, mambaNetworkManager.get());
    SocialPhotosStatusService_MembersInjector
        .injectMNotificationController(instance, notificationController.get());
    return instance;
  }

  /**
   * Both dependencies are read once, at injection time. The service keeps whatever objects the
   * providers returned at that moment.
   */
  public final RemoteDevicesService injectRemoteDevicesService(RemoteDevicesService instance) {
    RemoteDevicesService_MembersInjector.injectChatController(instance, chatController.get());
    RemoteDevicesService_MembersInjector.injectNotificationManagerCompat(instance, notificationManagerCompat.get());
    return instance;
  }

  public final StartupDataService injectStartupDataService(StartupDataService instance) {
    // The only dependency of the startup service is the consume-purchases interactor, read
    // eagerly.
    StartupDataService_MembersInjector.injectMConsumeInteractor(instance, consumePurchasesInteractor.get());
    return instance;
  }

  /**
   * The error-resolve strategies from here on receive their dependencies by member injection, not
   * through a constructor. An instance has to pass through its inject method before use, otherwise
   * this class never sets its navigator.
   */
  public final GdprActivateStrategy injectGdprActivateStrategy(GdprActivateStrategy instance) {
    GdprActivateStrategy_MembersInjector.injectMNavigator(instance, navigator.get());
    return instance;
  }

  public final IpBlockedResolveErrorStrategy injectIpBlockedResolveErrorStrategy(
      IpBlockedResolveErrorStrategy instance) {
    IpBlockedResolveErrorStrategy_MembersInjector.injectMNavigator(instance, navigator.get());
    return instance;
  }

  public final MigrationStrategy injectMigrationStrategy(MigrationStrategy instance) {
    MigrationStrategy_MembersInjector.injectMNavigator(instance, navigator.get());
    return instance;
  }

  public final NeedEmailConfirmationResolveErrorStrategy injectNeedEmailConfirmationResolveErrorStrategy(
      NeedEmailConfirmationResolveErrorStrategy instance) {
    NeedEmailConfirmationResolveErrorStrategy_MembersInjector
        .injectMNavigator(instance, navigator.get());
    return instance;
  }

  public final NetworkConnectionLostResolveErrorStrategy injectNetworkConnectionLostResolveErrorStrategy(
      NetworkConnectionLostResolveErrorStrategy instance) {
    NetworkConnectionLostResolveErrorStrategy_MembersInjector
        .injectMNavigator(instance, navigator.get());
    return instance;
  }

  /**
   * This strategy takes four dependencies: account gateway, authorize repository, logout
   * interactor and tracer. All four are looked up before it returns, so injecting it fails if any
   * of the three providers involved is unassigned.
   */
  public final NotAuthorizedResolveErrorStrategy injectNotAuthorizedResolveErrorStrategy(
      NotAuthorizedResolveErrorStrategy instance) {
    NotAuthorizedResolveErrorStrategy_MembersInjector
        .injectMAccountGateway(instance, accountGateway.get());
    NotAuthorizedResolveErrorStrategy_MembersInjector
        .injectMAuthorizeRepository(instance, authorizeRepository.get());
    NotAuthorizedResolveErrorStrategy_MembersInjector
        .injectMLogoutInteractor(instance, createLogoutInteractor());
    NotAuthorizedResolveErrorStrategy_MembersInjector
        .injectMTracer(instance, firebaseTracer.get());
    return instance;
  }

  public final ProfileDailyLimitExceededResolveErrorStrategy injectProfileDailyLimitExceededResolveErrorStrategy(
      ProfileDailyLimitExceededResolveErrorStrategy instance) {
    // Daily-limit handling goes through the notice controller rather than the navigator. The
    // user-blocked strategy below does the same.
    ProfileDailyLimitExceededResolveErrorStrategy_MembersInjector
        .injectMNoticeController(instance, noticeController.get());
    return instance;
  }

  public final RealStatusResolveErrorStrategy injectRealStatusResolveErrorStrategy(
      RealStatusResolveErrorStrategy instance) {
    RealStatusResolveErrorStrategy_MembersInjector.injectMNavigator(instance, navigator.get());
    return instance;
  }

  public final SSLResolveErrorStrategy injectSSLResolveErrorStrategy(SSLResolveErrorStrategy instance) {
    SSLResolveErrorStrategy_MembersInjector.injectMNavigator(instance, navigator.get());
    return instance;
  }

  public final TrackerBlockErrorStrategy injectTrackerBlockErrorStrategy(
      TrackerBlockErrorStrategy instance) {
    TrackerBlockErrorStrategy_MembersInjector.injectMNavigator(instance, navigator.get());
    return instance;
  }

  public final TrackerUpdateResolveStrategy injectTrackerUpdateResolveStrategy(
      TrackerUpdateResolveStrategy instance) {
    // This strategy gets only the value from createProprietarySoftInformation, with no navigator
    // or controller from this component.
    TrackerUpdateResolveStrategy_MembersInjector
        .injectMProprietarySoftInformation(instance, createProprietarySoftInformation());
    return instance;
  }

  public final UserBlockedResolveErrorStrategy injectUserBlockedResolveErrorStrategy(
      UserBlockedResolveErrorStrategy instance) {
    UserBlockedResolveErrorStrategy_MembersInjector
        .injectMNoticeController(instance, noticeController.get());
    return instance;
  }

  public final UserCloseRegistration injectUserCloseRegistration(UserCloseRegistration instance) {
    // Like most strategies above, this one receives only the navigator, looked up once when it is
    // injected.
    UserCloseRegistration_MembersInjector.injectMNavigator(instance, navigator.get());
    return instance;
  }

}
