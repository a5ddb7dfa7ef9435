/*
 * Declares the root Dagger graph of the application; Dagger generates DaggerApplicationComponent
 * to implement it from the listed modules. Injector builds one instance through the nested
 * Builder, passing the application, then derives the initialization and streamer subcomponents
 * from it. Getter methods hand single objects from the graph to code outside injection. Each
 * inject overload fills the injectable members of an object created outside Dagger, such as
 * services, workers, commands, error strategies and mediators. Bindings scoped @Singleton live
 * once per built component.
 */
package ru.lorrevio.client.v2.injection.component;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkManager;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Named;
import javax.inject.Singleton;

import unnamed.NoticeHandler;
import unnamed.UserSessionHolder;

import org.jetbrains.annotations.NotNull;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.android.MambaActivityManager;
import ru.lorrevio.client.android.notifications.NotificationChannelsController;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.api.retrofit.ApiFacade;
import ru.lorrevio.client.gcm.GcmManager;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.receiver.InstallTracker;
import ru.lorrevio.client.receiver.LocalNotificationReceiver;
import ru.lorrevio.client.service.SocialPhotosStatusService;
import ru.lorrevio.client.service.StartupDataService;
import ru.lorrevio.client.service.call.AnswerCallService;
import ru.lorrevio.client.service.call.HeadsUpCallNotificationService;
import ru.lorrevio.client.service.gcm.GcmWorker;
import ru.lorrevio.client.feature.eventcollector.framework.EventCollectorSendWorker;
import ru.lorrevio.client.service.remote.RemoteDevicesService;
import ru.lorrevio.client.store.ProprietarySoftInformation;
import ru.lorrevio.client.store.ProprietarySoftModule;
import ru.lorrevio.client.update.AppUpdateModule;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.billing.forms.webView.WebViewPaymentDialogFragment;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.domain.initialization.command.AbTestGroupsCommand;
import ru.lorrevio.client.feature.eventcollector.init.UpdateEventCollectorTokenCommand;
import ru.lorrevio.client.v2.domain.initialization.command.AdInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.AdvProvidersInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.ApplicationInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.CheckAuthInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.GenerateDeviceIdCommand;
import ru.lorrevio.client.v2.domain.initialization.command.EdnaAuthorizeCommand;
import ru.lorrevio.client.v2.domain.initialization.command.EdnaSetupCommand;
import ru.lorrevio.client.v2.domain.initialization.command.FetchVipDailyMaxContactsCommand;
import ru.lorrevio.client.v2.domain.initialization.command.LoadChatSettingsCommand;
import ru.lorrevio.client.v2.domain.initialization.command.MindBoxInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.UpdateCountersCommand;
import ru.lorrevio.client.v2.domain.initialization.command.SessionSettingsResetCommand;
import ru.lorrevio.client.v2.domain.initialization.command.statistics.AnalyticsInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.statistics.CheckPushSettingsCommand;
import ru.lorrevio.client.v2.domain.social.SocialPhotoEndpointsProvider;
import ru.lorrevio.client.v2.domain.social.SocialPhotosFetcher;
import ru.lorrevio.client.v2.domain.social.instagram.session.InstagramLoginDialogMediator;
import ru.lorrevio.client.v2.injection.module.ApiModule;
import ru.lorrevio.client.v2.injection.module.ApplicationModule;
import ru.lorrevio.client.v2.injection.module.DataSourceModule;
import ru.lorrevio.client.v2.injection.module.DbModule;
import ru.lorrevio.client.v2.injection.module.InitializationModule;
import ru.lorrevio.client.v2.injection.module.NetworkModule;
import ru.lorrevio.client.v2.injection.module.NoticeActionModule;
import ru.lorrevio.client.v2.injection.module.NoticeModule;
import ru.lorrevio.client.v2.injection.module.RepoModule;
import ru.lorrevio.client.v2.injection.module.UtilsModule;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule;
import ru.lorrevio.client.v2.injection.module.model.ViewModelModule;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.GdprActivateStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.UserBannedResolveStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.VaritiBlockResolveStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.IpBlockedResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.MigrationStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.NeedEmailConfirmationResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.NetworkConnectionLostResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.NotAuthorizedResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.ProfileDailyLimitExceededResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.RealStatusResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.SSLResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.TrackerBlockErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.TrackerUpdateResolveStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.UserBlockedResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.UserCloseRegistration;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.UserDeletedResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.UserPersonalRejectedResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.VideoCaptchaResolveStrategy;
import ru.lorrevio.client.v2.network.api.retrofit.client.creator.InstagramAuthCreator;
import ru.lorrevio.client.v2.network.api.retrofit.client.creator.InstagramClientCreator;
import ru.lorrevio.client.v2.network.api.retrofit.serialization.ChannelDataDeserializer;
import ru.lorrevio.client.v2.utils.ApplicationStatisticsManager;
import ru.lorrevio.client.v2.utils.ReminderUtils;
import ru.lorrevio.client.v2.utils.initialization.deeplink.AppsFlyerRedirection;
import ru.lorrevio.client.v2.utils.initialization.deeplink.DeleteProfileRedirection;
import ru.lorrevio.client.v2.utils.initialization.deeplink.MmbRedirection;
import ru.lorrevio.client.v2.utils.initialization.deeplink.MyLinkRedirection;
import ru.lorrevio.client.v2.utils.initialization.deeplink.RemoveConfirmRedirection;
import ru.lorrevio.client.v2.utils.initialization.deeplink.ShortcutRedirection;
import ru.lorrevio.client.v2.utils.initialization.deeplink.SimpleRedirection;
import ru.lorrevio.client.v2.view.adapters.encounters.user.InterestsInfoSection;
import ru.lorrevio.client.v2.view.advertising.video.VideoShowcaseFragmentMediator;
import ru.lorrevio.client.v2.view.astrostar.AstrostarOrderFragmentMediator;
import ru.lorrevio.client.v2.view.astrostar.AstrostarPromoFragmentMediator;
import ru.lorrevio.client.v2.view.billing.flow.MobilePaymentFragmentMediator;
import ru.lorrevio.client.v2.view.captcha.TrackerBlockActivityMediator;
import ru.lorrevio.client.v2.view.captcha.TrackerUpdateMediator;
import ru.lorrevio.client.v2.view.captcha.video.VideoCaptchaActivityMediator;
import ru.lorrevio.client.v2.view.encounters.EncountersFragmentMediator;
import ru.lorrevio.client.v2.view.gdpr.GdprActivateActivityMediator;
import ru.lorrevio.client.v2.view.gdpr.GdprActivateFragmentMediator;
import ru.lorrevio.client.v2.view.geo.geolist.GeoDialogFragmentMediator;
import ru.lorrevio.client.v2.view.geo.geolist.GeoSelectFragmentMediator;
import ru.lorrevio.client.v2.view.geo.geolist.GeolistFragmentMediator;
import ru.lorrevio.client.v2.view.invitation.InvitationActivityMediator;
import ru.lorrevio.client.v2.view.menu.BottomMenuPresenter;
import ru.lorrevio.client.v2.view.menu.NavigationMenuPresenter;
import ru.lorrevio.client.v2.view.password.VerifyPasswordActivityMediator;
import ru.lorrevio.client.v2.view.reject.RejectContentActivityMediator;
import ru.lorrevio.client.v2.view.reject.RejectContentFragmentMediator;
import ru.lorrevio.client.v2.view.search.serp.SearchFragmentMediator;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsFragmentMediator;
import ru.lorrevio.client.v2.view.settings.remove.DisableProfileSearchVisibilityFragmentMediator;
import ru.lorrevio.client.v2.view.settings.remove.ProfileRemovalFragmentMediator;
import ru.lorrevio.client.v2.view.settings.remove.RestoreProfileActivityMediator;
import ru.lorrevio.client.v2.view.settings.remove.RestoreProfileFragmentMediator;
import ru.lorrevio.client.v2.view.showcase.CoinsShowcaseFragmentMediator;
import ru.lorrevio.client.v2.view.showcase.ShowcaseActivityMediator;
import ru.lorrevio.client.v2.view.showcase.VipShowcaseFragmentMediator;
import ru.lorrevio.client.v2.view.stream.broadcast.PremiumCommentsFragmentMediator;
import ru.lorrevio.client.v2.view.stream.create.CreateStreamFragmentMediator;
import ru.lorrevio.client.v2.view.stream.list.StreamListActivityMediator;
import ru.lorrevio.client.v2.view.stream.list.StreamListFragmentMediator;
import ru.lorrevio.client.v2.view.stream.list.StreamListSettingsActivityMediator;
import ru.lorrevio.client.v2.view.stream.profile.AuthorInfoFragmentMediator;
import ru.lorrevio.client.v2.view.stream.profile.ViewerInfoFragmentMediator;
import ru.lorrevio.client.v2.view.stream.tutorial.StreamTutorialFragmentMediator;
import ru.lorrevio.client.v2.view.stream.view.ViewStreamFragmentMediator;
import ru.lorrevio.client.v2.view.stream.viewers.ViewersFragmentMediator;
import ru.lorrevio.client.v2.view.wamba2mamba.OfferFragmentMediator;
import ru.lorrevio.client.v2.view.wamba2mamba.Wamba2MambaActivityMediator;
import ru.lorrevio.client.v3.domain.controller.notice.ApiNoticeHandler;
import ru.lorrevio.client.v3.mvp.photoupload.model.UploadPhotoWorker;
import ru.lorrevio.client.v3.ui.login.RegistrationFormBuilderHelper;
import ru.lorrevio.client.v3.ui.notice.InlineNoticeRegistry;
import ru.lorrevio.client.v3.ui.notice.InlineNoticeController;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;

