package ru.lorrevio.client.v3.mvp.featurephoto.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;

/**
 * Each get() creates a separate FeaturePhotoViewModel around whatever gateway the provider hands
 * back then.
 */
public final class FeaturePhotoViewModel_Factory implements Factory<FeaturePhotoViewModel> {
  public final Provider<IAccountGateway> gatewayProvider;

  public FeaturePhotoViewModel_Factory(Provider<IAccountGateway> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public FeaturePhotoViewModel get() {
    return provideInstance(gatewayProvider);
  }

  public static FeaturePhotoViewModel_Factory create(
      Provider<IAccountGateway> gatewayProvider) {
    return new FeaturePhotoViewModel_Factory(gatewayProvider);
  }

  /**
   * Skips the provider lookup and uses the given gateway as is.
   */
  public static FeaturePhotoViewModel newFeaturePhotoViewModel(IAccountGateway gateway) {
    return new FeaturePhotoViewModel(gateway);
  }

  public static FeaturePhotoViewModel provideInstance(
      Provider<IAccountGateway> gatewayProvider) {
    return new FeaturePhotoViewModel(gatewayProvider.get());
  }
}
