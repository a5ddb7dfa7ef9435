/*
 * Builds CaptchaController objects from a Context and a MambaNetworkCallsManager. It does this
 * either through the instance method get(), backed by two stored providers, or through static
 * methods that take providers or ready values.
 */
package ru.lorrevio.client.captcha;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;

public final class CaptchaController_Factory implements Factory<CaptchaController> {
  public final Provider<Context> contextProvider;

  public final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  public CaptchaController_Factory(Provider<Context> contextProvider,
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    this.contextProvider = contextProvider;
    this.networkCallsManagerProvider = networkCallsManagerProvider;
  }

  @Override
  public CaptchaController get() {
    // Delegates to provideInstance, so every get() calls both providers and constructs a new
    // controller; nothing is cached here.
    return provideInstance(contextProvider, networkCallsManagerProvider);
  }

  public static CaptchaController_Factory create(Provider<Context> contextProvider,
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new CaptchaController_Factory(contextProvider, networkCallsManagerProvider);
  }

  public static CaptchaController provideInstance(Provider<Context> contextProvider,
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider) {
    return new CaptchaController(contextProvider.get(), networkCallsManagerProvider.get());
  }

  /**
   * Takes arguments that are already resolved, for callers that hold no providers, and builds the
   * same object as provideInstance.
   */
  public static CaptchaController newCaptchaController(Context context,
      MambaNetworkCallsManager networkCallsManager) {
    return new CaptchaController(context, networkCallsManager);
  }
}
