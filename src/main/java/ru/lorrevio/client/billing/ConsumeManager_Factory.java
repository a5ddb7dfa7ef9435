/*
 * Builds ConsumeManager objects from a billing controller and a billing repository. The two
 * providers are kept as given and resolved only when get() hands them to provideInstance: the
 * controller is fetched first, then the repository, and both go to the constructor in that order,
 * giving a new ConsumeManager on every call.
 */
package ru.lorrevio.client.billing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsumeManager_Factory implements Factory<ConsumeManager> {
  public final Provider<GooglePlayBillingController> controllerProvider;

  public final Provider<GooglePlayBillingRepository> repositoryProvider;

  public ConsumeManager_Factory(
      Provider<GooglePlayBillingController> controllerProvider,
      Provider<GooglePlayBillingRepository> repositoryProvider) {
    this.controllerProvider = controllerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConsumeManager get() {
    return provideInstance(controllerProvider, repositoryProvider);
  }

  public static ConsumeManager_Factory create(
      Provider<GooglePlayBillingController> controllerProvider,
      Provider<GooglePlayBillingRepository> repositoryProvider) {
    return new ConsumeManager_Factory(controllerProvider, repositoryProvider);
  }

  public static ConsumeManager provideInstance(
      Provider<GooglePlayBillingController> controllerProvider,
      Provider<GooglePlayBillingRepository> repositoryProvider) {
    return new ConsumeManager(controllerProvider.get(), repositoryProvider.get());
  }

  /**
   * Construction path for callers that already hold both objects, with no provider lookup.
   */
  public static ConsumeManager newConsumeManager(GooglePlayBillingController controller,
      GooglePlayBillingRepository repository) {
    return new ConsumeManager(controller, repository);
  }
}
