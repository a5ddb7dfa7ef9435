/*
 * Dagger factory that creates VideoCaptchaController instances from a provider of the network
 * manager.
 */
package ru.lorrevio.client.v2.controlles.captcha;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class VideoCaptchaController_Factory implements Factory<VideoCaptchaController> {
  public final Provider<MambaNetworkCallsManager> provider;

  public VideoCaptchaController_Factory(Provider<MambaNetworkCallsManager> provider) {  
    this.provider = provider;
  }

  @Override
  public VideoCaptchaController get() {  
    // Each get call builds a new controller from a fresh provider.get result; this factory keeps
    // no instance of its own.
    return provideInstance(provider);
  }

  public static VideoCaptchaController_Factory create(Provider<MambaNetworkCallsManager> provider) {  
    return new VideoCaptchaController_Factory(provider);
  }

  /**
   * Builds a controller from an already resolved manager, without going through the provider.
   */
  public static VideoCaptchaController newVideoCaptchaController(MambaNetworkCallsManager networkCallsManager) {  
    return new VideoCaptchaController(networkCallsManager);
  }

  public static VideoCaptchaController provideInstance(Provider<MambaNetworkCallsManager> provider) {
    return new VideoCaptchaController(provider.get());
  }
}
