/*
 * Wires ContactsViewModel into Dagger. The eleven stored providers match, one to one and in the
 * same order, the eleven ContactsViewModel constructor parameters. A view model comes from get()
 * on a factory made by create(), which goes through provideInstance, or from newContactsViewModel
 * when every dependency is already in hand. Arguments are matched by position, so the parameter
 * lists of the constructor, create, newContactsViewModel and provideInstance must stay aligned
 * with the ContactsViewModel constructor.
 */
package ru.lorrevio.client.v3.mvp.contacts.model.contacts;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.core.contacts.request.ContactRequestRepository;
import ru.lorrevio.client.repository_module.contacts.ContactLivePolling;
import ru.lorrevio.client.repository_module.contacts.ContactRepository;
import ru.lorrevio.client.repository_module.contacts.TypedContactsLiveSocket;
import ru.lorrevio.client.v3.domain.controller.AnalyticsController;
import ru.lorrevio.client.v3.domain.interactors.ContactsPromoStateMapper;
import ru.lorrevio.client.v3.domain.interactors.GlobalScreenEventInteractor;
import ru.lorrevio.client.v3.ui.contacts.ContactsViewModel;

import unnamed.AppSettings;
import unnamed.BlockUserActions;
import unnamed.ContactListMapper;
import unnamed.UniNoticeRepository;

/**
 * Builds ContactsViewModel from its providers and asks each of them again on every get(). A
 * dependency is shared between view models only if its provider returns the same object.
 */
public final class ContactsViewModel_Factory implements Factory<ContactsViewModel> {
  /**
   * Its ContactRepository becomes the first constructor argument, and this provider is the first
   * one asked in provideInstance.
   */
  public final Provider<ContactRepository> contactRepositoryProvider;

  /**
   * Second argument; yields the ContactsPromoStateMapper.
   */
  public final Provider<ContactsPromoStateMapper> promoStateMapperProvider;

  /**
   * Supplies the UniNoticeRepository used as the third argument.
   */
  public final Provider<UniNoticeRepository> noticeRepositoryProvider;

  /**
   * Provider of BlockUserActions, whose object is passed as the fourth argument.
   */
  public final Provider<BlockUserActions> canBlockInteractorProvider;

  /**
   * Fifth argument, a ContactRequestRepository.
   */
  public final Provider<ContactRequestRepository> contactRequestRespositoryProvider;

  /**
   * Sixth argument, the ContactListMapper.
   */
  public final Provider<ContactListMapper> mapperProvider;

  /**
   * Yields an AppSettings object for the seventh argument.
   */
  public final Provider<AppSettings> appSettingsGatewayProvider;

  /**
   * Eighth argument, the GlobalScreenEventInteractor.
   */
  public final Provider<GlobalScreenEventInteractor> globalScreenEventInteractorProvider;

  /**
   * Ninth argument, the AnalyticsController.
   */
  public final Provider<AnalyticsController> analyticsControllerProvider;

  /**
   * Tenth argument, the TypedContactsLiveSocket.
   */
  public final Provider<TypedContactsLiveSocket> typedContactsLiveSocketProvider;

  /**
   * Eleventh and last argument, the ContactLivePolling; it is asked only after all ten providers
   * before it have returned.
   */
  public final Provider<ContactLivePolling> contactLivePollingProvider;

  /**
   * Only stores the providers; none is called here, so building the factory resolves no dependency
   * and a failing provider first shows up at get().
   */
  public ContactsViewModel_Factory(Provider<ContactRepository> contactRepositoryProvider,
      Provider<ContactsPromoStateMapper> promoStateMapperProvider,
      Provider<UniNoticeRepository> noticeRepositoryProvider,
      Provider<BlockUserActions> canBlockInteractorProvider,
      Provider<ContactRequestRepository> contactRequestRespositoryProvider,
      Provider<ContactListMapper> mapperProvider,
      Provider<AppSettings> appSettingsGatewayProvider,
      Provider<GlobalScreenEventInteractor> globalScreenEventInteractorProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<TypedContactsLiveSocket> typedContactsLiveSocketProvider,
      Provider<ContactLivePolling> contactLivePollingProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.promoStateMapperProvider = promoStateMapperProvider;
    this.noticeRepositoryProvider = noticeRepositoryProvider;
    this.canBlockInteractorProvider = canBlockInteractorProvider;
    this.contactRequestRespositoryProvider = contactRequestRespositoryProvider;
    this.mapperProvider = mapperProvider;
    this.appSettingsGatewayProvider = appSettingsGatewayProvider;
    this.globalScreenEventInteractorProvider = globalScreenEventInteractorProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
    this.typedContactsLiveSocketProvider = typedContactsLiveSocketProvider;
    this.contactLivePollingProvider = contactLivePollingProvider;
  }

