package ru.lorrevio.client.v2.injection.component;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import ru.lorrevio.client.analytics.mytracker.MyTrackerUserInfoUpdater;
import ru.lorrevio.client.captcha.CaptchaActivity;
import ru.lorrevio.client.v2.analytics.appsflyer.AppsFlyerInfoSender;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_CascadeChangeActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_Chat2Activity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ChatAttachPhotoActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_DeveloperSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_DiamondsShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_EmailChangeSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_EncountersSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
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
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ThisIsMeActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_TopupShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VerificationActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ViewStreamActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VisitorsActivity;
import ru.lorrevio.client.v2.injection.module.activity.ThisIsMeActivityModule_SharingFragment;
import ru.lorrevio.client.v2.injection.module.activity.ThisIsMeActivityModule_ThisIsMeFragment;
import ru.lorrevio.client.v2.view.stream.broadcast.BroadcastStreamActivity;
import ru.lorrevio.client.v3.domain.controller.ChatController;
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
import ru.lorrevio.client.v3.ui.sharing.SharingFragment;
import ru.lorrevio.client.v3.ui.showcase.DiamondsShowcaseActivity;
import ru.lorrevio.client.v3.ui.showcase.FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v3.ui.showcase.GetUpShowcaseActivity;
import ru.lorrevio.client.v3.ui.showcase.GiftShowcaseActivity;
import ru.lorrevio.client.v3.ui.showcase.PhotolineShowcaseActivity;
import ru.lorrevio.client.v3.ui.stream.ViewStreamActivity;
import ru.lorrevio.client.v3.ui.support_form.SupportFormActivity;
import ru.lorrevio.client.v3.ui.thisisme.ThisIsMeActivity;
import ru.lorrevio.client.v3.ui.thisisme.ThisIsMeFragment;
import ru.lorrevio.client.v3.ui.topup.ChargeAccountActivity;
import ru.lorrevio.client.v3.ui.verification.VerificationActivity;
import ru.lorrevio.client.v3.ui.vipcardspromo.VipCardsPromoActivity;
import ru.lorrevio.client.v3.ui.visitors.VisitorsActivity;
import ru.lorrevio.client.v3.ui.vivacity.VivacityActivity;

