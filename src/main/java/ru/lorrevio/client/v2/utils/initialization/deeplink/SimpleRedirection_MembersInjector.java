/*
 * Dagger members injector that writes an IAccountGateway and a Navigator into the public @Inject
 * fields of a SimpleRedirection. SimpleRedirection's constructor reaches this through the app
 * component. The component calls injectMembers once per instance, and each call takes fresh values
 * from both providers.
 */
package ru.lorrevio.client.v2.utils.initialization.deeplink;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;

public final class SimpleRedirection_MembersInjector
    implements MembersInjector<SimpleRedirection> {
  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<Navigator> navigatorProvider;

  public SimpleRedirection_MembersInjector(Provider<IAccountGateway> accountGatewayProvider,
      Provider<Navigator> navigatorProvider) {
    this.accountGatewayProvider = accountGatewayProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SimpleRedirection> create(
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<Navigator> navigatorProvider) {
    return new SimpleRedirection_MembersInjector(accountGatewayProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(SimpleRedirection instance) {
    // The gateway is set first, then the navigator; both are plain field writes, with no checks.
    injectMAccountGateway(instance, accountGatewayProvider.get());
    injectMNavigator(instance, navigatorProvider.get());
  }

  /**
   * Static field setter; the field has to be non-private for this to compile.
   */
  public static void injectMAccountGateway(SimpleRedirection instance,
      IAccountGateway mAccountGateway) {
    instance.accountGateway = mAccountGateway;
  }

  public static void injectMNavigator(SimpleRedirection instance, Navigator mNavigator) {
    instance.navigator = mNavigator;
  }
}
