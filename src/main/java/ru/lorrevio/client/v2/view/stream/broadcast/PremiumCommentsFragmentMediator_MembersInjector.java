/*
 * Fills the two injected fields of PremiumCommentsFragmentMediator from providers. Each
 * injectMembers call asks both providers for a value, the controller first and then the navigator.
 * It assigns them through static setters that can also be called on their own.
 */
package ru.lorrevio.client.v2.view.stream.broadcast;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.controlles.stream.StreamCommentsController;

public final class PremiumCommentsFragmentMediator_MembersInjector implements MembersInjector<PremiumCommentsFragmentMediator> {
  /**
   * Queried once per injectMembers call; whether it hands out a shared instance is up to the
   * provider.
   */
  public final Provider<StreamCommentsController> commentsControllerProvider;

  public final Provider<Navigator> navigatorProvider;

  public PremiumCommentsFragmentMediator_MembersInjector(
      Provider<StreamCommentsController> commentsControllerProvider,
      Provider<Navigator> navigatorProvider) {
    this.commentsControllerProvider = commentsControllerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor.
   */
  public static MembersInjector<PremiumCommentsFragmentMediator> create(
      Provider<StreamCommentsController> commentsControllerProvider,
      Provider<Navigator> navigatorProvider) {
    return new PremiumCommentsFragmentMediator_MembersInjector(
        commentsControllerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(PremiumCommentsFragmentMediator instance) {
    injectMCommentsController(instance, commentsControllerProvider.get());
    injectMNavigator(instance, navigatorProvider.get());
  }

  /**
   * Assigns the field directly, which requires the mediator's field to be accessible from this
   * package.
   */
  public static void injectMCommentsController(
      PremiumCommentsFragmentMediator instance,
      StreamCommentsController commentsController) {
    instance.commentsController = commentsController;
  }

  public static void injectMNavigator(
      PremiumCommentsFragmentMediator instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
