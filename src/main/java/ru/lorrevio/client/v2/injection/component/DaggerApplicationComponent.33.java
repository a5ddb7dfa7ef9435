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
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VipCardsPromoActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VisitorsActivity;
import ru.lorrevio.client.v2.injection.module.activity.EncountersSettingsActivityModule_Fragment;
import ru.lorrevio.client.v2.injection.module.activity.EncountersSettingsActivityModule_VariantFragment;
import ru.lorrevio.client.v2.injection.module.activity.EncountersSettingsActivityModule_VariantRangeFragment;
import ru.lorrevio.client.v2.view.stream.broadcast.BroadcastStreamActivity;
import ru.lorrevio.client.v3.domain.controller.ChatController;
import ru.lorrevio.client.v3.mvp.encounters.presenter.EncountersSettingsScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.encounters.presenter.IEncountersSettingsScreenPresenter;
import ru.lorrevio.client.v3.mvp.encounters.view.IEncountersSettingsScreen;
import ru.lorrevio.client.v3.mvp.playdebug.view.GooglePlayDebugShowcaseActivity;
import ru.lorrevio.client.v3.ui.account.AccountActivity;
import ru.lorrevio.client.v3.ui.account.UpdateLocationActivity;
import ru.lorrevio.client.v3.ui.album.AlbumActivity;
import ru.lorrevio.client.v3.ui.cascade.EditProfileActivity;
import ru.lorrevio.client.v3.ui.chat.ChatActivity;
import ru.lorrevio.client.v3.ui.chat.photo.ChatAttachPhotoActivity;
import ru.lorrevio.client.v3.ui.chat.sticker.StickerActivity;
import ru.lorrevio.client.v3.ui.common.VariantFragment;
import ru.lorrevio.client.v3.ui.common.VariantRangeFragment;
import ru.lorrevio.client.v3.ui.contacts.ContactsActivity;
import ru.lorrevio.client.v3.ui.encounters.EncountersSettingsActivity;
import ru.lorrevio.client.v3.ui.encounters.EncountersSettingsFragment;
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
 * Application-wide component. Each builder provider below yields a fresh builder for one
 * activity's subcomponent, and every activity subcomponent's dispatch map is filled from these
 * fields. An activity whose provider is left out of that map cannot be injected.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    public Provider<CommonActivitiesModule_EmailChangeSettingsActivity.EmailChangeSettingsActivitySubcomponent.Builder>
            emailChangeSettingsActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_VerificationActivity.VerificationActivitySubcomponent.Builder>
            verificationActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_PasswordChangeSettingsActivity.PasswordChangeSettingsActivitySubcomponent.Builder>
            passwordChangeSettingsActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_Chat2Activity.ChatActivitySubcomponent.Builder>
            chatActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_NetworkErrorActivity.NetworkErrorActivitySubcomponent.Builder>
            networkErrorActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_InterestsActivity.InterestsActivitySubcomponent.Builder>
            interestsActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_ChatAttachPhotoActivity.ChatAttachPhotoActivitySubcomponent.Builder>
            chatAttachPhotoActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_StickerActivity.StickerActivitySubcomponent.Builder>
            stickerActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_CascadeChangeActivity.EditProfileActivitySubcomponent.Builder>
            editProfileActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_PhotoUploadActivity.PhotoUploadActivitySubcomponent.Builder>
            photoUploadActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_PhotoUploadRulesActivity.PhotoUploadRulesActivitySubcomponent.Builder>
            photoUploadRulesActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_SocialPhotoUploadActivity.SocialUploadPhotosActivitySubcomponent.Builder>
            socialUploadPhotosActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_PhotoviewerActivity.PhotoviewerActivitySubcomponent.Builder>
            photoviewerActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_DeveloperSettingsActivity.DeveloperSettingsActivitySubcomponent.Builder>
            developerSettingsActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_EncountersSettingsActivity.EncountersSettingsActivitySubcomponent.Builder>
            encountersSettingsActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_VisitorsActivity.VisitorsActivitySubcomponent.Builder>
            visitorsActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_SettingsActivity.SettingsActivitySubcomponent.Builder>
            settingsActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_PopupActivity.PopupActivitySubcomponent.Builder>
            popupActivitySubcomponentBuilderProvider;
    /**
     * Unlike the fields around it, this and the two other service providers hand out
     * application-level objects, not subcomponent builders.
     */
    public Provider<ChatController> chatControllerProvider;
    public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder>
            featurePhotoShowcaseActivitySubcomponentBuilderProvider;
    public Provider<MyTrackerUserInfoUpdater> myTrackerUserInfoUpdaterProvider;
    public Provider<CommonActivitiesModule_VipCardsPromoActivity.VipCardsPromoActivitySubcomponent.Builder>
            vipCardsPromoActivitySubcomponentBuilderProvider;
    public Provider<AppsFlyerInfoSender> appsFlyerInfoSenderProvider;
    public Provider<CommonActivitiesModule_MyGiftsActivity.MyGiftsActivitySubcomponent.Builder>
            myGiftsActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_NoticeContainerActivity.NoticeContainerActivitySubcomponent.Builder>
            noticeContainerActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_SupportFormActivity.SupportFormActivitySubcomponent.Builder>
            supportFormActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_PopularityActivity.PopularityActivitySubcomponent.Builder>
            popularityActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_PhotolineShowcaseActivity.PhotolineShowcaseActivitySubcomponent.Builder>
            photolineShowcaseActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_GoogleplayDebigAcitvity.GooglePlayDebugShowcaseActivitySubcomponent.Builder>
            googlePlayDebugShowcaseActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent.Builder>
            restorePasswordActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_DiamondsShowcaseActivity.DiamondsShowcaseActivitySubcomponent.Builder>
            diamondsShowcaseActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_ViewStreamActivity.ViewStreamActivitySubcomponent.Builder>
            viewStreamActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_FeaturePhotoActivity.FeaturePhotoActivitySubcomponent.Builder>
            featurePhotoActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_TopupShowcaseActivity.ChargeAccountActivitySubcomponent.Builder>
            chargeAccountActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_SearchFilterActivity.SearchFilterActivitySubcomponent.Builder>
            searchFilterActivitySubcomponentBuilderProvider;

    // Subcomponent that injects the encounters settings activity and its fragments.
    public final class EncountersSettingsActivitySubcomponentImpl
            implements CommonActivitiesModule_EncountersSettingsActivity.EncountersSettingsActivitySubcomponent {
        /**
         * The three fragment builders belong to this activity subcomponent, not to the application
         * component. Only the injector from fragmentInjector() here can inject these fragments.
         */
        public Provider<EncountersSettingsActivityModule_Fragment.EncountersSettingsFragmentSubcomponent.Builder>
                encountersSettingsFragmentBuilder;

        public Provider<EncountersSettingsActivityModule_VariantFragment.VariantFragmentSubcomponent.Builder>
                variantFragmentBuilder;

        public Provider<EncountersSettingsActivityModule_VariantRangeFragment.VariantRangeFragmentSubcomponent.Builder>
                variantRangeFragmentBuilder;

        /**
         * Wraps the single activity instance passed in through the builder. Every provider below
         * it resolves to that same object.
         */
        public Provider<EncountersSettingsActivity> encountersSettingsActivity;

        /**
         * Resolves to the activity itself, used as the screen. The raw cast means a type mismatch
         * is not caught at compile time and only fails when the value is used.
         */
        public Provider<IEncountersSettingsScreen> encountersSettingsScreen;

        /**
         * Creates a new presenter on each get(). Anything that should share the presenter must go
         * through encountersSettingsScreenPresenter instead.
         */
        public EncountersSettingsScreenPresenter_Factory encountersSettingsScreenPresenterFactory;

        /**
         * Cached wrapper around the factory, so there is one presenter per subcomponent, which
         * means one per injected activity.
         */
        public Provider<IEncountersSettingsScreenPresenter> encountersSettingsScreenPresenter;

        /**
         * All provider fields are filled here. None of them may be read before this constructor
         * returns.
         */
        public EncountersSettingsActivitySubcomponentImpl(EncountersSettingsActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Builds a new injector and a new 56-entry map on every call. The lookup uses only the
         * class-keyed map; the other three maps are empty. A fragment whose exact runtime class is
         * not a key in injectorFactories() cannot be injected, and
         * DispatchingAndroidInjector.inject throws for it.
         */
        public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    injectorFactories(),
                    Collections.emptyMap(),
                    Collections.emptyMap(),
                    Collections.emptyMap());
        }

        /**
         * The unchecked warnings come from the raw Provider casts, which stand in for the generic
         * types the fields declare.
         */
        @SuppressWarnings("unchecked")
        public final void initialize(final EncountersSettingsActivitySubcomponentBuilder builder) {
            // get() builds a new subcomponent builder each time, so every fragment injection gets
            // its own fragment subcomponent with no shared state.
            this.encountersSettingsFragmentBuilder =
                    new Provider<EncountersSettingsActivityModule_Fragment.EncountersSettingsFragmentSubcomponent.Builder>() {
                        @Override
                        public EncountersSettingsActivityModule_Fragment.EncountersSettingsFragmentSubcomponent.Builder get() {
                            return new EncountersSettingsFragmentSubcomponentBuilder();
                        }
                    };
            this.variantFragmentBuilder =
                    new Provider<EncountersSettingsActivityModule_VariantFragment.VariantFragmentSubcomponent.Builder>() {
                        @Override
                        public EncountersSettingsActivityModule_VariantFragment.VariantFragmentSubcomponent.Builder get() {
                            return new VariantFragmentSubcomponentBuilder();
                        }
                    };
            this.variantRangeFragmentBuilder =
                    new Provider<EncountersSettingsActivityModule_VariantRangeFragment.VariantRangeFragmentSubcomponent.Builder>() {
                        @Override
                        public EncountersSettingsActivityModule_VariantRangeFragment.VariantRangeFragmentSubcomponent.Builder
                                get() {
                            return new VariantRangeFragmentSubcomponentBuilder();
                        }
                    };
            // Step order matters from here on. The screen provider must exist before the presenter
            // factory captures it, and the factory must exist before it is wrapped. Swapping any
            // two of these steps hands a still-null field to the next one.
            this.encountersSettingsActivity =
                    InstanceFactory.create(EncountersSettingsActivitySubcomponentBuilder.getActivity(builder));
            // DoubleCheck caches the first result. Since the wrapped factory always returns the
            // same activity, the cache adds no new instance.
            this.encountersSettingsScreen = DoubleCheck.provider((Provider) encountersSettingsActivity);
            this.encountersSettingsScreenPresenterFactory =
                    EncountersSettingsScreenPresenter_Factory.create(encountersSettingsScreen);
            // From here on this wrapper is the only route that returns a shared presenter.
            this.encountersSettingsScreenPresenter =
                    DoubleCheck.provider((Provider) encountersSettingsScreenPresenterFactory);
        }

        @Override
        public void inject(EncountersSettingsActivity activity) {
            injectActivity(activity);
        }

        public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories() {
            // The capacity of 56 equals the number of entries: 53 activities from the application
            // component plus the 3 fragments local to this subcomponent. Keep the two in step when
            // adding or removing an entry. Keys are matched against the exact runtime class, so a
            // subclass of a listed type needs its own entry. Activities are passed the outer
            // component so their builders come from its fields.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(56)
                    .put(
                            FeaturePhotoShowcaseActivity.class,
                            (Provider) getFeaturePhotoShowcaseActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            AccountActivity.class,
                            (Provider) getAccountActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            BroadcastStreamActivity.class,
                            (Provider) getBroadcastStreamActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            OnboardingActivity.class,
                            (Provider) getOnboardingActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            VivacityActivity.class,
                            (Provider) getVivacityActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            VipCardsPromoActivity.class,
                            (Provider) getVipCardsPromoActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            LockUserActivity.class,
                            (Provider) getLockUserActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            ContactsActivity.class,
                            (Provider) getContactsActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            GiftShowcaseActivity.class,
                            (Provider) getGiftShowcaseActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            GiftsShowcaseActivity.class,
                            (Provider) getGiftsShowcaseActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            PhotolineActivity.class,
                            (Provider) getPhotolineActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            MyGiftsActivity.class,
                            (Provider) getMyGiftsActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            GdprRejectActivity.class,
                            (Provider) getGdprRejectActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            NoticeContainerActivity.class,
                            (Provider) getNoticeContainerActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            ProfileActivity.class,
                            (Provider) getProfileActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            SupportFormActivity.class,
                            (Provider) getSupportFormActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            GetUpShowcaseActivity.class,
                            (Provider) getGetUpShowcaseActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            PopularityActivity.class,
                            (Provider) getPopularityActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            PhotolineShowcaseActivity.class,
                            (Provider) getPhotolineShowcaseActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            GooglePlayDebugShowcaseActivity.class,
                            (Provider) getGooglePlayDebugShowcaseActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            RestorePasswordActivity.class,
                            (Provider) getRestorePasswordActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            DiamondsShowcaseActivity.class,
                            (Provider) getDiamondsShowcaseActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            ViewStreamActivity.class,
                            (Provider) getViewStreamActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            FeaturePhotoActivity.class,
                            (Provider) getFeaturePhotoActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            ChargeAccountActivity.class,
                            (Provider) getChargeAccountActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            SearchFilterActivity.class,
                            (Provider) getSearchFilterActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            EmailChangeSettingsActivity.class,
                            (Provider) getEmailChangeSettingsActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            VerificationActivity.class,
                            (Provider) getVerificationActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            PasswordChangeSettingsActivity.class,
                            (Provider) getPasswordChangeSettingsActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            ChatActivity.class,
                            (Provider) getChatActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            NetworkErrorActivity.class,
                            (Provider) getNetworkErrorActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            InterestsActivity.class,
                            (Provider) getInterestsActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            ChatAttachPhotoActivity.class,
                            (Provider) getChatAttachPhotoActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            StickerActivity.class,
                            (Provider) getStickerActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            EditProfileActivity.class,
                            (Provider) getEditProfileActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            PhotoUploadActivity.class,
                            (Provider) getPhotoUploadActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            PhotoUploadRulesActivity.class,
                            (Provider) getPhotoUploadRulesActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            SocialUploadPhotosActivity.class,
                            (Provider) getSocialUploadPhotosActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            PhotoviewerActivity.class,
                            (Provider) getPhotoviewerActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            DeveloperSettingsActivity.class,
                            (Provider) getDeveloperSettingsActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            EncountersSettingsActivity.class,
                            (Provider) getEncountersSettingsActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            VisitorsActivity.class,
                            (Provider) getVisitorsActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            SettingsActivity.class,
                            (Provider) getSettingsActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            PopupActivity.class,
                            (Provider) getPopupActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            AlbumActivity.class,
                            (Provider) getAlbumActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            UpdateLocationActivity.class,
                            (Provider) getUpdateLocationActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            FeatureRatioActivity.class,
                            (Provider) getFeatureRatioActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            MakeTopActivity.class,
                            (Provider) getMakeTopActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            SelectableSettingActivity.class,
                            (Provider) getSelectableSettingActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            SettingsLinksListActivity.class,
                            (Provider) getSettingsLinksListActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            ThisIsMeActivity.class,
                            (Provider) getThisIsMeActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            PhotoCommentsActivity.class,
                            (Provider) getPhotoCommentsActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            CaptchaActivity.class,
                            (Provider) getCaptchaActivityBuilder(DaggerApplicationComponent.this))
                    .put(
                            EncountersSettingsFragment.class,
                            (Provider) encountersSettingsFragmentBuilder)
                    .put(VariantFragment.class, (Provider) variantFragmentBuilder)
                    .put(VariantRangeFragment.class, (Provider) variantRangeFragmentBuilder)
                    .build();
        }
    }
}
