/*
 * Supplies ChannelCursorStorage for injection: get pulls a ChannelCursorStore from the provider
 * and wraps a new ChannelCursorStorage around it, so each get returns a fresh object.
 */
package unnamed;

public final class ServiceFactory implements Factory<ChannelCursorStorage> {
  public final Provider4<ChannelCursorStore> provider;

  public ServiceFactory(Provider4<ChannelCursorStore> provider) {
    this.provider = provider;
  }

  public static ServiceFactory create(Provider4<ChannelCursorStore> provider) {
    return new ServiceFactory(provider);
  }

  public static ChannelCursorStorage provideService(ChannelCursorStore channelCursorStore) {
    return new ChannelCursorStorage(channelCursorStore);
  }

  @Override
  public ChannelCursorStorage get() {
    return provideService(provider.get());
  }
}
