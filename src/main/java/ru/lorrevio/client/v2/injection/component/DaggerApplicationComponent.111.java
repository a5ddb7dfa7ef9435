package ru.lorrevio.client.v2.injection.component;
import android.app.Application;
import android.content.res.Resources;

import androidx.core.app.NotificationManagerCompat;
import androidx.work.WorkManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.lorrevio.client.android.MambaActivityManager;
import ru.lorrevio.client.android.notifications.NotificationChannelsController;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.android.notifications.NotificationIntentFactory;
import ru.lorrevio.client.android.notifications.NotificationResourcesProvider;
import ru.lorrevio.client.core_module.comet.CometChannelDataBinder;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.update.AppUpdateModule;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.analytics.IPerformanceTracer;
import ru.lorrevio.client.v2.billing.controllers.BillingController;
import ru.lorrevio.client.v2.controlles.geo.GeoLocationController;
import ru.lorrevio.client.v2.controlles.stream.BroadcastStreamController;
import ru.lorrevio.client.v2.controlles.stream.BroadcastStreamController_Factory;
import ru.lorrevio.client.v2.controlles.stream.StreamComplaintController;
import ru.lorrevio.client.v2.controlles.visitors.PopularityControllerV2;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.domain.initialization.command.FingerprintCommand;
import ru.lorrevio.client.v2.domain.initialization.command.FingerprintCommand_MembersInjector;
import ru.lorrevio.client.v2.domain.initialization.command.provider.ICommandsProvider;
import ru.lorrevio.client.v2.domain.initialization.controller.IInitializationController;
import ru.lorrevio.client.v2.domain.initialization.controller.InitializationController;
import ru.lorrevio.client.v2.domain.initialization.controller.InitializationController_MembersInjector;
import ru.lorrevio.client.v2.injection.module.ApiModule;
import ru.lorrevio.client.v2.injection.module.ApplicationModule;
import ru.lorrevio.client.v2.injection.module.DbModule;
import ru.lorrevio.client.v2.injection.module.InitializationModule;
import ru.lorrevio.client.v2.injection.module.StreamerModule;
import ru.lorrevio.client.v2.injection.module.StreamerModule_ProvideSettingsFactoryFactory;
import ru.lorrevio.client.v2.injection.module.StreamerModule_ProvideStreamerFactory;
import ru.lorrevio.client.v2.injection.module.UtilsModule;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.network.api.retrofit.client.InstagramAuthClient;
import ru.lorrevio.client.v2.network.api.retrofit.client.InstagramClient;
import ru.lorrevio.client.v2.network.api.retrofit.client.WambaStatistics;
import ru.lorrevio.client.v2.network.api.retrofit.client.creator.InstagramClientCreator_Factory;
import ru.lorrevio.client.v2.network.api.retrofit.client.creator.WambaStatisticsClientCreator_Factory;
import ru.lorrevio.client.v2.shortcut.ShortcutManager;
import ru.lorrevio.client.v2.stream.IStreamer;
import ru.lorrevio.client.v2.stream.settings.DefaultStreamerSettingsFactory_Factory;
import ru.lorrevio.client.v2.stream.settings.IStreamerSettingsFactory;
import ru.lorrevio.client.v2.view.home.HomeActivityMediator;
import ru.lorrevio.client.v2.view.home.HomeActivityMediator_MembersInjector;
import ru.lorrevio.client.v2.view.reject.RejectContentActivityMediator;
import ru.lorrevio.client.v2.view.reject.RejectContentActivityMediator_MembersInjector;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v2.view.splash.SplashActivityMediator;
import ru.lorrevio.client.v2.view.splash.SplashActivityMediator_MembersInjector;
import ru.lorrevio.client.v2.view.stream.broadcast.BroadcastStreamFragmentMediator;
import ru.lorrevio.client.v2.view.stream.broadcast.BroadcastStreamFragmentMediator_MembersInjector;
import ru.lorrevio.client.v3.domain.controller.NoticeController;
import ru.lorrevio.client.v3.domain.controller.SupportTicketController_Factory;
import ru.lorrevio.client.v3.domain.interactors.ContactsFolderInteractor_Factory;
import ru.lorrevio.client.v3.domain.interactors.FingerprintInteractor;
import ru.lorrevio.client.v3.domain.interactors.PermissionsInteractor;
import ru.lorrevio.client.v3.domain.interactors.location.LocationUpdateInteractor;
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor;
import ru.lorrevio.client.v3.ui.widget.notice.presenter.ShowNoticeStrategy;
import ru.lorrevio.client.v3.ui.widget.notice.presenter.ShowOnlyOneNoticeStrategy_Factory;
import ru.lorrevio.client.v3.ui.widget.notice.view.NoticeUiFactory;
import ru.lorrevio.client.v3.ui.widget.notice.view.NoticeViewFactory;

