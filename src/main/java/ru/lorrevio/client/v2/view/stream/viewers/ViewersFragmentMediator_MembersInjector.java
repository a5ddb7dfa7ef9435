/*
 * Sets the viewersController and navigator fields of a ViewersFragmentMediator from two providers,
 * calling each provider's get on every injectMembers call. The static inject methods each assign a
 * single field and can be called without an instance of this class.
 */
package ru.lorrevio.client.v2.view.stream.viewers;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.controlles.stream.ViewersController;

public final class ViewersFragmentMediator_MembersInjector implements MembersInjector<ViewersFragmentMediator> {
  public final Provider<ViewersController> viewersControllerProvider;

  public final Provider<Navigator> navigatorProvider;

  public ViewersFragmentMediator_MembersInjector(Provider<ViewersController> viewersControllerProvider,
      Provider<Navigator> navigatorProvider) {
    this.viewersControllerProvider = viewersControllerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ViewersFragmentMediator> create(
      Provider<ViewersController> viewersControllerProvider, Provider<Navigator> navigatorProvider) {
    return new ViewersFragmentMediator_MembersInjector(viewersControllerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(ViewersFragmentMediator instance) {
    // The controller is assigned before the navigator, and neither value is checked for null.
    injectMViewersController(instance, viewersControllerProvider.get());
    injectMNavigator(instance, navigatorProvider.get());
  }

  public static void injectMViewersController(ViewersFragmentMediator instance,
      ViewersController mViewersController) {
    instance.viewersController = mViewersController;
  }

  public static void injectMNavigator(ViewersFragmentMediator instance, Navigator mNavigator) {
    instance.navigator = mNavigator;
  }
}
