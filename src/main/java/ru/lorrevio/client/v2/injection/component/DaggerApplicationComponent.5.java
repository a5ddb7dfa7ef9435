package ru.lorrevio.client.v2.injection.component;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import ru.lorrevio.client.android.notifications.NotificationChannelsController;
import ru.lorrevio.client.android.notifications.badge.NotificationBadgeFacade;
import ru.lorrevio.client.auth.ClearSocialSessionsControllerImpl_Factory;
import ru.lorrevio.client.core_module.chat.ChatDbSource;
import ru.lorrevio.client.core_module.contacts.ContactDbSource;
import ru.lorrevio.client.core_module.contacts.FolderDbSource;
import ru.lorrevio.client.core_module.photoline.PhotolineDbSource;
import ru.lorrevio.client.core_module.visitor.VisitorDbSource;
import ru.lorrevio.client.db_module.MambaRoomDatabase;
import ru.lorrevio.client.performance.AppPerformanceMonitorImpl_Factory;
import ru.lorrevio.client.repository_module.advertising.AdvertisingRepositoryImpl;
import ru.lorrevio.client.repository_module.auth.AuthorizeRepositoryImpl;
import ru.lorrevio.client.repository_module.auth.AuthorizeRepositoryImpl_Factory;
import ru.lorrevio.client.repository_module.chat.ChatRepositoryImpl;
import ru.lorrevio.client.repository_module.chat.ChatRepositoryImpl_Factory;
import ru.lorrevio.client.repository_module.comet.CometLiveDataBinder_Factory;
import ru.lorrevio.client.repository_module.comet.CometLiveDataProvider;
import ru.lorrevio.client.repository_module.contacts.ContactLiveSocket_Factory;
import ru.lorrevio.client.repository_module.contacts.ContactRepositoryImpl;
import ru.lorrevio.client.repository_module.contacts.ContactRepositoryImpl_Factory;
import ru.lorrevio.client.repository_module.contacts.FolderRepositoryImpl;
import ru.lorrevio.client.repository_module.contacts.TypedContactsLiveSocket_Factory;
import ru.lorrevio.client.repository_module.photoline.PhotolineRepositoryImpl;
import ru.lorrevio.client.repository_module.photoline.PhotolineRepositoryImpl_Factory;
import ru.lorrevio.client.repository_module.profile.ProfileRepositoryImpl_Factory;
import ru.lorrevio.client.repository_module.search.SearchRepositoryImpl;
import ru.lorrevio.client.repository_module.utils.InvitationRepositoryImpl_Factory;
import ru.lorrevio.client.repository_module.visitor.VisitorRepositoryImpl;
import ru.lorrevio.client.repository_module.visitor.VisitorRepositoryImpl_Factory;
import ru.lorrevio.client.repository_module.vivacity.PhotolineIdLiveData_Factory;
import ru.lorrevio.client.repository_module.vivacity.PhotolineLiveData_Factory;
import ru.lorrevio.client.repository_module.vivacity.VisitorsLiveData_Factory;
import ru.lorrevio.client.util.EncryptionUtil;
import ru.lorrevio.client.v2.controlles.DiamondsControllerV2;
import ru.lorrevio.client.v2.controlles.DiamondsControllerV2_Factory;
import ru.lorrevio.client.v2.controlles.astrostar.HoroscopeController_Factory;
import ru.lorrevio.client.v2.controlles.gdpr.GdprController;
import ru.lorrevio.client.v2.controlles.gdpr.GdprController_Factory;
import ru.lorrevio.client.v2.controlles.geo.GeoLocationController;
import ru.lorrevio.client.v2.controlles.geo.geolist.GeoListController;
import ru.lorrevio.client.v2.controlles.geo.geolist.GeoListController_Factory;
import ru.lorrevio.client.v2.controlles.login.ClearSocialSessionsController;
import ru.lorrevio.client.v2.controlles.stream.StreamCommentsController;
import ru.lorrevio.client.v2.controlles.stream.StreamCommentsController_Factory;
import ru.lorrevio.client.v2.controlles.stream.StreamGlyphController_Factory;
import ru.lorrevio.client.v2.controlles.stream.TnsCounterController_Factory;
import ru.lorrevio.client.v2.data.gateway.AccountGateway;
import ru.lorrevio.client.v2.data.gateway.AppSettingsGateway;
import ru.lorrevio.client.v2.domain.verificatoin.VerificationFlowFactory;
import ru.lorrevio.client.v2.domain.verificatoin.VerificationMethodsProvider;
import ru.lorrevio.client.v2.injection.module.ApplicationModule_ProvideNotificationBadgeFacadeFactory;
import ru.lorrevio.client.v2.injection.module.DbModule_ProvideChatDbSourceFactory;
import ru.lorrevio.client.v2.injection.module.DbModule_ProvidePhotolineDbSourceFactory;
import ru.lorrevio.client.v2.injection.module.DbModule_ProvideVisitorDbSourceFactory;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.shortcut.ShortcutManager;
import ru.lorrevio.client.v2.view.promo.PromoFactory;
import ru.lorrevio.client.v3.domain.controller.AccountQlController;
import ru.lorrevio.client.v3.domain.controller.AccountQlController_Factory;
import ru.lorrevio.client.v3.domain.controller.AuthorizationController;
import ru.lorrevio.client.v3.domain.controller.ChatController;
import ru.lorrevio.client.v3.domain.controller.ConnectivityController;
import ru.lorrevio.client.v3.domain.controller.ConnectivityController_Factory;
import ru.lorrevio.client.v3.domain.controller.ContactsController;
import ru.lorrevio.client.v3.domain.controller.DiamondsController;
import ru.lorrevio.client.v3.domain.controller.DiamondsController_Factory;
import ru.lorrevio.client.v3.domain.controller.FeaturePhotoController;
import ru.lorrevio.client.v3.domain.controller.FingerprintController_Factory;
import ru.lorrevio.client.v3.domain.controller.GiftController;
import ru.lorrevio.client.v3.domain.controller.GiftController_Factory;
import ru.lorrevio.client.v3.domain.controller.GiftsController_Factory;
import ru.lorrevio.client.v3.domain.controller.GiftsQlController;
import ru.lorrevio.client.v3.domain.controller.GiftsQlController_Factory;
import ru.lorrevio.client.v3.domain.controller.HitListQlController;
import ru.lorrevio.client.v3.domain.controller.HitListQlController_Factory;
import ru.lorrevio.client.v3.domain.controller.HoroscopeController;
import ru.lorrevio.client.v3.domain.controller.InterestsController_Factory;
import ru.lorrevio.client.v3.domain.controller.InvitationController_Factory;
import ru.lorrevio.client.v3.domain.controller.PasswordController;
import ru.lorrevio.client.v3.domain.controller.PasswordController_Factory;
import ru.lorrevio.client.v3.domain.controller.PhotolineController;
import ru.lorrevio.client.v3.domain.controller.PopularityController_Factory;
import ru.lorrevio.client.v3.domain.controller.ProductsController_Factory;
import ru.lorrevio.client.v3.domain.controller.ProfileEditController_Factory;
import ru.lorrevio.client.v3.domain.controller.ProfileQlController;
import ru.lorrevio.client.v3.domain.controller.ProfileQlController_Factory;
import ru.lorrevio.client.v3.domain.controller.RegistrationController;
import ru.lorrevio.client.v3.domain.controller.SearchController;
import ru.lorrevio.client.v3.domain.controller.SearchFilterController;
import ru.lorrevio.client.v3.domain.controller.SearchFilterController_Factory;
import ru.lorrevio.client.v3.domain.controller.SettingsController_Factory;
import ru.lorrevio.client.v3.domain.controller.SupportController;
import ru.lorrevio.client.v3.domain.controller.SupportController_Factory;
import ru.lorrevio.client.v3.domain.controller.VerificationController;
import ru.lorrevio.client.v3.domain.controller.VerificationController_Factory;
import ru.lorrevio.client.v3.domain.controller.fingerprint.FingerprintManager_Factory;
import ru.lorrevio.client.v3.domain.controller.notice.UniNoticeController;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.interactors.AdvertisingInteractor_Factory;
import ru.lorrevio.client.v3.domain.interactors.ClearDbInteractor_Factory;
import ru.lorrevio.client.v3.domain.interactors.ContactListStateMapper_Factory;
import ru.lorrevio.client.v3.domain.interactors.ContactsFolderInteractor_Factory;
import ru.lorrevio.client.v3.domain.interactors.ContactsPromoStateMapper_Factory;
import ru.lorrevio.client.v3.domain.interactors.FingerprintInteractor_Factory;
import ru.lorrevio.client.v3.domain.interactors.LogoutInteractor_Factory;
import ru.lorrevio.client.v3.domain.interactors.PromoInteractor_Factory;
import ru.lorrevio.client.v3.domain.interactors.open_screen.FeaturedPhotosShowcaseAvailabilityChecker_Factory;
import ru.lorrevio.client.v3.domain.interactors.open_screen.GetUpShowcaseAvailabilityChecker_Factory;
import ru.lorrevio.client.v3.domain.interactors.open_screen.PhotolineShowcaseAvailabilityChecker_Factory;
import ru.lorrevio.client.v3.mvp.account.model.AccountViewModel_Factory;
import ru.lorrevio.client.v3.mvp.contacts.model.FoldersViewModel_Factory;
import ru.lorrevio.client.v3.mvp.contacts.model.contacts.ContactsViewModel_Factory;
import ru.lorrevio.client.v3.mvp.fingerprint.model.FingerprintViewModel_Factory;
import ru.lorrevio.client.v3.mvp.gifts.model.MyGiftsViewModel_Factory;
import ru.lorrevio.client.v3.mvp.lockuser.model.LockUserViewModel_Factory;
import ru.lorrevio.client.v3.mvp.network.model.NetworkAutoCheckConnectionLiveData_Factory;
import ru.lorrevio.client.v3.mvp.network.model.NetworkConnectionInteractor_Factory;
import ru.lorrevio.client.v3.mvp.notice.model.NoticeContainerViewModel_Factory;
import ru.lorrevio.client.v3.mvp.popularity.model.PopularityViewModel_Factory;
import ru.lorrevio.client.v3.mvp.profile.model.ProfileLoadingViewModel_Factory;
import ru.lorrevio.client.v3.mvp.profile.model.ProfileToolbarViewModel_Factory;
import ru.lorrevio.client.v3.mvp.profile.model.ProfileViewModel_Factory;
import ru.lorrevio.client.v3.mvp.restore.model.RestorePasswordViewModel_Factory;
import ru.lorrevio.client.v3.mvp.searchfilter.model.SearchFilterFormTrasformer_Factory;
import ru.lorrevio.client.v3.mvp.searchfilter.model.SearchFilterMapper_Factory;
import ru.lorrevio.client.v3.mvp.searchfilter.model.SearchFilterViewModel_Factory;
import ru.lorrevio.client.v3.mvp.settings.model.EmailChangeSettingsViewModel_Factory;
import ru.lorrevio.client.v3.mvp.showcase.model.DiamondsShowcaseViewModel_Factory;
import ru.lorrevio.client.v3.mvp.showcase.model.FeaturePhotoShowcaseViewModel_Factory;
import ru.lorrevio.client.v3.mvp.showcase.model.GetUpShowcaseViewModel_Factory;
import ru.lorrevio.client.v3.mvp.showcase.model.GiftShowcaseViewModel_Factory;
import ru.lorrevio.client.v3.mvp.showcase.model.PhotolineShowcaseViewModel_Factory;
import ru.lorrevio.client.v3.mvp.support_form.model.SupportFormViewModel_Factory;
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
import ru.lorrevio.client.v3.mvp.verification.model.VerificationViewModel_Factory;
import ru.lorrevio.client.v3.mvp.vipcardspromo.model.VipCardsPromoViewModel_Factory;
import ru.lorrevio.client.v3.mvp.vivacity.model.VivacityViewModel_Factory;
import ru.lorrevio.client.v3.ui.searchfilter.FieldFragmentFactory_Factory;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;
import ru.lorrevio.client.verification.VerificationFlowFactoryImpl_Factory;
import ru.lorrevio.client.verification.VerificationMethodsProviderImpl_Factory;

