/*
 * Builds ViewStreamViewModel instances for Dagger from a single StreamController provider. get()
 * delegates to provideInstance, which resolves the provider at call time, so each get() yields a
 * new view model. create only wraps a provider without resolving it.
 */
package ru.lorrevio.client.v3.mvp.stream.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.StreamController;

public final class ViewStreamViewModel_Factory implements Factory<ViewStreamViewModel> {
  public final Provider<StreamController> streamControllerProvider;

  public ViewStreamViewModel_Factory(Provider<StreamController> streamControllerProvider) {
    this.streamControllerProvider = streamControllerProvider;
  }

  @Override
  public ViewStreamViewModel get() {
    return provideInstance(streamControllerProvider);
  }

  public static ViewStreamViewModel_Factory create(
      Provider<StreamController> streamControllerProvider) {
    return new ViewStreamViewModel_Factory(streamControllerProvider);
  }

  /**
   * Skips the provider entirely, for callers that already hold a StreamController.
   */
  public static ViewStreamViewModel newViewStreamViewModel(StreamController streamController) {
    return new ViewStreamViewModel(streamController);
  }

  public static ViewStreamViewModel provideInstance(
      Provider<StreamController> streamControllerProvider) {
    return new ViewStreamViewModel(streamControllerProvider.get());
  }
}
