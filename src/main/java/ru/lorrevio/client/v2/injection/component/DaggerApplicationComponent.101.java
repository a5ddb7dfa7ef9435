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
import ru.lorrevio.client.android.notifications.NotificationChannelsController;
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
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SettingsLinksListActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SocialPhotoUploadActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_StickerActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SupportFormActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_TopupShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VerificationActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ViewStreamActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VisitorsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VivacityActivity;
import ru.lorrevio.client.v2.injection.module.activity.VivacityActivityModule_VivacityFragment;
import ru.lorrevio.client.v2.view.stream.broadcast.BroadcastStreamActivity;
import ru.lorrevio.client.v3.domain.controller.ChatController;
import ru.lorrevio.client.v3.mvp.playdebug.view.GooglePlayDebugShowcaseActivity;
import ru.lorrevio.client.v3.mvp.vivacity.presenter.VivacityActivityPresenter;
import ru.lorrevio.client.v3.mvp.vivacity.presenter.VivacityActivityPresenter_Factory;
import ru.lorrevio.client.v3.mvp.vivacity.view.IVivacityScreen;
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
import ru.lorrevio.client.v3.ui.vivacity.VivacityFragment;

/**
 * Root component behind ApplicationComponent. Its provider fields are read by the nested activity
 * subcomponent through the static getters it calls with DaggerApplicationComponent.this, so a
 * field left unset there surfaces only when that subcomponent is used.
 */
public final class DaggerApplicationComponent implements ApplicationComponent{
  /**
   * Each of these providers hands out a builder for one activity's subcomponent. The injector map
   * below reaches them through getters, not these fields directly.
   */
  public Provider<CommonActivitiesModule_EmailChangeSettingsActivity.EmailChangeSettingsActivitySubcomponent.Builder> emailChangeSettingsActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_VerificationActivity.VerificationActivitySubcomponent.Builder> verificationActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_PasswordChangeSettingsActivity.PasswordChangeSettingsActivitySubcomponent.Builder> passwordChangeSettingsActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_Chat2Activity.ChatActivitySubcomponent.Builder> chatActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_NetworkErrorActivity.NetworkErrorActivitySubcomponent.Builder> networkErrorActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_InterestsActivity.InterestsActivitySubcomponent.Builder> interestsActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_ChatAttachPhotoActivity.ChatAttachPhotoActivitySubcomponent.Builder> chatAttachPhotoActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_StickerActivity.StickerActivitySubcomponent.Builder> stickerActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_CascadeChangeActivity.EditProfileActivitySubcomponent.Builder> editProfileActivitySubcomponentBuilderProvider;

  /**
   * Like ChatController, MyTrackerUserInfoUpdater and AppsFlyerInfoSender below, this is a plain
   * dependency provider mixed in with the subcomponent builder providers.
   */
  public Provider<NotificationChannelsController> notificationChannelsControllerProvider;

  public Provider<CommonActivitiesModule_PhotoUploadActivity.PhotoUploadActivitySubcomponent.Builder> photoUploadActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_PhotoUploadRulesActivity.PhotoUploadRulesActivitySubcomponent.Builder> photoUploadRulesActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_SocialPhotoUploadActivity.SocialUploadPhotosActivitySubcomponent.Builder> socialUploadPhotosActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_PhotoviewerActivity.PhotoviewerActivitySubcomponent.Builder> photoviewerActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_DeveloperSettingsActivity.DeveloperSettingsActivitySubcomponent.Builder> developerSettingsActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_EncountersSettingsActivity.EncountersSettingsActivitySubcomponent.Builder> encountersSettingsActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_VisitorsActivity.VisitorsActivitySubcomponent.Builder> visitorsActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_SettingsActivity.SettingsActivitySubcomponent.Builder> settingsActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_PopupActivity.PopupActivitySubcomponent.Builder> popupActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_SettingsLinksListActivity.SettingsLinksListActivitySubcomponent.Builder> settingsLinksListActivitySubcomponentBuilderProvider;

  public Provider<ChatController> chatControllerProvider;

  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivitySubcomponentBuilderProvider;

  public Provider<MyTrackerUserInfoUpdater> myTrackerUserInfoUpdaterProvider;

  public Provider<CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent.Builder> accountActivitySubcomponentBuilderProvider;

  public Provider<AppsFlyerInfoSender> appsFlyerInfoSenderProvider;

