/*
 * Declares the application-wide injection graph: it extends Dagger's AndroidInjector for the
 * application class, exposes a few graph objects through provision getters, and lists
 * members-injection methods for controllers, commands, error-resolve strategies, services, workers
 * and views that are created outside the graph. Callers build it through the nested Builder,
 * giving it the Application and an AppModule, then pass already-constructed objects to the
 * matching inject method so their dependencies are filled in.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.work.WorkManager;

import dagger.android.AndroidInjector;
import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.feature.eventcollector.framework.EventCollectorSendWorker;
import ru.lorrevio.client.feature.eventcollector.init.UpdateEventCollectorTokenCommand;
import ru.lorrevio.client.receiver.InstallTracker;
import ru.lorrevio.client.receiver.LocalNotificationReceiver;
import ru.lorrevio.client.service.call.AnswerCallService;
import ru.lorrevio.client.service.call.HeadsUpCallNotificationService;
import ru.lorrevio.client.service.gcm.GcmWorker;
import ru.lorrevio.client.service.remote.RemoteDevicesService;
import ru.lorrevio.client.util.Timer;
import ru.lorrevio.client.v2.domain.initialization.command.EdnaAuthorizeCommand;
import ru.lorrevio.client.v2.domain.initialization.command.EdnaSetupCommand;
import ru.lorrevio.client.v2.domain.initialization.command.FetchVipDailyMaxContactsCommand;
import ru.lorrevio.client.v2.domain.initialization.command.GenerateDeviceIdCommand;
import ru.lorrevio.client.v2.domain.initialization.command.LoadChatSettingsCommand;
import ru.lorrevio.client.v2.domain.initialization.command.RegistrationSyncCommand;
import ru.lorrevio.client.v2.domain.initialization.command.UpdateCountersCommand;
import ru.lorrevio.client.v2.domain.social.advertising.MambaAdView;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.GdprActivateStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.IpBlockedResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.NeedEmailConfirmationResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.NetworkConnectionLostResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.NotAuthorizedResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.RealStatusResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.SSLResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.TrackerBlockErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.TrackerUpdateResolveStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.UserBannedResolveStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.UserPersonalRejectedResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.VaritiBlockResolveStrategy;
import ru.lorrevio.client.v2.network.api.retrofit.serialization.ChannelDataDeserializer;
import ru.lorrevio.client.v2.view.menu.BottomMenuPresenter;
import ru.lorrevio.client.v3.mvp.photoupload.model.UploadPhotoWorker;
import ru.lorrevio.client.v3.ui.notice.InlineNoticeController;

/**
 * The inherited inject(MambaApplication) fills the application's own fields; every other method
 * here either returns a graph object or injects into an instance it is given.
 */
public interface MambaComponent extends AndroidInjector<MambaApplication> {

    /**
     * Provision getters return a graph object without needing an instance; their names do not
     * match the returned types, so the return type is what tells them apart.
     */
    PushRepository getDependencyGraph();

    PermissionLocalSource getDependencyComponent();

    @Deprecated
    AppSettings getDependencyHolder();

    @Deprecated
    WorkManager getWorkManager();

    @Deprecated
    NoticeHandler getDependency();

    @Deprecated
    UserProfileView getDependencyProvider();

    /**
     * The injectTarget overloads are chosen by the argument's static type at compile time, and
     * Dagger members injection sets only fields declared on that type and its supertypes, so a
     * subclass's own fields stay unset.
     */
    void injectTarget(@NonNull ContactsController instance);

    void injectTarget(SettingsController instance);

    void injectTarget(PhotoController instance);

    void injectTarget(LocationController instance);

    void injectTarget(SearchController instance);

    void injectTarget(FeatureController instance);

    void injectTarget(FeedController instance);

    void injectTarget(NotificationController instance);

    void injectTarget(FilterController instance);

    void injectTarget(AppStartController instance);

    void injectTarget(AppLifecycleController instance);

    /**
     * Commands share the injectTarget name with controllers; a call with a null literal is
     * ambiguous, and adding a supertype or subtype overload changes which method existing calls
     * pick.
     */
    void injectTarget(ContactsSyncCommand cmd);

    void injectTarget(DialogController instance);

    void injectTarget(ProfileController instance);

