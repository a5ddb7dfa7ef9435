/*
 * Builds InitializationController for Dagger. get() delegates to provideInstance, which runs the
 * injecting constructor and then member injection of commandsProvider; newInitializationController
 * skips that second step.
 */
package ru.lorrevio.client.v2.domain.initialization.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.initialization.command.provider.ICommandsProvider;

public final class InitializationController_Factory implements Factory<InitializationController> {
  public final Provider<ICommandsProvider> commandsProviderProvider;

  public InitializationController_Factory(Provider<ICommandsProvider> commandsProviderProvider) {
    this.commandsProviderProvider = commandsProviderProvider;
  }

  @Override
  public InitializationController get() {
    return provideInstance(commandsProviderProvider);
  }

  public static InitializationController provideInstance(
      Provider<ICommandsProvider> commandsProviderProvider) {
    // The constructor stores this value and runs init(), which builds the executor before member
    // injection happens.
    InitializationController instance = new InitializationController(commandsProviderProvider.get());
    // Calls get() a second time and overwrites commandsProvider; the field keeps the constructor's
    // object only if the provider returns a shared instance.
    InitializationController_MembersInjector.injectMCommandsProvider(
        instance, commandsProviderProvider.get());
    return instance;
  }

  public static InitializationController_Factory create(
      Provider<ICommandsProvider> commandsProviderProvider) {
    return new InitializationController_Factory(commandsProviderProvider);
  }

  public static InitializationController newInitializationController(
      ICommandsProvider provider) {
    return new InitializationController(provider);
  }
}