@Singleton
@Component(modules = {
		AndroidSupportInjectionModule.class,
		ApplicationModule.class,
		UtilsModule.class,
		DataSourceModule.class,
		CommonActivitiesModule.class,
		ViewModelModule.class,
		ApiModule.class,
		NetworkModule.class,
		RepoModule.class,
		DbModule.class,
		NoticeModule.class,
		NoticeActionModule.class,
		ProprietarySoftModule.class,
		AppUpdateModule.class
})
public interface ApplicationComponent extends AndroidInjector<MambaApplication> {

	// Factory for a child component that sees every binding of this graph plus those of the passed
	// module. Each call builds a new child, so objects scoped inside it are not shared between
	// calls. Injector passes a module wrapping the navigation start point.
	InitializationComponent plusInitializationComponent(InitializationModule initializationModule);

	// Takes no module argument, so every module of StreamerComponent must be one Dagger can create
	// on its own. Like the method above, each call returns a new child that reads this graph's
	// bindings.
	StreamerComponent plusStreamerComponent();

	// The getters below are provision methods. Each returns the binding of its type from the
	// graph: the same object on every call when that binding is @Singleton, and a new one
	// otherwise. Being @Deprecated, they still work but draw compiler warnings at each call site.
	@Deprecated
	IAccountGateway getAccountGateway();

