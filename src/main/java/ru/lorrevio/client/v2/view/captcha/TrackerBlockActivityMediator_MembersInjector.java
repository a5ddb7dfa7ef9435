/*
 * Fills the four @Inject fields of TrackerBlockActivityMediator from providers. The constructor or
 * create only keeps the providers. injectMembers calls get on each provider at every injection and
 * assigns the results in a fixed order: profile controller, GDPR controller, account gateway,
 * navigator. The static inject methods set one field each and can also be called on their own.
 */
package ru.lorrevio.client.v2.view.captcha;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.controlles.gdpr.GdprController;
import ru.lorrevio.client.v2.controlles.profile.ProfileController;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;

public final class TrackerBlockActivityMediator_MembersInjector implements MembersInjector<TrackerBlockActivityMediator> {
  /**
   * Held unresolved; get is called only inside injectMembers.
   */
  public final Provider<ProfileController> profileProvider;

  public final Provider<GdprController> gdprProvider;

  public final Provider<IAccountGateway> accountGatewayProvider;

  public final Provider<Navigator> navigatorProvider;

  public TrackerBlockActivityMediator_MembersInjector(Provider<ProfileController> profileProvider,
      Provider<GdprController> gdprProvider, Provider<IAccountGateway> accountGatewayProvider,
      Provider<Navigator> navigatorProvider) {
    this.profileProvider = profileProvider;
    this.gdprProvider = gdprProvider;
    this.accountGatewayProvider = accountGatewayProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<TrackerBlockActivityMediator> create(
      Provider<ProfileController> profileProvider, Provider<GdprController> gdprProvider,
      Provider<IAccountGateway> accountGatewayProvider, Provider<Navigator> navigatorProvider) {
    return new TrackerBlockActivityMediator_MembersInjector(profileProvider, gdprProvider, accountGatewayProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(TrackerBlockActivityMediator instance) {
    // Each call resolves the provider again, so whether mediators share one instance depends on
    // how the provider is bound.
    injectMController(instance, profileProvider.get());
    injectMGdprController(instance, gdprProvider.get());
    injectMAccountGateway(instance, accountGatewayProvider.get());
    injectMNavigator(instance, navigatorProvider.get());
  }

  /**
   * Despite its name, this sets the profileController field.
   */
  public static void injectMController(TrackerBlockActivityMediator instance,
      ProfileController mController) {
    instance.profileController = mController;
  }

  public static void injectMGdprController(TrackerBlockActivityMediator instance,
      GdprController mGdprController) {
    instance.gdprController = mGdprController;
  }

  public static void injectMAccountGateway(TrackerBlockActivityMediator instance,
      IAccountGateway mAccountGateway) {
    instance.accountGateway = mAccountGateway;
  }

  public static void injectMNavigator(TrackerBlockActivityMediator instance, Navigator mNavigator) {
    instance.navigator = mNavigator;
  }
}
