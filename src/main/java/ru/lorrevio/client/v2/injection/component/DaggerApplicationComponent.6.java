package ru.lorrevio.client.v2.injection.component;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModel;
import androidx.work.WorkManager;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import java.util.Map;

import javax.inject.Provider;
import ru.lorrevio.client.android.SystemCalls;
import ru.lorrevio.client.android.notifications.NotificationChannelsController;
import ru.lorrevio.client.auth.SmartLockControllerImpl_Factory;
import ru.lorrevio.client.billing.ConsumeManager;
import ru.lorrevio.client.billing.ConsumePurchasesInteractorImpl_Factory;
import ru.lorrevio.client.billing.DebugStoreInteractor_Factory;
import ru.lorrevio.client.billing.GooglePlayBillingRepositoryImpl;
import ru.lorrevio.client.billing.PaymentsRepositoryImpl;
import ru.lorrevio.client.billing.PaymentsRepositoryImpl_Factory;
import ru.lorrevio.client.billing.SynchronizeSubscriptionsInteractorImpl;
import ru.lorrevio.client.billing.SynchronizeSubscriptionsInteractorImpl_Factory;
import ru.lorrevio.client.captcha.CaptchaController;
import ru.lorrevio.client.captcha.CaptchaController_Factory;
import ru.lorrevio.client.captcha.CaptchaViewModel;
import ru.lorrevio.client.captcha.CaptchaViewModel_Factory;
import ru.lorrevio.client.core_module.products.payment.IPaymentProviderFabric;
import ru.lorrevio.client.db_module.MambaRoomDatabase;
import ru.lorrevio.client.location.GooglePlayLocationUpdater_Factory;
import ru.lorrevio.client.repository_module.chat.ChatRepositoryImpl;
import ru.lorrevio.client.repository_module.contacts.ContactRepositoryImpl;
import ru.lorrevio.client.repository_module.contacts.FolderRepositoryImpl;
import ru.lorrevio.client.repository_module.sales.OrderRepositoryImpl_Factory;
import ru.lorrevio.client.repository_module.visitor.VisitorRepositoryImpl;
import ru.lorrevio.client.sales.GooglePlayPaymentFabric_Factory;
import ru.lorrevio.client.store.ProprietarySoftInformation;
import ru.lorrevio.client.v2.billing.controllers.PaymentFormCookiesController_Factory;
import ru.lorrevio.client.v2.controlles.CookiesSyncController_Factory;
import ru.lorrevio.client.v2.controlles.captcha.VideoCaptchaController_Factory;
import ru.lorrevio.client.v2.controlles.login.SmartLockController;
import ru.lorrevio.client.v2.controlles.login.TrackerController_Factory;
import ru.lorrevio.client.v2.controlles.products.FeaturePhotoController_Factory;
import ru.lorrevio.client.v2.controlles.profile.ProfileController;
import ru.lorrevio.client.v2.controlles.stream.ViewersController;
import ru.lorrevio.client.v2.controlles.stream.ViewersController_Factory;
import ru.lorrevio.client.v2.controlles.support.migration.MigrationController_Factory;
import ru.lorrevio.client.v2.controlles.visitors.PopularityControllerV2_Factory;
import ru.lorrevio.client.v2.domain.social.advertising.ProprietaryAdInitializerImpl_Factory;
import ru.lorrevio.client.v2.injection.module.ApplicationModule_ProvideLocalBroadcastManagerFactory;
import ru.lorrevio.client.v2.injection.module.DbModule_ProvideOrderDbSOurceFactory;
import ru.lorrevio.client.v2.injection.module.UtilsModule_ProvideVideoUtilsFactory;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.view.menu.NavigationMenuUpdater_Factory;
import ru.lorrevio.client.v3.domain.controller.AccountQlController;
import ru.lorrevio.client.v3.domain.controller.AdvertisingController;
import ru.lorrevio.client.v3.domain.controller.ChatController;
import ru.lorrevio.client.v3.domain.controller.CommentController;
import ru.lorrevio.client.v3.domain.controller.CommentController_Factory;
import ru.lorrevio.client.v3.domain.controller.ConnectivityController;
import ru.lorrevio.client.v3.domain.controller.ContactsController;
import ru.lorrevio.client.v3.domain.controller.EncountersController_Factory;
import ru.lorrevio.client.v3.domain.controller.InstagramController_Factory;
import ru.lorrevio.client.v3.domain.controller.InterestsController_Factory;
import ru.lorrevio.client.v3.domain.controller.NotificationSubscriptionsController_Factory;
import ru.lorrevio.client.v3.domain.controller.SettingsController_Factory;
import ru.lorrevio.client.v3.domain.controller.SharingController;
import ru.lorrevio.client.v3.domain.controller.SharingController_Factory;
import ru.lorrevio.client.v3.domain.controller.StreamController_Factory;
import ru.lorrevio.client.v3.domain.controller.SupportTicketController_Factory;
import ru.lorrevio.client.v3.domain.controller.VerificationController;
import ru.lorrevio.client.v3.domain.controller.VipStatusController_Factory;
import ru.lorrevio.client.v3.domain.controller.VisitorsController_Factory;
import ru.lorrevio.client.v3.domain.controller.notice.UniNoticeController;
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController_Factory;
import ru.lorrevio.client.v3.domain.interactors.CascadeMovingInteractor_Factory;
import ru.lorrevio.client.v3.domain.interactors.GdprRejectInteractor;
import ru.lorrevio.client.v3.domain.interactors.GdprRejectInteractor_Factory;
import ru.lorrevio.client.v3.domain.interactors.LoadFieldValueInteractor_Factory;
import ru.lorrevio.client.v3.domain.interactors.PhotoUploadAbTestInteractor_Factory;
import ru.lorrevio.client.v3.domain.interactors.PhotoUploadInteractor_Factory;
import ru.lorrevio.client.v3.domain.interactors.PushPopupInteractor_Factory;
import ru.lorrevio.client.v3.domain.interactors.RateAppInteractor_Factory;
import ru.lorrevio.client.v3.domain.interactors.SocialAuthenticatorsInteractor_Factory;
import ru.lorrevio.client.v3.domain.interactors.location.LocationUpdateInteractor;
import ru.lorrevio.client.v3.domain.interactors.location.LocationUpdateInteractor_Factory;
import ru.lorrevio.client.v3.domain.interactors.location.NativeLocationUpdater_Factory;
import ru.lorrevio.client.v3.domain.interactors.open_screen.GetUpShowcaseAvailabilityChecker_Factory;
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenFeaturedPhotosShowcaseInteractor_Factory;
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenGetUpShowcaseInteractor_Factory;
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenPhotolineShowcaseInteractor_Factory;
import ru.lorrevio.client.v3.domain.interactors.open_screen.PhotolineShowcaseAvailabilityChecker_Factory;
import ru.lorrevio.client.v3.mvp.account.model.AccountViewModel;
import ru.lorrevio.client.v3.mvp.account.model.AccountViewModel_Factory;
import ru.lorrevio.client.v3.mvp.account.model.UpdateLocationViewModel;
import ru.lorrevio.client.v3.mvp.account.model.UpdateLocationViewModel_Factory;
import ru.lorrevio.client.v3.mvp.album.model.AlbumViewModel;
import ru.lorrevio.client.v3.mvp.album.model.AlbumViewModel_Factory;
import ru.lorrevio.client.v3.mvp.cascade.model.CascadeFieldViewModel;
import ru.lorrevio.client.v3.mvp.cascade.model.CascadeFieldViewModel_Factory;
import ru.lorrevio.client.v3.mvp.cascade.model.ChangeAboutMeViewModel;
import ru.lorrevio.client.v3.mvp.cascade.model.ChangeAboutMeViewModel_Factory;
import ru.lorrevio.client.v3.mvp.cascade.model.ChangeBirthdayViewModel;
import ru.lorrevio.client.v3.mvp.cascade.model.ChangeBirthdayViewModel_Factory;
import ru.lorrevio.client.v3.mvp.cascade.model.ChangeLookForAgeViewModel;
import ru.lorrevio.client.v3.mvp.cascade.model.ChangeLookForAgeViewModel_Factory;
import ru.lorrevio.client.v3.mvp.cascade.model.ChangeLookForViewModel;
import ru.lorrevio.client.v3.mvp.cascade.model.ChangeLookForViewModel_Factory;
import ru.lorrevio.client.v3.mvp.cascade.model.ChangeNameViewModel;
import ru.lorrevio.client.v3.mvp.cascade.model.ChangeNameViewModel_Factory;
import ru.lorrevio.client.v3.mvp.cascade.model.ChangeTravelViewModel;
import ru.lorrevio.client.v3.mvp.cascade.model.ChangeTravelViewModel_Factory;
import ru.lorrevio.client.v3.mvp.cascade.model.FieldValueViewModel;
import ru.lorrevio.client.v3.mvp.cascade.model.FieldValueViewModel_Factory;
import ru.lorrevio.client.v3.mvp.cascade.model.FillProfileInterruptViewModel;
import ru.lorrevio.client.v3.mvp.cascade.model.FillProfileInterruptViewModel_Factory;
import ru.lorrevio.client.v3.mvp.chat.model.ChatMessageListInteractor_Factory;
import ru.lorrevio.client.v3.mvp.chat.model.ChatMessagePanelViewModel;
import ru.lorrevio.client.v3.mvp.chat.model.ChatMessagePanelViewModel_Factory;
import ru.lorrevio.client.v3.mvp.chat.model.ChatPhotoAttachViewModel;
import ru.lorrevio.client.v3.mvp.chat.model.ChatPhotoAttachViewModel_Factory;
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel;
import ru.lorrevio.client.v3.mvp.chat.model.ChatScreenViewModel_Factory;
import ru.lorrevio.client.v3.mvp.chat.model.StickerViewModel;
import ru.lorrevio.client.v3.mvp.chat.model.StickerViewModel_Factory;
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModelFactory;
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModelFactory_Factory;
import ru.lorrevio.client.v3.mvp.common.model.VariantRangeViewModel;
import ru.lorrevio.client.v3.mvp.common.model.VariantRangeViewModel_Factory;
import ru.lorrevio.client.v3.mvp.common.model.VariantViewModel;
import ru.lorrevio.client.v3.mvp.common.model.VariantViewModel_Factory;
import ru.lorrevio.client.v3.mvp.common.model.bottomsheet.BottomSheetViewModel;
import ru.lorrevio.client.v3.mvp.common.model.bottomsheet.BottomSheetViewModel_Factory;
import ru.lorrevio.client.v3.mvp.contacts.model.ActionBarViewModel;
import ru.lorrevio.client.v3.mvp.contacts.model.ActionBarViewModel_Factory;
import ru.lorrevio.client.v3.mvp.contacts.model.ContactsScreenViewModel;
import ru.lorrevio.client.v3.mvp.contacts.model.ContactsScreenViewModel_Factory;
import ru.lorrevio.client.v3.mvp.contacts.model.FoldersActionBarViewModel;
import ru.lorrevio.client.v3.mvp.contacts.model.FoldersActionBarViewModel_Factory;
import ru.lorrevio.client.v3.mvp.contacts.model.FoldersViewModel;
import ru.lorrevio.client.v3.mvp.contacts.model.FoldersViewModel_Factory;
import ru.lorrevio.client.v3.mvp.contacts.model.contacts.ContactsViewModel;
import ru.lorrevio.client.v3.mvp.encounters.model.EncountersSettingsViewModel;
import ru.lorrevio.client.v3.mvp.encounters.model.EncountersSettingsViewModel_Factory;
import ru.lorrevio.client.v3.mvp.featurephoto.model.FeaturePhotoListViewModel;
import ru.lorrevio.client.v3.mvp.featurephoto.model.FeaturePhotoListViewModel_Factory;
import ru.lorrevio.client.v3.mvp.featurephoto.model.FeaturePhotoViewModel;
import ru.lorrevio.client.v3.mvp.featurephoto.model.FeaturePhotoViewModel_Factory;
import ru.lorrevio.client.v3.mvp.fingerprint.model.FingerprintScreenViewModel;
import ru.lorrevio.client.v3.mvp.fingerprint.model.FingerprintScreenViewModel_Factory;
import ru.lorrevio.client.v3.mvp.fingerprint.model.FingerprintViewModel;
import ru.lorrevio.client.v3.mvp.gdpr.model.GdprRejectViewModel;
import ru.lorrevio.client.v3.mvp.gdpr.model.GdprRejectViewModel_Factory;
import ru.lorrevio.client.v3.mvp.gifts.model.GiftsShowcaseViewModel;
import ru.lorrevio.client.v3.mvp.gifts.model.GiftsShowcaseViewModel_Factory;
import ru.lorrevio.client.v3.mvp.gifts.model.MyGiftsViewModel;
import ru.lorrevio.client.v3.mvp.gifts.model.MyGiftsViewModel_Factory;
import ru.lorrevio.client.v3.mvp.gifts.model.VipPresentViewModel;
import ru.lorrevio.client.v3.mvp.gifts.model.VipPresentViewModel_Factory;
import ru.lorrevio.client.v3.mvp.interests.model.InterestsViewModel;
import ru.lorrevio.client.v3.mvp.interests.model.InterestsViewModel_Factory;
import ru.lorrevio.client.v3.mvp.lockuser.model.LockUserViewModel;
import ru.lorrevio.client.v3.mvp.lockuser.model.LockUserViewModel_Factory;
import ru.lorrevio.client.v3.mvp.login.model.LoginViewModel;
import ru.lorrevio.client.v3.mvp.login.model.LoginViewModel_Factory;
import ru.lorrevio.client.v3.mvp.login.model.RegistrationViewModel;
import ru.lorrevio.client.v3.mvp.login.model.RegistrationViewModel_Factory;
import ru.lorrevio.client.v3.mvp.login.model.SocialAuthWebviewViewModel;
import ru.lorrevio.client.v3.mvp.login.model.SocialAuthWebviewViewModel_Factory;
import ru.lorrevio.client.v3.mvp.login.model.SocialAuthorizationViewModel;
import ru.lorrevio.client.v3.mvp.login.model.SocialAuthorizationViewModel_Factory;
import ru.lorrevio.client.v3.mvp.maketop.model.MakeTopViewModel;
import ru.lorrevio.client.v3.mvp.maketop.model.MakeTopViewModel_Factory;
import ru.lorrevio.client.v3.mvp.network.model.NetworkAutoCheckConnectionLiveData_Factory;
import ru.lorrevio.client.v3.mvp.network.model.NetworkErrorViewModel;
import ru.lorrevio.client.v3.mvp.network.model.NetworkErrorViewModel_Factory;
import ru.lorrevio.client.v3.mvp.network.model.NetworkLiveData_Factory;
import ru.lorrevio.client.v3.mvp.notice.model.NoticeContainerViewModel;
import ru.lorrevio.client.v3.mvp.notice.model.NoticeContainerViewModel_Factory;
import ru.lorrevio.client.v3.mvp.photoline.model.PhotolineViewModel;
import ru.lorrevio.client.v3.mvp.photoline.model.PhotolineViewModel_Factory;
import ru.lorrevio.client.v3.mvp.photoupload.model.PhotoUploadViewModel;
import ru.lorrevio.client.v3.mvp.photoupload.model.PhotoUploadViewModel_Factory;
import ru.lorrevio.client.v3.mvp.photoupload.model.SocialUploadPhotosViewModel;
import ru.lorrevio.client.v3.mvp.photoupload.model.SocialUploadPhotosViewModel_Factory;
import ru.lorrevio.client.v3.mvp.photoviewer.model.PhotoCommentsViewModel;
import ru.lorrevio.client.v3.mvp.photoviewer.model.PhotoCommentsViewModel_Factory;
import ru.lorrevio.client.v3.mvp.photoviewer.model.PhotoviewerViewModel;
import ru.lorrevio.client.v3.mvp.photoviewer.model.PhotoviewerViewModel_Factory;
import ru.lorrevio.client.v3.mvp.photoviewer.model.TextInputViewModel;
import ru.lorrevio.client.v3.mvp.photoviewer.model.TextInputViewModel_Factory;
import ru.lorrevio.client.v3.mvp.playdebug.model.GooglePlayDebugShowcaseViewModel;
import ru.lorrevio.client.v3.mvp.playdebug.model.GooglePlayDebugShowcaseViewModel_Factory;
import ru.lorrevio.client.v3.mvp.playdebug.presenter.IStoreInteractor;
import ru.lorrevio.client.v3.mvp.popularity.model.PopularityViewModel;
import ru.lorrevio.client.v3.mvp.profile.model.ProfileLoadingViewModel;
import ru.lorrevio.client.v3.mvp.profile.model.ProfileLoadingViewModel_Factory;
import ru.lorrevio.client.v3.mvp.profile.model.ProfileToolbarViewModel;
import ru.lorrevio.client.v3.mvp.profile.model.ProfileToolbarViewModel_Factory;
import ru.lorrevio.client.v3.mvp.profile.model.ProfileViewModel;
import ru.lorrevio.client.v3.mvp.profile.model.ProfileViewModel_Factory;
import ru.lorrevio.client.v3.mvp.restore.model.RestorePasswordViewModel;
import ru.lorrevio.client.v3.mvp.restore.model.RestorePasswordViewModel_Factory;
import ru.lorrevio.client.v3.mvp.sales.model.AdvancedPaymentViewModel;
import ru.lorrevio.client.v3.mvp.sales.model.AdvancedPaymentViewModel_Factory;
import ru.lorrevio.client.v3.mvp.searchfilter.model.SearchFilterViewModel;
import ru.lorrevio.client.v3.mvp.searchfilter.model.SearchFilterViewModel_Factory;
import ru.lorrevio.client.v3.mvp.settings.model.DeveloperSettingsViewModel;
import ru.lorrevio.client.v3.mvp.settings.model.DeveloperSettingsViewModel_Factory;
import ru.lorrevio.client.v3.mvp.settings.model.EmailChangeSettingsViewModel;
import ru.lorrevio.client.v3.mvp.settings.model.EmailChangeSettingsViewModel_Factory;
import ru.lorrevio.client.v3.mvp.settings.model.PasswordChangeSettingsViewModel;
import ru.lorrevio.client.v3.mvp.settings.model.PasswordChangeSettingsViewModel_Factory;
import ru.lorrevio.client.v3.mvp.settings.model.SelectableSettingViewModel;
import ru.lorrevio.client.v3.mvp.settings.model.SelectableSettingViewModel_Factory;
import ru.lorrevio.client.v3.mvp.settings.model.SettingsLinksListViewModel;
import ru.lorrevio.client.v3.mvp.settings.model.SettingsLinksListViewModel_Factory;
import ru.lorrevio.client.v3.mvp.settings.model.SettingsViewModel;
import ru.lorrevio.client.v3.mvp.settings.model.SettingsViewModel_Factory;
import ru.lorrevio.client.v3.mvp.settings.model.payments.DeactivateSubscriptionViewModel;
import ru.lorrevio.client.v3.mvp.settings.model.payments.DeactivateSubscriptionViewModel_Factory;
import ru.lorrevio.client.v3.mvp.settings.model.payments.SettingsPaymentsViewModel;
import ru.lorrevio.client.v3.mvp.settings.model.payments.SettingsPaymentsViewModel_Factory;
import ru.lorrevio.client.v3.mvp.sharing.SharingViewModel;
import ru.lorrevio.client.v3.mvp.sharing.SharingViewModel_Factory;
import ru.lorrevio.client.v3.mvp.sharing.SnapchatShareInteractor_Factory;
import ru.lorrevio.client.v3.mvp.showcase.model.DiamondsShowcaseViewModel;
import ru.lorrevio.client.v3.mvp.showcase.model.DiamondsShowcaseViewModel_Factory;
import ru.lorrevio.client.v3.mvp.showcase.model.FeaturePhotoShowcaseViewModel;
import ru.lorrevio.client.v3.mvp.showcase.model.GetUpShowcaseViewModel;
import ru.lorrevio.client.v3.mvp.showcase.model.GetUpShowcaseViewModel_Factory;
import ru.lorrevio.client.v3.mvp.showcase.model.GiftShowcaseViewModel;
import ru.lorrevio.client.v3.mvp.showcase.model.PhotolineShowcaseViewModel;
import ru.lorrevio.client.v3.mvp.showcase.model.PhotolineShowcaseViewModel_Factory;
import ru.lorrevio.client.v3.mvp.stream.model.ViewStreamViewModel;
import ru.lorrevio.client.v3.mvp.stream.model.ViewStreamViewModel_Factory;
import ru.lorrevio.client.v3.mvp.support_form.model.SupportFormViewModel;
import ru.lorrevio.client.v3.mvp.support_form.model.SupportFormViewModel_Factory;
import ru.lorrevio.client.v3.mvp.thisisme.model.ThisIsMeViewModel;
import ru.lorrevio.client.v3.mvp.thisisme.model.ThisIsMeViewModel_Factory;
import ru.lorrevio.client.v3.mvp.topup.model.ChargeAccountShowcaseViewModel;
import ru.lorrevio.client.v3.mvp.topup.model.ChargeAccountShowcaseViewModel_Factory;
import ru.lorrevio.client.v3.mvp.verification.model.VerificationBySocialViewModel;
import ru.lorrevio.client.v3.mvp.verification.model.VerificationCapturePhotoViewModel;
import ru.lorrevio.client.v3.mvp.verification.model.VerificationCodeViewModel;
import ru.lorrevio.client.v3.mvp.verification.model.VerificationEmailViewModel;
import ru.lorrevio.client.v3.mvp.verification.model.VerificationListViewModel;
import ru.lorrevio.client.v3.mvp.verification.model.VerificationMessengerViewModel;
import ru.lorrevio.client.v3.mvp.verification.model.VerificationNavigationViewModel;
import ru.lorrevio.client.v3.mvp.verification.model.VerificationPasswordViewModel;
import ru.lorrevio.client.v3.mvp.verification.model.VerificationPhoneViewModel;
import ru.lorrevio.client.v3.mvp.verification.model.VerificationPhotoViewModel;
import ru.lorrevio.client.v3.mvp.verification.model.VerificationResultViewModel;
import ru.lorrevio.client.v3.mvp.verification.model.VerificationViewModel;
import ru.lorrevio.client.v3.mvp.verification.model.VerificationViewModel_Factory;
import ru.lorrevio.client.v3.mvp.vipcardspromo.model.VipCardsPromoViewModel;
import ru.lorrevio.client.v3.mvp.visitors.interactor.VisitorsInteractor_Factory;
import ru.lorrevio.client.v3.mvp.visitors.interactor.VisitorsPromoInteractor_Factory;
import ru.lorrevio.client.v3.mvp.visitors.model.VisitorsViewModel;
import ru.lorrevio.client.v3.mvp.visitors.model.VisitorsViewModel_Factory;
import ru.lorrevio.client.v3.mvp.vivacity.model.VivacityViewModel;
import ru.lorrevio.client.v3.mvp.vivacity.model.VivacityViewModel_Factory;
import ru.lorrevio.client.v3.ui.account.adapter.DatingFieldUiFactory_Factory;
import ru.lorrevio.client.v3.ui.chat.ChatBottomSheetInteractor;
import ru.lorrevio.client.v3.ui.chat.ChatBottomSheetInteractor_Factory;
import ru.lorrevio.client.v3.ui.chat.ComplaintInteractor;
import ru.lorrevio.client.v3.ui.chat.ComplaintInteractor_Factory;
import ru.lorrevio.client.v3.ui.login.OnboardingUiFactory_Factory;

