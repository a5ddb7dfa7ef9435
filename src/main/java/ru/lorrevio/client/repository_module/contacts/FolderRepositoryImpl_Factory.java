/*
 * Supplies FolderRepositoryImpl objects for Dagger from four providers: a folder database source,
 * a folder network source, FolderResources and a CountersInteractor. The constructor stores them,
 * and get() passes them to provideInstance, which resolves each and builds the repository. create
 * and newFolderRepositoryImpl are static routes that need no factory instance; the first returns a
 * factory, and the second returns a repository built from resolved objects. Unlike the other
 * factories here, this one keeps its provider fields private, so outside code cannot read them.
 */
package ru.lorrevio.client.repository_module.contacts;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.android.FolderResources;
import ru.lorrevio.client.core_module.contacts.FolderDbSource;
import ru.lorrevio.client.core_module.contacts.FolderNetworkSource;
import unnamed.CountersInteractor;

/**
 * Dagger factory for FolderRepositoryImpl. Each get() returns a fresh repository built from the
 * providers, in the constructor's order.
 */
public final class FolderRepositoryImpl_Factory implements Factory<FolderRepositoryImpl> {
  private final Provider<FolderDbSource> folderDbSourceProvider;

  private final Provider<FolderNetworkSource> folderNetworkSourceProvider;

  private final Provider<FolderResources> folderResourcesProvider;

  /**
   * Named appCountersInteractorProvider but typed as a provider of CountersInteractor, which fills
   * the constructor's fourth slot.
   */
  private final Provider<CountersInteractor> appCountersInteractorProvider;

  /**
   * No provider is resolved or null-checked here, so a problem with one surfaces only on get().
   */
  public FolderRepositoryImpl_Factory(
      Provider<FolderDbSource> folderDbSourceProvider,
      Provider<FolderNetworkSource> folderNetworkSourceProvider,
      Provider<FolderResources> folderResourcesProvider,
      Provider<CountersInteractor> appCountersInteractorProvider) {
    this.folderDbSourceProvider = folderDbSourceProvider;
    this.folderNetworkSourceProvider = folderNetworkSourceProvider;
    this.folderResourcesProvider = folderResourcesProvider;
    this.appCountersInteractorProvider = appCountersInteractorProvider;
  }

  @Override
  public FolderRepositoryImpl get() {
    return provideInstance(
        folderDbSourceProvider,
        folderNetworkSourceProvider,
        folderResourcesProvider,
        appCountersInteractorProvider);
  }

  public static FolderRepositoryImpl provideInstance(
      Provider<FolderDbSource> folderDbSourceProvider,
      Provider<FolderNetworkSource> folderNetworkSourceProvider,
      Provider<FolderResources> folderResourcesProvider,
      Provider<CountersInteractor> appCountersInteractorProvider) {
    // The counters interactor is resolved last, and a failure in an earlier get() stops the later
    // ones.
    return new FolderRepositoryImpl(
        folderDbSourceProvider.get(),
        folderNetworkSourceProvider.get(),
        folderResourcesProvider.get(),
        appCountersInteractorProvider.get());
  }

  public static FolderRepositoryImpl_Factory create(
      Provider<FolderDbSource> folderDbSourceProvider,
      Provider<FolderNetworkSource> folderNetworkSourceProvider,
      Provider<FolderResources> folderResourcesProvider,
      Provider<CountersInteractor> appCountersInteractorProvider) {
    return new FolderRepositoryImpl_Factory(
        folderDbSourceProvider,
        folderNetworkSourceProvider,
        folderResourcesProvider,
        appCountersInteractorProvider);
  }

  public static FolderRepositoryImpl newFolderRepositoryImpl(
      FolderDbSource folderDbSource,
      FolderNetworkSource folderNetworkSource,
      FolderResources folderResources,
      CountersInteractor appCountersInteractor) {
    // Does not touch any provider; the caller owns all four objects.
    return new FolderRepositoryImpl(
        folderDbSource,
        folderNetworkSource,
        folderResources,
        appCountersInteractor);
  }
}
