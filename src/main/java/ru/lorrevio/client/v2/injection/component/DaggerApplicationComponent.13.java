package ru.lorrevio.client.v2.injection.component;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

import ru.lorrevio.client.ApplicationInitDelegateImpl;
import ru.lorrevio.client.analytics.firebase.FirebaseCommonEndpoint_Factory;
import ru.lorrevio.client.android.MambaActivityManager;
import ru.lorrevio.client.android.notifications.NotificationChannelsController;
import ru.lorrevio.client.android.notifications.NotificationController;
import ru.lorrevio.client.android.notifications.badge.NotificationBadgeFacade;
import ru.lorrevio.client.captcha.CaptchaActivity;
import ru.lorrevio.client.captcha.CaptchaPresenter_Factory;
import ru.lorrevio.client.captcha.ICaptchaPresenter;
import ru.lorrevio.client.captcha.ICaptchaScreen;
import ru.lorrevio.client.core_module.utils.AppExecutors;
import ru.lorrevio.client.gcm.GcmManager;
import ru.lorrevio.client.gcm.GcmManager_MembersInjector;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.performance.AppPerformanceMonitorImpl;
import ru.lorrevio.client.receiver.InstallTracker;
import ru.lorrevio.client.receiver.InstallTracker_MembersInjector;
import ru.lorrevio.client.receiver.LocalNotificationReceiver;
import ru.lorrevio.client.receiver.LocalNotificationReceiver_MembersInjector;
import ru.lorrevio.client.repository_module.advertising.AdvertisingRepositoryImpl;
import ru.lorrevio.client.service.gcm.GcmWorker;
import ru.lorrevio.client.service.gcm.GcmWorker_MembersInjector;
import ru.lorrevio.client.store.ProprietarySoftInformation;
import ru.lorrevio.client.store.ProprietarySoftModule_CaptchaActivity;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.geo.GeoLocationController;
import ru.lorrevio.client.v2.controlles.profile.ProfileController;
import ru.lorrevio.client.v2.controlles.settings.SystemSettingsController;
import ru.lorrevio.client.v2.data.gateway.AccountGateway;
import ru.lorrevio.client.v2.data.gateway.AppSettingsGateway;
import ru.lorrevio.client.v2.data.gateway.SessionSettingsGateway;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.domain.initialization.command.AbTestGroupsCommand;
import ru.lorrevio.client.v2.domain.initialization.command.AbTestGroupsCommand_MembersInjector;
import ru.lorrevio.client.v2.domain.initialization.command.AdInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.AdInitCommand_MembersInjector;
import ru.lorrevio.client.v2.domain.initialization.command.AdvProvidersInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.AdvProvidersInitCommand_MembersInjector;
import ru.lorrevio.client.v2.domain.initialization.command.ApplicationInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.ApplicationInitCommand_MembersInjector;
import ru.lorrevio.client.v2.domain.initialization.command.CheckAuthInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.CheckAuthInitCommand_MembersInjector;
import ru.lorrevio.client.v2.domain.initialization.command.GenerateDeviceIdCommand;
import ru.lorrevio.client.v2.domain.initialization.command.GenerateDeviceIdCommand_MembersInjector;
import ru.lorrevio.client.v2.domain.initialization.command.SessionSettingsResetCommand;
import ru.lorrevio.client.v2.domain.initialization.command.SessionSettingsResetCommand_MembersInjector;
import ru.lorrevio.client.v2.domain.initialization.command.statistics.AnalyticsInitCommand;
import ru.lorrevio.client.v2.domain.initialization.command.statistics.AnalyticsInitCommand_MembersInjector;
import ru.lorrevio.client.v2.domain.initialization.command.statistics.CheckPushSettingsCommand;
import ru.lorrevio.client.v2.domain.initialization.command.statistics.CheckPushSettingsCommand_MembersInjector;
import ru.lorrevio.client.v2.domain.social.SocialPhotoEndpointsProvider;
import ru.lorrevio.client.v2.domain.social.SocialPhotosFetcher;
import ru.lorrevio.client.v2.domain.social.SocialPhotosFetcher_MembersInjector;
import ru.lorrevio.client.v2.domain.social.advertising.ProprietaryAdInitializer;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_AlbumActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeaturePhotoShowcaseActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_FeatureRatioActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_MakeTopActivity;
import ru.lorrevio.client.v2.injection.module.activity.CommonActivitiesModule_UpdateLocationActivity;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.UserDeletedResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.UserDeletedResolveErrorStrategy_MembersInjector;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.UserPersonalRejectedResolveErrorStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.UserPersonalRejectedResolveErrorStrategy_MembersInjector;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.VideoCaptchaResolveStrategy;
import ru.lorrevio.client.v2.network.api.error.resolve.custom.VideoCaptchaResolveStrategy_MembersInjector;
import ru.lorrevio.client.v2.network.api.feature.ApiFeatureProvider;
import ru.lorrevio.client.v2.network.api.feature.DeviceIdProvider;
import ru.lorrevio.client.v2.network.api.retrofit.client.creator.InstagramAuthCreator;
import ru.lorrevio.client.v2.network.api.retrofit.client.creator.InstagramClientCreator;
import ru.lorrevio.client.v2.network.api.retrofit.serialization.ChannelDataDeserializer;
import ru.lorrevio.client.v2.network.api.retrofit.serialization.ChannelDataDeserializer_MembersInjector;
import ru.lorrevio.client.v2.shortcut.ShortcutManager;
import ru.lorrevio.client.v2.utils.ApplicationStatisticsManager;
import ru.lorrevio.client.v2.utils.ApplicationStatisticsManager_MembersInjector;
import ru.lorrevio.client.v2.utils.ReminderUtils;
import ru.lorrevio.client.v2.utils.ReminderUtils_MembersInjector;
import ru.lorrevio.client.v2.view.adapters.encounters.user.InterestsInfoSection;
import ru.lorrevio.client.v2.view.menu.NavigationMenuPresenter;
import ru.lorrevio.client.v2.view.menu.NavigationMenuPresenter_MembersInjector;
import ru.lorrevio.client.v2.view.menu.NavigationMenuUpdater;
import ru.lorrevio.client.v2.view.settings.notifications.subscriptions.NotificationSubscriptionsController;
import ru.lorrevio.client.v3.domain.controller.NoticeController;
import ru.lorrevio.client.v3.domain.controller.PhotoAlbumController;
import ru.lorrevio.client.v3.domain.controller.notice.UniNoticeController;
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory;
import ru.lorrevio.client.v3.domain.controller.notice.action.UniNoticeUrlInteractorImpl;
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider;
import ru.lorrevio.client.v3.domain.interactors.FingerprintInteractor;
import ru.lorrevio.client.v3.domain.interactors.PermissionsInteractor;
import ru.lorrevio.client.v3.mvp.photoupload.model.UploadPhotoWorker;
import ru.lorrevio.client.v3.mvp.photoupload.model.UploadPhotoWorker_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity_MembersInjector;
import ru.lorrevio.client.v3.ui.login.RegistrationFormBuilderHelper;
import ru.lorrevio.client.v3.ui.login.RegistrationFormBuilderHelper_MembersInjector;
import ru.lorrevio.client.v3.ui.notice.InlineNoticeRegistry;
import ru.lorrevio.client.v3.ui.notice.InlineNoticeRegistry_MembersInjector;

