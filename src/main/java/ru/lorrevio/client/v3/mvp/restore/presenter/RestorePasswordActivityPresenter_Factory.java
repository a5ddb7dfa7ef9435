/*
 * Builds RestorePasswordActivityPresenter instances from a single restore-password screen
 * provider. get() passes the stored provider to provideInstance, which resolves the screen and
 * hands it to the constructor.
 */
package ru.lorrevio.client.v3.mvp.restore.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.mvp.restore.view.IRestorePasswordScreen;

public final class RestorePasswordActivityPresenter_Factory implements Factory<RestorePasswordActivityPresenter> {
  public final Provider<IRestorePasswordScreen> screenProvider;

  public RestorePasswordActivityPresenter_Factory(
      Provider<IRestorePasswordScreen> screenProvider) {
    // Stored unresolved, so the screen is looked up only when get() builds a presenter.
    this.screenProvider = screenProvider;
  }

  @Override
  public RestorePasswordActivityPresenter get() {
    return provideInstance(screenProvider);
  }

  public static RestorePasswordActivityPresenter provideInstance(
      Provider<IRestorePasswordScreen> screenProvider) {
    // A new presenter is made on each call; a null screen from the provider is passed on
    // unchecked.
    return new RestorePasswordActivityPresenter(screenProvider.get());
  }

  public static RestorePasswordActivityPresenter_Factory create(
      Provider<IRestorePasswordScreen> screenProvider) {
    return new RestorePasswordActivityPresenter_Factory(screenProvider);
  }

  public static RestorePasswordActivityPresenter newRestorePasswordActivityPresenter(
      IRestorePasswordScreen screen) {
    return new RestorePasswordActivityPresenter(screen);
  }
}
