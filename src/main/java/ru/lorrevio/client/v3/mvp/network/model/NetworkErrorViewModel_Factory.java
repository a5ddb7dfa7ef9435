/*
 * Builds NetworkErrorViewModel from a ConnectivityController and the two LiveData types of this
 * package. The providers are held until get(), which routes through provideInstance and resolves
 * all three, giving a new view model per call.
 */
package ru.lorrevio.client.v3.mvp.network.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.ConnectivityController;

public final class NetworkErrorViewModel_Factory implements Factory<NetworkErrorViewModel> {
  public final Provider<ConnectivityController> connectivityControllerProvider;

  /**
   * NetworkConnectionInteractor also consumes this type. The two see the same object only when
   * this provider returns a shared instance.
   */
  public final Provider<NetworkAutoCheckConnectionLiveData> autoCheckConnectionLiveDataProvider;

  public final Provider<NetworkLiveData> networkLiveDataProvider;

  public NetworkErrorViewModel_Factory(
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<NetworkAutoCheckConnectionLiveData> autoCheckConnectionLiveDataProvider,
      Provider<NetworkLiveData> networkLiveDataProvider) {
    this.connectivityControllerProvider = connectivityControllerProvider;
    this.autoCheckConnectionLiveDataProvider = autoCheckConnectionLiveDataProvider;
    this.networkLiveDataProvider = networkLiveDataProvider;
  }

  @Override
  public NetworkErrorViewModel get() {
    return provideInstance(connectivityControllerProvider, autoCheckConnectionLiveDataProvider, networkLiveDataProvider);
  }

  public static NetworkErrorViewModel_Factory create(
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<NetworkAutoCheckConnectionLiveData> autoCheckConnectionLiveDataProvider,
      Provider<NetworkLiveData> networkLiveDataProvider) {
    return new NetworkErrorViewModel_Factory(connectivityControllerProvider, autoCheckConnectionLiveDataProvider, networkLiveDataProvider);
  }

  public static NetworkErrorViewModel provideInstance(
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<NetworkAutoCheckConnectionLiveData> autoCheckConnectionLiveDataProvider,
      Provider<NetworkLiveData> networkLiveDataProvider) {
    // Providers are queried in argument order. The constructor takes the controller, then the
    // auto-check LiveData, then the NetworkLiveData, so a reorder there needs the same change
    // here, in the constructor above and in newNetworkErrorViewModel.
    return new NetworkErrorViewModel(connectivityControllerProvider.get(), autoCheckConnectionLiveDataProvider.get(), networkLiveDataProvider.get());
  }

  public static NetworkErrorViewModel newNetworkErrorViewModel(
      ConnectivityController connectivityController,
      NetworkAutoCheckConnectionLiveData networkAutoCheckConnectionLiveData,
      NetworkLiveData networkLiveData) {
    return new NetworkErrorViewModel(connectivityController, networkAutoCheckConnectionLiveData, networkLiveData);
  }
}
