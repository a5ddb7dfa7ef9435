/*
 * Wires together what a ClearDbInteractor needs: several repositories (contacts, chat messages,
 * account events, account, search, encounters, notices, contact requests), a shared contacts
 * source, onboarding goal and promo code controllers, a VIP status provider and the app scopes.
 * The factory keeps only providers. get() resolves every one of them at call time and hands the
 * results to newInstance, which calls the interactor constructor in the same fixed order. Unlike
 * the other factories in this package, there is no provideInstance step.
 */
package ru.lorrevio.client.v3.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core.contacts.request.ContactRequestRepository;
import ru.lorrevio.client.core_module.account.AccountRepository;
import ru.lorrevio.client.core_module.contacts.ContactRepository;
import ru.lorrevio.client.core_module.encounters.EncountersRepository;

import unnamed.AccountEventsRepository;
import unnamed.AppScopes;
import unnamed.ChatMessagesRepository;
import unnamed.OnboardingGoalController;
import unnamed.PromoCodeController;
import unnamed.SearchRepository;
import unnamed.SharedContactsSource;
import unnamed.UniNoticeRepository;
import unnamed.VipStatusProvider;

/**
 * Dagger factory. Each get() builds a new ClearDbInteractor from its thirteen providers (the
 * repositories it clears on logout).
 */
public final class ClearDbInteractor_Factory implements Factory<ClearDbInteractor> {
  /**
   * Each field is final and public and is set once in the constructor. The factory holds no
   * repository itself, only these providers, so no dependency is created until get() runs.
   */
  public final Provider<ContactRepository> contactRepositoryProvider;

  public final Provider<ChatMessagesRepository> chatRepositoryProvider;

  public final Provider<AccountEventsRepository> accountEventRepositoryProvider;

  /**
   * Go by the types when tracing a dependency: this field supplies an OnboardingGoalController,
   * promoCodeRepositoryProvider supplies a PromoCodeController, and
   * vipPermissionsRepositoryProvider supplies a VipStatusProvider.
   */
  public final Provider<OnboardingGoalController> registrationRepositoryProvider;

  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<SearchRepository> searchResultRepositoryProvider;

  public final Provider<EncountersRepository> encountersRepositoryProvider;

  public final Provider<PromoCodeController> promoCodeRepositoryProvider;

  public final Provider<SharedContactsSource> sharedContactRepositoryProvider;

  public final Provider<UniNoticeRepository> noticeRepositoryProvider;

  public final Provider<ContactRequestRepository> contactRequestRepositoryProvider;

  public final Provider<VipStatusProvider> vipPermissionsRepositoryProvider;

  /**
   * The app scopes come last in every parameter list here and in the interactor's constructor.
   */
  public final Provider<AppScopes> scopesProvider;

  /**
   * Every parameter has a distinct type, so providers passed in the wrong order fail to compile
   * instead of silently swapping dependencies. Nothing is null-checked: a null provider is stored
   * and throws a NullPointerException only when get() calls it.
   */
  public ClearDbInteractor_Factory(Provider<ContactRepository> contactRepositoryProvider,
        Provider<ChatMessagesRepository> chatRepositoryProvider, Provider<AccountEventsRepository>
        accountEventRepositoryProvider, Provider<OnboardingGoalController>
        registrationRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider,
        Provider<SearchRepository> searchResultRepositoryProvider, Provider<EncountersRepository>
        encountersRepositoryProvider, Provider<PromoCodeController> promoCodeRepositoryProvider,
        Provider<SharedContactsSource> sharedContactRepositoryProvider,
        Provider<UniNoticeRepository> noticeRepositoryProvider, Provider<ContactRequestRepository>
        contactRequestRepositoryProvider, Provider<VipStatusProvider>
        vipPermissionsRepositoryProvider, Provider<AppScopes> scopesProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.accountEventRepositoryProvider = accountEventRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.searchResultRepositoryProvider = searchResultRepositoryProvider;
    this.encountersRepositoryProvider = encountersRepositoryProvider;
    this.promoCodeRepositoryProvider = promoCodeRepositoryProvider;
    this.sharedContactRepositoryProvider = sharedContactRepositoryProvider;
    this.noticeRepositoryProvider = noticeRepositoryProvider;
    this.contactRequestRepositoryProvider = contactRequestRepositoryProvider;
    this.vipPermissionsRepositoryProvider = vipPermissionsRepositoryProvider;
    this.scopesProvider = scopesProvider;
  }

