/*
 * Assigns the network manager and showcase interactor into an ApplicationStatisticsManager's
 * public fields through Dagger's MembersInjector contract. The providers are fixed at
 * construction. injectMembers calls get() on each provider once per injected instance, and the
 * static helpers let a caller assign a ready value without a provider.
 */
package ru.lorrevio.client.v2.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenGetUpShowcaseInteractor;

public final class ApplicationStatisticsManager_MembersInjector implements MembersInjector<ApplicationStatisticsManager> {
  public final Provider<MambaNetworkManager> networkManagerProvider;
  public final Provider<OpenGetUpShowcaseInteractor> showcaseInteractorProvider;

  public ApplicationStatisticsManager_MembersInjector(
      Provider<MambaNetworkManager> networkManagerProvider,
      Provider<OpenGetUpShowcaseInteractor> showcaseInteractorProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.showcaseInteractorProvider = showcaseInteractorProvider;
  }

  /**
   * Factory equivalent to calling the constructor with the same two providers.
   */
  public static MembersInjector<ApplicationStatisticsManager> create(
      Provider<MambaNetworkManager> networkManagerProvider,
      Provider<OpenGetUpShowcaseInteractor> showcaseInteractorProvider) {
    return new ApplicationStatisticsManager_MembersInjector(networkManagerProvider, showcaseInteractorProvider);
  }

  @Override
  public void injectMembers(ApplicationStatisticsManager instance) {
    // The network manager is assigned before the interactor. Whether get() returns a new or a
    // shared object depends on each provider's scope.
    injectMNetworkManager(instance, networkManagerProvider.get());
    injectMOpenGetUpShowcaseInteractor(instance, showcaseInteractorProvider.get());
  }

  public static void injectMNetworkManager(ApplicationStatisticsManager instance,
      MambaNetworkManager mNetworkManager) {
    instance.networkManager = mNetworkManager;
  }

  public static void injectMOpenGetUpShowcaseInteractor(ApplicationStatisticsManager instance,
      OpenGetUpShowcaseInteractor mOpenGetUpShowcaseInteractor) {
    instance.openGetUpShowcaseInteractor = mOpenGetUpShowcaseInteractor;
  }
}
