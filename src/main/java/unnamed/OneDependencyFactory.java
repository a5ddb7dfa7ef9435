package unnamed;

import ru.lorrevio.client.repository_module.comet.ChannelLiveDataAggregator;

/**
 * A factory that creates ChannelLiveDataAggregator objects.
 */
public final class OneDependencyFactory implements qp6<ChannelLiveDataAggregator> {

    /**
     * The dependency provider.
     */
    public final Provider2<ChannelsSource> provider;

    /**
     * Constructor for the OneDependencyFactory class.
     *
     * @param provider the dependency provider.
     */
    public OneDependencyFactory(Provider2<ChannelsSource> provider) {
        // The provider is kept and queried later, once per get call.
        this.provider = provider;
    }

    /**
     * Static method to create a OneDependencyFactory.
     *
     * @param channels the dependency provider.
     * @return a new OneDependencyFactory.
     */
    public static OneDependencyFactory create(Provider2<ChannelsSource> channels) {
        // Equivalent to calling the constructor directly with the same provider.
        return new OneDependencyFactory(channels);
    }

    /**
     * Creates a new ChannelLiveDataAggregator instance.
     *
     * @param channelsSource The ChannelsSource instance to be used.
     * @return A new ChannelLiveDataAggregator instance.
     */
    public static ChannelLiveDataAggregator newInstance(ChannelsSource channelsSource) {
        // Builds an aggregator from a ChannelsSource already at hand, without going through a
        // provider.
        return new ChannelLiveDataAggregator(channelsSource);
    }

    /**
     * Gets the ChannelLiveDataAggregator instance.
     *
     * @return the ChannelLiveDataAggregator instance.
     */
    @Override
    public ChannelLiveDataAggregator get() {
        // Asks the provider on every call and builds a new aggregator each time, so nothing is
        // cached.
        return newInstance(provider.get());
    }
}
