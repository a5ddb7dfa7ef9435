/*
 * Fills the six @Inject fields of the start screen command. injectMembers resolves each provider
 * once per call and assigns the result straight to the package-visible field. The static setters
 * assign caller-supplied values one field at a time. No state beyond the six providers is kept.
 */
package ru.lorrevio.client.v2.domain.initialization.command;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.IntentFactory;
import ru.lorrevio.client.v2.controlles.settings.SystemSettingsController;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;
import ru.lorrevio.client.v3.domain.interactors.FingerprintInteractor;

public final class InferStartScreenInitCommand_MembersInjector
    implements MembersInjector<InferStartScreenInitCommand> {
  /**
   * Provides the network calls manager; the other five providers below each pair with one command
   * field of matching type.
   */
  private final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  private final Provider<IAccountGateway> accountGatewayProvider;

  private final Provider<IAppSettingsGateway> appSettingsGatewayProvider;

  private final Provider<SystemSettingsController> systemSettingsControllerProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<FingerprintInteractor> fingerprintInteractorProvider;

  /**
   * Stores the providers only; nothing is resolved until injectMembers runs.
   */
  public InferStartScreenInitCommand_MembersInjector(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<SystemSettingsController> systemSettingsControllerProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<FingerprintInteractor> fingerprintInteractorProvider) {
    this.networkCallsManagerProvider = networkCallsManagerProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
    this.systemSettingsControllerProvider = systemSettingsControllerProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.fingerprintInteractorProvider = fingerprintInteractorProvider;
  }

  /**
   * Static factory that forwards its six providers, in the same order, to the constructor.
   */
  public static MembersInjector<InferStartScreenInitCommand> create(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<IAppSettingsGateway> appSettingsGatewayProvider,
      Provider<SystemSettingsController> systemSettingsControllerProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<FingerprintInteractor> fingerprintInteractorProvider) {
    return new InferStartScreenInitCommand_MembersInjector(
        networkCallsManagerProvider,
        accountGatewayProvider,
        appSettingsGatewayProvider,
        systemSettingsControllerProvider,
        intentFactoryProvider,
        fingerprintInteractorProvider);
  }

  @Override
  public void injectMembers(InferStartScreenInitCommand instance) {
    // Resolution order is network manager, account gateway, app settings, system settings
    // controller, intent factory, fingerprint interactor. A provider that throws leaves the fields
    // after it untouched.
    instance.networkCallsManager = networkCallsManagerProvider.get();
    instance.accountGateway = accountGatewayProvider.get();
    instance.appSettingsGateway = appSettingsGatewayProvider.get();
    instance.systemSettingsController = systemSettingsControllerProvider.get();
    instance.intentFactory = intentFactoryProvider.get();
    instance.fingerprintInteractor = fingerprintInteractorProvider.get();
  }

  /**
   * Sets networkCallsManager directly with no provider; the setters below do the same for their
   * own fields.
   */
  public static void injectMNetworkCallsManager(
      InferStartScreenInitCommand instance, MambaNetworkCallsManager networkCallsManager) {
    instance.networkCallsManager = networkCallsManager;
  }

  /**
   * Replaces only accountGateway, which the start screen command reads in both the fingerprint
   * check and the start-screen error fallback.
   */
  public static void injectMAccountGateway(
      InferStartScreenInitCommand instance, IAccountGateway accountGateway) {
    instance.accountGateway = accountGateway;
  }

  public static void injectMAppSettingsGateway(
      InferStartScreenInitCommand instance, IAppSettingsGateway appSettingsGateway) {
    instance.appSettingsGateway = appSettingsGateway;
  }

  public static void injectMSystemSettingsController(
      InferStartScreenInitCommand instance,
      SystemSettingsController systemSettingsController) {
    instance.systemSettingsController = systemSettingsController;
  }

  /**
   * Replaces only the intent factory, which decides the intent each screen type yields in the
   * start screen command.
   */
  public static void injectMIntentFactory(
      InferStartScreenInitCommand instance, IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  /**
   * Despite its name, this setter writes the fingerprintInteractor field.
   */
  public static void injectMFingerprintIterator(
      InferStartScreenInitCommand instance, FingerprintInteractor fingerprintInteractor) {
    instance.fingerprintInteractor = fingerprintInteractor;
  }
}