/**
 * Holds providers for the per-activity subcomponent builders and for a few shared services. The
 * fields are public and non-final, so each holds null until it is assigned.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * Builder fields are named after the activity that keys them in the injector map, not after the
   * module nested class. Several pairs differ, as the fields below show.
   */
  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivityBuilder;

  public Provider<CommonActivitiesModule_ViewStreamActivity.ViewStreamActivitySubcomponent.Builder> viewStreamActivityBuilder;

  public Provider<CommonActivitiesModule_SearchFilterActivity.SearchFilterActivitySubcomponent.Builder> searchFilterActivityBuilder;

  public Provider<CommonActivitiesModule_DeveloperSettingsActivity.DeveloperSettingsActivitySubcomponent.Builder> developerSettingsActivityBuilder;

  public Provider<CommonActivitiesModule_InterestsActivity.InterestsActivitySubcomponent.Builder> interestsActivityBuilder;

  /**
   * The module nested class is CommonActivitiesModule_TopupShowcaseActivity, but the subcomponent
   * and the map key are ChargeAccountActivity.
   */
  public Provider<CommonActivitiesModule_TopupShowcaseActivity.ChargeAccountActivitySubcomponent.Builder> chargeAccountActivityBuilder;

  public Provider<CommonActivitiesModule_DiamondsShowcaseActivity.DiamondsShowcaseActivitySubcomponent.Builder> diamondsShowcaseActivityBuilder;

  public Provider<CommonActivitiesModule_FeaturePhotoActivity.FeaturePhotoActivitySubcomponent.Builder> featurePhotoActivityBuilder;

  /**
   * The module nested class is CommonActivitiesModule_CascadeChangeActivity, while the map key is
   * EditProfileActivity.
   */
  public Provider<CommonActivitiesModule_CascadeChangeActivity.EditProfileActivitySubcomponent.Builder> editProfileActivityBuilder;

  public Provider<CommonActivitiesModule_PhotoUploadActivity.PhotoUploadActivitySubcomponent.Builder> photoUploadActivityBuilder;

  public Provider<CommonActivitiesModule_PhotoUploadRulesActivity.PhotoUploadRulesActivitySubcomponent.Builder> photoUploadRulesActivityBuilder;

  /**
   * The module nested class is CommonActivitiesModule_SocialPhotoUploadActivity, while the map key
   * is SocialUploadPhotosActivity.
   */
  public Provider<CommonActivitiesModule_SocialPhotoUploadActivity.SocialUploadPhotosActivitySubcomponent.Builder> socialUploadPhotosActivityBuilder;

  public Provider<CommonActivitiesModule_PhotoviewerActivity.PhotoviewerActivitySubcomponent.Builder> photoviewerActivityBuilder;

  public Provider<CommonActivitiesModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent.Builder> restorePasswordActivityBuilder;

  /**
   * This is a service provider, not a subcomponent builder, and it has no entry in the injector
   * map.
   */
  public Provider<ChatController> chatController;

  /**
   * The module nested class is CommonActivitiesModule_Chat2Activity, while the subcomponent and
   * the map key are ChatActivity.
   */
  public Provider<CommonActivitiesModule_Chat2Activity.ChatActivitySubcomponent.Builder> chatActivityBuilder;

  public Provider<CommonActivitiesModule_StickerActivity.StickerActivitySubcomponent.Builder> stickerActivityBuilder;

  public Provider<CommonActivitiesModule_SettingsActivity.SettingsActivitySubcomponent.Builder> settingsActivityBuilder;

  public Provider<CommonActivitiesModule_EncountersSettingsActivity.EncountersSettingsActivitySubcomponent.Builder> encountersSettingsActivityBuilder;

  public Provider<CommonActivitiesModule_EmailChangeSettingsActivity.EmailChangeSettingsActivitySubcomponent.Builder> emailChangeSettingsActivityBuilder;

  public Provider<CommonActivitiesModule_PasswordChangeSettingsActivity.PasswordChangeSettingsActivitySubcomponent.Builder> passwordChangeSettingsActivityBuilder;

  public Provider<CommonActivitiesModule_VerificationActivity.VerificationActivitySubcomponent.Builder> verificationActivityBuilder;

  public Provider<CommonActivitiesModule_ChatAttachPhotoActivity.ChatAttachPhotoActivitySubcomponent.Builder> chatAttachPhotoActivityBuilder;

  public Provider<CommonActivitiesModule_VisitorsActivity.VisitorsActivitySubcomponent.Builder> visitorsActivityBuilder;

  public Provider<CommonActivitiesModule_PhotolineShowcaseActivity.PhotolineShowcaseActivitySubcomponent.Builder> photolineShowcaseActivityBuilder;

  /**
   * Service provider kept alongside the builders; its type is written fully qualified, and it is
   * not put in the injector map.
   */
  public Provider<ru.lorrevio.client.v3.domain.controller.InvitationController> invitationController2;

  public Provider<CommonActivitiesModule_NetworkErrorActivity.NetworkErrorActivitySubcomponent.Builder> networkErrorActivityBuilder;

  /**
   * The module nested class is CommonActivitiesModule_GoogleplayDebigAcitvity, while the map key
   * is GooglePlayDebugShowcaseActivity.
   */
  public Provider<CommonActivitiesModule_GoogleplayDebigAcitvity.GooglePlayDebugShowcaseActivitySubcomponent.Builder> googlePlayDebugShowcaseActivityBuilder;

  /**
   * Service provider, not a builder; it is not put in the injector map.
   */
  public Provider<AppsFlyerInfoSender> appsFlyerInfoSender;

  /**
   * Service provider, not a builder; it is not put in the injector map.
   */
  public Provider<MyTrackerUserInfoUpdater> myTrackerUserInfoUpdater;

  public Provider<CommonActivitiesModule_PopupActivity.PopupActivitySubcomponent.Builder> popupActivityBuilder;

  public Provider<CommonActivitiesModule_MyGiftsActivity.MyGiftsActivitySubcomponent.Builder> myGiftsActivityBuilder;

  public Provider<CommonActivitiesModule_SupportFormActivity.SupportFormActivitySubcomponent.Builder> supportFormActivityBuilder;

  public Provider<CommonActivitiesModule_NoticeContainerActivity.NoticeContainerActivitySubcomponent.Builder> noticeContainerActivityBuilder;

  public Provider<CommonActivitiesModule_PopularityActivity.PopularityActivitySubcomponent.Builder> popularityActivityBuilder;

  // Subcomponent for ThisIsMeActivity; supplies the injectors for its fragments.
  public final class ThisIsMeActivitySubcomponentImpl implements CommonActivitiesModule_ThisIsMeActivity.ThisIsMeActivitySubcomponent {
    /**
     * Both fragment provider fields are assigned only in initialize. Like every field here they
     * are non-final and public, so they can be replaced after construction.
     */
    public Provider<ThisIsMeActivityModule_ThisIsMeFragment.ThisIsMeFragmentSubcomponent.Builder> thisIsMeFragmentBuilderProvider;

    public Provider<ThisIsMeActivityModule_SharingFragment.SharingFragmentSubcomponent.Builder> sharingFragmentBuilderProvider;

    /**
     * initialize must run before getMapOfClassOfAndProviderOfFactoryOf is used, because that
     * method reads both fragment provider fields. Before initialize, those entries would be null.
     */
    public ThisIsMeActivitySubcomponentImpl(ThisIsMeActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    /**
     * A new map and a new injector are built on every call, and nothing is cached here. Two calls
     * therefore return distinct instances with equal contents.
     */
    public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Only the first, class-keyed map carries entries; the other three maps are passed empty.
      // Any Fragment class missing from that first map cannot be injected through the returned
      // injector.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The expected size of 55 counts 53 activity entries plus the two fragment entries. It only
      // presizes the map, so a stale count costs resizing, not correctness. It still has to be
      // updated when an entry is added or removed.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(55).put(FeaturePhotoShowcaseActivity.class, DaggerApplicationComponent.getFeaturePhotoShowcaseActivityBuilder(DaggerApplicationComponent.this)).put(AccountActivity.class, DaggerApplicationComponent.getAccountActivityBuilder(DaggerApplicationComponent.this)).put(BroadcastStreamActivity.class, DaggerApplicationComponent.getBroadcastStreamActivityBuilder(DaggerApplicationComponent.this)).put(OnboardingActivity.class, DaggerApplicationComponent.getOnboardingActivityBuilder(DaggerApplicationComponent.this)).put(VivacityActivity.class, DaggerApplicationComponent.getVivacityActivityBuilder(DaggerApplicationComponent.this)).put(VipCardsPromoActivity.class, DaggerApplicationComponent.getVipCardsPromoActivityBuilder(DaggerApplicationComponent.this)).put(LockUserActivity.class, DaggerApplicationComponent.getLockUserActivityBuilder(DaggerApplicationComponent.this)).put(ContactsActivity.class, DaggerApplicationComponent.getContactsActivityBuilder(DaggerApplicationComponent.this)).put(GiftShowcaseActivity.class, DaggerApplicationComponent.getGiftShowcaseActivityBuilder(DaggerApplicationComponent.this)).put(GiftsShowcaseActivity.class, DaggerApplicationComponent.getGiftsShowcaseActivityBuilder(DaggerApplicationComponent.this)).put(PhotolineActivity.class, DaggerApplicationComponent.getPhotolineActivityBuilder(DaggerApplicationComponent.this)).put(MyGiftsActivity.class, DaggerApplicationComponent.getMyGiftsActivityBuilder(DaggerApplicationComponent.this)).put(GdprRejectActivity.class, DaggerApplicationComponent.getGdprRejectActivityBuilder(DaggerApplicationComponent.this)).put(NoticeContainerActivity.class, DaggerApplicationComponent.getNoticeContainerActivityBuilder(DaggerApplicationComponent.this)).put(ProfileActivity.class, DaggerApplicationComponent.getProfileActivityBuilder(DaggerApplicationComponent.this)).put(SupportFormActivity.class, DaggerApplicationComponent.getSupportFormActivityBuilder(DaggerApplicationComponent.this)).put(GetUpShowcaseActivity.class, DaggerApplicationComponent.getGetUpShowcaseActivityBuilder(DaggerApplicationComponent.this)).put(PopularityActivity.class, DaggerApplicationComponent.getPopularityActivityBuilder(DaggerApplicationComponent.this)).put(PhotolineShowcaseActivity.class, DaggerApplicationComponent.getPhotolineShowcaseActivityBuilder(DaggerApplicationComponent.this)).put(GooglePlayDebugShowcaseActivity.class, DaggerApplicationComponent.getGooglePlayDebugShowcaseActivityBuilder(DaggerApplicationComponent.this)).put(RestorePasswordActivity.class, DaggerApplicationComponent.getRestorePasswordActivityBuilder(DaggerApplicationComponent.this)).put(DiamondsShowcaseActivity.class, DaggerApplicationComponent.getDiamondsShowcaseActivityBuilder(DaggerApplicationComponent.this)).put(ViewStreamActivity.class, DaggerApplicationComponent.getViewStreamActivityBuilder(DaggerApplicationComponent.this)).put(FeaturePhotoActivity.class, DaggerApplicationComponent.getFeaturePhotoActivityBuilder(DaggerApplicationComponent.this)).put(ChargeAccountActivity.class, DaggerApplicationComponent.getChargeAccountActivityBuilder(DaggerApplicationComponent.this)).put(SearchFilterActivity.class, DaggerApplicationComponent.getSearchFilterActivityBuilder(DaggerApplicationComponent.this)).put(EmailChangeSettingsActivity.class, DaggerApplicationComponent.getEmailChangeSettingsActivityBuilder(DaggerApplicationComponent.this)).put(VerificationActivity.class, DaggerApplicationComponent.getVerificationActivityBuilder(DaggerApplicationComponent.this)).put(PasswordChangeSettingsActivity.class, DaggerApplicationComponent.getPasswordChangeSettingsActivityBuilder(DaggerApplicationComponent.this)).put(ChatActivity.class, DaggerApplicationComponent.getChatActivityBuilder(DaggerApplicationComponent.this)).put(NetworkErrorActivity.class, DaggerApplicationComponent.getNetworkErrorActivityBuilder(DaggerApplicationComponent.this)).put(InterestsActivity.class, DaggerApplicationComponent.getInterestsActivityBuilder(DaggerApplicationComponent.this)).put(ChatAttachPhotoActivity.class, DaggerApplicationComponent.getChatAttachPhotoActivityBuilder(DaggerApplicationComponent.this)).put(StickerActivity.class, DaggerApplicationComponent.getStickerActivityBuilder(DaggerApplicationComponent.this)).put(EditProfileActivity.class, DaggerApplicationComponent.getEditProfileActivityBuilder(DaggerApplicationComponent.this)).put(PhotoUploadActivity.class, DaggerApplicationComponent.getPhotoUploadActivityBuilder(DaggerApplicationComponent.this)).put(PhotoUploadRulesActivity.class, DaggerApplicationComponent.getPhotoUploadRulesActivityBuilder(DaggerApplicationComponent.this)).put(SocialUploadPhotosActivity.class, DaggerApplicationComponent.getSocialUploadPhotosActivityBuilder(DaggerApplicationComponent.this)).put(PhotoviewerActivity.class, DaggerApplicationComponent.getPhotoviewerActivityBuilder(DaggerApplicationComponent.this)).put(DeveloperSettingsActivity.class, DaggerApplicationComponent.getDeveloperSettingsActivityBuilder(DaggerApplicationComponent.this)).put(EncountersSettingsActivity.class, DaggerApplicationComponent.getEncountersSettingsActivityBuilder(DaggerApplicationComponent.this)).put(VisitorsActivity.class, DaggerApplicationComponent.getVisitorsActivityBuilder(DaggerApplicationComponent.this)).put(SettingsActivity.class, DaggerApplicationComponent.getSettingsActivityBuilder(DaggerApplicationComponent.this)).put(PopupActivity.class, DaggerApplicationComponent.getPopupActivityBuilder(DaggerApplicationComponent.this)).put(AlbumActivity.class, DaggerApplicationComponent.getAlbumActivityBuilder(DaggerApplicationComponent.this)).put(UpdateLocationActivity.class, DaggerApplicationComponent.getUpdateLocationActivityBuilder(DaggerApplicationComponent.this)).put(FeatureRatioActivity.class, DaggerApplicationComponent.getFeatureRatioActivityBuilder(DaggerApplicationComponent.this)).put(MakeTopActivity.class, DaggerApplicationComponent.getMakeTopActivityBuilder(DaggerApplicationComponent.this)).put(SelectableSettingActivity.class, DaggerApplicationComponent.getSelectableSettingActivityBuilder(DaggerApplicationComponent.this)).put(SettingsLinksListActivity.class, DaggerApplicationComponent.getSettingsLinksListActivityBuilder(DaggerApplicationComponent.this)).put(ThisIsMeActivity.class, DaggerApplicationComponent.getThisIsMeActivityBuilder(DaggerApplicationComponent.this)).put(PhotoCommentsActivity.class, DaggerApplicationComponent.getPhotoCommentsActivityBuilder(DaggerApplicationComponent.this)).put(CaptchaActivity.class, DaggerApplicationComponent.getCaptchaActivityBuilder(DaggerApplicationComponent.this)).put(ThisIsMeFragment.class, (Provider) thisIsMeFragmentBuilderProvider).put(SharingFragment.class, (Provider) sharingFragmentBuilderProvider).build();
    }

    public final void initialize(final ThisIsMeActivitySubcomponentBuilder builder) {
      // No scoping applies: get() returns a fresh ThisIsMeFragmentSubcomponentBuilder on every
      // call. Each injection of a ThisIsMeFragment therefore starts from its own builder and
      // shares no state with earlier ones.
      this.thisIsMeFragmentBuilderProvider = 
          new Provider<ThisIsMeActivityModule_ThisIsMeFragment.ThisIsMeFragmentSubcomponent.Builder>() {
        @Override
        public ThisIsMeActivityModule_ThisIsMeFragment.ThisIsMeFragmentSubcomponent.Builder get() {
          return new ThisIsMeFragmentSubcomponentBuilder();
        }
      };
      // Same unscoped pattern as above: each get() creates a new
      // SharingFragmentSubcomponentBuilder.
      this.sharingFragmentBuilderProvider = 
          new Provider<ThisIsMeActivityModule_SharingFragment.SharingFragmentSubcomponent.Builder>() {
        @Override
        public ThisIsMeActivityModule_SharingFragment.SharingFragmentSubcomponent.Builder get() {
          return new SharingFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(ThisIsMeActivity activity) {
      injectThisIsMeActivity(activity);
    }
  }
}
