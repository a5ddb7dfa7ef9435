/*
 * Builds ContactRequestRepositoryImpl objects for dependency injection from three providers: a
 * local source, the Api6 network client and the AppScopes scheduler. create wraps the providers in
 * a factory. Each get() call asks every provider for an instance and passes the three to
 * newInstance, which calls the repository constructor.
 */
package unnamed;

import ru.lorrevio.client.repository_module.contacts.request.ContactRequestRepositoryImpl;
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6;

public final class ContactRequestRepositoryImplFactory implements Factory<ContactRequestRepositoryImpl> {
  public final Provider2<ContactRequestLocalSource> localSourceProvider;

  public final Provider2<Api6> apiProvider;

  public final Provider2<AppScopes> schedulerProvider;

  public ContactRequestRepositoryImplFactory(Provider2<ContactRequestLocalSource> localSourceProvider,
      Provider2<Api6> apiProvider, Provider2<AppScopes> schedulerProvider) {
    this.localSourceProvider = localSourceProvider;
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static ContactRequestRepositoryImplFactory create(
      Provider2<ContactRequestLocalSource> localSourceProvider, Provider2<Api6> apiProvider,
      Provider2<AppScopes> schedulerProvider) {
    return new ContactRequestRepositoryImplFactory(localSourceProvider, apiProvider, schedulerProvider);
  }

  /**
   * Takes the dependencies in constructor order, so callers that already hold built instances can
   * skip the providers entirely.
   */
  public static ContactRequestRepositoryImpl newInstance(ContactRequestLocalSource localSource,
      Api6 api, AppScopes scheduler) {
    return new ContactRequestRepositoryImpl(localSource, api, scheduler);
  }

  @Override
  public ContactRequestRepositoryImpl get() {
    // The providers are read again on every call, so whether repositories share a local source,
    // client or scheduler depends on how each provider is scoped.
    return newInstance(localSourceProvider.get(), apiProvider.get(), schedulerProvider.get());
  }
}
