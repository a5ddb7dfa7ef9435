/*
 * Builds CometLiveDataProvider objects for Dagger from three providers: a
 * CometChannelNameProvider, a ChannelLiveDataAggregator and a ChannelCursorStore. The stored
 * providers pass from get() to provideInstance, which resolves them and calls the constructor, so
 * each get() returns a new CometLiveDataProvider. create builds the factory from the providers,
 * and the static methods can be used without any factory instance. The factory's only state is its
 * three final provider fields.
 */
package ru.lorrevio.client.repository_module.comet;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.ChannelCursorStore;

public final class CometLiveDataProvider_Factory implements Factory<CometLiveDataProvider> {
  public final Provider<CometChannelNameProvider> cometChannelNameProviderProvider;

  public final Provider<ChannelLiveDataAggregator> channelLiveDataAggregatorProvider;

  /**
   * Named channelInfoRepositoryProvider, yet it yields a ChannelCursorStore, which becomes the
   * constructor's third argument.
   */
  public final Provider<ChannelCursorStore> channelInfoRepositoryProvider;

  /**
   * Only stores the three providers. None is resolved or checked for null here, so a missing
   * dependency shows up at the first get().
   */
  public CometLiveDataProvider_Factory(
      Provider<CometChannelNameProvider> cometChannelNameProviderProvider,
      Provider<ChannelLiveDataAggregator> channelLiveDataAggregatorProvider,
      Provider<ChannelCursorStore> channelInfoRepositoryProvider) {
    this.cometChannelNameProviderProvider = cometChannelNameProviderProvider;
    this.channelLiveDataAggregatorProvider = channelLiveDataAggregatorProvider;
    this.channelInfoRepositoryProvider = channelInfoRepositoryProvider;
  }

  public static CometLiveDataProvider_Factory create(
      Provider<CometChannelNameProvider> cometChannelNameProviderProvider,
      Provider<ChannelLiveDataAggregator> channelLiveDataAggregatorProvider,
      Provider<ChannelCursorStore> channelInfoRepositoryProvider) {
    return new CometLiveDataProvider_Factory(cometChannelNameProviderProvider, channelLiveDataAggregatorProvider, channelInfoRepositoryProvider);
  }

  /**
   * Takes resolved objects directly, for a caller that already holds the name source, aggregator
   * and cursor store instead of going through providers.
   */
  public static CometLiveDataProvider newCometLiveDataProvider(
      CometChannelNameProvider cometChannelNameProvider,
      ChannelLiveDataAggregator channelLiveDataAggregator, ChannelCursorStore channelInfoRepository) {
    return new CometLiveDataProvider(cometChannelNameProvider, channelLiveDataAggregator, channelInfoRepository);
  }

  public static CometLiveDataProvider provideInstance(
      Provider<CometChannelNameProvider> cometChannelNameProviderProvider,
      Provider<ChannelLiveDataAggregator> channelLiveDataAggregatorProvider,
      Provider<ChannelCursorStore> channelInfoRepositoryProvider) {
    // The name source is resolved first, then the aggregator, then the cursor store. Each get()
    // may yield a fresh object when its provider does not cache.
    return new CometLiveDataProvider(cometChannelNameProviderProvider.get(), channelLiveDataAggregatorProvider.get(), channelInfoRepositoryProvider.get());
  }

  @Override
  public CometLiveDataProvider get() {
    // Nothing is cached, so calling get() twice gives two distinct CometLiveDataProvider objects.
    return provideInstance(cometChannelNameProviderProvider, channelLiveDataAggregatorProvider, channelInfoRepositoryProvider);
  }
}
