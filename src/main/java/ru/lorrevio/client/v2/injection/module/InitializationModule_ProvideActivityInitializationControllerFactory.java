/*
 * Supplies an IInitializationController by taking an InitializationController from
 * controllerProvider and passing it to InitializationModule.provideInitializationController. A
 * request goes get() to provideInstance, where the controller is resolved, then to
 * proxyProvideActivityInitializationController. Unlike the other factories here, the value
 * returned is the argument itself, not the module's return value. Each get() asks
 * controllerProvider again, and the factory keeps nothing.
 */
package ru.lorrevio.client.v2.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.initialization.controller.IInitializationController;
import ru.lorrevio.client.v2.domain.initialization.controller.InitializationController;

public final class InitializationModule_ProvideActivityInitializationControllerFactory implements Factory<IInitializationController> {
  public final InitializationModule initializationModule;

  /**
   * Source of the concrete controller; queried once per get().
   */
  public final Provider<InitializationController> controllerProvider;

  public InitializationModule_ProvideActivityInitializationControllerFactory(
      InitializationModule initializationModule,
      Provider<InitializationController> controllerProvider) {
    this.initializationModule = initializationModule;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public IInitializationController get() {
    return provideInstance(initializationModule, controllerProvider);
  }

  public static InitializationModule_ProvideActivityInitializationControllerFactory create(
      InitializationModule initializationModule,
      Provider<InitializationController> controllerProvider) {
    return new InitializationModule_ProvideActivityInitializationControllerFactory(initializationModule, controllerProvider);
  }

  public static IInitializationController provideInstance(
      InitializationModule initializationModule,
      Provider<InitializationController> controllerProvider) {
    return proxyProvideActivityInitializationController(initializationModule, controllerProvider.get());
  }

  public static IInitializationController proxyProvideActivityInitializationController(
      InitializationModule instance, InitializationController initializationController) {
    // The module method's return value is discarded; because provideInitializationController
    // returns its argument unchanged, returning the argument below yields the same object.
    instance.provideInitializationController(initializationController);
    // The null check is on the controller from controllerProvider, so a null from that provider
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        initializationController, "Cannot return null from a non-@Nullable @Provides method");
  }
}