  public Provider<CommonActivitiesModule_MyGiftsActivity.MyGiftsActivitySubcomponent.Builder> myGiftsActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_NoticeContainerActivity.NoticeContainerActivitySubcomponent.Builder> noticeContainerActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_SupportFormActivity.SupportFormActivitySubcomponent.Builder> supportFormActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_PopularityActivity.PopularityActivitySubcomponent.Builder> popularityActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_PhotolineShowcaseActivity.PhotolineShowcaseActivitySubcomponent.Builder> photolineShowcaseActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_GoogleplayDebigAcitvity.GooglePlayDebugShowcaseActivitySubcomponent.Builder> googlePlayDebugShowcaseActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent.Builder> restorePasswordActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_DiamondsShowcaseActivity.DiamondsShowcaseActivitySubcomponent.Builder> diamondsShowcaseActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_ViewStreamActivity.ViewStreamActivitySubcomponent.Builder> viewStreamActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_FeaturePhotoActivity.FeaturePhotoActivitySubcomponent.Builder> featurePhotoActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_TopupShowcaseActivity.ChargeAccountActivitySubcomponent.Builder> chargeAccountActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_SearchFilterActivity.SearchFilterActivitySubcomponent.Builder> searchFilterActivitySubcomponentBuilderProvider;

  /**
   * Subcomponent for one VivacityActivity. It is a non-static inner class so it can pass the
   * enclosing component (DaggerApplicationComponent.this) to the shared getters. Its providers are
   * filled in by initialize, so none of them may be read before the constructor returns.
   */
  public final class VivacityActivitySubcomponentImpl implements CommonActivitiesModule_VivacityActivity.VivacityActivitySubcomponent {
    /**
     * Source of the VivacityFragment entry in the fragment injector map.
     */
    public Provider<VivacityActivityModule_VivacityFragment.VivacityFragmentSubcomponent.Builder> vivacityFragmentSubcomponentBuilderProvider;

    /**
     * Wraps the exact activity instance given to this subcomponent's builder.
     */
    public Provider<VivacityActivity> vivacityActivityProvider;

    /**
     * The screen interface is bound to that same activity object. A presenter from this
     * subcomponent therefore always talks to the activity it was built for.
     */
    public Provider<IVivacityScreen> bindVivacityScreenProvider;

    /**
     * Held once per subcomponent, so one activity instance shares a single presenter.
     */
    public Provider<VivacityActivityPresenter> vivacityActivityPresenterProvider;

