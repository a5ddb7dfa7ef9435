/*
 * Dagger members injector that writes the network manager and navigator into the public @Inject
 * fields of a MyLinkRedirection. Each injectMembers call calls get() on both providers, so the
 * bindings' scopes decide whether instances are shared.
 */
package ru.lorrevio.client.v2.utils.initialization.deeplink;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.network.MambaNetworkManager;

/**
 * The fields must not be private because the static inject methods assign them directly.
 */
public final class MyLinkRedirection_MembersInjector
    implements MembersInjector<MyLinkRedirection> {
  public final Provider<MambaNetworkManager> networkManagerProvider;

  public final Provider<Navigator> navigatorProvider;

  public MyLinkRedirection_MembersInjector(Provider<MambaNetworkManager> networkManagerProvider,
      Provider<Navigator> navigatorProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<MyLinkRedirection> create(
      Provider<MambaNetworkManager> networkManagerProvider,
      Provider<Navigator> navigatorProvider) {
    return new MyLinkRedirection_MembersInjector(networkManagerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(MyLinkRedirection instance) {
    // The network manager is set first, then the navigator; neither value is used until after
    // injection returns.
    injectMNetworkManager(instance, networkManagerProvider.get());
    injectMNavigator(instance, navigatorProvider.get());
  }

  /**
   * Static so the assignment can also be reused without a provider instance.
   */
  public static void injectMNetworkManager(MyLinkRedirection instance,
      MambaNetworkManager mNetworkManager) {
    instance.networkManager = mNetworkManager;
  }

  public static void injectMNavigator(MyLinkRedirection instance, Navigator mNavigator) {
    instance.navigator = mNavigator;
  }
}
