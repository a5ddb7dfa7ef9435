/*
 * Produces NetworkAutoCheckConnectionLiveData from an Android Context supplied by a provider. The
 * context is fetched only inside get(), and each call constructs a separate object. Components
 * that must observe one shared instance need a caching provider in front of this factory.
 */
package ru.lorrevio.client.v3.mvp.network.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkAutoCheckConnectionLiveData_Factory implements Factory<NetworkAutoCheckConnectionLiveData> {
  public final Provider<Context> contextProvider;

  public NetworkAutoCheckConnectionLiveData_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkAutoCheckConnectionLiveData get() {
    return provideInstance(contextProvider);
  }

  public static NetworkAutoCheckConnectionLiveData_Factory create(
      Provider<Context> contextProvider) {
    return new NetworkAutoCheckConnectionLiveData_Factory(contextProvider);
  }

  public static NetworkAutoCheckConnectionLiveData provideInstance(
      Provider<Context> contextProvider) {
    return new NetworkAutoCheckConnectionLiveData(contextProvider.get());
  }

  /**
   * Direct construction path for a caller that already holds a Context.
   */
  public static NetworkAutoCheckConnectionLiveData newNetworkAutoCheckConnectionLiveData(
      Context context) {
    return new NetworkAutoCheckConnectionLiveData(context);
  }
}