/**
 * Dagger component behind ApplicationComponent. It holds one provider field per binding. Fields
 * typed as a concrete _Factory build a new object on every get(). Fields filled with
 * DoubleCheck.provider(...) build their object once, on first get(), and then return that same
 * instance for the life of this component.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  public Provider<GooglePlayBillingRepositoryImpl> googlePlayBillingRepositoryProvider;

  public LockUserViewModel_Factory lockUserViewModelProvider;

  public FoldersViewModel_Factory foldersViewModelProvider;

  public Provider<PaymentsRepositoryImpl> paymentsRepositoryProvider;

  public GooglePlayPaymentFabric_Factory googlePlayPaymentFabricProvider;

  public Provider<ConsumeManager> consumeManagerProvider;

  public NoticeContainerViewModel_Factory noticeContainerViewModelProvider;

  public Provider<SynchronizeSubscriptionsInteractorImpl> synchronizeSubscriptionsInteractorProvider;

  public Provider<IPaymentProviderFabric> paymentProviderFabricProvider;

  public SupportFormViewModel_Factory supportFormViewModelProvider;

  public SettingsPaymentsViewModel_Factory settingsPaymentsViewModelProvider;

  public Provider<GdprRejectInteractor> gdprRejectInteractorProvider;

  public RestorePasswordViewModel_Factory restorePasswordViewModelProvider;

  public DeactivateSubscriptionViewModel_Factory deactivateSubscriptionViewModelProvider;

  public DebugStoreInteractor_Factory debugStoreInteractorProvider;

  public GetUpShowcaseAvailabilityChecker_Factory getUpShowcaseAvailabilityCheckerProvider;

  public VerificationViewModel_Factory verificationViewModelProvider;

  public FeaturePhotoListViewModel_Factory featurePhotoListViewModelProvider;

  /**
   * Filled at 649 by wrapping debugStoreInteractorProvider in DoubleCheck, so every
   * IStoreInteractor handed out by this component is that one memoized instance.
   */
  public Provider<IStoreInteractor> storeInteractorProvider;

  public GetUpShowcaseViewModel_Factory getUpShowcaseViewModelProvider;

  /**
   * Unscoped. Each get() builds a new implementation object. Code that needs the shared instance
   * should go through smartLockControllerProvider instead.
   */
  public SmartLockControllerImpl_Factory smartLockControllerImplProvider;

  public PaymentFormCookiesController_Factory paymentFormCookiesControllerProvider;

  public DiamondsShowcaseViewModel_Factory diamondsShowcaseViewModelProvider;

  /**
   * Filled at 508 with a DoubleCheck around smartLockControllerImplProvider. Every injection of
   * the interface shares one instance.
   */
  public Provider<SmartLockController> smartLockControllerProvider;

  public Provider<ChatBottomSheetInteractor> chatBottomSheetInteractorProvider;

  public Provider<NotificationManager> provideNotificationManagerProvider;

  /**
   * Unscoped factory. PasswordChangeSettingsViewModel, the payments repository, the settings view
   * models and DeactivateSubscriptionViewModel each receive their own SettingsController.
   */
  public SettingsController_Factory settingsControllerProvider;

  public LoginViewModel_Factory loginViewModelProvider;

  public Provider<NotificationChannelsController> notificationChannelsControllerProvider;

  public MyGiftsViewModel_Factory myGiftsViewModelProvider;

  public EmailChangeSettingsViewModel_Factory emailChangeSettingsViewModelProvider;

  public RegistrationViewModel_Factory registrationViewModelProvider;

  public Provider<SystemCalls> provideSystemCallsProvider;

  public PhotolineShowcaseAvailabilityChecker_Factory photolineShowcaseAvailabilityCheckerProvider;

  public SocialAuthenticatorsInteractor_Factory socialAuthenticatorsInteractorProvider;

  public PhotolineShowcaseViewModel_Factory photolineShowcaseViewModelProvider;

  public SocialAuthorizationViewModel_Factory socialAuthorizationViewModelProvider;

  public SocialAuthWebviewViewModel_Factory socialAuthWebviewViewModelProvider;

  public Provider<UniNoticeController> uniNoticeControllerProvider;

  public Provider<MambaRoomDatabase> mambaRoomDatabaseProvider;

  public NotificationSubscriptionsController_Factory notificationSubscriptionsControllerProvider;

  public SearchFilterViewModel_Factory searchFilterViewModelProvider;

  public SettingsViewModel_Factory settingsViewModelProvider;

  public Provider<ProprietarySoftInformation> proprietarySoftInformationProvider;

  public Provider<ConnectivityController> connectivityControllerProvider;

  public PasswordChangeSettingsViewModel_Factory passwordChangeSettingsViewModelProvider;

  public SelectableSettingViewModel_Factory selectableSettingViewModelProvider;

  public Provider<NotificationManagerCompat> provideNotificationManagerCompatProvider;

  public Provider<ContactsController> contactsControllerProvider;

  public NetworkAutoCheckConnectionLiveData_Factory networkAutoCheckConnectionLiveDataProvider;

  public ChatMessageListInteractor_Factory chatMessageListInteractorProvider;

  public SettingsLinksListViewModel_Factory settingsLinksListViewModelProvider;

  public Provider<ComplaintInteractor> complaintInteractorProvider;

  public VipPresentViewModel_Factory vipPresentViewModelProvider;

  public Provider<FolderRepositoryImpl> folderRepositoryProvider;

  public VivacityViewModel_Factory vivacityViewModelProvider;

  public ChatScreenViewModel_Factory chatScreenViewModelProvider;

  public ChangeTravelViewModel_Factory changeTravelViewModelProvider;

  public Provider<WorkManager> workManagerProvider;

  public Provider<ContactRepositoryImpl> contactRepositoryProvider;

  public InterestsViewModel_Factory interestsViewModelProvider;

  public Provider<CommentController> commentControllerProvider;

  public Provider<AccountQlController> accountQlControllerProvider;

  public ChatPhotoAttachViewModel_Factory chatPhotoAttachViewModelProvider;

  public PhotoCommentsViewModel_Factory photoCommentsViewModelProvider;

  public Provider<AdvertisingController> advertisingControllerProvider;

  public Provider<ChatRepositoryImpl> chatRepositoryProvider;

  public InterestsController_Factory interestsControllerProvider;

  public StickerViewModel_Factory stickerViewModelProvider;

  public Provider<CaptchaController> captchaControllerProvider;

  public NetworkLiveData_Factory networkLiveDataProvider;

  public CaptchaViewModel_Factory captchaViewModelProvider;

  public ProfileLoadingViewModel_Factory profileLoadingViewModelProvider;

  public NetworkErrorViewModel_Factory networkErrorViewModelProvider;

  /**
   * Maps each ViewModel class to the provider that builds it. Filled once at 524 and only read
   * through baseViewModelFactoryProvider (616).
   */
  public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      viewModelProviderMapProvider;

  public Provider<VisitorRepositoryImpl> visitorRepositoryProvider;

  public AccountViewModel_Factory accountViewModelProvider;

  public Provider<SharingController> sharingControllerProvider;

  /**
   * The single view-model factory for this component. It gets the class-to-provider map above, so
   * a ViewModel class missing from that map cannot be built through it.
   */
  public Provider<BaseViewModelFactory> baseViewModelFactoryProvider;

  public SupportTicketController_Factory supportTicketControllerProvider;

  public Provider<ProfileController> profileControllerProvider;

  public ProfileViewModel_Factory profileViewModelProvider;

  public SnapchatShareInteractor_Factory snapchatShareInteractorProvider;

  public Provider<ViewersController> viewersControllerProvider;

  public Provider<ChatController> chatControllerProvider;

  public ProfileToolbarViewModel_Factory profileToolbarViewModelProvider;

  public SharingViewModel_Factory sharingViewModelProvider;

  public NativeLocationUpdater_Factory nativeLocationUpdaterProvider;

  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder>
      featurePhotoShowcaseActivitySubcomponentBuilderProvider;

  public Provider<VerificationController> verificationControllerProvider;

  public ThisIsMeViewModel_Factory thisIsMeViewModelProvider;

  public Provider<LocationUpdateInteractor> locationUpdateInteractorProvider;

  /**
   * Read by many factories in initializeViewModelFactories. It must already be assigned when that
   * method runs, because each create() keeps the value the field holds at that moment.
   */
  public Provider<Context> contextProvider;

  public CascadeMovingInteractor_Factory cascadeMovingInteractorProvider;

  /**
   * The raw (Provider) casts let implementation-typed providers fill interface-typed or
   * differently parameterised slots. With the casts, the compiler no longer checks argument types,
   * so swapping two arguments still compiles.
   */
  @SuppressWarnings("unchecked")
  public final void initializeViewModelFactories(Builder builder) {
    this.passwordChangeSettingsViewModelProvider = PasswordChangeSettingsViewModel_Factory.create(settingsControllerProvider);
    // Assigned before 467, which passes it on. Unscoped, so each ChatScreenViewModel gets its own
    // interactor.
    this.chatMessageListInteractorProvider = ChatMessageListInteractor_Factory.create((Provider) chatRepositoryProvider, (Provider) contactRepositoryProvider, (Provider) folderRepositoryProvider);
    // DoubleCheck makes one ComplaintInteractor for the component. Every ChatScreenViewModel built
    // later shares it.
    this.complaintInteractorProvider = DoubleCheck.provider(ComplaintInteractor_Factory.create((Provider) contactRepositoryProvider, complaintControllerProvider, chatControllerProvider));
    // Depends on 465 and 466 having run. Moving this line above them would hand the factory null
    // providers.
    this.chatScreenViewModelProvider = ChatScreenViewModel_Factory.create(chatMessageListInteractorProvider, noticeControllerProvider, (Provider) complaintInteractorProvider, supportTicketControllerProvider, (Provider) uniNoticeControllerProvider, (Provider) accountGatewayProvider);
    this.interestsViewModelProvider = InterestsViewModel_Factory.create(interestsControllerProvider);
    this.chatPhotoAttachViewModelProvider = ChatPhotoAttachViewModel_Factory.create(chatControllerProvider, photoAlbumControllerProvider);
    this.stickerViewModelProvider = StickerViewModel_Factory.create(chatControllerProvider);
    // Must run before 472, which passes networkLiveDataProvider into the error view model.
    this.networkLiveDataProvider = NetworkLiveData_Factory.create(contextProvider);
    // networkAutoCheckConnectionLiveDataProvider is not assigned in this method, so it has to be
    // set before this method is called.
    this.networkErrorViewModelProvider = NetworkErrorViewModel_Factory.create(connectivityControllerProvider, networkAutoCheckConnectionLiveDataProvider, networkLiveDataProvider);
    // Scoped, so one SharingController is shared. It has to exist before 475 passes it to
    // SharingViewModel.
    this.sharingControllerProvider = DoubleCheck.provider(SharingController_Factory.create(networkCallsManagerProvider));
    // Unscoped and built only from the context. It must precede 475.
    this.snapchatShareInteractorProvider = SnapchatShareInteractor_Factory.create(contextProvider);
    this.sharingViewModelProvider = SharingViewModel_Factory.create(sharingControllerProvider, provideSystemCallsProvider, noticeControllerProvider, snapchatShareInteractorProvider, contextProvider);
    // Uses profileControllerProvider2, like the other view models in this method. Only 619 takes
    // profileControllerProvider. They are separate fields and are not interchangeable here.
    this.thisIsMeViewModelProvider = ThisIsMeViewModel_Factory.create((Provider) accountGatewayProvider, contextProvider, profileControllerProvider2);
    // Both interactors (477, 478) must exist before 479 captures them. All three lines share
    // profileEditControllerProvider.
    this.cascadeMovingInteractorProvider = CascadeMovingInteractor_Factory.create(profileEditControllerProvider);
    this.loadFieldValueInteractorProvider = LoadFieldValueInteractor_Factory.create(profileEditControllerProvider);
    this.cascadeFieldViewModelProvider = CascadeFieldViewModel_Factory.create(cascadeMovingInteractorProvider, loadFieldValueInteractorProvider, profileEditControllerProvider, noticeControllerProvider);
    this.fieldValueViewModelProvider = FieldValueViewModel_Factory.create(navigatorProvider, (Provider) accountGatewayProvider);
    this.changeNameViewModelProvider = ChangeNameViewModel_Factory.create(profileEditControllerProvider);
    this.changeBirthdayViewModelProvider = ChangeBirthdayViewModel_Factory.create(profileControllerProvider2, profileEditControllerProvider);
    this.changeAboutMeViewModelProvider = ChangeAboutMeViewModel_Factory.create(profileEditControllerProvider);
    this.featurePhotoViewModelProvider = FeaturePhotoViewModel_Factory.create((Provider) accountGatewayProvider);
    this.changeLookForViewModelProvider = ChangeLookForViewModel_Factory.create(profileEditControllerProvider);
    this.changeLookForAgeViewModelProvider = ChangeLookForAgeViewModel_Factory.create(profileEditControllerProvider);
    // Reads builder.applicationModule, so the builder must supply that module. DoubleCheck gives a
    // single LocalBroadcastManager for the component.
    this.localBroadcastManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideLocalBroadcastManagerFactory.create(builder.applicationModule, contextProvider));
    // Unscoped. 489 and 490 each get a separate PhotoUploadInteractor, both built over the same
    // scoped broadcast manager from 487.
    this.photoUploadInteractorProvider = PhotoUploadInteractor_Factory.create(workManagerProvider, (Provider) localBroadcastManagerProvider, photoAlbumControllerProvider, noticeControllerProvider);
    // Must follow 488. It captures both the WorkManager provider and the interactor factory.
    this.photoUploadViewModelProvider = PhotoUploadViewModel_Factory.create(workManagerProvider, photoUploadInteractorProvider);
    this.socialUploadPhotosViewModelProvider = SocialUploadPhotosViewModel_Factory.create(photoUploadInteractorProvider, photoAlbumControllerProvider, accountGatewayProvider);
    // Unscoped. PhotoviewerViewModel (492), EncountersSettingsViewModel (496) and
    // PhotoCommentsViewModel (521) each get their own EncountersController.
    this.encountersControllerProvider = EncountersController_Factory.create(networkCallsManagerProvider);
    this.photoviewerViewModelProvider = PhotoviewerViewModel_Factory.create(photoAlbumControllerProvider, complaintControllerProvider, encountersControllerProvider, advertisingControllerProvider, accountGatewayProvider, noticeControllerProvider, profileControllerProvider2, advertisingInteractorProvider);
    this.developerSettingsViewModelProvider = DeveloperSettingsViewModel_Factory.create((Provider) appSettingsGatewayProvider);
    // Unscoped and must precede 495, which is its only use in this method.
    this.streamControllerProvider = StreamController_Factory.create(networkCallsManagerProvider);
    this.viewStreamViewModelProvider = ViewStreamViewModel_Factory.create(streamControllerProvider);
    this.encountersSettingsViewModelProvider = EncountersSettingsViewModel_Factory.create(encountersControllerProvider);
    this.albumViewModelProvider = AlbumViewModel_Factory.create(noticeControllerProvider, photoAlbumControllerProvider);
    // The promo and plain visitor interactors (498, 499) must both be assigned before 500 captures
    // them.
    this.visitorsPromoInteractorProvider = VisitorsPromoInteractor_Factory.create(contactsControllerProvider, visitorsPromoDependencyProvider, advertisingInteractorProvider);
    this.visitorsInteractorProvider = VisitorsInteractor_Factory.create((Provider) visitorRepositoryProvider);
    this.visitorsViewModelProvider = VisitorsViewModel_Factory.create(visitorsViewModelDependencyProvider, visitorsPromoInteractorProvider, (Provider) visitorsInteractorProvider);
    // Scoped. It must run before 502, which passes it to the payments repository.
    this.vipStatusControllerProvider = DoubleCheck.provider(VipStatusController_Factory.create(networkCallsManagerProvider, (Provider) accountGatewayProvider));
    // One PaymentsRepositoryImpl per component. It depends on 501, so the two lines must keep this
    // order.
    this.paymentsRepositoryProvider = DoubleCheck.provider(PaymentsRepositoryImpl_Factory.create(settingsControllerProvider, (Provider) vipStatusControllerProvider, googlePlayBillingControllerProvider, (Provider) accountGatewayProvider));
    // Scoped. It must be assigned before 504 passes it to SettingsPaymentsViewModel together with
    // the repository from 502.
    this.synchronizeSubscriptionsInteractorProvider = DoubleCheck.provider(SynchronizeSubscriptionsInteractorImpl_Factory.create((Provider) googlePlayBillingRepositoryProvider, googlePlayBillingControllerProvider, (Provider) accountGatewayProvider));
    this.settingsPaymentsViewModelProvider = SettingsPaymentsViewModel_Factory.create((Provider) paymentsRepositoryProvider, (Provider) synchronizeSubscriptionsInteractorProvider, noticeControllerProvider, (Provider) accountGatewayProvider);
    this.deactivateSubscriptionViewModelProvider = DeactivateSubscriptionViewModel_Factory.create(settingsControllerProvider, (Provider) accountGatewayProvider);
    this.featurePhotoListViewModelProvider = FeaturePhotoListViewModel_Factory.create(featurePhotoListControllerProvider);
    // The raw factory is kept in its own field. 508 wraps it, and all injections of the interface
    // should use the wrapped one.
    this.smartLockControllerImplProvider = SmartLockControllerImpl_Factory.create(contextProvider);
    this.smartLockControllerProvider = DoubleCheck.provider((Provider) smartLockControllerImplProvider);
    // Needs smartLockControllerProvider from 508. Placed earlier, it would capture null.
    this.loginViewModelProvider = LoginViewModel_Factory.create((Provider) authorizeRepositoryProvider, (Provider) smartLockControllerProvider, fingerprintInteractorProvider, (Provider) uniNoticeControllerProvider);
    this.registrationViewModelProvider = RegistrationViewModel_Factory.create((Provider) appSettingsGatewayProvider, (Provider) authorizeRepositoryProvider, verificationControllerProvider);
    // Must precede 512, which takes this interactor as its first dependency.
    this.socialAuthenticatorsInteractorProvider = SocialAuthenticatorsInteractor_Factory.create((Provider) authorizeRepositoryProvider, proprietarySoftInformationProvider, appSettingsGatewayProvider);
    this.socialAuthorizationViewModelProvider = SocialAuthorizationViewModel_Factory.create(socialAuthenticatorsInteractorProvider, fingerprintInteractorProvider, appSettingsGatewayProvider);
    this.socialAuthWebviewViewModelProvider = SocialAuthWebviewViewModel_Factory.create((Provider) authorizeRepositoryProvider);
    // Unscoped factory. It must exist before 515 captures it.
    this.notificationSubscriptionsControllerProvider = NotificationSubscriptionsController_Factory.create(networkCallsManagerProvider);
    // Nine dependencies passed positionally. Because several are raw-cast, the argument order must
    // match SettingsViewModel_Factory.create exactly; the compiler will not catch a swap.
    this.settingsViewModelProvider = SettingsViewModel_Factory.create((Provider) appSettingsGatewayProvider, provideNotificationManagerCompatProvider, provideNotificationManagerProvider, verificationControllerProvider, notificationSubscriptionsControllerProvider, notificationChannelsControllerProvider, settingsViewModelDependencyProvider, settingsControllerProvider, fingerprintInteractorProvider);
    this.selectableSettingViewModelProvider = SelectableSettingViewModel_Factory.create((Provider) appSettingsGatewayProvider, accountGatewayProvider, settingsControllerProvider);
    this.settingsLinksListViewModelProvider = SettingsLinksListViewModel_Factory.create(gdprControllerProvider, settingsControllerProvider, contextProvider);
    this.vipPresentViewModelProvider = VipPresentViewModel_Factory.create(profileControllerProvider2);
    this.changeTravelViewModelProvider = ChangeTravelViewModel_Factory.create(accountQlControllerProvider);
    // Scoped. It must exist before 521, which shares this single CommentController.
    this.commentControllerProvider = DoubleCheck.provider(CommentController_Factory.create(networkCallsManagerProvider));
    this.photoCommentsViewModelProvider = PhotoCommentsViewModel_Factory.create(commentControllerProvider, profileControllerProvider2, photoAlbumControllerProvider, encountersControllerProvider, noticeControllerProvider, (Provider) accountGatewayProvider);
    // Scoped. It must be assigned before 523 builds the captcha view-model factory on top of it.
    this.captchaControllerProvider = DoubleCheck.provider(CaptchaController_Factory.create(contextProvider, networkCallsManagerProvider));
    this.captchaViewModelProvider = CaptchaViewModel_Factory.create(captchaControllerProvider);
    // The capacity hint 90 equals the number of put(...) calls below. Keep it in step when adding
    // or removing an entry. Each value is a provider, and none of the view-model factories here is
    // wrapped in DoubleCheck, so every lookup through this map builds a new ViewModel object.
    // Every field passed in must already hold its provider at this point.
    this.viewModelProviderMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(90)
        .put(FeaturePhotoShowcaseViewModel.class, (Provider) featurePhotoShowcaseViewModelProvider)
        .put(FingerprintViewModel.class, (Provider) fingerprintViewModelProvider)
        .put(VipCardsPromoViewModel.class, (Provider) vipCardsPromoViewModelProvider)
        .put(GiftShowcaseViewModel.class, (Provider) giftShowcaseViewModelProvider)
        .put(GiftsShowcaseViewModel.class, (Provider) GiftsShowcaseViewModel_Factory.create())
        .put(PhotolineViewModel.class, (Provider) PhotolineViewModel_Factory.create())
        .put(PopularityViewModel.class, (Provider) popularityViewModelProvider)
        .put(LockUserViewModel.class, (Provider) lockUserViewModelProvider)
        .put(VariantViewModel.class, (Provider) VariantViewModel_Factory.create())
        .put(VariantRangeViewModel.class, (Provider) VariantRangeViewModel_Factory.create())
        .put(SupportFormViewModel.class, (Provider) supportFormViewModelProvider)
        .put(GetUpShowcaseViewModel.class, (Provider) getUpShowcaseViewModelProvider)
        .put(MyGiftsViewModel.class, (Provider) myGiftsViewModelProvider)
        .put(UpdateLocationViewModel.class, (Provider) UpdateLocationViewModel_Factory.create())
        .put(GdprRejectViewModel.class, (Provider) GdprRejectViewModel_Factory.create())
        .put(PhotolineShowcaseViewModel.class, (Provider) photolineShowcaseViewModelProvider)
        .put(GooglePlayDebugShowcaseViewModel.class, (Provider) GooglePlayDebugShowcaseViewModel_Factory.create())
        .put(VivacityViewModel.class, (Provider) vivacityViewModelProvider)
        .put(ProfileLoadingViewModel.class, (Provider) profileLoadingViewModelProvider)
        .put(AccountViewModel.class, (Provider) accountViewModelProvider)
        .put(ProfileViewModel.class, (Provider) profileViewModelProvider)
        .put(ProfileToolbarViewModel.class, (Provider) profileToolbarViewModelProvider)
        .put(VerificationBySocialViewModel.class, (Provider) verificationBySocialViewModelProvider)
        .put(VerificationCapturePhotoViewModel.class, (Provider) verificationCapturePhotoViewModelProvider)
        .put(VerificationCodeViewModel.class, (Provider) verificationCodeViewModelProvider)
        .put(VerificationEmailViewModel.class, (Provider) verificationEmailViewModelProvider)
        .put(VerificationListViewModel.class, (Provider) verificationListViewModelProvider)
        .put(VerificationMessengerViewModel.class, (Provider) verificationMessengerViewModelProvider)
        .put(VerificationNavigationViewModel.class, (Provider) verificationNavigationViewModelProvider)
        .put(VerificationPasswordViewModel.class, (Provider) verificationPasswordViewModelProvider)
        .put(VerificationPhoneViewModel.class, (Provider) verificationPhoneViewModelProvider)
        .put(VerificationPhotoViewModel.class, (Provider) verificationPhotoViewModelProvider)
        .put(VerificationResultViewModel.class, (Provider) verificationResultViewModelProvider)
        .put(ContactsViewModel.class, (Provider) contactsViewModelProvider)
        .put(ActionBarViewModel.class, (Provider) ActionBarViewModel_Factory.create())
        .put(FoldersActionBarViewModel.class, (Provider) FoldersActionBarViewModel_Factory.create())
        .put(ContactsScreenViewModel.class, (Provider) ContactsScreenViewModel_Factory.create())
        .put(FoldersViewModel.class, (Provider) foldersViewModelProvider)
        .put(NoticeContainerViewModel.class, (Provider) noticeContainerViewModelProvider)
        .put(RestorePasswordViewModel.class, (Provider) restorePasswordViewModelProvider)
        .put(VerificationViewModel.class, (Provider) verificationViewModelProvider)
        .put(FingerprintScreenViewModel.class, (Provider) FingerprintScreenViewModel_Factory.create())
        .put(DiamondsShowcaseViewModel.class, (Provider) diamondsShowcaseViewModelProvider)
        .put(EmailChangeSettingsViewModel.class, (Provider) emailChangeSettingsViewModelProvider)
        .put(SearchFilterViewModel.class, (Provider) searchFilterViewModelProvider)
        .put(PasswordChangeSettingsViewModel.class, (Provider) passwordChangeSettingsViewModelProvider)
        .put(ChatScreenViewModel.class, (Provider) chatScreenViewModelProvider)
        .put(InterestsViewModel.class, (Provider) interestsViewModelProvider)
        .put(BottomSheetViewModel.class, (Provider) BottomSheetViewModel_Factory.create())
        .put(ChatMessagePanelViewModel.class, (Provider) ChatMessagePanelViewModel_Factory.create())
        .put(ChatPhotoAttachViewModel.class, (Provider) chatPhotoAttachViewModelProvider)
        .put(StickerViewModel.class, (Provider) stickerViewModelProvider)
        .put(NetworkErrorViewModel.class, (Provider) networkErrorViewModelProvider)
        .put(SharingViewModel.class, (Provider) sharingViewModelProvider)
        .put(ThisIsMeViewModel.class, (Provider) thisIsMeViewModelProvider)
        .put(CascadeFieldViewModel.class, (Provider) cascadeFieldViewModelProvider)
        .put(FieldValueViewModel.class, (Provider) fieldValueViewModelProvider)
        .put(ChangeNameViewModel.class, (Provider) changeNameViewModelProvider)
        .put(ChangeBirthdayViewModel.class, (Provider) changeBirthdayViewModelProvider)
        .put(ChangeAboutMeViewModel.class, (Provider) changeAboutMeViewModelProvider)
        .put(FeaturePhotoViewModel.class, (Provider) featurePhotoViewModelProvider)
        .put(ChargeAccountShowcaseViewModel.class, (Provider) ChargeAccountShowcaseViewModel_Factory.create())
        .put(AdvancedPaymentViewModel.class, (Provider) AdvancedPaymentViewModel_Factory.create())
        .put(ChangeLookForViewModel.class, (Provider) changeLookForViewModelProvider)
        .put(ChangeLookForAgeViewModel.class, (Provider) changeLookForAgeViewModelProvider)
        .put(PhotoUploadViewModel.class, (Provider) photoUploadViewModelProvider)
        .put(SocialUploadPhotosViewModel.class, (Provider) socialUploadPhotosViewModelProvider)
        .put(PhotoviewerViewModel.class, (Provider) photoviewerViewModelProvider)
        .put(FillProfileInterruptViewModel.class, (Provider) FillProfileInterruptViewModel_Factory.create())
        .put(DeveloperSettingsViewModel.class, (Provider) developerSettingsViewModelProvider)
        .put(ViewStreamViewModel.class, (Provider) viewStreamViewModelProvider)
        .put(EncountersSettingsViewModel.class, (Provider) encountersSettingsViewModelProvider)
        .put(AlbumViewModel.class, (Provider) albumViewModelProvider)
        .put(VisitorsViewModel.class, (Provider) visitorsViewModelProvider)
        .put(SettingsPaymentsViewModel.class, (Provider) settingsPaymentsViewModelProvider)
        .put(DeactivateSubscriptionViewModel.class, (Provider) deactivateSubscriptionViewModelProvider)
        .put(FeaturePhotoListViewModel.class, (Provider) featurePhotoListViewModelProvider)
        .put(MakeTopViewModel.class, (Provider) MakeTopViewModel_Factory.create())
        .put(LoginViewModel.class, (Provider) loginViewModelProvider)
        .put(RegistrationViewModel.class, (Provider) registrationViewModelProvider)
        .put(SocialAuthorizationViewModel.class, (Provider) socialAuthorizationViewModelProvider)
        .put(SocialAuthWebviewViewModel.class, (Provider) socialAuthWebviewViewModelProvider)
        .put(SettingsViewModel.class, (Provider) settingsViewModelProvider)
        .put(SelectableSettingViewModel.class, (Provider) selectableSettingViewModelProvider)
        .put(SettingsLinksListViewModel.class, (Provider) settingsLinksListViewModelProvider)
        .put(VipPresentViewModel.class, (Provider) vipPresentViewModelProvider)
        .put(ChangeTravelViewModel.class, (Provider) changeTravelViewModelProvider)
        .put(PhotoCommentsViewModel.class, (Provider) photoCommentsViewModelProvider)
        .put(TextInputViewModel.class, (Provider) TextInputViewModel_Factory.create())
        .put(CaptchaViewModel.class, (Provider) captchaViewModelProvider)
        .build();
    // Must follow 524 so the factory captures the finished map rather than null.
    this.baseViewModelFactoryProvider = DoubleCheck.provider(BaseViewModelFactory_Factory.create(viewModelProviderMapProvider));
    this.viewersControllerProvider = DoubleCheck.provider(ViewersController_Factory.create(networkCallsManagerProvider));
    this.nativeLocationUpdaterProvider = NativeLocationUpdater_Factory.create(locationManagerProvider);
    // GooglePlayLocationUpdater_Factory.create() is built inline and kept in no field.
    // nativeLocationUpdaterProvider from 618 must already be set. This binding takes
    // profileControllerProvider, not profileControllerProvider2.
    this.locationUpdateInteractorProvider = DoubleCheck.provider(LocationUpdateInteractor_Factory.create(proprietarySoftInformationProvider, (Provider) GooglePlayLocationUpdater_Factory.create(), nativeLocationUpdaterProvider, (Provider) appSettingsGatewayProvider, profileControllerProvider));
    this.migrationControllerProvider = DoubleCheck.provider(MigrationController_Factory.create(networkCallsManagerProvider));
    this.videoCaptchaControllerProvider = DoubleCheck.provider(VideoCaptchaController_Factory.create(networkCallsManagerProvider));
    // Scoped. It is shared by TrackerController (623) and PaymentFormCookiesController (650), so
    // it must be assigned before both.
    this.cookiesSyncControllerProvider = DoubleCheck.provider(CookiesSyncController_Factory.create());
    this.trackerControllerProvider = DoubleCheck.provider(TrackerController_Factory.create((Provider) accountGatewayProvider, (Provider) cookiesSyncControllerProvider, serverInfoProvider));
    // Fully qualified because VerificationController is already imported from the v3 controller
    // package. The simple name would resolve to that other type.
    this.realStatusVerificationControllerProvider = DoubleCheck.provider(ru.lorrevio.client.v2.controlles.realstatus.VerificationController_Factory.create(networkCallsManagerProvider, (Provider) accountGatewayProvider));
    this.popularityControllerProvider = DoubleCheck.provider(PopularityControllerV2_Factory.create(networkCallsManagerProvider));
    this.instagramControllerProvider = DoubleCheck.provider(InstagramController_Factory.create(networkCallsManagerProvider));
    // Kept unscoped in its own field. 628 wraps it so that injections of the interface share one
    // instance.
    this.consumePurchasesInteractorImplProvider = ConsumePurchasesInteractorImpl_Factory.create(googlePlayBillingControllerProvider, consumeManagerProvider, (Provider) firebaseTracerProvider);
    this.consumePurchasesInteractorProvider = DoubleCheck.provider((Provider) consumePurchasesInteractorImplProvider);
    this.proprietaryAdInitializerProvider = DoubleCheck.provider((Provider) ProprietaryAdInitializerImpl_Factory.create());
    this.navigationMenuUpdaterProvider = DoubleCheck.provider(NavigationMenuUpdater_Factory.create());
    // Reads builder.utilsModule. Not wrapped in DoubleCheck, so every get() calls the module's
    // provide method again.
    this.videoUtilsProvider = UtilsModule_ProvideVideoUtilsFactory.create(builder.utilsModule);
    this.featurePhotoControllerProvider = DoubleCheck.provider(FeaturePhotoController_Factory.create(networkCallsManagerProvider));
    this.openFeaturedPhotosShowcaseInteractorProvider = OpenFeaturedPhotosShowcaseInteractor_Factory.create(profileControllerProvider2, (Provider) accountGatewayProvider, navigatorProvider, (Provider) appSettingsGatewayProvider, featuredPhotosShowcaseAvailabilityCheckerProvider);
    this.photoUploadAbTestInteractorProvider = PhotoUploadAbTestInteractor_Factory.create(hasMainPhotoInteractorProvider, profileControllerProvider2, navigatorProvider, (Provider) sessionSettingsGatewayProvider);
    this.datingFieldUiFactoryProvider = DoubleCheck.provider(DatingFieldUiFactory_Factory.create(contextProvider));
    this.pushPopupInteractorProvider = DoubleCheck.provider(PushPopupInteractor_Factory.create(contextProvider, (Provider) appSettingsGatewayProvider, navigatorProvider));
    this.onboardingUiFactoryProvider = DoubleCheck.provider(OnboardingUiFactory_Factory.create(contextProvider));
    this.visitorsControllerProvider = DoubleCheck.provider(VisitorsController_Factory.create(networkCallsManagerProvider));
    this.openPhotolineShowcaseInteractorProvider = OpenPhotolineShowcaseInteractor_Factory.create(photolineShowcaseAvailabilityCheckerProvider, (Provider) appSettingsGatewayProvider, navigatorProvider);
    this.openGetUpShowcaseInteractorProvider = OpenGetUpShowcaseInteractor_Factory.create(navigatorProvider, getUpShowcaseAvailabilityCheckerProvider);
    this.rateAppInteractorProvider = RateAppInteractor_Factory.create(contextProvider, (Provider) appSettingsGatewayProvider, navigatorProvider);
    this.serviceSalesControllerProvider = DoubleCheck.provider(ServiceSalesController_Factory.create(networkCallsManagerProvider));
    // Reads builder.dbModule and mambaRoomDatabaseProvider. The database provider is not assigned
    // in this method and must be set beforehand.
    this.orderDbSourceProvider = DoubleCheck.provider(DbModule_ProvideOrderDbSOurceFactory.create(builder.dbModule, mambaRoomDatabaseProvider));
    // Needs orderDbSourceProvider from 643 before it is captured.
    this.orderRepositoryProvider = DoubleCheck.provider(OrderRepositoryImpl_Factory.create(orderDbSourceProvider, orderRepositoryDependencyProvider));
    // The chain 642, 644, 645, 646 must keep this order. The fabric captures
    // serviceSalesControllerProvider and orderRepositoryProvider, and 646 captures the fabric.
    this.googlePlayPaymentFabricProvider = GooglePlayPaymentFabric_Factory.create(googlePlayBillingControllerProvider, serviceSalesControllerProvider, (Provider) accountGatewayProvider, paymentFabricDependencyProvider, (Provider) orderRepositoryProvider);
    // All IPaymentProviderFabric injections share one GooglePlayPaymentFabric, built lazily on
    // first use.
    this.paymentProviderFabricProvider = DoubleCheck.provider((Provider) googlePlayPaymentFabricProvider);
    this.gdprRejectInteractorProvider = DoubleCheck.provider(GdprRejectInteractor_Factory.create(contextProvider, navigatorProvider, gdprControllerProvider, (Provider) authorizeRepositoryProvider));
    // Unscoped. Only used through the DoubleCheck wrapper at 649.
    this.debugStoreInteractorProvider = DebugStoreInteractor_Factory.create(googlePlayBillingControllerProvider);
    this.storeInteractorProvider = DoubleCheck.provider((Provider) debugStoreInteractorProvider);
    // Captures cookiesSyncControllerProvider from 622, which is scoped, so every
    // PaymentFormCookiesController shares that one sync controller.
    this.paymentFormCookiesControllerProvider = PaymentFormCookiesController_Factory.create(cookiesSyncControllerProvider);
    this.chatBottomSheetInteractorProvider = DoubleCheck.provider(ChatBottomSheetInteractor_Factory.create());
  }
}
