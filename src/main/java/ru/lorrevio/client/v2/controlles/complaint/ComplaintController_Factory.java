/*
 * Dagger factory producing ComplaintController instances backed by a network manager provider.
 */
package ru.lorrevio.client.v2.controlles.complaint;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class ComplaintController_Factory implements Factory<ComplaintController> {
  public final Provider<MambaNetworkCallsManager> provider;

  public ComplaintController_Factory(Provider<MambaNetworkCallsManager> provider) {  
    this.provider = provider;
  }

  @Override
  public ComplaintController get() {  
    // Each call resolves the provider again and returns a new controller; no instance is cached
    // here.
    return provideInstance(provider);
  }

  public static ComplaintController_Factory create(Provider<MambaNetworkCallsManager> provider) {  
    // Wraps the provider without resolving it, so resolution waits until get.
    return new ComplaintController_Factory(provider);
  }

  /**
   * Direct construction path for callers that already hold a manager.
   */
  public static ComplaintController newComplaintController(MambaNetworkCallsManager mambaNetworkCallsManager) {  
    return new ComplaintController(mambaNetworkCallsManager);
  }

  public static ComplaintController provideInstance(Provider<MambaNetworkCallsManager> provider) {
    return new ComplaintController(provider.get());
  }
}
