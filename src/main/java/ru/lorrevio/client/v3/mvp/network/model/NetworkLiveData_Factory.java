/*
 * Supplies NetworkLiveData built from a provided Context. get() fetches the context and constructs
 * a new instance on every call, and nothing is cached here.
 */
package ru.lorrevio.client.v3.mvp.network.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkLiveData_Factory implements Factory<NetworkLiveData> {
  public final Provider<Context> contextProvider;

  public NetworkLiveData_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkLiveData get() {
    return provideInstance(contextProvider);
  }

  public static NetworkLiveData_Factory create(Provider<Context> contextProvider) {
    return new NetworkLiveData_Factory(contextProvider);
  }

  public static NetworkLiveData provideInstance(Provider<Context> contextProvider) {
    return new NetworkLiveData(contextProvider.get());
  }

  /**
   * Bypasses the provider when a Context is already at hand. It otherwise matches provideInstance.
   */
  public static NetworkLiveData newNetworkLiveData(Context context) {
    return new NetworkLiveData(context);
  }
}
