package ru.lorrevio.client.v3.domain.controller.notice;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.comet.CometChannelDataProvider;

/**
 * Holds providers rather than instances, so the interactor and comet channel are resolved on each
 * get(), not when the factory is created.
 */
public final class UniNoticeController_Factory implements Factory<UniNoticeController> {
  public final Provider<UniNoticeShowInteractor> uniNoticeShowInteractorProvider;

  public final Provider<CometChannelDataProvider> cometChannelProvider;

  public UniNoticeController_Factory(
      Provider<UniNoticeShowInteractor> uniNoticeShowInteractorProvider,
      Provider<CometChannelDataProvider> cometChannelProvider) {
    this.uniNoticeShowInteractorProvider = uniNoticeShowInteractorProvider;
    this.cometChannelProvider = cometChannelProvider;
  }

  @Override
  public UniNoticeController get() {
    return provideInstance(uniNoticeShowInteractorProvider, cometChannelProvider);
  }

  public static UniNoticeController_Factory create(
      Provider<UniNoticeShowInteractor> uniNoticeShowInteractorProvider,
      Provider<CometChannelDataProvider> cometChannelProvider) {
    return new UniNoticeController_Factory(uniNoticeShowInteractorProvider, cometChannelProvider);
  }

  /**
   * Takes ready instances and skips the providers, for callers that already hold both
   * dependencies.
   */
  public static UniNoticeController newUniNoticeController(
      UniNoticeShowInteractor uniNoticeShowInteractor, CometChannelDataProvider cometChannel) {
    return new UniNoticeController(uniNoticeShowInteractor, cometChannel);
  }

  public static UniNoticeController provideInstance(
      Provider<UniNoticeShowInteractor> uniNoticeShowInteractorProvider,
      Provider<CometChannelDataProvider> cometChannelProvider) {
    // Argument order must match the constructor's parameter order. The two types differ, so a swap
    // fails to compile rather than binding the wrong value.
    return new UniNoticeController(uniNoticeShowInteractorProvider.get(),
        cometChannelProvider.get());
  }
}
