/*
 * Fills the three @Inject fields of the stream check command. injectMembers takes one value from
 * each provider and writes it straight into the package-visible fields, which works because both
 * classes share this package. The static inject methods set a single field from a value the caller
 * already holds, with no provider involved.
 */
package ru.lorrevio.client.v2.domain.initialization.command;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.controlles.stream.StreamController;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;

public final class CheckNonStoppedStreamInitCommand_MembersInjector
    implements MembersInjector<CheckNonStoppedStreamInitCommand> {
  private final Provider<StreamController> streamControllerProvider;

  private final Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider;

  private final Provider<Navigator> navigatorProvider;

  public CheckNonStoppedStreamInitCommand_MembersInjector(
      Provider<StreamController> streamControllerProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<Navigator> navigatorProvider) {
    this.streamControllerProvider = streamControllerProvider;
    this.sessionSettingsGatewayProvider = sessionSettingsGatewayProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Factory that only calls the constructor; the providers are stored, not resolved, so no get()
   * runs until injectMembers.
   */
  public static MembersInjector<CheckNonStoppedStreamInitCommand> create(
      Provider<StreamController> streamControllerProvider,
      Provider<ISessionSettingsGateway> sessionSettingsGatewayProvider,
      Provider<Navigator> navigatorProvider) {
    return new CheckNonStoppedStreamInitCommand_MembersInjector(
        streamControllerProvider, sessionSettingsGatewayProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(CheckNonStoppedStreamInitCommand instance) {
    // Each call asks every provider again, in the order stream controller, session settings,
    // navigator; whether the same object comes back depends on the provider.
    instance.streamController = streamControllerProvider.get();
    instance.sessionSettingsGateway = sessionSettingsGatewayProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  /**
   * Sets streamController directly, bypassing the provider; the two methods below do the same for
   * their fields.
   */
  public static void injectMStreamController(
      CheckNonStoppedStreamInitCommand instance, StreamController streamController) {
    instance.streamController = streamController;
  }

  public static void injectMSessionSettingsGateway(
      CheckNonStoppedStreamInitCommand instance,
      ISessionSettingsGateway sessionSettingsGateway) {
    instance.sessionSettingsGateway = sessionSettingsGateway;
  }

  public static void injectMNavigator(
      CheckNonStoppedStreamInitCommand instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
