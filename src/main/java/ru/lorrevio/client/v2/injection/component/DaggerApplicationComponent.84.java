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
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_BroadcastStreamActivity;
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
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ProfileActivity;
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
import ru.lorrevio.client.v2.injection.module.activity.ProfileActivityModule_ProfileFragment;
import ru.lorrevio.client.v2.injection.module.activity.ProfileActivityModule_SharingFragment;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.view.stream.broadcast.BroadcastStreamActivity;
import ru.lorrevio.client.v3.domain.controller.ChatController;
import ru.lorrevio.client.v3.mvp.playdebug.view.GooglePlayDebugShowcaseActivity;
import ru.lorrevio.client.v3.mvp.profile.presenter.IProfileScreenPresenter;
import ru.lorrevio.client.v3.mvp.profile.presenter.ProfileScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.profile.view.IProfileScreen;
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
import ru.lorrevio.client.v3.ui.profile.ProfileFragment;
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
import ru.lorrevio.client.v3.ui.topup.ChargeAccountActivity;
import ru.lorrevio.client.v3.ui.verification.VerificationActivity;
import ru.lorrevio.client.v3.ui.vipcardspromo.VipCardsPromoActivity;
import ru.lorrevio.client.v3.ui.visitors.VisitorsActivity;
import ru.lorrevio.client.v3.ui.vivacity.VivacityActivity;