// Generated Dagger component: member injection for commands, workers and helpers,
// plus the captcha activity subcomponent and its builder.
public final class DaggerApplicationComponent implements ApplicationComponent {
  public Provider<NotificationSubscriptionsController> notificationSubscriptionsController;

  public Provider<MambaNetworkManager> mambaNetworkManager;

  public Provider<NotificationChannelsController> notificationChannelsController;

  public Provider<SystemSettingsController> systemSettingsController;

  public Provider<MambaActivityManager> mambaActivityManager;

  public Provider<ShortcutManager> shortcutManager;

  public Provider<UniNoticeController> uniNoticeController;

  public Provider<ProprietarySoftInformation> proprietarySoftInformation;

  public Provider<NotificationController> notificationController;

  public Provider<SocialPhotoEndpointsProvider> socialPhotoEndpointsProvider;

  public Provider<CommonActivitiesModule_AlbumActivity.AlbumActivitySubcomponent.Builder> albumActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_UpdateLocationActivity.UpdateLocationActivitySubcomponent.Builder> updateLocationActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_FeatureRatioActivity.FeatureRatioActivitySubcomponent.Builder> featureRatioActivitySubcomponentBuilderProvider;

  public Provider<CommonActivitiesModule_MakeTopActivity.MakeTopActivitySubcomponent.Builder> makeTopActivitySubcomponentBuilderProvider;

  public Provider<AdvertisingRepositoryImpl> advertisingRepository;

