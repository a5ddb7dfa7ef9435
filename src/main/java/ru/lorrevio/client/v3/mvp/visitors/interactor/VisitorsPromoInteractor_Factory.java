/*
 * Assembles VisitorsPromoInteractor from three dependencies, a ContactsController, an
 * InvitationController and an AdvertisingInteractor, each held behind its own provider. get()
 * hands all three providers to provideInstance, which resolves them in that order and passes them
 * by position to the constructor. create builds the factory from the same three providers, and
 * newVisitorsPromoInteractor constructs directly from resolved instances. Because every path
 * passes arguments by position, the provider order has to match the constructor's parameter order.
 */
package ru.lorrevio.client.v3.mvp.visitors.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.ContactsController;
import ru.lorrevio.client.v3.domain.controller.InvitationController;
import ru.lorrevio.client.v3.domain.interactors.AdvertisingInteractor;

public final class VisitorsPromoInteractor_Factory implements Factory<VisitorsPromoInteractor> {
  public final Provider<ContactsController> contactsControllerProvider;

  public final Provider<InvitationController> invitationControllerProvider;

  public final Provider<AdvertisingInteractor> advertisingInteractorProvider;

  /**
   * Keeps the providers as given and resolves none of them here, so no dependency is built until
   * get() is called.
   */
  public VisitorsPromoInteractor_Factory(Provider<ContactsController> contactsControllerProvider,
      Provider<InvitationController> invitationControllerProvider,
      Provider<AdvertisingInteractor> advertisingInteractorProvider) {
    this.contactsControllerProvider = contactsControllerProvider;
    this.invitationControllerProvider = invitationControllerProvider;
    this.advertisingInteractorProvider = advertisingInteractorProvider;
  }

  @Override
  public VisitorsPromoInteractor get() {
    return provideInstance(contactsControllerProvider, invitationControllerProvider, advertisingInteractorProvider);
  }

  /**
   * Resolves the contacts controller first, then the invitation controller, then the advertising
   * interactor. If one provider throws, the interactor is never constructed, and values already
   * obtained from the earlier providers are simply dropped.
   */
  public static VisitorsPromoInteractor provideInstance(
      Provider<ContactsController> contactsControllerProvider,
      Provider<InvitationController> invitationControllerProvider,
      Provider<AdvertisingInteractor> advertisingInteractorProvider) {
    return new VisitorsPromoInteractor(contactsControllerProvider.get(), invitationControllerProvider.get(), advertisingInteractorProvider.get());
  }

  public static VisitorsPromoInteractor_Factory create(
      Provider<ContactsController> contactsControllerProvider,
      Provider<InvitationController> invitationControllerProvider,
      Provider<AdvertisingInteractor> advertisingInteractorProvider) {
    return new VisitorsPromoInteractor_Factory(contactsControllerProvider, invitationControllerProvider, advertisingInteractorProvider);
  }

  /**
   * Takes already resolved objects and bypasses the providers entirely. The argument order is the
   * same as in provideInstance.
   */
  public static VisitorsPromoInteractor newVisitorsPromoInteractor(
      ContactsController contactsController, InvitationController invitationController,
      AdvertisingInteractor advertisingInteractor) {
    return new VisitorsPromoInteractor(contactsController, invitationController, advertisingInteractor);
  }
}