  @Override
  public ContactsViewModel get() {
    // Passes the stored providers straight through; the factory keeps no instance, so two get()
    // calls produce two view models.
    return provideInstance(contactRepositoryProvider, promoStateMapperProvider, noticeRepositoryProvider, canBlockInteractorProvider, contactRequestRespositoryProvider, mapperProvider, appSettingsGatewayProvider, globalScreenEventInteractorProvider, analyticsControllerProvider, typedContactsLiveSocketProvider, contactLivePollingProvider);
  }

  /**
   * Returns a new factory on each call; dependencies are looked up later, on get().
   */
  public static ContactsViewModel_Factory create(
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<ContactsPromoStateMapper> promoStateMapperProvider,
      Provider<UniNoticeRepository> noticeRepositoryProvider,
      Provider<BlockUserActions> canBlockInteractorProvider,
      Provider<ContactRequestRepository> contactRequestRespositoryProvider,
      Provider<ContactListMapper> mapperProvider,
      Provider<AppSettings> appSettingsGatewayProvider,
      Provider<GlobalScreenEventInteractor> globalScreenEventInteractorProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<TypedContactsLiveSocket> typedContactsLiveSocketProvider,
      Provider<ContactLivePolling> contactLivePollingProvider) {
    return new ContactsViewModel_Factory(contactRepositoryProvider, promoStateMapperProvider, noticeRepositoryProvider, canBlockInteractorProvider, contactRequestRespositoryProvider, mapperProvider, appSettingsGatewayProvider, globalScreenEventInteractorProvider, analyticsControllerProvider, typedContactsLiveSocketProvider, contactLivePollingProvider);
  }

  /**
   * Builds without providers from objects the caller passes in constructor order; every parameter
   * has a distinct type, so a misordered argument fails to compile rather than silently swapping
   * dependencies.
   */
  public static ContactsViewModel newContactsViewModel(ContactRepository contactRepository,
      ContactsPromoStateMapper promoStateMapper,
      UniNoticeRepository noticeRepository,
      BlockUserActions canBlockInteractor,
      ContactRequestRepository contactRequestRespository,
      ContactListMapper mapper,
      AppSettings appSettingsGateway,
      GlobalScreenEventInteractor globalScreenEventInteractor,
      AnalyticsController analyticsController,
      TypedContactsLiveSocket typedContactsLiveSocket,
      ContactLivePolling contactLivePolling) {
    return new ContactsViewModel(contactRepository, promoStateMapper, noticeRepository, canBlockInteractor, contactRequestRespository, mapper, appSettingsGateway, globalScreenEventInteractor, analyticsController, typedContactsLiveSocket, contactLivePolling);
  }

  /**
   * Being static, it can be called with the providers alone, without a factory object.
   */
  public static ContactsViewModel provideInstance(
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<ContactsPromoStateMapper> promoStateMapperProvider,
      Provider<UniNoticeRepository> noticeRepositoryProvider,
      Provider<BlockUserActions> canBlockInteractorProvider,
      Provider<ContactRequestRepository> contactRequestRespositoryProvider,
      Provider<ContactListMapper> mapperProvider,
      Provider<AppSettings> appSettingsGatewayProvider,
      Provider<GlobalScreenEventInteractor> globalScreenEventInteractorProvider,
      Provider<AnalyticsController> analyticsControllerProvider,
      Provider<TypedContactsLiveSocket> typedContactsLiveSocketProvider,
      Provider<ContactLivePolling> contactLivePollingProvider) {
    // Java evaluates these get() calls left to right, so providers are asked from
    // contactRepositoryProvider through contactLivePollingProvider; if one throws, the later ones
    // are not asked and no view model is built.
    return new ContactsViewModel(contactRepositoryProvider.get(), promoStateMapperProvider.get(), noticeRepositoryProvider.get(), canBlockInteractorProvider.get(), contactRequestRespositoryProvider.get(), mapperProvider.get(), appSettingsGatewayProvider.get(), globalScreenEventInteractorProvider.get(), analyticsControllerProvider.get(), typedContactsLiveSocketProvider.get(), contactLivePollingProvider.get());
  }
}
