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
import ru.lorrevio.client.v2.injection.module.activity.ChatAttachPhotoActivityModule_BottomSheetFragment;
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
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.network.api.retrofit.client.creator.Api5ClientCreator_Factory;
import ru.lorrevio.client.v2.view.stream.broadcast.BroadcastStreamActivity;
import ru.lorrevio.client.v3.domain.controller.ChatController;
import ru.lorrevio.client.v3.mvp.chat.presenter.ChatPhotoAttachPresenter_Factory;
import ru.lorrevio.client.v3.mvp.chat.presenter.IChatPhotoAttachPresenter;
import ru.lorrevio.client.v3.mvp.chat.view.IChatPhotoAttachScreen;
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
import ru.lorrevio.client.v3.ui.widget.bottomsheet.BottomSheetFragment;

/**
 * Application-wide component. Each public field holds the provider of one activity subcomponent's
 * builder or of a shared service. The nested subcomponent reaches the parent's bindings through
 * static accessors that take DaggerApplicationComponent.this, so it only works with a live outer
 * instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    public Provider<CommonActivitiesModule_EmailChangeSettingsActivity.EmailChangeSettingsActivitySubcomponent.Builder> emailChangeSettingsActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_VerificationActivity.VerificationActivitySubcomponent.Builder> verificationActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_PasswordChangeSettingsActivity.PasswordChangeSettingsActivitySubcomponent.Builder> passwordChangeSettingsActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_Chat2Activity.ChatActivitySubcomponent.Builder> chatActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_NetworkErrorActivity.NetworkErrorActivitySubcomponent.Builder> networkErrorActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_InterestsActivity.InterestsActivitySubcomponent.Builder> interestsActivitySubcomponentBuilderProvider;
    public Provider<MambaNetworkManager> mambaNetworkManagerProvider;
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
    public Provider<ChatController> chatControllerProvider;
    public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivitySubcomponentBuilderProvider;
    public Provider<MyTrackerUserInfoUpdater> myTrackerUserInfoUpdaterProvider;
    public Provider<AppsFlyerInfoSender> appsFlyerInfoSenderProvider;
    public Provider<CommonActivitiesModule_MyGiftsActivity.MyGiftsActivitySubcomponent.Builder> myGiftsActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_NoticeContainerActivity.NoticeContainerActivitySubcomponent.Builder> noticeContainerActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_SupportFormActivity.SupportFormActivitySubcomponent.Builder> supportFormActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_PopularityActivity.PopularityActivitySubcomponent.Builder> popularityActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_PhotolineShowcaseActivity.PhotolineShowcaseActivitySubcomponent.Builder> photolineShowcaseActivitySubcomponentBuilderProvider;
    public Api5ClientCreator_Factory api5ClientCreatorFactory;
    public Provider<CommonActivitiesModule_GoogleplayDebigAcitvity.GooglePlayDebugShowcaseActivitySubcomponent.Builder> googlePlayDebugShowcaseActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent.Builder> restorePasswordActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_DiamondsShowcaseActivity.DiamondsShowcaseActivitySubcomponent.Builder> diamondsShowcaseActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_ViewStreamActivity.ViewStreamActivitySubcomponent.Builder> viewStreamActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_FeaturePhotoActivity.FeaturePhotoActivitySubcomponent.Builder> featurePhotoActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_TopupShowcaseActivity.ChargeAccountActivitySubcomponent.Builder> chargeAccountActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_SearchFilterActivity.SearchFilterActivitySubcomponent.Builder> searchFilterActivitySubcomponentBuilderProvider;

    /**
     * Subcomponent for one ChatAttachPhotoActivity. It owns that activity's presenter and the
     * fragment injector that covers BottomSheetFragment. Every other binding it hands out comes
     * from the parent component.
     */
    public final class ChatAttachPhotoActivitySubcomponentImpl implements CommonActivitiesModule_ChatAttachPhotoActivity.ChatAttachPhotoActivitySubcomponent {
        /**
         * Set in initialize; like the other fields here, it stays null until the constructor has
         * run.
         */
        public Provider<ChatAttachPhotoActivityModule_BottomSheetFragment.BottomSheetFragmentSubcomponent.Builder> bottomSheetFragmentSubcomponentBuilderProvider;
        public Provider<ChatAttachPhotoActivity> chatAttachPhotoActivityProvider;
        /**
         * Wraps an InstanceFactory through DoubleCheck, so it always yields the one activity
         * object handed to the builder, typed as IChatPhotoAttachScreen.
         */
        public Provider<IChatPhotoAttachScreen> chatPhotoAttachScreenProvider;
        /**
         * The bare factory makes a new presenter on each get(). Only
         * chatPhotoAttachPresenterProvider caches one, so code that needs the shared presenter
         * must go through that provider.
         */
        public ChatPhotoAttachPresenter_Factory chatPhotoAttachPresenterFactory;
        /**
         * Memoized by DoubleCheck: every get() on one subcomponent returns the same presenter,
         * created on first use.
         */
        public Provider<IChatPhotoAttachPresenter> chatPhotoAttachPresenterProvider;

        // Maps each injectable class to the provider of its subcomponent builder.
        public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentInjectorMap() {
            // 54 is the expected size and matches the puts below: 53 activity classes plus
            // BottomSheetFragment. Adding or removing an entry without changing it still builds a
            // map, but sized for the old count. A new map is built on every call. The dispatcher
            // from dispatchingFragmentInjector looks injectors up by a fragment's class, so only
            // the BottomSheetFragment entry can match there. Its raw (Provider) cast only gets
            // past Provider's invariant generics. Nothing here checks that the builder is an
            // AndroidInjector.Factory, so a mismatch would surface as a ClassCastException when
            // that fragment is injected.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(54)
                    .put(FeaturePhotoShowcaseActivity.class,
                    DaggerApplicationComponent.featurePhotoShowcaseActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(AccountActivity.class, DaggerApplicationComponent.accountActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(BroadcastStreamActivity.class, DaggerApplicationComponent.broadcastStreamActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(OnboardingActivity.class, DaggerApplicationComponent.onboardingActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(VivacityActivity.class, DaggerApplicationComponent.vivacityActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(VipCardsPromoActivity.class, DaggerApplicationComponent.vipCardsPromoActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(LockUserActivity.class, DaggerApplicationComponent.lockUserActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(ContactsActivity.class, DaggerApplicationComponent.contactsActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(GiftShowcaseActivity.class, DaggerApplicationComponent.giftShowcaseActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(GiftsShowcaseActivity.class, DaggerApplicationComponent.giftsShowcaseActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(PhotolineActivity.class, DaggerApplicationComponent.photolineActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(MyGiftsActivity.class, DaggerApplicationComponent.myGiftsActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(GdprRejectActivity.class, DaggerApplicationComponent.gdprRejectActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(NoticeContainerActivity.class, DaggerApplicationComponent.noticeContainerActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(ProfileActivity.class, DaggerApplicationComponent.profileActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(SupportFormActivity.class, DaggerApplicationComponent.supportFormActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(GetUpShowcaseActivity.class, DaggerApplicationComponent.getUpShowcaseActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(PopularityActivity.class, DaggerApplicationComponent.popularityActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(PhotolineShowcaseActivity.class, DaggerApplicationComponent.photolineShowcaseActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(GooglePlayDebugShowcaseActivity.class,
                    DaggerApplicationComponent.googlePlayDebugShowcaseActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(RestorePasswordActivity.class, DaggerApplicationComponent.restorePasswordActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(DiamondsShowcaseActivity.class, DaggerApplicationComponent.diamondsShowcaseActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(ViewStreamActivity.class, DaggerApplicationComponent.viewStreamActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(FeaturePhotoActivity.class, DaggerApplicationComponent.featurePhotoActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(ChargeAccountActivity.class, DaggerApplicationComponent.chargeAccountActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(SearchFilterActivity.class, DaggerApplicationComponent.searchFilterActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(EmailChangeSettingsActivity.class,
                    DaggerApplicationComponent.emailChangeSettingsActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(VerificationActivity.class, DaggerApplicationComponent.verificationActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(PasswordChangeSettingsActivity.class,
                    DaggerApplicationComponent.passwordChangeSettingsActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(ChatActivity.class, DaggerApplicationComponent.chatActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(NetworkErrorActivity.class, DaggerApplicationComponent.networkErrorActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(InterestsActivity.class, DaggerApplicationComponent.interestsActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(ChatAttachPhotoActivity.class, DaggerApplicationComponent.chatAttachPhotoActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(StickerActivity.class, DaggerApplicationComponent.stickerActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(EditProfileActivity.class, DaggerApplicationComponent.editProfileActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(PhotoUploadActivity.class, DaggerApplicationComponent.photoUploadActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(PhotoUploadRulesActivity.class, DaggerApplicationComponent.photoUploadRulesActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(SocialUploadPhotosActivity.class,
                    DaggerApplicationComponent.socialUploadPhotosActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(PhotoviewerActivity.class, DaggerApplicationComponent.photoviewerActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(DeveloperSettingsActivity.class, DaggerApplicationComponent.developerSettingsActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(EncountersSettingsActivity.class,
                    DaggerApplicationComponent.encountersSettingsActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(VisitorsActivity.class, DaggerApplicationComponent.visitorsActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(SettingsActivity.class, DaggerApplicationComponent.settingsActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(PopupActivity.class, DaggerApplicationComponent.popupActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(AlbumActivity.class, DaggerApplicationComponent.albumActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(UpdateLocationActivity.class, DaggerApplicationComponent.updateLocationActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(FeatureRatioActivity.class, DaggerApplicationComponent.featureRatioActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(MakeTopActivity.class, DaggerApplicationComponent.makeTopActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(SelectableSettingActivity.class,
                    DaggerApplicationComponent.selectableSettingActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(SettingsLinksListActivity.class,
                    DaggerApplicationComponent.settingsLinksListActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(ThisIsMeActivity.class, DaggerApplicationComponent.thisIsMeActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(PhotoCommentsActivity.class, DaggerApplicationComponent.photoCommentsActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(CaptchaActivity.class, DaggerApplicationComponent.captchaActivityBuilderOf(DaggerApplicationComponent.this))
                    .put(BottomSheetFragment.class, (Provider) bottomSheetFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * initialize runs inside the constructor, so every provider field is set before inject or
         * dispatchingFragmentInjector can be called on this instance.
         */
        public ChatAttachPhotoActivitySubcomponentImpl(ChatAttachPhotoActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Returns a new dispatcher on each call, backed by a freshly built map; nothing is cached
         * between calls.
         */
        public final DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector() {
            // Only the first map carries entries, and the three empty maps add no other
            // registrations. A fragment class absent from fragmentInjectorMap therefore has no
            // injector through this dispatcher.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap(), Collections.emptyMap(),
                    Collections.emptyMap(), Collections.emptyMap());
        }

        /**
         * The nested expression below depends on evaluation order. Java evaluates arguments left
         * to right, so chatAttachPhotoActivityProvider and then chatPhotoAttachScreenProvider are
         * assigned before ChatPhotoAttachPresenter_Factory.create runs.
         * chatPhotoAttachPresenterFactory is assigned before the outer DoubleCheck wraps it. If
         * this is split into separate statements, that order must be kept, or the factory would
         * receive a provider field that is still null.
         */
        public final void initialize(ChatAttachPhotoActivitySubcomponentBuilder builder) {
            bottomSheetFragmentSubcomponentBuilderProvider = new Provider<ChatAttachPhotoActivityModule_BottomSheetFragment.BottomSheetFragmentSubcomponent.Builder>() {
                @Override
                public ChatAttachPhotoActivityModule_BottomSheetFragment.BottomSheetFragmentSubcomponent.Builder get() {
                    // A new builder on every get(), so two fragment injections never share builder
                    // state.
                    return new BottomSheetFragmentSubcomponentBuilder(null);
                }
            };
            // The activity taken from the builder is wrapped once and reused as the screen. The
            // raw casts let a Provider<ChatAttachPhotoActivity> stand in for
            // Provider<IChatPhotoAttachScreen>, and nothing here checks that the activity
            // implements that interface. A mismatch would only show as a ClassCastException where
            // the screen is used. The presenter's two other dependencies come from the parent
            // component, and the outer DoubleCheck gives one presenter per instance of this
            // subcomponent.
            chatPhotoAttachPresenterProvider = DoubleCheck.provider((Provider) (chatPhotoAttachPresenterFactory = ChatPhotoAttachPresenter_Factory.create(
                    chatPhotoAttachScreenProvider = DoubleCheck.provider((Provider) (chatAttachPhotoActivityProvider = InstanceFactory.create(ChatAttachPhotoActivitySubcomponentBuilder.activityOf(builder)))),
                    DaggerApplicationComponent.attachPresenterDependencyOf(DaggerApplicationComponent.this),
                    DaggerApplicationComponent.attachPresenterExtraDependencyOf(DaggerApplicationComponent.this))));
        }

        @Override
        public void inject(ChatAttachPhotoActivity activity) {
            injectChatAttachPhotoActivity(activity);
        }
    }
}
