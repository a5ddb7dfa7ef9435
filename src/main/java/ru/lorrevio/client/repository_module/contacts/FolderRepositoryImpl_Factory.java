package ru.lorrevio.client.repository_module.contacts;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.contacts.ContactDbSource;
import ru.lorrevio.client.core_module.contacts.FolderDbSource;
import ru.lorrevio.client.core_module.contacts.FolderNetworkSource;
import ru.lorrevio.client.core_module.contacts.IFolderResources;
import ru.lorrevio.client.core_module.utils.AppExecutors;

/**
 * Dagger factory for FolderRepositoryImpl. It needs both the folder and the contact database
 * sources plus IFolderResources, and all five dependencies are resolved lazily, once per get().
 */
public final class FolderRepositoryImpl_Factory implements Factory<FolderRepositoryImpl> {
  public final Provider<FolderDbSource> folderDbSourceProvider;

  public final Provider<ContactDbSource> contactDbSourceProvider;

  public final Provider<FolderNetworkSource> folderNetworkSourceProvider;

  public final Provider<IFolderResources> folderResourcesProvider;

  public final Provider<AppExecutors> appExecutorsProvider;

  /**
   * The providers are stored as given; a null provider surfaces as NullPointerException only when
   * get() calls it.
   */
  public FolderRepositoryImpl_Factory(Provider<FolderDbSource> folderDbSourceProvider,
      Provider<ContactDbSource> contactDbSourceProvider,
      Provider<FolderNetworkSource> folderNetworkSourceProvider,
      Provider<IFolderResources> folderResourcesProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.folderDbSourceProvider = folderDbSourceProvider;
    this.contactDbSourceProvider = contactDbSourceProvider;
    this.folderNetworkSourceProvider = folderNetworkSourceProvider;
    this.folderResourcesProvider = folderResourcesProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static FolderRepositoryImpl_Factory create(Provider<FolderDbSource> folderDbSourceProvider,
      Provider<ContactDbSource> contactDbSourceProvider,
      Provider<FolderNetworkSource> folderNetworkSourceProvider,
      Provider<IFolderResources> folderResourcesProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new FolderRepositoryImpl_Factory(folderDbSourceProvider, contactDbSourceProvider, folderNetworkSourceProvider, folderResourcesProvider, appExecutorsProvider);
  }

  /**
   * Direct construction from resolved objects, in the same order as the constructor.
   */
  public static FolderRepositoryImpl newFolderRepositoryImpl(FolderDbSource folderDbSource,
      ContactDbSource contactDbSource, FolderNetworkSource folderNetworkSource,
      IFolderResources folderResources, AppExecutors appExecutors) {
    return new FolderRepositoryImpl(folderDbSource, contactDbSource, folderNetworkSource, folderResources, appExecutors);
  }

  public static FolderRepositoryImpl provideInstance(
      Provider<FolderDbSource> folderDbSourceProvider,
      Provider<ContactDbSource> contactDbSourceProvider,
      Provider<FolderNetworkSource> folderNetworkSourceProvider,
      Provider<IFolderResources> folderResourcesProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    // Providers are called left to right, folder database source first and executors last.
    return new FolderRepositoryImpl(folderDbSourceProvider.get(), contactDbSourceProvider.get(), folderNetworkSourceProvider.get(), folderResourcesProvider.get(), appExecutorsProvider.get());
  }

  @Override
  public FolderRepositoryImpl get() {
    // Returns a fresh FolderRepositoryImpl every time.
    return provideInstance(folderDbSourceProvider, contactDbSourceProvider, folderNetworkSourceProvider, folderResourcesProvider, appExecutorsProvider);
  }
}
