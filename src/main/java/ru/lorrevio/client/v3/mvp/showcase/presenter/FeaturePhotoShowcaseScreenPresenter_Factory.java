/*
 * Creates FeaturePhotoShowcaseScreenPresenter instances on demand. get() delegates to
 * provideInstance, which fetches the screen from screenProvider and hands it to the constructor.
 * No instance is kept, so two get() calls give two presenters.
 */
package ru.lorrevio.client.v3.mvp.showcase.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.mvp.showcase.view.IFeaturePhotoShowcaseScreen;

public final class FeaturePhotoShowcaseScreenPresenter_Factory implements Factory<FeaturePhotoShowcaseScreenPresenter> {
  /**
   * This dependency is a screen, while the sibling factories take a view. It is read once per
   * get().
   */
  public final Provider<IFeaturePhotoShowcaseScreen> screenProvider;

  public FeaturePhotoShowcaseScreenPresenter_Factory(
      Provider<IFeaturePhotoShowcaseScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public FeaturePhotoShowcaseScreenPresenter get() {
    return provideInstance(screenProvider);
  }

  public static FeaturePhotoShowcaseScreenPresenter_Factory create(
      Provider<IFeaturePhotoShowcaseScreen> screenProvider) {
    return new FeaturePhotoShowcaseScreenPresenter_Factory(screenProvider);
  }

  public static FeaturePhotoShowcaseScreenPresenter newFeaturePhotoShowcaseScreenPresenter(
      IFeaturePhotoShowcaseScreen screen) {
    return new FeaturePhotoShowcaseScreenPresenter(screen);
  }

  /**
   * This is static, so callers with their own Provider can build a presenter without creating a
   * factory.
   */
  public static FeaturePhotoShowcaseScreenPresenter provideInstance(
      Provider<IFeaturePhotoShowcaseScreen> screenProvider) {
    return new FeaturePhotoShowcaseScreenPresenter(screenProvider.get());
  }
}