/**
 * Raw Provider casts below, such as exposing the ProfileActivity provider as a
 * Provider<IProfileScreen>, would otherwise raise unchecked and raw-type warnings throughout the
 * class.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Providers of per-activity subcomponent builders. The fields are public and not final, so each
  // one stays null until it is assigned. Anything that captures one of them must run after that
  // assignment.
  public Provider<CommonActivitiesModule_EmailChangeSettingsActivity.EmailChangeSettingsActivitySubcomponent.Builder>
      emailChangeSettingsActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_VerificationActivity.VerificationActivitySubcomponent.Builder>
      verificationActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_PasswordChangeSettingsActivity.PasswordChangeSettingsActivitySubcomponent.Builder>
      passwordChangeSettingsActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_Chat2Activity.ChatActivitySubcomponent.Builder>
      chatActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_NetworkErrorActivity.NetworkErrorActivitySubcomponent.Builder>
      networkErrorActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_InterestsActivity.InterestsActivitySubcomponent.Builder>
      interestsActivitySubcomponentBuilderProvider;
  public Provider<MambaNetworkManager> mambaNetworkManagerProvider;
  public Provider<CommonActivitiesModule_ChatAttachPhotoActivity.ChatAttachPhotoActivitySubcomponent.Builder>
      chatAttachPhotoActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_StickerActivity.StickerActivitySubcomponent.Builder>
      stickerActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_CascadeChangeActivity.EditProfileActivitySubcomponent.Builder>
      editProfileActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_PhotoUploadActivity.PhotoUploadActivitySubcomponent.Builder>
      photoUploadActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_PhotoUploadRulesActivity.PhotoUploadRulesActivitySubcomponent.Builder>
      photoUploadRulesActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_SocialPhotoUploadActivity.SocialUploadPhotosActivitySubcomponent.Builder>
      socialUploadPhotosActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_PhotoviewerActivity.PhotoviewerActivitySubcomponent.Builder>
      photoviewerActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_DeveloperSettingsActivity.DeveloperSettingsActivitySubcomponent.Builder>
      developerSettingsActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_EncountersSettingsActivity.EncountersSettingsActivitySubcomponent.Builder>
      encountersSettingsActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_VisitorsActivity.VisitorsActivitySubcomponent.Builder>
      visitorsActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_SettingsActivity.SettingsActivitySubcomponent.Builder>
      settingsActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_PopupActivity.PopupActivitySubcomponent.Builder>
      popupActivitySubcomponentBuilderProvider;
  public Provider<ChatController> chatControllerProvider;
  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder>
      featurePhotoShowcaseActivitySubcomponentBuilderProvider;
  public Provider<MyTrackerUserInfoUpdater> myTrackerUserInfoUpdaterProvider;
  public Provider<CommonActivitiesModule_BroadcastStreamActivity.BroadcastStreamActivitySubcomponent.Builder>
      broadcastStreamActivitySubcomponentBuilderProvider;
  public Provider<AppsFlyerInfoSender> appsFlyerInfoSenderProvider;
  public Provider<CommonActivitiesModule_MyGiftsActivity.MyGiftsActivitySubcomponent.Builder>
      myGiftsActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_NoticeContainerActivity.NoticeContainerActivitySubcomponent.Builder>
      noticeContainerActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_SupportFormActivity.SupportFormActivitySubcomponent.Builder>
      supportFormActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_PopularityActivity.PopularityActivitySubcomponent.Builder>
      popularityActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_PhotolineShowcaseActivity.PhotolineShowcaseActivitySubcomponent.Builder>
      photolineShowcaseActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_GoogleplayDebigAcitvity.GooglePlayDebugShowcaseActivitySubcomponent.Builder>
      googlePlayDebugShowcaseActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent.Builder>
      restorePasswordActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_DiamondsShowcaseActivity.DiamondsShowcaseActivitySubcomponent.Builder>
      diamondsShowcaseActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_ViewStreamActivity.ViewStreamActivitySubcomponent.Builder>
      viewStreamActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_FeaturePhotoActivity.FeaturePhotoActivitySubcomponent.Builder>
      featurePhotoActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_TopupShowcaseActivity.ChargeAccountActivitySubcomponent.Builder>
      chargeAccountActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_SearchFilterActivity.SearchFilterActivitySubcomponent.Builder>
      searchFilterActivitySubcomponentBuilderProvider;

  // Child graph for one ProfileActivity. It binds the activity instance, exposes it as the profile
  // screen, keeps one presenter for the activity, and supplies injectors for the profile and
  // sharing fragments.
  public final class ProfileActivitySubcomponentImpl implements CommonActivitiesModule_ProfileActivity.ProfileActivitySubcomponent {
    /**
     * Hands back the exact ProfileActivity given to the builder. No new activity is ever created
     * here.
     */
    public Provider<ProfileActivity> profileActivityProvider;

    /**
     * The same activity object, seen through the IProfileScreen type. It is cached by DoubleCheck,
     * so every get() yields that one object.
     */
    public Provider<IProfileScreen> profileScreenProvider;

    /**
     * Unscoped factory: every get() builds a new presenter. Code that must share the presenter
     * with the rest of this subcomponent has to read profileScreenPresenter2Provider instead.
     */
    public ProfileScreenPresenter_Factory profileScreenPresenterProvider;

    /**
     * Scoped to this subcomponent instance, so one ProfileActivity injection sees a single
     * presenter however many times it is requested.
     */
    public Provider<IProfileScreenPresenter> profileScreenPresenter2Provider;

    /**
     * Each get() on these two providers returns a new fragment subcomponent builder. Builders are
     * therefore never shared between fragment injections.
     */
    public Provider<ProfileActivityModule_ProfileFragment.ProfileFragmentSubcomponent.Builder>
        profileFragmentSubcomponentBuilderProvider;

    public Provider<ProfileActivityModule_SharingFragment.SharingFragmentSubcomponent.Builder>
        sharingFragmentSubcomponentBuilderProvider;

    /**
     * All providers are wired once, here, before inject() can be called. A subcomponent instance
     * is not reusable with a different builder.
     */
    public ProfileActivitySubcomponentImpl(ProfileActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Builds a new map and a new dispatcher on every call, so callers that need one stable
     * injector must hold on to the result. Only the class-keyed map carries entries; the other
     * three maps are passed empty. Lookup goes by the fragment's exact class, so only
     * ProfileFragment and SharingFragment can be matched. The activity keys in the same map can
     * never match a Fragment instance.
     */
    public final DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap(),
          Collections.emptyMap(),
          Collections.emptyMap());
    }

    /**
     * The order of the assignments matters. Each provider captures the current value of the fields
     * it is built from. If profileActivityProvider, or profileScreenProvider, were assigned after
     * its consumer, that consumer would keep a null provider and fail on first use.
     */
    public final void initialize(final ProfileActivitySubcomponentBuilder builder) {
      // InstanceFactory.create rejects a null instance. The builder must therefore already hold
      // the activity before this subcomponent is constructed.
      this.profileActivityProvider =
          InstanceFactory.create(ProfileActivitySubcomponentBuilder.getProfileActivity(builder));
      // The activity itself is the profile screen. The raw cast reuses the ProfileActivity
      // provider as the IProfileScreen provider. Wrapping it in DoubleCheck caches the first
      // result, and because InstanceFactory always returns the same object, the cached value is
      // that activity.
      this.profileScreenProvider = DoubleCheck.provider((Provider) profileActivityProvider);
      // The presenter depends on the screen provider from this subcomponent and on the navigator
      // provider taken from the enclosing application component. The screen provider must be
      // assigned before this line.
      this.profileScreenPresenterProvider =
          ProfileScreenPresenter_Factory.create(
              profileScreenProvider,
              DaggerApplicationComponent.getNavigatorProvider(DaggerApplicationComponent.this));
      // DoubleCheck turns the unscoped factory into a once-per-subcomponent presenter. Its first
      // get() creates the presenter, and every later get() returns that same object.
      this.profileScreenPresenter2Provider =
          DoubleCheck.provider((Provider) profileScreenPresenterProvider);
      // Each get() creates a new builder. Injecting two ProfileFragments therefore builds two
      // independent fragment subcomponents.
      this.profileFragmentSubcomponentBuilderProvider =
          new Provider<ProfileActivityModule_ProfileFragment.ProfileFragmentSubcomponent.Builder>() {
            @Override
            public ProfileActivityModule_ProfileFragment.ProfileFragmentSubcomponent.Builder get() {
              return new ProfileFragmentSubcomponentBuilder(null);
            }
          };
      // Same pattern as the profile fragment: a fresh builder is created per injection request.
      this.sharingFragmentSubcomponentBuilderProvider =
          new Provider<ProfileActivityModule_SharingFragment.SharingFragmentSubcomponent.Builder>() {
            @Override
            public ProfileActivityModule_SharingFragment.SharingFragmentSubcomponent.Builder get() {
              return new SharingFragmentSubcomponentBuilder(null);
            }
          };
    }

    /**
     * This is the single entry point for injecting the activity. All member assignment is
     * delegated to injectProfileActivity2.
     */
    @Override
    public void inject(ProfileActivity profileActivity) {
      injectProfileActivity2(profileActivity);
    }

    // Injector factories for every activity of the application plus the profile screen's fragments
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The size hint must match the number of put calls: 53 activity entries plus 2 fragment
      // entries make 55. Adding or removing an entry means this number should change with it.
      // Activity entries reuse the builder providers held by the enclosing component. Only the two
      // fragment entries point at providers owned by this subcomponent.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>
          newMapBuilder(55)
              .put(
                  FeaturePhotoShowcaseActivity.class,
                  DaggerApplicationComponent.getFeaturePhotoShowcaseActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(AccountActivity.class, DaggerApplicationComponent.getAccountActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(
                  BroadcastStreamActivity.class,
                  DaggerApplicationComponent.getBroadcastStreamActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(OnboardingActivity.class, DaggerApplicationComponent.getOnboardingActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(VivacityActivity.class, DaggerApplicationComponent.getVivacityActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(
                  VipCardsPromoActivity.class,
                  DaggerApplicationComponent.getVipCardsPromoActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(LockUserActivity.class, DaggerApplicationComponent.getLockUserActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(ContactsActivity.class, DaggerApplicationComponent.getContactsActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(GiftShowcaseActivity.class, DaggerApplicationComponent.getGiftShowcaseActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(
                  GiftsShowcaseActivity.class,
                  DaggerApplicationComponent.getGiftsShowcaseActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(PhotolineActivity.class, DaggerApplicationComponent.getPhotolineActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(MyGiftsActivity.class, DaggerApplicationComponent.getMyGiftsActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(
                  GdprRejectActivity.class,
                  DaggerApplicationComponent.getGdprRejectActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(
                  NoticeContainerActivity.class,
                  DaggerApplicationComponent.getNoticeContainerActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(ProfileActivity.class, DaggerApplicationComponent.getProfileActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(SupportFormActivity.class, DaggerApplicationComponent.getSupportFormActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(
                  GetUpShowcaseActivity.class,
                  DaggerApplicationComponent.getGetUpShowcaseActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(PopularityActivity.class, DaggerApplicationComponent.getPopularityActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(
                  PhotolineShowcaseActivity.class,
                  DaggerApplicationComponent.getPhotolineShowcaseActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(
                  GooglePlayDebugShowcaseActivity.class,
                  DaggerApplicationComponent.getGooglePlayDebugShowcaseActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(
                  RestorePasswordActivity.class,
                  DaggerApplicationComponent.getRestorePasswordActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(
                  DiamondsShowcaseActivity.class,
                  DaggerApplicationComponent.getDiamondsShowcaseActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(ViewStreamActivity.class, DaggerApplicationComponent.getViewStreamActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(FeaturePhotoActivity.class, DaggerApplicationComponent.getFeaturePhotoActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(
                  ChargeAccountActivity.class,
                  DaggerApplicationComponent.getChargeAccountActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(SearchFilterActivity.class, DaggerApplicationComponent.getSearchFilterActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(
                  EmailChangeSettingsActivity.class,
                  DaggerApplicationComponent.getEmailChangeSettingsActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(VerificationActivity.class, DaggerApplicationComponent.getVerificationActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(
                  PasswordChangeSettingsActivity.class,
                  DaggerApplicationComponent.getPasswordChangeSettingsActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(ChatActivity.class, DaggerApplicationComponent.getChatActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(NetworkErrorActivity.class, DaggerApplicationComponent.getNetworkErrorActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(InterestsActivity.class, DaggerApplicationComponent.getInterestsActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(
                  ChatAttachPhotoActivity.class,
                  DaggerApplicationComponent.getChatAttachPhotoActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(StickerActivity.class, DaggerApplicationComponent.getStickerActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(EditProfileActivity.class, DaggerApplicationComponent.getEditProfileActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(PhotoUploadActivity.class, DaggerApplicationComponent.getPhotoUploadActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(
                  PhotoUploadRulesActivity.class,
                  DaggerApplicationComponent.getPhotoUploadRulesActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(
                  SocialUploadPhotosActivity.class,
                  DaggerApplicationComponent.getSocialUploadPhotosActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(PhotoviewerActivity.class, DaggerApplicationComponent.getPhotoviewerActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(
                  DeveloperSettingsActivity.class,
                  DaggerApplicationComponent.getDeveloperSettingsActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(
                  EncountersSettingsActivity.class,
                  DaggerApplicationComponent.getEncountersSettingsActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(VisitorsActivity.class, DaggerApplicationComponent.getVisitorsActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(SettingsActivity.class, DaggerApplicationComponent.getSettingsActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(PopupActivity.class, DaggerApplicationComponent.getPopupActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(AlbumActivity.class, DaggerApplicationComponent.getAlbumActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(
                  UpdateLocationActivity.class,
                  DaggerApplicationComponent.getUpdateLocationActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(FeatureRatioActivity.class, DaggerApplicationComponent.getFeatureRatioActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(MakeTopActivity.class, DaggerApplicationComponent.getMakeTopActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(
                  SelectableSettingActivity.class,
                  DaggerApplicationComponent.getSelectableSettingActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(
                  SettingsLinksListActivity.class,
                  DaggerApplicationComponent.getSettingsLinksListActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(ThisIsMeActivity.class, DaggerApplicationComponent.getThisIsMeActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(
                  PhotoCommentsActivity.class,
                  DaggerApplicationComponent.getPhotoCommentsActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(CaptchaActivity.class, DaggerApplicationComponent.getCaptchaActivityBuilderProvider(DaggerApplicationComponent.this))
              .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider)
              .put(SharingFragment.class, (Provider) sharingFragmentSubcomponentBuilderProvider)
              .build();
    }
  }
}
