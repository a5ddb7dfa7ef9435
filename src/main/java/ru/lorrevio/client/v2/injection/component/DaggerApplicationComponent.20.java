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
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SelectableSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SocialPhotoUploadActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_StickerActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SupportFormActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_TopupShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VerificationActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ViewStreamActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VisitorsActivity;
import ru.lorrevio.client.v2.injection.module.activity.SelectableSettingActivityModule_Fragment;
import ru.lorrevio.client.v2.view.stream.broadcast.BroadcastStreamActivity;
import ru.lorrevio.client.v3.domain.controller.ChatController;
import ru.lorrevio.client.v3.mvp.playdebug.view.GooglePlayDebugShowcaseActivity;
import ru.lorrevio.client.v3.mvp.settings.presenter.ISelectableSettingScreenPresenter;
import ru.lorrevio.client.v3.mvp.settings.presenter.SelectableSettingScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.settings.view.ISelectableSettingScreen;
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
import ru.lorrevio.client.v3.ui.settings.SelectableSettingFragment;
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
 * Application-wide component. Each Provider field holds the builder source for one activity
 * subcomponent. Those providers are shared by every injection the component performs.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    public Provider<CommonActivitiesModule_DeveloperSettingsActivity.DeveloperSettingsActivitySubcomponent.Builder> developerSettingsActivityBuilder;
    public Provider<CommonActivitiesModule_SettingsActivity.SettingsActivitySubcomponent.Builder> settingsActivityBuilder;
    public Provider<CommonActivitiesModule_EmailChangeSettingsActivity.EmailChangeSettingsActivitySubcomponent.Builder> emailChangeSettingsActivityBuilder;
    public Provider<CommonActivitiesModule_PasswordChangeSettingsActivity.PasswordChangeSettingsActivitySubcomponent.Builder> passwordChangeSettingsActivityBuilder;
    public Provider<CommonActivitiesModule_EncountersSettingsActivity.EncountersSettingsActivitySubcomponent.Builder> encountersSettingsActivityBuilder;
    public Provider<CommonActivitiesModule_VisitorsActivity.VisitorsActivitySubcomponent.Builder> visitorsActivityBuilder;
    public Provider<CommonActivitiesModule_PopupActivity.PopupActivitySubcomponent.Builder> popupActivityBuilder;
    public Provider<CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent.Builder> accountActivityBuilder;
    public Provider<CommonActivitiesModule_FeaturePhotoActivity.FeaturePhotoActivitySubcomponent.Builder> featurePhotoActivityBuilder;
    public Provider<CommonActivitiesModule_ViewStreamActivity.ViewStreamActivitySubcomponent.Builder> viewStreamActivityBuilder;
    /**
     * Unlike the neighbouring fields, this provider yields a ChatController rather than a
     * subcomponent builder.
     */
    public Provider<ChatController> chatController;
    public Provider<CommonActivitiesModule_ChatAttachPhotoActivity.ChatAttachPhotoActivitySubcomponent.Builder> chatAttachPhotoActivityBuilder;
    public Provider<CommonActivitiesModule_StickerActivity.StickerActivitySubcomponent.Builder> stickerActivityBuilder;
    public Provider<CommonActivitiesModule_PopularityActivity.PopularityActivitySubcomponent.Builder> popularityActivityBuilder;
    public Provider<CommonActivitiesModule_InterestsActivity.InterestsActivitySubcomponent.Builder> interestsActivityBuilder;
    /**
     * The module name says CascadeChange, but the subcomponent and its map key are
     * EditProfileActivity. Search by both names when tracing this binding.
     */
    public Provider<CommonActivitiesModule_CascadeChangeActivity.EditProfileActivitySubcomponent.Builder> editProfileActivityBuilder;
    /**
     * The module name says Chat2, but the subcomponent and its map key are ChatActivity.
     */
    public Provider<CommonActivitiesModule_Chat2Activity.ChatActivitySubcomponent.Builder> chat2ActivityBuilder;
    public Provider<CommonActivitiesModule_MyGiftsActivity.MyGiftsActivitySubcomponent.Builder> myGiftsActivityBuilder;
    public Provider<CommonActivitiesModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent.Builder> restorePasswordActivityBuilder;
    public Provider<CommonActivitiesModule_PhotoviewerActivity.PhotoviewerActivitySubcomponent.Builder> photoviewerActivityBuilder;
    public Provider<CommonActivitiesModule_NetworkErrorActivity.NetworkErrorActivitySubcomponent.Builder> networkErrorActivityBuilder;
    public Provider<CommonActivitiesModule_VerificationActivity.VerificationActivitySubcomponent.Builder> verificationActivityBuilder;
    /**
     * The module name is spelled GoogleplayDebigAcitvity, but the subcomponent is
     * GooglePlayDebugShowcaseActivity. Search by the module's own spelling when tracing it.
     */
    public Provider<CommonActivitiesModule_GoogleplayDebigAcitvity.GooglePlayDebugShowcaseActivitySubcomponent.Builder>
            googlePlayDebugShowcaseActivityBuilder;
    public Provider<CommonActivitiesModule_SearchFilterActivity.SearchFilterActivitySubcomponent.Builder> searchFilterActivityBuilder;
    public Provider<CommonActivitiesModule_PhotoUploadActivity.PhotoUploadActivitySubcomponent.Builder> photoUploadActivityBuilder;
    public Provider<CommonActivitiesModule_PhotoUploadRulesActivity.PhotoUploadRulesActivitySubcomponent.Builder> photoUploadRulesActivityBuilder;
    /**
     * The module name says SocialPhotoUpload, but the subcomponent and its map key are
     * SocialUploadPhotosActivity.
     */
    public Provider<CommonActivitiesModule_SocialPhotoUploadActivity.SocialUploadPhotosActivitySubcomponent.Builder> socialUploadPhotosActivityBuilder;
    public Provider<CommonActivitiesModule_SupportFormActivity.SupportFormActivitySubcomponent.Builder> supportFormActivityBuilder;
    public Provider<CommonActivitiesModule_PhotolineShowcaseActivity.PhotolineShowcaseActivitySubcomponent.Builder>
            photolineShowcaseActivityBuilder;
    public Provider<CommonActivitiesModule_NoticeContainerActivity.NoticeContainerActivitySubcomponent.Builder>
            noticeContainerActivityBuilder;
    public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder>
            featurePhotoShowcaseActivityBuilder;
    /**
     * The module name says TopupShowcase, but the subcomponent and its map key are
     * ChargeAccountActivity.
     */
    public Provider<CommonActivitiesModule_TopupShowcaseActivity.ChargeAccountActivitySubcomponent.Builder> chargeAccountActivityBuilder;
    public Provider<CommonActivitiesModule_DiamondsShowcaseActivity.DiamondsShowcaseActivitySubcomponent.Builder>
            diamondsShowcaseActivityBuilder;
    /**
     * Providers for tracker and attribution helpers, held next to the activity builders. They are
     * not part of the activity dispatch map.
     */
    public Provider<MyTrackerUserInfoUpdater> myTrackerUserInfoUpdater;
    public Provider<AppsFlyerInfoSender> appsFlyerInfoSender;
    /**
     * Subcomponent for one SelectableSettingActivity. It holds the providers scoped to that
     * activity: the activity itself, the screen view and the presenter. It also supplies the
     * injector that its SelectableSettingFragment instances use.
     */
    public final class SelectableSettingActivitySubcomponentImpl implements CommonActivitiesModule_SelectableSettingsActivity.SelectableSettingActivitySubcomponent {
        public Provider<SelectableSettingActivity> selectableSettingActivityProvider;
        public Provider<ISelectableSettingScreen> selectableSettingScreenProvider;
        public Provider<ISelectableSettingScreenPresenter> selectableSettingScreenPresenterProvider;
        public SelectableSettingScreenPresenter_Factory selectableSettingScreenPresenterFactory;
        /**
         * All provider fields are assigned in initialize(), called here. No method on this object
         * may run before the constructor returns.
         */
        public SelectableSettingActivitySubcomponentImpl(SelectableSettingActivityBuilder builder) {
            initialize(builder);
        }
        public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
                getMapOfClassOfAndProviderOfFactoryOf() {
            // The capacity hint of 54 equals the number of put calls below: 53 activity classes
            // plus SelectableSettingFragment. Keep it in step when entries are added or removed.
            // The map is rebuilt from scratch on every call, not stored.
            return MapBuilder
                    .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(54)
                    .put(
                            FeaturePhotoShowcaseActivity.class,
                            DaggerApplicationComponent.getFeaturePhotoShowcaseActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(AccountActivity.class, DaggerApplicationComponent.getAccountActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(
                            BroadcastStreamActivity.class,
                            DaggerApplicationComponent.getBroadcastStreamActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(OnboardingActivity.class, DaggerApplicationComponent.getOnboardingActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(VivacityActivity.class, DaggerApplicationComponent.getVivacityActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(
                            VipCardsPromoActivity.class,
                            DaggerApplicationComponent.getVipCardsPromoActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(LockUserActivity.class, DaggerApplicationComponent.getLockUserActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(ContactsActivity.class, DaggerApplicationComponent.getContactsActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(
                            GiftShowcaseActivity.class,
                            DaggerApplicationComponent.getGiftShowcaseActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(
                            GiftsShowcaseActivity.class,
                            DaggerApplicationComponent.getGiftsShowcaseActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(PhotolineActivity.class, DaggerApplicationComponent.getPhotolineActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(MyGiftsActivity.class, DaggerApplicationComponent.getMyGiftsActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(GdprRejectActivity.class, DaggerApplicationComponent.getGdprRejectActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(
                            NoticeContainerActivity.class,
                            DaggerApplicationComponent.getNoticeContainerActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(ProfileActivity.class, DaggerApplicationComponent.getProfileActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(
                            SupportFormActivity.class,
                            DaggerApplicationComponent.getSupportFormActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(
                            GetUpShowcaseActivity.class,
                            DaggerApplicationComponent.getGetUpShowcaseActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(
                            PopularityActivity.class,
                            DaggerApplicationComponent.getPopularityActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(
                            PhotolineShowcaseActivity.class,
                            DaggerApplicationComponent.getPhotolineShowcaseActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(
                            GooglePlayDebugShowcaseActivity.class,
                            DaggerApplicationComponent.getGooglePlayDebugShowcaseActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(
                            RestorePasswordActivity.class,
                            DaggerApplicationComponent.getRestorePasswordActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(
                            DiamondsShowcaseActivity.class,
                            DaggerApplicationComponent.getDiamondsShowcaseActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(ViewStreamActivity.class, DaggerApplicationComponent.getViewStreamActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(
                            FeaturePhotoActivity.class,
                            DaggerApplicationComponent.getFeaturePhotoActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(
                            ChargeAccountActivity.class,
                            DaggerApplicationComponent.getChargeAccountActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(
                            SearchFilterActivity.class,
                            DaggerApplicationComponent.getSearchFilterActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(
                            EmailChangeSettingsActivity.class,
                            DaggerApplicationComponent.getEmailChangeSettingsActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(
                            VerificationActivity.class,
                            DaggerApplicationComponent.getVerificationActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(
                            PasswordChangeSettingsActivity.class,
                            DaggerApplicationComponent.getPasswordChangeSettingsActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(ChatActivity.class, DaggerApplicationComponent.getChatActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(
                            NetworkErrorActivity.class,
                            DaggerApplicationComponent.getNetworkErrorActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(
                            InterestsActivity.class,
                            DaggerApplicationComponent.getInterestsActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(
                            ChatAttachPhotoActivity.class,
                            DaggerApplicationComponent.getChatAttachPhotoActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(StickerActivity.class, DaggerApplicationComponent.getStickerActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(
                            EditProfileActivity.class,
                            DaggerApplicationComponent.getEditProfileActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(
                            PhotoUploadActivity.class,
                            DaggerApplicationComponent.getPhotoUploadActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(
                            PhotoUploadRulesActivity.class,
                            DaggerApplicationComponent.getPhotoUploadRulesActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(
                            SocialUploadPhotosActivity.class,
                            DaggerApplicationComponent.getSocialUploadPhotosActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(
                            PhotoviewerActivity.class,
                            DaggerApplicationComponent.getPhotoviewerActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(
                            DeveloperSettingsActivity.class,
                            DaggerApplicationComponent.getDeveloperSettingsActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(
                            EncountersSettingsActivity.class,
                            DaggerApplicationComponent.getEncountersSettingsActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(VisitorsActivity.class, DaggerApplicationComponent.getVisitorsActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(SettingsActivity.class, DaggerApplicationComponent.getSettingsActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(PopupActivity.class, DaggerApplicationComponent.getPopupActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(AlbumActivity.class, DaggerApplicationComponent.getAlbumActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(
                            UpdateLocationActivity.class,
                            DaggerApplicationComponent.getUpdateLocationActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(
                            FeatureRatioActivity.class,
                            DaggerApplicationComponent.getFeatureRatioActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(MakeTopActivity.class, DaggerApplicationComponent.getMakeTopActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(
                            SelectableSettingActivity.class,
                            DaggerApplicationComponent.getSelectableSettingActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(
                            SettingsLinksListActivity.class,
                            DaggerApplicationComponent.getSettingsLinksListActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(ThisIsMeActivity.class, DaggerApplicationComponent.getThisIsMeActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(
                            PhotoCommentsActivity.class,
                            DaggerApplicationComponent.getPhotoCommentsActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(
                            CaptchaActivity.class,
                            DaggerApplicationComponent.getCaptchaActivityBuilderProvider(DaggerApplicationComponent.this))
                    .put(
                            SelectableSettingFragment.class,
                            fragmentBuilderProvider)
                    .build();
        }
        /**
         * Builds a Fragment injector from the class-keyed map; the other three maps passed in are
         * always empty. Because getMapOfClassOfAndProviderOfFactoryOf() runs on every call, each
         * injector gets a new map, but its providers still point to the same fields.
         */
        public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
        }
        /**
         * Read by the map above and assigned first in initialize(). The constructor calls
         * initialize() before any method can reach the map, so this field is already set whenever
         * fragmentInjector() runs.
         */
        public Provider<SelectableSettingActivityModule_Fragment.SelectableSettingFragmentSubcomponent.Builder> fragmentBuilderProvider;
        /**
         * Order matters here. Each provider is built from the one assigned just before it:
         * activity, then screen, then presenter factory, then scoped presenter. Moving a line up
         * would hand a still-null field to create() or DoubleCheck.provider(), and the failure
         * would only show when the presenter is first requested.
         */
        public final void initialize(
                final SelectableSettingActivityBuilder builder) {this.fragmentBuilderProvider =
                new Provider<SelectableSettingActivityModule_Fragment.SelectableSettingFragmentSubcomponent.Builder>() {
                    @Override
                    public SelectableSettingActivityModule_Fragment.SelectableSettingFragmentSubcomponent.Builder get() {
                        // Every get() returns a new builder, so each fragment injection starts
                        // from its own builder state. Nothing is cached between fragments.
                        return new SelectableSettingFragmentBuilder(null);
                    }
                }
                ;
                // The activity itself serves as the screen for the scoped presenter
                this.selectableSettingActivityProvider = InstanceFactory.create(SelectableSettingActivityBuilder.getActivity(builder));
                // Wrapping an instance provider in DoubleCheck does not change what it returns,
                // since it already yields one fixed object. It does give the screen binding the
                // same scoped provider type as the presenter.
                this.selectableSettingScreenProvider = DoubleCheck.provider(this.selectableSettingActivityProvider);
                // The factory itself is unscoped and only captures the screen provider. It is kept
                // in its own field, separate from the scoped provider that wraps it on the next
                // line.
                this.selectableSettingScreenPresenterFactory =  SelectableSettingScreenPresenter_Factory.create(this.selectableSettingScreenProvider);
                // DoubleCheck makes the presenter a single instance for the lifetime of this
                // subcomponent. Every consumer injected through it shares one presenter. Without
                // the wrapper, each get() on the bare factory would build a new presenter around
                // the same screen.
                this.selectableSettingScreenPresenterProvider = DoubleCheck.provider(this.selectableSettingScreenPresenterFactory);

        }
        /**
         * Only SelectableSettingActivity is accepted. The work is handed to injectActivity, which
         * relies on the providers set up in initialize().
         */
        @Override
        public void inject(SelectableSettingActivity activity) {
            injectActivity(activity);
        }
    }
}
