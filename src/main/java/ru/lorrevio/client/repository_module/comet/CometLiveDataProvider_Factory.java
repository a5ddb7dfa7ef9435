package ru.lorrevio.client.repository_module.comet;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.comet.CometChannelNameSource;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;

/**
 * Dagger factory for CometLiveDataProvider. Of its three dependencies, ChannelLiveDataAggregator
 * is a concrete class, not an interface, so its binding must supply exactly that type.
 */
public final class CometLiveDataProvider_Factory implements Factory<CometLiveDataProvider> {
  public final Provider<CometChannelNameSource> cometChannelNameSourceProvider;

  public final Provider<ChannelLiveDataAggregator> channelLiveDataAggregatorProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public CometLiveDataProvider_Factory(
      Provider<CometChannelNameSource> cometChannelNameSourceProvider,
      Provider<ChannelLiveDataAggregator> channelLiveDataAggregatorProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    this.cometChannelNameSourceProvider = cometChannelNameSourceProvider;
    this.channelLiveDataAggregatorProvider = channelLiveDataAggregatorProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  public static CometLiveDataProvider_Factory create(
      Provider<CometChannelNameSource> cometChannelNameSourceProvider,
      Provider<ChannelLiveDataAggregator> channelLiveDataAggregatorProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    return new CometLiveDataProvider_Factory(cometChannelNameSourceProvider, channelLiveDataAggregatorProvider, accountGatewayProvider);
  }

  /**
   * Takes resolved objects directly, for a caller that already holds the name source, aggregator
   * and gateway instead of going through providers.
   */
  public static CometLiveDataProvider newCometLiveDataProvider(
      CometChannelNameSource cometChannelNameSource,
      ChannelLiveDataAggregator channelLiveDataAggregator, IAccountGateway accountGateway) {
    return new CometLiveDataProvider(cometChannelNameSource, channelLiveDataAggregator, accountGateway);
  }

  public static CometLiveDataProvider provideInstance(
      Provider<CometChannelNameSource> cometChannelNameSourceProvider,
      Provider<ChannelLiveDataAggregator> channelLiveDataAggregatorProvider,
      Provider<IAccountGateway> accountGatewayProvider) {
    // The name source is resolved first, then the aggregator, then the account gateway. Each get()
    // may yield a fresh object when its provider does not cache.
    return new CometLiveDataProvider(cometChannelNameSourceProvider.get(), channelLiveDataAggregatorProvider.get(), accountGatewayProvider.get());
  }

  @Override
  public CometLiveDataProvider get() {
    return provideInstance(cometChannelNameSourceProvider, channelLiveDataAggregatorProvider, accountGatewayProvider);
  }
}