public final class DaggerApplicationComponent implements ApplicationComponent {
    public Provider<SearchController> searchControllerProvider;
    public LockUserViewModel_Factory lockUserViewModelFactory;
    public FoldersViewModel_Factory foldersViewModelFactory;
    public Provider<SupportController> supportControllerProvider;
    public NoticeContainerViewModel_Factory noticeContainerViewModelFactory;
    public Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;
    public SupportFormViewModel_Factory supportFormViewModelFactory;
    public Provider<PasswordController> passwordControllerProvider;
    public ProductsController_Factory productsControllerFactory;
    public RestorePasswordViewModel_Factory restorePasswordViewModelFactory;
    public GetUpShowcaseAvailabilityChecker_Factory getUpShowcaseAvailabilityCheckerFactory;
    public VerificationViewModel_Factory verificationViewModelFactory;
    public GetUpShowcaseViewModel_Factory getUpShowcaseViewModelFactory;
    public Provider<DiamondsController> diamondsControllerProvider;
    public Provider<Resources> resourcesProvider;
    public Provider<GiftsQlController> giftsQlControllerProvider;
    public DiamondsShowcaseViewModel_Factory diamondsShowcaseViewModelFactory;
    public Provider<NotificationManager> notificationManagerProvider;
    public Provider<GiftController> giftControllerProvider;
    public SettingsController_Factory settingsControllerFactory;
    public Provider<NotificationChannelsController> notificationChannelsControllerProvider;
    public Provider<AuthorizationController> authorizationControllerProvider;
    public MyGiftsViewModel_Factory myGiftsViewModelFactory;
    public EmailChangeSettingsViewModel_Factory emailChangeSettingsViewModelFactory;
    public PhotolineShowcaseAvailabilityChecker_Factory photolineShowcaseAvailabilityCheckerFactory;
    public Provider<SearchFilterController> searchFilterControllerProvider;
    public Provider<RegistrationController> registrationControllerProvider;
    public PhotolineShowcaseViewModel_Factory photolineShowcaseViewModelFactory;
    public SearchFilterMapper_Factory searchFilterMapperFactory;
    public Provider<CometLiveDataProvider> cometLiveDataProvider;
    public Provider<ShortcutManager> shortcutManagerProvider;
    public PhotolineIdLiveData_Factory photolineIdLiveDataFactory;
    public SearchFilterFormTrasformer_Factory searchFilterFormTransformerFactory;
    public Provider<UniNoticeController> uniNoticeControllerProvider;
    public Provider<MambaRoomDatabase> mambaRoomDatabaseProvider;
    public PhotolineLiveData_Factory photolineLiveDataFactory;
    public FieldFragmentFactory_Factory fieldFragmentFactoryFactory;
    public Provider<FolderDbSource> folderDbSourceProvider;
    public VisitorsLiveData_Factory visitorsLiveDataFactory;
    public SearchFilterViewModel_Factory searchFilterViewModelFactory;
    public Provider<ContactDbSource> contactDbSourceProvider;
    public Provider<ConnectivityController> connectivityControllerProvider;
    public Provider<ContactsController> contactsControllerProvider;
    public NetworkAutoCheckConnectionLiveData_Factory networkAutoCheckConnectionLiveDataFactory;
    public NetworkConnectionInteractor_Factory networkConnectionInteractorFactory;
    public Provider<FolderRepositoryImpl> folderRepositoryProvider;
    public VivacityViewModel_Factory vivacityViewModelFactory;
    public Provider<ContactRepositoryImpl> contactRepositoryProvider;
    public Provider<ProfileQlController> profileQlControllerProvider;
    public Provider<ChatDbSource> chatDbSourceProvider;
    public Provider<AccountQlController> accountQlControllerProvider;
    public Provider<ChatRepositoryImpl> chatRepositoryProvider;
    public InterestsController_Factory interestsControllerFactory;
    public Provider<HitListQlController> hitListQlControllerProvider;
    public Provider<HoroscopeController> horoscopeControllerProvider;
    public Provider<AdvertisingRepositoryImpl> advertisingRepositoryProvider;
    public Provider<VisitorDbSource> visitorDbSourceProvider;
    public ProfileLoadingViewModel_Factory profileLoadingViewModelFactory;
    public Provider<NoticeInteractor> noticeInteractorProvider;
    public Provider<VisitorRepositoryImpl> visitorRepositoryProvider;
    public AccountViewModel_Factory accountViewModelFactory;
    public Provider<PhotolineDbSource> photolineDbSourceProvider;
    public ProfileViewModel_Factory profileViewModelFactory;
    public Provider<ChatController> chatControllerProvider;
    public Provider<PhotolineRepositoryImpl> photolineRepositoryProvider;
    public ProfileToolbarViewModel_Factory profileToolbarViewModelFactory;
    public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivitySubcomponentBuilderProvider;
    public ClearDbInteractor_Factory clearDbInteractorFactory;
    public Provider<VerificationController> verificationControllerProvider;
    public Provider<Context> contextProvider;
    public Provider<PhotolineController> photolineControllerProvider;
    public Provider<ClearSocialSessionsController> clearSocialSessionsControllerProvider;
    public VerificationFlowFactoryImpl_Factory verificationFlowFactoryImplFactory;
    public Provider<FeaturePhotoController> featurePhotoControllerProvider;
    public Provider<NotificationBadgeFacade> notificationBadgeFacadeProvider;
    public Provider<VerificationFlowFactory> verificationFlowFactoryProvider;
    public Provider<PromoFactory> promoFactoryProvider;
    public Provider<AuthorizeRepositoryImpl> authorizeRepositoryProvider;
    public VerificationBySocialViewModel_Factory verificationBySocialViewModelFactory;
    public Provider<EncryptionUtil> encryptionUtilProvider;
    public LogoutInteractor_Factory logoutInteractorFactory;
    public VerificationCapturePhotoViewModel_Factory verificationCapturePhotoViewModelFactory;
    public Provider<AccountGateway> accountGatewayProvider;
    public Provider<SearchRepositoryImpl> searchRepositoryProvider;
    public Provider<GdprController> gdprControllerProvider;
    public VerificationCodeViewModel_Factory verificationCodeViewModelFactory;
    public Provider<ru.lorrevio.client.v2.controlles.astrostar.HoroscopeController> astroHoroscopeControllerProvider;
    public VerificationEmailViewModel_Factory verificationEmailViewModelFactory;
    public Provider<AppSettingsGateway> appSettingsGatewayProvider;
    public Provider<DiamondsControllerV2> diamondsControllerV2Provider;
    public Provider<VerificationMethodsProvider> verificationMethodsProvider;
    public Provider<GeoLocationController> geoLocationControllerProvider;
    public Provider<GeoListController> geoListControllerProvider;
    public VerificationListViewModel_Factory verificationListViewModelFactory;
    public Provider<StreamCommentsController> streamCommentsControllerProvider;
    public VerificationMessengerViewModel_Factory verificationMessengerViewModelFactory;

