package ru.lorrevio.client.v2.injection.component;
import android.content.Context;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;
import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.api.retrofit.ApiFacade;
import ru.lorrevio.client.captcha.CaptchaActivity;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.repository_module.auth.AuthorizeRepositoryImpl;
import ru.lorrevio.client.store.ProprietarySoftInformationImpl;
import ru.lorrevio.client.store.ProprietarySoftModule_CaptchaActivity;
import ru.lorrevio.client.v2.billing.controllers.PaymentFormCookiesController;
import ru.lorrevio.client.v2.billing.flow.PurchaseFlowProvider;
import ru.lorrevio.client.v2.controlles.settings.RemoveProfileController;
import ru.lorrevio.client.v2.controlles.settings.RemoveProfileController_Factory;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AccountActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_BroadcastStreamActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_CascadeChangeActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_Chat2Activity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ChatAttachPhotoActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ContactsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_DeveloperSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_EmailChangeSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_EncountersSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_GiftShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_GiftsShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_InterestsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_LockUserActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_NetworkErrorActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_OnboardingActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PasswordChangeSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotoCommentsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotoUploadActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotoUploadRulesActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotoviewerActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PopupActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SelectableSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SettingsLinksListActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SocialPhotoUploadActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_StickerActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ThisIsMeActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VerificationActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VipCardsPromoActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VisitorsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VivacityActivity;
import ru.lorrevio.client.v2.view.stream.broadcast.BroadcastStreamActivity;
import ru.lorrevio.client.v3.domain.controller.ProductsController;
import ru.lorrevio.client.v3.domain.interactors.LogoutInteractor;
import ru.lorrevio.client.v3.domain.interactors.PhotoUploadAbTestInteractor;
import ru.lorrevio.client.v3.domain.interactors.RateAppInteractor;
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenFeaturedPhotosShowcaseInteractor;
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenGetUpShowcaseInteractor;
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenPhotolineShowcaseInteractor;
import ru.lorrevio.client.v3.domain.interactors.open_screen.PhotolineShowcaseAvailabilityChecker;
import ru.lorrevio.client.v3.mvp.playdebug.view.GooglePlayDebugShowcaseActivity;
import ru.lorrevio.client.v3.ui.account.AccountActivity;
import ru.lorrevio.client.v3.ui.account.UpdateLocationActivity;
import ru.lorrevio.client.v3.ui.album.AlbumActivity;
import ru.lorrevio.client.v3.ui.cascade.EditProfileActivity;
import ru.lorrevio.client.v3.ui.chat.ChatActivity;
import ru.lorrevio.client.v3.ui.chat.photo.ChatAttachPhotoActivity;
import ru.lorrevio.client.v3.ui.chat.sticker.StickerActivity;
import ru.lorrevio.client.v3.ui.contacts.ContactsActivity;
import ru.lorrevio.client.v3.ui.encounters.EncountersSettingsActivity;
import ru.lorrevio.client.v3.ui.featurephoto.FeaturePhotoActivity;
import ru.lorrevio.client.v3.ui.featurephoto.FeatureRatioActivity;
import ru.lorrevio.client.v3.ui.gdpr.GdprRejectActivity;
import ru.lorrevio.client.v3.ui.gifts.GiftsShowcaseActivity;
import ru.lorrevio.client.v3.ui.gifts.MyGiftsActivity;
import ru.lorrevio.client.v3.ui.interests.InterestsActivity;
import ru.lorrevio.client.v3.ui.lockuser.LockUserActivity;
import ru.lorrevio.client.v3.ui.login.OnboardingActivity;
import ru.lorrevio.client.v3.ui.maketop.MakeTopActivity;
import ru.lorrevio.client.v3.ui.network.NetworkErrorActivity;
import ru.lorrevio.client.v3.ui.notice.NoticeContainerActivity;
import ru.lorrevio.client.v3.ui.photoline.PhotolineActivity;
import ru.lorrevio.client.v3.ui.photoupload.PhotoUploadActivity;
import ru.lorrevio.client.v3.ui.photoupload.PhotoUploadRulesActivity;
import ru.lorrevio.client.v3.ui.photoupload.SocialUploadPhotosActivity;
import ru.lorrevio.client.v3.ui.photoviewer.PhotoCommentsActivity;
import ru.lorrevio.client.v3.ui.photoviewer.PhotoviewerActivity;
import ru.lorrevio.client.v3.ui.popularity.PopularityActivity;
import ru.lorrevio.client.v3.ui.popup.PopupActivity;
import ru.lorrevio.client.v3.ui.profile.ProfileActivity;
import ru.lorrevio.client.v3.ui.restore.RestorePasswordActivity;
import ru.lorrevio.client.v3.ui.searchfilter.SearchFilterActivity;
import ru.lorrevio.client.v3.ui.settings.DeveloperSettingsActivity;
import ru.lorrevio.client.v3.ui.settings.EmailChangeSettingsActivity;
import ru.lorrevio.client.v3.ui.settings.PasswordChangeSettingsActivity;
import ru.lorrevio.client.v3.ui.settings.SelectableSettingActivity;
import ru.lorrevio.client.v3.ui.settings.SettingsActivity;
import ru.lorrevio.client.v3.ui.settings.SettingsLinksListActivity;
import ru.lorrevio.client.v3.ui.showcase.DiamondsShowcaseActivity;
import ru.lorrevio.client.v3.ui.showcase.FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v3.ui.showcase.GetUpShowcaseActivity;
import ru.lorrevio.client.v3.ui.showcase.GiftShowcaseActivity;
import ru.lorrevio.client.v3.ui.showcase.PhotolineShowcaseActivity;
import ru.lorrevio.client.v3.ui.stream.ViewStreamActivity;
import ru.lorrevio.client.v3.ui.support_form.SupportFormActivity;
import ru.lorrevio.client.v3.ui.thisisme.ThisIsMeActivity;
import ru.lorrevio.client.v3.ui.topup.ChargeAccountActivity;
import ru.lorrevio.client.v3.ui.verification.VerificationActivity;
import ru.lorrevio.client.v3.ui.vipcardspromo.VipCardsPromoActivity;
import ru.lorrevio.client.v3.ui.visitors.VisitorsActivity;
import ru.lorrevio.client.v3.ui.vivacity.VivacityActivity;