	@Deprecated
	@Named("package_name")
	String getPackageName();

	@Deprecated
	Context getContext();

	@Deprecated
	MambaActivityManager getMambaActivityManager();

	@Deprecated
	IAppSettingsGateway getAppSettingsGateway();

	@Deprecated
	ISessionSettingsGateway getSessionSettingsGateway();

	@Deprecated
	AnalyticsManager getAnalyticsManager();

	// This getter is keyed by ApiNoticeHandler, while the undeprecated method after it is keyed by
	// NoticeHandler; each resolves through the binding of its own type in the modules.
	@Deprecated
	ApiNoticeHandler getNoticeHandler();

	// The same handler as NoticeHandler, for callers that post a notice delayed.
	NoticeHandler noticeHandler();

	@Deprecated
	MambaNetworkManager getNetworkManager();

	@Deprecated
	Navigator getNavigator();

	@Deprecated
	NoticeInteractor getNoticeInteractor();

	@Deprecated
	WorkManager getWorkManager();

	@Deprecated
	ProprietarySoftInformation getProprietarySoftInfo();

	@Deprecated
	NotificationSubscriptionsController getNotificationSubscriptionsController();

	@Deprecated
	NotificationController getNotificationController();

	@Deprecated
	NotificationChannelsController getNotificationChannelsController();

	@Deprecated
	SocialPhotoEndpointsProvider getSocialPhotoEndpointProvider();

	// Dagger implements this builder in DaggerApplicationComponent, and Injector calls
	// application, then applicationModule, then build. build throws IllegalStateException when a
	// required input is unset, and the @BindsInstance application is always required.
	@Component.Builder
	interface Builder {

