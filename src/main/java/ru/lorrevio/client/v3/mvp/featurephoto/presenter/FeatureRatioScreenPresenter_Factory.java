/*
 * Builds FeatureRatioScreenPresenter objects for Dagger from one screen provider. get() calls
 * provideInstance(), which takes a screen from the provider and returns a new presenter around it.
 * create() wraps a provider, and newFeatureRatioScreenPresenter() builds from a screen the caller
 * already has.
 */
package ru.lorrevio.client.v3.mvp.featurephoto.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.mvp.featurephoto.view.IFeatureRatioScreen;

public final class FeatureRatioScreenPresenter_Factory implements Factory<FeatureRatioScreenPresenter> {
  public final Provider<IFeatureRatioScreen> screenProvider;

  public FeatureRatioScreenPresenter_Factory(Provider<IFeatureRatioScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public FeatureRatioScreenPresenter get() {
    return provideInstance(screenProvider);
  }

  public static FeatureRatioScreenPresenter_Factory create(
      Provider<IFeatureRatioScreen> screenProvider) {
    return new FeatureRatioScreenPresenter_Factory(screenProvider);
  }

  public static FeatureRatioScreenPresenter newFeatureRatioScreenPresenter(
      IFeatureRatioScreen screen) {
    return new FeatureRatioScreenPresenter(screen);
  }

  public static FeatureRatioScreenPresenter provideInstance(
      Provider<IFeatureRatioScreen> screenProvider) {
    // Nothing is cached, so two get() calls give two presenters.
    return new FeatureRatioScreenPresenter(screenProvider.get());
  }
}