/**
 * Application-wide injector that hands out activity subcomponent builders and constructs
 * interactors and controllers from shared providers. The provider fields are public and start out
 * null. Every provider a method reads must be assigned before that method is called, or the get()
 * call throws a NullPointerException.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  public Provider<Context> context;

  public Provider<Navigator> navigator;

  public Provider<AuthorizeRepositoryImpl> authorizeRepository;

  public Provider<CommonActivitiesModule_EmailChangeSettingsActivity.EmailChangeSettingsActivitySubcomponent.Builder> emailChangeSettingsActivityBuilderProvider;

  public Provider<CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent.Builder> accountActivityBuilderProvider;

  public Provider<CommonActivitiesModule_BroadcastStreamActivity.BroadcastStreamActivitySubcomponent.Builder> broadcastStreamActivityBuilderProvider;

  public Provider<CommonActivitiesModule_OnboardingActivity.OnboardingActivitySubcomponent.Builder> onboardingActivityBuilderProvider;

  public Provider<CommonActivitiesModule_VerificationActivity.VerificationActivitySubcomponent.Builder> verificationActivityBuilderProvider;

  public Provider<CommonActivitiesModule_VivacityActivity.VivacityActivitySubcomponent.Builder> vivacityActivityBuilderProvider;

  public Provider<CommonActivitiesModule_VipCardsPromoActivity.VipCardsPromoActivitySubcomponent.Builder> vipCardsPromoActivityBuilderProvider;

  public Provider<CommonActivitiesModule_LockUserActivity.LockUserActivitySubcomponent.Builder> lockUserActivityBuilderProvider;

  public Provider<CommonActivitiesModule_ContactsActivity.ContactsActivitySubcomponent.Builder> contactsActivityBuilderProvider;

  public Provider<CommonActivitiesModule_GiftShowcaseActivity.GiftShowcaseActivitySubcomponent.Builder> giftShowcaseActivityBuilderProvider;

  public Provider<CommonActivitiesModule_GiftsShowcaseActivity.GiftsShowcaseActivitySubcomponent.Builder> giftsShowcaseActivityBuilderProvider;

  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivityBuilderProvider;

  public Provider<CommonActivitiesModule_PasswordChangeSettingsActivity.PasswordChangeSettingsActivitySubcomponent.Builder> passwordChangeSettingsActivityBuilderProvider;

  public Provider<CommonActivitiesModule_Chat2Activity.ChatActivitySubcomponent.Builder> chatActivityBuilderProvider;

  public Provider<CommonActivitiesModule_NetworkErrorActivity.NetworkErrorActivitySubcomponent.Builder> networkErrorActivityBuilderProvider;

  public Provider<CommonActivitiesModule_InterestsActivity.InterestsActivitySubcomponent.Builder> interestsActivityBuilderProvider;

  public Provider<CommonActivitiesModule_ChatAttachPhotoActivity.ChatAttachPhotoActivitySubcomponent.Builder> chatAttachPhotoActivityBuilderProvider;

  public Provider<CommonActivitiesModule_StickerActivity.StickerActivitySubcomponent.Builder> stickerActivityBuilderProvider;

  public Provider<CommonActivitiesModule_CascadeChangeActivity.EditProfileActivitySubcomponent.Builder> editProfileActivityBuilderProvider;

  public Provider<CommonActivitiesModule_PhotoUploadActivity.PhotoUploadActivitySubcomponent.Builder> photoUploadActivityBuilderProvider;

  public Provider<CommonActivitiesModule_PhotoUploadRulesActivity.PhotoUploadRulesActivitySubcomponent.Builder> photoUploadRulesActivityBuilderProvider;

  public Provider<CommonActivitiesModule_SocialPhotoUploadActivity.SocialUploadPhotosActivitySubcomponent.Builder> socialUploadPhotosActivityBuilderProvider;

  public Provider<CommonActivitiesModule_PhotoviewerActivity.PhotoviewerActivitySubcomponent.Builder> photoviewerActivityBuilderProvider;

  public Provider<ProprietarySoftModule_CaptchaActivity.CaptchaActivitySubcomponent.Builder> captchaActivityBuilderProvider;

  public Provider<CommonActivitiesModule_DeveloperSettingsActivity.DeveloperSettingsActivitySubcomponent.Builder> developerSettingsActivityBuilderProvider;

  public Provider<CommonActivitiesModule_EncountersSettingsActivity.EncountersSettingsActivitySubcomponent.Builder> encountersSettingsActivityBuilderProvider;

  public Provider<CommonActivitiesModule_VisitorsActivity.VisitorsActivitySubcomponent.Builder> visitorsActivityBuilderProvider;

  public Provider<CommonActivitiesModule_SettingsActivity.SettingsActivitySubcomponent.Builder> settingsActivityBuilderProvider;

  public Provider<CommonActivitiesModule_PopupActivity.PopupActivitySubcomponent.Builder> popupActivityBuilderProvider;

  public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivityBuilderProvider;

  public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder> updateLocationActivityBuilderProvider;

  public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivityBuilderProvider;

  public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_SelectableSettingsActivity.SelectableSettingActivitySubcomponent.Builder> selectableSettingActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_SettingsLinksListActivity.SettingsLinksListActivitySubcomponent.Builder> settingsLinksListActivityBuilderProvider;

  public Provider<CommonActivitiesModule_ThisIsMeActivity.ThisIsMeActivitySubcomponent.Builder> thisIsMeActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_PhotoCommentsActivity.PhotoCommentsActivitySubcomponent.Builder> photoCommentsActivitySubcomponentBuilderProvider;

  /**
   * Each call builds a new LogoutInteractor. Whether the repository, context and navigator are
   * shared between calls depends on how their providers are scoped, not on this method.
   */
  public final LogoutInteractor createLogoutInteractor() {
    return new LogoutInteractor(
        authorizeRepository.get(), context.get(), navigator.get());
  }

  /**
   * A new instance is created on every call, from the current values of the context and
   * workManager providers.
   */
  public final ProprietarySoftInformationImpl createProprietarySoftInformation() {
    return new ProprietarySoftInformationImpl(context.get(), workManager.get());
  }

  /**
   * The constructor takes five arguments in a fixed order: billing, purchase flow factory, session
   * settings, analytics, navigator. Keep that order when changing the constructor.
   */
  public final PurchaseFlowProvider createPurchaseFlowProvider() {
    return new PurchaseFlowProvider(
        billingController.get(),
        proprietaryPurchaseFlowFactory.get(),
        sessionSettingsGateway.get(),
        analyticsManager.get(),
        navigator.get());
  }

  /**
   * Wraps the cookies sync controller taken from its provider; a new wrapper is built on every
   * call.
   */
  public final PaymentFormCookiesController createPaymentFormCookiesController() {
    return new PaymentFormCookiesController(cookiesSyncController.get());
  }

  /**
   * A/B testing rule for photo load flow checking
   */
  public final PhotoUploadAbTestInteractor createPhotoUploadAbTestInteractor() {
    // Each call reads four providers, so all four must already be assigned.
    return new PhotoUploadAbTestInteractor(
        hasMainPhotoInteractor.get(),
        profileController2.get(),
        navigator.get(),
        sessionSettingsGateway.get());
  }

  /**
   * Built through the RemoveProfileController_Factory static method with the network calls manager
   * taken from its provider. The result is not cached here.
   */
  public final RemoveProfileController createRemoveProfileController() {
    return RemoveProfileController_Factory.newRemoveProfileController(
        mambaNetworkCallsManager.get());
  }

  /**
   * Each builder provider is cast to a raw Provider so it fits the value type
   * Provider<AndroidInjector.Factory<?>>. That cast is why the unchecked warning is suppressed. It
   * also means the compiler does not check that a builder really injects the activity class it is
   * paired with. A wrong pairing only shows up at run time, when the injector for that activity is
   * requested.
   */
  @SuppressWarnings("unchecked")
  public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activityInjectorFactories() {
    // The size passed to the map builder is 53, the same as the number of put calls below, so the
    // map is sized to its entries. When an activity is added or removed here, keep this number in
    // step with the entry count.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(53)
                     .put(FeaturePhotoShowcaseActivity.class, (Provider) featurePhotoShowcaseActivityBuilderProvider)
                     .put(AccountActivity.class, (Provider) accountActivityBuilderProvider)
                     .put(BroadcastStreamActivity.class, (Provider) broadcastStreamActivityBuilderProvider)
                     .put(OnboardingActivity.class, (Provider) onboardingActivityBuilderProvider)
                     .put(VivacityActivity.class, (Provider) vivacityActivityBuilderProvider)
                     .put(VipCardsPromoActivity.class, (Provider) vipCardsPromoActivityBuilderProvider)
                     .put(LockUserActivity.class, (Provider) lockUserActivityBuilderProvider)
                     .put(ContactsActivity.class, (Provider) contactsActivityBuilderProvider)
                     .put(GiftShowcaseActivity.class, (Provider) giftShowcaseActivityBuilderProvider)
                     .put(GiftsShowcaseActivity.class, (Provider) giftsShowcaseActivityBuilderProvider)
                     .put(PhotolineActivity.class, (Provider) photolineActivityBuilderProvider)
                     .put(MyGiftsActivity.class, (Provider) myGiftsActivityBuilderProvider)
                     .put(GdprRejectActivity.class, (Provider) gdprRejectActivityBuilderProvider)
                     .put(NoticeContainerActivity.class, (Provider) noticeContainerActivityBuilderProvider)
                     .put(ProfileActivity.class, (Provider) profileActivityBuilderProvider)
                     .put(SupportFormActivity.class, (Provider) supportFormActivityBuilderProvider)
                     .put(GetUpShowcaseActivity.class, (Provider) getUpShowcaseActivityBuilderProvider)
                     .put(PopularityActivity.class, (Provider) popularityActivityBuilderProvider)
                     .put(PhotolineShowcaseActivity.class, (Provider) photolineShowcaseActivityBuilderProvider)
                     .put(GooglePlayDebugShowcaseActivity.class, (Provider) googlePlayDebugShowcaseActivityBuilderProvider)
                     .put(RestorePasswordActivity.class, (Provider) restorePasswordActivityBuilderProvider)
                     .put(DiamondsShowcaseActivity.class, (Provider) diamondsShowcaseActivityBuilderProvider)
                     .put(ViewStreamActivity.class, (Provider) viewStreamActivityBuilderProvider)
                     .put(FeaturePhotoActivity.class, (Provider) featurePhotoActivityBuilderProvider)
                     .put(ChargeAccountActivity.class, (Provider) chargeAccountActivityBuilderProvider)
                     .put(SearchFilterActivity.class, (Provider) searchFilterActivityBuilderProvider)
                     .put(EmailChangeSettingsActivity.class, (Provider) emailChangeSettingsActivityBuilderProvider)
                     .put(VerificationActivity.class, (Provider) verificationActivityBuilderProvider)
                     .put(PasswordChangeSettingsActivity.class, (Provider) passwordChangeSettingsActivityBuilderProvider)
                     .put(ChatActivity.class, (Provider) chatActivityBuilderProvider)
                     .put(NetworkErrorActivity.class, (Provider) networkErrorActivityBuilderProvider)
                     .put(InterestsActivity.class, (Provider) interestsActivityBuilderProvider)
                     .put(ChatAttachPhotoActivity.class, (Provider) chatAttachPhotoActivityBuilderProvider)
                     .put(StickerActivity.class, (Provider) stickerActivityBuilderProvider)
                     .put(EditProfileActivity.class, (Provider) editProfileActivityBuilderProvider)
                     .put(PhotoUploadActivity.class, (Provider) photoUploadActivityBuilderProvider)
                     .put(PhotoUploadRulesActivity.class, (Provider) photoUploadRulesActivityBuilderProvider)
                     .put(SocialUploadPhotosActivity.class, (Provider) socialUploadPhotosActivityBuilderProvider)
                     .put(PhotoviewerActivity.class, (Provider) photoviewerActivityBuilderProvider)
                     .put(DeveloperSettingsActivity.class, (Provider) developerSettingsActivityBuilderProvider)
                     .put(EncountersSettingsActivity.class, (Provider) encountersSettingsActivityBuilderProvider)
                     .put(VisitorsActivity.class, (Provider) visitorsActivityBuilderProvider)
                     .put(SettingsActivity.class, (Provider) settingsActivityBuilderProvider)
                     .put(PopupActivity.class, (Provider) popupActivityBuilderProvider)
                     .put(AlbumActivity.class, (Provider) albumActivityBuilderProvider)
                     .put(UpdateLocationActivity.class, (Provider) updateLocationActivityBuilderProvider)
                     .put(FeatureRatioActivity.class, (Provider) featureRatioActivityBuilderProvider)
                     .put(MakeTopActivity.class, (Provider) makeTopActivitySubcomponentBuilderProvider)
                     .put(SelectableSettingActivity.class, (Provider) selectableSettingActivitySubcomponentBuilderProvider)
                     .put(SettingsLinksListActivity.class, (Provider) settingsLinksListActivityBuilderProvider)
                     .put(ThisIsMeActivity.class, (Provider) thisIsMeActivitySubcomponentBuilderProvider)
                     .put(PhotoCommentsActivity.class, (Provider) photoCommentsActivitySubcomponentBuilderProvider)
                     .put(CaptchaActivity.class, (Provider) captchaActivityBuilderProvider)
                     .build();
  }

  /**
   * A new RateAppInteractor per call, built from the context, the app settings gateway and the
   * navigator.
   */
  public final RateAppInteractor createRateAppInteractor() {
    return new RateAppInteractor(
        context.get(), appSettingsGateway.get(), navigator.get());
  }

  /**
   * Combines the photoline controller with the account gateway. Each call produces a separate
   * checker.
   */
  public final PhotolineShowcaseAvailabilityChecker createPhotolineShowcaseAvailabilityChecker() {
    return new PhotolineShowcaseAvailabilityChecker(
        photolineController.get(), accountGateway.get());
  }

  /**
   * The availability checker comes from createPhotolineShowcaseAvailabilityChecker(), so every
   * interactor gets its own checker rather than a shared one.
   */
  public final OpenPhotolineShowcaseInteractor createOpenPhotolineShowcaseInteractor() {
    return new OpenPhotolineShowcaseInteractor(
        createPhotolineShowcaseAvailabilityChecker(),
        appSettingsGateway.get(),
        navigator.get());
  }

  /**
   * The availability checker is the last constructor argument and is created fresh for each
   * interactor, in the same way as the photoline showcase checker.
   */
  public final OpenFeaturedPhotosShowcaseInteractor createOpenFeaturedPhotosShowcaseInteractor() {
    return new OpenFeaturedPhotosShowcaseInteractor(
        profileController2.get(),
        accountGateway.get(),
        navigator.get(),
        appSettingsGateway.get(),
        createFeaturedPhotosShowcaseAvailabilityChecker());
  }

  /**
   * Each call creates a new ProductsController from the network calls manager, the account gateway
   * and analytics.
   */
  public final ProductsController createProductsController() {
    return new ProductsController(
        mambaNetworkCallsManager.get(), accountGateway.get(), analyticsManager.get());
  }

  /**
   * The navigator comes first and the freshly built availability checker second. This interactor
   * reads no settings gateway.
   */
  public final OpenGetUpShowcaseInteractor createOpenGetUpShowcaseInteractor() {
    return new OpenGetUpShowcaseInteractor(navigator.get(),
        createGetUpShowcaseAvailabilityChecker());
  }

  /**
   * Delegates member injection of the application object to injectMambaApplication. Any provider
   * that method reads must be assigned before the application is injected.
   */
  @Override
  public void inject(MambaApplication app) {
    injectMambaApplication(app);
  }

  /**
   * Delegates member injection of the ApiFacade to injectApiFacade, under the same rule that its
   * providers must already be assigned.
   */
  @Override
  public void inject(ApiFacade apiFacade) {
    injectApiFacade(apiFacade);
  }
}
