/*
 * Builds ProfileScreenPresenter instances from a screen provider and a navigator provider. get()
 * passes both to provideInstance, which resolves each once and calls the constructor, while
 * create() and newProfileScreenPresenter offer provider-based and direct construction.
 */
package ru.lorrevio.client.v3.mvp.profile.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v3.mvp.profile.view.IProfileScreen;

public final class ProfileScreenPresenter_Factory implements Factory<ProfileScreenPresenter> {
  public final Provider<IProfileScreen> screenProvider;

  public final Provider<Navigator> navigatorProvider;

  public ProfileScreenPresenter_Factory(Provider<IProfileScreen> screenProvider,
      Provider<Navigator> navigatorProvider) {
    this.screenProvider = screenProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ProfileScreenPresenter get() {
    return provideInstance(screenProvider, navigatorProvider);
  }

  public static ProfileScreenPresenter provideInstance(Provider<IProfileScreen> screenProvider,
      Provider<Navigator> navigatorProvider) {
    // The screen is resolved before the navigator, and both results go to the constructor without
    // checks.
    return new ProfileScreenPresenter(screenProvider.get(), navigatorProvider.get());
  }

  public static ProfileScreenPresenter_Factory create(Provider<IProfileScreen> screenProvider,
      Provider<Navigator> navigatorProvider) {
    // Returns a new factory that holds the two providers and resolves neither yet.
    return new ProfileScreenPresenter_Factory(screenProvider, navigatorProvider);
  }

  public static ProfileScreenPresenter newProfileScreenPresenter(IProfileScreen screen,
      Navigator navigator) {
    return new ProfileScreenPresenter(screen, navigator);
  }
}