  public Provider<ProfileController> profileController;

  public Provider<CommonActivitiesModule_FeaturePhotoShowcaseActivity.FeaturePhotoShowcaseActivitySubcomponent.Builder> featurePhotoShowcaseActivitySubcomponentBuilderProvider;

  public Provider<Context> context;

  public Provider<NotificationBadgeFacade> notificationBadgeFacade;

  public Provider<AccountGateway> accountGateway;

  public Provider<AppSettingsGateway> appSettingsGateway;

  public Provider<GeoLocationController> geoLocationController;

  /**
   * This field holds the generated factory itself, not a Provider wrapper.
   */
  public FirebaseCommonEndpoint_Factory firebaseCommonEndpointFactory;

  public Provider<PermissionsInteractor> permissionsInteractor;

  public Provider<ProprietaryAdInitializer> proprietaryAdInitializer;

  public Provider<SessionSettingsGateway> sessionSettingsGateway;

  public Provider<NavigationMenuUpdater> navigationMenuUpdater;

  public Provider<ApiFeatureProvider> apiFeatureProvider;

  public Provider<ru.lorrevio.client.v3.domain.controller.AnalyticsController> analyticsController2;

  public Provider<DeviceIdProvider> deviceIdProvider;

  public Provider<UniNoticeUrlInteractorImpl> uniNoticeUrlInteractor;

  public Provider<AnalyticsManager> analyticsManager;

  public Provider<AppExecutors> appExecutors;

  public Provider<FingerprintInteractor> fingerprintInteractor;

  public Provider<NoticeController> noticeController;

  public Provider<Navigator> navigator;

  public Provider<PhotoAlbumController> photoAlbumController;

  /**
   * Every injector below calls get() on the provider at the moment of injection. Whether two
   * injected objects share an instance depends on how each binding is scoped; these methods hand
   * through whatever the provider returns. Each method returns the same instance it received so
   * calls can be chained.
   */
  public final UserDeletedResolveErrorStrategy injectUserDeletedResolveErrorStrategy(
      UserDeletedResolveErrorStrategy instance) {
    UserDeletedResolveErrorStrategy_MembersInjector.injectMNavigator(instance, navigator.get());
    return instance;
  }

  public final UserPersonalRejectedResolveErrorStrategy injectUserPersonalRejectedResolveErrorStrategy(
      UserPersonalRejectedResolveErrorStrategy instance) {
    UserPersonalRejectedResolveErrorStrategy_MembersInjector.injectMNavigator(instance, navigator.get());
    return instance;
  }

  public final VideoCaptchaResolveStrategy injectVideoCaptchaResolveStrategy(
      VideoCaptchaResolveStrategy instance) {
    VideoCaptchaResolveStrategy_MembersInjector.injectMNavigator(instance, navigator.get());
    return instance;
  }

  public final CheckAuthInitCommand injectCheckAuthInitCommand(CheckAuthInitCommand instance) {
    // createLogoutInteractor() is called once for each command injected, not read from a stored
    // provider.
    CheckAuthInitCommand_MembersInjector.injectMLogoutInteractor(instance, createLogoutInteractor());
    CheckAuthInitCommand_MembersInjector.injectMAccountGateway(instance, accountGateway.get());
    CheckAuthInitCommand_MembersInjector.injectMAppSettingsGateway(instance, appSettingsGateway.get());
    CheckAuthInitCommand_MembersInjector.injectMApiNoticeHandler(instance, uniNoticeController.get());
    CheckAuthInitCommand_MembersInjector.injectMNavigator(instance, navigator.get());
    CheckAuthInitCommand_MembersInjector.injectMFingerprintIterator(instance, fingerprintInteractor.get());
    // A new AppPerformanceMonitorImpl is created for every command injected, so monitors are never
    // shared between commands.
    CheckAuthInitCommand_MembersInjector.injectMAppPerformanceMonitor(instance, new AppPerformanceMonitorImpl());
    return instance;
  }

  public final ApplicationInitCommand injectApplicationInitCommand(ApplicationInitCommand instance) {
    ApplicationInitCommand_MembersInjector.injectMAppSettingsGateway(instance, appSettingsGateway.get());
    // The delegate and the performance monitor are new objects per injection, not shared with
    // other commands.
    ApplicationInitCommand_MembersInjector.injectMDelegate(instance, new ApplicationInitDelegateImpl());
    ApplicationInitCommand_MembersInjector.injectMPerformanceMonitor(instance, new AppPerformanceMonitorImpl());
    return instance;
  }

