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
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VerificationActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ViewStreamActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VisitorsActivity;
import ru.lorrevio.client.v2.injection.module.activity.FeatureRatioActivityModule_Fragment;
import ru.lorrevio.client.v2.view.stream.broadcast.BroadcastStreamActivity;
import ru.lorrevio.client.v3.domain.controller.ChatController;
import ru.lorrevio.client.v3.mvp.featurephoto.presenter.FeatureRatioScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.featurephoto.presenter.IFeatureRatioScreenPresenter;
import ru.lorrevio.client.v3.mvp.featurephoto.view.IFeatureRatioScreen;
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
import ru.lorrevio.client.v3.ui.featurephoto.FeatureRatioFragment;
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
 * Application-level component. Activity subcomponents are created through builder providers that
 * the nested subcomponents reach via static getters on this instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent.Builder> accountActivitySubcomponentBuilderProvider;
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
  public Provider<CommonActivitiesModule_EmailChangeSettingsActivity.EmailChangeSettingsActivitySubcomponent.Builder> emailChangeSettingsActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_VerificationActivity.VerificationActivitySubcomponent.Builder> verificationActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_PasswordChangeSettingsActivity.PasswordChangeSettingsActivitySubcomponent.Builder> passwordChangeSettingsActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_Chat2Activity.ChatActivitySubcomponent.Builder> chatActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_NetworkErrorActivity.NetworkErrorActivitySubcomponent.Builder> networkErrorActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_InterestsActivity.InterestsActivitySubcomponent.Builder> interestsActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_ChatAttachPhotoActivity.ChatAttachPhotoActivitySubcomponent.Builder> chatAttachPhotoActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_StickerActivity.StickerActivitySubcomponent.Builder> stickerActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_CascadeChangeActivity.EditProfileActivitySubcomponent.Builder> editProfileActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_PhotoUploadActivity.PhotoUploadActivitySubcomponent.Builder> photoUploadActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_PhotoUploadRulesActivity.PhotoUploadRulesActivitySubcomponent.Builder> photoUploadRulesActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_SocialPhotoUploadActivity.SocialUploadPhotosActivitySubcomponent.Builder> socialUploadPhotosActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_PhotoviewerActivity.PhotoviewerActivitySubcomponent.Builder> photoviewerActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_DeveloperSettingsActivity.DeveloperSettingsActivitySubcomponent.Builder> developerSettingsActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_EncountersSettingsActivity.EncountersSettingsActivitySubcomponent.Builder> encountersSettingsActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_VisitorsActivity.VisitorsActivitySubcomponent.Builder> visitorsActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_SettingsActivity.SettingsActivitySubcomponent.Builder> settingsActivitySubcomponentBuilderProvider;
  public Provider<CommonActivitiesModule_PopupActivity.PopupActivitySubcomponent.Builder> popupActivitySubcomponentBuilderProvider;
  /**
   * These three providers hold application-wide objects rather than activity subcomponent
   * builders.
   */
  public Provider<ChatController> chatControllerProvider;
  public Provider<MyTrackerUserInfoUpdater> myTrackerUserInfoUpdaterProvider;
  public Provider<AppsFlyerInfoSender> appsFlyerInfoSenderProvider;

  /**
   * Subcomponent that injects FeatureRatioActivity and the fragments it hosts.
   */
  public final class FeatureRatioActivitySubcomponentImpl implements CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent {
    /**
     * Typed as the screen interface, but initialize() backs it with the FeatureRatioActivity being
     * injected.
     */
    public Provider<IFeatureRatioScreen> featureRatioScreenProvider;
    /**
     * Kept as a field so that initialize() can wrap it in DoubleCheck after creating it from the
     * screen provider.
     */
    public FeatureRatioScreenPresenter_Factory featureRatioScreenPresenterFactory;
    public Provider<IFeatureRatioScreenPresenter> featureRatioScreenPresenterProvider;
    /**
     * Holds the single activity instance supplied by the builder, for the lifetime of this
     * subcomponent.
     */
    public Provider<FeatureRatioActivity> featureRatioActivityProvider;
    public Provider<FeatureRatioActivityModule_Fragment.FeatureRatioFragmentSubcomponent.Builder> featureRatioFragmentSubcomponentBuilderProvider;

    public FeatureRatioActivitySubcomponentImpl(FeatureRatioActivitySubcomponentBuilder builder) {

      // Every provider field stays null until initialize() runs, so it must finish here, before
      // inject() or fragmentInjector() can be called.
      initialize(builder);
    }

    /**
     * The map is rebuilt on each call, so changes to the builder providers of the outer component
     * are seen by later calls.
     */
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
      // Builds a new 54-entry map on every call: 53 activity classes resolve through the
      // application component's builder providers, and FeatureRatioFragment resolves through this
      // subcomponent's own provider. The size passed to newMapBuilder matches that count. A class
      // put twice would replace the earlier entry.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(54).put(FeaturePhotoShowcaseActivity.class, DaggerApplicationComponent.getFeaturePhotoShowcaseActivityBuilder(DaggerApplicationComponent.this)).put(AccountActivity.class, DaggerApplicationComponent.getAccountActivityBuilder(DaggerApplicationComponent.this)).put(BroadcastStreamActivity.class, DaggerApplicationComponent.getBroadcastStreamActivityBuilder(DaggerApplicationComponent.this)).put(OnboardingActivity.class, DaggerApplicationComponent.getOnboardingActivityBuilder(DaggerApplicationComponent.this)).put(VivacityActivity.class, DaggerApplicationComponent.getVivacityActivityBuilder(DaggerApplicationComponent.this)).put(VipCardsPromoActivity.class, DaggerApplicationComponent.getVipCardsPromoActivityBuilder(DaggerApplicationComponent.this)).put(LockUserActivity.class, DaggerApplicationComponent.getLockUserActivityBuilder(DaggerApplicationComponent.this)).put(ContactsActivity.class, DaggerApplicationComponent.getContactsActivityBuilder(DaggerApplicationComponent.this)).put(GiftShowcaseActivity.class, DaggerApplicationComponent.getGiftShowcaseActivityBuilder(DaggerApplicationComponent.this)).put(GiftsShowcaseActivity.class, DaggerApplicationComponent.getGiftsShowcaseActivityBuilder(DaggerApplicationComponent.this)).put(PhotolineActivity.class, DaggerApplicationComponent.getPhotolineActivityBuilder(DaggerApplicationComponent.this)).put(MyGiftsActivity.class, DaggerApplicationComponent.getMyGiftsActivityBuilder(DaggerApplicationComponent.this)).put(GdprRejectActivity.class, DaggerApplicationComponent.getGdprRejectActivityBuilder(DaggerApplicationComponent.this)).put(NoticeContainerActivity.class, DaggerApplicationComponent.getNoticeContainerActivityBuilder(DaggerApplicationComponent.this)).put(ProfileActivity.class, DaggerApplicationComponent.getProfileActivityBuilder(DaggerApplicationComponent.this)).put(SupportFormActivity.class, DaggerApplicationComponent.getSupportFormActivityBuilder(DaggerApplicationComponent.this)).put(GetUpShowcaseActivity.class, DaggerApplicationComponent.getGetUpShowcaseActivityBuilder(DaggerApplicationComponent.this)).put(PopularityActivity.class, DaggerApplicationComponent.getPopularityActivityBuilder(DaggerApplicationComponent.this)).put(PhotolineShowcaseActivity.class, DaggerApplicationComponent.getPhotolineShowcaseActivityBuilder(DaggerApplicationComponent.this)).put(GooglePlayDebugShowcaseActivity.class, DaggerApplicationComponent.getGooglePlayDebugShowcaseActivityBuilder(DaggerApplicationComponent.this)).put(RestorePasswordActivity.class, DaggerApplicationComponent.getRestorePasswordActivityBuilder(DaggerApplicationComponent.this)).put(DiamondsShowcaseActivity.class, DaggerApplicationComponent.getDiamondsShowcaseActivityBuilder(DaggerApplicationComponent.this)).put(ViewStreamActivity.class, DaggerApplicationComponent.getViewStreamActivityBuilder(DaggerApplicationComponent.this)).put(FeaturePhotoActivity.class, DaggerApplicationComponent.getFeaturePhotoActivityBuilder(DaggerApplicationComponent.this)).put(ChargeAccountActivity.class, DaggerApplicationComponent.getChargeAccountActivityBuilder(DaggerApplicationComponent.this)).put(SearchFilterActivity.class, DaggerApplicationComponent.getSearchFilterActivityBuilder(DaggerApplicationComponent.this)).put(EmailChangeSettingsActivity.class, DaggerApplicationComponent.getEmailChangeSettingsActivityBuilder(DaggerApplicationComponent.this)).put(VerificationActivity.class, DaggerApplicationComponent.getVerificationActivityBuilder(DaggerApplicationComponent.this)).put(PasswordChangeSettingsActivity.class, DaggerApplicationComponent.getPasswordChangeSettingsActivityBuilder(DaggerApplicationComponent.this)).put(ChatActivity.class, DaggerApplicationComponent.getChatActivityBuilder(DaggerApplicationComponent.this)).put(NetworkErrorActivity.class, DaggerApplicationComponent.getNetworkErrorActivityBuilder(DaggerApplicationComponent.this)).put(InterestsActivity.class, DaggerApplicationComponent.getInterestsActivityBuilder(DaggerApplicationComponent.this)).put(ChatAttachPhotoActivity.class, DaggerApplicationComponent.getChatAttachPhotoActivityBuilder(DaggerApplicationComponent.this)).put(StickerActivity.class, DaggerApplicationComponent.getStickerActivityBuilder(DaggerApplicationComponent.this)).put(EditProfileActivity.class, DaggerApplicationComponent.getEditProfileActivityBuilder(DaggerApplicationComponent.this)).put(PhotoUploadActivity.class, DaggerApplicationComponent.getPhotoUploadActivityBuilder(DaggerApplicationComponent.this)).put(PhotoUploadRulesActivity.class, DaggerApplicationComponent.getPhotoUploadRulesActivityBuilder(DaggerApplicationComponent.this)).put(SocialUploadPhotosActivity.class, DaggerApplicationComponent.getSocialUploadPhotosActivityBuilder(DaggerApplicationComponent.this)).put(PhotoviewerActivity.class, DaggerApplicationComponent.getPhotoviewerActivityBuilder(DaggerApplicationComponent.this)).put(DeveloperSettingsActivity.class, DaggerApplicationComponent.getDeveloperSettingsActivityBuilder(DaggerApplicationComponent.this)).put(EncountersSettingsActivity.class, DaggerApplicationComponent.getEncountersSettingsActivityBuilder(DaggerApplicationComponent.this)).put(VisitorsActivity.class, DaggerApplicationComponent.getVisitorsActivityBuilder(DaggerApplicationComponent.this)).put(SettingsActivity.class, DaggerApplicationComponent.getSettingsActivityBuilder(DaggerApplicationComponent.this)).put(PopupActivity.class, DaggerApplicationComponent.getPopupActivityBuilder(DaggerApplicationComponent.this)).put(AlbumActivity.class, DaggerApplicationComponent.getAlbumActivityBuilder(DaggerApplicationComponent.this)).put(UpdateLocationActivity.class, DaggerApplicationComponent.getUpdateLocationActivityBuilder(DaggerApplicationComponent.this)).put(FeatureRatioActivity.class, DaggerApplicationComponent.getFeatureRatioActivityBuilder(DaggerApplicationComponent.this)).put(MakeTopActivity.class, DaggerApplicationComponent.getMakeTopActivityBuilder(DaggerApplicationComponent.this)).put(SelectableSettingActivity.class, DaggerApplicationComponent.getSelectableSettingActivityBuilder(DaggerApplicationComponent.this)).put(SettingsLinksListActivity.class, DaggerApplicationComponent.getSettingsLinksListActivityBuilder(DaggerApplicationComponent.this)).put(ThisIsMeActivity.class, DaggerApplicationComponent.getThisIsMeActivityBuilder(DaggerApplicationComponent.this)).put(PhotoCommentsActivity.class, DaggerApplicationComponent.getPhotoCommentsActivityBuilder(DaggerApplicationComponent.this)).put(CaptchaActivity.class, DaggerApplicationComponent.getCaptchaActivityBuilder(DaggerApplicationComponent.this)).put(FeatureRatioFragment.class, (Provider) featureRatioFragmentSubcomponentBuilderProvider).build();
    }

    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // Only the first, class-keyed map has entries; the other three maps are empty. Although the
      // injector is typed for Fragment, only the FeatureRatioFragment key can match a fragment, so
      // other fragment classes cannot be injected through it. Each call builds a fresh map and a
      // fresh dispatcher.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(injectorFactories(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Covers the raw Provider casts in initialize(). The raw cast in injectorFactories() lies
     * outside this method and is not covered by it.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(FeatureRatioActivitySubcomponentBuilder builder) {
      // Only injectorFactories() reads this provider, not initialize(), so its place among these
      // assignments does not matter. It must be set before fragmentInjector() is called.
      this.featureRatioFragmentSubcomponentBuilderProvider = new Provider<FeatureRatioActivityModule_Fragment.FeatureRatioFragmentSubcomponent.Builder>() {
        @Override
        public FeatureRatioActivityModule_Fragment.FeatureRatioFragmentSubcomponent.Builder get() {
          // Each get() returns a new builder, so each FeatureRatioFragment is injected through its
          // own fragment subcomponent rather than a shared one.
          return new FeatureRatioFragmentSubcomponentBuilder(null);
        }
      };
      // The activity instance itself serves as the screen for the presenter.
      this.featureRatioActivityProvider = InstanceFactory.create(FeatureRatioActivitySubcomponentBuilder.getActivity(builder));
      // The raw casts let the activity provider serve as the IFeatureRatioScreen provider. The
      // types are checked only when the value is used, so the activity must really implement that
      // interface. The wrapped InstanceFactory already returns one fixed instance, so DoubleCheck
      // adds no second object.
      this.featureRatioScreenProvider = (Provider) DoubleCheck.provider((Provider) this.featureRatioActivityProvider);
      // The factory captures the screen provider when it is created, so the screen provider must
      // already be assigned. Swapping these lines would hand the factory a null provider.
      this.featureRatioScreenPresenterFactory = FeatureRatioScreenPresenter_Factory.create(featureRatioScreenProvider);
      // DoubleCheck caches the first presenter, so every request within this subcomponent gets the
      // same instance. Without it, the factory would create a new presenter on each get().
      this.featureRatioScreenPresenterProvider = (Provider) DoubleCheck.provider(featureRatioScreenPresenterFactory);
    }

    /**
     * Injection is delegated to injectActivity, so the presenter and other bindings come from the
     * providers set in initialize().
     */
    @Override
    public void inject(FeatureRatioActivity activity) {
      injectActivity(activity);
    }
  }
}
