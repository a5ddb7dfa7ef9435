package ru.lorrevio.client.v2.injection.component;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import ru.lorrevio.client.analytics.mytracker.MyTrackerUserInfoUpdater;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.captcha.CaptchaActivity;
import ru.lorrevio.client.v2.analytics.appsflyer.AppsFlyerInfoSender;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_CascadeChangeActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_Chat2Activity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ChatAttachPhotoActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_DeveloperSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_DiamondsShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_EmailChangeSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_EncountersSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_GoogleplayDebigAcitvity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_InterestsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MyGiftsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_NetworkErrorActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_NoticeContainerActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PasswordChangeSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotoUploadActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotoUploadRulesActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotolineShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotoviewerActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PopularityActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PopupActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_RestorePasswordActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SearchFilterActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SocialPhotoUploadActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_StickerActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SupportFormActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_TopupShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VerificationActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ViewStreamActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VisitorsActivity;
import ru.lorrevio.client.v2.injection.module.activity.PhotolineShowcaseActivityModule_PhotolineShowcaseFragment;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v2.view.stream.broadcast.BroadcastStreamActivity;
import ru.lorrevio.client.v3.domain.controller.ChatController;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.domain.interactors.FingerprintInteractor;
import ru.lorrevio.client.v3.mvp.playdebug.view.GooglePlayDebugShowcaseActivity;
import ru.lorrevio.client.v3.ui.account.AccountActivity;
import ru.lorrevio.client.v3.ui.account.UpdateLocationActivity;
import ru.lorrevio.client.v3.ui.album.AlbumActivity;
import ru.lorrevio.client.v3.ui.cascade.EditProfileActivity;
import ru.lorrevio.client.v3.ui.chat.ChatActivity;
import ru.lorrevio.client.v3.ui.chat.photo.ChatAttachPhotoActivity;
import ru.lorrevio.client.v3.ui.chat.sticker.StickerActivity;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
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
import ru.lorrevio.client.v3.ui.showcase.PhotolineShowcaseFragment;
import ru.lorrevio.client.v3.ui.stream.ViewStreamActivity;
import ru.lorrevio.client.v3.ui.support_form.SupportFormActivity;
import ru.lorrevio.client.v3.ui.thisisme.ThisIsMeActivity;
import ru.lorrevio.client.v3.ui.topup.ChargeAccountActivity;
import ru.lorrevio.client.v3.ui.verification.VerificationActivity;
import ru.lorrevio.client.v3.ui.vipcardspromo.VipCardsPromoActivity;
import ru.lorrevio.client.v3.ui.visitors.VisitorsActivity;
import ru.lorrevio.client.v3.ui.vivacity.VivacityActivity;

