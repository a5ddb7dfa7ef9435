/*
 * Creates CaptchaPresenter objects from an ICaptchaScreen supplied by a provider; get() defers to
 * provideInstance, which resolves the screen and constructs a new presenter on each call.
 */
package ru.lorrevio.client.captcha;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaptchaPresenter_Factory implements Factory<CaptchaPresenter> {
  public final Provider<ICaptchaScreen> screenProvider;

  public CaptchaPresenter_Factory(Provider<ICaptchaScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public CaptchaPresenter get() {
    return provideInstance(screenProvider);
  }

  public static CaptchaPresenter_Factory create(Provider<ICaptchaScreen> screenProvider) {
    return new CaptchaPresenter_Factory(screenProvider);
  }

  public static CaptchaPresenter provideInstance(Provider<ICaptchaScreen> screenProvider) {
    return new CaptchaPresenter(screenProvider.get());
  }

  /**
   * Same construction, using a screen the caller already holds.
   */
  public static CaptchaPresenter newCaptchaPresenter(ICaptchaScreen screen) {
    return new CaptchaPresenter(screen);
  }
}
