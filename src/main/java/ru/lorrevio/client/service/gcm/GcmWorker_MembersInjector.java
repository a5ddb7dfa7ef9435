/*
 * Supplies a GcmWorker with its notification, account, shortcut, analytics, counters, VIP status,
 * profile, repository, active-screen and activity-manager dependencies. The constructor or create
 * stores ten providers. Each injectMembers call then asks every provider for a value and passes it
 * to a static inject method that writes one worker field. The static methods can also be called
 * alone to set a single field on an existing worker.
 */
package ru.lorrevio.client.service.gcm;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.ActiveScreenProvider;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.shortcut.ShortcutManager;
import ru.lorrevio.client.v3.domain.controller.ProfileController;
import ru.lorrevio.client.android.MambaActivityManager;
import unnamed.CountersInteractor;
import unnamed.EdnaRepository;
import unnamed.PushNotificationManager;
import unnamed.UserProfileView;
import unnamed.VipStatusProvider;

/**
 * Fills the injectable fields of a GcmWorker, one Provider per field, in the order the worker
 * declares them. The providers are kept for the injector's lifetime so each injectMembers call
 * can ask them again.
 */
public final class GcmWorker_MembersInjector implements MembersInjector<GcmWorker> {
  /**
   * Source for the worker's mNotificationController field; get is called once per injectMembers
   * call, so whether workers share one manager depends on how this provider is bound.
   */
  public final Provider<PushNotificationManager> mNotificationControllerProvider;

  /**
   * Holds UserProfileView providers even though the worker field it fills is named
   * mAccountGateway; the assignment follows the type, not the name.
   */
  public final Provider<UserProfileView> mAccountGatewayProvider;

  public final Provider<ShortcutManager> mShortcutManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<CountersInteractor> appCountersInteractorProvider;

  /**
   * Fills the worker field vipPermissionsRepository with a VipStatusProvider value.
   */
  public final Provider<VipStatusProvider> vipPermissionsRepositoryProvider;

  public final Provider<ProfileController> mProfileControllerProvider;

  public final Provider<EdnaRepository> ednaRepositoryProvider;

  public final Provider<ActiveScreenProvider> activeScreenProviderProvider;

  public final Provider<MambaActivityManager> mActivityManagerProvider;

  /**
   * Stores the providers exactly as given with no null checks, so a null provider only fails
   * later, when injectMembers calls get on it.
   */
  public GcmWorker_MembersInjector(Provider<PushNotificationManager> mNotificationControllerProvider,
      Provider<UserProfileView> mAccountGatewayProvider,
      Provider<ShortcutManager> mShortcutManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CountersInteractor> appCountersInteractorProvider,
      Provider<VipStatusProvider> vipPermissionsRepositoryProvider,
      Provider<ProfileController> mProfileControllerProvider,
      Provider<EdnaRepository> ednaRepositoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<MambaActivityManager> mActivityManagerProvider) {
    this.mNotificationControllerProvider = mNotificationControllerProvider;
    this.mAccountGatewayProvider = mAccountGatewayProvider;
    this.mShortcutManagerProvider = mShortcutManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appCountersInteractorProvider = appCountersInteractorProvider;
    this.vipPermissionsRepositoryProvider = vipPermissionsRepositoryProvider;
    this.mProfileControllerProvider = mProfileControllerProvider;
    this.ednaRepositoryProvider = ednaRepositoryProvider;
    this.activeScreenProviderProvider = activeScreenProviderProvider;
    this.mActivityManagerProvider = mActivityManagerProvider;
  }

  /**
   * Static entry point that does nothing beyond the constructor; each call returns a new injector
   * over the same providers.
   */
  public static MembersInjector<GcmWorker> create(
      Provider<PushNotificationManager> mNotificationControllerProvider,
      Provider<UserProfileView> mAccountGatewayProvider,
      Provider<ShortcutManager> mShortcutManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CountersInteractor> appCountersInteractorProvider,
      Provider<VipStatusProvider> vipPermissionsRepositoryProvider,
      Provider<ProfileController> mProfileControllerProvider,
      Provider<EdnaRepository> ednaRepositoryProvider,
      Provider<ActiveScreenProvider> activeScreenProviderProvider,
      Provider<MambaActivityManager> mActivityManagerProvider) {
    return new GcmWorker_MembersInjector(mNotificationControllerProvider, mAccountGatewayProvider, mShortcutManagerProvider, analyticsManagerProvider, appCountersInteractorProvider, vipPermissionsRepositoryProvider, mProfileControllerProvider, ednaRepositoryProvider, activeScreenProviderProvider, mActivityManagerProvider);
  }

  @Override
  public void injectMembers(GcmWorker instance) {
    // Fields are filled one at a time in this fixed order; if a provider's get throws, the
    // exception leaves the method and every field after it stays unset on the worker.
    injectMNotificationController(instance, mNotificationControllerProvider.get());
    injectMAccountGateway(instance, mAccountGatewayProvider.get());
    injectMShortcutManager(instance, mShortcutManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectAppCountersInteractor(instance, appCountersInteractorProvider.get());
    injectVipPermissionsRepository(instance, vipPermissionsRepositoryProvider.get());
    injectMProfileController(instance, mProfileControllerProvider.get());
    injectEdnaRepository(instance, ednaRepositoryProvider.get());
    injectActiveScreenProvider(instance, activeScreenProviderProvider.get());
    injectMActivityManager(instance, mActivityManagerProvider.get());
  }

  /**
   * Plain field write with no checks, so a null argument clears the field; the target field must
   * not be private for this class, which lives in the same package, to reach it.
   */
  public static void injectMNotificationController(GcmWorker instance, PushNotificationManager mNotificationController) {
    instance.mNotificationController = mNotificationController;
  }

  /**
   * Writes a UserProfileView into the worker field named mAccountGateway.
   */
  public static void injectMAccountGateway(GcmWorker instance, UserProfileView mAccountGateway) {
    instance.mAccountGateway = mAccountGateway;
  }

  public static void injectMShortcutManager(GcmWorker instance, ShortcutManager mShortcutManager) {
    instance.mShortcutManager = mShortcutManager;
  }

  public static void injectAnalyticsManager(GcmWorker instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectAppCountersInteractor(GcmWorker instance, CountersInteractor appCountersInteractor) {
    instance.appCountersInteractor = appCountersInteractor;
  }

  public static void injectVipPermissionsRepository(GcmWorker instance, VipStatusProvider vipPermissionsRepository) {
    instance.vipPermissionsRepository = vipPermissionsRepository;
  }

  public static void injectMProfileController(GcmWorker instance, ProfileController mProfileController) {
    instance.mProfileController = mProfileController;
  }

  public static void injectEdnaRepository(GcmWorker instance, EdnaRepository ednaRepository) {
    instance.ednaRepository = ednaRepository;
  }

  public static void injectActiveScreenProvider(GcmWorker instance, ActiveScreenProvider activeScreenProvider) {
    instance.activeScreenProvider = activeScreenProvider;
  }

  /**
   * Last field in the injection order, so it is set only if all nine earlier providers returned
   * without throwing.
   */
  public static void injectMActivityManager(GcmWorker instance, MambaActivityManager mActivityManager) {
    instance.mActivityManager = mActivityManager;
  }
}
