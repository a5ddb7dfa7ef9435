/*
 * Supplies ContactsPromoStateMapper objects to Dagger by turning four stored providers into
 * constructor arguments. create() and the constructor only record the providers. provideInstance
 * is where they are resolved, in the order promo interactor, promo factory, user session, VIP
 * status. newContactsPromoStateMapper lets a caller pass those four objects directly.
 */
package ru.lorrevio.client.v3.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.view.promo.PromoFactory;

import unnamed.UserSession;
import unnamed.VipStatusProvider;

/**
 * Builds a ContactsPromoStateMapper from a promo interactor, a promo factory, the user session and
 * the VIP status, held as providers and resolved only when get() runs.
 */
public final class ContactsPromoStateMapper_Factory implements Factory<ContactsPromoStateMapper> {
  public final Provider<PromoInteractor> promoInteractorProvider;

  public final Provider<PromoFactory> promoFactoryProvider;

  /**
   * This provider yields a UserSession; the type, not the field name, decides what goes into the
   * mapper's third constructor slot.
   */
  public final Provider<UserSession> accountGatewayProvider;

  /**
   * Likewise this one yields a VipStatusProvider for the fourth slot.
   */
  public final Provider<VipStatusProvider> vipPermissionsProvider;

  /**
   * No null checks: a null provider is stored as is and fails with a NullPointerException only
   * when provideInstance calls get() on it.
   */
  public ContactsPromoStateMapper_Factory(Provider<PromoInteractor> promoInteractorProvider,
      Provider<PromoFactory> promoFactoryProvider, Provider<UserSession> accountGatewayProvider,
      Provider<VipStatusProvider> vipPermissionsProvider) {
    this.promoInteractorProvider = promoInteractorProvider;
    this.promoFactoryProvider = promoFactoryProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.vipPermissionsProvider = vipPermissionsProvider;
  }

  @Override
  public ContactsPromoStateMapper get() {
    // Each call resolves all four providers again and returns a new mapper.
    return provideInstance(promoInteractorProvider, promoFactoryProvider, accountGatewayProvider, vipPermissionsProvider);
  }

  public static ContactsPromoStateMapper provideInstance(
      Provider<PromoInteractor> promoInteractorProvider,
      Provider<PromoFactory> promoFactoryProvider, Provider<UserSession> accountGatewayProvider,
      Provider<VipStatusProvider> vipPermissionsProvider) {
    // If any provider throws, the later ones in the argument list are never called and no mapper
    // is returned.
    return new ContactsPromoStateMapper(promoInteractorProvider.get(), promoFactoryProvider.get(), accountGatewayProvider.get(), vipPermissionsProvider.get());
  }

  public static ContactsPromoStateMapper_Factory create(
      Provider<PromoInteractor> promoInteractorProvider,
      Provider<PromoFactory> promoFactoryProvider, Provider<UserSession> accountGatewayProvider,
      Provider<VipStatusProvider> vipPermissionsProvider) {
    return new ContactsPromoStateMapper_Factory(promoInteractorProvider, promoFactoryProvider, accountGatewayProvider, vipPermissionsProvider);
  }

  public static ContactsPromoStateMapper newContactsPromoStateMapper(
      PromoInteractor promoInteractor, PromoFactory promoFactory, UserSession accountGateway,
      VipStatusProvider vipPermissions) {
    return new ContactsPromoStateMapper(promoInteractor, promoFactory, accountGateway, vipPermissions);
  }
}