		/**
		 * Binds the passed object into the graph under the key Application. The MambaApplication
		 * that Injector passes is therefore injectable as Application but not as MambaApplication.
		 * Passing null fails at this call, because the parameter is not marked nullable.
		 */
		@BindsInstance
		Builder application(Application application);

		/**
		 * Supplies the ApplicationModule instance whose methods Dagger calls for that module's
		 * bindings; Injector constructs it from the same application object bound above.
		 */
		Builder applicationModule(ApplicationModule applicationModule);

		ApplicationComponent build();
	}

	// Each inject overload below is a members-injection method: Dagger sets the passed object's
	// @Inject fields and calls its @Inject methods, going by the declared parameter type. Until
	// the call runs, those fields keep their defaults, null for references, so it must come before
	// the object reads any of them.
	void inject(ApiFacade apiFacade);

	void inject(GcmManager gcmManager);

	void inject(@NotNull RemoteDevicesService service);

	void inject(@NotNull StartupDataService startupDataService);

	// Workers, services and receivers in this list are built outside Dagger, so the graph reaches
	// their fields only through calls like this one.
	void inject(GcmWorker gcmWorker);

	void inject(EventCollectorSendWorker worker);

	void inject(HeadsUpCallNotificationService service);

	void inject(AnswerCallService service);

	void inject(RegistrationFormBuilderHelper registrationFormBuilderHelper);

	void inject(InstagramClientCreator client);

	void inject(InstagramAuthCreator creator);

	// The initialization commands from here to SessionSettingsResetCommand are injected from this
	// root graph. They therefore receive only root bindings; anything bound solely in
	// InitializationModule or another child component is not visible to them.
	void inject(@NotNull AbTestGroupsCommand command);

	void inject(UpdateEventCollectorTokenCommand command);

	void inject(@NonNull AdInitCommand command);

	void inject(AdvProvidersInitCommand command);

	void inject(ApplicationInitCommand command);

	void inject(CheckAuthInitCommand command);

	void inject(@NotNull GenerateDeviceIdCommand command);

	void inject(EdnaAuthorizeCommand command);

	void inject(EdnaSetupCommand command);

	// Types written with their package, such as unnamed.PushTokenSyncCommand, have no import at
	// the top; the overload still matches only that exact type.
	void inject(unnamed.PushTokenSyncCommand command);

	void inject(unnamed.OnboardingBackHandler command);

	void inject(FetchVipDailyMaxContactsCommand command);

	void inject(unnamed.GoogleCaptchaPresenter command);

	void inject(LoadChatSettingsCommand command);

	void inject(MindBoxInitCommand command);

	void inject(UpdateCountersCommand command);

	void inject(unnamed.SessionInitializer command);

	void inject(ru.lorrevio.client.v2.domain.initialization.command.RegistrationSyncCommand command);

	// Any @Singleton binding this holder needs is the same instance given to every other target
	// and getter of the same component.
	void inject(UserSessionHolder holder);

	void inject(@NotNull SessionSettingsResetCommand command);

	void inject(@NotNull InlineNoticeRegistry registry);

	void inject(@NotNull InlineNoticeController controller);

	void inject(@NotNull AppsFlyerRedirection redirection);

	void inject(@NotNull MmbRedirection redirection);

	void inject(ShortcutRedirection redirection);

	void inject(DeleteProfileRedirection redirection);

	void inject(RemoveConfirmRedirection redirection);

	void inject(MyLinkRedirection redirection);

	void inject(SimpleRedirection redirection);

	void inject(@NotNull InterestsInfoSection interestsInfoSection);

	void inject(SocialPhotosFetcher fetcher);

	void inject(SocialPhotosStatusService service);

	void inject(@NotNull AnalyticsInitCommand command);

	void inject(@NonNull InstallTracker tracker);

	void inject(LocalNotificationReceiver receiver);

	void inject(@NotNull CheckPushSettingsCommand command);

	void inject(ChannelDataDeserializer deserializer);

	void inject(@NotNull UploadPhotoWorker worker);

	// Java picks the overload at compile time from the argument's declared type. An object whose
	// type is a subtype of two listed parameter types makes the call ambiguous and needs a cast to
	// choose one.
	void inject(RejectContentActivityMediator mediator);

	void inject(RejectContentFragmentMediator mediator);

