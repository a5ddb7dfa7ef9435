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
import ru.lorrevio.client.v3.mvp.playdebug.presenter.GooglePlayDebugShowcaseScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.playdebug.presenter.IGooglePlayDebugShowcaseScreenPresenter;
import ru.lorrevio.client.v3.mvp.playdebug.view.GooglePlayDebugShowcaseActivity;
import ru.lorrevio.client.v3.mvp.playdebug.view.GooglePlayDebugShowcaseFragment;
import ru.lorrevio.client.v3.mvp.playdebug.view.IGooglePlayDebugShowcaseScreen;
import ru.lorrevio.client.v3.mvp.v2.injection.module.activity.GooglePlayDebugShowcaseActivityModule_Fragment;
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
 * Application-wide injection component. Each Provider field below yields a builder for the
 * subcomponent of one activity type. The nested subcomponent reaches these builders through static
 * accessors, passing the outer instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Builder providers for activity subcomponents. The activity-to-injector map reads each entry by
   * calling its provider, so each get() can hand out a separate builder for one activity instance.
   */
  public Provider<CommonActivitiesModule_EmailChangeSettingsActivity.EmailChangeSettingsActivitySubcomponent.Builder>
      emailChangeSettingsActivityBuilder;

  public Provider<CommonActivitiesModule_VerificationActivity.VerificationActivitySubcomponent.Builder>
      verificationActivityBuilder;

  public Provider<CommonActivitiesModule_PasswordChangeSettingsActivity.PasswordChangeSettingsActivitySubcomponent.Builder>
      passwordChangeSettingsActivityBuilder;

  public Provider<CommonActivitiesModule_Chat2Activity.ChatActivitySubcomponent.Builder>
      chatActivityBuilder;

  public Provider<CommonActivitiesModule_NetworkErrorActivity.NetworkErrorActivitySubcomponent.Builder>
      networkErrorActivityBuilder;

  public Provider<CommonActivitiesModule_InterestsActivity.InterestsActivitySubcomponent.Builder>
      interestsActivityBuilder;

  public Provider<CommonActivitiesModule_ChatAttachPhotoActivity.ChatAttachPhotoActivitySubcomponent.Builder>
      chatAttachPhotoActivityBuilder;

  public Provider<CommonActivitiesModule_StickerActivity.StickerActivitySubcomponent.Builder>
      stickerActivityBuilder;

  public Provider<CommonActivitiesModule_CascadeChangeActivity.EditProfileActivitySubcomponent.Builder>
      editProfileActivityBuilder;

  public Provider<CommonActivitiesModule_PhotoUploadActivity.PhotoUploadActivitySubcomponent.Builder>
      photoUploadActivityBuilder;

  public Provider<CommonActivitiesModule_PhotoUploadRulesActivity.PhotoUploadRulesActivitySubcomponent.Builder>
      photoUploadRulesActivityBuilder;

  public Provider<CommonActivitiesModule_SocialPhotoUploadActivity.SocialUploadPhotosActivitySubcomponent.Builder>
      socialUploadPhotosActivityBuilder;

  public Provider<CommonActivitiesModule_PhotoviewerActivity.PhotoviewerActivitySubcomponent.Builder>
      photoviewerActivityBuilder;

  public Provider<CommonActivitiesModule_DeveloperSettingsActivity.DeveloperSettingsActivitySubcomponent.Builder>
      developerSettingsActivityBuilder;

  public Provider<CommonActivitiesModule_EncountersSettingsActivity.EncountersSettingsActivitySubcomponent.Builder>
      encountersSettingsActivityBuilder;

  public Provider<CommonActivitiesModule_VisitorsActivity.VisitorsActivitySubcomponent.Builder>
      visitorsActivityBuilder;

  public Provider<CommonActivitiesModule_SettingsActivity.SettingsActivitySubcomponent.Builder>
      settingsActivityBuilder;

  public Provider<CommonActivitiesModule_PopupActivity.PopupActivitySubcomponent.Builder>
      popupActivityBuilder;

  /**
   * Application-level dependencies held as providers so that subcomponents can share them instead
   * of building their own.
   */
  public Provider<ChatController> chatController;

  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder>
      featurePhotoShowcaseActivityBuilder;

  public Provider<MyTrackerUserInfoUpdater> myTrackerUserInfoUpdater;

  public Provider<CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent.Builder>
      accountActivityBuilder;

  public Provider<AppsFlyerInfoSender> appsFlyerInfoSender;

  public Provider<CommonActivitiesModule_MyGiftsActivity.MyGiftsActivitySubcomponent.Builder>
      myGiftsActivityBuilder;

  public Provider<CommonActivitiesModule_NoticeContainerActivity.NoticeContainerActivitySubcomponent.Builder>
      noticeContainerActivityBuilder;

  public Provider<CommonActivitiesModule_SupportFormActivity.SupportFormActivitySubcomponent.Builder>
      supportFormActivityBuilder;

  public Provider<CommonActivitiesModule_PopularityActivity.PopularityActivitySubcomponent.Builder>
      popularityActivityBuilder;

  public Provider<
          CommonActivitiesModule_PhotolineShowcaseActivity.PhotolineShowcaseActivitySubcomponent
              .Builder>
      photolineShowcaseActivityBuilder;

  public Provider<
          CommonActivitiesModule_GoogleplayDebigAcitvity.GooglePlayDebugShowcaseActivitySubcomponent
              .Builder>
      googlePlayDebugShowcaseActivityBuilder;

  public Provider<CommonActivitiesModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent.Builder>
      restorePasswordActivityBuilder;

  public Provider<CommonActivitiesModule_DiamondsShowcaseActivity.DiamondsShowcaseActivitySubcomponent.Builder>
      diamondsShowcaseActivityBuilder;

  public Provider<CommonActivitiesModule_ViewStreamActivity.ViewStreamActivitySubcomponent.Builder>
      viewStreamActivityBuilder;

  public Provider<CommonActivitiesModule_FeaturePhotoActivity.FeaturePhotoActivitySubcomponent.Builder>
      featurePhotoActivityBuilder;

  public Provider<CommonActivitiesModule_TopupShowcaseActivity.ChargeAccountActivitySubcomponent.Builder>
      chargeAccountActivityBuilder;

  public Provider<CommonActivitiesModule_SearchFilterActivity.SearchFilterActivitySubcomponent.Builder>
      searchFilterActivityBuilder;

  /**
   * Subcomponent scoped to one GooglePlayDebugShowcaseActivity instance. It is a non-static inner
   * class, so it stays bound to the outer component, which is how its injector map reaches the
   * outer builder accessors.
   */
  public final class GooglePlayDebugShowcaseActivitySubcomponentImpl
      implements CommonActivitiesModule_GoogleplayDebigAcitvity
          .GooglePlayDebugShowcaseActivitySubcomponent {
    /**
     * Supplies a builder for the fragment subcomponent. It is the only fragment-level entry in the
     * injector map.
     */
    public Provider<
            GooglePlayDebugShowcaseActivityModule_Fragment.GooglePlayDebugShowcaseFragmentSubcomponent
                .Builder>
        googlePlayDebugShowcaseFragmentSubcomponentBuilderProvider;

    /**
     * Returns the same activity instance that was handed to the builder on every call.
     */
    public Provider<GooglePlayDebugShowcaseActivity> activityProvider;

    /**
     * The activity itself acts as the screen the presenter talks to.
     */
    public Provider<IGooglePlayDebugShowcaseScreen> screenProvider;

    /**
     * Unscoped factory: each get() creates a new presenter. Code that needs the shared presenter
     * must go through presenterProvider.
     */
    public GooglePlayDebugShowcaseScreenPresenter_Factory presenterFactory;

    /**
     * Cached wrapper around presenterFactory, giving one presenter per subcomponent and so one per
     * activity instance.
     */
    public Provider<IGooglePlayDebugShowcaseScreenPresenter> presenterProvider;

    // Injector factories for every activity of the application plus this activity's fragment.
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfFactoryOf() {
      // The size hint of 54 matches the entries: 53 activities plus the fragment. Keep it in step
      // when adding or removing a put. A key put twice keeps only the later provider. The fragment
      // entry needs a raw Provider cast because a provider of the fragment's Builder is not, by
      // Java generics, a Provider of AndroidInjector.Factory.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(54)
          .put(FeaturePhotoShowcaseActivity.class,
              DaggerApplicationComponent.getFeaturePhotoShowcaseActivityBuilder(DaggerApplicationComponent.this))
          .put(AccountActivity.class,
              DaggerApplicationComponent.getAccountActivityBuilder(DaggerApplicationComponent.this))
          .put(BroadcastStreamActivity.class,
              DaggerApplicationComponent.getBroadcastStreamActivityBuilder(DaggerApplicationComponent.this))
          .put(OnboardingActivity.class,
              DaggerApplicationComponent.getOnboardingActivityBuilder(DaggerApplicationComponent.this))
          .put(VivacityActivity.class,
              DaggerApplicationComponent.getVivacityActivityBuilder(DaggerApplicationComponent.this))
          .put(VipCardsPromoActivity.class,
              DaggerApplicationComponent.getVipCardsPromoActivityBuilder(DaggerApplicationComponent.this))
          .put(LockUserActivity.class,
              DaggerApplicationComponent.getLockUserActivityBuilder(DaggerApplicationComponent.this))
          .put(ContactsActivity.class,
              DaggerApplicationComponent.getContactsActivityBuilder(DaggerApplicationComponent.this))
          .put(GiftShowcaseActivity.class,
              DaggerApplicationComponent.getGiftShowcaseActivityBuilder(DaggerApplicationComponent.this))
          .put(GiftsShowcaseActivity.class,
              DaggerApplicationComponent.getGiftsShowcaseActivityBuilder(DaggerApplicationComponent.this))
          .put(PhotolineActivity.class,
              DaggerApplicationComponent.getPhotolineActivityBuilder(DaggerApplicationComponent.this))
          .put(MyGiftsActivity.class,
              DaggerApplicationComponent.getMyGiftsActivityBuilder(DaggerApplicationComponent.this))
          .put(GdprRejectActivity.class,
              DaggerApplicationComponent.getGdprRejectActivityBuilder(DaggerApplicationComponent.this))
          .put(NoticeContainerActivity.class,
              DaggerApplicationComponent.getNoticeContainerActivityBuilder(DaggerApplicationComponent.this))
          .put(ProfileActivity.class,
              DaggerApplicationComponent.getProfileActivityBuilder(DaggerApplicationComponent.this))
          .put(SupportFormActivity.class,
              DaggerApplicationComponent.getSupportFormActivityBuilder(DaggerApplicationComponent.this))
          .put(GetUpShowcaseActivity.class,
              DaggerApplicationComponent.getGetUpShowcaseActivityBuilder(DaggerApplicationComponent.this))
          .put(PopularityActivity.class,
              DaggerApplicationComponent.getPopularityActivityBuilder(DaggerApplicationComponent.this))
          .put(PhotolineShowcaseActivity.class,
              DaggerApplicationComponent.getPhotolineShowcaseActivityBuilder(DaggerApplicationComponent.this))
          .put(
              GooglePlayDebugShowcaseActivity.class,
              DaggerApplicationComponent.getGooglePlayDebugShowcaseActivityBuilder(DaggerApplicationComponent.this))
          .put(RestorePasswordActivity.class,
              DaggerApplicationComponent.getRestorePasswordActivityBuilder(DaggerApplicationComponent.this))
          .put(DiamondsShowcaseActivity.class,
              DaggerApplicationComponent.getDiamondsShowcaseActivityBuilder(DaggerApplicationComponent.this))
          .put(ViewStreamActivity.class,
              DaggerApplicationComponent.getViewStreamActivityBuilder(DaggerApplicationComponent.this))
          .put(FeaturePhotoActivity.class,
              DaggerApplicationComponent.getFeaturePhotoActivityBuilder(DaggerApplicationComponent.this))
          .put(ChargeAccountActivity.class,
              DaggerApplicationComponent.getChargeAccountActivityBuilder(DaggerApplicationComponent.this))
          .put(SearchFilterActivity.class,
              DaggerApplicationComponent.getSearchFilterActivityBuilder(DaggerApplicationComponent.this))
          .put(EmailChangeSettingsActivity.class,
              DaggerApplicationComponent.getEmailChangeSettingsActivityBuilder(DaggerApplicationComponent.this))
          .put(VerificationActivity.class,
              DaggerApplicationComponent.getVerificationActivityBuilder(DaggerApplicationComponent.this))
          .put(PasswordChangeSettingsActivity.class,
              DaggerApplicationComponent.getPasswordChangeSettingsActivityBuilder(DaggerApplicationComponent.this))
          .put(ChatActivity.class,
              DaggerApplicationComponent.getChatActivityBuilder(DaggerApplicationComponent.this))
          .put(NetworkErrorActivity.class,
              DaggerApplicationComponent.getNetworkErrorActivityBuilder(DaggerApplicationComponent.this))
          .put(InterestsActivity.class,
              DaggerApplicationComponent.getInterestsActivityBuilder(DaggerApplicationComponent.this))
          .put(ChatAttachPhotoActivity.class,
              DaggerApplicationComponent.getChatAttachPhotoActivityBuilder(DaggerApplicationComponent.this))
          .put(StickerActivity.class,
              DaggerApplicationComponent.getStickerActivityBuilder(DaggerApplicationComponent.this))
          .put(EditProfileActivity.class,
              DaggerApplicationComponent.getEditProfileActivityBuilder(DaggerApplicationComponent.this))
          .put(PhotoUploadActivity.class,
              DaggerApplicationComponent.getPhotoUploadActivityBuilder(DaggerApplicationComponent.this))
          .put(PhotoUploadRulesActivity.class,
              DaggerApplicationComponent.getPhotoUploadRulesActivityBuilder(DaggerApplicationComponent.this))
          .put(SocialUploadPhotosActivity.class,
              DaggerApplicationComponent.getSocialUploadPhotosActivityBuilder(DaggerApplicationComponent.this))
          .put(PhotoviewerActivity.class,
              DaggerApplicationComponent.getPhotoviewerActivityBuilder(DaggerApplicationComponent.this))
          .put(DeveloperSettingsActivity.class,
              DaggerApplicationComponent.getDeveloperSettingsActivityBuilder(DaggerApplicationComponent.this))
          .put(EncountersSettingsActivity.class,
              DaggerApplicationComponent.getEncountersSettingsActivityBuilder(DaggerApplicationComponent.this))
          .put(VisitorsActivity.class,
              DaggerApplicationComponent.getVisitorsActivityBuilder(DaggerApplicationComponent.this))
          .put(SettingsActivity.class,
              DaggerApplicationComponent.getSettingsActivityBuilder(DaggerApplicationComponent.this))
          .put(PopupActivity.class,
              DaggerApplicationComponent.getPopupActivityBuilder(DaggerApplicationComponent.this))
          .put(AlbumActivity.class,
              DaggerApplicationComponent.getAlbumActivityBuilder(DaggerApplicationComponent.this))
          .put(UpdateLocationActivity.class,
              DaggerApplicationComponent.getUpdateLocationActivityBuilder(DaggerApplicationComponent.this))
          .put(FeatureRatioActivity.class,
              DaggerApplicationComponent.getFeatureRatioActivityBuilder(DaggerApplicationComponent.this))
          .put(MakeTopActivity.class,
              DaggerApplicationComponent.getMakeTopActivityBuilder(DaggerApplicationComponent.this))
          .put(SelectableSettingActivity.class,
              DaggerApplicationComponent.getSelectableSettingActivityBuilder(DaggerApplicationComponent.this))
          .put(SettingsLinksListActivity.class,
              DaggerApplicationComponent.getSettingsLinksListActivityBuilder(DaggerApplicationComponent.this))
          .put(ThisIsMeActivity.class,
              DaggerApplicationComponent.getThisIsMeActivityBuilder(DaggerApplicationComponent.this))
          .put(PhotoCommentsActivity.class,
              DaggerApplicationComponent.getPhotoCommentsActivityBuilder(DaggerApplicationComponent.this))
          .put(CaptchaActivity.class,
              DaggerApplicationComponent.getCaptchaActivityBuilder(DaggerApplicationComponent.this))
          .put(
              GooglePlayDebugShowcaseFragment.class,
              (Provider) googlePlayDebugShowcaseFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Every field is assigned inside initialize, so no provider is usable until this constructor
     * returns.
     */
    public GooglePlayDebugShowcaseActivitySubcomponentImpl(
        GooglePlayDebugShowcaseActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The map and the dispatcher are rebuilt on each call, so callers that inject often should
     * keep the returned injector. The injector only handles Fragments. Among the keys,
     * GooglePlayDebugShowcaseFragment is the only Fragment class, so a fragment of any other class
     * cannot be injected through it.
     */
    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // The other three maps are empty, so only the class-keyed map resolves injector factories.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          mapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap(), Collections.emptyMap(),
          Collections.emptyMap());
    }

    /**
     * The order of steps matters. Each wrapper captures the provider built just before it, so
     * moving a step earlier would hand it a field that is still null. The fragment builder
     * provider depends on nothing else, so it can come first.
     */
    public final void initialize(final GooglePlayDebugShowcaseActivitySubcomponentBuilder builder) {
      // Lazy: no fragment builder is made until a fragment actually asks for injection.
      this.googlePlayDebugShowcaseFragmentSubcomponentBuilderProvider =
          new Provider<
              GooglePlayDebugShowcaseActivityModule_Fragment
                  .GooglePlayDebugShowcaseFragmentSubcomponent.Builder>() {
            @Override
            public GooglePlayDebugShowcaseActivityModule_Fragment
                    .GooglePlayDebugShowcaseFragmentSubcomponent.Builder
                get() {
              // A fresh builder on each get(), so every fragment injection starts its own
              // subcomponent rather than sharing one.
              return new GooglePlayDebugShowcaseFragmentSubcomponentBuilder(null);
            }
          };

      // The builder must already hold the activity. InstanceFactory rejects a null instance, so
      // building this subcomponent without an activity fails here.
      this.activityProvider =
          InstanceFactory.create(
              GooglePlayDebugShowcaseActivitySubcomponentBuilder.getActivity(builder));

      // The raw cast lets the activity provider serve as the screen provider. It holds only while
      // GooglePlayDebugShowcaseActivity implements IGooglePlayDebugShowcaseScreen, and a mismatch
      // would surface as a ClassCastException when the screen is used. DoubleCheck caches the
      // first value, which is the one activity anyway.
      this.screenProvider = DoubleCheck.provider((Provider) activityProvider);

      // The factory captures screenProvider at this point, so screenProvider has to be assigned
      // before this line.
      this.presenterFactory =
          GooglePlayDebugShowcaseScreenPresenter_Factory.create(screenProvider);

      // DoubleCheck makes presenter creation lazy and thread-safe. The first get() builds the
      // presenter, and every later get() returns that same instance for the lifetime of this
      // subcomponent.
      this.presenterProvider = DoubleCheck.provider((Provider) presenterFactory);
    }

    /**
     * Entry point used when the activity asks its injector to fill its dependencies. Injection
     * must happen after construction, because the providers it relies on are set in initialize.
     */
    @Override
    public void inject(GooglePlayDebugShowcaseActivity activity) {
      injectGooglePlayDebugShowcaseActivity(activity);
    }
  }
}
