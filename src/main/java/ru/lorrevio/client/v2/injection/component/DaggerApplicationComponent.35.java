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
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SocialPhotoUploadActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_StickerActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SupportFormActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_TopupShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VerificationActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ViewStreamActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VisitorsActivity;
import ru.lorrevio.client.v2.injection.module.activity.DeveloperSettingsActivityModule_Fragment;
import ru.lorrevio.client.v2.view.stream.broadcast.BroadcastStreamActivity;
import ru.lorrevio.client.v3.domain.controller.ChatController;
import ru.lorrevio.client.v3.mvp.playdebug.view.GooglePlayDebugShowcaseActivity;
import ru.lorrevio.client.v3.mvp.settings.presenter.DeveloperSettingsScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.settings.presenter.IDeveloperSettingsScreenPresenter;
import ru.lorrevio.client.v3.mvp.settings.view.IDeveloperSettingsScreen;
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
import ru.lorrevio.client.v3.ui.settings.DeveloperSettingsFragment;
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
 * This is the application-wide injection graph. The builder providers held here create one
 * subcomponent per activity injection. Nested subcomponents read them through the enclosing
 * instance when they assemble their injector maps.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * Each field is a provider of subcomponent builders rather than a builder. Every get() can
     * yield a new builder, so one activity's injection does not reuse another's.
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

    /**
     * This is an application-level binding, kept alongside the per-activity builder providers in
     * the same component.
     */
    public Provider<ChatController> chatController;

    public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder>
            featurePhotoShowcaseActivityBuilder;

    public Provider<MyTrackerUserInfoUpdater> myTrackerUserInfoUpdater;

    public Provider<CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent.Builder>
            accountActivityBuilder;

    public Provider<AppsFlyerInfoSender> appsFlyerInfoSender;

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
     * This is the injection graph for one DeveloperSettingsActivity instance. Bindings memoized
     * here live exactly as long as this object, so a new activity instance needs a new
     * subcomponent to get a new presenter.
     */
    public final class DeveloperSettingsActivitySubcomponentImpl
            implements CommonActivitiesModule_DeveloperSettingsActivity.DeveloperSettingsActivitySubcomponent {
        /**
         * This is kept as a field so the memoizing wrapper in initialize() can be built on top of
         * it. Calling get() on it directly bypasses the memoization and yields a separate
         * presenter.
         */
        public DeveloperSettingsScreenPresenter_Factory presenterFactory;

        public Provider<DeveloperSettingsActivityModule_Fragment.DeveloperSettingsFragmentSubcomponent.Builder>
                developerSettingsFragmentBuilder;

        /**
         * This always yields the activity passed to the builder for this subcomponent.
         */
        public Provider<DeveloperSettingsActivity> activityProvider;

        public Provider<IDeveloperSettingsScreen> developerSettingsScreenProvider;

        /**
         * This provider returns the same presenter for the lifetime of this subcomponent.
         */
        public Provider<IDeveloperSettingsScreenPresenter> developerSettingsScreenPresenterProvider;

        /**
         * All providers are wired in initialize() before the constructor returns, so inject() can
         * rely on every field being set.
         */
        public DeveloperSettingsActivitySubcomponentImpl(
                DeveloperSettingsActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Entries mix activity and fragment classes. The injector matches by the runtime class of
         * the object it is asked to inject, so a subclass needs its own entry.
         */
        public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
            // A new map and a new injector are built on every call, so callers holding an earlier
            // injector do not see later changes. Only the class-keyed map carries entries; the
            // string-keyed and the two remaining maps are empty. A class with no entry in the
            // first map therefore has no injector factory here.
            return DispatchingAndroidInjector_Factory
                    .newDispatchingAndroidInjector(fragmentInjectorFactories(),
                            Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
        }

        /**
         * The assignment order matters: each provider below is built from the ones assigned before
         * it. The chain is activity, then screen, then presenter factory, then memoized presenter.
         * Moving a line above its source would pass a null provider along.
         */
        public final void initialize(
                final DeveloperSettingsActivitySubcomponentBuilder builder) {
            // Each get() returns a fresh fragment subcomponent builder. Every fragment injection
            // therefore starts from its own builder, and no builder state carries over between
            // fragments.
            this.developerSettingsFragmentBuilder =
                    new Provider<DeveloperSettingsActivityModule_Fragment.DeveloperSettingsFragmentSubcomponent.Builder>() {
                        @Override
                        public DeveloperSettingsActivityModule_Fragment.DeveloperSettingsFragmentSubcomponent.Builder get() {
                            return new DeveloperSettingsFragmentSubcomponentBuilder();
                        }
                    };
            // The activity passed to the builder is wrapped as a fixed-instance provider, so every
            // request returns that same object. InstanceFactory rejects null, so the builder must
            // already hold the activity when this subcomponent is created.
            this.activityProvider = InstanceFactory.create(DeveloperSettingsActivitySubcomponentBuilder.getActivity(builder));
            // The raw cast hands the activity provider out as the IDeveloperSettingsScreen
            // provider without a compile-time check. It relies on DeveloperSettingsActivity being
            // usable as that interface; if it is not, the mismatch shows up as a
            // ClassCastException at first use. DoubleCheck memoizes the first value it gets.
            this.developerSettingsScreenProvider = DoubleCheck.provider((Provider) activityProvider);
            // This must run after the screen provider is assigned, because create() captures the
            // provider it is given at this moment. If the two lines were swapped, the factory
            // would hold null and fail on the first presenter request. The raw cast lets the
            // factory take the activity-backed provider as its screen provider.
            this.presenterFactory = DeveloperSettingsScreenPresenter_Factory.create((Provider) developerSettingsScreenProvider);
            // The factory alone would build a new presenter on every get(). DoubleCheck keeps the
            // first one, so the activity and anything else injected from this subcomponent share a
            // single presenter. That sharing lasts only as long as this subcomponent instance, not
            // for the whole application.
            this.developerSettingsScreenPresenterProvider = DoubleCheck.provider((Provider) presenterFactory);
        }

        /**
         * This delegates to injectActivity, which reads the providers set up in initialize().
         * Calling it is only valid on a fully constructed subcomponent.
         */
        @Override
        public void inject(DeveloperSettingsActivity activity) {
            injectActivity(activity);
        }

        // Injector factories keyed by activity and fragment class.
        public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorFactories() {
            // The size hint of 54 matches the number of put() calls below: 53 activity entries
            // plus the one fragment entry. Keep it in step when entries are added or removed.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(54)
                    .put(FeaturePhotoShowcaseActivity.class, getFeaturePhotoShowcaseActivityBuilder(DaggerApplicationComponent.this))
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
                    .put(GooglePlayDebugShowcaseActivity.class, getGooglePlayDebugShowcaseActivityBuilder(DaggerApplicationComponent.this))
                    .put(RestorePasswordActivity.class, getRestorePasswordActivityBuilder(DaggerApplicationComponent.this))
                    .put(DiamondsShowcaseActivity.class, getDiamondsShowcaseActivityBuilder(DaggerApplicationComponent.this))
                    .put(ViewStreamActivity.class, getViewStreamActivityBuilder(DaggerApplicationComponent.this))
                    .put(FeaturePhotoActivity.class, getFeaturePhotoActivityBuilder(DaggerApplicationComponent.this))
                    .put(ChargeAccountActivity.class, getChargeAccountActivityBuilder(DaggerApplicationComponent.this))
                    .put(SearchFilterActivity.class, getSearchFilterActivityBuilder(DaggerApplicationComponent.this))
                    .put(EmailChangeSettingsActivity.class, getEmailChangeSettingsActivityBuilder(DaggerApplicationComponent.this))
                    .put(VerificationActivity.class, getVerificationActivityBuilder(DaggerApplicationComponent.this))
                    .put(PasswordChangeSettingsActivity.class, getPasswordChangeSettingsActivityBuilder(DaggerApplicationComponent.this))
                    .put(ChatActivity.class, getChatActivityBuilder(DaggerApplicationComponent.this))
                    .put(NetworkErrorActivity.class, getNetworkErrorActivityBuilder(DaggerApplicationComponent.this))
                    .put(InterestsActivity.class, getInterestsActivityBuilder(DaggerApplicationComponent.this))
                    .put(ChatAttachPhotoActivity.class, getChatAttachPhotoActivityBuilder(DaggerApplicationComponent.this))
                    .put(StickerActivity.class, getStickerActivityBuilder(DaggerApplicationComponent.this))
                    .put(EditProfileActivity.class, getEditProfileActivityBuilder(DaggerApplicationComponent.this))
                    .put(PhotoUploadActivity.class, getPhotoUploadActivityBuilder(DaggerApplicationComponent.this))
                    .put(PhotoUploadRulesActivity.class, getPhotoUploadRulesActivityBuilder(DaggerApplicationComponent.this))
                    .put(SocialUploadPhotosActivity.class, getSocialUploadPhotosActivityBuilder(DaggerApplicationComponent.this))
                    .put(PhotoviewerActivity.class, getPhotoviewerActivityBuilder(DaggerApplicationComponent.this))
                    .put(DeveloperSettingsActivity.class, getDeveloperSettingsActivityBuilder(DaggerApplicationComponent.this))
                    .put(EncountersSettingsActivity.class, getEncountersSettingsActivityBuilder(DaggerApplicationComponent.this))
                    .put(VisitorsActivity.class, getVisitorsActivityBuilder(DaggerApplicationComponent.this))
                    .put(SettingsActivity.class, getSettingsActivityBuilder(DaggerApplicationComponent.this))
                    .put(PopupActivity.class, getPopupActivityBuilder(DaggerApplicationComponent.this))
                    .put(AlbumActivity.class, getAlbumActivityBuilder(DaggerApplicationComponent.this))
                    .put(UpdateLocationActivity.class, getUpdateLocationActivityBuilder(DaggerApplicationComponent.this))
                    .put(FeatureRatioActivity.class, getFeatureRatioActivityBuilder(DaggerApplicationComponent.this))
                    .put(MakeTopActivity.class, getMakeTopActivityBuilder(DaggerApplicationComponent.this))
                    .put(SelectableSettingActivity.class, getSelectableSettingActivityBuilder(DaggerApplicationComponent.this))
                    .put(SettingsLinksListActivity.class, getSettingsLinksListActivityBuilder(DaggerApplicationComponent.this))
                    .put(ThisIsMeActivity.class, getThisIsMeActivityBuilder(DaggerApplicationComponent.this))
                    .put(PhotoCommentsActivity.class, getPhotoCommentsActivityBuilder(DaggerApplicationComponent.this))
                    .put(CaptchaActivity.class, getCaptchaActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            DeveloperSettingsFragment.class,
                            (Provider) developerSettingsFragmentBuilder)
                    .build();
        }
    }
}
