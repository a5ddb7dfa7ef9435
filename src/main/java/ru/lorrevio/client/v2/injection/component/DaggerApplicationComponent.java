package ru.lorrevio.client.v2.injection.component;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.res.Resources;

import androidx.core.app.NotificationManagerCompat;
import androidx.work.WorkManager;

import javax.inject.Provider;
import ru.lorrevio.client.android.FolderResources_Factory;
import ru.lorrevio.client.android.MambaActivityManager;
import ru.lorrevio.client.android.SystemCalls;
import ru.lorrevio.client.android.notifications.NotificationBuilderFactory;
import ru.lorrevio.client.android.notifications.NotificationChannelsController;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.android.notifications.NotificationIntentFactory;
import ru.lorrevio.client.android.notifications.NotificationResourcesProvider;
import ru.lorrevio.client.auth.SmartLockControllerImpl_Factory;
import ru.lorrevio.client.billing.ConsumeManager;
import ru.lorrevio.client.billing.DebugStoreInteractor_Factory;
import ru.lorrevio.client.billing.GooglePlayBillingRepositoryImpl;
import ru.lorrevio.client.billing.PaymentsRepositoryImpl;
import ru.lorrevio.client.billing.ProprietaryPurchaseFlowFactoryImpl_Factory;
import ru.lorrevio.client.billing.SynchronizeSubscriptionsInteractorImpl;
import ru.lorrevio.client.captcha.CaptchaController;
import ru.lorrevio.client.core_module.apikeys.ThirdPartyApiAccessRepository;
import ru.lorrevio.client.core_module.chat.ChatDbSource;
import ru.lorrevio.client.core_module.contacts.ContactDbSource;
import ru.lorrevio.client.core_module.contacts.FolderDbSource;
import ru.lorrevio.client.core_module.products.payment.IPaymentProviderFabric;
import ru.lorrevio.client.db_module.MambaRoomDatabase;
import ru.lorrevio.client.navigation.IntentFactory;
import ru.lorrevio.client.repository_module.chat.ChatRepositoryImpl;
import ru.lorrevio.client.repository_module.comet.ChannelLiveDataAggregator;
import ru.lorrevio.client.repository_module.comet.CometChannelNameProvider;
import ru.lorrevio.client.repository_module.comet.CometChannelsController;
import ru.lorrevio.client.repository_module.comet.CometLiveDataProvider;
import ru.lorrevio.client.repository_module.contacts.ContactRepositoryImpl;
import ru.lorrevio.client.repository_module.contacts.FolderRepositoryImpl;
import ru.lorrevio.client.repository_module.vivacity.PhotolineIdLiveData_Factory;
import ru.lorrevio.client.repository_module.vivacity.PhotolineLiveData_Factory;
import ru.lorrevio.client.repository_module.vivacity.VisitorsLiveData_Factory;
import ru.lorrevio.client.sales.GooglePlayPaymentFabric_Factory;
import ru.lorrevio.client.social.SocialPhotoEndpointsProviderImpl_Factory;
import ru.lorrevio.client.store.ProprietarySoftInformation;
import ru.lorrevio.client.store.ProprietarySoftInformationImpl_Factory;
import ru.lorrevio.client.v2.billing.controllers.PaymentFormCookiesController_Factory;
import ru.lorrevio.client.v2.billing.flow.ProprietaryPurchaseFlowFactory;
import ru.lorrevio.client.v2.controlles.advertising.VideoRewardAdvertisingController;
import ru.lorrevio.client.v2.controlles.invite.InvitationController;
import ru.lorrevio.client.v2.controlles.login.SmartLockController;
import ru.lorrevio.client.v2.controlles.products.VipStatusController;
import ru.lorrevio.client.v2.controlles.reject.RejectContentController;
import ru.lorrevio.client.v2.controlles.settings.SystemSettingsController;
import ru.lorrevio.client.v2.controlles.stream.StreamComplaintController;
import ru.lorrevio.client.v2.domain.social.SocialPhotoEndpointsProvider;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_CascadeChangeActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_Chat2Activity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ChatAttachPhotoActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_DeveloperSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_EmailChangeSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_EncountersSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_InterestsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_NetworkErrorActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PasswordChangeSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotoUploadActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotoUploadRulesActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotoviewerActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PopupActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SocialPhotoUploadActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_StickerActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VerificationActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VisitorsActivity;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.network.SocketsNetworkManager;
import ru.lorrevio.client.v2.network.api.retrofit.client.InstagramClient;
import ru.lorrevio.client.v2.network.api.retrofit.client.WambaStatistics;
import ru.lorrevio.client.v2.network.api.retrofit.client.creator.InstagramClientCreator_Factory;
import ru.lorrevio.client.v2.network.api.retrofit.client.creator.WambaStatisticsClientCreator_Factory;
import ru.lorrevio.client.v2.shortcut.ShortcutManager;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v3.domain.controller.AccountQlController;
import ru.lorrevio.client.v3.domain.controller.AdvertisingController;
import ru.lorrevio.client.v3.domain.controller.AuthorizationController;
import ru.lorrevio.client.v3.domain.controller.CommentController;
import ru.lorrevio.client.v3.domain.controller.ConnectivityController;
import ru.lorrevio.client.v3.domain.controller.ContactsController;
import ru.lorrevio.client.v3.domain.controller.DiamondsController;
import ru.lorrevio.client.v3.domain.controller.GiftController;
import ru.lorrevio.client.v3.domain.controller.GiftsQlController;
import ru.lorrevio.client.v3.domain.controller.InterestsController_Factory;
import ru.lorrevio.client.v3.domain.controller.NotificationSubscriptionsController_Factory;
import ru.lorrevio.client.v3.domain.controller.PasswordController;
import ru.lorrevio.client.v3.domain.controller.ProductsController_Factory;
import ru.lorrevio.client.v3.domain.controller.ProfileQlController;
import ru.lorrevio.client.v3.domain.controller.RegistrationController;
import ru.lorrevio.client.v3.domain.controller.SearchController;
import ru.lorrevio.client.v3.domain.controller.SearchFilterController;
import ru.lorrevio.client.v3.domain.controller.SettingsController_Factory;
import ru.lorrevio.client.v3.domain.controller.SupportController;
import ru.lorrevio.client.v3.domain.controller.notice.UniNoticeController;
import ru.lorrevio.client.v3.domain.controller.notice.UniNoticeShowInteractor;
import ru.lorrevio.client.v3.domain.controller.notice.UniNoticeShowInteractorImpl_Factory;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactoryImpl_Factory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeInteractorImpl;
import ru.lorrevio.client.v3.domain.interactors.GdprRejectInteractor;
import ru.lorrevio.client.v3.domain.interactors.SocialAuthenticatorsInteractor_Factory;
import ru.lorrevio.client.v3.domain.interactors.open_screen.GetUpShowcaseAvailabilityChecker_Factory;
import ru.lorrevio.client.v3.domain.interactors.open_screen.PhotolineShowcaseAvailabilityChecker_Factory;
import ru.lorrevio.client.v3.mvp.cascade.model.ChangeTravelViewModel_Factory;
import ru.lorrevio.client.v3.mvp.chat.model.ChatMessageListInteractor_Factory;
import ru.lorrevio.client.v3.mvp.chat.model.ChatPhotoAttachViewModel_Factory;
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel_Factory;
import ru.lorrevio.client.v3.mvp.chat.model.StickerViewModel_Factory;
import ru.lorrevio.client.v3.mvp.contacts.model.FoldersViewModel_Factory;
import ru.lorrevio.client.v3.mvp.featurephoto.model.FeaturePhotoListViewModel_Factory;
import ru.lorrevio.client.v3.mvp.gifts.model.MyGiftsViewModel_Factory;
import ru.lorrevio.client.v3.mvp.gifts.model.VipPresentViewModel_Factory;
import ru.lorrevio.client.v3.mvp.interests.model.InterestsViewModel_Factory;
import ru.lorrevio.client.v3.mvp.lockuser.model.LockUserViewModel_Factory;
import ru.lorrevio.client.v3.mvp.login.model.LoginViewModel_Factory;
import ru.lorrevio.client.v3.mvp.login.model.RegistrationViewModel_Factory;
import ru.lorrevio.client.v3.mvp.login.model.SocialAuthWebviewViewModel_Factory;
import ru.lorrevio.client.v3.mvp.login.model.SocialAuthorizationViewModel_Factory;
import ru.lorrevio.client.v3.mvp.network.model.NetworkAutoCheckConnectionLiveData_Factory;
import ru.lorrevio.client.v3.mvp.network.model.NetworkConnectionInteractor_Factory;
import ru.lorrevio.client.v3.mvp.notice.model.NoticeContainerViewModel_Factory;
import ru.lorrevio.client.v3.mvp.photoviewer.model.PhotoCommentsViewModel_Factory;
import ru.lorrevio.client.v3.mvp.playdebug.presenter.IStoreInteractor;
import ru.lorrevio.client.v3.mvp.restore.model.RestorePasswordViewModel_Factory;
import ru.lorrevio.client.v3.mvp.searchfilter.model.SearchFilterFormTrasformer_Factory;
import ru.lorrevio.client.v3.mvp.searchfilter.model.SearchFilterMapper_Factory;
import ru.lorrevio.client.v3.mvp.searchfilter.model.SearchFilterViewModel_Factory;
import ru.lorrevio.client.v3.mvp.settings.model.EmailChangeSettingsViewModel_Factory;
import ru.lorrevio.client.v3.mvp.settings.model.PasswordChangeSettingsViewModel_Factory;
import ru.lorrevio.client.v3.mvp.settings.model.SelectableSettingViewModel_Factory;
import ru.lorrevio.client.v3.mvp.settings.model.SettingsLinksListViewModel_Factory;
import ru.lorrevio.client.v3.mvp.settings.model.SettingsViewModel_Factory;
import ru.lorrevio.client.v3.mvp.settings.model.payments.DeactivateSubscriptionViewModel_Factory;
import ru.lorrevio.client.v3.mvp.settings.model.payments.SettingsPaymentsViewModel_Factory;
import ru.lorrevio.client.v3.mvp.showcase.model.DiamondsShowcaseViewModel_Factory;
import ru.lorrevio.client.v3.mvp.showcase.model.GetUpShowcaseViewModel_Factory;
import ru.lorrevio.client.v3.mvp.showcase.model.PhotolineShowcaseViewModel_Factory;
import ru.lorrevio.client.v3.mvp.support_form.model.SupportFormViewModel_Factory;
import ru.lorrevio.client.v3.mvp.verification.model.VerificationViewModel_Factory;
import ru.lorrevio.client.v3.mvp.vivacity.model.VivacityViewModel_Factory;
import ru.lorrevio.client.v3.ui.chat.ChatBottomSheetInteractor;
import ru.lorrevio.client.v3.ui.chat.ComplaintInteractor;
import ru.lorrevio.client.v3.ui.searchfilter.FieldFragmentFactory_Factory;
import ru.lorrevio.client.v3.ui.widget.notice.presenter.ShowOnlyOneNoticeStrategy_Factory;
import ru.lorrevio.client.v3.ui.widget.notice.view.NoticeUiFactory;
import ru.lorrevio.client.v3.ui.widget.notice.view.NoticeViewFactory;

