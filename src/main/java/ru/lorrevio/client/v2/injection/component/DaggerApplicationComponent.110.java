package ru.lorrevio.client.v2.injection.component;
import android.app.ActivityManager;
import android.app.NotificationManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lorrevio.client.ApplicationInitDelegateImpl;
import ru.lorrevio.client.android.MambaActivityManager;
import ru.lorrevio.client.android.notifications.NotificationBuilderFactory;
import ru.lorrevio.client.android.notifications.NotificationChannelsController;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.android.notifications.NotificationIntentFactory;
import ru.lorrevio.client.core_module.advertising.AdvertisingRepository;
import ru.lorrevio.client.navigation.IntentFactory;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.performance.AppPerformanceMonitorImpl;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.billing.controllers.BillingController;
import ru.lorrevio.client.v2.controlles.home.HomeController;
import ru.lorrevio.client.v2.controlles.settings.SystemSettingsController;
import ru.lorrevio.client.v2.controlles.stream.StreamController;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.domain.initialization.command.AdvProvidersInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.AdvProvidersInitCommand_MembersInjector;
import ru.lorrevio.client.v2.domain.initialization.command.ApplicationInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.ApplicationInitCommand_MembersInjector;
import ru.lorrevio.client.v2.domain.initialization.command.BranchIoInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.BranchIoInitCommand_MembersInjector;
import ru.lorrevio.client.v2.domain.initialization.command.CheckNonStoppedStreamInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.CheckNonStoppedStreamInitCommand_MembersInjector;
import ru.lorrevio.client.v2.domain.initialization.command.FingerprintCommand;
import ru.lorrevio.client.v2.domain.initialization.command.HoroscopeResetAvailabilityInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.HoroscopeResetAvailabilityInitCommand_MembersInjector;
import ru.lorrevio.client.v2.domain.initialization.command.InferStartScreenInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.InferStartScreenInitCommand_MembersInjector;
import ru.lorrevio.client.v2.domain.initialization.command.LaunchTypeDetectionInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.LaunchTypeDetectionInitCommand_MembersInjector;
import ru.lorrevio.client.v2.domain.initialization.command.LoadServerFeaturesCommand;
import ru.lorrevio.client.v2.domain.initialization.command.LoadServerFeaturesCommand_MembersInjector;
import ru.lorrevio.client.v2.domain.initialization.command.LoadSystemSettingsInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.LoadSystemSettingsInitCommand_MembersInjector;
import ru.lorrevio.client.v2.domain.initialization.command.ReminderNotificationInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.ReminderNotificationInitCommand_MembersInjector;
import ru.lorrevio.client.v2.domain.initialization.command.UpdateNotificationSubscriptionsCommand;
import ru.lorrevio.client.v2.domain.initialization.command.UpdateNotificationSubscriptionsCommand_MembersInjector;
import ru.lorrevio.client.v2.domain.initialization.command.provider.ICommandsProvider;
import ru.lorrevio.client.v2.domain.initialization.command.statistics.AnalyticsInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.statistics.AnalyticsInitCommand_MembersInjector;
import ru.lorrevio.client.v2.domain.initialization.controller.IInitializationController;
import ru.lorrevio.client.v2.domain.initialization.controller.InitializationController;
import ru.lorrevio.client.v2.domain.initialization.controller.InitializationController_Factory;
import ru.lorrevio.client.v2.injection.module.InitializationModule;
import ru.lorrevio.client.v2.injection.module.InitializationModule_ProvideActivityInitializationControllerFactory;
import ru.lorrevio.client.v2.injection.module.InitializationModule_ProvideCommandsProviderFactory;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AccountActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_SelectableSettingsActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.injection.module.activity.FeaturePhotoShowcaseActivityModule_FeaturePhotoShowcaseFragment;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.network.api.retrofit.client.InstagramClient;
import ru.lorrevio.client.v2.network.api.retrofit.client.creator.WambaStatisticsClientCreator_Factory;
import ru.lorrevio.client.v2.view.home.HomeActivityMediator;
import ru.lorrevio.client.v2.view.reject.RejectContentActivityMediator;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v2.view.splash.SplashActivityMediator;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.domain.interactors.FingerprintInteractor;
import ru.lorrevio.client.v3.mvp.showcase.presenter.FeaturePhotoShowcaseScreenPresenter_Factory;
import ru.lorrevio.client.v3.mvp.showcase.presenter.FeaturePhotoShowcaseViewPresenter_Factory;
import ru.lorrevio.client.v3.mvp.showcase.presenter.IFeaturePhotoShowcaseScreenPresenter;
import ru.lorrevio.client.v3.mvp.showcase.presenter.IFeaturePhotoShowcaseViewPresenter;
import ru.lorrevio.client.v3.mvp.showcase.view.IFeaturePhotoShowcaseScreen;
import ru.lorrevio.client.v3.mvp.showcase.view.IFeaturePhotoShowcaseView;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment_MembersInjector;
import ru.lorrevio.client.v3.ui.showcase.FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v3.ui.showcase.FeaturePhotoShowcaseFragment;

