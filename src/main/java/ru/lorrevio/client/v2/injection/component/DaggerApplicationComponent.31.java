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
import ru.lorrevio.client.android.notifications.NotificationIntentFactory;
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
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SocialPhotoUploadActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_StickerActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SupportFormActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_TopupShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VerificationActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ViewStreamActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VisitorsActivity;
import ru.lorrevio.client.v2.injection.module.activity.VisitorsActivityModule_Fragment;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.view.stream.broadcast.BroadcastStreamActivity;
import ru.lorrevio.client.v3.domain.controller.ChatController;
import ru.lorrevio.client.v3.mvp.playdebug.view.GooglePlayDebugShowcaseActivity;
import ru.lorrevio.client.v3.mvp.visitors.presenter.IVisitorsScreenPresenter;
import ru.lorrevio.client.v3.mvp.visitors.presenter.VisitorsScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.visitors.view.IVisitorsScreen;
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
import ru.lorrevio.client.v3.ui.visitors.VisitorsFragment;
import ru.lorrevio.client.v3.ui.vivacity.VivacityActivity;

/**
 * Application-level component. It holds one provider per activity subcomponent builder, plus
 * providers for app-wide services such as the network manager, chat controller and analytics
 * senders.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * Each field below is either a provider of an activity subcomponent builder or an app-wide
     * service provider. The fields are public, so nested subcomponents and the static accessors in
     * this class can reach them.
     */
    public Provider<CommonActivitiesModule_EmailChangeSettingsActivity.EmailChangeSettingsActivitySubcomponent.Builder> emailChangeSettingsActivityBuilder;
    public Provider<CommonActivitiesModule_VerificationActivity.VerificationActivitySubcomponent.Builder> verificationActivityBuilder;
    public Provider<CommonActivitiesModule_PasswordChangeSettingsActivity.PasswordChangeSettingsActivitySubcomponent.Builder> passwordChangeSettingsActivityBuilder;
    public Provider<CommonActivitiesModule_Chat2Activity.ChatActivitySubcomponent.Builder> chatActivityBuilder;
    public Provider<CommonActivitiesModule_NetworkErrorActivity.NetworkErrorActivitySubcomponent.Builder> networkErrorActivityBuilder;
    public Provider<CommonActivitiesModule_InterestsActivity.InterestsActivitySubcomponent.Builder> interestsActivityBuilder;
    /**
     * App-wide service provider, kept beside the builder providers.
     */
    public Provider<MambaNetworkManager> mambaNetworkManager;
    public Provider<CommonActivitiesModule_ChatAttachPhotoActivity.ChatAttachPhotoActivitySubcomponent.Builder> chatAttachPhotoActivityBuilder;
    public Provider<CommonActivitiesModule_StickerActivity.StickerActivitySubcomponent.Builder> stickerActivityBuilder;
    public Provider<CommonActivitiesModule_CascadeChangeActivity.EditProfileActivitySubcomponent.Builder> editProfileActivityBuilder;
    public Provider<CommonActivitiesModule_PhotoUploadActivity.PhotoUploadActivitySubcomponent.Builder> photoUploadActivityBuilder;
    public Provider<CommonActivitiesModule_PhotoUploadRulesActivity.PhotoUploadRulesActivitySubcomponent.Builder> photoUploadRulesActivityBuilder;
    public Provider<CommonActivitiesModule_SocialPhotoUploadActivity.SocialUploadPhotosActivitySubcomponent.Builder> socialPhotoUploadActivityBuilder;
    public Provider<CommonActivitiesModule_PhotoviewerActivity.PhotoviewerActivitySubcomponent.Builder> photoviewerActivityBuilder;
    public Provider<CommonActivitiesModule_DeveloperSettingsActivity.DeveloperSettingsActivitySubcomponent.Builder> developerSettingsActivityBuilder;
    public Provider<NotificationIntentFactory> notificationIntentFactory;
    public Provider<CommonActivitiesModule_EncountersSettingsActivity.EncountersSettingsActivitySubcomponent.Builder> encountersSettingsActivityBuilder;
    public Provider<CommonActivitiesModule_VisitorsActivity.VisitorsActivitySubcomponent.Builder> visitorsActivityBuilder;
    public Provider<CommonActivitiesModule_SettingsActivity.SettingsActivitySubcomponent.Builder> settingsActivityBuilder;
    public Provider<CommonActivitiesModule_PopupActivity.PopupActivitySubcomponent.Builder> popupActivityBuilder;
    /**
     * App-wide chat controller provider, shared by every subcomponent that reads it.
     */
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
    public Provider<CommonActivitiesModule_TopupShowcaseActivity.ChargeAccountActivitySubcomponent.Builder> topupShowcaseActivityBuilder;
    public Provider<CommonActivitiesModule_SearchFilterActivity.SearchFilterActivitySubcomponent.Builder> searchFilterActivityBuilder;

    /**
     * Subcomponent bound to one VisitorsActivity. It exposes that activity as the visitors screen,
     * builds one presenter for it, and supplies the injector map used to inject fragments hosted
     * by the activity.
     */
    public final class VisitorsActivitySubcomponentImpl
            implements CommonActivitiesModule_VisitorsActivity.VisitorsActivitySubcomponent {

        /**
         * Provider of builders for the VisitorsFragment subcomponent. It is placed in the fragment
         * injector map under VisitorsFragment.class.
         */
        public Provider<VisitorsActivityModule_Fragment.VisitorsFragmentSubcomponent.Builder> fragmentSubcomponentBuilder;

        /**
         * Wraps the activity this subcomponent was built for.
         */
        public Provider<VisitorsActivity> visitorsActivityProvider;

        /**
         * The visitors screen, resolved to the same activity instance as visitorsActivityProvider.
         */
        public Provider<IVisitorsScreen> visitorsScreenProvider;

        /**
         * Raw factory, kept so that visitorsScreenPresenter can wrap it in a caching provider.
         */
        public VisitorsScreenPresenter_Factory visitorsScreenPresenterFactory;

        /**
         * Caching provider of the presenter; it returns one instance for the life of this
         * subcomponent.
         */
        public Provider<IVisitorsScreenPresenter> visitorsScreenPresenter;

        // Injector factories of the application's activities plus the visitors fragment
        public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
            // The 54 passed to the builder matches the put calls below: 53 activities plus
            // VisitorsFragment. Keep it in step when entries are added or removed. The map is
            // rebuilt on every call, so each caller gets its own map. The VisitorsFragment entry
            // takes the fragment builder provider through a raw cast. The field is typed to the
            // concrete builder, not to the map's value type, and the compiler does not check that
            // the builder fits the AndroidInjector.Factory slot.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(54)
                    .put(FeaturePhotoShowcaseActivity.class,
                         DaggerApplicationComponent.featurePhotoShowcaseActivityInjectorFactory(DaggerApplicationComponent.this))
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
                    .put(GooglePlayDebugShowcaseActivity.class,
                         DaggerApplicationComponent.googlePlayDebugShowcaseActivityInjectorFactory(DaggerApplicationComponent.this))
                    .put(RestorePasswordActivity.class, DaggerApplicationComponent.restorePasswordActivityInjectorFactory(DaggerApplicationComponent.this))
                    .put(DiamondsShowcaseActivity.class, DaggerApplicationComponent.diamondsShowcaseActivityInjectorFactory(DaggerApplicationComponent.this))
                    .put(ViewStreamActivity.class, DaggerApplicationComponent.viewStreamActivityInjectorFactory(DaggerApplicationComponent.this))
                    .put(FeaturePhotoActivity.class, DaggerApplicationComponent.featurePhotoActivityInjectorFactory(DaggerApplicationComponent.this))
                    .put(ChargeAccountActivity.class, DaggerApplicationComponent.chargeAccountActivityInjectorFactory(DaggerApplicationComponent.this))
                    .put(SearchFilterActivity.class, DaggerApplicationComponent.searchFilterActivityInjectorFactory(DaggerApplicationComponent.this))
                    .put(EmailChangeSettingsActivity.class,
                         DaggerApplicationComponent.emailChangeSettingsActivityInjectorFactory(DaggerApplicationComponent.this))
                    .put(VerificationActivity.class, DaggerApplicationComponent.verificationActivityInjectorFactory(DaggerApplicationComponent.this))
                    .put(PasswordChangeSettingsActivity.class,
                         DaggerApplicationComponent.passwordChangeSettingsActivityInjectorFactory(DaggerApplicationComponent.this))
                    .put(ChatActivity.class, DaggerApplicationComponent.chatActivityInjectorFactory(DaggerApplicationComponent.this))
                    .put(NetworkErrorActivity.class, DaggerApplicationComponent.networkErrorActivityInjectorFactory(DaggerApplicationComponent.this))
                    .put(InterestsActivity.class, DaggerApplicationComponent.interestsActivityInjectorFactory(DaggerApplicationComponent.this))
                    .put(ChatAttachPhotoActivity.class, DaggerApplicationComponent.chatAttachPhotoActivityInjectorFactory(DaggerApplicationComponent.this))
                    .put(StickerActivity.class, DaggerApplicationComponent.stickerActivityInjectorFactory(DaggerApplicationComponent.this))
                    .put(EditProfileActivity.class, DaggerApplicationComponent.editProfileActivityInjectorFactory(DaggerApplicationComponent.this))
                    .put(PhotoUploadActivity.class, DaggerApplicationComponent.photoUploadActivityInjectorFactory(DaggerApplicationComponent.this))
                    .put(PhotoUploadRulesActivity.class, DaggerApplicationComponent.photoUploadRulesActivityInjectorFactory(DaggerApplicationComponent.this))
                    .put(SocialUploadPhotosActivity.class,
                         DaggerApplicationComponent.socialUploadPhotosActivityInjectorFactory(DaggerApplicationComponent.this))
                    .put(PhotoviewerActivity.class, DaggerApplicationComponent.photoviewerActivityInjectorFactory(DaggerApplicationComponent.this))
                    .put(DeveloperSettingsActivity.class, DaggerApplicationComponent.developerSettingsActivityInjectorFactory(DaggerApplicationComponent.this))
                    .put(EncountersSettingsActivity.class,
                         DaggerApplicationComponent.encountersSettingsActivityInjectorFactory(DaggerApplicationComponent.this))
                    .put(VisitorsActivity.class, DaggerApplicationComponent.visitorsActivityInjectorFactory(DaggerApplicationComponent.this))
                    .put(SettingsActivity.class, DaggerApplicationComponent.settingsActivityInjectorFactory(DaggerApplicationComponent.this))
                    .put(PopupActivity.class, DaggerApplicationComponent.popupActivityInjectorFactory(DaggerApplicationComponent.this))
                    .put(AlbumActivity.class, DaggerApplicationComponent.albumActivityInjectorFactory(DaggerApplicationComponent.this))
                    .put(UpdateLocationActivity.class, DaggerApplicationComponent.updateLocationActivityInjectorFactory(DaggerApplicationComponent.this))
                    .put(FeatureRatioActivity.class, DaggerApplicationComponent.featureRatioActivityInjectorFactory(DaggerApplicationComponent.this))
                    .put(MakeTopActivity.class, DaggerApplicationComponent.makeTopActivityInjectorFactory(DaggerApplicationComponent.this))
                    .put(SelectableSettingActivity.class,
                         DaggerApplicationComponent.selectableSettingActivityInjectorFactory(DaggerApplicationComponent.this))
                    .put(SettingsLinksListActivity.class,
                         DaggerApplicationComponent.settingsLinksListActivityInjectorFactory(DaggerApplicationComponent.this))
                    .put(ThisIsMeActivity.class, DaggerApplicationComponent.thisIsMeActivityInjectorFactory(DaggerApplicationComponent.this))
                    .put(PhotoCommentsActivity.class, DaggerApplicationComponent.photoCommentsActivityInjectorFactory(DaggerApplicationComponent.this))
                    .put(CaptchaActivity.class, DaggerApplicationComponent.captchaActivityInjectorFactory(DaggerApplicationComponent.this))
                    .put(VisitorsFragment.class, (Provider) fragmentSubcomponentBuilder)
                    .build();
        }

        /**
         * initialize must run here, before any other member is used. injectorFactories() and the
         * providers read fields that stay null until initialize has run.
         */
        public VisitorsActivitySubcomponentImpl(VisitorsActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Only the class-keyed factories are supplied; the other three maps are empty. A class
         * that is not a key in injectorFactories() therefore has no injector here, and
         * DispatchingAndroidInjector refuses to inject it. A new map and a new dispatcher are made
         * on each call.
         */
        public final DispatchingAndroidInjector<Fragment> dispatchingInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    injectorFactories(),
                    Collections.emptyMap(),
                    Collections.emptyMap(),
                    Collections.emptyMap());
        }

        /**
         * Statement order matters because each step reads the field set by the step before. The
         * activity provider must exist before the screen provider wraps it. The screen provider
         * must exist before the presenter factory is created, and the factory before the presenter
         * wrapper. Reordering would hand a null provider to the next step.
         */
        @SuppressWarnings("unchecked")
        public final void initialize(VisitorsActivitySubcomponentBuilder builder) {

            // get() returns a fresh VisitorsFragmentSubcomponentBuilder on each call and does not
            // cache it. Each fragment injection therefore starts from a new builder, and no
            // fragment state carries over between fragments.
            this.fragmentSubcomponentBuilder =
                    new Provider<VisitorsActivityModule_Fragment.VisitorsFragmentSubcomponent.Builder>() {
                        @Override
                        public VisitorsActivityModule_Fragment.VisitorsFragmentSubcomponent.Builder get() {
                            return new VisitorsFragmentSubcomponentBuilder(null);
                        }
                    };
            // The activity held by the builder is wrapped as is; every provider below that needs
            // the activity hands out this one instance rather than creating a new one.
            this.visitorsActivityProvider =
                    InstanceFactory.create(VisitorsActivitySubcomponentBuilder.getActivity(builder));
            // The raw cast lets the activity's own provider serve as the IVisitorsScreen provider,
            // so the presenter talks to this same VisitorsActivity instance. This relies on
            // VisitorsActivity being usable as an IVisitorsScreen. The compiler cannot check that
            // here, so a mismatch would surface only when the value is used.
            this.visitorsScreenProvider = DoubleCheck.provider((Provider) visitorsActivityProvider);
            // The screen comes from this subcomponent. The navigator and analytics manager come
            // from the enclosing component, so those two are shared with every other subcomponent
            // that uses the same parent providers.
            this.visitorsScreenPresenterFactory =
                    VisitorsScreenPresenter_Factory.create(
                            visitorsScreenProvider,
                            DaggerApplicationComponent.navigatorProvider(DaggerApplicationComponent.this),
                            DaggerApplicationComponent.analyticsManagerProvider(DaggerApplicationComponent.this));
            // DoubleCheck caches the first presenter created, so every injection through this
            // subcomponent shares one presenter. A new VisitorsActivitySubcomponentImpl, for a new
            // activity, gets its own presenter.
            this.visitorsScreenPresenter = DoubleCheck.provider(visitorsScreenPresenterFactory);
        }

        /**
         * Entry point for injecting a VisitorsActivity through this subcomponent; the member
         * injection itself is done by injectVisitorsActivity.
         */
        @Override
        public void inject(VisitorsActivity activity) {
            injectVisitorsActivity(activity);
        }
    }

}
