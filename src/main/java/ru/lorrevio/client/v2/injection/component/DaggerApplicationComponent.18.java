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
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SettingsLinksListActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SocialPhotoUploadActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_StickerActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SupportFormActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_TopupShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VerificationActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ViewStreamActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VisitorsActivity;
import ru.lorrevio.client.v2.injection.module.activity.SettingsLinksListActivityModule_Fragment;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.view.stream.broadcast.BroadcastStreamActivity;
import ru.lorrevio.client.v3.domain.controller.ChatController;
import ru.lorrevio.client.v3.mvp.playdebug.view.GooglePlayDebugShowcaseActivity;
import ru.lorrevio.client.v3.mvp.settings.presenter.ISettingsLinksListScreenPresenter;
import ru.lorrevio.client.v3.mvp.settings.presenter.SettingsLinksListScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.settings.view.ISettingsLinksListScreen;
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
import ru.lorrevio.client.v3.ui.settings.SettingsLinksListFragment;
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
 * Application-wide component. Each activity-builder field holds a provider of that activity's
 * subcomponent builder. The injector map in the nested subcomponent reaches those builders through
 * the static InjectorFactory helpers, each given this outer instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  public Provider<CommonActivitiesModule_EmailChangeSettingsActivity.EmailChangeSettingsActivitySubcomponent.Builder> emailChangeSettingsActivityBuilder;
  public Provider<CommonActivitiesModule_VerificationActivity.VerificationActivitySubcomponent.Builder> verificationActivityBuilder;
  public Provider<CommonActivitiesModule_PasswordChangeSettingsActivity.PasswordChangeSettingsActivitySubcomponent.Builder> passwordChangeSettingsActivityBuilder;
  public Provider<CommonActivitiesModule_Chat2Activity.ChatActivitySubcomponent.Builder> chatActivityBuilder;
  public Provider<CommonActivitiesModule_NetworkErrorActivity.NetworkErrorActivitySubcomponent.Builder> networkErrorActivityBuilder;
  public Provider<CommonActivitiesModule_InterestsActivity.InterestsActivitySubcomponent.Builder> interestsActivityBuilder;
  /**
   * Service providers sit among the builder fields. Field order carries no meaning, so fields can
   * be regrouped without effect.
   */
  public Provider<MambaNetworkManager> mambaNetworkManager;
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
   * Subcomponent created for one SettingsLinksListActivity. It is an inner class, so it keeps a
   * reference to the enclosing component and calls its static helpers with
   * DaggerApplicationComponent.this. The presenter and screen bindings below live exactly as long
   * as this instance.
   */
  public final class SettingsLinksListActivitySubcomponentImpl implements CommonActivitiesModule_SettingsLinksListActivity.SettingsLinksListActivitySubcomponent {
    /**
     * Assigned in initialize(). The injector map reads this field, so
     * getMapOfClassOfAndProviderOfFactoryOf() must not run before the constructor finishes, or the
     * fragment entry would hold null.
     */
    public Provider<SettingsLinksListActivityModule_Fragment.SettingsLinksListFragmentSubcomponent.Builder> settingsLinksListFragmentBuilderProvider;

    public Provider<SettingsLinksListActivity> settingsLinksListActivity;

    /**
     * The screen interface is bound to the activity itself, not to a separate view object.
     */
    public Provider<ISettingsLinksListScreen> settingsLinksListScreen;

    /**
     * Kept as a field because the presenter provider below wraps it. It must be created after
     * settingsLinksListScreen is assigned.
     */
    public SettingsLinksListScreenPresenter_Factory settingsLinksListScreenPresenterFactory;

    public Provider<ISettingsLinksListScreenPresenter> settingsLinksListScreenPresenter;

    /**
     * Lookup map keyed by exact runtime class. A subclass of a listed activity or fragment does
     * not match its parent's key. It holds the 53 activity factories plus the one fragment entry.
     * Only the fragment entry can match a Fragment passed to fragmentInjector().
     */
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The expected size must track the number of put calls. Here that is 53 activities plus
      // SettingsLinksListFragment, giving 54. Adding or removing an entry means updating this
      // number as well.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(54)
          .put(FeaturePhotoShowcaseActivity.class, DaggerApplicationComponent.featurePhotoShowcaseActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(AccountActivity.class, DaggerApplicationComponent.accountActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(BroadcastStreamActivity.class, DaggerApplicationComponent.broadcastStreamActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(OnboardingActivity.class, DaggerApplicationComponent.onboardingActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(VivacityActivity.class, DaggerApplicationComponent.vivacityActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(VipCardsPromoActivity.class, DaggerApplicationComponent.vipCardsPromoActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(LockUserActivity.class, DaggerApplicationComponent.lockUserActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(ContactsActivity.class, DaggerApplicationComponent.contactsActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(GiftShowcaseActivity.class, DaggerApplicationComponent.giftShowcaseActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(GiftsShowcaseActivity.class, DaggerApplicationComponent.giftsShowcaseActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(PhotolineActivity.class, DaggerApplicationComponent.photolineActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(MyGiftsActivity.class, DaggerApplicationComponent.myGiftsActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(GdprRejectActivity.class, DaggerApplicationComponent.gdprRejectActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(NoticeContainerActivity.class, DaggerApplicationComponent.noticeContainerActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(ProfileActivity.class, DaggerApplicationComponent.profileActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(SupportFormActivity.class, DaggerApplicationComponent.supportFormActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(GetUpShowcaseActivity.class, DaggerApplicationComponent.getUpShowcaseActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(PopularityActivity.class, DaggerApplicationComponent.popularityActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(PhotolineShowcaseActivity.class, DaggerApplicationComponent.photolineShowcaseActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(GooglePlayDebugShowcaseActivity.class, DaggerApplicationComponent.googlePlayDebugShowcaseActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(RestorePasswordActivity.class, DaggerApplicationComponent.restorePasswordActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(DiamondsShowcaseActivity.class, DaggerApplicationComponent.diamondsShowcaseActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(ViewStreamActivity.class, DaggerApplicationComponent.viewStreamActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(FeaturePhotoActivity.class, DaggerApplicationComponent.featurePhotoActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(ChargeAccountActivity.class, DaggerApplicationComponent.chargeAccountActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(SearchFilterActivity.class, DaggerApplicationComponent.searchFilterActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(EmailChangeSettingsActivity.class, DaggerApplicationComponent.emailChangeSettingsActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(VerificationActivity.class, DaggerApplicationComponent.verificationActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(PasswordChangeSettingsActivity.class, DaggerApplicationComponent.passwordChangeSettingsActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(ChatActivity.class, DaggerApplicationComponent.chatActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(NetworkErrorActivity.class, DaggerApplicationComponent.networkErrorActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(InterestsActivity.class, DaggerApplicationComponent.interestsActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(ChatAttachPhotoActivity.class, DaggerApplicationComponent.chatAttachPhotoActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(StickerActivity.class, DaggerApplicationComponent.stickerActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(EditProfileActivity.class, DaggerApplicationComponent.editProfileActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(PhotoUploadActivity.class, DaggerApplicationComponent.photoUploadActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(PhotoUploadRulesActivity.class, DaggerApplicationComponent.photoUploadRulesActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(SocialUploadPhotosActivity.class, DaggerApplicationComponent.socialUploadPhotosActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(PhotoviewerActivity.class, DaggerApplicationComponent.photoviewerActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(DeveloperSettingsActivity.class, DaggerApplicationComponent.developerSettingsActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(EncountersSettingsActivity.class, DaggerApplicationComponent.encountersSettingsActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(VisitorsActivity.class, DaggerApplicationComponent.visitorsActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(SettingsActivity.class, DaggerApplicationComponent.settingsActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(PopupActivity.class, DaggerApplicationComponent.popupActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(AlbumActivity.class, DaggerApplicationComponent.albumActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(UpdateLocationActivity.class, DaggerApplicationComponent.updateLocationActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(FeatureRatioActivity.class, DaggerApplicationComponent.featureRatioActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(MakeTopActivity.class, DaggerApplicationComponent.makeTopActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(SelectableSettingActivity.class, DaggerApplicationComponent.selectableSettingActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(SettingsLinksListActivity.class, DaggerApplicationComponent.settingsLinksListActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(ThisIsMeActivity.class, DaggerApplicationComponent.thisIsMeActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(PhotoCommentsActivity.class, DaggerApplicationComponent.photoCommentsActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(CaptchaActivity.class, DaggerApplicationComponent.captchaActivityInjectorFactory(DaggerApplicationComponent.this))
          .put(SettingsLinksListFragment.class, (Provider) settingsLinksListFragmentBuilderProvider)
          .build();
    }

    /**
     * All providers are wired in the constructor, so they are ready before inject() or
     * fragmentInjector() can be called.
     */
    public SettingsLinksListActivitySubcomponentImpl(SettingsLinksListActivityBuilder builder) {
      initialize(builder);
    }

    /**
     * Builds a new map and a new dispatcher on every call; nothing is cached. A fragment whose
     * class is not a key gets no injector from this dispatcher, and the dispatcher's inject call
     * fails for it.
     */
    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // The three empty maps leave only the class-keyed map as a source of injector factories.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    public final void initialize(SettingsLinksListActivityBuilder builder) {
      // Anonymous provider with no caching. Every get() returns a fresh fragment builder, so each
      // SettingsLinksListFragment injection gets its own fragment subcomponent.
      this.settingsLinksListFragmentBuilderProvider = new Provider<SettingsLinksListActivityModule_Fragment.SettingsLinksListFragmentSubcomponent.Builder>() {
        @Override
        public SettingsLinksListActivityModule_Fragment.SettingsLinksListFragmentSubcomponent.Builder get() {
          return new SettingsLinksListFragmentBuilder(null);
        }
      };

      // Wraps the activity handed to the builder. Every request for the activity therefore yields
      // that same instance rather than a new object.
      this.settingsLinksListActivity = InstanceFactory.create(SettingsLinksListActivityBuilder.getActivity(builder));
      // The raw cast exposes the activity provider as a provider of ISettingsLinksListScreen. This
      // relies on the activity implementing that interface. DoubleCheck caches the first value;
      // over an instance factory that value is the activity itself.
      this.settingsLinksListScreen = DoubleCheck.provider((Provider) settingsLinksListActivity);
      // Order matters here. The factory captures the settingsLinksListScreen provider at creation
      // time. Moving this line above the previous one would pass null and break presenter
      // creation. The presenter dependency comes from the enclosing component, not from this
      // subcomponent.
      this.settingsLinksListScreenPresenterFactory = SettingsLinksListScreenPresenter_Factory.create(DaggerApplicationComponent.settingsLinksListPresenterDependency(DaggerApplicationComponent.this), settingsLinksListScreen);

      // DoubleCheck makes the presenter a per-subcomponent singleton. The first get() creates it
      // through the factory, and later gets return the same object, guarded by double-checked
      // locking. Without the wrapper, every injection point would receive its own presenter.
      this.settingsLinksListScreenPresenter = DoubleCheck.provider((Provider) settingsLinksListScreenPresenterFactory);
    }

    /**
     * Entry point called by the activity's dispatching injector. Everything it needs is prepared
     * in initialize() during construction.
     */
    @Override
    public void inject(SettingsLinksListActivity activity) {
      injectActivity(activity);
    }
  }

}
