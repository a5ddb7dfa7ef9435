/*
 * Builds PaymentFormCookiesController objects for Dagger, taking a CookiesSyncController from the
 * stored provider on each get call. create wraps a provider in a new factory, and
 * newPaymentFormCookiesController builds a controller straight from a CookiesSyncController the
 * caller supplies.
 */
package ru.lorrevio.client.v2.billing.controllers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v2.controlles.CookiesSyncController;

public final class PaymentFormCookiesController_Factory implements Factory<PaymentFormCookiesController> {
  private final Provider<CookiesSyncController> cookiesSyncControllerProvider;

  public PaymentFormCookiesController_Factory(
      Provider<CookiesSyncController> cookiesSyncControllerProvider) {
    this.cookiesSyncControllerProvider = cookiesSyncControllerProvider;
  }

  @Override
  public PaymentFormCookiesController get() {
    return provideInstance(cookiesSyncControllerProvider);
  }

  public static PaymentFormCookiesController provideInstance(
      Provider<CookiesSyncController> cookiesSyncControllerProvider) {
    // The provider is read every time, so each call yields a new controller; nothing is kept in
    // this factory.
    return new PaymentFormCookiesController(cookiesSyncControllerProvider.get());
  }

  public static PaymentFormCookiesController_Factory create(
      Provider<CookiesSyncController> cookiesSyncControllerProvider) {
    return new PaymentFormCookiesController_Factory(cookiesSyncControllerProvider);
  }

  public static PaymentFormCookiesController newPaymentFormCookiesController(
      CookiesSyncController cookiesSyncController) {
    return new PaymentFormCookiesController(cookiesSyncController);
  }
}
