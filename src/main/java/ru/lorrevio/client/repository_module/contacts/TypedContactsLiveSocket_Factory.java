package ru.lorrevio.client.repository_module.contacts;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.comet.CometChannelDataProvider;

/**
 * Dagger factory for TypedContactsLiveSocket. It shares the CometChannelDataProvider dependency
 * with CometLiveDataBinder and ContactLiveSocket, each receiving whatever that provider returns at
 * its own get().
 */
public final class TypedContactsLiveSocket_Factory implements Factory<TypedContactsLiveSocket> {
  public final Provider<CometChannelDataProvider> cometChannelDataProvider;

  public TypedContactsLiveSocket_Factory(
      Provider<CometChannelDataProvider> cometChannelDataProvider) {
    this.cometChannelDataProvider = cometChannelDataProvider;
  }

  public static TypedContactsLiveSocket_Factory create(
      Provider<CometChannelDataProvider> cometChannelDataProvider) {
    return new TypedContactsLiveSocket_Factory(cometChannelDataProvider);
  }

  public static TypedContactsLiveSocket newTypedContactsLiveSocket(
      CometChannelDataProvider cometChannelDataProvider) {
    return new TypedContactsLiveSocket(cometChannelDataProvider);
  }

  public static TypedContactsLiveSocket provideInstance(
      Provider<CometChannelDataProvider> cometChannelDataProvider) {
    return new TypedContactsLiveSocket(cometChannelDataProvider.get());
  }

  @Override
  public TypedContactsLiveSocket get() {
    // Builds a new socket on every call.
    return provideInstance(cometChannelDataProvider);
  }
}
