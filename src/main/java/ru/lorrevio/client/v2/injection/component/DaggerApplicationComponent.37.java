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
import ru.lorrevio.client.v2.injection.module.activity.PhotoviewerActivityModule_Fragment;
import ru.lorrevio.client.v2.injection.module.activity.PhotoviewerActivityModule_SharingFragment;
import ru.lorrevio.client.v2.view.stream.broadcast.BroadcastStreamActivity;
import ru.lorrevio.client.v3.domain.controller.ChatController;
import ru.lorrevio.client.v3.mvp.photoviewer.presenter.IPhotoviewerScreenPresenter;
import ru.lorrevio.client.v3.mvp.photoviewer.presenter.PhotoviewerScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.photoviewer.view.IPhotoviewerScreen;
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
import ru.lorrevio.client.v3.ui.photoviewer.PhotoviewerFragment;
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
import ru.lorrevio.client.v3.ui.topup.ChargeAccountActivity;
import ru.lorrevio.client.v3.ui.verification.VerificationActivity;
import ru.lorrevio.client.v3.ui.vipcardspromo.VipCardsPromoActivity;
import ru.lorrevio.client.v3.ui.visitors.VisitorsActivity;
import ru.lorrevio.client.v3.ui.vivacity.VivacityActivity;

/**
 * Root component. Each activity named below gets its own subcomponent, reached through a provider
 * of that subcomponent's builder, so activity graphs are built per injected instance rather than
 * shared.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Providers of per-activity subcomponent builders. They are read through the static accessors
   * used in the injector map of the photoviewer subcomponent, so a renamed or removed field must
   * also be dropped from that map.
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
  public Provider<ChatController> chatControllerProvider;
  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder>
      featurePhotoShowcaseActivityBuilder;
  public Provider<MyTrackerUserInfoUpdater> myTrackerUserInfoUpdaterProvider;
  public Provider<CommonActivitiesModule_VivacityActivity.VivacityActivitySubcomponent.Builder>
      vivacityActivityBuilder;
  public Provider<AppsFlyerInfoSender> appsFlyerInfoSenderProvider;
  public Provider<CommonActivitiesModule_MyGiftsActivity.MyGiftsActivitySubcomponent.Builder>
      myGiftsActivityBuilder;
  public Provider<CommonActivitiesModule_NoticeContainerActivity.NoticeContainerActivitySubcomponent.Builder>
      noticeContainerActivityBuilder;
  public Provider<CommonActivitiesModule_SupportFormActivity.SupportFormActivitySubcomponent.Builder>
      supportFormActivityBuilder;
  public Provider<CommonActivitiesModule_PopularityActivity.PopularityActivitySubcomponent.Builder>
      popularityActivityBuilder;
  public Provider<CommonActivitiesModule_PhotolineShowcaseActivity.PhotolineShowcaseActivitySubcomponent.Builder>
      photolineShowcaseActivityBuilder;
  public Provider<CommonActivitiesModule_GoogleplayDebigAcitvity.GooglePlayDebugShowcaseActivitySubcomponent.Builder>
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
   * Graph for a single PhotoviewerActivity instance. It serves the activity plus two fragments,
   * PhotoviewerFragment and SharingFragment, and the activity's screen and presenter are cached
   * for the lifetime of this object.
   */
  public final class PhotoviewerActivitySubcomponentImpl implements CommonActivitiesModule_PhotoviewerActivity.PhotoviewerActivitySubcomponent {

    public Provider<PhotoviewerActivityModule_Fragment.PhotoviewerFragmentSubcomponent.Builder>
        fragmentSubcomponentBuilderProvider;
    public Provider<PhotoviewerActivityModule_SharingFragment.SharingFragmentSubcomponent.Builder>
        sharingFragmentSubcomponentBuilderProvider;
    public Provider<PhotoviewerActivity> photoviewerActivityProvider;
    public Provider<IPhotoviewerScreen> photoviewerScreenProvider;
    public PhotoviewerScreenPresenter_Factory photoviewerPresenterFactory;
    public Provider<IPhotoviewerScreenPresenter> photoviewerPresenterProvider;

    // Injector factories for every activity and for the fragments of the photoviewer screen.
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
    getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The size hint of 55 is 53 activity entries plus the two photoviewer fragments. It only
      // presizes the map, but keep it equal to the number of put calls when adding or removing an
      // entry. Each key must be the exact runtime class to inject, because lookup goes by class
      // and not by supertype.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(55)
          .put(
              FeaturePhotoShowcaseActivity.class,
              DaggerApplicationComponent.getFeaturePhotoShowcaseActivityBuilder(DaggerApplicationComponent.this))
          .put(
              AccountActivity.class,
              DaggerApplicationComponent.getAccountActivityBuilder(DaggerApplicationComponent.this))
          .put(
              BroadcastStreamActivity.class,
              DaggerApplicationComponent.getBroadcastStreamActivityBuilder(DaggerApplicationComponent.this))
          .put(
              OnboardingActivity.class,
              DaggerApplicationComponent.getOnboardingActivityBuilder(DaggerApplicationComponent.this))
          .put(
              VivacityActivity.class,
              DaggerApplicationComponent.getVivacityActivityBuilder(DaggerApplicationComponent.this))
          .put(
              VipCardsPromoActivity.class,
              DaggerApplicationComponent.getVipCardsPromoActivityBuilder(DaggerApplicationComponent.this))
          .put(
              LockUserActivity.class,
              DaggerApplicationComponent.getLockUserActivityBuilder(DaggerApplicationComponent.this))
          .put(
              ContactsActivity.class,
              DaggerApplicationComponent.getContactsActivityBuilder(DaggerApplicationComponent.this))
          .put(
              GiftShowcaseActivity.class,
              DaggerApplicationComponent.getGiftShowcaseActivityBuilder(DaggerApplicationComponent.this))
          .put(
              GiftsShowcaseActivity.class,
              DaggerApplicationComponent.getGiftsShowcaseActivityBuilder(DaggerApplicationComponent.this))
          .put(
              PhotolineActivity.class,
              DaggerApplicationComponent.getPhotolineActivityBuilder(DaggerApplicationComponent.this))
          .put(
              MyGiftsActivity.class,
              DaggerApplicationComponent.getMyGiftsActivityBuilder(DaggerApplicationComponent.this))
          .put(
              GdprRejectActivity.class,
              DaggerApplicationComponent.getGdprRejectActivityBuilder(DaggerApplicationComponent.this))
          .put(
              NoticeContainerActivity.class,
              DaggerApplicationComponent.getNoticeContainerActivityBuilder(DaggerApplicationComponent.this))
          .put(
              ProfileActivity.class,
              DaggerApplicationComponent.getProfileActivityBuilder(DaggerApplicationComponent.this))
          .put(
              SupportFormActivity.class,
              DaggerApplicationComponent.getSupportFormActivityBuilder(DaggerApplicationComponent.this))
          .put(
              GetUpShowcaseActivity.class,
              DaggerApplicationComponent.getGetUpShowcaseActivityBuilder(DaggerApplicationComponent.this))
          .put(
              PopularityActivity.class,
              DaggerApplicationComponent.getPopularityActivityBuilder(DaggerApplicationComponent.this))
          .put(
              PhotolineShowcaseActivity.class,
              DaggerApplicationComponent.getPhotolineShowcaseActivityBuilder(DaggerApplicationComponent.this))
          .put(
              GooglePlayDebugShowcaseActivity.class,
              DaggerApplicationComponent.getGooglePlayDebugShowcaseActivityBuilder(DaggerApplicationComponent.this))
          .put(
              RestorePasswordActivity.class,
              DaggerApplicationComponent.getRestorePasswordActivityBuilder(DaggerApplicationComponent.this))
          .put(
              DiamondsShowcaseActivity.class,
              DaggerApplicationComponent.getDiamondsShowcaseActivityBuilder(DaggerApplicationComponent.this))
          .put(
              ViewStreamActivity.class,
              DaggerApplicationComponent.getViewStreamActivityBuilder(DaggerApplicationComponent.this))
          .put(
              FeaturePhotoActivity.class,
              DaggerApplicationComponent.getFeaturePhotoActivityBuilder(DaggerApplicationComponent.this))
          .put(
              ChargeAccountActivity.class,
              DaggerApplicationComponent.getChargeAccountActivityBuilder(DaggerApplicationComponent.this))
          .put(
              SearchFilterActivity.class,
              DaggerApplicationComponent.getSearchFilterActivityBuilder(DaggerApplicationComponent.this))
          .put(
              EmailChangeSettingsActivity.class,
              DaggerApplicationComponent.getEmailChangeSettingsActivityBuilder(DaggerApplicationComponent.this))
          .put(
              VerificationActivity.class,
              DaggerApplicationComponent.getVerificationActivityBuilder(DaggerApplicationComponent.this))
          .put(
              PasswordChangeSettingsActivity.class,
              DaggerApplicationComponent.getPasswordChangeSettingsActivityBuilder(DaggerApplicationComponent.this))
          .put(
              ChatActivity.class,
              DaggerApplicationComponent.getChatActivityBuilder(DaggerApplicationComponent.this))
          .put(
              NetworkErrorActivity.class,
              DaggerApplicationComponent.getNetworkErrorActivityBuilder(DaggerApplicationComponent.this))
          .put(
              InterestsActivity.class,
              DaggerApplicationComponent.getInterestsActivityBuilder(DaggerApplicationComponent.this))
          .put(
              ChatAttachPhotoActivity.class,
              DaggerApplicationComponent.getChatAttachPhotoActivityBuilder(DaggerApplicationComponent.this))
          .put(
              StickerActivity.class,
              DaggerApplicationComponent.getStickerActivityBuilder(DaggerApplicationComponent.this))
          .put(
              EditProfileActivity.class,
              DaggerApplicationComponent.getEditProfileActivityBuilder(DaggerApplicationComponent.this))
          .put(
              PhotoUploadActivity.class,
              DaggerApplicationComponent.getPhotoUploadActivityBuilder(DaggerApplicationComponent.this))
          .put(
              PhotoUploadRulesActivity.class,
              DaggerApplicationComponent.getPhotoUploadRulesActivityBuilder(DaggerApplicationComponent.this))
          .put(
              SocialUploadPhotosActivity.class,
              DaggerApplicationComponent.getSocialUploadPhotosActivityBuilder(DaggerApplicationComponent.this))
          .put(
              PhotoviewerActivity.class,
              DaggerApplicationComponent.getPhotoviewerActivityBuilder(DaggerApplicationComponent.this))
          .put(
              DeveloperSettingsActivity.class,
              DaggerApplicationComponent.getDeveloperSettingsActivityBuilder(DaggerApplicationComponent.this))
          .put(
              EncountersSettingsActivity.class,
              DaggerApplicationComponent.getEncountersSettingsActivityBuilder(DaggerApplicationComponent.this))
          .put(
              VisitorsActivity.class,
              DaggerApplicationComponent.getVisitorsActivityBuilder(DaggerApplicationComponent.this))
          .put(
              SettingsActivity.class,
              DaggerApplicationComponent.getSettingsActivityBuilder(DaggerApplicationComponent.this))
          .put(
              PopupActivity.class,
              DaggerApplicationComponent.getPopupActivityBuilder(DaggerApplicationComponent.this))
          .put(
              AlbumActivity.class,
              DaggerApplicationComponent.getAlbumActivityBuilder(DaggerApplicationComponent.this))
          .put(
              UpdateLocationActivity.class,
              DaggerApplicationComponent.getUpdateLocationActivityBuilder(DaggerApplicationComponent.this))
          .put(
              FeatureRatioActivity.class,
              DaggerApplicationComponent.getFeatureRatioActivityBuilder(DaggerApplicationComponent.this))
          .put(
              MakeTopActivity.class,
              DaggerApplicationComponent.getMakeTopActivityBuilder(DaggerApplicationComponent.this))
          .put(
              SelectableSettingActivity.class,
              DaggerApplicationComponent.getSelectableSettingActivityBuilder(DaggerApplicationComponent.this))
          .put(
              SettingsLinksListActivity.class,
              DaggerApplicationComponent.getSettingsLinksListActivityBuilder(DaggerApplicationComponent.this))
          .put(
              ThisIsMeActivity.class,
              DaggerApplicationComponent.getThisIsMeActivityBuilder(DaggerApplicationComponent.this))
          .put(
              PhotoCommentsActivity.class,
              DaggerApplicationComponent.getPhotoCommentsActivityBuilder(DaggerApplicationComponent.this))
          .put(
              CaptchaActivity.class,
              DaggerApplicationComponent.getCaptchaActivityBuilder(DaggerApplicationComponent.this))
          .put(
              PhotoviewerFragment.class,
              (Provider) fragmentSubcomponentBuilderProvider)
          .put(
              SharingFragment.class,
              (Provider) sharingFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * All providers are assigned in initialize, so the object is fully wired before the builder
     * hands it out and before any inject or fragmentInjector call.
     */
    public PhotoviewerActivitySubcomponentImpl(PhotoviewerActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * A new map and dispatcher are built on each call, so repeated calls do not share state. Only
     * the class-keyed map contributes, and the other three are always empty. Injecting a fragment
     * whose class is not a key in that map fails inside the dispatcher.
     */
    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.emptyMap(),
          Collections.emptyMap(),
          Collections.emptyMap());
    }

    /**
     * Order matters from the activity provider onward. The screen provider wraps the activity
     * provider, the presenter factory wraps the screen provider, and the presenter provider wraps
     * the factory. Moving any of these above its dependency would hand a null provider to the next
     * step. The two fragment builder providers depend on no field, so their position is free.
     */
    public final void initialize(PhotoviewerActivitySubcomponentBuilder builder) {
      // This is a plain anonymous provider with no caching, so each lookup yields a distinct
      // builder.
      this.fragmentSubcomponentBuilderProvider =
          new Provider<PhotoviewerActivityModule_Fragment.PhotoviewerFragmentSubcomponent.Builder>() {
            @Override
            public PhotoviewerActivityModule_Fragment.PhotoviewerFragmentSubcomponent.Builder
                get() {
              return new PhotoviewerFragmentSubcomponentBuilder(null);
            }
          };
      this.sharingFragmentSubcomponentBuilderProvider =
          new Provider<PhotoviewerActivityModule_SharingFragment.SharingFragmentSubcomponent.Builder>() {
            @Override
            public PhotoviewerActivityModule_SharingFragment.SharingFragmentSubcomponent.Builder
                get() {
              return new SharingFragmentSubcomponentBuilder(null);
            }
          };
      // Wraps the activity instance that was given to the builder. Every get() returns that same
      // object, so the builder must already hold the activity when this subcomponent is
      // constructed.
      this.photoviewerActivityProvider =
          InstanceFactory.create(PhotoviewerActivitySubcomponentBuilder.getPhotoviewerActivity(builder));
      // The screen is the activity itself, seen through IPhotoviewerScreen. DoubleCheck keeps the
      // first value it obtains, so all consumers in this graph see one screen instance.
      this.photoviewerScreenProvider =
          DoubleCheck.provider((Provider) photoviewerActivityProvider);
      // The presenter factory receives the screen provider rather than the screen itself. The
      // screen is therefore resolved only when a presenter is first created, and that happens
      // after initialize has completed.
      this.photoviewerPresenterFactory =
          PhotoviewerScreenPresenter_Factory.create(photoviewerScreenProvider);
      // There is one presenter per subcomponent, and so one per PhotoviewerActivity instance.
      // DoubleCheck creates it lazily on the first get() and then returns that same object to
      // every injection site in this graph, including later calls from other threads.
      this.photoviewerPresenterProvider =
          DoubleCheck.provider((Provider) photoviewerPresenterFactory);
    }

    @Override
    public void inject(PhotoviewerActivity activity) {
      injectPhotoviewerActivity(activity);
    }
  }

}
