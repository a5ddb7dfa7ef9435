/*
 * Supplies CallsController instances for Dagger. get() pulls an ApiCalls from the stored provider
 * at call time, and newInstance builds a new CallsController from it on each call; create only
 * wraps the provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.CallsController;

public final class SingleArgProviderFactory implements Factory<CallsController> {

  public final Provider<ApiCalls> dependencyProvider;

  public SingleArgProviderFactory(Provider<ApiCalls> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CallsController get() {
    return newInstance(dependencyProvider.get());
  }

  public static SingleArgProviderFactory create(Provider<ApiCalls> apiCallsProvider) {
    return new SingleArgProviderFactory(apiCallsProvider);
  }

  public static CallsController newInstance(ApiCalls apiCalls) {
    return new CallsController(apiCalls);
  }
}
