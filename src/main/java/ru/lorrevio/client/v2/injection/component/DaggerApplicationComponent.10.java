package ru.lorrevio.client.v2.injection.component;

import javax.inject.Provider;
import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.MambaApplication_MembersInjector;
import ru.lorrevio.client.api.retrofit.ApiFacade;
import ru.lorrevio.client.api.retrofit.ApiFacade_MembersInjector;
import ru.lorrevio.client.gcm.GcmManager;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.receiver.InstallTracker;
import ru.lorrevio.client.receiver.LocalNotificationReceiver;
import ru.lorrevio.client.repository_module.search.SearchRepositoryImpl;
import ru.lorrevio.client.service.SocialPhotosStatusService;
import ru.lorrevio.client.service.StartupDataService;
import ru.lorrevio.client.service.gcm.GcmWorker;
import ru.lorrevio.client.service.remote.RemoteDevicesService;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.billing.forms.webView.WebViewPaymentDialogFragment;
import ru.lorrevio.client.v2.controlles.advertising.PromoController;
import ru.lorrevio.client.v2.controlles.analytics.AnalyticsController;
import ru.lorrevio.client.v2.data.gateway.AccountGateway;
import ru.lorrevio.client.v2.data.gateway.AppSettingsGateway;
import ru.lorrevio.client.v2.domain.initialization.command.AbTestGroupsCommand;
import ru.lorrevio.client.v2.domain.initialization.command.AdInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.AdvProvidersInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.ApplicationInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.CheckAuthInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.GenerateDeviceIdCommand;
import ru.lorrevio.client.v2.domain.initialization.command.SessionSettingsResetCommand;
import ru.lorrevio.client.v2.domain.initialization.command.statistics.AnalyticsInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.statistics.CheckPushSettingsCommand;
import ru.lorrevio.client.v2.domain.social.SocialPhotosFetcher;
import ru.lorrevio.client.v2.domain.social.instagram.session.InstagramLoginDialogMediator;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.GdprActivateStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.IpBlockedResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.MigrationStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.NeedEmailConfirmationResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.NetworkConnectionLostResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.NotAuthorizedResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.ProfileDailyLimitExceededResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.RealStatusResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.SSLResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.TrackerBlockErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.TrackerUpdateResolveStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.UserBlockedResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.UserCloseRegistration;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.UserDeletedResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.UserPersonalRejectedResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.VideoCaptchaResolveStrategy;
import ru.lorrevio.client.v2.network.api.retrofit.serialization.ChannelDataDeserializer;
import ru.lorrevio.client.v2.utils.ApplicationStatisticsManager;
import ru.lorrevio.client.v2.utils.ReminderUtils;
import ru.lorrevio.client.v2.utils.initialization.deeplink.AppsFlyerRedirection;
import ru.lorrevio.client.v2.utils.initialization.deeplink.AppsFlyerRedirection_MembersInjector;
import ru.lorrevio.client.v2.utils.initialization.deeplink.DeleteProfileRedirection;
import ru.lorrevio.client.v2.utils.initialization.deeplink.DeleteProfileRedirection_MembersInjector;
import ru.lorrevio.client.v2.utils.initialization.deeplink.MmbRedirection;
import ru.lorrevio.client.v2.utils.initialization.deeplink.MmbRedirection_MembersInjector;
import ru.lorrevio.client.v2.utils.initialization.deeplink.MyLinkRedirection;
import ru.lorrevio.client.v2.utils.initialization.deeplink.MyLinkRedirection_MembersInjector;
import ru.lorrevio.client.v2.utils.initialization.deeplink.RemoveConfirmRedirection;
import ru.lorrevio.client.v2.utils.initialization.deeplink.RemoveConfirmRedirection_MembersInjector;
import ru.lorrevio.client.v2.utils.initialization.deeplink.ShortcutRedirection;
import ru.lorrevio.client.v2.utils.initialization.deeplink.ShortcutRedirection_MembersInjector;
import ru.lorrevio.client.v2.utils.initialization.deeplink.SimpleRedirection;
import ru.lorrevio.client.v2.utils.initialization.deeplink.SimpleRedirection_MembersInjector;
import ru.lorrevio.client.v2.view.advertising.video.VideoShowcaseFragmentMediator;
import ru.lorrevio.client.v2.view.astrostar.AstrostarOrderFragmentMediator;
import ru.lorrevio.client.v2.view.astrostar.AstrostarPromoFragmentMediator;
import ru.lorrevio.client.v2.view.billing.flow.MobilePaymentFragmentMediator;
import ru.lorrevio.client.v2.view.captcha.TrackerBlockActivityMediator;
import ru.lorrevio.client.v2.view.captcha.TrackerUpdateMediator;
import ru.lorrevio.client.v2.view.captcha.video.VideoCaptchaActivityMediator;
import ru.lorrevio.client.v2.view.encounters.EncountersFragmentMediator;
import ru.lorrevio.client.v2.view.gdpr.GdprActivateActivityMediator;
import ru.lorrevio.client.v2.view.gdpr.GdprActivateFragmentMediator;
import ru.lorrevio.client.v2.view.geo.geolist.GeoDialogFragmentMediator;
import ru.lorrevio.client.v2.view.geo.geolist.GeoSelectFragmentMediator;
import ru.lorrevio.client.v2.view.geo.geolist.GeolistFragmentMediator;
import ru.lorrevio.client.v2.view.invitation.InvitationActivityMediator;
import ru.lorrevio.client.v2.view.menu.NavigationMenuPresenter;
import ru.lorrevio.client.v2.view.password.VerifyPasswordActivityMediator;
import ru.lorrevio.client.v2.view.promo.PromoFactory;
import ru.lorrevio.client.v2.view.reject.RejectContentActivityMediator;
import ru.lorrevio.client.v2.view.reject.RejectContentFragmentMediator;
import ru.lorrevio.client.v2.view.search.serp.SearchFragmentMediator;
import ru.lorrevio.client.v2.view.search.serp.SearchFragmentMediator_MembersInjector;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsFragmentMediator;
import ru.lorrevio.client.v2.view.settings.remove.DisableProfileSearchVisibilityFragmentMediator;
import ru.lorrevio.client.v2.view.settings.remove.ProfileRemovalFragmentMediator;
import ru.lorrevio.client.v2.view.settings.remove.RestoreProfileActivityMediator;
import ru.lorrevio.client.v2.view.settings.remove.RestoreProfileFragmentMediator;
import ru.lorrevio.client.v2.view.showcase.CoinsShowcaseFragmentMediator;
import ru.lorrevio.client.v2.view.showcase.ShowcaseActivityMediator;
import ru.lorrevio.client.v2.view.showcase.VipShowcaseFragmentMediator;
import ru.lorrevio.client.v2.view.stream.broadcast.PremiumCommentsFragmentMediator;
import ru.lorrevio.client.v2.view.stream.create.CreateStreamFragmentMediator;
import ru.lorrevio.client.v2.view.stream.list.StreamListActivityMediator;
import ru.lorrevio.client.v2.view.stream.list.StreamListFragmentMediator;
import ru.lorrevio.client.v2.view.stream.list.StreamListSettingsActivityMediator;
import ru.lorrevio.client.v2.view.stream.profile.AuthorInfoFragmentMediator;
import ru.lorrevio.client.v2.view.stream.profile.ViewerInfoFragmentMediator;
import ru.lorrevio.client.v2.view.stream.tutorial.StreamTutorialFragmentMediator;
import ru.lorrevio.client.v2.view.stream.view.ViewStreamFragmentMediator;
import ru.lorrevio.client.v2.view.stream.viewers.ViewersFragmentMediator;
import ru.lorrevio.client.v2.view.wamba2mamba.OfferFragmentMediator;
import ru.lorrevio.client.v2.view.wamba2mamba.Wamba2MambaActivityMediator;
import ru.lorrevio.client.v3.domain.controller.notice.UniNoticeController;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeInteractorImpl;
import ru.lorrevio.client.v3.mvp.photoupload.model.UploadPhotoWorker;
import ru.lorrevio.client.v3.ui.login.RegistrationFormBuilderHelper;
import ru.lorrevio.client.v3.ui.notice.InlineNoticeRegistry;

