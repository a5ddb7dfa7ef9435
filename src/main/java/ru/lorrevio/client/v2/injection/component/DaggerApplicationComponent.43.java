package ru.lorrevio.client.v2.injection.component;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;
import ru.lorrevio.client.analytics.mytracker.MyTrackerUserInfoUpdater;
import ru.lorrevio.client.captcha.CaptchaActivity;
import ru.lorrevio.client.v2.analytics.appsflyer.AppsFlyerInfoSender;
import ru.lorrevio.client.v2.injection.module.activity.CascadeChangeActivityModule_CascadeFieldFragment;
import ru.lorrevio.client.v2.injection.module.activity.CascadeChangeActivityModule_ChangeAboutMeFragment;
import ru.lorrevio.client.v2.injection.module.activity.CascadeChangeActivityModule_ChangeAgeRangeFragment;
import ru.lorrevio.client.v2.injection.module.activity.CascadeChangeActivityModule_ChangeBirthdayFragment;
import ru.lorrevio.client.v2.injection.module.activity.CascadeChangeActivityModule_ChangeLookForFragment;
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
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_TopupShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VerificationActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ViewStreamActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VisitorsActivity;
import ru.lorrevio.client.v2.view.stream.broadcast.BroadcastStreamActivity;
import ru.lorrevio.client.v3.domain.controller.ChatController;
import ru.lorrevio.client.v3.mvp.playdebug.view.GooglePlayDebugShowcaseActivity;
import ru.lorrevio.client.v3.ui.account.AccountActivity;
import ru.lorrevio.client.v3.ui.account.UpdateLocationActivity;
import ru.lorrevio.client.v3.ui.album.AlbumActivity;
import ru.lorrevio.client.v3.ui.cascade.CascadeFragment;
import ru.lorrevio.client.v3.ui.cascade.EditProfileActivity;
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeAboutMeFragment;
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeBirthdayFragment;
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeLookForAgeRangeFragment;
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeLookForFragment;
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeNameFragment;
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeTravelListFragment;
import ru.lorrevio.client.v3.ui.cascade.changefield.FillProfileInterruptFragment;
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
 * Application-wide component. Each activity gets its own subcomponent, created through the builder
 * provider held in the matching field below. Long-lived objects such as the chat controller and
 * the analytics senders are held as providers at this level.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  public Provider<CommonActivitiesModule_EmailChangeSettingsActivity.EmailChangeSettingsActivitySubcomponent.Builder> emailChangeSettingsActivityBuilder;

  public Provider<CommonActivitiesModule_VerificationActivity.VerificationActivitySubcomponent.Builder> verificationActivityBuilder;

  public Provider<CommonActivitiesModule_PasswordChangeSettingsActivity.PasswordChangeSettingsActivitySubcomponent.Builder> passwordChangeSettingsActivityBuilder;

  /**
   * Bound through the Chat2Activity module, but the key in the injector maps is ChatActivity.
   */
  public Provider<CommonActivitiesModule_Chat2Activity.ChatActivitySubcomponent.Builder> chatActivityBuilder;

  public Provider<CommonActivitiesModule_NetworkErrorActivity.NetworkErrorActivitySubcomponent.Builder> networkErrorActivityBuilder;

  public Provider<CommonActivitiesModule_InterestsActivity.InterestsActivitySubcomponent.Builder> interestsActivityBuilder;

  public Provider<CommonActivitiesModule_ChatAttachPhotoActivity.ChatAttachPhotoActivitySubcomponent.Builder> chatAttachPhotoActivityBuilder;

  public Provider<CommonActivitiesModule_StickerActivity.StickerActivitySubcomponent.Builder> stickerActivityBuilder;

  /**
   * The module name and the activity name differ here. CascadeChangeActivity binds
   * EditProfileActivity, so search by the subcomponent type rather than the module name.
   */
  public Provider<CommonActivitiesModule_CascadeChangeActivity.EditProfileActivitySubcomponent.Builder> editProfileActivityBuilder;

  public Provider<CommonActivitiesModule_PhotoUploadActivity.PhotoUploadActivitySubcomponent.Builder> photoUploadActivityBuilder;

  public Provider<CommonActivitiesModule_PhotoUploadRulesActivity.PhotoUploadRulesActivitySubcomponent.Builder> photoUploadRulesActivityBuilder;

  /**
   * The SocialPhotoUploadActivity module binds SocialUploadPhotosActivity.
   */
  public Provider<CommonActivitiesModule_SocialPhotoUploadActivity.SocialUploadPhotosActivitySubcomponent.Builder> socialUploadPhotosActivityBuilder;

  public Provider<CommonActivitiesModule_PhotoviewerActivity.PhotoviewerActivitySubcomponent.Builder> photoviewerActivityBuilder;

  public Provider<CommonActivitiesModule_DeveloperSettingsActivity.DeveloperSettingsActivitySubcomponent.Builder> developerSettingsActivityBuilder;

  public Provider<CommonActivitiesModule_EncountersSettingsActivity.EncountersSettingsActivitySubcomponent.Builder> encountersSettingsActivityBuilder;

  public Provider<CommonActivitiesModule_VisitorsActivity.VisitorsActivitySubcomponent.Builder> visitorsActivityBuilder;

  public Provider<CommonActivitiesModule_SettingsActivity.SettingsActivitySubcomponent.Builder> settingsActivityBuilder;

  public Provider<CommonActivitiesModule_PopupActivity.PopupActivitySubcomponent.Builder> popupActivityBuilder;

  /**
   * This is a plain provider rather than a subcomponent builder, so it has no entry in any
   * injector map.
   */
  public Provider<ChatController> chatController;

  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivityBuilder;

  public Provider<MyTrackerUserInfoUpdater> myTrackerUserInfoUpdater;

  public Provider<AppsFlyerInfoSender> appsFlyerInfoSender;

  public Provider<CommonActivitiesModule_MyGiftsActivity.MyGiftsActivitySubcomponent.Builder> myGiftsActivityBuilder;

  public Provider<CommonActivitiesModule_NoticeContainerActivity.NoticeContainerActivitySubcomponent.Builder> noticeContainerActivityBuilder;

  public Provider<CommonActivitiesModule_SupportFormActivity.SupportFormActivitySubcomponent.Builder> supportFormActivityBuilder;

  public Provider<CommonActivitiesModule_PopularityActivity.PopularityActivitySubcomponent.Builder> popularityActivityBuilder;

  public Provider<CommonActivitiesModule_PhotolineShowcaseActivity.PhotolineShowcaseActivitySubcomponent.Builder> photolineShowcaseActivityBuilder;

  /**
   * The module is named GoogleplayDebigAcitvity, but it binds GooglePlayDebugShowcaseActivity.
   */
  public Provider<CommonActivitiesModule_GoogleplayDebigAcitvity.GooglePlayDebugShowcaseActivitySubcomponent.Builder> googlePlayDebugShowcaseActivityBuilder;

  public Provider<CommonActivitiesModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent.Builder> restorePasswordActivityBuilder;

  public Provider<CommonActivitiesModule_DiamondsShowcaseActivity.DiamondsShowcaseActivitySubcomponent.Builder> diamondsShowcaseActivityBuilder;

  public Provider<CommonActivitiesModule_ViewStreamActivity.ViewStreamActivitySubcomponent.Builder> viewStreamActivityBuilder;

  public Provider<CommonActivitiesModule_FeaturePhotoActivity.FeaturePhotoActivitySubcomponent.Builder> featurePhotoActivityBuilder;

  /**
   * The TopupShowcaseActivity module binds ChargeAccountActivity, which is the key used in the
   * injector maps.
   */
  public Provider<CommonActivitiesModule_TopupShowcaseActivity.ChargeAccountActivitySubcomponent.Builder> chargeAccountActivityBuilder;

  public Provider<CommonActivitiesModule_SearchFilterActivity.SearchFilterActivitySubcomponent.Builder> searchFilterActivityBuilder;

  /**
   * Subcomponent for EditProfileActivity, bound through
   * CommonActivitiesModule_CascadeChangeActivity. The cascade and change-field fragments are
   * registered only here, so they can be injected only while hosted by this activity.
   */
  public final class EditProfileActivitySubcomponentImpl implements CommonActivitiesModule_CascadeChangeActivity.EditProfileActivitySubcomponent {
    /**
     * These fragment builder providers belong to this subcomponent instance, not to the
     * application component. The map below reads them directly instead of going through the outer
     * component.
     */
    public Provider<CascadeChangeActivityModule_CascadeFieldFragment.CascadeFragmentSubcomponent.Builder> cascadeFragmentBuilder;

    public Provider<CascadeChangeActivityModule_ChangeAboutMeFragment.ChangeAboutMeFragmentSubcomponent.Builder> changeAboutMeFragmentBuilderProvider;

    /**
     * The ChangeAgeRangeFragment module binds ChangeLookForAgeRangeFragment, which is the fragment
     * class used as the map key.
     */
    public Provider<CascadeChangeActivityModule_ChangeAgeRangeFragment.ChangeLookForAgeRangeFragmentSubcomponent.Builder> changeAgeRangeFragmentBuilder;

    public Provider<CascadeChangeActivityModule_ChangeBirthdayFragment.ChangeBirthdayFragmentSubcomponent.Builder> changeBirthdayFragmentBuilder;

    public Provider<CascadeChangeActivityModule_ChangeLookForFragment.ChangeLookForFragmentSubcomponent.Builder> changeLookForFragmentBuilder;

    /**
     * Builds the class-to-injector-factory map used while inside this activity subcomponent. It
     * combines every activity entry of the application component with the fragment entries bound
     * only here. Lookup is by the exact runtime class, so a subclass of a listed activity or
     * fragment needs its own entry or it cannot be injected. A class missing from this map cannot
     * be injected from within this scope even if it is bound elsewhere.
     */
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
      // Both the capacity hint and the entries must be kept in step: 53 activity entries plus 8
      // fragment entries make 61. Add 1 to the hint for each new entry. The raw (Provider) casts
      // are needed because a Provider of a specific subcomponent builder is not a
      // Provider<AndroidInjector.Factory<?>> under Java generics. The cast drops the type check,
      // so a builder that is not an AndroidInjector.Factory is only caught when that injector is
      // used. Lookup is by key, so the order of the put calls does not change which injector a
      // class gets.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(61).put(FeaturePhotoShowcaseActivity.class, DaggerApplicationComponent.getFeaturePhotoShowcaseActivityBuilder(DaggerApplicationComponent.this)).put(AccountActivity.class, DaggerApplicationComponent.getAccountActivityBuilder(DaggerApplicationComponent.this)).put(BroadcastStreamActivity.class, DaggerApplicationComponent.getBroadcastStreamActivityBuilder(DaggerApplicationComponent.this)).put(OnboardingActivity.class, DaggerApplicationComponent.getOnboardingActivityBuilder(DaggerApplicationComponent.this)).put(VivacityActivity.class, DaggerApplicationComponent.getVivacityActivityBuilder(DaggerApplicationComponent.this)).put(VipCardsPromoActivity.class, DaggerApplicationComponent.getVipCardsPromoActivityBuilder(DaggerApplicationComponent.this)).put(LockUserActivity.class, DaggerApplicationComponent.getLockUserActivityBuilder(DaggerApplicationComponent.this)).put(ContactsActivity.class, DaggerApplicationComponent.getContactsActivityBuilder(DaggerApplicationComponent.this)).put(GiftShowcaseActivity.class, DaggerApplicationComponent.getGiftShowcaseActivityBuilder(DaggerApplicationComponent.this)).put(GiftsShowcaseActivity.class, DaggerApplicationComponent.getGiftsShowcaseActivityBuilder(DaggerApplicationComponent.this)).put(PhotolineActivity.class, DaggerApplicationComponent.getPhotolineActivityBuilder(DaggerApplicationComponent.this)).put(MyGiftsActivity.class, DaggerApplicationComponent.getMyGiftsActivityBuilder(DaggerApplicationComponent.this)).put(GdprRejectActivity.class, DaggerApplicationComponent.getGdprRejectActivityBuilder(DaggerApplicationComponent.this)).put(NoticeContainerActivity.class, DaggerApplicationComponent.getNoticeContainerActivityBuilder(DaggerApplicationComponent.this)).put(ProfileActivity.class, DaggerApplicationComponent.getProfileActivityBuilder(DaggerApplicationComponent.this)).put(SupportFormActivity.class, DaggerApplicationComponent.getSupportFormActivityBuilder(DaggerApplicationComponent.this)).put(GetUpShowcaseActivity.class, DaggerApplicationComponent.getGetUpShowcaseActivityBuilder(DaggerApplicationComponent.this)).put(PopularityActivity.class, DaggerApplicationComponent.getPopularityActivityBuilder(DaggerApplicationComponent.this)).put(PhotolineShowcaseActivity.class, DaggerApplicationComponent.getPhotolineShowcaseActivityBuilder(DaggerApplicationComponent.this)).put(GooglePlayDebugShowcaseActivity.class, DaggerApplicationComponent.getGooglePlayDebugShowcaseActivityBuilder(DaggerApplicationComponent.this)).put(RestorePasswordActivity.class, DaggerApplicationComponent.getRestorePasswordActivityBuilder(DaggerApplicationComponent.this)).put(DiamondsShowcaseActivity.class, DaggerApplicationComponent.getDiamondsShowcaseActivityBuilder(DaggerApplicationComponent.this)).put(ViewStreamActivity.class, DaggerApplicationComponent.getViewStreamActivityBuilder(DaggerApplicationComponent.this)).put(FeaturePhotoActivity.class, DaggerApplicationComponent.getFeaturePhotoActivityBuilder(DaggerApplicationComponent.this)).put(ChargeAccountActivity.class, DaggerApplicationComponent.getChargeAccountActivityBuilder(DaggerApplicationComponent.this)).put(SearchFilterActivity.class, DaggerApplicationComponent.getSearchFilterActivityBuilder(DaggerApplicationComponent.this)).put(EmailChangeSettingsActivity.class, DaggerApplicationComponent.getEmailChangeSettingsActivityBuilder(DaggerApplicationComponent.this)).put(VerificationActivity.class, DaggerApplicationComponent.getVerificationActivityBuilder(DaggerApplicationComponent.this)).put(PasswordChangeSettingsActivity.class, DaggerApplicationComponent.getPasswordChangeSettingsActivityBuilder(DaggerApplicationComponent.this)).put(ChatActivity.class, DaggerApplicationComponent.getChatActivityBuilder(DaggerApplicationComponent.this)).put(NetworkErrorActivity.class, DaggerApplicationComponent.getNetworkErrorActivityBuilder(DaggerApplicationComponent.this)).put(InterestsActivity.class, DaggerApplicationComponent.getInterestsActivityBuilder(DaggerApplicationComponent.this)).put(ChatAttachPhotoActivity.class, DaggerApplicationComponent.getChatAttachPhotoActivityBuilder(DaggerApplicationComponent.this)).put(StickerActivity.class, DaggerApplicationComponent.getStickerActivityBuilder(DaggerApplicationComponent.this)).put(EditProfileActivity.class, DaggerApplicationComponent.getEditProfileActivityBuilder(DaggerApplicationComponent.this)).put(PhotoUploadActivity.class, DaggerApplicationComponent.getPhotoUploadActivityBuilder(DaggerApplicationComponent.this)).put(PhotoUploadRulesActivity.class, DaggerApplicationComponent.getPhotoUploadRulesActivityBuilder(DaggerApplicationComponent.this)).put(SocialUploadPhotosActivity.class, DaggerApplicationComponent.getSocialUploadPhotosActivityBuilder(DaggerApplicationComponent.this)).put(PhotoviewerActivity.class, DaggerApplicationComponent.getPhotoviewerActivityBuilder(DaggerApplicationComponent.this)).put(DeveloperSettingsActivity.class, DaggerApplicationComponent.getDeveloperSettingsActivityBuilder(DaggerApplicationComponent.this)).put(EncountersSettingsActivity.class, DaggerApplicationComponent.getEncountersSettingsActivityBuilder(DaggerApplicationComponent.this)).put(VisitorsActivity.class, DaggerApplicationComponent.getVisitorsActivityBuilder(DaggerApplicationComponent.this)).put(SettingsActivity.class, DaggerApplicationComponent.getSettingsActivityBuilder(DaggerApplicationComponent.this)).put(PopupActivity.class, DaggerApplicationComponent.getPopupActivityBuilder(DaggerApplicationComponent.this)).put(AlbumActivity.class, DaggerApplicationComponent.getAlbumActivityBuilder(DaggerApplicationComponent.this)).put(UpdateLocationActivity.class, DaggerApplicationComponent.getUpdateLocationActivityBuilder(DaggerApplicationComponent.this)).put(FeatureRatioActivity.class, DaggerApplicationComponent.getFeatureRatioActivityBuilder(DaggerApplicationComponent.this)).put(MakeTopActivity.class, DaggerApplicationComponent.getMakeTopActivityBuilder(DaggerApplicationComponent.this)).put(SelectableSettingActivity.class, DaggerApplicationComponent.getSelectableSettingActivityBuilder(DaggerApplicationComponent.this)).put(SettingsLinksListActivity.class, DaggerApplicationComponent.getSettingsLinksListActivityBuilder(DaggerApplicationComponent.this)).put(ThisIsMeActivity.class, DaggerApplicationComponent.getThisIsMeActivityBuilder(DaggerApplicationComponent.this)).put(PhotoCommentsActivity.class, DaggerApplicationComponent.getPhotoCommentsActivityBuilder(DaggerApplicationComponent.this)).put(CaptchaActivity.class, DaggerApplicationComponent.getCaptchaActivityBuilder(DaggerApplicationComponent.this)).put(CascadeFragment.class, (Provider) cascadeFragmentBuilder).put(ChangeAboutMeFragment.class, (Provider) changeAboutMeFragmentBuilderProvider).put(ChangeLookForAgeRangeFragment.class, (Provider) changeAgeRangeFragmentBuilder).put(ChangeBirthdayFragment.class, (Provider) changeBirthdayFragmentBuilder).put(ChangeLookForFragment.class, (Provider) changeLookForFragmentBuilder).put(FillProfileInterruptFragment.class, (Provider) fillProfileInterruptFragmentBuilder).put(ChangeNameFragment.class, (Provider) changeNameFragmentBuilder).put(ChangeTravelListFragment.class, (Provider) changeTravelFragmentBuilderProvider).build();
    }
  }
}