/**
 * Implementation of ApplicationComponent that keeps one field per dependency it hands out. Every
 * field is public, non-final and has no initializer, so each stays null until something assigns
 * it; calling get() on one read before that throws NullPointerException. Because the fields are
 * public and reassignable, replacing one after setup changes what every later lookup through this
 * component receives.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Each ...SubcomponentBuilderProvider field yields the Builder of one activity's subcomponent.
     * There is one such field for each of the 22 imported CommonActivitiesModule_ holders. Adding
     * an activity there means adding a matching field here.
     */
    public Provider<CommonActivitiesModule_EmailChangeSettingsActivity.EmailChangeSettingsActivitySubcomponent.Builder> emailChangeSettingsActivitySubcomponentBuilderProvider;
    /**
     * The suffix 2 separates this field from notificationSubscriptionsControllerProvider. This one
     * is a Provider of the v2 view-layer NotificationSubscriptionsController. The other is the v3
     * controller factory. Despite the near-identical names, the two are different types.
     */
    public Provider<NotificationSubscriptionsController> notificationSubscriptionsControllerProvider2;
    /**
     * Unlike most Provider fields here, this one and several other controller fields drop the
     * Provider suffix from their names. The type, not the name, tells whether a field is a
     * Provider or a concrete factory.
     */
    public Provider<SearchController> searchController;
    public Provider<GooglePlayBillingRepositoryImpl> googlePlayBillingRepositoryProvider;
    /**
     * Fields like this one are typed as a concrete _Factory class rather than Provider. Anything
     * that reads them is tied to that exact class, so putting another Provider implementation in
     * its place means changing the field type too.
     */
    public LockUserViewModel_Factory lockUserViewModelFactoryProvider;
    public FoldersViewModel_Factory foldersViewModelProvider;
    public Provider<PaymentsRepositoryImpl> paymentsRepositoryImplProvider;
    public GooglePlayPaymentFabric_Factory googlePlayPaymentFabricProvider;
    public Provider<CommonActivitiesModule_VerificationActivity.VerificationActivitySubcomponent.Builder> verificationActivitySubcomponentBuilderProvider;
    public WambaStatisticsClientCreator_Factory wambaStatisticsClientCreatorProvider;
    /**
     * Holds the concrete NoticeActionExecutorFactoryImpl factory.
     * noticeActionExecutorFactoryProvider holds a Provider typed by the
     * NoticeActionExecutorFactory interface. A consumer that reads this field depends on the
     * implementation class, not the interface.
     */
    public NoticeActionExecutorFactoryImpl_Factory noticeActionExecutorFactoryImplProvider;
    public Provider<ConsumeManager> consumeManagerProvider;
    public Provider<SupportController> supportController;
    public NoticeContainerViewModel_Factory noticeContainerViewModelProvider;
    public Provider<SynchronizeSubscriptionsInteractorImpl> synchronizeSubscriptionsInteractorProvider;
    public Provider<IPaymentProviderFabric> iPaymentProviderFabricProvider;
    public Provider<CommonActivitiesModule_PasswordChangeSettingsActivity.PasswordChangeSettingsActivitySubcomponent.Builder> passwordChangeSettingsActivitySubcomponentBuilderProvider;
    public Provider<WambaStatistics> wambaStatistics;
    /**
     * Interface-typed counterpart of noticeActionExecutorFactoryImplProvider.
     */
    public Provider<NoticeActionExecutorFactory> noticeActionExecutorFactoryProvider;
    /**
     * Concrete-implementation factory. proprietaryPurchaseFlowFactoryProvider is the Provider
     * typed by the ProprietaryPurchaseFlowFactory interface.
     */
    public ProprietaryPurchaseFlowFactoryImpl_Factory proprietaryPurchaseFlowFactoryImplProvider;
    public SupportFormViewModel_Factory supportFormViewModelProvider;
    public Provider<PasswordController> passwordController;
    public SettingsPaymentsViewModel_Factory settingsPaymentsViewModelProvider;
    public Provider<GdprRejectInteractor> gdprRejectInteractorProvider;
    /**
     * Named after the nested ChatActivitySubcomponent, not after its Chat2Activity holder.
     */
    public Provider<CommonActivitiesModule_Chat2Activity.ChatActivitySubcomponent.Builder> chatActivitySubcomponentBuilderProvider;
    public InstagramClientCreator_Factory instagramClientCreatorProvider;
    public Provider<InlineNoticeInteractorImpl> inlineNoticeInteractorImplProvider;
    public Provider<ProprietaryPurchaseFlowFactory> proprietaryPurchaseFlowFactoryProvider;
    public ProductsController_Factory productsControllerProvider;
    public RestorePasswordViewModel_Factory restorePasswordViewModelProvider;
    public DeactivateSubscriptionViewModel_Factory deactivateSubscriptionViewModelProvider;
    public DebugStoreInteractor_Factory debugStoreInteractorFactoryProvider;
    public Provider<CommonActivitiesModule_NetworkErrorActivity.NetworkErrorActivitySubcomponent.Builder> networkErrorActivitySubcomponentBuilderProvider;
    public Provider<InstagramClient> instagramClient;
    /**
     * Concrete-implementation factory. uniNoticeShowInteractorProvider is the Provider typed by
     * the UniNoticeShowInteractor interface.
     */
    public UniNoticeShowInteractorImpl_Factory uniNoticeShowInteractorImplProvider;
    public Provider<VideoRewardAdvertisingController> videoRewardAdvertisingController;
    public GetUpShowcaseAvailabilityChecker_Factory getUpShowcaseAvailabilityCheckerProvider;
    public VerificationViewModel_Factory verificationViewModelProvider;
    public FeaturePhotoListViewModel_Factory featurePhotoListViewModelProvider;
    public Provider<IStoreInteractor> storeInteractorProvider;
    public Provider<CommonActivitiesModule_InterestsActivity.InterestsActivitySubcomponent.Builder> interestsActivitySubcomponentBuilderProvider;
    public Provider<MambaNetworkManager> mambaNetworkManager;
    public Provider<UniNoticeShowInteractor> uniNoticeShowInteractorProvider;
    public Provider<StreamComplaintController> streamComplaintController;
    public GetUpShowcaseViewModel_Factory getUpShowcaseViewModelProvider;
    public Provider<DiamondsController> diamondsController;
    /**
     * Concrete-implementation factory. smartLockController is the Provider typed by the
     * SmartLockController interface.
     */
    public SmartLockControllerImpl_Factory smartLockControllerImplProvider;
    public PaymentFormCookiesController_Factory paymentFormCookiesControllerProvider;
    public Provider<CommonActivitiesModule_ChatAttachPhotoActivity.ChatAttachPhotoActivitySubcomponent.Builder> chatAttachPhotoActivitySubcomponentBuilderProvider;
    public Provider<Resources> resources;
    public Provider<CometChannelNameProvider> cometChannelNameProvider;
    public Provider<VipStatusController> vipStatusController;
    public Provider<GiftsQlController> giftsQlController;
    public DiamondsShowcaseViewModel_Factory diamondsShowcaseViewModelProvider;
    public Provider<SmartLockController> smartLockController;
    public Provider<ChatBottomSheetInteractor> chatBottomSheetInteractor;
    public Provider<CommonActivitiesModule_StickerActivity.StickerActivitySubcomponent.Builder> stickerActivitySubcomponentBuilderProvider;
    /**
     * Platform android.app.NotificationManager. The androidx NotificationManagerCompat is held
     * separately in notificationManagerCompat, and the two are not interchangeable by type.
     */
    public Provider<NotificationManager> notificationManager;
    public Provider<SocketsNetworkManager> socketsNetworkManager;
    public Provider<RejectContentController> rejectContentController;
    public Provider<GiftController> giftController;
    public SettingsController_Factory settingsControllerProvider;
    public LoginViewModel_Factory loginViewModelProvider;
    /**
     * Named after the nested EditProfileActivitySubcomponent, although its holder is
     * CascadeChangeActivity.
     */
    public Provider<CommonActivitiesModule_CascadeChangeActivity.EditProfileActivitySubcomponent.Builder> editProfileActivitySubcomponentBuilderProvider;
    public Provider<NotificationChannelsController> notificationChannelsController;
    public Provider<SystemSettingsController> systemSettingsController;
    public Provider<AuthorizationController> authorizationController;
    public MyGiftsViewModel_Factory myGiftsViewModelProvider;
    public EmailChangeSettingsViewModel_Factory emailChangeSettingsViewModelProvider;
    public RegistrationViewModel_Factory registrationViewModelProvider;
    public Provider<CommonActivitiesModule_PhotoUploadActivity.PhotoUploadActivitySubcomponent.Builder> photoUploadActivitySubcomponentBuilderProvider;
    /**
     * This is the platform android.app.ActivityManager. It is a separate field and type from
     * MambaActivityManager in mambaActivityManager.
     */
    public Provider<ActivityManager> activityManager;
    public Provider<CometChannelsController> cometChannelsController;
    public Provider<SystemCalls> systemCalls;
    public PhotolineShowcaseAvailabilityChecker_Factory photolineShowcaseAvailabilityCheckerProvider;
    public Provider<SearchFilterController> searchFilterController;
    public SocialAuthenticatorsInteractor_Factory socialAuthenticatorsInteractorProvider;
    public Provider<CommonActivitiesModule_PhotoUploadRulesActivity.PhotoUploadRulesActivitySubcomponent.Builder> photoUploadRulesActivitySubcomponentBuilderProvider;
    /**
     * Its element type is plain String, so the type alone cannot tell it apart from any other
     * string value; the field name is the only label here.
     */
    public Provider<String> stringProvider;
    public Provider<ChannelLiveDataAggregator> channelLiveDataAggregator;
    public Provider<RegistrationController> registrationController;
    public PhotolineShowcaseViewModel_Factory photolineShowcaseViewModelProvider;
    public SearchFilterMapper_Factory searchFilterMapperProvider;
    public SocialAuthorizationViewModel_Factory socialAuthorizationViewModelProvider;
    /**
     * Named after the nested SocialUploadPhotosActivitySubcomponent, although its holder is
     * SocialPhotoUploadActivity.
     */
    public Provider<CommonActivitiesModule_SocialPhotoUploadActivity.SocialUploadPhotosActivitySubcomponent.Builder> socialUploadPhotosActivitySubcomponentBuilderProvider;
    public Provider<MambaActivityManager> mambaActivityManager;
    public Provider<CometLiveDataProvider> cometLiveDataProvider;
    public Provider<ShortcutManager> shortcutManager;
    public PhotolineIdLiveData_Factory photolineIdLiveDataProvider;
    public SearchFilterFormTrasformer_Factory searchFilterFormTrasformerProvider;
    public SocialAuthWebviewViewModel_Factory socialAuthWebviewViewModelProvider;
    public Provider<CommonActivitiesModule_PhotoviewerActivity.PhotoviewerActivitySubcomponent.Builder> photoviewerActivitySubcomponentBuilderProvider;
    public Provider<IntentFactory> intentFactory;
    public Provider<UniNoticeController> uniNoticeController;
    public Provider<MambaRoomDatabase> mambaRoomDatabase;
    public PhotolineLiveData_Factory photolineLiveDataProvider;
    public FieldFragmentFactory_Factory fieldFragmentFactory;
    /**
     * v3 counterpart of notificationSubscriptionsControllerProvider2. The names differ only by
     * that suffix, so check the type before wiring either one.
     */
    public NotificationSubscriptionsController_Factory notificationSubscriptionsControllerProvider;
    public Provider<CommonActivitiesModule_DeveloperSettingsActivity.DeveloperSettingsActivitySubcomponent.Builder> developerSettingsActivitySubcomponentBuilderProvider;
    public Provider<NotificationIntentFactory> notificationIntentFactory;
    /**
     * Concrete-implementation factory. proprietarySoftInformationProvider is the Provider typed by
     * the ProprietarySoftInformation interface.
     */
    public ProprietarySoftInformationImpl_Factory proprietarySoftInformationImplProvider;
    public Provider<FolderDbSource> folderDbSource;
    public VisitorsLiveData_Factory visitorsLiveDataProvider;
    public SearchFilterViewModel_Factory searchFilterViewModelProvider;
    public SettingsViewModel_Factory settingsViewModelProvider;
    public Provider<CommonActivitiesModule_EncountersSettingsActivity.EncountersSettingsActivitySubcomponent.Builder> encountersSettingsActivitySubcomponentBuilderProvider;
    public Provider<NotificationBuilderFactory> notificationBuilderFactory;
    public Provider<ProprietarySoftInformation> proprietarySoftInformationProvider;
    public Provider<ContactDbSource> contactDbSource;
    public Provider<ConnectivityController> connectivityController;
    public PasswordChangeSettingsViewModel_Factory passwordChangeSettingsViewModelProvider;
    public SelectableSettingViewModel_Factory selectableSettingViewModelProvider;
    public Provider<CommonActivitiesModule_VisitorsActivity.VisitorsActivitySubcomponent.Builder> visitorsActivitySubcomponentBuilderProvider;
    /**
     * androidx compat wrapper, kept apart from the platform NotificationManager field.
     */
    public Provider<NotificationManagerCompat> notificationManagerCompat;
    public Provider<ThirdPartyApiAccessRepository> thirdPartyApiAccessRepositoryProvider;
    public Provider<ContactsController> contactsController;
    public NetworkAutoCheckConnectionLiveData_Factory networkAutoCheckConnectionLiveDataProvider;
    public ChatMessageListInteractor_Factory chatMessageListInteractorProvider;
    public SettingsLinksListViewModel_Factory settingsLinksListViewModelProvider;
    public Provider<CommonActivitiesModule_SettingsActivity.SettingsActivitySubcomponent.Builder> settingsActivitySubcomponentBuilderProvider;
    public Provider<NotificationResourcesProvider> notificationResourcesProvider;
    /**
     * Concrete-implementation factory. socialPhotoEndpointsProvider is the Provider typed by the
     * SocialPhotoEndpointsProvider interface.
     */
    public SocialPhotoEndpointsProviderImpl_Factory socialPhotoEndpointsProviderImplProvider;
    public FolderResources_Factory folderResourcesProvider;
    public NetworkConnectionInteractor_Factory networkConnectionInteractorProvider;
    public Provider<ComplaintInteractor> complaintInteractorProvider;
    public VipPresentViewModel_Factory vipPresentViewModelProvider;
    public Provider<CommonActivitiesModule_PopupActivity.PopupActivitySubcomponent.Builder> popupActivitySubcomponentBuilderProvider;
    public Provider<NotificationController> notificationController;
    public Provider<SocialPhotoEndpointsProvider> socialPhotoEndpointsProvider;
    public Provider<FolderRepositoryImpl> folderRepositoryProvider;
    public VivacityViewModel_Factory vivacityViewModelProvider;
    public ChatScreenViewModel_Factory chatScreenViewModelProvider;
    public ChangeTravelViewModel_Factory changeTravelViewModelProvider;
    public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivitySubcomponentBuilderProvider;
    public Provider<WorkManager> workManager;
    /**
     * Fully qualified because the simple name ContactsController is already imported for the v3
     * controller, which the contactsController field holds. Importing this v2 type by its simple
     * name as well would clash, so keep the qualified form.
     */
    public Provider<ru.lorrevio.client.v2.controlles.contacts.ContactsController> contactsControllerV2;
    public Provider<ContactRepositoryImpl> contactRepositoryProvider;
    public Provider<ProfileQlController> profileQlController;
    public InterestsViewModel_Factory interestsViewModelProvider;
    public Provider<CommentController> commentController;
    public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder> updateLocationActivitySubcomponentBuilderProvider;
    public Provider<NoticeUiFactory> noticeUiFactory;
    public Provider<InvitationController> invitationController;
    public Provider<ChatDbSource> chatDbSource;
    public Provider<AccountQlController> accountQlController;
    public ChatPhotoAttachViewModel_Factory chatPhotoAttachViewModelProvider;
    public PhotoCommentsViewModel_Factory photoCommentsViewModelProvider;
    public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivitySubcomponentBuilderProvider;
    public Provider<NoticeViewFactory> noticeViewFactory;
    public Provider<AdvertisingController> advertisingController;
    public Provider<ChatRepositoryImpl> chatRepositoryProvider;
    public InterestsController_Factory interestsControllerProvider;
    public StickerViewModel_Factory stickerViewModelFactoryProvider;
    public Provider<CaptchaController> captchaController;
    public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivitySubcomponentBuilderProvider;
    public ShowOnlyOneNoticeStrategy_Factory showOnlyOneNoticeStrategyProvider;
}
