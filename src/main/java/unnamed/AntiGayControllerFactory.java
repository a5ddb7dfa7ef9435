/*
 * Builds ProfileLookForViewModel instances from a ProfileDataController, an AntiGayInteractor and
 * a UserProfileView. create wraps the three providers in a new factory, and each get call pulls
 * one value from every provider and hands them, in constructor order, to newInstance, which calls
 * the view model constructor directly. newInstance can also be called on its own with ready
 * values.
 */
package unnamed;

import ru.lorrevio.client.v3.domain.controller.ProfileDataController;
import ru.lorrevio.client.v3.domain.interactors.AntiGayInteractor;

public final class AntiGayControllerFactory implements Factory<ProfileLookForViewModel> {
  public final Provider2<ProfileDataController> controller;

  public final Provider2<AntiGayInteractor> interactor;

  public final Provider2<UserProfileView> settings;

  public AntiGayControllerFactory(Provider2<ProfileDataController> controller,
      Provider2<AntiGayInteractor> interactor, Provider2<UserProfileView> settings) {
    this.controller = controller;
    this.interactor = interactor;
    this.settings = settings;
  }

  public static AntiGayControllerFactory create(Provider2<ProfileDataController> controllerProvider,
      Provider2<AntiGayInteractor> interactorProvider,
      Provider2<UserProfileView> settingsProvider) {
    return new AntiGayControllerFactory(controllerProvider, interactorProvider, settingsProvider);
  }

  public static ProfileLookForViewModel newInstance(ProfileDataController controller,
      AntiGayInteractor interactor, UserProfileView settings) {
    return new ProfileLookForViewModel(controller, interactor, settings);
  }

  @Override
  public ProfileLookForViewModel get() {
    // Providers are read again on every get, so each call yields a separate view model and nothing
    // is cached here.
    return newInstance(controller.get(), interactor.get(), settings.get());
  }
}
