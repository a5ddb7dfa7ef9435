/*
 * Supplies an ICommandsProvider by calling InitializationModule.provideCommandsProvider(), which
 * builds an InitializationCommandsProvider from the module's stored NavigationStartPoint. With no
 * provider inputs, the factory keeps only the module. Each get() runs get() to provideInstance to
 * proxyProvideCommandsProvider and yields a new object through the module method.
 */
package ru.lorrevio.client.v2.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.lorrevio.client.v2.domain.initialization.command.provider.ICommandsProvider;

public final class InitializationModule_ProvideCommandsProviderFactory implements Factory<ICommandsProvider> {
  public final InitializationModule initializationModule;

  /**
   * Stores the module; the start point inside it is read only when an instance is requested.
   */
  public InitializationModule_ProvideCommandsProviderFactory(
      InitializationModule initializationModule) {
    this.initializationModule = initializationModule;
  }

  @Override
  public ICommandsProvider get() {
    return provideInstance(initializationModule);
  }

  public static InitializationModule_ProvideCommandsProviderFactory create(
      InitializationModule initializationModule) {
    return new InitializationModule_ProvideCommandsProviderFactory(initializationModule);
  }

  public static ICommandsProvider provideInstance(InitializationModule initializationModule) {
    return proxyProvideCommandsProvider(initializationModule);
  }

  public static ICommandsProvider proxyProvideCommandsProvider(InitializationModule instance) {
    // Guards the module result against null; provideCommandsProvider returns a newly constructed
    // object, so this check passes.
    return Preconditions.checkNotNull(
        instance.provideCommandsProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
