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
import ru.lorrevio.client.v2.injection.module.activity.SupportFormActivityModule_FeaturePhotoShowcaseFragment;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v2.view.stream.broadcast.BroadcastStreamActivity;
import ru.lorrevio.client.v3.domain.controller.ChatController;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.domain.interactors.ContactListStateMapper_Factory;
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
import ru.lorrevio.client.v3.ui.support_form.SupportFormFragment;
import ru.lorrevio.client.v3.ui.thisisme.ThisIsMeActivity;
import ru.lorrevio.client.v3.ui.topup.ChargeAccountActivity;
import ru.lorrevio.client.v3.ui.verification.VerificationActivity;
import ru.lorrevio.client.v3.ui.vipcardspromo.VipCardsPromoActivity;
import ru.lorrevio.client.v3.ui.visitors.VisitorsActivity;
import ru.lorrevio.client.v3.ui.vivacity.VivacityActivity;

/**
 * Root application component. It holds one provider per activity subcomponent builder, plus a few
 * application-wide services such as ChatController, NotificationSubscriptionsController and the
 * analytics senders. Nested subcomponent implementations are inner classes, so they reach these
 * providers and the static accessors through DaggerApplicationComponent.this.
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
    /**
     * ChatController is exposed as a Provider, not as an instance. Each read goes through get(),
     * and the provider decides whether the same object comes back.
     */
    public Provider<ChatController> chatControllerProvider;
    public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivitySubcomponentBuilderProvider;
    public Provider<MyTrackerUserInfoUpdater> myTrackerUserInfoUpdaterProvider;
    public Provider<AppsFlyerInfoSender> appsFlyerInfoSenderProvider;
    public Provider<CommonActivitiesModule_MyGiftsActivity.MyGiftsActivitySubcomponent.Builder> myGiftsActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_NoticeContainerActivity.NoticeContainerActivitySubcomponent.Builder> noticeContainerActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_SupportFormActivity.SupportFormActivitySubcomponent.Builder> supportFormActivitySubcomponentBuilderProvider;
    /**
     * Held as the concrete ContactListStateMapper_Factory rather than wrapped in a Provider of
     * another type. Code that reads it works with the factory type directly.
     */
    public ContactListStateMapper_Factory contactListStateMapperFactory;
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
     * Subcomponent that injects SupportFormActivity. It is an inner class rather than static, so
     * each instance is tied to one DaggerApplicationComponent and pulls application-level services
     * from it. Its own state is only the fragment builder provider.
     */
    public final class SupportFormActivitySubcomponentImpl implements CommonActivitiesModule_SupportFormActivity.SupportFormActivitySubcomponent {
        /**
         * Assigned only by initialize, which the constructor calls. Before that it is null.
         */
        public Provider<SupportFormActivityModule_FeaturePhotoShowcaseFragment.SupportFormFragmentSubcomponent.Builder> supportFormFragmentSubcomponentBuilderProvider;

        // Injector factories for every activity plus the support form fragment
        public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getInjectorFactoryMap() {
            // The size hint of 54 equals the number of put calls below: 53 activity classes plus
            // SupportFormFragment. Adding or removing an entry means changing this number as well.
            // Every key is a Class, so each class may appear only once. The last entry needs a raw
            // (Provider) cast because Java generics are invariant: a Provider of the fragment
            // subcomponent's concrete Builder type is not a Provider<AndroidInjector.Factory<?>>,
            // even though the builder is used as that factory. That entry reads
            // supportFormFragmentSubcomponentBuilderProvider, so it holds null if initialize has
            // not run yet.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(54)
                    .put(FeaturePhotoShowcaseActivity.class,
                    DaggerApplicationComponent.getFeaturePhotoShowcaseActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(AccountActivity.class, DaggerApplicationComponent.getAccountActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(BroadcastStreamActivity.class, DaggerApplicationComponent.getBroadcastStreamActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(OnboardingActivity.class, DaggerApplicationComponent.getOnboardingActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(VivacityActivity.class, DaggerApplicationComponent.getVivacityActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(VipCardsPromoActivity.class, DaggerApplicationComponent.getVipCardsPromoActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(LockUserActivity.class, DaggerApplicationComponent.getLockUserActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(ContactsActivity.class, DaggerApplicationComponent.getContactsActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(GiftShowcaseActivity.class, DaggerApplicationComponent.getGiftShowcaseActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(GiftsShowcaseActivity.class, DaggerApplicationComponent.getGiftsShowcaseActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(PhotolineActivity.class, DaggerApplicationComponent.getPhotolineActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(MyGiftsActivity.class, DaggerApplicationComponent.getMyGiftsActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(GdprRejectActivity.class, DaggerApplicationComponent.getGdprRejectActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(NoticeContainerActivity.class, DaggerApplicationComponent.getNoticeContainerActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(ProfileActivity.class, DaggerApplicationComponent.getProfileActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(SupportFormActivity.class, DaggerApplicationComponent.getSupportFormActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(GetUpShowcaseActivity.class, DaggerApplicationComponent.getGetUpShowcaseActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(PopularityActivity.class, DaggerApplicationComponent.getPopularityActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(PhotolineShowcaseActivity.class, DaggerApplicationComponent.getPhotolineShowcaseActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(GooglePlayDebugShowcaseActivity.class,
                    DaggerApplicationComponent.getGooglePlayDebugShowcaseActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(RestorePasswordActivity.class, DaggerApplicationComponent.getRestorePasswordActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(DiamondsShowcaseActivity.class, DaggerApplicationComponent.getDiamondsShowcaseActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(ViewStreamActivity.class, DaggerApplicationComponent.getViewStreamActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(FeaturePhotoActivity.class, DaggerApplicationComponent.getFeaturePhotoActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(ChargeAccountActivity.class, DaggerApplicationComponent.getChargeAccountActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(SearchFilterActivity.class, DaggerApplicationComponent.getSearchFilterActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(EmailChangeSettingsActivity.class,
                    DaggerApplicationComponent.getEmailChangeSettingsActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(VerificationActivity.class, DaggerApplicationComponent.getVerificationActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(PasswordChangeSettingsActivity.class,
                    DaggerApplicationComponent.getPasswordChangeSettingsActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(ChatActivity.class, DaggerApplicationComponent.getChatActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(NetworkErrorActivity.class, DaggerApplicationComponent.getNetworkErrorActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(InterestsActivity.class, DaggerApplicationComponent.getInterestsActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(ChatAttachPhotoActivity.class, DaggerApplicationComponent.getChatAttachPhotoActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(StickerActivity.class, DaggerApplicationComponent.getStickerActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(EditProfileActivity.class, DaggerApplicationComponent.getEditProfileActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(PhotoUploadActivity.class, DaggerApplicationComponent.getPhotoUploadActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(PhotoUploadRulesActivity.class, DaggerApplicationComponent.getPhotoUploadRulesActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(SocialUploadPhotosActivity.class,
                    DaggerApplicationComponent.getSocialUploadPhotosActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(PhotoviewerActivity.class, DaggerApplicationComponent.getPhotoviewerActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(DeveloperSettingsActivity.class, DaggerApplicationComponent.getDeveloperSettingsActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(EncountersSettingsActivity.class,
                    DaggerApplicationComponent.getEncountersSettingsActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(VisitorsActivity.class, DaggerApplicationComponent.getVisitorsActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(SettingsActivity.class, DaggerApplicationComponent.getSettingsActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(PopupActivity.class, DaggerApplicationComponent.getPopupActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(AlbumActivity.class, DaggerApplicationComponent.getAlbumActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(UpdateLocationActivity.class, DaggerApplicationComponent.getUpdateLocationActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(FeatureRatioActivity.class, DaggerApplicationComponent.getFeatureRatioActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(MakeTopActivity.class, DaggerApplicationComponent.getMakeTopActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(SelectableSettingActivity.class,
                    DaggerApplicationComponent.getSelectableSettingActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(SettingsLinksListActivity.class,
                    DaggerApplicationComponent.getSettingsLinksListActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(ThisIsMeActivity.class, DaggerApplicationComponent.getThisIsMeActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(PhotoCommentsActivity.class, DaggerApplicationComponent.getPhotoCommentsActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(CaptchaActivity.class, DaggerApplicationComponent.getCaptchaActivityInjectorProvider(DaggerApplicationComponent.this))
                    .put(SupportFormFragment.class, (Provider) supportFormFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * initialize must finish before anything calls getInjectorFactoryMap or
         * getFragmentInjector. Those methods read supportFormFragmentSubcomponentBuilderProvider,
         * which is null until initialize assigns it.
         */
        public SupportFormActivitySubcomponentImpl(SupportFormActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Returns the fragment injector for the activity's MvpActivity field. It dispatches over
         * the same map that getInjectorFactoryMap builds, activity classes included. Among the
         * shown keys, SupportFormFragment is the only fragment, so it is the only fragment class
         * this injector routes to its own subcomponent.
         */
        public final DispatchingAndroidInjector<Fragment> getFragmentInjector() {
            // Only the class-keyed map is filled. The other three maps passed are empty, so lookup
            // depends on the Class key alone, and a fragment class missing from
            // getInjectorFactoryMap cannot be injected through this injector. The map and the
            // dispatcher are built anew on every call. Callers that need one shared instance must
            // keep the one they get.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getInjectorFactoryMap(), Collections.emptyMap(),
                    Collections.emptyMap(), Collections.emptyMap());
        }

        /**
         * Creates an anonymous Provider instead of storing a builder instance. Every get()
         * therefore hands out a separate builder, and no builder state is shared between two
         * fragment injections.
         */
        public final void initialize(SupportFormActivitySubcomponentBuilder builder) {
            supportFormFragmentSubcomponentBuilderProvider = new Provider<SupportFormActivityModule_FeaturePhotoShowcaseFragment.SupportFormFragmentSubcomponent.Builder>() {
                @Override
                public SupportFormActivityModule_FeaturePhotoShowcaseFragment.SupportFormFragmentSubcomponent.Builder get() {
                    // A new builder on each call, so one fragment's setup cannot leak into the
                    // next.
                    return new SupportFormFragmentSubcomponentBuilder();
                }
            };
        }

        /**
         * Entry point used when SupportFormActivity asks to be injected. The returned instance
         * from injectSupportFormActivity is dropped because the activity is changed in place.
         */
        @Override
        public void inject(SupportFormActivity activity) {
            injectSupportFormActivity(activity);
        }

        /**
         * Sets the six MvpActivity members on the given activity and returns the same object. Each
         * service value is fetched from the application component's provider at the moment of
         * injection, so the activity gets whatever instance that provider yields then. The casts
         * narrow the values returned by the static provider accessors to the types the member
         * injectors expect.
         */
        public final SupportFormActivity injectSupportFormActivity(SupportFormActivity activity) {
            MvpActivity_MembersInjector.injectViewModelFactory(activity,
                    (ViewModelProvider.Factory) DaggerApplicationComponent.getViewModelFactoryProvider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectSessionSettingsGateway(activity,
                    (ISessionSettingsGateway) DaggerApplicationComponent.getSessionSettingsGatewayProvider(DaggerApplicationComponent.this).get());
            // The fragment injector is built here, at activity injection time, from the map in
            // getInjectorFactoryMap. Fragments attached to this activity later go through this
            // dispatcher, and for SupportFormFragment that means the builder provider set in
            // initialize.
            MvpActivity_MembersInjector.injectFragmentInjector(activity, getFragmentInjector());
            MvpActivity_MembersInjector.injectNotificationController(activity,
                    (NotificationController) DaggerApplicationComponent.getNotificationControllerProvider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectInlineNoticeProvider(activity,
                    (InlineNoticeProvider) DaggerApplicationComponent.getInlineNoticeProviderProvider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(activity,
                    (NoticeActionExecutorFactory) DaggerApplicationComponent.getNoticeActionExecutorFactoryProvider(DaggerApplicationComponent.this).get());
            return activity;
        }

        /**
         * Subcomponent for SupportFormFragment. It is an inner class of the activity subcomponent,
         * so an instance is bound both to one SupportFormActivitySubcomponentImpl and, through it,
         * to the application component.
         */
        public final class SupportFormFragmentSubcomponentImpl
                implements SupportFormActivityModule_FeaturePhotoShowcaseFragment.SupportFormFragmentSubcomponent {
            public Provider<SupportFormFragment> supportFormFragmentProvider;
        }
    }
}
