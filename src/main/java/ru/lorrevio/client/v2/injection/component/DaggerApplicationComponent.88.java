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
import ru.lorrevio.client.v2.injection.module.activity.MyGiftsActivityModule_MyGiftsFragment;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v2.view.stream.broadcast.BroadcastStreamActivity;
import ru.lorrevio.client.v3.domain.controller.ChatController;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.domain.interactors.ShowcaseInteractor;
import ru.lorrevio.client.v3.mvp.playdebug.view.GooglePlayDebugShowcaseActivity;
import ru.lorrevio.client.v3.ui.account.AccountActivity;
import ru.lorrevio.client.v3.ui.account.UpdateLocationActivity;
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
import ru.lorrevio.client.v3.ui.gifts.MyGiftsFragment;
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
 * Application-wide component. The public Provider fields hold builders for the per-activity
 * subcomponents, plus several app-wide services such as ChatController and ShowcaseInteractor.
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
    public Provider<CommonActivitiesModule_DiamondsShowcaseActivity.DiamondsShowcaseActivitySubcomponent.Builder> diamondsShowcaseActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_ViewStreamActivity.ViewStreamActivitySubcomponent.Builder> viewStreamActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_FeaturePhotoActivity.FeaturePhotoActivitySubcomponent.Builder> featurePhotoActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_TopupShowcaseActivity.ChargeAccountActivitySubcomponent.Builder> chargeAccountActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_SearchFilterActivity.SearchFilterActivitySubcomponent.Builder> searchFilterActivitySubcomponentBuilderProvider;
    public Provider<ShowcaseInteractor> showcaseInteractorProvider;

    /**
     * Subcomponent used to inject a MyGiftsActivity. It is an inner class, not a static one, so it
     * can pass DaggerApplicationComponent.this to the enclosing component's helpers. It adds one
     * fragment binding of its own, for MyGiftsFragment, on top of those.
     */
    public final class MyGiftsActivitySubcomponentImpl implements CommonActivitiesModule_MyGiftsActivity.MyGiftsActivitySubcomponent {
        /**
         * Assigned only in initialize, which the constructor runs. Until then it is null, and a
         * map built from getMapOfClassOfAndProviderOfFactoryOf would carry a null provider under
         * the MyGiftsFragment key.
         */
        public Provider<MyGiftsActivityModule_MyGiftsFragment.MyGiftsFragmentSubcomponent.Builder> myGiftsFragmentSubcomponentBuilderProvider;

        /**
         * Builds the class-keyed table that the fragment injector uses to pick a factory by the
         * runtime class of the object being injected. Only the MyGiftsFragment entry comes from
         * this subcomponent. Every other entry comes from a helper on the enclosing component,
         * called with DaggerApplicationComponent.this. A class with no key here has no factory to
         * dispatch to. A new map is assembled on every call.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // The 54 passed to newMapBuilder equals the number of put calls that follow: 53
            // activity keys plus MyGiftsFragment. It is only a capacity hint, so keep it in step
            // when an entry is added or removed. The last entry goes through a raw Provider cast
            // because Provider is invariant in its type argument. A provider of the builder type
            // therefore can't be passed as a provider of factories without it. That cast is why
            // the method suppresses unchecked and rawtypes warnings.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(54)
                    .put(FeaturePhotoShowcaseActivity.class,
                    getFeaturePhotoShowcaseActivityBuilder(DaggerApplicationComponent.this))
                    .put(AccountActivity.class, getAccountActivityBuilder(DaggerApplicationComponent.this))
                    .put(BroadcastStreamActivity.class, getBroadcastStreamActivityBuilder(DaggerApplicationComponent.this))
                    .put(OnboardingActivity.class, getOnboardingActivityBuilder(DaggerApplicationComponent.this))
                    .put(VivacityActivity.class, getVivacityActivityBuilder(DaggerApplicationComponent.this))
                    .put(VipCardsPromoActivity.class, getVipCardsPromoActivityBuilder(DaggerApplicationComponent.this))
                    .put(LockUserActivity.class, getLockUserActivityBuilder(DaggerApplicationComponent.this))
                    .put(ContactsActivity.class, getContactsActivityBuilder(DaggerApplicationComponent.this))
                    .put(GiftShowcaseActivity.class, getGiftShowcaseActivityBuilder(DaggerApplicationComponent.this))
                    .put(GiftsShowcaseActivity.class, getGiftsShowcaseActivityBuilder(DaggerApplicationComponent.this))
                    .put(PhotolineActivity.class, getPhotolineActivityBuilder(DaggerApplicationComponent.this))
                    .put(MyGiftsActivity.class, getMyGiftsActivityBuilder(DaggerApplicationComponent.this))
                    .put(GdprRejectActivity.class, getGdprRejectActivityBuilder(DaggerApplicationComponent.this))
                    .put(NoticeContainerActivity.class, getNoticeContainerActivityBuilder(DaggerApplicationComponent.this))
                    .put(ProfileActivity.class, getProfileActivityBuilder(DaggerApplicationComponent.this))
                    .put(SupportFormActivity.class, getSupportFormActivityBuilder(DaggerApplicationComponent.this))
                    .put(GetUpShowcaseActivity.class, getGetUpShowcaseActivityBuilder(DaggerApplicationComponent.this))
                    .put(PopularityActivity.class, getPopularityActivityBuilder(DaggerApplicationComponent.this))
                    .put(PhotolineShowcaseActivity.class, getPhotolineShowcaseActivityBuilder(DaggerApplicationComponent.this))
                    .put(GooglePlayDebugShowcaseActivity.class,
                    getGooglePlayDebugShowcaseActivityBuilder(DaggerApplicationComponent.this))
                    .put(RestorePasswordActivity.class, getRestorePasswordActivityBuilder(DaggerApplicationComponent.this))
                    .put(DiamondsShowcaseActivity.class, getDiamondsShowcaseActivityBuilder(DaggerApplicationComponent.this))
                    .put(ViewStreamActivity.class, getViewStreamActivityBuilder(DaggerApplicationComponent.this))
                    .put(FeaturePhotoActivity.class, getFeaturePhotoActivityBuilder(DaggerApplicationComponent.this))
                    .put(ChargeAccountActivity.class, getChargeAccountActivityBuilder(DaggerApplicationComponent.this))
                    .put(SearchFilterActivity.class, getSearchFilterActivityBuilder(DaggerApplicationComponent.this))
                    .put(EmailChangeSettingsActivity.class,
                    getEmailChangeSettingsActivityBuilder(DaggerApplicationComponent.this))
                    .put(VerificationActivity.class, getVerificationActivityBuilder(DaggerApplicationComponent.this))
                    .put(PasswordChangeSettingsActivity.class,
                    getPasswordChangeSettingsActivityBuilder(DaggerApplicationComponent.this))
                    .put(ChatActivity.class, getChatActivityBuilder(DaggerApplicationComponent.this))
                    .put(NetworkErrorActivity.class, getNetworkErrorActivityBuilder(DaggerApplicationComponent.this))
                    .put(InterestsActivity.class, getInterestsActivityBuilder(DaggerApplicationComponent.this))
                    .put(ChatAttachPhotoActivity.class, getChatAttachPhotoActivityBuilder(DaggerApplicationComponent.this))
                    .put(StickerActivity.class, getStickerActivityBuilder(DaggerApplicationComponent.this))
                    .put(EditProfileActivity.class, getEditProfileActivityBuilder(DaggerApplicationComponent.this))
                    .put(PhotoUploadActivity.class, getPhotoUploadActivityBuilder(DaggerApplicationComponent.this))
                    .put(PhotoUploadRulesActivity.class, getPhotoUploadRulesActivityBuilder(DaggerApplicationComponent.this))
                    .put(SocialUploadPhotosActivity.class,
                    getSocialUploadPhotosActivityBuilder(DaggerApplicationComponent.this))
                    .put(PhotoviewerActivity.class, getPhotoviewerActivityBuilder(DaggerApplicationComponent.this))
                    .put(DeveloperSettingsActivity.class, getDeveloperSettingsActivityBuilder(DaggerApplicationComponent.this))
                    .put(EncountersSettingsActivity.class,
                    getEncountersSettingsActivityBuilder(DaggerApplicationComponent.this))
                    .put(VisitorsActivity.class, getVisitorsActivityBuilder(DaggerApplicationComponent.this))
                    .put(SettingsActivity.class, getSettingsActivityBuilder(DaggerApplicationComponent.this))
                    .put(PopupActivity.class, getPopupActivityBuilder(DaggerApplicationComponent.this))
                    .put(AlbumActivity.class, getAlbumActivityBuilder(DaggerApplicationComponent.this))
                    .put(UpdateLocationActivity.class, getUpdateLocationActivityBuilder(DaggerApplicationComponent.this))
                    .put(FeatureRatioActivity.class, getFeatureRatioActivityBuilder(DaggerApplicationComponent.this))
                    .put(MakeTopActivity.class, getMakeTopActivityBuilder(DaggerApplicationComponent.this))
                    .put(SelectableSettingActivity.class,
                    getSelectableSettingActivityBuilder(DaggerApplicationComponent.this))
                    .put(SettingsLinksListActivity.class,
                    getSettingsLinksListActivityBuilder(DaggerApplicationComponent.this))
                    .put(ThisIsMeActivity.class, getThisIsMeActivityBuilder(DaggerApplicationComponent.this))
                    .put(PhotoCommentsActivity.class, getPhotoCommentsActivityBuilder(DaggerApplicationComponent.this))
                    .put(CaptchaActivity.class, getCaptchaActivityBuilder(DaggerApplicationComponent.this))
                    .put(MyGiftsFragment.class, (Provider<AndroidInjector.Factory<?>>) (Provider) myGiftsFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * initialize has to finish here, before any inject call, because fragmentInjector reads
         * myGiftsFragmentSubcomponentBuilderProvider through the map. The builder is handed to
         * initialize, which does not read it.
         */
        public MyGiftsActivitySubcomponentImpl(MyGiftsActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Returns a new DispatchingAndroidInjector on every call, built over a freshly assembled
         * map. Only the first map carries entries and the other three are empty, so a fragment is
         * matched solely by its class key.
         */
        public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf(),
                    Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap(),
                    Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap(),
                    Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

        public final void initialize(MyGiftsActivitySubcomponentBuilder builder) {
            // The anonymous provider constructs a new MyGiftsFragmentSubcomponentBuilder on every
            // get(). Two fragment injections therefore never share a builder.
            myGiftsFragmentSubcomponentBuilderProvider = new Provider<MyGiftsActivityModule_MyGiftsFragment.MyGiftsFragmentSubcomponent.Builder>() {
                @Override
                public MyGiftsActivityModule_MyGiftsFragment.MyGiftsFragmentSubcomponent.Builder get() {
                    return new MyGiftsFragmentSubcomponentBuilder(null);
                }
            };
        }

        /**
         * Delegates to injectMyGiftsActivity, which does the field-by-field work and also returns
         * the instance.
         */
        @Override
        public void inject(MyGiftsActivity myGiftsActivity) {
            injectMyGiftsActivity(myGiftsActivity);
        }

        /**
         * Fills the fields MyGiftsActivity inherits from MvpActivity, through
         * MvpActivity_MembersInjector. Each dependency is fetched with get() on a provider from
         * the enclosing component at the moment of injection. The casts narrow those results to
         * the types the setters take. The activity is changed in place, and the same object is
         * returned.
         */
        public final MyGiftsActivity injectMyGiftsActivity(MyGiftsActivity instance) {
            MvpActivity_MembersInjector.injectViewModelFactory(instance,
                    (ViewModelProvider.Factory) getBaseViewModelFactory(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectSessionSettingsGateway(instance,
                    (ISessionSettingsGateway) getSessionSettingsGateway2(DaggerApplicationComponent.this).get());
            // Built per injection instead of shared, so fragments hosted by this activity resolve
            // MyGiftsFragment through this subcomponent's own binding. Each activity instance
            // injected here gets its own injector and map.
            MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
            MvpActivity_MembersInjector.injectNotificationController(instance,
                    (NotificationController) getNotificationController2(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectInlineNoticeProvider(instance,
                    (InlineNoticeProvider) getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance,
                    (NoticeActionExecutorFactory) getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
            return instance;
        }

        /**
         * Nested inside the activity subcomponent, so as an inner class it can reach that
         * subcomponent and, through it, the enclosing component. It holds only a provider of
         * MyGiftsFragment.
         */
        public final class MyGiftsFragmentSubcomponentImpl implements MyGiftsActivityModule_MyGiftsFragment.MyGiftsFragmentSubcomponent {
            public Provider<MyGiftsFragment> myGiftsFragmentProvider;
        }
    }
}