  @Override
  public ClearDbInteractor get() {
    // The provider calls run left to right, contact repository first and scopes last. If any
    // provider throws, the later ones are never called and no interactor is returned. Each call
    // builds a new ClearDbInteractor, while the repositories inside it may be shared across calls
    // if their providers return the same objects.
    return newInstance(contactRepositoryProvider.get(), chatRepositoryProvider.get(),
            accountEventRepositoryProvider.get(), registrationRepositoryProvider.get(),
            accountRepositoryProvider.get(), searchResultRepositoryProvider.get(),
            encountersRepositoryProvider.get(), promoCodeRepositoryProvider.get(),
            sharedContactRepositoryProvider.get(), noticeRepositoryProvider.get(),
            contactRequestRepositoryProvider.get(), vipPermissionsRepositoryProvider.get(),
            scopesProvider.get());
  }

  /**
   * Only wraps the providers in a new factory; none of them is called, so creating the factory
   * never touches a repository.
   */
  public static ClearDbInteractor_Factory create(Provider<ContactRepository>
        contactRepositoryProvider, Provider<ChatMessagesRepository> chatRepositoryProvider,
        Provider<AccountEventsRepository> accountEventRepositoryProvider,
        Provider<OnboardingGoalController> registrationRepositoryProvider,
        Provider<AccountRepository> accountRepositoryProvider, Provider<SearchRepository>
        searchResultRepositoryProvider, Provider<EncountersRepository> encountersRepositoryProvider,
        Provider<PromoCodeController> promoCodeRepositoryProvider, Provider<SharedContactsSource>
        sharedContactRepositoryProvider, Provider<UniNoticeRepository> noticeRepositoryProvider,
        Provider<ContactRequestRepository> contactRequestRepositoryProvider,
        Provider<VipStatusProvider> vipPermissionsRepositoryProvider, Provider<AppScopes>
        scopesProvider) {
    return new ClearDbInteractor_Factory(contactRepositoryProvider, chatRepositoryProvider,
            accountEventRepositoryProvider, registrationRepositoryProvider,
            accountRepositoryProvider, searchResultRepositoryProvider, encountersRepositoryProvider,
            promoCodeRepositoryProvider, sharedContactRepositoryProvider, noticeRepositoryProvider,
            contactRequestRepositoryProvider, vipPermissionsRepositoryProvider, scopesProvider);
  }

  /**
   * Direct path for callers that already hold the objects, and also the path get() goes through.
   * If the interactor's constructor changes, this method and its call in get() must change with
   * it.
   */
  public static ClearDbInteractor newInstance(ContactRepository contactRepository,
        ChatMessagesRepository chatRepository, AccountEventsRepository accountEventRepository,
        OnboardingGoalController registrationRepository, AccountRepository accountRepository,
        SearchRepository searchResultRepository, EncountersRepository encountersRepository,
        PromoCodeController promoCodeRepository, SharedContactsSource sharedContactRepository,
        UniNoticeRepository noticeRepository, ContactRequestRepository contactRequestRepository,
        VipStatusProvider vipPermissionsRepository, AppScopes scopes) {
    return new ClearDbInteractor(contactRepository, chatRepository, accountEventRepository,
            registrationRepository, accountRepository, searchResultRepository, encountersRepository,
            promoCodeRepository, sharedContactRepository, noticeRepository,
            contactRequestRepository, vipPermissionsRepository, scopes);
  }
}
