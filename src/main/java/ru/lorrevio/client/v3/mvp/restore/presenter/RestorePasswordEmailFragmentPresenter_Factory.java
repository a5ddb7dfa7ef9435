/*
 * Builds RestorePasswordEmailFragmentPresenter instances from one email-screen provider. get()
 * passes it to the static provideInstance, create() wraps a provider in a new factory, and
 * newRestorePasswordEmailFragmentPresenter accepts a screen that is already available.
 */
package ru.lorrevio.client.v3.mvp.restore.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.mvp.restore.view.IRestorePasswordEmailScreen;

public final class RestorePasswordEmailFragmentPresenter_Factory implements Factory<RestorePasswordEmailFragmentPresenter> {
  public final Provider<IRestorePasswordEmailScreen> emailScreenProvider;

  public RestorePasswordEmailFragmentPresenter_Factory(
      Provider<IRestorePasswordEmailScreen> emailScreenProvider) {
    // Only stores the provider; nothing is resolved while the factory is built.
    this.emailScreenProvider = emailScreenProvider;
  }

  @Override
  public RestorePasswordEmailFragmentPresenter get() {
    return provideInstance(emailScreenProvider);
  }

  public static RestorePasswordEmailFragmentPresenter provideInstance(
      Provider<IRestorePasswordEmailScreen> emailScreenProvider) {
    // Calls the provider once per presenter and passes its result to the constructor unchecked.
    return new RestorePasswordEmailFragmentPresenter(emailScreenProvider.get());
  }

  public static RestorePasswordEmailFragmentPresenter_Factory create(
      Provider<IRestorePasswordEmailScreen> emailScreenProvider) {
    return new RestorePasswordEmailFragmentPresenter_Factory(emailScreenProvider);
  }

  public static RestorePasswordEmailFragmentPresenter newRestorePasswordEmailFragmentPresenter(
      IRestorePasswordEmailScreen emailScreen) {
    return new RestorePasswordEmailFragmentPresenter(emailScreen);
  }
}
