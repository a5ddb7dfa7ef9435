/*
 * Fills InvitationActivityMediator's navigator field from a Navigator provider. injectMembers
 * calls the provider once per instance and hands the result to the static injectMNavigator, which
 * assigns the field directly.
 */
package ru.lorrevio.client.v2.view.invitation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;

public final class InvitationActivityMediator_MembersInjector implements MembersInjector<InvitationActivityMediator> {
  public final Provider<Navigator> navigatorProvider;

  public InvitationActivityMediator_MembersInjector(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<InvitationActivityMediator> create(
      Provider<Navigator> navigatorProvider) {
    return new InvitationActivityMediator_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(InvitationActivityMediator instance) {
    injectMNavigator(instance, navigatorProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; it overwrites any navigator
   * already assigned.
   */
  public static void injectMNavigator(InvitationActivityMediator instance, Navigator mNavigator) {
    instance.navigator = mNavigator;
  }
}