    void injectTarget(AccountController instance);

    void injectTarget(MenuController instance);

    void injectTarget(PushController instance);

    void injectTarget(StreamController instance);

    void injectTarget(AlbumController instance);

    void injectTarget(PaymentController instance);

    void injectTarget(ChannelController instance);

    void injectTarget(MessagesSyncCommand cmd);

    void injectTarget(BillingController instance);

    /**
     * From here on each target has its own method name instead of an injectTarget overload, so the
     * entry point for a type is found by name.
     */
    void injectMenuTarget(BottomMenuPresenter instance);

    void injectNoticeTarget(InlineNoticeController controller);

    /**
     * Receivers, services and workers below are not built by this graph, so their fields get
     * values only when these methods are called with them.
     */
    void injectLocalNotificationReceiver(LocalNotificationReceiver instance);

    void injectGcmWorker(GcmWorker instance);

    void injectAnswerCallService(AnswerCallService instance);

    void injectHeadsUpCallNotificationService(HeadsUpCallNotificationService instance);

    void injectRemoteDevicesService(RemoteDevicesService instance);

    /**
     * One method per error-resolve strategy; no method takes a shared supertype, so a new strategy
     * type needs its own method here.
     */
    void injectTrackerBlockErrorStrategy(TrackerBlockErrorStrategy instance);

    void injectUserBannedResolveStrategy(UserBannedResolveStrategy instance);

    void injectNeedEmailConfirmationResolveErrorStrategy(NeedEmailConfirmationResolveErrorStrategy instance);

    void injectRealStatusResolveErrorStrategy(RealStatusResolveErrorStrategy instance);

    void injectGdprActivateStrategy(GdprActivateStrategy instance);

    void injectNetworkConnectionLostResolveErrorStrategy(NetworkConnectionLostResolveErrorStrategy instance);

    void injectVaritiBlockResolveStrategy(VaritiBlockResolveStrategy instance);

    void injectNotAuthorizedResolveErrorStrategy(NotAuthorizedResolveErrorStrategy instance);

    void injectTrackerUpdateResolveStrategy(TrackerUpdateResolveStrategy instance);

    void injectIpBlockedResolveErrorStrategy(IpBlockedResolveErrorStrategy instance);

    void injectUserPersonalRejectedResolveErrorStrategy(UserPersonalRejectedResolveErrorStrategy instance);

    void injectSSLResolveErrorStrategy(SSLResolveErrorStrategy instance);

    void injectUploadPhotoWorker(UploadPhotoWorker uploadPhotoWorker);

    void injectMambaAdView(MambaAdView view);

    void injectInstallTracker(@NonNull InstallTracker installTracker);

    void injectEventCollectorSendWorker(EventCollectorSendWorker worker);

    /**
     * Initialization commands are injected one by one; a command never passed to its method keeps
     * its injected fields unset.
     */
    void injectEdnaAuthorizeCommand(EdnaAuthorizeCommand ednaAuthorizeCommand);

    void injectEdnaSetupCommand(EdnaSetupCommand ednaSetupCommand);

    void injectFetchVipDailyMaxContactsCommand(FetchVipDailyMaxContactsCommand fetchVipDailyMaxContactsCommand);

    void injectLoadChatSettingsCommand(LoadChatSettingsCommand loadChatSettingsCommand);

    void injectGenerateDeviceIdCommand(GenerateDeviceIdCommand generateDeviceIdCommand);

    void injectUpdateCountersCommand(UpdateCountersCommand updateCountersCommand);

    void injectRegistrationSyncCommand(RegistrationSyncCommand registrationSyncCommand);

    void injectUpdateEventCollectorTokenCommand(UpdateEventCollectorTokenCommand instance);

    /**
     * The deserializer and Timer are also created outside the graph and receive their dependencies
     * only through these methods.
     */
    void injectChannelDataDeserializer(ChannelDataDeserializer deserializer);

    void injectTimer(Timer timer);

    interface Builder {

        /**
         * build() takes no arguments, so the Application and AppModule reach the component only
         * through the setters called before it.
         */
        MambaComponent build();

        /**
         * Each setter returns the Builder, so setApplication and setModule can be chained before
         * build().
         */
        Builder setApplication(Application application);

        Builder setModule(AppModule module);
    }
}