	void inject(ApplicationStatisticsManager applicationStatisticsManager);

	void inject(WebViewPaymentDialogFragment fragment);

	void inject(TrackerUpdateMediator mediator);

	// A new strategy class gets its own fields injected only after an overload for its exact class
	// is added here. Passing it through a supertype's overload fills only the members of that
	// supertype.
	void inject(TrackerUpdateResolveStrategy strategy);

	void inject(TrackerBlockErrorStrategy strategy);

	void inject(TrackerBlockActivityMediator mediator);

	void inject(InstagramLoginDialogMediator mediator);

	void inject(RealStatusResolveErrorStrategy strategy);

	void inject(MigrationStrategy strategy);

	void inject(NotAuthorizedResolveErrorStrategy strategy);

	void inject(NetworkConnectionLostResolveErrorStrategy strategy);

	void inject(NeedEmailConfirmationResolveErrorStrategy strategy);

	void inject(UserDeletedResolveErrorStrategy strategy);

	void inject(UserBlockedResolveErrorStrategy strategy);

	void inject(UserCloseRegistration strategy);

	void inject(UserPersonalRejectedResolveErrorStrategy strategy);

	void inject(IpBlockedResolveErrorStrategy strategy);

	void inject(ProfileDailyLimitExceededResolveErrorStrategy strategy);

	void inject(SSLResolveErrorStrategy strategy);

	void inject(VideoCaptchaResolveStrategy strategy);

	void inject(GdprActivateStrategy strategy);

	void inject(VaritiBlockResolveStrategy strategy);

	void inject(UserBannedResolveStrategy strategy);

	void inject(BottomMenuPresenter presenter);

	// Injecting a mediator twice sets its fields again: new objects for unscoped bindings, and the
	// same objects for @Singleton ones.
	void inject(GdprActivateActivityMediator mediator);

	void inject(GdprActivateFragmentMediator mediator);

	void inject(ReminderUtils reminderUtils);

	void inject(VideoCaptchaActivityMediator mediator);

	void inject(AstrostarPromoFragmentMediator mediator);

	void inject(AstrostarOrderFragmentMediator mediator);

	// Any subclass passed here is treated as BaseController. For example, a controller subclass
	// with its own @Inject field comes back with the BaseController fields set and that subclass
	// field still null.
	void inject(BaseController controller);

	void inject(AuthorInfoFragmentMediator mediator);

	void inject(ViewerInfoFragmentMediator mediator);

	void inject(PremiumCommentsFragmentMediator mediator);

	void inject(ViewersFragmentMediator mediator);

	void inject(CreateStreamFragmentMediator mediator);

	void inject(StreamTutorialFragmentMediator mediator);

	void inject(ViewStreamFragmentMediator mediator);

	void inject(StreamListFragmentMediator mediator);

	void inject(StreamListActivityMediator mediator);

	void inject(StreamListSettingsActivityMediator mediator);

	void inject(VideoShowcaseFragmentMediator mediator);

	void inject(CoinsShowcaseFragmentMediator mediator);

	void inject(ShowcaseActivityMediator mediator);

	void inject(VipShowcaseFragmentMediator mediator);

	void inject(SearchFragmentMediator mediator);

	void inject(EncountersFragmentMediator mediator);

	void inject(NavigationMenuPresenter presenter);

	void inject(VerifyPasswordActivityMediator mediator);

	void inject(RestoreProfileFragmentMediator mediator);

	void inject(RestoreProfileActivityMediator mediator);

	void inject(ProfileRemovalFragmentMediator mediator);

	void inject(NotificationSubscriptionsFragmentMediator mediator);

	void inject(DisableProfileSearchVisibilityFragmentMediator mediator);

	void inject(OfferFragmentMediator mediator);

	void inject(Wamba2MambaActivityMediator mediator);

	void inject(MobilePaymentFragmentMediator mediator);

	void inject(InvitationActivityMediator mediator);

	void inject(GeoSelectFragmentMediator mediator);

	void inject(GeoDialogFragmentMediator mediator);

	void inject(GeolistFragmentMediator mediator);

	// The Timer here is the one in ru.lorrevio.client.util, written with its full package because
	// it has no import; a java.util.Timer would not match this overload.
	void inject(ru.lorrevio.client.util.Timer timer);

}
