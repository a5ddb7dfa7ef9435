package ru.lorrevio.client.v3.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.data.gateway.AccountGateway;
import ru.lorrevio.client.v2.view.promo.PromoFactory;

/**
 * Builds a ContactsPromoStateMapper from a promo interactor, a promo factory and an account
 * gateway, held as providers and resolved only when get() runs.
 */
public final class ContactsPromoStateMapper_Factory implements Factory<ContactsPromoStateMapper> {
  public final Provider<PromoInteractor> promoInteractorProvider;

  public final Provider<PromoFactory> promoFactoryProvider;

  public final Provider<AccountGateway> accountGatewayProvider;

  public ContactsPromoStateMapper_Factory(Provider<PromoInteractor> promoInteractorProvider,
      Provider<PromoFactory> promoFactoryProvider,
      Provider<AccountGateway> accountGatewayProvider) {
    this.promoInteractorProvider = promoInteractorProvider;
    this.promoFactoryProvider = promoFactoryProvider;
    this.accountGatewayProvider = accountGatewayProvider;
  }

  @Override
  public ContactsPromoStateMapper get() {
    // Each call resolves all three providers again and returns a new mapper.
    return provideInstance(promoInteractorProvider, promoFactoryProvider, accountGatewayProvider);
  }

  public static ContactsPromoStateMapper provideInstance(
      Provider<PromoInteractor> promoInteractorProvider,
      Provider<PromoFactory> promoFactoryProvider,
      Provider<AccountGateway> accountGatewayProvider) {
    // Providers are queried in argument order; an exception from one leaves the later ones
    // untouched.
    return new ContactsPromoStateMapper(promoInteractorProvider.get(), promoFactoryProvider.get(), accountGatewayProvider.get());
  }

  public static ContactsPromoStateMapper_Factory create(
      Provider<PromoInteractor> promoInteractorProvider,
      Provider<PromoFactory> promoFactoryProvider,
      Provider<AccountGateway> accountGatewayProvider) {
    return new ContactsPromoStateMapper_Factory(promoInteractorProvider, promoFactoryProvider, accountGatewayProvider);
  }

  /**
   * Bypasses the providers and uses the given instances as they are.
   */
  public static ContactsPromoStateMapper newContactsPromoStateMapper(
      PromoInteractor promoInteractor, PromoFactory promoFactory,
      AccountGateway accountGateway) {
    return new ContactsPromoStateMapper(promoInteractor, promoFactory, accountGateway);
  }
}
