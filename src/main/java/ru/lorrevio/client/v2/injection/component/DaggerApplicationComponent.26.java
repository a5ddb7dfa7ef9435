package ru.lorrevio.client.v2.injection.component;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import ru.lorrevio.client.analytics.mytracker.MyTrackerUserInfoUpdater;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.captcha.CaptchaActivity;
import ru.lorrevio.client.v2.analytics.appsflyer.AppsFlyerInfoSender;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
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
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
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
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VerificationActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ViewStreamActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VisitorsActivity;
import ru.lorrevio.client.v2.injection.module.activity.UpdateLocationActivityModule_UpdateLocationFragment;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v2.view.stream.broadcast.BroadcastStreamActivity;
import ru.lorrevio.client.v3.domain.controller.ChatController;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.domain.interactors.AdvertisingInteractor_Factory;
import ru.lorrevio.client.v3.mvp.playdebug.view.GooglePlayDebugShowcaseActivity;
import ru.lorrevio.client.v3.ui.account.AccountActivity;
import ru.lorrevio.client.v3.ui.account.UpdateLocationActivity;
import ru.lorrevio.client.v3.ui.account.UpdateLocationFragment;
import ru.lorrevio.client.v3.ui.album.AlbumActivity;
import ru.lorrevio.client.v3.ui.cascade.EditProfileActivity;
import ru.lorrevio.client.v3.ui.chat.ChatActivity;
import ru.lorrevio.client.v3.ui.chat.photo.ChatAttachPhotoActivity;
import ru.lorrevio.client.v3.ui.chat.sticker.StickerActivity;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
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
 * This is the application-wide component. Each public provider field below supplies a builder for
 * one activity's subcomponent, and the get...Provider accessors used by nested subcomponents read
 * these fields.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    public Provider<CommonActivitiesModule_EmailChangeSettingsActivity.EmailChangeSettingsActivitySubcomponent.Builder> emailChangeSettingsActivitySubcomponentBuilderProvider;
    public Provider<NotificationSubscriptionsController> notificationSubscriptionsControllerProvider;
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
    public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder> updateLocationActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivitySubcomponentBuilderProvider;
    public Provider<ChatController> chatControllerProvider;
    public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivitySubcomponentBuilderProvider;
    public Provider<MyTrackerUserInfoUpdater> myTrackerUserInfoUpdaterProvider;
    public Provider<AppsFlyerInfoSender> appsFlyerInfoSenderProvider;
    public Provider<CommonActivitiesModule_MyGiftsActivity.MyGiftsActivitySubcomponent.Builder> myGiftsActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_NoticeContainerActivity.NoticeContainerActivitySubcomponent.Builder> noticeContainerActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_SupportFormActivity.SupportFormActivitySubcomponent.Builder> supportFormActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_PopularityActivity.PopularityActivitySubcomponent.Builder> popularityActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_PhotolineShowcaseActivity.PhotolineShowcaseActivitySubcomponent.Builder> photolineShowcaseActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_GoogleplayDebigAcitvity.GooglePlayDebugShowcaseActivitySubcomponent.Builder> googlePlayDebugShowcaseActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent.Builder> restorePasswordActivitySubcomponentBuilderProvider;
    /**
     * This is held as its factory type rather than as a Provider field. It is still used wherever
     * a provider of the interactor is expected.
     */
    public AdvertisingInteractor_Factory advertisingInteractorFactory;
    public Provider<CommonActivitiesModule_DiamondsShowcaseActivity.DiamondsShowcaseActivitySubcomponent.Builder> diamondsShowcaseActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_ViewStreamActivity.ViewStreamActivitySubcomponent.Builder> viewStreamActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_FeaturePhotoActivity.FeaturePhotoActivitySubcomponent.Builder> featurePhotoActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_TopupShowcaseActivity.ChargeAccountActivitySubcomponent.Builder> chargeAccountActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_SearchFilterActivity.SearchFilterActivitySubcomponent.Builder> searchFilterActivitySubcomponentBuilderProvider;

    // Injects UpdateLocationActivity and the UpdateLocationFragment it hosts.
    public final class UpdateLocationActivitySubcomponentImpl implements CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent {
        public Provider<UpdateLocationActivityModule_UpdateLocationFragment.UpdateLocationFragmentSubcomponent.Builder> updateLocationFragmentSubcomponentBuilderProvider;

        /**
         * This maps a class to the provider of the subcomponent builder that injects it. Apart
         * from UpdateLocationFragment, every entry points back to the enclosing component's
         * builders, so the fragment injector of this activity sees the same activity bindings as
         * the application. The map is rebuilt on every call, and nothing here caches it.
         */
        public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getInjectorFactoryMap() {
            // The capacity of 54 matches the entries below: 53 activity classes taken from the
            // enclosing component plus the single UpdateLocationFragment entry. Adding or removing
            // a put without changing this number only affects presizing, but keeping them equal
            // makes a forgotten entry easy to spot.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(54)
                    .put(FeaturePhotoShowcaseActivity.class,
                    DaggerApplicationComponent.getFeaturePhotoShowcaseActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(AccountActivity.class, DaggerApplicationComponent.getAccountActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(BroadcastStreamActivity.class, DaggerApplicationComponent.getBroadcastStreamActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(OnboardingActivity.class, DaggerApplicationComponent.getOnboardingActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(VivacityActivity.class, DaggerApplicationComponent.getVivacityActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(VipCardsPromoActivity.class, DaggerApplicationComponent.getVipCardsPromoActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(LockUserActivity.class, DaggerApplicationComponent.getLockUserActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(ContactsActivity.class, DaggerApplicationComponent.getContactsActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(GiftShowcaseActivity.class, DaggerApplicationComponent.getGiftShowcaseActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(GiftsShowcaseActivity.class, DaggerApplicationComponent.getGiftsShowcaseActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(PhotolineActivity.class, DaggerApplicationComponent.getPhotolineActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(MyGiftsActivity.class, DaggerApplicationComponent.getMyGiftsActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(GdprRejectActivity.class, DaggerApplicationComponent.getGdprRejectActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(NoticeContainerActivity.class, DaggerApplicationComponent.getNoticeContainerActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(ProfileActivity.class, DaggerApplicationComponent.getProfileActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(SupportFormActivity.class, DaggerApplicationComponent.getSupportFormActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(GetUpShowcaseActivity.class, DaggerApplicationComponent.getGetUpShowcaseActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(PopularityActivity.class, DaggerApplicationComponent.getPopularityActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(PhotolineShowcaseActivity.class, DaggerApplicationComponent.getPhotolineShowcaseActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(GooglePlayDebugShowcaseActivity.class,
                    DaggerApplicationComponent.getGooglePlayDebugShowcaseActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(RestorePasswordActivity.class, DaggerApplicationComponent.getRestorePasswordActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(DiamondsShowcaseActivity.class, DaggerApplicationComponent.getDiamondsShowcaseActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(ViewStreamActivity.class, DaggerApplicationComponent.getViewStreamActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(FeaturePhotoActivity.class, DaggerApplicationComponent.getFeaturePhotoActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(ChargeAccountActivity.class, DaggerApplicationComponent.getChargeAccountActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(SearchFilterActivity.class, DaggerApplicationComponent.getSearchFilterActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(EmailChangeSettingsActivity.class,
                    DaggerApplicationComponent.getEmailChangeSettingsActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(VerificationActivity.class, DaggerApplicationComponent.getVerificationActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(PasswordChangeSettingsActivity.class,
                    DaggerApplicationComponent.getPasswordChangeSettingsActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(ChatActivity.class, DaggerApplicationComponent.getChatActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(NetworkErrorActivity.class, DaggerApplicationComponent.getNetworkErrorActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(InterestsActivity.class, DaggerApplicationComponent.getInterestsActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(ChatAttachPhotoActivity.class, DaggerApplicationComponent.getChatAttachPhotoActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(StickerActivity.class, DaggerApplicationComponent.getStickerActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(EditProfileActivity.class, DaggerApplicationComponent.getEditProfileActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(PhotoUploadActivity.class, DaggerApplicationComponent.getPhotoUploadActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(PhotoUploadRulesActivity.class, DaggerApplicationComponent.getPhotoUploadRulesActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(SocialUploadPhotosActivity.class,
                    DaggerApplicationComponent.getSocialUploadPhotosActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(PhotoviewerActivity.class, DaggerApplicationComponent.getPhotoviewerActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(DeveloperSettingsActivity.class, DaggerApplicationComponent.getDeveloperSettingsActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(EncountersSettingsActivity.class,
                    DaggerApplicationComponent.getEncountersSettingsActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(VisitorsActivity.class, DaggerApplicationComponent.getVisitorsActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(SettingsActivity.class, DaggerApplicationComponent.getSettingsActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(PopupActivity.class, DaggerApplicationComponent.getPopupActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(AlbumActivity.class, DaggerApplicationComponent.getAlbumActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(UpdateLocationActivity.class, DaggerApplicationComponent.getUpdateLocationActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(FeatureRatioActivity.class, DaggerApplicationComponent.getFeatureRatioActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(MakeTopActivity.class, DaggerApplicationComponent.getMakeTopActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(SelectableSettingActivity.class,
                    DaggerApplicationComponent.getSelectableSettingActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(SettingsLinksListActivity.class,
                    DaggerApplicationComponent.getSettingsLinksListActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(ThisIsMeActivity.class, DaggerApplicationComponent.getThisIsMeActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(PhotoCommentsActivity.class, DaggerApplicationComponent.getPhotoCommentsActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(CaptchaActivity.class, DaggerApplicationComponent.getCaptchaActivitySubcomponentBuilderProvider(DaggerApplicationComponent.this))
                    .put(UpdateLocationFragment.class, (Provider) updateLocationFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * This constructor runs initialize first so that the fragment builder provider is ready
         * before any injection can build the injector map.
         */
        public UpdateLocationActivitySubcomponentImpl(UpdateLocationActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        public final DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            // Only the class-keyed map is filled; the three other maps are empty. A fragment can
            // therefore be matched only through a class entry from getInjectorFactoryMap. A
            // fragment whose class has no entry there cannot be injected by this injector.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getInjectorFactoryMap(), Collections.emptyMap(),
                    Collections.emptyMap(), Collections.emptyMap());
        }

        /**
         * The builder argument is not read here. Only the fragment builder provider is set up.
         */
        public final void initialize(UpdateLocationActivitySubcomponentBuilder builder) {
            // This provider must exist before getInjectorFactoryMap runs, because the last put in
            // that map reads this field. The constructor calls initialize before anything else for
            // that reason. If the map were built earlier, the fragment entry would hold a null
            // provider.
            updateLocationFragmentSubcomponentBuilderProvider = new Provider<UpdateLocationActivityModule_UpdateLocationFragment.UpdateLocationFragmentSubcomponent.Builder>() {
                @Override
                public UpdateLocationActivityModule_UpdateLocationFragment.UpdateLocationFragmentSubcomponent.Builder get() {
                    // Each get() returns a new builder, so every UpdateLocationFragment instance
                    // is injected through its own subcomponent rather than a shared one.
                    return new UpdateLocationFragmentSubcomponentBuilder(null);
                }
            };
        }

        @Override
        public void inject(UpdateLocationActivity activity) {
            injectUpdateLocationActivity(activity);
        }

        /**
         * This fills all MvpActivity members of the activity and returns the same instance, so the
         * call can be chained.
         */
        public final UpdateLocationActivity injectUpdateLocationActivity(UpdateLocationActivity activity) {
            // Members are set one at a time through MvpActivity_MembersInjector. Each value comes
            // from a get() on the enclosing component's providers at the moment of injection.
            // Whether the same instance is reused across activities depends on how those providers
            // are defined.
            MvpActivity_MembersInjector.injectViewModelFactory(activity,
                    (ViewModelProvider.Factory) DaggerApplicationComponent.getViewModelFactoryProvider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectSessionSettingsGateway(activity,
                    (ISessionSettingsGateway) DaggerApplicationComponent.getSessionSettingsGatewayProvider(DaggerApplicationComponent.this).get());
            // The fragment injector is built here, once per activity injection, and handed to the
            // activity. Fragments attached to this activity later resolve their subcomponents
            // through it, so UpdateLocationFragment depends on this step having run first.
            MvpActivity_MembersInjector.injectFragmentInjector(activity, getDispatchingAndroidInjectorOfFragment());
            MvpActivity_MembersInjector.injectNotificationController(activity,
                    (NotificationController) DaggerApplicationComponent.getNotificationControllerProvider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectInlineNoticeProvider(activity,
                    (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeProviderProvider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(activity,
                    (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactoryProvider(DaggerApplicationComponent.this).get());
            return activity;
        }

        /**
         * This is the subcomponent for one UpdateLocationFragment, created through the builder
         * returned by updateLocationFragmentSubcomponentBuilderProvider.
         */
        public final class UpdateLocationFragmentSubcomponentImpl
                implements UpdateLocationActivityModule_UpdateLocationFragment.UpdateLocationFragmentSubcomponent {
            public Provider<UpdateLocationFragment> updateLocationFragmentProvider;
        }
    }
}
