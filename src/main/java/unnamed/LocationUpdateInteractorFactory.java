/*
 * Constructs LocationUpdateInteractor objects from eight providers: a location updater, two
 * AppPreferences sources, a location source, an AccountQlController, a ClickDispatcher, a
 * PermissionChecker and an HtmlTagHandler. create forwards the providers unchanged to the
 * constructor; get resolves them and passes the values to newInstance, which calls the interactor
 * constructor with the same argument order. newInstance can also be used directly with ready
 * values.
 */
package unnamed;

import ru.lorrevio.client.v3.domain.controller.AccountQlController;
import ru.lorrevio.client.v3.domain.interactors.location.LocationUpdateInteractor;
import ru.lorrevio.client.v3.domain.interactors.location.source.ILocationUpdater;

public final class LocationUpdateInteractorFactory implements Factory<LocationUpdateInteractor> {
  public final Provider2<ILocationUpdater> locationUpdater;

  public final Provider2<AppPreferences> appPreferences;

  public final Provider2<LocationSource> locationSource;

  public final Provider2<AccountQlController> accountQlController;

  public final Provider2<ClickDispatcher> clickDispatcher;

  /**
   * appPreferences and preferences share the type Provider2<AppPreferences>, so type checking
   * cannot catch them being swapped; their position in every argument list, second and sixth, is
   * all that decides which slot of the interactor each one fills.
   */
  public final Provider2<AppPreferences> preferences;

  public final Provider2<PermissionChecker> permissionChecker;

  public final Provider2<HtmlTagHandler> tagHandler;

  public LocationUpdateInteractorFactory(Provider2<ILocationUpdater> locationUpdater,
      Provider2<AppPreferences> appPreferences, Provider2<LocationSource> locationSource,
      Provider2<AccountQlController> accountQlController,
      Provider2<ClickDispatcher> clickDispatcher, Provider2<AppPreferences> preferences,
      Provider2<PermissionChecker> permissionChecker, Provider2<HtmlTagHandler> tagHandler) {
    this.locationUpdater = locationUpdater;
    this.appPreferences = appPreferences;
    this.locationSource = locationSource;
    this.accountQlController = accountQlController;
    this.clickDispatcher = clickDispatcher;
    this.preferences = preferences;
    this.permissionChecker = permissionChecker;
    this.tagHandler = tagHandler;
  }

  public static LocationUpdateInteractorFactory create(
      Provider2<ILocationUpdater> locationUpdaterProvider,
      Provider2<AppPreferences> appPreferencesProvider,
      Provider2<LocationSource> locationSourceProvider,
      Provider2<AccountQlController> accountQlControllerProvider,
      Provider2<ClickDispatcher> clickDispatcherProvider, Provider2<AppPreferences> preferencesProvider,
      Provider2<PermissionChecker> permissionCheckerProvider,
      Provider2<HtmlTagHandler> tagHandlerProvider) {
    return new LocationUpdateInteractorFactory(locationUpdaterProvider, appPreferencesProvider, locationSourceProvider, accountQlControllerProvider, clickDispatcherProvider, preferencesProvider, permissionCheckerProvider, tagHandlerProvider);
  }

  public static LocationUpdateInteractor newInstance(ILocationUpdater locationUpdater,
        AppPreferences appPreferences, LocationSource locationSource,
        AccountQlController accountQlController, ClickDispatcher clickDispatcher,
        AppPreferences preferences, PermissionChecker permissionChecker,
        HtmlTagHandler tagHandler) {
    return new LocationUpdateInteractor(locationUpdater, appPreferences, locationSource, accountQlController, clickDispatcher, preferences, permissionChecker, tagHandler);
  }

  @Override
  public LocationUpdateInteractor get() {
    // These get calls run left to right, so the providers are queried once each in field order per
    // call, and a new interactor is built every time.
    return newInstance(locationUpdater.get(), appPreferences.get(), locationSource.get(), accountQlController.get(), clickDispatcher.get(), preferences.get(), permissionChecker.get(), tagHandler.get());
  }
}
