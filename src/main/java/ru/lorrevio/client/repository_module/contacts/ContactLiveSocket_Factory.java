/*
 * Builds ContactLiveSocket objects for Dagger from six providers: the executors, the contact and
 * folder database sources, the contact repository, an AccountGateway and a CometLiveDataProvider.
 * The factory stores these providers once. Each get() passes them to provideInstance, which
 * resolves every one in constructor order and builds a new socket. create is the static path to a
 * factory, and newContactLiveSocket builds a socket from objects that are already resolved. The
 * account dependency here is the concrete AccountGateway, not the IAccountGateway that the chat
 * and contact repository factories take.
 */
package ru.lorrevio.client.repository_module.contacts;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core_module.contacts.ContactDbSource;
import ru.lorrevio.client.core_module.contacts.ContactRepository;
import ru.lorrevio.client.core_module.contacts.FolderDbSource;
import ru.lorrevio.client.core_module.utils.AppExecutors;
import ru.lorrevio.client.repository_module.comet.CometLiveDataProvider;
import ru.lorrevio.client.v2.data.gateway.AccountGateway;

public final class ContactLiveSocket_Factory implements Factory<ContactLiveSocket> {
  /**
   * Each field holds a Provider. The last one lacks the Provider suffix but is still a
   * Provider<CometLiveDataProvider>.
   */
  public final Provider<AppExecutors> appExecutorsProvider;

  public final Provider<ContactDbSource> contactDbSourceProvider;

  public final Provider<FolderDbSource> folderDbSourceProvider;

  public final Provider<ContactRepository> contactRepositoryProvider;

  public final Provider<AccountGateway> accountGatewayProvider;

  public final Provider<CometLiveDataProvider> cometChannelDataProvider;

  /**
   * Keeps the six providers unresolved; nothing is built or null-checked until get().
   */
  public ContactLiveSocket_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<ContactDbSource> contactDbSourceProvider,
      Provider<FolderDbSource> folderDbSourceProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<AccountGateway> accountGatewayProvider,
      Provider<CometLiveDataProvider> cometChannelDataProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.contactDbSourceProvider = contactDbSourceProvider;
    this.folderDbSourceProvider = folderDbSourceProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.cometChannelDataProvider = cometChannelDataProvider;
  }

  public static ContactLiveSocket_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<ContactDbSource> contactDbSourceProvider,
      Provider<FolderDbSource> folderDbSourceProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<AccountGateway> accountGatewayProvider,
      Provider<CometLiveDataProvider> cometChannelDataProvider) {
    return new ContactLiveSocket_Factory(appExecutorsProvider, contactDbSourceProvider, folderDbSourceProvider, contactRepositoryProvider, accountGatewayProvider, cometChannelDataProvider);
  }

  /**
   * The last parameter is a CometLiveDataProvider object despite its name, and it matches the
   * constructor's sixth slot.
   */
  public static ContactLiveSocket newContactLiveSocket(AppExecutors appExecutors,
      ContactDbSource contactDbSource, FolderDbSource folderDbSource,
      ContactRepository contactRepository, AccountGateway accountGateway,
      CometLiveDataProvider cometChannelDataProvider) {
    return new ContactLiveSocket(appExecutors, contactDbSource, folderDbSource, contactRepository, accountGateway, cometChannelDataProvider);
  }

  public static ContactLiveSocket provideInstance(Provider<AppExecutors> appExecutorsProvider,
      Provider<ContactDbSource> contactDbSourceProvider,
      Provider<FolderDbSource> folderDbSourceProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<AccountGateway> accountGatewayProvider,
      Provider<CometLiveDataProvider> cometChannelDataProvider) {
    // Resolution runs left to right, the executors first and the CometLiveDataProvider last. If
    // resolving the contact repository throws, the account gateway and the CometLiveDataProvider
    // are never requested.
    return new ContactLiveSocket(appExecutorsProvider.get(), contactDbSourceProvider.get(), folderDbSourceProvider.get(), contactRepositoryProvider.get(), accountGatewayProvider.get(), cometChannelDataProvider.get());
  }

  @Override
  public ContactLiveSocket get() {
    // Each call builds a new ContactLiveSocket. Whether sockets share any of the six dependencies
    // depends only on what the providers return.
    return provideInstance(appExecutorsProvider, contactDbSourceProvider, folderDbSourceProvider, contactRepositoryProvider, accountGatewayProvider, cometChannelDataProvider);
  }
}
