/*
 * Creates DiamondsController objects from a single ApiCalls provider; create and the constructor
 * are interchangeable, and get resolves the provider each time before delegating to newInstance,
 * so every call builds a new controller.
 */
package unnamed;

import ru.lorrevio.client.v3.domain.controller.DiamondsController;

public final class ControllerFactory implements Factory<DiamondsController> {
  public final Provider2<ApiCalls> provider;

  public ControllerFactory(Provider2<ApiCalls> provider) {
    this.provider = provider;
  }

  public static ControllerFactory create(Provider2<ApiCalls> providerProvider) {
    return new ControllerFactory(providerProvider);
  }

  public static DiamondsController newInstance(ApiCalls apiCalls) {
    return new DiamondsController(apiCalls);
  }

  @Override
  public DiamondsController get() {
    return newInstance(provider.get());
  }
}
