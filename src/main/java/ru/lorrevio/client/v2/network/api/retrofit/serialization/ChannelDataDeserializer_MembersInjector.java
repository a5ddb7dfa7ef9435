/*
 * Dagger members injector for ChannelDataDeserializer. create wraps an IAccountGateway provider;
 * each injectMembers call asks that provider for a value and assigns it to the deserializer's
 * mAccountGateway through the static injectMAccountGateway.
 */
package ru.lorrevio.client.v2.network.api.retrofit.serialization;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;

/**
 * Copies the IAccountGateway from the provider into the deserializer's package-visible field.
 */
public final class ChannelDataDeserializer_MembersInjector implements MembersInjector<ChannelDataDeserializer> {
  private final Provider<IAccountGateway> mAccountGatewayProvider;

  private ChannelDataDeserializer_MembersInjector(
      Provider<IAccountGateway> mAccountGatewayProvider) {
    this.mAccountGatewayProvider = mAccountGatewayProvider;
  }

  @Override
  public void injectMembers(ChannelDataDeserializer instance) {
    // The provider is asked on every call, not at construction, so the instance it supplies is
    // decided at injection time.
    injectMAccountGateway(instance, mAccountGatewayProvider.get());
  }

  public static MembersInjector<ChannelDataDeserializer> create(
      Provider<IAccountGateway> mAccountGatewayProvider) {
    return new ChannelDataDeserializer_MembersInjector(mAccountGatewayProvider);
  }

  public static void injectMAccountGateway(
      ChannelDataDeserializer instance, IAccountGateway mAccountGateway) {
    instance.mAccountGateway = mAccountGateway;
  }
}
