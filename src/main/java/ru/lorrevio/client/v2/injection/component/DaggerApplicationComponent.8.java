package ru.lorrevio.client.v2.injection.component;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;

import androidx.core.app.NotificationManagerCompat;
import androidx.work.WorkManager;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import ru.lorrevio.client.android.MambaActivityManager;
import ru.lorrevio.client.android.MambaActivityManager_Factory;
import ru.lorrevio.client.android.notifications.NotificationBuilderFactory;
import ru.lorrevio.client.android.notifications.NotificationBuilderFactory_Factory;
import ru.lorrevio.client.android.notifications.NotificationChannelsController;
import ru.lorrevio.client.android.notifications.NotificationChannelsController_Factory;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.android.notifications.NotificationController_Factory;
import ru.lorrevio.client.android.notifications.NotificationIntentFactory;
import ru.lorrevio.client.android.notifications.NotificationIntentFactory_Factory;
import ru.lorrevio.client.android.notifications.NotificationResourcesProvider;
import ru.lorrevio.client.android.notifications.NotificationResourcesProvider_Factory;
import ru.lorrevio.client.navigation.IntentFactory;
import ru.lorrevio.client.navigation.IntentFactory_Factory;
import ru.lorrevio.client.store.ProprietarySoftModule_CaptchaActivity;
import ru.lorrevio.client.util.EncryptionUtil_Factory;
import ru.lorrevio.client.v2.controlles.login.ClearSocialSessionsController;
import ru.lorrevio.client.v2.data.gateway.AccountGateway_Factory;
import ru.lorrevio.client.v2.data.gateway.AppSettingsGateway_Factory;
import ru.lorrevio.client.v2.data.gateway.SessionSettingsGateway_Factory;
import ru.lorrevio.client.v2.data.source.local.account.sp.AbTestSharedPreferences_Factory;
import ru.lorrevio.client.v2.data.source.local.account.sp.AccountSharedPreferences_Factory;
import ru.lorrevio.client.v2.data.source.local.account.sp.AppSettingsSharedPreferences_Factory;
import ru.lorrevio.client.v2.data.source.local.account.sp.InvitationSharedPreferences_Factory;
import ru.lorrevio.client.v2.data.source.local.account.sp.ProfileSharedPreferences_Factory;
import ru.lorrevio.client.v2.data.source.local.account.sp.SessionSettingsSharedPreferences_Factory;
import ru.lorrevio.client.v2.injection.module.ApiModule_ProvideApi5Factory;
import ru.lorrevio.client.v2.injection.module.ApiModule_ProvideApi6Factory;
import ru.lorrevio.client.v2.injection.module.ApiModule_ProvideApolloClientFactory;
import ru.lorrevio.client.v2.injection.module.ApiModule_ProvideInstagramAuthFactory;
import ru.lorrevio.client.v2.injection.module.ApiModule_ProvideInstagramClientFactory;
import ru.lorrevio.client.v2.injection.module.ApiModule_ProvideServerInfoFactory;
import ru.lorrevio.client.v2.injection.module.ApiModule_ProvideTnsCounterClientFactory;
import ru.lorrevio.client.v2.injection.module.ApiModule_ProvideWambaStatisticsClientFactory;
import ru.lorrevio.client.v2.injection.module.ApplicationModule_ProvideActivityManagerFactory;
import ru.lorrevio.client.v2.injection.module.ApplicationModule_ProvideContextFactory;
import ru.lorrevio.client.v2.injection.module.ApplicationModule_ProvideNotificationManagerCompatFactory;
import ru.lorrevio.client.v2.injection.module.ApplicationModule_ProvideNotificationManagerFactory;
import ru.lorrevio.client.v2.injection.module.ApplicationModule_ProvidePackageNameFactory;
import ru.lorrevio.client.v2.injection.module.ApplicationModule_ProvideResourcesFactory;
import ru.lorrevio.client.v2.injection.module.ApplicationModule_ProvideWorkManagerFactory;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AccountActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_BroadcastStreamActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_CascadeChangeActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_Chat2Activity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ChatAttachPhotoActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ContactsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_DeveloperSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_DiamondsShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_EmailChangeSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_EncountersSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_GdprRejectActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_GetUpShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_GiftShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_GiftsShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_GoogleplayDebigAcitvity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_InterestsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_LockUserActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MyGiftsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_NetworkErrorActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_NoticeContainerActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_OnboardingActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PasswordChangeSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotoCommentsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotoUploadActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotoUploadRulesActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotolineActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotolineShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PhotoviewerActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PopularityActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_PopupActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ProfileActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_RestorePasswordActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SearchFilterActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SelectableSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SettingsLinksListActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SocialPhotoUploadActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_StickerActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SupportFormActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ThisIsMeActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_TopupShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VerificationActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_ViewStreamActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VipCardsPromoActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VisitorsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_VivacityActivity;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager_Factory;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.network.MambaNetworkManager_Factory;
import ru.lorrevio.client.v2.network.api.apollo.client.creator.ApolloClientCreator_Factory;
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider_Factory;
import ru.lorrevio.client.v2.network.api.feature.DeviceIdProvider_Factory;
import ru.lorrevio.client.v2.network.api.retrofit.client.InstagramClient;
import ru.lorrevio.client.v2.network.api.retrofit.client.WambaStatistics;
import ru.lorrevio.client.v2.network.api.retrofit.client.creator.Api5ClientCreator_Factory;
import ru.lorrevio.client.v2.network.api.retrofit.client.creator.Api6ClientCreator_Factory;
import ru.lorrevio.client.v2.network.api.retrofit.client.creator.InstagramAuthCreator_Factory;
import ru.lorrevio.client.v2.network.api.retrofit.client.creator.InstagramClientCreator_Factory;
import ru.lorrevio.client.v2.network.api.retrofit.client.creator.TnsCounterClientCreator_Factory;
import ru.lorrevio.client.v2.network.api.retrofit.client.creator.WambaStatisticsClientCreator_Factory;
import ru.lorrevio.client.v2.network.api.retrofit.client.provider.EndpointProvider_Factory;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController_Factory;
import ru.lorrevio.client.v3.mvp.thisisme.model.ThisIsMeViewModel_Factory;
import ru.lorrevio.client.v3.ui.widget.notice.presenter.ShowOnlyOneNoticeStrategy_Factory;
import ru.lorrevio.client.v3.ui.widget.notice.view.NoticeUiFactory;
import ru.lorrevio.client.v3.ui.widget.notice.view.NoticeUiFactory_Factory;
import ru.lorrevio.client.v3.ui.widget.notice.view.NoticeViewFactory;
import ru.lorrevio.client.v3.ui.widget.notice.view.NoticeViewFactory_Factory;

