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
import ru.lorrevio.client.v2.injection.module.activity.AccountActivityModule_AccountFragment;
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
import ru.lorrevio.client.v3.mvp.account.presenter.AccountScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.account.presenter.IAccountScreenPresenter;
import ru.lorrevio.client.v3.mvp.account.view.IAccountScreen;
import ru.lorrevio.client.v3.mvp.playdebug.view.GooglePlayDebugShowcaseActivity;
import ru.lorrevio.client.v3.ui.account.AccountActivity;
import ru.lorrevio.client.v3.ui.account.AccountFragment;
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
 * Application-wide component. Its Provider fields hold one builder provider per activity
 * subcomponent, plus a few shared services. Inner subcomponent classes reach these through
 * DaggerApplicationComponent.this, so they can be used only while this component instance exists.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each builder provider hands out the builder for one activity's subcomponent. That activity's
   * class is mapped to this provider in injectorFactories.
   */
  public Provider<CommonActivitiesModule_EmailChangeSettingsActivity.EmailChangeSettingsActivitySubcomponent.Builder> emailChangeSettingsActivityBuilder;

  public Provider<CommonActivitiesModule_VerificationActivity.VerificationActivitySubcomponent.Builder> verificationActivityBuilder;

  public Provider<CommonActivitiesModule_PasswordChangeSettingsActivity.PasswordChangeSettingsActivitySubcomponent.Builder> passwordChangeSettingsActivityBuilder;

  public Provider<CommonActivitiesModule_Chat2Activity.ChatActivitySubcomponent.Builder> chatActivityBuilder;

  public Provider<CommonActivitiesModule_NetworkErrorActivity.NetworkErrorActivitySubcomponent.Builder> networkErrorActivityBuilder;

  public Provider<CommonActivitiesModule_InterestsActivity.InterestsActivitySubcomponent.Builder> interestsActivityBuilder;

  public Provider<CommonActivitiesModule_ChatAttachPhotoActivity.ChatAttachPhotoActivitySubcomponent.Builder> chatAttachPhotoActivityBuilder;

  public Provider<CommonActivitiesModule_StickerActivity.StickerActivitySubcomponent.Builder> stickerActivityBuilder;

  public Provider<CommonActivitiesModule_CascadeChangeActivity.EditProfileActivitySubcomponent.Builder> editProfileActivityBuilder;

  /**
   * Shared service providers, kept next to the builder providers so subcomponents can depend on
   * them.
   */
  public Provider<NotificationChannelsController> notificationChannelsController;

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
   * Per-activity subcomponent for AccountActivity. It is an inner class, not a static one, because
   * it needs the outer component's providers through DaggerApplicationComponent.this. One instance
   * is built for each AccountActivity builder.
   */
  public final class AccountActivitySubcomponentImpl implements CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent {
    public Provider<AccountActivity> accountActivityProvider;

    /**
     * The factory is kept in its own field as well as inside the DoubleCheck, because initialize
     * assigns it before wrapping it.
     */
    public AccountScreenPresenter_Factory accountScreenPresenterFactory;

    public Provider<IAccountScreen> accountScreenProvider;

    public Provider<IAccountScreenPresenter> accountScreenPresenter;

    /**
     * Builder provider for AccountFragment subcomponents. AccountFragment is bound only here, not
     * at application level.
     */
    public Provider<AccountActivityModule_AccountFragment.AccountFragmentSubcomponent.Builder> accountFragmentBuilderProvider;

    /**
     * All providers are assigned in initialize before the constructor returns, so inject and
     * androidInjector never see a null field.
     */
    public AccountActivitySubcomponentImpl(AccountActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Maps each activity or fragment class to the provider of its subcomponent builder. It holds
     * the 53 application-level activity bindings plus AccountFragment, which is 54 entries,
     * matching the size passed to newMapBuilder. If a binding is added or removed, that number
     * should be changed with it. Each class key should appear only once, since a second put with
     * the same key leaves only one entry in the map. A new map is built on every call.
     */
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(54).put(FeaturePhotoShowcaseActivity.class, getFeaturePhotoShowcaseActivityBuilder(DaggerApplicationComponent.this)).put(AccountActivity.class, getAccountActivityBuilder(DaggerApplicationComponent.this)).put(BroadcastStreamActivity.class, getBroadcastStreamActivityBuilder(DaggerApplicationComponent.this)).put(OnboardingActivity.class, getOnboardingActivityBuilder(DaggerApplicationComponent.this)).put(VivacityActivity.class, getVivacityActivityBuilder(DaggerApplicationComponent.this)).put(VipCardsPromoActivity.class, getVipCardsPromoActivityBuilder(DaggerApplicationComponent.this)).put(LockUserActivity.class, getLockUserActivityBuilder(DaggerApplicationComponent.this)).put(ContactsActivity.class, getContactsActivityBuilder(DaggerApplicationComponent.this)).put(GiftShowcaseActivity.class, getGiftShowcaseActivityBuilder(DaggerApplicationComponent.this)).put(GiftsShowcaseActivity.class, getGiftsShowcaseActivityBuilder(DaggerApplicationComponent.this)).put(PhotolineActivity.class, getPhotolineActivityBuilder(DaggerApplicationComponent.this)).put(MyGiftsActivity.class, getMyGiftsActivityBuilder(DaggerApplicationComponent.this)).put(GdprRejectActivity.class, getGdprRejectActivityBuilder(DaggerApplicationComponent.this)).put(NoticeContainerActivity.class, getNoticeContainerActivityBuilder(DaggerApplicationComponent.this)).put(ProfileActivity.class, getProfileActivityBuilder(DaggerApplicationComponent.this)).put(SupportFormActivity.class, getSupportFormActivityBuilder(DaggerApplicationComponent.this)).put(GetUpShowcaseActivity.class, getGetUpShowcaseActivityBuilder(DaggerApplicationComponent.this)).put(PopularityActivity.class, getPopularityActivityBuilder(DaggerApplicationComponent.this)).put(PhotolineShowcaseActivity.class, getTrackerProvider2(DaggerApplicationComponent.this)).put(GooglePlayDebugShowcaseActivity.class, getLoaderProvider2(DaggerApplicationComponent.this)).put(RestorePasswordActivity.class, getMonitorProvider2(DaggerApplicationComponent.this)).put(DiamondsShowcaseActivity.class, getLoggerProvider(DaggerApplicationComponent.this)).put(ViewStreamActivity.class, getHandlerProvider(DaggerApplicationComponent.this)).put(FeaturePhotoActivity.class, getUtilsProvider(DaggerApplicationComponent.this)).put(ChargeAccountActivity.class, getClientProvider(DaggerApplicationComponent.this)).put(SearchFilterActivity.class, getSessionSettingsProvider(DaggerApplicationComponent.this)).put(EmailChangeSettingsActivity.class, getRouterProvider(DaggerApplicationComponent.this)).put(VerificationActivity.class, getCoordinatorProvider2(DaggerApplicationComponent.this)).put(PasswordChangeSettingsActivity.class, getTrackerProvider(DaggerApplicationComponent.this)).put(ChatActivity.class, getControllerProvider(DaggerApplicationComponent.this)).put(NetworkErrorActivity.class, getStoreProvider(DaggerApplicationComponent.this)).put(InterestsActivity.class, getManagerProvider(DaggerApplicationComponent.this)).put(ChatAttachPhotoActivity.class, getServiceProvider(DaggerApplicationComponent.this)).put(StickerActivity.class, getRepositoryProvider(DaggerApplicationComponent.this)).put(EditProfileActivity.class, getFactoryProvider(DaggerApplicationComponent.this)).put(PhotoUploadActivity.class, getBuilderProvider(DaggerApplicationComponent.this)).put(PhotoUploadRulesActivity.class, getDispatcherProvider(DaggerApplicationComponent.this)).put(SocialUploadPhotosActivity.class, getEventProvider(DaggerApplicationComponent.this)).put(PhotoviewerActivity.class, getPhotoviewerActivityBuilder(DaggerApplicationComponent.this)).put(DeveloperSettingsActivity.class, getDeveloperSettingsActivityBuilder(DaggerApplicationComponent.this)).put(EncountersSettingsActivity.class, getEncountersSettingsActivityBuilder(DaggerApplicationComponent.this)).put(VisitorsActivity.class, getVisitorsActivityBuilder(DaggerApplicationComponent.this)).put(SettingsActivity.class, getSettingsActivityBuilder(DaggerApplicationComponent.this)).put(PopupActivity.class, getPopupActivityBuilder(DaggerApplicationComponent.this)).put(AlbumActivity.class, getAlbumActivityBuilder(DaggerApplicationComponent.this)).put(UpdateLocationActivity.class, getUpdateLocationActivityBuilder(DaggerApplicationComponent.this)).put(FeatureRatioActivity.class, getFeatureRatioActivityBuilder(DaggerApplicationComponent.this)).put(MakeTopActivity.class, getMakeTopActivityBuilder(DaggerApplicationComponent.this)).put(SelectableSettingActivity.class, getSelectableSettingActivityBuilder(DaggerApplicationComponent.this)).put(SettingsLinksListActivity.class, getSettingsLinksListActivityBuilder(DaggerApplicationComponent.this)).put(ThisIsMeActivity.class, getThisIsMeActivityBuilder(DaggerApplicationComponent.this)).put(PhotoCommentsActivity.class, getPhotoCommentsActivityBuilder(DaggerApplicationComponent.this)).put(CaptchaActivity.class, getCaptchaActivityBuilder(DaggerApplicationComponent.this)).put(AccountFragment.class, accountFragmentBuilderProvider).build();
    }

    /**
     * Fragment injector for fragments hosted by AccountActivity. Only the class-keyed map is
     * filled; the other three maps are empty. Injecting a fragment whose class has no entry in
     * injectorFactories fails, because the dispatching injector finds no factory for it. The map
     * is rebuilt each time this is called, so callers that inject often should keep the result.
     */
    public final DispatchingAndroidInjector<Fragment> androidInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(injectorFactories(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    /**
     * Assignment order matters. accountScreenProvider must exist before
     * AccountScreenPresenter_Factory.create reads it, and the factory must exist before it is
     * wrapped in DoubleCheck. Reordering these lines would pass null providers to the factory.
     */
    public final void initialize(final AccountActivitySubcomponentBuilder builder) {
      // This is not cached: every get() returns a new AccountFragmentSubcomponentBuilder. As a
      // result, each fragment injection starts from a fresh builder.
      this.accountFragmentBuilderProvider = new Provider<AccountActivityModule_AccountFragment.AccountFragmentSubcomponent.Builder>() {
        @Override
        public AccountActivityModule_AccountFragment.AccountFragmentSubcomponent.Builder get() {
          return new AccountFragmentSubcomponentBuilder();
        }
      };

      // The activity held by the builder becomes a constant provider. InstanceFactory.create
      // rejects null, so the builder must have its activity set before this subcomponent is built.
      this.accountActivityProvider = InstanceFactory.create(AccountActivitySubcomponentBuilder.getAccountActivity(builder));

      // The raw cast lets the AccountActivity provider stand in as the IAccountScreen provider.
      // That is valid only while AccountActivity is an IAccountScreen, and the compiler does not
      // check this here. DoubleCheck caches the first value, and because the inner provider is
      // already constant, the result is always the same activity instance.
      this.accountScreenProvider = DoubleCheck.provider((Provider) accountActivityProvider);

      // The presenter depends on the account screen and on the application-level settings gateway,
      // which it reaches through the outer component.
      this.accountScreenPresenterFactory = AccountScreenPresenter_Factory.create(accountScreenProvider, getAppSettingsGateway2(DaggerApplicationComponent.this));

      // The DoubleCheck wrapper makes the presenter a single instance within this subcomponent.
      // The first get() creates it, and every later get() returns that same object. This is how
      // the activity and anything else resolved from this subcomponent share one presenter.
      this.accountScreenPresenter = DoubleCheck.provider((Provider) accountScreenPresenterFactory);
    }

    /**
     * Members injection entry point for the activity. Any presenter this subcomponent creates is
     * tied to the activity held by the builder, not to the argument passed here, so the two should
     * be the same instance.
     */
    @Override
    public void inject(AccountActivity activity) {
      injectAccountActivity(activity);
    }
  }
}
