/*
 * Creates FingerprintViewPresenter objects for Dagger, each bound to the IFingerprintView that
 * viewProvider returns when get() is called. create() wraps the provider, provideInstance resolves
 * it, and newFingerprintViewPresenter takes a view directly.
 */
package ru.lorrevio.client.v3.mvp.fingerprint.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.mvp.fingerprint.view.IFingerprintView;

public final class FingerprintViewPresenter_Factory implements Factory<FingerprintViewPresenter> {
  public final Provider<IFingerprintView> viewProvider;

  public FingerprintViewPresenter_Factory(Provider<IFingerprintView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public FingerprintViewPresenter get() {
    return provideInstance(viewProvider);
  }

  public static FingerprintViewPresenter_Factory create(Provider<IFingerprintView> viewProvider) {
    return new FingerprintViewPresenter_Factory(viewProvider);
  }

  public static FingerprintViewPresenter newFingerprintViewPresenter(IFingerprintView view) {
    return new FingerprintViewPresenter(view);
  }

  /**
   * A new presenter is built on every call, so two calls yield separate presenters even if the
   * provider returns the same view.
   */
  public static FingerprintViewPresenter provideInstance(Provider<IFingerprintView> viewProvider) {
    return new FingerprintViewPresenter(viewProvider.get());
  }
}
