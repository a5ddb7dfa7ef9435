package ru.lorrevio.client.v2.injection.component;

import javax.inject.Provider;
import ru.lorrevio.client.core_module.utils.AppExecutors;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.repository_module.comet.CometLiveDataBinder;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.billing.controllers.BillingController;
import ru.lorrevio.client.v2.controlles.DiamondsControllerV2;
import ru.lorrevio.client.v2.controlles.advertising.AdvertisingController;
import ru.lorrevio.client.v2.controlles.advertising.PromoController;
import ru.lorrevio.client.v2.controlles.advertising.VideoRewardAdvertisingController;
import ru.lorrevio.client.v2.controlles.astrostar.HoroscopeController;
import ru.lorrevio.client.v2.controlles.gdpr.GdprController;
import ru.lorrevio.client.v2.controlles.geo.GeoLocationController;
import ru.lorrevio.client.v2.controlles.geo.geolist.GeoListController;
import ru.lorrevio.client.v2.controlles.interests.InterestsController;
import ru.lorrevio.client.v2.controlles.products.VipStatusController;
import ru.lorrevio.client.v2.controlles.profile.ProfileController;
import ru.lorrevio.client.v2.controlles.reject.RejectContentController;
import ru.lorrevio.client.v2.controlles.settings.SettingsController;
import ru.lorrevio.client.v2.controlles.settings.SystemSettingsController;
import ru.lorrevio.client.v2.controlles.stream.StreamCommentsController;
import ru.lorrevio.client.v2.controlles.stream.StreamComplaintController;
import ru.lorrevio.client.v2.controlles.stream.StreamController;
import ru.lorrevio.client.v2.controlles.stream.StreamGlyphController;
import ru.lorrevio.client.v2.controlles.stream.TnsCounterController;
import ru.lorrevio.client.v2.controlles.stream.ViewersController;
import ru.lorrevio.client.v2.data.gateway.AccountGateway;
import ru.lorrevio.client.v2.data.gateway.AppSettingsGateway;
import ru.lorrevio.client.v2.data.gateway.SessionSettingsGateway;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SupportFormActivity;
import ru.lorrevio.client.v2.view.advertising.video.VideoShowcaseFragmentMediator;
import ru.lorrevio.client.v2.view.advertising.video.VideoShowcaseFragmentMediator_MembersInjector;
import ru.lorrevio.client.v2.view.astrostar.AstrostarOrderFragmentMediator;
import ru.lorrevio.client.v2.view.astrostar.AstrostarOrderFragmentMediator_MembersInjector;
import ru.lorrevio.client.v2.view.astrostar.AstrostarPromoFragmentMediator;
import ru.lorrevio.client.v2.view.astrostar.AstrostarPromoFragmentMediator_MembersInjector;
import ru.lorrevio.client.v2.view.billing.flow.MobilePaymentFragmentMediator;
import ru.lorrevio.client.v2.view.billing.flow.MobilePaymentFragmentMediator_MembersInjector;
import ru.lorrevio.client.v2.view.encounters.EncountersFragmentMediator;
import ru.lorrevio.client.v2.view.encounters.EncountersFragmentMediator_MembersInjector;
import ru.lorrevio.client.v2.view.encounters.cards.EncountersVoteCounter;
import ru.lorrevio.client.v2.view.encounters.cards.PhotoTipsCounter;
import ru.lorrevio.client.v2.view.encounters.cards.PromoCardsCache;
import ru.lorrevio.client.v2.view.encounters.cards.TutorialCounter;
import ru.lorrevio.client.v2.view.geo.geolist.GeolistFragmentMediator;
import ru.lorrevio.client.v2.view.geo.geolist.GeolistFragmentMediator_MembersInjector;
import ru.lorrevio.client.v2.view.promo.PromoFactory;
import ru.lorrevio.client.v2.view.reject.RejectContentFragmentMediator;
import ru.lorrevio.client.v2.view.reject.RejectContentFragmentMediator_MembersInjector;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsFragmentMediator;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsFragmentMediator_MembersInjector;
import ru.lorrevio.client.v2.view.settings.remove.DisableProfileSearchVisibilityFragmentMediator;
import ru.lorrevio.client.v2.view.settings.remove.DisableProfileSearchVisibilityFragmentMediator_MembersInjector;
import ru.lorrevio.client.v2.view.settings.remove.ProfileRemovalFragmentMediator;
import ru.lorrevio.client.v2.view.settings.remove.ProfileRemovalFragmentMediator_MembersInjector;
import ru.lorrevio.client.v2.view.showcase.CoinsShowcaseFragmentMediator;
import ru.lorrevio.client.v2.view.showcase.CoinsShowcaseFragmentMediator_MembersInjector;
import ru.lorrevio.client.v2.view.showcase.ShowcaseBaseMediator_MembersInjector;
import ru.lorrevio.client.v2.view.showcase.ShowcaseFragmentMediator_MembersInjector;
import ru.lorrevio.client.v2.view.showcase.VipShowcaseFragmentMediator;
import ru.lorrevio.client.v2.view.showcase.VipShowcaseFragmentMediator_MembersInjector;
import ru.lorrevio.client.v2.view.stream.broadcast.PremiumCommentsFragmentMediator;
import ru.lorrevio.client.v2.view.stream.broadcast.PremiumCommentsFragmentMediator_MembersInjector;
import ru.lorrevio.client.v2.view.stream.create.CreateStreamFragmentMediator;
import ru.lorrevio.client.v2.view.stream.create.CreateStreamFragmentMediator_MembersInjector;
import ru.lorrevio.client.v2.view.stream.list.StreamListFragmentMediator;
import ru.lorrevio.client.v2.view.stream.list.StreamListFragmentMediator_MembersInjector;
import ru.lorrevio.client.v2.view.stream.profile.AuthorInfoFragmentMediator;
import ru.lorrevio.client.v2.view.stream.profile.AuthorInfoFragmentMediator_MembersInjector;
import ru.lorrevio.client.v2.view.stream.profile.ViewerInfoFragmentMediator;
import ru.lorrevio.client.v2.view.stream.profile.ViewerInfoFragmentMediator_MembersInjector;
import ru.lorrevio.client.v2.view.stream.view.ViewStreamFragmentMediator;
import ru.lorrevio.client.v2.view.stream.view.ViewStreamFragmentMediator_MembersInjector;
import ru.lorrevio.client.v2.view.stream.viewers.ViewersFragmentMediator;
import ru.lorrevio.client.v2.view.stream.viewers.ViewersFragmentMediator_MembersInjector;
import ru.lorrevio.client.v3.domain.controller.AnalyticsController;
import ru.lorrevio.client.v3.domain.controller.ComplaintController;
import ru.lorrevio.client.v3.domain.controller.NoticeController;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.action.UniNoticeUrlInteractorImpl;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeInteractorImpl;
import ru.lorrevio.client.v3.domain.interactors.ShowcaseInteractor;
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModelFactory;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;

