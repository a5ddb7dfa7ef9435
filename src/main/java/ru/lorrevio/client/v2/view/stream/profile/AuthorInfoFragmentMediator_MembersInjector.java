/*
 * Fills the three @Inject fields of AuthorInfoFragmentMediator from Providers. injectMembers takes
 * one value from each provider and assigns it through a static helper, and each helper sets
 * exactly one field. create only wraps the three providers in a new injector.
 */
package ru.lorrevio.client.v2.view.stream.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.controlles.profile.ProfileController;
import ru.lorrevio.client.v2.controlles.stream.StreamComplaintController;

public final class AuthorInfoFragmentMediator_MembersInjector
    implements MembersInjector<AuthorInfoFragmentMediator> {
  public final Provider<ProfileController> profileControllerProvider;

  public final Provider<StreamComplaintController> complaintControllerProvider;

  public final Provider<Navigator> navigatorProvider;

  public AuthorInfoFragmentMediator_MembersInjector(
      Provider<ProfileController> profileControllerProvider,
      Provider<StreamComplaintController> complaintControllerProvider,
      Provider<Navigator> navigatorProvider) {
    this.profileControllerProvider = profileControllerProvider;
    this.complaintControllerProvider = complaintControllerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(AuthorInfoFragmentMediator instance) {
    // get() is called on every injection, so whether mediators share a controller depends on what
    // each provider returns. The fields are set in this order: profile controller, complaint
    // controller, navigator.
    injectMProfileController(instance, profileControllerProvider.get());
    injectMComplaintController(instance, complaintControllerProvider.get());
    injectMNavigator(instance, navigatorProvider.get());
  }

  public static MembersInjector<AuthorInfoFragmentMediator> create(
      Provider<ProfileController> profileControllerProvider,
      Provider<StreamComplaintController> complaintControllerProvider,
      Provider<Navigator> navigatorProvider) {
    return new AuthorInfoFragmentMediator_MembersInjector(
        profileControllerProvider, complaintControllerProvider, navigatorProvider);
  }

  public static void injectMProfileController(
      AuthorInfoFragmentMediator instance, ProfileController mProfileController) {
    instance.profileController = mProfileController;
  }

  public static void injectMComplaintController(
      AuthorInfoFragmentMediator instance,
      StreamComplaintController mComplaintController) {
    instance.complaintController = mComplaintController;
  }

  public static void injectMNavigator(
      AuthorInfoFragmentMediator instance, Navigator mNavigator) {
    instance.navigator = mNavigator;
  }
}
