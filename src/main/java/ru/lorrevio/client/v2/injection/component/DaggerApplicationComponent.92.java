package ru.lorrevio.client.v2.injection.component;
import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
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
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_GiftsShowcaseActivity;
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
import ru.lorrevio.client.v2.injection.module.activity.GiftsShowcaseActivityModule_GiftCategoryFragment;
import ru.lorrevio.client.v2.injection.module.activity.GiftsShowcaseActivityModule_GiftShowcaseFragment;
import ru.lorrevio.client.v2.injection.module.activity.GiftsShowcaseActivityModule_VipCategoryFragment;
import ru.lorrevio.client.v2.view.stream.broadcast.BroadcastStreamActivity;
import ru.lorrevio.client.v3.domain.controller.ChatController;
import ru.lorrevio.client.v3.domain.controller.notice.action.UniNoticeUrlInteractorImpl;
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
import ru.lorrevio.client.v3.ui.featurephoto.FeatureRatioActivity;
import ru.lorrevio.client.v3.ui.gdpr.GdprRejectActivity;
import ru.lorrevio.client.v3.ui.gifts.GiftsCategoryFragment;
import ru.lorrevio.client.v3.ui.gifts.GiftsShowcaseActivity;
import ru.lorrevio.client.v3.ui.gifts.GiftsShowcaseFragment;
import ru.lorrevio.client.v3.ui.gifts.MyGiftsActivity;
import ru.lorrevio.client.v3.ui.gifts.VipCategoryFragment;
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
 * Application-level component. Each Provider field below hands out a builder for one activity's
 * subcomponent. The inner subcomponents reach these builders through the outer instance, passed in
 * as DaggerApplicationComponent.this.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    public Provider<CommonActivitiesModule_EmailChangeSettingsActivity.EmailChangeSettingsActivitySubcomponent.Builder> emailChangeSettingsActivityBuilder;
    public Provider<CommonActivitiesModule_VerificationActivity.VerificationActivitySubcomponent.Builder> verificationActivityBuilder;
    public Provider<CommonActivitiesModule_PasswordChangeSettingsActivity.PasswordChangeSettingsActivitySubcomponent.Builder> passwordChangeSettingsActivityBuilder;
    /**
     * The module is named Chat2Activity, but the builder it supplies is for ChatActivity. It is
     * registered under ChatActivity.class in injectorFactoryMap.
     */
    public Provider<CommonActivitiesModule_Chat2Activity.ChatActivitySubcomponent.Builder> chatActivityBuilder;
    public Provider<CommonActivitiesModule_NetworkErrorActivity.NetworkErrorActivitySubcomponent.Builder> networkErrorActivityBuilder;
    public Provider<CommonActivitiesModule_InterestsActivity.InterestsActivitySubcomponent.Builder> interestsActivityBuilder;
    public Provider<CommonActivitiesModule_ChatAttachPhotoActivity.ChatAttachPhotoActivitySubcomponent.Builder> chatAttachPhotoActivityBuilder;
    public Provider<CommonActivitiesModule_StickerActivity.StickerActivitySubcomponent.Builder> stickerActivityBuilder;
    /**
     * The module is named CascadeChangeActivity, but the builder it supplies is for
     * EditProfileActivity. It is registered under EditProfileActivity.class in injectorFactoryMap.
     */
    public Provider<CommonActivitiesModule_CascadeChangeActivity.EditProfileActivitySubcomponent.Builder> editProfileActivityBuilder;
    public Provider<CommonActivitiesModule_PhotoUploadActivity.PhotoUploadActivitySubcomponent.Builder> photoUploadActivityBuilder;
    public Provider<CommonActivitiesModule_PhotoUploadRulesActivity.PhotoUploadRulesActivitySubcomponent.Builder> photoUploadRulesActivityBuilder;
    /**
     * The module is named SocialPhotoUploadActivity, but the builder it supplies is for
     * SocialUploadPhotosActivity. It is registered under that class in injectorFactoryMap.
     */
    public Provider<CommonActivitiesModule_SocialPhotoUploadActivity.SocialUploadPhotosActivitySubcomponent.Builder> socialUploadPhotosActivityBuilder;
    public Provider<CommonActivitiesModule_PhotoviewerActivity.PhotoviewerActivitySubcomponent.Builder> photoviewerActivityBuilder;
    public Provider<CommonActivitiesModule_DeveloperSettingsActivity.DeveloperSettingsActivitySubcomponent.Builder> developerSettingsActivityBuilder;
    public Provider<CommonActivitiesModule_EncountersSettingsActivity.EncountersSettingsActivitySubcomponent.Builder> encountersSettingsActivityBuilder;
    public Provider<CommonActivitiesModule_VisitorsActivity.VisitorsActivitySubcomponent.Builder> visitorsActivityBuilder;
    public Provider<CommonActivitiesModule_SettingsActivity.SettingsActivitySubcomponent.Builder> settingsActivityBuilder;
    public Provider<CommonActivitiesModule_PopupActivity.PopupActivitySubcomponent.Builder> popupActivityBuilder;
    /**
     * Unlike the neighbouring builder fields, this Provider supplies a ChatController rather than
     * a subcomponent builder.
     */
    public Provider<ChatController> chatControllerProvider;
    public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivityBuilder;
    /**
     * Provider of a MyTrackerUserInfoUpdater, not a subcomponent builder.
     */
    public Provider<MyTrackerUserInfoUpdater> myTrackerUserInfoUpdaterProvider;
    /**
     * Provider of an AppsFlyerInfoSender, not a subcomponent builder.
     */
    public Provider<AppsFlyerInfoSender> appsFlyerInfoSenderProvider;
    public Provider<CommonActivitiesModule_MyGiftsActivity.MyGiftsActivitySubcomponent.Builder> myGiftsActivityBuilder;
    public Provider<CommonActivitiesModule_NoticeContainerActivity.NoticeContainerActivitySubcomponent.Builder> noticeContainerActivityBuilder;
    /**
     * Provider of a UniNoticeUrlInteractorImpl, not a subcomponent builder.
     */
    public Provider<UniNoticeUrlInteractorImpl> uniNoticeUrlInteractorProvider;
    public Provider<CommonActivitiesModule_SupportFormActivity.SupportFormActivitySubcomponent.Builder> supportFormActivityBuilder;
    public Provider<CommonActivitiesModule_PopularityActivity.PopularityActivitySubcomponent.Builder> popularityActivityBuilder;
    public Provider<CommonActivitiesModule_PhotolineShowcaseActivity.PhotolineShowcaseActivitySubcomponent.Builder> photolineShowcaseActivityBuilder;
    /**
     * The module's name is used as it stands, and the builder it supplies is for
     * GooglePlayDebugShowcaseActivity. It is registered under that class in injectorFactoryMap.
     */
    public Provider<CommonActivitiesModule_GoogleplayDebigAcitvity.GooglePlayDebugShowcaseActivitySubcomponent.Builder> googlePlayDebugShowcaseActivityBuilder;
    public Provider<CommonActivitiesModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent.Builder> restorePasswordActivityBuilder;
    public Provider<CommonActivitiesModule_DiamondsShowcaseActivity.DiamondsShowcaseActivitySubcomponent.Builder> diamondsShowcaseActivityBuilder;
    public Provider<CommonActivitiesModule_ViewStreamActivity.ViewStreamActivitySubcomponent.Builder> viewStreamActivityBuilder;
    public Provider<CommonActivitiesModule_FeaturePhotoActivity.FeaturePhotoActivitySubcomponent.Builder> featurePhotoActivityBuilder;
    /**
     * The module is named TopupShowcaseActivity, but the builder it supplies is for
     * ChargeAccountActivity. It is registered under ChargeAccountActivity.class in
     * injectorFactoryMap.
     */
    public Provider<CommonActivitiesModule_TopupShowcaseActivity.ChargeAccountActivitySubcomponent.Builder> chargeAccountActivityBuilder;
    public Provider<CommonActivitiesModule_SearchFilterActivity.SearchFilterActivitySubcomponent.Builder> searchFilterActivityBuilder;

    /**
     * Subcomponent for GiftsShowcaseActivity. Besides injecting the activity itself, it adds
     * injectors for its three fragments (gifts showcase, gift category and VIP category) on top of
     * the application-wide activity entries.
     */
    public final class GiftsShowcaseActivitySubcomponentImpl implements CommonActivitiesModule_GiftsShowcaseActivity.GiftsShowcaseActivitySubcomponent {
        /**
         * Set once in the constructor through initializeFragmentBuilders. Read each time
         * injectorFactoryMap is built.
         */
        public Provider<GiftsShowcaseActivityModule_GiftShowcaseFragment.GiftsShowcaseFragmentSubcomponent.Builder> giftsShowcaseFragmentSubcomponentBuilderProvider;
        public Provider<GiftsShowcaseActivityModule_GiftCategoryFragment.GiftsCategoryFragmentSubcomponent.Builder> giftsCategoryFragmentSubcomponentBuilderProvider;
        public Provider<GiftsShowcaseActivityModule_VipCategoryFragment.VipCategoryFragmentSubcomponent.Builder> vipCategoryFragmentSubcomponentBuilderProvider;

        /**
         * The fragment builder providers must be set before injectorFactoryMap runs. That method
         * reads the fields at call time, and without this step it would put null providers into
         * the map.
         */
        public GiftsShowcaseActivitySubcomponentImpl(GiftsShowcaseActivityComponentBuilder builder) {
            this.initializeFragmentBuilders(builder);
        }

        /**
         * Delegates all member injection of the activity to injectGiftsShowcaseActivity.
         */
        @Override
        public void inject(GiftsShowcaseActivity instance) {
            injectGiftsShowcaseActivity(instance);
        }

        /**
         * Supplies the injector used for fragments hosted by a GiftsShowcaseActivity. Lookups go
         * by the concrete class of the instance being injected.
         */
        public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
            // Only the class-keyed map carries factories; the other three maps are passed empty.
            // Registering a fragment therefore means adding it to injectorFactoryMap. Each call
            // builds a fresh map and a fresh injector, so callers that need one instance must hold
            // on to the result.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(injectorFactoryMap(), Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
        }

        /**
         * The fragment builder providers are typed as Provider of a subcomponent Builder. Java
         * generics are invariant, so these cannot be put into a map of
         * Provider<AndroidInjector.Factory<?>> without the raw (Provider) casts below. This
         * annotation silences the warning those casts raise.
         */
        @SuppressWarnings("rawtypes")
        public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
            // The 56 passed to newMapBuilder is the expected entry count: 53 activity classes plus
            // the 3 gift fragment classes. Keep it in step when adding or removing a put. Each
            // class key must appear only once, because a repeated key leaves the map with just one
            // of its providers. The map holds Providers rather than builders, so a builder is only
            // created when a lookup calls get().
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(56).put(FeaturePhotoShowcaseActivity.class, getFeaturePhotoShowcaseActivityBuilder(DaggerApplicationComponent.this)).put(AccountActivity.class, getAccountActivityBuilder(DaggerApplicationComponent.this)).put(BroadcastStreamActivity.class, getBroadcastStreamActivityBuilder(DaggerApplicationComponent.this)).put(OnboardingActivity.class, getOnboardingActivityBuilder(DaggerApplicationComponent.this)).put(VivacityActivity.class, getVivacityActivityBuilder(DaggerApplicationComponent.this)).put(VipCardsPromoActivity.class, getVipCardsPromoActivityBuilder(DaggerApplicationComponent.this)).put(LockUserActivity.class, getLockUserActivityBuilder(DaggerApplicationComponent.this)).put(ContactsActivity.class, getContactsActivityBuilder(DaggerApplicationComponent.this)).put(GiftShowcaseActivity.class, getGiftShowcaseActivityBuilder(DaggerApplicationComponent.this)).put(GiftsShowcaseActivity.class, getGiftsShowcaseActivityBuilder(DaggerApplicationComponent.this)).put(PhotolineActivity.class, getPhotolineActivityBuilder(DaggerApplicationComponent.this)).put(MyGiftsActivity.class, getMyGiftsActivityBuilder(DaggerApplicationComponent.this)).put(GdprRejectActivity.class, getGdprRejectActivityBuilder(DaggerApplicationComponent.this)).put(NoticeContainerActivity.class, getNoticeContainerActivityBuilder(DaggerApplicationComponent.this)).put(ProfileActivity.class, getProfileActivityBuilder(DaggerApplicationComponent.this)).put(SupportFormActivity.class, getSupportFormActivityBuilder(DaggerApplicationComponent.this)).put(GetUpShowcaseActivity.class, getGetUpShowcaseActivityBuilder(DaggerApplicationComponent.this)).put(PopularityActivity.class, getPopularityActivityBuilder(DaggerApplicationComponent.this)).put(PhotolineShowcaseActivity.class, getPhotolineShowcaseActivityBuilder(DaggerApplicationComponent.this)).put(GooglePlayDebugShowcaseActivity.class, getGooglePlayDebugShowcaseActivityBuilder(DaggerApplicationComponent.this)).put(RestorePasswordActivity.class, getRestorePasswordActivityBuilder(DaggerApplicationComponent.this)).put(DiamondsShowcaseActivity.class, getDiamondsShowcaseActivityBuilder(DaggerApplicationComponent.this)).put(ViewStreamActivity.class, getViewStreamActivityBuilder(DaggerApplicationComponent.this)).put(FeaturePhotoActivity.class, getFeaturePhotoActivityBuilder(DaggerApplicationComponent.this)).put(ChargeAccountActivity.class, getChargeAccountActivityBuilder(DaggerApplicationComponent.this)).put(SearchFilterActivity.class, getSearchFilterActivityBuilder(DaggerApplicationComponent.this)).put(EmailChangeSettingsActivity.class, getEmailChangeSettingsActivityBuilder(DaggerApplicationComponent.this)).put(VerificationActivity.class, getVerificationActivityBuilder(DaggerApplicationComponent.this)).put(PasswordChangeSettingsActivity.class, getPasswordChangeSettingsActivityBuilder(DaggerApplicationComponent.this)).put(ChatActivity.class, getChatActivityBuilder(DaggerApplicationComponent.this)).put(NetworkErrorActivity.class, getNetworkErrorActivityBuilder(DaggerApplicationComponent.this)).put(InterestsActivity.class, getInterestsActivityBuilder(DaggerApplicationComponent.this)).put(ChatAttachPhotoActivity.class, getChatAttachPhotoActivityBuilder(DaggerApplicationComponent.this)).put(StickerActivity.class, getStickerActivityBuilder(DaggerApplicationComponent.this)).put(EditProfileActivity.class, getEditProfileActivityBuilder(DaggerApplicationComponent.this)).put(PhotoUploadActivity.class, getPhotoUploadActivityBuilder(DaggerApplicationComponent.this)).put(PhotoUploadRulesActivity.class, getPhotoUploadRulesActivityBuilder(DaggerApplicationComponent.this)).put(SocialUploadPhotosActivity.class, getSocialUploadPhotosActivityBuilder(DaggerApplicationComponent.this)).put(PhotoviewerActivity.class, getPhotoviewerActivityBuilder(DaggerApplicationComponent.this)).put(DeveloperSettingsActivity.class, getDeveloperSettingsActivityBuilder(DaggerApplicationComponent.this)).put(EncountersSettingsActivity.class, getEncountersSettingsActivityBuilder(DaggerApplicationComponent.this)).put(VisitorsActivity.class, getVisitorsActivityBuilder(DaggerApplicationComponent.this)).put(SettingsActivity.class, getSettingsActivityBuilder(DaggerApplicationComponent.this)).put(PopupActivity.class, getPopupActivityBuilder(DaggerApplicationComponent.this)).put(AlbumActivity.class, getAlbumActivityBuilder(DaggerApplicationComponent.this)).put(UpdateLocationActivity.class, getUpdateLocationActivityBuilder(DaggerApplicationComponent.this)).put(FeatureRatioActivity.class, getFeatureRatioActivityBuilder(DaggerApplicationComponent.this)).put(MakeTopActivity.class, getMakeTopActivityBuilder(DaggerApplicationComponent.this)).put(SelectableSettingActivity.class, getSelectableSettingActivityBuilder(DaggerApplicationComponent.this)).put(SettingsLinksListActivity.class, getSettingsLinksListActivityBuilder(DaggerApplicationComponent.this)).put(ThisIsMeActivity.class, getThisIsMeActivityBuilder(DaggerApplicationComponent.this)).put(PhotoCommentsActivity.class, getPhotoCommentsActivityBuilder(DaggerApplicationComponent.this)).put(CaptchaActivity.class, getCaptchaActivityBuilder(DaggerApplicationComponent.this)).put(GiftsShowcaseFragment.class, (Provider) giftsShowcaseFragmentSubcomponentBuilderProvider).put(GiftsCategoryFragment.class, (Provider) giftsCategoryFragmentSubcomponentBuilderProvider).put(VipCategoryFragment.class, (Provider) vipCategoryFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * Fills the three fragment builder providers. Each one is an anonymous Provider, so
         * nothing is built until get() is called.
         */
        @SuppressWarnings("unchecked")
        public final void initializeFragmentBuilders(final GiftsShowcaseActivityComponentBuilder builder) {
            this.giftsShowcaseFragmentSubcomponentBuilderProvider = new Provider<GiftsShowcaseActivityModule_GiftShowcaseFragment.GiftsShowcaseFragmentSubcomponent.Builder>() {
                @Override
                public GiftsShowcaseActivityModule_GiftShowcaseFragment.GiftsShowcaseFragmentSubcomponent.Builder get() {
                    // A new builder is returned on every get(), so each fragment injection starts
                    // from its own builder state. No builder is shared between fragments.
                    return new GiftsShowcaseFragmentSubcomponentBuilder(null);
                }
            };
            this.giftsCategoryFragmentSubcomponentBuilderProvider = new Provider<GiftsShowcaseActivityModule_GiftCategoryFragment.GiftsCategoryFragmentSubcomponent.Builder>() {
                @Override
                public GiftsShowcaseActivityModule_GiftCategoryFragment.GiftsCategoryFragmentSubcomponent.Builder get() {
                    // Same pattern as the gifts showcase fragment: a fresh builder on every get().
                    return new GiftsCategoryFragmentSubcomponentBuilder(null);
                }
            };
            this.vipCategoryFragmentSubcomponentBuilderProvider = new Provider<GiftsShowcaseActivityModule_VipCategoryFragment.VipCategoryFragmentSubcomponent.Builder>() {
                @Override
                public GiftsShowcaseActivityModule_VipCategoryFragment.VipCategoryFragmentSubcomponent.Builder get() {
                    // Same pattern as the gifts showcase fragment: a fresh builder on every get().
                    return new VipCategoryFragmentSubcomponentBuilder(null);
                }
            };
        }
    }
}