    // Injector factories of all activities plus the vivacity fragment
    @SuppressWarnings("unchecked")
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfFactoryOfProvider4() {
      // The size hint of 54 matches the entries below: 53 activity classes plus VivacityFragment.
      // Adding or removing an entry should update it, although a wrong hint only affects sizing.
      // Lookup is by the exact runtime class of the target. A subclass of a listed type finds no
      // factory, and the activity keys can never match a Fragment instance.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(54)
          .put(FeaturePhotoShowcaseActivity.class, DaggerApplicationComponent.getFeaturePhotoShowcaseActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(AccountActivity.class, DaggerApplicationComponent.getAccountActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(BroadcastStreamActivity.class, DaggerApplicationComponent.getBroadcastStreamActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(OnboardingActivity.class, DaggerApplicationComponent.getOnboardingActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(VivacityActivity.class, DaggerApplicationComponent.getVivacityActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(VipCardsPromoActivity.class, DaggerApplicationComponent.getVipCardsPromoActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(LockUserActivity.class, DaggerApplicationComponent.getLockUserActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(ContactsActivity.class, DaggerApplicationComponent.getContactsActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(GiftShowcaseActivity.class, DaggerApplicationComponent.getGiftShowcaseActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(GiftsShowcaseActivity.class, DaggerApplicationComponent.getGiftsShowcaseActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(PhotolineActivity.class, DaggerApplicationComponent.getPhotolineActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(MyGiftsActivity.class, DaggerApplicationComponent.getMyGiftsActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(GdprRejectActivity.class, DaggerApplicationComponent.getGdprRejectActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(NoticeContainerActivity.class, DaggerApplicationComponent.getNoticeContainerActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(ProfileActivity.class, DaggerApplicationComponent.getProfileActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(SupportFormActivity.class, DaggerApplicationComponent.getSupportFormActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(GetUpShowcaseActivity.class, DaggerApplicationComponent.getGetUpShowcaseActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(PopularityActivity.class, DaggerApplicationComponent.getPopularityActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(PhotolineShowcaseActivity.class, DaggerApplicationComponent.getPhotolineShowcaseActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(GooglePlayDebugShowcaseActivity.class, DaggerApplicationComponent.getGooglePlayDebugShowcaseActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(RestorePasswordActivity.class, DaggerApplicationComponent.getRestorePasswordActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(DiamondsShowcaseActivity.class, DaggerApplicationComponent.getDiamondsShowcaseActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(ViewStreamActivity.class, DaggerApplicationComponent.getViewStreamActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(FeaturePhotoActivity.class, DaggerApplicationComponent.getFeaturePhotoActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(ChargeAccountActivity.class, DaggerApplicationComponent.getChargeAccountActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(SearchFilterActivity.class, DaggerApplicationComponent.getSearchFilterActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(EmailChangeSettingsActivity.class, DaggerApplicationComponent.getEmailChangeSettingsActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(VerificationActivity.class, DaggerApplicationComponent.getVerificationActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(PasswordChangeSettingsActivity.class, DaggerApplicationComponent.getPasswordChangeSettingsActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(ChatActivity.class, DaggerApplicationComponent.getChatActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(NetworkErrorActivity.class, DaggerApplicationComponent.getNetworkErrorActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(InterestsActivity.class, DaggerApplicationComponent.getInterestsActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(ChatAttachPhotoActivity.class, DaggerApplicationComponent.getChatAttachPhotoActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(StickerActivity.class, DaggerApplicationComponent.getStickerActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(EditProfileActivity.class, DaggerApplicationComponent.getEditProfileActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(PhotoUploadActivity.class, DaggerApplicationComponent.getPhotoUploadActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(PhotoUploadRulesActivity.class, DaggerApplicationComponent.getPhotoUploadRulesActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(SocialUploadPhotosActivity.class, DaggerApplicationComponent.getSocialUploadPhotosActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(PhotoviewerActivity.class, DaggerApplicationComponent.getPhotoviewerActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(DeveloperSettingsActivity.class, DaggerApplicationComponent.getDeveloperSettingsActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(EncountersSettingsActivity.class, DaggerApplicationComponent.getEncountersSettingsActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(VisitorsActivity.class, DaggerApplicationComponent.getVisitorsActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(SettingsActivity.class, DaggerApplicationComponent.getSettingsActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(PopupActivity.class, DaggerApplicationComponent.getPopupActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(AlbumActivity.class, DaggerApplicationComponent.getAlbumActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(UpdateLocationActivity.class, DaggerApplicationComponent.getUpdateLocationActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(FeatureRatioActivity.class, DaggerApplicationComponent.getFeatureRatioActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(MakeTopActivity.class, DaggerApplicationComponent.getMakeTopActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(SelectableSettingActivity.class, DaggerApplicationComponent.getSelectableSettingActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(SettingsLinksListActivity.class, DaggerApplicationComponent.getSettingsLinksListActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(ThisIsMeActivity.class, DaggerApplicationComponent.getThisIsMeActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(PhotoCommentsActivity.class, DaggerApplicationComponent.getPhotoCommentsActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(CaptchaActivity.class, DaggerApplicationComponent.getCaptchaActivityBuilderProvider(DaggerApplicationComponent.this))
          .put(VivacityFragment.class, (Provider) this.vivacityFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * The builder must carry the activity. Everything this subcomponent provides is derived from
     * it during initialize.
     */
    public VivacityActivitySubcomponentImpl(VivacityActivityComponentBuilder vivacityActivityComponentBuilder) {
      initialize(vivacityActivityComponentBuilder);
    }

    /**
     * Builds a new map and a new injector on every call; nothing is cached. The other three lookup
     * maps are empty, so only the class-keyed map above can resolve a fragment.
     */
    public final DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector3() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(mapOfClassOfAndProviderOfFactoryOfProvider4(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * The unchecked warnings come from the raw Provider casts below. They bridge generic types the
     * compiler cannot relate: the activity provider is reused as a screen provider, and a specific
     * builder provider sits in the map as a factory provider.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final VivacityActivityComponentBuilder vivacityActivityComponentBuilder) {
      // Each get() returns a fresh builder, so every VivacityFragment injection gets its own
      // fragment subcomponent and no state carries over between fragments.
      this.vivacityFragmentSubcomponentBuilderProvider = new Provider<VivacityActivityModule_VivacityFragment.VivacityFragmentSubcomponent.Builder>() {
        @Override
        public VivacityActivityModule_VivacityFragment.VivacityFragmentSubcomponent.Builder get() {
          return new VivacityFragmentComponentBuilder(null);
        }
      };
      // Assignment order in this method matters. The presenter factory captures
      // bindVivacityScreenProvider, which captures vivacityActivityProvider, and each field must
      // be set before the next line reads it or a null provider would be captured.
      // InstanceFactory.create rejects a null instance, so a builder without an activity fails
      // here rather than later.
      this.vivacityActivityProvider = InstanceFactory.create(VivacityActivityComponentBuilder.getActivity(vivacityActivityComponentBuilder));
      // The raw cast reuses the activity provider as the IVivacityScreen provider. This relies on
      // VivacityActivity implementing that interface. DoubleCheck adds caching on top, but the
      // underlying instance is already fixed by InstanceFactory.
      this.bindVivacityScreenProvider = DoubleCheck.provider((Provider) this.vivacityActivityProvider);
      // DoubleCheck makes the presenter lazy and single per subcomponent. The first get() creates
      // it, and every later get(), on any thread, returns the same object. The settings gateway
      // and the interactor factory come from the application component, so they outlive this
      // activity, while the screen is per activity.
      this.vivacityActivityPresenterProvider = DoubleCheck.provider(VivacityActivityPresenter_Factory.create(bindVivacityScreenProvider, DaggerApplicationComponent.getAppSettingsGatewayProvider(DaggerApplicationComponent.this), DaggerApplicationComponent.getPhotoUploadAbTestInteractorFactory(DaggerApplicationComponent.this)));
    }

    @Override
    public void inject(VivacityActivity activity) {
      injectVivacityActivity(activity);
    }
  }
}
