/*
 * Supplies GdprController instances for Dagger from providers of its two dependencies. get
 * delegates to provideInstance, which takes a current value from each provider and calls the
 * constructor, so every call to get builds a new controller. create wraps the providers in a
 * factory, and newGdprController builds a controller from ready instances.
 */
package ru.lorrevio.client.v2.controlles.gdpr;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;
import ru.lorrevio.client.v3.domain.interactors.LogoutInteractor;

public final class GdprController_Factory implements Factory<GdprController> {
  private final Provider<MambaNetworkCallsManager> networkCallsManagerProvider;

  private final Provider<LogoutInteractor> logoutInteractorProvider;

  public GdprController_Factory(Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    this.networkCallsManagerProvider = networkCallsManagerProvider;
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  @Override
  public GdprController get() {
    return provideInstance(networkCallsManagerProvider, logoutInteractorProvider);
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static GdprController_Factory create(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    return new GdprController_Factory(networkCallsManagerProvider, logoutInteractorProvider);
  }

  public static GdprController newGdprController(MambaNetworkCallsManager networkCallsManager,
      LogoutInteractor logoutInteractor) {
    return new GdprController(networkCallsManager, logoutInteractor);
  }

  public static GdprController provideInstance(
      Provider<MambaNetworkCallsManager> networkCallsManagerProvider,
      Provider<LogoutInteractor> logoutInteractorProvider) {
    // Each provider is queried once per call, in constructor argument order.
    return new GdprController(networkCallsManagerProvider.get(), logoutInteractorProvider.get());
  }
}
