/*
 * Builds ProfileViewModel instances from four providers: profile, search and gift controllers plus
 * a search repository. The stored providers flow from get() into the static provideInstance, which
 * resolves each one once and calls the constructor. create() makes a factory from providers, and
 * newProfileViewModel takes ready dependencies without using providers.
 */
package ru.lorrevio.client.v3.mvp.profile.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.search.SearchRepository;
import ru.lorrevio.client.v3.domain.controller.GiftController;
import ru.lorrevio.client.v3.domain.controller.ProfileController;
import ru.lorrevio.client.v3.domain.controller.SearchController;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  public final Provider<ProfileController> profileControllerProvider;

  public final Provider<SearchController> searchControllerProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<GiftController> giftControllerProvider;

  public ProfileViewModel_Factory(Provider<ProfileController> profileControllerProvider,
      Provider<SearchController> searchControllerProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<GiftController> giftControllerProvider) {
    // Only stores the providers; none is called while the factory is being built.
    this.profileControllerProvider = profileControllerProvider;
    this.searchControllerProvider = searchControllerProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.giftControllerProvider = giftControllerProvider;
  }

  @Override
  public ProfileViewModel get() {
    // A new ProfileViewModel is constructed on every call, since nothing here caches the result.
    return provideInstance(profileControllerProvider, searchControllerProvider, searchRepositoryProvider, giftControllerProvider);
  }

  public static ProfileViewModel provideInstance(
      Provider<ProfileController> profileControllerProvider,
      Provider<SearchController> searchControllerProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<GiftController> giftControllerProvider) {
    // Resolution follows the argument list, with the profile controller first and the gift
    // controller last; results are passed on without null checks.
    return new ProfileViewModel(profileControllerProvider.get(), searchControllerProvider.get(), searchRepositoryProvider.get(), giftControllerProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<ProfileController> profileControllerProvider,
      Provider<SearchController> searchControllerProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<GiftController> giftControllerProvider) {
    // Returns a fresh factory each time it is called, even for the same providers.
    return new ProfileViewModel_Factory(profileControllerProvider, searchControllerProvider, searchRepositoryProvider, giftControllerProvider);
  }

  public static ProfileViewModel newProfileViewModel(ProfileController profileController,
      SearchController searchController, SearchRepository searchRepository,
      GiftController giftController) {
    // Takes the dependencies in the same order that provideInstance passes them and uses them as
    // given.
    return new ProfileViewModel(profileController, searchController, searchRepository, giftController);
  }
}
