/*
 * Builds WavesViewModel objects for Dagger from javax.inject providers of the waves use case, the
 * analytics controller and the session state. create wraps the providers in a factory. Each get()
 * call takes one instance from every provider and passes the three to newInstance, which calls the
 * view model constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.controller.AnalyticsController;
import ru.lorrevio.client.v3.ui.waves.presentation.WavesViewModel;

public final class WavesViewModelFactory implements Factory<WavesViewModel> {
  public final Provider<WavesUseCase> wavesProvider;

  public final Provider<AnalyticsController> analyticsProvider;

  public final Provider<SessionState> presenterProvider;

  public WavesViewModelFactory(Provider<WavesUseCase> wavesProvider,
      Provider<AnalyticsController> analyticsProvider,
      Provider<SessionState> presenterProvider) {
    this.wavesProvider = wavesProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static WavesViewModelFactory create(Provider<WavesUseCase> wavesProvider,
      Provider<AnalyticsController> analyticsProvider,
      Provider<SessionState> presenterProvider) {
    return new WavesViewModelFactory(wavesProvider, analyticsProvider, presenterProvider);
  }

  /**
   * Arguments follow the constructor's order; callers holding ready instances can use it without
   * providers.
   */
  public static WavesViewModel newInstance(WavesUseCase wavesUseCase,
      AnalyticsController analyticsController, SessionState wavesCarouselPresenter) {
    return new WavesViewModel(wavesUseCase, analyticsController, wavesCarouselPresenter);
  }

  @Override
  public WavesViewModel get() {
    // Providers are queried on each call, so whether view models share dependencies depends on
    // each provider's scoping.
    return newInstance(wavesProvider.get(), analyticsProvider.get(), presenterProvider.get());
  }
}