  public final AdvProvidersInitCommand injectAdvProvidersInitCommand(AdvProvidersInitCommand instance) {
    AdvProvidersInitCommand_MembersInjector.injectMAdvertisingRepository(instance, advertisingRepository.get());
    return instance;
  }

  public final GenerateDeviceIdCommand injectGenerateDeviceIdCommand(GenerateDeviceIdCommand instance) {
    GenerateDeviceIdCommand_MembersInjector.injectAppSettingsGateway(instance, appSettingsGateway.get());
    GenerateDeviceIdCommand_MembersInjector.injectDeviceIdProvider(instance, deviceIdProvider.get());
    return instance;
  }

  public final AbTestGroupsCommand injectAbTestGroupsCommand(AbTestGroupsCommand instance) {
    AbTestGroupsCommand_MembersInjector.injectAbTestsController(instance, systemSettingsController.get());
    return instance;
  }

  public final CheckPushSettingsCommand injectCheckPushSettingsCommand(
      CheckPushSettingsCommand instance) {
    CheckPushSettingsCommand_MembersInjector.injectSessionSettingsGateway(instance, sessionSettingsGateway.get());
    CheckPushSettingsCommand_MembersInjector.injectAccountSettingsGateway(instance, accountGateway.get());
    // Both channel-controller fields of this command are filled from the same
    // notificationChannelsController provider.
    CheckPushSettingsCommand_MembersInjector.injectChannelsController(instance, notificationChannelsController.get());
    CheckPushSettingsCommand_MembersInjector.injectNotificationSubscriptionsController(instance, notificationSubscriptionsController.get());
    CheckPushSettingsCommand_MembersInjector.injectAnalyticsController(instance, analyticsController2.get());
    // This fills the second of the two channel-controller fields, from the same provider as above.
    CheckPushSettingsCommand_MembersInjector.injectNotificationChannelsController(instance, notificationChannelsController.get());
    return instance;
  }

  public final SessionSettingsResetCommand injectSessionSettingsResetCommand(
      SessionSettingsResetCommand instance) {
    SessionSettingsResetCommand_MembersInjector.injectSessionSettingsGateway(instance, sessionSettingsGateway.get());
    SessionSettingsResetCommand_MembersInjector.injectFingerprintInteractor(instance, fingerprintInteractor.get());
    return instance;
  }

  public final AdInitCommand injectAdInitCommand(AdInitCommand instance) {
    AdInitCommand_MembersInjector.injectMAdInitializer(instance, proprietaryAdInitializer.get());
    return instance;
  }

  public final AnalyticsInitCommand injectAnalyticsInitCommand(AnalyticsInitCommand instance) {
    AnalyticsInitCommand_MembersInjector.injectMAnalyticsManager(instance, analyticsManager.get());
    return instance;
  }

  public final GcmWorker injectGcmWorker(GcmWorker instance) {
    GcmWorker_MembersInjector.injectMAccountGateway(instance, accountGateway.get());
    GcmWorker_MembersInjector.injectMActivityManager(instance, mambaActivityManager.get());
    GcmWorker_MembersInjector.injectMNotificationBadgeFacade(instance, notificationBadgeFacade.get());
    GcmWorker_MembersInjector.injectMNotificationController(instance, notificationController.get());
    GcmWorker_MembersInjector.injectMShortcutManager(instance, shortcutManager.get());
    GcmWorker_MembersInjector.injectMProfileController(instance, profileController.get());
    GcmWorker_MembersInjector.injectAnalyticsManager(instance, analyticsManager.get());
    return instance;
  }

  public final UploadPhotoWorker injectUploadPhotoWorker(UploadPhotoWorker instance) {
    // DoubleCheck.lazy wraps the provider, so the photo album controller is not created while the
    // worker is injected. It is obtained on the first get() of the Lazy, and that Lazy returns the
    // same object on every later call.
    UploadPhotoWorker_MembersInjector.injectPhotoAlbumController(instance, DoubleCheck.lazy(photoAlbumController));
    UploadPhotoWorker_MembersInjector.injectAppExecutors(instance, appExecutors.get());
    return instance;
  }

  public final GcmManager injectGcmManager(GcmManager instance) {
    GcmManager_MembersInjector.injectMProprietarySoftInformation(instance, proprietarySoftInformation.get());
    GcmManager_MembersInjector.injectMSessionSettingsGateway(instance, sessionSettingsGateway.get());
    GcmManager_MembersInjector.injectMNetworkManager(instance, mambaNetworkManager.get());
    return instance;
  }

