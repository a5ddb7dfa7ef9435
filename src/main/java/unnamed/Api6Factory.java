/*
 * Supplies the Api6 client by passing a creator taken from a provider to ApiModule.provideApi6,
 * then running the result through Preconditions6.checkNotNull.
 */
package unnamed;

import ru.lorrevio.client.v2.network.api.retrofit.client.Api6;
import ru.lorrevio.client.v2.network.api.retrofit.client.creator.Api6ClientCreator;

public final class Api6Factory implements Factory<Api6> {
  public final ApiModule module;

  public final Provider2<Api6ClientCreator> creatorProvider;

  public Api6Factory(ApiModule module,
      Provider2<Api6ClientCreator> creatorProvider) {
    this.module = module;
    this.creatorProvider = creatorProvider;
  }

  public static Api6Factory create(ApiModule module,
      Provider2<Api6ClientCreator> creatorProvider) {
    return new Api6Factory(module, creatorProvider);
  }

  public static Api6 provideApi(ApiModule module, Api6ClientCreator creator) {
    return Preconditions6.checkNotNull(module.provideApi6(creator));
  }

  @Override
  public Api6 get() {
    // A new creator is fetched from creatorProvider on every get, while the same module instance
    // is reused across calls.
    return provideApi(module, creatorProvider.get());
  }
}
