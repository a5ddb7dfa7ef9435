/*
 * Builds RestorePasswordPhoneFragmentPresenter instances from one phone-screen provider. get()
 * forwards it to the static provideInstance, which resolves the screen and calls the constructor,
 * while create() and newRestorePasswordPhoneFragmentPresenter offer provider-based and direct
 * construction.
 */
package ru.lorrevio.client.v3.mvp.restore.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.mvp.restore.view.IRestorePasswordPhoneScreen;

public final class RestorePasswordPhoneFragmentPresenter_Factory implements Factory<RestorePasswordPhoneFragmentPresenter> {
  public final Provider<IRestorePasswordPhoneScreen> phoneScreenProvider;

  public RestorePasswordPhoneFragmentPresenter_Factory(
      Provider<IRestorePasswordPhoneScreen> phoneScreenProvider) {
    // Stored unresolved, so no screen is obtained until a presenter is requested.
    this.phoneScreenProvider = phoneScreenProvider;
  }

  @Override
  public RestorePasswordPhoneFragmentPresenter get() {
    return provideInstance(phoneScreenProvider);
  }

  public static RestorePasswordPhoneFragmentPresenter provideInstance(
      Provider<IRestorePasswordPhoneScreen> phoneScreenProvider) {
    // Each call yields a new presenter; a null screen is passed on without checking.
    return new RestorePasswordPhoneFragmentPresenter(phoneScreenProvider.get());
  }

  public static RestorePasswordPhoneFragmentPresenter_Factory create(
      Provider<IRestorePasswordPhoneScreen> phoneScreenProvider) {
    return new RestorePasswordPhoneFragmentPresenter_Factory(phoneScreenProvider);
  }

  public static RestorePasswordPhoneFragmentPresenter newRestorePasswordPhoneFragmentPresenter(
      IRestorePasswordPhoneScreen phoneScreen) {
    return new RestorePasswordPhoneFragmentPresenter(phoneScreen);
  }
}