/**
 * Application-wide injection graph. Bindings wrapped in DoubleCheck.provider hand out one instance
 * for the lifetime of this component object, so every consumer shares the same preferences,
 * gateways, network clients and notification controllers. A second component object would build
 * its own separate set.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * These subcomponent builder providers are not memoized: each get() returns a new builder, so
     * values set on one builder never carry over into the next activity's injection.
     */
    public Provider<CommonActivitiesModule_EmailChangeSettingsActivity.EmailChangeSettingsActivitySubcomponent.Builder> emailChangeSettingsActivityBuilderProvider;
    public Provider<NotificationSubscriptionsController> notificationSubscriptionsControllerProvider;
    public Provider<CommonActivitiesModule_VerificationActivity.VerificationActivitySubcomponent.Builder> verificationActivityBuilderProvider;
    /**
     * This is a plain factory, not a memoized provider, so every get() builds a new creator. In
     * initialize it feeds only provideWambaStatisticsClientProvider, which caches its result, so
     * one creator is built per component on that path.
     */
    public WambaStatisticsClientCreator_Factory wambaStatisticsClientCreatorFactory;
    public Provider<CommonActivitiesModule_PasswordChangeSettingsActivity.PasswordChangeSettingsActivitySubcomponent.Builder> passwordChangeSettingsActivityBuilderProvider;
    public Provider<WambaStatistics> provideWambaStatisticsClientProvider;
    public Provider<CommonActivitiesModule_Chat2Activity.ChatActivitySubcomponent.Builder> chatActivityBuilderProvider;
    /**
     * This is a plain factory that builds a new creator on every get(). In initialize it is read
     * only through the memoized provideInstagramClientProvider.
     */
    public InstagramClientCreator_Factory instagramClientCreatorFactory;
    public Provider<CommonActivitiesModule_NetworkErrorActivity.NetworkErrorActivitySubcomponent.Builder> networkErrorActivityBuilderProvider;
    public Provider<InstagramClient> provideInstagramClientProvider;
    public Provider<CommonActivitiesModule_InterestsActivity.InterestsActivitySubcomponent.Builder> interestsActivityBuilderProvider;
    public Provider<MambaNetworkManager> mambaNetworkManagerProvider;
    public Provider<CommonActivitiesModule_ChatAttachPhotoActivity.ChatAttachPhotoActivitySubcomponent.Builder> chatAttachPhotoActivityBuilderProvider;
    public Provider<Resources> provideResourcesProvider;
    public Provider<CommonActivitiesModule_StickerActivity.StickerActivitySubcomponent.Builder> stickerActivityBuilderProvider;
    public Provider<NotificationManager> provideNotificationManagerProvider;
    public Provider<CommonActivitiesModule_CascadeChangeActivity.EditProfileActivitySubcomponent.Builder> editProfileActivityBuilderProvider;
    public Provider<NotificationChannelsController> notificationChannelsControllerProvider;
    public Provider<CommonActivitiesModule_PhotoUploadActivity.PhotoUploadActivitySubcomponent.Builder> photoUploadActivityBuilderProvider;
    public Provider<ActivityManager> provideActivityManagerProvider;
    public Provider<CommonActivitiesModule_PhotoUploadRulesActivity.PhotoUploadRulesActivitySubcomponent.Builder> photoUploadRulesActivityBuilderProvider;
    public Provider<String> providePackageNameProvider;
    public Provider<CommonActivitiesModule_SocialPhotoUploadActivity.SocialUploadPhotosActivitySubcomponent.Builder> socialUploadPhotosActivityBuilderProvider;
    public Provider<MambaActivityManager> mambaActivityManagerProvider;
    public Provider<CommonActivitiesModule_PhotoviewerActivity.PhotoviewerActivitySubcomponent.Builder> photoviewerActivityBuilderProvider;
    public Provider<IntentFactory> intentFactoryProvider;
    public Provider<CommonActivitiesModule_DeveloperSettingsActivity.DeveloperSettingsActivitySubcomponent.Builder> developerSettingsActivityBuilderProvider;
    public Provider<NotificationIntentFactory> notificationIntentFactoryProvider;
    public Provider<CommonActivitiesModule_EncountersSettingsActivity.EncountersSettingsActivitySubcomponent.Builder> encountersSettingsActivityBuilderProvider;
    public Provider<NotificationBuilderFactory> notificationBuilderFactoryProvider;
    public Provider<CommonActivitiesModule_VisitorsActivity.VisitorsActivitySubcomponent.Builder> visitorsActivityBuilderProvider;
    public Provider<NotificationManagerCompat> notificationManagerCompatProvider;
    public Provider<CommonActivitiesModule_SettingsActivity.SettingsActivitySubcomponent.Builder> settingsActivityBuilderProvider;
    public Provider<NotificationResourcesProvider> notificationResourcesProvider;
    public Provider<CommonActivitiesModule_PopupActivity.PopupActivitySubcomponent.Builder> popupActivityBuilderProvider;
    public Provider<NotificationController> notificationControllerProvider;
    public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivityBuilderProvider;
    public Provider<WorkManager> provideWorkManagerProvider;
    public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder> updateLocationActivityBuilderProvider;
    public Provider<NoticeUiFactory> noticeUiFactoryProvider;
    public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivityBuilderProvider;
    public Provider<NoticeViewFactory> noticeViewFactoryProvider;
    public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivitySubcomponentBuilderProvider;
    /**
     * This is an unwrapped factory: each get() returns a new strategy object, while the
     * noticeViewFactoryProvider it depends on stays shared. Code that needs one shared strategy
     * has to keep the instance itself.
     */
    public ShowOnlyOneNoticeStrategy_Factory showOnlyOneNoticeStrategyFactory;
    public Provider<CommonActivitiesModule_SelectableSettingsActivity.SelectableSettingActivitySubcomponent.Builder> selectableSettingActivityBuilderProvider;
    public Provider<CommonActivitiesModule_SettingsLinksListActivity.SettingsLinksListActivitySubcomponent.Builder> settingsLinksListActivityBuilderProvider;
    public Provider<CommonActivitiesModule_ThisIsMeActivity.ThisIsMeActivitySubcomponent.Builder> thisIsMeActivityBuilderProvider;
    public Provider<CommonActivitiesModule_PhotoCommentsActivity.PhotoCommentsActivitySubcomponent.Builder> photoCommentsActivityBuilderProvider;
    public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivityBuilderProvider;
    public Provider<ProprietarySoftModule_CaptchaActivity.CaptchaActivitySubcomponent.Builder> captchaActivityBuilderProvider;
    public ThisIsMeViewModel_Factory thisIsMeViewModelFactory;
    public Provider<CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent.Builder> accountActivityBuilderProvider;
    public Provider<Context> provideContextProvider;
    public Provider<ClearSocialSessionsController> clearSocialSessionsControllerProvider;

    // Sets up the activity subcomponent builders and the application-wide providers.
    public final void initialize(ApplicationComponentBuilder builder) {
        // The order of assignments matters. Each Factory.create(...) and DoubleCheck.provider(...)
        // receives the value a field holds at that moment. If a line moves above the assignment of
        // a provider it passes, it passes null, and the failure shows up only later, on the first
        // get(). The builder providers come first because they depend on nothing. Context comes
        // next, then storage, then network clients, then notification wiring.
        this.featurePhotoShowcaseActivityBuilderProvider =
                new Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder get() {
                        return new FeaturePhotoShowcaseActivityBuilder();
                    }
                };

        this.accountActivityBuilderProvider =
                new Provider<CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent.Builder get() {
                        return new AccountActivityBuilder();
                    }
                };

        this.broadcastStreamActivityBuilderProvider =
                new Provider<CommonActivitiesModule_BroadcastStreamActivity.BroadcastStreamActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_BroadcastStreamActivity.BroadcastStreamActivitySubcomponent.Builder get() {
                        return new BroadcastStreamActivityBuilder();
                    }
                };

        this.onboardingActivityBuilderProvider =
                new Provider<CommonActivitiesModule_OnboardingActivity.OnboardingActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_OnboardingActivity.OnboardingActivitySubcomponent.Builder get() {
                        return new OnboardingActivityBuilder();
                    }
                };

        this.vivacityActivityBuilderProvider =
                new Provider<CommonActivitiesModule_VivacityActivity.VivacityActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_VivacityActivity.VivacityActivitySubcomponent.Builder get() {
                        return new VivacityActivityBuilder();
                    }
                };

        this.vipCardsPromoActivityBuilderProvider =
                new Provider<CommonActivitiesModule_VipCardsPromoActivity.VipCardsPromoActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_VipCardsPromoActivity.VipCardsPromoActivitySubcomponent.Builder get() {
                        return new VipCardsPromoActivityBuilder();
                    }
                };

        this.lockUserActivityBuilderProvider =
                new Provider<CommonActivitiesModule_LockUserActivity.LockUserActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_LockUserActivity.LockUserActivitySubcomponent.Builder get() {
                        return new LockUserActivityBuilder();
                    }
                };

        this.contactsActivityBuilderProvider =
                new Provider<CommonActivitiesModule_ContactsActivity.ContactsActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_ContactsActivity.ContactsActivitySubcomponent.Builder get() {
                        return new ContactsActivityBuilder();
                    }
                };

        this.giftShowcaseActivityBuilderProvider =
                new Provider<CommonActivitiesModule_GiftShowcaseActivity.GiftShowcaseActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_GiftShowcaseActivity.GiftShowcaseActivitySubcomponent.Builder get() {
                        return new GiftShowcaseActivityBuilder();
                    }
                };

        this.giftsShowcaseActivityBuilderProvider =
                new Provider<CommonActivitiesModule_GiftsShowcaseActivity.GiftsShowcaseActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_GiftsShowcaseActivity.GiftsShowcaseActivitySubcomponent.Builder get() {
                        return new GiftsShowcaseActivityBuilder();
                    }
                };

        this.photolineActivityBuilderProvider =
                new Provider<CommonActivitiesModule_PhotolineActivity.PhotolineActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_PhotolineActivity.PhotolineActivitySubcomponent.Builder get() {
                        return new PhotolineActivityBuilder();
                    }
                };

        this.myGiftsActivityBuilderProvider =
                new Provider<CommonActivitiesModule_MyGiftsActivity.MyGiftsActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_MyGiftsActivity.MyGiftsActivitySubcomponent.Builder get() {
                        return new MyGiftsActivityBuilder();
                    }
                };

        this.gdprRejectActivityBuilderProvider =
                new Provider<CommonActivitiesModule_GdprRejectActivity.GdprRejectActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_GdprRejectActivity.GdprRejectActivitySubcomponent.Builder get() {
                        return new GdprRejectActivityBuilder();
                    }
                };

        this.noticeContainerActivityBuilderProvider =
                new Provider<CommonActivitiesModule_NoticeContainerActivity.NoticeContainerActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_NoticeContainerActivity.NoticeContainerActivitySubcomponent.Builder get() {
                        return new NoticeContainerActivityBuilder();
                    }
                };

        this.profileActivityBuilderProvider =
                new Provider<CommonActivitiesModule_ProfileActivity.ProfileActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_ProfileActivity.ProfileActivitySubcomponent.Builder get() {
                        return new ProfileActivityBuilder();
                    }
                };

        this.supportFormActivityBuilderProvider =
                new Provider<CommonActivitiesModule_SupportFormActivity.SupportFormActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_SupportFormActivity.SupportFormActivitySubcomponent.Builder get() {
                        return new SupportFormActivityBuilder();
                    }
                };

        this.getUpShowcaseActivityBuilderProvider =
                new Provider<CommonActivitiesModule_GetUpShowcaseActivity.GetUpShowcaseActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_GetUpShowcaseActivity.GetUpShowcaseActivitySubcomponent.Builder get() {
                        return new GetUpShowcaseActivityBuilder();
                    }
                };

        this.popularityActivityBuilderProvider =
                new Provider<CommonActivitiesModule_PopularityActivity.PopularityActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_PopularityActivity.PopularityActivitySubcomponent.Builder get() {
                        return new PopularityActivityBuilder();
                    }
                };

        this.photolineShowcaseActivityBuilderProvider =
                new Provider<CommonActivitiesModule_PhotolineShowcaseActivity.PhotolineShowcaseActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_PhotolineShowcaseActivity.PhotolineShowcaseActivitySubcomponent.Builder get() {
                        return new PhotolineShowcaseActivityBuilder();
                    }
                };

        // The module type keeps its declared spelling, GoogleplayDebigAcitvity, while its
        // subcomponent is GooglePlayDebugShowcaseActivitySubcomponent. Renaming either one has to
        // be mirrored here and in the import.
        this.googlePlayDebugShowcaseActivityBuilderProvider =
                new Provider<CommonActivitiesModule_GoogleplayDebigAcitvity.GooglePlayDebugShowcaseActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_GoogleplayDebigAcitvity.GooglePlayDebugShowcaseActivitySubcomponent.Builder get() {
                        return new GooglePlayDebugShowcaseActivityBuilder();
                    }
                };

        this.restorePasswordActivityBuilderProvider =
                new Provider<CommonActivitiesModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_RestorePasswordActivity.RestorePasswordActivitySubcomponent.Builder get() {
                        return new RestorePasswordActivityBuilder();
                    }
                };

        this.diamondsShowcaseActivityBuilderProvider =
                new Provider<CommonActivitiesModule_DiamondsShowcaseActivity.DiamondsShowcaseActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_DiamondsShowcaseActivity.DiamondsShowcaseActivitySubcomponent.Builder get() {
                        return new DiamondsShowcaseActivityBuilder();
                    }
                };

        this.viewStreamActivityBuilderProvider =
                new Provider<CommonActivitiesModule_ViewStreamActivity.ViewStreamActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_ViewStreamActivity.ViewStreamActivitySubcomponent.Builder get() {
                        return new ViewStreamActivityBuilder();
                    }
                };

        this.featurePhotoActivityBuilderProvider =
                new Provider<CommonActivitiesModule_FeaturePhotoActivity.FeaturePhotoActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_FeaturePhotoActivity.FeaturePhotoActivitySubcomponent.Builder get() {
                        return new FeaturePhotoActivityBuilder();
                    }
                };

        // The field and builder are named chargeAccount, but the key is the TopupShowcaseActivity
        // module. To find this binding, search by subcomponent type, not by activity name.
        this.chargeAccountActivityBuilderProvider =
                new Provider<CommonActivitiesModule_TopupShowcaseActivity.ChargeAccountActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_TopupShowcaseActivity.ChargeAccountActivitySubcomponent.Builder get() {
                        return new ChargeAccountActivityBuilder();
                    }
                };

        this.searchFilterActivityBuilderProvider =
                new Provider<CommonActivitiesModule_SearchFilterActivity.SearchFilterActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_SearchFilterActivity.SearchFilterActivitySubcomponent.Builder get() {
                        return new SearchFilterActivityBuilder();
                    }
                };

        this.emailChangeSettingsActivityBuilderProvider =
                new Provider<CommonActivitiesModule_EmailChangeSettingsActivity.EmailChangeSettingsActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_EmailChangeSettingsActivity.EmailChangeSettingsActivitySubcomponent.Builder get() {
                        return new EmailChangeSettingsActivityBuilder();
                    }
                };

        this.verificationActivityBuilderProvider =
                new Provider<CommonActivitiesModule_VerificationActivity.VerificationActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_VerificationActivity.VerificationActivitySubcomponent.Builder get() {
                        return new VerificationActivityBuilder();
                    }
                };

        this.passwordChangeSettingsActivityBuilderProvider =
                new Provider<CommonActivitiesModule_PasswordChangeSettingsActivity.PasswordChangeSettingsActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_PasswordChangeSettingsActivity.PasswordChangeSettingsActivitySubcomponent.Builder get() {
                        return new PasswordChangeSettingsActivityBuilder();
                    }
                };

        this.chatActivityBuilderProvider =
                new Provider<CommonActivitiesModule_Chat2Activity.ChatActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_Chat2Activity.ChatActivitySubcomponent.Builder get() {
                        return new ChatActivityBuilder();
                    }
                };

        this.networkErrorActivityBuilderProvider =
                new Provider<CommonActivitiesModule_NetworkErrorActivity.NetworkErrorActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_NetworkErrorActivity.NetworkErrorActivitySubcomponent.Builder get() {
                        return new NetworkErrorActivityBuilder();
                    }
                };

        this.interestsActivityBuilderProvider =
                new Provider<CommonActivitiesModule_InterestsActivity.InterestsActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_InterestsActivity.InterestsActivitySubcomponent.Builder get() {
                        return new InterestsActivityBuilder();
                    }
                };

        this.chatAttachPhotoActivityBuilderProvider =
                new Provider<CommonActivitiesModule_ChatAttachPhotoActivity.ChatAttachPhotoActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_ChatAttachPhotoActivity.ChatAttachPhotoActivitySubcomponent.Builder get() {
                        return new ChatAttachPhotoActivityBuilder();
                    }
                };

        this.stickerActivityBuilderProvider =
                new Provider<CommonActivitiesModule_StickerActivity.StickerActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_StickerActivity.StickerActivitySubcomponent.Builder get() {
                        // The builder class is StickerSubcomponentBuilder, not
                        // StickerActivityBuilder. The naming breaks pattern here, and likewise at
                        // the edit-profile and social-upload entries.
                        return new StickerSubcomponentBuilder();
                    }
                };

        // The field and builder are named editProfile, but the module is CascadeChangeActivity.
        this.editProfileActivityBuilderProvider =
                new Provider<CommonActivitiesModule_CascadeChangeActivity.EditProfileActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_CascadeChangeActivity.EditProfileActivitySubcomponent.Builder get() {
                        return new EditProfileActivityBuilder();
                    }
                };

        this.photoUploadActivityBuilderProvider =
                new Provider<CommonActivitiesModule_PhotoUploadActivity.PhotoUploadActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_PhotoUploadActivity.PhotoUploadActivitySubcomponent.Builder get() {
                        return new PhotoUploadActivityBuilder();
                    }
                };

        this.photoUploadRulesActivityBuilderProvider =
                new Provider<CommonActivitiesModule_PhotoUploadRulesActivity.PhotoUploadRulesActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_PhotoUploadRulesActivity.PhotoUploadRulesActivitySubcomponent.Builder get() {
                        return new PhotoUploadRulesActivityBuilder();
                    }
                };

        this.socialUploadPhotosActivityBuilderProvider =
                new Provider<CommonActivitiesModule_SocialPhotoUploadActivity.SocialUploadPhotosActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_SocialPhotoUploadActivity.SocialUploadPhotosActivitySubcomponent.Builder get() {
                        return new SocialUploadActivityBuilder();
                    }
                };

        this.photoviewerActivityBuilderProvider =
                new Provider<CommonActivitiesModule_PhotoviewerActivity.PhotoviewerActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_PhotoviewerActivity.PhotoviewerActivitySubcomponent.Builder get() {
                        return new PhotoviewerActivityBuilder();
                    }
                };

        this.developerSettingsActivityBuilderProvider =
                new Provider<CommonActivitiesModule_DeveloperSettingsActivity.DeveloperSettingsActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_DeveloperSettingsActivity.DeveloperSettingsActivitySubcomponent.Builder get() {
                        return new DeveloperSettingsActivityBuilder();
                    }
                };

        this.encountersSettingsActivityBuilderProvider =
                new Provider<CommonActivitiesModule_EncountersSettingsActivity.EncountersSettingsActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_EncountersSettingsActivity.EncountersSettingsActivitySubcomponent.Builder get() {
                        return new EncountersSettingsActivityBuilder();
                    }
                };

        this.visitorsActivityBuilderProvider =
                new Provider<CommonActivitiesModule_VisitorsActivity.VisitorsActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_VisitorsActivity.VisitorsActivitySubcomponent.Builder get() {
                        return new VisitorsActivityBuilder();
                    }
                };

        this.settingsActivityBuilderProvider =
                new Provider<CommonActivitiesModule_SettingsActivity.SettingsActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_SettingsActivity.SettingsActivitySubcomponent.Builder get() {
                        return new SettingsActivityBuilder();
                    }
                };

        this.popupActivityBuilderProvider =
                new Provider<CommonActivitiesModule_PopupActivity.PopupActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_PopupActivity.PopupActivitySubcomponent.Builder get() {
                        return new PopupActivityBuilder();
                    }
                };

        this.albumActivityBuilderProvider =
                new Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder get() {
                        return new AlbumActivityBuilder();
                    }
                };

        this.updateLocationActivityBuilderProvider =
                new Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder get() {
                        return new UpdateLocationActivityBuilder();
                    }
                };

        this.featureRatioActivityBuilderProvider =
                new Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder get() {
                        return new FeatureRatioActivityBuilder();
                    }
                };

        this.makeTopActivitySubcomponentBuilderProvider =
                new Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder get() {
                        return new MakeTopActivityBuilder();
                    }
                };

        this.selectableSettingActivityBuilderProvider =
                new Provider<CommonActivitiesModule_SelectableSettingsActivity.SelectableSettingActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_SelectableSettingsActivity.SelectableSettingActivitySubcomponent.Builder get() {
                        return new SelectableSettingActivityBuilder();
                    }
                };

        this.settingsLinksListActivityBuilderProvider =
                new Provider<CommonActivitiesModule_SettingsLinksListActivity.SettingsLinksListActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_SettingsLinksListActivity.SettingsLinksListActivitySubcomponent.Builder get() {
                        return new SettingsLinksListActivityBuilder();
                    }
                };

        this.thisIsMeActivityBuilderProvider =
                new Provider<CommonActivitiesModule_ThisIsMeActivity.ThisIsMeActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_ThisIsMeActivity.ThisIsMeActivitySubcomponent.Builder get() {
                        return new ThisIsMeActivityBuilder();
                    }
                };

        this.photoCommentsActivityBuilderProvider =
                new Provider<CommonActivitiesModule_PhotoCommentsActivity.PhotoCommentsActivitySubcomponent.Builder>() {
                    @Override
                    public CommonActivitiesModule_PhotoCommentsActivity.PhotoCommentsActivitySubcomponent.Builder get() {
                        return new PhotoCommentsActivityBuilder();
                    }
                };

        this.captchaActivityBuilderProvider =
                new Provider<ProprietarySoftModule_CaptchaActivity.CaptchaActivitySubcomponent.Builder>() {
                    @Override
                    public ProprietarySoftModule_CaptchaActivity.CaptchaActivitySubcomponent.Builder get() {
                        return new CaptchaActivityBuilder();
                    }
                };

        // Context is assigned first because nearly every later binding takes
        // provideContextProvider. Memoizing it means all consumers receive the same Context object
        // from the application module.
        this.provideContextProvider =
                DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(
                        ApplicationComponentBuilder.getApplicationModule(builder)));

        // Each preference store is memoized, so every gateway that reads it shares one instance. A
        // second instance of the same store would keep its own in-memory state.
        this.accountSharedPreferencesProvider =
                DoubleCheck.provider(AccountSharedPreferences_Factory.create(provideContextProvider));

        this.profileSharedPreferencesProvider =
                DoubleCheck.provider(ProfileSharedPreferences_Factory.create(provideContextProvider));

        // This binding has no dependencies but is still memoized, so AccountGateway and anything
        // added later share one EncryptionUtil.
        this.encryptionUtilProvider = DoubleCheck.provider(EncryptionUtil_Factory.create());

        // This needs the two preference stores and encryptionUtilProvider assigned above. The
        // Instagram creators, the notification channels controller and the notification intent
        // factory read this gateway, so it has to stay ahead of them.
        this.accountGatewayProvider =
                DoubleCheck.provider(
                        AccountGateway_Factory.create(
                                accountSharedPreferencesProvider,
                                profileSharedPreferencesProvider,
                                encryptionUtilProvider));

        this.appSettingsSharedPreferencesProvider =
                DoubleCheck.provider(AppSettingsSharedPreferences_Factory.create(provideContextProvider));

        // AppSettingsGateway is the input for device id, endpoint, server info and the
        // notification intent factory. It must be assigned before any of those.
        this.appSettingsGatewayProvider =
                DoubleCheck.provider(AppSettingsGateway_Factory.create(appSettingsSharedPreferencesProvider));

        this.sessionSettingsSharedPreferencesProvider =
                DoubleCheck.provider(SessionSettingsSharedPreferences_Factory.create(provideContextProvider));

        this.invitationSharedPreferencesProvider =
                DoubleCheck.provider(InvitationSharedPreferences_Factory.create(provideContextProvider));

        this.abTestSharedPreferencesProvider =
                DoubleCheck.provider(AbTestSharedPreferences_Factory.create(provideContextProvider));

        // This combines three separate preference stores behind one gateway.
        // NotificationController is its only reader in this method.
        this.sessionSettingsGatewayProvider =
                DoubleCheck.provider(
                        SessionSettingsGateway_Factory.create(
                                sessionSettingsSharedPreferencesProvider,
                                invitationSharedPreferencesProvider,
                                abTestSharedPreferencesProvider));

        // apiFeatureProvider, deviceIdProvider and endpointProviderProvider are shared inputs of
        // the API client creators. Memoizing them means every client sees the same feature set,
        // device id source and endpoint source.
        this.apiFeatureProvider = DoubleCheck.provider(ApiFeatureProvider_Factory.create());

        this.deviceIdProvider = DoubleCheck.provider(DeviceIdProvider_Factory.create(appSettingsGatewayProvider));

        this.endpointProviderProvider = DoubleCheck.provider(EndpointProvider_Factory.create(appSettingsGatewayProvider));

        // This creator factory is not memoized: each get() builds a new creator. Caching happens
        // one level up, in provideApi6Provider, so one Api6 client exists per component.
        this.api6ClientCreatorFactory = Api6ClientCreator_Factory.create(
                apiFeatureProvider,
                deviceIdProvider,
                endpointProviderProvider);

        // getApiModule(builder) reads the API module held by the builder. The provide methods of
        // that module object run when the memoized provider is first asked.
        this.provideApi6Provider =
                DoubleCheck.provider(
                        ApiModule_ProvideApi6Factory.create(
                                ApplicationComponentBuilder.getApiModule(builder), api6ClientCreatorFactory));

        // Server info must be assigned before api5ClientCreatorFactory, the only client creator in
        // this method that takes it. It reads both the context and the app settings gateway.
        this.provideServerInfoProvider =
                DoubleCheck.provider(ApiModule_ProvideServerInfoFactory.create(
                        ApplicationComponentBuilder.getApiModule(builder), provideContextProvider,
                        appSettingsGatewayProvider));

        // Api5 is the only creator here with four inputs. The extra input is
        // provideServerInfoProvider, which is why this block sits below it and not beside the Api6
        // creator.
        this.api5ClientCreatorFactory =
                Api5ClientCreator_Factory.create(
                        apiFeatureProvider,
                        deviceIdProvider,
                        provideServerInfoProvider,
                        endpointProviderProvider);

        this.provideApi5Provider =
                DoubleCheck.provider(
                        ApiModule_ProvideApi5Factory.create(
                                ApplicationComponentBuilder.getApiModule(builder), api5ClientCreatorFactory));

        // TnsCounterClientCreator_Factory.create() takes no arguments and is passed inline rather
        // than stored in a field. Since it is used only through this memoized provider, its
        // creator runs at most once per component.
        this.provideTnsCounterClientProvider =
                DoubleCheck.provider(
                        ApiModule_ProvideTnsCounterClientFactory.create(
                                ApplicationComponentBuilder.getApiModule(builder),
                                TnsCounterClientCreator_Factory.create()));

        // Apollo takes the same three inputs as Api6, with no server info.
        this.apolloClientCreatorFactory =
                ApolloClientCreator_Factory.create(
                        apiFeatureProvider,
                        deviceIdProvider,
                        endpointProviderProvider);

        this.provideApolloClientProvider =
                DoubleCheck.provider(
                        ApiModule_ProvideApolloClientFactory.create(
                                ApplicationComponentBuilder.getApiModule(builder),
                                apolloClientCreatorFactory));

        // Both Instagram creators depend on accountGatewayProvider, not on the app settings
        // gateway used by the other API clients.
        this.instagramAuthCreatorFactory =
                InstagramAuthCreator_Factory.create(accountGatewayProvider);

        this.provideInstagramAuthProvider =
                DoubleCheck.provider(
                        ApiModule_ProvideInstagramAuthFactory.create(
                                ApplicationComponentBuilder.getApiModule(builder), instagramAuthCreatorFactory));

        // This is the first consumer that needs five clients at once, so it must follow all five
        // client providers. Api5 and Api6 are memoized, so this manager and MambaNetworkManager
        // below share the same client instances.
        this.mambaNetworkCallsManagerProvider =
                DoubleCheck.provider(
                        MambaNetworkCallsManager_Factory.create(
                                provideApi6Provider,
                                provideApi5Provider,
                                provideTnsCounterClientProvider,
                                provideApolloClientProvider, provideInstagramAuthProvider));

        // This must follow mambaNetworkCallsManagerProvider. NotificationChannelsController takes
        // it in turn, so the order is calls manager, then subscriptions controller, then channels
        // controller.
        this.notificationSubscriptionsControllerProvider =
                DoubleCheck.provider(
                        NotificationSubscriptionsController_Factory.create(
                                mambaNetworkCallsManagerProvider));

        // Wamba statistics takes only features and device id, with no endpoint provider.
        this.wambaStatisticsClientCreatorFactory =
                WambaStatisticsClientCreator_Factory.create(apiFeatureProvider, deviceIdProvider);

        this.provideWambaStatisticsClientProvider =
                DoubleCheck.provider(
                        ApiModule_ProvideWambaStatisticsClientFactory.create(
                                ApplicationComponentBuilder.getApiModule(builder), wambaStatisticsClientCreatorFactory));

        this.instagramClientCreatorFactory =
                InstagramClientCreator_Factory.create(accountGatewayProvider);

        this.provideInstagramClientProvider =
                DoubleCheck.provider(
                        ApiModule_ProvideInstagramClientFactory.create(
                                ApplicationComponentBuilder.getApiModule(builder), instagramClientCreatorFactory));

        // This manager takes Api5 and Api6 in the opposite argument order from
        // MambaNetworkCallsManager. Argument positions follow each factory's create signature, so
        // a swap here would not fail to compile if the two client types coincide.
        this.mambaNetworkManagerProvider =
                DoubleCheck.provider(
                        MambaNetworkManager_Factory.create(
                                provideApi5Provider,
                                provideApi6Provider,
                                provideWambaStatisticsClientProvider,
                                provideInstagramClientProvider));

        // Resources and the platform NotificationManager come from the application module, using
        // the shared context.
        this.provideResourcesProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideResourcesFactory.create(
                                ApplicationComponentBuilder.getApplicationModule(builder), provideContextProvider));

        this.provideNotificationManagerProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideNotificationManagerFactory.create(
                                ApplicationComponentBuilder.getApplicationModule(builder), provideContextProvider));

        // All four inputs are assigned above. This is the only consumer here of the platform
        // NotificationManager.
        this.notificationChannelsControllerProvider =
                DoubleCheck.provider(
                        NotificationChannelsController_Factory.create(
                                provideResourcesProvider,
                                accountGatewayProvider,
                                provideNotificationManagerProvider,
                                notificationSubscriptionsControllerProvider));

        // The system ActivityManager and the package name are each resolved once from the context.
        // MambaActivityManager, IntentFactory and NotificationController reuse the same memoized
        // package name.
        this.provideActivityManagerProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideActivityManagerFactory.create(
                                ApplicationComponentBuilder.getApplicationModule(builder), provideContextProvider));

        this.providePackageNameProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvidePackageNameFactory.create(
                                ApplicationComponentBuilder.getApplicationModule(builder), provideContextProvider));

        this.mambaActivityManagerProvider =
                DoubleCheck.provider(
                        MambaActivityManager_Factory.create(
                                provideActivityManagerProvider, providePackageNameProvider));

        // IntentFactory needs the context and the package name. NotificationIntentFactory below
        // depends on it, so it must stay above that block.
        this.intentFactoryProvider =
                DoubleCheck.provider(
                        IntentFactory_Factory.create(provideContextProvider, providePackageNameProvider));

        // This takes five inputs from three layers: navigation, activity manager, and both the
        // account and app settings gateways. All of them must already be assigned at this point.
        this.notificationIntentFactoryProvider =
                DoubleCheck.provider(
                        NotificationIntentFactory_Factory.create(
                                intentFactoryProvider,
                                mambaActivityManagerProvider,
                                accountGatewayProvider,
                                appSettingsGatewayProvider,
                                provideContextProvider));

        this.notificationBuilderFactoryProvider =
                DoubleCheck.provider(NotificationBuilderFactory_Factory.create(provideContextProvider));

        // Two notification manager bindings exist. The platform NotificationManager goes only to
        // the channels controller, and the compat wrapper goes only to NotificationController.
        this.notificationManagerCompatProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideNotificationManagerCompatFactory.create(
                                ApplicationComponentBuilder.getApplicationModule(builder),
                                provideContextProvider));

        // This depends on provideResourcesProvider, not on context, so it only needs resources to
        // be assigned earlier.
        this.notificationResourcesProvider =
                DoubleCheck.provider(NotificationResourcesProvider_Factory.create(provideResourcesProvider));

        // This is the end of the notification chain, with nine inputs. Every provider listed must
        // be assigned above, including the network calls manager and the session settings gateway
        // from much earlier in this method.
        this.notificationControllerProvider =
                DoubleCheck.provider(
                        NotificationController_Factory.create(
                                notificationChannelsControllerProvider,
                                mambaActivityManagerProvider,
                                notificationIntentFactoryProvider,
                                notificationBuilderFactoryProvider,
                                mambaNetworkCallsManagerProvider,
                                notificationManagerCompatProvider,
                                sessionSettingsGatewayProvider,
                                notificationResourcesProvider,
                                providePackageNameProvider));

        // WorkManager is built from the application module alone and takes no provider from this
        // graph, so its position here is not bound by any dependency.
        this.provideWorkManagerProvider =
                DoubleCheck.provider(
                        ApplicationModule_ProvideWorkManagerFactory.create(
                                ApplicationComponentBuilder.getApplicationModule(builder)));

        // The notice chain runs UI factory, then view factory, then strategy. The first two are
        // memoized and the strategy is not.
        this.noticeUiFactoryProvider = DoubleCheck.provider(NoticeUiFactory_Factory.create());

        this.noticeViewFactoryProvider =
                DoubleCheck.provider(NoticeViewFactory_Factory.create(noticeUiFactoryProvider));

        // Each strategy get() creates a new object around the single shared NoticeViewFactory.
        this.showOnlyOneNoticeStrategyFactory =
                ShowOnlyOneNoticeStrategy_Factory.create(noticeViewFactoryProvider);
    }
}
