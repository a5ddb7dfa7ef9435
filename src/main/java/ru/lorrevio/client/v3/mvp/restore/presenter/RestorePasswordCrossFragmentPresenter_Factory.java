/*
 * Builds RestorePasswordCrossFragmentPresenter instances from a provider of
 * IRestorePasswordEmailScreen, the same screen type that the email and success-email presenter
 * factories in this package take. get() delegates to provideInstance, which resolves the screen
 * and calls the constructor.
 */
package ru.lorrevio.client.v3.mvp.restore.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.mvp.restore.view.IRestorePasswordEmailScreen;

public final class RestorePasswordCrossFragmentPresenter_Factory implements Factory<RestorePasswordCrossFragmentPresenter> {
  public final Provider<IRestorePasswordEmailScreen> emailScreenProvider;

  public RestorePasswordCrossFragmentPresenter_Factory(
      Provider<IRestorePasswordEmailScreen> emailScreenProvider) {
    // Stored unresolved; the screen is obtained only when a presenter is built.
    this.emailScreenProvider = emailScreenProvider;
  }

  @Override
  public RestorePasswordCrossFragmentPresenter get() {
    return provideInstance(emailScreenProvider);
  }

  public static RestorePasswordCrossFragmentPresenter provideInstance(
      Provider<IRestorePasswordEmailScreen> emailScreenProvider) {
    // Each call resolves the screen again and returns a new presenter.
    return new RestorePasswordCrossFragmentPresenter(emailScreenProvider.get());
  }

  public static RestorePasswordCrossFragmentPresenter_Factory create(
      Provider<IRestorePasswordEmailScreen> emailScreenProvider) {
    return new RestorePasswordCrossFragmentPresenter_Factory(emailScreenProvider);
  }

  public static RestorePasswordCrossFragmentPresenter newRestorePasswordCrossFragmentPresenter(
      IRestorePasswordEmailScreen emailScreen) {
    return new RestorePasswordCrossFragmentPresenter(emailScreen);
  }
}