/**
 * The warning suppression covers the raw Provider cast when the fragment map is built and the
 * unchecked conversions between generic provider types in this class.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // These public provider fields are assigned outside the code shown here. A field that is read
  // before it is assigned is null.
  public Provider<CommonActivitiesModule_EmailChangeSettingsActivity.EmailChangeSettingsActivitySubcomponent.Builder> emailChangeSettingsActivityBuilderProvider;

  public Provider<NotificationSubscriptionsController> notificationSubscriptionsControllerProvider;

  public Provider<CommonActivitiesModule_VerificationActivity.VerificationActivitySubcomponent.Builder> verificationActivityBuilderProvider;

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

  public Provider<CommonActivitiesModule_DeveloperSettingsActivity.DeveloperSettingsActivitySubcomponent.Builder> developerSettingsActivityBuilderProvider;

  public Provider<CommonActivitiesModule_EncountersSettingsActivity.EncountersSettingsActivitySubcomponent.Builder> encountersSettingsActivityBuilderProvider;

  public Provider<CommonActivitiesModule_VisitorsActivity.VisitorsActivitySubcomponent.Builder> visitorsActivityBuilderProvider;

  public Provider<CommonActivitiesModule_SettingsActivity.SettingsActivitySubcomponent.Builder> settingsActivityBuilderProvider;

  public Provider<CommonActivitiesModule_PopupActivity.PopupActivitySubcomponent.Builder> popupActivityBuilderProvider;

  public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivityBuilderProvider;

  public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder> updateLocationActivityBuilderProvider;

  public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivityBuilderProvider;

  public Provider<ChatController> chatControllerProvider;

  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivityBuilderProvider;

  public Provider<MyTrackerUserInfoUpdater> myTrackerUserInfoUpdaterProvider;

  public Provider<AppsFlyerInfoSender> appsFlyerInfoSenderProvider;

  public Provider<CommonActivitiesModule_MyGiftsActivity.MyGiftsActivitySubcomponent.Builder> myGiftsActivityBuilderProvider;

  public Provider<CommonActivitiesModule_NoticeContainerActivity.NoticeContainerActivitySubcomponent.Builder> noticeContainerActivityBuilderProvider;

  public Provider<CommonActivitiesModule_SupportFormActivity.SupportFormActivitySubcomponent.Builder> supportFormActivityBuilderProvider;

  public Provider<CommonActivitiesModule_PopularityActivity.PopularityActivitySubcomponent.Builder> popularityActivityBuilderProvider;

  public Provider<FingerprintInteractor> fingerprintInteractorProvider;

  public Provider<CommonActivitiesModule_PhotolineShowcaseActivity.PhotolineShowcaseActivitySubcomponent.Builder> photolineShowcaseActivityBuilderProvider;

  public Provider<CommonActivitiesModule_GoogleplayDebigAcitvity.GooglePlayDebugShowcaseActivitySubcomponent.Builder> googlePlayDebugShowcaseActivityBuilderProvider;

  public Provider<CommonActivitiesModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent.Builder> restorePasswordActivityBuilderProvider;

  public Provider<CommonActivitiesModule_DiamondsShowcaseActivity.DiamondsShowcaseActivitySubcomponent.Builder> diamondsShowcaseActivityBuilderProvider;

  public Provider<CommonActivitiesModule_ViewStreamActivity.ViewStreamActivitySubcomponent.Builder> viewStreamActivityBuilderProvider;

  public Provider<CommonActivitiesModule_FeaturePhotoActivity.FeaturePhotoActivitySubcomponent.Builder> featurePhotoActivityBuilderProvider;

  public Provider<CommonActivitiesModule_TopupShowcaseActivity.ChargeAccountActivitySubcomponent.Builder> chargeAccountActivityBuilderProvider;

  public Provider<CommonActivitiesModule_SearchFilterActivity.SearchFilterActivitySubcomponent.Builder> searchFilterActivityBuilderProvider;

  // This is the subcomponent for a single PhotolineShowcaseActivity. It reuses the parent
  // component's activity bindings and adds one binding of its own for PhotolineShowcaseFragment.
  public final class PhotolineShowcaseActivitySubcomponentImpl
      implements CommonActivitiesModule_PhotolineShowcaseActivity.PhotolineShowcaseActivitySubcomponent {
    /**
     * This field is assigned in initialize, which the constructor calls. It is null until then.
     */
    public Provider<PhotolineShowcaseActivityModule_PhotolineShowcaseFragment.PhotolineShowcaseFragmentSubcomponent.Builder> photolineShowcaseFragmentSubcomponentBuilderProvider;

    /**
     * The map is built anew on every call. The entries from the parent component are reached
     * through its static accessors, called with the enclosing component instance.
     */
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The size hint of 54 is the entry count: 53 activity classes from the parent component plus
      // PhotolineShowcaseFragment. Keep the number in step with the put calls when a binding is
      // added or removed.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(54)
          .put(FeaturePhotoShowcaseActivity.class,
              DaggerApplicationComponent.getFeaturePhotoShowcaseActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(AccountActivity.class,
              DaggerApplicationComponent.getAccountActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(BroadcastStreamActivity.class,
              DaggerApplicationComponent.getBroadcastStreamActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(OnboardingActivity.class,
              DaggerApplicationComponent.getOnboardingActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(VivacityActivity.class,
              DaggerApplicationComponent.getVivacityActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(VipCardsPromoActivity.class,
              DaggerApplicationComponent.getVipCardsPromoActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(LockUserActivity.class,
              DaggerApplicationComponent.getLockUserActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(ContactsActivity.class,
              DaggerApplicationComponent.getContactsActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(GiftShowcaseActivity.class,
              DaggerApplicationComponent.getGiftShowcaseActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(GiftsShowcaseActivity.class,
              DaggerApplicationComponent.getGiftsShowcaseActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(PhotolineActivity.class,
              DaggerApplicationComponent.getPhotolineActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(MyGiftsActivity.class,
              DaggerApplicationComponent.getMyGiftsActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(GdprRejectActivity.class,
              DaggerApplicationComponent.getGdprRejectActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(NoticeContainerActivity.class,
              DaggerApplicationComponent.getNoticeContainerActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(ProfileActivity.class,
              DaggerApplicationComponent.getProfileActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(SupportFormActivity.class,
              DaggerApplicationComponent.getSupportFormActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(GetUpShowcaseActivity.class,
              DaggerApplicationComponent.getGetUpShowcaseActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(PopularityActivity.class,
              DaggerApplicationComponent.getPopularityActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(PhotolineShowcaseActivity.class,
              DaggerApplicationComponent.getPhotolineShowcaseActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(GooglePlayDebugShowcaseActivity.class,
              DaggerApplicationComponent.getGooglePlayDebugShowcaseActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(RestorePasswordActivity.class,
              DaggerApplicationComponent.getRestorePasswordActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(DiamondsShowcaseActivity.class,
              DaggerApplicationComponent.getDiamondsShowcaseActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(ViewStreamActivity.class,
              DaggerApplicationComponent.getViewStreamActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(FeaturePhotoActivity.class,
              DaggerApplicationComponent.getFeaturePhotoActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(ChargeAccountActivity.class,
              DaggerApplicationComponent.getChargeAccountActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(SearchFilterActivity.class,
              DaggerApplicationComponent.getSearchFilterActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(EmailChangeSettingsActivity.class,
              DaggerApplicationComponent.getEmailChangeSettingsActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(VerificationActivity.class,
              DaggerApplicationComponent.getVerificationActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(PasswordChangeSettingsActivity.class,
              DaggerApplicationComponent.getPasswordChangeSettingsActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(ChatActivity.class,
              DaggerApplicationComponent.getChatActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(NetworkErrorActivity.class,
              DaggerApplicationComponent.getNetworkErrorActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(InterestsActivity.class,
              DaggerApplicationComponent.getInterestsActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(ChatAttachPhotoActivity.class,
              DaggerApplicationComponent.getChatAttachPhotoActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(StickerActivity.class,
              DaggerApplicationComponent.getStickerActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(EditProfileActivity.class,
              DaggerApplicationComponent.getEditProfileActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(PhotoUploadActivity.class,
              DaggerApplicationComponent.getPhotoUploadActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(PhotoUploadRulesActivity.class,
              DaggerApplicationComponent.getPhotoUploadRulesActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(SocialUploadPhotosActivity.class,
              DaggerApplicationComponent.getSocialUploadPhotosActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(PhotoviewerActivity.class,
              DaggerApplicationComponent.getPhotoviewerActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(DeveloperSettingsActivity.class,
              DaggerApplicationComponent.getDeveloperSettingsActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(EncountersSettingsActivity.class,
              DaggerApplicationComponent.getEncountersSettingsActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(VisitorsActivity.class,
              DaggerApplicationComponent.getVisitorsActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(SettingsActivity.class,
              DaggerApplicationComponent.getSettingsActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(PopupActivity.class,
              DaggerApplicationComponent.getPopupActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(AlbumActivity.class,
              DaggerApplicationComponent.getAlbumActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(UpdateLocationActivity.class,
              DaggerApplicationComponent.getUpdateLocationActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(FeatureRatioActivity.class,
              DaggerApplicationComponent.getFeatureRatioActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(MakeTopActivity.class,
              DaggerApplicationComponent.getMakeTopActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(SelectableSettingActivity.class,
              DaggerApplicationComponent.getSelectableSettingActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(SettingsLinksListActivity.class,
              DaggerApplicationComponent.getSettingsLinksListActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(ThisIsMeActivity.class,
              DaggerApplicationComponent.getThisIsMeActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(PhotoCommentsActivity.class,
              DaggerApplicationComponent.getPhotoCommentsActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(CaptchaActivity.class,
              DaggerApplicationComponent.getCaptchaActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(PhotolineShowcaseFragment.class, (Provider) photolineShowcaseFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * The constructor calls initialize at once, so every other method sees the fragment provider
     * already assigned.
     */
    public PhotolineShowcaseActivitySubcomponentImpl(PhotolineShowcaseActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Each call builds a new dispatching injector over a freshly built map. Nothing is cached
     * between calls.
     */
    public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Only the class-keyed map carries factories. The other three maps are always empty, so no
      // other key can add or override an injector for a fragment.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * This must run before getMapOfClassOfAndProviderOfFactoryOf is called. Until then the
     * fragment builder provider field is null, and the map would carry a null provider for
     * PhotolineShowcaseFragment.
     */
    public final void initialize(PhotolineShowcaseActivitySubcomponentBuilder builder) {
      // get() returns a new builder on every call, so each fragment injection gets its own
      // subcomponent. No instance is shared between fragments.
      photolineShowcaseFragmentSubcomponentBuilderProvider = new Provider<PhotolineShowcaseActivityModule_PhotolineShowcaseFragment.PhotolineShowcaseFragmentSubcomponent.Builder>() {
        @Override
        public PhotolineShowcaseActivityModule_PhotolineShowcaseFragment.PhotolineShowcaseFragmentSubcomponent.Builder get() {
          return new PhotolineShowcaseFragmentSubcomponentBuilder(null);
        }
      };
    }

    @Override
    public void inject(PhotolineShowcaseActivity activity) {
      // This delegates so the interface method and the chaining form share one body.
      injectPhotolineShowcaseActivity(activity);
    }

    /**
     * This assigns the members that MvpActivity_MembersInjector knows for this activity. It
     * returns the same instance so the call can be chained.
     */
    public final PhotolineShowcaseActivity injectPhotolineShowcaseActivity(PhotolineShowcaseActivity activity) {
      // Each value is fetched from the parent's provider at the moment of injection, not when this
      // subcomponent is created. A provider whose result is not the cast type fails here with a
      // ClassCastException.
      MvpActivity_MembersInjector.injectViewModelFactory(activity,
          (ViewModelProvider.Factory) DaggerApplicationComponent.getViewModelFactoryProvider(DaggerApplicationComponent.this).get());
      // The session settings gateway comes from the parent component, the same as the view model
      // factory.
      MvpActivity_MembersInjector.injectSessionSettingsGateway(activity,
          (ISessionSettingsGateway) DaggerApplicationComponent.getSessionSettingsGatewayProvider(DaggerApplicationComponent.this).get());
      // The activity receives a fragment injector built for this subcomponent. Its fragments can
      // then resolve PhotolineShowcaseFragment as well as every class the parent map lists.
      MvpActivity_MembersInjector.injectFragmentInjector(activity, getDispatchingAndroidInjectorOfFragment());
      // The notification controller, the inline notice provider and the notice action executor
      // factory are all fetched from the parent the same way. They are assigned after the fragment
      // injector, in this order.
      MvpActivity_MembersInjector.injectNotificationController(activity,
          (NotificationController) DaggerApplicationComponent.getNotificationControllerProvider(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectInlineNoticeProvider(activity,
          (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeProviderProvider(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(activity,
          (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactoryProvider(DaggerApplicationComponent.this).get());
      // The same instance that was passed in is returned. No copy is made.
      return activity;
    }
  }
}
