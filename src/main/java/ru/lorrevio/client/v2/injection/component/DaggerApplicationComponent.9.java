package ru.lorrevio.client.v2.injection.component;

import android.content.Context;
import android.content.res.Resources;
import android.location.LocationManager;
import androidx.work.WorkManager;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;
import ru.lorrevio.client.analytics.AdvertiseIdControllerImpl_Factory;
import ru.lorrevio.client.analytics.AnalyticsEndpointsFactoryImpl_Factory;
import ru.lorrevio.client.analytics.facebook.FacebookFirstMessageEndpoint_Factory;
import ru.lorrevio.client.analytics.facebook.FacebookHasThreeContactsWithOutgoingMessagesEndpoint_Factory;
import ru.lorrevio.client.analytics.facebook.FacebookInitAnalyticsEndpoint_Factory;
import ru.lorrevio.client.analytics.facebook.FacebookVipPurchaseEndpoint_Factory;
import ru.lorrevio.client.analytics.firebase.FirebaseAuthEndpoint_Factory;
import ru.lorrevio.client.analytics.firebase.FirebaseCommonEndpoint_Factory;
import ru.lorrevio.client.analytics.firebase.FirebaseEncountersEndpoint_Factory;
import ru.lorrevio.client.analytics.firebase.FirebaseOpenScreenEndpoint_Factory;
import ru.lorrevio.client.analytics.firebase.FirebasePurchaseEndpoint_Factory;
import ru.lorrevio.client.analytics.firebase.FirebaseTracer_Factory;
import ru.lorrevio.client.analytics.google.GoogleInstallEndpoint_Factory;
import ru.lorrevio.client.analytics.mytracker.MyTrackerAuthEndpoint_Factory;
import ru.lorrevio.client.analytics.mytracker.MyTrackerInitEndpoint_Factory;
import ru.lorrevio.client.analytics.mytracker.MyTrackerInstallEndpoint_Factory;
import ru.lorrevio.client.analytics.mytracker.MyTrackerUserInfoUpdater;
import ru.lorrevio.client.analytics.mytracker.MyTrackerUserInfoUpdater_Factory;
import ru.lorrevio.client.analytics.mytracker.MytrackerPurchaseEndpoint_Factory;
import ru.lorrevio.client.android.FolderResources_Factory;
import ru.lorrevio.client.android.MambaActivityManager;
import ru.lorrevio.client.android.SystemCalls;
import ru.lorrevio.client.android.SystemCalls_Factory;
import ru.lorrevio.client.billing.ConsumeManager;
import ru.lorrevio.client.billing.ConsumeManager_Factory;
import ru.lorrevio.client.billing.GooglePlayBillingController_Factory;
import ru.lorrevio.client.billing.GooglePlayBillingRepositoryImpl;
import ru.lorrevio.client.billing.GooglePlayBillingRepositoryImpl_Factory;
import ru.lorrevio.client.billing.ProprietaryPurchaseFlowFactoryImpl_Factory;
import ru.lorrevio.client.billing.ShowcaseInteractorImpl_Factory;
import ru.lorrevio.client.core_module.apikeys.ThirdPartyApiAccessRepository;
import ru.lorrevio.client.core_module.apikeys.ThirdPartyApiAccessRepository_Factory;
import ru.lorrevio.client.core_module.contacts.ContactDbSource;
import ru.lorrevio.client.core_module.contacts.FolderDbSource;
import ru.lorrevio.client.core_module.utils.AppExecutors_Factory;
import ru.lorrevio.client.db_module.MambaRoomDatabase;
import ru.lorrevio.client.navigation.IntentFactory;
import ru.lorrevio.client.navigation.Navigator_Factory;
import ru.lorrevio.client.repository_module.advertising.AdvertisingRepositoryImpl;
import ru.lorrevio.client.repository_module.advertising.AdvertisingRepositoryImpl_Factory;
import ru.lorrevio.client.repository_module.billing.BillingRepositoryImpl_Factory;
import ru.lorrevio.client.repository_module.comet.ChannelLiveDataAggregator;
import ru.lorrevio.client.repository_module.comet.ChannelLiveDataAggregator_Factory;
import ru.lorrevio.client.repository_module.comet.CometChannelNameProvider;
import ru.lorrevio.client.repository_module.comet.CometChannelNameProvider_Factory;
import ru.lorrevio.client.repository_module.comet.CometChannelsController;
import ru.lorrevio.client.repository_module.comet.CometChannelsController_Factory;
import ru.lorrevio.client.repository_module.comet.CometLiveDataProvider;
import ru.lorrevio.client.repository_module.comet.CometLiveDataProvider_Factory;
import ru.lorrevio.client.repository_module.contacts.FolderRepositoryImpl;
import ru.lorrevio.client.repository_module.contacts.FolderRepositoryImpl_Factory;
import ru.lorrevio.client.repository_module.search.SearchRepositoryImpl;
import ru.lorrevio.client.repository_module.search.SearchRepositoryImpl_Factory;
import ru.lorrevio.client.social.SocialPhotoEndpointsProviderImpl_Factory;
import ru.lorrevio.client.store.ProprietarySoftInformation;
import ru.lorrevio.client.store.ProprietarySoftInformationImpl_Factory;
import ru.lorrevio.client.update.AppUpdateInteractorImpl_Factory;
import ru.lorrevio.client.update.AppUpdateModule_ProvideAppUpdateManagerFactory;
import ru.lorrevio.client.v2.analytics.AdvertiseIdController;
import ru.lorrevio.client.v2.analytics.AnalyticsManager_Factory;
import ru.lorrevio.client.v2.analytics.appsflyer.AppsFlyerAuthEndpoint_Factory;
import ru.lorrevio.client.v2.analytics.appsflyer.AppsFlyerEncountersEndpoint_Factory;
import ru.lorrevio.client.v2.analytics.appsflyer.AppsFlyerInfoSender;
import ru.lorrevio.client.v2.analytics.appsflyer.AppsFlyerInfoSender_Factory;
import ru.lorrevio.client.v2.analytics.appsflyer.AppsFlyerInitEndpoint_Factory;
import ru.lorrevio.client.v2.analytics.branchio.BranchInstallEndpoint_Factory;
import ru.lorrevio.client.v2.analytics.btp.BtpAnalyticsEndpoint_Factory;
import ru.lorrevio.client.v2.analytics.flurry.FlurryEncountersEndpoint_Factory;
import ru.lorrevio.client.v2.analytics.flurry.FlurryInitEndpoint_Factory;
import ru.lorrevio.client.v2.billing.controllers.BillingController_Factory;
import ru.lorrevio.client.v2.billing.flow.ProprietaryPurchaseFlowFactory;
import ru.lorrevio.client.v2.controlles.advertising.AdSourceFactory_Factory;
import ru.lorrevio.client.v2.controlles.advertising.PromoController;
import ru.lorrevio.client.v2.controlles.advertising.PromoController_Factory;
import ru.lorrevio.client.v2.controlles.advertising.VideoRewardAdvertisingController;
import ru.lorrevio.client.v2.controlles.advertising.VideoRewardAdvertisingController_Factory;
import ru.lorrevio.client.v2.controlles.analytics.AnalyticsController;
import ru.lorrevio.client.v2.controlles.analytics.AnalyticsController_Factory;
import ru.lorrevio.client.v2.controlles.contacts.ContactsController_Factory;
import ru.lorrevio.client.v2.controlles.encounters.EncountersController;
import ru.lorrevio.client.v2.controlles.geo.GeoLocationController;
import ru.lorrevio.client.v2.controlles.geo.GeoLocationController_Factory;
import ru.lorrevio.client.v2.controlles.interests.InterestsController;
import ru.lorrevio.client.v2.controlles.invite.InvitationController;
import ru.lorrevio.client.v2.controlles.products.VipStatusController;
import ru.lorrevio.client.v2.controlles.profile.ProfileController;
import ru.lorrevio.client.v2.controlles.reject.RejectContentController;
import ru.lorrevio.client.v2.controlles.reject.RejectContentController_Factory;
import ru.lorrevio.client.v2.controlles.settings.SettingsController;
import ru.lorrevio.client.v2.controlles.settings.SystemSettingsController;
import ru.lorrevio.client.v2.controlles.settings.SystemSettingsController_Factory;
import ru.lorrevio.client.v2.controlles.stream.StreamComplaintController;
import ru.lorrevio.client.v2.controlles.stream.StreamComplaintController_Factory;
import ru.lorrevio.client.v2.data.gateway.AccountGateway;
import ru.lorrevio.client.v2.data.gateway.AppSettingsGateway;
import ru.lorrevio.client.v2.data.gateway.SessionSettingsGateway;
import ru.lorrevio.client.v2.domain.social.SocialPhotoEndpointsProvider;
import ru.lorrevio.client.v2.injection.module.ApplicationModule_ProvideLocationManagerFactory;
import ru.lorrevio.client.v2.injection.module.ApplicationModule_ProvideShortcutManagerFactory;
import ru.lorrevio.client.v2.injection.module.DbModule_ProvideContactDbSourceFactory;
import ru.lorrevio.client.v2.injection.module.DbModule_ProvideFolderDbSourceFactory;
import ru.lorrevio.client.v2.injection.module.DbModule_ProvideMambaDatabaseFactory;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.network.SocketsNetworkManager;
import ru.lorrevio.client.v2.network.SocketsNetworkManager_Factory;
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider;
import ru.lorrevio.client.v2.shortcut.ShortcutManager;
import ru.lorrevio.client.v2.view.promo.PromoFactory;
import ru.lorrevio.client.v2.view.promo.PromoFactory_Factory;
import ru.lorrevio.client.v3.domain.controller.AdvertisingController;
import ru.lorrevio.client.v3.domain.controller.AdvertisingController_Factory;
import ru.lorrevio.client.v3.domain.controller.AuthorizationController;
import ru.lorrevio.client.v3.domain.controller.AuthorizationController_Factory;
import ru.lorrevio.client.v3.domain.controller.BtpStatController;
import ru.lorrevio.client.v3.domain.controller.BtpStatController_Factory;
import ru.lorrevio.client.v3.domain.controller.ChatController;
import ru.lorrevio.client.v3.domain.controller.ChatController_Factory;
import ru.lorrevio.client.v3.domain.controller.ComplaintController_Factory;
import ru.lorrevio.client.v3.domain.controller.ContactsController;
import ru.lorrevio.client.v3.domain.controller.FeaturePhotoController;
import ru.lorrevio.client.v3.domain.controller.NoticeController_Factory;
import ru.lorrevio.client.v3.domain.controller.PhotoAlbumController_Factory;
import ru.lorrevio.client.v3.domain.controller.PhotolineController;
import ru.lorrevio.client.v3.domain.controller.PhotolineController_Factory;
import ru.lorrevio.client.v3.domain.controller.ProfileController_Factory;
import ru.lorrevio.client.v3.domain.controller.RegistrationController;
import ru.lorrevio.client.v3.domain.controller.RegistrationController_Factory;
import ru.lorrevio.client.v3.domain.controller.SearchController;
import ru.lorrevio.client.v3.domain.controller.SearchController_Factory;
import ru.lorrevio.client.v3.domain.controller.SupportTicketController_Factory;
import ru.lorrevio.client.v3.domain.controller.notice.UniNoticeController;
import ru.lorrevio.client.v3.domain.controller.notice.UniNoticeController_Factory;
import ru.lorrevio.client.v3.domain.controller.notice.UniNoticeShowInteractor;
import ru.lorrevio.client.v3.domain.controller.notice.UniNoticeShowInteractorImpl_Factory;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactoryImpl_Factory;
import ru.lorrevio.client.v3.domain.controller.notice.action.PushNoticeActionInteractorImpl_Factory;
import ru.lorrevio.client.v3.domain.controller.notice.action.UniNoticeActionInteractorImpl_Factory;
import ru.lorrevio.client.v3.domain.controller.notice.action.UniNoticeUrlInteractorImpl_Factory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeInteractorImpl;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeInteractorImpl_Factory;
import ru.lorrevio.client.v3.domain.interactors.HasMainPhotoInteractor_Factory;
import ru.lorrevio.client.v3.domain.interactors.PermissionsInteractor;
import ru.lorrevio.client.v3.domain.interactors.PermissionsInteractor_Factory;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor_Factory;
import ru.lorrevio.client.v3.ui.widget.notice.presenter.ShowNoticeStrategy;
import ru.lorrevio.client.v3.ui.widget.notice.presenter.ShowOnlyOneNoticeStrategy_Factory;
import ru.lorrevio.client.v3.ui.widget.notice.view.NoticeViewFactory;

