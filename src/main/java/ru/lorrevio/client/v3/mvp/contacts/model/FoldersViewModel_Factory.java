/*
 * Builds FoldersViewModel for Dagger from one FolderRepository provider: get() forwards to
 * provideInstance, which resolves the repository and passes it to the constructor.
 */
package ru.lorrevio.client.v3.mvp.contacts.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.contacts.FolderRepository;

public final class FoldersViewModel_Factory implements Factory<FoldersViewModel> {
  /**
   * Asked once per get(), not when the factory is made.
   */
  public final Provider<FolderRepository> repositoryProvider;

  public FoldersViewModel_Factory(Provider<FolderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FoldersViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static FoldersViewModel_Factory create(Provider<FolderRepository> repositoryProvider) {
    return new FoldersViewModel_Factory(repositoryProvider);
  }

  public static FoldersViewModel newFoldersViewModel(FolderRepository repository) {
    return new FoldersViewModel(repository);
  }

  public static FoldersViewModel provideInstance(Provider<FolderRepository> repositoryProvider) {
    // Whether view models share one FolderRepository depends on what the provider returns; this
    // line adds no caching of its own.
    return new FoldersViewModel(repositoryProvider.get());
  }
}
