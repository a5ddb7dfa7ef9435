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
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_LockUserActivity;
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
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VivacityActivity;
import ru.lorrevio.client.v2.injection.module.activity.LockUserActivityModule_FeaturePhotoShowcaseFragment;
import ru.lorrevio.client.v2.injection.module.activity.LockUserActivityModule_VariantFragment;
import ru.lorrevio.client.v2.view.stream.broadcast.BroadcastStreamActivity;
import ru.lorrevio.client.v3.domain.controller.ChatController;
import ru.lorrevio.client.v3.mvp.lockuser.presenter.ILockUserScreenPresenter;
import ru.lorrevio.client.v3.mvp.lockuser.presenter.LockUserScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.lockuser.view.ILockUserScreen;
import ru.lorrevio.client.v3.mvp.playdebug.view.GooglePlayDebugShowcaseActivity;
import ru.lorrevio.client.v3.ui.account.AccountActivity;
import ru.lorrevio.client.v3.ui.account.UpdateLocationActivity;
import ru.lorrevio.client.v3.ui.album.AlbumActivity;
import ru.lorrevio.client.v3.ui.cascade.EditProfileActivity;
import ru.lorrevio.client.v3.ui.chat.ChatActivity;
import ru.lorrevio.client.v3.ui.chat.photo.ChatAttachPhotoActivity;
import ru.lorrevio.client.v3.ui.chat.sticker.StickerActivity;
import ru.lorrevio.client.v3.ui.common.VariantFragment;
import ru.lorrevio.client.v3.ui.contacts.ContactsActivity;
import ru.lorrevio.client.v3.ui.encounters.EncountersSettingsActivity;
import ru.lorrevio.client.v3.ui.featurephoto.FeaturePhotoActivity;
import ru.lorrevio.client.v3.ui.featurephoto.FeatureRatioActivity;
import ru.lorrevio.client.v3.ui.gdpr.GdprRejectActivity;
import ru.lorrevio.client.v3.ui.gifts.GiftsShowcaseActivity;
import ru.lorrevio.client.v3.ui.gifts.MyGiftsActivity;
import ru.lorrevio.client.v3.ui.interests.InterestsActivity;
import ru.lorrevio.client.v3.ui.lockuser.LockUserActivity;
import ru.lorrevio.client.v3.ui.lockuser.LockUserFragment;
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
 * Application-wide component. Each public field below supplies builders for one activity's
 * subcomponent, and the LockUser subcomponent reads them through the outer instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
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

  /**
   * Unlike the fields around it, this field and the MyTracker and AppsFlyer ones hold providers of
   * shared objects, not subcomponent builders.
   */
  public Provider<ChatController> chatControllerProvider;

  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder>
      featurePhotoShowcaseActivitySubcomponentBuilderProvider;

  public Provider<MyTrackerUserInfoUpdater> myTrackerUserInfoUpdaterProvider;

  public Provider<CommonActivitiesModule_VivacityActivity.VivacityActivitySubcomponent.Builder>
      vivacityActivitySubcomponentBuilderProvider;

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

  // Subcomponent for LockUserActivity; also serves as the injector for its fragments.
  public final class LockUserActivitySubcomponentImpl
      implements CommonActivitiesModule_LockUserActivity.LockUserActivitySubcomponent {
    public Provider<LockUserActivity> lockUserActivityProvider;

    public Provider<ILockUserScreen> lockUserScreenProvider;

    /**
     * Unscoped factory; it is kept only so the memoized provider in
     * lockUserScreenPresenterProvider2 can wrap it.
     */
    public LockUserScreenPresenter_Factory lockUserScreenPresenterProvider;

    /**
     * Memoized wrapper around the presenter factory above. Getting from the bare factory would
     * build a new presenter on each call, so anything that must share the presenter has to read
     * this field.
     */
    public Provider<ILockUserScreenPresenter> lockUserScreenPresenterProvider2;

    public Provider<LockUserActivityModule_FeaturePhotoShowcaseFragment.LockUserFragmentSubcomponent.Builder>
        lockUserFragmentSubcomponentBuilderProvider;

    public Provider<LockUserActivityModule_VariantFragment.VariantFragmentSubcomponent.Builder>
        variantFragmentSubcomponentBuilderProvider;

    /**
     * initialize runs inside the constructor, so every provider field is set before inject or
     * fragmentInjector can be called.
     */
    public LockUserActivitySubcomponentImpl(LockUserActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Builds a new map on every call; nothing is cached between calls. The keys are concrete
     * classes, and the lookup uses the exact runtime class of the object being injected.
     */
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorFactories() {
      // The capacity hint of 55 equals the number of entries that follow: 53 activity classes plus
      // the two fragment classes at the end. Keep it in step when entries are added or removed.
      // Only LockUserFragment and VariantFragment can match a Fragment instance. The other 53
      // entries are reached through the application component via DaggerApplicationComponent.this,
      // not through this subcomponent.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(55)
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
          .put(LockUserFragment.class, ((Provider) lockUserFragmentSubcomponentBuilderProvider))
          .put(VariantFragment.class, ((Provider) variantFragmentSubcomponentBuilderProvider))
          .build();
    }

    /**
     * Returns a new dispatcher for each call, built over a freshly assembled map. The other three
     * arguments are empty maps, so fragment lookup depends only on the class-keyed map above.
     */
    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          fragmentInjectorFactories(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Order matters. Each of the last four assignments reads the field set just before it. Moving
     * a line above the one it depends on would pass a null provider into the next factory.
     */
    public final void initialize(LockUserActivitySubcomponentBuilder builder) {
      // A new LockUserFragment subcomponent builder is returned on every get(). Each fragment
      // injection therefore gets its own subcomponent, and nothing is shared between fragment
      // instances through it.
      this.lockUserFragmentSubcomponentBuilderProvider = new Provider<LockUserActivityModule_FeaturePhotoShowcaseFragment.LockUserFragmentSubcomponent.Builder>() {
        @Override
        public LockUserActivityModule_FeaturePhotoShowcaseFragment.LockUserFragmentSubcomponent.Builder get() {
          return new LockUserFragmentSubcomponentBuilder();
        }
      };
      // Same pattern as above: each VariantFragment injection gets a fresh builder.
      this.variantFragmentSubcomponentBuilderProvider = new Provider<LockUserActivityModule_VariantFragment.VariantFragmentSubcomponent.Builder>() {
        @Override
        public LockUserActivityModule_VariantFragment.VariantFragmentSubcomponent.Builder get() {
          return new VariantFragmentSubcomponentBuilder();
        }
      };
      // Wraps the activity instance held by the builder, so every get() returns that same activity
      // object.
      this.lockUserActivityProvider = InstanceFactory.create(LockUserActivitySubcomponentBuilder.getActivity(builder));
      // The activity itself is served as the ILockUserScreen, through a raw cast. DoubleCheck
      // memoizes the result, so the presenter always sees the one screen instance.
      this.lockUserScreenProvider = DoubleCheck.provider((Provider) this.lockUserActivityProvider);
      // The presenter factory depends on the screen provider, so it must be created after
      // lockUserScreenProvider is assigned.
      this.lockUserScreenPresenterProvider = LockUserScreenPresenter_Factory.create(lockUserScreenProvider);
      // Memoized, so there is one presenter per subcomponent, which means one per injected
      // LockUserActivity. Repeated gets return that same presenter.
      this.lockUserScreenPresenterProvider2 = DoubleCheck.provider((Provider) lockUserScreenPresenterProvider);
    }

    @Override
    public void inject(LockUserActivity activity) {
      injectLockUserActivity(activity);
    }
  }
}
