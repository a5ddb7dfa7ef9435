/*
 * Sets the two @Inject fields of a RegistrationFormBuilderHelper from stored providers.
 * injectMembers fetches the account gateway first, then the Context, and writes each one through a
 * public static method that can also be called without an injector instance.
 */
package ru.lorrevio.client.v3.ui.login;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;

public final class RegistrationFormBuilderHelper_MembersInjector implements MembersInjector<RegistrationFormBuilderHelper> {
  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<Context> contextProvider;

  /**
   * Providers are stored without being called; a null one fails only when injectMembers reaches
   * it.
   */
  public RegistrationFormBuilderHelper_MembersInjector(
      Provider<IAccountGateway> accountGatewayProvider, Provider<Context> contextProvider) {
    this.accountGatewayProvider = accountGatewayProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<RegistrationFormBuilderHelper> create(
      Provider<IAccountGateway> accountGatewayProvider, Provider<Context> contextProvider) {
    return new RegistrationFormBuilderHelper_MembersInjector(accountGatewayProvider, contextProvider);
  }

  @Override
  public void injectMembers(RegistrationFormBuilderHelper instance) {
    injectMAccountGateway(instance, accountGatewayProvider.get());
    injectMContext(instance, contextProvider.get());
  }

  /**
   * Direct field write, so mAccountGateway, like mContext below, must stay non-private in the
   * helper.
   */
  public static void injectMAccountGateway(RegistrationFormBuilderHelper instance,
      IAccountGateway mAccountGateway) {
    instance.mAccountGateway = mAccountGateway;
  }

  public static void injectMContext(RegistrationFormBuilderHelper instance, Context mContext) {
    instance.mContext = mContext;
  }
}