/**
 * Implements ApplicationComponent by field injection. Each dependency is held as a javax.inject
 * Provider and read with get() at injection time, one read per injected member. Every Provider
 * field must be assigned before the first inject call, because a null field fails with a
 * NullPointerException at its get(). Because the fields are public and not final, a reassignment
 * takes effect for every later injection, while members injected earlier keep the instance they
 * already received.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Whether get() hands out a shared instance or a new one is decided by the Provider assigned
   * here, not by the injection methods. Consumers that must share state have to be given a
   * Provider that returns the same object.
   */
  public Provider<NoticeActionExecutorFactory> noticeActionExecutorFactory;
  public Provider<InlineNoticeInteractorImpl> inlineNoticeInteractor;
  public Provider<MambaNetworkManager> mambaNetworkManager;
  public Provider<UniNoticeController> uniNoticeController;
  public Provider<PromoController> promoController;
  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivitySubcomponentBuilder;
  /**
   * The type is written fully qualified: this is the v2 serp SearchController, which
   * SearchFragmentMediator receives as its search controller.
   */
  public Provider<ru.lorrevio.client.v2.controlles.search.serp.SearchController> serpSearchController;
  public Provider<PromoFactory> promoFactory;
  public Provider<AnalyticsController> analyticsController;
  public Provider<AccountGateway> accountGateway;
  public Provider<SearchRepositoryImpl> searchRepository;
  public Provider<AppSettingsGateway> appSettingsGateway;
  public Provider<AnalyticsManager> analyticsManager;
  public Provider<Navigator> navigator;
  /**
   * Holds the v3 ProfileController, written fully qualified. DeleteProfileRedirection receives it
   * as its profile controller.
   */
  public Provider<ru.lorrevio.client.v3.domain.controller.ProfileController> profileController2;

  /**
   * Every inject override follows one pattern: it forwards to the matching injectX method and
   * discards the returned reference. The argument is filled in place, so the caller keeps using
   * its own object. Injecting the same object twice reads each Provider again and overwrites the
   * members set the first time.
   */
  @Override
  public void inject(DeleteProfileRedirection redirection) {
    injectDeleteProfileRedirection(redirection);
  }

  @Override
  public void inject(RemoveConfirmRedirection redirection) {
    injectRemoveConfirmRedirection(redirection);
  }

  @Override
  public void inject(AppsFlyerRedirection redirection) {
    injectAppsFlyerRedirection(redirection);
  }

  @Override
  public void inject(MmbRedirection redirection) {
    injectMmbRedirection(redirection);
  }

  @Override
  public void inject(SearchFragmentMediator mediator) {
    injectSearchFragmentMediator(mediator);
  }

  @Override
  public void inject(EncountersFragmentMediator mediator) {
    injectEncountersFragmentMediator(mediator);
  }

  @Override
  public void inject(StreamListFragmentMediator mediator) {
    injectStreamListFragmentMediator(mediator);
  }

  @Override
  public void inject(CoinsShowcaseFragmentMediator mediator) {
    injectCoinsShowcaseFragmentMediator(mediator);
  }

  @Override
  public void inject(VideoShowcaseFragmentMediator mediator) {
    injectVideoShowcaseFragmentMediator(mediator);
  }

  @Override
  public void inject(NotificationSubscriptionsFragmentMediator mediator) {
    injectNotificationSubscriptionsFragmentMediator(mediator);
  }

  @Override
  public void inject(AuthorInfoFragmentMediator mediator) {
    injectAuthorInfoFragmentMediator(mediator);
  }

  @Override
  public void inject(ViewerInfoFragmentMediator mediator) {
    injectViewerInfoFragmentMediator(mediator);
  }

  @Override
  public void inject(VipShowcaseFragmentMediator mediator) {
    injectVipShowcaseFragmentMediator(mediator);
  }

  @Override
  public void inject(RejectContentFragmentMediator mediator) {
    injectRejectContentFragmentMediator(mediator);
  }

  @Override
  public void inject(AstrostarOrderFragmentMediator mediator) {
    injectAstrostarOrderFragmentMediator(mediator);
  }

  @Override
  public void inject(AstrostarPromoFragmentMediator mediator) {
    injectAstrostarPromoFragmentMediator(mediator);
  }

  @Override
  public void inject(CreateStreamFragmentMediator mediator) {
    injectCreateStreamFragmentMediator(mediator);
  }

  @Override
  public void inject(GeolistFragmentMediator mediator) {
    injectGeolistFragmentMediator(mediator);
  }

  @Override
  public void inject(ViewStreamFragmentMediator mediator) {
    injectViewStreamFragmentMediator(mediator);
  }

  @Override
  public void inject(PremiumCommentsFragmentMediator mediator) {
    injectPremiumCommentsFragmentMediator(mediator);
  }

  @Override
  public void inject(ViewersFragmentMediator mediator) {
    injectViewersFragmentMediator(mediator);
  }

  @Override
  public void inject(MobilePaymentFragmentMediator mediator) {
    injectMobilePaymentFragmentMediator(mediator);
  }

  @Override
  public void inject(ProfileRemovalFragmentMediator mediator) {
    injectProfileRemovalFragmentMediator(mediator);
  }

  @Override
  public void inject(DisableProfileSearchVisibilityFragmentMediator mediator) {
    injectDisableProfileSearchVisibilityFragmentMediator(mediator);
  }

  @Override
  public void inject(RestoreProfileFragmentMediator mediator) {
    injectRestoreProfileFragmentMediator(mediator);
  }

  @Override
  public void inject(GdprActivateFragmentMediator mediator) {
    injectGdprActivateFragmentMediator(mediator);
  }

  @Override
  public void inject(GeoDialogFragmentMediator mediator) {
    injectGeoDialogFragmentMediator(mediator);
  }

  @Override
  public void inject(GeoSelectFragmentMediator mediator) {
    injectGeoSelectFragmentMediator(mediator);
  }

  @Override
  public void inject(StreamTutorialFragmentMediator mediator) {
    injectStreamTutorialFragmentMediator(mediator);
  }

  @Override
  public void inject(OfferFragmentMediator mediator) {
    injectOfferFragmentMediator(mediator);
  }

  @Override
  public void inject(TrackerBlockActivityMediator mediator) {
    injectTrackerBlockActivityMediator(mediator);
  }

  @Override
  public void inject(RejectContentActivityMediator mediator) {
    injectRejectContentActivityMediator(mediator);
  }

  @Override
  public void inject(Wamba2MambaActivityMediator mediator) {
    injectWamba2MambaActivityMediator(mediator);
  }

  @Override
  public void inject(StreamListSettingsActivityMediator mediator) {
    injectStreamListSettingsActivityMediator(mediator);
  }

  @Override
  public void inject(VideoCaptchaActivityMediator mediator) {
    injectVideoCaptchaActivityMediator(mediator);
  }

  @Override
  public void inject(TrackerUpdateMediator mediator) {
    injectTrackerUpdateMediator(mediator);
  }

  @Override
  public void inject(RestoreProfileActivityMediator mediator) {
    injectRestoreProfileActivityMediator(mediator);
  }

  @Override
  public void inject(VerifyPasswordActivityMediator mediator) {
    injectVerifyPasswordActivityMediator(mediator);
  }

  @Override
  public void inject(GdprActivateActivityMediator mediator) {
    injectGdprActivateActivityMediator(mediator);
  }

  @Override
  public void inject(StreamListActivityMediator mediator) {
    injectStreamListActivityMediator(mediator);
  }

  @Override
  public void inject(ShowcaseActivityMediator mediator) {
    injectShowcaseActivityMediator(mediator);
  }

  @Override
  public void inject(InvitationActivityMediator mediator) {
    injectInvitationActivityMediator(mediator);
  }

  @Override
  public void inject(InstagramLoginDialogMediator mediator) {
    injectInstagramLoginDialogMediator(mediator);
  }

  @Override
  public void inject(WebViewPaymentDialogFragment fragment) {
    injectWebViewPaymentDialogFragment(fragment);
  }

  @Override
  public void inject(SocialPhotosStatusService service) {
    injectSocialPhotosStatusService(service);
  }

  @Override
  public void inject(RemoteDevicesService service) {
    injectRemoteDevicesService(service);
  }

  @Override
  public void inject(StartupDataService service) {
    injectStartupDataService(service);
  }

  @Override
  public void inject(GdprActivateStrategy strategy) {
    injectGdprActivateStrategy(strategy);
  }

  @Override
  public void inject(IpBlockedResolveErrorStrategy strategy) {
    injectIpBlockedResolveErrorStrategy(strategy);
  }

  @Override
  public void inject(MigrationStrategy strategy) {
    injectMigrationStrategy(strategy);
  }

  @Override
  public void inject(NeedEmailConfirmationResolveErrorStrategy strategy) {
    injectNeedEmailConfirmationResolveErrorStrategy(strategy);
  }

  @Override
  public void inject(NetworkConnectionLostResolveErrorStrategy strategy) {
    injectNetworkConnectionLostResolveErrorStrategy(strategy);
  }

  @Override
  public void inject(NotAuthorizedResolveErrorStrategy strategy) {
    injectNotAuthorizedResolveErrorStrategy(strategy);
  }

  @Override
  public void inject(ProfileDailyLimitExceededResolveErrorStrategy strategy) {
    injectProfileDailyLimitExceededResolveErrorStrategy(strategy);
  }

  @Override
  public void inject(RealStatusResolveErrorStrategy strategy) {
    injectRealStatusResolveErrorStrategy(strategy);
  }

  @Override
  public void inject(SSLResolveErrorStrategy strategy) {
    injectSSLResolveErrorStrategy(strategy);
  }

  @Override
  public void inject(TrackerBlockErrorStrategy strategy) {
    injectTrackerBlockErrorStrategy(strategy);
  }

  @Override
  public void inject(TrackerUpdateResolveStrategy strategy) {
    injectTrackerUpdateResolveStrategy(strategy);
  }

  @Override
  public void inject(UserBlockedResolveErrorStrategy strategy) {
    injectUserBlockedResolveErrorStrategy(strategy);
  }

  @Override
  public void inject(UserCloseRegistration registration) {
    injectUserCloseRegistration(registration);
  }

  @Override
  public void inject(UserDeletedResolveErrorStrategy strategy) {
    injectUserDeletedResolveErrorStrategy(strategy);
  }

  @Override
  public void inject(UserPersonalRejectedResolveErrorStrategy strategy) {
    injectUserPersonalRejectedResolveErrorStrategy(strategy);
  }

  @Override
  public void inject(VideoCaptchaResolveStrategy strategy) {
    injectVideoCaptchaResolveStrategy(strategy);
  }

  @Override
  public void inject(CheckAuthInitCommand command) {
    injectCheckAuthInitCommand(command);
  }

  @Override
  public void inject(ApplicationInitCommand command) {
    injectApplicationInitCommand(command);
  }

  @Override
  public void inject(AdvProvidersInitCommand command) {
    injectAdvProvidersInitCommand(command);
  }

  @Override
  public void inject(GenerateDeviceIdCommand command) {
    injectGenerateDeviceIdCommand(command);
  }

  @Override
  public void inject(AbTestGroupsCommand command) {
    injectAbTestGroupsCommand(command);
  }

  @Override
  public void inject(CheckPushSettingsCommand command) {
    injectCheckPushSettingsCommand(command);
  }

  @Override
  public void inject(SessionSettingsResetCommand command) {
    injectSessionSettingsResetCommand(command);
  }

  @Override
  public void inject(AdInitCommand command) {
    injectAdInitCommand(command);
  }

  @Override
  public void inject(AnalyticsInitCommand command) {
    injectAnalyticsInitCommand(command);
  }

  @Override
  public void inject(GcmWorker worker) {
    injectGcmWorker(worker);
  }

  @Override
  public void inject(UploadPhotoWorker worker) {
    injectUploadPhotoWorker(worker);
  }

  @Override
  public void inject(GcmManager manager) {
    injectGcmManager(manager);
  }

  @Override
  public void inject(LocalNotificationReceiver receiver) {
    injectLocalNotificationReceiver(receiver);
  }

  @Override
  public void inject(ApplicationStatisticsManager manager) {
    injectApplicationStatisticsManager(manager);
  }

  @Override
  public void inject(InstallTracker tracker) {
    injectInstallTracker(tracker);
  }

  @Override
  public void inject(NavigationMenuPresenter presenter) {
    injectNavigationMenuPresenter(presenter);
  }

  @Override
  public void inject(RegistrationFormBuilderHelper helper) {
    injectRegistrationFormBuilderHelper(helper);
  }

  @Override
  public void inject(SocialPhotosFetcher fetcher) {
    injectSocialPhotosFetcher(fetcher);
  }

  @Override
  public void inject(ReminderUtils utils) {
    injectReminderUtils(utils);
  }

  @Override
  public void inject(InlineNoticeRegistry registry) {
    injectInlineNoticeRegistry(registry);
  }

  @Override
  public void inject(ChannelDataDeserializer deserializer) {
    injectChannelDataDeserializer(deserializer);
  }

  /**
   * Gives the application the activity injector produced by getActivityInjector(), reading no
   * Provider field. The instance passed in is returned unchanged in identity.
   */
  public final MambaApplication injectMambaApplication(MambaApplication instance) {
    MambaApplication_MembersInjector.injectMAndroidInjector(instance, getActivityInjector());

    return instance;
  }

  /**
   * The ApiFacade needs both the network manager and the notice handler set before it issues
   * requests. Each is read from its Provider at this call.
   */
  public final ApiFacade injectApiFacade(ApiFacade instance) {
    ApiFacade_MembersInjector.injectMNetworkManager(instance, this.mambaNetworkManager.get());

    // The notice handler slot is filled with the UniNoticeController, so API notices go through
    // the same controller type used elsewhere in this component.
    ApiFacade_MembersInjector.injectMApiNoticeHandler(instance, this.uniNoticeController.get());

    return instance;
  }

  /**
   * Members are set one after another. If a get() throws, the instance is left partly injected:
   * earlier members are set and later ones keep their previous values. The same holds for every
   * injectX method below.
   */
  public final SimpleRedirection injectSimpleRedirection(SimpleRedirection instance) {
    SimpleRedirection_MembersInjector.injectMAccountGateway(instance, this.accountGateway.get());

    SimpleRedirection_MembersInjector.injectMNavigator(instance, this.navigator.get());

    return instance;
  }

  /**
   * Gets the network manager and navigator, but no account gateway, unlike SimpleRedirection.
   */
  public final MyLinkRedirection injectMyLinkRedirection(MyLinkRedirection instance) {
    MyLinkRedirection_MembersInjector.injectMNetworkManager(instance, this.mambaNetworkManager.get());

    MyLinkRedirection_MembersInjector.injectMNavigator(instance, this.navigator.get());

    return instance;
  }

  /**
   * These single-member redirections (shortcut, remove-confirm, AppsFlyer, Mmb) receive only the
   * navigator. Their injector member is named injectNavigator rather than injectMNavigator.
   */
  public final ShortcutRedirection injectShortcutRedirection(ShortcutRedirection instance) {
    ShortcutRedirection_MembersInjector.injectNavigator(instance, this.navigator.get());

    return instance;
  }

  /**
   * Of the redirections here, only this one receives a profile controller, along with the account
   * gateway and the navigator.
   */
  public final DeleteProfileRedirection injectDeleteProfileRedirection(
      DeleteProfileRedirection instance) {
    DeleteProfileRedirection_MembersInjector.injectMAccountGateway(instance, this.accountGateway.get());

    DeleteProfileRedirection_MembersInjector.injectMProfileController(instance, this.profileController2.get());

    DeleteProfileRedirection_MembersInjector.injectMNavigator(instance, this.navigator.get());

    return instance;
  }

  public final RemoveConfirmRedirection injectRemoveConfirmRedirection(
      RemoveConfirmRedirection instance) {
    RemoveConfirmRedirection_MembersInjector.injectNavigator(instance, this.navigator.get());

    return instance;
  }

  public final AppsFlyerRedirection injectAppsFlyerRedirection(AppsFlyerRedirection instance) {
    AppsFlyerRedirection_MembersInjector.injectNavigator(instance, this.navigator.get());

    return instance;
  }

  public final MmbRedirection injectMmbRedirection(MmbRedirection instance) {
    MmbRedirection_MembersInjector.injectNavigator(instance, this.navigator.get());

    return instance;
  }

  /**
   * Has the largest set of members in this component: fourteen, injected in a fixed order. A get()
   * that throws part way through leaves the later members unset.
   */
  public final SearchFragmentMediator injectSearchFragmentMediator(SearchFragmentMediator instance) {
    SearchFragmentMediator_MembersInjector.injectMPromoController(instance, this.promoController.get());

    SearchFragmentMediator_MembersInjector.injectMSearchController(instance, this.serpSearchController.get());

    SearchFragmentMediator_MembersInjector.injectMAccountGateway(instance, this.accountGateway.get());

    SearchFragmentMediator_MembersInjector.injectMAppSettingsGateway(instance, this.appSettingsGateway.get());

    // The three showcase interactors are built by this component's create methods at the time of
    // the call, not read from a stored Provider field.
    SearchFragmentMediator_MembersInjector.injectMOpenGetUpShowcaseInteractor(instance, createOpenGetUpShowcaseInteractor());

    SearchFragmentMediator_MembersInjector.injectMOpenPhotolineShowcaseInteractor(instance, createOpenPhotolineShowcaseInteractor());

    SearchFragmentMediator_MembersInjector.injectMOpenFeaturedPhotosShowcaseInteractor(instance, createOpenFeaturedPhotosShowcaseInteractor());

    SearchFragmentMediator_MembersInjector.injectMPromoFactory(instance, this.promoFactory.get());

    // The inline notice provider slot is filled from inlineNoticeInteractor, whose type is
    // InlineNoticeInteractorImpl. The mediator therefore depends on that implementation through
    // its provider role.
    SearchFragmentMediator_MembersInjector.injectMInlineNoticeProvider(instance, this.inlineNoticeInteractor.get());

    // The notice action executor factory and the inline notice provider come from separate
    // Provider fields, so they are not required to share state.
    SearchFragmentMediator_MembersInjector.injectMNoticeActionExecutorFactory(instance, this.noticeActionExecutorFactory.get());

    SearchFragmentMediator_MembersInjector.injectMAnalyticsController(instance, this.analyticsController.get());

    SearchFragmentMediator_MembersInjector.injectMAnalyticsManager(instance, this.analyticsManager.get());

    SearchFragmentMediator_MembersInjector.injectMSearchRepository(instance, this.searchRepository.get());

    SearchFragmentMediator_MembersInjector.injectMNavigator(instance, this.navigator.get());

    // Returns the same object that was passed in, as every injectX method does, so a call can be
    // chained or its result ignored.
    return instance;
  }
}
