/*
 * Dagger members injector that gives an OfferFragmentMediator its Navigator. create wraps the
 * supplied provider. Each injectMembers call asks the provider for a Navigator once and stores it
 * in the navigator field.
 */
package ru.lorrevio.client.v2.view.wamba2mamba;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;

public final class OfferFragmentMediator_MembersInjector implements MembersInjector<OfferFragmentMediator> {
  public final Provider<Navigator> navigatorProvider;

  public OfferFragmentMediator_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<OfferFragmentMediator> create(
      Provider<Navigator> navigatorProvider) {
    return new OfferFragmentMediator_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(OfferFragmentMediator instance) {
    // Whether each call gets a new Navigator or a shared one depends on how the provider is bound.
    injectMNavigator(instance, navigatorProvider.get());
  }

  public static void injectMNavigator(OfferFragmentMediator instance, Navigator mNavigator) {
    instance.navigator = mNavigator;
  }
}