  public final LocalNotificationReceiver injectLocalNotificationReceiver(
      LocalNotificationReceiver instance) {
    LocalNotificationReceiver_MembersInjector.injectMNotificationController(instance, notificationController.get());
    LocalNotificationReceiver_MembersInjector.injectMSessionGateway(instance, sessionSettingsGateway.get());
    return instance;
  }

  public final ApplicationStatisticsManager injectApplicationStatisticsManager(
      ApplicationStatisticsManager instance) {
    ApplicationStatisticsManager_MembersInjector.injectMNetworkManager(instance, mambaNetworkManager.get());
    // The showcase interactor is obtained by calling createOpenGetUpShowcaseInteractor() once per
    // injection.
    ApplicationStatisticsManager_MembersInjector.injectMOpenGetUpShowcaseInteractor(instance, createOpenGetUpShowcaseInteractor());
    return instance;
  }

  public final InstallTracker injectInstallTracker(InstallTracker instance) {
    InstallTracker_MembersInjector.injectMAnalyticsManager(instance, analyticsManager.get());
    return instance;
  }

  public final NavigationMenuPresenter injectNavigationMenuPresenter(NavigationMenuPresenter instance) {
    NavigationMenuPresenter_MembersInjector.injectMNotificationBadgeFacade(instance, notificationBadgeFacade.get());
    NavigationMenuPresenter_MembersInjector.injectMAccountGateway(instance, accountGateway.get());
    NavigationMenuPresenter_MembersInjector.injectMShortcutManager(instance, shortcutManager.get());
    NavigationMenuPresenter_MembersInjector.injectMGeoLocationController(instance, geoLocationController.get());
    NavigationMenuPresenter_MembersInjector.injectMPermissionsInteractor(instance, permissionsInteractor.get());
    NavigationMenuPresenter_MembersInjector.injectMNavigator(instance, navigator.get());
    NavigationMenuPresenter_MembersInjector.injectMNavigationMenuUpdater(instance, navigationMenuUpdater.get());
    return instance;
  }

  public final RegistrationFormBuilderHelper injectRegistrationFormBuilderHelper(
      RegistrationFormBuilderHelper instance) {
    RegistrationFormBuilderHelper_MembersInjector.injectMAccountGateway(instance, accountGateway.get());
    // The context is taken from the component's context provider at injection time.
    RegistrationFormBuilderHelper_MembersInjector.injectMContext(instance, context.get());
    return instance;
  }

  public final SocialPhotosFetcher injectSocialPhotosFetcher(SocialPhotosFetcher instance) {
    SocialPhotosFetcher_MembersInjector.injectMSocialPhotoEndpointsProvider(instance, socialPhotoEndpointsProvider.get());
    return instance;
  }

  public final ReminderUtils injectReminderUtils(ReminderUtils instance) {
    ReminderUtils_MembersInjector.injectMAccountGateway(instance, accountGateway.get());
    return instance;
  }

  public final InlineNoticeRegistry injectInlineNoticeRegistry(InlineNoticeRegistry instance) {
    InlineNoticeRegistry_MembersInjector.injectUrlInteractor(instance, uniNoticeUrlInteractor.get());
    InlineNoticeRegistry_MembersInjector.injectNoticeController(instance, noticeController.get());
    return instance;
  }

  public final ChannelDataDeserializer injectChannelDataDeserializer(
      ChannelDataDeserializer instance) {
    ChannelDataDeserializer_MembersInjector.injectMAccountGateway(instance, accountGateway.get());
    return instance;
  }

  /**
   * This inject override has an empty body, so calling it leaves the controller's fields
   * unchanged.
   */
  @Override
  public void inject(BaseController controller) {}

  /**
   * This inject override has an empty body, so calling it leaves the creator's fields unchanged.
   */
  @Override
  public void inject(InstagramAuthCreator creator) {}

  /**
   * This inject override has an empty body, so calling it leaves the creator's fields unchanged.
   */
  @Override
  public void inject(InstagramClientCreator creator) {}

  /**
   * This inject override has an empty body, so calling it leaves the section's fields unchanged.
   */
  @Override
  public void inject(InterestsInfoSection section) {}

