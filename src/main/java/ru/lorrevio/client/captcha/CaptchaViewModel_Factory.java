/*
 * Creates CaptchaViewModel objects around a CaptchaController; get() defers to provideInstance,
 * which asks the controller provider for a controller on every call and wraps it in a new view
 * model.
 */
package ru.lorrevio.client.captcha;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaptchaViewModel_Factory implements Factory<CaptchaViewModel> {
  public final Provider<CaptchaController> controllerProvider;

  public CaptchaViewModel_Factory(Provider<CaptchaController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public CaptchaViewModel get() {
    return provideInstance(controllerProvider);
  }

  public static CaptchaViewModel_Factory create(Provider<CaptchaController> controllerProvider) {
    return new CaptchaViewModel_Factory(controllerProvider);
  }

  public static CaptchaViewModel provideInstance(Provider<CaptchaController> controllerProvider) {
    return new CaptchaViewModel(controllerProvider.get());
  }

  /**
   * Skips the provider, for callers that already hold a controller.
   */
  public static CaptchaViewModel newCaptchaViewModel(CaptchaController controller) {
    return new CaptchaViewModel(controller);
  }
}
