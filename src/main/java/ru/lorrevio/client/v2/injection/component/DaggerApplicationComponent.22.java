package ru.lorrevio.client.v2.injection.component;
import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import ru.lorrevio.client.analytics.mytracker.MyTrackerUserInfoUpdater;
import ru.lorrevio.client.captcha.CaptchaActivity;
import ru.lorrevio.client.v2.analytics.appsflyer.AppsFlyerInfoSender;
import ru.lorrevio.client.v2.data.source.local.account.sp.InvitationSharedPreferences;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AccountActivity;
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
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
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
import ru.lorrevio.client.v2.injection.module.activity.MakeTopActivityModule_Fragment;
import ru.lorrevio.client.v2.view.stream.broadcast.BroadcastStreamActivity;
import ru.lorrevio.client.v3.domain.controller.ChatController;
import ru.lorrevio.client.v3.mvp.maketop.presenter.IMakeTopScreenPresenter;
import ru.lorrevio.client.v3.mvp.maketop.presenter.MakeTopScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.maketop.view.IMakeTopScreen;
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
import ru.lorrevio.client.v3.ui.maketop.MakeTopFragment;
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
 * Application-level component. Each public Provider field supplies the subcomponent builder for
 * one activity, plus a few app-wide services. Subcomponents read these through the static
 * accessors that take this instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  public Provider<CommonActivitiesModule_EmailChangeSettingsActivity.EmailChangeSettingsActivitySubcomponent.Builder> emailChangeSettingsActivityBuilder;

  public Provider<CommonActivitiesModule_VerificationActivity.VerificationActivitySubcomponent.Builder> verificationActivityBuilder;

  public Provider<CommonActivitiesModule_PasswordChangeSettingsActivity.PasswordChangeSettingsActivitySubcomponent.Builder> passwordChangeSettingsActivityBuilder;

  public Provider<CommonActivitiesModule_Chat2Activity.ChatActivitySubcomponent.Builder> chatActivityBuilder;

  public Provider<CommonActivitiesModule_NetworkErrorActivity.NetworkErrorActivitySubcomponent.Builder> networkErrorActivityBuilder;

  public Provider<CommonActivitiesModule_InterestsActivity.InterestsActivitySubcomponent.Builder> interestsActivityBuilder;

  public Provider<CommonActivitiesModule_ChatAttachPhotoActivity.ChatAttachPhotoActivitySubcomponent.Builder> chatAttachPhotoActivityBuilder;

  public Provider<CommonActivitiesModule_StickerActivity.StickerActivitySubcomponent.Builder> stickerActivityBuilder;

  public Provider<CommonActivitiesModule_CascadeChangeActivity.EditProfileActivitySubcomponent.Builder> editProfileActivityBuilder;

  public Provider<CommonActivitiesModule_PhotoUploadActivity.PhotoUploadActivitySubcomponent.Builder> photoUploadActivityBuilder;

  public Provider<CommonActivitiesModule_PhotoUploadRulesActivity.PhotoUploadRulesActivitySubcomponent.Builder> photoUploadRulesActivityBuilder;

  public Provider<CommonActivitiesModule_SocialPhotoUploadActivity.SocialUploadPhotosActivitySubcomponent.Builder> socialUploadPhotosActivityBuilder;

  public Provider<CommonActivitiesModule_PhotoviewerActivity.PhotoviewerActivitySubcomponent.Builder> photoviewerActivityBuilder;

  public Provider<CommonActivitiesModule_DeveloperSettingsActivity.DeveloperSettingsActivitySubcomponent.Builder> developerSettingsActivityBuilder;

  public Provider<CommonActivitiesModule_EncountersSettingsActivity.EncountersSettingsActivitySubcomponent.Builder> encountersSettingsActivityBuilder;

  public Provider<CommonActivitiesModule_VisitorsActivity.VisitorsActivitySubcomponent.Builder> visitorsActivityBuilder;

  public Provider<CommonActivitiesModule_SettingsActivity.SettingsActivitySubcomponent.Builder> settingsActivityBuilder;

  public Provider<CommonActivitiesModule_PopupActivity.PopupActivitySubcomponent.Builder> popupActivityBuilder;

  public Provider<ChatController> chatController;

  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivityBuilder;

  public Provider<MyTrackerUserInfoUpdater> myTrackerUserInfoUpdater;

  public Provider<CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent.Builder> accountActivityBuilder;

  public Provider<AppsFlyerInfoSender> appsFlyerInfoSender;

  public Provider<InvitationSharedPreferences> invitationSharedPreferences;

  public Provider<CommonActivitiesModule_MyGiftsActivity.MyGiftsActivitySubcomponent.Builder> myGiftsActivityBuilder;

  public Provider<CommonActivitiesModule_NoticeContainerActivity.NoticeContainerActivitySubcomponent.Builder> noticeContainerActivityBuilder;

  public Provider<CommonActivitiesModule_SupportFormActivity.SupportFormActivitySubcomponent.Builder> supportFormActivityBuilder;

  public Provider<CommonActivitiesModule_PopularityActivity.PopularityActivitySubcomponent.Builder> popularityActivityBuilder;

  public Provider<CommonActivitiesModule_PhotolineShowcaseActivity.PhotolineShowcaseActivitySubcomponent.Builder> photolineShowcaseActivityBuilder;

  public Provider<CommonActivitiesModule_GoogleplayDebigAcitvity.GooglePlayDebugShowcaseActivitySubcomponent.Builder> googlePlayDebugShowcaseActivityBuilder;

  public Provider<CommonActivitiesModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent.Builder> restorePasswordActivityBuilder;

  public Provider<CommonActivitiesModule_DiamondsShowcaseActivity.DiamondsShowcaseActivitySubcomponent.Builder> diamondsShowcaseActivityBuilder;

  public Provider<CommonActivitiesModule_ViewStreamActivity.ViewStreamActivitySubcomponent.Builder> viewStreamActivityBuilder;

  public Provider<CommonActivitiesModule_FeaturePhotoActivity.FeaturePhotoActivitySubcomponent.Builder> featurePhotoActivityBuilder;

  public Provider<CommonActivitiesModule_TopupShowcaseActivity.ChargeAccountActivitySubcomponent.Builder> chargeAccountActivityBuilder;

  public Provider<CommonActivitiesModule_SearchFilterActivity.SearchFilterActivitySubcomponent.Builder> searchFilterActivityBuilder;

  /**
   * Subcomponent created for one MakeTopActivity instance. It holds the activity as the seed,
   * exposes it as the MakeTop screen, and keeps one presenter per activity. It also serves the
   * injector for fragments the activity hosts. Parent bindings are reached through the enclosing
   * DaggerApplicationComponent instance.
   */
  public final class MakeTopActivitySubcomponentImpl implements CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent {
    public Provider<MakeTopActivity> makeTopActivityProvider;

    public MakeTopScreenPresenter_Factory makeTopScreenPresenterProvider;

    public Provider<IMakeTopScreenPresenter> presenterProvider;

    public Provider<IMakeTopScreen> makeTopScreenProvider;

    public Provider<MakeTopActivityModule_Fragment.MakeTopFragmentSubcomponent.Builder> fragmentSubcomponentBuilderProvider;

    /**
     * All providers are wired here, so none of them is null once construction returns.
     */
    public MakeTopActivitySubcomponentImpl(MakeTopActivityBuilder builder) {
      initialize(builder);
    }

    // Injector factories of all activities plus the MakeTop fragment, keyed by class
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Presizes for 54 entries: 53 activity classes plus MakeTopFragment. The number is only a
      // capacity hint, but keep it in step when entries are added or removed. The MakeTopFragment
      // entry is cast to a raw Provider because its builder type is not declared as
      // AndroidInjector.Factory.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(54)
          .put(FeaturePhotoShowcaseActivity.class, DaggerApplicationComponent.getFeaturePhotoShowcaseActivityBuilder(DaggerApplicationComponent.this))
          .put(AccountActivity.class, DaggerApplicationComponent.getAccountActivityBuilder(DaggerApplicationComponent.this))
          .put(BroadcastStreamActivity.class, DaggerApplicationComponent.getBroadcastStreamActivityBuilder(DaggerApplicationComponent.this))
          .put(OnboardingActivity.class, DaggerApplicationComponent.getOnboardingActivityBuilder(DaggerApplicationComponent.this))
          .put(VivacityActivity.class, DaggerApplicationComponent.getVivacityActivityBuilder(DaggerApplicationComponent.this))
          .put(VipCardsPromoActivity.class, DaggerApplicationComponent.getVipCardsPromoActivityBuilder(DaggerApplicationComponent.this))
          .put(LockUserActivity.class, DaggerApplicationComponent.getLockUserActivityBuilder(DaggerApplicationComponent.this))
          .put(ContactsActivity.class, DaggerApplicationComponent.getContactsActivityBuilder(DaggerApplicationComponent.this))
          .put(GiftShowcaseActivity.class, DaggerApplicationComponent.getGiftShowcaseActivityBuilder(DaggerApplicationComponent.this))
          .put(GiftsShowcaseActivity.class, DaggerApplicationComponent.getGiftsShowcaseActivityBuilder(DaggerApplicationComponent.this))
          .put(PhotolineActivity.class, DaggerApplicationComponent.getPhotolineActivityBuilder(DaggerApplicationComponent.this))
          .put(MyGiftsActivity.class, DaggerApplicationComponent.getMyGiftsActivityBuilder(DaggerApplicationComponent.this))
          .put(GdprRejectActivity.class, DaggerApplicationComponent.getGdprRejectActivityBuilder(DaggerApplicationComponent.this))
          .put(NoticeContainerActivity.class, DaggerApplicationComponent.getNoticeContainerActivityBuilder(DaggerApplicationComponent.this))
          .put(ProfileActivity.class, DaggerApplicationComponent.getProfileActivityBuilder(DaggerApplicationComponent.this))
          .put(SupportFormActivity.class, DaggerApplicationComponent.getSupportFormActivityBuilder(DaggerApplicationComponent.this))
          .put(GetUpShowcaseActivity.class, DaggerApplicationComponent.getGetUpShowcaseActivityBuilder(DaggerApplicationComponent.this))
          .put(PopularityActivity.class, DaggerApplicationComponent.getPopularityActivityBuilder(DaggerApplicationComponent.this))
          .put(PhotolineShowcaseActivity.class, DaggerApplicationComponent.getPhotolineShowcaseActivityBuilder(DaggerApplicationComponent.this))
          .put(GooglePlayDebugShowcaseActivity.class, DaggerApplicationComponent.getGooglePlayDebugShowcaseActivityBuilder(DaggerApplicationComponent.this))
          .put(RestorePasswordActivity.class, DaggerApplicationComponent.getRestorePasswordActivityBuilder(DaggerApplicationComponent.this))
          .put(DiamondsShowcaseActivity.class, DaggerApplicationComponent.getDiamondsShowcaseActivityBuilder(DaggerApplicationComponent.this))
          .put(ViewStreamActivity.class, DaggerApplicationComponent.getViewStreamActivityBuilder(DaggerApplicationComponent.this))
          .put(FeaturePhotoActivity.class, DaggerApplicationComponent.getFeaturePhotoActivityBuilder(DaggerApplicationComponent.this))
          .put(ChargeAccountActivity.class, DaggerApplicationComponent.getChargeAccountActivityBuilder(DaggerApplicationComponent.this))
          .put(SearchFilterActivity.class, DaggerApplicationComponent.getSearchFilterActivityBuilder(DaggerApplicationComponent.this))
          .put(EmailChangeSettingsActivity.class, DaggerApplicationComponent.getEmailChangeSettingsActivityBuilder(DaggerApplicationComponent.this))
          .put(VerificationActivity.class, DaggerApplicationComponent.getVerificationActivityBuilder(DaggerApplicationComponent.this))
          .put(PasswordChangeSettingsActivity.class, DaggerApplicationComponent.getPasswordChangeSettingsActivityBuilder(DaggerApplicationComponent.this))
          .put(ChatActivity.class, DaggerApplicationComponent.getChatActivityBuilder(DaggerApplicationComponent.this))
          .put(NetworkErrorActivity.class, DaggerApplicationComponent.getNetworkErrorActivityBuilder(DaggerApplicationComponent.this))
          .put(InterestsActivity.class, DaggerApplicationComponent.getInterestsActivityBuilder(DaggerApplicationComponent.this))
          .put(ChatAttachPhotoActivity.class, DaggerApplicationComponent.getChatAttachPhotoActivityBuilder(DaggerApplicationComponent.this))
          .put(StickerActivity.class, DaggerApplicationComponent.getStickerActivityBuilder(DaggerApplicationComponent.this))
          .put(EditProfileActivity.class, DaggerApplicationComponent.getEditProfileActivityBuilder(DaggerApplicationComponent.this))
          .put(PhotoUploadActivity.class, DaggerApplicationComponent.getPhotoUploadActivityBuilder(DaggerApplicationComponent.this))
          .put(PhotoUploadRulesActivity.class, DaggerApplicationComponent.getPhotoUploadRulesActivityBuilder(DaggerApplicationComponent.this))
          .put(SocialUploadPhotosActivity.class, DaggerApplicationComponent.getSocialUploadPhotosActivityBuilder(DaggerApplicationComponent.this))
          .put(PhotoviewerActivity.class, DaggerApplicationComponent.getPhotoviewerActivityBuilder(DaggerApplicationComponent.this))
          .put(DeveloperSettingsActivity.class, DaggerApplicationComponent.getDeveloperSettingsActivityBuilder(DaggerApplicationComponent.this))
          .put(EncountersSettingsActivity.class, DaggerApplicationComponent.getEncountersSettingsActivityBuilder(DaggerApplicationComponent.this))
          .put(VisitorsActivity.class, DaggerApplicationComponent.getVisitorsActivityBuilder(DaggerApplicationComponent.this))
          .put(SettingsActivity.class, DaggerApplicationComponent.getSettingsActivityBuilder(DaggerApplicationComponent.this))
          .put(PopupActivity.class, DaggerApplicationComponent.getPopupActivityBuilder(DaggerApplicationComponent.this))
          .put(AlbumActivity.class, DaggerApplicationComponent.getAlbumActivityBuilder(DaggerApplicationComponent.this))
          .put(UpdateLocationActivity.class, DaggerApplicationComponent.getUpdateLocationActivityBuilder(DaggerApplicationComponent.this))
          .put(FeatureRatioActivity.class, DaggerApplicationComponent.getFeatureRatioActivityBuilder(DaggerApplicationComponent.this))
          .put(MakeTopActivity.class, DaggerApplicationComponent.getMakeTopActivityBuilder(DaggerApplicationComponent.this))
          .put(SelectableSettingActivity.class, DaggerApplicationComponent.getSelectableSettingActivityBuilder(DaggerApplicationComponent.this))
          .put(SettingsLinksListActivity.class, DaggerApplicationComponent.getSettingsLinksListActivityBuilder(DaggerApplicationComponent.this))
          .put(ThisIsMeActivity.class, DaggerApplicationComponent.getThisIsMeActivityBuilder(DaggerApplicationComponent.this))
          .put(PhotoCommentsActivity.class, DaggerApplicationComponent.getPhotoCommentsActivityBuilder(DaggerApplicationComponent.this))
          .put(CaptchaActivity.class, DaggerApplicationComponent.getCaptchaActivityBuilder(DaggerApplicationComponent.this))
          .put(MakeTopFragment.class, ((Provider) fragmentSubcomponentBuilderProvider)).build();
    }

    /**
     * Fragment injector for fragments hosted by MakeTopActivity. Although it is typed for
     * Fragment, its map also holds the activity entries; a fragment lookup can only match the
     * MakeTopFragment key.
     */
    public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Only the class-keyed map carries entries; the other three are empty, so nothing can be
      // found by any other key. Lookup uses the exact runtime class of the fragment, so a
      // MakeTopFragment subclass or any other fragment class not in the map gets no injector. The
      // map and the injector are rebuilt on every call.
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * The unchecked warnings come from the raw Provider casts used to bind the activity as
     * IMakeTopScreen and the factory as IMakeTopScreenPresenter.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(MakeTopActivityBuilder builder) {
      // Each get() returns a new builder, so every MakeTopFragment injection builds its own
      // subcomponent. Assigned first so the fragment map has a provider as soon as the constructor
      // returns.
      this.fragmentSubcomponentBuilderProvider = new Provider<MakeTopActivityModule_Fragment.MakeTopFragmentSubcomponent.Builder>() {
        @Override
        public MakeTopActivityModule_Fragment.MakeTopFragmentSubcomponent.Builder get() {
          return new MakeTopFragmentSubcomponentBuilder(null);
        }
      };
      // The builder must already hold the activity instance. InstanceFactory.create rejects a null
      // seed, so building without a seed fails here rather than at injection time.
      this.makeTopActivityProvider = InstanceFactory.create(MakeTopActivityBuilder.getSeedInstance(builder));
      // The activity itself serves as the MakeTop screen
      this.makeTopScreenProvider = DoubleCheck.provider((Provider) makeTopActivityProvider);
      // Must follow the assignment of makeTopScreenProvider. The factory captures the provider
      // reference as it is now, so reordering would hand it null. The mediator provider comes from
      // the enclosing application component and is shared with it.
      this.makeTopScreenPresenterProvider = MakeTopScreenPresenter_Factory.create(makeTopScreenProvider, DaggerApplicationComponent.getMediatorProvider(DaggerApplicationComponent.this));
      // DoubleCheck caches the first presenter, so every injection through this subcomponent gets
      // the same instance, created lazily on first get(). The raw cast bridges the factory's
      // concrete type to the IMakeTopScreenPresenter binding.
      this.presenterProvider = DoubleCheck.provider((Provider) makeTopScreenPresenterProvider);
    }

    /**
     * Injects the fields of the seeded activity; the screen and presenter it receives are the
     * cached ones from this subcomponent.
     */
    @Override
    public void inject(MakeTopActivity activity) {
      injectMakeTopActivity(activity);
    }
  }
}
