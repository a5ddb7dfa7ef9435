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
import ru.lorrevio.client.v2.injection.module.activity.FeaturePhotoActivityModule_Fragment;
import ru.lorrevio.client.v2.injection.module.activity.FeaturePhotoActivityModule_PaymentFragment;
import ru.lorrevio.client.v2.view.stream.broadcast.BroadcastStreamActivity;
import ru.lorrevio.client.v3.domain.controller.ChatController;
import ru.lorrevio.client.v3.mvp.featurephoto.presenter.FeaturePhotoScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.featurephoto.presenter.IFeaturePhotoScreenPresenter;
import ru.lorrevio.client.v3.mvp.featurephoto.view.IFeaturePhotoScreen;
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
import ru.lorrevio.client.v3.ui.featurephoto.FeaturePhotoFragment;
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
import ru.lorrevio.client.v3.ui.sales.AdvancedPaymentsFragment;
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
 * Application-wide component. Each Provider field below supplies a builder for a per-activity
 * subcomponent, and activity subcomponents such as FeaturePhotoActivitySubcomponentImpl reach
 * these builders through static accessors on this class.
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

  /**
   * Provider for the chat controller. Subcomponents that need it read this field rather than
   * creating their own controller.
   */
  public Provider<ChatController> chatController;

  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivityBuilder;

  public Provider<MyTrackerUserInfoUpdater> myTrackerUserInfoUpdater;

  public Provider<CommonActivitiesModule_BroadcastStreamActivity.BroadcastStreamActivitySubcomponent.Builder> broadcastStreamActivityBuilder;

  public Provider<CommonActivitiesModule_VivacityActivity.VivacityActivitySubcomponent.Builder> vivacityActivityBuilder;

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

  /**
   * Builds FeaturePhotoActivitySubcomponentImpl. That subcomponent also exposes every activity
   * builder listed here through its own class-keyed table.
   */
  public Provider<CommonActivitiesModule_FeaturePhotoActivity.FeaturePhotoActivitySubcomponent.Builder> featurePhotoActivityBuilder;

  public Provider<CommonActivitiesModule_TopupShowcaseActivity.ChargeAccountActivitySubcomponent.Builder> chargeAccountActivityBuilder;

  public Provider<CommonActivitiesModule_SearchFilterActivity.SearchFilterActivitySubcomponent.Builder> searchFilterActivityBuilder;

  // Subcomponent that injects FeaturePhotoActivity and the fragments it hosts.
  public final class FeaturePhotoActivitySubcomponentImpl implements CommonActivitiesModule_FeaturePhotoActivity.FeaturePhotoActivitySubcomponent {
    /**
     * Assigned in initialize and read by the class-keyed fragment table. It stays null until the
     * constructor has finished.
     */
    public Provider<FeaturePhotoActivityModule_Fragment.FeaturePhotoFragmentSubcomponent.Builder> featurePhotoFragmentSubcomponentBuilder;

    /**
     * Assigned in initialize. It supplies AdvancedPaymentsFragment injections made through this
     * activity's fragment injector.
     */
    public Provider<FeaturePhotoActivityModule_PaymentFragment.AdvancedPaymentsFragmentSubcomponent.Builder> advancedPaymentsFragmentBuilder;

    /**
     * Always yields the injected FeaturePhotoActivity instance once initialize has run.
     */
    public Provider<IFeaturePhotoScreen> featurePhotoScreenProvider;

    /**
     * Holds at most one presenter per subcomponent; see initialize for the reason.
     */
    public Provider<IFeaturePhotoScreenPresenter> featurePhotoScreenPresenterProvider;

    /**
     * Builds the class-keyed table that the fragment injector looks up. The key is the runtime
     * class of the object being injected, so a subclass of a listed class does not match its
     * parent's entry. The map is rebuilt on every call and never cached.
     */
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The expected size of 55 matches the entries below: 53 activity builders taken from the
      // enclosing component, plus the 2 fragment builders owned by this subcomponent. Keep the
      // number in step when adding or removing entries. The two fragment entries read fields that
      // initialize sets, so calling this before initialize would store null providers.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(55)
        .put(FeaturePhotoShowcaseActivity.class,
            DaggerApplicationComponent.getFeaturePhotoShowcaseActivityBuilder(DaggerApplicationComponent.this))
        .put(AccountActivity.class, DaggerApplicationComponent.getAccountActivityBuilder(DaggerApplicationComponent.this))
        .put(BroadcastStreamActivity.class,
            DaggerApplicationComponent.getBroadcastStreamActivityBuilder(DaggerApplicationComponent.this))
        .put(OnboardingActivity.class, DaggerApplicationComponent.getOnboardingActivityBuilder(DaggerApplicationComponent.this))
        .put(VivacityActivity.class, DaggerApplicationComponent.getVivacityActivityBuilder(DaggerApplicationComponent.this))
        .put(VipCardsPromoActivity.class,
            DaggerApplicationComponent.getVipCardsPromoActivityBuilder(DaggerApplicationComponent.this))
        .put(LockUserActivity.class, DaggerApplicationComponent.getLockUserActivityBuilder(DaggerApplicationComponent.this))
        .put(ContactsActivity.class, DaggerApplicationComponent.getContactsActivityBuilder(DaggerApplicationComponent.this))
        .put(GiftShowcaseActivity.class,
            DaggerApplicationComponent.getGiftShowcaseActivityBuilder(DaggerApplicationComponent.this))
        .put(GiftsShowcaseActivity.class,
            DaggerApplicationComponent.getGiftsShowcaseActivityBuilder(DaggerApplicationComponent.this))
        .put(PhotolineActivity.class, DaggerApplicationComponent.getPhotolineActivityBuilder(DaggerApplicationComponent.this))
        .put(MyGiftsActivity.class, DaggerApplicationComponent.getMyGiftsActivityBuilder(DaggerApplicationComponent.this))
        .put(GdprRejectActivity.class, DaggerApplicationComponent.getGdprRejectActivityBuilder(DaggerApplicationComponent.this))
        .put(NoticeContainerActivity.class,
            DaggerApplicationComponent.getNoticeContainerActivityBuilder(DaggerApplicationComponent.this))
        .put(ProfileActivity.class, DaggerApplicationComponent.getProfileActivityBuilder(DaggerApplicationComponent.this))
        .put(SupportFormActivity.class,
            DaggerApplicationComponent.getSupportFormActivityBuilder(DaggerApplicationComponent.this))
        .put(GetUpShowcaseActivity.class,
            DaggerApplicationComponent.getGetUpShowcaseActivityBuilder(DaggerApplicationComponent.this))
        .put(PopularityActivity.class, DaggerApplicationComponent.getPopularityActivityBuilder(DaggerApplicationComponent.this))
        .put(PhotolineShowcaseActivity.class,
            DaggerApplicationComponent.getPhotolineShowcaseActivityBuilder(DaggerApplicationComponent.this))
        .put(GooglePlayDebugShowcaseActivity.class,
            DaggerApplicationComponent.getGooglePlayDebugShowcaseActivityBuilder(DaggerApplicationComponent.this))
        .put(RestorePasswordActivity.class,
            DaggerApplicationComponent.getRestorePasswordActivityBuilder(DaggerApplicationComponent.this))
        .put(DiamondsShowcaseActivity.class,
            DaggerApplicationComponent.getDiamondsShowcaseActivityBuilder(DaggerApplicationComponent.this))
        .put(ViewStreamActivity.class, DaggerApplicationComponent.getViewStreamActivityBuilder(DaggerApplicationComponent.this))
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
        .put(ChatActivity.class, DaggerApplicationComponent.getChatActivityBuilder(DaggerApplicationComponent.this))
        .put(NetworkErrorActivity.class,
            DaggerApplicationComponent.getNetworkErrorActivityBuilder(DaggerApplicationComponent.this))
        .put(InterestsActivity.class, DaggerApplicationComponent.getInterestsActivityBuilder(DaggerApplicationComponent.this))
        .put(ChatAttachPhotoActivity.class,
            DaggerApplicationComponent.getChatAttachPhotoActivityBuilder(DaggerApplicationComponent.this))
        .put(StickerActivity.class, DaggerApplicationComponent.getStickerActivityBuilder(DaggerApplicationComponent.this))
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
        .put(VisitorsActivity.class, DaggerApplicationComponent.getVisitorsActivityBuilder(DaggerApplicationComponent.this))
        .put(SettingsActivity.class, DaggerApplicationComponent.getSettingsActivityBuilder(DaggerApplicationComponent.this))
        .put(PopupActivity.class, DaggerApplicationComponent.getPopupActivityBuilder(DaggerApplicationComponent.this))
        .put(AlbumActivity.class, DaggerApplicationComponent.getAlbumActivityBuilder(DaggerApplicationComponent.this))
        .put(UpdateLocationActivity.class,
            DaggerApplicationComponent.getUpdateLocationActivityBuilder(DaggerApplicationComponent.this))
        .put(FeatureRatioActivity.class,
            DaggerApplicationComponent.getFeatureRatioActivityBuilder(DaggerApplicationComponent.this))
        .put(MakeTopActivity.class, DaggerApplicationComponent.getMakeTopActivityBuilder(DaggerApplicationComponent.this))
        .put(SelectableSettingActivity.class,
            DaggerApplicationComponent.getSelectableSettingActivityBuilder(DaggerApplicationComponent.this))
        .put(SettingsLinksListActivity.class,
            DaggerApplicationComponent.getSettingsLinksListActivityBuilder(DaggerApplicationComponent.this))
        .put(ThisIsMeActivity.class, DaggerApplicationComponent.getThisIsMeActivityBuilder(DaggerApplicationComponent.this))
        .put(PhotoCommentsActivity.class,
            DaggerApplicationComponent.getPhotoCommentsActivityBuilder(DaggerApplicationComponent.this))
        .put(CaptchaActivity.class, DaggerApplicationComponent.getCaptchaActivityBuilder(DaggerApplicationComponent.this))
        .put(FeaturePhotoFragment.class, featurePhotoFragmentSubcomponentBuilder)
        .put(AdvancedPaymentsFragment.class, advancedPaymentsFragmentBuilder)
        .build();
    }

    /**
     * initialize runs inside the constructor, so all provider fields are set before
     * fragmentInjector or inject can be reached.
     */
    public FeaturePhotoActivitySubcomponentImpl(FeaturePhotoActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Only the class-keyed map is filled and the other three maps are always empty. A fragment can
     * therefore be injected only if its exact class appears in the table above;
     * DispatchingAndroidInjector rejects any other class. Each call creates a new injector with a
     * newly built map.
     */
    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(),
          Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Order matters here: the fragment builders first, then the activity instance, then the
     * screen, then the presenter, each built on the one before it.
     */
    public final void initialize(FeaturePhotoActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so every FeaturePhotoFragment receives its own
      // subcomponent and nothing is shared between fragment instances.
      this.featurePhotoFragmentSubcomponentBuilder = new Provider<FeaturePhotoActivityModule_Fragment.FeaturePhotoFragmentSubcomponent.Builder>() {
        @Override
        public FeaturePhotoActivityModule_Fragment.FeaturePhotoFragmentSubcomponent.Builder get() {
          return new FeaturePhotoFragmentSubcomponentBuilder(null);
        }
      };
      // Same pattern as the fragment builder above: the payment fragment gets a new, unscoped
      // builder on every request.
      this.advancedPaymentsFragmentBuilder = new Provider<FeaturePhotoActivityModule_PaymentFragment.AdvancedPaymentsFragmentSubcomponent.Builder>() {
        @Override
        public FeaturePhotoActivityModule_PaymentFragment.AdvancedPaymentsFragmentSubcomponent.Builder get() {
          return new AdvancedPaymentsFragmentSubcomponentBuilder(null);
        }
      };
      // The builder must already hold the activity when this subcomponent is built.
      // InstanceFactory does not accept a null instance, so a missing activity fails here rather
      // than later at injection time.
      featurePhotoActivity = InstanceFactory.create(FeaturePhotoActivitySubcomponentBuilder.getActivity(builder));
      // The activity itself is used as the IFeaturePhotoScreen, through a raw cast. It must stay
      // assigned before the presenter factory is created on the next line, because the factory
      // captures this provider at creation time. Reordering would hand the factory a null
      // provider.
      this.featurePhotoScreenProvider = DoubleCheck.provider((Provider) featurePhotoActivity);
      // Besides the screen, the presenter is wired with the mediator provider of the enclosing
      // component. That provider is shared by everything built from that component, not owned by
      // this subcomponent.
      featurePhotoScreenPresenterFactory = FeaturePhotoScreenPresenter_Factory.create(featurePhotoScreenProvider,
          DaggerApplicationComponent.getMediatorProvider(DaggerApplicationComponent.this));
      // DoubleCheck memoizes the first presenter, so every request within this subcomponent gets
      // the same instance. The first request creates it, not initialize, and concurrent first
      // calls still yield a single presenter. A new activity injection builds a new subcomponent
      // and so a new presenter.
      this.featurePhotoScreenPresenterProvider = DoubleCheck.provider((Provider) featurePhotoScreenPresenterFactory);
    }

    @Override
    public void inject(FeaturePhotoActivity activity) {
      injectActivity(activity);
    }
  }
}
