/*
 * Builds ContactRepositoryImpl objects for Dagger from six providers: the folder repository, the
 * contact network and database sources, the account gateway, the analytics manager and the
 * executors. The stored providers flow from get() into provideInstance, which resolves them and
 * calls the repository's constructor, so every get() gives a new repository. create builds the
 * factory, and newContactRepositoryImpl takes resolved objects for callers that bypass providers.
 * The factory has no mutable state; its six provider fields are final and set once.
 */
package ru.lorrevio.client.repository_module.contacts;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.contacts.ContactDbSource;
import ru.lorrevio.client.core_module.contacts.ContactNetworkSource;
import ru.lorrevio.client.core_module.contacts.FolderRepository;
import ru.lorrevio.client.core_module.utils.AppExecutors;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;

public final class ContactRepositoryImpl_Factory implements Factory<ContactRepositoryImpl> {
  /**
   * The folder repository comes first in every parameter list here and in the
   * ContactRepositoryImpl constructor.
   */
  public final Provider<FolderRepository> folderRepositoryProvider;

  public final Provider<ContactNetworkSource> contactNetworkSourceProvider;

  public final Provider<ContactDbSource> contactDbSourceProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Stores the providers as given. A null one is not rejected here and fails with a
   * NullPointerException only when get() reaches it.
   */
  public ContactRepositoryImpl_Factory(Provider<FolderRepository> folderRepositoryProvider,
      Provider<ContactNetworkSource> contactNetworkSourceProvider,
      Provider<ContactDbSource> contactDbSourceProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.contactNetworkSourceProvider = contactNetworkSourceProvider;
    this.contactDbSourceProvider = contactDbSourceProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  public static ContactRepositoryImpl_Factory create(
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<ContactNetworkSource> contactNetworkSourceProvider,
      Provider<ContactDbSource> contactDbSourceProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new ContactRepositoryImpl_Factory(folderRepositoryProvider, contactNetworkSourceProvider, contactDbSourceProvider, accountGatewayProvider, analyticsManagerProvider, appExecutorsProvider);
  }

  public static ContactRepositoryImpl newContactRepositoryImpl(
      FolderRepository folderRepository, ContactNetworkSource contactNetworkSource,
      ContactDbSource contactDbSource, IAccountGateway accountGateway,
      AnalyticsManager analyticsManager, AppExecutors appExecutors) {
    // No provider is consulted; the caller owns these six objects.
    return new ContactRepositoryImpl(folderRepository, contactNetworkSource, contactDbSource, accountGateway, analyticsManager, appExecutors);
  }

  public static ContactRepositoryImpl provideInstance(
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<ContactNetworkSource> contactNetworkSourceProvider,
      Provider<ContactDbSource> contactDbSourceProvider,
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    // The six get() calls run left to right, the folder repository first and the executors last.
    // An exception from one leaves the later providers unrequested.
    return new ContactRepositoryImpl(folderRepositoryProvider.get(), contactNetworkSourceProvider.get(), contactDbSourceProvider.get(), accountGatewayProvider.get(), analyticsManagerProvider.get(), appExecutorsProvider.get());
  }

  @Override
  public ContactRepositoryImpl get() {
    // Nothing is cached between calls, so each one yields a distinct repository.
    return provideInstance(folderRepositoryProvider, contactNetworkSourceProvider, contactDbSourceProvider, accountGatewayProvider, analyticsManagerProvider, appExecutorsProvider);
  }
}