/**
 * Root of the object graph. Inner component classes are non-static and reach the parent through
 * DaggerApplicationComponent.this, so each of their instances belongs to one parent component and
 * shares its providers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    public WambaStatisticsClientCreator_Factory wambaStatisticsClientCreatorFactory;

    public Provider<WambaStatistics> wambaStatistics;

    public InstagramClientCreator_Factory instagramClientCreatorFactory;

    public Provider<InstagramClient> instagramClient;

    public Provider<InstagramAuthClient> instagramAuthClient;

    public Provider<MambaActivityManager> mambaActivityManager;

    public Provider<Resources> resources;

    public Provider<NotificationResourcesProvider> notificationResourcesProvider;

    public Provider<NotificationIntentFactory> notificationIntentFactory;

    public Provider<NotificationChannelsController> notificationChannelsController;

    public Provider<NotificationManagerCompat> notificationManagerCompat;

    public Provider<NotificationController> notificationController;

    public Provider<WorkManager> workManager;

    public Provider<NoticeUiFactory> noticeUiFactoryProvider;

    public Provider<NoticeViewFactory> noticeViewFactoryProvider;

    public Provider<ShowNoticeStrategy> showNoticeStrategyProvider;

    public Provider<NoticeInteractor> noticeInteractorProvider;

    public Provider<BillingController> billingControllerProvider;

    public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivityBuilderProvider;

    public Provider<NotificationSubscriptionsController> provideNotificationSubscriptionsController;

    public Provider<MambaNetworkCallsManager> mambaNetworkCallsManagerProvider;

    public ContactsFolderInteractor_Factory contactsFolderInteractorProvider;

    public SupportTicketController_Factory supportTicketControllerProvider;

    public ShowOnlyOneNoticeStrategy_Factory showOnlyOneNoticeStrategyFactory;

    public Provider<MambaNetworkManager> mambaNetworkManagerProvider;

    /**
     * Sub-graph for initialization. The inject methods fill an already-built instance field by
     * field and return that same instance.
     */
    public final class InitializationComponentImpl implements InitializationComponent {
        public InitializationModule initializationModule;

        public Provider<IInitializationController> initializationControllerProvider;

        public Provider<ICommandsProvider> provideCommandsProvider;

        /**
         * A fresh get() on every call, so whatever scope provideCommandsProvider carries decides
         * whether injected controllers share one commands provider.
         */
        public final InitializationController injectInitializationController(InitializationController instance) {
            InitializationController_MembersInjector.injectMCommandsProvider(instance, this.provideCommandsProvider.get());
            return instance;
        }

        /**
         * The casts narrow each parent provider's result to the type the injector expects. A
         * provider bound to an incompatible type fails here with ClassCastException, at injection
         * time rather than at build time.
         */
        public final SplashActivityMediator injectSplashActivityMediator(SplashActivityMediator instance) {
            // Parent providers are read through DaggerApplicationComponent.this, so these
            // collaborators come from the application graph, not from this sub-graph.
            SplashActivityMediator_MembersInjector.injectMHoroscopeController(instance, (ru.lorrevio.client.v2.controlles.astrostar.HoroscopeController) getHoroscopeController(DaggerApplicationComponent.this).get());
            SplashActivityMediator_MembersInjector.injectMInitializationController(instance, this.initializationControllerProvider.get());
            SplashActivityMediator_MembersInjector.injectMAppSettingsGateway(instance, (IAppSettingsGateway) getAppSettingsGateway2(DaggerApplicationComponent.this).get());
            SplashActivityMediator_MembersInjector.injectMTracer(instance, (IPerformanceTracer) getFirebaseTracer(DaggerApplicationComponent.this).get());
            SplashActivityMediator_MembersInjector.injectMAccountGateway(instance, (IAccountGateway) getAccountGateway2(DaggerApplicationComponent.this).get());
            SplashActivityMediator_MembersInjector.injectMNavigator(instance, (Navigator) getNavigator2(DaggerApplicationComponent.this).get());
            return instance;
        }

        public final FingerprintCommand injectFingerprintCommand(FingerprintCommand instance) {
            FingerprintCommand_MembersInjector.injectNavigator(instance, (Navigator) getNavigator2(DaggerApplicationComponent.this).get());
            FingerprintCommand_MembersInjector.injectFingerprintIterator(instance, (FingerprintInteractor) getFingerprintInteractor(DaggerApplicationComponent.this).get());
            return instance;
        }

        /**
         * Fields are set in the listed order, but each get() runs independently. Reordering the
         * lines changes only the order in which providers are first asked, which matters only if a
         * provider has side effects on first creation.
         */
        public final HomeActivityMediator injectHomeActivityMediator(HomeActivityMediator instance) {
            HomeActivityMediator_MembersInjector.injectMHoroscopeController(instance, (ru.lorrevio.client.v2.controlles.astrostar.HoroscopeController) getHoroscopeController(DaggerApplicationComponent.this).get());
            HomeActivityMediator_MembersInjector.injectMFeaturePhotoController(instance, (ru.lorrevio.client.v2.controlles.products.FeaturePhotoController) getFeaturePhotoController(DaggerApplicationComponent.this).get());
            HomeActivityMediator_MembersInjector.injectMGeoLocationController(instance, (GeoLocationController) getGeoLocationController(DaggerApplicationComponent.this).get());
            HomeActivityMediator_MembersInjector.injectMInitializationController(instance, createInitializationController());
            HomeActivityMediator_MembersInjector.injectMPopularityController(instance, (PopularityControllerV2) getPopularityControllerV2(DaggerApplicationComponent.this).get());
            HomeActivityMediator_MembersInjector.injectMHomeController(instance, createHomeController());
            HomeActivityMediator_MembersInjector.injectMAccountGateway(instance, (IAccountGateway) getAccountGateway2(DaggerApplicationComponent.this).get());
            HomeActivityMediator_MembersInjector.injectMSessionSettingsGateway(instance, (ISessionSettingsGateway) getSessionSettingsGateway2(DaggerApplicationComponent.this).get());
            HomeActivityMediator_MembersInjector.injectMAppSettingsGateway(instance, (IAppSettingsGateway) getAppSettingsGateway2(DaggerApplicationComponent.this).get());
            HomeActivityMediator_MembersInjector.injectMShortcutManager(instance, (ShortcutManager) getShortcutManager(DaggerApplicationComponent.this).get());
            HomeActivityMediator_MembersInjector.injectMPermissionsInteractor(instance, (PermissionsInteractor) getPermissionsInteractor(DaggerApplicationComponent.this).get());
            HomeActivityMediator_MembersInjector.injectMLocationInteractor(instance, (LocationUpdateInteractor) getLocationUpdateInteractor(DaggerApplicationComponent.this).get());
            HomeActivityMediator_MembersInjector.injectMPhotoUploadInteractor(instance, getPhotoUploadAbTestInteractor(DaggerApplicationComponent.this));
            HomeActivityMediator_MembersInjector.injectMAnalyticsManager(instance, (AnalyticsManager) getAnalyticsManager2(DaggerApplicationComponent.this).get());
            HomeActivityMediator_MembersInjector.injectMNavigator(instance, (Navigator) getNavigator2(DaggerApplicationComponent.this).get());
            return instance;
        }

        /**
         * DoubleCheck.lazy defers creating the logout interactor until the mediator first calls
         * get(). That Lazy then keeps returning the first result, so one mediator instance sees a
         * single interactor.
         */
        public final RejectContentActivityMediator injectRejectContentActivityMediator(RejectContentActivityMediator instance) {
            RejectContentActivityMediator_MembersInjector.injectMLogoutInteractor(instance, DoubleCheck.lazy(getLogoutInteractorFactory(DaggerApplicationComponent.this)));
            return instance;
        }
    }

    /**
     * Collects modules and the Application before building. Only applicationModule and application
     * have setters here; the other modules can only be left null and are filled with defaults in
     * build().
     */
    public static final class ApplicationComponentBuilder implements ApplicationComponent.Builder {
        public ApplicationModule applicationModule;

        public UtilsModule utilsModule;

        public ApiModule apiModule;

        public DbModule dbModule;

        public Application application;

        public AppUpdateModule appUpdateModule;

        public ApplicationComponentBuilder() {
        }

        /**
         * These accessors return the field as is. Before build() runs, the defaulted modules may
         * still be null.
         */
        public static ApplicationModule getApplicationModule(ApplicationComponentBuilder builder) {
            return builder.applicationModule;
        }

        public static ApiModule getApiModule(ApplicationComponentBuilder builder) {
            return builder.apiModule;
        }

        public static AppUpdateModule getAppUpdateModule(ApplicationComponentBuilder builder) {
            return builder.appUpdateModule;
        }

        public static Application getApplication(ApplicationComponentBuilder builder) {
            return builder.application;
        }

        public static DbModule getDbModule(ApplicationComponentBuilder builder) {
            return builder.dbModule;
        }

        public static UtilsModule getUtilsModule(ApplicationComponentBuilder builder) {
            return builder.utilsModule;
        }

        @Override
        public ApplicationComponent.Builder applicationModule(ApplicationModule applicationModule) {
            setApplicationModule(applicationModule);
            return this;
        }

        @Override
        public ApplicationComponent.Builder application(Application application) {
            setApplication(application);
            return this;
        }

        /**
         * applicationModule and application are mandatory and fail with IllegalStateException
         * naming the missing class. The other four modules fall back to new instances made with
         * their no-arg constructors.
         */
        @Override
        public ApplicationComponent build() {
            // Checked before any defaults are assigned, so a failed build leaves the builder
            // untouched.
            if (this.applicationModule == null) {
                throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
            }
            // Defaults are written back into the builder fields. A second build() on the same
            // builder therefore reuses these module instances instead of creating new ones.
            if (this.apiModule == null) {
                this.apiModule = new ApiModule();
            }
            if (this.appUpdateModule == null) {
                this.appUpdateModule = new AppUpdateModule();
            }
            if (this.dbModule == null) {
                this.dbModule = new DbModule();
            }
            if (this.utilsModule == null) {
                this.utilsModule = new UtilsModule();
            }
            // This check runs after the defaults are assigned. A missing Application still throws,
            // but only after the builder has been given default modules.
            if (this.application == null) {
                throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
            }
            return new DaggerApplicationComponent(this);
        }

        public ApplicationComponentBuilder setApplicationModule(ApplicationModule applicationModule) {
            // checkNotNull throws NullPointerException on an explicit null. The null checks in
            // build() therefore only catch a value that was never set.
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        public ApplicationComponentBuilder setApplication(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }
    }

    /**
     * Streaming sub-graph. Each instance builds its own StreamerModule and scoped providers, so
     * two instances never share an IStreamer or a BroadcastStreamController.
     */
    public final class StreamerComponentImpl implements StreamerComponent {
        public StreamerModule streamerModule;

        public Provider<IStreamerSettingsFactory> provideSettingsFactoryProvider;

        public Provider<IStreamer> provideStreamerProvider;

        public Provider<BroadcastStreamController> broadcastStreamControllerProvider;

        public DefaultStreamerSettingsFactory_Factory defaultStreamerSettingsFactoryProvider;

        /**
         * Providers are wired in the constructor, so the component is ready before any inject()
         * call.
         */
        public StreamerComponentImpl() {

            initialize();

        }

        /**
         * The unchecked warnings come from the generic DoubleCheck.provider wrapping calls below.
         */
        @SuppressWarnings("unchecked")
        public final void initialize() {
            // The steps must keep this order. Each factory captures the provider fields assigned
            // above it, and assigning a later one first would hand it a null dependency.
            this.streamerModule = new StreamerModule();
            this.defaultStreamerSettingsFactoryProvider = DefaultStreamerSettingsFactory_Factory.create(getContext2(DaggerApplicationComponent.this), getVideoUtilsFactory(DaggerApplicationComponent.this));
            // DoubleCheck.provider memoizes: the first get() creates the value, and every later
            // get() from this component returns the same object.
            this.provideSettingsFactoryProvider = DoubleCheck.<IStreamerSettingsFactory>provider(StreamerModule_ProvideSettingsFactoryFactory.create(this.streamerModule, this.defaultStreamerSettingsFactoryProvider));
            // The streamer is built from the memoized settings factory, so all streamer lookups in
            // this component see one settings factory.
            this.provideStreamerProvider = DoubleCheck.<IStreamer>provider(StreamerModule_ProvideStreamerFactory.create(this.streamerModule, this.provideSettingsFactoryProvider));
            // Combines this component's single streamer with parent-scoped session settings and
            // stream controller.
            this.broadcastStreamControllerProvider = DoubleCheck.<BroadcastStreamController>provider(BroadcastStreamController_Factory.create(this.provideStreamerProvider, getSessionSettingsGateway2(DaggerApplicationComponent.this), getStreamController(DaggerApplicationComponent.this)));
        }

        @Override
        public void inject(BroadcastStreamFragmentMediator broadcastStreamFragmentMediator) {
            injectBroadcastStreamFragmentMediator(broadcastStreamFragmentMediator);
        }

        /**
         * mStreamController comes from this component's memoized provider, so every mediator
         * injected by the same StreamerComponentImpl gets one shared BroadcastStreamController.
         * The other collaborators come from the parent graph.
         */
        public final BroadcastStreamFragmentMediator injectBroadcastStreamFragmentMediator(BroadcastStreamFragmentMediator instance) {
            BroadcastStreamFragmentMediator_MembersInjector.injectMStreamController(instance, this.broadcastStreamControllerProvider.get());
            BroadcastStreamFragmentMediator_MembersInjector.injectMComplaintController(instance, (StreamComplaintController) getStreamComplaintController(DaggerApplicationComponent.this).get());
            BroadcastStreamFragmentMediator_MembersInjector.injectMCometChannelDataBinder(instance, (CometChannelDataBinder) getCometLiveDataBinder(DaggerApplicationComponent.this).get());
            BroadcastStreamFragmentMediator_MembersInjector.injectMAccountGateway(instance, (IAccountGateway) getAccountGateway2(DaggerApplicationComponent.this).get());
            BroadcastStreamFragmentMediator_MembersInjector.injectMNavigator(instance, (Navigator) getNavigator2(DaggerApplicationComponent.this).get());
            BroadcastStreamFragmentMediator_MembersInjector.injectMNoticeController(instance, (NoticeController) getNoticeController(DaggerApplicationComponent.this).get());
            return instance;
        }
    }
}
