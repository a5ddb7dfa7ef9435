package ru.lorrevio.client.v3.mvp.login.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.auth.AuthorizeRepository;

/**
 * Every get() builds a new SocialAuthWebviewViewModel; the repository is taken from the provider
 * at each call, not once when the factory is created.
 */
public final class SocialAuthWebviewViewModel_Factory implements Factory<SocialAuthWebviewViewModel> {
  public final Provider<AuthorizeRepository> authorizeRepositoryProvider;

  public SocialAuthWebviewViewModel_Factory(
      Provider<AuthorizeRepository> authorizeRepositoryProvider) {
    this.authorizeRepositoryProvider = authorizeRepositoryProvider;
  }

  @Override
  public SocialAuthWebviewViewModel get() {
    return provideInstance(authorizeRepositoryProvider);
  }

  public static SocialAuthWebviewViewModel_Factory create(
      Provider<AuthorizeRepository> authorizeRepositoryProvider) {
    return new SocialAuthWebviewViewModel_Factory(authorizeRepositoryProvider);
  }

  public static SocialAuthWebviewViewModel newSocialAuthWebviewViewModel(
      AuthorizeRepository authorizeRepository) {
    return new SocialAuthWebviewViewModel(authorizeRepository);
  }

  public static SocialAuthWebviewViewModel provideInstance(
      Provider<AuthorizeRepository> authorizeRepositoryProvider) {
    // A failure from the repository provider propagates unchanged, and nothing is constructed.
    return new SocialAuthWebviewViewModel(authorizeRepositoryProvider.get());
  }
}
