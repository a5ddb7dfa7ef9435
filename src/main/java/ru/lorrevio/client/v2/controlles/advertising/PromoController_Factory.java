/*
 * Supplies PromoController instances for dependency injection from four providers: the contacts,
 * invitation, advertising and profile controllers. get() defers to provideInstance, which reads
 * each provider once in constructor order and builds a new PromoController per call. create() only
 * stores the providers, and newPromoController takes ready instances. Whether the controllers
 * passed in are shared with other users depends on the providers given, since this class builds
 * nothing but the PromoController.
 */
package ru.lorrevio.client.v2.controlles.advertising;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.controlles.contacts.ContactsController;
import ru.lorrevio.client.v2.controlles.invite.InvitationController;
import ru.lorrevio.client.v2.controlles.profile.ProfileController;

public final class PromoController_Factory implements Factory<PromoController> {
  public final Provider<ContactsController> contactsControllerProvider;

  public final Provider<InvitationController> invitationControllerProvider;

  /**
   * The AdvertisingController from this provider is the one whose unsubscribe
   * PromoController.unbind calls, so it needs to be the instance that served the mediator's ad
   * requests.
   */
  public final Provider<AdvertisingController> advertisingControllerProvider;

  public final Provider<ProfileController> profileControllerProvider;

  public PromoController_Factory(Provider<ContactsController> contactsControllerProvider,
      Provider<InvitationController> invitationControllerProvider,
      Provider<AdvertisingController> advertisingControllerProvider,
      Provider<ProfileController> profileControllerProvider) {
    this.contactsControllerProvider = contactsControllerProvider;
    this.invitationControllerProvider = invitationControllerProvider;
    this.advertisingControllerProvider = advertisingControllerProvider;
    this.profileControllerProvider = profileControllerProvider;
  }

  @Override
  public PromoController get() {
    return provideInstance(contactsControllerProvider, invitationControllerProvider, advertisingControllerProvider, profileControllerProvider);
  }

  /**
   * Calls no provider, so it can be set up before the dependencies are ready.
   */
  public static PromoController_Factory create(
      Provider<ContactsController> contactsControllerProvider,
      Provider<InvitationController> invitationControllerProvider,
      Provider<AdvertisingController> advertisingControllerProvider,
      Provider<ProfileController> profileControllerProvider) {
    return new PromoController_Factory(contactsControllerProvider, invitationControllerProvider, advertisingControllerProvider, profileControllerProvider);
  }

  public static PromoController newPromoController(ContactsController contactsController,
      InvitationController invitationController, AdvertisingController advertisingController,
      ProfileController profileController) {
    return new PromoController(contactsController, invitationController, advertisingController, profileController);
  }

  public static PromoController provideInstance(
      Provider<ContactsController> contactsControllerProvider,
      Provider<InvitationController> invitationControllerProvider,
      Provider<AdvertisingController> advertisingControllerProvider,
      Provider<ProfileController> profileControllerProvider) {
    // The resolved values are not checked; whatever each provider returns, null included, goes
    // straight into the constructor.
    return new PromoController(contactsControllerProvider.get(), invitationControllerProvider.get(), advertisingControllerProvider.get(), profileControllerProvider.get());
  }
}