    // Wires repositories, controllers and view model factories; relies on providers set up earlier.
    public final void initializeRepositoriesAndViewModels(ComponentBuilder builder) {
        // Every assignment here captures the current value of a provider field when create runs; a
        // field still null at that moment stays null inside the factory, and the failure appears
        // only later on get(). Keep each provider's assignment above its first use. The method
        // must run once per component: a second call would replace every DoubleCheck with a new
        // one, so later lookups would build a second instance of objects meant to be shared.
        contactRepositoryProvider = DoubleCheck.provider(ContactRepositoryImpl_Factory.create((Provider) folderRepositoryProvider, (Provider) contactsControllerProvider, contactDbSourceProvider, (Provider) accountGatewayProvider,
                commonDependencyProvider, contactsDependencyProvider));
        // The chained assignment sets the field and a raw local to the same cached provider. Chat,
        // visitor and photoline DB sources all come from the one mambaRoomDatabaseProvider, so
        // they share a single database instance.
        Provider chatDbSource = chatDbSourceProvider = DoubleCheck.provider(DbModule_ProvideChatDbSourceFactory.create(ComponentBuilder.getDbModule(builder), mambaRoomDatabaseProvider));
        // Needs contactRepositoryProvider from the previous statement. The (Provider) casts drop
        // the type argument so a provider of one element type can be passed where another is
        // declared. The compiler no longer checks the element type at these calls, so a mismatch
        // surfaces only as a ClassCastException at get().
        chatRepositoryProvider = DoubleCheck.provider(ChatRepositoryImpl_Factory.create((Provider) contactRepositoryProvider, contactDbSourceProvider, (Provider) chatControllerProvider, chatDbSource,
                (Provider) accountGatewayProvider, contactsDependencyProvider, commonDependencyProvider));
        hitListQlControllerProvider = DoubleCheck.provider(HitListQlController_Factory.create(networkCallsManagerProvider));
        Provider visitorDbSource = visitorDbSourceProvider = DoubleCheck.provider(DbModule_ProvideVisitorDbSourceFactory.create(ComponentBuilder.getDbModule(builder), mambaRoomDatabaseProvider));
        // Uses hitListQlControllerProvider from 266; moving that line below this one would leave
        // the visitor repository with a null controller provider.
        visitorRepositoryProvider = DoubleCheck.provider(VisitorRepositoryImpl_Factory.create((Provider) hitListQlControllerProvider, visitorDbSource, (Provider) accountGatewayProvider));
        // Java evaluates arguments before the call, so photolineDbSourceProvider is set before the
        // repository factory captures it. ContactLiveSocket and other readers of that field below
        // rely on this assignment.
        Provider photolineRepository = photolineRepositoryProvider = DoubleCheck.provider(PhotolineRepositoryImpl_Factory.create(photolineDbSourceProvider = DoubleCheck.provider(DbModule_ProvidePhotolineDbSourceFactory.create(ComponentBuilder.getDbModule(builder),
                mambaRoomDatabaseProvider)), (Provider) photolineControllerProvider, (Provider) accountGatewayProvider));
        // Not wrapped in DoubleCheck, so each consumer gets a new ClearDbInteractor, but it is
        // handed the cached repositories. It must come after all five repository providers (261 to
        // 269) are set. photolineRepository is the same provider as photolineRepositoryProvider.
        clearDbInteractorFactory = ClearDbInteractor_Factory.create((Provider) contactRepositoryProvider, (Provider) folderRepositoryProvider, (Provider) chatRepositoryProvider, (Provider) visitorRepositoryProvider, photolineRepository);
        // The factory takes no arguments. DoubleCheck gives a single controller, shared by the
        // authorize repository at 274.
        clearSocialSessionsControllerProvider = DoubleCheck.provider(ClearSocialSessionsControllerImpl_Factory.create());
        notificationBadgeFacadeProvider = DoubleCheck.provider(ApplicationModule_ProvideNotificationBadgeFacadeFactory.create(ComponentBuilder.getApplicationModule(builder), contextProvider));
        // authorizeRepositoryProvider is assigned inside the argument list, before
        // LogoutInteractor_Factory.create runs. The repository is cached, but
        // logoutInteractorFactory is not, so every get() builds a new LogoutInteractor around the
        // same repository. It needs clearDbInteractorFactory (271), the social-sessions and badge
        // providers (272, 273), and everything else in this list to be assigned already.
        LogoutInteractor_Factory logoutInteractor = logoutInteractorFactory = LogoutInteractor_Factory.create(authorizeRepositoryProvider = DoubleCheck.provider(AuthorizeRepositoryImpl_Factory.create((Provider) authorizationControllerProvider,
                (Provider) registrationControllerProvider, (Provider) sessionDependencyProvider, commonDependencyProvider, (Provider) AppPerformanceMonitorImpl_Factory.create(),
                (Provider) accountGatewayProvider, (Provider) appSettingsGatewayProvider, shortcutManagerProvider, clearDbInteractorFactory, notificationChannelsControllerProvider, clearSocialSessionsControllerProvider, notificationBadgeFacadeProvider, (Provider) uniNoticeControllerProvider, notificationManagerProvider, geoLocationControllerProvider)), contextProvider, interactorDependencyProvider);
        // logoutInteractor is the same unscoped factory as logoutInteractorFactory. The cached
        // GdprController keeps the factory itself and can get a new LogoutInteractor on each call
        // to it.
        gdprControllerProvider = DoubleCheck.provider(GdprController_Factory.create(networkCallsManagerProvider, logoutInteractor));
        astroHoroscopeControllerProvider = DoubleCheck.provider(HoroscopeController_Factory.create(networkCallsManagerProvider));
        diamondsControllerV2Provider = DoubleCheck.provider(DiamondsControllerV2_Factory.create(networkCallsManagerProvider));
        geoListControllerProvider = DoubleCheck.provider(GeoListController_Factory.create());
        streamCommentsControllerProvider = DoubleCheck.provider(StreamCommentsController_Factory.create(networkCallsManagerProvider));
        streamGlyphControllerProvider = DoubleCheck.provider(StreamGlyphController_Factory.create(networkCallsManagerProvider));
        tnsCounterControllerProvider = DoubleCheck.provider(TnsCounterController_Factory.create(contextProvider, networkCallsManagerProvider, (Provider) sessionDependencyProvider));
        // Assigned here because the photoline and visitors LiveData factories at 311 and 312 read
        // cometLiveDataBinderProvider. The binder is cached, so both share it.
        cometLiveDataBinderProvider = DoubleCheck.provider(CometLiveDataBinder_Factory.create((Provider) cometLiveDataProvider));
        // featuredPhotosShowcaseAvailabilityCheckerFactory is assigned inline and is unscoped, so
        // each showcase view model gets its own checker over the same cached feature-photo
        // controller.
        featurePhotoShowcaseViewModelFactory = FeaturePhotoShowcaseViewModel_Factory.create(featuredPhotosShowcaseAvailabilityCheckerFactory = FeaturedPhotosShowcaseAvailabilityChecker_Factory.create(featurePhotoControllerProvider,
                (Provider) accountGatewayProvider), featurePhotoControllerProvider, showcaseDependencyProvider);
        // The FingerprintManager provider is cached and assigned inside this call, so the
        // controller here and the interactor on the next line get the same manager instance.
        // Creating a second manager provider for the interactor would split their state.
        fingerprintControllerProvider = DoubleCheck.provider(FingerprintController_Factory.create(fingerprintManagerProvider = DoubleCheck.provider(FingerprintManager_Factory.create(contextProvider,
                encryptionUtilProvider))));
        Provider fingerprintInteractor = fingerprintInteractorProvider = DoubleCheck.provider(FingerprintInteractor_Factory.create(fingerprintManagerProvider, (Provider) appSettingsGatewayProvider,
                (Provider) accountGatewayProvider));
        fingerprintViewModelFactory = FingerprintViewModel_Factory.create((Provider) accountGatewayProvider, fingerprintControllerProvider, fingerprintInteractor, logoutInteractorFactory);
        vipCardsPromoViewModelFactory = VipCardsPromoViewModel_Factory.create(vipCardsPromoDependencyProvider);
        // giftsControllerProvider is assigned inline and cached. It is a different provider from
        // giftsQlControllerProvider (305) and giftControllerProvider (306).
        giftShowcaseViewModelFactory = GiftShowcaseViewModel_Factory.create(giftsControllerProvider = DoubleCheck.provider(GiftsController_Factory.create(networkCallsManagerProvider, accountGatewayProvider,
                commonDependencyProvider)), profileControllerProvider, showcaseDependencyProvider);
        popularityViewModelFactory = PopularityViewModel_Factory.create(popularityControllerProvider = DoubleCheck.provider(PopularityController_Factory.create(networkCallsManagerProvider)),
                (Provider) accountGatewayProvider);
        profileEditControllerFactory = ProfileEditController_Factory.create(networkCallsManagerProvider);
        // Fully qualified because the imported GdprController is the v2 class used by the field at
        // 246; this line builds the separate v3 controller. Both are cached independently, so the
        // v2 controller (which gets the logout interactor) and this v3 one are different objects.
        Provider domainGdprController = domainGdprControllerProvider = DoubleCheck.provider(ru.lorrevio.client.v3.domain.controller.GdprController_Factory.create(networkCallsManagerProvider));
        // profileEditControllerFactory is unscoped, so each LockUserViewModel gets a new
        // ProfileEditController. domainGdprController is the v3 controller from 298, not the v2
        // one from 277.
        lockUserViewModelFactory = LockUserViewModel_Factory.create(profileControllerProvider, profileEditControllerFactory, domainGdprController, logoutInteractorFactory, (Provider) accountGatewayProvider);
        supportFormViewModelFactory = SupportFormViewModel_Factory.create(supportControllerProvider = DoubleCheck.provider(SupportController_Factory.create(networkCallsManagerProvider)), profileControllerProvider,
                (Provider) accountGatewayProvider);
        // ProductsController is not cached: the availability checker and the view model on the
        // next lines each get their own ProductsController from this factory. Wrap it in
        // DoubleCheck if the two must share one instance.
        ProductsController_Factory productsController = productsControllerFactory = ProductsController_Factory.create(networkCallsManagerProvider, (Provider) accountGatewayProvider, commonDependencyProvider);
        getUpShowcaseViewModelFactory = GetUpShowcaseViewModel_Factory.create(getUpShowcaseAvailabilityCheckerFactory = GetUpShowcaseAvailabilityChecker_Factory.create(profileControllerProvider, productsController),
                productsControllerFactory, showcaseDependencyProvider);
        giftsQlControllerProvider = DoubleCheck.provider(GiftsQlController_Factory.create(networkCallsManagerProvider));
        // Cached, so MyGiftsViewModel, ProfileLoadingViewModel (322) and ProfileViewModel (324)
        // all share one GiftController.
        Provider giftController = giftControllerProvider = DoubleCheck.provider(GiftController_Factory.create(networkCallsManagerProvider));
        myGiftsViewModelFactory = MyGiftsViewModel_Factory.create(giftsQlControllerProvider, giftController);
        // The availability checker is assigned inline and unscoped. The same cached photoline
        // controller is passed both to the checker and to the view model.
        photolineShowcaseViewModelFactory = PhotolineShowcaseViewModel_Factory.create(photolineShowcaseAvailabilityCheckerFactory = PhotolineShowcaseAvailabilityChecker_Factory.create(photolineControllerProvider,
                (Provider) accountGatewayProvider), photolineControllerProvider, showcaseDependencyProvider, (Provider) accountGatewayProvider);
        PhotolineIdLiveData_Factory photolineIdLiveData = photolineIdLiveDataFactory = PhotolineIdLiveData_Factory.create(photolineControllerProvider);
        // The LiveData factories are not cached: each VivacityViewModel built at 317 gets its own
        // PhotolineLiveData and VisitorsLiveData. They share the cached binder, repositories and
        // account gateway.
        photolineLiveDataFactory = PhotolineLiveData_Factory.create((Provider) cometLiveDataBinderProvider, (Provider) photolineRepositoryProvider, (Provider) accountGatewayProvider, photolineIdLiveData);
        visitorsLiveDataFactory = VisitorsLiveData_Factory.create((Provider) visitorRepositoryProvider, (Provider) cometLiveDataBinderProvider);
        connectivityControllerProvider = DoubleCheck.provider(ConnectivityController_Factory.create(networkCallsManagerProvider));
        NetworkAutoCheckConnectionLiveData_Factory networkAutoCheckConnectionLiveData = networkAutoCheckConnectionLiveDataFactory = NetworkAutoCheckConnectionLiveData_Factory.create(contextProvider);
        // Depends on connectivityControllerProvider (313) and the auto-check LiveData factory
        // (314) being assigned just above. The network LiveData is unscoped, so each interactor
        // gets a fresh one.
        NetworkConnectionInteractor_Factory networkConnectionInteractor = networkConnectionInteractorFactory = NetworkConnectionInteractor_Factory.create(connectivityControllerProvider, interactorDependencyProvider, noticeInteractorProvider, photolineRepositoryProvider,
                networkAutoCheckConnectionLiveData);
        // popularityControllerProvider comes from the inline assignment at 295, so the vivacity
        // view model must stay below it.
        vivacityViewModelFactory = VivacityViewModel_Factory.create(photolineLiveDataFactory, visitorsLiveDataFactory, networkConnectionInteractor, popularityControllerProvider, (Provider) accountGatewayProvider);
        profileQlControllerProvider = DoubleCheck.provider(ProfileQlController_Factory.create(networkCallsManagerProvider));
        accountQlControllerProvider = DoubleCheck.provider(AccountQlController_Factory.create(networkCallsManagerProvider));
        interestsControllerFactory = InterestsController_Factory.create(networkCallsManagerProvider);
        // Also fully qualified: the imported HoroscopeController_Factory creates the v2 astrostar
        // controller (see 278), while this one creates the v3 HoroscopeController that the field
        // at 216 holds. Swapping the two would still compile through the raw Provider, but would
        // hand the wrong type at runtime.
        Provider horoscopeController = horoscopeControllerProvider = DoubleCheck.provider(ru.lorrevio.client.v3.domain.controller.HoroscopeController_Factory.create(networkCallsManagerProvider));
        // Reads giftControllerProvider (306), interestsControllerFactory (320) and the v3
        // horoscope provider (321). InterestsController is unscoped here, so each profile-loading
        // view model gets a new one.
        profileLoadingViewModelFactory = ProfileLoadingViewModel_Factory.create(profileQlControllerProvider, accountQlControllerProvider, giftControllerProvider, interestsControllerFactory, profileLoadingDependencyProvider, horoscopeController, viewModelDependencyProvider, accountGatewayProvider);
        accountViewModelFactory = AccountViewModel_Factory.create(accountQlControllerProvider, viewModelDependencyProvider, profileControllerProvider, (Provider) accountGatewayProvider);
        profileViewModelFactory = ProfileViewModel_Factory.create(profileControllerProvider, searchControllerProvider, (Provider) searchRepositoryProvider, giftControllerProvider);
        profileToolbarViewModelFactory = ProfileToolbarViewModel_Factory.create(profileToolbarDependencyProvider, profileControllerProvider, accountGatewayProvider);
        // The nesting runs innermost first: verificationControllerProvider is assigned before the
        // flow factory wraps it, and the verification view models further down (328 to 337, 352)
        // all depend on that order. verificationFlowFactoryImplFactory keeps the uncached factory;
        // only verificationFlowFactoryProvider returns a single shared flow factory.
        verificationBySocialViewModelFactory = VerificationBySocialViewModel_Factory.create(verificationFlowFactoryProvider = DoubleCheck.provider(verificationFlowFactoryImplFactory = VerificationFlowFactoryImpl_Factory.create(verificationControllerProvider = DoubleCheck.provider(VerificationController_Factory.create(networkCallsManagerProvider,
                (Provider) accountGatewayProvider)))));
        verificationCapturePhotoViewModelFactory = VerificationCapturePhotoViewModel_Factory.create(verificationControllerProvider);
        verificationCodeViewModelFactory = VerificationCodeViewModel_Factory.create(verificationControllerProvider);
        verificationEmailViewModelFactory = VerificationEmailViewModel_Factory.create(verificationControllerProvider);
        // No inputs. It is cached so all verification list view models share one methods provider.
        Provider verificationMethods = verificationMethodsProvider = DoubleCheck.provider(VerificationMethodsProviderImpl_Factory.create());
        verificationListViewModelFactory = VerificationListViewModel_Factory.create(verificationControllerProvider, verificationMethods, (Provider) accountGatewayProvider);
        verificationMessengerViewModelFactory = VerificationMessengerViewModel_Factory.create(verificationControllerProvider, viewModelDependencyProvider);
        verificationNavigationViewModelFactory = VerificationNavigationViewModel_Factory.create(logoutInteractorFactory, verificationControllerProvider, viewModelDependencyProvider);
        verificationPasswordViewModelFactory = VerificationPasswordViewModel_Factory.create(verificationControllerProvider, (Provider) accountGatewayProvider);
        verificationPhoneViewModelFactory = VerificationPhoneViewModel_Factory.create(verificationControllerProvider);
        verificationPhotoViewModelFactory = VerificationPhotoViewModel_Factory.create(verificationControllerProvider);
        verificationResultViewModelFactory = VerificationResultViewModel_Factory.create((Provider) sessionDependencyProvider);
        // contactsFolderInteractorFactory is assigned inline and is unscoped. Each
        // ContactListStateMapper gets its own interactor over the shared contact repository.
        contactListStateMapperFactory = ContactListStateMapper_Factory.create(contactsFolderInteractorFactory = ContactsFolderInteractor_Factory.create((Provider) contactRepositoryProvider));
        profileRepositoryProvider = DoubleCheck.provider(ProfileRepositoryImpl_Factory.create((Provider) profileControllerProvider));
        // invitationControllerProvider is assigned inline and cached. The repository built on it
        // is cached too, so both are single instances for the component.
        invitationRepositoryProvider = DoubleCheck.provider(InvitationRepositoryImpl_Factory.create(invitationControllerProvider = DoubleCheck.provider(InvitationController_Factory.create(networkCallsManagerProvider))));
        AdvertisingInteractor_Factory advertisingInteractor = advertisingInteractorFactory = AdvertisingInteractor_Factory.create((Provider) advertisingRepositoryProvider);
        // promoInteractorFactory is assigned inline and needs the profile and invitation
        // repositories (340, 341) and the advertising interactor (342). PromoInteractor itself is
        // not cached.
        contactsPromoStateMapperFactory = ContactsPromoStateMapper_Factory.create(promoInteractorFactory = PromoInteractor_Factory.create((Provider) profileRepositoryProvider,
                (Provider) invitationRepositoryProvider, advertisingInteractor), promoFactoryProvider, accountGatewayProvider);
        typedContactsLiveSocketFactory = TypedContactsLiveSocket_Factory.create((Provider) cometLiveDataProvider);
        // Also reads folderDbSourceProvider and contactDbSourceProvider, which this method does
        // not assign; they must already be set when it runs.
        ContactLiveSocket_Factory contactLiveSocket = contactLiveSocketFactory = ContactLiveSocket_Factory.create(contactsDependencyProvider, contactDbSourceProvider, folderDbSourceProvider, (Provider) contactRepositoryProvider, accountGatewayProvider,
                (Provider) cometLiveDataProvider);
        // Must follow 339, 343, 345 and 346, which set the mappers and both live sockets. The
        // sockets and mappers are unscoped, so each ContactsViewModel gets its own, while contact
        // and chat repositories are shared.
        contactsViewModelFactory = ContactsViewModel_Factory.create(contactListStateMapperFactory, contactsPromoStateMapperFactory, (Provider) contactRepositoryProvider, (Provider) chatRepositoryProvider, typedContactsLiveSocketFactory, contactLiveSocket);
        foldersViewModelFactory = FoldersViewModel_Factory.create((Provider) folderRepositoryProvider);
        noticeContainerViewModelFactory = NoticeContainerViewModel_Factory.create(noticeActionExecutorFactoryProvider, (Provider) noticeContainerDependencyProvider, logoutInteractorFactory);
        restorePasswordViewModelFactory = RestorePasswordViewModel_Factory.create(passwordControllerProvider = DoubleCheck.provider(PasswordController_Factory.create(networkCallsManagerProvider)));
        verificationViewModelFactory = VerificationViewModel_Factory.create(verificationControllerProvider);
        diamondsShowcaseViewModelFactory = DiamondsShowcaseViewModel_Factory.create(diamondsControllerProvider = DoubleCheck.provider(DiamondsController_Factory.create(networkCallsManagerProvider)));
        // SettingsController is unscoped, so each EmailChangeSettingsViewModel gets its own.
        emailChangeSettingsViewModelFactory = EmailChangeSettingsViewModel_Factory.create(settingsControllerFactory = SettingsController_Factory.create(networkCallsManagerProvider), profileControllerProvider);
        searchFilterControllerProvider = DoubleCheck.provider(SearchFilterController_Factory.create(networkCallsManagerProvider));
        searchFilterMapperFactory = SearchFilterMapper_Factory.create(resourcesProvider);
        searchFilterFormTransformerFactory = SearchFilterFormTrasformer_Factory.create(resourcesProvider);
        FieldFragmentFactory_Factory fieldFragmentFactory = fieldFragmentFactoryFactory = FieldFragmentFactory_Factory.create((Provider) accountGatewayProvider);
        // Needs the controller, mapper, transformer and field-fragment factories assigned at 355
        // to 358. Only the search filter controller is cached; the rest are created again for each
        // view model.
        searchFilterViewModelFactory = SearchFilterViewModel_Factory.create(searchFilterControllerProvider, searchFilterMapperFactory, searchFilterFormTransformerFactory, fieldFragmentFactory, interactorDependencyProvider);
    }
}
