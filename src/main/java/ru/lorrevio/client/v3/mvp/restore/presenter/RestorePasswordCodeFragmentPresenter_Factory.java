/*
 * Builds RestorePasswordCodeFragmentPresenter instances from one code-screen provider. get() hands
 * it to the static provideInstance, create() wraps a provider in a new factory, and
 * newRestorePasswordCodeFragmentPresenter takes a screen directly.
 */
package ru.lorrevio.client.v3.mvp.restore.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.mvp.restore.view.IRestorePasswordCodeScreen;

public final class RestorePasswordCodeFragmentPresenter_Factory implements Factory<RestorePasswordCodeFragmentPresenter> {
  public final Provider<IRestorePasswordCodeScreen> codeScreenProvider;

  public RestorePasswordCodeFragmentPresenter_Factory(
      Provider<IRestorePasswordCodeScreen> codeScreenProvider) {
    // The provider is stored but not called, so creating the factory resolves nothing.
    this.codeScreenProvider = codeScreenProvider;
  }

  @Override
  public RestorePasswordCodeFragmentPresenter get() {
    return provideInstance(codeScreenProvider);
  }

  public static RestorePasswordCodeFragmentPresenter provideInstance(
      Provider<IRestorePasswordCodeScreen> codeScreenProvider) {
    // Resolves the code screen once per call and builds a fresh presenter around it, with no null
    // check.
    return new RestorePasswordCodeFragmentPresenter(codeScreenProvider.get());
  }

  public static RestorePasswordCodeFragmentPresenter_Factory create(
      Provider<IRestorePasswordCodeScreen> codeScreenProvider) {
    return new RestorePasswordCodeFragmentPresenter_Factory(codeScreenProvider);
  }

  public static RestorePasswordCodeFragmentPresenter newRestorePasswordCodeFragmentPresenter(
      IRestorePasswordCodeScreen codeScreen) {
    return new RestorePasswordCodeFragmentPresenter(codeScreen);
  }
}
