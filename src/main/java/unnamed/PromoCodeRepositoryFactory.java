/*
 * Builds a PromoCodeRepositoryImpl from three providers, fetching the preferences, the API client
 * and the scopes object again on every get(), so each call yields a new repository. create wraps
 * the providers in a factory, and newInstance builds straight from values already at hand.
 */
package unnamed;

import ru.lorrevio.client.feature.promocode.data.repository.PromoCodeRepositoryImpl;
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6;

public final class PromoCodeRepositoryFactory implements qp6<PromoCodeRepositoryImpl> {
  public final Provider2<AppPreferences> sessionProvider;

  public final Provider2<Api6> apiProvider;

  public final Provider2<AppScopes> executorProvider;

  public PromoCodeRepositoryFactory(Provider2<AppPreferences> sessionProvider,
      Provider2<Api6> apiProvider, Provider2<AppScopes> executorProvider) {
    this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public PromoCodeRepositoryImpl get() {
    // Each provider is asked once per call, in constructor argument order.
    return newInstance(sessionProvider.get(), apiProvider.get(), executorProvider.get());
  }

  public static PromoCodeRepositoryFactory create(Provider2<AppPreferences> sessionProvider,
      Provider2<Api6> apiProvider, Provider2<AppScopes> executorProvider) {
    return new PromoCodeRepositoryFactory(sessionProvider, apiProvider, executorProvider);
  }

  public static PromoCodeRepositoryImpl newInstance(AppPreferences session, Api6 api,
      AppScopes executor) {
    return new PromoCodeRepositoryImpl(session, api, executor);
  }
}
