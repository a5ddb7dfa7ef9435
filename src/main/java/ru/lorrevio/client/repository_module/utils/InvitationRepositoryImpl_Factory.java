/*
 * Dagger factory producing InvitationRepositoryImpl from a single InvitationNetworkSource
 * provider. The provider is stored at construction and asked for its value only when get() reaches
 * provideInstance. Each get() therefore gives a new repository built from whatever the provider
 * returns at that moment.
 */
package ru.lorrevio.client.repository_module.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.utils.InvitationNetworkSource;

public final class InvitationRepositoryImpl_Factory implements Factory<InvitationRepositoryImpl> {
  public final Provider<InvitationNetworkSource> invitationNetworkSourceProvider;

  public InvitationRepositoryImpl_Factory(
      Provider<InvitationNetworkSource> invitationNetworkSourceProvider) {
    // There is no null check here, so a null provider fails with NullPointerException only when
    // get() runs.
    this.invitationNetworkSourceProvider = invitationNetworkSourceProvider;
  }

  @Override
  public InvitationRepositoryImpl get() {
    return provideInstance(invitationNetworkSourceProvider);
  }

  public static InvitationRepositoryImpl_Factory create(
      Provider<InvitationNetworkSource> invitationNetworkSourceProvider) {
    return new InvitationRepositoryImpl_Factory(invitationNetworkSourceProvider);
  }

  public static InvitationRepositoryImpl provideInstance(
      Provider<InvitationNetworkSource> invitationNetworkSourceProvider) {
    // The provider is consulted again on every call; this factory keeps no network source of its
    // own.
    return new InvitationRepositoryImpl(invitationNetworkSourceProvider.get());
  }

  public static InvitationRepositoryImpl newInvitationRepositoryImpl(
      InvitationNetworkSource invitationNetworkSource) {
    // Skips the provider, for callers that already hold the network source.
    return new InvitationRepositoryImpl(invitationNetworkSource);
  }
}