/**
 * Application-wide injector. It keeps one Provider per shared dependency and fills the fields of
 * fragment mediators through their MembersInjector helpers. Every Provider field must be assigned
 * before any inject method runs. A null field throws NullPointerException at its get() call and
 * leaves that mediator only partly filled.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Public and non-final, so anything holding the component can swap a provider. The inject
   * methods read the current value at call time without null checks, so a swap only affects
   * injections made after it.
   */
  public Provider<NoticeInteractor> noticeInteractor;

  public Provider<SystemSettingsController> systemSettingsController;

  public Provider<InlineNoticeInteractorImpl> inlineNoticeInteractor;

  public Provider<AdvertisingController> advertisingControllerV2;

  public Provider<BillingController> billingController;

  public Provider<DiamondsControllerV2> diamondsController2;

  public Provider<VideoRewardAdvertisingController> videoRewardAdvertisingController;

  public Provider<StreamGlyphController> streamGlyphController;

  public Provider<VipStatusController> vipStatusController;

  public Provider<AppSettingsGateway> appSettingsGateway;

  public Provider<RejectContentController> rejectContentController;

  public Provider<ShowcaseInteractor> showcaseInteractor;

  public Provider<InterestsController> interestsController2;

  public Provider<NoticeController> noticeController;

  public Provider<StreamCommentsController> streamCommentsController;

  public Provider<ComplaintController> complaintController;

  public Provider<AnalyticsController> analyticsController2;

  public Provider<NoticeActionExecutorFactory> noticeActionExecutorFactory;

  public Provider<ViewersController> viewersController;

  public Provider<UniNoticeUrlInteractorImpl> uniNoticeUrlInteractor;

  public Provider<StreamComplaintController> streamComplaintController;

  public Provider<TnsCounterController> tnsCounterController;

  public Provider<PromoFactory> promoFactory;

  public Provider<BaseViewModelFactory> baseViewModelFactory;

  public Provider<ProfileController> profileController;

  public Provider<PromoController> promoController;

  public Provider<StreamController> streamController;

  public Provider<NotificationSubscriptionsController> notificationSubscriptionsController;

  public Provider<SessionSettingsGateway> sessionSettingsGateway;

  public Provider<AccountGateway> accountGateway;

  public Provider<GdprController> gdprController;

  public Provider<HoroscopeController> astroStarHoroscopeController;

  public Provider<GeoLocationController> geoLocationController;

  public Provider<CometLiveDataBinder> cometLiveDataBinder;

  public Provider<AnalyticsManager> analyticsManager;

  public Provider<Navigator> navigator;

  public Provider<SettingsController> settingsController2;

  public Provider<GeoListController> geoListController;

  public Provider<AppExecutors> appExecutors;

  /**
   * Providers of activity subcomponent builders; each get() yields a Builder for creating that
   * activity's subcomponent.
   */
  public Provider<CommonActivitiesModule_SupportFormActivity.SupportFormActivitySubcomponent.Builder> supportFormActivityBuilder;

  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivityBuilder;

  /**
   * Fills every injectable member of the encounters mediator in place and returns the same object,
   * so a caller can inject and use it in one expression. Provider-backed members are fetched with
   * get() on each call. Whether they are shared across mediators is decided by each provider's
   * binding, not here.
   */
  public final EncountersFragmentMediator injectEncountersFragmentMediator(
      EncountersFragmentMediator instance) {
    EncountersFragmentMediator_MembersInjector.injectMAdvertisingController(instance, advertisingControllerV2.get());
    EncountersFragmentMediator_MembersInjector.injectMSettingsController(instance, settingsController2.get());
    EncountersFragmentMediator_MembersInjector.injectMAccountGateway(instance, accountGateway.get());
    EncountersFragmentMediator_MembersInjector.injectMSessionSettingsGateway(instance, sessionSettingsGateway.get());
    EncountersFragmentMediator_MembersInjector.injectMAppSettingsGateway(instance, appSettingsGateway.get());
    EncountersFragmentMediator_MembersInjector.injectMGeoLocationController(instance, geoLocationController.get());
    // Unlike the Provider-backed members, the encounters interactor comes from a factory method
    // that runs on each injection; this class does not cache it.
    EncountersFragmentMediator_MembersInjector.injectMEncountersInteractor(instance, createEncountersInteractor());
    EncountersFragmentMediator_MembersInjector.injectMInterestsController(instance, interestsController2.get());
    // These four are built with new on every call. Each injected encounters mediator therefore
    // gets its own vote counter, tips counter, promo cards cache and tutorial counter. Their state
    // starts fresh per mediator and is never shared between two mediators through this class.
    EncountersFragmentMediator_MembersInjector.injectMVoteCounter(instance, new EncountersVoteCounter());
    EncountersFragmentMediator_MembersInjector.injectMTipsCounter(instance, new PhotoTipsCounter());
    EncountersFragmentMediator_MembersInjector.injectMPromoCardsCache(instance, new PromoCardsCache());
    EncountersFragmentMediator_MembersInjector.injectMTutorialCounter(instance, new TutorialCounter());
    EncountersFragmentMediator_MembersInjector.injectMInlineNoticeProvider(instance, inlineNoticeInteractor.get());
    EncountersFragmentMediator_MembersInjector.injectMNoticeActionExecutorFactory(instance, noticeActionExecutorFactory.get());
    EncountersFragmentMediator_MembersInjector.injectMAnalyticsManager(instance, analyticsManager.get());
    EncountersFragmentMediator_MembersInjector.injectMNoticeController(instance, noticeController.get());
    EncountersFragmentMediator_MembersInjector.injectMAnalyticsController(instance, analyticsController2.get());
    EncountersFragmentMediator_MembersInjector.injectMOpenFeaturedPhotosShowcaseInteractor(instance, createOpenFeaturedPhotosShowcaseInteractor());
    // Encounters takes the general complaintController, unlike the stream mediators, which take
    // streamComplaintController.
    EncountersFragmentMediator_MembersInjector.injectMComplaintController(instance, complaintController.get());
    EncountersFragmentMediator_MembersInjector.injectMNavigator(instance, navigator.get());
    EncountersFragmentMediator_MembersInjector.injectMRateAppInteractor(instance, createRateAppInteractor());
    EncountersFragmentMediator_MembersInjector.injectMUniNoticeUrlInteractor(instance, uniNoticeUrlInteractor.get());
    return instance;
  }

  /**
   * Fills the stream list mediator in place and returns it. The three showcase interactors and the
   * photo upload interactor come from factory methods on each call rather than from Provider
   * fields.
   */
  public final StreamListFragmentMediator injectStreamListFragmentMediator(
      StreamListFragmentMediator instance) {
    StreamListFragmentMediator_MembersInjector.injectMStreamController(instance, streamController.get());
    StreamListFragmentMediator_MembersInjector.injectMAccountGateway(instance, accountGateway.get());
    StreamListFragmentMediator_MembersInjector.injectMPromoController(instance, promoController.get());
    StreamListFragmentMediator_MembersInjector.injectMPromoFactory(instance, promoFactory.get());
    StreamListFragmentMediator_MembersInjector.injectMOpenGetUpShowcaseInteractor(instance, createOpenGetUpShowcaseInteractor());
    StreamListFragmentMediator_MembersInjector.injectMOpenPhotolineShowcaseInteractor(instance, createOpenPhotolineShowcaseInteractor());
    StreamListFragmentMediator_MembersInjector.injectMOpenFeaturedPhotosShowcaseInteractor(instance, createOpenFeaturedPhotosShowcaseInteractor());
    // This is the same factory the view stream mediator uses for its photo upload slot.
    StreamListFragmentMediator_MembersInjector.injectMPhotoUploadInteractor(instance, createPhotoUploadAbTestInteractor());
    StreamListFragmentMediator_MembersInjector.injectMNavigator(instance, navigator.get());
    StreamListFragmentMediator_MembersInjector.injectMAppExecutors(instance, appExecutors.get());
    return instance;
  }

  /**
   * Fills the coins showcase mediator, including the members it inherits, and returns it.
   */
  public final CoinsShowcaseFragmentMediator injectCoinsShowcaseFragmentMediator(
      CoinsShowcaseFragmentMediator instance) {
    // Members are set from the top of the class chain down: ShowcaseBaseMediator first, then
    // ShowcaseFragmentMediator, then the coins mediator's own fields. Keep that order when adding
    // members so base fields are in place before the subclass ones.
    ShowcaseBaseMediator_MembersInjector.injectMBillingController(instance, billingController.get());
    ShowcaseBaseMediator_MembersInjector.injectMShowcaseInteractor(instance, showcaseInteractor.get());
    ShowcaseBaseMediator_MembersInjector.injectMAccountGateway(instance, accountGateway.get());
    // The purchase flow provider comes from a factory method on each call rather than from a
    // field, so this class keeps no shared copy between showcase mediators.
    ShowcaseBaseMediator_MembersInjector.injectMPurchaseFlowProvider(instance, createPurchaseFlowProvider());
    ShowcaseFragmentMediator_MembersInjector.injectMNoticeController(instance, noticeController.get());
    CoinsShowcaseFragmentMediator_MembersInjector.injectMProfileController(instance, profileController.get());
    CoinsShowcaseFragmentMediator_MembersInjector.injectMVideoRewardAdvertisingController(instance, videoRewardAdvertisingController.get());
    CoinsShowcaseFragmentMediator_MembersInjector.injectMNavigator(instance, navigator.get());
    return instance;
  }

  /**
   * The video showcase mediator receives only the reward advertising controller.
   */
  public final VideoShowcaseFragmentMediator injectVideoShowcaseFragmentMediator(
      VideoShowcaseFragmentMediator instance) {
    VideoShowcaseFragmentMediator_MembersInjector.injectMVideoRewardAdvertisingController(instance, videoRewardAdvertisingController.get());
    return instance;
  }

  /**
   * Fills the notification subscriptions mediator in place and returns it. All three members come
   * from Provider fields.
   */
  public final NotificationSubscriptionsFragmentMediator injectNotificationSubscriptionsFragmentMediator(
      NotificationSubscriptionsFragmentMediator instance) {
    NotificationSubscriptionsFragmentMediator_MembersInjector.injectMSessionSettingsGateway(instance, sessionSettingsGateway.get());
    NotificationSubscriptionsFragmentMediator_MembersInjector.injectMNotificationSubscriptionsController(instance, notificationSubscriptionsController.get());
    NotificationSubscriptionsFragmentMediator_MembersInjector.injectMAppExecutors(instance, appExecutors.get());
    return instance;
  }

  public final AuthorInfoFragmentMediator injectAuthorInfoFragmentMediator(
      AuthorInfoFragmentMediator instance) {
    AuthorInfoFragmentMediator_MembersInjector.injectMProfileController(instance, profileController.get());
    // The complaint slot here takes streamComplaintController, not complaintController. The
    // encounters mediator is the one that receives the general controller.
    AuthorInfoFragmentMediator_MembersInjector.injectMComplaintController(instance, streamComplaintController.get());
    AuthorInfoFragmentMediator_MembersInjector.injectMNavigator(instance, navigator.get());
    return instance;
  }

  public final ViewerInfoFragmentMediator injectViewerInfoFragmentMediator(
      ViewerInfoFragmentMediator instance) {
    ViewerInfoFragmentMediator_MembersInjector.injectMProfileController(instance, profileController.get());
    // As in the author info mediator, the complaint slot is filled from streamComplaintController.
    ViewerInfoFragmentMediator_MembersInjector.injectMComplaintController(instance, streamComplaintController.get());
    ViewerInfoFragmentMediator_MembersInjector.injectMNoticeInteractor(instance, noticeInteractor.get());
    ViewerInfoFragmentMediator_MembersInjector.injectMNavigator(instance, navigator.get());
    return instance;
  }

  /**
   * Fills the VIP showcase mediator, including inherited members, and returns it.
   */
  public final VipShowcaseFragmentMediator injectVipShowcaseFragmentMediator(
      VipShowcaseFragmentMediator instance) {
    // Same top-down order as the coins showcase: base showcase members, then
    // ShowcaseFragmentMediator, then the VIP mediator's own fields.
    ShowcaseBaseMediator_MembersInjector.injectMBillingController(instance, billingController.get());
    ShowcaseBaseMediator_MembersInjector.injectMShowcaseInteractor(instance, showcaseInteractor.get());
    ShowcaseBaseMediator_MembersInjector.injectMAccountGateway(instance, accountGateway.get());
    ShowcaseBaseMediator_MembersInjector.injectMPurchaseFlowProvider(instance, createPurchaseFlowProvider());
    ShowcaseFragmentMediator_MembersInjector.injectMNoticeController(instance, noticeController.get());
    VipShowcaseFragmentMediator_MembersInjector.injectMVipController(instance, vipStatusController.get());
    // accountGateway is read a second time here, for the subclass's own field; the base field
    // already got one at the start. Both fields hold the same object only if the provider hands
    // out a shared one.
    VipShowcaseFragmentMediator_MembersInjector.injectMAccountGateway(instance, accountGateway.get());
    VipShowcaseFragmentMediator_MembersInjector.injectMNoticeInteractor(instance, noticeInteractor.get());
    VipShowcaseFragmentMediator_MembersInjector.injectMAnalyticsManager(instance, analyticsManager.get());
    VipShowcaseFragmentMediator_MembersInjector.injectMNavigator(instance, navigator.get());
    return instance;
  }

  public final RejectContentFragmentMediator injectRejectContentFragmentMediator(
      RejectContentFragmentMediator instance) {
    RejectContentFragmentMediator_MembersInjector.injectMRejectContentController(instance, rejectContentController.get());
    RejectContentFragmentMediator_MembersInjector.injectMGdprController(instance, gdprController.get());
    RejectContentFragmentMediator_MembersInjector.injectMAccountGateway(instance, accountGateway.get());
    RejectContentFragmentMediator_MembersInjector.injectMNoticeInteractor(instance, noticeInteractor.get());
    RejectContentFragmentMediator_MembersInjector.injectMNavigator(instance, navigator.get());
    return instance;
  }

  public final AstrostarOrderFragmentMediator injectAstrostarOrderFragmentMediator(
      AstrostarOrderFragmentMediator instance) {
    AstrostarOrderFragmentMediator_MembersInjector.injectMHoroscopeController(instance, astroStarHoroscopeController.get());
    AstrostarOrderFragmentMediator_MembersInjector.injectMNavigator(instance, navigator.get());
    return instance;
  }

  public final AstrostarPromoFragmentMediator injectAstrostarPromoFragmentMediator(
      AstrostarPromoFragmentMediator instance) {
    AstrostarPromoFragmentMediator_MembersInjector.injectMHoroscopeController(instance, astroStarHoroscopeController.get());
    AstrostarPromoFragmentMediator_MembersInjector.injectMNavigator(instance, navigator.get());
    return instance;
  }

  public final CreateStreamFragmentMediator injectCreateStreamFragmentMediator(
      CreateStreamFragmentMediator instance) {
    CreateStreamFragmentMediator_MembersInjector.injectMDiamondsController(instance, diamondsController2.get());
    CreateStreamFragmentMediator_MembersInjector.injectMNavigator(instance, navigator.get());
    return instance;
  }

  public final GeolistFragmentMediator injectGeolistFragmentMediator(GeolistFragmentMediator instance) {
    // Here mController is the geo list controller.
    GeolistFragmentMediator_MembersInjector.injectMController(instance, geoListController.get());
    GeolistFragmentMediator_MembersInjector.injectMNavigator(instance, navigator.get());
    return instance;
  }

  /**
   * Fills the view stream mediator in place and returns it. Every member except the photo upload
   * interactor comes from a Provider field.
   */
  public final ViewStreamFragmentMediator injectViewStreamFragmentMediator(
      ViewStreamFragmentMediator instance) {
    ViewStreamFragmentMediator_MembersInjector.injectMAccountGateway(instance, accountGateway.get());
    ViewStreamFragmentMediator_MembersInjector.injectMStreamController(instance, streamController.get());
    ViewStreamFragmentMediator_MembersInjector.injectMStreamCommentsController(instance, streamCommentsController.get());
    // The complaint slot again takes streamComplaintController.
    ViewStreamFragmentMediator_MembersInjector.injectMComplaintController(instance, streamComplaintController.get());
    ViewStreamFragmentMediator_MembersInjector.injectMStreamGlyphController(instance, streamGlyphController.get());
    ViewStreamFragmentMediator_MembersInjector.injectMTnsCounterController(instance, tnsCounterController.get());
    ViewStreamFragmentMediator_MembersInjector.injectMProfileController(instance, profileController.get());
    ViewStreamFragmentMediator_MembersInjector.injectMSystemSettingsController(instance, systemSettingsController.get());
    // The comet channel data binder slot is filled from cometLiveDataBinder, which is the only
    // binder this class holds.
    ViewStreamFragmentMediator_MembersInjector.injectMCometChannelDataBinder(instance, cometLiveDataBinder.get());
    // diamondsController2 is also read for the create stream mediator. Each read is a separate
    // get(), so whether both see one instance depends on that provider.
    ViewStreamFragmentMediator_MembersInjector.injectMDiamondsController(instance, diamondsController2.get());
    ViewStreamFragmentMediator_MembersInjector.injectMPhotoUploadInteractor(instance, createPhotoUploadAbTestInteractor());
    ViewStreamFragmentMediator_MembersInjector.injectMNavigator(instance, navigator.get());
    ViewStreamFragmentMediator_MembersInjector.injectMViewModelFactory(instance, baseViewModelFactory.get());
    return instance;
  }

  public final PremiumCommentsFragmentMediator injectPremiumCommentsFragmentMediator(
      PremiumCommentsFragmentMediator instance) {
    PremiumCommentsFragmentMediator_MembersInjector.injectMCommentsController(instance, streamCommentsController.get());
    PremiumCommentsFragmentMediator_MembersInjector.injectMNavigator(instance, navigator.get());
    return instance;
  }

  public final ViewersFragmentMediator injectViewersFragmentMediator(ViewersFragmentMediator instance) {
    ViewersFragmentMediator_MembersInjector.injectMViewersController(instance, viewersController.get());
    ViewersFragmentMediator_MembersInjector.injectMNavigator(instance, navigator.get());
    return instance;
  }

  public final MobilePaymentFragmentMediator injectMobilePaymentFragmentMediator(
      MobilePaymentFragmentMediator instance) {
    // The payment mediator's generic mController slot takes the billing controller.
    MobilePaymentFragmentMediator_MembersInjector.injectMController(instance, billingController.get());
    return instance;
  }

  public final ProfileRemovalFragmentMediator injectProfileRemovalFragmentMediator(
      ProfileRemovalFragmentMediator instance) {
    // The remove profile controller comes from a factory method on each call, while the other
    // three members come from providers.
    ProfileRemovalFragmentMediator_MembersInjector.injectMRemoveProfileController(instance, createRemoveProfileController());
    ProfileRemovalFragmentMediator_MembersInjector.injectMProfileController(instance, profileController.get());
    ProfileRemovalFragmentMediator_MembersInjector.injectMSettingsController(instance, settingsController2.get());
    ProfileRemovalFragmentMediator_MembersInjector.injectMAccountGateway(instance, accountGateway.get());
    return instance;
  }

  public final DisableProfileSearchVisibilityFragmentMediator injectDisableProfileSearchVisibilityFragmentMediator(
      DisableProfileSearchVisibilityFragmentMediator instance) {
    DisableProfileSearchVisibilityFragmentMediator_MembersInjector.injectMSettingsController(instance, settingsController2.get());
    DisableProfileSearchVisibilityFragmentMediator_MembersInjector.injectMAccountGateway(instance, accountGateway.get());
    DisableProfileSearchVisibilityFragmentMediator_MembersInjector.injectMNoticeInteractor(instance, noticeInteractor.get());
    return instance;
  }

}
