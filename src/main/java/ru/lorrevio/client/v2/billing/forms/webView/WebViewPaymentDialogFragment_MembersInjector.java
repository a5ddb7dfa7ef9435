/*
 * Dagger members injector for WebViewPaymentDialogFragment. It holds one provider per injected
 * field, and injectMembers fills cookiesController and then navigator, calling get() on each
 * provider. The static inject methods assign the fragment's public fields directly, so those
 * fields must stay accessible and keep these names and types.
 */
package ru.lorrevio.client.v2.billing.forms.webView;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.billing.controllers.PaymentFormCookiesController;

public final class WebViewPaymentDialogFragment_MembersInjector implements MembersInjector<WebViewPaymentDialogFragment> {
  public final Provider<PaymentFormCookiesController> cookiesControllerProvider;

  public final Provider<Navigator> navigatorProvider;

  public WebViewPaymentDialogFragment_MembersInjector(
      Provider<PaymentFormCookiesController> cookiesControllerProvider,
      Provider<Navigator> navigatorProvider) {
    this.cookiesControllerProvider = cookiesControllerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<WebViewPaymentDialogFragment> create(
      Provider<PaymentFormCookiesController> cookiesControllerProvider,
      Provider<Navigator> navigatorProvider) {
    return new WebViewPaymentDialogFragment_MembersInjector(
        cookiesControllerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(WebViewPaymentDialogFragment instance) {
    // Each injection asks the providers again; whether that yields a new object or a shared one
    // depends on their bindings.
    injectMPaymentFormCookiesController(instance, cookiesControllerProvider.get());
    injectMNavigator(instance, navigatorProvider.get());
  }

  public static void injectMPaymentFormCookiesController(
      WebViewPaymentDialogFragment instance,
      PaymentFormCookiesController mPaymentFormCookiesController) {
    instance.cookiesController = mPaymentFormCookiesController;
  }

  public static void injectMNavigator(
      WebViewPaymentDialogFragment instance, Navigator mNavigator) {
    instance.navigator = mNavigator;
  }
}
