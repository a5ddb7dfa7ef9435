/*
 * Builds LockUserScreenPresenter instances for dependency injection from a single ILockUserScreen
 * provider. Each get() asks the provider for a screen and wraps it in a new presenter.
 */
package ru.lorrevio.client.v3.mvp.lockuser.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.mvp.lockuser.view.ILockUserScreen;

public final class LockUserScreenPresenter_Factory implements Factory<LockUserScreenPresenter> {
  public final Provider<ILockUserScreen> screenProvider;

  public LockUserScreenPresenter_Factory(Provider<ILockUserScreen> screenProvider) {
    this.screenProvider = screenProvider;
  }

  @Override
  public LockUserScreenPresenter get() {
    return provideInstance(screenProvider);
  }

  public static LockUserScreenPresenter_Factory create(
      Provider<ILockUserScreen> screenProvider) {
    return new LockUserScreenPresenter_Factory(screenProvider);
  }

  /**
   * Skips the provider for callers that already hold the screen, and builds the presenter the same
   * way provideInstance does once the screen is resolved.
   */
  public static LockUserScreenPresenter newLockUserScreenPresenter(ILockUserScreen screen) {
    return new LockUserScreenPresenter(screen);
  }

  public static LockUserScreenPresenter provideInstance(
      Provider<ILockUserScreen> screenProvider) {
    return new LockUserScreenPresenter(screenProvider.get());
  }
}
