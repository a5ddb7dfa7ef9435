/*
 * Builds LockUserViewPresenter instances for dependency injection from an ILockUserView provider
 * and a Navigator provider. get() forwards both to provideInstance, which resolves them and
 * constructs a fresh presenter each time.
 */
package ru.lorrevio.client.v3.mvp.lockuser.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v3.mvp.lockuser.view.ILockUserView;

public final class LockUserViewPresenter_Factory implements Factory<LockUserViewPresenter> {
  public final Provider<ILockUserView> viewProvider;

  public final Provider<Navigator> navigatorProvider;

  public LockUserViewPresenter_Factory(Provider<ILockUserView> viewProvider,
      Provider<Navigator> navigatorProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public LockUserViewPresenter get() {
    return provideInstance(viewProvider, navigatorProvider);
  }

  public static LockUserViewPresenter_Factory create(Provider<ILockUserView> viewProvider,
      Provider<Navigator> navigatorProvider) {
    return new LockUserViewPresenter_Factory(viewProvider, navigatorProvider);
  }

  /**
   * Takes already-resolved arguments, so no provider is touched.
   */
  public static LockUserViewPresenter newLockUserViewPresenter(ILockUserView view,
      Navigator navigator) {
    return new LockUserViewPresenter(view, navigator);
  }

  public static LockUserViewPresenter provideInstance(Provider<ILockUserView> viewProvider,
      Provider<Navigator> navigatorProvider) {
    // The view is requested before the navigator because Java evaluates arguments left to right;
    // if the view provider throws, the navigator provider is never consulted.
    return new LockUserViewPresenter(viewProvider.get(), navigatorProvider.get());
  }
}
