/*
 * Builds RemoveProfileController objects from an Api6 provider: get resolves the provider on every
 * call and passes the client to newInstance, which calls the controller constructor.
 */
package unnamed;

import ru.lorrevio.client.feature.deleteprofile.data.repository.RemoveProfileController;
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6;

public final class RemoveProfileControllerFactory implements Factory<RemoveProfileController> {
  public final Provider2<Api6> api;

  public RemoveProfileControllerFactory(Provider2<Api6> api) {
    this.api = api;
  }

  public static RemoveProfileControllerFactory create(Provider2<Api6> api) {
    return new RemoveProfileControllerFactory(api);
  }

  public static RemoveProfileController newInstance(Api6 api) {
    return new RemoveProfileController(api);
  }

  @Override
  public RemoveProfileController get() {
    // Each call returns a distinct controller.
    return newInstance(api.get());
  }
}
