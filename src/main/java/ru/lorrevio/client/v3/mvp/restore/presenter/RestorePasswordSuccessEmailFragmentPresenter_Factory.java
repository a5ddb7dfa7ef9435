/*
 * Builds RestorePasswordSuccessEmailFragmentPresenter instances from a provider of the email
 * screen type that the email and cross presenter factories here also use. get() forwards the
 * provider to provideInstance, which resolves the screen once and calls the constructor. create()
 * and newRestorePasswordSuccessEmailFragmentPresenter offer provider-based and direct
 * construction.
 */
package ru.lorrevio.client.v3.mvp.restore.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.mvp.restore.view.IRestorePasswordEmailScreen;

public final class RestorePasswordSuccessEmailFragmentPresenter_Factory implements Factory<RestorePasswordSuccessEmailFragmentPresenter> {
  public final Provider<IRestorePasswordEmailScreen> emailScreenProvider;

  public RestorePasswordSuccessEmailFragmentPresenter_Factory(
      Provider<IRestorePasswordEmailScreen> emailScreenProvider) {
    // Only stores the provider; nothing is resolved yet.
    this.emailScreenProvider = emailScreenProvider;
  }

  @Override
  public RestorePasswordSuccessEmailFragmentPresenter get() {
    return provideInstance(emailScreenProvider);
  }

  public static RestorePasswordSuccessEmailFragmentPresenter provideInstance(
      Provider<IRestorePasswordEmailScreen> emailScreenProvider) {
    // Builds a fresh presenter on each call around whatever screen the provider returns.
    return new RestorePasswordSuccessEmailFragmentPresenter(emailScreenProvider.get());
  }

  public static RestorePasswordSuccessEmailFragmentPresenter_Factory create(
      Provider<IRestorePasswordEmailScreen> emailScreenProvider) {
    return new RestorePasswordSuccessEmailFragmentPresenter_Factory(emailScreenProvider);
  }

  public static RestorePasswordSuccessEmailFragmentPresenter newRestorePasswordSuccessEmailFragmentPresenter(
      IRestorePasswordEmailScreen emailScreen) {
    return new RestorePasswordSuccessEmailFragmentPresenter(emailScreen);
  }
}
