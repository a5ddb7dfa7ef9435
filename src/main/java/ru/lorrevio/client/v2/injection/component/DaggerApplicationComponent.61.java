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
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_TopupShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VerificationActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ViewStreamActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VisitorsActivity;
import ru.lorrevio.client.v2.injection.module.activity.SearchFilterActivityModule_FieldMultiChoiceFragment;
import ru.lorrevio.client.v2.injection.module.activity.SearchFilterActivityModule_FieldNumberRangeFragment;
import ru.lorrevio.client.v2.injection.module.activity.SearchFilterActivityModule_SearchFilterFragmentFragment;
import ru.lorrevio.client.v2.injection.module.activity.SearchFilterActivityModule_SearchMultiChoiceFragment;
import ru.lorrevio.client.v2.injection.module.activity.SearchFilterActivityModule_SearchSingleChoiceFragment;
import ru.lorrevio.client.v2.view.stream.broadcast.BroadcastStreamActivity;
import ru.lorrevio.client.v3.domain.controller.ChatController;
import ru.lorrevio.client.v3.mvp.playdebug.view.GooglePlayDebugShowcaseActivity;
import ru.lorrevio.client.v3.ui.account.AccountActivity;
import ru.lorrevio.client.v3.ui.account.UpdateLocationActivity;
import ru.lorrevio.client.v3.ui.album.AlbumActivity;
import ru.lorrevio.client.v3.ui.cascade.EditProfileActivity;
import ru.lorrevio.client.v3.ui.cascade.changefield.FieldMultiChoiceFragment;
import ru.lorrevio.client.v3.ui.cascade.changefield.FieldNumberRangeFragment;
import ru.lorrevio.client.v3.ui.cascade.changefield.FieldSingleChoiceFragment;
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
import ru.lorrevio.client.v3.ui.searchfilter.SearchFilterFragment;
import ru.lorrevio.client.v3.ui.searchfilter.SearchMultiChoiceFragment;
import ru.lorrevio.client.v3.ui.searchfilter.SearchSingleChoiceFragment;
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
 * Application-wide component. Each BuilderProvider field below supplies the builder for one
 * activity's subcomponent, and the class-to-provider map consulted when injecting reads these
 * fields by name.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These fields are public and non-final, so they hold null until assigned. The factory map in
   * SearchFilterActivitySubcomponentImpl reads them straight from the outer instance and sees
   * whatever value is present when that map is built.
   */
  public Provider<CommonActivitiesModule_EmailChangeSettingsActivity.EmailChangeSettingsActivitySubcomponent.Builder>
      emailChangeSettingsActivityBuilderProvider;

  public Provider<CommonActivitiesModule_VerificationActivity.VerificationActivitySubcomponent.Builder>
      verificationActivityBuilderProvider;

  public Provider<CommonActivitiesModule_PasswordChangeSettingsActivity.PasswordChangeSettingsActivitySubcomponent.Builder>
      passwordChangeSettingsActivityBuilderProvider;

  public Provider<CommonActivitiesModule_Chat2Activity.ChatActivitySubcomponent.Builder>
      chatActivityBuilderProvider;

  public Provider<CommonActivitiesModule_NetworkErrorActivity.NetworkErrorActivitySubcomponent.Builder>
      networkErrorActivityBuilderProvider;

  public Provider<CommonActivitiesModule_InterestsActivity.InterestsActivitySubcomponent.Builder>
      interestsActivityBuilderProvider;

  public Provider<CommonActivitiesModule_ChatAttachPhotoActivity.ChatAttachPhotoActivitySubcomponent.Builder>
      chatAttachPhotoActivityBuilderProvider;

  public Provider<CommonActivitiesModule_StickerActivity.StickerActivitySubcomponent.Builder>
      stickerActivityBuilderProvider;

  public Provider<CommonActivitiesModule_CascadeChangeActivity.EditProfileActivitySubcomponent.Builder>
      editProfileActivityBuilderProvider;

  public Provider<CommonActivitiesModule_PhotoUploadActivity.PhotoUploadActivitySubcomponent.Builder>
      photoUploadActivityBuilderProvider;

  public Provider<CommonActivitiesModule_PhotoUploadRulesActivity.PhotoUploadRulesActivitySubcomponent.Builder>
      photoUploadRulesActivityBuilderProvider;

  public Provider<CommonActivitiesModule_SocialPhotoUploadActivity.SocialUploadPhotosActivitySubcomponent.Builder>
      socialUploadPhotosActivityBuilderProvider;

  public Provider<CommonActivitiesModule_PhotoviewerActivity.PhotoviewerActivitySubcomponent.Builder>
      photoviewerActivityBuilderProvider;

  public Provider<CommonActivitiesModule_DeveloperSettingsActivity.DeveloperSettingsActivitySubcomponent.Builder>
      developerSettingsActivityBuilderProvider;

  public Provider<CommonActivitiesModule_EncountersSettingsActivity.EncountersSettingsActivitySubcomponent.Builder>
      encountersSettingsActivityBuilderProvider;

  public Provider<CommonActivitiesModule_VisitorsActivity.VisitorsActivitySubcomponent.Builder>
      visitorsActivityBuilderProvider;

  public Provider<CommonActivitiesModule_SettingsActivity.SettingsActivitySubcomponent.Builder>
      settingsActivityBuilderProvider;

  public Provider<CommonActivitiesModule_PopupActivity.PopupActivitySubcomponent.Builder>
      popupActivityBuilderProvider;

  /**
   * Unlike the builder providers around it, this supplies a ChatController object rather than a
   * subcomponent builder, and it has no entry in the injector factory map.
   */
  public Provider<ChatController> chatControllerProvider;

  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder>
      featurePhotoShowcaseActivityBuilderProvider;

  /**
   * Like chatControllerProvider, this supplies a service object and is not registered as an
   * injector factory.
   */
  public Provider<MyTrackerUserInfoUpdater> myTrackerUserInfoUpdaterProvider;

  /**
   * Also a service provider with no entry in the injector factory map.
   */
  public Provider<AppsFlyerInfoSender> appsFlyerInfoSenderProvider;

  public Provider<CommonActivitiesModule_MyGiftsActivity.MyGiftsActivitySubcomponent.Builder>
      myGiftsActivityBuilderProvider;

  public Provider<CommonActivitiesModule_NoticeContainerActivity.NoticeContainerActivitySubcomponent.Builder>
      noticeContainerActivityBuilderProvider;

  public Provider<CommonActivitiesModule_SupportFormActivity.SupportFormActivitySubcomponent.Builder>
      supportFormActivityBuilderProvider;

  public Provider<CommonActivitiesModule_PopularityActivity.PopularityActivitySubcomponent.Builder>
      popularityActivityBuilderProvider;

  public Provider<CommonActivitiesModule_PhotolineShowcaseActivity.PhotolineShowcaseActivitySubcomponent.Builder>
      photolineShowcaseActivityBuilderProvider;

  public Provider<CommonActivitiesModule_GoogleplayDebigAcitvity.GooglePlayDebugShowcaseActivitySubcomponent.Builder>
      googlePlayDebugShowcaseActivityBuilderProvider;

  public Provider<CommonActivitiesModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent.Builder>
      restorePasswordActivityBuilderProvider;

  public Provider<CommonActivitiesModule_DiamondsShowcaseActivity.DiamondsShowcaseActivitySubcomponent.Builder>
      diamondsShowcaseActivityBuilderProvider;

  public Provider<CommonActivitiesModule_ViewStreamActivity.ViewStreamActivitySubcomponent.Builder>
      viewStreamActivityBuilderProvider;

  public Provider<CommonActivitiesModule_FeaturePhotoActivity.FeaturePhotoActivitySubcomponent.Builder>
      featurePhotoActivityBuilderProvider;

  public Provider<CommonActivitiesModule_TopupShowcaseActivity.ChargeAccountActivitySubcomponent.Builder>
      chargeAccountActivityBuilderProvider;

  public Provider<CommonActivitiesModule_SearchFilterActivity.SearchFilterActivitySubcomponent.Builder>
      searchFilterActivityBuilderProvider;

  /**
   * Per-activity subcomponent for SearchFilterActivity. Its fragment builder providers are
   * declared here, not on the application component, so those fragments are injected from this
   * activity's subcomponent. Its fragment injector combines them with the application-level
   * activity providers in one map.
   */
  public final class SearchFilterActivitySubcomponentImpl
      implements CommonActivitiesModule_SearchFilterActivity.SearchFilterActivitySubcomponent {
    /**
     * Each fragment builder provider below is keyed by its fragment class in
     * fragmentInjectorFactories(). Adding a fragment needs both a field here and a matching put
     * there.
     */
    public Provider<SearchFilterActivityModule_SearchFilterFragmentFragment.SearchFilterFragmentSubcomponent.Builder>
        searchFilterFragmentSubcomponentBuilderProvider;

    public Provider<SearchFilterActivityModule_SearchMultiChoiceFragment.SearchMultiChoiceFragmentSubcomponent.Builder>
        searchMultiChoiceFragmentSubcomponentBuilderProvider;

    public Provider<SearchFilterActivityModule_SearchSingleChoiceFragment.SearchSingleChoiceFragmentSubcomponent.Builder>
        searchSingleChoiceFragmentSubcomponentBuilderProvider;

    public Provider<SearchFilterActivityModule_FieldNumberRangeFragment.FieldNumberRangeFragmentSubcomponent.Builder>
        fieldNumberRangeFragmentSubcomponentBuilderProvider;

    public Provider<SearchFilterActivityModule_FieldMultiChoiceFragment.FieldMultiChoiceFragmentSubcomponent.Builder>
        fieldMultiChoiceFragmentSubcomponentBuilderProvider;

    // Injector factories for every activity of the app plus the search filter fragments.
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorFactories() {
      // The 59 passed to newMapBuilder is the expected entry count and matches the puts below: 53
      // activity keys plus 6 fragment keys. It only sizes the backing map, so a wrong count costs
      // a resize rather than an error, but keep it in step when entries change. Keys are exact
      // classes. The dispatching injector looks up the runtime class of the object being injected,
      // so a subclass of a listed activity or fragment finds no factory unless it gets its own
      // entry. Each (Provider) cast drops the generic type so that a provider of a subcomponent
      // builder can sit where a provider of AndroidInjector.Factory is expected. Java generics are
      // invariant and reject the direct assignment. The cast is unchecked, so a builder that is
      // not an AndroidInjector.Factory would only fail with a ClassCastException when injection
      // reaches it.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(59)
          .put(FeaturePhotoShowcaseActivity.class,
              ((Provider) featurePhotoShowcaseActivityBuilderProvider))
          .put(AccountActivity.class, ((Provider) accountActivityBuilderProvider))
          .put(BroadcastStreamActivity.class, ((Provider) broadcastStreamActivityBuilderProvider))
          .put(OnboardingActivity.class, ((Provider) onboardingActivityBuilderProvider))
          .put(VivacityActivity.class, ((Provider) vivacityActivityBuilderProvider))
          .put(VipCardsPromoActivity.class, ((Provider) vipCardsPromoActivityBuilderProvider))
          .put(LockUserActivity.class, ((Provider) lockUserActivityBuilderProvider))
          .put(ContactsActivity.class, ((Provider) contactsActivityBuilderProvider))
          .put(GiftShowcaseActivity.class, ((Provider) giftShowcaseActivityBuilderProvider))
          .put(GiftsShowcaseActivity.class, ((Provider) giftsShowcaseActivityBuilderProvider))
          .put(PhotolineActivity.class, ((Provider) photolineActivityBuilderProvider))
          .put(MyGiftsActivity.class, ((Provider) myGiftsActivityBuilderProvider))
          .put(GdprRejectActivity.class, ((Provider) gdprRejectActivityBuilderProvider))
          .put(NoticeContainerActivity.class, ((Provider) noticeContainerActivityBuilderProvider))
          .put(ProfileActivity.class, ((Provider) profileActivityBuilderProvider))
          .put(SupportFormActivity.class, ((Provider) supportFormActivityBuilderProvider))
          .put(GetUpShowcaseActivity.class, ((Provider) getUpShowcaseActivityBuilderProvider))
          .put(PopularityActivity.class, ((Provider) popularityActivityBuilderProvider))
          .put(PhotolineShowcaseActivity.class,
              ((Provider) photolineShowcaseActivityBuilderProvider))
          .put(GooglePlayDebugShowcaseActivity.class,
              ((Provider) googlePlayDebugShowcaseActivityBuilderProvider))
          .put(RestorePasswordActivity.class, ((Provider) restorePasswordActivityBuilderProvider))
          .put(DiamondsShowcaseActivity.class,
              ((Provider) diamondsShowcaseActivityBuilderProvider))
          .put(ViewStreamActivity.class, ((Provider) viewStreamActivityBuilderProvider))
          .put(FeaturePhotoActivity.class, ((Provider) featurePhotoActivityBuilderProvider))
          .put(ChargeAccountActivity.class, ((Provider) chargeAccountActivityBuilderProvider))
          .put(SearchFilterActivity.class, ((Provider) searchFilterActivityBuilderProvider))
          .put(EmailChangeSettingsActivity.class,
              ((Provider) emailChangeSettingsActivityBuilderProvider))
          .put(VerificationActivity.class, ((Provider) verificationActivityBuilderProvider))
          .put(PasswordChangeSettingsActivity.class,
              ((Provider) passwordChangeSettingsActivityBuilderProvider))
          .put(ChatActivity.class, ((Provider) chatActivityBuilderProvider))
          .put(NetworkErrorActivity.class, ((Provider) networkErrorActivityBuilderProvider))
          .put(InterestsActivity.class, ((Provider) interestsActivityBuilderProvider))
          .put(ChatAttachPhotoActivity.class, ((Provider) chatAttachPhotoActivityBuilderProvider))
          .put(StickerActivity.class, ((Provider) stickerActivityBuilderProvider))
          .put(EditProfileActivity.class, ((Provider) editProfileActivityBuilderProvider))
          .put(PhotoUploadActivity.class, ((Provider) photoUploadActivityBuilderProvider))
          .put(PhotoUploadRulesActivity.class, ((Provider) photoUploadRulesActivityBuilderProvider))
          .put(SocialUploadPhotosActivity.class,
              ((Provider) socialUploadPhotosActivityBuilderProvider))
          .put(PhotoviewerActivity.class, ((Provider) photoviewerActivityBuilderProvider))
          .put(DeveloperSettingsActivity.class,
              ((Provider) developerSettingsActivityBuilderProvider))
          .put(EncountersSettingsActivity.class,
              ((Provider) encountersSettingsActivityBuilderProvider))
          .put(VisitorsActivity.class, ((Provider) visitorsActivityBuilderProvider))
          .put(SettingsActivity.class, ((Provider) settingsActivityBuilderProvider))
          .put(PopupActivity.class, ((Provider) popupActivityBuilderProvider))
          .put(AlbumActivity.class, ((Provider) albumActivityBuilderProvider))
          .put(UpdateLocationActivity.class, ((Provider) updateLocationActivityBuilderProvider))
          .put(FeatureRatioActivity.class, ((Provider) featureRatioActivityBuilderProvider))
          .put(MakeTopActivity.class, ((Provider) makeTopActivityBuilderProvider))
          .put(SelectableSettingActivity.class,
              ((Provider) selectableSettingActivityBuilderProvider))
          .put(SettingsLinksListActivity.class,
              ((Provider) settingsLinksListActivityBuilderProvider))
          .put(ThisIsMeActivity.class, ((Provider) thisIsMeActivityBuilderProvider))
          .put(PhotoCommentsActivity.class, ((Provider) photoCommentsActivityBuilderProvider))
          .put(CaptchaActivity.class, ((Provider) captchaActivityBuilderProvider))
          .put(SearchFilterFragment.class, ((Provider) searchFilterFragmentSubcomponentBuilderProvider))
          .put(SearchMultiChoiceFragment.class,
              ((Provider) searchMultiChoiceFragmentSubcomponentBuilderProvider))
          .put(SearchSingleChoiceFragment.class,
              ((Provider) searchSingleChoiceFragmentSubcomponentBuilderProvider))
          .put(FieldNumberRangeFragment.class,
              ((Provider) fieldNumberRangeFragmentSubcomponentBuilderProvider))
          .put(FieldMultiChoiceFragment.class,
              ((Provider) fieldMultiChoiceFragmentSubcomponentBuilderProvider))
          .put(FieldSingleChoiceFragment.class,
              ((Provider) fieldSingleChoiceFragmentSubcomponentBuilderProvider))
          .build();
    }

    /**
     * Builds the subcomponent from its builder; the provider fields above are filled in by
     * initialize.
     */
    public SearchFilterActivitySubcomponentImpl(SearchFilterActivitySubcomponentBuilder builder) {

      // Until initialize returns, every provider field of this subcomponent is null. Nothing in
      // the constructor may reach fragmentInjector() or fragmentInjectorFactories() before this
      // line, or the map would be built from null providers.
      initialize(builder);
    }

    /**
     * Returns a new DispatchingAndroidInjector on every call and rebuilds the factory map from the
     * current provider fields each time. The providers themselves are shared, so injectors from
     * separate calls hand out builders from the same sources. Call only after construction has
     * finished.
     */
    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // Only the first, class-keyed map has entries; the other three are passed empty. Every
      // fragment lookup therefore resolves through fragmentInjectorFactories(), and a fragment
      // class absent there cannot be injected by this injector.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          fragmentInjectorFactories(),
          Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap(),
          Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap(),
          Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }
  }
}
