/*
 * Supplies NoticeController instances to a Dagger graph from three providers: network manager,
 * UniNoticeRepository and AppScopes. The factory keeps only the providers. get() routes through
 * provideInstance, which pulls one value from each provider per call and builds a fresh
 * controller, so nothing is resolved when the factory is constructed.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;
import unnamed.AppScopes;
import unnamed.UniNoticeRepository;

public final class NoticeController_Factory implements Factory<NoticeController> {
  public final Provider<MambaNetworkCallsManager> networkManagerProvider;

  public final Provider<UniNoticeRepository> repositoryProvider;

  public final Provider<AppScopes> scopesProvider;

  public NoticeController_Factory(Provider<MambaNetworkCallsManager> networkManagerProvider,
      Provider<UniNoticeRepository> repositoryProvider,
      Provider<AppScopes> scopesProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.scopesProvider = scopesProvider;
  }

  @Override
  public NoticeController get() {
    return provideInstance(networkManagerProvider, repositoryProvider, scopesProvider);
  }

  public static NoticeController provideInstance(Provider<MambaNetworkCallsManager> networkManagerProvider,
      Provider<UniNoticeRepository> repositoryProvider,
      Provider<AppScopes> scopesProvider) {
    // Java evaluates the arguments left to right, so the network manager is fetched first. If a
    // provider throws, the later ones are not queried and no controller is made.
    return new NoticeController(networkManagerProvider.get(), repositoryProvider.get(), scopesProvider.get());
  }

  public static NoticeController_Factory create(Provider<MambaNetworkCallsManager> networkManagerProvider,
      Provider<UniNoticeRepository> repositoryProvider,
      Provider<AppScopes> scopesProvider) {
    return new NoticeController_Factory(networkManagerProvider, repositoryProvider, scopesProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a controller without going through
   * any provider.
   */
  public static NoticeController newNoticeController(MambaNetworkCallsManager networkManager, UniNoticeRepository repository, AppScopes scopes) {
    return new NoticeController(networkManager, repository, scopes);
  }
}
