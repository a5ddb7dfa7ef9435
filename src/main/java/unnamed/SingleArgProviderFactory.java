package unnamed;

import ru.lorrevio.client.v3.domain.controller.CallsController;

/**
 * Makes a new CallsController on each get(), taking ApiCalls from the provider at that moment.
 */
public final class SingleArgProviderFactory implements ValueFactory<CallsController> {

  public final Provider2<ApiCalls> dependencyProvider;

  public SingleArgProviderFactory(Provider2<ApiCalls> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CallsController get() {
    return newInstance(dependencyProvider.get());
  }

  public static SingleArgProviderFactory create(Provider2<ApiCalls> apiCallsProvider) {
    return new SingleArgProviderFactory(apiCallsProvider);
  }

  public static CallsController newInstance(ApiCalls apiCalls) {
    return new CallsController(apiCalls);
  }
}
