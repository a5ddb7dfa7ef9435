/*
 * Produces ProfileQlController instances for Dagger from a GraphQlApi provider. get() forwards the
 * stored provider to provideInstance, which builds a new controller around whatever the provider
 * returns at that call. newProfileQlController takes the GraphQlApi directly.
 */
package ru.lorrevio.client.v3.domain.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.GraphQlApi;

public final class ProfileQlController_Factory implements Factory<ProfileQlController> {
  public final Provider<GraphQlApi> graphQlProvider;

  public ProfileQlController_Factory(
      Provider<GraphQlApi> graphQlProvider) {
    // Kept unchanged so that resolution waits until get(); constructing the factory does not touch
    // the GraphQlApi.
    this.graphQlProvider = graphQlProvider;
  }

  @Override
  public ProfileQlController get() {
    return provideInstance(graphQlProvider);
  }

  public static ProfileQlController_Factory create(
      Provider<GraphQlApi> graphQlProvider) {
    return new ProfileQlController_Factory(graphQlProvider);
  }

  public static ProfileQlController newProfileQlController(
      GraphQlApi graphQl) {
    return new ProfileQlController(graphQl);
  }

  /**
   * The GraphQL api is obtained from the provider at call time. A null provider fails here
   * with a NullPointerException.
   */
  public static ProfileQlController provideInstance(
      Provider<GraphQlApi> graphQlProvider) {
    return new ProfileQlController(graphQlProvider.get());
  }
}
