/*
 * Builds CometLiveDataBinder objects for Dagger from one stored provider of
 * CometChannelDataProvider. get() resolves it through provideInstance and calls the binder's
 * constructor each time.
 */
package ru.lorrevio.client.repository_module.comet;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.comet.CometChannelDataProvider;

public final class CometLiveDataBinder_Factory implements Factory<CometLiveDataBinder> {
  /**
   * The field is named cometChannelDataProvider, without a Provider suffix, but it holds a
   * Provider<CometChannelDataProvider>, so get() must be called on it to reach the object.
   */
  public final Provider<CometChannelDataProvider> cometChannelDataProvider;

  public CometLiveDataBinder_Factory(
      Provider<CometChannelDataProvider> cometChannelDataProvider) {
    this.cometChannelDataProvider = cometChannelDataProvider;
  }

  public static CometLiveDataBinder_Factory create(
      Provider<CometChannelDataProvider> cometChannelDataProvider) {
    return new CometLiveDataBinder_Factory(cometChannelDataProvider);
  }

  public static CometLiveDataBinder newCometLiveDataBinder(
      CometChannelDataProvider cometChannelDataProvider) {
    return new CometLiveDataBinder(cometChannelDataProvider);
  }

  public static CometLiveDataBinder provideInstance(
      Provider<CometChannelDataProvider> cometChannelDataProvider) {
    // Each call yields a new binder.
    return new CometLiveDataBinder(cometChannelDataProvider.get());
  }

  @Override
  public CometLiveDataBinder get() {
    return provideInstance(cometChannelDataProvider);
  }
}
