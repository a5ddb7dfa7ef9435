/*
 * Dagger factory for SocketsNetworkManager, whose constructor takes no arguments, so one stateless
 * INSTANCE serves every create call.
 */
package ru.lorrevio.client.v2.network;

import dagger.internal.Factory;

public final class SocketsNetworkManager_Factory implements Factory<SocketsNetworkManager> {
  public static final SocketsNetworkManager_Factory INSTANCE = new SocketsNetworkManager_Factory();

  @Override
  public SocketsNetworkManager get() {
    // Only the factory is shared; get still builds a new SocketsNetworkManager on every call.
    return provideInstance();
  }

  public static SocketsNetworkManager_Factory create() {
    return INSTANCE;
  }

  public static SocketsNetworkManager provideInstance() {
    return new SocketsNetworkManager();
  }

  public static SocketsNetworkManager newSocketsNetworkManager() {
    return new SocketsNetworkManager();
  }
}