  /**
   * This subcomponent is created from a builder seeded with one CaptchaActivity. Its scoped
   * bindings (screen and presenter) live only as long as this object.
   */
  public final class CaptchaActivitySubcomponentImpl implements ProprietarySoftModule_CaptchaActivity.CaptchaActivitySubcomponent {
    public Provider<CaptchaActivity> captchaActivity;

    public Provider<ICaptchaScreen> captchaScreen;

    public CaptchaPresenter_Factory captchaPresenterFactory;

    public Provider<ICaptchaPresenter> captchaPresenter;

    /**
     * All providers are wired in the constructor, so the subcomponent is ready for inject() as
     * soon as it exists.
     */
    public CaptchaActivitySubcomponentImpl(CaptchaActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The order here matters. Each provider is built from the one assigned just before it
     * (activity, then screen, then presenter factory, then scoped presenter). Moving a line up
     * would hand a null field to the next factory.
     */
    public final void initialize(CaptchaActivitySubcomponentBuilder builder) {
      this.captchaActivity = InstanceFactory.create(builder.captchaActivity);
      // The activity itself serves as the ICaptchaScreen binding. The raw cast lets the activity
      // provider stand in for the screen type, and DoubleCheck makes it a single instance within
      // this subcomponent.
      this.captchaScreen = DoubleCheck.provider((Provider) captchaActivity);
      this.captchaPresenterFactory = CaptchaPresenter_Factory.create((Provider) captchaScreen);
      // The presenter is cached per subcomponent, so every get() on this provider inside one
      // CaptchaActivitySubcomponentImpl yields the same presenter, built around that same
      // activity.
      this.captchaPresenter = DoubleCheck.provider((Provider) captchaPresenterFactory);
    }

    @Override
    public void inject(CaptchaActivity activity) {
      // This delegates to injectCaptchaActivity, whose return value is dropped because the caller
      // already holds the activity.
      injectCaptchaActivity(activity);
    }

    public final DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // A new dispatching injector is built on each call. Fragment injector factories come only
      // from the parent component, and the three maps are empty, so this subcomponent adds no
      // fragment bindings of its own.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getAndroidInjectorFactories(DaggerApplicationComponent.this),
          Collections.emptyMap(), Collections.emptyMap(), Collections.emptyMap());
    }

    public final CaptchaActivity injectCaptchaActivity(CaptchaActivity instance) {
      // These base-activity members are read from the outer component through its accessors and
      // cast to the declared field types. Only the presenter below comes from this subcomponent.
      MvpActivity_MembersInjector.injectViewModelFactory(instance,
          (ViewModelProvider.Factory) getBaseViewModelFactory(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectSessionSettingsGateway(instance,
          (ISessionSettingsGateway) getSessionSettingsGateway2(DaggerApplicationComponent.this).get());
      // A new fragment injector is built for this activity through fragmentInjector().
      MvpActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      MvpActivity_MembersInjector.injectNotificationController(instance,
          (NotificationController) getNotificationController2(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectInlineNoticeProvider(instance,
          (InlineNoticeProvider) getInlineNoticeInteractor(DaggerApplicationComponent.this).get());
      MvpActivity_MembersInjector.injectNoticeActionExecutorFactory(instance,
          (NoticeActionExecutorFactory) getNoticeActionExecutorFactory(DaggerApplicationComponent.this).get());
      // The presenter is injected last. It is constructed from captchaScreen, which is this same
      // activity, so presenter and activity end up referring to each other.
      MvpSimpleActivity_MembersInjector.injectPresenter(instance, captchaPresenter.get());
      return instance;
    }
  }

  /**
   * The builder holds the seeded activity until build(). Each build() creates a separate
   * subcomponent with its own scoped presenter.
   */
  public final class CaptchaActivitySubcomponentBuilder extends ProprietarySoftModule_CaptchaActivity.CaptchaActivitySubcomponent.Builder {
    public CaptchaActivity captchaActivity;

    public CaptchaActivitySubcomponentBuilder() {}

    @Override
    public ProprietarySoftModule_CaptchaActivity.CaptchaActivitySubcomponent build() {
      // build() refuses to create the subcomponent until seedInstance has supplied the activity. A
      // missing seed fails here with IllegalStateException, not later during injection.
      if (captchaActivity == null) {
        throw new IllegalStateException(CaptchaActivity.class.getCanonicalName() + " must be set");
      }
      return new CaptchaActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CaptchaActivity instance) {
      // A null activity is rejected at seeding time, so captchaActivity is either unset or
      // non-null.
      this.captchaActivity = Preconditions.checkNotNull(instance);
    }
  }
}
