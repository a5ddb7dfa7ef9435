/*
 * Dagger factory that builds VisitorRepositoryImpl from three providers: a visitor network source,
 * a visitor database source and an IAccountGateway. The providers are kept in final fields, and
 * get() passes them to provideInstance. That method resolves them and calls the repository
 * constructor, producing a new repository per call. create builds a factory around providers,
 * while newVisitorRepositoryImpl accepts the resolved objects directly.
 */
package ru.lorrevio.client.repository_module.visitor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.visitor.VisitorDbSource;
import ru.lorrevio.client.core_module.visitor.VisitorNetworkSource;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;

public final class VisitorRepositoryImpl_Factory implements Factory<VisitorRepositoryImpl> {
  /**
   * Here the network source is the first argument, unlike the photoline repository factory, where
   * the database source comes first.
   */
  public final Provider<VisitorNetworkSource> visitorNetworkSourceProvider;

  public final Provider<VisitorDbSource> visitorDbSourceProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public VisitorRepositoryImpl_Factory(
      Provider<VisitorNetworkSource> visitorNetworkSourceProvider,
      Provider<VisitorDbSource> visitorDbSourceProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    // Assignments only; no provider is resolved while the factory is being built.
    this.visitorNetworkSourceProvider = visitorNetworkSourceProvider;
    this.visitorDbSourceProvider = visitorDbSourceProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public VisitorRepositoryImpl get() {
    return provideInstance(visitorNetworkSourceProvider, visitorDbSourceProvider, accountGatewayProvider);
  }

  public static VisitorRepositoryImpl_Factory create(
      Provider<VisitorNetworkSource> visitorNetworkSourceProvider,
      Provider<VisitorDbSource> visitorDbSourceProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    return new VisitorRepositoryImpl_Factory(visitorNetworkSourceProvider, visitorDbSourceProvider, accountGatewayProvider);
  }

  public static VisitorRepositoryImpl provideInstance(
      Provider<VisitorNetworkSource> visitorNetworkSourceProvider,
      Provider<VisitorDbSource> visitorDbSourceProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    // Resolved left to right: network source, then database source, then account gateway. The
    // result is not cached, so two get() calls give two repositories.
    return new VisitorRepositoryImpl(visitorNetworkSourceProvider.get(), visitorDbSourceProvider.get(), accountGatewayProvider.get());
  }

  public static VisitorRepositoryImpl newVisitorRepositoryImpl(
      VisitorNetworkSource visitorNetworkSource, VisitorDbSource visitorDbSource,
      IAccountGateway accountGateway) {
    // Parameter order matches provideInstance, so both paths hand the constructor the same
    // arguments in the same slots.
    return new VisitorRepositoryImpl(visitorNetworkSource, visitorDbSource, accountGateway);
  }
}