/**
 * Application-level component. The subcomponent classes are inner (non-static) classes, so they
 * resolve app-wide bindings through DaggerApplicationComponent.this and share that component's
 * providers rather than building their own.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    public Provider<NotificationSubscriptionsController> notificationSubscriptionsControllerProvider;
    public WambaStatisticsClientCreator_Factory wambaStatisticsClientCreatorFactory;
    public Provider<InstagramClient> instagramClientProvider;
    public Provider<MambaNetworkManager> mambaNetworkManagerProvider;
    public Provider<NotificationManager> notificationManagerProvider;
    public Provider<NotificationChannelsController> notificationChannelsControllerProvider;
    public Provider<ActivityManager> activityManagerProvider;
    public Provider<String> stringProvider;
    public Provider<MambaActivityManager> mambaActivityManagerProvider;
    public Provider<IntentFactory> intentFactoryProvider;
    public Provider<NotificationIntentFactory> notificationIntentFactoryProvider;
    public Provider<NotificationBuilderFactory> notificationBuilderFactoryProvider;
    public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder>
            albumActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder>
            updateLocationActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder>
            featureRatioActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder>
            makeTopActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_SelectableSettingsActivity.SelectableSettingActivitySubcomponent.Builder>
            selectableSettingActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder>
            featurePhotoShowcaseActivitySubcomponentBuilderProvider;
    public Provider<CommonActivitiesModule_AccountActivity.AccountActivitySubcomponent.Builder>
            accountActivitySubcomponentBuilderProvider;
    public Provider<BillingController> billingControllerProvider;

    /**
     * Builder for the per-activity subcomponent of FeaturePhotoShowcaseActivity. The activity must
     * be seeded before build() is called, because the subcomponent's bindings are rooted on that
     * instance.
     */
    public final class FeaturePhotoShowcaseActivitySubcomponentBuilder
            extends
                CommonActivitiesModule_FeaturePhotoShowcaseActivity
                        .FeaturePhotoShowcaseActivitySubcomponent.Builder {
        public FeaturePhotoShowcaseActivity activity;

        public FeaturePhotoShowcaseActivitySubcomponentBuilder() {}

        /**
         * Static accessor so the subcomponent can read the seeded activity from a builder
         * reference. It returns null if seedInstance was never called.
         */
        public static FeaturePhotoShowcaseActivity getActivity(
                FeaturePhotoShowcaseActivitySubcomponentBuilder builder) {
            return builder.activity;
        }

        /**
         * Null is rejected here with a NullPointerException, so a non-null field later means a
         * real activity was supplied.
         */
        @Override
        public void seedInstance(FeaturePhotoShowcaseActivity instance) {
            this.activity = Preconditions.checkNotNull(instance);
        }

        /**
         * Fails fast with IllegalStateException when seedInstance was skipped. The message carries
         * the canonical class name, for example
         * "ru.lorrevio.client.v3.ui.showcase.FeaturePhotoShowcaseActivity must be set".
         */
        @Override
        public CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent build() {
            if (activity == null) {
                throw new IllegalStateException(FeaturePhotoShowcaseActivity.class
                        .getCanonicalName() + " must be set");
            }
            return new FeaturePhotoShowcaseActivitySubcomponentImpl(this);
        }
    }

    /**
     * Subcomponent scoped to one FeaturePhotoShowcaseActivity instance. Scoped providers held in
     * its fields live as long as this object, so each activity gets its own screen presenter and
     * fragment builders.
     */
    public final class FeaturePhotoShowcaseActivitySubcomponentImpl
            implements
                CommonActivitiesModule_FeaturePhotoShowcaseActivity
                        .FeaturePhotoShowcaseActivitySubcomponent {
        public Provider<FeaturePhotoShowcaseActivityModule_FeaturePhotoShowcaseFragment.FeaturePhotoShowcaseFragmentSubcomponent.Builder>
                featurePhotoShowcaseFragmentSubcomponentBuilderProvider;

        public Provider<FeaturePhotoShowcaseActivity> featurePhotoShowcaseActivityProvider;

        public Provider<IFeaturePhotoShowcaseScreen> featurePhotoShowcaseScreenProvider;

        public FeaturePhotoShowcaseScreenPresenter_Factory
                featurePhotoShowcaseScreenPresenterFactory;

        public Provider<IFeaturePhotoShowcaseScreenPresenter>
                featurePhotoShowcaseScreenPresenterProvider;

        /**
         * Fills the activity's injectable members and returns the same instance. App-wide values
         * are taken from the outer component's providers on every call. Whether those values are
         * shared depends on how those providers are scoped.
         */
        public final FeaturePhotoShowcaseActivity injectActivity(FeaturePhotoShowcaseActivity instance) {
            MvpActivity_MembersInjector.injectViewModelFactory(instance,
                    (ViewModelProvider.Factory) getBaseViewModelFactoryProvider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectSessionSettingsGateway(instance,
                    (ISessionSettingsGateway) getSessionSettingsGatewayProvider2(DaggerApplicationComponent.this).get());
            // The activity receives this subcomponent's fragment injector, so fragments it hosts
            // are injected through this activity scope.
            MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
            MvpActivity_MembersInjector.injectNotificationController(instance,
                    (NotificationController) getNotificationControllerProvider2(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectInlineNoticeProvider(instance,
                    (InlineNoticeProvider) getInlineNoticeInteractorProvider(DaggerApplicationComponent.this).get());
            MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance,
                    (NoticeActionExecutorFactory) getNoticeActionExecutorFactoryProvider(DaggerApplicationComponent.this).get());
            // The presenter comes from this subcomponent's provider, not the application's, which
            // ties it to this activity's lifetime.
            MvpSimpleActivity_MembersInjector.injectPresenter(instance,
                    featurePhotoShowcaseScreenPresenterProvider.get());
            return instance;
        }

        /**
         * Builder for the fragment subcomponent nested inside the activity subcomponent. As an
         * inner class of the activity subcomponent, it can reach both activity-scoped and
         * application-scoped bindings.
         */
        public final class FeaturePhotoShowcaseFragmentBuilder
                extends
                    FeaturePhotoShowcaseActivityModule_FeaturePhotoShowcaseFragment
                            .FeaturePhotoShowcaseFragmentSubcomponent.Builder {
            public FeaturePhotoShowcaseFragment fragment;

            public FeaturePhotoShowcaseFragmentBuilder() {}

            /**
             * Static accessor used by initialize to read the seeded fragment. It returns null if
             * seedInstance was never called.
             */
            public static FeaturePhotoShowcaseFragment getFragment(FeaturePhotoShowcaseFragmentBuilder builder) {
                return builder.fragment;
            }

            /**
             * Rejects null with a NullPointerException, so build() only has to detect the "never
             * seeded" case.
             */
            @Override
            public void seedInstance(FeaturePhotoShowcaseFragment instance) {
                this.fragment = Preconditions.checkNotNull(instance);
            }

            /**
             * Throws IllegalStateException when no fragment was seeded. A component built without
             * its root instance would have nothing to bind the view to.
             */
            @Override
            public FeaturePhotoShowcaseActivityModule_FeaturePhotoShowcaseFragment.FeaturePhotoShowcaseFragmentSubcomponent build() {
                if (fragment == null) {
                    throw new IllegalStateException(FeaturePhotoShowcaseFragment.class
                            .getCanonicalName() + " must be set");
                }
                return new FeaturePhotoShowcaseFragmentComponent(this);
            }
        }

        /**
         * Per-fragment subcomponent. The fragment instance is bound as its
         * IFeaturePhotoShowcaseView, and its view presenter is created at most once per
         * subcomponent.
         */
        public final class FeaturePhotoShowcaseFragmentComponent
                implements
                    FeaturePhotoShowcaseActivityModule_FeaturePhotoShowcaseFragment
                            .FeaturePhotoShowcaseFragmentSubcomponent {
            public Provider<FeaturePhotoShowcaseFragment> fragmentProvider;

            public Provider<IFeaturePhotoShowcaseView> featurePhotoShowcaseViewProvider;

            public FeaturePhotoShowcaseViewPresenter_Factory viewPresenterFactory;

            public Provider<IFeaturePhotoShowcaseViewPresenter> viewPresenterProvider;

            /**
             * All provider wiring happens eagerly in the constructor, so inject can be called
             * right after build().
             */
            public FeaturePhotoShowcaseFragmentComponent(FeaturePhotoShowcaseFragmentBuilder
                    builder) {
                initialize(builder);
            }

            /**
             * The raw Provider casts let the fragment provider stand in for the
             * IFeaturePhotoShowcaseView provider and the presenter factory for its interface type.
             * The annotation silences the unchecked warnings those casts produce.
             */
            @SuppressWarnings("unchecked")
            public final void initialize(FeaturePhotoShowcaseFragmentBuilder builder) {
                // The builder has already ensured the fragment is non-null, and InstanceFactory
                // always returns that one fixed instance.
                this.fragmentProvider =
                        InstanceFactory.create(FeaturePhotoShowcaseFragmentBuilder
                                .getFragment(builder));
                // The fragment itself serves as the view. The statements below must keep this
                // order: each provider is captured by reference in the next step, so moving a line
                // up would capture a null field.
                this.featurePhotoShowcaseViewProvider =
                        DoubleCheck.provider((Provider) fragmentProvider);
                // The factory holds the view provider plus three application-level providers.
                // Nothing is resolved until the factory's get() is called.
                this.viewPresenterFactory =
                        FeaturePhotoShowcaseViewPresenter_Factory.create(
                                (Provider) featurePhotoShowcaseViewProvider,
                                getOpenFeaturedPhotosShowcaseInteractorFactoryProvider(DaggerApplicationComponent.this),
                                getAccountGatewayProvider2(DaggerApplicationComponent.this),
                                getNavigatorProvider2(DaggerApplicationComponent.this));
                // Wrapped in DoubleCheck so the first get() creates the presenter and every later
                // get() on this subcomponent returns that same presenter. Repeated inject calls
                // therefore never replace it.
                this.viewPresenterProvider =
                        DoubleCheck.provider((Provider) viewPresenterFactory);
            }

            /**
             * Entry point used by the fragment. The returned instance is discarded because
             * injection works in place.
             */
            @Override
            public void inject(FeaturePhotoShowcaseFragment fragment) {
                injectFragment(fragment);
            }

            /**
             * The fragment injector is taken from the enclosing activity subcomponent, so child
             * fragments resolve through the activity scope. The presenter comes from the scoped
             * provider built in initialize.
             */
            public final FeaturePhotoShowcaseFragment injectFragment(FeaturePhotoShowcaseFragment
                    instance) {
                MvpFragment_MembersInjector.injectFragmentInjector(instance,
                        getFragmentInjectorProvider(FeaturePhotoShowcaseActivitySubcomponentImpl.this));
                MvpFragment_MembersInjector.injectViewModelFactory(instance,
                        (ViewModelProvider.Factory) getBaseViewModelFactoryProvider(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectInlineNoticeProvider(instance,
                        (InlineNoticeProvider) getInlineNoticeInteractorProvider(DaggerApplicationComponent.this).get());
                MvpFragment_MembersInjector.injectNoticeActionExecutorFactory(instance,
                        (NoticeActionExecutorFactory) getNoticeActionExecutorFactoryProvider(DaggerApplicationComponent.this).get());
                MvpSimpleFragment_MembersInjector.injectPresenter(instance,
                        viewPresenterProvider.get());
                return instance;
            }
        }
    }

    /**
     * Component for start-up commands and activity mediators. Its providers live as long as this
     * object, and app-wide dependencies come from the outer component.
     */
    public final class InitializationComponentImpl implements InitializationComponent {
        public InitializationModule initializationModule;

        public InitializationController_Factory controllerFactory;

        public Provider<ICommandsProvider> commandsProvider;

        public Provider<IInitializationController> initializationController;

        /**
         * Wiring runs in the constructor, so a null module fails immediately with
         * NullPointerException rather than at first use.
         */
        public InitializationComponentImpl(InitializationModule module) {
            initialize(module);
        }

        /**
         * Order matters here. The commands provider must exist before the controller factory
         * captures it, and the factory must exist before the scoped controller provider wraps it.
         */
        public final void initialize(InitializationModule module) {
            this.initializationModule = Preconditions.checkNotNull(module);
            // Scoped with DoubleCheck: every controller built by this component shares one
            // ICommandsProvider instance.
            this.commandsProvider =
                    DoubleCheck.provider(InitializationModule_ProvideCommandsProviderFactory
                            .create(initializationModule));
            // The factory is kept both in the field and in a local so that the following statement
            // can pass it directly.
            InitializationController_Factory factory = this.controllerFactory =
                    InitializationController_Factory.create(commandsProvider);
            // Scoped, so the module's provide method runs at most once per
            // InitializationComponentImpl.
            this.initializationController =
                    DoubleCheck.provider(InitializationModule_ProvideActivityInitializationControllerFactory
                            .create(initializationModule, factory));
        }

        /**
         * Each inject overload below only delegates to its matching inject helper. The helpers
         * fill the instance in place, and their return value is ignored.
         */
        @Override
        public void inject(CheckNonStoppedStreamInitCommand command) {
            injectCheckNonStoppedStreamInitCommand(command);
        }

        @Override
        public void inject(BranchIoInitCommand command) {
            injectBranchIoInitCommand(command);
        }

        @Override
        public void inject(AdvProvidersInitCommand command) {
            injectAdvProvidersInitCommand(command);
        }

        @Override
        public void inject(LoadSystemSettingsInitCommand command) {
            injectLoadSystemSettingsInitCommand(command);
        }

        @Override
        public void inject(ReminderNotificationInitCommand command) {
            injectReminderNotificationInitCommand(command);
        }

        @Override
        public void inject(AnalyticsInitCommand command) {
            injectAnalyticsInitCommand(command);
        }

        @Override
        public void inject(LoadServerFeaturesCommand command) {
            injectLoadServerFeaturesCommand(command);
        }

        @Override
        public void inject(FingerprintCommand command) {
            injectFingerprintCommand(command);
        }

        @Override
        public void inject(InferStartScreenInitCommand command) {
            injectInferStartScreenInitCommand(command);
        }

        @Override
        public void inject(UpdateNotificationSubscriptionsCommand command) {
            injectUpdateNotificationSubscriptionsCommand(command);
        }

        @Override
        public void inject(HoroscopeResetAvailabilityInitCommand command) {
            injectHoroscopeResetAvailabilityInitCommand(command);
        }

        @Override
        public void inject(LaunchTypeDetectionInitCommand command) {
            injectLaunchTypeDetectionInitCommand(command);
        }

        @Override
        public void inject(ApplicationInitCommand command) {
            injectApplicationInitCommand(command);
        }

        @Override
        public void inject(SplashActivityMediator mediator) {
            injectSplashActivityMediator(mediator);
        }

        @Override
        public void inject(RejectContentActivityMediator mediator) {
            injectRejectContentActivityMediator(mediator);
        }

        @Override
        public void inject(HomeActivityMediator mediator) {
            injectHomeActivityMediator(mediator);
        }

        /**
         * Builds a new HomeController on every call; only the network calls manager passed in
         * comes from a provider.
         */
        public final HomeController getHomeController() {
            return new HomeController((MambaNetworkCallsManager) getMambaNetworkCallsManagerProvider(DaggerApplicationComponent.this).get());
        }

        /**
         * Each inject helper below writes that command's fields and returns the same object it was
         * given.
         */
        public final AdvProvidersInitCommand injectAdvProvidersInitCommand(
                AdvProvidersInitCommand instance) {
            AdvProvidersInitCommand_MembersInjector.injectMAdvertisingRepository(instance,
                    (AdvertisingRepository) getAdvertisingRepositoryImplProvider(DaggerApplicationComponent.this).get());
            return instance;
        }

        public final CheckNonStoppedStreamInitCommand injectCheckNonStoppedStreamInitCommand(
                CheckNonStoppedStreamInitCommand instance) {
            CheckNonStoppedStreamInitCommand_MembersInjector.injectMStreamController(instance,
                    (StreamController) getStreamControllerProvider(DaggerApplicationComponent.this).get());
            CheckNonStoppedStreamInitCommand_MembersInjector.injectMSessionSettingsGateway(instance,
                    (ISessionSettingsGateway) getSessionSettingsGatewayProvider2(DaggerApplicationComponent.this).get());
            CheckNonStoppedStreamInitCommand_MembersInjector.injectMNavigator(instance,
                    (Navigator) getNavigatorProvider2(DaggerApplicationComponent.this).get());
            return instance;
        }

        public final BranchIoInitCommand injectBranchIoInitCommand(BranchIoInitCommand instance) {
            BranchIoInitCommand_MembersInjector.injectMSessionsSettingsGateway(instance,
                    (ISessionSettingsGateway) getSessionSettingsGatewayProvider2(DaggerApplicationComponent.this).get());
            return instance;
        }

        public final LoadSystemSettingsInitCommand injectLoadSystemSettingsInitCommand(
                LoadSystemSettingsInitCommand instance) {
            LoadSystemSettingsInitCommand_MembersInjector.injectMSystemSettingsController(instance,
                    (SystemSettingsController) getSystemSettingsControllerProvider(DaggerApplicationComponent.this).get());
            return instance;
        }

        public final ReminderNotificationInitCommand injectReminderNotificationInitCommand(
                ReminderNotificationInitCommand instance) {
            ReminderNotificationInitCommand_MembersInjector.injectMSessionSettingsGateway(instance,
                    (ISessionSettingsGateway) getSessionSettingsGatewayProvider2(DaggerApplicationComponent.this).get());
            return instance;
        }

        public final AnalyticsInitCommand injectAnalyticsInitCommand(AnalyticsInitCommand instance) {
            AnalyticsInitCommand_MembersInjector.injectMAnalyticsManager(instance,
                    (AnalyticsManager) getAnalyticsManagerProvider2(DaggerApplicationComponent.this).get());
            return instance;
        }

        public final LoadServerFeaturesCommand injectLoadServerFeaturesCommand(
                LoadServerFeaturesCommand instance) {
            // The command's feature controller slot is filled with the same
            // SystemSettingsController binding that LoadSystemSettingsInitCommand receives.
            LoadServerFeaturesCommand_MembersInjector.injectFeatureController(instance,
                    (SystemSettingsController) getSystemSettingsControllerProvider(DaggerApplicationComponent.this).get());
            return instance;
        }

        /**
         * This command takes the widest set of dependencies here, six in total. Each one is
         * fetched from its provider at injection time, not when the component is built.
         */
        public final InferStartScreenInitCommand injectInferStartScreenInitCommand(
                InferStartScreenInitCommand instance) {
            InferStartScreenInitCommand_MembersInjector.injectMNetworkCallsManager(instance,
                    (MambaNetworkCallsManager) getMambaNetworkCallsManagerProvider(DaggerApplicationComponent.this).get());
            InferStartScreenInitCommand_MembersInjector.injectMAccountGateway(instance,
                    (IAccountGateway) getAccountGatewayProvider2(DaggerApplicationComponent.this).get());
            InferStartScreenInitCommand_MembersInjector.injectMAppSettingsGateway(instance,
                    (IAppSettingsGateway) getAppSettingsGatewayProvider2(DaggerApplicationComponent.this).get());
            InferStartScreenInitCommand_MembersInjector.injectMSystemSettingsController(instance,
                    (SystemSettingsController) getSystemSettingsControllerProvider(DaggerApplicationComponent.this).get());
            InferStartScreenInitCommand_MembersInjector.injectMIntentFactory(instance,
                    (IntentFactory) getIntentFactoryProvider(DaggerApplicationComponent.this).get());
            InferStartScreenInitCommand_MembersInjector.injectMFingerprintIterator(instance,
                    (FingerprintInteractor) getFingerprintInteractorProvider(DaggerApplicationComponent.this).get());
            return instance;
        }

        public final UpdateNotificationSubscriptionsCommand injectUpdateNotificationSubscriptionsCommand(
                UpdateNotificationSubscriptionsCommand instance) {
            UpdateNotificationSubscriptionsCommand_MembersInjector.injectNotificationChannelsController(instance,
                    (NotificationChannelsController) getNotificationChannelsControllerProvider2(DaggerApplicationComponent.this).get());
            return instance;
        }

        public final HoroscopeResetAvailabilityInitCommand
                injectHoroscopeResetAvailabilityInitCommand(HoroscopeResetAvailabilityInitCommand
                instance) {
            HoroscopeResetAvailabilityInitCommand_MembersInjector.injectMSessionSettingsGateway(instance,
                    (ISessionSettingsGateway) getSessionSettingsGatewayProvider2(DaggerApplicationComponent.this).get());
            return instance;
        }

        public final LaunchTypeDetectionInitCommand injectLaunchTypeDetectionInitCommand(
                LaunchTypeDetectionInitCommand instance) {
            LaunchTypeDetectionInitCommand_MembersInjector.injectMAppSettingsGateway(instance,
                    (IAppSettingsGateway) getAppSettingsGatewayProvider2(DaggerApplicationComponent.this).get());
            return instance;
        }

        /**
         * The delegate and the performance monitor are constructed fresh on every call, so two
         * injected ApplicationInitCommand instances never share them. Only the settings gateway
         * comes from a provider.
         */
        public final ApplicationInitCommand injectApplicationInitCommand(ApplicationInitCommand
                instance) {
            ApplicationInitCommand_MembersInjector.injectMAppSettingsGateway(instance,
                    (IAppSettingsGateway) getAppSettingsGatewayProvider2(DaggerApplicationComponent.this).get());
            ApplicationInitCommand_MembersInjector.injectMDelegate(instance,
                    new ApplicationInitDelegateImpl());
            ApplicationInitCommand_MembersInjector.injectMPerformanceMonitor(instance,
                    new AppPerformanceMonitorImpl());
            return instance;
        }

        /**
         * Returns a new controller on every call, separate from the scoped
         * initializationController provider. The commands provider is scoped, so all such
         * controllers still share one ICommandsProvider.
         */
        public final InitializationController createInitializationController() {
            InitializationController instance =
                    InitializationController_Factory.newInitializationController(commandsProvider.get());
            // The constructor only receives the commands provider; member injection runs
            // afterwards, before the instance is handed out.
            injectInitializationController(instance);
            return instance;
        }
    }
}
