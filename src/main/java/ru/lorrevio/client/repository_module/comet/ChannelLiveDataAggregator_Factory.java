/*
 * Builds ChannelLiveDataAggregator objects for Dagger from one provider of
 * CometChannelDataNetworkSource. get() forwards the stored provider to provideInstance, which
 * resolves it and calls the constructor, giving a new aggregator on each call. create and
 * newChannelLiveDataAggregator are static alternatives for building the factory or the aggregator
 * directly.
 */
package ru.lorrevio.client.repository_module.comet;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.comet.CometChannelDataNetworkSource;

public final class ChannelLiveDataAggregator_Factory implements Factory<ChannelLiveDataAggregator> {
  public final Provider<CometChannelDataNetworkSource> cometChannelDataNetworkSourceProvider;

  public ChannelLiveDataAggregator_Factory(
      Provider<CometChannelDataNetworkSource> cometChannelDataNetworkSourceProvider) {
    this.cometChannelDataNetworkSourceProvider = cometChannelDataNetworkSourceProvider;
  }

  public static ChannelLiveDataAggregator_Factory create(
      Provider<CometChannelDataNetworkSource> cometChannelDataNetworkSourceProvider) {
    return new ChannelLiveDataAggregator_Factory(cometChannelDataNetworkSourceProvider);
  }

  public static ChannelLiveDataAggregator newChannelLiveDataAggregator(
      CometChannelDataNetworkSource cometChannelDataNetworkSource) {
    return new ChannelLiveDataAggregator(cometChannelDataNetworkSource);
  }

  public static ChannelLiveDataAggregator provideInstance(
      Provider<CometChannelDataNetworkSource> cometChannelDataNetworkSourceProvider) {
    // The network source is resolved at each call, not when the factory is built, so a provider
    // that returns fresh objects gives each aggregator its own source.
    return new ChannelLiveDataAggregator(cometChannelDataNetworkSourceProvider.get());
  }

  @Override
  public ChannelLiveDataAggregator get() {
    return provideInstance(cometChannelDataNetworkSourceProvider);
  }
}