/**
 * Holds the providers behind ApplicationComponent as public fields. A Provider wrapped by
 * DoubleCheck.provider builds its object once, on the first get(), and returns that same object on
 * every later get(). A field whose type is a bare *_Factory has no cache, so each get() builds a
 * new object.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    public Provider<SearchController> searchControllerProvider;
    public Provider<GooglePlayBillingRepositoryImpl> googlePlayBillingRepositoryImplProvider;
    public NoticeActionExecutorFactoryImpl_Factory noticeActionExecutorFactoryImplFactory;
    public Provider<ConsumeManager> consumeManagerProvider;
    public Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;
    public ProprietaryPurchaseFlowFactoryImpl_Factory proprietaryPurchaseFlowFactoryImplFactory;
    public Provider<InlineNoticeInteractorImpl> inlineNoticeInteractorImplProvider;
    public Provider<ProprietaryPurchaseFlowFactory> proprietaryPurchaseFlowFactoryProvider;
    public UniNoticeShowInteractorImpl_Factory uniNoticeShowInteractorImplFactory;
    public Provider<VideoRewardAdvertisingController> videoRewardAdvertisingControllerProvider;
    public Provider<MambaNetworkManager> mambaNetworkManagerProvider;
    public Provider<UniNoticeShowInteractor> uniNoticeShowInteractorProvider;
    public Provider<StreamComplaintController> streamComplaintControllerProvider;
    public Provider<Resources> resourcesProvider;
    public Provider<CometChannelNameProvider> cometChannelNameProviderProvider;
    public Provider<VipStatusController> vipStatusControllerProvider;
    public Provider<SocketsNetworkManager> socketsNetworkManagerProvider;
    public Provider<RejectContentController> rejectContentControllerProvider;
    public Provider<SystemSettingsController> systemSettingsControllerProvider;
    public Provider<AuthorizationController> authorizationControllerProvider;
    public Provider<CometChannelsController> cometChannelsControllerProvider;
    public Provider<SystemCalls> systemCallsProvider;
    public Provider<String> stringProvider;
    public Provider<ChannelLiveDataAggregator> channelLiveDataAggregatorProvider;
    public Provider<RegistrationController> registrationControllerProvider;
    public Provider<MambaActivityManager> mambaActivityManagerProvider;
    public Provider<CometLiveDataProvider> cometLiveDataProviderProvider;
    public Provider<ShortcutManager> shortcutManagerProvider;
    public Provider<IntentFactory> intentFactoryProvider;
    public Provider<UniNoticeController> uniNoticeControllerProvider;
    public Provider<MambaRoomDatabase> mambaRoomDatabaseProvider;
    public ProprietarySoftInformationImpl_Factory proprietarySoftInformationImplFactory;
    public Provider<FolderDbSource> folderDbSourceProvider;
    public Provider<ProprietarySoftInformation> proprietarySoftInformationProvider;
    public Provider<ContactDbSource> contactDbSourceProvider;
    public Provider<ThirdPartyApiAccessRepository> thirdPartyApiAccessRepositoryProvider;
    public Provider<ContactsController> contactsControllerProvider;
    public SocialPhotoEndpointsProviderImpl_Factory socialPhotoEndpointsProviderImplFactory;
    public FolderResources_Factory folderResourcesFactory;
    public Provider<SocialPhotoEndpointsProvider> socialPhotoEndpointsProviderProvider;
    public Provider<FolderRepositoryImpl> folderRepositoryImplProvider;
    public Provider<WorkManager> workManagerProvider;
    public Provider<ru.lorrevio.client.v2.controlles.contacts.ContactsController> contactsControllerV2Provider;
    public Provider<InvitationController> invitationControllerProvider;
    public Provider<NoticeViewFactory> noticeViewFactoryProvider;
    public Provider<AdvertisingController> advertisingControllerProvider;
    public ShowOnlyOneNoticeStrategy_Factory showOnlyOneNoticeStrategyFactory;
    public AdSourceFactory_Factory adSourceFactoryFactory;
    public Provider<ShowNoticeStrategy> showNoticeStrategyProvider;
    public Provider<AdvertisingRepositoryImpl> advertisingRepositoryImplProvider;
    public Provider<NoticeInteractor> noticeInteractorProvider;
    public Provider<ru.lorrevio.client.v2.controlles.advertising.AdvertisingController> advertisingControllerV2Provider;
    public SupportTicketController_Factory supportTicketControllerFactory;
    public Provider<ProfileController> profileControllerV2Provider;
    public Provider<ChatController> chatControllerProvider;
    public Provider<PromoController> promoControllerProvider;
    public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivitySubcomponentBuilderProvider;
    public Provider<MyTrackerUserInfoUpdater> myTrackerUserInfoUpdaterProvider;
    public Provider<ru.lorrevio.client.v2.controlles.search.serp.SearchController> serpSearchControllerProvider;
    public Provider<Context> contextProvider;
    public MytrackerPurchaseEndpoint_Factory mytrackerPurchaseEndpointFactory;
    public Provider<PhotolineController> photolineControllerProvider;
    public MyTrackerInitEndpoint_Factory myTrackerInitEndpointFactory;
    public Provider<FeaturePhotoController> featurePhotoControllerProvider;
    public MyTrackerAuthEndpoint_Factory myTrackerAuthEndpointFactory;
    public Provider<PromoFactory> promoFactoryProvider;
    public Provider<AdvertiseIdController> advertiseIdControllerProvider;
    public Provider<AnalyticsController> analyticsControllerProvider;
    public Provider<AccountGateway> accountGatewayProvider;
    public Provider<AppsFlyerInfoSender> appsFlyerInfoSenderProvider;
    public Provider<SearchRepositoryImpl> searchRepositoryImplProvider;
    public AppsFlyerInitEndpoint_Factory appsFlyerInitEndpointFactory;
    public Provider<SettingsController> settingsControllerProvider;
    public Provider<AppSettingsGateway> appSettingsGatewayProvider;
    public AppsFlyerAuthEndpoint_Factory appsFlyerAuthEndpointFactory;
    public Provider<LocationManager> locationManagerProvider;
    public FirebaseAuthEndpoint_Factory firebaseAuthEndpointFactory;
    public Provider<GeoLocationController> geoLocationControllerProvider;
    public FirebaseCommonEndpoint_Factory firebaseCommonEndpointFactory;
    public Provider<EncountersController> encountersControllerProvider;
    public FacebookVipPurchaseEndpoint_Factory facebookVipPurchaseEndpointFactory;
    public Provider<PermissionsInteractor> permissionsInteractorProvider;
    public Provider<SessionSettingsGateway> sessionSettingsGatewayProvider;
    public FacebookFirstMessageEndpoint_Factory facebookFirstMessageEndpointFactory;
    public Provider<InterestsController> interestsControllerProvider;
    public Provider<ApiFeatureProvider> apiFeatureProviderProvider;
    public FacebookHasThreeContactsWithOutgoingMessagesEndpoint_Factory facebookHasThreeContactsEndpointFactory;
    public Provider<ru.lorrevio.client.v3.domain.controller.AnalyticsController> analyticsControllerV3Provider;
    public Provider<BtpStatController> btpStatControllerProvider;

    // Wires the notice, analytics, comet, advertising, billing and database providers.
    public final void initialize2(ApplicationComponentBuilder applicationComponentBuilder) {
        // Each create(...) call takes the current value of the provider fields passed to it, and a
        // later assignment to a field never reaches a factory built earlier. So every field must
        // be assigned before the line that passes it on. Fields read here but not assigned here
        // must already be set when this method runs. For example, showNoticeStrategyProvider has
        // to exist before NoticeInteractor_Factory is built on the next line.
        this.showNoticeStrategyProvider = DoubleCheck.provider(this.showOnlyOneNoticeStrategyFactory);
        this.noticeInteractorProvider = DoubleCheck.provider(NoticeInteractor_Factory.create((Provider) this.noticeViewFactoryProvider, this.showNoticeStrategyProvider));
        // This factory is not wrapped in DoubleCheck, so each get() builds a new
        // SupportTicketController. UniNoticeActionInteractorImpl receives the factory itself, not
        // one shared controller.
        this.supportTicketControllerFactory = SupportTicketController_Factory.create(this.mambaNetworkCallsManagerProvider);
        this.chatControllerProvider = DoubleCheck.provider(ChatController_Factory.create(this.mambaNetworkCallsManagerProvider));
        // One cached MyTrackerUserInfoUpdater is shared by the purchase, init and auth endpoint
        // factories below, so all three see the same updater state. It has to be assigned before
        // those three factories are created.
        this.myTrackerUserInfoUpdaterProvider = DoubleCheck.provider(MyTrackerUserInfoUpdater_Factory.create((Provider) this.accountGatewayProvider));
        // The endpoint factories are kept uncached, so each get() made through
        // AnalyticsEndpointsFactoryImpl builds a new endpoint object. Only the updater they
        // receive is shared.
        this.mytrackerPurchaseEndpointFactory = MytrackerPurchaseEndpoint_Factory.create(this.myTrackerUserInfoUpdaterProvider);
        this.myTrackerInitEndpointFactory = MyTrackerInitEndpoint_Factory.create(this.myTrackerUserInfoUpdaterProvider);
        this.myTrackerAuthEndpointFactory = MyTrackerAuthEndpoint_Factory.create((Provider) this.accountGatewayProvider, this.myTrackerUserInfoUpdaterProvider);
        // This must come before AppsFlyerInfoSender, which takes this provider as its last
        // argument.
        this.advertiseIdControllerProvider = DoubleCheck.provider(AdvertiseIdControllerImpl_Factory.create());
        // The init and auth AppsFlyer endpoints both receive this one cached sender rather than
        // separate copies.
        this.appsFlyerInfoSenderProvider = DoubleCheck.provider(AppsFlyerInfoSender_Factory.create((Provider) this.accountGatewayProvider, (Provider) this.appSettingsGatewayProvider, this.mambaNetworkCallsManagerProvider, this.advertiseIdControllerProvider));
        this.appsFlyerInitEndpointFactory = AppsFlyerInitEndpoint_Factory.create((Provider) this.accountGatewayProvider, (Provider) this.appSettingsGatewayProvider, this.appsFlyerInfoSenderProvider);
        this.appsFlyerAuthEndpointFactory = AppsFlyerAuthEndpoint_Factory.create((Provider) this.accountGatewayProvider, (Provider) this.appSettingsGatewayProvider, this.appsFlyerInfoSenderProvider);
        // The raw (Provider) casts only switch off generic type checking. Nothing is converted at
        // run time, so the object a provider yields must really be of the type the factory
        // expects. Otherwise the failure shows up as a ClassCastException inside get(), not at
        // compile time.
        this.firebaseAuthEndpointFactory = FirebaseAuthEndpoint_Factory.create((Provider) this.accountGatewayProvider, (Provider) this.sessionSettingsGatewayProvider);
        this.firebaseCommonEndpointFactory = FirebaseCommonEndpoint_Factory.create((Provider) this.accountGatewayProvider);
        this.facebookVipPurchaseEndpointFactory = FacebookVipPurchaseEndpoint_Factory.create(this.contextProvider);
        this.facebookFirstMessageEndpointFactory = FacebookFirstMessageEndpoint_Factory.create(this.contextProvider);
        this.facebookHasThreeContactsEndpointFactory = FacebookHasThreeContactsWithOutgoingMessagesEndpoint_Factory.create(this.contextProvider);
        // BtpStatController has to be cached and assigned before the BTP endpoint factory on the
        // next line captures it.
        this.btpStatControllerProvider = DoubleCheck.provider(BtpStatController_Factory.create(this.mambaNetworkCallsManagerProvider));
        this.btpAnalyticsEndpointFactory = BtpAnalyticsEndpoint_Factory.create(this.btpStatControllerProvider);
        // Endpoints without dependencies are created inline here. The ones with dependencies use
        // the factory fields built above, so this call must stay below all of them.
        this.analyticsEndpointsFactoryImplFactory = AnalyticsEndpointsFactoryImpl_Factory.create(FlurryEncountersEndpoint_Factory.create(),
                FlurryInitEndpoint_Factory.create(), this.mytrackerPurchaseEndpointFactory, this.myTrackerInitEndpointFactory, MyTrackerInstallEndpoint_Factory.create(), this.myTrackerAuthEndpointFactory,
                AppsFlyerEncountersEndpoint_Factory.create(), this.appsFlyerInitEndpointFactory, this.appsFlyerAuthEndpointFactory, this.firebaseAuthEndpointFactory, this.firebaseCommonEndpointFactory,
                FirebaseOpenScreenEndpoint_Factory.create(), FirebaseEncountersEndpoint_Factory.create(),
                FirebasePurchaseEndpoint_Factory.create(), BranchInstallEndpoint_Factory.create(),
                GoogleInstallEndpoint_Factory.create(), this.facebookVipPurchaseEndpointFactory, this.facebookFirstMessageEndpointFactory, this.facebookHasThreeContactsEndpointFactory,
                FacebookInitAnalyticsEndpoint_Factory.create(), this.btpAnalyticsEndpointFactory);
        // A single AnalyticsEndpointsFactoryImpl and a single AnalyticsManager serve the whole
        // component. The navigator, comet channels, v2 profile, photoline, feature photo, Google
        // Play billing and purchase flow code all receive this same manager.
        this.analyticsEndpointsFactoryProvider = DoubleCheck.provider(this.analyticsEndpointsFactoryImplFactory);
        this.analyticsManagerProvider = DoubleCheck.provider(AnalyticsManager_Factory.create(this.analyticsEndpointsFactoryProvider));
        this.noticeControllerProvider = DoubleCheck.provider(NoticeController_Factory.create(this.mambaNetworkCallsManagerProvider));
        // Navigator needs the analytics manager and the notice controller, so both are assigned
        // just above it. intentFactoryProvider, mambaActivityManagerProvider and stringProvider
        // must already be set.
        this.navigatorProvider = DoubleCheck.provider(Navigator_Factory.create(this.contextProvider, this.intentFactoryProvider, this.mambaActivityManagerProvider, this.analyticsManagerProvider, (Provider) this.accountGatewayProvider, this.appSettingsGatewayProvider,
                this.noticeControllerProvider, this.stringProvider));
        this.pushNoticeActionInteractorImplProvider = DoubleCheck.provider(PushNoticeActionInteractorImpl_Factory.create((Provider) this.sessionSettingsGatewayProvider, this.navigatorProvider));
        this.profileControllerProvider = DoubleCheck.provider(ProfileController_Factory.create(this.mambaNetworkCallsManagerProvider, (Provider) this.accountGatewayProvider));
        this.photoAlbumControllerProvider = DoubleCheck.provider(PhotoAlbumController_Factory.create(this.mambaNetworkCallsManagerProvider));
        // The app update manager comes from the appUpdateModule held by the builder. The
        // interactor on the next line depends on it, as well as on the notice controller and the
        // navigator.
        this.appUpdateManagerProvider = DoubleCheck.provider(AppUpdateModule_ProvideAppUpdateManagerFactory.create(applicationComponentBuilder.appUpdateModule,
                this.contextProvider));
        this.appUpdateInteractorProvider = DoubleCheck.provider(AppUpdateInteractorImpl_Factory.create(this.appUpdateManagerProvider, this.noticeControllerProvider, this.navigatorProvider));
        // This takes nine dependencies, and every one of them is assigned above. The support
        // ticket argument is the uncached factory, so a new controller is built on each get().
        this.uniNoticeActionInteractorImplProvider = DoubleCheck.provider(UniNoticeActionInteractorImpl_Factory.create(this.supportTicketControllerFactory, this.chatControllerProvider, (Provider) this.accountGatewayProvider, (Provider) this.pushNoticeActionInteractorImplProvider,
                this.profileControllerProvider, this.photoAlbumControllerProvider, this.noticeControllerProvider, this.navigatorProvider, this.appUpdateInteractorProvider));
        this.searchControllerProvider = DoubleCheck.provider(SearchController_Factory.create(this.mambaNetworkCallsManagerProvider));
        // The unwrapped factory stays in its own field and is also wrapped on the next line. A
        // get() on the bare factory builds an instance outside the cache.
        this.noticeActionExecutorFactoryImplFactory = NoticeActionExecutorFactoryImpl_Factory.create((Provider) this.uniNoticeActionInteractorImplProvider, this.searchControllerProvider);
        this.noticeActionExecutorFactoryProvider = DoubleCheck.provider(this.noticeActionExecutorFactoryImplFactory);
        this.inlineNoticeInteractorImplProvider = DoubleCheck.provider(InlineNoticeInteractorImpl_Factory.create());
        // The notice interactor, executor factory, inline interactor, notice controller and
        // navigator all have to exist before this point.
        this.uniNoticeShowInteractorImplFactory = UniNoticeShowInteractorImpl_Factory.create(this.noticeInteractorProvider, this.noticeActionExecutorFactoryProvider, this.inlineNoticeInteractorImplProvider, this.noticeControllerProvider, this.navigatorProvider);
        this.uniNoticeShowInteractorProvider = DoubleCheck.provider(this.uniNoticeShowInteractorImplFactory);
        // The comet chain is order dependent: channel names, then sockets, then system settings,
        // then the channels controller, then the aggregator, then the live data provider.
        // UniNoticeController comes last because it needs both the show interactor and the comet
        // live data.
        this.cometChannelNameProviderProvider = DoubleCheck.provider(CometChannelNameProvider_Factory.create((Provider) this.accountGatewayProvider));
        this.socketsNetworkManagerProvider = DoubleCheck.provider(SocketsNetworkManager_Factory.create());
        // apiFeatureProviderProvider must already be set, because this factory captures it here.
        this.systemSettingsControllerProvider = DoubleCheck.provider(SystemSettingsController_Factory.create(this.mambaNetworkCallsManagerProvider, (Provider) this.sessionSettingsGatewayProvider,
                (Provider) this.appSettingsGatewayProvider, this.apiFeatureProviderProvider));
        this.cometChannelsControllerProvider = DoubleCheck.provider(CometChannelsController_Factory.create(this.socketsNetworkManagerProvider,
                this.analyticsManagerProvider, this.systemSettingsControllerProvider));
        this.channelLiveDataAggregatorProvider = DoubleCheck.provider(ChannelLiveDataAggregator_Factory.create(this.cometChannelsControllerProvider));
        this.cometLiveDataProviderProvider = DoubleCheck.provider(CometLiveDataProvider_Factory.create((Provider) this.cometChannelNameProviderProvider, this.channelLiveDataAggregatorProvider,
                (Provider) this.accountGatewayProvider));
        this.uniNoticeControllerProvider = DoubleCheck.provider(UniNoticeController_Factory.create(this.uniNoticeShowInteractorProvider, this.cometLiveDataProviderProvider));
        // ProprietarySoftInformationImpl needs workManagerProvider to be assigned before this
        // line. The cached result is reused by the ad sources, the geo controller and the video
        // reward controller.
        this.proprietarySoftInformationImplFactory = ProprietarySoftInformationImpl_Factory.create(this.contextProvider, this.workManagerProvider);
        this.proprietarySoftInformationProvider = DoubleCheck.provider(this.proprietarySoftInformationImplFactory);
        this.thirdPartyApiAccessRepositoryProvider = DoubleCheck.provider(ThirdPartyApiAccessRepository_Factory.create());
        // The social photo endpoints share the single cached ThirdPartyApiAccessRepository created
        // on the line above.
        this.socialPhotoEndpointsProviderImplFactory = SocialPhotoEndpointsProviderImpl_Factory.create((Provider) this.accountGatewayProvider, this.thirdPartyApiAccessRepositoryProvider);
        this.socialPhotoEndpointsProviderProvider = DoubleCheck.provider(this.socialPhotoEndpointsProviderImplFactory);
        // ContactsController_Factory here is the v2 factory taken from the imports. The v3
        // ContactsController factory is named in full further down, and the v2 controller's field
        // carries the V2 suffix to keep the two apart.
        this.contactsControllerV2Provider = DoubleCheck.provider(ContactsController_Factory.create(this.mambaNetworkCallsManagerProvider));
        this.invitationControllerProvider = DoubleCheck.provider(ru.lorrevio.client.v2.controlles.invite.InvitationController_Factory.create(this.mambaNetworkCallsManagerProvider));
        // This is the v3 AdvertisingController from the imports. The v2 class with the same simple
        // name is named in full below and stored in advertisingControllerV2Provider.
        this.advertisingControllerProvider = DoubleCheck.provider(AdvertisingController_Factory.create(this.mambaNetworkCallsManagerProvider));
        // AdSourceFactory is not cached. The advertising repository and the v2 advertising
        // controller each receive this factory, so each get() they make yields its own
        // AdSourceFactory.
        this.adSourceFactoryFactory = AdSourceFactory_Factory.create(this.contextProvider, this.proprietarySoftInformationProvider);
        this.advertisingRepositoryImplProvider = DoubleCheck.provider(AdvertisingRepositoryImpl_Factory.create((Provider) this.advertisingControllerProvider,
                (Provider) this.appSettingsGatewayProvider, (Provider) this.accountGatewayProvider, this.adSourceFactoryFactory));
        // The v2 controller needs the advertising repository, so the repository is assigned on the
        // line before.
        this.advertisingControllerV2Provider = DoubleCheck.provider(ru.lorrevio.client.v2.controlles.advertising.AdvertisingController_Factory.create(this.mambaNetworkCallsManagerProvider,
                this.advertisingRepositoryImplProvider, this.adSourceFactoryFactory));
        // The v2 ProfileController factory is named in full because the imported
        // ProfileController_Factory is the v3 one, which is used for profileControllerProvider.
        this.profileControllerV2Provider = DoubleCheck.provider(ru.lorrevio.client.v2.controlles.profile.ProfileController_Factory.create(this.mambaNetworkCallsManagerProvider,
                this.analyticsManagerProvider));
        // PromoController needs the four v2 controllers built just above: contacts, invitation,
        // advertising and profile.
        this.promoControllerProvider = DoubleCheck.provider(PromoController_Factory.create(this.contactsControllerV2Provider, this.invitationControllerProvider, this.advertisingControllerV2Provider, this.profileControllerV2Provider));
        // This is the v2 serp search controller. The imported SearchController is the v3 one
        // assigned earlier to searchControllerProvider.
        this.serpSearchControllerProvider = DoubleCheck.provider(ru.lorrevio.client.v2.controlles.search.serp.SearchController_Factory.create(this.mambaNetworkCallsManagerProvider,
                (Provider) this.sessionSettingsGatewayProvider));
        this.photolineControllerProvider = DoubleCheck.provider(PhotolineController_Factory.create(this.mambaNetworkCallsManagerProvider, (Provider) this.accountGatewayProvider, this.analyticsManagerProvider));
        this.featurePhotoControllerProvider = DoubleCheck.provider(ru.lorrevio.client.v3.domain.controller.FeaturePhotoController_Factory.create(this.mambaNetworkCallsManagerProvider,
                (Provider) this.accountGatewayProvider, this.analyticsManagerProvider));
        // resourcesProvider must already be set. The uncached FolderResources factory further down
        // reads it as well.
        this.promoFactoryProvider = DoubleCheck.provider(PromoFactory_Factory.create(this.resourcesProvider));
        this.analyticsControllerProvider = DoubleCheck.provider(AnalyticsController_Factory.create(this.mambaNetworkCallsManagerProvider));
        this.searchRepositoryImplProvider = DoubleCheck.provider(SearchRepositoryImpl_Factory.create());
        this.settingsControllerProvider = DoubleCheck.provider(ru.lorrevio.client.v2.controlles.settings.SettingsController_Factory.create(this.mambaNetworkCallsManagerProvider));
        // LocationManager comes from the applicationModule held by the builder. The geo controller
        // needs it, together with the proprietary soft information and the navigator, so those
        // come first.
        this.locationManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideLocationManagerFactory.create(applicationComponentBuilder.applicationModule,
                this.contextProvider));
        this.geoLocationControllerProvider = DoubleCheck.provider(GeoLocationController_Factory.create(this.locationManagerProvider, this.proprietarySoftInformationProvider, this.navigatorProvider));
        this.encountersControllerProvider = DoubleCheck.provider(ru.lorrevio.client.v2.controlles.encounters.EncountersController_Factory.create(this.mambaNetworkCallsManagerProvider));
        this.permissionsInteractorProvider = DoubleCheck.provider(PermissionsInteractor_Factory.create(this.contextProvider, this.navigatorProvider));
        this.interestsControllerProvider = DoubleCheck.provider(ru.lorrevio.client.v2.controlles.interests.InterestsController_Factory.create((Provider) this.accountGatewayProvider,
                (Provider) this.sessionSettingsGatewayProvider, this.mambaNetworkCallsManagerProvider));
        // The v3 AnalyticsController is named in full because the imported AnalyticsController is
        // the v2 class, cached in analyticsControllerProvider.
        this.analyticsControllerV3Provider = DoubleCheck.provider(ru.lorrevio.client.v3.domain.controller.AnalyticsController_Factory.create(this.mambaNetworkCallsManagerProvider));
        this.complaintControllerProvider = DoubleCheck.provider(ComplaintController_Factory.create(this.mambaNetworkCallsManagerProvider));
        this.uniNoticeUrlInteractorProvider = DoubleCheck.provider(UniNoticeUrlInteractorImpl_Factory.create(this.navigatorProvider));
        this.streamControllerProvider = DoubleCheck.provider(ru.lorrevio.client.v2.controlles.stream.StreamController_Factory.create(this.mambaNetworkCallsManagerProvider,
                (Provider) this.sessionSettingsGatewayProvider));
        // This reuses the v3 profile and photo album controllers cached earlier, so it shares
        // their single instances with the notice action interactor.
        this.hasMainPhotoInteractorProvider = DoubleCheck.provider(HasMainPhotoInteractor_Factory.create(this.profileControllerProvider, this.photoAlbumControllerProvider, (Provider) this.accountGatewayProvider));
        this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
        // The v2 billing controller also needs mambaNetworkManagerProvider, which must be set
        // before this method runs.
        this.billingControllerProvider = DoubleCheck.provider(BillingController_Factory.create(this.mambaNetworkCallsManagerProvider, this.mambaNetworkManagerProvider));
        this.billingControllerV3Provider = DoubleCheck.provider(ru.lorrevio.client.v3.domain.controller.BillingController_Factory.create(this.mambaNetworkCallsManagerProvider,
                (Provider) this.accountGatewayProvider));
        // The billing repository wraps the v3 billing controller assigned on the line above. The
        // Google Play billing repository further down wraps the same cached instance.
        this.billingRepositoryImplProvider = DoubleCheck.provider(BillingRepositoryImpl_Factory.create(this.billingControllerV3Provider));
        // InstanceFactory wraps the application object held by the builder. Every get() returns
        // that same object, so no DoubleCheck wrapper is needed. It has to be assigned here,
        // before the Google Play billing controller captures it.
        this.applicationProvider = InstanceFactory.create(applicationComponentBuilder.application);
        this.googlePlayBillingControllerProvider = DoubleCheck.provider(GooglePlayBillingController_Factory.create(this.applicationProvider,
                this.analyticsManagerProvider));
        this.firebaseTracerProvider = DoubleCheck.provider(FirebaseTracer_Factory.create());
        // The showcase interactor needs the billing repository, the Google Play controller and the
        // Firebase tracer, so all three are assigned above.
        this.showcaseInteractorImplFactory = ShowcaseInteractorImpl_Factory.create((Provider) this.billingRepositoryImplProvider, this.googlePlayBillingControllerProvider, (Provider) this.sessionSettingsGatewayProvider,
                this.firebaseTracerProvider);
        this.showcaseInteractorProvider = DoubleCheck.provider(this.showcaseInteractorImplFactory);
        this.googlePlayBillingRepositoryImplProvider = DoubleCheck.provider(GooglePlayBillingRepositoryImpl_Factory.create((Provider) this.billingControllerV3Provider));
        // ConsumeManager needs both the Google Play controller and the Google Play repository. The
        // purchase flow factory below in turn needs ConsumeManager, so this order is fixed.
        this.consumeManagerProvider = DoubleCheck.provider(ConsumeManager_Factory.create(this.googlePlayBillingControllerProvider, this.googlePlayBillingRepositoryImplProvider));
        this.proprietaryPurchaseFlowFactoryImplFactory = ProprietaryPurchaseFlowFactoryImpl_Factory.create((Provider) this.googlePlayBillingRepositoryImplProvider, this.googlePlayBillingControllerProvider,
                this.consumeManagerProvider, (Provider) this.accountGatewayProvider, this.analyticsManagerProvider, (Provider) this.firebaseTracerProvider);
        this.proprietaryPurchaseFlowFactoryProvider = DoubleCheck.provider(this.proprietaryPurchaseFlowFactoryImplFactory);
        // The video reward controller shares the v2 profile controller instance with
        // PromoController.
        this.videoRewardAdvertisingControllerProvider = DoubleCheck.provider(VideoRewardAdvertisingController_Factory.create(this.profileControllerV2Provider, (Provider) this.accountGatewayProvider, this.mambaNetworkCallsManagerProvider, this.proprietarySoftInformationProvider));
        this.streamComplaintControllerProvider = DoubleCheck.provider(StreamComplaintController_Factory.create(this.mambaNetworkCallsManagerProvider));
        this.vipStatusControllerProvider = DoubleCheck.provider(ru.lorrevio.client.v2.controlles.products.VipStatusController_Factory.create(this.mambaNetworkCallsManagerProvider,
                (Provider) this.accountGatewayProvider));
        this.rejectContentControllerProvider = DoubleCheck.provider(RejectContentController_Factory.create(this.mambaNetworkCallsManagerProvider));
        // authorizationDataProvider must already be set when this line runs.
        this.authorizationControllerProvider = DoubleCheck.provider(AuthorizationController_Factory.create(this.mambaNetworkCallsManagerProvider, this.authorizationDataProvider));
        // SystemCalls is cached before RegistrationController, which captures it on the next line.
        this.systemCallsProvider = DoubleCheck.provider(SystemCalls_Factory.create(this.contextProvider));
        this.registrationControllerProvider = DoubleCheck.provider(RegistrationController_Factory.create(this.mambaNetworkCallsManagerProvider, (Provider) this.sessionSettingsGatewayProvider, this.systemCallsProvider));
        this.shortcutManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideShortcutManagerFactory.create(applicationComponentBuilder.applicationModule, this.contextProvider));
        // One cached MambaRoomDatabase is created from the dbModule. The folder and contact DB
        // sources both derive from this provider, so they work on the same database object. That
        // is why it must be assigned before them.
        this.mambaRoomDatabaseProvider = DoubleCheck.provider(DbModule_ProvideMambaDatabaseFactory.create(applicationComponentBuilder.dbModule, this.contextProvider));
        this.folderDbSourceProvider = DoubleCheck.provider(DbModule_ProvideFolderDbSourceFactory.create(applicationComponentBuilder.dbModule, this.mambaRoomDatabaseProvider));
        this.contactDbSourceProvider = DoubleCheck.provider(DbModule_ProvideContactDbSourceFactory.create(applicationComponentBuilder.dbModule, this.mambaRoomDatabaseProvider));
        this.contactsControllerProvider = DoubleCheck.provider(ru.lorrevio.client.v3.domain.controller.ContactsController_Factory.create(this.mambaNetworkCallsManagerProvider));
        // FolderResources is not cached, so each get() builds a new instance from the cached
        // Resources.
        this.folderResourcesFactory = FolderResources_Factory.create(this.resourcesProvider);
        // The folder repository uses the v3 contacts controller, both DB sources, the
        // FolderResources factory and the shared AppExecutors. All of these are assigned above,
        // the executors near the billing section.
        this.folderRepositoryImplProvider = DoubleCheck.provider(FolderRepositoryImpl_Factory.create(this.folderDbSourceProvider, this.contactDbSourceProvider, (Provider) this.contactsControllerProvider, (Provider) this.folderResourcesFactory, this.appExecutorsProvider));
    }
}
