/*
 * Sets the @Inject commandsProvider field of InitializationController from a held provider. The
 * factory calls injectMCommandsProvider directly after construction, and injectMembers does the
 * same for an instance built elsewhere.
 */
package ru.lorrevio.client.v2.domain.initialization.controller;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.initialization.command.provider.ICommandsProvider;

public final class InitializationController_MembersInjector implements MembersInjector<InitializationController> {
  public final Provider<ICommandsProvider> commandsProviderProvider;

  public InitializationController_MembersInjector(
      Provider<ICommandsProvider> commandsProviderProvider) {
    this.commandsProviderProvider = commandsProviderProvider;
  }

  public static MembersInjector<InitializationController> create(
      Provider<ICommandsProvider> commandsProviderProvider) {
    return new InitializationController_MembersInjector(commandsProviderProvider);
  }

  @Override
  public void injectMembers(InitializationController instance) {
    injectMCommandsProvider(instance, commandsProviderProvider.get());
  }

  /**
   * Plain field assignment, so a null value replaces the provider the constructor stored.
   */
  public static void injectMCommandsProvider(InitializationController instance,
      ICommandsProvider commandsProvider) {
    instance.commandsProvider = commandsProvider;
  }
}
