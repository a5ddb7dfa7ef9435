/*
 * Dagger members injector for SocialPhotosFetcher. injectMembers takes a
 * SocialPhotoEndpointsProvider from the held Provider and stores it in the fetcher's
 * photoEndpointsProvider field. The static setter assigns a given provider directly, without going
 * through the Provider.
 */
package ru.lorrevio.client.v2.domain.social;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialPhotosFetcher_MembersInjector implements MembersInjector<SocialPhotosFetcher> {
  public final Provider<SocialPhotoEndpointsProvider> endpointsProviderFactory;

  public SocialPhotosFetcher_MembersInjector(
      Provider<SocialPhotoEndpointsProvider> endpointsProviderFactory) {
    this.endpointsProviderFactory = endpointsProviderFactory;
  }

  public static MembersInjector<SocialPhotosFetcher> create(
      Provider<SocialPhotoEndpointsProvider> endpointsProviderFactory) {
    return new SocialPhotosFetcher_MembersInjector(endpointsProviderFactory);
  }

  @Override
  public void injectMembers(SocialPhotosFetcher instance) {
    // Calls get() on each injection, so what is injected depends on the Provider's binding.
    injectMSocialPhotoEndpointsProvider(instance, endpointsProviderFactory.get());
  }

  public static void injectMSocialPhotoEndpointsProvider(SocialPhotosFetcher instance,
      SocialPhotoEndpointsProvider mSocialPhotoEndpointsProvider) {
    instance.photoEndpointsProvider = mSocialPhotoEndpointsProvider;
  }
}
