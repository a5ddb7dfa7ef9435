/*
 * Builds RateAppViewModel objects for dependency injection from providers of the scheduler, the
 * rate-app repository and the analytics controller. create wraps the providers in a factory. Each
 * get() call takes one instance from every provider and passes the three to newInstance, which
 * calls the view model constructor.
 */
package unnamed;

import ru.lorrevio.client.feature.rate.data.repository.RateAppRepository;
import ru.lorrevio.client.feature.rate.presentation.flow.RateAppViewModel;
import ru.lorrevio.client.v3.domain.controller.AnalyticsController;

public final class RateAppViewModelFactory implements Factory<RateAppViewModel> {
  public final Provider2<AppScopes> schedulerProvider;

  public final Provider2<RateAppRepository> repositoryProvider;

  public final Provider2<AnalyticsController> controllerProvider;

  public RateAppViewModelFactory(Provider2<AppScopes> schedulerProvider,
      Provider2<RateAppRepository> repositoryProvider,
      Provider2<AnalyticsController> controllerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.repositoryProvider = repositoryProvider;
    this.controllerProvider = controllerProvider;
  }

  public static RateAppViewModelFactory create(Provider2<AppScopes> schedulerProvider,
      Provider2<RateAppRepository> repositoryProvider,
      Provider2<AnalyticsController> controllerProvider) {
    return new RateAppViewModelFactory(schedulerProvider, repositoryProvider, controllerProvider);
  }

  /**
   * Arguments follow the constructor's order: scheduler, repository, controller; callers holding
   * ready instances can use it without providers.
   */
  public static RateAppViewModel newInstance(AppScopes scheduler, RateAppRepository repository,
      AnalyticsController controller) {
    return new RateAppViewModel(scheduler, repository, controller);
  }

  @Override
  public RateAppViewModel get() {
    // Providers are queried on each call, so whether view models share dependencies depends on
    // each provider's scoping.
    return newInstance(schedulerProvider.get(), repositoryProvider.get(), controllerProvider.get());
  }
}
